/*
 * Holds the buyerDemands GraphQL query for the Apollo runtime: its query text, its eleven
 * variables, request-body composition and parsing of the JSON response into immutable value
 * classes. A caller creates the query through Builder or the constructor, which packs the
 * arguments into Variables; Variables then supplies both a name-to-value map and a marshaller that
 * writes the same values into the request. On the way back, parse hands the source to Apollo's
 * parser, which drives Data.Mapper, then Buyer_demands.Mapper, Data1.Mapper, Buyer.Mapper and
 * Fragments.Mapper down the tree, each reading fields by index from its own $responseFields array.
 * Each response class pairs that array with a marshaller that writes the same fields back in the
 * same order, a Builder with toBuilder for modified copies, and lazily cached toString and
 * hashCode.
 */
package queries.buyer;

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

import fragment.FragmentBuyer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.CustomType;
import type.QueryBuyerDemandsOrderByOrderByClause;
import type.Trashed;

/**
 * The query declares Data both as the raw response data and as the wrapped result type, which is
 * why wrapData further down can return its argument unchanged.
 */
public final class BuyerDemandsQuery implements Query<BuyerDemandsQuery.Data, BuyerDemandsQuery.Data, BuyerDemandsQuery.Variables> {
  /**
   * Fixed operation identifier returned by operationId(); it is treated as an opaque value and
   * must stay paired with QUERY_DOCUMENT, so editing the query text without also replacing this
   * constant leaves the two out of step.
   */
  public static final String OPERATION_ID = "ad189ec815e52ad6c3551897a13d291f8c8ccfecfc372a90233e1231cdbc3a2b";

