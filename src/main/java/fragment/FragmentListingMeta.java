/*
 * Holds one ListingMeta record selected by a GraphQL fragment and converts it to and from the
 * Apollo response format. The static responseFields table is the shared field list. Mapper reads a
 * response through it into a new immutable instance, and marshaller() writes an instance back out
 * through it. Both address fields by fixed index 0 to 28, in the same order as
 * FRAGMENT_DEFINITION. Instances come from the constructor, from Mapper or from Builder, and both
 * build() and the constructor require __typename and id. equals, hashCode and toString cover all
 * 29 fields, and hashCode and toString cache their results on first use.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

/**
 * Immutable: every data field is final and set once in the constructor, which is what lets
 * toString and hashCode cache their results without ever invalidating them. Implementing
 * GraphqlFragment is what requires the marshaller() method below.
 */
public class FragmentListingMeta implements GraphqlFragment {
  /**
   * GraphQL text of the fragment on type ListingMeta. Its 29 selections match responseFields one
   * to one and in the same order. Adding, removing or moving a field here needs the same change in
   * responseFields, the fields, the constructor, marshaller(), Mapper, equals, hashCode, toString
   * and Builder.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentListingMeta on ListingMeta {\n"
      + "  __typename\n"
      + "  id\n"
      + "  url\n"
      + "  title\n"
      + "  description\n"
      + "  contact_full_name\n"
      + "  contact_phone_1\n"
      + "  contact_phone_2\n"
      + "  contact_phone_3\n"
      + "  address\n"
      + "  type\n"
      + "  floor\n"
      + "  office_identifier\n"
      + "  contact_office_name\n"
      + "  total_floor\n"
      + "  lift\n"
      + "  garden_area\n"
      + "  air_conditioning\n"
      + "  parking_space\n"
      + "  swimming_pool\n"
      + "  terrace\n"
      + "  bathroom\n"
      + "  living_room\n"
      + "  storage_room\n"
      + "  balcony\n"
      + "  contact_type\n"
      + "  geom_accuracy\n"
      + "  house_position\n"
      + "  house_condition\n"
      + "}";

  static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contact_full_name", "contact_full_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contact_phone_1", "contact_phone_1", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contact_phone_2", "contact_phone_2", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contact_phone_3", "contact_phone_3", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("address", "address", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("floor", "floor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("office_identifier", "office_identifier", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contact_office_name", "contact_office_name", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("total_floor", "total_floor", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lift", "lift", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("garden_area", "garden_area", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("air_conditioning", "air_conditioning", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("parking_space", "parking_space", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("swimming_pool", "swimming_pool", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("terrace", "terrace", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("bathroom", "bathroom", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("living_room", "living_room", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("storage_room", "storage_room", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("balcony", "balcony", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contact_type", "contact_type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("geom_accuracy", "geom_accuracy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("house_position", "house_position", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("house_condition", "house_condition", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Never null once constructed, because the constructor checks it; equals and hashCode rely on
   * this and call its methods with no null guard.
   */
  final @NotNull String __typename;

  /**
   * Declared as the custom scalar ID in responseFields but held here as a String; like __typename,
   * it is never null after construction.
   */
  final @NotNull String id;

  /**
   * This field and every field after it may be null, meaning no value was supplied; equals,
   * hashCode and toString each handle that case explicitly.
   */
  final @Nullable String url;

  final @Nullable String title;

  final @Nullable String description;

  final @Nullable String contact_full_name;

  final @Nullable String contact_phone_1;

  final @Nullable String contact_phone_2;

  final @Nullable String contact_phone_3;

  final @Nullable String address;

  final @Nullable String type;

  final @Nullable String floor;

  final @Nullable String office_identifier;

  final @Nullable String contact_office_name;

  /**
   * Kept as raw text, like floor, lift and the other listing attributes; nothing in this class
   * parses it into a number or flag.
   */
  final @Nullable String total_floor;

  final @Nullable String lift;

  final @Nullable String garden_area;

  final @Nullable String air_conditioning;

  final @Nullable String parking_space;

  final @Nullable String swimming_pool;

  final @Nullable String terrace;

  final @Nullable String bathroom;

  final @Nullable String living_room;

  final @Nullable String storage_room;

  final @Nullable String balcony;

  final @Nullable String contact_type;

  final @Nullable String geom_accuracy;

