/*
 * Holds one GraphQL Valuation result, as selected by the fragment text, in an immutable value
 * object with 49 response fields. Parsing and writing work in opposite directions over one
 * positional table, $responseFields. The Mapper reads values from a ResponseReader in table order
 * and hands them to the constructor. marshaller() writes the same fields back to a ResponseWriter
 * in the same index order. Four nested list types carry only __typename and id, and Document wraps
 * a nested fragment through its Fragments holder. Builder and toBuilder give a copy-and-change
 * path, with Mutator overloads that rebuild nested lists through their own builders, while
 * toString and hashCode results are computed once and cached in volatile fields.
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
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

public class FragmentValuation implements GraphqlFragment {
  /**
   * The GraphQL text for the fragment named fragmentValuation on type Valuation. Its selections
   * match $responseFields one for one and in the same order. Adding or dropping a field therefore
   * means editing this text, the table, the fields, the constructor, marshaller, Mapper, equals,
   * hashCode, toString and Builder together. The four similars_detail selections ask only for
   * __typename and id, which matches the small nested classes. The documents selection spreads
   * fragmentValuationDocument. Under GraphQL rules, any request that carries this text must also
   * carry that fragment's definition, or the server reports an unknown fragment.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentValuation on Valuation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  radius\n"
      + "  latitude\n"
      + "  longitude\n"
      + "  saved_at\n"
      + "  created_at\n"
      + "  tenure\n"
      + "  room_count\n"
      + "  tenure_id\n"
      + "  category\n"
      + "  category_id\n"
      + "  note\n"
      + "  street_address\n"
      + "  valuation_star\n"
      + "  currency_id\n"
      + "  currency\n"
      + "  currency_symbol\n"
      + "  area_symbol\n"
      + "  min_area\n"
      + "  max_area\n"
      + "  avg_suggested_m2_price\n"
      + "  avg_suggested_m2_price_min\n"
      + "  avg_suggested_m2_price_max\n"
      + "  min_m2_price_fresh\n"
      + "  max_m2_price_fresh\n"
      + "  avg_m2_price_fresh\n"
      + "  cnt_similar_fresh\n"
      + "  avg_similars_dom_fresh\n"
      + "  similars_detail_fresh {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  min_m2_price_tired\n"
      + "  max_m2_price_tired\n"
      + "  avg_m2_price_tired\n"
      + "  cnt_similar_tired\n"
      + "  avg_similars_dom_tired\n"
      + "  similars_detail_tired {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  min_m2_price_expired\n"
      + "  max_m2_price_expired\n"
      + "  avg_m2_price_expired\n"
      + "  cnt_similar_expired\n"
      + "  avg_similars_dom_expired\n"
      + "  similars_detail_expired {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  min_m2_price_transaction\n"
      + "  max_m2_price_transaction\n"
      + "  avg_m2_price_transaction\n"
      + "  cnt_similar_transaction\n"
      + "  avg_similars_dom_transaction\n"
      + "  similars_detail_transaction {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  documents {\n"
      + "    __typename\n"
      + "    ...fragmentValuationDocument\n"
      + "  }\n"
      + "}";

  /**
   * Positional table that both the marshaller and the Mapper index by number, so its order is a
   * contract. Index 0 is __typename, 1 is id, and the last index, 48, is documents, giving 49
   * entries. The fourth argument is the optional flag; only __typename and id pass false, which
   * makes them the two required fields. Entries 1, 5 and 6 come from forCustomType and are later
   * cast to ResponseField.CustomTypeField, so putting another kind of field in those slots would
   * make that cast throw ClassCastException. Every entry has null arguments and an empty condition
   * list, so none is included conditionally.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("radius", "radius", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("latitude", "latitude", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("longitude", "longitude", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("saved_at", "saved_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("tenure", "tenure", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("room_count", "room_count", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("tenure_id", "tenure_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("category_id", "category_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("note", "note", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("street_address", "street_address", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("valuation_star", "valuation_star", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("currency_id", "currency_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("currency", "currency", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("currency_symbol", "currency_symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("area_symbol", "area_symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("min_area", "min_area", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("max_area", "max_area", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_suggested_m2_price", "avg_suggested_m2_price", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_suggested_m2_price_min", "avg_suggested_m2_price_min", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_suggested_m2_price_max", "avg_suggested_m2_price_max", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("min_m2_price_fresh", "min_m2_price_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("max_m2_price_fresh", "max_m2_price_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_m2_price_fresh", "avg_m2_price_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("cnt_similar_fresh", "cnt_similar_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("avg_similars_dom_fresh", "avg_similars_dom_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("similars_detail_fresh", "similars_detail_fresh", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("min_m2_price_tired", "min_m2_price_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("max_m2_price_tired", "max_m2_price_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_m2_price_tired", "avg_m2_price_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("cnt_similar_tired", "cnt_similar_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("avg_similars_dom_tired", "avg_similars_dom_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("similars_detail_tired", "similars_detail_tired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("min_m2_price_expired", "min_m2_price_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("max_m2_price_expired", "max_m2_price_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_m2_price_expired", "avg_m2_price_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("cnt_similar_expired", "cnt_similar_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("avg_similars_dom_expired", "avg_similars_dom_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("similars_detail_expired", "similars_detail_expired", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("min_m2_price_transaction", "min_m2_price_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("max_m2_price_transaction", "max_m2_price_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("avg_m2_price_transaction", "avg_m2_price_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("cnt_similar_transaction", "cnt_similar_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("avg_similars_dom_transaction", "avg_similars_dom_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("similars_detail_transaction", "similars_detail_transaction", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("documents", "documents", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * One of only two values the constructor refuses as null; equals and hashCode rely on that and
   * call methods on it directly.
   */
  final String __typename;

  /**
   * Declared as String although it is read through the ID custom type. readCustomType is generic,
   * so the Mapper's assignment inserts a cast, and the value produced for CustomType.ID must be a
   * String or that assignment throws ClassCastException.
   */
  final String id;

  final Integer radius;

  final Double latitude;

  final Double longitude;

  /**
   * Typed Object, like created_at, because both come from the DATETIME custom type. The runtime
   * class is whatever readCustomType returns for that type, and equals and hashCode defer to that
   * class's own equals and hashCode.
   */
  final Object saved_at;

  final Object created_at;

  final String tenure;

  final Integer room_count;

  final Integer tenure_id;

  final String category;

  final Integer category_id;

  final String note;

  final String street_address;

  final Integer valuation_star;

  final Integer currency_id;

  final String currency;

  final String currency_symbol;

  final String area_symbol;

  final Integer min_area;

  final Integer max_area;

  final Double avg_suggested_m2_price;

  final Double avg_suggested_m2_price_min;

  final Double avg_suggested_m2_price_max;

  final Double min_m2_price_fresh;

  final Double max_m2_price_fresh;

  final Double avg_m2_price_fresh;

  final Integer cnt_similar_fresh;

  final Integer avg_similars_dom_fresh;

  /**
   * The four similars_detail lists and documents keep the exact list reference they were given,
   * since neither the constructor nor toBuilder makes a copy. The same list object can therefore
   * be shared by several instances and builders. A null list and an empty list are different
   * values for equals, hashCode and toString.
   */
  final List<Similars_detail_fresh> similars_detail_fresh;

  final Double min_m2_price_tired;

  final Double max_m2_price_tired;

  final Double avg_m2_price_tired;

  final Integer cnt_similar_tired;

  final Integer avg_similars_dom_tired;

  final List<Similars_detail_tired> similars_detail_tired;

  final Double min_m2_price_expired;

  final Double max_m2_price_expired;

  final Double avg_m2_price_expired;

  final Integer cnt_similar_expired;

  final Integer avg_similars_dom_expired;

  final List<Similars_detail_expired> similars_detail_expired;

  final Double min_m2_price_transaction;

  final Double max_m2_price_transaction;

  final Double avg_m2_price_transaction;

  final Integer cnt_similar_transaction;

  final Integer avg_similars_dom_transaction;

  final List<Similars_detail_transaction> similars_detail_transaction;

  final List<Document> documents;

  /**
   * Lazily built result of toString. It is transient, so it is not part of serialized state, and
   * volatile, so a string built by one thread is seen complete by the others. Two threads racing
   * on the first call may both build it, and whichever write lands last is kept.
   */
  private transient volatile String $toString;

  /**
   * Cached hashCode result, meaningful only once $hashCodeMemoized is true. Zero is a legal hash,
   * so a separate flag, rather than a zero check, marks the cache as filled.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written. Because both fields are volatile, a thread that
   * reads true here also sees the finished hash value, never a half-set one.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes every field positionally, in the same order as $responseFields; the Mapper and
   * Builder.build both call it in that order. Only __typename and id are checked, and every other
   * argument may be null and is stored as given.
   */
  public FragmentValuation(@NotNull String __typename, @NotNull String id, @Nullable Integer radius,
      @Nullable Double latitude, @Nullable Double longitude, @Nullable Object saved_at,
      @Nullable Object created_at, @Nullable String tenure, @Nullable Integer room_count,
      @Nullable Integer tenure_id, @Nullable String category, @Nullable Integer category_id,
      @Nullable String note, @Nullable String street_address, @Nullable Integer valuation_star,
      @Nullable Integer currency_id, @Nullable String currency, @Nullable String currency_symbol,
      @Nullable String area_symbol, @Nullable Integer min_area, @Nullable Integer max_area,
      @Nullable Double avg_suggested_m2_price, @Nullable Double avg_suggested_m2_price_min,
      @Nullable Double avg_suggested_m2_price_max, @Nullable Double min_m2_price_fresh,
      @Nullable Double max_m2_price_fresh, @Nullable Double avg_m2_price_fresh,
      @Nullable Integer cnt_similar_fresh, @Nullable Integer avg_similars_dom_fresh,
      @Nullable List<Similars_detail_fresh> similars_detail_fresh,
      @Nullable Double min_m2_price_tired, @Nullable Double max_m2_price_tired,
      @Nullable Double avg_m2_price_tired, @Nullable Integer cnt_similar_tired,
      @Nullable Integer avg_similars_dom_tired,
      @Nullable List<Similars_detail_tired> similars_detail_tired,
      @Nullable Double min_m2_price_expired, @Nullable Double max_m2_price_expired,
      @Nullable Double avg_m2_price_expired, @Nullable Integer cnt_similar_expired,
      @Nullable Integer avg_similars_dom_expired,
      @Nullable List<Similars_detail_expired> similars_detail_expired,
      @Nullable Double min_m2_price_transaction, @Nullable Double max_m2_price_transaction,
      @Nullable Double avg_m2_price_transaction, @Nullable Integer cnt_similar_transaction,
      @Nullable Integer avg_similars_dom_transaction,
      @Nullable List<Similars_detail_transaction> similars_detail_transaction,
      @Nullable List<Document> documents) {
    // checkNotNull throws a NullPointerException carrying the given message when the value is
    // null. A response missing __typename or id therefore fails here, at construction, instead of
    // later inside equals or hashCode.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.radius = radius;
    this.latitude = latitude;
    this.longitude = longitude;
    this.saved_at = saved_at;
    this.created_at = created_at;
    this.tenure = tenure;
    this.room_count = room_count;
    this.tenure_id = tenure_id;
    this.category = category;
    this.category_id = category_id;
    this.note = note;
    this.street_address = street_address;
    this.valuation_star = valuation_star;
    this.currency_id = currency_id;
    this.currency = currency;
    this.currency_symbol = currency_symbol;
    this.area_symbol = area_symbol;
    this.min_area = min_area;
    this.max_area = max_area;
    this.avg_suggested_m2_price = avg_suggested_m2_price;
    this.avg_suggested_m2_price_min = avg_suggested_m2_price_min;
    this.avg_suggested_m2_price_max = avg_suggested_m2_price_max;
    this.min_m2_price_fresh = min_m2_price_fresh;
    this.max_m2_price_fresh = max_m2_price_fresh;
    this.avg_m2_price_fresh = avg_m2_price_fresh;
    this.cnt_similar_fresh = cnt_similar_fresh;
    this.avg_similars_dom_fresh = avg_similars_dom_fresh;
    this.similars_detail_fresh = similars_detail_fresh;
    this.min_m2_price_tired = min_m2_price_tired;
    this.max_m2_price_tired = max_m2_price_tired;
    this.avg_m2_price_tired = avg_m2_price_tired;
    this.cnt_similar_tired = cnt_similar_tired;
    this.avg_similars_dom_tired = avg_similars_dom_tired;
    this.similars_detail_tired = similars_detail_tired;
    this.min_m2_price_expired = min_m2_price_expired;
    this.max_m2_price_expired = max_m2_price_expired;
    this.avg_m2_price_expired = avg_m2_price_expired;
    this.cnt_similar_expired = cnt_similar_expired;
    this.avg_similars_dom_expired = avg_similars_dom_expired;
    this.similars_detail_expired = similars_detail_expired;
    this.min_m2_price_transaction = min_m2_price_transaction;
    this.max_m2_price_transaction = max_m2_price_transaction;
    this.avg_m2_price_transaction = avg_m2_price_transaction;
    this.cnt_similar_transaction = cnt_similar_transaction;
    this.avg_similars_dom_transaction = avg_similars_dom_transaction;
    this.similars_detail_transaction = similars_detail_transaction;
    this.documents = documents;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable Integer radius() {
    return this.radius;
  }

  public @Nullable Double latitude() {
    return this.latitude;
  }

  public @Nullable Double longitude() {
    return this.longitude;
  }

  /**
   * Returns the DATETIME value exactly as stored, so callers must cast it to the class
   * readCustomType produced for that custom type.
   */
  public @Nullable Object saved_at() {
    return this.saved_at;
  }

  public @Nullable Object created_at() {
    return this.created_at;
  }

  public @Nullable String tenure() {
    return this.tenure;
  }

  public @Nullable Integer room_count() {
    return this.room_count;
  }

  public @Nullable Integer tenure_id() {
    return this.tenure_id;
  }

  public @Nullable String category() {
    return this.category;
  }

  public @Nullable Integer category_id() {
    return this.category_id;
  }

  public @Nullable String note() {
    return this.note;
  }

  public @Nullable String street_address() {
    return this.street_address;
  }

  public @Nullable Integer valuation_star() {
    return this.valuation_star;
  }

  public @Nullable Integer currency_id() {
    return this.currency_id;
  }

  public @Nullable String currency() {
    return this.currency;
  }

  public @Nullable String currency_symbol() {
    return this.currency_symbol;
  }

  public @Nullable String area_symbol() {
    return this.area_symbol;
  }

  public @Nullable Integer min_area() {
    return this.min_area;
  }

  public @Nullable Integer max_area() {
    return this.max_area;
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

  public @Nullable Integer cnt_similar_fresh() {
    return this.cnt_similar_fresh;
  }

  public @Nullable Integer avg_similars_dom_fresh() {
    return this.avg_similars_dom_fresh;
  }

  /**
   * Returns the stored list itself, not a copy; null means the response held null for this field.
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

  public @Nullable Integer cnt_similar_tired() {
    return this.cnt_similar_tired;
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

  public @Nullable Integer cnt_similar_expired() {
    return this.cnt_similar_expired;
  }

  public @Nullable Integer avg_similars_dom_expired() {
    return this.avg_similars_dom_expired;
  }

  public @Nullable List<Similars_detail_expired> similars_detail_expired() {
    return this.similars_detail_expired;
  }

  public @Nullable Double min_m2_price_transaction() {
    return this.min_m2_price_transaction;
  }

  public @Nullable Double max_m2_price_transaction() {
    return this.max_m2_price_transaction;
  }

  public @Nullable Double avg_m2_price_transaction() {
    return this.avg_m2_price_transaction;
  }

  public @Nullable Integer cnt_similar_transaction() {
    return this.cnt_similar_transaction;
  }

  public @Nullable Integer avg_similars_dom_transaction() {
    return this.avg_similars_dom_transaction;
  }

  public @Nullable List<Similars_detail_transaction> similars_detail_transaction() {
    return this.similars_detail_transaction;
  }

  /**
   * Each element exposes its nested fragment through fragments().fragmentValuationDocument(); null
   * means the response held null for documents.
   */
  public @Nullable List<Document> documents() {
    return this.documents;
  }

  /**
   * Returns a writer-side view that walks the fields in $responseFields order and writes each with
   * the matching typed method. The returned object reads this instance's final fields only when
   * marshal runs, so it can be created early and used later. Nested lists go through ListWriter
   * callbacks that marshal each element with that element's own marshaller.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Each call pairs a table index with the field it describes, from 0 for __typename up to
        // 48 for documents. These pairs mirror the Mapper's reads exactly, so a read-then-write
        // round trip puts every value back under the same response name.
        writer.writeString($responseFields[0], __typename);
        // The cast is valid because entry 1 was built with forCustomType. Passing the custom-type
        // field lets the writer look up how to encode a CustomType.ID value, and entries 5 and 6
        // below do the same for DATETIME.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], radius);
        writer.writeDouble($responseFields[3], latitude);
        writer.writeDouble($responseFields[4], longitude);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], saved_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], created_at);
        writer.writeString($responseFields[7], tenure);
        writer.writeInt($responseFields[8], room_count);
        writer.writeInt($responseFields[9], tenure_id);
        writer.writeString($responseFields[10], category);
        writer.writeInt($responseFields[11], category_id);
        writer.writeString($responseFields[12], note);
        writer.writeString($responseFields[13], street_address);
        writer.writeInt($responseFields[14], valuation_star);
        writer.writeInt($responseFields[15], currency_id);
        writer.writeString($responseFields[16], currency);
        writer.writeString($responseFields[17], currency_symbol);
        writer.writeString($responseFields[18], area_symbol);
        writer.writeInt($responseFields[19], min_area);
        writer.writeInt($responseFields[20], max_area);
        writer.writeDouble($responseFields[21], avg_suggested_m2_price);
        writer.writeDouble($responseFields[22], avg_suggested_m2_price_min);
        writer.writeDouble($responseFields[23], avg_suggested_m2_price_max);
        writer.writeDouble($responseFields[24], min_m2_price_fresh);
        writer.writeDouble($responseFields[25], max_m2_price_fresh);
        writer.writeDouble($responseFields[26], avg_m2_price_fresh);
        writer.writeInt($responseFields[27], cnt_similar_fresh);
        writer.writeInt($responseFields[28], avg_similars_dom_fresh);
        // The writer calls write with the list and an item writer, and each element is written as
        // a nested object through its own marshaller, which emits __typename and then id. The
        // callback receives a raw List, so the explicit cast to Similars_detail_fresh is needed to
        // reach marshaller().
        writer.writeList($responseFields[29], similars_detail_fresh, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
              Similars_detail_fresh listItem = (Similars_detail_fresh) iterator.next();
              listItemWriter.writeObject(listItem.marshaller());
            }
          }
        });
        // This block mirrors the fresh block at indices 30 to 35, and the expired and transaction
        // blocks below repeat the pattern at 36 to 41 and 42 to 47. Each block covers the three
        // prices, the count, the dom value and the detail list.
        writer.writeDouble($responseFields[30], min_m2_price_tired);
        writer.writeDouble($responseFields[31], max_m2_price_tired);
        writer.writeDouble($responseFields[32], avg_m2_price_tired);
        writer.writeInt($responseFields[33], cnt_similar_tired);
        writer.writeInt($responseFields[34], avg_similars_dom_tired);
        writer.writeList($responseFields[35], similars_detail_tired, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
              Similars_detail_tired listItem = (Similars_detail_tired) iterator.next();
              listItemWriter.writeObject(listItem.marshaller());
            }
          }
        });
        writer.writeDouble($responseFields[36], min_m2_price_expired);
        writer.writeDouble($responseFields[37], max_m2_price_expired);
        writer.writeDouble($responseFields[38], avg_m2_price_expired);
        writer.writeInt($responseFields[39], cnt_similar_expired);
        writer.writeInt($responseFields[40], avg_similars_dom_expired);
        writer.writeList($responseFields[41], similars_detail_expired, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
              Similars_detail_expired listItem = (Similars_detail_expired) iterator.next();
              listItemWriter.writeObject(listItem.marshaller());
            }
          }
        });
        writer.writeDouble($responseFields[42], min_m2_price_transaction);
        writer.writeDouble($responseFields[43], max_m2_price_transaction);
        writer.writeDouble($responseFields[44], avg_m2_price_transaction);
        writer.writeInt($responseFields[45], cnt_similar_transaction);
        writer.writeInt($responseFields[46], avg_similars_dom_transaction);
        writer.writeList($responseFields[47], similars_detail_transaction, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
              Similars_detail_transaction listItem = (Similars_detail_transaction) iterator.next();
              listItemWriter.writeObject(listItem.marshaller());
            }
          }
        });
        // Each Document's marshaller writes its __typename and then the nested fragment's fields
        // into the same object, so no extra nesting level appears for the fragment.
        writer.writeList($responseFields[48], documents, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Iterator iterator = items.iterator(); iterator.hasNext(); ) {
              Document listItem = (Document) iterator.next();
              listItemWriter.writeObject(listItem.marshaller());
            }
          }
        });
      }
    };
  }

  /**
   * Built on the first call and returned from the cache afterwards. The text lists every field in
   * declaration order as name=value pairs, separated by commas. Nulls print as null and lists use
   * their own toString, giving for example FragmentValuation{__typename=Valuation, id=7,
   * radius=null, ...}.
   */
  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FragmentValuation{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "radius=" + radius + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "saved_at=" + saved_at + ", "
        + "created_at=" + created_at + ", "
        + "tenure=" + tenure + ", "
        + "room_count=" + room_count + ", "
        + "tenure_id=" + tenure_id + ", "
        + "category=" + category + ", "
        + "category_id=" + category_id + ", "
        + "note=" + note + ", "
        + "street_address=" + street_address + ", "
        + "valuation_star=" + valuation_star + ", "
        + "currency_id=" + currency_id + ", "
        + "currency=" + currency + ", "
        + "currency_symbol=" + currency_symbol + ", "
        + "area_symbol=" + area_symbol + ", "
        + "min_area=" + min_area + ", "
        + "max_area=" + max_area + ", "
        + "avg_suggested_m2_price=" + avg_suggested_m2_price + ", "
        + "avg_suggested_m2_price_min=" + avg_suggested_m2_price_min + ", "
        + "avg_suggested_m2_price_max=" + avg_suggested_m2_price_max + ", "
        + "min_m2_price_fresh=" + min_m2_price_fresh + ", "
        + "max_m2_price_fresh=" + max_m2_price_fresh + ", "
        + "avg_m2_price_fresh=" + avg_m2_price_fresh + ", "
        + "cnt_similar_fresh=" + cnt_similar_fresh + ", "
        + "avg_similars_dom_fresh=" + avg_similars_dom_fresh + ", "
        + "similars_detail_fresh=" + similars_detail_fresh + ", "
        + "min_m2_price_tired=" + min_m2_price_tired + ", "
        + "max_m2_price_tired=" + max_m2_price_tired + ", "
        + "avg_m2_price_tired=" + avg_m2_price_tired + ", "
        + "cnt_similar_tired=" + cnt_similar_tired + ", "
        + "avg_similars_dom_tired=" + avg_similars_dom_tired + ", "
        + "similars_detail_tired=" + similars_detail_tired + ", "
        + "min_m2_price_expired=" + min_m2_price_expired + ", "
        + "max_m2_price_expired=" + max_m2_price_expired + ", "
        + "avg_m2_price_expired=" + avg_m2_price_expired + ", "
        + "cnt_similar_expired=" + cnt_similar_expired + ", "
        + "avg_similars_dom_expired=" + avg_similars_dom_expired + ", "
        + "similars_detail_expired=" + similars_detail_expired + ", "
        + "min_m2_price_transaction=" + min_m2_price_transaction + ", "
        + "max_m2_price_transaction=" + max_m2_price_transaction + ", "
        + "avg_m2_price_transaction=" + avg_m2_price_transaction + ", "
        + "cnt_similar_transaction=" + cnt_similar_transaction + ", "
        + "avg_similars_dom_transaction=" + avg_similars_dom_transaction + ", "
        + "similars_detail_transaction=" + similars_detail_transaction + ", "
        + "documents=" + documents
        + "}";
    }
    return $toString;
  }

  /**
   * Two instances are equal when all 49 fields match, and a reference-equality check
   * short-circuits the common same-object case. The class is not final, so a subclass instance
   * also passes the instanceof test.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentValuation) {
      FragmentValuation that = (FragmentValuation) o;
      // __typename and id need no null guard because the constructor rejects null for both. Every
      // other field uses the pattern that treats two nulls as equal and a null against a value as
      // unequal. Double fields go through Double.equals, so NaN equals NaN while 0.0 and -0.0
      // differ, unlike the == operator. Lists compare element by element through List.equals,
      // which in turn uses the nested classes' equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.radius == null) ? (that.radius == null) : this.radius.equals(that.radius))
       && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
       && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
       && ((this.saved_at == null) ? (that.saved_at == null) : this.saved_at.equals(that.saved_at))
       && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
       && ((this.tenure == null) ? (that.tenure == null) : this.tenure.equals(that.tenure))
       && ((this.room_count == null) ? (that.room_count == null) : this.room_count.equals(that.room_count))
       && ((this.tenure_id == null) ? (that.tenure_id == null) : this.tenure_id.equals(that.tenure_id))
       && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
       && ((this.category_id == null) ? (that.category_id == null) : this.category_id.equals(that.category_id))
       && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
       && ((this.street_address == null) ? (that.street_address == null) : this.street_address.equals(that.street_address))
       && ((this.valuation_star == null) ? (that.valuation_star == null) : this.valuation_star.equals(that.valuation_star))
       && ((this.currency_id == null) ? (that.currency_id == null) : this.currency_id.equals(that.currency_id))
       && ((this.currency == null) ? (that.currency == null) : this.currency.equals(that.currency))
       && ((this.currency_symbol == null) ? (that.currency_symbol == null) : this.currency_symbol.equals(that.currency_symbol))
       && ((this.area_symbol == null) ? (that.area_symbol == null) : this.area_symbol.equals(that.area_symbol))
       && ((this.min_area == null) ? (that.min_area == null) : this.min_area.equals(that.min_area))
       && ((this.max_area == null) ? (that.max_area == null) : this.max_area.equals(that.max_area))
       && ((this.avg_suggested_m2_price == null) ? (that.avg_suggested_m2_price == null) : this.avg_suggested_m2_price.equals(that.avg_suggested_m2_price))
       && ((this.avg_suggested_m2_price_min == null) ? (that.avg_suggested_m2_price_min == null) : this.avg_suggested_m2_price_min.equals(that.avg_suggested_m2_price_min))
       && ((this.avg_suggested_m2_price_max == null) ? (that.avg_suggested_m2_price_max == null) : this.avg_suggested_m2_price_max.equals(that.avg_suggested_m2_price_max))
       && ((this.min_m2_price_fresh == null) ? (that.min_m2_price_fresh == null) : this.min_m2_price_fresh.equals(that.min_m2_price_fresh))
       && ((this.max_m2_price_fresh == null) ? (that.max_m2_price_fresh == null) : this.max_m2_price_fresh.equals(that.max_m2_price_fresh))
       && ((this.avg_m2_price_fresh == null) ? (that.avg_m2_price_fresh == null) : this.avg_m2_price_fresh.equals(that.avg_m2_price_fresh))
       && ((this.cnt_similar_fresh == null) ? (that.cnt_similar_fresh == null) : this.cnt_similar_fresh.equals(that.cnt_similar_fresh))
       && ((this.avg_similars_dom_fresh == null) ? (that.avg_similars_dom_fresh == null) : this.avg_similars_dom_fresh.equals(that.avg_similars_dom_fresh))
       && ((this.similars_detail_fresh == null) ? (that.similars_detail_fresh == null) : this.similars_detail_fresh.equals(that.similars_detail_fresh))
       && ((this.min_m2_price_tired == null) ? (that.min_m2_price_tired == null) : this.min_m2_price_tired.equals(that.min_m2_price_tired))
       && ((this.max_m2_price_tired == null) ? (that.max_m2_price_tired == null) : this.max_m2_price_tired.equals(that.max_m2_price_tired))
       && ((this.avg_m2_price_tired == null) ? (that.avg_m2_price_tired == null) : this.avg_m2_price_tired.equals(that.avg_m2_price_tired))
       && ((this.cnt_similar_tired == null) ? (that.cnt_similar_tired == null) : this.cnt_similar_tired.equals(that.cnt_similar_tired))
       && ((this.avg_similars_dom_tired == null) ? (that.avg_similars_dom_tired == null) : this.avg_similars_dom_tired.equals(that.avg_similars_dom_tired))
       && ((this.similars_detail_tired == null) ? (that.similars_detail_tired == null) : this.similars_detail_tired.equals(that.similars_detail_tired))
       && ((this.min_m2_price_expired == null) ? (that.min_m2_price_expired == null) : this.min_m2_price_expired.equals(that.min_m2_price_expired))
       && ((this.max_m2_price_expired == null) ? (that.max_m2_price_expired == null) : this.max_m2_price_expired.equals(that.max_m2_price_expired))
       && ((this.avg_m2_price_expired == null) ? (that.avg_m2_price_expired == null) : this.avg_m2_price_expired.equals(that.avg_m2_price_expired))
       && ((this.cnt_similar_expired == null) ? (that.cnt_similar_expired == null) : this.cnt_similar_expired.equals(that.cnt_similar_expired))
       && ((this.avg_similars_dom_expired == null) ? (that.avg_similars_dom_expired == null) : this.avg_similars_dom_expired.equals(that.avg_similars_dom_expired))
       && ((this.similars_detail_expired == null) ? (that.similars_detail_expired == null) : this.similars_detail_expired.equals(that.similars_detail_expired))
       && ((this.min_m2_price_transaction == null) ? (that.min_m2_price_transaction == null) : this.min_m2_price_transaction.equals(that.min_m2_price_transaction))
       && ((this.max_m2_price_transaction == null) ? (that.max_m2_price_transaction == null) : this.max_m2_price_transaction.equals(that.max_m2_price_transaction))
       && ((this.avg_m2_price_transaction == null) ? (that.avg_m2_price_transaction == null) : this.avg_m2_price_transaction.equals(that.avg_m2_price_transaction))
       && ((this.cnt_similar_transaction == null) ? (that.cnt_similar_transaction == null) : this.cnt_similar_transaction.equals(that.cnt_similar_transaction))
       && ((this.avg_similars_dom_transaction == null) ? (that.avg_similars_dom_transaction == null) : this.avg_similars_dom_transaction.equals(that.avg_similars_dom_transaction))
       && ((this.similars_detail_transaction == null) ? (that.similars_detail_transaction == null) : this.similars_detail_transaction.equals(that.similars_detail_transaction))
       && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents));
    }
    return false;
  }

  /**
   * Folds each field into h by multiplying by 1000003 and then XOR-ing in the field's hash,
   * visiting fields in declaration order. A null field contributes 0. The multiplication overflows
   * and wraps, as all Java int arithmetic does, and this is harmless here. The result is computed
   * once and cached.
   */
  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Worked start: h begins at 1 and becomes 1000003 after this multiply. If
      // __typename.hashCode() were 5, the XOR would give 1000006, and the next multiply would wrap
      // in 32-bit arithmetic before id is mixed in. Any field mixed in here must also be compared
      // in equals, or equal objects could get different hashes.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (radius == null) ? 0 : radius.hashCode();
      h *= 1000003;
      h ^= (latitude == null) ? 0 : latitude.hashCode();
      h *= 1000003;
      h ^= (longitude == null) ? 0 : longitude.hashCode();
      h *= 1000003;
      h ^= (saved_at == null) ? 0 : saved_at.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (tenure == null) ? 0 : tenure.hashCode();
      h *= 1000003;
      h ^= (room_count == null) ? 0 : room_count.hashCode();
      h *= 1000003;
      h ^= (tenure_id == null) ? 0 : tenure_id.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= (category_id == null) ? 0 : category_id.hashCode();
      h *= 1000003;
      h ^= (note == null) ? 0 : note.hashCode();
      h *= 1000003;
      h ^= (street_address == null) ? 0 : street_address.hashCode();
      h *= 1000003;
      h ^= (valuation_star == null) ? 0 : valuation_star.hashCode();
      h *= 1000003;
      h ^= (currency_id == null) ? 0 : currency_id.hashCode();
      h *= 1000003;
      h ^= (currency == null) ? 0 : currency.hashCode();
      h *= 1000003;
      h ^= (currency_symbol == null) ? 0 : currency_symbol.hashCode();
      h *= 1000003;
      h ^= (area_symbol == null) ? 0 : area_symbol.hashCode();
      h *= 1000003;
      h ^= (min_area == null) ? 0 : min_area.hashCode();
      h *= 1000003;
      h ^= (max_area == null) ? 0 : max_area.hashCode();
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
      h ^= (cnt_similar_fresh == null) ? 0 : cnt_similar_fresh.hashCode();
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
      h ^= (cnt_similar_tired == null) ? 0 : cnt_similar_tired.hashCode();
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
      h ^= (cnt_similar_expired == null) ? 0 : cnt_similar_expired.hashCode();
      h *= 1000003;
      h ^= (avg_similars_dom_expired == null) ? 0 : avg_similars_dom_expired.hashCode();
      h *= 1000003;
      h ^= (similars_detail_expired == null) ? 0 : similars_detail_expired.hashCode();
      h *= 1000003;
      h ^= (min_m2_price_transaction == null) ? 0 : min_m2_price_transaction.hashCode();
      h *= 1000003;
      h ^= (max_m2_price_transaction == null) ? 0 : max_m2_price_transaction.hashCode();
      h *= 1000003;
      h ^= (avg_m2_price_transaction == null) ? 0 : avg_m2_price_transaction.hashCode();
      h *= 1000003;
      h ^= (cnt_similar_transaction == null) ? 0 : cnt_similar_transaction.hashCode();
      h *= 1000003;
      h ^= (avg_similars_dom_transaction == null) ? 0 : avg_similars_dom_transaction.hashCode();
      h *= 1000003;
      h ^= (similars_detail_transaction == null) ? 0 : similars_detail_transaction.hashCode();
      h *= 1000003;
      h ^= (documents == null) ? 0 : documents.hashCode();
      // The hash is stored before the flag is set. Reversing these two writes would let another
      // thread see the flag as true while $hashCode still held 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Starts a Builder preloaded with every current field, so a caller can change a few values and
   * build a new instance while this one stays unchanged. Lists are handed over by reference. The
   * Mutator overloads on Builder replace a list with a new ArrayList rather than editing the
   * shared one.
   */
  public Builder toBuilder() {
    return new Builder()
        .__typename(this.__typename)
        .id(this.id)
        .radius(this.radius)
        .latitude(this.latitude)
        .longitude(this.longitude)
        .saved_at(this.saved_at)
        .created_at(this.created_at)
        .tenure(this.tenure)
        .room_count(this.room_count)
        .tenure_id(this.tenure_id)
        .category(this.category)
        .category_id(this.category_id)
        .note(this.note)
        .street_address(this.street_address)
        .valuation_star(this.valuation_star)
        .currency_id(this.currency_id)
        .currency(this.currency)
        .currency_symbol(this.currency_symbol)
        .area_symbol(this.area_symbol)
        .min_area(this.min_area)
        .max_area(this.max_area)
        .avg_suggested_m2_price(this.avg_suggested_m2_price)
        .avg_suggested_m2_price_min(this.avg_suggested_m2_price_min)
        .avg_suggested_m2_price_max(this.avg_suggested_m2_price_max)
        .min_m2_price_fresh(this.min_m2_price_fresh)
        .max_m2_price_fresh(this.max_m2_price_fresh)
        .avg_m2_price_fresh(this.avg_m2_price_fresh)
        .cnt_similar_fresh(this.cnt_similar_fresh)
        .avg_similars_dom_fresh(this.avg_similars_dom_fresh)
        .similars_detail_fresh(this.similars_detail_fresh)
        .min_m2_price_tired(this.min_m2_price_tired)
        .max_m2_price_tired(this.max_m2_price_tired)
        .avg_m2_price_tired(this.avg_m2_price_tired)
        .cnt_similar_tired(this.cnt_similar_tired)
        .avg_similars_dom_tired(this.avg_similars_dom_tired)
        .similars_detail_tired(this.similars_detail_tired)
        .min_m2_price_expired(this.min_m2_price_expired)
        .max_m2_price_expired(this.max_m2_price_expired)
        .avg_m2_price_expired(this.avg_m2_price_expired)
        .cnt_similar_expired(this.cnt_similar_expired)
        .avg_similars_dom_expired(this.avg_similars_dom_expired)
        .similars_detail_expired(this.similars_detail_expired)
        .min_m2_price_transaction(this.min_m2_price_transaction)
        .max_m2_price_transaction(this.max_m2_price_transaction)
        .avg_m2_price_transaction(this.avg_m2_price_transaction)
        .cnt_similar_transaction(this.cnt_similar_transaction)
        .avg_similars_dom_transaction(this.avg_similars_dom_transaction)
        .similars_detail_transaction(this.similars_detail_transaction)
        .documents(this.documents);
  }

  /**
   * Returns an empty Builder whose fields all start null; build() throws unless __typename and id
   * are set first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and unsynchronized collector for the 49 values, meant to be filled by one thread and
   * then turned into an instance by build. The setters accept null without checks, even for
   * __typename and id. Those two are checked only in build, so fields can be set in any order.
   */
  public static final class Builder {
    private @NotNull String __typename;

    private @NotNull String id;

    private @Nullable Integer radius;

    private @Nullable Double latitude;

    private @Nullable Double longitude;

    private @Nullable Object saved_at;

    private @Nullable Object created_at;

    private @Nullable String tenure;

    private @Nullable Integer room_count;

    private @Nullable Integer tenure_id;

    private @Nullable String category;

    private @Nullable Integer category_id;

    private @Nullable String note;

    private @Nullable String street_address;

    private @Nullable Integer valuation_star;

    private @Nullable Integer currency_id;

    private @Nullable String currency;

    private @Nullable String currency_symbol;

    private @Nullable String area_symbol;

    private @Nullable Integer min_area;

    private @Nullable Integer max_area;

    private @Nullable Double avg_suggested_m2_price;

    private @Nullable Double avg_suggested_m2_price_min;

    private @Nullable Double avg_suggested_m2_price_max;

    private @Nullable Double min_m2_price_fresh;

    private @Nullable Double max_m2_price_fresh;

    private @Nullable Double avg_m2_price_fresh;

    private @Nullable Integer cnt_similar_fresh;

    private @Nullable Integer avg_similars_dom_fresh;

    private @Nullable List<Similars_detail_fresh> similars_detail_fresh;

    private @Nullable Double min_m2_price_tired;

    private @Nullable Double max_m2_price_tired;

    private @Nullable Double avg_m2_price_tired;

    private @Nullable Integer cnt_similar_tired;

    private @Nullable Integer avg_similars_dom_tired;

    private @Nullable List<Similars_detail_tired> similars_detail_tired;

    private @Nullable Double min_m2_price_expired;

    private @Nullable Double max_m2_price_expired;

    private @Nullable Double avg_m2_price_expired;

    private @Nullable Integer cnt_similar_expired;

    private @Nullable Integer avg_similars_dom_expired;

    private @Nullable List<Similars_detail_expired> similars_detail_expired;

    private @Nullable Double min_m2_price_transaction;

    private @Nullable Double max_m2_price_transaction;

    private @Nullable Double avg_m2_price_transaction;

    private @Nullable Integer cnt_similar_transaction;

    private @Nullable Integer avg_similars_dom_transaction;

    private @Nullable List<Similars_detail_transaction> similars_detail_transaction;

    private @Nullable List<Document> documents;

    /**
     * Package-private, so code outside the package gets a Builder from builder() or toBuilder().
     */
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

    public Builder radius(@Nullable Integer radius) {
      this.radius = radius;
      return this;
    }

    public Builder latitude(@Nullable Double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(@Nullable Double longitude) {
      this.longitude = longitude;
      return this;
    }

    public Builder saved_at(@Nullable Object saved_at) {
      this.saved_at = saved_at;
      return this;
    }

    public Builder created_at(@Nullable Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder tenure(@Nullable String tenure) {
      this.tenure = tenure;
      return this;
    }

    public Builder room_count(@Nullable Integer room_count) {
      this.room_count = room_count;
      return this;
    }

    public Builder tenure_id(@Nullable Integer tenure_id) {
      this.tenure_id = tenure_id;
      return this;
    }

    public Builder category(@Nullable String category) {
      this.category = category;
      return this;
    }

    public Builder category_id(@Nullable Integer category_id) {
      this.category_id = category_id;
      return this;
    }

    public Builder note(@Nullable String note) {
      this.note = note;
      return this;
    }

    public Builder street_address(@Nullable String street_address) {
      this.street_address = street_address;
      return this;
    }

    public Builder valuation_star(@Nullable Integer valuation_star) {
      this.valuation_star = valuation_star;
      return this;
    }

    public Builder currency_id(@Nullable Integer currency_id) {
      this.currency_id = currency_id;
      return this;
    }

    public Builder currency(@Nullable String currency) {
      this.currency = currency;
      return this;
    }

    public Builder currency_symbol(@Nullable String currency_symbol) {
      this.currency_symbol = currency_symbol;
      return this;
    }

    public Builder area_symbol(@Nullable String area_symbol) {
      this.area_symbol = area_symbol;
      return this;
    }

    public Builder min_area(@Nullable Integer min_area) {
      this.min_area = min_area;
      return this;
    }

    public Builder max_area(@Nullable Integer max_area) {
      this.max_area = max_area;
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

    public Builder cnt_similar_fresh(@Nullable Integer cnt_similar_fresh) {
      this.cnt_similar_fresh = cnt_similar_fresh;
      return this;
    }

    public Builder avg_similars_dom_fresh(@Nullable Integer avg_similars_dom_fresh) {
      this.avg_similars_dom_fresh = avg_similars_dom_fresh;
      return this;
    }

    /**
     * Replaces the list reference as given, with no copy; passing null clears the field.
     */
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

    public Builder cnt_similar_tired(@Nullable Integer cnt_similar_tired) {
      this.cnt_similar_tired = cnt_similar_tired;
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

    public Builder cnt_similar_expired(@Nullable Integer cnt_similar_expired) {
      this.cnt_similar_expired = cnt_similar_expired;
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

    public Builder min_m2_price_transaction(@Nullable Double min_m2_price_transaction) {
      this.min_m2_price_transaction = min_m2_price_transaction;
      return this;
    }

    public Builder max_m2_price_transaction(@Nullable Double max_m2_price_transaction) {
      this.max_m2_price_transaction = max_m2_price_transaction;
      return this;
    }

    public Builder avg_m2_price_transaction(@Nullable Double avg_m2_price_transaction) {
      this.avg_m2_price_transaction = avg_m2_price_transaction;
      return this;
    }

    public Builder cnt_similar_transaction(@Nullable Integer cnt_similar_transaction) {
      this.cnt_similar_transaction = cnt_similar_transaction;
      return this;
    }

    public Builder avg_similars_dom_transaction(@Nullable Integer avg_similars_dom_transaction) {
      this.avg_similars_dom_transaction = avg_similars_dom_transaction;
      return this;
    }

    public Builder similars_detail_transaction(@Nullable List<Similars_detail_transaction> similars_detail_transaction) {
      this.similars_detail_transaction = similars_detail_transaction;
      return this;
    }

    public Builder documents(@Nullable List<Document> documents) {
      this.documents = documents;
      return this;
    }

    /**
     * Lets a caller edit nested items as builders. The current list, if any, becomes a list of
     * builders, and null entries stay null. The mutator then edits that list in place, and every
     * builder is built into a fresh ArrayList that replaces the field. For example, starting from
     * [a, null], a mutator that changes a's id and appends a builder with both fields set yields
     * [a', null, b]. A null starting list gives an empty builder list, so a mutator that does
     * nothing turns null into an empty list.
     */
    public Builder similars_detail_fresh(Mutator<List<Similars_detail_fresh.Builder>> mutator) {
      // A null mutator throws NullPointerException before the existing list is touched.
      Utils.checkNotNull(mutator, "mutator == null");
      List<Similars_detail_fresh.Builder> builders = new ArrayList<>();
      if (this.similars_detail_fresh != null) {
        for (Similars_detail_fresh item : this.similars_detail_fresh) {
          builders.add(item != null ? item.toBuilder() : null);
        }
      }
      // The mutator works on the builder list itself, so it may add, remove, reorder or null out
      // entries. If any builder still lacks __typename or id, build throws inside the loop below.
      // The field then keeps its old list, because the assignment comes after the loop.
      mutator.accept(builders);
      List<Similars_detail_fresh> result = new ArrayList<>();
      for (Similars_detail_fresh.Builder builder: builders) {
        result.add(builder != null ? builder.build() : null);
      }
      this.similars_detail_fresh = result;
      return this;
    }

    /**
     * Same conversion as the fresh overload, applied to the tired list with its own element and
     * builder types.
     */
    public Builder similars_detail_tired(Mutator<List<Similars_detail_tired.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Similars_detail_tired.Builder> builders = new ArrayList<>();
      if (this.similars_detail_tired != null) {
        for (Similars_detail_tired item : this.similars_detail_tired) {
          builders.add(item != null ? item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      List<Similars_detail_tired> result = new ArrayList<>();
      for (Similars_detail_tired.Builder builder: builders) {
        result.add(builder != null ? builder.build() : null);
      }
      this.similars_detail_tired = result;
      return this;
    }

    /**
     * Same conversion as the fresh overload, applied to the expired list.
     */
    public Builder similars_detail_expired(Mutator<List<Similars_detail_expired.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Similars_detail_expired.Builder> builders = new ArrayList<>();
      if (this.similars_detail_expired != null) {
        for (Similars_detail_expired item : this.similars_detail_expired) {
          builders.add(item != null ? item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      List<Similars_detail_expired> result = new ArrayList<>();
      for (Similars_detail_expired.Builder builder: builders) {
        result.add(builder != null ? builder.build() : null);
      }
      this.similars_detail_expired = result;
      return this;
    }

    /**
     * Same conversion as the fresh overload, applied to the transaction list.
     */
    public Builder similars_detail_transaction(
        Mutator<List<Similars_detail_transaction.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Similars_detail_transaction.Builder> builders = new ArrayList<>();
      if (this.similars_detail_transaction != null) {
        for (Similars_detail_transaction item : this.similars_detail_transaction) {
          builders.add(item != null ? item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      List<Similars_detail_transaction> result = new ArrayList<>();
      for (Similars_detail_transaction.Builder builder: builders) {
        result.add(builder != null ? builder.build() : null);
      }
      this.similars_detail_transaction = result;
      return this;
    }

    /**
     * Same conversion for documents. A Document builder needs both __typename and fragments set,
     * so any entry added through the mutator must carry a nested fragment or its build throws.
     */
    public Builder documents(Mutator<List<Document.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Document.Builder> builders = new ArrayList<>();
      if (this.documents != null) {
        for (Document item : this.documents) {
          builders.add(item != null ? item.toBuilder() : null);
        }
      }
      mutator.accept(builders);
      List<Document> result = new ArrayList<>();
      for (Document.Builder builder: builders) {
        result.add(builder != null ? builder.build() : null);
      }
      this.documents = result;
      return this;
    }

    /**
     * Checks the two required fields and then passes all 49 values positionally. The argument
     * order must match the constructor's parameters exactly. Many neighbouring parameters share a
     * type, Double or Integer, so a swap would still compile but would put values in the wrong
     * fields.
     */
    public FragmentValuation build() {
      // These checks repeat the constructor's, so a missing value fails with the same message
      // before the long constructor call is made.
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentValuation(__typename, id, radius, latitude, longitude, saved_at, created_at, tenure, room_count, tenure_id, category, category_id, note, street_address, valuation_star, currency_id, currency, currency_symbol, area_symbol, min_area, max_area, avg_suggested_m2_price, avg_suggested_m2_price_min, avg_suggested_m2_price_max, min_m2_price_fresh, max_m2_price_fresh, avg_m2_price_fresh, cnt_similar_fresh, avg_similars_dom_fresh, similars_detail_fresh, min_m2_price_tired, max_m2_price_tired, avg_m2_price_tired, cnt_similar_tired, avg_similars_dom_tired, similars_detail_tired, min_m2_price_expired, max_m2_price_expired, avg_m2_price_expired, cnt_similar_expired, avg_similars_dom_expired, similars_detail_expired, min_m2_price_transaction, max_m2_price_transaction, avg_m2_price_transaction, cnt_similar_transaction, avg_similars_dom_transaction, similars_detail_transaction, documents);
    }
  }

  /**
   * Turns one response object into a FragmentValuation. It holds one mapper per nested type,
   * created once per Mapper instance and reused for every list element it reads. It keeps no other
   * state between calls.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentValuation> {
    final Similars_detail_fresh.Mapper similars_detail_freshFieldMapper = new Similars_detail_fresh.Mapper();

    final Similars_detail_tired.Mapper similars_detail_tiredFieldMapper = new Similars_detail_tired.Mapper();

    final Similars_detail_expired.Mapper similars_detail_expiredFieldMapper = new Similars_detail_expired.Mapper();

    final Similars_detail_transaction.Mapper similars_detail_transactionFieldMapper = new Similars_detail_transaction.Mapper();

    final Document.Mapper documentFieldMapper = new Document.Mapper();

    /**
     * Reads every field in $responseFields order into locals and then calls the constructor.
     * Optional fields that are null in the response come back as null and are stored that way.
     * __typename and id are not checked here; if they are missing, the constructor throws
     * NullPointerException.
     */
    @Override
    public FragmentValuation map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer radius = reader.readInt($responseFields[2]);
      final Double latitude = reader.readDouble($responseFields[3]);
      final Double longitude = reader.readDouble($responseFields[4]);
      // The DATETIME values for saved_at and created_at stay typed as Object and are passed
      // through unchanged, so no parsing happens in this class.
      final Object saved_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final String tenure = reader.readString($responseFields[7]);
      final Integer room_count = reader.readInt($responseFields[8]);
      final Integer tenure_id = reader.readInt($responseFields[9]);
      final String category = reader.readString($responseFields[10]);
      final Integer category_id = reader.readInt($responseFields[11]);
      final String note = reader.readString($responseFields[12]);
      final String street_address = reader.readString($responseFields[13]);
      final Integer valuation_star = reader.readInt($responseFields[14]);
      final Integer currency_id = reader.readInt($responseFields[15]);
      final String currency = reader.readString($responseFields[16]);
      final String currency_symbol = reader.readString($responseFields[17]);
      final String area_symbol = reader.readString($responseFields[18]);
      final Integer min_area = reader.readInt($responseFields[19]);
      final Integer max_area = reader.readInt($responseFields[20]);
      final Double avg_suggested_m2_price = reader.readDouble($responseFields[21]);
      final Double avg_suggested_m2_price_min = reader.readDouble($responseFields[22]);
      final Double avg_suggested_m2_price_max = reader.readDouble($responseFields[23]);
      final Double min_m2_price_fresh = reader.readDouble($responseFields[24]);
      final Double max_m2_price_fresh = reader.readDouble($responseFields[25]);
      final Double avg_m2_price_fresh = reader.readDouble($responseFields[26]);
      final Integer cnt_similar_fresh = reader.readInt($responseFields[27]);
      final Integer avg_similars_dom_fresh = reader.readInt($responseFields[28]);
      // The ListReader is invoked once per list element. Each element is read as a nested object
      // and given to the shared similars_detail_freshFieldMapper, which reads __typename and id
      // from that element's reader.
      final List<Similars_detail_fresh> similars_detail_fresh = reader.readList($responseFields[29], new ResponseReader.ListReader<Similars_detail_fresh>() {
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
      // The tired, expired and transaction groups repeat the fresh pattern at indices 30 to 35, 36
      // to 41 and 42 to 47, each with its own nested mapper.
      final Double min_m2_price_tired = reader.readDouble($responseFields[30]);
      final Double max_m2_price_tired = reader.readDouble($responseFields[31]);
      final Double avg_m2_price_tired = reader.readDouble($responseFields[32]);
      final Integer cnt_similar_tired = reader.readInt($responseFields[33]);
      final Integer avg_similars_dom_tired = reader.readInt($responseFields[34]);
      final List<Similars_detail_tired> similars_detail_tired = reader.readList($responseFields[35], new ResponseReader.ListReader<Similars_detail_tired>() {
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
      final Double min_m2_price_expired = reader.readDouble($responseFields[36]);
      final Double max_m2_price_expired = reader.readDouble($responseFields[37]);
      final Double avg_m2_price_expired = reader.readDouble($responseFields[38]);
      final Integer cnt_similar_expired = reader.readInt($responseFields[39]);
      final Integer avg_similars_dom_expired = reader.readInt($responseFields[40]);
      final List<Similars_detail_expired> similars_detail_expired = reader.readList($responseFields[41], new ResponseReader.ListReader<Similars_detail_expired>() {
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
      final Double min_m2_price_transaction = reader.readDouble($responseFields[42]);
      final Double max_m2_price_transaction = reader.readDouble($responseFields[43]);
      final Double avg_m2_price_transaction = reader.readDouble($responseFields[44]);
      final Integer cnt_similar_transaction = reader.readInt($responseFields[45]);
      final Integer avg_similars_dom_transaction = reader.readInt($responseFields[46]);
      final List<Similars_detail_transaction> similars_detail_transaction = reader.readList($responseFields[47], new ResponseReader.ListReader<Similars_detail_transaction>() {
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
      // Each element goes to documentFieldMapper, which reads __typename and then the nested
      // fragment from that same element object.
      final List<Document> documents = reader.readList($responseFields[48], new ResponseReader.ListReader<Document>() {
        @Override
        public Document read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Document>() {
            @Override
            public Document read(ResponseReader reader) {
              return documentFieldMapper.map(reader);
            }
          });
        }
      });
      // Same positional order as the constructor's parameters; the note on Builder.build about
      // swapped same-typed arguments applies here too.
      return new FragmentValuation(__typename, id, radius, latitude, longitude, saved_at, created_at, tenure, room_count, tenure_id, category, category_id, note, street_address, valuation_star, currency_id, currency, currency_symbol, area_symbol, min_area, max_area, avg_suggested_m2_price, avg_suggested_m2_price_min, avg_suggested_m2_price_max, min_m2_price_fresh, max_m2_price_fresh, avg_m2_price_fresh, cnt_similar_fresh, avg_similars_dom_fresh, similars_detail_fresh, min_m2_price_tired, max_m2_price_tired, avg_m2_price_tired, cnt_similar_tired, avg_similars_dom_tired, similars_detail_tired, min_m2_price_expired, max_m2_price_expired, avg_m2_price_expired, cnt_similar_expired, avg_similars_dom_expired, similars_detail_expired, min_m2_price_transaction, max_m2_price_transaction, avg_m2_price_transaction, cnt_similar_transaction, avg_similars_dom_transaction, similars_detail_transaction, documents);
    }
  }

  /**
   * Immutable element of the similars_detail_fresh list, holding only __typename and id, both
   * required. It has its own positional table, Builder and Mapper, built like the outer class on a
   * small scale. Equality uses both values, so two items with the same id but different __typename
   * are unequal.
   */
  public static class Similars_detail_fresh {
    /**
     * Two-entry table: index 0 is the required __typename string, and index 1 is the required id
     * of custom type ID, which the marshaller and Mapper cast to CustomTypeField.
     */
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
     * Both arguments are checked, so a response element missing either value fails when this
     * constructor runs inside the Mapper.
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
     * Writes __typename and then id in table order. The outer marshaller calls this once per list
     * element through listItemWriter.writeObject.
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
     * Cached after the first call, in the form Similars_detail_fresh{__typename=..., id=12}.
     */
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
     * Same fold as the outer class over two fields: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^
     * idHash, in wrapping int arithmetic. The result is cached behind the volatile flag, which is
     * written last.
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
     * Copies both values into a new Builder. The outer Builder's Mutator overload calls this to
     * turn existing list items into editable builders.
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
     * Unchecked setters collect the two values, and build enforces that neither is null.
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

      public Similars_detail_fresh build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Similars_detail_fresh(__typename, id);
      }
    }

    /**
     * Reads the two fields by table index and constructs the item. It holds no state, so the outer
     * Mapper can reuse one instance for every list element.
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
   * Same structure as the fresh item, used as the element type of the tired list. Because equals
   * tests instanceof Similars_detail_tired, an instance is never equal to a fresh, expired or
   * transaction item with the same values.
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
     * Writes __typename then id, once per element of the tired list.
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
     * Same two-field fold as the fresh item, so equal __typename and id give equal hashes within
     * this class.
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

      public Similars_detail_tired build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Similars_detail_tired(__typename, id);
      }
    }

    /**
     * Stateless reader for one tired element; the constructor rejects a missing __typename or id.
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
   * Same structure as the fresh item, used as the element type of the expired list. It is equal
   * only to other Similars_detail_expired instances with the same __typename and id.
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
     * Writes the two fields in table order for one expired element.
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

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Collects the two values without checks; build throws NullPointerException if either is still
     * null.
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

      public Similars_detail_expired build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Similars_detail_expired(__typename, id);
      }
    }

    /**
     * Stateless reader for one expired element, reused by the outer Mapper across the whole list.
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
   * Same structure as the fresh item, used as the element type of the transaction list. Its
   * equality is limited to instances of this class with matching __typename and id.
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
     * Writes the two fields in table order for one transaction element.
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
       * Enforces the two required fields before constructing, matching the constructor's own
       * checks.
       */
      public Similars_detail_transaction build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Similars_detail_transaction(__typename, id);
      }
    }

    /**
     * Stateless reader for one transaction element, reused by the outer Mapper across the whole
     * list.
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
   * Element of the documents list, holding the required __typename and a required Fragments holder
   * for the spread fragmentValuationDocument. The fragment's fields live in the same response
   * object as __typename, not in a nested object. Equality and hashing combine both values.
   */
  public static class Document {
    /**
     * The marshaller and Mapper both use index 0, a required __typename string; the fragment's own
     * fields are described by the fragment's classes, not by this table.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Private with an accessor; the constructor and build both reject null, so every Document
     * carries a fragment.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked. The Mapper passes whatever Fragments.Mapper returned, so a
     * missing nested fragment fails here.
     */
    public Document(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the Fragments marshaller write into the same writer. The
     * fragment's fields therefore land beside __typename in one object, which mirrors how the
     * Mapper reads them.
     */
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
        $toString = "Document{"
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
      if (o instanceof Document) {
        Document that = (Document) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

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
       * Starts from the current fragments' builder, or from an empty one if none is set, and lets
       * the mutator edit it. With an empty builder, the mutator must set
       * fragmentValuationDocument, or build throws NullPointerException. The field is replaced
       * only after build succeeds.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Both values must be set, or the matching NullPointerException is thrown before
       * construction.
       */
      public Document build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Document(__typename, fragments);
      }
    }

    /**
     * Reads __typename and then the nested fragment, using a Fragments.Mapper created once per
     * Document.Mapper and reused across list elements.
     */
    public static final class Mapper implements ResponseFieldMapper<Document> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Document map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Passing the same reader, not a nested object reader, is what makes the fragment's fields
        // come from this element's own object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Document(__typename, fragments);
      }
    }

    /**
     * Holder for the one fragment spread inside a document element. Its equality, hash and text
     * depend only on that fragment value, which must not be null.
     */
    public static class Fragments {
      final FragmentValuationDocument fragmentValuationDocument;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentValuationDocument fragmentValuationDocument) {
        this.fragmentValuationDocument = Utils.checkNotNull(fragmentValuationDocument, "fragmentValuationDocument == null");
      }

      public @NotNull FragmentValuationDocument fragmentValuationDocument() {
        return this.fragmentValuationDocument;
      }

      /**
       * The nested fragment's marshaller is fetched inside marshal, at write time, and handed to
       * writeFragment on the same writer.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fragmentValuationDocumentFieldMarshaller = fragmentValuationDocument.marshaller();
            writer.writeFragment($fragmentValuationDocumentFieldMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentValuationDocument=" + fragmentValuationDocument
            + "}";
        }
        return $toString;
      }

      /**
       * Equal when the wrapped fragment values are equal; there is no null guard because the
       * constructor rejects null.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.fragmentValuationDocument.equals(that.fragmentValuationDocument);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Single-field fold: 1 * 1000003, then XOR with the fragment's hash, cached behind the
        // flag.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentValuationDocument.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
            .fragmentValuationDocument(this.fragmentValuationDocument);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull FragmentValuationDocument fragmentValuationDocument;

        Builder() {
        }

        public Builder fragmentValuationDocument(@NotNull FragmentValuationDocument fragmentValuationDocument) {
          this.fragmentValuationDocument = fragmentValuationDocument;
          return this;
        }

        /**
         * Enforces the one required value, so a Fragments instance never holds null.
         */
        public Fragments build() {
          Utils.checkNotNull(fragmentValuationDocument, "fragmentValuationDocument == null");
          return new Fragments(fragmentValuationDocument);
        }
      }

      /**
       * Reads the nested fragment through readFragment, using its own one-entry table built with
       * forFragment and an empty condition list. If readFragment returns null, the Fragments
       * constructor throws, so the nested fragment is effectively required.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every document element this mapper
         * reads.
         */
        final FragmentValuationDocument.Mapper fragmentValuationDocumentFieldMapper = new FragmentValuationDocument.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader passes its reader straight to the fragment's own Mapper, which reads
          // the fragment's fields from the same response object.
          final FragmentValuationDocument fragmentValuationDocument = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentValuationDocument>() {
            @Override
            public FragmentValuationDocument read(ResponseReader reader) {
              return fragmentValuationDocumentFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentValuationDocument);
        }
      }
    }
  }
}