  /**
   * Minified once, when the class loads. The text declares seven Boolean! scope variables, a
   * non-null orderBy list, a nullable trashed, and Int! first and page, and passes where as a
   * literal empty object rather than a variable. The selection of buyer_demands, data { id buyer }
   * and paginatorInfo { lastPage } must match the $responseFields arrays and mappers below, field
   * for field, or parsing will look up keys the server never sends.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query buyerDemands($scopeFromOffice:Boolean!, $scopeWithInExpertiseArea:Boolean!, $scopeIsFollowed:Boolean!, $scopeIsOwner:Boolean!, $scopeFresh:Boolean!, $scopeExcludeNotInterested:Boolean!, $scopeExcludeFollowed:Boolean!, $orderBy:[QueryBuyerDemandsOrderByOrderByClause!]!, $trashed:Trashed, $first:Int!, $page:Int!) {\n"
        + "  buyer_demands(scopeFromOffice: $scopeFromOffice, scopeIsFollowed: $scopeIsFollowed, scopeExcludeFollowed: $scopeExcludeFollowed, scopeWithInExpertiseArea: $scopeWithInExpertiseArea, scopeIsOwner: $scopeIsOwner, scopeFresh: $scopeFresh, scopeExcludeNotInterested: $scopeExcludeNotInterested, trashed: $trashed, where: {}, orderBy: $orderBy, first: $first, page: $page) {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      id\n"
        + "      buyer {\n"
        + "        __typename\n"
        + "        ...fragmentBuyer\n"
        + "      }\n"
        + "    }\n"
        + "    paginatorInfo {\n"
        + "      __typename\n"
        + "      lastPage\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentBuyer on Buyer {\n"
        + "  __typename\n"
        + "  id\n"
        + "  created_at\n"
        + "  deleted_at\n"
        + "  created_at_age_in_days\n"
        + "  first_name\n"
        + "  last_name\n"
        + "  user_id\n"
        + "  language_id\n"
        + "  email\n"
        + "  user {\n"
        + "    __typename\n"
        + "    ...fragmentUser\n"
        + "  }\n"
        + "  cell_phone\n"
        + "  country_code\n"
        + "  demands {\n"
        + "    __typename\n"
        + "    ...fragmentBuyerDemand\n"
        + "  }\n"
        + "  my_shared_listing_count\n"
        + "}\n"
        + "fragment fragmentUser on User {\n"
        + "  __typename\n"
        + "  id\n"
        + "  first_name\n"
        + "  last_name\n"
        + "  email\n"
        + "  cell_phone\n"
        + "  national_cell_phone\n"
        + "  country_code\n"
        + "  avatar\n"
        + "  avatarThumb\n"
        + "  login_fizbot_agent\n"
        + "  payment_url\n"
        + "  email_verified_at\n"
        + "  created_at\n"
        + "  updated_at\n"
        + "  offices {\n"
        + "    __typename\n"
        + "    ...fragmentOffice\n"
        + "  }\n"
        + "  notes {\n"
        + "    __typename\n"
        + "    ...fragmentListingNote\n"
        + "  }\n"
        + "  roles {\n"
        + "    __typename\n"
        + "    ...fragmentUserRole\n"
        + "  }\n"
        + "  settings {\n"
        + "    __typename\n"
        + "    ...fragmentUserSettings\n"
        + "  }\n"
        + "  consents {\n"
        + "    __typename\n"
        + "    ...fragmentUserConsent\n"
        + "  }\n"
        + "  devices {\n"
        + "    __typename\n"
        + "    ...fragmentUserDevices\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentOffice on Office {\n"
        + "  __typename\n"
        + "  id\n"
        + "  brand_id\n"
        + "  name\n"
        + "  phone\n"
        + "  email\n"
        + "  website\n"
        + "  extFreshdeskNo\n"
        + "  created_at\n"
        + "  updated_at\n"
        + "  brand {\n"
        + "    __typename\n"
        + "    ...fragmentBrand\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentBrand on Brand {\n"
        + "  __typename\n"
        + "  id\n"
        + "  franchise_id\n"
        + "  country_id\n"
        + "  name\n"
        + "  website\n"
        + "  created_at\n"
        + "  updated_at\n"
        + "}\n"
        + "fragment fragmentListingNote on UserNote {\n"
        + "  __typename\n"
        + "  id\n"
        + "  note\n"
        + "  created_at\n"
        + "}\n"
        + "fragment fragmentUserRole on Role {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  permissions {\n"
        + "    __typename\n"
        + "    id\n"
        + "    title\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentUserSettings on UserSetting {\n"
        + "  __typename\n"
        + "  id\n"
        + "  user_id\n"
        + "  presentation_color_id\n"
        + "  timezone_id\n"
        + "  language_id\n"
        + "  facebook_profile\n"
        + "  instagram_profile\n"
        + "  linkedin_profile\n"
        + "  website\n"
        + "  ios_min_version\n"
        + "  android_min_version\n"
        + "  extFreshdeskNo\n"
        + "  bio\n"
        + "  created_at\n"
        + "  updated_at\n"
        + "  presentation_color_id\n"
        + "  presentation_cover_message\n"
        + "  job_title\n"
        + "  bio_title\n"
        + "  bio\n"
        + "  license_type\n"
        + "  license_number\n"
        + "  timezone {\n"
        + "    __typename\n"
        + "    id\n"
        + "    key\n"
        + "    value\n"
        + "    description\n"
        + "  }\n"
        + "  language {\n"
        + "    __typename\n"
        + "    id\n"
        + "    key\n"
        + "    value\n"
        + "    description\n"
        + "  }\n"
        + "  currency {\n"
        + "    __typename\n"
        + "    id\n"
        + "    key\n"
        + "    value\n"
        + "    description\n"
        + "  }\n"
        + "  presentationColor {\n"
        + "    __typename\n"
        + "    id\n"
        + "    key\n"
        + "    value\n"
        + "    description\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentUserConsent on Consent {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  content\n"
        + "  created_at\n"
        + "  updated_at\n"
        + "}\n"
        + "fragment fragmentUserDevices on UserDevice {\n"
        + "  __typename\n"
        + "  device_brand_name\n"
        + "  device_id\n"
        + "  device_imei_id\n"
        + "  device_manufacturer_name\n"
        + "  device_meid_id\n"
        + "  device_model_name\n"
        + "  device_name\n"
        + "}\n"
        + "fragment fragmentBuyerDemand on BuyerDemand {\n"
        + "  __typename\n"
        + "  id\n"
        + "  price_min\n"
        + "  price_max\n"
        + "  price_currency_symbol\n"
        + "  category\n"
        + "  category_id\n"
        + "  m2_min\n"
        + "  m2_max\n"
        + "  area_symbol\n"
        + "  room_min\n"
        + "  age_max\n"
        + "  tenure\n"
        + "  tenure_id\n"
        + "  type_group_id\n"
        + "  type_group\n"
        + "  locations {\n"
        + "    __typename\n"
        + "    ...fragmentBuyerDemandLocation\n"
        + "  }\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ...fragmentBuyerDemandAnalytics\n"
        + "  }\n"
        + "  types {\n"
        + "    __typename\n"
        + "    ...fragmentBuyerDemandType\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentBuyerDemandLocation on BuyerDemandLocation {\n"
        + "  __typename\n"
        + "  id\n"
        + "  lat\n"
        + "  lng\n"
        + "  radius\n"
        + "}\n"
        + "fragment fragmentBuyerDemandAnalytics on BuyerDemandAnalytic {\n"
        + "  __typename\n"
        + "  id\n"
        + "  buyer_id\n"
        + "  buyer_demand_id\n"
        + "  active_listing_count\n"
        + "  tired_listing_count\n"
        + "  is_active\n"
        + "  created_at\n"
        + "}\n"
        + "fragment fragmentBuyerDemandType on BuyerDemandType {\n"
        + "  __typename\n"
        + "  id\n"
        + "  buyer_demand_id\n"
        + "  type_id\n"
        + "  type\n"
        + "  created_at\n"
        + "  updated_at\n"
        + "}"
  );

  /**
   * Returns "buyerDemands", the same name the query text declares after the query keyword.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "buyerDemands";
    }
  };

  /**
   * Built once by the constructor and never replaced, so every request made from this instance
   * sends the same values.
   */
  private final BuyerDemandsQuery.Variables variables;

