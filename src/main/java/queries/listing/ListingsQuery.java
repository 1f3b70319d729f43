/*
 * Defines one GraphQL query operation that asks for a filtered, ordered, paged set of listings and
 * turns the JSON reply into value objects with final fields. A caller fills ListingsQuery.Builder,
 * whose build() checks the required inputs and hands every value to the constructor, which wraps
 * them in a Variables holder; Variables both fills an ordered valueMap and writes the same values
 * to the request through its marshaller. Request bodies come from QUERY_DOCUMENT, OPERATION_NAME
 * and those variables, while replies go through the parse overloads into Data.Mapper, which passes
 * the listings object to Listings.Mapper, each list item to Data1.Mapper and then to
 * Fragments.Mapper and FragmentValuationListing.Mapper. Each response class caches its toString
 * and hashCode after the first call and can be copied and edited through toBuilder().
 */
package queries.listing;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import fragment.FragmentValuationListing;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.BoundingBoxInput;
import type.ListingIdsInput;
import type.QueryListingsOrderByOrderByClause;
import type.QueryListingsWhereWhereConditions;

/**
 * Ties the query text, its variables and the response mapper together behind the Apollo Query
 * interface; the operation and wrapped data types are both Data, so no conversion happens between
 * parsing and the caller.
 */
public final class ListingsQuery implements Query<ListingsQuery.Data, ListingsQuery.Data, ListingsQuery.Variables> {
  /**
   * Returned by operationId(); it is only sent when a request body is composed with automatic
   * persisted queries turned on, which the no-flag composeRequestBody overloads here never do.
   */
  public static final String OPERATION_ID = "092f04edbe603ad9aab6cbdbd62a46d80d0af24868924cbc5675566c146f840c";

