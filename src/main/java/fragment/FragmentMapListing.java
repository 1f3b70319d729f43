/*
 * Holds one Listing object from a GraphQL response and converts it to and from the Apollo response
 * format. A Mapper reads each field from a ResponseReader in the order of the $responseFields
 * table, building nested ListingMeta and MyTransaction values with their own mappers. The
 * marshaller writes the same fields back through a ResponseWriter in the same order. Instances
 * never change after construction, apart from lazily cached toString and hash values. Builder and
 * toBuilder give a copy-and-edit path in which only __typename and id are required at build time.
 * ListingMeta keeps only its __typename and hands the rest of its object to a FragmentListingMeta
 * read from that same object.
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
import type.Ownership;

/**
 * Value for one Listing selection; every field except __typename and id may be null, matching the
 * optional flags in $responseFields.
 */
public class FragmentMapListing implements GraphqlFragment {
  /**
   * GraphQL text of this fragment, kept with the class so it can be sent with any operation that
   * spreads it; the nested spread of fragmentListingMeta needs that fragment's own definition as
   * well. Parsing is driven by $responseFields, not by the order of this text.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentMapListing on Listing {\n"
      + "  __typename\n"
      + "  id\n"
      + "  ownership\n"
      + "  tenure\n"
      + "  tenure_id\n"
      + "  type\n"
      + "  type_id\n"
      + "  category\n"
      + "  category_id\n"
      + "  contact_type_id\n"
      + "  contact_type\n"
      + "  latitude\n"
      + "  longitude\n"
      + "  contact_type\n"
      + "  unpublished_at\n"
      + "  listingMeta {\n"
      + "    __typename\n"
      + "    ...fragmentListingMeta\n"
      + "  }\n"
      + "  room_count\n"
      + "  living_room_count\n"
      + "  bathroom_count\n"
      + "  floor\n"
      + "  price\n"
      + "  price_currency\n"
      + "  price_currency_symbol\n"
      + "  price_currency_id\n"
      + "  net_area\n"
      + "  gross_area\n"
      + "  plot_area\n"
      + "  misc_area\n"
      + "  area_symbol\n"
      + "  myTransactions {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "}";

  /**
   * Field table shared by the marshaller and the Mapper, which both address entries by index: 0 is
   * __typename, 2 is ownership, 14 is listingMeta and 28 is myTransactions. Inserting or
   * reordering an entry without updating every index in both methods would pair values with the
   * wrong field. The boolean argument marks the field optional; it is false only for __typename
   * and id.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ownership", "ownership", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tenure", "tenure", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("tenure_id", "tenure_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type_id", "type_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("category_id", "category_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("contact_type_id", "contact_type_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contact_type", "contact_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("latitude", "latitude", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("longitude", "longitude", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("unpublished_at", "unpublished_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("listingMeta", "listingMeta", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("room_count", "room_count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("living_room_count", "living_room_count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("bathroom_count", "bathroom_count", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("floor", "floor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price_currency", "price_currency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price_currency_symbol", "price_currency_symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("price_currency_id", "price_currency_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("net_area", "net_area", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("gross_area", "gross_area", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("plot_area", "plot_area", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("misc_area", "misc_area", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("area_symbol", "area_symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("myTransactions", "myTransactions", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Never null, because the constructor rejects null; equals and hashCode rely on this and call
   * its methods without a guard.
   */
  final @NotNull String __typename;

  /**
   * Read from the wire as the ID custom scalar and cast to String by the Mapper; also guaranteed
   * non-null by the constructor.
   */
  final @NotNull String id;

  /**
   * Listed as a plain string field in $responseFields but held as the Ownership enum: the Mapper
   * converts through Ownership.safeValueOf and the marshaller writes rawValue(), so null stays
   * null in both directions.
   */
  final @Nullable Ownership ownership;

  final @Nullable String tenure;

  final @Nullable Integer tenure_id;

  final @Nullable String type;

  final @Nullable Integer type_id;

  final @Nullable String category;

  final @Nullable Integer category_id;

  final @Nullable Integer contact_type_id;

  final @Nullable String contact_type;

  final @Nullable Double latitude;

  final @Nullable Double longitude;

  /**
   * Typed as Object because it is the DATETIME custom scalar; its runtime class is whatever the
   * reader's custom type handling returns for that scalar.
   */
  final @Nullable Object unpublished_at;

