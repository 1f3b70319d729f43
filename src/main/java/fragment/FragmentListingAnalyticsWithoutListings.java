/*
 * Holds one ListingAnalytic selection as an immutable value and converts it to and from a GraphQL
 * response through the Apollo response reader and writer interfaces. The static $responseFields
 * table is the shared contract: Mapper.map reads each entry by index into a constructor call, and
 * marshaller() writes the same fields back under the same indices. That table, the
 * FRAGMENT_DEFINITION text, the constructor and both of those methods must therefore keep one
 * field order. Builder and toBuilder give a mutable route to new instances, with build() enforcing
 * the same non-null __typename and id rule as the constructor. Price_change_detail is the element
 * type of the one list field and delegates its fragment data to FragmentListingPriceChange through
 * a Fragments holder.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

/**
 * Implements GraphqlFragment, which supplies marshaller(). Every data field is final and assigned
 * once in the constructor, so field values are never reassigned after an instance is created
 * through the constructor, the Builder or the Mapper. That is what lets toString and hashCode
 * cache their results.
 */
public class FragmentListingAnalyticsWithoutListings implements GraphqlFragment {
  /**
   * Selection text for the ListingAnalytic fragment. Its selections appear in the same order as
   * the entries of $responseFields. The nested price_change_detail selection asks for __typename
   * plus the fragmentListingPriceChange spread, which is exactly what Price_change_detail and its
   * Fragments holder read and write. Changing a selection here also means updating
   * $responseFields, the fields, the constructor, the Mapper and the marshaller, or the value
   * object no longer matches the query text.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentListingAnalyticsWithoutListings on ListingAnalytic {\n"
      + "  __typename\n"
      + "  id\n"
      + "  listing_id\n"
      + "  first_price\n"
      + "  m2_price\n"
      + "  days_on_market\n"
      + "  price_change_count\n"
      + "  price_change_rate\n"
      + "  price_change_detail {\n"
      + "    __typename\n"
      + "    ...fragmentListingPriceChange\n"
      + "  }\n"
      + "  price_change_amount\n"
      + "  radius\n"
      + "  pricing_star\n"
      + "  pricing_ratio\n"
      + "  avg_suggested_m2_price\n"
      + "  avg_suggested_m2_price_min\n"
      + "  avg_suggested_m2_price_max\n"
      + "  min_m2_price_fresh\n"
      + "  max_m2_price_fresh\n"
      + "  avg_m2_price_fresh\n"
      + "  cnt_similars_fresh\n"
      + "  avg_similars_dom_fresh\n"
      + "  min_m2_price_tired\n"
      + "  max_m2_price_tired\n"
      + "  avg_m2_price_tired\n"
      + "  cnt_similars_tired\n"
      + "  avg_similars_dom_tired\n"
      + "  min_m2_price_expired\n"
      + "  max_m2_price_expired\n"
      + "  avg_m2_price_expired\n"
      + "  cnt_similars_expired\n"
      + "  avg_similars_dom_expired\n"
      + "  min_m2_price_transaction\n"
      + "  max_m2_price_transaction\n"
      + "  avg_m2_price_transaction\n"
      + "  avg_similars_dom_transaction\n"
      + "  avg_price_rent\n"
      + "  min_m2_price_rent\n"
      + "  max_m2_price_rent\n"
      + "  avg_m2_price_rent\n"
      + "  yeild_rent\n"
      + "  created_at\n"
      + "  similars_position\n"
      + "  return_monthly_inc_capt\n"
      + "  yield_inc_capt\n"
      + "  avg_similars_price_inc_capt\n"
      + "}";

  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("listing_id", "listing_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("first_price", "first_price", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("m2_price", "m2_price", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("days_on_market", "days_on_market", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("price_change_count", "price_change_count", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("price_change_rate", "price_change_rate", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("price_change_detail", "price_change_detail", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("price_change_amount", "price_change_amount", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("radius", "radius", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("pricing_star", "pricing_star", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("pricing_ratio", "pricing_ratio", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_suggested_m2_price", "avg_suggested_m2_price", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_suggested_m2_price_min", "avg_suggested_m2_price_min", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_suggested_m2_price_max", "avg_suggested_m2_price_max", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("min_m2_price_fresh", "min_m2_price_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("max_m2_price_fresh", "max_m2_price_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_m2_price_fresh", "avg_m2_price_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("cnt_similars_fresh", "cnt_similars_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("avg_similars_dom_fresh", "avg_similars_dom_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("min_m2_price_tired", "min_m2_price_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("max_m2_price_tired", "max_m2_price_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_m2_price_tired", "avg_m2_price_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("cnt_similars_tired", "cnt_similars_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("avg_similars_dom_tired", "avg_similars_dom_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("min_m2_price_expired", "min_m2_price_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("max_m2_price_expired", "max_m2_price_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_m2_price_expired", "avg_m2_price_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("cnt_similars_expired", "cnt_similars_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("avg_similars_dom_expired", "avg_similars_dom_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("min_m2_price_transaction", "min_m2_price_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("max_m2_price_transaction", "max_m2_price_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_m2_price_transaction", "avg_m2_price_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("avg_similars_dom_transaction", "avg_similars_dom_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_price_rent", "avg_price_rent", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("min_m2_price_rent", "min_m2_price_rent", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("max_m2_price_rent", "max_m2_price_rent", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_m2_price_rent", "avg_m2_price_rent", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("yeild_rent", "yeild_rent", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("similars_position", "similars_position", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("return_monthly_inc_capt", "return_monthly_inc_capt", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("yield_inc_capt", "yield_inc_capt", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("avg_similars_price_inc_capt", "avg_similars_price_inc_capt", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Concrete GraphQL type name from the response. It is never null, because both the constructor
   * and Builder.build() reject null, which lets equals and hashCode call its methods without a
   * null check.
   */
  final String __typename;

  /**
   * Identifier read through the CustomType.ID custom scalar and held as a String; never null for
   * the same reason as __typename.
   */
  final String id;

  final Integer listing_id;

  final Double first_price;

  final Double m2_price;

  final Integer days_on_market;

  final Integer price_change_count;

  final Double price_change_rate;

  /**
   * Elements parsed from the price_change_detail list selection; may be null because the field is
   * optional. Its equality and hash come from the List's own equals and hashCode over the
   * Price_change_detail elements.
   */
  final List<Price_change_detail> price_change_detail;

  final Double price_change_amount;

  final Integer radius;

  final String pricing_star;

  final Double pricing_ratio;

  final Double avg_suggested_m2_price;

  final Double avg_suggested_m2_price_min;

  final Double avg_suggested_m2_price_max;

  final Double min_m2_price_fresh;

  final Double max_m2_price_fresh;

  final Double avg_m2_price_fresh;

  final Integer cnt_similars_fresh;

  final Integer avg_similars_dom_fresh;

  final Double min_m2_price_tired;

  final Double max_m2_price_tired;

  final Double avg_m2_price_tired;

  final Integer cnt_similars_tired;

  final Integer avg_similars_dom_tired;

  final Double min_m2_price_expired;

  final Double max_m2_price_expired;

  final Double avg_m2_price_expired;

  final Integer cnt_similars_expired;

  final Integer avg_similars_dom_expired;

  /**
   * This field and the eight deprecated ones after it are read, written, compared, hashed and
   * copied exactly like the others. The annotation only marks their accessors and builder setters
   * for callers.
   */
  @Deprecated
  final Double min_m2_price_transaction;

  @Deprecated
  final Double max_m2_price_transaction;

  @Deprecated
  final Double avg_m2_price_transaction;

  @Deprecated
  final Integer avg_similars_dom_transaction;

  @Deprecated
  final Double avg_price_rent;

  @Deprecated
  final Double min_m2_price_rent;

  @Deprecated
  final Double max_m2_price_rent;

  @Deprecated
  final Double avg_m2_price_rent;

  @Deprecated
  final Double yeild_rent;

  /**
   * Held as Object because it is read through the CustomType.DATETIME custom scalar. Its concrete
   * class is whatever that scalar conversion yields, and equals, hashCode and toString rely on
   * what that class provides.
   */
  final Object created_at;

