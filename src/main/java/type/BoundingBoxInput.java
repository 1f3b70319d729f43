/*
 * Holds a rectangle as minimum and maximum longitude and latitude and writes it as a GraphQL input
 * object. Values are set through the Builder, and build() copies them into an immutable instance
 * whose marshaller writes all four coordinates. Equality and the cached hash both work on the
 * exact bit patterns of the doubles.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class BoundingBoxInput implements InputType {
  /**
   * Primitive doubles have no absent or null state, so all four coordinates are always present and
   * always written.
   */
  private final double min_lng;

  private final double min_lat;

  private final double max_lng;

  private final double max_lat;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, reached through Builder.build(). No check is made that the minimum is below
   * the maximum.
   */
  BoundingBoxInput(double min_lng, double min_lat, double max_lng, double max_lat) {
    this.min_lng = min_lng;
    this.min_lat = min_lat;
    this.max_lng = max_lng;
    this.max_lat = max_lat;
  }

  public double min_lng() {
    return this.min_lng;
  }

  public double min_lat() {
    return this.min_lat;
  }

  public double max_lng() {
    return this.max_lng;
  }

  public double max_lat() {
    return this.max_lat;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally and in the fixed order min_lng, min_lat, max_lng, max_lat.
        writer.writeDouble("min_lng", BoundingBoxInput.this.min_lng);
        writer.writeDouble("min_lat", BoundingBoxInput.this.min_lat);
        writer.writeDouble("max_lng", BoundingBoxInput.this.max_lng);
        writer.writeDouble("max_lat", BoundingBoxInput.this.max_lat);
      }
    };
  }

  @Override
  public int hashCode() {
    // Uses the same mixing as the other input types: multiply by 1000003, then XOR with
    // Double.hashCode. That hash is derived from the same bit pattern that equals compares, so
    // equal boxes always hash equally.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= Double.valueOf(min_lng).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(min_lat).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(max_lng).hashCode();
      h *= 1000003;
      h ^= Double.valueOf(max_lat).hashCode();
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
    if (o instanceof BoundingBoxInput) {
      BoundingBoxInput that = (BoundingBoxInput) o;
      // Comparing doubleToLongBits instead of using == makes NaN equal to NaN and keeps 0.0 and
      // -0.0 distinct. This agrees with the hash, where == would not.
      return Double.doubleToLongBits(this.min_lng) == Double.doubleToLongBits(that.min_lng)
       && Double.doubleToLongBits(this.min_lat) == Double.doubleToLongBits(that.min_lat)
       && Double.doubleToLongBits(this.max_lng) == Double.doubleToLongBits(that.max_lng)
       && Double.doubleToLongBits(this.max_lat) == Double.doubleToLongBits(that.max_lat);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Builder coordinates default to 0.0. A box built without some setter calls silently sends
     * zeros for those edges.
     */
    private double min_lng;

    private double min_lat;

    private double max_lng;

    private double max_lat;

    Builder() {
    }

    public Builder min_lng(double min_lng) {
      this.min_lng = min_lng;
      return this;
    }

    public Builder min_lat(double min_lat) {
      this.min_lat = min_lat;
      return this;
    }

    public Builder max_lng(double max_lng) {
      this.max_lng = max_lng;
      return this;
    }

    public Builder max_lat(double max_lat) {
      this.max_lat = max_lat;
      return this;
    }

    /**
     * Copies the current primitives, so later builder changes do not affect the returned box.
     */
    public BoundingBoxInput build() {
      return new BoundingBoxInput(min_lng, min_lat, max_lng, max_lat);
    }
  }
}