  /**
   * Nested object built by ListingMeta.Mapper, or null when the response carries no listingMeta.
   */
  final @Nullable ListingMeta listingMeta;

  final @Nullable Integer room_count;

  final @Nullable Integer living_room_count;

  final @Nullable Integer bathroom_count;

  final @Nullable Integer floor;

  final @Nullable Double price;

  final @Nullable String price_currency;

  final @Nullable String price_currency_symbol;

  final @Nullable Integer price_currency_id;

  final @Nullable Integer net_area;

  final @Nullable Integer gross_area;

  final @Nullable Integer plot_area;

  final @Nullable Integer misc_area;

  final @Nullable String area_symbol;

  /**
   * Stored as the reference handed in, without copying; elements come from MyTransaction.Mapper.
   */
  final @Nullable List<MyTransaction> myTransactions;

  /**
   * Lazily built result of toString; transient so it is left out of serialization, volatile so a
   * value stored by one thread is seen by others.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, meaningful only once $hashCodeMemoized is true, since 0 is also a valid hash and
   * cannot mark the empty state.
   */
  private transient volatile int $hashCode;

  /**
   * Written after $hashCode, so a thread that reads true through this volatile flag also sees the
   * finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes every field in $responseFields order. Only __typename and id are checked, each throwing
   * with a "name == null" message when missing; all other arguments, the list included, are stored
   * as given.
   */
  public FragmentMapListing(@NotNull String __typename, @NotNull String id,
      @Nullable Ownership ownership, @Nullable String tenure, @Nullable Integer tenure_id,
      @Nullable String type, @Nullable Integer type_id, @Nullable String category,
      @Nullable Integer category_id, @Nullable Integer contact_type_id,
      @Nullable String contact_type, @Nullable Double latitude, @Nullable Double longitude,
      @Nullable Object unpublished_at, @Nullable ListingMeta listingMeta,
      @Nullable Integer room_count, @Nullable Integer living_room_count,
      @Nullable Integer bathroom_count, @Nullable Integer floor, @Nullable Double price,
      @Nullable String price_currency, @Nullable String price_currency_symbol,
      @Nullable Integer price_currency_id, @Nullable Integer net_area, @Nullable Integer gross_area,
      @Nullable Integer plot_area, @Nullable Integer misc_area, @Nullable String area_symbol,
      @Nullable List<MyTransaction> myTransactions) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.ownership = ownership;
    this.tenure = tenure;
    this.tenure_id = tenure_id;
    this.type = type;
    this.type_id = type_id;
    this.category = category;
    this.category_id = category_id;
    this.contact_type_id = contact_type_id;
    this.contact_type = contact_type;
    this.latitude = latitude;
    this.longitude = longitude;
    this.unpublished_at = unpublished_at;
    this.listingMeta = listingMeta;
    this.room_count = room_count;
    this.living_room_count = living_room_count;
    this.bathroom_count = bathroom_count;
    this.floor = floor;
    this.price = price;
    this.price_currency = price_currency;
    this.price_currency_symbol = price_currency_symbol;
    this.price_currency_id = price_currency_id;
    this.net_area = net_area;
    this.gross_area = gross_area;
    this.plot_area = plot_area;
    this.misc_area = misc_area;
    this.area_symbol = area_symbol;
    this.myTransactions = myTransactions;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable Ownership ownership() {
    return this.ownership;
  }

  public @Nullable String tenure() {
    return this.tenure;
  }

  public @Nullable Integer tenure_id() {
    return this.tenure_id;
  }

  public @Nullable String type() {
    return this.type;
  }

  public @Nullable Integer type_id() {
    return this.type_id;
  }

  public @Nullable String category() {
    return this.category;
  }

  public @Nullable Integer category_id() {
    return this.category_id;
  }

  public @Nullable Integer contact_type_id() {
    return this.contact_type_id;
  }

  public @Nullable String contact_type() {
    return this.contact_type;
  }

  public @Nullable Double latitude() {
    return this.latitude;
  }

  public @Nullable Double longitude() {
    return this.longitude;
  }

  /**
   * Returns the scalar exactly as the reader produced it; callers must know the runtime type their
   * custom scalar handling yields.
   */
  public @Nullable Object unpublished_at() {
    return this.unpublished_at;
  }

  public @Nullable ListingMeta listingMeta() {
    return this.listingMeta;
  }

  public @Nullable Integer room_count() {
    return this.room_count;
  }

  public @Nullable Integer living_room_count() {
    return this.living_room_count;
  }

