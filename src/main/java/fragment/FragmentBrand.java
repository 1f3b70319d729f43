/*
 * Holds one Brand object from a GraphQL response as an immutable value and converts it both ways
 * through the shared $responseFields table. Mapper reads each field from a ResponseReader in table
 * order to build an instance, and marshaller writes the fields back in that same order. Builder
 * and toBuilder offer another way to create or copy-and-change instances, with the same non-null
 * checks as the constructor. toString and hashCode are computed on first call and cached in
 * volatile fields, while equals compares all eight fields and treats two nulls as equal.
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

@SuppressWarnings("all")
public class FragmentBrand implements GraphqlFragment {
  /**
   * Fragment text for the Apollo client; its field list matches $responseFields one for one, so
   * adding a field means changing this string, the table, the marshaller and Mapper together.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentBrand on Brand {\n"
      + "  __typename\n"
      + "  id\n"
      + "  franchise_id\n"
      + "  country_id\n"
      + "  name\n"
      + "  website\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "}";

  /**
   * marshaller and Mapper address these entries by index, so reordering them changes which value
   * each slot reads or writes. The boolean argument marks a field as nullable: __typename, id and
   * name pass false, matching the fields the constructor rejects as null. id uses the ID custom
   * type and the two timestamps use DATETIME, so all three go through the custom-type read and
   * write calls.
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("franchise_id", "franchise_id", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("country_id", "country_id", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("website", "website", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())};

  final String  __typename;

  final String  id;

  final @Nullable Integer franchise_id;

  final @Nullable Integer country_id;

  final String  name;

  final @Nullable String  website;

  /**
   * Typed as Object because the value comes from whatever adapter handles the DATETIME custom
   * type, and this class never inspects it.
   */
  final @Nullable Object  created_at;

  final @Nullable Object  updated_at;

  /**
   * transient keeps the caches out of Java serialization, and volatile makes a computed value
   * visible to other threads. Two threads may both compute the value, but they get the same result
   * because every field is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because 0 is a valid hash result and so cannot mean "not yet
   * computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public FragmentBrand(@NotNull String __typename, @NotNull String id,
      @Nullable Integer franchise_id, @Nullable Integer country_id, @NotNull String name,
      @Nullable String website, @Nullable Object created_at, @Nullable Object updated_at) {
    // Only the three non-nullable fields are checked, and a null fails at construction with the
    // given message. The other five fields accept null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.franchise_id = franchise_id;
    this.country_id = country_id;
    this.name = Utils.checkNotNull(name, "name == null");
    this.website = website;
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable Integer franchise_id() {
    return this.franchise_id;
  }

  public @Nullable Integer country_id() {
    return this.country_id;
  }

  public @NotNull String name() {
    return this.name;
  }

  public @Nullable String website() {
    return this.website;
  }

  public @Nullable Object created_at() {
    return this.created_at;
  }

  public @Nullable Object updated_at() {
    return this.updated_at;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast holds because entry 1 was built with forCustomType, so the ID adapter
        // serializes the value.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], franchise_id);
        writer.writeInt($responseFields[3], country_id);
        writer.writeString($responseFields[4], name);
        writer.writeString($responseFields[5], website);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], updated_at);
      }
    };
  }

  @Override
  public String toString() {
    // All fields are final, so the string built on the first call stays correct for the life of
    // the object.
    if ($toString == null) {
      $toString = "FragmentBrand{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "franchise_id=" + franchise_id + ", "
        + "country_id=" + country_id + ", "
        + "name=" + name + ", "
        + "website=" + website + ", "
        + "created_at=" + created_at + ", "
        + "updated_at=" + updated_at
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentBrand) {
      FragmentBrand that = (FragmentBrand) o;
      // The required fields are compared directly because the constructor guarantees they are not
      // null. Each nullable field counts as equal when both sides are null.
      return (this.__typename.equals(that.__typename))
       && (this.id.equals(that.id))
       && ((this.franchise_id == null) ? (that.franchise_id == null) : this.franchise_id.equals(that.franchise_id))
       && ((this.country_id == null) ? (that.country_id == null) : this.country_id.equals(that.country_id))
       && (this.name.equals(that.name))
       && ((this.website == null) ? (that.website == null) : this.website.equals(that.website))
       && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
       && ((this.updated_at == null) ? (that.updated_at == null) : this.updated_at.equals(that.updated_at));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in one field's hash, with a null field
      // adding 0. For example, after __typename alone h is 1000003 ^ __typename.hashCode(), and
      // that result is multiplied again before id is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (franchise_id == null) ? 0 : franchise_id.hashCode();
      h *= 1000003;
      h ^= (country_id == null) ? 0 : country_id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (website == null) ? 0 : website.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      $hashCode = h;
      // The flag is written after $hashCode, so a thread that reads true from the volatile flag
      // also sees the stored hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field, including nulls, so a caller can change one value and build a new instance
   * while this one stays the same.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .id(id)
      .franchise_id(franchise_id)
      .country_id(country_id)
      .name(name)
      .website(website)
      .created_at(created_at)
      .updated_at(updated_at);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields start as null and are not checked until build, so setters may be called in any order.
   */
  public static final class Builder {
    private @NotNull String __typename;

    private @NotNull String id;

    private @Nullable Integer franchise_id;

    private @Nullable Integer country_id;

    private @NotNull String name;

    private @Nullable String website;

    private @Nullable Object created_at;

    private @Nullable Object updated_at;

    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder franchise_id(@Nullable Integer franchise_id) {
      this.franchise_id = franchise_id;
      return this;
    }

    public Builder country_id(@Nullable Integer country_id) {
      this.country_id = country_id;
      return this;
    }

    public Builder name(@NotNull String name) {
      this.name = name;
      return this;
    }

    public Builder website(@Nullable String website) {
      this.website = website;
      return this;
    }

    public Builder created_at(@Nullable Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(@Nullable Object updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public FragmentBrand build() {
      // These checks stop a build that is missing a required value before construction; the
      // constructor repeats the same checks.
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(name, "name == null");
      return new FragmentBrand(__typename, id, franchise_id, country_id, name, website, created_at, updated_at);
    }
  }

  /**
   * Reads all eight fields before constructing, so a null from a non-nullable field surfaces as a
   * failure in the constructor and not here.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentBrand> {
    @Override
    public FragmentBrand map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The generic readCustomType result is taken as String here, so the adapter for ID has to
      // yield a String, or this assignment throws ClassCastException.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer franchise_id = reader.readInt($responseFields[2]);
      final Integer country_id = reader.readInt($responseFields[3]);
      final String name = reader.readString($responseFields[4]);
      final String website = reader.readString($responseFields[5]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      return new FragmentBrand(__typename, id, franchise_id, country_id, name, website, created_at, updated_at);
    }
  }
}
