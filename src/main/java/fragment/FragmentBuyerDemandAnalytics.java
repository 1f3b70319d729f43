/*
 * Holds one BuyerDemandAnalytic record as an immutable value that the Apollo runtime can read from
 * a GraphQL response and write back to one. The Mapper pulls the eight fields out of a
 * ResponseReader in the order of $responseFields and passes them to the constructor. marshaller()
 * writes the same fields back through a ResponseWriter using the same array positions. Builder is
 * another way to assemble an instance, and toBuilder() copies an existing one for editing. Only
 * __typename and id must be non-null, and toString and hashCode are computed lazily and cached in
 * transient volatile fields.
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

public class FragmentBuyerDemandAnalytics implements GraphqlFragment {
  /**
   * Mapper and marshaller() address these descriptors by index, so index 0 is __typename and index
   * 7 is created_at; reordering the array without changing both users would read or write values
   * under the wrong field. The fourth argument marks nullability: only __typename and id are
   * declared non-null, which matches the constructor checks.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("buyer_id", "buyer_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("buyer_demand_id", "buyer_demand_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("active_listing_count", "active_listing_count", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("tired_listing_count", "tired_listing_count", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forBoolean("is_active", "is_active", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text of the fragment; its selection lists the same eight fields, in the same order, as
   * $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentBuyerDemandAnalytics on BuyerDemandAnalytic {\n"
      + "  __typename\n"
      + "  id\n"
      + "  buyer_id\n"
      + "  buyer_demand_id\n"
      + "  active_listing_count\n"
      + "  tired_listing_count\n"
      + "  is_active\n"
      + "  created_at\n"
      + "}";

  final String __typename;

  final String id;

  final Integer buyer_id;

  final Integer buyer_demand_id;

  final Integer active_listing_count;

  final Integer tired_listing_count;

  final Boolean is_active;

  /**
   * Typed as Object because it is read and written as the DATETIME custom scalar, so its runtime
   * class is whatever readCustomType yields for that scalar.
   */
  final Object created_at;

  /**
   * Cached result of toString(); it is null until the first call, and it can be cached because
   * every field it prints is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Distinguishes a computed hash of 0 from a hash that has not been computed yet, since $hashCode
   * alone starts at 0.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Rejects a null __typename or id through Utils.checkNotNull; every other field may be null,
   * mirroring the nullable flags in $responseFields.
   */
  public FragmentBuyerDemandAnalytics(String __typename, String id,
      Integer buyer_id, Integer buyer_demand_id,
      Integer active_listing_count, Integer tired_listing_count,
      Boolean is_active, Object created_at) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.buyer_id = buyer_id;
    this.buyer_demand_id = buyer_demand_id;
    this.active_listing_count = active_listing_count;
    this.tired_listing_count = tired_listing_count;
    this.is_active = is_active;
    this.created_at = created_at;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public Integer buyer_id() {
    return this.buyer_id;
  }

  public Integer buyer_demand_id() {
    return this.buyer_demand_id;
  }

  public Integer active_listing_count() {
    return this.active_listing_count;
  }

  public Integer tired_listing_count() {
    return this.tired_listing_count;
  }

  public Boolean is_active() {
    return this.is_active;
  }

  public Object created_at() {
    return this.created_at;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes each field in $responseFields order; id and created_at go through writeCustom, so
    // their descriptors need the CustomTypeField cast.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], buyer_id);
        writer.writeInt($responseFields[3], buyer_demand_id);
        writer.writeInt($responseFields[4], active_listing_count);
        writer.writeInt($responseFields[5], tired_listing_count);
        writer.writeBoolean($responseFields[6], is_active);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], created_at);
      }
    };
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string, but they produce equal results because the
    // fields are final.
    if ($toString == null) {
      $toString = "FragmentBuyerDemandAnalytics{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "buyer_id=" + buyer_id + ", "
        + "buyer_demand_id=" + buyer_demand_id + ", "
        + "active_listing_count=" + active_listing_count + ", "
        + "tired_listing_count=" + tired_listing_count + ", "
        + "is_active=" + is_active + ", "
        + "created_at=" + created_at
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentBuyerDemandAnalytics) {
      FragmentBuyerDemandAnalytics that = (FragmentBuyerDemandAnalytics) o;
      // __typename and id are compared directly because the constructor guarantees they are
      // non-null; each optional field counts as equal when both sides are null or when equals()
      // holds.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.buyer_id == null ? that.buyer_id == null : this.buyer_id.equals(that.buyer_id))
       && (this.buyer_demand_id == null ? that.buyer_demand_id == null : this.buyer_demand_id.equals(that.buyer_demand_id))
       && (this.active_listing_count == null ? that.active_listing_count == null : this.active_listing_count.equals(that.active_listing_count))
       && (this.tired_listing_count == null ? that.tired_listing_count == null : this.tired_listing_count.equals(that.tired_listing_count))
       && (this.is_active == null ? that.is_active == null : this.is_active.equals(that.is_active))
       && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: h starts at 1, is multiplied by 1000003, then XORed
    // with the next field's hash, and a null contributes 0. For example, after the first
    // multiplication h is 1 * 1000003 = 1000003 before __typename's hash is XORed in; int overflow
    // in later multiplications simply wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (buyer_id == null) ? 0 : buyer_id.hashCode();
      h *= 1000003;
      h ^= (buyer_demand_id == null) ? 0 : buyer_demand_id.hashCode();
      h *= 1000003;
      h ^= (active_listing_count == null) ? 0 : active_listing_count.hashCode();
      h *= 1000003;
      h ^= (tired_listing_count == null) ? 0 : tired_listing_count.hashCode();
      h *= 1000003;
      h ^= (is_active == null) ? 0 : is_active.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      // The hash is stored before the volatile flag is set, so a thread that sees the flag as true
      // also sees the finished value; threads racing before that point compute the same number
      // from the final fields.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field into a fresh Builder, so a caller can change some values and build a new
   * instance while this one stays unchanged.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .buyer_id(this.buyer_id)
      .buyer_demand_id(this.buyer_demand_id)
      .active_listing_count(this.active_listing_count)
      .tired_listing_count(this.tired_listing_count)
      .is_active(this.is_active)
      .created_at(this.created_at);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable counterpart of the fragment; each setter returns the builder for chaining, and no
   * setter validates its argument.
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private Integer buyer_id;

    private Integer buyer_demand_id;

    private Integer active_listing_count;

    private Integer tired_listing_count;

    private Boolean is_active;

    private Object created_at;

    /**
     * Package-private, so code outside the package obtains builders only through builder() or
     * toBuilder().
     */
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

    public Builder buyer_id(Integer buyer_id) {
      this.buyer_id = buyer_id;
      return this;
    }

    public Builder buyer_demand_id(Integer buyer_demand_id) {
      this.buyer_demand_id = buyer_demand_id;
      return this;
    }

    public Builder active_listing_count(Integer active_listing_count) {
      this.active_listing_count = active_listing_count;
      return this;
    }

    public Builder tired_listing_count(Integer tired_listing_count) {
      this.tired_listing_count = tired_listing_count;
      return this;
    }

    public Builder is_active(Boolean is_active) {
      this.is_active = is_active;
      return this;
    }

    public Builder created_at(Object created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * Fails early if __typename or id was never set; the constructor then repeats the same checks.
     */
    public FragmentBuyerDemandAnalytics build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentBuyerDemandAnalytics(__typename, id, buyer_id, buyer_demand_id, active_listing_count, tired_listing_count, is_active, created_at);
    }
  }

  /**
   * Turns a ResponseReader positioned on a BuyerDemandAnalytic object into an instance, reading
   * fields in $responseFields order.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentBuyerDemandAnalytics> {
    @Override
    public FragmentBuyerDemandAnalytics map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // id is declared as the ID custom scalar, so it is read through readCustomType and assigned
      // to a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer buyer_id = reader.readInt($responseFields[2]);
      final Integer buyer_demand_id = reader.readInt($responseFields[3]);
      final Integer active_listing_count = reader.readInt($responseFields[4]);
      final Integer tired_listing_count = reader.readInt($responseFields[5]);
      final Boolean is_active = reader.readBoolean($responseFields[6]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      // A null __typename or id from the reader makes the constructor throw; missing optional
      // fields pass through as null.
      return new FragmentBuyerDemandAnalytics(__typename, id, buyer_id, buyer_demand_id, active_listing_count, tired_listing_count, is_active, created_at);
    }
  }
}
