/*
 * Turns one Listing object from a GraphQL response into an immutable Java value with forty-five
 * properties, and turns it back into writer calls. Mapper.map reads each property from an Apollo
 * ResponseReader by its position in the shared static $responseFields array. marshaller() writes
 * the properties to a ResponseWriter using the same positions, so the array order is the contract
 * between reading and writing. Seven nested wrapper types carry the list and object properties;
 * each pairs the element's __typename with a Fragments holder that delegates to a separate
 * fragment class. Builders, reached through builder() or toBuilder(), create changed copies and
 * can rebuild nested values through Mutator callbacks.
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
 * Implements GraphqlFragment, whose marshaller() lets Apollo write this fragment's fields into an
 * enclosing response object. Every data field is final and set once in the constructor. The only
 * fields assigned later are the three transient caches behind toString and hashCode.
 */
public class FragmentValuationListing implements GraphqlFragment {
  /**
   * GraphQL text of the fragment. It spreads six other named fragments inside its nested
   * selections, so any document that includes this text must also include those fragments'
   * definitions; GraphQL validation rejects a spread whose fragment is not defined. The response
   * names selected here must match the names in $responseFields, because the reader looks values
   * up by those names.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentValuationListing on Listing {\n"
      + "  __typename\n"
      + "  id\n"
      + "  tenure\n"
      + "  tenure_id\n"
      + "  type\n"
      + "  type_id\n"
      + "  updated_at\n"
      + "  created_at\n"
      + "  unpublished_at\n"
      + "  followed_at\n"
      + "  category\n"
      + "  category_id\n"
      + "  contact_type_id\n"
      + "  contact_type\n"
      + "  floor\n"
      + "  geom_accuracy\n"
      + "  published_at_accuracy\n"
      + "  source\n"
      + "  room_count\n"
      + "  source_listing_no\n"
      + "  price\n"
      + "  price_currency\n"
      + "  price_currency_symbol\n"
      + "  price_currency_id\n"
      + "  gross_area\n"
      + "  net_area\n"
      + "  plot_area\n"
      + "  misc_area\n"
      + "  area_symbol\n"
      + "  construction_year\n"
      + "  age\n"
      + "  age_group_name\n"
      + "  latitude\n"
      + "  longitude\n"
      + "  published_at\n"
      + "  contact_type\n"
      + "  ownership\n"
      + "  county\n"
      + "  district\n"
      + "  followed_at\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ...fragmentListingAnalyticsWithoutListings\n"
      + "  }\n"
      + "  publicationHistory {\n"
      + "    __typename\n"
      + "    ...fragmentListingPublicationHistory\n"
      + "  }\n"
      + "  tags {\n"
      + "    __typename\n"
      + "    ...fragmentListingTag\n"
      + "  }\n"
      + "  images {\n"
      + "    __typename\n"
      + "    ...fragmentListingImage\n"
      + "  }\n"
      + "  listingMeta {\n"
      + "    __typename\n"
      + "    ...fragmentListingMeta\n"
      + "  }\n"
      + "  myTransactions {\n"
      + "    __typename\n"
      + "    ...fragmentListingTransaction\n"
      + "  }\n"
      + "  myOfficeTransactions {\n"
      + "    __typename\n"
      + "    ...fragmentListingTransaction\n"
      + "  }\n"
      + "}";

  /**
   * Describes each response property: response name, schema field name, arguments (none here),
   * whether null is allowed, and its kind. Only __typename and id are declared non-nullable.
   * Mapper and marshaller address entries by hard-coded index, 0 through 44, so inserting or
   * reordering an entry shifts every later index. For example, adding a field before price would
   * make readDouble($responseFields[20]) read the new field instead. Entries 1, 6 to 9 and 34 must
   * stay forCustomType, because both directions cast them to CustomTypeField.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("tenure", "tenure", null, true, Collections.emptyList()),
    ResponseField.forInt("tenure_id", "tenure_id", null, true, Collections.emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.emptyList()),
    ResponseField.forInt("type_id", "type_id", null, true, Collections.emptyList()),
    ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("unpublished_at", "unpublished_at", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("followed_at", "followed_at", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forString("category", "category", null, true, Collections.emptyList()),
    ResponseField.forInt("category_id", "category_id", null, true, Collections.emptyList()),
    ResponseField.forInt("contact_type_id", "contact_type_id", null, true, Collections.emptyList()),
    ResponseField.forString("contact_type", "contact_type", null, true, Collections.emptyList()),
    ResponseField.forInt("floor", "floor", null, true, Collections.emptyList()),
    ResponseField.forString("geom_accuracy", "geom_accuracy", null, true, Collections.emptyList()),
    ResponseField.forString("published_at_accuracy", "published_at_accuracy", null, true, Collections.emptyList()),
    ResponseField.forString("source", "source", null, true, Collections.emptyList()),
    ResponseField.forInt("room_count", "room_count", null, true, Collections.emptyList()),
    ResponseField.forString("source_listing_no", "source_listing_no", null, true, Collections.emptyList()),
    ResponseField.forDouble("price", "price", null, true, Collections.emptyList()),
    ResponseField.forString("price_currency", "price_currency", null, true, Collections.emptyList()),
    ResponseField.forString("price_currency_symbol", "price_currency_symbol", null, true, Collections.emptyList()),
    ResponseField.forInt("price_currency_id", "price_currency_id", null, true, Collections.emptyList()),
    ResponseField.forInt("gross_area", "gross_area", null, true, Collections.emptyList()),
    ResponseField.forInt("net_area", "net_area", null, true, Collections.emptyList()),
    ResponseField.forInt("plot_area", "plot_area", null, true, Collections.emptyList()),
    ResponseField.forInt("misc_area", "misc_area", null, true, Collections.emptyList()),
    ResponseField.forString("area_symbol", "area_symbol", null, true, Collections.emptyList()),
    ResponseField.forInt("construction_year", "construction_year", null, true, Collections.emptyList()),
    ResponseField.forInt("age", "age", null, true, Collections.emptyList()),
    ResponseField.forString("age_group_name", "age_group_name", null, true, Collections.emptyList()),
    ResponseField.forDouble("latitude", "latitude", null, true, Collections.emptyList()),
    ResponseField.forDouble("longitude", "longitude", null, true, Collections.emptyList()),
    ResponseField.forCustomType("published_at", "published_at", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forString("ownership", "ownership", null, true, Collections.emptyList()),
    ResponseField.forString("county", "county", null, true, Collections.emptyList()),
    ResponseField.forString("district", "district", null, true, Collections.emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.emptyList()),
    ResponseField.forList("publicationHistory", "publicationHistory", null, true, Collections.emptyList()),
    ResponseField.forList("tags", "tags", null, true, Collections.emptyList()),
    ResponseField.forList("images", "images", null, true, Collections.emptyList()),
    ResponseField.forObject("listingMeta", "listingMeta", null, true, Collections.emptyList()),
    ResponseField.forList("myTransactions", "myTransactions", null, true, Collections.emptyList()),
    ResponseField.forList("myOfficeTransactions", "myOfficeTransactions", null, true, Collections.emptyList())
  };

  /**
   * Non-null in every constructed instance because the constructor checks it. equals and hashCode
   * rely on that and call methods on it without a null test.
   */
  final String __typename;

  /**
   * Holds the ID custom scalar as a String. The Mapper casts whatever readCustomType returns to
   * String before storing it here.
   */
  final String id;

  final String tenure;

  final Integer tenure_id;

  final String type;

  final Integer type_id;

  /**
   * Declared as Object because readCustomType returns whatever the DATETIME custom-type adapter
   * produces. The same holds for created_at, unpublished_at, followed_at and published_at. equals
   * and hashCode defer to that runtime type's own methods.
   */
  final Object updated_at;

  final Object created_at;

  final Object unpublished_at;

  final Object followed_at;

  final String category;

  final Integer category_id;

  final Integer contact_type_id;

  final String contact_type;

  final Integer floor;

  final String geom_accuracy;

  final String published_at_accuracy;

  final String source;

  final Integer room_count;

  final String source_listing_no;

  /**
   * A boxed Double, so a null price from a nullable field stays distinct from 0.0. The same
   * applies to latitude and longitude, and Integer plays that role for the whole-number fields.
   */
  final Double price;

  final String price_currency;

  final String price_currency_symbol;

  final Integer price_currency_id;

  final Integer gross_area;

  final Integer net_area;

  final Integer plot_area;

  final Integer misc_area;

  final String area_symbol;

  final Integer construction_year;

  final Integer age;

  final String age_group_name;

  final Double latitude;

  final Double longitude;

  final Object published_at;

  /**
   * Typed as the Ownership enum in Java, although the response carries a plain string. The
   * marshaller writes rawValue(), and the Mapper converts back through Ownership.safeValueOf.
   */
  final Ownership ownership;

  final String county;

  final String district;

  /**
   * Stored as passed in, not copied, so the getter returns this same list object. A null list and
   * an empty list are different values to equals and hashCode.
   */
  final List<Analytic> analytics;

  final List<PublicationHistory> publicationHistory;

  final List<Tag> tags;

  final List<Image> images;

  /**
   * The only nested property that is read and written as one object rather than as a list. When it
   * is null, writeObject receives null in place of a marshaller.
   */
  final ListingMeta listingMeta;