  public @Nullable Integer bathroom_count() {
    return this.bathroom_count;
  }

  public @Nullable Integer floor() {
    return this.floor;
  }

  public @Nullable Double price() {
    return this.price;
  }

  public @Nullable String price_currency() {
    return this.price_currency;
  }

  public @Nullable String price_currency_symbol() {
    return this.price_currency_symbol;
  }

  public @Nullable Integer price_currency_id() {
    return this.price_currency_id;
  }

  public @Nullable Integer net_area() {
    return this.net_area;
  }

  public @Nullable Integer gross_area() {
    return this.gross_area;
  }

  public @Nullable Integer plot_area() {
    return this.plot_area;
  }

  public @Nullable Integer misc_area() {
    return this.misc_area;
  }

  public @Nullable String area_symbol() {
    return this.area_symbol;
  }

  /**
   * Returns the stored list itself. Treat it as read-only, because hashCode and toString keep
   * whatever they computed on their first call.
   */
  public @Nullable List<MyTransaction> myTransactions() {
    return this.myTransactions;
  }

  /**
   * Returns a new marshaller that reads this object's final fields when marshal runs, writing each
   * under the $responseFields entry with the same index the Mapper reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // Custom scalars go through writeCustom, which needs the entry cast to CustomTypeField so
        // the writer knows the scalar type; unpublished_at below is written the same way.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        // The enum goes out as its raw string; a null ownership writes null.
        writer.writeString($responseFields[2], ownership != null ? ownership.rawValue() : null);
        writer.writeString($responseFields[3], tenure);
        writer.writeInt($responseFields[4], tenure_id);
        writer.writeString($responseFields[5], type);
        writer.writeInt($responseFields[6], type_id);
        writer.writeString($responseFields[7], category);
        writer.writeInt($responseFields[8], category_id);
        writer.writeInt($responseFields[9], contact_type_id);
        writer.writeString($responseFields[10], contact_type);
        writer.writeDouble($responseFields[11], latitude);
        writer.writeDouble($responseFields[12], longitude);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], unpublished_at);
        // A present listingMeta supplies its own marshaller, which fills the nested object with
        // __typename and then the fragment's fields.
        writer.writeObject($responseFields[14], listingMeta != null ? listingMeta.marshaller() : null);
        writer.writeInt($responseFields[15], room_count);
        writer.writeInt($responseFields[16], living_room_count);
        writer.writeInt($responseFields[17], bathroom_count);
        writer.writeInt($responseFields[18], floor);
        writer.writeDouble($responseFields[19], price);
        writer.writeString($responseFields[20], price_currency);
        writer.writeString($responseFields[21], price_currency_symbol);
        writer.writeInt($responseFields[22], price_currency_id);
        writer.writeInt($responseFields[23], net_area);
        writer.writeInt($responseFields[24], gross_area);
        writer.writeInt($responseFields[25], plot_area);
        writer.writeInt($responseFields[26], misc_area);
        writer.writeString($responseFields[27], area_symbol);
        // The list writer receives the stored list and writes each element as a nested object
        // through the item writer.
        writer.writeList($responseFields[28], myTransactions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              // Each element must be a non-null MyTransaction, since the cast and the marshaller()
              // call dereference it directly.
              listItemWriter.writeObject(((MyTransaction) item).marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused. Two threads racing here may both build it, but from the same final
    // fields, so the results are equal. Nested objects and the list contribute their own toString
    // as of the first call.
    if ($toString == null) {
      $toString = "FragmentMapListing{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "ownership=" + ownership + ", "
        + "tenure=" + tenure + ", "
        + "tenure_id=" + tenure_id + ", "
        + "type=" + type + ", "
        + "type_id=" + type_id + ", "
        + "category=" + category + ", "
        + "category_id=" + category_id + ", "
        + "contact_type_id=" + contact_type_id + ", "
        + "contact_type=" + contact_type + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "unpublished_at=" + unpublished_at + ", "
        + "listingMeta=" + listingMeta + ", "
        + "room_count=" + room_count + ", "
        + "living_room_count=" + living_room_count + ", "
        + "bathroom_count=" + bathroom_count + ", "
        + "floor=" + floor + ", "
        + "price=" + price + ", "
        + "price_currency=" + price_currency + ", "
        + "price_currency_symbol=" + price_currency_symbol + ", "
        + "price_currency_id=" + price_currency_id + ", "
        + "net_area=" + net_area + ", "
        + "gross_area=" + gross_area + ", "
        + "plot_area=" + plot_area + ", "
        + "misc_area=" + misc_area + ", "
        + "area_symbol=" + area_symbol + ", "
        + "myTransactions=" + myTransactions
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentMapListing) {
      FragmentMapListing that = (FragmentMapListing) o;
      // __typename and id need no null guard because the constructor forbids null. Every other
      // field uses the null-equals-null pattern: two listings whose ownership is null in both
      // match on that field, while null against a value does not. Lists compare element by element
      // through List.equals, so element order matters.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.ownership == null ? that.ownership == null : this.ownership.equals(that.ownership))
       && (this.tenure == null ? that.tenure == null : this.tenure.equals(that.tenure))
       && (this.tenure_id == null ? that.tenure_id == null : this.tenure_id.equals(that.tenure_id))
       && (this.type == null ? that.type == null : this.type.equals(that.type))
       && (this.type_id == null ? that.type_id == null : this.type_id.equals(that.type_id))
       && (this.category == null ? that.category == null : this.category.equals(that.category))
       && (this.category_id == null ? that.category_id == null : this.category_id.equals(that.category_id))
       && (this.contact_type_id == null ? that.contact_type_id == null : this.contact_type_id.equals(that.contact_type_id))
       && (this.contact_type == null ? that.contact_type == null : this.contact_type.equals(that.contact_type))
       && (this.latitude == null ? that.latitude == null : this.latitude.equals(that.latitude))
       && (this.longitude == null ? that.longitude == null : this.longitude.equals(that.longitude))
       && (this.unpublished_at == null ? that.unpublished_at == null : this.unpublished_at.equals(that.unpublished_at))
       && (this.listingMeta == null ? that.listingMeta == null : this.listingMeta.equals(that.listingMeta))
       && (this.room_count == null ? that.room_count == null : this.room_count.equals(that.room_count))
       && (this.living_room_count == null ? that.living_room_count == null : this.living_room_count.equals(that.living_room_count))
       && (this.bathroom_count == null ? that.bathroom_count == null : this.bathroom_count.equals(that.bathroom_count))
       && (this.floor == null ? that.floor == null : this.floor.equals(that.floor))
       && (this.price == null ? that.price == null : this.price.equals(that.price))
       && (this.price_currency == null ? that.price_currency == null : this.price_currency.equals(that.price_currency))
       && (this.price_currency_symbol == null ? that.price_currency_symbol == null : this.price_currency_symbol.equals(that.price_currency_symbol))
       && (this.price_currency_id == null ? that.price_currency_id == null : this.price_currency_id.equals(that.price_currency_id))
       && (this.net_area == null ? that.net_area == null : this.net_area.equals(that.net_area))
       && (this.gross_area == null ? that.gross_area == null : this.gross_area.equals(that.gross_area))
       && (this.plot_area == null ? that.plot_area == null : this.plot_area.equals(that.plot_area))
       && (this.misc_area == null ? that.misc_area == null : this.misc_area.equals(that.misc_area))
       && (this.area_symbol == null ? that.area_symbol == null : this.area_symbol.equals(that.area_symbol))
       && (this.myTransactions == null ? that.myTransactions == null : this.myTransactions.equals(that.myTransactions));
    }
    // Anything that is not a FragmentMapListing, including null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1 and, for each field in declaration order, multiplies by 1000003 and XORs in
    // that field's hash, with 0 standing for null. Int overflow simply wraps. Every field that
    // equals compares is mixed in, so equal objects always get equal hashes.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (ownership == null) ? 0 : ownership.hashCode();
      h *= 1000003;
      h ^= (tenure == null) ? 0 : tenure.hashCode();
      h *= 1000003;
      h ^= (tenure_id == null) ? 0 : tenure_id.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (type_id == null) ? 0 : type_id.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= (category_id == null) ? 0 : category_id.hashCode();
      h *= 1000003;
      h ^= (contact_type_id == null) ? 0 : contact_type_id.hashCode();
      h *= 1000003;
      h ^= (contact_type == null) ? 0 : contact_type.hashCode();
      h *= 1000003;
      h ^= (latitude == null) ? 0 : latitude.hashCode();
      h *= 1000003;
      h ^= (longitude == null) ? 0 : longitude.hashCode();
      h *= 1000003;
      h ^= (unpublished_at == null) ? 0 : unpublished_at.hashCode();
      h *= 1000003;
      h ^= (listingMeta == null) ? 0 : listingMeta.hashCode();
      h *= 1000003;
      h ^= (room_count == null) ? 0 : room_count.hashCode();
      h *= 1000003;
      h ^= (living_room_count == null) ? 0 : living_room_count.hashCode();
      h *= 1000003;
      h ^= (bathroom_count == null) ? 0 : bathroom_count.hashCode();
      h *= 1000003;
      h ^= (floor == null) ? 0 : floor.hashCode();
      h *= 1000003;
      h ^= (price == null) ? 0 : price.hashCode();
      h *= 1000003;
      h ^= (price_currency == null) ? 0 : price_currency.hashCode();
      h *= 1000003;
      h ^= (price_currency_symbol == null) ? 0 : price_currency_symbol.hashCode();
      h *= 1000003;
      h ^= (price_currency_id == null) ? 0 : price_currency_id.hashCode();
      h *= 1000003;
      h ^= (net_area == null) ? 0 : net_area.hashCode();
      h *= 1000003;
      h ^= (gross_area == null) ? 0 : gross_area.hashCode();
      h *= 1000003;
      h ^= (plot_area == null) ? 0 : plot_area.hashCode();
      h *= 1000003;
      h ^= (misc_area == null) ? 0 : misc_area.hashCode();
      h *= 1000003;
      h ^= (area_symbol == null) ? 0 : area_symbol.hashCode();
      h *= 1000003;
      h ^= (myTransactions == null) ? 0 : myTransactions.hashCode();
      // The value is stored before the flag is set. For the list it reflects the contents at the
      // first call.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field reference into a new Builder, so the builder and this object share the same
   * list and ListingMeta until a setter or mutator replaces them; this object itself is never
   * altered.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .ownership(this.ownership)
      .tenure(this.tenure)
      .tenure_id(this.tenure_id)
      .type(this.type)
      .type_id(this.type_id)
      .category(this.category)
      .category_id(this.category_id)
      .contact_type_id(this.contact_type_id)
      .contact_type(this.contact_type)
      .latitude(this.latitude)
      .longitude(this.longitude)
      .unpublished_at(this.unpublished_at)
      .listingMeta(this.listingMeta)
      .room_count(this.room_count)
      .living_room_count(this.living_room_count)
      .bathroom_count(this.bathroom_count)
      .floor(this.floor)
      .price(this.price)
      .price_currency(this.price_currency)
      .price_currency_symbol(this.price_currency_symbol)
      .price_currency_id(this.price_currency_id)
      .net_area(this.net_area)
      .gross_area(this.gross_area)
      .plot_area(this.plot_area)
      .misc_area(this.misc_area)
      .area_symbol(this.area_symbol)
      .myTransactions(this.myTransactions);
  }

  /**
   * Starts from a builder with every field null; __typename and id must still be set before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable counterpart to FragmentMapListing. All its fields start null, each setter returns this
   * for chaining, and nothing is checked until build.
   */
  public static final class Builder {
    /**
     * Nullable here even though required on the built object, because a builder may be filled in
     * any order.
     */
    private @Nullable String __typename;

