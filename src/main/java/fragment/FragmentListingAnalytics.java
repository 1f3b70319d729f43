/*
 * Holds one listing-analytics object from a GraphQL response as an immutable value, along with the
 * fragment text that selects it and the code that converts it in both directions. The static field
 * table drives both conversions: the nested Mapper reads each entry in table order through a
 * ResponseReader into the constructor, and marshaller() writes the same entries back through a
 * ResponseWriter. Six list fields hold nested record types, and each has its own table, mapper,
 * marshaller and builder; one of them wraps a separately defined price-change fragment. Builders,
 * toBuilder() and the list mutators produce modified copies, and toString() and hashCode() cache
 * their results per instance.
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
 * Implements GraphqlFragment so the runtime can ask any instance for a marshaller. Apart from
 * value semantics and conversion it has no behaviour. Of its 50 data fields, only __typename and
 * id are guaranteed non-null once an instance exists.
 */
public class FragmentListingAnalytics implements GraphqlFragment {
  /**
   * The fragment text is sent with any operation that spreads fragmentListingAnalytics. Every
   * field selected at the top level has an entry of the same name in $responseFields. Adding or
   * removing a field here therefore also means changing the table, the field, the constructor,
   * marshaller(), Mapper.map(), equals, hashCode, toString and the Builder. The
   * price_change_detail selection spreads fragmentListingPriceChange, so that fragment's
   * definition must also appear in the operation document, because GraphQL rejects a spread whose
   * fragment is not defined.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentListingAnalytics on ListingAnalytic {\n"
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
      + "  radius\n"
      + "  pricing_star\n"
      + "  price_currency_symbol\n"
      + "  price_change_amount\n"
      + "  pricing_ratio\n"
      + "  avg_suggested_m2_price\n"
      + "  avg_suggested_m2_price_min\n"
      + "  avg_suggested_m2_price_max\n"
      + "  min_m2_price_fresh\n"
      + "  max_m2_price_fresh\n"
      + "  avg_m2_price_fresh\n"
      + "  cnt_similars_fresh\n"
      + "  avg_similars_dom_fresh\n"
      + "  similars_detail_fresh {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  min_m2_price_tired\n"
      + "  max_m2_price_tired\n"
      + "  avg_m2_price_tired\n"
      + "  cnt_similars_tired\n"
      + "  avg_similars_dom_tired\n"
      + "  similars_detail_tired {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  min_m2_price_expired\n"
      + "  max_m2_price_expired\n"
      + "  avg_m2_price_expired\n"
      + "  avg_similars_dom_expired\n"
      + "  similars_detail_expired {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  max_m2_price_transaction\n"
      + "  cnt_similars_transaction\n"
      + "  similars_detail_transaction {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  avg_similars_price_inc_capt\n"
      + "  min_m2_price_inc_capt\n"
      + "  max_m2_price_inc_capt\n"
      + "  avg_m2_price_rent\n"
      + "  avg_m2_price_inc_capt\n"
      + "  cnt_similars_inc_capt\n"
      + "  created_at\n"
      + "  cnt_similars_expired\n"
      + "  cnt_similar_transaction\n"
      + "  similars_position\n"
      + "  return_monthly_inc_capt\n"
      + "  yield_inc_capt\n"
      + "  similars_detail_inc_capt {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  /**
   * Describes the 50 response fields. Position matters because marshaller() and Mapper.map()
   * address entries by index: for example, index 8 is price_change_detail, 22 is
   * similars_detail_fresh and 43 is created_at. Only the first two entries pass false as the
   * optional flag, which matches the constructor's null checks; every other entry may be missing
   * or null. Inserting an entry in the middle shifts every later index, so all index literals in
   * marshaller() and Mapper.map() must be renumbered together.
   */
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
      ResponseField.forInt("radius", "radius", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("pricing_star", "pricing_star", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price_currency_symbol", "price_currency_symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price_change_amount", "price_change_amount", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("pricing_ratio", "pricing_ratio", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("avg_suggested_m2_price", "avg_suggested_m2_price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("avg_suggested_m2_price_min", "avg_suggested_m2_price_min", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("avg_suggested_m2_price_max", "avg_suggested_m2_price_max", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("min_m2_price_fresh", "min_m2_price_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("max_m2_price_fresh", "max_m2_price_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("avg_m2_price_fresh", "avg_m2_price_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cnt_similars_fresh", "cnt_similars_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("avg_similars_dom_fresh", "avg_similars_dom_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("similars_detail_fresh", "similars_detail_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("min_m2_price_tired", "min_m2_price_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("max_m2_price_tired", "max_m2_price_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("avg_m2_price_tired", "avg_m2_price_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cnt_similars_tired", "cnt_similars_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("avg_similars_dom_tired", "avg_similars_dom_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("similars_detail_tired", "similars_detail_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("min_m2_price_expired", "min_m2_price_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("max_m2_price_expired", "max_m2_price_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("avg_m2_price_expired", "avg_m2_price_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("avg_similars_dom_expired", "avg_similars_dom_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("similars_detail_expired", "similars_detail_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("max_m2_price_transaction", "max_m2_price_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cnt_similars_transaction", "cnt_similars_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("similars_detail_transaction", "similars_detail_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("avg_similars_price_inc_capt", "avg_similars_price_inc_capt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("min_m2_price_inc_capt", "min_m2_price_inc_capt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("max_m2_price_inc_capt", "max_m2_price_inc_capt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("avg_m2_price_rent", "avg_m2_price_rent", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("avg_m2_price_inc_capt", "avg_m2_price_inc_capt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cnt_similars_inc_capt", "cnt_similars_inc_capt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cnt_similars_expired", "cnt_similars_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("cnt_similar_transaction", "cnt_similar_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("similars_position", "similars_position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("return_monthly_inc_capt", "return_monthly_inc_capt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("yield_inc_capt", "yield_inc_capt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("similars_detail_inc_capt", "similars_detail_inc_capt", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The concrete GraphQL type name. The constructor rejects null, so equals and hashCode call its
   * methods directly without a null guard.
   */
  final String __typename;

  /**
   * The identifier is read and written through the ID custom scalar but held as a String. Like
   * __typename, it is never null in a constructed instance.
   */
  final String id;

  /**
   * From here on, every field may be null, meaning the response left it out or sent null. Boxed
   * Integer and Double types are used so that null can be told apart from zero.
   */
  final Integer listing_id;

  final Double first_price;

  final Double m2_price;

  final Integer days_on_market;

  final Integer price_change_count;

  final Double price_change_rate;

  /**
   * Price-change elements, each wrapping a spread fragment. The field is null when the response
   * had no list. The constructor stores whatever list reference it is given.
   */
  final List<Price_change_detail> price_change_detail;

  final Integer radius;

  final String pricing_star;

  final String price_currency_symbol;

  final Double price_change_amount;

  final Double pricing_ratio;

  final Double avg_suggested_m2_price;

  final Double avg_suggested_m2_price_min;

  final Double avg_suggested_m2_price_max;

  /**
   * The fresh group sits at table indices 17 to 22: three Double per-m2 figures, two Integer
   * values and a list of similar-record ids. The tired, expired, transaction and inc_capt groups
   * below follow a similar but not identical layout.
   */
  final Double min_m2_price_fresh;

  final Double max_m2_price_fresh;

  final Double avg_m2_price_fresh;

  final Integer cnt_similars_fresh;

  final Integer avg_similars_dom_fresh;

  /**
   * Each element holds only a type name and an id. The list may be null. The Builder's mutator for
   * this field keeps null elements in place instead of dropping them.
   */
  final List<Similars_detail_fresh> similars_detail_fresh;

  /**
   * Tired group, table indices 23 to 28, with the same shape as the fresh group.
   */
  final Double min_m2_price_tired;

  final Double max_m2_price_tired;

  final Double avg_m2_price_tired;

  final Integer cnt_similars_tired;

  final Integer avg_similars_dom_tired;

  final List<Similars_detail_tired> similars_detail_tired;

  /**
   * Expired group, table indices 29 to 33. It has no count field inside this run; its count,
   * cnt_similars_expired, sits later at index 44.
   */
  final Double min_m2_price_expired;

  final Double max_m2_price_expired;

  final Double avg_m2_price_expired;

  final Integer avg_similars_dom_expired;

  final List<Similars_detail_expired> similars_detail_expired;

  @Deprecated
  final Double max_m2_price_transaction;

  /**
   * Transaction count at index 35. It is a separate value from the deprecated
   * cnt_similar_transaction at index 45. The two are read independently and need not agree.
   */
  final Integer cnt_similars_transaction;

  final List<Similars_detail_transaction> similars_detail_transaction;

  /**
   * Declared with forInt in the table, so it is read with readInt and held as an Integer, even
   * though the neighbouring inc_capt price figures are Doubles.
   */
  final Integer avg_similars_price_inc_capt;

  /**
   * The inc_capt group is spread across table indices 37 to 42 and 47 to 49, with created_at and
   * three other fields between the two runs.
   */
  final Double min_m2_price_inc_capt;

  final Double max_m2_price_inc_capt;

  /**
   * Deprecated like max_m2_price_transaction. It sits at table index 40, between the inc_capt max
   * and average figures, and it still takes part in every conversion and comparison.
   */
  @Deprecated
  final Double avg_m2_price_rent;

  final Double avg_m2_price_inc_capt;

  final Integer cnt_similars_inc_capt;

  /**
   * Typed as Object because it comes from the DATETIME custom scalar. Its runtime class is
   * whatever the custom-type read produces. equals and hashCode rely on that class's own
   * implementations.
   */
  final Object created_at;

  final Integer cnt_similars_expired;

  /**
   * Deprecated Integer count at index 45. Its name differs from cnt_similars_transaction only by
   * the missing s, so check which one a caller means before changing either.
   */
  @Deprecated
  final Integer cnt_similar_transaction;

  final Integer similars_position;

  /**
   * Held as an Integer because the table declares it with forInt. yield_inc_capt beside it is a
   * Double.
   */
  final Integer return_monthly_inc_capt;

  final Double yield_inc_capt;

  /**
   * The last table entry, index 49. Its element type has the same two-field shape as the other
   * similar-record lists.
   */
  final List<Similars_detail_inc_capt> similars_detail_inc_capt;

  /**
   * The string form is built lazily on the first toString() call and then reused. It is transient
   * so it is not serialized, and volatile so a string built by one thread is visible to the
   * others.
   */
  private transient volatile String $toString;

  /**
   * The cached hash. It is meaningful only after $hashCodeMemoized has been set to true. Before
   * that, its default 0 must not be returned.
   */
  private transient volatile int $hashCode;

  /**
   * Guards $hashCode. It is set only after the hash has been stored, so a thread that sees true
   * also sees the finished value.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes every field in table order. Both Mapper.map() and Builder.build() call it with 50
   * positional arguments, so the parameter order must stay in step with those two calls. Nullable
   * arguments, including the lists, are stored as given, with no validation or copying in this
   * constructor.
   */
  public FragmentListingAnalytics(@NotNull String __typename, @NotNull String id,
      @Nullable Integer listing_id, @Nullable Double first_price, @Nullable Double m2_price,
      @Nullable Integer days_on_market, @Nullable Integer price_change_count, @Nullable Double price_change_rate,
      @Nullable List<Price_change_detail> price_change_detail, @Nullable Integer radius,
      @Nullable String pricing_star, @Nullable String price_currency_symbol,
      @Nullable Double price_change_amount, @Nullable Double pricing_ratio,
      @Nullable Double avg_suggested_m2_price, @Nullable Double avg_suggested_m2_price_min,
      @Nullable Double avg_suggested_m2_price_max, @Nullable Double min_m2_price_fresh,
      @Nullable Double max_m2_price_fresh, @Nullable Double avg_m2_price_fresh,
      @Nullable Integer cnt_similars_fresh, @Nullable Integer avg_similars_dom_fresh,
      @Nullable List<Similars_detail_fresh> similars_detail_fresh,
      @Nullable Double min_m2_price_tired, @Nullable Double max_m2_price_tired,
      @Nullable Double avg_m2_price_tired, @Nullable Integer cnt_similars_tired,
      @Nullable Integer avg_similars_dom_tired,
      @Nullable List<Similars_detail_tired> similars_detail_tired,
      @Nullable Double min_m2_price_expired, @Nullable Double max_m2_price_expired,
      @Nullable Double avg_m2_price_expired, @Nullable Integer avg_similars_dom_expired,
      @Nullable List<Similars_detail_expired> similars_detail_expired,
      @Nullable @Deprecated Double max_m2_price_transaction,
      @Nullable Integer cnt_similars_transaction,
      @Nullable List<Similars_detail_transaction> similars_detail_transaction,
      @Nullable Integer avg_similars_price_inc_capt,
      @Nullable Double min_m2_price_inc_capt, @Nullable Double max_m2_price_inc_capt,
      @Nullable @Deprecated Double avg_m2_price_rent,
      @Nullable Double avg_m2_price_inc_capt, @Nullable Integer cnt_similars_inc_capt,
      @Nullable Object created_at, @Nullable Integer cnt_similars_expired,
      @Nullable @Deprecated Integer cnt_similar_transaction, @Nullable Integer similars_position,
      @Nullable Integer return_monthly_inc_capt, @Nullable Double yield_inc_capt,
      @Nullable List<Similars_detail_inc_capt> similars_detail_inc_capt) {
    // checkNotNull returns its argument, which lets the check and the assignment happen in one
    // step. A response without __typename therefore fails while the object is being constructed,
    // not later when the field is used.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    // Same rule as for __typename: a missing id makes construction throw, so every instance has a
    // usable id for equals and hashCode.
    this.id = Utils.checkNotNull(id, "id == null");
    this.listing_id = listing_id;
    this.first_price = first_price;
    this.m2_price = m2_price;
    this.days_on_market = days_on_market;
    this.price_change_count = price_change_count;
    this.price_change_rate = price_change_rate;
    // The list reference is kept as is. If the caller later changes that list, the change shows
    // through this instance, and any toString or hashCode already cached would no longer describe
    // the current contents.
    this.price_change_detail = price_change_detail;
    this.radius = radius;
    this.pricing_star = pricing_star;
    this.price_currency_symbol = price_currency_symbol;
    this.price_change_amount = price_change_amount;
    this.pricing_ratio = pricing_ratio;
    this.avg_suggested_m2_price = avg_suggested_m2_price;
    this.avg_suggested_m2_price_min = avg_suggested_m2_price_min;
    this.avg_suggested_m2_price_max = avg_suggested_m2_price_max;
    this.min_m2_price_fresh = min_m2_price_fresh;
    this.max_m2_price_fresh = max_m2_price_fresh;
    this.avg_m2_price_fresh = avg_m2_price_fresh;
    this.cnt_similars_fresh = cnt_similars_fresh;
    this.avg_similars_dom_fresh = avg_similars_dom_fresh;
    this.similars_detail_fresh = similars_detail_fresh;
    this.min_m2_price_tired = min_m2_price_tired;
    this.max_m2_price_tired = max_m2_price_tired;
    this.avg_m2_price_tired = avg_m2_price_tired;
    this.cnt_similars_tired = cnt_similars_tired;
    this.avg_similars_dom_tired = avg_similars_dom_tired;
    this.similars_detail_tired = similars_detail_tired;
    this.min_m2_price_expired = min_m2_price_expired;
    this.max_m2_price_expired = max_m2_price_expired;
    this.avg_m2_price_expired = avg_m2_price_expired;
    this.avg_similars_dom_expired = avg_similars_dom_expired;
    this.similars_detail_expired = similars_detail_expired;
    this.max_m2_price_transaction = max_m2_price_transaction;
    this.cnt_similars_transaction = cnt_similars_transaction;
    this.similars_detail_transaction = similars_detail_transaction;
    this.avg_similars_price_inc_capt = avg_similars_price_inc_capt;
    this.min_m2_price_inc_capt = min_m2_price_inc_capt;
    this.max_m2_price_inc_capt = max_m2_price_inc_capt;
    this.avg_m2_price_rent = avg_m2_price_rent;
    this.avg_m2_price_inc_capt = avg_m2_price_inc_capt;
    this.cnt_similars_inc_capt = cnt_similars_inc_capt;
    this.created_at = created_at;
    this.cnt_similars_expired = cnt_similars_expired;
    this.cnt_similar_transaction = cnt_similar_transaction;
    this.similars_position = similars_position;
    this.return_monthly_inc_capt = return_monthly_inc_capt;
    this.yield_inc_capt = yield_inc_capt;
    this.similars_detail_inc_capt = similars_detail_inc_capt;
  }

  /**
   * Never null for a constructed instance, because the constructor checks it.
   */
  public @NotNull String __typename() {
    return this.__typename;
  }

  /**
   * Returns the ID scalar as a String, never null.
   */
  public @NotNull String id() {
    return this.id;
  }

  public @Nullable Integer listing_id() {
    return this.listing_id;
  }

  public @Nullable Double first_price() {
    return this.first_price;
  }

  public @Nullable Double m2_price() {
    return this.m2_price;
  }

  public @Nullable Integer days_on_market() {
    return this.days_on_market;
  }

  public @Nullable Integer price_change_count() {
    return this.price_change_count;
  }

  public @Nullable Double price_change_rate() {
    return this.price_change_rate;
  }

  /**
   * Returns the stored list itself, so callers that modify it affect this instance. Treat it as
   * read-only, or use toBuilder() with the list mutator to get a changed copy.
   */
  public @Nullable List<Price_change_detail> price_change_detail() {
    return this.price_change_detail;
  }

  public @Nullable Integer radius() {
    return this.radius;
  }

  public @Nullable String pricing_star() {
    return this.pricing_star;
  }

  public @Nullable String price_currency_symbol() {
    return this.price_currency_symbol;
  }

  public @Nullable Double price_change_amount() {
    return this.price_change_amount;
  }

  public @Nullable Double pricing_ratio() {
    return this.pricing_ratio;
  }

  public @Nullable Double avg_suggested_m2_price() {
    return this.avg_suggested_m2_price;
  }

  public @Nullable Double avg_suggested_m2_price_min() {
    return this.avg_suggested_m2_price_min;
  }

  public @Nullable Double avg_suggested_m2_price_max() {
    return this.avg_suggested_m2_price_max;
  }

  public @Nullable Double min_m2_price_fresh() {
    return this.min_m2_price_fresh;
  }

  public @Nullable Double max_m2_price_fresh() {
    return this.max_m2_price_fresh;
  }

  public @Nullable Double avg_m2_price_fresh() {
    return this.avg_m2_price_fresh;
  }

  /**
   * 有效單數
   */
  public @Nullable Integer cnt_similars_fresh() {
    return this.cnt_similars_fresh;
  }

  public @Nullable Integer avg_similars_dom_fresh() {
    return this.avg_similars_dom_fresh;
  }

  /**
   * Returns the stored list of fresh-group id records, or null if the response had none.
   */
  public @Nullable List<Similars_detail_fresh> similars_detail_fresh() {
    return this.similars_detail_fresh;
  }

  public @Nullable Double min_m2_price_tired() {
    return this.min_m2_price_tired;
  }

  public @Nullable Double max_m2_price_tired() {
    return this.max_m2_price_tired;
  }

  public @Nullable Double avg_m2_price_tired() {
    return this.avg_m2_price_tired;
  }

  /**
   * 未銷單數
   */
  public @Nullable Integer cnt_similars_tired() {
    return this.cnt_similars_tired;
  }

  public @Nullable Integer avg_similars_dom_tired() {
    return this.avg_similars_dom_tired;
  }

  public @Nullable List<Similars_detail_tired> similars_detail_tired() {
    return this.similars_detail_tired;
  }

  public @Nullable Double min_m2_price_expired() {
    return this.min_m2_price_expired;
  }

  public @Nullable Double max_m2_price_expired() {
    return this.max_m2_price_expired;
  }

  public @Nullable Double avg_m2_price_expired() {
    return this.avg_m2_price_expired;
  }

  public @Nullable Integer avg_similars_dom_expired() {
    return this.avg_similars_dom_expired;
  }

  public @Nullable List<Similars_detail_expired> similars_detail_expired() {
    return this.similars_detail_expired;
  }

  /**
   * Still populated from the response despite the deprecation marker; it returns null only when
   * the server omitted the value.
   */
  @Deprecated
  public @Nullable Double max_m2_price_transaction() {
    return this.max_m2_price_transaction;
  }

  /**
   * 成交單數
   */
  public @Nullable Integer cnt_similars_transaction() {
    return this.cnt_similars_transaction;
  }

  public @Nullable List<Similars_detail_transaction> similars_detail_transaction() {
    return this.similars_detail_transaction;
  }

  public @Nullable Integer avg_similars_price_inc_capt() {
    return this.avg_similars_price_inc_capt;
  }

  public @Nullable Double min_m2_price_inc_capt() {
    return this.min_m2_price_inc_capt;
  }

  public @Nullable Double max_m2_price_inc_capt() {
    return this.max_m2_price_inc_capt;
  }

  @Deprecated
  public @Nullable Double avg_m2_price_rent() {
    return this.avg_m2_price_rent;
  }

  public @Nullable Double avg_m2_price_inc_capt() {
    return this.avg_m2_price_inc_capt;
  }

  public @Nullable Integer cnt_similars_inc_capt() {
    return this.cnt_similars_inc_capt;
  }

  /**
   * The returned object has the runtime type produced for the DATETIME custom scalar. Callers must
   * cast it themselves, because the field is declared as Object.
   */
  public @Nullable Object created_at() {
    return this.created_at;
  }

  public @Nullable Integer cnt_similars_expired() {
    return this.cnt_similars_expired;
  }

  @Deprecated
  public @Nullable Integer cnt_similar_transaction() {
    return this.cnt_similar_transaction;
  }

  public @Nullable Integer similars_position() {
    return this.similars_position;
  }

  public @Nullable Integer return_monthly_inc_capt() {
    return this.return_monthly_inc_capt;
  }

  /**
   * 投報率
   */
  public @Nullable Double yield_inc_capt() {
    return this.yield_inc_capt;
  }

  /**
   * Returns the list of inc_capt id records, or null if absent.
   */
  public @Nullable List<Similars_detail_inc_capt> similars_detail_inc_capt() {
    return this.similars_detail_inc_capt;
  }

  /**
   * Returns a new marshaller on each call. The marshaller writes this instance's final fields back
   * out in table order, so it can be used long after the object was mapped.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Index 0 is written as a plain string. Index 1 needs the CustomTypeField cast because
        // writeCustom accepts only custom-type descriptors.
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], listing_id);
        writer.writeDouble($responseFields[3], first_price);
        writer.writeDouble($responseFields[4], m2_price);
        writer.writeInt($responseFields[5], days_on_market);
        writer.writeInt($responseFields[6], price_change_count);
        writer.writeDouble($responseFields[7], price_change_rate);
        // Lists are written through a callback. The writer passes the list in, and each element is
        // written as a nested object by that element's own marshaller, so element order is kept.
        writer.writeList($responseFields[8], price_change_detail, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List parameter forces a cast per element. This is correct as long as the
            // field only ever holds Price_change_detail elements, which its declared type
            // guarantees for code that respects generics.
            for (Object item : items) {
              listItemWriter.writeObject(((Price_change_detail) item).marshaller());
            }
          }
        });
        // The scalars from here to index 21 follow the same pattern: the descriptor index matches
        // the field's position in $responseFields.
        writer.writeInt($responseFields[9], radius);
        writer.writeString($responseFields[10], pricing_star);
        writer.writeString($responseFields[11], price_currency_symbol);
        writer.writeDouble($responseFields[12], price_change_amount);
        writer.writeDouble($responseFields[13], pricing_ratio);
        writer.writeDouble($responseFields[14], avg_suggested_m2_price);
        writer.writeDouble($responseFields[15], avg_suggested_m2_price_min);
        writer.writeDouble($responseFields[16], avg_suggested_m2_price_max);
        writer.writeDouble($responseFields[17], min_m2_price_fresh);
        writer.writeDouble($responseFields[18], max_m2_price_fresh);
        writer.writeDouble($responseFields[19], avg_m2_price_fresh);
        writer.writeInt($responseFields[20], cnt_similars_fresh);
        writer.writeInt($responseFields[21], avg_similars_dom_fresh);
        // Fresh-group id records, each written with its own two-field marshaller.
        writer.writeList($responseFields[22], similars_detail_fresh, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Similars_detail_fresh) item).marshaller());
            }
          }
        });
        writer.writeDouble($responseFields[23], min_m2_price_tired);
        writer.writeDouble($responseFields[24], max_m2_price_tired);
        writer.writeDouble($responseFields[25], avg_m2_price_tired);
        writer.writeInt($responseFields[26], cnt_similars_tired);
        writer.writeInt($responseFields[27], avg_similars_dom_tired);
        // Tired-group id records, written element by element in list order.
        writer.writeList($responseFields[28], similars_detail_tired, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Similars_detail_tired) item).marshaller());
            }
          }
        });
        writer.writeDouble($responseFields[29], min_m2_price_expired);
        writer.writeDouble($responseFields[30], max_m2_price_expired);
        writer.writeDouble($responseFields[31], avg_m2_price_expired);
        writer.writeInt($responseFields[32], avg_similars_dom_expired);
        // Expired-group id records. The Double and Integer scalars of the expired group are
        // written just before this list.
        writer.writeList($responseFields[33], similars_detail_expired, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Similars_detail_expired) item).marshaller());
            }
          }
        });
        // The deprecated field is still written at index 34, so data mapped from a response comes
        // back out unchanged.
        writer.writeDouble($responseFields[34], max_m2_price_transaction);
        writer.writeInt($responseFields[35], cnt_similars_transaction);
        // Transaction-group id records at index 36.
        writer.writeList($responseFields[36], similars_detail_transaction, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Similars_detail_transaction) item).marshaller());
            }
          }
        });
        writer.writeInt($responseFields[37], avg_similars_price_inc_capt);
        writer.writeDouble($responseFields[38], min_m2_price_inc_capt);
        writer.writeDouble($responseFields[39], max_m2_price_inc_capt);
        // Deprecated rent figure at index 40. It is written between the inc_capt max and average
        // values to match the table.
        writer.writeDouble($responseFields[40], avg_m2_price_rent);
        writer.writeDouble($responseFields[41], avg_m2_price_inc_capt);
        writer.writeInt($responseFields[42], cnt_similars_inc_capt);
        // The DATETIME scalar is written back through writeCustom with the same Object that was
        // read, so its conversion mirrors the one used on read.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[43], created_at);
        writer.writeInt($responseFields[44], cnt_similars_expired);
        writer.writeInt($responseFields[45], cnt_similar_transaction);
        writer.writeInt($responseFields[46], similars_position);
        writer.writeInt($responseFields[47], return_monthly_inc_capt);
        writer.writeDouble($responseFields[48], yield_inc_capt);
        // The final list, index 49, closes the object. Every descriptor from 0 to 49 has now been
        // written exactly once.
        writer.writeList($responseFields[49], similars_detail_inc_capt, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Similars_detail_inc_capt) item).marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Builds the description once and caches it. Fields appear in table order, and lists render
   * through their elements' toString, so a fresh element shows as
   * Similars_detail_fresh{__typename=…, id=…}.
   */
  @Override
  public String toString() {
    // Check-then-set with no lock. Two threads calling this for the first time may both build the
    // string, which does no harm because both build equal strings from final fields.
    if ($toString == null) {
      $toString = "FragmentListingAnalytics{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "listing_id=" + listing_id + ", "
        + "first_price=" + first_price + ", "
        + "m2_price=" + m2_price + ", "
        + "days_on_market=" + days_on_market + ", "
        + "price_change_count=" + price_change_count + ", "
        + "price_change_rate=" + price_change_rate + ", "
        + "price_change_detail=" + price_change_detail + ", "
        + "radius=" + radius + ", "
        + "pricing_star=" + pricing_star + ", "
        + "price_currency_symbol=" + price_currency_symbol + ", "
        + "price_change_amount=" + price_change_amount + ", "
        + "pricing_ratio=" + pricing_ratio + ", "
        + "avg_suggested_m2_price=" + avg_suggested_m2_price + ", "
        + "avg_suggested_m2_price_min=" + avg_suggested_m2_price_min + ", "
        + "avg_suggested_m2_price_max=" + avg_suggested_m2_price_max + ", "
        + "min_m2_price_fresh=" + min_m2_price_fresh + ", "
        + "max_m2_price_fresh=" + max_m2_price_fresh + ", "
        + "avg_m2_price_fresh=" + avg_m2_price_fresh + ", "
        + "cnt_similars_fresh=" + cnt_similars_fresh + ", "
        + "avg_similars_dom_fresh=" + avg_similars_dom_fresh + ", "
        + "similars_detail_fresh=" + similars_detail_fresh + ", "
        + "min_m2_price_tired=" + min_m2_price_tired + ", "
        + "max_m2_price_tired=" + max_m2_price_tired + ", "
        + "avg_m2_price_tired=" + avg_m2_price_tired + ", "
        + "cnt_similars_tired=" + cnt_similars_tired + ", "
        + "avg_similars_dom_tired=" + avg_similars_dom_tired + ", "
        + "similars_detail_tired=" + similars_detail_tired + ", "
        + "min_m2_price_expired=" + min_m2_price_expired + ", "
        + "max_m2_price_expired=" + max_m2_price_expired + ", "
        + "avg_m2_price_expired=" + avg_m2_price_expired + ", "
        + "avg_similars_dom_expired=" + avg_similars_dom_expired + ", "
        + "similars_detail_expired=" + similars_detail_expired + ", "
        + "max_m2_price_transaction=" + max_m2_price_transaction + ", "
        + "cnt_similars_transaction=" + cnt_similars_transaction + ", "
        + "similars_detail_transaction=" + similars_detail_transaction + ", "
        + "avg_similars_price_inc_capt=" + avg_similars_price_inc_capt + ", "
        + "min_m2_price_inc_capt=" + min_m2_price_inc_capt + ", "
        + "max_m2_price_inc_capt=" + max_m2_price_inc_capt + ", "
        + "avg_m2_price_rent=" + avg_m2_price_rent + ", "
        + "avg_m2_price_inc_capt=" + avg_m2_price_inc_capt + ", "
        + "cnt_similars_inc_capt=" + cnt_similars_inc_capt + ", "
        + "created_at=" + created_at + ", "
        + "cnt_similars_expired=" + cnt_similars_expired + ", "
        + "cnt_similar_transaction=" + cnt_similar_transaction + ", "
        + "similars_position=" + similars_position + ", "
        + "return_monthly_inc_capt=" + return_monthly_inc_capt + ", "
        + "yield_inc_capt=" + yield_inc_capt + ", "
        + "similars_detail_inc_capt=" + similars_detail_inc_capt
        + "}";
    }
    // Later calls return the cached string without rebuilding it.
    return $toString;
  }

  /**
   * Value equality across all 50 fields, consistent with hashCode, which hashes the same fields.
   */
  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips the field-by-field comparison when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // Anything that is not this type, including null, falls through to false.
    if (o instanceof FragmentListingAnalytics) {
      FragmentListingAnalytics that = (FragmentListingAnalytics) o;
      // __typename and id are compared directly because they cannot be null. The remaining fields
      // use a null-safe pattern in which two nulls count as equal. Double.equals compares bit
      // patterns, so two NaN values are equal while 0.0 and -0.0 are not. Lists are equal when
      // they hold equal elements in the same order.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.listing_id == null ? that.listing_id == null : this.listing_id.equals(that.listing_id))
       && (this.first_price == null ? that.first_price == null : this.first_price.equals(that.first_price))
       && (this.m2_price == null ? that.m2_price == null : this.m2_price.equals(that.m2_price))
       && (this.days_on_market == null ? that.days_on_market == null : this.days_on_market.equals(that.days_on_market))
       && (this.price_change_count == null ? that.price_change_count == null : this.price_change_count.equals(that.price_change_count))
       && (this.price_change_rate == null ? that.price_change_rate == null : this.price_change_rate.equals(that.price_change_rate))
       && (this.price_change_detail == null ? that.price_change_detail == null : this.price_change_detail.equals(that.price_change_detail))
       && (this.radius == null ? that.radius == null : this.radius.equals(that.radius))
       && (this.pricing_star == null ? that.pricing_star == null : this.pricing_star.equals(that.pricing_star))
       && (this.price_currency_symbol == null ? that.price_currency_symbol == null : this.price_currency_symbol.equals(that.price_currency_symbol))
       && (this.price_change_amount == null ? that.price_change_amount == null : this.price_change_amount.equals(that.price_change_amount))
       && (this.pricing_ratio == null ? that.pricing_ratio == null : this.pricing_ratio.equals(that.pricing_ratio))
       && (this.avg_suggested_m2_price == null ? that.avg_suggested_m2_price == null : this.avg_suggested_m2_price.equals(that.avg_suggested_m2_price))
       && (this.avg_suggested_m2_price_min == null ? that.avg_suggested_m2_price_min == null : this.avg_suggested_m2_price_min.equals(that.avg_suggested_m2_price_min))
       && (this.avg_suggested_m2_price_max == null ? that.avg_suggested_m2_price_max == null : this.avg_suggested_m2_price_max.equals(that.avg_suggested_m2_price_max))
       && (this.min_m2_price_fresh == null ? that.min_m2_price_fresh == null : this.min_m2_price_fresh.equals(that.min_m2_price_fresh))
       && (this.max_m2_price_fresh == null ? that.max_m2_price_fresh == null : this.max_m2_price_fresh.equals(that.max_m2_price_fresh))
       && (this.avg_m2_price_fresh == null ? that.avg_m2_price_fresh == null : this.avg_m2_price_fresh.equals(that.avg_m2_price_fresh))
       && (this.cnt_similars_fresh == null ? that.cnt_similars_fresh == null : this.cnt_similars_fresh.equals(that.cnt_similars_fresh))
       && (this.avg_similars_dom_fresh == null ? that.avg_similars_dom_fresh == null : this.avg_similars_dom_fresh.equals(that.avg_similars_dom_fresh))
       && (this.similars_detail_fresh == null ? that.similars_detail_fresh == null : this.similars_detail_fresh.equals(that.similars_detail_fresh))
       && (this.min_m2_price_tired == null ? that.min_m2_price_tired == null : this.min_m2_price_tired.equals(that.min_m2_price_tired))
       && (this.max_m2_price_tired == null ? that.max_m2_price_tired == null : this.max_m2_price_tired.equals(that.max_m2_price_tired))
       && (this.avg_m2_price_tired == null ? that.avg_m2_price_tired == null : this.avg_m2_price_tired.equals(that.avg_m2_price_tired))
       && (this.cnt_similars_tired == null ? that.cnt_similars_tired == null : this.cnt_similars_tired.equals(that.cnt_similars_tired))
       && (this.avg_similars_dom_tired == null ? that.avg_similars_dom_tired == null : this.avg_similars_dom_tired.equals(that.avg_similars_dom_tired))
       && (this.similars_detail_tired == null ? that.similars_detail_tired == null : this.similars_detail_tired.equals(that.similars_detail_tired))
       && (this.min_m2_price_expired == null ? that.min_m2_price_expired == null : this.min_m2_price_expired.equals(that.min_m2_price_expired))
       && (this.max_m2_price_expired == null ? that.max_m2_price_expired == null : this.max_m2_price_expired.equals(that.max_m2_price_expired))
       && (this.avg_m2_price_expired == null ? that.avg_m2_price_expired == null : this.avg_m2_price_expired.equals(that.avg_m2_price_expired))
       && (this.avg_similars_dom_expired == null ? that.avg_similars_dom_expired == null : this.avg_similars_dom_expired.equals(that.avg_similars_dom_expired))
       && (this.similars_detail_expired == null ? that.similars_detail_expired == null : this.similars_detail_expired.equals(that.similars_detail_expired))
       && (this.max_m2_price_transaction == null ? that.max_m2_price_transaction == null : this.max_m2_price_transaction.equals(that.max_m2_price_transaction))
       && (this.cnt_similars_transaction == null ? that.cnt_similars_transaction == null : this.cnt_similars_transaction.equals(that.cnt_similars_transaction))
       && (this.similars_detail_transaction == null ? that.similars_detail_transaction == null : this.similars_detail_transaction.equals(that.similars_detail_transaction))
       && (this.avg_similars_price_inc_capt == null ? that.avg_similars_price_inc_capt == null : this.avg_similars_price_inc_capt.equals(that.avg_similars_price_inc_capt))
       && (this.min_m2_price_inc_capt == null ? that.min_m2_price_inc_capt == null : this.min_m2_price_inc_capt.equals(that.min_m2_price_inc_capt))
       && (this.max_m2_price_inc_capt == null ? that.max_m2_price_inc_capt == null : this.max_m2_price_inc_capt.equals(that.max_m2_price_inc_capt))
       && (this.avg_m2_price_rent == null ? that.avg_m2_price_rent == null : this.avg_m2_price_rent.equals(that.avg_m2_price_rent))
       && (this.avg_m2_price_inc_capt == null ? that.avg_m2_price_inc_capt == null : this.avg_m2_price_inc_capt.equals(that.avg_m2_price_inc_capt))
       && (this.cnt_similars_inc_capt == null ? that.cnt_similars_inc_capt == null : this.cnt_similars_inc_capt.equals(that.cnt_similars_inc_capt))
       && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
       && (this.cnt_similars_expired == null ? that.cnt_similars_expired == null : this.cnt_similars_expired.equals(that.cnt_similars_expired))
       && (this.cnt_similar_transaction == null ? that.cnt_similar_transaction == null : this.cnt_similar_transaction.equals(that.cnt_similar_transaction))
       && (this.similars_position == null ? that.similars_position == null : this.similars_position.equals(that.similars_position))
       && (this.return_monthly_inc_capt == null ? that.return_monthly_inc_capt == null : this.return_monthly_inc_capt.equals(that.return_monthly_inc_capt))
       && (this.yield_inc_capt == null ? that.yield_inc_capt == null : this.yield_inc_capt.equals(that.yield_inc_capt))
       && (this.similars_detail_inc_capt == null ? that.similars_detail_inc_capt == null : this.similars_detail_inc_capt.equals(that.similars_detail_inc_capt));
    }
    // Reached for null or for objects of an unrelated type.
    return false;
  }

  /**
   * Combines the hash of every field with a multiply-then-xor scheme and caches the result. This
   * keeps it consistent with equals, which compares the same 50 fields.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starting at 1 instead of 0 ensures that the first multiplication already contributes a
      // non-zero term.
      int h = 1;
      // Multiplying before each xor makes the result depend on field order, so swapping the values
      // of two fields usually changes the hash. int overflow simply wraps around.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // A null field contributes 0 but is still multiplied in, so its position still affects the
      // final value.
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
      h ^= (radius == null) ? 0 : radius.hashCode();
      h *= 1000003;
      h ^= (pricing_star == null) ? 0 : pricing_star.hashCode();
      h *= 1000003;
      h ^= (price_currency_symbol == null) ? 0 : price_currency_symbol.hashCode();
      h *= 1000003;
      h ^= (price_change_amount == null) ? 0 : price_change_amount.hashCode();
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
      h ^= (similars_detail_fresh == null) ? 0 : similars_detail_fresh.hashCode();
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
      h ^= (similars_detail_tired == null) ? 0 : similars_detail_tired.hashCode();
      h *= 1000003;
      h ^= (min_m2_price_expired == null) ? 0 : min_m2_price_expired.hashCode();
      h *= 1000003;
      h ^= (max_m2_price_expired == null) ? 0 : max_m2_price_expired.hashCode();
      h *= 1000003;
      h ^= (avg_m2_price_expired == null) ? 0 : avg_m2_price_expired.hashCode();
      h *= 1000003;
      h ^= (avg_similars_dom_expired == null) ? 0 : avg_similars_dom_expired.hashCode();
      h *= 1000003;
      h ^= (similars_detail_expired == null) ? 0 : similars_detail_expired.hashCode();
      h *= 1000003;
      h ^= (max_m2_price_transaction == null) ? 0 : max_m2_price_transaction.hashCode();
      h *= 1000003;
      h ^= (cnt_similars_transaction == null) ? 0 : cnt_similars_transaction.hashCode();
      h *= 1000003;
      h ^= (similars_detail_transaction == null) ? 0 : similars_detail_transaction.hashCode();
      h *= 1000003;
      h ^= (avg_similars_price_inc_capt == null) ? 0 : avg_similars_price_inc_capt.hashCode();
      h *= 1000003;
      h ^= (min_m2_price_inc_capt == null) ? 0 : min_m2_price_inc_capt.hashCode();
      h *= 1000003;
      h ^= (max_m2_price_inc_capt == null) ? 0 : max_m2_price_inc_capt.hashCode();
      h *= 1000003;
      h ^= (avg_m2_price_rent == null) ? 0 : avg_m2_price_rent.hashCode();
      h *= 1000003;
      h ^= (avg_m2_price_inc_capt == null) ? 0 : avg_m2_price_inc_capt.hashCode();
      h *= 1000003;
      h ^= (cnt_similars_inc_capt == null) ? 0 : cnt_similars_inc_capt.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (cnt_similars_expired == null) ? 0 : cnt_similars_expired.hashCode();
      h *= 1000003;
      h ^= (cnt_similar_transaction == null) ? 0 : cnt_similar_transaction.hashCode();
      h *= 1000003;
      h ^= (similars_position == null) ? 0 : similars_position.hashCode();
      h *= 1000003;
      h ^= (return_monthly_inc_capt == null) ? 0 : return_monthly_inc_capt.hashCode();
      h *= 1000003;
      h ^= (yield_inc_capt == null) ? 0 : yield_inc_capt.hashCode();
      h *= 1000003;
      h ^= (similars_detail_inc_capt == null) ? 0 : similars_detail_inc_capt.hashCode();
      // The value is stored before the flag is set. Both are volatile, so another thread that sees
      // the flag as true is guaranteed to read the finished hash rather than the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // After the first call this returns the cached hash without touching any field.
    return $hashCode;
  }

  /**
   * Copies every field into a new Builder, so calling build() on it unchanged yields an equal
   * instance. List fields are handed over by reference. The list mutator methods replace the list
   * rather than editing it, which leaves this instance's lists untouched.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .listing_id(this.listing_id)
      .first_price(this.first_price)
      .m2_price(this.m2_price)
      .days_on_market(this.days_on_market)
      .price_change_count(this.price_change_count)
      .price_change_rate(this.price_change_rate)
      .price_change_detail(this.price_change_detail)
      .radius(this.radius)
      .pricing_star(this.pricing_star)
      .price_currency_symbol(this.price_currency_symbol)
      .price_change_amount(this.price_change_amount)
      .pricing_ratio(this.pricing_ratio)
      .avg_suggested_m2_price(this.avg_suggested_m2_price)
      .avg_suggested_m2_price_min(this.avg_suggested_m2_price_min)
      .avg_suggested_m2_price_max(this.avg_suggested_m2_price_max)
      .min_m2_price_fresh(this.min_m2_price_fresh)
      .max_m2_price_fresh(this.max_m2_price_fresh)
      .avg_m2_price_fresh(this.avg_m2_price_fresh)
      .cnt_similars_fresh(this.cnt_similars_fresh)
      .avg_similars_dom_fresh(this.avg_similars_dom_fresh)
      .similars_detail_fresh(this.similars_detail_fresh)
      .min_m2_price_tired(this.min_m2_price_tired)
      .max_m2_price_tired(this.max_m2_price_tired)
      .avg_m2_price_tired(this.avg_m2_price_tired)
      .cnt_similars_tired(this.cnt_similars_tired)
      .avg_similars_dom_tired(this.avg_similars_dom_tired)
      .similars_detail_tired(this.similars_detail_tired)
      .min_m2_price_expired(this.min_m2_price_expired)
      .max_m2_price_expired(this.max_m2_price_expired)
      .avg_m2_price_expired(this.avg_m2_price_expired)
      .avg_similars_dom_expired(this.avg_similars_dom_expired)
      .similars_detail_expired(this.similars_detail_expired)
      .max_m2_price_transaction(this.max_m2_price_transaction)
      .cnt_similars_transaction(this.cnt_similars_transaction)
      .similars_detail_transaction(this.similars_detail_transaction)
      .avg_similars_price_inc_capt(this.avg_similars_price_inc_capt)
      .min_m2_price_inc_capt(this.min_m2_price_inc_capt)
      .max_m2_price_inc_capt(this.max_m2_price_inc_capt)
      .avg_m2_price_rent(this.avg_m2_price_rent)
      .avg_m2_price_inc_capt(this.avg_m2_price_inc_capt)
      .cnt_similars_inc_capt(this.cnt_similars_inc_capt)
      .created_at(this.created_at)
      .cnt_similars_expired(this.cnt_similars_expired)
      .cnt_similar_transaction(this.cnt_similar_transaction)
      .similars_position(this.similars_position)
      .return_monthly_inc_capt(this.return_monthly_inc_capt)
      .yield_inc_capt(this.yield_inc_capt)
      .similars_detail_inc_capt(this.similars_detail_inc_capt);
  }

  /**
   * Starts from a Builder whose fields are all null. __typename and id must be set before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable accumulator with no synchronization, meant to be filled by one thread. It can be
   * reused: build() does not reset its fields, so repeated builds produce equal instances.
   */
  public static final class Builder {
    private @NotNull String __typename;

    private @NotNull String id;

    /**
     * Optional fields can be left unset. They then reach the constructor as null, the same as a
     * field missing from a response.
     */
    private @Nullable Integer listing_id;

    private @Nullable Double first_price;

    private @Nullable Double m2_price;

    private @Nullable Integer days_on_market;

    private @Nullable Integer price_change_count;

    private @Nullable Double price_change_rate;

    private @Nullable List<Price_change_detail> price_change_detail;

    private @Nullable Integer radius;

    private @Nullable String pricing_star;

    private @Nullable String price_currency_symbol;

    private @Nullable Double price_change_amount;

    private @Nullable Double pricing_ratio;

    private @Nullable Double avg_suggested_m2_price;

    private @Nullable Double avg_suggested_m2_price_min;

    private @Nullable Double avg_suggested_m2_price_max;

    private @Nullable Double min_m2_price_fresh;

    private @Nullable Double max_m2_price_fresh;

    private @Nullable Double avg_m2_price_fresh;

    private @Nullable Integer cnt_similars_fresh;

    private @Nullable Integer avg_similars_dom_fresh;

    private @Nullable List<Similars_detail_fresh> similars_detail_fresh;

    private @Nullable Double min_m2_price_tired;

    private @Nullable Double max_m2_price_tired;

    private @Nullable Double avg_m2_price_tired;

    private @Nullable Integer cnt_similars_tired;

    private @Nullable Integer avg_similars_dom_tired;

    private @Nullable List<Similars_detail_tired> similars_detail_tired;

    private @Nullable Double min_m2_price_expired;

    private @Nullable Double max_m2_price_expired;

    private @Nullable Double avg_m2_price_expired;

    private @Nullable Integer avg_similars_dom_expired;

    private @Nullable List<Similars_detail_expired> similars_detail_expired;

    /**
     * The deprecation marker is carried over to the builder field. It still flows through
     * toBuilder() and build() like the other fields.
     */
    private @Nullable @Deprecated Double max_m2_price_transaction;

    private @Nullable Integer cnt_similars_transaction;

    private @Nullable List<Similars_detail_transaction> similars_detail_transaction;

    private @Nullable Integer avg_similars_price_inc_capt;

    private @Nullable Double min_m2_price_inc_capt;

    private @Nullable Double max_m2_price_inc_capt;

    private @Nullable @Deprecated Double avg_m2_price_rent;

    private @Nullable Double avg_m2_price_inc_capt;

    private @Nullable Integer cnt_similars_inc_capt;

    private @Nullable Object created_at;

    private @Nullable Integer cnt_similars_expired;

    private @Nullable @Deprecated Integer cnt_similar_transaction;

    private @Nullable Integer similars_position;

    private @Nullable Integer return_monthly_inc_capt;

    private @Nullable Double yield_inc_capt;

    private @Nullable List<Similars_detail_inc_capt> similars_detail_inc_capt;

    /**
     * Package-private, so code outside the fragment package gets builders only through builder()
     * or toBuilder().
     */
    Builder() {
    }

    /**
     * Setters store the value without any check and return this for chaining. A null required
     * value surfaces only when build() runs.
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

    /**
     * Replaces the list reference outright. The Mutator overload of the same name instead rebuilds
     * the list element by element from builders.
     */
    public Builder price_change_detail(@Nullable List<Price_change_detail> price_change_detail) {
      this.price_change_detail = price_change_detail;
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

    public Builder price_currency_symbol(@Nullable String price_currency_symbol) {
      this.price_currency_symbol = price_currency_symbol;
      return this;
    }

    public Builder price_change_amount(@Nullable Double price_change_amount) {
      this.price_change_amount = price_change_amount;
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

    /**
     * 有效單數
     */
    public Builder cnt_similars_fresh(@Nullable Integer cnt_similars_fresh) {
      this.cnt_similars_fresh = cnt_similars_fresh;
      return this;
    }

    public Builder avg_similars_dom_fresh(@Nullable Integer avg_similars_dom_fresh) {
      this.avg_similars_dom_fresh = avg_similars_dom_fresh;
      return this;
    }

    public Builder similars_detail_fresh(@Nullable List<Similars_detail_fresh> similars_detail_fresh) {
      this.similars_detail_fresh = similars_detail_fresh;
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

    /**
     * 未銷單數
     */
    public Builder cnt_similars_tired(@Nullable Integer cnt_similars_tired) {
      this.cnt_similars_tired = cnt_similars_tired;
      return this;
    }

    public Builder avg_similars_dom_tired(@Nullable Integer avg_similars_dom_tired) {
      this.avg_similars_dom_tired = avg_similars_dom_tired;
      return this;
    }

    public Builder similars_detail_tired(@Nullable List<Similars_detail_tired> similars_detail_tired) {
      this.similars_detail_tired = similars_detail_tired;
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

    public Builder avg_similars_dom_expired(@Nullable Integer avg_similars_dom_expired) {
      this.avg_similars_dom_expired = avg_similars_dom_expired;
      return this;
    }

    public Builder similars_detail_expired(@Nullable List<Similars_detail_expired> similars_detail_expired) {
      this.similars_detail_expired = similars_detail_expired;
      return this;
    }

    /**
     * Accepts the deprecated value so that toBuilder() can round-trip it unchanged.
     */
    public Builder max_m2_price_transaction(@Nullable @Deprecated Double max_m2_price_transaction) {
      this.max_m2_price_transaction = max_m2_price_transaction;
      return this;
    }

    /**
     * 成交單數
     */
    public Builder cnt_similars_transaction(@Nullable Integer cnt_similars_transaction) {
      this.cnt_similars_transaction = cnt_similars_transaction;
      return this;
    }

    public Builder similars_detail_transaction(@Nullable List<Similars_detail_transaction> similars_detail_transaction) {
      this.similars_detail_transaction = similars_detail_transaction;
      return this;
    }

    public Builder avg_similars_price_inc_capt(@Nullable Integer avg_similars_price_inc_capt) {
      this.avg_similars_price_inc_capt = avg_similars_price_inc_capt;
      return this;
    }

    public Builder min_m2_price_inc_capt(@Nullable Double min_m2_price_inc_capt) {
      this.min_m2_price_inc_capt = min_m2_price_inc_capt;
      return this;
    }

    public Builder max_m2_price_inc_capt(@Nullable Double max_m2_price_inc_capt) {
      this.max_m2_price_inc_capt = max_m2_price_inc_capt;
      return this;
    }

    /**
     * [Deprecated] 平均租金
     */
    public Builder avg_m2_price_rent(@Nullable @Deprecated Double avg_m2_price_rent) {
      this.avg_m2_price_rent = avg_m2_price_rent;
      return this;
    }

    public Builder avg_m2_price_inc_capt(@Nullable Double avg_m2_price_inc_capt) {
      this.avg_m2_price_inc_capt = avg_m2_price_inc_capt;
      return this;
    }

    public Builder cnt_similars_inc_capt(@Nullable Integer cnt_similars_inc_capt) {
      this.cnt_similars_inc_capt = cnt_similars_inc_capt;
      return this;
    }

    /**
     * Takes an Object because the DATETIME scalar has no fixed Java type in this class. Pass the
     * same kind of object the custom-type read would produce.
     */
    public Builder created_at(@Nullable Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder cnt_similars_expired(@Nullable Integer cnt_similars_expired) {
      this.cnt_similars_expired = cnt_similars_expired;
      return this;
    }

    /**
     * [Deprecated] 成交單數
     */
    public Builder cnt_similar_transaction(@Nullable @Deprecated Integer cnt_similar_transaction) {
      this.cnt_similar_transaction = cnt_similar_transaction;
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

    /**
     * 投報率
     */
    public Builder yield_inc_capt(@Nullable Double yield_inc_capt) {
      this.yield_inc_capt = yield_inc_capt;
      return this;
    }

    public Builder similars_detail_inc_capt(@Nullable List<Similars_detail_inc_capt> similars_detail_inc_capt) {
      this.similars_detail_inc_capt = similars_detail_inc_capt;
      return this;
    }

    /**
     * Lets a caller edit price_change_detail as a list of element builders. Current elements
     * become builders, the mutator edits that list, and each builder is then built back into an
     * element. The rebuilt list replaces the field.
     */
    public Builder price_change_detail(Mutator<List<Price_change_detail.Builder>> mutator) {
      // A null mutator is rejected up front, before any list is allocated.
      Utils.checkNotNull(mutator, "mutator == null");
      // A fresh ArrayList is used, so the mutator never touches the list held by the instance that
      // toBuilder() came from.
      List<Price_change_detail.Builder> builder = new ArrayList<>();
      // When the field is null, the mutator starts from an empty list, and the field ends up as a
      // non-null, possibly empty list.
      if (this.price_change_detail != null) {
        for (Price_change_detail item: this.price_change_detail) {
          // Null elements stay null so that positions are preserved. For example, [a, null]
          // becomes [a.toBuilder(), null].
          builder.add(item != null ? item.toBuilder() : null);
        }
      }
      // The mutator may add, remove, reorder or change builders in place. Any builder it adds must
      // have __typename and fragments set, because build() is called on each one below.
      mutator.accept(builder);
      // A second fresh list receives the built elements, so the builder list the mutator saw is
      // not kept anywhere.
      List<Price_change_detail> list = new ArrayList<>();
      for (Price_change_detail.Builder item: builder) {
        // Each build() re-checks the element's required fields. If one throws, the assignment
        // below never runs, and the Builder keeps its previous list.
        list.add(item != null ? item.build() : null);
      }
      // Replaces the field with the rebuilt list. For example, starting from three elements, a
      // mutator that removes index 1 leaves a new two-element list.
      this.price_change_detail = list;
      return this;
    }

    /**
     * Same rebuild-through-builders procedure for the fresh-group id records. Each builder that is
     * added must have both __typename and id, or the build loop throws.
     */
    public Builder similars_detail_fresh(Mutator<List<Similars_detail_fresh.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Similars_detail_fresh.Builder> builder = new ArrayList<>();
      if (this.similars_detail_fresh != null) {
        for (Similars_detail_fresh item: this.similars_detail_fresh) {
          builder.add(item != null ? item.toBuilder() : null);
        }
      }
      // Starting from [x, y], a mutator that appends
      // Similars_detail_fresh.builder().__typename(t).id(i) produces a three-element list after
      // the rebuild.
      mutator.accept(builder);
      List<Similars_detail_fresh> list = new ArrayList<>();
      for (Similars_detail_fresh.Builder item: builder) {
        list.add(item != null ? item.build() : null);
      }
      this.similars_detail_fresh = list;
      return this;
    }

    /**
     * Tired-group version of the rebuild. A null field becomes an empty list before the mutator
     * runs, so afterwards the field is never null.
     */
    public Builder similars_detail_tired(Mutator<List<Similars_detail_tired.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Similars_detail_tired.Builder> builder = new ArrayList<>();
      if (this.similars_detail_tired != null) {
        for (Similars_detail_tired item: this.similars_detail_tired) {
          builder.add(item != null ? item.toBuilder() : null);
        }
      }
      // Removing every builder here leaves an empty list, not null, and toString then shows the
      // field as [].
      mutator.accept(builder);
      List<Similars_detail_tired> list = new ArrayList<>();
      for (Similars_detail_tired.Builder item: builder) {
        list.add(item != null ? item.build() : null);
      }
      this.similars_detail_tired = list;
      return this;
    }

    /**
     * Expired-group version. Existing null elements pass through as null builders and come back as
     * null elements.
     */
    public Builder similars_detail_expired(Mutator<List<Similars_detail_expired.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Similars_detail_expired.Builder> builder = new ArrayList<>();
      if (this.similars_detail_expired != null) {
        for (Similars_detail_expired item: this.similars_detail_expired) {
          builder.add(item != null ? item.toBuilder() : null);
        }
      }
      // Reordering the builders reorders the resulting elements, and equals on the parent is
      // sensitive to that order.
      mutator.accept(builder);
      List<Similars_detail_expired> list = new ArrayList<>();
      for (Similars_detail_expired.Builder item: builder) {
        list.add(item != null ? item.build() : null);
      }
      this.similars_detail_expired = list;
      return this;
    }

    /**
     * Transaction-group version. It works independently of the scalar cnt_similars_transaction,
     * which the mutator does not update.
     */
    public Builder similars_detail_transaction(Mutator<List<Similars_detail_transaction.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Similars_detail_transaction.Builder> builder = new ArrayList<>();
      if (this.similars_detail_transaction != null) {
        for (Similars_detail_transaction item: this.similars_detail_transaction) {
          builder.add(item != null ? item.toBuilder() : null);
        }
      }
      // The mutator sees builders made from the current elements, so changing one builder's id
      // changes only that element in the rebuilt list.
      mutator.accept(builder);
      List<Similars_detail_transaction> list = new ArrayList<>();
      for (Similars_detail_transaction.Builder item: builder) {
        list.add(item != null ? item.build() : null);
      }
      this.similars_detail_transaction = list;
      return this;
    }

    /**
     * inc_capt version. As with the other list mutators, the result is a new list, and any list
     * previously passed in stays as it was.
     */
    public Builder similars_detail_inc_capt(Mutator<List<Similars_detail_inc_capt.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Similars_detail_inc_capt.Builder> builder = new ArrayList<>();
      if (this.similars_detail_inc_capt != null) {
        for (Similars_detail_inc_capt item: this.similars_detail_inc_capt) {
          builder.add(item != null ? item.toBuilder() : null);
        }
      }
      // After the mutator returns, every non-null builder is built, so a half-filled builder
      // throws here and leaves the field unchanged.
      mutator.accept(builder);
      List<Similars_detail_inc_capt> list = new ArrayList<>();
      for (Similars_detail_inc_capt.Builder item: builder) {
        list.add(item != null ? item.build() : null);
      }
      this.similars_detail_inc_capt = list;
      return this;
    }

    /**
     * Produces an immutable instance from the current values. Optional fields never set stay null.
     */
    public FragmentListingAnalytics build() {
      // Checks the two required fields here so that the failure points at the builder. The
      // constructor repeats the same checks with the same messages.
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      // Arguments go to the constructor positionally in table order. Adding a field means
      // inserting it at the matching position here and in Mapper.map().
      return new FragmentListingAnalytics(__typename, id, listing_id, first_price, m2_price, days_on_market, price_change_count, price_change_rate, price_change_detail, radius, pricing_star, price_currency_symbol, price_change_amount, pricing_ratio, avg_suggested_m2_price, avg_suggested_m2_price_min, avg_suggested_m2_price_max, min_m2_price_fresh, max_m2_price_fresh, avg_m2_price_fresh, cnt_similars_fresh, avg_similars_dom_fresh, similars_detail_fresh, min_m2_price_tired, max_m2_price_tired, avg_m2_price_tired, cnt_similars_tired, avg_similars_dom_tired, similars_detail_tired, min_m2_price_expired, max_m2_price_expired, avg_m2_price_expired, avg_similars_dom_expired, similars_detail_expired, max_m2_price_transaction, cnt_similars_transaction, similars_detail_transaction, avg_similars_price_inc_capt, min_m2_price_inc_capt, max_m2_price_inc_capt, avg_m2_price_rent, avg_m2_price_inc_capt, cnt_similars_inc_capt, created_at, cnt_similars_expired, cnt_similar_transaction, similars_position, return_monthly_inc_capt, yield_inc_capt, similars_detail_inc_capt);
    }
  }

  /**
   * A minimal reference record holding a type name and an id. The four other similar-record
   * classes below have the same shape but are distinct types, so an element of one list cannot be
   * placed in another list without rebuilding it.
   */
  public static class Similars_detail_inc_capt {
    /**
     * Both entries are required, and the marshaller and Mapper address them as indices 0 and 1.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    /**
     * The string, hash and flag are cached with the same lazy pattern as the outer class.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for either field, which is what the Mapper relies on to fail on incomplete
     * elements.
     */
    public Similars_detail_inc_capt(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    /**
     * Called by the outer marshaller's list callback once per element. It writes __typename and
     * then the id through the ID custom scalar.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    /**
     * The cached string is what appears inside the outer object's toString for each list element.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Similars_detail_inc_capt{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    /**
     * Two elements are equal when both the type name and the id match. Outer list equality
     * therefore comes down to the same ids in the same order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Similars_detail_inc_capt) {
        Similars_detail_inc_capt that = (Similars_detail_inc_capt) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    /**
     * Two-field version of the outer hash. For example, with field hashes 1 and 2: 1 × 1000003 =
     * 1000003, xor 1 gives 1000002, times 1000003 wraps to -722379962, and xor 2 gives -722379964.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The cached result stays valid because both fields are final and non-null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The outer Builder's list mutator uses this to turn existing elements into editable builders.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id);
    }

    /**
     * A blank builder for adding a new element inside a list mutator. Both fields must be set
     * before it is built.
     */
    public static Builder builder() {
      return new Builder();
    }

    /**
     * Holds the two fields until build(). It has no other state.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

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

      /**
       * Checks both fields, then constructs the element. This is the call that fails inside a list
       * mutator when a builder is incomplete.
       */
      public Similars_detail_inc_capt build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Similars_detail_inc_capt(__typename, id);
      }
    }

    /**
     * Stateless. The outer Mapper creates one instance and calls map for each list element through
     * readObject.
     */
    public static final class Mapper implements ResponseFieldMapper<Similars_detail_inc_capt> {
      @Override
      public Similars_detail_inc_capt map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ID scalar is read as a String. A null from the reader for either field makes the
        // constructor throw, which aborts mapping of the whole outer object.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Similars_detail_inc_capt(__typename, id);
      }
    }
  }

  /**
   * Transaction-group id record. Its structure and rules match the other similar-record classes
   * exactly.
   */
  public static class Similars_detail_transaction {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, so every element in a built list carries a type name and an id.
     */
    public Similars_detail_transaction(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    /**
     * Writes the two fields in table order when the outer marshaller walks
     * similars_detail_transaction.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Similars_detail_transaction{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    /**
     * Equality on type name and id only. Element order within the outer list is compared by the
     * list's own equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Similars_detail_transaction) {
        Similars_detail_transaction that = (Similars_detail_transaction) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    /**
     * Uses the same multiply-then-xor combination as the sibling classes, so two elements with
     * equal type name and id always hash alike.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Feeds the transaction-list mutator in the outer Builder.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Two-field builder. build() throws if either field is still null.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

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

      /**
       * Same required-field checks as the constructor, performed before construction.
       */
      public Similars_detail_transaction build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Similars_detail_transaction(__typename, id);
      }
    }

    /**
     * Reused by the outer Mapper for every element of similars_detail_transaction.
     */
    public static final class Mapper implements ResponseFieldMapper<Similars_detail_transaction> {
      @Override
      public Similars_detail_transaction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Similars_detail_transaction(__typename, id);
      }
    }
  }

  /**
   * Expired-group id record with the same two-field shape.
   */
  public static class Similars_detail_expired {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Null for either field is rejected here, whether the call comes from the Mapper or from
     * build().
     */
    public Similars_detail_expired(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    /**
     * Invoked once per element of similars_detail_expired by the outer marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Similars_detail_expired{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    /**
     * Compares type name and id, both known to be non-null.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Similars_detail_expired) {
        Similars_detail_expired that = (Similars_detail_expired) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    /**
     * Caches the combined hash of the two final fields.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Lets the outer Builder's expired-list mutator edit an existing element.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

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

      /**
       * Checks and constructs. Incomplete builders fail here.
       */
      public Similars_detail_expired build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Similars_detail_expired(__typename, id);
      }
    }

    /**
     * Maps one list element. The outer Mapper holds a single instance of it.
     */
    public static final class Mapper implements ResponseFieldMapper<Similars_detail_expired> {
      @Override
      public Similars_detail_expired map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Similars_detail_expired(__typename, id);
      }
    }
  }

  /**
   * Tired-group id record, identical in shape to its siblings.
   */
  public static class Similars_detail_tired {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Guarantees both fields are non-null for the lifetime of the element.
     */
    public Similars_detail_tired(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    /**
     * Writes __typename, then the custom ID, for each element of similars_detail_tired.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Similars_detail_tired{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    /**
     * Value equality on the two fields.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Similars_detail_tired) {
        Similars_detail_tired that = (Similars_detail_tired) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    /**
     * Memoized two-field hash, consistent with equals.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Used by the tired-list mutator to start editing from current values.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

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

      /**
       * Rejects a builder that is missing either field.
       */
      public Similars_detail_tired build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Similars_detail_tired(__typename, id);
      }
    }

    /**
     * Element mapper for similars_detail_tired, reused across calls.
     */
    public static final class Mapper implements ResponseFieldMapper<Similars_detail_tired> {
      @Override
      public Similars_detail_tired map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Similars_detail_tired(__typename, id);
      }
    }
  }

  /**
   * Fresh-group id record, the last of the five identical similar-record types.
   */
  public static class Similars_detail_fresh {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked. The Mapper passes the reader's values straight through.
     */
    public Similars_detail_fresh(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    /**
     * Element marshaller used inside the fresh-list write callback.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Similars_detail_fresh{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when type name and id match.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Similars_detail_fresh) {
        Similars_detail_fresh that = (Similars_detail_fresh) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    /**
     * Cached hash from the two fields.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Starting point for edits in the fresh-list mutator.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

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

      /**
       * Validates and constructs. This is the failure point for incomplete builders added by a
       * mutator.
       */
      public Similars_detail_fresh build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Similars_detail_fresh(__typename, id);
      }
    }

    /**
     * Element mapper for similars_detail_fresh.
     */
    public static final class Mapper implements ResponseFieldMapper<Similars_detail_fresh> {
      @Override
      public Similars_detail_fresh map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Similars_detail_fresh(__typename, id);
      }
    }
  }

  /**
   * A list element whose data comes from a spread of fragmentListingPriceChange rather than from
   * its own fields. The spread's result is kept in the Fragments holder.
   */
  public static class Price_change_detail {
    /**
     * Entry 0 describes the element's own __typename, which both the marshaller and the Mapper
     * use.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction.
     */
    final String __typename;

    /**
     * Never null. It always holds one parsed fragmentListingPriceChange.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both the type name and the fragments holder are required, so an element without the spread
     * data cannot exist.
     */
    public Price_change_detail(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    /**
     * Callers reach the price-change data through fragments().fragmentListingPriceChange().
     */
    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the type name, then lets the Fragments marshaller write the spread's fields into the
     * same writer, so they sit at the element's own level rather than in a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The spread is written after __typename, mirroring the read order in the Mapper.
          final ResponseFieldMarshaller $fragmentsMarshaller = fragments.marshaller();
          // Passing the same writer is what makes the fragment's fields part of this element's
          // output.
          $fragmentsMarshaller.marshal(writer);
        }
      };
    }

    /**
     * Nested toString output includes the fragment's own string form.
     */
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

    /**
     * Elements are equal when type name and fragment content are equal. The comparison delegates
     * to Fragments.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Price_change_detail) {
        Price_change_detail that = (Price_change_detail) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    /**
     * Hashes the type name and the Fragments holder, matching equals.
     */
    @Override
    public int hashCode() {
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
     * Carries the existing Fragments over by reference. It is immutable, so sharing it is
     * harmless.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Builder for one price-change element, used by the outer price_change_detail list mutator.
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

      /**
       * Replaces the holder directly. The Mutator overload below edits it instead.
       */
      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits the fragments holder through its builder and then rebuilds it.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Without an existing holder, a blank Fragments builder is used. In that case the mutator
        // must set fragmentListingPriceChange, or the build below throws.
        Fragments.Builder fragmentsBuilder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        // The mutator changes the Fragments builder in place. Its return value is not used.
        mutator.accept(fragmentsBuilder);
        // The field is replaced only after a successful build, so a failed build leaves the
        // previous holder in place.
        this.fragments = fragmentsBuilder.build();
        return this;
      }

      /**
       * Both required values are checked before construction.
       */
      public Price_change_detail build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Price_change_detail(__typename, fragments);
      }
    }

    /**
     * Reads one price-change element: first its type name, then the spread fragment, both from the
     * same reader.
     */
    public static final class Mapper implements ResponseFieldMapper<Price_change_detail> {
      /**
       * Created once per Mapper and reused for every element, so mapping a list does not allocate
       * a new fragment mapper each time.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Price_change_detail map(ResponseReader reader) {
        // Reads entry 0 of this class's own table.
        final String __typename = reader.readString($responseFields[0]);
        // The fragment is read from the same reader as the type name, because a spread contributes
        // fields to the same object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Price_change_detail(__typename, fragments);
      }
    }

    /**
     * Holds the results of the fragments spread into a price-change element. Here that is only
     * fragmentListingPriceChange, which is required.
     */
    public static class Fragments {
      /**
       * The parsed spread fragment, checked non-null in the constructor.
       */
      final FragmentListingPriceChange fragmentListingPriceChange;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragment is rejected, so a reader that yields nothing for the spread makes mapping
       * fail instead of producing an empty holder.
       */
      public Fragments(@NotNull FragmentListingPriceChange fragmentListingPriceChange) {
        this.fragmentListingPriceChange = Utils.checkNotNull(fragmentListingPriceChange, "fragmentListingPriceChange == null");
      }

      public @NotNull FragmentListingPriceChange fragmentListingPriceChange() {
        return this.fragmentListingPriceChange;
      }

      /**
       * The marshaller delegates entirely to the fragment's own marshaller.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fragmentListingPriceChangeMarshaller = fragmentListingPriceChange.marshaller();
            // writeFragment merges the fragment's fields into the current object, matching how the
            // spread is read.
            writer.writeFragment($fragmentListingPriceChangeMarshaller);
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

      /**
       * Equality depends only on the single fragment.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.fragmentListingPriceChange.equals(that.fragmentListingPriceChange);
        }
        return false;
      }

      /**
       * The hash is derived from the single fragment using the same seed and multiplier as the
       * other classes.
       */
      @Override
      public int hashCode() {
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
       * The new builder starts with the current fragment, which the Price_change_detail mutator
       * relies on when editing an existing element.
       */
      public Builder toBuilder() {
        return new Builder()
          .fragmentListingPriceChange(this.fragmentListingPriceChange);
      }

      public static Builder builder() {
        return new Builder();
      }

      /**
       * Single-field builder. build() refuses a missing fragment.
       */
      public static final class Builder {
        private @NotNull FragmentListingPriceChange fragmentListingPriceChange;

        Builder() {
        }

        public Builder fragmentListingPriceChange(@NotNull FragmentListingPriceChange fragmentListingPriceChange) {
          this.fragmentListingPriceChange = fragmentListingPriceChange;
          return this;
        }

        /**
         * The same check the constructor makes, performed before construction.
         */
        public Fragments build() {
          Utils.checkNotNull(fragmentListingPriceChange, "fragmentListingPriceChange == null");
          return new Fragments(fragmentListingPriceChange);
        }
      }

      /**
       * Reads the spread through readFragment, handing the nested reader to the fragment's own
       * Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A forFragment descriptor keyed on __typename with no type conditions. It is local to
         * this Mapper, separate from the outer Price_change_detail table.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * One fragment mapper per Fragments.Mapper, reused across elements.
         */
        final FragmentListingPriceChange.Mapper fragmentListingPriceChangeFieldMapper = new FragmentListingPriceChange.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader callback lets the reader control when the fragment's fields are read.
          // The result is passed on unchanged.
          final FragmentListingPriceChange fragmentListingPriceChange = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingPriceChange>() {
            @Override
            public FragmentListingPriceChange read(ResponseReader reader) {
              return fragmentListingPriceChangeFieldMapper.map(reader);
            }
          });
          // If readFragment returned null, this constructor would throw, so every Fragments holder
          // carries a fragment.
          return new Fragments(fragmentListingPriceChange);
        }
      }
    }
  }

  /**
   * Turns one response object into a FragmentListingAnalytics by reading all 50 table entries in
   * order and passing them to the constructor.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentListingAnalytics> {
    /**
     * The nested element mappers are created once per Mapper and reused for every element of every
     * list it reads.
     */
    final Price_change_detail.Mapper price_change_detailFieldMapper = new Price_change_detail.Mapper();

    final Similars_detail_fresh.Mapper similars_detail_freshFieldMapper = new Similars_detail_fresh.Mapper();

    final Similars_detail_tired.Mapper similars_detail_tiredFieldMapper = new Similars_detail_tired.Mapper();

    final Similars_detail_expired.Mapper similars_detail_expiredFieldMapper = new Similars_detail_expired.Mapper();

    final Similars_detail_transaction.Mapper similars_detail_transactionFieldMapper = new Similars_detail_transaction.Mapper();

    final Similars_detail_inc_capt.Mapper similars_detail_inc_captFieldMapper = new Similars_detail_inc_capt.Mapper();

    /**
     * Reads fields strictly by table index. Nothing is cached between calls, so the same Mapper
     * can map many objects in turn.
     */
    @Override
    public FragmentListingAnalytics map(ResponseReader reader) {
      // Index literals mirror $responseFields and marshaller(). If they drifted apart, a value
      // would be read under the wrong field's descriptor.
      final String __typename = reader.readString($responseFields[0]);
      // The ID custom scalar needs the CustomTypeField cast, and its value is taken as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer listing_id = reader.readInt($responseFields[2]);
      final Double first_price = reader.readDouble($responseFields[3]);
      final Double m2_price = reader.readDouble($responseFields[4]);
      final Integer days_on_market = reader.readInt($responseFields[5]);
      final Integer price_change_count = reader.readInt($responseFields[6]);
      final Double price_change_rate = reader.readDouble($responseFields[7]);
      // readList calls the ListReader once per element. Each element is read as a nested object by
      // the shared element mapper, so list order matches the response.
      final List<Price_change_detail> price_change_detail = reader.readList($responseFields[8], new ResponseReader.ListReader<Price_change_detail>() {
        @Override
        public Price_change_detail read(ResponseReader.ListItemReader listItemReader) {
          // readObject gives the callback a reader scoped to the element, so the element mapper's
          // index 0 and 1 refer to the element's own table, not the outer one.
          return listItemReader.readObject(new ResponseReader.ObjectReader<Price_change_detail>() {
            @Override
            public Price_change_detail read(ResponseReader reader) {
              return price_change_detailFieldMapper.map(reader);
            }
          });
        }
      });
      final Integer radius = reader.readInt($responseFields[9]);
      final String pricing_star = reader.readString($responseFields[10]);
      final String price_currency_symbol = reader.readString($responseFields[11]);
      final Double price_change_amount = reader.readDouble($responseFields[12]);
      final Double pricing_ratio = reader.readDouble($responseFields[13]);
      final Double avg_suggested_m2_price = reader.readDouble($responseFields[14]);
      final Double avg_suggested_m2_price_min = reader.readDouble($responseFields[15]);
      final Double avg_suggested_m2_price_max = reader.readDouble($responseFields[16]);
      final Double min_m2_price_fresh = reader.readDouble($responseFields[17]);
      final Double max_m2_price_fresh = reader.readDouble($responseFields[18]);
      final Double avg_m2_price_fresh = reader.readDouble($responseFields[19]);
      final Integer cnt_similars_fresh = reader.readInt($responseFields[20]);
      final Integer avg_similars_dom_fresh = reader.readInt($responseFields[21]);
      // Fresh-group elements go through the shared fresh mapper. An element missing __typename or
      // id aborts the whole read.
      final List<Similars_detail_fresh> similars_detail_fresh = reader.readList($responseFields[22], new ResponseReader.ListReader<Similars_detail_fresh>() {
        @Override
        public Similars_detail_fresh read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Similars_detail_fresh>() {
            @Override
            public Similars_detail_fresh read(ResponseReader reader) {
              return similars_detail_freshFieldMapper.map(reader);
            }
          });
        }
      });
      final Double min_m2_price_tired = reader.readDouble($responseFields[23]);
      final Double max_m2_price_tired = reader.readDouble($responseFields[24]);
      final Double avg_m2_price_tired = reader.readDouble($responseFields[25]);
      final Integer cnt_similars_tired = reader.readInt($responseFields[26]);
      final Integer avg_similars_dom_tired = reader.readInt($responseFields[27]);
      final List<Similars_detail_tired> similars_detail_tired = reader.readList($responseFields[28], new ResponseReader.ListReader<Similars_detail_tired>() {
        @Override
        public Similars_detail_tired read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Similars_detail_tired>() {
            @Override
            public Similars_detail_tired read(ResponseReader reader) {
              return similars_detail_tiredFieldMapper.map(reader);
            }
          });
        }
      });
      final Double min_m2_price_expired = reader.readDouble($responseFields[29]);
      final Double max_m2_price_expired = reader.readDouble($responseFields[30]);
      final Double avg_m2_price_expired = reader.readDouble($responseFields[31]);
      final Integer avg_similars_dom_expired = reader.readInt($responseFields[32]);
      final List<Similars_detail_expired> similars_detail_expired = reader.readList($responseFields[33], new ResponseReader.ListReader<Similars_detail_expired>() {
        @Override
        public Similars_detail_expired read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Similars_detail_expired>() {
            @Override
            public Similars_detail_expired read(ResponseReader reader) {
              return similars_detail_expiredFieldMapper.map(reader);
            }
          });
        }
      });
      // The deprecated value is still read at index 34, so it survives a read-write round trip.
      final Double max_m2_price_transaction = reader.readDouble($responseFields[34]);
      final Integer cnt_similars_transaction = reader.readInt($responseFields[35]);
      final List<Similars_detail_transaction> similars_detail_transaction = reader.readList($responseFields[36], new ResponseReader.ListReader<Similars_detail_transaction>() {
        @Override
        public Similars_detail_transaction read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Similars_detail_transaction>() {
            @Override
            public Similars_detail_transaction read(ResponseReader reader) {
              return similars_detail_transactionFieldMapper.map(reader);
            }
          });
        }
      });
      final Integer avg_similars_price_inc_capt = reader.readInt($responseFields[37]);
      final Double min_m2_price_inc_capt = reader.readDouble($responseFields[38]);
      final Double max_m2_price_inc_capt = reader.readDouble($responseFields[39]);
      // The deprecated rent figure is read at index 40, between the inc_capt max and average
      // values.
      final Double avg_m2_price_rent = reader.readDouble($responseFields[40]);
      final Double avg_m2_price_inc_capt = reader.readDouble($responseFields[41]);
      final Integer cnt_similars_inc_capt = reader.readInt($responseFields[42]);
      // The DATETIME scalar goes through readCustomType. The resulting Object is stored without
      // further conversion.
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[43]);
      final Integer cnt_similars_expired = reader.readInt($responseFields[44]);
      // Index 45 is the deprecated count. It is read separately from cnt_similars_transaction at
      // index 35.
      final Integer cnt_similar_transaction = reader.readInt($responseFields[45]);
      final Integer similars_position = reader.readInt($responseFields[46]);
      final Integer return_monthly_inc_capt = reader.readInt($responseFields[47]);
      final Double yield_inc_capt = reader.readDouble($responseFields[48]);
      // The last list, index 49. Once it has been read, every table entry has been consumed
      // exactly once.
      final List<Similars_detail_inc_capt> similars_detail_inc_capt = reader.readList($responseFields[49], new ResponseReader.ListReader<Similars_detail_inc_capt>() {
        @Override
        public Similars_detail_inc_capt read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Similars_detail_inc_capt>() {
            @Override
            public Similars_detail_inc_capt read(ResponseReader reader) {
              return similars_detail_inc_captFieldMapper.map(reader);
            }
          });
        }
      });
      // The constructor re-checks __typename and id, so a response lacking either makes mapping
      // fail as a whole rather than yield a partial object.
      return new FragmentListingAnalytics(__typename, id, listing_id, first_price, m2_price, days_on_market, price_change_count, price_change_rate, price_change_detail, radius, pricing_star, price_currency_symbol, price_change_amount, pricing_ratio, avg_suggested_m2_price, avg_suggested_m2_price_min, avg_suggested_m2_price_max, min_m2_price_fresh, max_m2_price_fresh, avg_m2_price_fresh, cnt_similars_fresh, avg_similars_dom_fresh, similars_detail_fresh, min_m2_price_tired, max_m2_price_tired, avg_m2_price_tired, cnt_similars_tired, avg_similars_dom_tired, similars_detail_tired, min_m2_price_expired, max_m2_price_expired, avg_m2_price_expired, avg_similars_dom_expired, similars_detail_expired, max_m2_price_transaction, cnt_similars_transaction, similars_detail_transaction, avg_similars_price_inc_capt, min_m2_price_inc_capt, max_m2_price_inc_capt, avg_m2_price_rent, avg_m2_price_inc_capt, cnt_similars_inc_capt, created_at, cnt_similars_expired, cnt_similar_transaction, similars_position, return_monthly_inc_capt, yield_inc_capt, similars_detail_inc_capt);
    }
  }
}
