/*
 * Holds one user record selected by a GraphQL fragment, as an immutable value object. The Mapper
 * reads a server response through a ResponseReader into a new instance. marshaller() writes the
 * instance back through a ResponseWriter. Both walk the shared static responseFields array by
 * index, so that array's order ties reading and writing together. Builder and toBuilder() give a
 * way to assemble or copy-and-change instances, and the constructor rejects a null __typename, id
 * or cell_phone on every path.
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

public class FragmentListingUser implements GraphqlFragment {
  /**
   * GraphQL selection text for the fragment. It names the same eight fields, in the same order, as
   * responseFields, so a field added here also needs an entry there, a class field, and matching
   * read and write steps.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentListingUser on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  first_name\n"
      + "  last_name\n"
      + "  email\n"
      + "  cell_phone\n"
      + "  avatar\n"
      + "  avatarThumb\n"
      + "}";

  /**
   * Per-field metadata indexed 0 to 7, which marshal() and Mapper.map() address by position. The
   * fourth argument is the library's optional flag: the three entries passed false (__typename,
   * id, cell_phone) are exactly the ones the constructor null-checks. id is declared as the custom
   * ID scalar, so it is handled as a CustomTypeField rather than a plain string.
   */
  static final ResponseField[] responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("first_name", "first_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("last_name", "last_name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("cell_phone", "cell_phone", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("avatar", "avatar", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("avatarThumb", "avatarThumb", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String first_name;

  final String last_name;

  final String email;

  final String cell_phone;

  final String avatar;

  final String avatarThumb;

  /**
   * Lazily built toString() result. It is volatile so that a string written by one thread is seen
   * whole by others. A race only means two threads build the same text.
   */
  private transient volatile String toStringValue;

  /**
   * Cached hash, valid only once hashCodeMemoized is true. A computed hash of 0 is still cached
   * because the flag, not the value, marks it as set.
   */
  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Every instance, whether from Mapper, Builder or direct calls, passes through here. __typename,
   * id and cell_phone must be non-null; the other five may be null and are stored as given.
   */
  public FragmentListingUser(String __typename, String id, String first_name, String last_name, String email,
      String cell_phone, String avatar, String avatarThumb) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.first_name = first_name;
    this.last_name = last_name;
    this.email = email;
    this.cell_phone = Utils.checkNotNull(cell_phone, "cell_phone == null");
    this.avatar = avatar;
    this.avatarThumb = avatarThumb;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String first_name() {
    return this.first_name;
  }

  public String last_name() {
    return this.last_name;
  }

  public String email() {
    return this.email;
  }

  public String cell_phone() {
    return this.cell_phone;
  }

  public String avatar() {
    return this.avatar;
  }

  public String avatarThumb() {
    return this.avatarThumb;
  }

  /**
   * Returns a fresh marshaller that writes the eight fields in responseFields order. id goes
   * through writeCustom with the cast to CustomTypeField, which holds because index 1 was built by
   * forCustomType.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], id);
        writer.writeString(responseFields[2], first_name);
        writer.writeString(responseFields[3], last_name);
        writer.writeString(responseFields[4], email);
        writer.writeString(responseFields[5], cell_phone);
        writer.writeString(responseFields[6], avatar);
        writer.writeString(responseFields[7], avatarThumb);
      }
    };
  }

  /**
   * Builds the string on first call and returns the cached copy afterwards. Null optional fields
   * appear as "null", for example "email=null".
   */
  @Override
  public String toString() {
    if (toStringValue == null) {
      toStringValue = "FragmentListingUser{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "first_name=" + first_name + ", "
        + "last_name=" + last_name + ", "
        + "email=" + email + ", "
        + "cell_phone=" + cell_phone + ", "
        + "avatar=" + avatar + ", "
        + "avatarThumb=" + avatarThumb
        + "}";
    }
    return toStringValue;
  }

  /**
   * Value equality over all eight fields. The required fields are compared directly, since the
   * constructor guarantees they are non-null. The nullable ones count two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentListingUser) {
      FragmentListingUser that = (FragmentListingUser) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.first_name == null) ? (that.first_name == null) : this.first_name.equals(that.first_name))
       && ((this.last_name == null) ? (that.last_name == null) : this.last_name.equals(that.last_name))
       && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
       && this.cell_phone.equals(that.cell_phone)
       && ((this.avatar == null) ? (that.avatar == null) : this.avatar.equals(that.avatar))
       && ((this.avatarThumb == null) ? (that.avatarThumb == null) : this.avatarThumb.equals(that.avatarThumb));
    }
    return false;
  }

  /**
   * Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash, with 0
   * standing in for a null field. For example, h starts at 1 and becomes 1000003 before __typename
   * is mixed in, so field order changes the result. This hash agrees with equals(), which compares
   * the same fields.
   */
  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (first_name == null) ? 0 : this.first_name.hashCode();
      h *= 1000003;
      h ^= (last_name == null) ? 0 : this.last_name.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : this.email.hashCode();
      h *= 1000003;
      h ^= this.cell_phone.hashCode();
      h *= 1000003;
      h ^= (avatar == null) ? 0 : this.avatar.hashCode();
      h *= 1000003;
      h ^= (avatarThumb == null) ? 0 : this.avatarThumb.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  /**
   * Copies every field into a new Builder, so a caller can change some fields and build() a
   * modified copy without touching this instance.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .first_name(this.first_name)
      .last_name(this.last_name)
      .email(this.email)
      .cell_phone(this.cell_phone)
      .avatar(this.avatar)
      .avatarThumb(this.avatarThumb);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, unsynchronized collector of field values. Setters accept null and return the same
   * builder for chaining, and nothing is validated until build().
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private String first_name;

    private String last_name;

    private String email;

    private String cell_phone;

    private String avatar;

    private String avatarThumb;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder first_name(String first_name) {
      this.first_name = first_name;
      return this;
    }

    public Builder last_name(String last_name) {
      this.last_name = last_name;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder cell_phone(String cell_phone) {
      this.cell_phone = cell_phone;
      return this;
    }

    public Builder avatar(String avatar) {
      this.avatar = avatar;
      return this;
    }

    public Builder avatarThumb(String avatarThumb) {
      this.avatarThumb = avatarThumb;
      return this;
    }

    /**
     * Fails fast with a named message if any of the three required fields was never set or was set
     * to null, before constructing the instance.
     */
    public FragmentListingUser build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(cell_phone, "cell_phone == null");
      return new FragmentListingUser(__typename, id, first_name, last_name, email, cell_phone, avatar, avatarThumb);
    }
  }

  /**
   * Reads fields in responseFields index order and hands them to the constructor. A null from the
   * reader for __typename, id or cell_phone therefore fails construction, while the other five may
   * come back null.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentListingUser> {
    @Override
    public FragmentListingUser map(ResponseReader reader) {
      final String __typename = reader.readString(responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
      final String first_name = reader.readString(responseFields[2]);
      final String last_name = reader.readString(responseFields[3]);
      final String email = reader.readString(responseFields[4]);
      final String cell_phone = reader.readString(responseFields[5]);
      final String avatar = reader.readString(responseFields[6]);
      final String avatarThumb = reader.readString(responseFields[7]);
      return new FragmentListingUser(__typename, id, first_name, last_name, email, cell_phone, avatar, avatarThumb);
    }
  }
}