  final List<MyTransaction> myTransactions;

  final List<MyOfficeTransaction> myOfficeTransactions;

  /**
   * Caches the toString result after the first call. Because the field is volatile, another thread
   * sees either null, and builds the string itself, or a fully built string.
   */
  private transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true. A separate flag is needed because 0 is a valid
   * hash and cannot mark the value as not yet computed.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is stored. With both fields volatile, a thread that reads true here
   * also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Takes all forty-five values in the same order as $responseFields. Only __typename and id are
   * checked. Every other argument may be null and is stored as is, including list references,
   * which are not copied.
   */
  public FragmentValuationListing(@NotNull String __typename, @NotNull String id,
      @Nullable String tenure, @Nullable Integer tenure_id, @Nullable String type,
      @Nullable Integer type_id, @Nullable Object updated_at, @Nullable Object created_at,
      @Nullable Object unpublished_at, @Nullable Object followed_at, @Nullable String category,
      @Nullable Integer category_id, @Nullable Integer contact_type_id,
      @Nullable String contact_type, @Nullable Integer floor, @Nullable String geom_accuracy,
      @Nullable String published_at_accuracy, @Nullable String source,
      @Nullable Integer room_count, @Nullable String source_listing_no, @Nullable Double price,
      @Nullable String price_currency, @Nullable String price_currency_symbol,
      @Nullable Integer price_currency_id, @Nullable Integer gross_area,
      @Nullable Integer net_area, @Nullable Integer plot_area, @Nullable Integer misc_area,
      @Nullable String area_symbol, @Nullable Integer construction_year, @Nullable Integer age,
      @Nullable String age_group_name, @Nullable Double latitude, @Nullable Double longitude,
      @Nullable Object published_at, @Nullable Ownership ownership, @Nullable String county,
      @Nullable String district, @Nullable List<Analytic> analytics,
      @Nullable List<PublicationHistory> publicationHistory, @Nullable List<Tag> tags,
      @Nullable List<Image> images, @Nullable ListingMeta listingMeta,
      @Nullable List<MyTransaction> myTransactions,
      @Nullable List<MyOfficeTransaction> myOfficeTransactions) {
    // Utils.checkNotNull returns its argument when it is non-null, so the check and the assignment
    // happen in one step. A null throws with the given message, and no instance is created.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.tenure = tenure;
    this.tenure_id = tenure_id;
    this.type = type;
    this.type_id = type_id;
    this.updated_at = updated_at;
    this.created_at = created_at;
    this.unpublished_at = unpublished_at;
    this.followed_at = followed_at;
    this.category = category;
    this.category_id = category_id;
    this.contact_type_id = contact_type_id;
    this.contact_type = contact_type;
    this.floor = floor;
    this.geom_accuracy = geom_accuracy;
    this.published_at_accuracy = published_at_accuracy;
    this.source = source;
    this.room_count = room_count;
    this.source_listing_no = source_listing_no;
    this.price = price;
    this.price_currency = price_currency;
    this.price_currency_symbol = price_currency_symbol;
    this.price_currency_id = price_currency_id;
    this.gross_area = gross_area;
    this.net_area = net_area;
    this.plot_area = plot_area;
    this.misc_area = misc_area;
    this.area_symbol = area_symbol;
    this.construction_year = construction_year;
    this.age = age;
    this.age_group_name = age_group_name;
    this.latitude = latitude;
    this.longitude = longitude;
    this.published_at = published_at;
    this.ownership = ownership;
    this.county = county;
    this.district = district;
    // The seven nested references are stored directly. If a caller later changes one of these
    // lists, this instance reports the change through its getter, while toString and hashCode keep
    // the values cached on their first call.
    this.analytics = analytics;
    this.publicationHistory = publicationHistory;
    this.tags = tags;
    this.images = images;
    this.listingMeta = listingMeta;
    this.myTransactions = myTransactions;
    this.myOfficeTransactions = myOfficeTransactions;
  }

  /**
   * Never returns null, since both the constructor and Builder.build reject a null __typename.
   */
  public @NotNull String __typename() {
    return this.__typename;
  }