  /**
   * Built once when the class loads; the minifier collapses the whitespace of the multi-part text
   * so the request body carries a compact query. The variable declarations here must match the
   * keys Variables puts in valueMap, and the listings field receives $conditions under the
   * argument name where.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query listings($bbox:BoundingBoxInput, $scopeExcludeFollowed: Boolean!, "
        + "$scopeIsFollowed:Boolean!, $scopeIsNotInterested:Boolean!, $scopeExcludeNotInterested:Boolean!, "
        + "$scopeIsOriginal:Boolean!, $scopeIsOwner:Boolean!, $scopeWithInExpertiseArea:Boolean!, "
        + "$scopeIsRecentlyPublished:Boolean!, $scopeIsTired:Boolean!, $scopeIsFetched: Boolean!, $scopeIsActive: Boolean!, "
        + "$scopeIsRecentlyExpired: Boolean!, $scopeIsExpired:Boolean!, $scopeWithOwnedListingTransaction: Boolean!, "
        + "$scopeWithOtherListingTransaction: Boolean!, $scopeExcludeWithTransaction: Boolean!, $scopeIsFresh: Boolean!, "
        + "$conditions:QueryListingsWhereWhereConditions!, $ids: [ListingIdsInput], $orderBy:[QueryListingsOrderByOrderByClause!]!, $first:Int!, $page:Int!) {\n"
        + "  listings(bbox: $bbox, scopeIsOriginal: $scopeIsOriginal, scopeIsOwner: $scopeIsOwner, scopeWithInExpertiseArea: $scopeWithInExpertiseArea, "
        + "scopeIsRecentlyPublished: $scopeIsRecentlyPublished, scopeIsTired: $scopeIsTired, scopeExcludeFollowed: $scopeExcludeFollowed, "
        + "scopeIsExpired: $scopeIsExpired, scopeExcludeNotInterested: $scopeExcludeNotInterested, scopeIsNotInterested: $scopeIsNotInterested, "
        + "scopeIsFollowed: $scopeIsFollowed, scopeWithOwnedListingTransaction: $scopeWithOwnedListingTransaction, "
        + "scopeWithOtherListingTransaction: $scopeWithOtherListingTransaction, scopeIsFetched: $scopeIsFetched, scopeIsFresh: $scopeIsFresh, "
        + "scopeIsActive: $scopeIsActive, scopeExcludeWithTransaction: $scopeExcludeWithTransaction, "
        + "scopeIsRecentlyExpired: $scopeIsRecentlyExpired, ids: $ids, where:  $conditions, orderBy: $orderBy, first: $first, page: $page) {\n"
        + "    __typename\n" + "    data {\n" + "      __typename\n" + "      ...fragmentValuationListing\n" + "    }\n" + "  }\n" + "}\n"
        + "fragment fragmentValuationListing on Listing {\n" + "  __typename\n" + "  id\n" + "  tenure\n" + "  tenure_id\n" + "  type\n"
        + "  type_id\n" + "  updated_at\n" + "  created_at\n" + "  unpublished_at\n" + "  followed_at\n" + "  category\n" + "  category_id\n"
        + "  contact_type_id\n" + "  contact_type\n" + "  floor\n" + "  geom_accuracy\n" + "  published_at_accuracy\n" + "  source\n" + "  room_count\n"
        + "  source_listing_no\n" + "  price\n" + "  price_currency\n" + "  price_currency_symbol\n" + "  price_currency_id\n" + "  gross_area\n"
        + "  net_area\n" + "  plot_area\n" + "  misc_area\n" + "  area_symbol\n" + "  construction_year\n" + "  age\n" + "  age_group_name\n"
        + "  latitude\n" + "  longitude\n" + "  published_at\n" + "  contact_type\n" + "  ownership\n" + "  county\n" + "  district\n"
        + "  followed_at\n" + "  analytics {\n" + "    __typename\n" + "    ...fragmentListingAnalyticsWithoutListings\n" + "  }\n"
        + "  publicationHistory {\n" + "    __typename\n" + "    ...fragmentListingPublicationHistory\n" + "  }\n" + "  tags {\n"
        + "    __typename\n" + "    ...fragmentListingTag\n" + "  }\n" + "  images {\n" + "    __typename\n" + "    ...fragmentListingImage\n"
        + "  }\n" + "  listingMeta {\n" + "    __typename\n" + "    ...fragmentListingMeta\n" + "  }\n" + "  myTransactions {\n" + "    __typename\n"
        + "    ...fragmentListingTransaction\n" + "  }\n" + "  myOfficeTransactions {\n" + "    __typename\n" + "    ...fragmentListingTransaction\n"
        + "  }\n" + "}\n" + "fragment fragmentListingAnalyticsWithoutListings on ListingAnalytic {\n" + "  __typename\n" + "  id\n"
        + "  listing_id\n" + "  first_price\n" + "  m2_price\n" + "  days_on_market\n" + "  price_change_count\n" + "  price_change_rate\n"
        + "  price_change_detail {\n" + "    __typename\n" + "    ...fragmentListingPriceChange\n" + "  }\n" + "  price_change_amount\n"
        + "  radius\n" + "  pricing_star\n" + "  pricing_ratio\n" + "  avg_suggested_m2_price\n" + "  avg_suggested_m2_price_min\n"
        + "  avg_suggested_m2_price_max\n" + "  min_m2_price_fresh\n" + "  max_m2_price_fresh\n" + "  avg_m2_price_fresh\n"
        + "  cnt_similars_fresh\n" + "  avg_similars_dom_fresh\n" + "  min_m2_price_tired\n" + "  max_m2_price_tired\n" + "  avg_m2_price_tired\n"
        + "  cnt_similars_tired\n" + "  avg_similars_dom_tired\n" + "  min_m2_price_expired\n" + "  max_m2_price_expired\n"
        + "  avg_m2_price_expired\n" + "  cnt_similars_expired\n" + "  avg_similars_dom_expired\n" + "  min_m2_price_transaction\n"
        + "  max_m2_price_transaction\n" + "  avg_m2_price_transaction\n" + "  avg_similars_dom_transaction\n" + "  avg_price_rent\n"
        + "  min_m2_price_rent\n" + "  max_m2_price_rent\n" + "  avg_m2_price_rent\n" + "  yeild_rent\n" + "  created_at\n"
        + "  similars_position\n" + "  return_monthly_inc_capt\n" + "  yield_inc_capt\n" + "  avg_similars_price_inc_capt\n" + "}\n"
        + "fragment fragmentListingPriceChange on ListingPriceRevision {\n" + "  __typename\n" + "  old_value\n" + "  new_value\n"
        + "  created_at\n" + "  price_currency_symbol\n" + "}\n" + "fragment fragmentListingPublicationHistory on ListingPublicationRevision {\n"
        + "  __typename\n" + "  created_at\n" + "  old_value\n" + "  new_value\n" + "}\n" + "fragment fragmentListingTag on Tag {\n"
        + "  __typename\n" + "  key\n" + "  value\n" + "}\n" + "fragment fragmentListingImage on ListingImage {\n" + "  __typename\n" + "  id\n"
        + "  url\n" + "  source_url\n" + "  is_cover_image\n" + "}\n" + "fragment fragmentListingMeta on ListingMeta {\n" + "  __typename\n"
        + "  id\n" + "  url\n" + "  title\n" + "  description\n" + "  contact_full_name\n" + "  contact_phone_1\n" + "  contact_phone_2\n"
        + "  contact_phone_3\n" + "  address\n" + "  type\n" + "  floor\n" + "  office_identifier\n" + "  contact_office_name\n"
        + "  total_floor\n" + "  lift\n" + "  garden_area\n" + "  air_conditioning\n" + "  parking_space\n" + "  swimming_pool\n"
        + "  terrace\n" + "  bathroom\n" + "  living_room\n" + "  storage_room\n" + "  balcony\n" + "  contact_type\n"
        + "  geom_accuracy\n" + "  house_position\n" + "  house_condition\n" + "}\n" + "fragment fragmentListingTransaction on ListingTransaction {\n"
        + "  __typename\n" + "  id\n" + "  user_id\n" + "  listing_id\n" + "  office_id\n" + "  price\n" + "  price_currency_id\n"
        + "  price_currency\n" + "  price_currency_symbol\n" + "  transaction_info_id\n" + "  transaction_info\n" + "  scope_id\n" + "  scope\n"
        + "  closed_at\n" + "  created_at\n" + "  updated_at\n" + "}"
  );

  /**
   * Returns the same name as the operation declared at the head of QUERY_DOCUMENT; a single shared
   * instance is handed out by name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "listings";
    }
  };

  /**
   * Set once by the constructor and never replaced, so every request body composed from this query
   * carries the same variable values.
   */
  private final ListingsQuery.Variables variables;

