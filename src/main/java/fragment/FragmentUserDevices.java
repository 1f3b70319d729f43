/*
 * Holds the device details selected by a GraphQL fragment on UserDevice as an immutable value of
 * eight strings. Mapper reads each field from a response through $responseFields into the
 * constructor. marshaller() writes the fields back through the same array in the same order.
 * Builder and toBuilder() create new instances or modified copies. Only __typename is required and
 * every device field may be null, while toString and hashCode are computed on first use and cached
 * in volatile fields.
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

public class FragmentUserDevices implements GraphqlFragment {
  /**
   * Query text whose selection set must stay aligned with $responseFields, or the mapper would
   * look up keys the server never returned.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentUserDevices on UserDevice {\n"
      + "  __typename\n"
      + "  device_brand_name\n"
      + "  device_id\n"
      + "  device_imei_id\n"
      + "  device_manufacturer_name\n"
      + "  device_meid_id\n"
      + "  device_model_name\n"
      + "  device_name\n"
      + "}";

  /**
   * Descriptors used by position: index 0 is __typename, and indices 1 to 7 follow the fragment's
   * field order. Only __typename is marked non-nullable by a false fourth argument; all device
   * fields are plain strings, so no custom type adapter is involved.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forString("device_brand_name", "device_brand_name", null, true, Collections.emptyList()),
    ResponseField.forString("device_id", "device_id", null, true, Collections.emptyList()),
    ResponseField.forString("device_imei_id", "device_imei_id", null, true, Collections.emptyList()),
    ResponseField.forString("device_manufacturer_name", "device_manufacturer_name", null, true, Collections.emptyList()),
    ResponseField.forString("device_meid_id", "device_meid_id", null, true, Collections.emptyList()),
    ResponseField.forString("device_model_name", "device_model_name", null, true, Collections.emptyList()),
    ResponseField.forString("device_name", "device_name", null, true, Collections.emptyList())
  };

  /**
   * The only field guaranteed non-null, enforced by the constructor.
   */
  final String __typename;

  final String device_brand_name;

  final String device_id;

  final String device_imei_id;

  final String device_manufacturer_name;

  final String device_meid_id;

  final String device_model_name;

  final String device_name;

  /**
   * Filled once by toString(); the fields are final strings, so the cached text stays accurate.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored; volatile ordering means a reader that sees true also sees the
   * stored hash. A race only causes a repeat computation of the same value.
   */
  private transient volatile boolean $hashCodeMemoized;

  public FragmentUserDevices(String __typename, String device_brand_name,
      String device_id, String device_imei_id,
      String device_manufacturer_name, String device_meid_id,
      String device_model_name, String device_name) {
    // __typename is the one checked argument; a response lacking it makes Mapper.map fail here,
    // while null device fields are stored as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.device_brand_name = device_brand_name;
    this.device_id = device_id;
    this.device_imei_id = device_imei_id;
    this.device_manufacturer_name = device_manufacturer_name;
    this.device_meid_id = device_meid_id;
    this.device_model_name = device_model_name;
    this.device_name = device_name;
  }

  public String __typename() {
    return this.__typename;
  }

  public String device_brand_name() {
    return this.device_brand_name;
  }

  public String device_id() {
    return this.device_id;
  }

  public String device_imei_id() {
    return this.device_imei_id;
  }

  public String device_manufacturer_name() {
    return this.device_manufacturer_name;
  }

  public String device_meid_id() {
    return this.device_meid_id;
  }

  public String device_model_name() {
    return this.device_model_name;
  }

  public String device_name() {
    return this.device_name;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes follow the array order, and each call passes the descriptor at the index matching
        // its field, so reordering $responseFields requires changing these indices too.
        writer.writeString($responseFields[0], FragmentUserDevices.this.__typename);
        writer.writeString($responseFields[1], FragmentUserDevices.this.device_brand_name);
        writer.writeString($responseFields[2], FragmentUserDevices.this.device_id);
        writer.writeString($responseFields[3], FragmentUserDevices.this.device_imei_id);
        writer.writeString($responseFields[4], FragmentUserDevices.this.device_manufacturer_name);
        writer.writeString($responseFields[5], FragmentUserDevices.this.device_meid_id);
        writer.writeString($responseFields[6], FragmentUserDevices.this.device_model_name);
        writer.writeString($responseFields[7], FragmentUserDevices.this.device_name);
      }
    };
  }

  @Override
  public String toString() {
    // Null fields print as the text null through string concatenation.
    if ($toString == null) {
      $toString = "FragmentUserDevices{"
        + "__typename=" + __typename + ", "
        + "device_brand_name=" + device_brand_name + ", "
        + "device_id=" + device_id + ", "
        + "device_imei_id=" + device_imei_id + ", "
        + "device_manufacturer_name=" + device_manufacturer_name + ", "
        + "device_meid_id=" + device_meid_id + ", "
        + "device_model_name=" + device_model_name + ", "
        + "device_name=" + device_name
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentUserDevices) {
      FragmentUserDevices that = (FragmentUserDevices) o;
      // __typename is compared directly because it can't be null; the seven device fields treat
      // two nulls as equal and a null against a value as different.
      return this.__typename.equals(that.__typename)
       && (this.device_brand_name == null ? that.device_brand_name == null : this.device_brand_name.equals(that.device_brand_name))
       && (this.device_id == null ? that.device_id == null : this.device_id.equals(that.device_id))
       && (this.device_imei_id == null ? that.device_imei_id == null : this.device_imei_id.equals(that.device_imei_id))
       && (this.device_manufacturer_name == null ? that.device_manufacturer_name == null : this.device_manufacturer_name.equals(that.device_manufacturer_name))
       && (this.device_meid_id == null ? that.device_meid_id == null : this.device_meid_id.equals(that.device_meid_id))
       && (this.device_model_name == null ? that.device_model_name == null : this.device_model_name.equals(that.device_model_name))
       && (this.device_name == null ? that.device_name == null : this.device_name.equals(that.device_name));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Mixes all eight fields: for each one, h is multiplied by 1000003 and XORed with the
      // field's hash, or 0 when null, with int overflow wrapping. With every device field null,
      // the later steps only multiply, so the result depends on __typename alone.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (device_brand_name == null) ? 0 : device_brand_name.hashCode();
      h *= 1000003;
      h ^= (device_id == null) ? 0 : device_id.hashCode();
      h *= 1000003;
      h ^= (device_imei_id == null) ? 0 : device_imei_id.hashCode();
      h *= 1000003;
      h ^= (device_manufacturer_name == null) ? 0 : device_manufacturer_name.hashCode();
      h *= 1000003;
      h ^= (device_meid_id == null) ? 0 : device_meid_id.hashCode();
      h *= 1000003;
      h ^= (device_model_name == null) ? 0 : device_model_name.hashCode();
      h *= 1000003;
      h ^= (device_name == null) ? 0 : device_name.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Builder toBuilder() {
    // Seeds a builder with every current value so one field can be replaced before build().
    return new Builder().__typename(this.__typename)
      .device_brand_name(this.device_brand_name)
      .device_id(this.device_id)
      .device_imei_id(this.device_imei_id)
      .device_manufacturer_name(this.device_manufacturer_name)
      .device_meid_id(this.device_meid_id)
      .device_model_name(this.device_model_name)
      .device_name(this.device_name);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and unchecked until build(); setters store any value, including null, and return the
   * same builder for chaining.
   */
  public static final class Builder {
    private String __typename;

    private String device_brand_name;

    private String device_id;

    private String device_imei_id;

    private String device_manufacturer_name;

    private String device_meid_id;

    private String device_model_name;

    private String device_name;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder device_brand_name(String device_brand_name) {
      this.device_brand_name = device_brand_name;
      return this;
    }

    public Builder device_id(String device_id) {
      this.device_id = device_id;
      return this;
    }

    public Builder device_imei_id(String device_imei_id) {
      this.device_imei_id = device_imei_id;
      return this;
    }

    public Builder device_manufacturer_name(String device_manufacturer_name) {
      this.device_manufacturer_name = device_manufacturer_name;
      return this;
    }

    public Builder device_meid_id(String device_meid_id) {
      this.device_meid_id = device_meid_id;
      return this;
    }

    public Builder device_model_name(String device_model_name) {
      this.device_model_name = device_model_name;
      return this;
    }

    public Builder device_name(String device_name) {
      this.device_name = device_name;
      return this;
    }

    public FragmentUserDevices build() {
      // Fails early on a missing __typename, the only required field; the constructor repeats the
      // check.
      Utils.checkNotNull(__typename, "__typename == null");
      return new FragmentUserDevices(__typename, device_brand_name, device_id, device_imei_id, device_manufacturer_name, device_meid_id, device_model_name, device_name);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<FragmentUserDevices> {
    @Override
    public FragmentUserDevices map(ResponseReader reader) {
      // Reads in descriptor order and hands the values straight to the constructor, so a null
      // __typename from the reader stops mapping there.
      final String __typename = reader.readString($responseFields[0]);
      final String device_brand_name = reader.readString($responseFields[1]);
      final String device_id = reader.readString($responseFields[2]);
      final String device_imei_id = reader.readString($responseFields[3]);
      final String device_manufacturer_name = reader.readString($responseFields[4]);
      final String device_meid_id = reader.readString($responseFields[5]);
      final String device_model_name = reader.readString($responseFields[6]);
      final String device_name = reader.readString($responseFields[7]);
      return new FragmentUserDevices(__typename, device_brand_name, device_id, device_imei_id, device_manufacturer_name, device_meid_id, device_model_name, device_name);
    }
  }
}