  /**
   * Never returns null. This is the String form of the ID scalar as read by the Mapper.
   */
  public @NotNull String id() {
    return this.id;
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

  /**
   * Returns the value the DATETIME adapter produced. Callers must cast it to that adapter's type
   * before using it as a date.
   */
  public @Nullable Object updated_at() {
    return this.updated_at;
  }

  public @Nullable Object created_at() {
    return this.created_at;
  }

  public @Nullable Object unpublished_at() {
    return this.unpublished_at;
  }

  public @Nullable Object followed_at() {
    return this.followed_at;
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

  public @Nullable Integer floor() {
    return this.floor;
  }

  public @Nullable String geom_accuracy() {
    return this.geom_accuracy;
  }

  public @Nullable String published_at_accuracy() {
    return this.published_at_accuracy;
  }

  public @Nullable String source() {
    return this.source;
  }

  public @Nullable Integer room_count() {
    return this.room_count;
  }

  public @Nullable String source_listing_no() {
    return this.source_listing_no;
  }

  /**
   * Null when the response had no price. Callers must check for null before unboxing, or unboxing
   * throws NullPointerException.
   */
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

  public @Nullable Integer gross_area() {
    return this.gross_area;
  }

  public @Nullable Integer net_area() {
    return this.net_area;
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

  public @Nullable Integer construction_year() {
    return this.construction_year;
  }

  public @Nullable Integer age() {
    return this.age;
  }

  public @Nullable String age_group_name() {
    return this.age_group_name;
  }

  public @Nullable Double latitude() {
    return this.latitude;
  }

  public @Nullable Double longitude() {
    return this.longitude;
  }

  public @Nullable Object published_at() {
    return this.published_at;
  }

  /**
   * Null either when the response had no ownership string or when the Mapper's conversion returned
   * null.
   */
  public @Nullable Ownership ownership() {
    return this.ownership;
  }

  public @Nullable String county() {
    return this.county;
  }

  public @Nullable String district() {
    return this.district;
  }

  /**
   * Returns the stored list itself, so changes made through it are visible to every holder of this
   * instance. Elements may be null where a Builder mutator kept a null entry.
   */
  public @Nullable List<Analytic> analytics() {
    return this.analytics;
  }

  public @Nullable List<PublicationHistory> publicationHistory() {
    return this.publicationHistory;
  }

  public @Nullable List<Tag> tags() {
    return this.tags;
  }

  public @Nullable List<Image> images() {
    return this.images;
  }

  /**
   * A single nested wrapper, not a list. It is null when the response gave no listingMeta object.
   */
  public @Nullable ListingMeta listingMeta() {
    return this.listingMeta;
  }

  /**
   * Elements are MyTransaction wrappers. myOfficeTransactions uses a separate wrapper type for the
   * same transaction fragment.
   */
  public @Nullable List<MyTransaction> myTransactions() {
    return this.myTransactions;
  }

  public @Nullable List<MyOfficeTransaction> myOfficeTransactions() {
    return this.myOfficeTransactions;
  }

  /**
   * Returns a new marshaller that closes over this instance's fields. Nothing is written until
   * Apollo calls marshal, and each call writes the same values again.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in index order 0 to 44, the same order in which Mapper.map reads. Each write
        // passes the ResponseField, so the writer has the response name and nullability for the
        // value.
        writer.writeString($responseFields[0], __typename);
        // ID and DATETIME fields go through writeCustom, which needs the CustomTypeField subtype.
        // The cast holds only while this entry is built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], tenure);
        writer.writeInt($responseFields[3], tenure_id);
        writer.writeString($responseFields[4], type);
        writer.writeInt($responseFields[5], type_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], updated_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[8], unpublished_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], followed_at);
        writer.writeString($responseFields[10], category);
        writer.writeInt($responseFields[11], category_id);
        writer.writeInt($responseFields[12], contact_type_id);
        writer.writeString($responseFields[13], contact_type);
        writer.writeInt($responseFields[14], floor);
        writer.writeString($responseFields[15], geom_accuracy);
        writer.writeString($responseFields[16], published_at_accuracy);
        writer.writeString($responseFields[17], source);
        writer.writeInt($responseFields[18], room_count);
        writer.writeString($responseFields[19], source_listing_no);
        // Price goes through writeDouble. A null Double is passed through as null rather than
        // unboxed here.
        writer.writeDouble($responseFields[20], price);
        writer.writeString($responseFields[21], price_currency);
        writer.writeString($responseFields[22], price_currency_symbol);
        writer.writeInt($responseFields[23], price_currency_id);
        writer.writeInt($responseFields[24], gross_area);
        writer.writeInt($responseFields[25], net_area);
        writer.writeInt($responseFields[26], plot_area);
        writer.writeInt($responseFields[27], misc_area);
        writer.writeString($responseFields[28], area_symbol);
        writer.writeInt($responseFields[29], construction_year);
        writer.writeInt($responseFields[30], age);
        writer.writeString($responseFields[31], age_group_name);
        writer.writeDouble($responseFields[32], latitude);
        writer.writeDouble($responseFields[33], longitude);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[34], published_at);
        // Writes the enum as its rawValue string. A null ownership is written as null without
        // calling rawValue(), so a missing value round-trips as null.
        writer.writeString($responseFields[35], ownership != null ? ownership.rawValue() : null);
        writer.writeString($responseFields[36], county);
        writer.writeString($responseFields[37], district);
        // writeList receives the list and a ListWriter callback. The callback turns each element
        // into a nested object by giving that element's marshaller to the item writer.
        writer.writeList($responseFields[38], analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The raw List is cast back to the element type. Each element's marshaller writes its
            // __typename and then its fragment's fields.
            for (Analytic $item : (List<Analytic>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Publication history entries follow the same per-element pattern: each entry becomes one
        // nested object in the written list.
        writer.writeList($responseFields[39], publicationHistory, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (PublicationHistory $item : (List<PublicationHistory>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Tags are written one nested object per element, in list order.
        writer.writeList($responseFields[40], tags, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Tag $item : (List<Tag>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Images are written in list order. Order matters because equals on the read-back list is
        // positional.
        writer.writeList($responseFields[41], images, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Image $item : (List<Image>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Unlike the lists, listingMeta is a single nested object, so its marshaller is passed
        // directly, or null when there is none.
        writer.writeObject($responseFields[42], listingMeta != null ? listingMeta.marshaller() : null);
        // Writes the caller's own transactions list at index 43.
        writer.writeList($responseFields[43], myTransactions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (MyTransaction $item : (List<MyTransaction>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Writes index 44. Its elements are MyOfficeTransaction wrappers, not MyTransaction,
        // although both wrap FragmentListingTransaction.
        writer.writeList($responseFields[44], myOfficeTransactions, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (MyOfficeTransaction $item : (List<MyOfficeTransaction>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Builds the string on the first call and returns the cached one afterwards. Two threads may
    // both find null and both build it; each stores an equal string.
    if ($toString == null) {
      // Nested values print through their own toString. The first call therefore also builds, and
      // caches in each wrapper, the strings of every wrapper below this one.
      $toString = "FragmentValuationListing{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "tenure=" + tenure + ", "
        + "tenure_id=" + tenure_id + ", "
        + "type=" + type + ", "
        + "type_id=" + type_id + ", "
        + "updated_at=" + updated_at + ", "
        + "created_at=" + created_at + ", "
        + "unpublished_at=" + unpublished_at + ", "
        + "followed_at=" + followed_at + ", "
        + "category=" + category + ", "
        + "category_id=" + category_id + ", "
        + "contact_type_id=" + contact_type_id + ", "
        + "contact_type=" + contact_type + ", "
        + "floor=" + floor + ", "
        + "geom_accuracy=" + geom_accuracy + ", "
        + "published_at_accuracy=" + published_at_accuracy + ", "
        + "source=" + source + ", "
        + "room_count=" + room_count + ", "
        + "source_listing_no=" + source_listing_no + ", "
        + "price=" + price + ", "
        + "price_currency=" + price_currency + ", "
        + "price_currency_symbol=" + price_currency_symbol + ", "
        + "price_currency_id=" + price_currency_id + ", "
        + "gross_area=" + gross_area + ", "
        + "net_area=" + net_area + ", "
        + "plot_area=" + plot_area + ", "
        + "misc_area=" + misc_area + ", "
        + "area_symbol=" + area_symbol + ", "
        + "construction_year=" + construction_year + ", "
        + "age=" + age + ", "
        + "age_group_name=" + age_group_name + ", "
        + "latitude=" + latitude + ", "
        + "longitude=" + longitude + ", "
        + "published_at=" + published_at + ", "
        + "ownership=" + ownership + ", "
        + "county=" + county + ", "
        + "district=" + district + ", "
        + "analytics=" + analytics + ", "
        + "publicationHistory=" + publicationHistory + ", "
        + "tags=" + tags + ", "
        + "images=" + images + ", "
        + "listingMeta=" + listingMeta + ", "
        + "myTransactions=" + myTransactions + ", "
        + "myOfficeTransactions=" + myOfficeTransactions
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // Identity is checked first, so comparing an instance with itself skips all forty-five field
    // comparisons.
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentValuationListing) {
      FragmentValuationListing that = (FragmentValuationListing) o;
      // __typename and id are compared directly because construction guarantees both are non-null.
      // Every other field uses the rule that null equals only null, and otherwise equals()
      // decides. Lists compare element by element in order, so [a, b] differs from [b, a]. Double
      // fields follow Double.equals, under which 0.0 and -0.0 differ and NaN equals NaN.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.tenure == null) ? (that.tenure == null) : this.tenure.equals(that.tenure))
       && ((this.tenure_id == null) ? (that.tenure_id == null) : this.tenure_id.equals(that.tenure_id))
       && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
       && ((this.type_id == null) ? (that.type_id == null) : this.type_id.equals(that.type_id))
       && ((this.updated_at == null) ? (that.updated_at == null) : this.updated_at.equals(that.updated_at))
       && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
       && ((this.unpublished_at == null) ? (that.unpublished_at == null) : this.unpublished_at.equals(that.unpublished_at))
       && ((this.followed_at == null) ? (that.followed_at == null) : this.followed_at.equals(that.followed_at))
       && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
       && ((this.category_id == null) ? (that.category_id == null) : this.category_id.equals(that.category_id))
       && ((this.contact_type_id == null) ? (that.contact_type_id == null) : this.contact_type_id.equals(that.contact_type_id))
       && ((this.contact_type == null) ? (that.contact_type == null) : this.contact_type.equals(that.contact_type))
       && ((this.floor == null) ? (that.floor == null) : this.floor.equals(that.floor))
       && ((this.geom_accuracy == null) ? (that.geom_accuracy == null) : this.geom_accuracy.equals(that.geom_accuracy))
       && ((this.published_at_accuracy == null) ? (that.published_at_accuracy == null) : this.published_at_accuracy.equals(that.published_at_accuracy))
       && ((this.source == null) ? (that.source == null) : this.source.equals(that.source))
       && ((this.room_count == null) ? (that.room_count == null) : this.room_count.equals(that.room_count))
       && ((this.source_listing_no == null) ? (that.source_listing_no == null) : this.source_listing_no.equals(that.source_listing_no))
       && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
       && ((this.price_currency == null) ? (that.price_currency == null) : this.price_currency.equals(that.price_currency))
       && ((this.price_currency_symbol == null) ? (that.price_currency_symbol == null) : this.price_currency_symbol.equals(that.price_currency_symbol))
       && ((this.price_currency_id == null) ? (that.price_currency_id == null) : this.price_currency_id.equals(that.price_currency_id))
       && ((this.gross_area == null) ? (that.gross_area == null) : this.gross_area.equals(that.gross_area))
       && ((this.net_area == null) ? (that.net_area == null) : this.net_area.equals(that.net_area))
       && ((this.plot_area == null) ? (that.plot_area == null) : this.plot_area.equals(that.plot_area))
       && ((this.misc_area == null) ? (that.misc_area == null) : this.misc_area.equals(that.misc_area))
       && ((this.area_symbol == null) ? (that.area_symbol == null) : this.area_symbol.equals(that.area_symbol))
       && ((this.construction_year == null) ? (that.construction_year == null) : this.construction_year.equals(that.construction_year))
       && ((this.age == null) ? (that.age == null) : this.age.equals(that.age))
       && ((this.age_group_name == null) ? (that.age_group_name == null) : this.age_group_name.equals(that.age_group_name))
       && ((this.latitude == null) ? (that.latitude == null) : this.latitude.equals(that.latitude))
       && ((this.longitude == null) ? (that.longitude == null) : this.longitude.equals(that.longitude))
       && ((this.published_at == null) ? (that.published_at == null) : this.published_at.equals(that.published_at))
       && ((this.ownership == null) ? (that.ownership == null) : this.ownership.equals(that.ownership))
       && ((this.county == null) ? (that.county == null) : this.county.equals(that.county))
       && ((this.district == null) ? (that.district == null) : this.district.equals(that.district))
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && ((this.publicationHistory == null) ? (that.publicationHistory == null) : this.publicationHistory.equals(that.publicationHistory))
       && ((this.tags == null) ? (that.tags == null) : this.tags.equals(that.tags))
       && ((this.images == null) ? (that.images == null) : this.images.equals(that.images))
       && ((this.listingMeta == null) ? (that.listingMeta == null) : this.listingMeta.equals(that.listingMeta))
       && ((this.myTransactions == null) ? (that.myTransactions == null) : this.myTransactions.equals(that.myTransactions))
       && ((this.myOfficeTransactions == null) ? (that.myOfficeTransactions == null) : this.myOfficeTransactions.equals(that.myOfficeTransactions));
    }
    // Any other type, and null, is unequal.
    return false;
  }

  @Override
  public int hashCode() {
    // Computes the hash once and reuses it. It mixes in exactly the fields that equals compares,
    // so equal instances get equal hashes.
    if (!$hashCodeMemoized) {
      // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash. int
      // multiplication wraps on overflow, so the running value always stays an int.
      int h = 1;
      h *= 1000003;
      // After the first multiply, h is 1000003. A __typename whose hash is 5 turns it into
      // 1000006, because the low three bits 011 XOR 101 give 110.
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // A null field XORs in 0 and leaves h unchanged, but the multiply before it still runs. That
      // keeps each field's position significant: the same value in tenure or in type changes the
      // result differently.
      h ^= (tenure == null) ? 0 : tenure.hashCode();
      h *= 1000003;
      h ^= (tenure_id == null) ? 0 : tenure_id.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (type_id == null) ? 0 : type_id.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (unpublished_at == null) ? 0 : unpublished_at.hashCode();
      h *= 1000003;
      h ^= (followed_at == null) ? 0 : followed_at.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= (category_id == null) ? 0 : category_id.hashCode();
      h *= 1000003;
      h ^= (contact_type_id == null) ? 0 : contact_type_id.hashCode();
      h *= 1000003;
      h ^= (contact_type == null) ? 0 : contact_type.hashCode();
      h *= 1000003;
      h ^= (floor == null) ? 0 : floor.hashCode();
      h *= 1000003;
      h ^= (geom_accuracy == null) ? 0 : geom_accuracy.hashCode();
      h *= 1000003;
      h ^= (published_at_accuracy == null) ? 0 : published_at_accuracy.hashCode();
      h *= 1000003;
      h ^= (source == null) ? 0 : source.hashCode();
      h *= 1000003;
      h ^= (room_count == null) ? 0 : room_count.hashCode();
      h *= 1000003;
      h ^= (source_listing_no == null) ? 0 : source_listing_no.hashCode();
      h *= 1000003;
      h ^= (price == null) ? 0 : price.hashCode();
      h *= 1000003;
      h ^= (price_currency == null) ? 0 : price_currency.hashCode();
      h *= 1000003;
      h ^= (price_currency_symbol == null) ? 0 : price_currency_symbol.hashCode();
      h *= 1000003;
      h ^= (price_currency_id == null) ? 0 : price_currency_id.hashCode();
      h *= 1000003;
      h ^= (gross_area == null) ? 0 : gross_area.hashCode();
      h *= 1000003;
      h ^= (net_area == null) ? 0 : net_area.hashCode();
      h *= 1000003;
      h ^= (plot_area == null) ? 0 : plot_area.hashCode();
      h *= 1000003;
      h ^= (misc_area == null) ? 0 : misc_area.hashCode();
      h *= 1000003;
      h ^= (area_symbol == null) ? 0 : area_symbol.hashCode();
      h *= 1000003;
      h ^= (construction_year == null) ? 0 : construction_year.hashCode();
      h *= 1000003;
      h ^= (age == null) ? 0 : age.hashCode();
      h *= 1000003;
      h ^= (age_group_name == null) ? 0 : age_group_name.hashCode();
      h *= 1000003;
      h ^= (latitude == null) ? 0 : latitude.hashCode();
      h *= 1000003;
      h ^= (longitude == null) ? 0 : longitude.hashCode();
      h *= 1000003;
      h ^= (published_at == null) ? 0 : published_at.hashCode();
      h *= 1000003;
      h ^= (ownership == null) ? 0 : ownership.hashCode();
      h *= 1000003;
      h ^= (county == null) ? 0 : county.hashCode();
      h *= 1000003;
      h ^= (district == null) ? 0 : district.hashCode();
      h *= 1000003;
      // List hashes are computed from their elements in order, so these terms change whenever list
      // order or contents change.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (publicationHistory == null) ? 0 : publicationHistory.hashCode();
      h *= 1000003;
      h ^= (tags == null) ? 0 : tags.hashCode();
      h *= 1000003;
      h ^= (images == null) ? 0 : images.hashCode();
      h *= 1000003;
      h ^= (listingMeta == null) ? 0 : listingMeta.hashCode();
      h *= 1000003;
      h ^= (myTransactions == null) ? 0 : myTransactions.hashCode();
      h *= 1000003;
      h ^= (myOfficeTransactions == null) ? 0 : myOfficeTransactions.hashCode();
      // The hash is stored before the flag is set, which gives the ordering described at the
      // flag's declaration.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field reference into a fresh Builder, so a changed copy can be built without
   * affecting this instance. Lists are shared with the builder until a setter replaces them or a
   * Mutator method rebuilds them into new ArrayLists.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .id(id)
      .tenure(tenure)
      .tenure_id(tenure_id)
      .type(type)
      .type_id(type_id)
      .updated_at(updated_at)
      .created_at(created_at)
      .unpublished_at(unpublished_at)
      .followed_at(followed_at)
      .category(category)
      .category_id(category_id)
      .contact_type_id(contact_type_id)
      .contact_type(contact_type)
      .floor(floor)
      .geom_accuracy(geom_accuracy)
      .published_at_accuracy(published_at_accuracy)
      .source(source)
      .room_count(room_count)
      .source_listing_no(source_listing_no)
      .price(price)
      .price_currency(price_currency)
      .price_currency_symbol(price_currency_symbol)
      .price_currency_id(price_currency_id)
      .gross_area(gross_area)
      .net_area(net_area)
      .plot_area(plot_area)
      .misc_area(misc_area)
      .area_symbol(area_symbol)
      .construction_year(construction_year)
      .age(age)
      .age_group_name(age_group_name)
      .latitude(latitude)
      .longitude(longitude)
      .published_at(published_at)
      .ownership(ownership)
      .county(county)
      .district(district)
      .analytics(analytics)
      .publicationHistory(publicationHistory)
      .tags(tags)
      .images(images)
      .listingMeta(listingMeta)
      .myTransactions(myTransactions)
      .myOfficeTransactions(myOfficeTransactions);
  }

  /**
   * Returns a builder with every field null. build() throws until both __typename and id have been
   * set.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String __typename;

    private @NotNull String id;

    private @Nullable String tenure;

    private @Nullable Integer tenure_id;

    private @Nullable String type;

    private @Nullable Integer type_id;

    private @Nullable Object updated_at;

    private @Nullable Object created_at;

    private @Nullable Object unpublished_at;

    private @Nullable Object followed_at;

    private @Nullable String category;

    private @Nullable Integer category_id;

    private @Nullable Integer contact_type_id;

    private @Nullable String contact_type;

    private @Nullable Integer floor;

    private @Nullable String geom_accuracy;

    private @Nullable String published_at_accuracy;

    private @Nullable String source;

    private @Nullable Integer room_count;

    private @Nullable String source_listing_no;

    private @Nullable Double price;

    private @Nullable String price_currency;

    private @Nullable String price_currency_symbol;

    private @Nullable Integer price_currency_id;

    private @Nullable Integer gross_area;

    private @Nullable Integer net_area;

    private @Nullable Integer plot_area;

    private @Nullable Integer misc_area;

    private @Nullable String area_symbol;

    private @Nullable Integer construction_year;

    private @Nullable Integer age;

    private @Nullable String age_group_name;

    private @Nullable Double latitude;

    private @Nullable Double longitude;

    private @Nullable Object published_at;

    private @Nullable Ownership ownership;

    private @Nullable String county;

    private @Nullable String district;

    private @Nullable List<Analytic> analytics;

    private @Nullable List<PublicationHistory> publicationHistory;

    private @Nullable List<Tag> tags;

    private @Nullable List<Image> images;

    private @Nullable ListingMeta listingMeta;

    private @Nullable List<MyTransaction> myTransactions;

    private @Nullable List<MyOfficeTransaction> myOfficeTransactions;

    /**
     * Package-private, so code outside the fragment package gets builders only through builder()
     * or toBuilder().
     */
    Builder() {
    }

    /**
     * Accepts null without complaint. A null here surfaces only when build() runs.
     */
    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    /**
     * No check happens here either; a null or never-set id fails later, in build().
     */
    public Builder id(@NotNull String id) {
      this.id = id;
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

    public Builder updated_at(@Nullable Object updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder created_at(@Nullable Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder unpublished_at(@Nullable Object unpublished_at) {
      this.unpublished_at = unpublished_at;
      return this;
    }

    public Builder followed_at(@Nullable Object followed_at) {
      this.followed_at = followed_at;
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

    public Builder floor(@Nullable Integer floor) {
      this.floor = floor;
      return this;
    }

    public Builder geom_accuracy(@Nullable String geom_accuracy) {
      this.geom_accuracy = geom_accuracy;
      return this;
    }

    public Builder published_at_accuracy(@Nullable String published_at_accuracy) {
      this.published_at_accuracy = published_at_accuracy;
      return this;
    }

    public Builder source(@Nullable String source) {
      this.source = source;
      return this;
    }

    public Builder room_count(@Nullable Integer room_count) {
      this.room_count = room_count;
      return this;
    }

    public Builder source_listing_no(@Nullable String source_listing_no) {
      this.source_listing_no = source_listing_no;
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

    public Builder gross_area(@Nullable Integer gross_area) {
      this.gross_area = gross_area;
      return this;
    }

    public Builder net_area(@Nullable Integer net_area) {
      this.net_area = net_area;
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

    public Builder construction_year(@Nullable Integer construction_year) {
      this.construction_year = construction_year;
      return this;
    }

    public Builder age(@Nullable Integer age) {
      this.age = age;
      return this;
    }

    public Builder age_group_name(@Nullable String age_group_name) {
      this.age_group_name = age_group_name;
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

    public Builder published_at(@Nullable Object published_at) {
      this.published_at = published_at;
      return this;
    }

    public Builder ownership(@Nullable Ownership ownership) {
      this.ownership = ownership;
      return this;
    }

    public Builder county(@Nullable String county) {
      this.county = county;
      return this;
    }

    public Builder district(@Nullable String district) {
      this.district = district;
      return this;
    }

    /**
     * Replaces the list reference outright, discarding whatever an earlier analytics Mutator call
     * built.
     */
    public Builder analytics(@Nullable List<Analytic> analytics) {
      this.analytics = analytics;
      return this;
    }

    public Builder publicationHistory(@Nullable List<PublicationHistory> publicationHistory) {
      this.publicationHistory = publicationHistory;
      return this;
    }

    public Builder tags(@Nullable List<Tag> tags) {
      this.tags = tags;
      return this;
    }

    public Builder images(@Nullable List<Image> images) {
      this.images = images;
      return this;
    }

    /**
     * Sets the object directly. The Mutator overload below starts from this value if it is set.
     */
    public Builder listingMeta(@Nullable ListingMeta listingMeta) {
      this.listingMeta = listingMeta;
      return this;
    }

    public Builder myTransactions(@Nullable List<MyTransaction> myTransactions) {
      this.myTransactions = myTransactions;
      return this;
    }

    public Builder myOfficeTransactions(@Nullable List<MyOfficeTransaction> myOfficeTransactions) {
      this.myOfficeTransactions = myOfficeTransactions;
      return this;
    }

    /**
     * Lets a caller edit analytics as a list of element builders: the current elements become
     * builders, the mutator runs on them, and they are rebuilt. If analytics was null, the mutator
     * starts from an empty list, so even a mutator that adds nothing leaves an empty, non-null
     * list, which equals treats as different from null. Null elements pass through as null
     * builders and come back as null elements.
     */
    public Builder analytics(Mutator<List<Analytic.Builder>> mutator) {
      // Rejects a null mutator before any builder state changes.
      Utils.checkNotNull(mutator, "mutator == null");
      List<Analytic.Builder> analyticsBuilder = new ArrayList<>();
      if (this.analytics != null) {
        for (Analytic $item: this.analytics) {
          analyticsBuilder.add($item != null ? $item.toBuilder() : null);
        }
      }
      // The mutator may add, remove, reorder or edit builders in place. Whatever the list holds
      // afterwards becomes the new analytics.
      mutator.accept(analyticsBuilder);
      List<Analytic> analyticsBuilt = new ArrayList<>();
      for (Analytic.Builder $item: analyticsBuilder) {
        // Each element builder's build() runs its own checks. A new Analytic builder added without
        // __typename or fragments makes this call throw, and analytics keeps its previous value
        // because the assignment comes last.
        analyticsBuilt.add($item != null ? $item.build() : null);
      }
      this.analytics = analyticsBuilt;
      return this;
    }

    /**
     * Same round trip as the analytics Mutator overload, for publication history entries. For
     * example, if the builder holds two entries and the mutator removes index 0, the result is a
     * new one-element ArrayList with a rebuilt copy of the second entry, and the original list
     * object is left unchanged.
     */
    public Builder publicationHistory(Mutator<List<PublicationHistory.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<PublicationHistory.Builder> publicationHistoryBuilder = new ArrayList<>();
      if (this.publicationHistory != null) {
        for (PublicationHistory $item: this.publicationHistory) {
          publicationHistoryBuilder.add($item != null ? $item.toBuilder() : null);
        }
      }
      mutator.accept(publicationHistoryBuilder);
      List<PublicationHistory> publicationHistoryBuilt = new ArrayList<>();
      for (PublicationHistory.Builder $item: publicationHistoryBuilder) {
        publicationHistoryBuilt.add($item != null ? $item.build() : null);
      }
      this.publicationHistory = publicationHistoryBuilt;
      return this;
    }

    /**
     * Every element is rebuilt even when the mutator leaves it alone. The resulting Tag objects
     * are therefore new instances that are equal to the originals but not the same objects.
     */
    public Builder tags(Mutator<List<Tag.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Tag.Builder> tagsBuilder = new ArrayList<>();
      if (this.tags != null) {
        for (Tag $item: this.tags) {
          tagsBuilder.add($item != null ? $item.toBuilder() : null);
        }
      }
      mutator.accept(tagsBuilder);
      List<Tag> tagsBuilt = new ArrayList<>();
      for (Tag.Builder $item: tagsBuilder) {
        tagsBuilt.add($item != null ? $item.build() : null);
      }
      this.tags = tagsBuilt;
      return this;
    }

    /**
     * Images follow the same convert, mutate and rebuild steps. A null images list becomes an
     * empty ArrayList before the mutator runs.
     */
    public Builder images(Mutator<List<Image.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Image.Builder> imagesBuilder = new ArrayList<>();
      if (this.images != null) {
        for (Image $item: this.images) {
          imagesBuilder.add($item != null ? $item.toBuilder() : null);
        }
      }
      mutator.accept(imagesBuilder);
      List<Image> imagesBuilt = new ArrayList<>();
      for (Image.Builder $item: imagesBuilder) {
        imagesBuilt.add($item != null ? $item.build() : null);
      }
      this.images = imagesBuilt;
      return this;
    }

    /**
     * Works on a single builder rather than a list. When listingMeta is null, it starts from
     * ListingMeta.builder(), which has neither __typename nor fragments set, so the mutator must
     * set both or build() throws.
     */
    public Builder listingMeta(Mutator<ListingMeta.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      ListingMeta.Builder listingMetaBuilder = listingMeta != null ? listingMeta.toBuilder() : ListingMeta.builder();
      mutator.accept(listingMetaBuilder);
      // The built object replaces the old reference. Because toBuilder copied the old object's
      // values, the old ListingMeta is not modified.
      this.listingMeta = listingMetaBuilder.build();
      return this;
    }

    /**
     * Same list round trip for the caller's transactions. The elements' builders are
     * MyTransaction.Builder, not interchangeable with the office variant.
     */
    public Builder myTransactions(Mutator<List<MyTransaction.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<MyTransaction.Builder> myTransactionsBuilder = new ArrayList<>();
      if (this.myTransactions != null) {
        for (MyTransaction $item: this.myTransactions) {
          myTransactionsBuilder.add($item != null ? $item.toBuilder() : null);
        }
      }
      mutator.accept(myTransactionsBuilder);
      List<MyTransaction> myTransactionsBuilt = new ArrayList<>();
      for (MyTransaction.Builder $item: myTransactionsBuilder) {
        myTransactionsBuilt.add($item != null ? $item.build() : null);
      }
      this.myTransactions = myTransactionsBuilt;
      return this;
    }

    /**
     * Office transactions use MyOfficeTransaction.Builder. A null entry added by the mutator is
     * kept as a null element.
     */
    public Builder myOfficeTransactions(Mutator<List<MyOfficeTransaction.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<MyOfficeTransaction.Builder> myOfficeTransactionsBuilder = new ArrayList<>();
      if (this.myOfficeTransactions != null) {
        for (MyOfficeTransaction $item: this.myOfficeTransactions) {
          myOfficeTransactionsBuilder.add($item != null ? $item.toBuilder() : null);
        }
      }
      mutator.accept(myOfficeTransactionsBuilder);
      List<MyOfficeTransaction> myOfficeTransactionsBuilt = new ArrayList<>();
      for (MyOfficeTransaction.Builder $item: myOfficeTransactionsBuilder) {
        myOfficeTransactionsBuilt.add($item != null ? $item.build() : null);
      }
      this.myOfficeTransactions = myOfficeTransactionsBuilt;
      return this;
    }

    /**
     * Checks the two required values before the constructor repeats the same checks, so a missing
     * value fails with the same message either way. Every other field, including any that was
     * never set, is passed as null.
     */
    public FragmentValuationListing build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentValuationListing(__typename, id, tenure, tenure_id, type, type_id, updated_at, created_at, unpublished_at, followed_at, category, category_id, contact_type_id, contact_type, floor, geom_accuracy, published_at_accuracy, source, room_count, source_listing_no, price, price_currency, price_currency_symbol, price_currency_id, gross_area, net_area, plot_area, misc_area, area_symbol, construction_year, age, age_group_name, latitude, longitude, published_at, ownership, county, district, analytics, publicationHistory, tags, images, listingMeta, myTransactions, myOfficeTransactions);
    }
  }

  /**
   * Wraps one element of the analytics list: the element's __typename plus a Fragments holder for
   * the fields of the spread fragment. The Mapper, the marshaller and equality all treat the pair
   * as one value.
   */
  public static class Analytic {
    /**
     * Only index 0 is read or written here; it carries the element's __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Private, unlike __typename, and reachable through fragments(). It is never null because the
     * constructor checks it.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. A null __typename is rejected before fragments is checked, so
     * that message appears first when both are missing.
     */
    public Analytic(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * fragment's fields therefore sit beside __typename in one object rather than under a nested
     * key.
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
      // Cached like the outer toString. The fragments part prints through Fragments.toString,
      // which is also cached.
      if ($toString == null) {
        $toString = "Analytic{"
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
      if (o instanceof Analytic) {
        Analytic that = (Analytic) o;
        // Both fields are non-null by construction, so neither comparison needs a null test.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Follows the outer formula with two fields: ((1000003 ^ t) * 1000003) ^ f for __typename
      // hash t and fragments hash f. When t is 0, the product 1000003 * 1000003 = 1000006000009
      // wraps to -721379959 in int arithmetic before f is mixed in.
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
     * Fragments' only data field is final, so sharing it with the builder cannot let builder edits
     * reach this instance. The fragments Mutator replaces it with a newly built holder.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .fragments(fragments);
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

      /**
       * Accepts null here, but build() rejects it.
       */
      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits the Fragments through its builder: it starts from a copy of the current value, or
       * from an empty builder, runs the mutator, and then builds. Starting empty means the mutator
       * must supply the wrapped fragment, or Fragments.build() throws.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder fragmentsBuilder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(fragmentsBuilder);
        this.fragments = fragmentsBuilder.build();
        return this;
      }

      /**
       * Fails fast on either missing value with the same messages the constructor would use.
       */
      public Analytic build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Analytic(__typename, fragments);
      }
    }

    /**
     * Maps one analytics element from a reader positioned on that element.
     */
    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      /**
       * Created once per Mapper and reused for every element this mapper reads.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Analytic map(ResponseReader reader) {
        // __typename is read first. The Fragments mapper then reads from the same reader, because
        // the fragment's fields belong to the same response object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        // The constructor's checks apply to mapped values too, so a null __typename or a null
        // Fragments from the reader fails here.
        return new Analytic(__typename, fragments);
      }
    }

    /**
     * Holds the single fragment spread in an analytics element's selection, keeping that
     * fragment's data apart from the element's __typename.
     */
    public static class Fragments {
      final FragmentListingAnalyticsWithoutListings fragmentListingAnalyticsWithoutListings;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * The wrapped fragment is required, so a Fragments instance always carries a usable fragment
       * object.
       */
      public Fragments(@NotNull FragmentListingAnalyticsWithoutListings fragmentListingAnalyticsWithoutListings) {
        this.fragmentListingAnalyticsWithoutListings = Utils.checkNotNull(fragmentListingAnalyticsWithoutListings, "fragmentListingAnalyticsWithoutListings == null");
      }

      public @NotNull FragmentListingAnalyticsWithoutListings fragmentListingAnalyticsWithoutListings(
          ) {
        return this.fragmentListingAnalyticsWithoutListings;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment hands the fragment's marshaller to the writer, which writes its fields
            // into the object currently being written.
            writer.writeFragment(fragmentListingAnalyticsWithoutListings.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentListingAnalyticsWithoutListings=" + fragmentListingAnalyticsWithoutListings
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
          return this.fragmentListingAnalyticsWithoutListings.equals(that.fragmentListingAnalyticsWithoutListings);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With one field the result is 1000003 ^ g for fragment hash g. For g = 5 that is
          // 1000006, since 1000003 ends in binary 011 and 5 is 101, giving 110.
          int h = 1;
          h *= 1000003;
          h ^= fragmentListingAnalyticsWithoutListings.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentListingAnalyticsWithoutListings(fragmentListingAnalyticsWithoutListings);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull FragmentListingAnalyticsWithoutListings fragmentListingAnalyticsWithoutListings;

        Builder() {
        }

        /**
         * Does not check for null; Fragments.build() does.
         */
        public Builder fragmentListingAnalyticsWithoutListings(@NotNull FragmentListingAnalyticsWithoutListings fragmentListingAnalyticsWithoutListings) {
          this.fragmentListingAnalyticsWithoutListings = fragmentListingAnalyticsWithoutListings;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentListingAnalyticsWithoutListings, "fragmentListingAnalyticsWithoutListings == null");
          return new Fragments(fragmentListingAnalyticsWithoutListings);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment-kind field whose response name is __typename, with no conditions attached.
         * readFragment receives it together with the ObjectReader below.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * One mapper for the spread fragment, kept for the life of this Fragments.Mapper.
         */
        final FragmentListingAnalyticsWithoutListings.Mapper fragmentListingAnalyticsWithoutListingsFieldMapper = new FragmentListingAnalyticsWithoutListings.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader defers to the fragment's own Mapper, which reads the fragment's
          // fields from the reader it is given.
          FragmentListingAnalyticsWithoutListings fragmentListingAnalyticsWithoutListings = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingAnalyticsWithoutListings>() {
            @Override
            public FragmentListingAnalyticsWithoutListings read(ResponseReader reader) {
              return fragmentListingAnalyticsWithoutListingsFieldMapper.map(reader);
            }
          });
          // The constructor rejects a null result, so a response whose fragment could not be read
          // fails here rather than producing an empty holder.
          return new Fragments(fragmentListingAnalyticsWithoutListings);
        }
      }
    }
  }

  /**
   * Wraps one publicationHistory element in the same shape as Analytic: a required __typename and
   * a required Fragments holder for FragmentListingPublicationHistory.
   */
  public static class PublicationHistory {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PublicationHistory(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * As with the other wrappers, the element's __typename is written first, followed by the
     * fragment's fields on the same writer.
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
        $toString = "PublicationHistory{"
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
      if (o instanceof PublicationHistory) {
        PublicationHistory that = (PublicationHistory) o;
        // Two entries are equal only when both the type name and the wrapped publication-history
        // fragment are equal.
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
        .__typename(__typename)
        .fragments(fragments);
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
       * If no Fragments was set, the mutator receives a builder with no publication-history
       * fragment, and must set one before build() runs.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder fragmentsBuilder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(fragmentsBuilder);
        this.fragments = fragmentsBuilder.build();
        return this;
      }

      public PublicationHistory build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new PublicationHistory(__typename, fragments);
      }
    }

    /**
     * Builds a PublicationHistory from one list element. The outer Mapper calls it once per
     * element through readList.
     */
    public static final class Mapper implements ResponseFieldMapper<PublicationHistory> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public PublicationHistory map(ResponseReader reader) {
        // Reads the element's type name, then hands the same reader to the fragment mapper.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new PublicationHistory(__typename, fragments);
      }
    }

    /**
     * Holds the FragmentListingPublicationHistory spread in each publication history entry.
     */
    public static class Fragments {
      final FragmentListingPublicationHistory fragmentListingPublicationHistory;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentListingPublicationHistory fragmentListingPublicationHistory) {
        this.fragmentListingPublicationHistory = Utils.checkNotNull(fragmentListingPublicationHistory, "fragmentListingPublicationHistory == null");
      }

      public @NotNull FragmentListingPublicationHistory fragmentListingPublicationHistory() {
        return this.fragmentListingPublicationHistory;
      }

      /**
       * Delegates all writing to the wrapped fragment's marshaller; nothing is written under a key
       * of its own.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(fragmentListingPublicationHistory.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentListingPublicationHistory=" + fragmentListingPublicationHistory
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
          // Equality reduces to the wrapped fragment's equals, since it is the only field.
          return this.fragmentListingPublicationHistory.equals(that.fragmentListingPublicationHistory);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentListingPublicationHistory.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentListingPublicationHistory(fragmentListingPublicationHistory);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull FragmentListingPublicationHistory fragmentListingPublicationHistory;

        Builder() {
        }

        public Builder fragmentListingPublicationHistory(@NotNull FragmentListingPublicationHistory fragmentListingPublicationHistory) {
          this.fragmentListingPublicationHistory = fragmentListingPublicationHistory;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentListingPublicationHistory, "fragmentListingPublicationHistory == null");
          return new Fragments(fragmentListingPublicationHistory);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment descriptor for this holder, with __typename as its response name and an
         * empty condition list.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FragmentListingPublicationHistory.Mapper fragmentListingPublicationHistoryFieldMapper = new FragmentListingPublicationHistory.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the publication-history fragment through readFragment and its own mapper. The
          // result must be non-null for the constructor below.
          FragmentListingPublicationHistory fragmentListingPublicationHistory = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingPublicationHistory>() {
            @Override
            public FragmentListingPublicationHistory read(ResponseReader reader) {
              return fragmentListingPublicationHistoryFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentListingPublicationHistory);
        }
      }
    }
  }

  /**
   * Wraps one tags element: the element's __typename plus a holder for the spread
   * FragmentListingTag.
   */
  public static class Tag {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects null for either part, so every Tag in a mapped or built list has both.
     */
    public Tag(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * The tag's type name goes out at index 0 of this class's $responseFields; the tag fragment
     * then writes its own fields alongside it.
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
        $toString = "Tag{"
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
      if (o instanceof Tag) {
        Tag that = (Tag) o;
        // Tags compare by type name first; the fragment comparison runs only when the names match,
        // because && stops at the first false.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same two-step mix as the other wrappers, so a Tag and an Analytic holding equal-hashing
      // parts share a hash code, though equals keeps them apart by type.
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
        .__typename(__typename)
        .fragments(fragments);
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
       * The mutator edits a copy: toBuilder on the current Fragments gives a fresh builder, and
       * the rebuilt holder replaces the reference.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder fragmentsBuilder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(fragmentsBuilder);
        this.fragments = fragmentsBuilder.build();
        return this;
      }

      public Tag build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Tag(__typename, fragments);
      }
    }

    /**
     * Produces one Tag per list element, reading the element's type name before its fragment.
     */
    public static final class Mapper implements ResponseFieldMapper<Tag> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Tag map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Tag(__typename, fragments);
      }
    }

    /**
     * Holds the FragmentListingTag spread in a tag element.
     */
    public static class Fragments {
      final FragmentListingTag fragmentListingTag;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentListingTag fragmentListingTag) {
        this.fragmentListingTag = Utils.checkNotNull(fragmentListingTag, "fragmentListingTag == null");
      }

      public @NotNull FragmentListingTag fragmentListingTag() {
        return this.fragmentListingTag;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Writes the tag fragment directly into the enclosing tag object through
            // writeFragment.
            writer.writeFragment(fragmentListingTag.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentListingTag=" + fragmentListingTag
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
          return this.fragmentListingTag.equals(that.fragmentListingTag);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentListingTag.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentListingTag(fragmentListingTag);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull FragmentListingTag fragmentListingTag;

        Builder() {
        }

        public Builder fragmentListingTag(@NotNull FragmentListingTag fragmentListingTag) {
          this.fragmentListingTag = fragmentListingTag;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentListingTag, "fragmentListingTag == null");
          return new Fragments(fragmentListingTag);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FragmentListingTag.Mapper fragmentListingTagFieldMapper = new FragmentListingTag.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the tag fragment from the same reader that held the element's __typename.
          FragmentListingTag fragmentListingTag = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingTag>() {
            @Override
            public FragmentListingTag read(ResponseReader reader) {
              return fragmentListingTagFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentListingTag);
        }
      }
    }
  }

  /**
   * Wraps one images element: a required __typename and a holder for the spread
   * FragmentListingImage.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Image(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Writes the image's type name, then the image fragment's fields, into one object on the same
     * writer.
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
        $toString = "Image{"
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
      if (o instanceof Image) {
        Image that = (Image) o;
        // Both the type name and the wrapped image fragment must match for two Image values to be
        // equal.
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
        .__typename(__typename)
        .fragments(fragments);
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
       * Starting from Fragments.builder() when nothing is set means the image fragment must be
       * supplied by the mutator.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder fragmentsBuilder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(fragmentsBuilder);
        this.fragments = fragmentsBuilder.build();
        return this;
      }

      public Image build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Image(__typename, fragments);
      }
    }

    /**
     * Produces one Image per list element. The outer Mapper reuses a single instance of it for the
     * whole images list.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Image(__typename, fragments);
      }
    }

    /**
     * Holds the FragmentListingImage spread in an image element.
     */
    public static class Fragments {
      final FragmentListingImage fragmentListingImage;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentListingImage fragmentListingImage) {
        this.fragmentListingImage = Utils.checkNotNull(fragmentListingImage, "fragmentListingImage == null");
      }

      public @NotNull FragmentListingImage fragmentListingImage() {
        return this.fragmentListingImage;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The image fragment's marshaller writes its own fields; this holder contributes
            // nothing else.
            writer.writeFragment(fragmentListingImage.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentListingImage=" + fragmentListingImage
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
          return this.fragmentListingImage.equals(that.fragmentListingImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentListingImage.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentListingImage(fragmentListingImage);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull FragmentListingImage fragmentListingImage;

        Builder() {
        }

        public Builder fragmentListingImage(@NotNull FragmentListingImage fragmentListingImage) {
          this.fragmentListingImage = fragmentListingImage;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentListingImage, "fragmentListingImage == null");
          return new Fragments(fragmentListingImage);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FragmentListingImage.Mapper fragmentListingImageFieldMapper = new FragmentListingImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads the image fragment through its mapper. A null result fails in the Fragments
          // constructor.
          FragmentListingImage fragmentListingImage = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingImage>() {
            @Override
            public FragmentListingImage read(ResponseReader reader) {
              return fragmentListingImageFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentListingImage);
        }
      }
    }
  }

  /**
   * Wraps the single listingMeta object, not a list element: a required __typename and a holder
   * for FragmentListingMeta. The outer class keeps at most one of these.
   */
  public static class ListingMeta {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ListingMeta(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Called by the outer marshaller only when listingMeta is non-null. It writes the type name,
     * then the meta fragment's fields.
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
        // Equality needs the same type name and an equal wrapped meta fragment.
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
        .__typename(__typename)
        .fragments(fragments);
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
       * The outer Builder's listingMeta Mutator reaches this indirectly: that mutator receives a
       * ListingMeta.Builder and can use this method to edit the meta fragment in place.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder fragmentsBuilder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(fragmentsBuilder);
        this.fragments = fragmentsBuilder.build();
        return this;
      }

      public ListingMeta build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new ListingMeta(__typename, fragments);
      }
    }

    /**
     * Called from the outer Mapper through readObject, once for the single listingMeta object.
     */
    public static final class Mapper implements ResponseFieldMapper<ListingMeta> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ListingMeta map(ResponseReader reader) {
        // Reads __typename and then the meta fragment from the same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ListingMeta(__typename, fragments);
      }
    }

    /**
     * Holds the FragmentListingMeta spread in the listingMeta object.
     */
    public static class Fragments {
      final FragmentListingMeta fragmentListingMeta;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentListingMeta fragmentListingMeta) {
        this.fragmentListingMeta = Utils.checkNotNull(fragmentListingMeta, "fragmentListingMeta == null");
      }

      public @NotNull FragmentListingMeta fragmentListingMeta() {
        return this.fragmentListingMeta;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Hands the meta fragment's marshaller to writeFragment, so its fields land in the
            // listingMeta object.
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
          return this.fragmentListingMeta.equals(that.fragmentListingMeta);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentListingMeta.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentListingMeta(fragmentListingMeta);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull FragmentListingMeta fragmentListingMeta;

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
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FragmentListingMeta.Mapper fragmentListingMetaFieldMapper = new FragmentListingMeta.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the meta fragment. A response whose listingMeta lacks the fragment data fails in
          // the constructor below rather than yielding a partial holder.
          FragmentListingMeta fragmentListingMeta = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingMeta>() {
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

  /**
   * Wraps one myTransactions element: a required __typename and a holder for
   * FragmentListingTransaction.
   */
  public static class MyTransaction {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MyTransaction(@NotNull String __typename, @NotNull Fragments fragments) {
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
     * Writes the transaction's type name, then the transaction fragment's fields, as one object.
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
        $toString = "MyTransaction{"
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
      if (o instanceof MyTransaction) {
        MyTransaction that = (MyTransaction) o;
        // A MyTransaction equals only another MyTransaction; instanceof rejects a
        // MyOfficeTransaction even when both wrap equal fragments.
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
        .__typename(__typename)
        .fragments(fragments);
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
       * If no Fragments was set yet, the mutator must set the transaction fragment, or the build
       * step throws.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder fragmentsBuilder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(fragmentsBuilder);
        this.fragments = fragmentsBuilder.build();
        return this;
      }

      public MyTransaction build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new MyTransaction(__typename, fragments);
      }
    }

    /**
     * Produces one MyTransaction per element of the caller's transaction list.
     */
    public static final class Mapper implements ResponseFieldMapper<MyTransaction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MyTransaction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MyTransaction(__typename, fragments);
      }
    }

    /**
     * Holds the FragmentListingTransaction spread in a myTransactions element.
     * MyOfficeTransaction.Fragments holds the same fragment type but is a distinct class.
     */
    public static class Fragments {
      final FragmentListingTransaction fragmentListingTransaction;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentListingTransaction fragmentListingTransaction) {
        this.fragmentListingTransaction = Utils.checkNotNull(fragmentListingTransaction, "fragmentListingTransaction == null");
      }

      public @NotNull FragmentListingTransaction fragmentListingTransaction() {
        return this.fragmentListingTransaction;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The transaction fragment writes its own fields into the enclosing element object.
            writer.writeFragment(fragmentListingTransaction.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentListingTransaction=" + fragmentListingTransaction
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
          return this.fragmentListingTransaction.equals(that.fragmentListingTransaction);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentListingTransaction.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentListingTransaction(fragmentListingTransaction);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull FragmentListingTransaction fragmentListingTransaction;

        Builder() {
        }

        public Builder fragmentListingTransaction(@NotNull FragmentListingTransaction fragmentListingTransaction) {
          this.fragmentListingTransaction = fragmentListingTransaction;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentListingTransaction, "fragmentListingTransaction == null");
          return new Fragments(fragmentListingTransaction);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FragmentListingTransaction.Mapper fragmentListingTransactionFieldMapper = new FragmentListingTransaction.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the transaction fragment with the mapper kept in this Fragments.Mapper.
          FragmentListingTransaction fragmentListingTransaction = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingTransaction>() {
            @Override
            public FragmentListingTransaction read(ResponseReader reader) {
              return fragmentListingTransactionFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentListingTransaction);
        }
      }
    }
  }

