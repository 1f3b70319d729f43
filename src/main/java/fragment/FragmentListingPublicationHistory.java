/*
 * Models one publication revision of a listing whose created, old and new values are datetimes
 * read from a GraphQL response. Mapper.map() reads the four entries of $responseFields by position
 * and builds an instance, and marshaller() writes the same values back through the same entries.
 * created_at is required, while old_value and new_value may be null, and equals, hashCode and
 * toString treat them null-safely. The three datetime fields go through the DATETIME custom type
 * and are held as Object. Instances never change after construction, cache toString() and
 * hashCode() in volatile fields, and are copied with changes via toBuilder().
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

import type.CustomType;

public class FragmentListingPublicationHistory implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment fragmentListingPublicationHistory on ListingPublicationRevision {\n"
      + "  __typename\n"
      + "  created_at\n"
      + "  old_value\n"
      + "  new_value\n"
      + "}";

  /**
   * Three of the four entries are custom DATETIME fields, and the last two carry true as the
   * optional flag, matching the constructor storing them without null checks. marshaller() and
   * Mapper.map() index this array by position, so its order must be kept in step with both.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("old_value", "old_value", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("new_value", "new_value", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final Object created_at;

  /**
   * Held as Object because the custom type decides the concrete value, and it may be null.
   */
  final Object old_value;

  final Object new_value;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public FragmentListingPublicationHistory(String __typename, Object created_at, Object old_value,
      Object new_value) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // created_at is checked, but old_value and new_value are stored as given, so either may be
    // null.
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    this.old_value = old_value;
    this.new_value = new_value;
  }

  public String __typename() {
    return this.__typename;
  }

  public Object created_at() {
    return this.created_at;
  }

  public Object old_value() {
    return this.old_value;
  }

  public Object new_value() {
    return this.new_value;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], created_at);
        // writeCustom receives the raw Object, null included, for the optional datetimes. The cast
        // to CustomTypeField holds because these entries were built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], old_value);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], new_value);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FragmentListingPublicationHistory{"
        + "__typename=" + __typename + ", "
        + "created_at=" + created_at + ", "
        + "old_value=" + old_value + ", "
        + "new_value=" + new_value
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentListingPublicationHistory) {
      FragmentListingPublicationHistory that = (FragmentListingPublicationHistory) o;
      // Required fields compare directly, while the optional pair uses null-safe checks in which
      // two nulls are equal and a null against a value is not.
      return (this.__typename.equals(that.__typename))
       && (this.created_at.equals(that.created_at))
       && ((this.old_value == null) ? (that.old_value == null) : this.old_value.equals(that.old_value))
       && ((this.new_value == null) ? (that.new_value == null) : this.new_value.equals(that.new_value));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      // A null value contributes 0, so XOR leaves h as the product just computed. An instance with
      // both optional values null therefore hashes on __typename and created_at alone.
      h ^= (old_value == null) ? 0 : old_value.hashCode();
      h *= 1000003;
      h ^= (new_value == null) ? 0 : new_value.hashCode();
      $hashCode = h;
      // The flag is written after $hashCode; with both fields volatile, a reader that sees true
      // also sees the stored value, and a race only repeats the same computation.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .created_at(created_at)
      .old_value(old_value)
      .new_value(new_value);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String __typename;

    private Object created_at;

    private Object old_value;

    private Object new_value;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder created_at(Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder old_value(Object old_value) {
      this.old_value = old_value;
      return this;
    }

    public Builder new_value(Object new_value) {
      this.new_value = new_value;
      return this;
    }

    /**
     * Rejects a builder missing __typename or created_at, while an unset old_value or new_value
     * becomes null.
     */
    public FragmentListingPublicationHistory build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(created_at, "created_at == null");
      return new FragmentListingPublicationHistory(__typename, created_at, old_value, new_value);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<FragmentListingPublicationHistory> {
    public FragmentListingPublicationHistory map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Object old_value = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final Object new_value = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      return new FragmentListingPublicationHistory(__typename, created_at, old_value, new_value);
    }
  }
}
