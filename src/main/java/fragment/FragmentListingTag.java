/*
 * Represents a key/value tag read from a GraphQL response. Mapper.map() reads the three entries of
 * $responseFields in order and passes them to the constructor, and marshaller() writes the same
 * values back through the same entries. Only __typename is required; key and value may each be
 * null. toString() and hashCode() are computed once and cached in volatile fields, and toBuilder()
 * yields a Builder preloaded with the current values for making changed copies.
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

public class FragmentListingTag implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment fragmentListingTag on Tag {\n"
      + "  __typename\n"
      + "  key\n"
      + "  value\n"
      + "}";

  /**
   * Both key and value are marked optional by the true flag, so only __typename is null-checked on
   * construction. The order of entries is used by index in marshaller() and Mapper.map().
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String key;

  final String value;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public FragmentListingTag(String __typename, String key, String value) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.key = key;
    this.value = value;
  }

  public String __typename() {
    return this.__typename;
  }

  public String key() {
    return this.key;
  }

  public String value() {
    return this.value;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], key);
        writer.writeString($responseFields[2], value);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FragmentListingTag{"
        + "__typename=" + __typename + ", "
        + "key=" + key + ", "
        + "value=" + value
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentListingTag) {
      FragmentListingTag that = (FragmentListingTag) o;
      // Two tags are equal when the typename matches and key and value match, with two nulls
      // counting as equal and a null against any value counting as unequal.
      return (this.__typename.equals(that.__typename))
       && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
       && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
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
      // A null key or value contributes 0, so a tag with both null hashes to ((1 * 1000003 ^
      // typeHash) * 1000003) * 1000003, with int overflow wrapping.
      h ^= (key == null) ? 0 : key.hashCode();
      h *= 1000003;
      h ^= (value == null) ? 0 : value.hashCode();
      $hashCode = h;
      // The flag is set after the hash is stored, so with both fields volatile a reader that sees
      // true also sees the value; a race only repeats the same computation.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .key(key)
      .value(value);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String __typename;

    private String key;

    private String value;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder key(String key) {
      this.key = key;
      return this;
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    /**
     * Only __typename is checked, so a builder with key and value unset builds a tag with both
     * null.
     */
    public FragmentListingTag build() {
      Utils.checkNotNull(__typename, "__typename == null");
      return new FragmentListingTag(__typename, key, value);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<FragmentListingTag> {
    public FragmentListingTag map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String key = reader.readString($responseFields[1]);
      final String value = reader.readString($responseFields[2]);
      return new FragmentListingTag(__typename, key, value);
    }
  }
}