  /**
   * Wraps one myOfficeTransactions element. Its shape matches MyTransaction, but it is a separate
   * type with its own nested Builder, Mapper and Fragments.
   */
  public static class MyOfficeTransaction {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public MyOfficeTransaction(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the office transaction's type name, then the wrapped transaction fragment's
          // fields.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyOfficeTransaction{"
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
      // Only another MyOfficeTransaction can be equal, so values of the two transaction wrapper
      // types never compare equal to each other.
      if (o instanceof MyOfficeTransaction) {
        MyOfficeTransaction that = (MyOfficeTransaction) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same hash mix as MyTransaction. Equal parts in the two wrapper types therefore hash alike,
      // while equals still separates them.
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
        .__typename(__typename)
        .fragments(fragments);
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
       * Edits the office transaction's fragment through a builder copy. A fresh builder must be
       * given the transaction fragment before it builds.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder fragmentsBuilder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(fragmentsBuilder);
        this.fragments = fragmentsBuilder.build();
        return this;
      }

      public MyOfficeTransaction build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new MyOfficeTransaction(__typename, fragments);
      }
    }

    /**
     * Produces one MyOfficeTransaction per element of the office transaction list.
     */
    public static final class Mapper implements ResponseFieldMapper<MyOfficeTransaction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MyOfficeTransaction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MyOfficeTransaction(__typename, fragments);
      }
    }

    /**
     * Holds the FragmentListingTransaction spread in an office transaction element.
     */
    public static class Fragments {
      final FragmentListingTransaction fragmentListingTransaction;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentListingTransaction fragmentListingTransaction) {
        this.fragmentListingTransaction = Utils.checkNotNull(fragmentListingTransaction, "fragmentListingTransaction == null");
      }

      public @NotNull FragmentListingTransaction fragmentListingTransaction() {
        return this.fragmentListingTransaction;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates writing to the same fragment class that MyTransaction uses.
            writer.writeFragment(fragmentListingTransaction.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentListingTransaction=" + fragmentListingTransaction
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
          return this.fragmentListingTransaction.equals(that.fragmentListingTransaction);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentListingTransaction.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentListingTransaction(fragmentListingTransaction);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull FragmentListingTransaction fragmentListingTransaction;

        Builder() {
        }

        public Builder fragmentListingTransaction(@NotNull FragmentListingTransaction fragmentListingTransaction) {
          this.fragmentListingTransaction = fragmentListingTransaction;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentListingTransaction, "fragmentListingTransaction == null");
          return new Fragments(fragmentListingTransaction);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FragmentListingTransaction.Mapper fragmentListingTransactionFieldMapper = new FragmentListingTransaction.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Maps the office transaction's fragment with this holder's own
          // FragmentListingTransaction mapper.
          FragmentListingTransaction fragmentListingTransaction = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingTransaction>() {
            @Override
            public FragmentListingTransaction read(ResponseReader reader) {
              return fragmentListingTransactionFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentListingTransaction);
        }
      }
    }
  }

  /**
   * Converts one Listing object from a reader into an instance. The seven element mappers are
   * fields created once per Mapper, so every element of a list is mapped by the same mapper
   * object.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentValuationListing> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    final PublicationHistory.Mapper publicationHistoryFieldMapper = new PublicationHistory.Mapper();

    final Tag.Mapper tagFieldMapper = new Tag.Mapper();

    final Image.Mapper imageFieldMapper = new Image.Mapper();

    final ListingMeta.Mapper listingMetaFieldMapper = new ListingMeta.Mapper();

    final MyTransaction.Mapper myTransactionFieldMapper = new MyTransaction.Mapper();

    final MyOfficeTransaction.Mapper myOfficeTransactionFieldMapper = new MyOfficeTransaction.Mapper();

    @Override
    public FragmentValuationListing map(ResponseReader reader) {
      // Reads the scalars in index order, each with the reader method that matches that entry's
      // kind in $responseFields.
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns Object. The cast to String requires the ID adapter to yield a
      // String; any other type throws ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String tenure = reader.readString($responseFields[2]);
      final Integer tenure_id = reader.readInt($responseFields[3]);
      final String type = reader.readString($responseFields[4]);
      final Integer type_id = reader.readInt($responseFields[5]);
      // DATETIME values are kept as the Object the adapter returns, with no cast.
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      final Object unpublished_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]);
      final Object followed_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
      final String category = reader.readString($responseFields[10]);
      final Integer category_id = reader.readInt($responseFields[11]);
      final Integer contact_type_id = reader.readInt($responseFields[12]);
      final String contact_type = reader.readString($responseFields[13]);
      final Integer floor = reader.readInt($responseFields[14]);
      final String geom_accuracy = reader.readString($responseFields[15]);
      final String published_at_accuracy = reader.readString($responseFields[16]);
      final String source = reader.readString($responseFields[17]);
      final Integer room_count = reader.readInt($responseFields[18]);
      final String source_listing_no = reader.readString($responseFields[19]);
      // readDouble returns a boxed Double, so a null price stays null.
      final Double price = reader.readDouble($responseFields[20]);
      final String price_currency = reader.readString($responseFields[21]);
      final String price_currency_symbol = reader.readString($responseFields[22]);
      final Integer price_currency_id = reader.readInt($responseFields[23]);
      final Integer gross_area = reader.readInt($responseFields[24]);
      final Integer net_area = reader.readInt($responseFields[25]);
      final Integer plot_area = reader.readInt($responseFields[26]);
      final Integer misc_area = reader.readInt($responseFields[27]);
      final String area_symbol = reader.readString($responseFields[28]);
      final Integer construction_year = reader.readInt($responseFields[29]);
      final Integer age = reader.readInt($responseFields[30]);
      final String age_group_name = reader.readString($responseFields[31]);
      final Double latitude = reader.readDouble($responseFields[32]);
      final Double longitude = reader.readDouble($responseFields[33]);
      final Object published_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[34]);
      // Ownership arrives as a plain string and is converted on the next line.
      final String ownershipStr = reader.readString($responseFields[35]);
      // A null string stays null without calling safeValueOf; any other string goes through
      // Ownership.safeValueOf.
      final Ownership ownership = ownershipStr != null ? Ownership.safeValueOf(ownershipStr) : null;
      final String county = reader.readString($responseFields[36]);
      final String district = reader.readString($responseFields[37]);
      // readList calls the ListReader once per element. Each element is read as a nested object
      // and mapped by the shared Analytic mapper.
      final List<Analytic> analytics = reader.readList($responseFields[38], new ResponseReader.ListReader<Analytic>() {
        @Override
        public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            @Override
            public Analytic read(ResponseReader reader) {
              return analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // Publication history elements are mapped the same way, each through
      // publicationHistoryFieldMapper.
      final List<PublicationHistory> publicationHistory = reader.readList($responseFields[39], new ResponseReader.ListReader<PublicationHistory>() {
        @Override
        public PublicationHistory read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<PublicationHistory>() {
            @Override
            public PublicationHistory read(ResponseReader reader) {
              return publicationHistoryFieldMapper.map(reader);
            }
          });
        }
      });
      // Each tag element is read as an object and handed to tagFieldMapper.
      final List<Tag> tags = reader.readList($responseFields[40], new ResponseReader.ListReader<Tag>() {
        @Override
        public Tag read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
            @Override
            public Tag read(ResponseReader reader) {
              return tagFieldMapper.map(reader);
            }
          });
        }
      });
      // Image elements are mapped in response order, which the resulting list keeps.
      final List<Image> images = reader.readList($responseFields[41], new ResponseReader.ListReader<Image>() {
        @Override
        public Image read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
            @Override
            public Image read(ResponseReader reader) {
              return imageFieldMapper.map(reader);
            }
          });
        }
      });
      // readObject is used here instead of readList, because listingMeta is declared with
      // forObject as a single nested object.
      final ListingMeta listingMeta = reader.readObject($responseFields[42], new ResponseReader.ObjectReader<ListingMeta>() {
        @Override
        public ListingMeta read(ResponseReader reader) {
          return listingMetaFieldMapper.map(reader);
        }
      });
      // Reads the caller's transactions list, one MyTransaction per element.
      final List<MyTransaction> myTransactions = reader.readList($responseFields[43], new ResponseReader.ListReader<MyTransaction>() {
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
      // Reads the office transactions with their own wrapper mapper, even though the wrapped
      // fragment type matches that of myTransactions.
      final List<MyOfficeTransaction> myOfficeTransactions = reader.readList($responseFields[44], new ResponseReader.ListReader<MyOfficeTransaction>() {
        @Override
        public MyOfficeTransaction read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<MyOfficeTransaction>() {
            @Override
            public MyOfficeTransaction read(ResponseReader reader) {
              return myOfficeTransactionFieldMapper.map(reader);
            }
          });
        }
      });
      // The constructor enforces non-null __typename and id, so a response missing either fails
      // here, after all other fields have been read.
      return new FragmentValuationListing(__typename, id, tenure, tenure_id, type, type_id, updated_at, created_at, unpublished_at, followed_at, category, category_id, contact_type_id, contact_type, floor, geom_accuracy, published_at_accuracy, source, room_count, source_listing_no, price, price_currency, price_currency_symbol, price_currency_id, gross_area, net_area, plot_area, misc_area, area_symbol, construction_year, age, age_group_name, latitude, longitude, published_at, ownership, county, district, analytics, publicationHistory, tags, images, listingMeta, myTransactions, myOfficeTransactions);
    }
  }
}
