/*
 * Holds the listing fields selected by fragmentNotificationListing, including the nested
 * listingMeta object, as immutable values, and converts them to and from Apollo's response format.
 * The outer Mapper reads four fields through $responseFields and hands the nested object to a
 * ListingMeta.Mapper. marshaller() writes the same fields in the same order and delegates the
 * nested object to ListingMeta's own marshaller. ListingMeta repeats the same shape one level down
 * with its own field table, builder and caches. Builders allow edits, including changes to the
 * nested object through a Mutator.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

public class FragmentNotificationListing implements GraphqlFragment {
  final String __typename;

  final String id;

  final String contact_type;

  final @Nullable ListingMeta listingMeta;

  /**
   * __typename and id are required and checked here; contact_type and listingMeta may be null when
   * the response carries no value for them.
   */
  public FragmentNotificationListing(@NotNull String __typename, @NotNull String id,
      @Nullable String contact_type, @Nullable ListingMeta listingMeta) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.contact_type = contact_type;
    this.listingMeta = listingMeta;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable String contact_type() {
    return this.contact_type;
  }

  public @Nullable ListingMeta listingMeta() {
    return this.listingMeta;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], FragmentNotificationListing.this.__typename);
        // id is cast to CustomTypeField and written through the ID custom type, which relies on
        // entry 1 being built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], FragmentNotificationListing.this.id);
        writer.writeString($responseFields[2], FragmentNotificationListing.this.contact_type);
        // A null listingMeta is written as a null object; otherwise the nested marshaller writes
        // its own two fields under this entry.
        writer.writeObject($responseFields[3], FragmentNotificationListing.this.listingMeta != null ? FragmentNotificationListing.this.listingMeta.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and cached; the nested part comes from ListingMeta.toString, which is itself
    // cached.
    if ($toString == null) {
      $toString = "FragmentNotificationListing{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "contact_type=" + contact_type + ", "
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
    if (o instanceof FragmentNotificationListing) {
      FragmentNotificationListing that = (FragmentNotificationListing) o;
      // Required fields are compared directly since the constructor forbids null for them; the
      // nested object goes through ListingMeta.equals, so two listings whose separate ListingMeta
      // instances hold equal values are equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.contact_type == null ? that.contact_type == null : this.contact_type.equals(that.contact_type))
       && (this.listingMeta == null ? that.listingMeta == null : this.listingMeta.equals(that.listingMeta));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same multiply-and-XOR scheme as in ListingMeta: 1 times 1000003, XOR the typename hash,
      // times 1000003, XOR the id hash, and so on, with null as 0; the nested object contributes
      // its own memoized hash.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (contact_type == null) ? 0 : contact_type.hashCode();
      h *= 1000003;
      h ^= (listingMeta == null) ? 0 : listingMeta.hashCode();
      // The hash is stored before the volatile flag, so readers that see the flag also see the
      // value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .contact_type(this.contact_type)
      .listingMeta(this.listingMeta);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds fields unchecked until build(), so it can be filled in any order and setters accept
   * null.
   */
  public static final class Builder {
    private @Nullable String __typename;

    private @Nullable String id;

    private @Nullable String contact_type;

    private @Nullable ListingMeta listingMeta;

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

    public Builder contact_type(@Nullable String contact_type) {
      this.contact_type = contact_type;
      return this;
    }

    public Builder listingMeta(@Nullable ListingMeta listingMeta) {
      this.listingMeta = listingMeta;
      return this;
    }

    /**
     * Edits the nested object in place, starting from a copy of the current listingMeta or, when
     * none is set, from an empty builder, then rebuilds it; in the empty case the mutator must set
     * __typename, or ListingMeta's build() fails.
     */
    public Builder listingMeta(@NotNull Mutator<ListingMeta.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      ListingMeta.Builder builder = this.listingMeta != null ? this.listingMeta.toBuilder() : ListingMeta.builder();
      mutator.accept(builder);
      this.listingMeta = builder.build();
      return this;
    }

    /**
     * The required fields are checked first so a missing one fails with its own message before
     * construction.
     */
    public FragmentNotificationListing build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentNotificationListing(__typename, id, contact_type, listingMeta);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<FragmentNotificationListing> {
    /**
     * One nested mapper is created per Mapper instance and reused for every listingMeta it reads.
     */
    final ListingMeta.Mapper listingMetaFieldMapper = new ListingMeta.Mapper();

    @Override
    public FragmentNotificationListing map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String contact_type = reader.readString($responseFields[2]);
      // readObject hands this callback a reader for the nested object; the field is declared
      // optional, so listingMeta may end up null.
      final ListingMeta listingMeta = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<ListingMeta>() {
        @Override
        public ListingMeta read(ResponseReader reader) {
          return listingMetaFieldMapper.map(reader);
        }
      });
      return new FragmentNotificationListing(__typename, id, contact_type, listingMeta);
    }
  }

  /**
   * Indexed table shared by marshaller and Mapper; entry 1 must stay a custom-type field and entry
   * 3 an object field for the cast and nested calls above to work.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("contact_type", "contact_type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("listingMeta", "listingMeta", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The nested selection here must list the same fields as ListingMeta's own $responseFields.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment fragmentNotificationListing on Listing {\n"
        + "  __typename\n"
        + "  id\n"
        + "  contact_type\n"
        + "  listingMeta {\n"
        + "    __typename\n"
        + "    contact_full_name\n"
        + "  }\n"
        + "}";

  /**
   * Lazy caches for toString and hashCode, filled on first use; racing threads compute the same
   * values because every field is final.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Value for the nested listingMeta selection; inside it, $responseFields, $toString, $hashCode
   * and $hashCodeMemoized name its own members and hide the outer class's, so its marshaller and
   * Mapper use the two-entry table below.
   */
  public static class ListingMeta {
    final String __typename;

    final @Nullable String contact_full_name;

    /**
     * __typename is required and checked; contact_full_name may be null.
     */
    public ListingMeta(@NotNull String __typename, @Nullable String contact_full_name) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.contact_full_name = contact_full_name;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String contact_full_name() {
      return this.contact_full_name;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same index order that its Mapper reads, using the two-entry table of
          // this class.
          writer.writeString($responseFields[0], ListingMeta.this.__typename);
          writer.writeString($responseFields[1], ListingMeta.this.contact_full_name);
        }
      };
    }

    @Override
    public String toString() {
      // Computed once and cached in this class's own $toString field.
      if ($toString == null) {
        $toString = "ListingMeta{"
          + "__typename=" + __typename + ", "
          + "contact_full_name=" + contact_full_name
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
        // __typename is compared directly because the constructor forbids null; the name uses a
        // null-aware comparison.
        return this.__typename.equals(that.__typename)
         && (this.contact_full_name == null ? that.contact_full_name == null : this.contact_full_name.equals(that.contact_full_name));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // h goes from 1 to 1000003, is XOR-ed with the typename hash, then is multiplied by
        // 1000003 again and XOR-ed with the name hash, or with 0 when the name is null.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (contact_full_name == null) ? 0 : contact_full_name.hashCode();
        // Written after $hashCode so the volatile flag publishes the stored value.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .contact_full_name(this.contact_full_name);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable String __typename;

      private @Nullable String contact_full_name;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder contact_full_name(@Nullable String contact_full_name) {
        this.contact_full_name = contact_full_name;
        return this;
      }

      /**
       * Only __typename is required, so a builder with just that set already builds.
       */
      public ListingMeta build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new ListingMeta(__typename, contact_full_name);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ListingMeta> {
      @Override
      public ListingMeta map(ResponseReader reader) {
        // A null __typename from the reader makes the constructor fail.
        final String __typename = reader.readString($responseFields[0]);
        final String contact_full_name = reader.readString($responseFields[1]);
        return new ListingMeta(__typename, contact_full_name);
      }
    }

    /**
     * __typename is marked required and contact_full_name optional, matching the constructor's
     * null checks.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contact_full_name", "contact_full_name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;
  }
}
