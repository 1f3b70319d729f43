/*
 * Describes one location of a buyer demand as a latitude, a longitude and an integer radius, and
 * writes it as a GraphQL input object nested inside AddBuyerDemandInput's locations list. Each
 * field is an Apollo Input, so the Builder can leave a field out, set it to null or give it a
 * value. marshal() writes only the defined fields, and the hash is cached because instances never
 * change.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class BuyerDemandLocationInput implements InputType {
  private final Input<Double> lat;

  private final Input<Double> lng;

  private final Input<Integer> radius;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private. The builder guarantees the three wrappers are non-null, starting them absent
   * and rejecting null in the ...Input setters.
   */
  BuyerDemandLocationInput(Input<Double> lat, Input<Double> lng, Input<Integer> radius) {
    this.lat = lat;
    this.lng = lng;
    this.radius = radius;
  }

  /**
   * Returns null both for an unset and for an explicitly null coordinate.
   */
  public Double lat() {
    return this.lat.value;
  }

  public Double lng() {
    return this.lng.value;
  }

  public Integer radius() {
    return this.radius.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Each field is written only when defined. For example, a location built with only lat(55.6)
    // writes just lat, and lng and radius are omitted.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (lat.defined) {
          writer.writeDouble("lat", BuyerDemandLocationInput.this.lat.value);
        }
        if (lng.defined) {
          writer.writeDouble("lng", BuyerDemandLocationInput.this.lng.value);
        }
        if (radius.defined) {
          writer.writeInt("radius", BuyerDemandLocationInput.this.radius.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Mixes the three wrapper hashes in order: lat, then lng, then radius. At each step h is
    // multiplied by 1000003 and XORed with the next hash. The hash is stored before the flag so
    // that readers of the flag see it.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= lat.hashCode();
      h *= 1000003;
      h ^= lng.hashCode();
      h *= 1000003;
      h ^= radius.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BuyerDemandLocationInput) {
      BuyerDemandLocationInput that = (BuyerDemandLocationInput) o;
      return this.lat.equals(that.lat)
       && this.lng.equals(that.lng)
       && this.radius.equals(that.radius);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Absent by default, so an untouched builder produces a location that marshals no fields at
     * all.
     */
    private Input<Double> lat = Input.absent();

    private Input<Double> lng = Input.absent();

    private Input<Integer> radius = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the field defined, so lat(null) sends an explicit null for lat.
     */
    public Builder lat(Double lat) {
      this.lat = Input.fromNullable(lat);
      return this;
    }

    public Builder lng(Double lng) {
      this.lng = Input.fromNullable(lng);
      return this;
    }

    public Builder radius(Integer radius) {
      this.radius = Input.fromNullable(radius);
      return this;
    }

    /**
     * Takes a prepared wrapper, such as Input.absent() to clear an earlier value. A null wrapper
     * throws a NullPointerException through Utils.checkNotNull.
     */
    public Builder latInput(Input<Double> lat) {
      this.lat = Utils.checkNotNull(lat, "lat == null");
      return this;
    }

    public Builder lngInput(Input<Double> lng) {
      this.lng = Utils.checkNotNull(lng, "lng == null");
      return this;
    }

    public Builder radiusInput(Input<Integer> radius) {
      this.radius = Utils.checkNotNull(radius, "radius == null");
      return this;
    }

    public BuyerDemandLocationInput build() {
      return new BuyerDemandLocationInput(lat, lng, radius);
    }
  }
}