  /**
   * The seven booleans and first and page are primitives and cannot be null. orderBy must be a
   * list, and trashed must be an Input wrapper rather than null. Use Input.absent() to leave
   * trashed out of the request altogether.
   */
  public BuyerDemandsQuery(boolean scopeFromOffice, boolean scopeWithInExpertiseArea,
      boolean scopeIsFollowed, boolean scopeIsOwner, boolean scopeFresh,
      boolean scopeExcludeNotInterested, boolean scopeExcludeFollowed,
      List<QueryBuyerDemandsOrderByOrderByClause> orderBy,
      Input<Trashed> trashed, int first, int page) {
    // Both checks throw NullPointerException with the given message before any Variables object
    // exists, so a bad argument never produces a half-built query.
    Utils.checkNotNull(orderBy, "orderBy == null");
    Utils.checkNotNull(trashed, "trashed == null");
    variables = new BuyerDemandsQuery.Variables(scopeFromOffice, scopeWithInExpertiseArea, scopeIsFollowed, scopeIsOwner, scopeFresh, scopeExcludeNotInterested, scopeExcludeFollowed, orderBy, trashed, first, page);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public BuyerDemandsQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper tree is made on each call. It is the root of the chain that turns the response's
   * data object into BuyerDemandsQuery.Data.
   */
  @Override
  public ResponseFieldMapper<BuyerDemandsQuery.Data> responseFieldMapper() {
    return new BuyerDemandsQuery.Data.Mapper();
  }

  /**
   * Starts a Builder with trashed absent, every scope flag false, first and page at 0 and orderBy
   * unset; orderBy must be given before build().
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads the whole response from source and uses responseFieldMapper() for its data part. The
   * three overloads below all end up here.
   */
  @Override
  public Response<BuyerDemandsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<BuyerDemandsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is a BufferedSource, so the source-based
    // overload can do the work.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<BuyerDemandsQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters; callers with their own custom-scalar adapters
    // must use the two-argument form.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<BuyerDemandsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes false for automatic persisted queries and true for sending the document, so this body
   * carries the full QUERY_DOCUMENT together with the variables.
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
   * The general form; the two shorter overloads fix the first two flags to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Identity, because this query uses Data both for the response data and for the wrapped result.
   */
  @Override
  public BuyerDemandsQuery.Data wrapData(BuyerDemandsQuery.Data data) {
    return data;
  }

  /**
   * Root of the parsed response. Its single field is the buyer_demands object at the top level of
   * the response's data.
   */
  public static class Data implements Operation.Data {
    /**
     * One nullable object field. Its argument map ties each GraphQL argument to a Variables entry
     * through a kind of "Variable" and a variableName, while where maps to an empty map to match
     * the literal {} in the query. The capacity 12 matches the twelve arguments put into the map.
     * The trailing true marks buyer_demands as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("buyer_demands", "buyer_demands", new UnmodifiableMapBuilder<String, Object>(12)
        .put("scopeFromOffice", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "scopeFromOffice")
        .build())
        .put("scopeIsFollowed", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "scopeIsFollowed")
        .build())
        .put("scopeExcludeFollowed", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "scopeExcludeFollowed")
        .build())
        .put("scopeWithInExpertiseArea", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "scopeWithInExpertiseArea")
        .build())
        .put("scopeIsOwner", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "scopeIsOwner")
        .build())
        .put("scopeFresh", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "scopeFresh")
        .build())
        .put("scopeExcludeNotInterested", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "scopeExcludeNotInterested")
        .build())
        .put("trashed", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trashed")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(0)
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
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Can be null, because the field above is declared nullable and the mapper passes null
     * through.
     */
    final Buyer_demands buyer_demands;

    /**
     * These three transient fields cache toString and hashCode after the first call and stay out
     * of Java serialization. Two threads calling at once may both compute the value, and because
     * the fields read are final they store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Buyer_demands buyer_demands) {
      this.buyer_demands = buyer_demands;
    }

    public Buyer_demands buyer_demands() {
      return this.buyer_demands;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null for buyer_demands when it is absent, rather than skipping the
          // field.
          writer.writeObject($responseFields[0], buyer_demands != null ? buyer_demands.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built only on the first call and then reused; it includes the nested toString
      // of buyer_demands.
      if ($toString == null) {
        $toString = "Data{"
          + "buyer_demands=" + buyer_demands
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof BuyerDemandsQuery.Data) {
        BuyerDemandsQuery.Data that = (BuyerDemandsQuery.Data) o;
        return ((this.buyer_demands == null) ? (that.buyer_demands == null) : this.buyer_demands.equals(that.buyer_demands));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash starts at 1, is multiplied by 1000003 and then XORed with the field's hash. With
      // buyer_demands null, the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (buyer_demands == null) ? 0 : buyer_demands.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The copy shares the same buyer_demands instance, which is immutable, so no deep copy is
     * needed.
     */
    public Builder toBuilder() {
      return new Builder()
        .buyer_demands(buyer_demands);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Buyer_demands buyer_demands;

      Builder() {
      }

      public Builder buyer_demands(Buyer_demands buyer_demands) {
        this.buyer_demands = buyer_demands;
        return this;
      }

      /**
       * Edits a copy of the current buyer_demands, or a blank builder when none is set, and stores
       * the rebuilt result. The mutator must leave the builder valid for Buyer_demands.build(),
       * which rejects null __typename, data or paginatorInfo.
       */
      public Builder buyer_demands(Mutator<Buyer_demands.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Buyer_demands.Builder builder = buyer_demands != null ? buyer_demands.toBuilder() : Buyer_demands.builder();
        mutator.accept(builder);
        this.buyer_demands = builder.build();
        return this;
      }

      public BuyerDemandsQuery.Data build() {
        return new BuyerDemandsQuery.Data(buyer_demands);
      }
    }

    /**
     * Maps the top of the response's data object. It holds one child mapper and reuses it for
     * every call.
     */
    public static final class Mapper implements ResponseFieldMapper<BuyerDemandsQuery.Data> {
      final Buyer_demands.Mapper buyer_demandsFieldMapper = new Buyer_demands.Mapper();

      @Override
      public BuyerDemandsQuery.Data map(ResponseReader reader) {
        // readObject calls the ObjectReader only for a present, non-null JSON object; a null
        // buyer_demands comes back as null without reaching the nested mapper.
        final Buyer_demands buyer_demands = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Buyer_demands>() {
          @Override
          public Buyer_demands read(ResponseReader reader) {
            return buyer_demandsFieldMapper.map(reader);
          }
        });
        return new BuyerDemandsQuery.Data(buyer_demands);
      }
    }
  }