  final @Nullable String house_position;

  final @Nullable String house_condition;

  /**
   * Holds the result of toString() after its first call; transient keeps it out of Java
   * serialization, and volatile makes a filled cache visible to other threads.
   */
  private transient volatile String toStringValue;

  /**
   * Holds the cached hash, meaningful only once hashCodeMemoized is true, because 0 is a possible
   * real hash and so cannot serve as the not-yet-computed marker.
   */
  private transient volatile int hashCodeValue;

  /**
   * Set only after hashCodeValue is written, so by volatile ordering a thread that reads true also
   * sees the stored hash.
   */
  private transient volatile boolean hashCodeMemoized;

  /**
   * Every path to an instance ends here: Mapper passes the values read from a response, and
   * Builder.build() passes the values it collected. The 29 String arguments are positional, so
   * swapping two of them still compiles; both callers list them in responseFields order.
   */
  public FragmentListingMeta(@NotNull String __typename, @NotNull String id, @Nullable String url,
      @Nullable String title, @Nullable String description, @Nullable String contact_full_name,
      @Nullable String contact_phone_1, @Nullable String contact_phone_2,
      @Nullable String contact_phone_3, @Nullable String address, @Nullable String type,
      @Nullable String floor, @Nullable String office_identifier,
      @Nullable String contact_office_name, @Nullable String total_floor, @Nullable String lift,
      @Nullable String garden_area, @Nullable String air_conditioning,
      @Nullable String parking_space, @Nullable String swimming_pool, @Nullable String terrace,
      @Nullable String bathroom, @Nullable String living_room, @Nullable String storage_room,
      @Nullable String balcony, @Nullable String contact_type, @Nullable String geom_accuracy,
      @Nullable String house_position, @Nullable String house_condition) {
    // Only __typename and id are checked, matching the two non-optional entries in responseFields;
    // a response that lacks either makes Mapper fail here instead of returning a half-filled
    // object.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // The other 27 values are stored exactly as given, null included.
    this.url = url;
    this.title = title;
    this.description = description;
    this.contact_full_name = contact_full_name;
    this.contact_phone_1 = contact_phone_1;
    this.contact_phone_2 = contact_phone_2;
    this.contact_phone_3 = contact_phone_3;
    this.address = address;
    this.type = type;
    this.floor = floor;
    this.office_identifier = office_identifier;
    this.contact_office_name = contact_office_name;
    this.total_floor = total_floor;
    this.lift = lift;
    this.garden_area = garden_area;
    this.air_conditioning = air_conditioning;
    this.parking_space = parking_space;
    this.swimming_pool = swimming_pool;
    this.terrace = terrace;
    this.bathroom = bathroom;
    this.living_room = living_room;
    this.storage_room = storage_room;
    this.balcony = balcony;
    this.contact_type = contact_type;
    this.geom_accuracy = geom_accuracy;
    this.house_position = house_position;
    this.house_condition = house_condition;
  }

  /**
   * Returns the type name supplied at construction, which is never null.
   */
  public @NotNull String __typename() {
    return this.__typename;
  }

  /**
   * ID
   */
  public @NotNull String id() {
    return this.id;
  }

  /**
   * URL of the listing advert
   */
  public @Nullable String url() {
    return this.url;
  }

  /**
   * Title of the listing advert
   */
  public @Nullable String title() {
    return this.title;
  }

  /**
   * Full text description if present in an advert.
   */
  public @Nullable String description() {
    return this.description;
  }

  /**
   * Contact person of the listing.
   */
  public @Nullable String contact_full_name() {
    return this.contact_full_name;
  }

  /**
   * Contact phone #1 of the listing.
   */
  public @Nullable String contact_phone_1() {
    return this.contact_phone_1;
  }

  /**
   * Contact phone #2 of the listing.
   */
  public @Nullable String contact_phone_2() {
    return this.contact_phone_2;
  }

  /**
   * Contact phone #3 of the listing.
   */
  public @Nullable String contact_phone_3() {
    return this.contact_phone_3;
  }

  /**
   * Address of the listing.
   */
  public @Nullable String address() {
    return this.address;
  }

  /**
   * Type of the listing
   */
  public @Nullable String type() {
    return this.type;
  }

  /**
   * Floor of the listing
   */
  public @Nullable String floor() {
    return this.floor;
  }

