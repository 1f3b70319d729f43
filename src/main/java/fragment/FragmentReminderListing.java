/*
 * Holds one response to the GraphQL fragment on Listing as an immutable value, with a nested
 * ListingMeta value for its listingMeta sub-object. Both classes share one pattern: a static
 * $responseFields array describes the response keys, Mapper reads a response into a new instance
 * through ResponseReader, and marshaller writes an instance back through ResponseWriter, with both
 * indexing that array by position. The outer Mapper and marshaller hand the listingMeta key to
 * ListingMeta's own Mapper and marshaller. Builder and toBuilder give copy-and-change
 * construction. equals, hashCode and toString cover every field, and hashCode and toString cache
 * their result after the first call.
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

import java.util.Collections;

import type.CustomType;

/**
 * Every data field is final and assigned once in the constructor, so the cached toString and
 * hashCode values below cannot fall out of date.
 */
public class FragmentReminderListing implements GraphqlFragment {
  /**
   * The query text whose selections this class mirrors: each top-level selection has an entry with
   * the same name and the same order in $responseFields, and the listingMeta block matches
   * ListingMeta.$responseFields, so a change here needs the same change there.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentReminderListing on Listing {\n"
      + "  __typename\n"
      + "  id\n"
      + "  contact_type_id\n"
      + "  price\n"
      + "  price_currency_symbol\n"
      + "  price_currency_id\n"
      + "  gross_area\n"
      + "  net_area\n"
      + "  plot_area\n"
      + "  misc_area\n"
      + "  district\n"
      + "  category\n"
      + "  listingMeta {\n"
      + "    __typename\n"
      + "    office_identifier\n"
      + "    contact_office_name\n"
      + "    contact_full_name\n"
      + "    contact_phone_1\n"
      + "    contact_phone_2\n"
      + "    contact_phone_3\n"
      + "  }\n"
      + "}";

  /**
   * Marshaller and Mapper both address this array by index (0 is __typename, 12 is listingMeta),
   * so inserting or reordering an entry shifts every index in both. The fourth argument is false
   * only for __typename and id, the two keys the constructor requires to be non-null.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("contact_type_id", "contact_type_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price_currency_symbol", "price_currency_symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("price_currency_id", "price_currency_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("gross_area", "gross_area", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("net_area", "net_area", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("plot_area", "plot_area", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("misc_area", "misc_area", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("district", "district", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("listingMeta", "listingMeta", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Must be non-null, as the constructor and Builder.build both check.
   */
  final String __typename;

  /**
   * Built with forCustomType and CustomType.ID, but held here as a plain String. Like __typename,
   * it must be non-null.
   */
  final String id;

  final Integer contact_type_id;

  /**
   * A boxed Double, so equals follows Double.equals, and a null price counts as a distinct value.
   */
  final Double price;

  final String price_currency_symbol;

  final Integer price_currency_id;

  final Integer gross_area;

  final Integer net_area;

  final Integer plot_area;

  final Integer misc_area;

  final String district;

  final String category;

  final ListingMeta listingMeta;

  /**
   * Filled on the first toString call and reused after that. It is transient, so it is left out of
   * Java serialization and is rebuilt on demand after deserialization.
   */
  private transient volatile String $toString;