  /**
   * One page of results: the list of demand entries plus the paging details needed to ask for
   * later pages.
   */
  public static class Buyer_demands {
    /**
     * The marshaller and the mapper refer to these entries by position, so 0 is __typename, 1 is
     * data and 2 is paginatorInfo. Reordering the array means updating both. All three fields are
     * marked non-null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("data", "data", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Data1> data;

    final PaginatorInfo paginatorInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are required. A response whose data or paginatorInfo is null therefore
     * fails here with a NullPointerException instead of producing a partial object.
     */
    public Buyer_demands(String __typename, List<Data1> data,
        PaginatorInfo paginatorInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = Utils.checkNotNull(data, "data == null");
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
          writer.writeString($responseFields[0], __typename);
          // Writes data as a JSON list, with each Data1 serialized by its own marshaller inside
          // the ListWriter callback.
          writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter receives an untyped List, so it is cast back to List<Data1>; the
              // list passed in is always this object's own data field.
              for (Data1 $item : (List<Data1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null check is needed here, because the constructor guarantees paginatorInfo is set.
          writer.writeObject($responseFields[2], paginatorInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Buyer_demands{"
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
      if (o instanceof Buyer_demands) {
        Buyer_demands that = (Buyer_demands) o;
        // Equality is field by field; data uses List.equals, so two lists are equal only with
        // equal entries in the same order.
        return this.__typename.equals(that.__typename)
         && this.data.equals(that.data)
         && this.paginatorInfo.equals(that.paginatorInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in turn as h = (h * 1000003) ^ fieldHash, so field order changes the
      // result. With typename hash T, data hash D and paginatorInfo hash P, the result is
      // ((((1000003 ^ T) * 1000003) ^ D) * 1000003) ^ P, with int overflow wrapping silently.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        h *= 1000003;
        h ^= paginatorInfo.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The copy shares the same data list and paginatorInfo references.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .data(data)
        .paginatorInfo(paginatorInfo);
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

      public Builder paginatorInfo(PaginatorInfo paginatorInfo) {
        this.paginatorInfo = paginatorInfo;
        return this;
      }

      /**
       * Turns the current entries into builders, lets the mutator edit, add, remove or reorder
       * them, then rebuilds every entry into a new ArrayList. The list previously stored is
       * replaced, not changed in place.
       */
      public Builder data(Mutator<List<Data1.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Data1.Builder> builder = new ArrayList<>();
        // With no data set yet, the mutator starts from an empty list.
        if (this.data != null) {
          for (Data1 $item : this.data) {
            // Null entries are kept as nulls in their positions, so indices seen by the mutator
            // match the original list.
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<Data1> copy = new ArrayList<>();
        for (Data1.Builder $item : builder) {
          copy.add($item != null ? $item.build() : null);
        }
        this.data = copy;
        return this;
      }

      public Builder paginatorInfo(Mutator<PaginatorInfo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        PaginatorInfo.Builder builder = paginatorInfo != null ? paginatorInfo.toBuilder() : PaginatorInfo.builder();
        mutator.accept(builder);
        this.paginatorInfo = builder.build();
        return this;
      }

      /**
       * Repeats the constructor's checks so a missing field is reported with the same message at
       * build time.
       */
      public Buyer_demands build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(data, "data == null");
        Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
        return new Buyer_demands(__typename,
            data,
            paginatorInfo);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Buyer_demands> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      final PaginatorInfo.Mapper paginatorInfoFieldMapper = new PaginatorInfo.Mapper();

      /**
       * Reads __typename, then the data list, then paginatorInfo, each through the field at the
       * matching index of $responseFields.
       */
      @Override
      public Buyer_demands map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once per list element and reads each element as an object
        // through the shared Data1 mapper.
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
        // Reads the paging object through the single PaginatorInfo mapper held by this Mapper.
        final PaginatorInfo paginatorInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PaginatorInfo>() {
          @Override
          public PaginatorInfo read(ResponseReader reader) {
            return paginatorInfoFieldMapper.map(reader);
          }
        });
        return new Buyer_demands(__typename, data, paginatorInfo);
      }
    }
  }

  /**
   * One entry in the data list: the entry's id and the buyer it belongs to, which may be absent.
   */
  public static class Data1 {
    /**
     * id is read and written as the ID custom scalar through the scalar adapters; buyer is the one
     * nullable field here (the trailing true on its entry).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("buyer", "buyer", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    final Buyer buyer;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(String __typename, String id, Buyer buyer) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // id is required, while buyer may be null to match its nullable response field.
      this.id = Utils.checkNotNull(id, "id == null");
      this.buyer = buyer;
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public Buyer buyer() {
      return this.buyer;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is needed because the array is typed ResponseField, while writeCustom takes
          // the custom-type subclass created by forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          // Writes an explicit null when there is no buyer.
          writer.writeObject($responseFields[2], buyer != null ? buyer.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data1{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "buyer=" + buyer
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
        // buyer is compared null-safely, since it is the only field that may be null.
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.buyer == null) ? (that.buyer == null) : this.buyer.equals(that.buyer));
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
        h *= 1000003;
        // A missing buyer adds 0 after the multiply instead of a hash of its own.
        h ^= (buyer == null) ? 0 : buyer.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .id(id)
        .buyer(buyer);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String id;

      private Buyer buyer;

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

      public Builder buyer(Buyer buyer) {
        this.buyer = buyer;
        return this;
      }

      /**
       * Same pattern as the other mutator setters: it edits the existing buyer's builder, or a
       * blank one, then stores the rebuilt Buyer.
       */
      public Builder buyer(Mutator<Buyer.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Buyer.Builder builder = buyer != null ? buyer.toBuilder() : Buyer.builder();
        mutator.accept(builder);
        this.buyer = builder.build();
        return this;
      }

      /**
       * Only __typename and id are checked; buyer may be left unset and becomes null.
       */
      public Data1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new Data1(__typename,
            id,
            buyer);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      final Buyer.Mapper buyerFieldMapper = new Buyer.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The custom-type read returns Object, so the value is cast to String to match the id
        // field.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Buyer buyer = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Buyer>() {
          @Override
          public Buyer read(ResponseReader reader) {
            return buyerFieldMapper.map(reader);
          }
        });
        return new Data1(__typename, id, buyer);
      }
    }
  }

  /**
   * The buyer selected in each entry. Apart from __typename, all of its data comes from the
   * fragmentBuyer spread, held in Fragments.
   */
  public static class Buyer {
    /**
     * The mapper and marshaller use only index 0, which holds __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Buyer(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Fragments is required, so every Buyer carries a FragmentBuyer.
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
          writer.writeString($responseFields[0], __typename);
          // The fragment's marshaller writes into the same writer, so its fields land in the buyer
          // object itself and not in a nested one, which mirrors how a spread appears in the
          // response JSON.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Buyer{"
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
      if (o instanceof Buyer) {
        Buyer that = (Buyer) o;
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
       * Edits a copy of the current Fragments, or a blank one, then rebuilds it; Fragments.build()
       * rejects a missing fragmentBuyer.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = fragments != null ? fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Buyer build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Buyer(__typename,
            fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Buyer> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Buyer map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on instead of a nested one, because the fragment's fields sit
        // beside __typename in the same JSON object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Buyer(__typename, fragments);
      }
    }

    /**
     * Wraps the FragmentBuyer view of the buyer object, so code that reads buyers works with the
     * shared fragment type defined elsewhere.
     */
    public static class Fragments {
      final FragmentBuyer fragmentBuyer;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentBuyer fragmentBuyer) {
        this.fragmentBuyer = Utils.checkNotNull(fragmentBuyer, "fragmentBuyer == null");
      }

      public FragmentBuyer fragmentBuyer() {
        return this.fragmentBuyer;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the enclosing object being written.
            writer.writeFragment(fragmentBuyer.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentBuyer=" + fragmentBuyer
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
          return this.fragmentBuyer.equals(that.fragmentBuyer);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentBuyer.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentBuyer(fragmentBuyer);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentBuyer fragmentBuyer;

        Builder() {
        }

        public Builder fragmentBuyer(FragmentBuyer fragmentBuyer) {
          this.fragmentBuyer = fragmentBuyer;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentBuyer, "fragmentBuyer == null");
          return new Fragments(fragmentBuyer);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions, so the fragment is read for
         * every buyer object regardless of its type name.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentBuyer.Mapper fragmentBuyerFieldMapper = new FragmentBuyer.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment hands the current object's reader to FragmentBuyer.Mapper, which reads
          // all of the fragment's fields from that same object.
          final FragmentBuyer fragmentBuyer = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentBuyer>() {
            @Override
            public FragmentBuyer read(ResponseReader reader) {
              return fragmentBuyerFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentBuyer);
        }
      }
    }
  }

  /**
   * Paging details for the result; only lastPage is selected, which a caller can compare with the
   * page variable to know when to stop.
   */
  public static class PaginatorInfo {
    /**
     * Both fields are non-null in the response; lastPage is read and written as an int.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("lastPage", "lastPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int lastPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PaginatorInfo(String __typename, int lastPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // lastPage is a primitive and takes any int without a check.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], lastPage);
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
        // lastPage is folded in as its own int value. For example, with typename hash T and
        // lastPage 5, the result is ((1000003 ^ T) * 1000003) ^ 5.
        h ^= lastPage;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .lastPage(lastPage);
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
       * Only __typename is checked; lastPage defaults to 0 if never set.
       */
      public PaginatorInfo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PaginatorInfo(__typename,
            lastPage);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PaginatorInfo> {
      @Override
      public PaginatorInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The reader's value is stored in the primitive int field, so lastPage is unboxed here.
        final int lastPage = reader.readInt($responseFields[1]);
        return new PaginatorInfo(__typename, lastPage);
      }
    }
  }