  final Integer similars_position;

  final Integer return_monthly_inc_capt;

  final Double yield_inc_capt;

  final Integer avg_similars_price_inc_capt;

  /**
   * Cached text for toString(), null until the first call. Volatile makes the string visible to
   * other threads once written; a race between two first calls only means both build the same
   * text.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized is true. Zero is a valid hash value, so
   * the separate flag, not the value, marks it as computed.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored. Because both fields are volatile, a thread that reads true
   * here also reads the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes all 45 values in $responseFields order, which is the order Mapper.map and
   * Builder.build() pass them in. Only __typename and id are checked. Every other argument may be
   * null and is stored as given, with no range or consistency checks between related values such
   * as min and max prices.
   */
  public FragmentListingAnalyticsWithoutListings(@NotNull String __typename, @NotNull String id,
      @Nullable Integer listing_id, @Nullable Double first_price, @Nullable Double m2_price,
      @Nullable Integer days_on_market, @Nullable Integer price_change_count,
      @Nullable Double price_change_rate,
      @Nullable List<Price_change_detail> price_change_detail,
      @Nullable Double price_change_amount, @Nullable Integer radius,
      @Nullable String pricing_star, @Nullable Double pricing_ratio,
      @Nullable Double avg_suggested_m2_price, @Nullable Double avg_suggested_m2_price_min,
      @Nullable Double avg_suggested_m2_price_max, @Nullable Double min_m2_price_fresh,
      @Nullable Double max_m2_price_fresh, @Nullable Double avg_m2_price_fresh,
      @Nullable Integer cnt_similars_fresh, @Nullable Integer avg_similars_dom_fresh,
      @Nullable Double min_m2_price_tired, @Nullable Double max_m2_price_tired,
      @Nullable Double avg_m2_price_tired, @Nullable Integer cnt_similars_tired,
      @Nullable Integer avg_similars_dom_tired, @Nullable Double min_m2_price_expired,
      @Nullable Double max_m2_price_expired, @Nullable Double avg_m2_price_expired,
      @Nullable Integer cnt_similars_expired, @Nullable Integer avg_similars_dom_expired,
      @Deprecated @Nullable Double min_m2_price_transaction,
      @Deprecated @Nullable Double max_m2_price_transaction,
      @Deprecated @Nullable Double avg_m2_price_transaction,
      @Deprecated @Nullable Integer avg_similars_dom_transaction,
      @Deprecated @Nullable Double avg_price_rent,
      @Deprecated @Nullable Double min_m2_price_rent,
      @Deprecated @Nullable Double max_m2_price_rent,
      @Deprecated @Nullable Double avg_m2_price_rent, @Deprecated @Nullable Double yeild_rent,
      @Nullable Object created_at, @Nullable Integer similars_position,
      @Nullable Integer return_monthly_inc_capt, @Nullable Double yield_inc_capt,
      @Nullable Integer avg_similars_price_inc_capt) {
    // Utils.checkNotNull returns its argument when it is non-null and otherwise fails with the
    // given message, so a response or builder missing __typename or id never yields an instance.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.listing_id = listing_id;
    this.first_price = first_price;
    this.m2_price = m2_price;
    this.days_on_market = days_on_market;
    this.price_change_count = price_change_count;
    this.price_change_rate = price_change_rate;
    // Stores the caller's list reference itself rather than a copy.
    this.price_change_detail = price_change_detail;
    this.price_change_amount = price_change_amount;
    this.radius = radius;
    this.pricing_star = pricing_star;
    this.pricing_ratio = pricing_ratio;
    this.avg_suggested_m2_price = avg_suggested_m2_price;
    this.avg_suggested_m2_price_min = avg_suggested_m2_price_min;
    this.avg_suggested_m2_price_max = avg_suggested_m2_price_max;
    this.min_m2_price_fresh = min_m2_price_fresh;
    this.max_m2_price_fresh = max_m2_price_fresh;
    this.avg_m2_price_fresh = avg_m2_price_fresh;
    this.cnt_similars_fresh = cnt_similars_fresh;
    this.avg_similars_dom_fresh = avg_similars_dom_fresh;
    this.min_m2_price_tired = min_m2_price_tired;
    this.max_m2_price_tired = max_m2_price_tired;
    this.avg_m2_price_tired = avg_m2_price_tired;
    this.cnt_similars_tired = cnt_similars_tired;
    this.avg_similars_dom_tired = avg_similars_dom_tired;
    this.min_m2_price_expired = min_m2_price_expired;
    this.max_m2_price_expired = max_m2_price_expired;
    this.avg_m2_price_expired = avg_m2_price_expired;
    this.cnt_similars_expired = cnt_similars_expired;
    this.avg_similars_dom_expired = avg_similars_dom_expired;
    this.min_m2_price_transaction = min_m2_price_transaction;
    this.max_m2_price_transaction = max_m2_price_transaction;
    this.avg_m2_price_transaction = avg_m2_price_transaction;
    this.avg_similars_dom_transaction = avg_similars_dom_transaction;
    this.avg_price_rent = avg_price_rent;
    this.min_m2_price_rent = min_m2_price_rent;
    this.max_m2_price_rent = max_m2_price_rent;
    this.avg_m2_price_rent = avg_m2_price_rent;
    this.yeild_rent = yeild_rent;
    this.created_at = created_at;
    this.similars_position = similars_position;
    this.return_monthly_inc_capt = return_monthly_inc_capt;
    this.yield_inc_capt = yield_inc_capt;
    this.avg_similars_price_inc_capt = avg_similars_price_inc_capt;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public String id() {
    return this.id;
  }

  @Nullable
  public Integer listing_id() {
    return this.listing_id;
  }

  @Nullable
  public Double first_price() {
    return this.first_price;
  }

  @Nullable
  public Double m2_price() {
    return this.m2_price;
  }

  @Nullable
  public Integer days_on_market() {
    return this.days_on_market;
  }

  @Nullable
  public Integer price_change_count() {
    return this.price_change_count;
  }

  @Nullable
  public Double price_change_rate() {
    return this.price_change_rate;
  }

  /**
   * Returns the held list itself, the same object that marshaller(), equals and hashCode read.
   */
  @Nullable
  public List<Price_change_detail> price_change_detail() {
    return this.price_change_detail;
  }

  @Nullable
  public Double price_change_amount() {
    return this.price_change_amount;
  }

  @Nullable
  public Integer radius() {
    return this.radius;
  }

  @Nullable
  public String pricing_star() {
    return this.pricing_star;
  }

  @Nullable
  public Double pricing_ratio() {
    return this.pricing_ratio;
  }

  @Nullable
  public Double avg_suggested_m2_price() {
    return this.avg_suggested_m2_price;
  }

  @Nullable
  public Double avg_suggested_m2_price_min() {
    return this.avg_suggested_m2_price_min;
  }

  @Nullable
  public Double avg_suggested_m2_price_max() {
    return this.avg_suggested_m2_price_max;
  }

  @Nullable
  public Double min_m2_price_fresh() {
    return this.min_m2_price_fresh;
  }

  @Nullable
  public Double max_m2_price_fresh() {
    return this.max_m2_price_fresh;
  }

  @Nullable
  public Double avg_m2_price_fresh() {
    return this.avg_m2_price_fresh;
  }

  @Nullable
  public Integer cnt_similars_fresh() {
    return this.cnt_similars_fresh;
  }

  @Nullable
  public Integer avg_similars_dom_fresh() {
    return this.avg_similars_dom_fresh;
  }

  @Nullable
  public Double min_m2_price_tired() {
    return this.min_m2_price_tired;
  }

  @Nullable
  public Double max_m2_price_tired() {
    return this.max_m2_price_tired;
  }

  @Nullable
  public Double avg_m2_price_tired() {
    return this.avg_m2_price_tired;
  }

  @Nullable
  public Integer cnt_similars_tired() {
    return this.cnt_similars_tired;
  }

  @Nullable
  public Integer avg_similars_dom_tired() {
    return this.avg_similars_dom_tired;
  }

  @Nullable
  public Double min_m2_price_expired() {
    return this.min_m2_price_expired;
  }

  @Nullable
  public Double max_m2_price_expired() {
    return this.max_m2_price_expired;
  }

  @Nullable
  public Double avg_m2_price_expired() {
    return this.avg_m2_price_expired;
  }

  @Nullable
  public Integer cnt_similars_expired() {
    return this.cnt_similars_expired;
  }

  @Nullable
  public Integer avg_similars_dom_expired() {
    return this.avg_similars_dom_expired;
  }

  /**
   * Deprecated accessors still return the value read from the response; nothing else in this class
   * treats these fields differently.
   */
  @Deprecated
  @Nullable
  public Double min_m2_price_transaction() {
    return this.min_m2_price_transaction;
  }

  @Deprecated
  @Nullable
  public Double max_m2_price_transaction() {
    return this.max_m2_price_transaction;
  }

  @Deprecated
  @Nullable
  public Double avg_m2_price_transaction() {
    return this.avg_m2_price_transaction;
  }

  @Deprecated
  @Nullable
  public Integer avg_similars_dom_transaction() {
    return this.avg_similars_dom_transaction;
  }

  @Deprecated
  @Nullable
  public Double avg_price_rent() {
    return this.avg_price_rent;
  }

  @Deprecated
  @Nullable
  public Double min_m2_price_rent() {
    return this.min_m2_price_rent;
  }

  @Deprecated
  @Nullable
  public Double max_m2_price_rent() {
    return this.max_m2_price_rent;
  }

  @Deprecated
  @Nullable
  public Double avg_m2_price_rent() {
    return this.avg_m2_price_rent;
  }

  @Deprecated
  @Nullable
  public Double yeild_rent() {
    return this.yeild_rent;
  }

  @Nullable
  public Object created_at() {
    return this.created_at;
  }

  @Nullable
  public Integer similars_position() {
    return this.similars_position;
  }

  @Nullable
  public Integer return_monthly_inc_capt() {
    return this.return_monthly_inc_capt;
  }

  @Nullable
  public Double yield_inc_capt() {
    return this.yield_inc_capt;
  }

  @Nullable
  public Integer avg_similars_price_inc_capt() {
    return this.avg_similars_price_inc_capt;
  }

  /**
   * Returns a writer callback that emits every field through the given ResponseWriter in
   * $responseFields order. Nothing is written until a caller invokes marshal on the returned
   * object.
   */
  @NotNull
  public ResponseFieldMarshaller marshaller() {
    // A new anonymous marshaller is created on every call. It reads the enclosing instance's final
    // fields, so it writes the same values however many times it runs.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Each write pairs a field with the table entry at the same index Mapper.map reads it
        // from, so a value read from index n is written back under index n.
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because the table is typed as ResponseField[] while writeCustom takes
        // the CustomTypeField that forCustomType created for index 1.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], listing_id);
        writer.writeDouble($responseFields[3], first_price);
        writer.writeDouble($responseFields[4], m2_price);
        writer.writeInt($responseFields[5], days_on_market);
        writer.writeInt($responseFields[6], price_change_count);
        writer.writeDouble($responseFields[7], price_change_rate);
        // The list goes out through a ListWriter callback. The writer supplies a ListItemWriter,
        // and each element is written as a nested object using that element's own marshaller,
        // which emits its __typename and then the fragment fields.
        writer.writeList($responseFields[8], price_change_detail, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List parameter is cast back to the element type. The list handed to
            // writeList is price_change_detail, so its elements are Price_change_detail values.
            for (Price_change_detail $item : (List<Price_change_detail>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeDouble($responseFields[9], price_change_amount);
        writer.writeInt($responseFields[10], radius);
        writer.writeString($responseFields[11], pricing_star);
        writer.writeDouble($responseFields[12], pricing_ratio);
        writer.writeDouble($responseFields[13], avg_suggested_m2_price);
        writer.writeDouble($responseFields[14], avg_suggested_m2_price_min);
        writer.writeDouble($responseFields[15], avg_suggested_m2_price_max);
        writer.writeDouble($responseFields[16], min_m2_price_fresh);
        writer.writeDouble($responseFields[17], max_m2_price_fresh);
        writer.writeDouble($responseFields[18], avg_m2_price_fresh);
        writer.writeInt($responseFields[19], cnt_similars_fresh);
        writer.writeInt($responseFields[20], avg_similars_dom_fresh);
        writer.writeDouble($responseFields[21], min_m2_price_tired);
        writer.writeDouble($responseFields[22], max_m2_price_tired);
        writer.writeDouble($responseFields[23], avg_m2_price_tired);
        writer.writeInt($responseFields[24], cnt_similars_tired);
        writer.writeInt($responseFields[25], avg_similars_dom_tired);
        writer.writeDouble($responseFields[26], min_m2_price_expired);
        writer.writeDouble($responseFields[27], max_m2_price_expired);
        writer.writeDouble($responseFields[28], avg_m2_price_expired);
        writer.writeInt($responseFields[29], cnt_similars_expired);
        writer.writeInt($responseFields[30], avg_similars_dom_expired);
        writer.writeDouble($responseFields[31], min_m2_price_transaction);
        writer.writeDouble($responseFields[32], max_m2_price_transaction);
        writer.writeDouble($responseFields[33], avg_m2_price_transaction);
        writer.writeInt($responseFields[34], avg_similars_dom_transaction);
        writer.writeDouble($responseFields[35], avg_price_rent);
        writer.writeDouble($responseFields[36], min_m2_price_rent);
        writer.writeDouble($responseFields[37], max_m2_price_rent);
        writer.writeDouble($responseFields[38], avg_m2_price_rent);
        writer.writeDouble($responseFields[39], yeild_rent);
        // Same cast as for id, here for the DATETIME entry at index 40, so created_at goes out
        // through the same custom scalar path it was read with.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[40], created_at);
        writer.writeInt($responseFields[41], similars_position);
        writer.writeInt($responseFields[42], return_monthly_inc_capt);
        writer.writeDouble($responseFields[43], yield_inc_capt);
        writer.writeInt($responseFields[44], avg_similars_price_inc_capt);
      }
    };
  }

  @Override
  public String toString() {
    // Builds the text once and reuses it. Since the fields are never reassigned, later calls
    // return the cached string without rebuilding it.
    if ($toString == null) {
      // Lists every field as name=value in declaration order. Null fields print as null, and the
      // list prints through its own toString, which for standard lists calls
      // Price_change_detail.toString on each element.
      $toString = "FragmentListingAnalyticsWithoutListings{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "listing_id=" + listing_id + ", "
          + "first_price=" + first_price + ", "
          + "m2_price=" + m2_price + ", "
          + "days_on_market=" + days_on_market + ", "
          + "price_change_count=" + price_change_count + ", "
          + "price_change_rate=" + price_change_rate + ", "
          + "price_change_detail=" + price_change_detail + ", "
          + "price_change_amount=" + price_change_amount + ", "
          + "radius=" + radius + ", "
          + "pricing_star=" + pricing_star + ", "
          + "pricing_ratio=" + pricing_ratio + ", "
          + "avg_suggested_m2_price=" + avg_suggested_m2_price + ", "
          + "avg_suggested_m2_price_min=" + avg_suggested_m2_price_min + ", "
          + "avg_suggested_m2_price_max=" + avg_suggested_m2_price_max + ", "
          + "min_m2_price_fresh=" + min_m2_price_fresh + ", "
          + "max_m2_price_fresh=" + max_m2_price_fresh + ", "
          + "avg_m2_price_fresh=" + avg_m2_price_fresh + ", "
          + "cnt_similars_fresh=" + cnt_similars_fresh + ", "
          + "avg_similars_dom_fresh=" + avg_similars_dom_fresh + ", "
          + "min_m2_price_tired=" + min_m2_price_tired + ", "
          + "max_m2_price_tired=" + max_m2_price_tired + ", "
          + "avg_m2_price_tired=" + avg_m2_price_tired + ", "
          + "cnt_similars_tired=" + cnt_similars_tired + ", "
          + "avg_similars_dom_tired=" + avg_similars_dom_tired + ", "
          + "min_m2_price_expired=" + min_m2_price_expired + ", "
          + "max_m2_price_expired=" + max_m2_price_expired + ", "
          + "avg_m2_price_expired=" + avg_m2_price_expired + ", "
          + "cnt_similars_expired=" + cnt_similars_expired + ", "
          + "avg_similars_dom_expired=" + avg_similars_dom_expired + ", "
          + "min_m2_price_transaction=" + min_m2_price_transaction + ", "
          + "max_m2_price_transaction=" + max_m2_price_transaction + ", "
          + "avg_m2_price_transaction=" + avg_m2_price_transaction + ", "
          + "avg_similars_dom_transaction=" + avg_similars_dom_transaction + ", "
          + "avg_price_rent=" + avg_price_rent + ", "
          + "min_m2_price_rent=" + min_m2_price_rent + ", "
          + "max_m2_price_rent=" + max_m2_price_rent + ", "
          + "avg_m2_price_rent=" + avg_m2_price_rent + ", "
          + "yeild_rent=" + yeild_rent + ", "
          + "created_at=" + created_at + ", "
          + "similars_position=" + similars_position + ", "
          + "return_monthly_inc_capt=" + return_monthly_inc_capt + ", "
          + "yield_inc_capt=" + yield_inc_capt + ", "
          + "avg_similars_price_inc_capt=" + avg_similars_price_inc_capt
          + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an instance equals itself without comparing any fields.
    if (o == this) {
      return true;
    }
    // Any other type falls through to false, and so does null, because instanceof is false for
    // null.
    if (o instanceof FragmentListingAnalyticsWithoutListings) {
      FragmentListingAnalyticsWithoutListings that = (FragmentListingAnalyticsWithoutListings) o;
      // Compares all 45 fields. __typename and id are compared directly because the constructor
      // guarantees they are non-null. Every other field uses a null-safe pattern in which two
      // nulls are equal and null never equals a value. For example, listing_id null on this side
      // and 5 on the other makes the ternary test that.listing_id == null, which is false. Double
      // fields use Double.equals, so NaN equals NaN but 0.0 does not equal -0.0.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.listing_id == null) ? (that.listing_id == null) : this.listing_id.equals(that.listing_id))
       && ((this.first_price == null) ? (that.first_price == null) : this.first_price.equals(that.first_price))
       && ((this.m2_price == null) ? (that.m2_price == null) : this.m2_price.equals(that.m2_price))
       && ((this.days_on_market == null) ? (that.days_on_market == null) : this.days_on_market.equals(that.days_on_market))
       && ((this.price_change_count == null) ? (that.price_change_count == null) : this.price_change_count.equals(that.price_change_count))
       && ((this.price_change_rate == null) ? (that.price_change_rate == null) : this.price_change_rate.equals(that.price_change_rate))
       && ((this.price_change_detail == null) ? (that.price_change_detail == null) : this.price_change_detail.equals(that.price_change_detail))
       && ((this.price_change_amount == null) ? (that.price_change_amount == null) : this.price_change_amount.equals(that.price_change_amount))
       && ((this.radius == null) ? (that.radius == null) : this.radius.equals(that.radius))
       && ((this.pricing_star == null) ? (that.pricing_star == null) : this.pricing_star.equals(that.pricing_star))
       && ((this.pricing_ratio == null) ? (that.pricing_ratio == null) : this.pricing_ratio.equals(that.pricing_ratio))
       && ((this.avg_suggested_m2_price == null) ? (that.avg_suggested_m2_price == null) : this.avg_suggested_m2_price.equals(that.avg_suggested_m2_price))
       && ((this.avg_suggested_m2_price_min == null) ? (that.avg_suggested_m2_price_min == null) : this.avg_suggested_m2_price_min.equals(that.avg_suggested_m2_price_min))
       && ((this.avg_suggested_m2_price_max == null) ? (that.avg_suggested_m2_price_max == null) : this.avg_suggested_m2_price_max.equals(that.avg_suggested_m2_price_max))
       && ((this.min_m2_price_fresh == null) ? (that.min_m2_price_fresh == null) : this.min_m2_price_fresh.equals(that.min_m2_price_fresh))
       && ((this.max_m2_price_fresh == null) ? (that.max_m2_price_fresh == null) : this.max_m2_price_fresh.equals(that.max_m2_price_fresh))
       && ((this.avg_m2_price_fresh == null) ? (that.avg_m2_price_fresh == null) : this.avg_m2_price_fresh.equals(that.avg_m2_price_fresh))
       && ((this.cnt_similars_fresh == null) ? (that.cnt_similars_fresh == null) : this.cnt_similars_fresh.equals(that.cnt_similars_fresh))
       && ((this.avg_similars_dom_fresh == null) ? (that.avg_similars_dom_fresh == null) : this.avg_similars_dom_fresh.equals(that.avg_similars_dom_fresh))
       && ((this.min_m2_price_tired == null) ? (that.min_m2_price_tired == null) : this.min_m2_price_tired.equals(that.min_m2_price_tired))
       && ((this.max_m2_price_tired == null) ? (that.max_m2_price_tired == null) : this.max_m2_price_tired.equals(that.max_m2_price_tired))
       && ((this.avg_m2_price_tired == null) ? (that.avg_m2_price_tired == null) : this.avg_m2_price_tired.equals(that.avg_m2_price_tired))
       && ((this.cnt_similars_tired == null) ? (that.cnt_similars_tired == null) : this.cnt_similars_tired.equals(that.cnt_similars_tired))
       && ((this.avg_similars_dom_tired == null) ? (that.avg_similars_dom_tired == null) : this.avg_similars_dom_tired.equals(that.avg_similars_dom_tired))
       && ((this.min_m2_price_expired == null) ? (that.min_m2_price_expired == null) : this.min_m2_price_expired.equals(that.min_m2_price_expired))
       && ((this.max_m2_price_expired == null) ? (that.max_m2_price_expired == null) : this.max_m2_price_expired.equals(that.max_m2_price_expired))
       && ((this.avg_m2_price_expired == null) ? (that.avg_m2_price_expired == null) : this.avg_m2_price_expired.equals(that.avg_m2_price_expired))
       && ((this.cnt_similars_expired == null) ? (that.cnt_similars_expired == null) : this.cnt_similars_expired.equals(that.cnt_similars_expired))
       && ((this.avg_similars_dom_expired == null) ? (that.avg_similars_dom_expired == null) : this.avg_similars_dom_expired.equals(that.avg_similars_dom_expired))
       && ((this.min_m2_price_transaction == null) ? (that.min_m2_price_transaction == null) : this.min_m2_price_transaction.equals(that.min_m2_price_transaction))
       && ((this.max_m2_price_transaction == null) ? (that.max_m2_price_transaction == null) : this.max_m2_price_transaction.equals(that.max_m2_price_transaction))
       && ((this.avg_m2_price_transaction == null) ? (that.avg_m2_price_transaction == null) : this.avg_m2_price_transaction.equals(that.avg_m2_price_transaction))
       && ((this.avg_similars_dom_transaction == null) ? (that.avg_similars_dom_transaction == null) : this.avg_similars_dom_transaction.equals(that.avg_similars_dom_transaction))
       && ((this.avg_price_rent == null) ? (that.avg_price_rent == null) : this.avg_price_rent.equals(that.avg_price_rent))
       && ((this.min_m2_price_rent == null) ? (that.min_m2_price_rent == null) : this.min_m2_price_rent.equals(that.min_m2_price_rent))
       && ((this.max_m2_price_rent == null) ? (that.max_m2_price_rent == null) : this.max_m2_price_rent.equals(that.max_m2_price_rent))
       && ((this.avg_m2_price_rent == null) ? (that.avg_m2_price_rent == null) : this.avg_m2_price_rent.equals(that.avg_m2_price_rent))
       && ((this.yeild_rent == null) ? (that.yeild_rent == null) : this.yeild_rent.equals(that.yeild_rent))
       && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
       && ((this.similars_position == null) ? (that.similars_position == null) : this.similars_position.equals(that.similars_position))
       && ((this.return_monthly_inc_capt == null) ? (that.return_monthly_inc_capt == null) : this.return_monthly_inc_capt.equals(that.return_monthly_inc_capt))
       && ((this.yield_inc_capt == null) ? (that.yield_inc_capt == null) : this.yield_inc_capt.equals(that.yield_inc_capt))
       && ((this.avg_similars_price_inc_capt == null) ? (that.avg_similars_price_inc_capt == null) : this.avg_similars_price_inc_capt.equals(that.avg_similars_price_inc_capt));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once per instance and then reused. Equal instances produce the same value because
    // the same fields feed the same sequence of steps.
    if (!$hashCodeMemoized) {
      // Start from 1, then for each field in declaration order multiply by 1000003 and XOR in that
      // field's hash, so the position of a field affects the result as well as its value.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      // The int product wraps on overflow. For example, if the XOR with __typename's hash left
      // 1000003 unchanged, this multiply gives 1000006000009, which wraps to -721379959, so even
      // the earliest fields spread across the whole int range.
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // A null field contributes 0, the same as a value whose hash is 0, such as Integer 0. Null
      // and 0 therefore hash alike, while equals still tells them apart.
      h ^= (listing_id == null) ? 0 : listing_id.hashCode();
      h *= 1000003;
      h ^= (first_price == null) ? 0 : first_price.hashCode();
      h *= 1000003;
      h ^= (m2_price == null) ? 0 : m2_price.hashCode();
      h *= 1000003;
      h ^= (days_on_market == null) ? 0 : days_on_market.hashCode();
      h *= 1000003;
      h ^= (price_change_count == null) ? 0 : price_change_count.hashCode();
      h *= 1000003;
      h ^= (price_change_rate == null) ? 0 : price_change_rate.hashCode();
      h *= 1000003;
      h ^= (price_change_detail == null) ? 0 : price_change_detail.hashCode();
      h *= 1000003;
      h ^= (price_change_amount == null) ? 0 : price_change_amount.hashCode();
      h *= 1000003;
      h ^= (radius == null) ? 0 : radius.hashCode();
      h *= 1000003;
      h ^= (pricing_star == null) ? 0 : pricing_star.hashCode();
      h *= 1000003;
      h ^= (pricing_ratio == null) ? 0 : pricing_ratio.hashCode();
      h *= 1000003;
      h ^= (avg_suggested_m2_price == null) ? 0 : avg_suggested_m2_price.hashCode();
      h *= 1000003;
      h ^= (avg_suggested_m2_price_min == null) ? 0 : avg_suggested_m2_price_min.hashCode();
      h *= 1000003;
      h ^= (avg_suggested_m2_price_max == null) ? 0 : avg_suggested_m2_price_max.hashCode();
      h *= 1000003;
      h ^= (min_m2_price_fresh == null) ? 0 : min_m2_price_fresh.hashCode();
      h *= 1000003;
      h ^= (max_m2_price_fresh == null) ? 0 : max_m2_price_fresh.hashCode();
      h *= 1000003;
      h ^= (avg_m2_price_fresh == null) ? 0 : avg_m2_price_fresh.hashCode();
      h *= 1000003;
      h ^= (cnt_similars_fresh == null) ? 0 : cnt_similars_fresh.hashCode();
      h *= 1000003;
      h ^= (avg_similars_dom_fresh == null) ? 0 : avg_similars_dom_fresh.hashCode();
      h *= 1000003;
      h ^= (min_m2_price_tired == null) ? 0 : min_m2_price_tired.hashCode();
      h *= 1000003;
      h ^= (max_m2_price_tired == null) ? 0 : max_m2_price_tired.hashCode();
      h *= 1000003;
      h ^= (avg_m2_price_tired == null) ? 0 : avg_m2_price_tired.hashCode();
      h *= 1000003;
      h ^= (cnt_similars_tired == null) ? 0 : cnt_similars_tired.hashCode();
      h *= 1000003;
      h ^= (avg_similars_dom_tired == null) ? 0 : avg_similars_dom_tired.hashCode();
      h *= 1000003;
      h ^= (min_m2_price_expired == null) ? 0 : min_m2_price_expired.hashCode();
      h *= 1000003;
      h ^= (max_m2_price_expired == null) ? 0 : max_m2_price_expired.hashCode();
      h *= 1000003;
      h ^= (avg_m2_price_expired == null) ? 0 : avg_m2_price_expired.hashCode();
      h *= 1000003;
      h ^= (cnt_similars_expired == null) ? 0 : cnt_similars_expired.hashCode();
      h *= 1000003;
      h ^= (avg_similars_dom_expired == null) ? 0 : avg_similars_dom_expired.hashCode();
      h *= 1000003;
      h ^= (min_m2_price_transaction == null) ? 0 : min_m2_price_transaction.hashCode();
      h *= 1000003;
      h ^= (max_m2_price_transaction == null) ? 0 : max_m2_price_transaction.hashCode();
      h *= 1000003;
      h ^= (avg_m2_price_transaction == null) ? 0 : avg_m2_price_transaction.hashCode();
      h *= 1000003;
      h ^= (avg_similars_dom_transaction == null) ? 0 : avg_similars_dom_transaction.hashCode();
      h *= 1000003;
      h ^= (avg_price_rent == null) ? 0 : avg_price_rent.hashCode();
      h *= 1000003;
      h ^= (min_m2_price_rent == null) ? 0 : min_m2_price_rent.hashCode();
      h *= 1000003;
      h ^= (max_m2_price_rent == null) ? 0 : max_m2_price_rent.hashCode();
      h *= 1000003;
      h ^= (avg_m2_price_rent == null) ? 0 : avg_m2_price_rent.hashCode();
      h *= 1000003;
      h ^= (yeild_rent == null) ? 0 : yeild_rent.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (similars_position == null) ? 0 : similars_position.hashCode();
      h *= 1000003;
      h ^= (return_monthly_inc_capt == null) ? 0 : return_monthly_inc_capt.hashCode();
      h *= 1000003;
      h ^= (yield_inc_capt == null) ? 0 : yield_inc_capt.hashCode();
      h *= 1000003;
      h ^= (avg_similars_price_inc_capt == null) ? 0 : avg_similars_price_inc_capt.hashCode();
      // The hash is stored before the flag is raised, so a thread that reads the volatile flag as
      // true also reads this value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field into a fresh Builder, so calling build() on the result without changes
   * yields an instance equal to this one. The list is passed as the same reference.
   */
  public Builder toBuilder() {
    return new Builder()
         .__typename(__typename)
         .id(id)
         .listing_id(listing_id)
         .first_price(first_price)
         .m2_price(m2_price)
         .days_on_market(days_on_market)
         .price_change_count(price_change_count)
         .price_change_rate(price_change_rate)
         .price_change_detail(price_change_detail)
         .price_change_amount(price_change_amount)
         .radius(radius)
         .pricing_star(pricing_star)
         .pricing_ratio(pricing_ratio)
         .avg_suggested_m2_price(avg_suggested_m2_price)
         .avg_suggested_m2_price_min(avg_suggested_m2_price_min)
         .avg_suggested_m2_price_max(avg_suggested_m2_price_max)
         .min_m2_price_fresh(min_m2_price_fresh)
         .max_m2_price_fresh(max_m2_price_fresh)
         .avg_m2_price_fresh(avg_m2_price_fresh)
         .cnt_similars_fresh(cnt_similars_fresh)
         .avg_similars_dom_fresh(avg_similars_dom_fresh)
         .min_m2_price_tired(min_m2_price_tired)
         .max_m2_price_tired(max_m2_price_tired)
         .avg_m2_price_tired(avg_m2_price_tired)
         .cnt_similars_tired(cnt_similars_tired)
         .avg_similars_dom_tired(avg_similars_dom_tired)
         .min_m2_price_expired(min_m2_price_expired)
         .max_m2_price_expired(max_m2_price_expired)
         .avg_m2_price_expired(avg_m2_price_expired)
         .cnt_similars_expired(cnt_similars_expired)
         .avg_similars_dom_expired(avg_similars_dom_expired)
         .min_m2_price_transaction(min_m2_price_transaction)
         .max_m2_price_transaction(max_m2_price_transaction)
         .avg_m2_price_transaction(avg_m2_price_transaction)
         .avg_similars_dom_transaction(avg_similars_dom_transaction)
         .avg_price_rent(avg_price_rent)
         .min_m2_price_rent(min_m2_price_rent)
         .max_m2_price_rent(max_m2_price_rent)
         .avg_m2_price_rent(avg_m2_price_rent)
         .yeild_rent(yeild_rent)
         .created_at(created_at)
         .similars_position(similars_position)
         .return_monthly_inc_capt(return_monthly_inc_capt)
         .yield_inc_capt(yield_inc_capt)
         .avg_similars_price_inc_capt(avg_similars_price_inc_capt);
  }

  /**
   * Entry point for building an instance from scratch. The Builder constructor is package-private,
   * so code outside package fragment starts here or from toBuilder().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable holder for the same 45 values. Setters return the builder for chaining and perform no
   * checks; all validation happens in build().
   */
  public static final class Builder {
    /**
     * Starts null, like every builder field, so build() fails unless __typename and id are set
     * first.
     */
    private @NotNull String __typename;

    private @NotNull String id;

    private @Nullable Integer listing_id;

    private @Nullable Double first_price;

    private @Nullable Double m2_price;

    private @Nullable Integer days_on_market;

    private @Nullable Integer price_change_count;

    private @Nullable Double price_change_rate;

    private @Nullable List<Price_change_detail> price_change_detail;

    private @Nullable Double price_change_amount;

    private @Nullable Integer radius;

    private @Nullable String pricing_star;

    private @Nullable Double pricing_ratio;

    private @Nullable Double avg_suggested_m2_price;

    private @Nullable Double avg_suggested_m2_price_min;

    private @Nullable Double avg_suggested_m2_price_max;

    private @Nullable Double min_m2_price_fresh;

    private @Nullable Double max_m2_price_fresh;

    private @Nullable Double avg_m2_price_fresh;

    private @Nullable Integer cnt_similars_fresh;

    private @Nullable Integer avg_similars_dom_fresh;

    private @Nullable Double min_m2_price_tired;

    private @Nullable Double max_m2_price_tired;

    private @Nullable Double avg_m2_price_tired;

    private @Nullable Integer cnt_similars_tired;

    private @Nullable Integer avg_similars_dom_tired;

    private @Nullable Double min_m2_price_expired;

    private @Nullable Double max_m2_price_expired;

    private @Nullable Double avg_m2_price_expired;

    private @Nullable Integer cnt_similars_expired;

    private @Nullable Integer avg_similars_dom_expired;

    private @Deprecated @Nullable Double min_m2_price_transaction;

    private @Deprecated @Nullable Double max_m2_price_transaction;

    private @Deprecated @Nullable Double avg_m2_price_transaction;

    private @Deprecated @Nullable Integer avg_similars_dom_transaction;

    private @Deprecated @Nullable Double avg_price_rent;

    private @Deprecated @Nullable Double min_m2_price_rent;

    private @Deprecated @Nullable Double max_m2_price_rent;

    private @Deprecated @Nullable Double avg_m2_price_rent;

    private @Deprecated @Nullable Double yeild_rent;

    private @Nullable Object created_at;

    private @Nullable Integer similars_position;

    private @Nullable Integer return_monthly_inc_capt;

    private @Nullable Double yield_inc_capt;

    private @Nullable Integer avg_similars_price_inc_capt;

    Builder() {
    }

    /**
     * Accepts null without complaint; a missing value is only caught when build() runs.
     */
    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder listing_id(@Nullable Integer listing_id) {
      this.listing_id = listing_id;
      return this;
    }

    public Builder first_price(@Nullable Double first_price) {
      this.first_price = first_price;
      return this;
    }

    public Builder m2_price(@Nullable Double m2_price) {
      this.m2_price = m2_price;
      return this;
    }

    public Builder days_on_market(@Nullable Integer days_on_market) {
      this.days_on_market = days_on_market;
      return this;
    }

    public Builder price_change_count(@Nullable Integer price_change_count) {
      this.price_change_count = price_change_count;
      return this;
    }

    public Builder price_change_rate(@Nullable Double price_change_rate) {
      this.price_change_rate = price_change_rate;
      return this;
    }

    public Builder price_change_detail(@Nullable List<Price_change_detail> price_change_detail) {
      this.price_change_detail = price_change_detail;
      return this;
    }

    public Builder price_change_amount(@Nullable Double price_change_amount) {
      this.price_change_amount = price_change_amount;
      return this;
    }

    public Builder radius(@Nullable Integer radius) {
      this.radius = radius;
      return this;
    }

    public Builder pricing_star(@Nullable String pricing_star) {
      this.pricing_star = pricing_star;
      return this;
    }

    public Builder pricing_ratio(@Nullable Double pricing_ratio) {
      this.pricing_ratio = pricing_ratio;
      return this;
    }

    public Builder avg_suggested_m2_price(@Nullable Double avg_suggested_m2_price) {
      this.avg_suggested_m2_price = avg_suggested_m2_price;
      return this;
    }

    public Builder avg_suggested_m2_price_min(@Nullable Double avg_suggested_m2_price_min) {
      this.avg_suggested_m2_price_min = avg_suggested_m2_price_min;
      return this;
    }

    public Builder avg_suggested_m2_price_max(@Nullable Double avg_suggested_m2_price_max) {
      this.avg_suggested_m2_price_max = avg_suggested_m2_price_max;
      return this;
    }

    public Builder min_m2_price_fresh(@Nullable Double min_m2_price_fresh) {
      this.min_m2_price_fresh = min_m2_price_fresh;
      return this;
    }

    public Builder max_m2_price_fresh(@Nullable Double max_m2_price_fresh) {
      this.max_m2_price_fresh = max_m2_price_fresh;
      return this;
    }

    public Builder avg_m2_price_fresh(@Nullable Double avg_m2_price_fresh) {
      this.avg_m2_price_fresh = avg_m2_price_fresh;
      return this;
    }

    public Builder cnt_similars_fresh(@Nullable Integer cnt_similars_fresh) {
      this.cnt_similars_fresh = cnt_similars_fresh;
      return this;
    }

    public Builder avg_similars_dom_fresh(@Nullable Integer avg_similars_dom_fresh) {
      this.avg_similars_dom_fresh = avg_similars_dom_fresh;
      return this;
    }

    public Builder min_m2_price_tired(@Nullable Double min_m2_price_tired) {
      this.min_m2_price_tired = min_m2_price_tired;
      return this;
    }

    public Builder max_m2_price_tired(@Nullable Double max_m2_price_tired) {
      this.max_m2_price_tired = max_m2_price_tired;
      return this;
    }

    public Builder avg_m2_price_tired(@Nullable Double avg_m2_price_tired) {
      this.avg_m2_price_tired = avg_m2_price_tired;
      return this;
    }

    public Builder cnt_similars_tired(@Nullable Integer cnt_similars_tired) {
      this.cnt_similars_tired = cnt_similars_tired;
      return this;
    }

    public Builder avg_similars_dom_tired(@Nullable Integer avg_similars_dom_tired) {
      this.avg_similars_dom_tired = avg_similars_dom_tired;
      return this;
    }

    public Builder min_m2_price_expired(@Nullable Double min_m2_price_expired) {
      this.min_m2_price_expired = min_m2_price_expired;
      return this;
    }

    public Builder max_m2_price_expired(@Nullable Double max_m2_price_expired) {
      this.max_m2_price_expired = max_m2_price_expired;
      return this;
    }

    public Builder avg_m2_price_expired(@Nullable Double avg_m2_price_expired) {
      this.avg_m2_price_expired = avg_m2_price_expired;
      return this;
    }

    public Builder cnt_similars_expired(@Nullable Integer cnt_similars_expired) {
      this.cnt_similars_expired = cnt_similars_expired;
      return this;
    }

    public Builder avg_similars_dom_expired(@Nullable Integer avg_similars_dom_expired) {
      this.avg_similars_dom_expired = avg_similars_dom_expired;
      return this;
    }

    /**
     * Deprecated setters store values exactly like the others, and build() passes these values to
     * the constructor in their deprecated positions.
     */
    public Builder min_m2_price_transaction(@Deprecated @Nullable Double min_m2_price_transaction) {
      this.min_m2_price_transaction = min_m2_price_transaction;
      return this;
    }

    public Builder max_m2_price_transaction(@Deprecated @Nullable Double max_m2_price_transaction) {
      this.max_m2_price_transaction = max_m2_price_transaction;
      return this;
    }

    public Builder avg_m2_price_transaction(@Deprecated @Nullable Double avg_m2_price_transaction) {
      this.avg_m2_price_transaction = avg_m2_price_transaction;
      return this;
    }

    public Builder avg_similars_dom_transaction(@Deprecated @Nullable Integer avg_similars_dom_transaction) {
      this.avg_similars_dom_transaction = avg_similars_dom_transaction;
      return this;
    }

    public Builder avg_price_rent(@Deprecated @Nullable Double avg_price_rent) {
      this.avg_price_rent = avg_price_rent;
      return this;
    }

    public Builder min_m2_price_rent(@Deprecated @Nullable Double min_m2_price_rent) {
      this.min_m2_price_rent = min_m2_price_rent;
      return this;
    }

    public Builder max_m2_price_rent(@Deprecated @Nullable Double max_m2_price_rent) {
      this.max_m2_price_rent = max_m2_price_rent;
      return this;
    }

    public Builder avg_m2_price_rent(@Deprecated @Nullable Double avg_m2_price_rent) {
      this.avg_m2_price_rent = avg_m2_price_rent;
      return this;
    }

    public Builder yeild_rent(@Deprecated @Nullable Double yeild_rent) {
      this.yeild_rent = yeild_rent;
      return this;
    }

    /**
     * Takes any Object. Whatever is stored here is what marshaller() later hands to writeCustom
     * for the DATETIME created_at field.
     */
    public Builder created_at(@Nullable Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder similars_position(@Nullable Integer similars_position) {
      this.similars_position = similars_position;
      return this;
    }

    public Builder return_monthly_inc_capt(@Nullable Integer return_monthly_inc_capt) {
      this.return_monthly_inc_capt = return_monthly_inc_capt;
      return this;
    }

    public Builder yield_inc_capt(@Nullable Double yield_inc_capt) {
      this.yield_inc_capt = yield_inc_capt;
      return this;
    }

    public Builder avg_similars_price_inc_capt(@Nullable Integer avg_similars_price_inc_capt) {
      this.avg_similars_price_inc_capt = avg_similars_price_inc_capt;
      return this;
    }

    /**
     * Edits the detail list through element builders instead of replacing it. Each existing
     * element is turned into its Builder, the mutator changes, adds or removes builders in place,
     * and each remaining builder is built back into a Price_change_detail. For example, with two
     * elements and a mutator that removes index 0 and appends a builder with __typename and
     * fragments set, the result again holds two elements, the second one new.
     */
    public Builder price_change_detail(Mutator<List<Price_change_detail.Builder>> mutator) {
      // The mutator is required; a null one fails before the list is touched.
      Utils.checkNotNull(mutator, "mutator == null");
      List<Price_change_detail.Builder> builders = new ArrayList<>();
      // A null list is treated as empty, so even a mutator that does nothing leaves an empty list
      // here rather than null.
      if (this.price_change_detail != null) {
        for (Price_change_detail el : this.price_change_detail) {
          // Null elements stay null as placeholders, keeping the remaining builders at their
          // original positions.
          builders.add(el != null ? el.toBuilder() : null);
        }
      }
      // The mutator works on this ArrayList directly, so adding, removing and reordering builders
      // all take effect.
      mutator.accept(builders);
      List<Price_change_detail> result = new ArrayList<>();
      for (Price_change_detail.Builder el : builders) {
        // Each builder's build() runs here. A builder the mutator left without __typename or
        // fragments makes this method fail, and the held list stays as it was because it is only
        // assigned after the loop.
        result.add(el != null ? el.build() : null);
      }
      // Replaces the held list with a new ArrayList; the previous list object is not modified.
      this.price_change_detail = result;
      return this;
    }

    /**
     * Checks the two required values before calling the constructor, which checks them again. The
     * other 43 values are passed as they are, including the price_change_detail list reference.
     */
    public FragmentListingAnalyticsWithoutListings build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentListingAnalyticsWithoutListings(__typename, id, listing_id, first_price, m2_price, days_on_market, price_change_count, price_change_rate, price_change_detail, price_change_amount, radius, pricing_star, pricing_ratio, avg_suggested_m2_price, avg_suggested_m2_price_min, avg_suggested_m2_price_max, min_m2_price_fresh, max_m2_price_fresh, avg_m2_price_fresh, cnt_similars_fresh, avg_similars_dom_fresh, min_m2_price_tired, max_m2_price_tired, avg_m2_price_tired, cnt_similars_tired, avg_similars_dom_tired, min_m2_price_expired, max_m2_price_expired, avg_m2_price_expired, cnt_similars_expired, avg_similars_dom_expired, min_m2_price_transaction, max_m2_price_transaction, avg_m2_price_transaction, avg_similars_dom_transaction, avg_price_rent, min_m2_price_rent, max_m2_price_rent, avg_m2_price_rent, yeild_rent, created_at, similars_position, return_monthly_inc_capt, yield_inc_capt, avg_similars_price_inc_capt);
    }
  }

  /**
   * Turns one response object into an instance by reading each entry of $responseFields in index
   * order and passing the results to the constructor.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentListingAnalyticsWithoutListings> {
    /**
     * A single element mapper per Mapper instance, reused for every element of the
     * price_change_detail list.
     */
    final Price_change_detail.Mapper price_change_detailFieldMapper = new Price_change_detail.Mapper();

    @Override
    public FragmentListingAnalyticsWithoutListings map(ResponseReader reader) {
      // A null __typename or id from the reader passes through here and is rejected by the
      // constructor's checks. A response missing either one therefore fails instead of producing
      // an instance.
      final String __typename = reader.readString($responseFields[0]);
      // id goes through readCustomType with the CustomType.ID field, and its result is taken as a
      // String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer listing_id = reader.readInt($responseFields[2]);
      final Double first_price = reader.readDouble($responseFields[3]);
      final Double m2_price = reader.readDouble($responseFields[4]);
      final Integer days_on_market = reader.readInt($responseFields[5]);
      final Integer price_change_count = reader.readInt($responseFields[6]);
      final Double price_change_rate = reader.readDouble($responseFields[7]);
      // The list is read through two callbacks. The ListReader is asked once per element, and each
      // element is read as an object whose reader is handed to the Price_change_detail mapper.
      final List<Price_change_detail> price_change_detail = reader.readList($responseFields[8], new ResponseReader.ListReader<Price_change_detail>() {
          @Override
          public Price_change_detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Price_change_detail>() {
              @Override
              public Price_change_detail read(ResponseReader reader) {
                // Delegates each element to the shared element mapper, using the reader supplied
                // for that element's object.
                return price_change_detailFieldMapper.map(reader);
              }
            });
          }
        });
      final Double price_change_amount = reader.readDouble($responseFields[9]);
      final Integer radius = reader.readInt($responseFields[10]);
      final String pricing_star = reader.readString($responseFields[11]);
      final Double pricing_ratio = reader.readDouble($responseFields[12]);
      final Double avg_suggested_m2_price = reader.readDouble($responseFields[13]);
      final Double avg_suggested_m2_price_min = reader.readDouble($responseFields[14]);
      final Double avg_suggested_m2_price_max = reader.readDouble($responseFields[15]);
      final Double min_m2_price_fresh = reader.readDouble($responseFields[16]);
      final Double max_m2_price_fresh = reader.readDouble($responseFields[17]);
      final Double avg_m2_price_fresh = reader.readDouble($responseFields[18]);
      final Integer cnt_similars_fresh = reader.readInt($responseFields[19]);
      final Integer avg_similars_dom_fresh = reader.readInt($responseFields[20]);
      final Double min_m2_price_tired = reader.readDouble($responseFields[21]);
      final Double max_m2_price_tired = reader.readDouble($responseFields[22]);
      final Double avg_m2_price_tired = reader.readDouble($responseFields[23]);
      final Integer cnt_similars_tired = reader.readInt($responseFields[24]);
      final Integer avg_similars_dom_tired = reader.readInt($responseFields[25]);
      final Double min_m2_price_expired = reader.readDouble($responseFields[26]);
      final Double max_m2_price_expired = reader.readDouble($responseFields[27]);
      final Double avg_m2_price_expired = reader.readDouble($responseFields[28]);
      final Integer cnt_similars_expired = reader.readInt($responseFields[29]);
      final Integer avg_similars_dom_expired = reader.readInt($responseFields[30]);
      final Double min_m2_price_transaction = reader.readDouble($responseFields[31]);
      final Double max_m2_price_transaction = reader.readDouble($responseFields[32]);
      final Double avg_m2_price_transaction = reader.readDouble($responseFields[33]);
      final Integer avg_similars_dom_transaction = reader.readInt($responseFields[34]);
      final Double avg_price_rent = reader.readDouble($responseFields[35]);
      final Double min_m2_price_rent = reader.readDouble($responseFields[36]);
      final Double max_m2_price_rent = reader.readDouble($responseFields[37]);
      final Double avg_m2_price_rent = reader.readDouble($responseFields[38]);
      final Double yeild_rent = reader.readDouble($responseFields[39]);
      // created_at arrives as whatever the DATETIME custom scalar produces, so it is kept as
      // Object.
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[40]);
      final Integer similars_position = reader.readInt($responseFields[41]);
      final Integer return_monthly_inc_capt = reader.readInt($responseFields[42]);
      final Double yield_inc_capt = reader.readDouble($responseFields[43]);
      final Integer avg_similars_price_inc_capt = reader.readInt($responseFields[44]);
      // Arguments follow the constructor's order, which is the $responseFields order. Swapping two
      // arguments of the same type, such as two Double prices, would still compile, so this order
      // has to be kept by hand.
      return new FragmentListingAnalyticsWithoutListings(__typename, id, listing_id, first_price, m2_price, days_on_market, price_change_count, price_change_rate, price_change_detail, price_change_amount, radius, pricing_star, pricing_ratio, avg_suggested_m2_price, avg_suggested_m2_price_min, avg_suggested_m2_price_max, min_m2_price_fresh, max_m2_price_fresh, avg_m2_price_fresh, cnt_similars_fresh, avg_similars_dom_fresh, min_m2_price_tired, max_m2_price_tired, avg_m2_price_tired, cnt_similars_tired, avg_similars_dom_tired, min_m2_price_expired, max_m2_price_expired, avg_m2_price_expired, cnt_similars_expired, avg_similars_dom_expired, min_m2_price_transaction, max_m2_price_transaction, avg_m2_price_transaction, avg_similars_dom_transaction, avg_price_rent, min_m2_price_rent, max_m2_price_rent, avg_m2_price_rent, yeild_rent, created_at, similars_position, return_monthly_inc_capt, yield_inc_capt, avg_similars_price_inc_capt);
    }
  }

  /**
   * Element of the price_change_detail list: the object's __typename plus a Fragments holder
   * carrying the FragmentListingPriceChange data spread into it. Like the outer class, it has
   * final fields and caches toString and hashCode.
   */
  public static class Price_change_detail {
    /**
     * The element's own field table. Inside Price_change_detail it shadows the outer table of the
     * same name, and index 0 is the __typename entry that both map and marshal use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Private, so callers reach it only through fragments(). It is never null, because the
     * constructor and build() reject null.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. A null __typename or fragments fails here, which is also where
     * a bad element read by the Mapper fails.
     */
    public Price_change_detail(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @NotNull
    public String __typename() {
      return this.__typename;
    }

    @NotNull
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first, then lets the Fragments marshaller write the spread fragment into
     * the same writer. The element's own field and the fragment's fields therefore land in one
     * object.
     */
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price_change_detail{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price_change_detail) {
        Price_change_detail that = (Price_change_detail) o;
        // Two elements are equal when their type names and their Fragments holders are equal; the
        // holders in turn compare their FragmentListingPriceChange values with that type's equals.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same memoized multiply-by-1000003 and XOR scheme as the outer class, over the two fields.
      // No null checks are needed because both fields are guaranteed non-null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields into a new Builder; the Fragments object is shared, not rebuilt.
     */
    public Builder toBuilder() {
      return new Builder()
           .__typename(__typename)
           .fragments(fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder for one element. Its setters do no checks, and build() requires both fields.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits the Fragments value through its builder. It starts from the current value's builder,
       * or from an empty one if none is set yet, lets the mutator change it, then stores the
       * rebuilt value.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // With no existing fragments the mutator starts from an empty builder, so it must set
        // fragmentListingPriceChange or the build that follows fails.
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Fails if either field was never set; otherwise passes both to the constructor, which
       * checks them again.
       */
      public Price_change_detail build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Price_change_detail(__typename, fragments);
      }
    }

    /**
     * Reads one element: its __typename through the element table, then the fragment fields from
     * the same reader through Fragments.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Price_change_detail> {
      /**
       * Created once per element mapper and reused for every element it maps.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Price_change_detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment is read from the element's own object
        // rather than from a nested one.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Price_change_detail(__typename, fragments);
      }
    }

    /**
     * Holder for the fragment spreads inside a price_change_detail element. It has exactly one,
     * FragmentListingPriceChange, and that one is required.
     */
    public static class Fragments {
      final FragmentListingPriceChange fragmentListingPriceChange;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null fragment, which is why equals, hashCode and the marshaller call its methods
       * without null checks.
       */
      public Fragments(@NotNull FragmentListingPriceChange fragmentListingPriceChange) {
        this.fragmentListingPriceChange = Utils.checkNotNull(fragmentListingPriceChange, "fragmentListingPriceChange == null");
      }

      @NotNull
      public FragmentListingPriceChange fragmentListingPriceChange() {
        return this.fragmentListingPriceChange;
      }

      /**
       * Writes the held fragment through writeFragment, handing over the fragment's own marshaller
       * so its fields go into the current object.
       */
      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(fragmentListingPriceChange.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentListingPriceChange=" + fragmentListingPriceChange
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Equality is delegated entirely to the FragmentListingPriceChange value.
          return this.fragmentListingPriceChange.equals(that.fragmentListingPriceChange);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Memoized like the other hashCode methods. There is one multiply and one XOR, so the
        // result is 1000003 XOR fragmentListingPriceChange.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentListingPriceChange.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Copies the held fragment reference into a new Builder.
       * Price_change_detail.Builder.fragments(Mutator) calls this to start editing an existing
       * value.
       */
      public Builder toBuilder() {
        return new Builder()
             .fragmentListingPriceChange(fragmentListingPriceChange);
      }

      public static Builder builder() {
        return new Builder();
      }

      /**
       * Starts with no fragment set, so build() fails until fragmentListingPriceChange has been
       * given a non-null value.
       */
      public static final class Builder {
        private @NotNull FragmentListingPriceChange fragmentListingPriceChange;

        Builder() {
        }

        public Builder fragmentListingPriceChange(@NotNull FragmentListingPriceChange fragmentListingPriceChange) {
          this.fragmentListingPriceChange = fragmentListingPriceChange;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentListingPriceChange, "fragmentListingPriceChange == null");
          return new Fragments(fragmentListingPriceChange);
        }
      }

      /**
       * Reads the fragment spread for one element and wraps it in a Fragments holder.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Inside this Mapper, this table shadows the element's $responseFields. So
         * $responseFields[0] in map refers to this forFragment entry keyed on __typename, not to
         * the element's string field.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Mapper for the spread fragment, created once per Fragments.Mapper and reused for each
         * element.
         */
        final FragmentListingPriceChange.Mapper fragmentListingPriceChangeFieldMapper = new FragmentListingPriceChange.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment is given the fragment field and an ObjectReader callback; the callback
          // receives a reader and hands it to the FragmentListingPriceChange mapper. If this
          // yields null, the Fragments constructor rejects it.
          final FragmentListingPriceChange fragmentListingPriceChange = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingPriceChange>() {
            @Override
            public FragmentListingPriceChange read(ResponseReader reader) {
              return fragmentListingPriceChangeFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentListingPriceChange);
        }
      }
    }
  }
}
