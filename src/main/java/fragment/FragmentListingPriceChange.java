/*
 * Represents one price revision of a listing as read from a GraphQL response. Mapper.map() reads
 * the five entries of $responseFields by index and passes them to the constructor, and
 * marshaller() writes them back through the same slots. Only __typename and created_at are
 * required; the old and new prices and the currency symbol may be null, and equals, hashCode and
 * toString handle that. toString() and hashCode() are computed once and cached in volatile fields,
 * while Builder and toBuilder() produce modified copies of an otherwise unchanging instance.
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

public class FragmentListingPriceChange implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment fragmentListingPriceChange on ListingPriceRevision {\n"
      + "  __typename\n"
      + "  old_value\n"
      + "  new_value\n"
      + "  created_at\n"
      + "  price_currency_symbol\n"
      + "}";

  /**
   * Positions 0 to 4 are used directly by marshaller() and Mapper.map(), so any reorder must
   * change both. The fourth argument is the optional flag: it is true for the two prices and the
   * currency symbol, which is why those fields skip the constructor's null checks.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("old_value", "old_value", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("new_value", "new_value", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("price_currency_symbol", "price_currency_symbol", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  /**
   * Boxed Double, so a missing price can be held as null instead of a default 0.0.
   */
  final Double old_value;

  final Double new_value;

  final Object created_at;

  final String price_currency_symbol;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public FragmentListingPriceChange(String __typename, Double old_value, Double new_value,
      Object created_at, String price_currency_symbol) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // No null check here: old_value, new_value and price_currency_symbol are stored as given, null
    // included.
    this.old_value = old_value;
    this.new_value = new_value;
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    this.price_currency_symbol = price_currency_symbol;
  }

  public String __typename() {
    return this.__typename;
  }

  public Double old_value() {
    return this.old_value;
  }

  public Double new_value() {
    return this.new_value;
  }

  public Object created_at() {
    return this.created_at;
  }

  public String price_currency_symbol() {
    return this.price_currency_symbol;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeDouble($responseFields[1], old_value);
        writer.writeDouble($responseFields[2], new_value);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
        writer.writeString($responseFields[4], price_currency_symbol);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FragmentListingPriceChange{"
        + "__typename=" + __typename + ", "
        + "old_value=" + old_value + ", "
        + "new_value=" + new_value + ", "
        + "created_at=" + created_at + ", "
        + "price_currency_symbol=" + price_currency_symbol
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentListingPriceChange) {
      FragmentListingPriceChange that = (FragmentListingPriceChange) o;
      return (this.__typename.equals(that.__typename))
       && ((this.old_value == null) ? (that.old_value == null) : this.old_value.equals(that.old_value))
       && ((this.new_value == null) ? (that.new_value == null) : this.new_value.equals(that.new_value))
       && (this.created_at.equals(that.created_at))
       && ((this.price_currency_symbol == null) ? (that.price_currency_symbol == null) : this.price_currency_symbol.equals(that.price_currency_symbol));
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
      // A null optional field contributes 0, and XOR with 0 leaves h unchanged. For example, a
      // null old_value and an old_value of 0.0 (whose hashCode is 0) hash alike, though equals
      // still tells them apart.
      h ^= (old_value == null) ? 0 : old_value.hashCode();
      h *= 1000003;
      h ^= (new_value == null) ? 0 : new_value.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      // Last multiply-and-XOR step; because every step mixes in the previous total, the order of
      // fields affects the result.
      h *= 1000003;
      h ^= (price_currency_symbol == null) ? 0 : price_currency_symbol.hashCode();
      $hashCode = h;
      // Set only after $hashCode is written, so a thread that sees the flag true also sees the
      // stored hash, both fields being volatile.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .old_value(old_value)
      .new_value(new_value)
      .created_at(created_at)
      .price_currency_symbol(price_currency_symbol);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String __typename;

    private Double old_value;

    private Double new_value;

    private Object created_at;

    private String price_currency_symbol;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder old_value(Double old_value) {
      this.old_value = old_value;
      return this;
    }

    public Builder new_value(Double new_value) {
      this.new_value = new_value;
      return this;
    }

    public Builder created_at(Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder price_currency_symbol(String price_currency_symbol) {
      this.price_currency_symbol = price_currency_symbol;
      return this;
    }

    /**
     * Checks only the two required fields; the prices and the currency symbol may stay unset and
     * become null in the built instance.
     */
    public FragmentListingPriceChange build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(created_at, "created_at == null");
      return new FragmentListingPriceChange(__typename, old_value, new_value, created_at, price_currency_symbol);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<FragmentListingPriceChange> {
    public FragmentListingPriceChange map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Whatever readDouble returns, null included, reaches the constructor unchecked.
      final Double old_value = reader.readDouble($responseFields[1]);
      final Double new_value = reader.readDouble($responseFields[2]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String price_currency_symbol = reader.readString($responseFields[4]);
      return new FragmentListingPriceChange(__typename, old_value, new_value, created_at, price_currency_symbol);
    }
  }
}