  /**
   * Holds the values of the query's eleven variables and exposes them two ways: as a map for
   * lookups by name, and as a marshaller that writes them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Filled once in the constructor. LinkedHashMap keeps insertion order, so iteration follows
     * the order of the puts below. Marked transient so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final boolean scopeFromOffice;

    private final boolean scopeWithInExpertiseArea;

    private final boolean scopeIsFollowed;

    private final boolean scopeIsOwner;

    private final boolean scopeFresh;

    private final boolean scopeExcludeNotInterested;

    private final boolean scopeExcludeFollowed;

    private final List<QueryBuyerDemandsOrderByOrderByClause> orderBy;

    private final Input<Trashed> trashed;

    private final int first;

    private final int page;

    /**
     * Package-private, so instances come only from the query constructor, which has already
     * rejected a null orderBy or trashed.
     */
    Variables(boolean scopeFromOffice, boolean scopeWithInExpertiseArea, boolean scopeIsFollowed,
        boolean scopeIsOwner, boolean scopeFresh, boolean scopeExcludeNotInterested,
        boolean scopeExcludeFollowed,
        List<QueryBuyerDemandsOrderByOrderByClause> orderBy,
        Input<Trashed> trashed, int first, int page) {
      this.scopeFromOffice = scopeFromOffice;
      this.scopeWithInExpertiseArea = scopeWithInExpertiseArea;
      this.scopeIsFollowed = scopeIsFollowed;
      this.scopeIsOwner = scopeIsOwner;
      this.scopeFresh = scopeFresh;
      this.scopeExcludeNotInterested = scopeExcludeNotInterested;
      this.scopeExcludeFollowed = scopeExcludeFollowed;
      this.orderBy = orderBy;
      this.trashed = trashed;
      this.first = first;
      this.page = page;
      // The primitives are boxed into Boolean and Integer values. orderBy is stored as the same
      // list reference, not a copy.
      this.valueMap.put("scopeFromOffice", scopeFromOffice);
      this.valueMap.put("scopeWithInExpertiseArea", scopeWithInExpertiseArea);
      this.valueMap.put("scopeIsFollowed", scopeIsFollowed);
      this.valueMap.put("scopeIsOwner", scopeIsOwner);
      this.valueMap.put("scopeFresh", scopeFresh);
      this.valueMap.put("scopeExcludeNotInterested", scopeExcludeNotInterested);
      this.valueMap.put("scopeExcludeFollowed", scopeExcludeFollowed);
      this.valueMap.put("orderBy", orderBy);
      // An absent trashed is left out of the map. One set to null is stored as a "trashed" key
      // whose value is null, so containsKey tells the two cases apart.
      if (trashed.defined) {
        this.valueMap.put("trashed", trashed.value);
      }
      this.valueMap.put("first", first);
      this.valueMap.put("page", page);
    }