    private @Nullable String id;

    private @Nullable Ownership ownership;

    private @Nullable String tenure;

    private @Nullable Integer tenure_id;

    private @Nullable String type;

    private @Nullable Integer type_id;

    private @Nullable String category;

    private @Nullable Integer category_id;

    private @Nullable Integer contact_type_id;

    private @Nullable String contact_type;

    private @Nullable Double latitude;

    private @Nullable Double longitude;

    private @Nullable Object unpublished_at;

    private @Nullable ListingMeta listingMeta;

    private @Nullable Integer room_count;

    private @Nullable Integer living_room_count;

    private @Nullable Integer bathroom_count;

    private @Nullable Integer floor;

    private @Nullable Double price;

    private @Nullable String price_currency;

    private @Nullable String price_currency_symbol;

    private @Nullable Integer price_currency_id;

    private @Nullable Integer net_area;

    private @Nullable Integer gross_area;

    private @Nullable Integer plot_area;

    private @Nullable Integer misc_area;

    private @Nullable String area_symbol;

    private @Nullable List<MyTransaction> myTransactions;

    /**
     * Package-private, so code outside the fragment package obtains a Builder only through
     * builder() or toBuilder().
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

    public Builder ownership(@Nullable Ownership ownership) {
      this.ownership = ownership;
      return this;
    }

    public Builder tenure(@Nullable String tenure) {
      this.tenure = tenure;
      return this;
    }

    public Builder tenure_id(@Nullable Integer tenure_id) {
      this.tenure_id = tenure_id;
      return this;
    }

    public Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    public Builder type_id(@Nullable Integer type_id) {
      this.type_id = type_id;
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

    public Builder contact_type_id(@Nullable Integer contact_type_id) {
      this.contact_type_id = contact_type_id;
      return this;
    }

    public Builder contact_type(@Nullable String contact_type) {
      this.contact_type = contact_type;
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

    public Builder unpublished_at(@Nullable Object unpublished_at) {
      this.unpublished_at = unpublished_at;
      return this;
    }

    public Builder listingMeta(@Nullable ListingMeta listingMeta) {
      this.listingMeta = listingMeta;
      return this;
    }

    public Builder room_count(@Nullable Integer room_count) {
      this.room_count = room_count;
      return this;
    }

    public Builder living_room_count(@Nullable Integer living_room_count) {
      this.living_room_count = living_room_count;
      return this;
    }

    public Builder bathroom_count(@Nullable Integer bathroom_count) {
      this.bathroom_count = bathroom_count;
      return this;
    }

    public Builder floor(@Nullable Integer floor) {
      this.floor = floor;
      return this;
    }

    public Builder price(@Nullable Double price) {
      this.price = price;
      return this;
    }

    public Builder price_currency(@Nullable String price_currency) {
      this.price_currency = price_currency;
      return this;
    }

    public Builder price_currency_symbol(@Nullable String price_currency_symbol) {
      this.price_currency_symbol = price_currency_symbol;
      return this;
    }

    public Builder price_currency_id(@Nullable Integer price_currency_id) {
      this.price_currency_id = price_currency_id;
      return this;
    }

    public Builder net_area(@Nullable Integer net_area) {
      this.net_area = net_area;
      return this;
    }

    public Builder gross_area(@Nullable Integer gross_area) {
      this.gross_area = gross_area;
      return this;
    }

    public Builder plot_area(@Nullable Integer plot_area) {
      this.plot_area = plot_area;
      return this;
    }

    public Builder misc_area(@Nullable Integer misc_area) {
      this.misc_area = misc_area;
      return this;
    }

    public Builder area_symbol(@Nullable String area_symbol) {
      this.area_symbol = area_symbol;
      return this;
    }

    public Builder myTransactions(@Nullable List<MyTransaction> myTransactions) {
      this.myTransactions = myTransactions;
      return this;
    }

    /**
     * Edits listingMeta in place. It starts from a builder of the current value, or from an empty
     * one when there is none, lets the mutator change it, then builds. On an empty builder the
     * mutator must set both __typename and fragments, or ListingMeta.build throws.
     */
    public Builder listingMeta(Mutator<ListingMeta.Builder> mutator) {
      // A null mutator is rejected before any state is touched.
      Utils.checkNotNull(mutator, "mutator == null");
      ListingMeta.Builder builder;
      if (this.listingMeta != null) {
        builder = this.listingMeta.toBuilder();
      } else {
        builder = ListingMeta.builder();
      }
      mutator.accept(builder);
      this.listingMeta = builder.build();
      return this;
    }