  /**
   * Office identifier
   */
  public @Nullable String office_identifier() {
    return this.office_identifier;
  }

  /**
   * Contact office name of the listing.
   */
  public @Nullable String contact_office_name() {
    return this.contact_office_name;
  }

  /**
   * total_floor of the listing
   */
  public @Nullable String total_floor() {
    return this.total_floor;
  }

  /**
   * Lift of the listing
   */
  public @Nullable String lift() {
    return this.lift;
  }

  /**
   * Garden area of the listing.
   */
  public @Nullable String garden_area() {
    return this.garden_area;
  }

  /**
   * Air Conditioning of the listing.
   */
  public @Nullable String air_conditioning() {
    return this.air_conditioning;
  }

  /**
   * Parking space of the listing.
   */
  public @Nullable String parking_space() {
    return this.parking_space;
  }

  /**
   * Swimming pool of the listing.
   */
  public @Nullable String swimming_pool() {
    return this.swimming_pool;
  }

  /**
   * Terrace of the listing.
   */
  public @Nullable String terrace() {
    return this.terrace;
  }

  /**
   * Bathroom of the listing.
   */
  public @Nullable String bathroom() {
    return this.bathroom;
  }

  /**
   * Living Room of the listing.
   */
  public @Nullable String living_room() {
    return this.living_room;
  }

  /**
   * Storage room of the listing.
   */
  public @Nullable String storage_room() {
    return this.storage_room;
  }

  /**
   * Balcony of the listing.
   */
  public @Nullable String balcony() {
    return this.balcony;
  }

  /**
   * Contact type of the listing.
   */
  public @Nullable String contact_type() {
    return this.contact_type;
  }

  /**
   * Geom accuracy of the listing.
   */
  public @Nullable String geom_accuracy() {
    return this.geom_accuracy;
  }

  /**
   * House Position of the listing.
   */
  public @Nullable String house_position() {
    return this.house_position;
  }