  /**
   * Scope flags, first and page are primitives, so they cannot be missing and are always sent;
   * bbox and ids are wrapped in Input so that leaving them out differs from sending an explicit
   * null.
   */
  public ListingsQuery(
      Input<BoundingBoxInput> bbox,
      boolean scopeExcludeFollowed,
      boolean scopeIsFollowed,
      boolean scopeIsNotInterested,
      boolean scopeExcludeNotInterested,
      boolean scopeIsOriginal,
      boolean scopeIsOwner,
      boolean scopeWithInExpertiseArea,
      boolean scopeIsRecentlyPublished,
      boolean scopeIsTired,
      boolean scopeIsFetched,
      boolean scopeIsActive,
      boolean scopeIsRecentlyExpired,
      boolean scopeIsExpired,
      boolean scopeWithOwnedListingTransaction,
      boolean scopeWithOtherListingTransaction,
      boolean scopeExcludeWithTransaction,
      boolean scopeIsFresh,
      @NotNull QueryListingsWhereWhereConditions conditions,
      Input<List<ListingIdsInput>> ids,
      @NotNull List<QueryListingsOrderByOrderByClause> orderBy,
      int first,
      int page
  ) {
    // Only the Input wrappers for bbox and ids are checked here, not the values inside them; a
    // defined Input may still carry null.
    Utils.checkNotNull(bbox, "bbox == null");
    Utils.checkNotNull(conditions, "conditions == null");
    Utils.checkNotNull(ids, "ids == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    // Argument order must match the Variables constructor exactly, since most parameters are
    // booleans and a swapped pair would still compile.
    variables = new ListingsQuery.Variables(
        bbox,
        scopeExcludeFollowed,
        scopeIsFollowed,
        scopeIsNotInterested,
        scopeExcludeNotInterested,
        scopeIsOriginal,
        scopeIsOwner,
        scopeWithInExpertiseArea,
        scopeIsRecentlyPublished,
        scopeIsTired,
        scopeIsFetched,
        scopeIsActive,
        scopeIsRecentlyExpired,
        scopeIsExpired,
        scopeWithOwnedListingTransaction,
        scopeWithOtherListingTransaction,
        scopeExcludeWithTransaction,
        scopeIsFresh,
        conditions,
        ids,
        orderBy,
        first,
        page
    );
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ListingsQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper tree is created on each call; every mapper holds its child mappers as fields
   * created along with it.
   */
  @Override
  public ResponseFieldMapper<ListingsQuery.Data> responseFieldMapper() {
    return new ListingsQuery.Data.Mapper();
  }

  /**
   * Preferred way to create the query, since the builder supplies absent Inputs and false or zero
   * defaults for anything not set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here; the library parser reads the JSON reply and uses
   * responseFieldMapper() to build Data.
   */
  @Override
  public Response<ListingsQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Wraps the bytes in an in-memory Okio buffer so they can be read as a BufferedSource.
   */
  @Override
  public Response<ListingsQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the library's default scalar adapters, so custom scalar types need the overload that
   * takes adapters.
   */
  @Override
  public Response<ListingsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ListingsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for automatic persisted queries and true for sending the query text, so the
   * server receives the full QUERY_DOCUMENT rather than only OPERATION_ID.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets callers choose whether to send the persisted-query hash from operationId() and whether to
   * include the query text itself.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns the argument unchanged because the operation's data type and the wrapped type are the
   * same class.
   */
  @Override
  public ListingsQuery.Data wrapData(ListingsQuery.Data data) {
    return data;
  }

  /**
   * One element of the listings data array; it keeps only the __typename of the item and puts
   * every listing field in Fragments, because the fragment is spread on the same JSON object.
   */
  public static class Data1 {
    /**
     * Only the first entry is read by Mapper and written by marshaller(); both name the __typename
     * field as non-optional with no arguments.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * Never null after construction; holds the parsed fragment that carries the listing fields.
     */
    private final Data1.Fragments fragments;

    /**
     * Lazily filled cache for toString(); volatile so a value written by one thread is seen by
     * others, and a race only means the same string is built twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is written; because both are volatile, a thread that sees this flag as
     * true also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked for null, so a reply missing __typename fails here with a
     * NullPointerException naming the field.
     */
    public Data1(@NotNull String __typename, @NotNull Data1.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Data1.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the object back in response shape: first __typename, then the fragment fields
     * straight into the same writer, mirroring how Mapper read them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The qualified this is needed because the anonymous marshaller class has no fragments
          // field of its own.
          ListingsQuery.Data1.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused; the cached text reflects the fields as they were on the first call.
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Two items are equal when both __typename and fragments are equal; fragments equality in turn
     * depends on FragmentValuationListing.equals.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListingsQuery.Data1) {
        ListingsQuery.Data1 that = (ListingsQuery.Data1) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes the fields with the multiplier 1000003 and XOR, letting int overflow wrap; starting
      // from 1, the first step gives 1000003, which is then XORed with the __typename hash and
      // multiplied again before the fragments hash is mixed in.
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
     * Copies the current fields into a new builder so a changed copy can be built while this
     * object stays as it was.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Data1.Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Data1.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits the nested fragments in place of rebuilding them by hand: the mutator receives a
       * builder seeded from the current fragments, or an empty one if none was set yet.
       */
      public Builder fragments(@NotNull Mutator<Data1.Fragments.Builder> fragmentsMutator) {
        Utils.checkNotNull(fragmentsMutator, "mutator == null");
        // If fragments was never set, the mutator must set fragmentValuationListing, or the build
        // below throws a NullPointerException.
        Data1.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Data1.Fragments.builder();
        fragmentsMutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Throws a NullPointerException naming the first missing required field rather than creating
       * a partial item.
       */
      public ListingsQuery.Data1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new ListingsQuery.Data1(__typename, fragments);
      }
    }

    /**
     * Reads one array item; the order matters because the fragments mapper reads further fields
     * from the same reader after __typename.
     */
    public static final class Mapper implements ResponseFieldMapper<Data1> {
      final Data1.Fragments.Mapper fragmentsFieldMapper = new Data1.Fragments.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // No nested object is entered here: the fragment fields sit beside __typename in the same
        // JSON object, so the same reader is passed on.
        final Data1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Data1(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data spread into each list item; it has a single required member, so
     * equality and hashing depend only on it.
     */
    public static class Fragments {
      @NotNull
      final FragmentValuationListing fragmentValuationListing;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Null is rejected, so a list item whose fragment could not be read fails construction
       * instead of carrying an empty fragment.
       */
      public Fragments(@NotNull FragmentValuationListing fragmentValuationListing) {
        this.fragmentValuationListing = Utils.checkNotNull(fragmentValuationListing, "fragmentValuationListing == null");
      }

      public FragmentValuationListing fragmentValuationListing() {
        return this.fragmentValuationListing;
      }

      /**
       * Delegates all writing to the fragment's own marshaller, so the listing fields are written
       * at the level of the enclosing item.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(fragmentValuationListing.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentValuationListing=" + fragmentValuationListing
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof ListingsQuery.Data1.Fragments) {
          ListingsQuery.Data1.Fragments that = (ListingsQuery.Data1.Fragments) o;
          return this.fragmentValuationListing.equals(that.fragmentValuationListing);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the hash is 1000003 XOR the fragment's hash; for example a fragment hash
        // of 0 gives 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentValuationListing.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Seeds a builder with the current fragment so a copy with a replaced fragment can be built.
       */
      public Builder toBuilder() {
        return new Builder()
          .fragmentValuationListing(this.fragmentValuationListing);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentValuationListing fragmentValuationListing;

        Builder() {
        }

        public Builder fragmentValuationListing(@NotNull FragmentValuationListing fragmentValuationListing) {
          this.fragmentValuationListing = fragmentValuationListing;
          return this;
        }

        /**
         * Throws a NullPointerException when no fragment was supplied, which is also what
         * Data1.Builder.fragments(Mutator) runs into if its mutator sets nothing.
         */
        public Data1.Fragments build() {
          Utils.checkNotNull(fragmentValuationListing, "fragmentValuationListing == null");
          return new Data1.Fragments(fragmentValuationListing);
        }
      }

      /**
       * Turns the current reader position into a Fragments object by asking the reader for the
       * fragment and handing it to the fragment's own mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment marker keyed on __typename with an empty condition list, used only as the
         * field descriptor passed to readFragment.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        /**
         * Created once per Mapper and reused for every item that mapper reads.
         */
        final FragmentValuationListing.Mapper fragmentValuationListingFieldMapper = new FragmentValuationListing.Mapper();

        @Override
        public Data1.Fragments map(ResponseReader reader) {
          // The anonymous reader receives the reader scoped to the fragment and lets
          // FragmentValuationListing.Mapper read every listing field from it.
          final FragmentValuationListing fragmentValuationListing = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentValuationListing>() {
            @Override
            public FragmentValuationListing read(ResponseReader reader) {
              return fragmentValuationListingFieldMapper.map(reader);
            }
          });
          return new Data1.Fragments(fragmentValuationListing);
        }
      }
    }
  }

  /**
   * The listings object of the reply: its __typename plus a non-null data list of items.
   */
  public static class Listings {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("data", "data", null, false, Collections.emptyList())
    };

    @NotNull
    final String __typename;

    /**
     * The list is kept by reference, not copied; toString and hashCode cache a value derived from
     * its contents on first use.
     */
    @NotNull
    final List<Data1> data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Listings(@NotNull String __typename, @NotNull List<Data1> data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = Utils.checkNotNull(data, "data == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Data1> data() {
      return this.data;
    }

    /**
     * Writes __typename and then the data list, delegating each element to Data1's own marshaller
     * so nesting matches the reply.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The list writer receives a raw List, so the cast restores the element type; every
              // element is written as an object.
              for (Data1 item : (List<Data1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Listings{"
          + "__typename=" + __typename + ", "
          + "data=" + data
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListingsQuery.Listings) {
        ListingsQuery.Listings that = (ListingsQuery.Listings) o;
        return this.__typename.equals(that.__typename)
         && this.data.equals(that.data);
      }
      return false;
    }

    /**
     * Same 1000003 multiply and XOR scheme as Data1, here mixing __typename and then the list
     * hash, which itself depends on each element's hashCode.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The new builder holds the same list instance, so edits through data(Mutator) replace the
     * list rather than change this object's list.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .data(this.data);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<Data1> data;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder data(@NotNull List<Data1> data) {
        this.data = data;
        return this;
      }

      /**
       * Lets callers edit the items as builders: current items are turned into builders, the
       * mutator may change, add or remove them, and the result is rebuilt into a new list.
       */
      public Builder data(@NotNull Mutator<List<Data1.Builder>> dataMutator) {
        Utils.checkNotNull(dataMutator, "mutator == null");
        List<Data1.Builder> builders = new ArrayList<>();
        List<Data1> instances = this.data;
        // With no list set yet the mutator starts from an empty list of builders.
        if (instances != null) {
          for (Data1 item : instances) {
            // Null items stay null as builders, so positions are kept; for example [a, null]
            // becomes [a.toBuilder(), null].
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        dataMutator.accept(builders);
        // Rebuilding calls Data1.Builder.build for each entry, so an added builder without
        // __typename or fragments makes this throw; continuing the example, appending a complete
        // builder gives [a', null, c].
        List<Data1> left$ = new ArrayList<>();
        for (Data1.Builder item : builders) {
          left$.add(item != null ? item.build() : null);
        }
        this.data = left$;
        return this;
      }

      /**
       * Both fields are required; a missing one throws a NullPointerException naming it.
       */
      public ListingsQuery.Listings build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(data, "data == null");
        return new ListingsQuery.Listings(__typename, data);
      }
    }

    /**
     * Reads __typename, then walks the data array and maps each item object through a shared Data1
     * mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Listings> {
      final ListingsQuery.Data1.Mapper data1FieldMapper = new ListingsQuery.Data1.Mapper();

      @Override
      public ListingsQuery.Listings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each array element is read as a nested object, and its reader is handed to Data1.Mapper,
        // which reads __typename before the fragment fields.
        final List<ListingsQuery.Data1> data = reader.readList($responseFields[1], new ResponseReader.ListReader<ListingsQuery.Data1>() {
          @Override
          public ListingsQuery.Data1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ListingsQuery.Data1>() {
              @Override
              public ListingsQuery.Data1 read(ResponseReader reader) {
                return data1FieldMapper.map(reader);
              }
            });
          }
        });
        return new ListingsQuery.Listings(__typename, data);
      }
    }
  }

  /**
   * Root of the reply; listings is the only top-level field and may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the listings field and records each of its 23 arguments as a reference to a
     * variable by name, so the field's arguments can be resolved from Variables.valueMap. The
     * where argument points at the variable conditions, matching the where: $conditions in
     * QUERY_DOCUMENT; the true flag marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forObject("listings", "listings", new UnmodifiableMapBuilder<String, Object>(23)
          .put("bbox", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "bbox")
          .build())
          .put("scopeIsOriginal", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeIsOriginal")
          .build())
          .put("scopeIsOwner", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeIsOwner")
          .build())
          .put("scopeWithInExpertiseArea", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeWithInExpertiseArea")
          .build())
          .put("scopeIsRecentlyPublished", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeIsRecentlyPublished")
          .build())
          .put("scopeIsTired", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeIsTired")
          .build())
          .put("scopeExcludeFollowed", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeExcludeFollowed")
          .build())
          .put("scopeIsExpired", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeIsExpired")
          .build())
          .put("scopeExcludeNotInterested", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeExcludeNotInterested")
          .build())
          .put("scopeIsNotInterested", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeIsNotInterested")
          .build())
          .put("scopeIsFollowed", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeIsFollowed")
          .build())
          .put("scopeWithOwnedListingTransaction", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeWithOwnedListingTransaction")
          .build())
          .put("scopeWithOtherListingTransaction", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeWithOtherListingTransaction")
          .build())
          .put("scopeIsFetched", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeIsFetched")
          .build())
          .put("scopeIsFresh", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeIsFresh")
          .build())
          .put("scopeIsActive", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeIsActive")
          .build())
          .put("scopeExcludeWithTransaction", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeExcludeWithTransaction")
          .build())
          .put("scopeIsRecentlyExpired", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "scopeIsRecentlyExpired")
          .build())
          .put("ids", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "ids")
          .build())
          .put("where", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "conditions")
          .build())
          .put("orderBy", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "orderBy")
          .build())
          .put("first", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "first")
          .build())
          .put("page", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "page")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply carries no listings object, so callers must check before reading data.
     */
    @Nullable
    final Listings listings;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check, unlike the nested types, because the field is optional in the reply.
     */
    public Data(@Nullable Listings listings) {
      this.listings = listings;
    }

    public Listings listings() {
      return this.listings;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null listings is written as a null object rather than left out, so the field name
          // stays in the written output.
          writer.writeObject($responseFields[0], listings != null ? listings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "listings=" + listings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ListingsQuery.Data) {
        ListingsQuery.Data that = (ListingsQuery.Data) o;
        // Two instances with null listings are equal; otherwise equality is delegated to
        // Listings.equals.
        return (this.listings == null) ? (that.listings == null) : this.listings.equals(that.listings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null listings counts as 0, so Data with no listings always hashes to 1000003.
        h ^= (listings == null) ? 0 : listings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .listings(this.listings);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Listings listings;

      Builder() {
      }

      public Builder listings(@Nullable Listings listings) {
        this.listings = listings;
        return this;
      }

      /**
       * Seeds the mutator with a copy of the current listings or an empty builder; starting empty,
       * the mutator must set both __typename and data, or Listings.Builder.build throws.
       */
      public Builder listings(@NotNull Mutator<Listings.Builder> listingsMutator) {
        Utils.checkNotNull(listingsMutator, "mutator == null");
        Listings.Builder builder = this.listings != null ? this.listings.toBuilder() : Listings.builder();
        listingsMutator.accept(builder);
        this.listings = builder.build();
        return this;
      }

      /**
       * Never throws, because listings may legitimately be null.
       */
      public ListingsQuery.Data build() {
        return new ListingsQuery.Data(listings);
      }
    }

    /**
     * Entry point for reading a reply: it reads the listings object and lets Listings.Mapper fill
     * it.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ListingsQuery.Listings.Mapper listingsFieldMapper = new ListingsQuery.Listings.Mapper();

      @Override
      public ListingsQuery.Data map(ResponseReader reader) {
        // The reader calls the anonymous object reader only for a present object, and
        // listingsFieldMapper then reads inside it.
        final Listings listings = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Listings>() {
          @Override
          public Listings read(ResponseReader reader) {
            return listingsFieldMapper.map(reader);
          }
        });
        return new ListingsQuery.Data(listings);
      }
    }
  }

  /**
   * Holds the query inputs and exposes them two ways: as an ordered name-to-value map and as a
   * marshaller that writes them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order is kept, so the map lists variables in the order the constructor puts them;
     * transient so it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
    private final Input<BoundingBoxInput> bbox;
    private final boolean scopeExcludeFollowed;
    private final boolean scopeIsFollowed;
    private final boolean scopeIsNotInterested;
    private final boolean scopeExcludeNotInterested;
    private final boolean scopeIsOriginal;
    private final boolean scopeIsOwner;
    private final boolean scopeWithInExpertiseArea;
    private final boolean scopeIsRecentlyPublished;
    private final boolean scopeIsTired;
    private final boolean scopeIsFetched;
    private final boolean scopeIsActive;
    private final boolean scopeIsRecentlyExpired;
    private final boolean scopeIsExpired;
    private final boolean scopeWithOwnedListingTransaction;
    private final boolean scopeWithOtherListingTransaction;
    private final boolean scopeExcludeWithTransaction;
    private final boolean scopeIsFresh;
    private final QueryListingsWhereWhereConditions conditions;
    private final Input<List<ListingIdsInput>> ids;
    private final List<QueryListingsOrderByOrderByClause> orderBy;
    private final int first;
    private final int page;

    /**
     * Package-private so only ListingsQuery creates instances; the caller has already checked that
     * bbox, ids, conditions and orderBy are non-null wrappers or values.
     */
    Variables(
        Input<BoundingBoxInput> bbox,
        boolean scopeExcludeFollowed,
        boolean scopeIsFollowed,
        boolean scopeIsNotInterested,
        boolean scopeExcludeNotInterested,
        boolean scopeIsOriginal,
        boolean scopeIsOwner,
        boolean scopeWithInExpertiseArea,
        boolean scopeIsRecentlyPublished,
        boolean scopeIsTired,
        boolean scopeIsFetched,
        boolean scopeIsActive,
        boolean scopeIsRecentlyExpired,
        boolean scopeIsExpired,
        boolean scopeWithOwnedListingTransaction,
        boolean scopeWithOtherListingTransaction,
        boolean scopeExcludeWithTransaction,
        boolean scopeIsFresh,
        QueryListingsWhereWhereConditions conditions,
        Input<List<ListingIdsInput>> ids,
        List<QueryListingsOrderByOrderByClause> orderBy,
        int first,
        int page
    ) {
      this.bbox = bbox;
      this.scopeExcludeFollowed = scopeExcludeFollowed;
      this.scopeIsFollowed = scopeIsFollowed;
      this.scopeIsNotInterested = scopeIsNotInterested;
      this.scopeExcludeNotInterested = scopeExcludeNotInterested;
      this.scopeIsOriginal = scopeIsOriginal;
      this.scopeIsOwner = scopeIsOwner;
      this.scopeWithInExpertiseArea = scopeWithInExpertiseArea;
      this.scopeIsRecentlyPublished = scopeIsRecentlyPublished;
      this.scopeIsTired = scopeIsTired;
      this.scopeIsFetched = scopeIsFetched;
      this.scopeIsActive = scopeIsActive;
      this.scopeIsRecentlyExpired = scopeIsRecentlyExpired;
      this.scopeIsExpired = scopeIsExpired;
      this.scopeWithOwnedListingTransaction = scopeWithOwnedListingTransaction;
      this.scopeWithOtherListingTransaction = scopeWithOtherListingTransaction;
      this.scopeExcludeWithTransaction = scopeExcludeWithTransaction;
      this.scopeIsFresh = scopeIsFresh;
      this.conditions = conditions;
      this.ids = ids;
      this.orderBy = orderBy;
      this.first = first;
      this.page = page;
      // bbox enters the map only when its Input is defined; an absent Input leaves the key out,
      // while a defined Input holding null puts the key with a null value.
      if (bbox.defined) {
        this.valueMap.put("bbox", bbox.value);
      }
      // Primitive flags are always stored, so an unset builder flag is sent as false.
      this.valueMap.put("scopeExcludeFollowed", scopeExcludeFollowed);
      this.valueMap.put("scopeIsFollowed", scopeIsFollowed);
      this.valueMap.put("scopeIsNotInterested", scopeIsNotInterested);
      this.valueMap.put("scopeExcludeNotInterested", scopeExcludeNotInterested);
      this.valueMap.put("scopeIsOriginal", scopeIsOriginal);
      this.valueMap.put("scopeIsOwner", scopeIsOwner);
      this.valueMap.put("scopeWithInExpertiseArea", scopeWithInExpertiseArea);
      this.valueMap.put("scopeIsRecentlyPublished", scopeIsRecentlyPublished);
      this.valueMap.put("scopeIsTired", scopeIsTired);
      this.valueMap.put("scopeIsFetched", scopeIsFetched);
      this.valueMap.put("scopeIsActive", scopeIsActive);
      this.valueMap.put("scopeIsRecentlyExpired", scopeIsRecentlyExpired);
      this.valueMap.put("scopeIsExpired", scopeIsExpired);
      this.valueMap.put("scopeWithOwnedListingTransaction", scopeWithOwnedListingTransaction);
      this.valueMap.put("scopeWithOtherListingTransaction", scopeWithOtherListingTransaction);
      this.valueMap.put("scopeExcludeWithTransaction", scopeExcludeWithTransaction);
      this.valueMap.put("scopeIsFresh", scopeIsFresh);
      // Stored under the variable name conditions, which QUERY_DOCUMENT then passes to the where
      // argument.
      this.valueMap.put("conditions", conditions);
      // Same presence rule as bbox; for example a builder that only sets conditions and orderBy
      // yields 21 entries: 17 flags, conditions, orderBy, first and page.
      if (ids.defined) {
        this.valueMap.put("ids", ids.value);
      }
      // first and page are always present; left unset in the builder they are sent as 0.
      this.valueMap.put("orderBy", orderBy);
      this.valueMap.put("first", first);
      this.valueMap.put("page", page);
    }

    public Input<BoundingBoxInput> bbox() {
      return bbox;
    }

    public boolean scopeExcludeFollowed() {
      return scopeExcludeFollowed;
    }

    public boolean scopeIsFollowed() {
      return scopeIsFollowed;
    }

    public boolean scopeIsNotInterested() {
      return scopeIsNotInterested;
    }

    public boolean scopeExcludeNotInterested() {
      return scopeExcludeNotInterested;
    }

    public boolean scopeIsOriginal() {
      return scopeIsOriginal;
    }

    public boolean scopeIsOwner() {
      return scopeIsOwner;
    }

    public boolean scopeWithInExpertiseArea() {
      return scopeWithInExpertiseArea;
    }

    public boolean scopeIsRecentlyPublished() {
      return scopeIsRecentlyPublished;
    }

    public boolean scopeIsTired() {
      return scopeIsTired;
    }

    public boolean scopeIsFetched() {
      return scopeIsFetched;
    }

    public boolean scopeIsActive() {
      return scopeIsActive;
    }

    public boolean scopeIsRecentlyExpired() {
      return scopeIsRecentlyExpired;
    }

    public boolean scopeIsExpired() {
      return scopeIsExpired;
    }

    public boolean scopeWithOwnedListingTransaction() {
      return scopeWithOwnedListingTransaction;
    }

    public boolean scopeWithOtherListingTransaction() {
      return scopeWithOtherListingTransaction;
    }

    public boolean scopeExcludeWithTransaction() {
      return scopeExcludeWithTransaction;
    }

    public boolean scopeIsFresh() {
      return scopeIsFresh;
    }

    public QueryListingsWhereWhereConditions conditions() {
      return conditions;
    }

    public Input<List<ListingIdsInput>> ids() {
      return ids;
    }

    public List<QueryListingsOrderByOrderByClause> orderBy() {
      return orderBy;
    }

    public int first() {
      return first;
    }

    public int page() {
      return page;
    }

    /**
     * Returns a read-only view of the internal map, so callers can inspect values but not change
     * what is sent.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables into the request body in the same order and with the same presence
     * rules as valueMap.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Only a defined bbox is written; an explicit null is written as a null object instead
          // of calling a marshaller on it.
          if (Variables.this.bbox.defined) {
            writer.writeObject("bbox", Variables.this.bbox.value != null ? Variables.this.bbox.value.marshaller() : null);
          }
          writer.writeBoolean("scopeExcludeFollowed", scopeExcludeFollowed);
          writer.writeBoolean("scopeIsFollowed", scopeIsFollowed);
          writer.writeBoolean("scopeIsNotInterested", scopeIsNotInterested);
          writer.writeBoolean("scopeExcludeNotInterested", scopeExcludeNotInterested);
          writer.writeBoolean("scopeIsOriginal", scopeIsOriginal);
          writer.writeBoolean("scopeIsOwner", scopeIsOwner);
          writer.writeBoolean("scopeWithInExpertiseArea", scopeWithInExpertiseArea);
          writer.writeBoolean("scopeIsRecentlyPublished", scopeIsRecentlyPublished);
          writer.writeBoolean("scopeIsTired", scopeIsTired);
          writer.writeBoolean("scopeIsFetched", scopeIsFetched);
          writer.writeBoolean("scopeIsActive", scopeIsActive);
          writer.writeBoolean("scopeIsRecentlyExpired", scopeIsRecentlyExpired);
          writer.writeBoolean("scopeIsExpired", scopeIsExpired);
          writer.writeBoolean("scopeWithOwnedListingTransaction", scopeWithOwnedListingTransaction);
          writer.writeBoolean("scopeWithOtherListingTransaction", scopeWithOtherListingTransaction);
          writer.writeBoolean("scopeExcludeWithTransaction", scopeExcludeWithTransaction);
          writer.writeBoolean("scopeIsFresh", scopeIsFresh);
          // conditions is required, so its marshaller is called without a null check.
          writer.writeObject("conditions", conditions.marshaller());
          // A defined ids holding null is written as a null list; a defined list is written item
          // by item with null items kept as null.
          if (ids.defined) {
            writer.writeList("ids", ids.value != null ? new InputFieldWriter.ListWriter() {
              @Override
              public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                for (ListingIdsInput $item : ids.value) {
                  listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                }
              }
            } : null);
          }
          // orderBy is always written; each clause writes itself through its own marshaller.
          writer.writeList("orderBy", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryListingsOrderByOrderByClause $item : orderBy) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
          // Plain ints are written as given; no range check is made on page size or page number
          // here.
          writer.writeInt("first", first);
          writer.writeInt("page", page);
        }
      };
    }
  }

  /**
   * Collects query inputs with defaults and builds ListingsQuery; the builder keeps no link to the
   * query it creates, so it can be reused.
   */
  public static final class Builder {
    /**
     * Starts absent so that, unless a setter is called, bbox is left out of both valueMap and the
     * request body.
     */
    private Input<BoundingBoxInput> bbox = Input.absent();

    /**
     * Primitive flags start false and the ints start at 0, and those values are sent if no setter
     * is called.
     */
    private boolean scopeExcludeFollowed;

    private boolean scopeIsFollowed;

    private boolean scopeIsNotInterested;

    private boolean scopeExcludeNotInterested;

    private boolean scopeIsOriginal;

    private boolean scopeIsOwner;

    private boolean scopeWithInExpertiseArea;

    private boolean scopeIsRecentlyPublished;

    private boolean scopeIsTired;

    private boolean scopeIsFetched;

    private boolean scopeIsActive;

    private boolean scopeIsRecentlyExpired;

    private boolean scopeIsExpired;

    private boolean scopeWithOwnedListingTransaction;

    private boolean scopeWithOtherListingTransaction;

    private boolean scopeExcludeWithTransaction;

    private boolean scopeIsFresh;

    private QueryListingsWhereWhereConditions conditions;

    /**
     * Starts absent for the same reason as bbox: leaving ids unset omits it from the request.
     */
    private Input<List<ListingIdsInput>> ids = Input.absent();

    private List<QueryListingsOrderByOrderByClause> orderBy;

    private int first;

    private int page;

    Builder() {
    }

    /**
     * Input.fromNullable marks the input as defined even for null, so calling this with null sends
     * an explicit null instead of omitting bbox.
     */
    public Builder bbox(@Nullable BoundingBoxInput bbox) {
      this.bbox = Input.fromNullable(bbox);
      return this;
    }

    public Builder scopeExcludeFollowed(boolean scopeExcludeFollowed) {
      this.scopeExcludeFollowed = scopeExcludeFollowed;
      return this;
    }

    public Builder scopeIsFollowed(boolean scopeIsFollowed) {
      this.scopeIsFollowed = scopeIsFollowed;
      return this;
    }

    public Builder scopeIsNotInterested(boolean scopeIsNotInterested) {
      this.scopeIsNotInterested = scopeIsNotInterested;
      return this;
    }

    public Builder scopeExcludeNotInterested(boolean scopeExcludeNotInterested) {
      this.scopeExcludeNotInterested = scopeExcludeNotInterested;
      return this;
    }

    public Builder scopeIsOriginal(boolean scopeIsOriginal) {
      this.scopeIsOriginal = scopeIsOriginal;
      return this;
    }

    public Builder scopeIsOwner(boolean scopeIsOwner) {
      this.scopeIsOwner = scopeIsOwner;
      return this;
    }

    public Builder scopeWithInExpertiseArea(boolean scopeWithInExpertiseArea) {
      this.scopeWithInExpertiseArea = scopeWithInExpertiseArea;
      return this;
    }

    public Builder scopeIsRecentlyPublished(boolean scopeIsRecentlyPublished) {
      this.scopeIsRecentlyPublished = scopeIsRecentlyPublished;
      return this;
    }

    public Builder scopeIsTired(boolean scopeIsTired) {
      this.scopeIsTired = scopeIsTired;
      return this;
    }

    public Builder scopeIsFetched(boolean scopeIsFetched) {
      this.scopeIsFetched = scopeIsFetched;
      return this;
    }

    public Builder scopeIsActive(boolean scopeIsActive) {
      this.scopeIsActive = scopeIsActive;
      return this;
    }

    public Builder scopeIsRecentlyExpired(boolean scopeIsRecentlyExpired) {
      this.scopeIsRecentlyExpired = scopeIsRecentlyExpired;
      return this;
    }

    public Builder scopeIsExpired(boolean scopeIsExpired) {
      this.scopeIsExpired = scopeIsExpired;
      return this;
    }

    public Builder scopeWithOwnedListingTransaction(boolean scopeWithOwnedListingTransaction) {
      this.scopeWithOwnedListingTransaction = scopeWithOwnedListingTransaction;
      return this;
    }

    public Builder scopeWithOtherListingTransaction(boolean scopeWithOtherListingTransaction) {
      this.scopeWithOtherListingTransaction = scopeWithOtherListingTransaction;
      return this;
    }

    public Builder scopeExcludeWithTransaction(boolean scopeExcludeWithTransaction) {
      this.scopeExcludeWithTransaction = scopeExcludeWithTransaction;
      return this;
    }

    public Builder scopeIsFresh(boolean scopeIsFresh) {
      this.scopeIsFresh = scopeIsFresh;
      return this;
    }

    /**
     * Required; build() throws a NullPointerException if this was never called.
     */
    public Builder conditions(@NotNull QueryListingsWhereWhereConditions conditions) {
      this.conditions = conditions;
      return this;
    }

    /**
     * Like bbox(), passing null here sends an explicit null for ids rather than leaving the
     * variable out.
     */
    public Builder ids(@Nullable List<ListingIdsInput> ids) {
      this.ids = Input.fromNullable(ids);
      return this;
    }

    /**
     * Required; the list is passed on by reference and its items are written in list order.
     */
    public Builder orderBy(@NotNull List<QueryListingsOrderByOrderByClause> orderBy) {
      this.orderBy = orderBy;
      return this;
    }

    public Builder first(int first) {
      this.first = first;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * Accepts a ready Input so callers can choose absent or defined directly; only the wrapper is
     * checked for null.
     */
    public Builder bboxInput(@NotNull Input<BoundingBoxInput> bbox) {
      this.bbox = Utils.checkNotNull(bbox, "bbox == null");
      return this;
    }

    public Builder idsInput(@NotNull Input<List<ListingIdsInput>> ids) {
      this.ids = Utils.checkNotNull(ids, "ids == null");
      return this;
    }

    /**
     * Checks only conditions and orderBy here; the constructor then repeats these checks and also
     * checks the bbox and ids wrappers, which cannot be null when set through this builder.
     */
    public ListingsQuery build() {
      Utils.checkNotNull(conditions, "conditions == null");
      Utils.checkNotNull(orderBy, "orderBy == null");
      return new ListingsQuery(
          bbox,
          scopeExcludeFollowed,
          scopeIsFollowed,
          scopeIsNotInterested,
          scopeExcludeNotInterested,
          scopeIsOriginal,
          scopeIsOwner,
          scopeWithInExpertiseArea,
          scopeIsRecentlyPublished,
          scopeIsTired,
          scopeIsFetched,
          scopeIsActive,
          scopeIsRecentlyExpired,
          scopeIsExpired,
          scopeWithOwnedListingTransaction,
          scopeWithOtherListingTransaction,
          scopeExcludeWithTransaction,
          scopeIsFresh,
          conditions,
          ids,
          orderBy,
          first,
          page
      );
    }
  }
}