    /**
     * Lets a caller edit the transactions through builders. Each existing element becomes a
     * builder, null elements stay null at the same position, and the mutator may change, add,
     * remove or reorder entries. With no current list the mutator starts from an empty one, so the
     * field ends up a non-null list, possibly empty.
     */
    public Builder myTransactions(Mutator<List<MyTransaction.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      final List<MyTransaction.Builder> builderList = new ArrayList<>();
      if (this.myTransactions != null) {
        for (MyTransaction item : this.myTransactions) {
          if (item != null) {
            builderList.add(item.toBuilder());
          } else {
            builderList.add(null);
          }
        }
      }
      mutator.accept(builderList);
      // Rebuilds into a new ArrayList, leaving the list the builder held before untouched;
      // building any entry throws if its __typename or id was never set.
      final List<MyTransaction> itemList = new ArrayList<>();
      for (MyTransaction.Builder builderItem : builderList) {
        if (builderItem != null) {
          itemList.add(builderItem.build());
        } else {
          itemList.add(null);
        }
      }
      // Swaps the reference only; objects built earlier keep the old list.
      this.myTransactions = itemList;
      return this;
    }

    /**
     * Checks the two required fields so a missing one fails with a named message; the constructor
     * repeats the same checks. Arguments are passed by position, so their order must match the
     * constructor's parameter list exactly.
     */
    public FragmentMapListing build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentMapListing(__typename, id, ownership, tenure, tenure_id, type, type_id, category, category_id, contact_type_id, contact_type, latitude, longitude, unpublished_at, listingMeta, room_count, living_room_count, bathroom_count, floor, price, price_currency, price_currency_symbol, price_currency_id, net_area, gross_area, plot_area, misc_area, area_symbol, myTransactions);
    }
  }

  /**
   * Turns one response object into a FragmentMapListing. The nested mappers are created once per
   * Mapper and reused for every listingMeta and every transaction it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentMapListing> {
    final ListingMeta.Mapper listingMetaFieldMapper = new ListingMeta.Mapper();

    final MyTransaction.Mapper myTransactionFieldMapper = new MyTransaction.Mapper();

    @Override
    public FragmentMapListing map(ResponseReader reader) {
      // Fields are read by the same indices the marshaller writes. A null __typename or id would
      // make the constructor throw.
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns Object for the ID scalar, cast to String here; any other runtime
      // type would fail with ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String ownershipValue = reader.readString($responseFields[2]);
      // Converts the raw string to the enum only when it is present. What an unrecognised string
      // turns into is decided by Ownership.safeValueOf.
      final Ownership ownership = ownershipValue != null ? Ownership.safeValueOf(ownershipValue) : null;
      final String tenure = reader.readString($responseFields[3]);
      final Integer tenure_id = reader.readInt($responseFields[4]);
      final String type = reader.readString($responseFields[5]);
      final Integer type_id = reader.readInt($responseFields[6]);
      final String category = reader.readString($responseFields[7]);
      final Integer category_id = reader.readInt($responseFields[8]);
      final Integer contact_type_id = reader.readInt($responseFields[9]);
      final String contact_type = reader.readString($responseFields[10]);
      final Double latitude = reader.readDouble($responseFields[11]);
      final Double longitude = reader.readDouble($responseFields[12]);
      final Object unpublished_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
      // readObject hands the nested object to this callback, which delegates to the shared
      // ListingMeta mapper.
      final ListingMeta listingMeta = reader.readObject($responseFields[14], new ResponseReader.ObjectReader<ListingMeta>() {
        @Override
        public ListingMeta read(ResponseReader reader) {
          return listingMetaFieldMapper.map(reader);
        }
      });
      final Integer room_count = reader.readInt($responseFields[15]);
      final Integer living_room_count = reader.readInt($responseFields[16]);
      final Integer bathroom_count = reader.readInt($responseFields[17]);
      final Integer floor = reader.readInt($responseFields[18]);
      final Double price = reader.readDouble($responseFields[19]);
      final String price_currency = reader.readString($responseFields[20]);
      final String price_currency_symbol = reader.readString($responseFields[21]);
      final Integer price_currency_id = reader.readInt($responseFields[22]);
      final Integer net_area = reader.readInt($responseFields[23]);
      final Integer gross_area = reader.readInt($responseFields[24]);
      final Integer plot_area = reader.readInt($responseFields[25]);
      final Integer misc_area = reader.readInt($responseFields[26]);
      final String area_symbol = reader.readString($responseFields[27]);
      // Each list item is read as an object and mapped by the shared MyTransaction mapper; the
      // list reader decides what a null field or item yields.
      final List<MyTransaction> myTransactions = reader.readList($responseFields[28], new ResponseReader.ListReader<MyTransaction>() {
        @Override
        public MyTransaction read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<MyTransaction>() {
            @Override
            public MyTransaction read(ResponseReader reader) {
              return myTransactionFieldMapper.map(reader);
            }
          });
        }
      });
      // Argument order mirrors the constructor and must stay in step with it.
      return new FragmentMapListing(__typename, id, ownership, tenure, tenure_id, type, type_id, category, category_id, contact_type_id, contact_type, latitude, longitude, unpublished_at, listingMeta, room_count, living_room_count, bathroom_count, floor, price, price_currency, price_currency_symbol, price_currency_id, net_area, gross_area, plot_area, misc_area, area_symbol, myTransactions);
    }
  }

  /**
   * Value for one entry of myTransactions, carrying only __typename and id. It follows the outer
   * pattern with its own field table, builder and mapper.
   */
  public static class MyTransaction {
    /**
     * Separate from the outer table: index 0 is __typename and index 1 is the ID scalar id.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so a transaction always has a type name and an id.
     */
    public MyTransaction(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // id goes out as the ID custom scalar, matching how Mapper reads it back.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyTransaction{"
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
      if (o instanceof MyTransaction) {
        MyTransaction that = (MyTransaction) o;
        // Equal when both type name and id match; no null checks are needed because the
        // constructor rules out null for either.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same mixing as the outer class. If __typename hashed to 5 and id to 7: 1000003 ^ 5 gives
        // 1000006; 1000006 * 1000003 wraps in int to -718379950; and XOR 7 yields -718379947.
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
     * Copies both fields into a fresh builder; the outer list mutator uses this to make each
     * existing element editable.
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
      private @Nullable String __typename;

      private @Nullable String id;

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
       * Throws if either field was never set, for example when a list mutator adds
       * MyTransaction.builder() without filling it in.
       */
      public MyTransaction build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new MyTransaction(__typename, id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<MyTransaction> {
      @Override
      public MyTransaction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same ID-to-String cast as in the outer Mapper.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new MyTransaction(__typename, id);
      }
    }
  }

  /**
   * Wrapper for the listingMeta object. It keeps its own __typename and delegates everything else
   * to Fragments, whose FragmentListingMeta is read from this very object rather than from a child
   * object.
   */
  public static class ListingMeta {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; a ListingMeta without its fragment wrapper cannot be created.
     */
    public ListingMeta(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's marshaller writes into the same writer, so its fields land beside
          // __typename in one object rather than under a child.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ListingMeta{"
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
      if (o instanceof ListingMeta) {
        ListingMeta that = (ListingMeta) o;
        // Equality rests on __typename and on the Fragments wrapper, which in turn compares the
        // FragmentListingMeta values.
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
      private @Nullable String __typename;

      private @Nullable Fragments fragments;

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
       * Same pattern as the outer listingMeta mutator. It edits from the current Fragments, or
       * from an empty builder, then builds; an empty builder left without fragmentListingMeta
       * makes build throw.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Both checks fail with a named message, the same ones the constructor would raise.
       */
      public ListingMeta build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new ListingMeta(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ListingMeta> {
      /**
       * Created once per ListingMeta mapper and reused for each object it reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ListingMeta map(ResponseReader reader) {
        // Reads __typename, then passes the same reader, still on this object, to the Fragments
        // mapper so the fragment's fields come from here too.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ListingMeta(__typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into listingMeta. Here there is just one, FragmentListingMeta,
     * and it is required.
     */
    public static class Fragments {
      final FragmentListingMeta fragmentListingMeta;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentListingMeta fragmentListingMeta) {
        this.fragmentListingMeta = Utils.checkNotNull(fragmentListingMeta, "fragmentListingMeta == null");
      }

      public FragmentListingMeta fragmentListingMeta() {
        return this.fragmentListingMeta;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object instead of
            // writing a named child.
            writer.writeFragment(fragmentListingMeta.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentListingMeta=" + fragmentListingMeta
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
          // Delegates entirely to FragmentListingMeta.equals, since that is the only state.
          return this.fragmentListingMeta.equals(that.fragmentListingMeta);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same memoized mixing with a single field: 1 becomes 1000003, then XOR the fragment's
        // hash.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentListingMeta.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Shares the same FragmentListingMeta instance with the new builder; nothing is copied
       * deeper.
       */
      public Builder toBuilder() {
        return new Builder()
          .fragmentListingMeta(this.fragmentListingMeta);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @Nullable FragmentListingMeta fragmentListingMeta;

        Builder() {
        }

        public Builder fragmentListingMeta(@NotNull FragmentListingMeta fragmentListingMeta) {
          this.fragmentListingMeta = fragmentListingMeta;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentListingMeta, "fragmentListingMeta == null");
          return new Fragments(fragmentListingMeta);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment entry keyed on __typename with an empty condition list, used only by
         * readFragment below.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentListingMeta.Mapper fragmentListingMetaFieldMapper = new FragmentListingMeta.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes the current object to this callback, where the FragmentListingMeta
          // mapper reads its fields. The Fragments constructor then rejects a null result, so a
          // fragment must always be produced.
          final FragmentListingMeta fragmentListingMeta = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingMeta>() {
            @Override
            public FragmentListingMeta read(ResponseReader reader) {
              return fragmentListingMetaFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentListingMeta);
        }
      }
    }
  }
}