  /**
   * Only meaningful once $hashCodeMemoized is true, because 0 is itself a possible hash.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written. Because both fields are volatile, a thread that reads
   * true here also sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Mapper and Builder.build both construct through here, so the null checks below cover both
   * routes.
   */
  public FragmentReminderListing(String __typename, String id, Integer contact_type_id,
      Double price, String price_currency_symbol, Integer price_currency_id, Integer gross_area,
      Integer net_area, Integer plot_area, Integer misc_area, String district, String category,
      ListingMeta listingMeta) {
    // Only __typename and id go through Utils.checkNotNull, which matches the two keys marked
    // non-nullable in $responseFields.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    // All remaining fields are stored as given, so null is a legal value for each of them.
    this.contact_type_id = contact_type_id;
    this.price = price;
    this.price_currency_symbol = price_currency_symbol;
    this.price_currency_id = price_currency_id;
    this.gross_area = gross_area;
    this.net_area = net_area;
    this.plot_area = plot_area;
    this.misc_area = misc_area;
    this.district = district;
    this.category = category;
    this.listingMeta = listingMeta;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public Integer contact_type_id() {
    return this.contact_type_id;
  }

  public Double price() {
    return this.price;
  }

  public String price_currency_symbol() {
    return this.price_currency_symbol;
  }

  public Integer price_currency_id() {
    return this.price_currency_id;
  }

  public Integer gross_area() {
    return this.gross_area;
  }

  public Integer net_area() {
    return this.net_area;
  }

  public Integer plot_area() {
    return this.plot_area;
  }

  public Integer misc_area() {
    return this.misc_area;
  }

  public String district() {
    return this.district;
  }

  public String category() {
    return this.category;
  }

  public ListingMeta listingMeta() {
    return this.listingMeta;
  }

  /**
   * Returns a fresh marshaller on each call. It writes the fields in $responseFields order and
   * pairs each value with the descriptor at the matching index, so the writer sees the same keys
   * that Mapper reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], FragmentReminderListing.this.__typename);
        // The cast holds only because entry 1 was created with forCustomType; if that entry is
        // changed to another kind, this line fails at runtime.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], FragmentReminderListing.this.id);
        writer.writeInt($responseFields[2], FragmentReminderListing.this.contact_type_id);
        writer.writeDouble($responseFields[3], FragmentReminderListing.this.price);
        writer.writeString($responseFields[4], FragmentReminderListing.this.price_currency_symbol);
        writer.writeInt($responseFields[5], FragmentReminderListing.this.price_currency_id);
        writer.writeInt($responseFields[6], FragmentReminderListing.this.gross_area);
        writer.writeInt($responseFields[7], FragmentReminderListing.this.net_area);
        writer.writeInt($responseFields[8], FragmentReminderListing.this.plot_area);
        writer.writeInt($responseFields[9], FragmentReminderListing.this.misc_area);
        writer.writeString($responseFields[10], FragmentReminderListing.this.district);
        writer.writeString($responseFields[11], FragmentReminderListing.this.category);
        // A null listingMeta is passed to the writer as a null marshaller rather than being
        // skipped. Otherwise the nested value writes itself through its own marshaller.
        writer.writeObject($responseFields[12], FragmentReminderListing.this.listingMeta != null ? FragmentReminderListing.this.listingMeta.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads that race here each build an equal string from the same final fields, so
    // whichever write lands last makes no difference.
    if ($toString == null) {
      $toString = "FragmentReminderListing{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "contact_type_id=" + contact_type_id + ", "
        + "price=" + price + ", "
        + "price_currency_symbol=" + price_currency_symbol + ", "
        + "price_currency_id=" + price_currency_id + ", "
        + "gross_area=" + gross_area + ", "
        + "net_area=" + net_area + ", "
        + "plot_area=" + plot_area + ", "
        + "misc_area=" + misc_area + ", "
        + "district=" + district + ", "
        + "category=" + category + ", "
        + "listingMeta=" + listingMeta
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentReminderListing) {
      FragmentReminderListing that = (FragmentReminderListing) o;
      // __typename and id are dereferenced directly because the constructor guarantees they are
      // non-null. Every other field uses a null-aware comparison, so two nulls are equal and a
      // null never equals a non-null value.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.contact_type_id == null ? that.contact_type_id == null : this.contact_type_id.equals(that.contact_type_id))
       && (this.price == null ? that.price == null : this.price.equals(that.price))
       && (this.price_currency_symbol == null ? that.price_currency_symbol == null : this.price_currency_symbol.equals(that.price_currency_symbol))
       && (this.price_currency_id == null ? that.price_currency_id == null : this.price_currency_id.equals(that.price_currency_id))
       && (this.gross_area == null ? that.gross_area == null : this.gross_area.equals(that.gross_area))
       && (this.net_area == null ? that.net_area == null : this.net_area.equals(that.net_area))
       && (this.plot_area == null ? that.plot_area == null : this.plot_area.equals(that.plot_area))
       && (this.misc_area == null ? that.misc_area == null : this.misc_area.equals(that.misc_area))
       && (this.district == null ? that.district == null : this.district.equals(that.district))
       && (this.category == null ? that.category == null : this.category.equals(that.category))
       && (this.listingMeta == null ? that.listingMeta == null : this.listingMeta.equals(that.listingMeta));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order, multiplying the running value by 1000003 and then
    // XOR-ing in the next field's hash. For example, the first step takes h from 1 to 1000003 and
    // then XORs in __typename.hashCode(), and int overflow simply wraps around.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null field contributes 0, and a non-null field contributes its own hashCode. This keeps
      // the result consistent with the null-aware equals above.
      h ^= (contact_type_id == null) ? 0 : contact_type_id.hashCode();
      h *= 1000003;
      h ^= (price == null) ? 0 : price.hashCode();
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
      h ^= (district == null) ? 0 : district.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= (listingMeta == null) ? 0 : listingMeta.hashCode();
      // The hash is stored before the flag is set. A concurrent caller that sees the flag still
      // false just recomputes the same value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every current field into a new Builder, so a changed copy can be built while this
   * instance stays unchanged.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .id(id)
      .contact_type_id(contact_type_id)
      .price(price)
      .price_currency_symbol(price_currency_symbol)
      .price_currency_id(price_currency_id)
      .gross_area(gross_area)
      .net_area(net_area)
      .plot_area(plot_area)
      .misc_area(misc_area)
      .district(district)
      .category(category)
      .listingMeta(listingMeta);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable, reusable accumulator that performs no checks until build. Each setter stores its
   * argument, including null, and returns the same Builder for chaining.
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private Integer contact_type_id;

    private Double price;

    private String price_currency_symbol;

    private Integer price_currency_id;

    private Integer gross_area;

    private Integer net_area;

    private Integer plot_area;

    private Integer misc_area;

    private String district;

    private String category;

    private ListingMeta listingMeta;

    /**
     * Package-private, so code outside this package obtains a Builder through builder() or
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

    public Builder contact_type_id(Integer contact_type_id) {
      this.contact_type_id = contact_type_id;
      return this;
    }

    public Builder price(Double price) {
      this.price = price;
      return this;
    }

    public Builder price_currency_symbol(String price_currency_symbol) {
      this.price_currency_symbol = price_currency_symbol;
      return this;
    }

    public Builder price_currency_id(Integer price_currency_id) {
      this.price_currency_id = price_currency_id;
      return this;
    }

    public Builder gross_area(Integer gross_area) {
      this.gross_area = gross_area;
      return this;
    }

    public Builder net_area(Integer net_area) {
      this.net_area = net_area;
      return this;
    }

    public Builder plot_area(Integer plot_area) {
      this.plot_area = plot_area;
      return this;
    }

    public Builder misc_area(Integer misc_area) {
      this.misc_area = misc_area;
      return this;
    }

    public Builder district(String district) {
      this.district = district;
      return this;
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder listingMeta(ListingMeta listingMeta) {
      this.listingMeta = listingMeta;
      return this;
    }

    /**
     * Edits the nested value in place of replacing it. The mutator starts from a copy of the
     * current listingMeta, or from an empty ListingMeta builder when there is none, and the result
     * is rebuilt at once.
     */
    public Builder listingMeta(Mutator<ListingMeta.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      ListingMeta.Builder builder = this.listingMeta != null ? this.listingMeta.toBuilder() : ListingMeta.builder();
      mutator.accept(builder);
      // If no listingMeta was set earlier, the mutator must also set __typename, because
      // ListingMeta.Builder.build checks it. For example, a mutator that sets only
      // contact_full_name on an empty builder fails here.
      this.listingMeta = builder.build();
      return this;
    }

    /**
     * Checks the two required fields before the constructor runs, which checks them again. Every
     * other field may still be null.
     */
    public FragmentReminderListing build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentReminderListing(__typename, id, contact_type_id, price, price_currency_symbol, price_currency_id, gross_area, net_area, plot_area, misc_area, district, category, listingMeta);
    }
  }

  /**
   * Turns one response object into an instance by reading each key in $responseFields order and
   * then calling the constructor. As a result, a null __typename or id in the response fails at
   * construction.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentReminderListing> {
    /**
     * One ListingMeta.Mapper is created with this Mapper and reused for every nested read it
     * performs.
     */
    final ListingMeta.Mapper listingMetaFieldMapper = new ListingMeta.Mapper();

    @Override
    public FragmentReminderListing map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast depends on entry 1 being a CustomTypeField, the same condition as in the
      // marshaller. The value comes back typed as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer contact_type_id = reader.readInt($responseFields[2]);
      final Double price = reader.readDouble($responseFields[3]);
      final String price_currency_symbol = reader.readString($responseFields[4]);
      final Integer price_currency_id = reader.readInt($responseFields[5]);
      final Integer gross_area = reader.readInt($responseFields[6]);
      final Integer net_area = reader.readInt($responseFields[7]);
      final Integer plot_area = reader.readInt($responseFields[8]);
      final Integer misc_area = reader.readInt($responseFields[9]);
      final String district = reader.readString($responseFields[10]);
      final String category = reader.readString($responseFields[11]);
      // The nested object is read through an ObjectReader callback that forwards the sub-reader to
      // listingMetaFieldMapper. Whatever readObject returns is stored, which is null when the key
      // is null in the response.
      final ListingMeta listingMeta = reader.readObject($responseFields[12], new ResponseReader.ObjectReader<ListingMeta>() {
        @Override
        public ListingMeta read(ResponseReader reader) {
          return listingMetaFieldMapper.map(reader);
        }
      });
      return new FragmentReminderListing(__typename, id, contact_type_id, price, price_currency_symbol, price_currency_id, gross_area, net_area, plot_area, misc_area, district, category, listingMeta);
    }
  }

  /**
   * The value for the listingMeta selection. It repeats the outer class's pattern with its own
   * $responseFields, caches, Builder and Mapper, and only its __typename is required.
   */
  public static class ListingMeta {
    /**
     * Positions here are used by this class's marshaller and Mapper only. Entry 0 is the one key
     * marked non-nullable, and the six keys after it are optional strings.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("office_identifier", "office_identifier", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("contact_office_name", "contact_office_name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("contact_full_name", "contact_full_name", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("contact_phone_1", "contact_phone_1", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("contact_phone_2", "contact_phone_2", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("contact_phone_3", "contact_phone_3", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String office_identifier;

    final String contact_office_name;

    final String contact_full_name;

    final String contact_phone_1;

    final String contact_phone_2;

    final String contact_phone_3;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked. Any of the six contact and office strings may be null.
     */
    public ListingMeta(String __typename, String office_identifier, String contact_office_name,
        String contact_full_name, String contact_phone_1, String contact_phone_2,
        String contact_phone_3) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.office_identifier = office_identifier;
      this.contact_office_name = contact_office_name;
      this.contact_full_name = contact_full_name;
      this.contact_phone_1 = contact_phone_1;
      this.contact_phone_2 = contact_phone_2;
      this.contact_phone_3 = contact_phone_3;
    }

    public String __typename() {
      return this.__typename;
    }

    public String office_identifier() {
      return this.office_identifier;
    }

    public String contact_office_name() {
      return this.contact_office_name;
    }

    public String contact_full_name() {
      return this.contact_full_name;
    }

    public String contact_phone_1() {
      return this.contact_phone_1;
    }

    public String contact_phone_2() {
      return this.contact_phone_2;
    }

    public String contact_phone_3() {
      return this.contact_phone_3;
    }

    /**
     * Writes all seven strings in array order. The outer marshaller embeds this for index 12
     * whenever listingMeta is non-null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ListingMeta.this.__typename);
          writer.writeString($responseFields[1], ListingMeta.this.office_identifier);
          writer.writeString($responseFields[2], ListingMeta.this.contact_office_name);
          writer.writeString($responseFields[3], ListingMeta.this.contact_full_name);
          writer.writeString($responseFields[4], ListingMeta.this.contact_phone_1);
          writer.writeString($responseFields[5], ListingMeta.this.contact_phone_2);
          writer.writeString($responseFields[6], ListingMeta.this.contact_phone_3);
        }
      };
    }

    @Override
    public String toString() {
      // Cached the same way as the outer toString. A nested listingMeta printed through the outer
      // toString reuses this cached string.
      if ($toString == null) {
        $toString = "ListingMeta{"
          + "__typename=" + __typename + ", "
          + "office_identifier=" + office_identifier + ", "
          + "contact_office_name=" + contact_office_name + ", "
          + "contact_full_name=" + contact_full_name + ", "
          + "contact_phone_1=" + contact_phone_1 + ", "
          + "contact_phone_2=" + contact_phone_2 + ", "
          + "contact_phone_3=" + contact_phone_3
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
        // Both sides' __typename is non-null by construction, so only the six optional strings
        // need the null-aware form.
        return this.__typename.equals(that.__typename)
         && (this.office_identifier == null ? that.office_identifier == null : this.office_identifier.equals(that.office_identifier))
         && (this.contact_office_name == null ? that.contact_office_name == null : this.contact_office_name.equals(that.contact_office_name))
         && (this.contact_full_name == null ? that.contact_full_name == null : this.contact_full_name.equals(that.contact_full_name))
         && (this.contact_phone_1 == null ? that.contact_phone_1 == null : this.contact_phone_1.equals(that.contact_phone_1))
         && (this.contact_phone_2 == null ? that.contact_phone_2 == null : this.contact_phone_2.equals(that.contact_phone_2))
         && (this.contact_phone_3 == null ? that.contact_phone_3 == null : this.contact_phone_3.equals(that.contact_phone_3));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003-then-XOR fold as the outer class. The outer hashCode
      // calls this for listingMeta, so both caches fill on the first outer call.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (office_identifier == null) ? 0 : office_identifier.hashCode();
        h *= 1000003;
        h ^= (contact_office_name == null) ? 0 : contact_office_name.hashCode();
        h *= 1000003;
        h ^= (contact_full_name == null) ? 0 : contact_full_name.hashCode();
        h *= 1000003;
        h ^= (contact_phone_1 == null) ? 0 : contact_phone_1.hashCode();
        h *= 1000003;
        h ^= (contact_phone_2 == null) ? 0 : contact_phone_2.hashCode();
        h *= 1000003;
        h ^= (contact_phone_3 == null) ? 0 : contact_phone_3.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The outer Builder's mutator overload relies on this to start from the current nested values.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .office_identifier(office_identifier)
        .contact_office_name(contact_office_name)
        .contact_full_name(contact_full_name)
        .contact_phone_1(contact_phone_1)
        .contact_phone_2(contact_phone_2)
        .contact_phone_3(contact_phone_3);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String office_identifier;

      private String contact_office_name;

      private String contact_full_name;

      private String contact_phone_1;

      private String contact_phone_2;

      private String contact_phone_3;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder office_identifier(String office_identifier) {
        this.office_identifier = office_identifier;
        return this;
      }

      public Builder contact_office_name(String contact_office_name) {
        this.contact_office_name = contact_office_name;
        return this;
      }

      public Builder contact_full_name(String contact_full_name) {
        this.contact_full_name = contact_full_name;
        return this;
      }

      public Builder contact_phone_1(String contact_phone_1) {
        this.contact_phone_1 = contact_phone_1;
        return this;
      }

      public Builder contact_phone_2(String contact_phone_2) {
        this.contact_phone_2 = contact_phone_2;
        return this;
      }

      public Builder contact_phone_3(String contact_phone_3) {
        this.contact_phone_3 = contact_phone_3;
        return this;
      }

      /**
       * Checks only __typename, which makes this the one failure point for the mutator path in the
       * outer Builder.
       */
      public ListingMeta build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new ListingMeta(__typename, office_identifier, contact_office_name, contact_full_name, contact_phone_1, contact_phone_2, contact_phone_3);
      }
    }

    /**
     * Holds no state of its own, so the outer Mapper can keep one instance and reuse it for every
     * nested read.
     */
    public static final class Mapper implements ResponseFieldMapper<ListingMeta> {
      @Override
      public ListingMeta map(ResponseReader reader) {
        // A missing or null __typename here makes the constructor reject the nested object, which
        // fails the whole outer map call.
        final String __typename = reader.readString($responseFields[0]);
        final String office_identifier = reader.readString($responseFields[1]);
        final String contact_office_name = reader.readString($responseFields[2]);
        final String contact_full_name = reader.readString($responseFields[3]);
        final String contact_phone_1 = reader.readString($responseFields[4]);
        final String contact_phone_2 = reader.readString($responseFields[5]);
        final String contact_phone_3 = reader.readString($responseFields[6]);
        return new ListingMeta(__typename, office_identifier, contact_office_name, contact_full_name, contact_phone_1, contact_phone_2, contact_phone_3);
      }
    }
  }
}
