/*
 * Holds the buyer fields selected by the GraphQL fragment in FRAGMENT_DEFINITION as an immutable
 * value and converts it to and from Apollo's response format. Mapper builds an instance by reading
 * four fields through the shared $responseFields table. marshaller() writes them back through the
 * same table in the same index order, so both must stay aligned with that table and with the
 * fragment text. Builder offers field-by-field construction, and toString and hashCode cache their
 * results in volatile fields on first use.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

public class FragmentNotificationBuyer implements GraphqlFragment {
  final String __typename;

  final String first_name;

  final String last_name;

  final String id;

  /**
   * __typename and id are required and checked here, so every instance holds them non-null; the
   * two name fields are optional and may stay null.
   */
  public FragmentNotificationBuyer(@NotNull String __typename, @Nullable String first_name,
      @Nullable String last_name, @NotNull String id) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.first_name = first_name;
    this.last_name = last_name;
    this.id = Utils.checkNotNull(id, "id == null");
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @Nullable String first_name() {
    return this.first_name;
  }

  public @Nullable String last_name() {
    return this.last_name;
  }

  public @NotNull String id() {
    return this.id;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Index order here matches Mapper's reads; entry 3 is cast to CustomTypeField, which only
        // holds because that entry is built with forCustomType, so id is written through the ID
        // custom type rather than as a plain string.
        writer.writeString($responseFields[0], FragmentNotificationBuyer.this.__typename);
        writer.writeString($responseFields[1], FragmentNotificationBuyer.this.first_name);
        writer.writeString($responseFields[2], FragmentNotificationBuyer.this.last_name);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], FragmentNotificationBuyer.this.id);
      }
    };
  }

  @Override
  public String toString() {
    // Built on first call and cached; since every field is final, two threads racing here produce
    // equal strings, so a repeated computation does no harm.
    if ($toString == null) {
      $toString = "FragmentNotificationBuyer{"
        + "__typename=" + __typename + ", "
        + "first_name=" + first_name + ", "
        + "last_name=" + last_name + ", "
        + "id=" + id
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentNotificationBuyer) {
      FragmentNotificationBuyer that = (FragmentNotificationBuyer) o;
      // __typename and id are dereferenced directly because the constructor rejected null for
      // them; the names use a null-aware comparison, so two null names count as equal.
      return this.__typename.equals(that.__typename)
       && (this.first_name == null ? that.first_name == null : this.first_name.equals(that.first_name))
       && (this.last_name == null ? that.last_name == null : this.last_name.equals(that.last_name))
       && this.id.equals(that.id);
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field is mixed in by multiplying by 1000003 and XOR-ing its hash, with null counting
      // as 0: starting from 1 gives 1000003, which is XOR-ed with the typename hash, multiplied
      // again, and so on, wrapping on int overflow, so field order changes the result.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (first_name == null) ? 0 : first_name.hashCode();
      h *= 1000003;
      h ^= (last_name == null) ? 0 : last_name.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      // $hashCode is written before the volatile flag, so a thread that sees the flag as true also
      // sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .first_name(this.first_name)
      .last_name(this.last_name)
      .id(this.id);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects fields with no checks until build(), so setters accept null and may be called in any
   * order.
   */
  public static final class Builder {
    private @Nullable String __typename;

    private @Nullable String first_name;

    private @Nullable String last_name;

    private @Nullable String id;

    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder first_name(@Nullable String first_name) {
      this.first_name = first_name;
      return this;
    }

    public Builder last_name(@Nullable String last_name) {
      this.last_name = last_name;
      return this;
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    /**
     * Checks the required fields first, so a missing one fails with its own message; the
     * constructor then repeats the same checks.
     */
    public FragmentNotificationBuyer build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentNotificationBuyer(__typename, first_name, last_name, id);
    }
  }

  /**
   * Reads the fields in $responseFields order; a null __typename or id from the reader makes the
   * constructor fail rather than yield a partial object.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentNotificationBuyer> {
    @Override
    public FragmentNotificationBuyer map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String first_name = reader.readString($responseFields[1]);
      final String last_name = reader.readString($responseFields[2]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      return new FragmentNotificationBuyer(__typename, first_name, last_name, id);
    }
  }

  /**
   * Shared by index between marshaller and Mapper; the boolean marks whether the field may be
   * null, matching the nullable names and the required __typename and id.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("first_name", "first_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("last_name", "last_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text for this fragment; its selection must list the same fields as $responseFields.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment fragmentNotificationBuyer on Buyer {\n"
        + "  __typename\n"
        + "  first_name\n"
        + "  last_name\n"
        + "  id\n"
        + "}";

  /**
   * Lazy caches for toString and hashCode; they start as null, 0 and false and are filled on first
   * use.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;
}