    public boolean scopeFromOffice() {
      return scopeFromOffice;
    }

    public boolean scopeWithInExpertiseArea() {
      return scopeWithInExpertiseArea;
    }

    public boolean scopeIsFollowed() {
      return scopeIsFollowed;
    }

    public boolean scopeIsOwner() {
      return scopeIsOwner;
    }

    public boolean scopeFresh() {
      return scopeFresh;
    }

    public boolean scopeExcludeNotInterested() {
      return scopeExcludeNotInterested;
    }

    public boolean scopeExcludeFollowed() {
      return scopeExcludeFollowed;
    }

    public List<QueryBuyerDemandsOrderByOrderByClause> orderBy() {
      return orderBy;
    }

    public Input<Trashed> trashed() {
      return trashed;
    }

    public int first() {
      return first;
    }

    public int page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the map; callers cannot add, remove or replace entries through
      // it.
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the same order as the map. It follows the same rule for trashed, so
     * the JSON variables match valueMap.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeBoolean("scopeFromOffice", scopeFromOffice);
          writer.writeBoolean("scopeWithInExpertiseArea", scopeWithInExpertiseArea);
          writer.writeBoolean("scopeIsFollowed", scopeIsFollowed);
          writer.writeBoolean("scopeIsOwner", scopeIsOwner);
          writer.writeBoolean("scopeFresh", scopeFresh);
          writer.writeBoolean("scopeExcludeNotInterested", scopeExcludeNotInterested);
          writer.writeBoolean("scopeExcludeFollowed", scopeExcludeFollowed);
          writer.writeList("orderBy", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Each clause writes itself as an input object through its own marshaller; a null
              // element is written as a JSON null.
              for (QueryBuyerDemandsOrderByOrderByClause $item : orderBy) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
          // Absent: no trashed key at all. Defined but null: an explicit null. Otherwise: the
          // enum's rawValue as a string.
          if (trashed.defined) {
            writer.writeString("trashed", trashed.value != null ? trashed.value.rawValue() : null);
          }
          writer.writeInt("first", first);
          writer.writeInt("page", page);
        }
      };
    }
  }

  /**
   * Fluent builder for the query. Setters can be called in any order and repeated; the last value
   * set wins.
   */
  public static final class Builder {
    /**
     * Fields left unset keep Java defaults: false for the scope flags and 0 for first and page.
     * build() still passes these on to the query.
     */
    private boolean scopeFromOffice;

    private boolean scopeWithInExpertiseArea;

    private boolean scopeIsFollowed;

    private boolean scopeIsOwner;

    private boolean scopeFresh;

    private boolean scopeExcludeNotInterested;

    private boolean scopeExcludeFollowed;

    private List<QueryBuyerDemandsOrderByOrderByClause> orderBy;

    /**
     * Starts absent, so trashed is omitted from the request unless one of the two trashed setters
     * is called.
     */
    private Input<Trashed> trashed = Input.absent();

    private int first;

    private int page;

    Builder() {
    }

    public Builder scopeFromOffice(boolean scopeFromOffice) {
      this.scopeFromOffice = scopeFromOffice;
      return this;
    }

    public Builder scopeWithInExpertiseArea(boolean scopeWithInExpertiseArea) {
      this.scopeWithInExpertiseArea = scopeWithInExpertiseArea;
      return this;
    }

    public Builder scopeIsFollowed(boolean scopeIsFollowed) {
      this.scopeIsFollowed = scopeIsFollowed;
      return this;
    }

    public Builder scopeIsOwner(boolean scopeIsOwner) {
      this.scopeIsOwner = scopeIsOwner;
      return this;
    }

    public Builder scopeFresh(boolean scopeFresh) {
      this.scopeFresh = scopeFresh;
      return this;
    }

    public Builder scopeExcludeNotInterested(boolean scopeExcludeNotInterested) {
      this.scopeExcludeNotInterested = scopeExcludeNotInterested;
      return this;
    }

    public Builder scopeExcludeFollowed(boolean scopeExcludeFollowed) {
      this.scopeExcludeFollowed = scopeExcludeFollowed;
      return this;
    }

    public Builder orderBy(List<QueryBuyerDemandsOrderByOrderByClause> orderBy) {
      this.orderBy = orderBy;
      return this;
    }

    /**
     * Wraps with Input.fromNullable, so trashed(null) is sent as an explicit null, which differs
     * from never calling this method.
     */
    public Builder trashed(Trashed trashed) {
      this.trashed = Input.fromNullable(trashed);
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
     * Takes the Input as is, so a caller can restore the absent state or pass a prebuilt value;
     * only a null wrapper is rejected.
     */
    public Builder trashedInput(Input<Trashed> trashed) {
      this.trashed = Utils.checkNotNull(trashed, "trashed == null");
      return this;
    }

    /**
     * orderBy is the only field checked here, because every other field has a usable default; the
     * query constructor then checks orderBy and trashed again.
     */
    public BuyerDemandsQuery build() {
      Utils.checkNotNull(orderBy, "orderBy == null");
      return new BuyerDemandsQuery(scopeFromOffice, scopeWithInExpertiseArea, scopeIsFollowed, scopeIsOwner, scopeFresh, scopeExcludeNotInterested, scopeExcludeFollowed, orderBy, trashed, first, page);
    }
  }
}
