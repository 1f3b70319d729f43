/*
 * Defines one GraphQL query that fetches a page of listings for a buyer and one of that buyer's
 * demands, together with the typed model its response is read into. A caller builds the query from
 * four int variables. Variables turns them into the name/value map and the marshaller that the
 * request composer writes next to QUERY_DOCUMENT or OPERATION_ID. On the way back, parse gives the
 * JSON to SimpleOperationResponseParser, which starts Data.Mapper; that mapper descends through
 * Buyer_demand_listings.Mapper into Data1.Mapper and PaginatorInfo.Mapper, and the
 * FragmentValuationListing mapper reads each listing's fields. Every model class keeps final
 * fields, caches toString and hashCode on first use, and can be copied and edited through its
 * Builder.
 */
package queries.buyer;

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

/**
 * Data is both the parsed type and the wrapped type, so wrapData passes it through unchanged. Each
 * instance owns one Variables object built in the constructor, and it never changes afterwards.
 */
public final class BuyerDemandListingsQuery implements Query<BuyerDemandListingsQuery.Data, BuyerDemandListingsQuery.Data, BuyerDemandListingsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(). The request composer can send it in place of the
   * full document when persisted queries are enabled, so it has to stay paired with the exact
   * QUERY_DOCUMENT text below.
   */
  public static final String OPERATION_ID = "d0b674322b3ea2cb91b6cdedb31d4c04a71e0bf5beac40add57f8feb63780a6b";

  /**
   * Minified once at class load. The fragment definitions are appended after the operation because
   * the query spreads fragmentValuationListing, which in turn spreads the analytics, history, tag,
   * image, meta and transaction fragments. The four $variables declared here must match the keys
   * that Variables writes and the variableName entries in Data.$responseFields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query buyerDemandListings($buyerId:Int!, $demandId:Int!, $first:Int!, $page:Int!) {\n"
        + "  buyer_demand_listings(buyer_id: $buyerId, buyer_demand_id: $demandId, first:$first, page:$page) {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      ...fragmentValuationListing\n"
        + "    }\n"
        + "    paginatorInfo {\n"
        + "      __typename\n"
        + "      lastPage\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentValuationListing on Listing {\n"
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
        + "}\n"
        + "fragment fragmentListingAnalyticsWithoutListings on ListingAnalytic {\n"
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
        + "}\n"
        + "fragment fragmentListingPriceChange on ListingPriceRevision {\n"
        + "  __typename\n"
        + "  old_value\n"
        + "  new_value\n"
        + "  created_at\n"
        + "  price_currency_symbol\n"
        + "}\n"
        + "fragment fragmentListingPublicationHistory on ListingPublicationRevision {\n"
        + "  __typename\n"
        + "  created_at\n"
        + "  old_value\n"
        + "  new_value\n"
        + "}\n"
        + "fragment fragmentListingTag on Tag {\n"
        + "  __typename\n"
        + "  key\n"
        + "  value\n"
        + "}\n"
        + "fragment fragmentListingImage on ListingImage {\n"
        + "  __typename\n"
        + "  id\n"
        + "  url\n"
        + "  source_url\n"
        + "  is_cover_image\n"
        + "}\n"
        + "fragment fragmentListingMeta on ListingMeta {\n"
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
        + "}\n"
        + "fragment fragmentListingTransaction on ListingTransaction {\n"
        + "  __typename\n"
        + "  id\n"
        + "  user_id\n"
        + "  listing_id\n"
        + "  office_id\n"
        + "  price\n"
        + "  price_currency_id\n"
        + "  price_currency\n"
        + "  price_currency_symbol\n"
        + "  transaction_info_id\n"
        + "  transaction_info\n"
        + "  scope_id\n"
        + "  scope\n"
        + "  closed_at\n"
        + "  created_at\n"
        + "  updated_at\n"
        + "}"
  );

  /**
   * Shared singleton; name() always returns the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "buyerDemandListings";
    }
  };

  private final BuyerDemandListingsQuery.Variables variables;

  /**
   * All four values are required ints and are not range-checked here. first and page are sent as
   * the server's paging arguments, and only paginatorInfo.lastPage is read back.
   */
  public BuyerDemandListingsQuery(int buyerId, int demandId, int first, int page) {
    variables = new BuyerDemandListingsQuery.Variables(buyerId, demandId, first, page);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public BuyerDemandListingsQuery.Data wrapData(BuyerDemandListingsQuery.Data data) {
    return data;
  }

  @Override
  public BuyerDemandListingsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<BuyerDemandListingsQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on every call. Its child mappers are created once per Data.Mapper
    // instance and reused for every nested object it reads.
    return new BuyerDemandListingsQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<BuyerDemandListingsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The shared parser reads the JSON envelope and uses
    // responseFieldMapper() to build Data from the "data" object.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<BuyerDemandListingsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the ByteString form can reuse the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<BuyerDemandListingsQuery.Data> parse(BufferedSource source) throws IOException {
    // Same as the two-argument form, but uses ScalarTypeAdapters.DEFAULT, which is enough because
    // this query only uses built-in scalars at its own level.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BuyerDemandListingsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to autoPersistQueries false and withQueryDocument true, so the body carries the
    // full minified document and the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose between sending the hash only, the document only, or both, as the
    // shared composer supports.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  /**
   * Wrapper around the listing page: the nullable list of listings plus the non-null paging info.
   */
  public static class Buyer_demand_listings {
    /**
     * Field order matters: marshaller() and Mapper index into this array, with 0 for __typename, 1
     * for data (nullable) and 2 for paginatorInfo (non-null).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forList("data", "data", null, true, Collections.emptyList()),
      ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, Collections.emptyList())
    };

    final String __typename;

    final List<Data1> data;

    final PaginatorInfo paginatorInfo;

    /**
     * These three fields cache toString and hashCode after the first call. volatile makes a value
     * written by one thread visible to others. Two threads racing may compute it twice, which
     * gives the same result because the fields are final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * data is stored as given, with no copy and no null check, so null means the server sent no
     * list. The cached toString and hashCode will not reflect later edits made to that list
     * object.
     */
    public Buyer_demand_listings(String __typename, List<Data1> data, PaginatorInfo paginatorInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = data;
      this.paginatorInfo = Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Data1> data() {
      return this.data;
    }

    public PaginatorInfo paginatorInfo() {
      return this.paginatorInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Buyer_demand_listings.this.__typename);
          // A null list is handed to the writer as is. Otherwise each element is cast back to
          // Data1 and written through its own marshaller, in list order.
          writer.writeList($responseFields[1], Buyer_demand_listings.this.data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
              for (Object items_item : items) {
                itemWriter.writeObject(((Data1) items_item).marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], Buyer_demand_listings.this.paginatorInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Buyer_demand_listings{"
          + "__typename=" + __typename + ", "
          + "data=" + data + ", "
          + "paginatorInfo=" + paginatorInfo
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Buyer_demand_listings) {
        Buyer_demand_listings that = (Buyer_demand_listings) o;
        // __typename and paginatorInfo cannot be null after construction, so they are compared
        // directly. Only data needs the null-aware comparison.
        return this.__typename.equals(that.__typename)
         && (this.data == null ? that.data == null : this.data.equals(that.data))
         && this.paginatorInfo.equals(that.paginatorInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1 and, for each field, multiplies by 1000003 and then XORs in that
      // field's hash, so field order affects the result. A null list contributes 0. The int
      // multiplication may wrap on overflow, which only scrambles bits further.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= paginatorInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies references, not deep copies. The new builder shares the same list and PaginatorInfo
     * until they are replaced.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .data(this.data)
          .paginatorInfo(this.paginatorInfo);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<Data1> data;

      private PaginatorInfo paginatorInfo;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder data(List<Data1> data) {
        this.data = data;
        return this;
      }

      /**
       * Converts the current items to builders, lets the mutator add, remove or edit them, then
       * builds each one back. Null entries stay null in both directions. For example, with two
       * items, if the mutator drops one and appends a new builder, the result again has two items.
       * If no list was set, the mutator starts from an empty list, and afterwards data is never
       * null.
       */
      public Builder data(Mutator<List<Data1.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Data1.Builder> builderList = new ArrayList(this.data != null ? this.data.size() : 0);
        if (this.data != null) {
          for (Data1 item : this.data) {
            builderList.add((item != null) ? item.toBuilder() : null);
          }
        }
        mutator.accept(builderList);

        List<Data1> transformedList = new ArrayList(builderList.size());
        for (Data1.Builder item : builderList) {
          // Each build() checks its required fields, so a builder the mutator left without
          // __typename or fragments fails here.
          transformedList.add((item != null) ? item.build() : null);
        }
        this.data = transformedList;
        return this;
      }

      public Builder paginatorInfo(PaginatorInfo paginatorInfo) {
        this.paginatorInfo = paginatorInfo;
        return this;
      }

      public Builder paginatorInfo(Mutator<PaginatorInfo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits the existing value when there is one; otherwise it starts from an empty
        // PaginatorInfo.Builder, whose __typename must then be set by the mutator or build()
        // fails.
        PaginatorInfo.Builder builder = this.paginatorInfo != null ? this.paginatorInfo.toBuilder() : PaginatorInfo.builder();
        mutator.accept(builder);
        this.paginatorInfo = builder.build();
        return this;
      }

      /**
       * Repeats the constructor's null checks so a missing required field fails with the same
       * message whether the object is built directly or through the builder.
       */
      public Buyer_demand_listings build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
        return new Buyer_demand_listings(__typename, data, paginatorInfo);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Buyer_demand_listings> {
      /**
       * Child mappers are kept in fields so that one instance is reused for every list item
       * instead of being allocated per element.
       */
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      final PaginatorInfo.Mapper paginatorInfoFieldMapper = new PaginatorInfo.Mapper();

      @Override
      public Buyer_demand_listings map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader calls the outer ListReader once per JSON array element. Each element is read
        // as an object and mapped by data1FieldMapper. If the JSON value is null, the list comes
        // back null.
        final List<Data1> data = reader.readList($responseFields[1], new ResponseReader.ListReader<Data1>() {
          @Override
          public Data1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Data1>() {
              @Override
              public Data1 read(ResponseReader reader) {
                return data1FieldMapper.map(reader);
              }
            });
          }
        });
        // paginatorInfo is declared non-null, so a null here makes the constructor below throw
        // rather than yield a partly built object.
        final PaginatorInfo paginatorInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PaginatorInfo>() {
          @Override
          public PaginatorInfo read(ResponseReader reader) {
            return paginatorInfoFieldMapper.map(reader);
          }
        });
        return new Buyer_demand_listings(__typename, data, paginatorInfo);
      }
    }
  }

  /**
   * Paging info returned with each page. Only lastPage is requested from the server.
   */
  public static class PaginatorInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("lastPage", "lastPage", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Primitive int, so it can never be null. The builder leaves it at 0 unless it is set.
     */
    final int lastPage;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public PaginatorInfo(String __typename, int lastPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lastPage = lastPage;
    }

    public String __typename() {
      return this.__typename;
    }

    public int lastPage() {
      return this.lastPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], PaginatorInfo.this.__typename);
          // Written as an int under the same response field that Mapper reads, so writing an
          // object and reading it back gives an equal one.
          writer.writeInt($responseFields[1], PaginatorInfo.this.lastPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PaginatorInfo{"
          + "__typename=" + __typename + ", "
          + "lastPage=" + lastPage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaginatorInfo) {
        PaginatorInfo that = (PaginatorInfo) o;
        return this.__typename.equals(that.__typename)
         && this.lastPage == that.lastPage;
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
        // lastPage is XORed in as its raw int value. For example, with lastPage 3 only the low two
        // bits of the running hash flip after the second multiply.
        h ^= lastPage;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .lastPage(this.lastPage);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private int lastPage;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder lastPage(int lastPage) {
        this.lastPage = lastPage;
        return this;
      }

      /**
       * Only __typename is checked, because an unset lastPage is the int default 0 and cannot be
       * missing.
       */
      public PaginatorInfo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PaginatorInfo(__typename, lastPage);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PaginatorInfo> {
      @Override
      public PaginatorInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns a boxed Integer here. Unboxing into int throws if the server sent null,
        // which matches the field being declared non-null.
        final int lastPage = reader.readInt($responseFields[1]);
        return new PaginatorInfo(__typename, lastPage);
      }
    }
  }

  /**
   * One listing in the page. Its own __typename plus a Fragments holder whose single fragment
   * carries all the listing fields from the same JSON object.
   */
  public static class Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    final String __typename;

    /**
     * Required. The constructor and builder both reject null, so every Data1 has a parsed
     * fragment.
     */
    private final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data1(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Only entry 0 of $responseFields is used when writing. The fragment's fields are then
          // written into the same object through the shared writer, not nested under a key.
          writer.writeString($responseFields[0], Data1.this.__typename);
          Data1.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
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
      if (o instanceof Data1) {
        Data1 that = (Data1) o;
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
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same pattern as the other Mutator overloads: edit the existing fragments if present,
       * otherwise start from an empty builder that must receive a fragment before build().
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Data1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Data1(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        // The same reader is passed on to the fragments mapper, so the fragment reads its fields
        // from this listing's JSON object rather than a child object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Data1(__typename, fragments);
      }
    }

    /**
     * Holder for the fragment spreads on a listing. There is only one spread,
     * fragmentValuationListing, so equality and hashing rest on it alone.
     */
    public static class Fragments {
      final FragmentValuationListing fragmentValuationListing;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(FragmentValuationListing fragmentValuationListing) {
        this.fragmentValuationListing = Utils.checkNotNull(fragmentValuationListing, "fragmentValuationListing == null");
      }

      public FragmentValuationListing fragmentValuationListing() {
        return this.fragmentValuationListing;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object, mirroring how
            // readFragment reads them back.
            writer.writeFragment(Fragments.this.fragmentValuationListing.marshaller());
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
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.fragmentValuationListing.equals(that.fragmentValuationListing);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Starts at 1, multiplies by 1000003 and XORs in the fragment's hash. It is one step of
          // the same scheme the other classes use.
          int h = 1;
          h *= 1000003;
          h ^= fragmentValuationListing.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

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

        public Builder fragmentValuationListing(FragmentValuationListing fragmentValuationListing) {
          this.fragmentValuationListing = fragmentValuationListing;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentValuationListing, "fragmentValuationListing == null");
          return new Fragments(fragmentValuationListing);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename. The reader uses it to decide whether the spread
         * applies to this object, then reads the fragment from the same object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FragmentValuationListing.Mapper fragmentValuationListingFieldMapper = new FragmentValuationListing.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment may return null if the spread does not apply to the object's type. In
          // that case the Fragments constructor's null check fails, because a listing fragment is
          // required.
          final FragmentValuationListing fragmentValuationListing = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentValuationListing>() {
            @Override
            public FragmentValuationListing read(ResponseReader reader) {
              return fragmentValuationListingFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentValuationListing);
        }
      }
    }
  }

  /**
   * Root of the response. Holds the single nullable buyer_demand_listings field.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map ties each server argument to a query variable, for example buyer_id to
     * buyerId and buyer_demand_id to demandId. These variable names must match the keys in
     * Variables.valueMap or the field's cache key and arguments will not resolve.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("buyer_demand_listings", "buyer_demand_listings", new UnmodifiableMapBuilder<String, Object>(4)
          .put("buyer_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "buyerId")
          .build())
          .put("buyer_demand_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "demandId")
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

    final Buyer_demand_listings buyer_demand_listings;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No null check: the field is declared nullable, so a null result from the server is stored as
     * null.
     */
    public Data(Buyer_demand_listings buyer_demand_listings) {
      this.buyer_demand_listings = buyer_demand_listings;
    }

    public Buyer_demand_listings buyer_demand_listings() {
      return this.buyer_demand_listings;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when the field is null, so the writer records an explicit
          // null instead of skipping the field.
          writer.writeObject($responseFields[0], Data.this.buyer_demand_listings != null ? Data.this.buyer_demand_listings.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "buyer_demand_listings=" + buyer_demand_listings
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.buyer_demand_listings == null) ? (that.buyer_demand_listings == null) : this.buyer_demand_listings.equals(that.buyer_demand_listings);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, so every Data with a null field hashes to the same value,
        // 1000003.
        h ^= (buyer_demand_listings == null) ? 0 : buyer_demand_listings.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .buyer_demand_listings(this.buyer_demand_listings);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Buyer_demand_listings buyer_demand_listings;

      Builder() {
      }

      public Builder buyer_demand_listings(Buyer_demand_listings buyer_demand_listings) {
        this.buyer_demand_listings = buyer_demand_listings;
        return this;
      }

      /**
       * Starts from a fresh Buyer_demand_listings.Builder when the field is null. That builder's
       * build() then needs both __typename and paginatorInfo from the mutator.
       */
      public Builder buyer_demand_listings(Mutator<Buyer_demand_listings.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Buyer_demand_listings.Builder builder = this.buyer_demand_listings != null ? this.buyer_demand_listings.toBuilder() : Buyer_demand_listings.builder();
        mutator.accept(builder);
        this.buyer_demand_listings = builder.build();
        return this;
      }

      /**
       * Does no checks, because the only field may be null.
       */
      public Data build() {
        return new Data(buyer_demand_listings);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Buyer_demand_listings.Mapper buyer_demand_listingsFieldMapper = new Buyer_demand_listings.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject returns null without calling the inner reader when the JSON value is null.
        // That null then passes through to the Data constructor.
        final Buyer_demand_listings buyer_demand_listings = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Buyer_demand_listings>() {
          @Override
          public Buyer_demand_listings read(ResponseReader reader) {
            return buyer_demand_listingsFieldMapper.map(reader);
          }
        });
        return new Data(buyer_demand_listings);
      }
    }
  }

  /**
   * Builder for the query itself. Any variable that is never set stays 0 and is still sent,
   * because all four are primitive ints.
   */
  public static final class Builder {
    private int buyerId;

    private int demandId;

    private int first;

    private int page;

    Builder() {
    }

    public Builder buyerId(int buyerId) {
      this.buyerId = buyerId;
      return this;
    }

    public Builder demandId(int demandId) {
      this.demandId = demandId;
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

    public BuyerDemandListingsQuery build() {
      return new BuyerDemandListingsQuery(buyerId, demandId, first, page);
    }
  }

  /**
   * Holds the four query variables and exposes them both as a map and as a marshaller. Both list
   * them in the same order: buyerId, demandId, first, page.
   */
  public static final class Variables extends Operation.Variables {
    private final int buyerId;

    private final int demandId;

    private final int first;

    private final int page;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() iterates in the order the variables are
     * declared in QUERY_DOCUMENT. transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(int buyerId, int demandId, int first, int page) {
      this.buyerId = buyerId;
      this.demandId = demandId;
      this.first = first;
      this.page = page;
      // Keys must equal the $variable names in QUERY_DOCUMENT. Values are boxed Integers.
      this.valueMap.put("buyerId", buyerId);
      this.valueMap.put("demandId", demandId);
      this.valueMap.put("first", first);
      this.valueMap.put("page", page);
    }

    public int buyerId() {
      return buyerId;
    }

    public int demandId() {
      return demandId;
    }

    public int first() {
      return first;
    }

    public int page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the internal map, so callers cannot add or change variables
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The request composer calls this to write the "variables" JSON object. Each call writes
          // the four ints as JSON numbers under the same names used in valueMap.
          writer.writeInt("buyerId", buyerId);
          writer.writeInt("demandId", demandId);
          writer.writeInt("first", first);
          writer.writeInt("page", page);
        }
      };
    }
  }
}