  /**
   * House condition of the listing.
   */
  public @Nullable String house_condition() {
    return this.house_condition;
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields through
   * FragmentListingMeta.this. Since those fields never change, the marshaller always writes the
   * same values.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes run in index order 0 to 28, the same order Mapper reads. Each value must sit
        // beside the ResponseField that carries its own name, or it would be written under the
        // wrong key.
        writer.writeString(responseFields[0], FragmentListingMeta.this.__typename);
        // id goes through writeCustom with the cast entry, so it is written as the CustomType.ID
        // scalar declared in responseFields rather than as a plain string.
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], FragmentListingMeta.this.id);
        writer.writeString(responseFields[2], FragmentListingMeta.this.url);
        writer.writeString(responseFields[3], FragmentListingMeta.this.title);
        writer.writeString(responseFields[4], FragmentListingMeta.this.description);
        writer.writeString(responseFields[5], FragmentListingMeta.this.contact_full_name);
        writer.writeString(responseFields[6], FragmentListingMeta.this.contact_phone_1);
        writer.writeString(responseFields[7], FragmentListingMeta.this.contact_phone_2);
        writer.writeString(responseFields[8], FragmentListingMeta.this.contact_phone_3);
        writer.writeString(responseFields[9], FragmentListingMeta.this.address);
        writer.writeString(responseFields[10], FragmentListingMeta.this.type);
        writer.writeString(responseFields[11], FragmentListingMeta.this.floor);
        writer.writeString(responseFields[12], FragmentListingMeta.this.office_identifier);
        writer.writeString(responseFields[13], FragmentListingMeta.this.contact_office_name);
        writer.writeString(responseFields[14], FragmentListingMeta.this.total_floor);
        writer.writeString(responseFields[15], FragmentListingMeta.this.lift);
        writer.writeString(responseFields[16], FragmentListingMeta.this.garden_area);
        writer.writeString(responseFields[17], FragmentListingMeta.this.air_conditioning);
        writer.writeString(responseFields[18], FragmentListingMeta.this.parking_space);
        writer.writeString(responseFields[19], FragmentListingMeta.this.swimming_pool);
        writer.writeString(responseFields[20], FragmentListingMeta.this.terrace);
        writer.writeString(responseFields[21], FragmentListingMeta.this.bathroom);
        writer.writeString(responseFields[22], FragmentListingMeta.this.living_room);
        writer.writeString(responseFields[23], FragmentListingMeta.this.storage_room);
        writer.writeString(responseFields[24], FragmentListingMeta.this.balcony);
        writer.writeString(responseFields[25], FragmentListingMeta.this.contact_type);
        writer.writeString(responseFields[26], FragmentListingMeta.this.geom_accuracy);
        writer.writeString(responseFields[27], FragmentListingMeta.this.house_position);
        writer.writeString(responseFields[28], FragmentListingMeta.this.house_condition);
      }
    };
  }

  /**
   * Builds the text once and then returns the same string. A null field prints as the word null
   * through string concatenation, so a listing with no url shows url=null.
   */
  @Override
  public String toString() {
    // Two threads may both see null here and each build the string; both results are equal because
    // the fields never change, so whichever write lands last is still correct.
    if (toStringValue == null) {
      toStringValue = "FragmentListingMeta{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "url=" + url + ", "
          + "title=" + title + ", "
          + "description=" + description + ", "
          + "contact_full_name=" + contact_full_name + ", "
          + "contact_phone_1=" + contact_phone_1 + ", "
          + "contact_phone_2=" + contact_phone_2 + ", "
          + "contact_phone_3=" + contact_phone_3 + ", "
          + "address=" + address + ", "
          + "type=" + type + ", "
          + "floor=" + floor + ", "
          + "office_identifier=" + office_identifier + ", "
          + "contact_office_name=" + contact_office_name + ", "
          + "total_floor=" + total_floor + ", "
          + "lift=" + lift + ", "
          + "garden_area=" + garden_area + ", "
          + "air_conditioning=" + air_conditioning + ", "
          + "parking_space=" + parking_space + ", "
          + "swimming_pool=" + swimming_pool + ", "
          + "terrace=" + terrace + ", "
          + "bathroom=" + bathroom + ", "
          + "living_room=" + living_room + ", "
          + "storage_room=" + storage_room + ", "
          + "balcony=" + balcony + ", "
          + "contact_type=" + contact_type + ", "
          + "geom_accuracy=" + geom_accuracy + ", "
          + "house_position=" + house_position + ", "
          + "house_condition=" + house_condition
          + "}";
    }
    return this.toStringValue;
  }

  /**
   * Compares all 29 fields by value. Any other type, and null, fails the instanceof test and
   * yields false.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut that skips the 29 comparisons when an object is compared with itself.
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentListingMeta) {
      FragmentListingMeta that = (FragmentListingMeta) o;
      // __typename and id are compared directly because the constructor guarantees both are
      // non-null. Each nullable field matches when both sides are null or both hold equal strings,
      // so null never equals a non-null value.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.description == null) ? (that.description == null) : this.description.equals(that.description))
          && ((this.contact_full_name == null) ? (that.contact_full_name == null) : this.contact_full_name.equals(that.contact_full_name))
          && ((this.contact_phone_1 == null) ? (that.contact_phone_1 == null) : this.contact_phone_1.equals(that.contact_phone_1))
          && ((this.contact_phone_2 == null) ? (that.contact_phone_2 == null) : this.contact_phone_2.equals(that.contact_phone_2))
          && ((this.contact_phone_3 == null) ? (that.contact_phone_3 == null) : this.contact_phone_3.equals(that.contact_phone_3))
          && ((this.address == null) ? (that.address == null) : this.address.equals(that.address))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.floor == null) ? (that.floor == null) : this.floor.equals(that.floor))
          && ((this.office_identifier == null) ? (that.office_identifier == null) : this.office_identifier.equals(that.office_identifier))
          && ((this.contact_office_name == null) ? (that.contact_office_name == null) : this.contact_office_name.equals(that.contact_office_name))
          && ((this.total_floor == null) ? (that.total_floor == null) : this.total_floor.equals(that.total_floor))
          && ((this.lift == null) ? (that.lift == null) : this.lift.equals(that.lift))
          && ((this.garden_area == null) ? (that.garden_area == null) : this.garden_area.equals(that.garden_area))
          && ((this.air_conditioning == null) ? (that.air_conditioning == null) : this.air_conditioning.equals(that.air_conditioning))
          && ((this.parking_space == null) ? (that.parking_space == null) : this.parking_space.equals(that.parking_space))
          && ((this.swimming_pool == null) ? (that.swimming_pool == null) : this.swimming_pool.equals(that.swimming_pool))
          && ((this.terrace == null) ? (that.terrace == null) : this.terrace.equals(that.terrace))
          && ((this.bathroom == null) ? (that.bathroom == null) : this.bathroom.equals(that.bathroom))
          && ((this.living_room == null) ? (that.living_room == null) : this.living_room.equals(that.living_room))
          && ((this.storage_room == null) ? (that.storage_room == null) : this.storage_room.equals(that.storage_room))
          && ((this.balcony == null) ? (that.balcony == null) : this.balcony.equals(that.balcony))
          && ((this.contact_type == null) ? (that.contact_type == null) : this.contact_type.equals(that.contact_type))
          && ((this.geom_accuracy == null) ? (that.geom_accuracy == null) : this.geom_accuracy.equals(that.geom_accuracy))
          && ((this.house_position == null) ? (that.house_position == null) : this.house_position.equals(that.house_position))
          && ((this.house_condition == null) ? (that.house_condition == null) : this.house_condition.equals(that.house_condition));
    }
    return false;
  }

  /**
   * Consistent with equals because it mixes the same 29 fields, so equal objects get equal hashes.
   * Each step multiplies the running value by 1000003 and then XORs in one field's hash, with null
   * adding 0; int overflow simply wraps around.
   */
  @Override
  public int hashCode() {
    // Computed on the first call only; later calls return hashCodeValue directly.
    if (!hashCodeMemoized) {
      // Worked start: h = 1, times 1000003 gives 1000003. If __typename were "A" (hash 65),
      // 1000003 XOR 65 gives 999938. That is then multiplied by 1000003, wrapping past the int
      // range, before id is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null field XORs in 0, so it changes h only through the multiplications. Because each
      // field enters at a different step, the same value in two different fields usually produces
      // different hashes.
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      h *= 1000003;
      h ^= (contact_full_name == null) ? 0 : contact_full_name.hashCode();
      h *= 1000003;
      h ^= (contact_phone_1 == null) ? 0 : contact_phone_1.hashCode();
      h *= 1000003;
      h ^= (contact_phone_2 == null) ? 0 : contact_phone_2.hashCode();
      h *= 1000003;
      h ^= (contact_phone_3 == null) ? 0 : contact_phone_3.hashCode();
      h *= 1000003;
      h ^= (address == null) ? 0 : address.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (floor == null) ? 0 : floor.hashCode();
      h *= 1000003;
      h ^= (office_identifier == null) ? 0 : office_identifier.hashCode();
      h *= 1000003;
      h ^= (contact_office_name == null) ? 0 : contact_office_name.hashCode();
      h *= 1000003;
      h ^= (total_floor == null) ? 0 : total_floor.hashCode();
      h *= 1000003;
      h ^= (lift == null) ? 0 : lift.hashCode();
      h *= 1000003;
      h ^= (garden_area == null) ? 0 : garden_area.hashCode();
      h *= 1000003;
      h ^= (air_conditioning == null) ? 0 : air_conditioning.hashCode();
      h *= 1000003;
      h ^= (parking_space == null) ? 0 : parking_space.hashCode();
      h *= 1000003;
      h ^= (swimming_pool == null) ? 0 : swimming_pool.hashCode();
      h *= 1000003;
      h ^= (terrace == null) ? 0 : terrace.hashCode();
      h *= 1000003;
      h ^= (bathroom == null) ? 0 : bathroom.hashCode();
      h *= 1000003;
      h ^= (living_room == null) ? 0 : living_room.hashCode();
      h *= 1000003;
      h ^= (storage_room == null) ? 0 : storage_room.hashCode();
      h *= 1000003;
      h ^= (balcony == null) ? 0 : balcony.hashCode();
      h *= 1000003;
      h ^= (contact_type == null) ? 0 : contact_type.hashCode();
      h *= 1000003;
      h ^= (geom_accuracy == null) ? 0 : geom_accuracy.hashCode();
      h *= 1000003;
      h ^= (house_position == null) ? 0 : house_position.hashCode();
      h *= 1000003;
      h ^= (house_condition == null) ? 0 : house_condition.hashCode();
      // The hash is stored before the flag is set. Reversing these two lines would let another
      // thread see the flag as true while hashCodeValue still held 0.
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  /**
   * Returns a Builder preloaded with every field of this instance, so a caller can change a few
   * values and build() a new object. This instance stays unchanged, and the new object starts with
   * empty caches of its own.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .url(this.url)
      .title(this.title)
      .description(this.description)
      .contact_full_name(this.contact_full_name)
      .contact_phone_1(this.contact_phone_1)
      .contact_phone_2(this.contact_phone_2)
      .contact_phone_3(this.contact_phone_3)
      .address(this.address)
      .type(this.type)
      .floor(this.floor)
      .office_identifier(this.office_identifier)
      .contact_office_name(this.contact_office_name)
      .total_floor(this.total_floor)
      .lift(this.lift)
      .garden_area(this.garden_area)
      .air_conditioning(this.air_conditioning)
      .parking_space(this.parking_space)
      .swimming_pool(this.swimming_pool)
      .terrace(this.terrace)
      .bathroom(this.bathroom)
      .living_room(this.living_room)
      .storage_room(this.storage_room)
      .balcony(this.balcony)
      .contact_type(this.contact_type)
      .geom_accuracy(this.geom_accuracy)
      .house_position(this.house_position)
      .house_condition(this.house_condition);
  }

  /**
   * Returns a fresh Builder with every field null; __typename and id must be set before build()
   * succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for the 29 values. It validates nothing until build(), so fields can be set
   * in any order and overwritten freely.
   */
  public static final class Builder {
    private @NotNull String __typename;

    private @NotNull String id;

    private @Nullable String url;

    private @Nullable String title;

    private @Nullable String description;

    private @Nullable String contact_full_name;

    private @Nullable String contact_phone_1;

    private @Nullable String contact_phone_2;

    private @Nullable String contact_phone_3;

    private @Nullable String address;

    private @Nullable String type;

    private @Nullable String floor;

    private @Nullable String office_identifier;

    private @Nullable String contact_office_name;

    private @Nullable String total_floor;

    private @Nullable String lift;

    private @Nullable String garden_area;

    private @Nullable String air_conditioning;

    private @Nullable String parking_space;

    private @Nullable String swimming_pool;

    private @Nullable String terrace;

    private @Nullable String bathroom;

    private @Nullable String living_room;

    private @Nullable String storage_room;

    private @Nullable String balcony;

    private @Nullable String contact_type;

    private @Nullable String geom_accuracy;

    private @Nullable String house_position;

    private @Nullable String house_condition;

    /**
     * Package-private, so code outside package fragment gets a Builder only through builder() or
     * toBuilder().
     */
    Builder() {
    }

    /**
     * Each setter stores the value as given, null included, and returns this for chaining. A null
     * for __typename or id is caught only later, by build().
     */
    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder url(@Nullable String url) {
      this.url = url;
      return this;
    }

    public Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    public Builder description(@Nullable String description) {
      this.description = description;
      return this;
    }

    public Builder contact_full_name(@Nullable String contact_full_name) {
      this.contact_full_name = contact_full_name;
      return this;
    }

    public Builder contact_phone_1(@Nullable String contact_phone_1) {
      this.contact_phone_1 = contact_phone_1;
      return this;
    }

    public Builder contact_phone_2(@Nullable String contact_phone_2) {
      this.contact_phone_2 = contact_phone_2;
      return this;
    }

    public Builder contact_phone_3(@Nullable String contact_phone_3) {
      this.contact_phone_3 = contact_phone_3;
      return this;
    }

    public Builder address(@Nullable String address) {
      this.address = address;
      return this;
    }

    public Builder type(@Nullable String type) {
      this.type = type;
      return this;
    }

    public Builder floor(@Nullable String floor) {
      this.floor = floor;
      return this;
    }

    public Builder office_identifier(@Nullable String office_identifier) {
      this.office_identifier = office_identifier;
      return this;
    }

    public Builder contact_office_name(@Nullable String contact_office_name) {
      this.contact_office_name = contact_office_name;
      return this;
    }

    public Builder total_floor(@Nullable String total_floor) {
      this.total_floor = total_floor;
      return this;
    }

    public Builder lift(@Nullable String lift) {
      this.lift = lift;
      return this;
    }

    public Builder garden_area(@Nullable String garden_area) {
      this.garden_area = garden_area;
      return this;
    }

    public Builder air_conditioning(@Nullable String air_conditioning) {
      this.air_conditioning = air_conditioning;
      return this;
    }

    public Builder parking_space(@Nullable String parking_space) {
      this.parking_space = parking_space;
      return this;
    }

    public Builder swimming_pool(@Nullable String swimming_pool) {
      this.swimming_pool = swimming_pool;
      return this;
    }

    public Builder terrace(@Nullable String terrace) {
      this.terrace = terrace;
      return this;
    }

    public Builder bathroom(@Nullable String bathroom) {
      this.bathroom = bathroom;
      return this;
    }

    public Builder living_room(@Nullable String living_room) {
      this.living_room = living_room;
      return this;
    }

    public Builder storage_room(@Nullable String storage_room) {
      this.storage_room = storage_room;
      return this;
    }

    public Builder balcony(@Nullable String balcony) {
      this.balcony = balcony;
      return this;
    }

    public Builder contact_type(@Nullable String contact_type) {
      this.contact_type = contact_type;
      return this;
    }

    public Builder geom_accuracy(@Nullable String geom_accuracy) {
      this.geom_accuracy = geom_accuracy;
      return this;
    }

    public Builder house_position(@Nullable String house_position) {
      this.house_position = house_position;
      return this;
    }

    public Builder house_condition(@Nullable String house_condition) {
      this.house_condition = house_condition;
      return this;
    }

    /**
     * Checks the two required values first, then passes all fields in constructor order. The
     * constructor repeats the same two checks, so either one alone would reject a missing
     * __typename or id.
     */
    public FragmentListingMeta build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentListingMeta(__typename, id, url, title, description, contact_full_name, contact_phone_1, contact_phone_2, contact_phone_3, address, type, floor, office_identifier, contact_office_name, total_floor, lift, garden_area, air_conditioning, parking_space, swimming_pool, terrace, bathroom, living_room, storage_room, balcony, contact_type, geom_accuracy, house_position, house_condition);
    }
  }

  /**
   * Turns one response object into an instance. It holds no state, so a single Mapper can serve
   * any number of reads.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentListingMeta> {
    @Override
    public FragmentListingMeta map(ResponseReader reader) {
      // Reads follow responseFields index order, and each value is kept exactly as the reader
      // returns it. A null for __typename or id makes the constructor call at the end fail.
      final String __typename = reader.readString(responseFields[0]);
      // The cast relies on entry 1 being built with forCustomType. readCustomType's result is
      // taken as a String through this assignment.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) responseFields[1]);
      final String url = reader.readString(responseFields[2]);
      final String title = reader.readString(responseFields[3]);
      final String description = reader.readString(responseFields[4]);
      final String contact_full_name = reader.readString(responseFields[5]);
      final String contact_phone_1 = reader.readString(responseFields[6]);
      final String contact_phone_2 = reader.readString(responseFields[7]);
      final String contact_phone_3 = reader.readString(responseFields[8]);
      final String address = reader.readString(responseFields[9]);
      final String type = reader.readString(responseFields[10]);
      final String floor = reader.readString(responseFields[11]);
      final String office_identifier = reader.readString(responseFields[12]);
      final String contact_office_name = reader.readString(responseFields[13]);
      final String total_floor = reader.readString(responseFields[14]);
      final String lift = reader.readString(responseFields[15]);
      final String garden_area = reader.readString(responseFields[16]);
      final String air_conditioning = reader.readString(responseFields[17]);
      final String parking_space = reader.readString(responseFields[18]);
      final String swimming_pool = reader.readString(responseFields[19]);
      final String terrace = reader.readString(responseFields[20]);
      final String bathroom = reader.readString(responseFields[21]);
      final String living_room = reader.readString(responseFields[22]);
      final String storage_room = reader.readString(responseFields[23]);
      final String balcony = reader.readString(responseFields[24]);
      final String contact_type = reader.readString(responseFields[25]);
      final String geom_accuracy = reader.readString(responseFields[26]);
      final String house_position = reader.readString(responseFields[27]);
      final String house_condition = reader.readString(responseFields[28]);
      // Arguments go in the constructor's positional order, which matches the index order used for
      // the reads above.
      return new FragmentListingMeta(__typename, id, url, title, description, contact_full_name, contact_phone_1, contact_phone_2, contact_phone_3, address, type, floor, office_identifier, contact_office_name, total_floor, lift, garden_area, air_conditioning, parking_space, swimming_pool, terrace, bathroom, living_room, storage_room, balcony, contact_type, geom_accuracy, house_position, house_condition);
    }
  }
}
