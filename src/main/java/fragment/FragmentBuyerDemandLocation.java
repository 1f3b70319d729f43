/*
 * Holds one BuyerDemandLocation record, made of lat and lng doubles plus an integer radius, as an
 * immutable value exchanged with the Apollo response layer. Mapper reads the five fields from a
 * ResponseReader by their position in $responseFields and passes them to the constructor.
 * marshaller() writes them back in the same positions. Builder and toBuilder() give an editable
 * path to new instances. Only __typename and id are required, and toString and hashCode are cached
 * after first use.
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

public class FragmentBuyerDemandLocation implements GraphqlFragment {
  /**
   * Mapper and marshaller() index this array, so position 2 must stay lat, position 3 lng and
   * position 4 radius; lat, lng and radius are declared nullable while __typename and id are not.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("lat", "lat", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("lng", "lng", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("radius", "radius", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Fragment text whose selection matches $responseFields field for field and in the same order.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentBuyerDemandLocation on BuyerDemandLocation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  lat\n"
      + "  lng\n"
      + "  radius\n"
      + "}";

  final String __typename;

  final String id;

  final Double lat;

  final Double lng;

  final Integer radius;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and id are checked for null; any of the location fields may be absent.
   */
  public FragmentBuyerDemandLocation(String __typename, String id,
      Double lat, Double lng, Integer radius) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.lat = lat;
    this.lng = lng;
    this.radius = radius;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public Double lat() {
    return this.lat;
  }

  public Double lng() {
    return this.lng;
  }

  public Integer radius() {
    return this.radius;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // id uses writeCustom with the CustomTypeField cast because it is declared as the ID
        // custom scalar; lat and lng are written as doubles and radius as an int.
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeDouble($responseFields[2], lat);
        writer.writeDouble($responseFields[3], lng);
        writer.writeInt($responseFields[4], radius);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and kept, since every field it prints is final; concurrent first calls may each
    // build an equal string.
    if ($toString == null) {
      $toString = "FragmentBuyerDemandLocation{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "lat=" + lat + ", "
        + "lng=" + lng + ", "
        + "radius=" + radius
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentBuyerDemandLocation) {
      FragmentBuyerDemandLocation that = (FragmentBuyerDemandLocation) o;
      // lat and lng compare through Double.equals, so two NaN values count as equal while 0.0 and
      // -0.0 do not; a null coordinate equals only another null.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.lat == null ? that.lat == null : this.lat.equals(that.lat))
       && (this.lng == null ? that.lng == null : this.lng.equals(that.lng))
       && (this.radius == null ? that.radius == null : this.radius.equals(that.radius));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs in that
    // field's hash, using 0 for a null; int overflow simply wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (lat == null) ? 0 : lat.hashCode();
      h *= 1000003;
      h ^= (lng == null) ? 0 : lng.hashCode();
      h *= 1000003;
      h ^= (radius == null) ? 0 : radius.hashCode();
      // Storing the hash before setting the volatile flag lets any thread that sees the flag as
      // true also see the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies all five fields into a new Builder, so edits to the builder leave this instance
   * untouched.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .lat(this.lat)
      .lng(this.lng)
      .radius(this.radius);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String __typename;

    private String id;

    private Double lat;

    private Double lng;

    private Integer radius;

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

    public Builder lat(Double lat) {
      this.lat = lat;
      return this;
    }

    public Builder lng(Double lng) {
      this.lng = lng;
      return this;
    }

    public Builder radius(Integer radius) {
      this.radius = radius;
      return this;
    }

    /**
     * Checks the two required fields before construction, so a missing one fails here with its
     * field name in the message.
     */
    public FragmentBuyerDemandLocation build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentBuyerDemandLocation(__typename, id, lat, lng, radius);
    }
  }

  /**
   * Reads a BuyerDemandLocation object from a ResponseReader into an instance; a null __typename
   * or id from the reader makes the constructor throw.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentBuyerDemandLocation> {
    @Override
    public FragmentBuyerDemandLocation map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Double lat = reader.readDouble($responseFields[2]);
      final Double lng = reader.readDouble($responseFields[3]);
      final Integer radius = reader.readInt($responseFields[4]);
      return new FragmentBuyerDemandLocation(__typename, id, lat, lng, radius);
    }
  }
}
