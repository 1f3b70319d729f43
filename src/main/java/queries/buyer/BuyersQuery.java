/*
 * Wraps one GraphQL read of a paged, filtered list of buyers for the Apollo runtime. It holds the
 * query text, the bound variables, and the types the JSON reply is read into. Callers build an
 * instance through the constructor or Builder, which pack the arguments into Variables;
 * composeRequestBody then serializes them through Variables.marshaller. On reply, every parse
 * overload ends in SimpleOperationResponseParser, which reads the body with the mapper from
 * responseFieldMapper. That mapper descends Data, then Buyers, then Data1 and PaginatorInfo, each
 * reading fields by index from its $responseFields array; the response types have final fields,
 * cache toString and hashCode, and offer toBuilder and Mutator paths for edited copies.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.QueryBuyersDemandsWhereHasConditions;
import type.QueryBuyersOrderByOrderByClause;
import type.QueryBuyersWhereWhereConditions;
import type.Trashed;

/**
 * Silences all warnings for the class, among them the unchecked cast of list items inside
 * Buyers.marshaller.
 */
@SuppressWarnings("all")
public final class BuyersQuery implements Query<BuyersQuery.Data, BuyersQuery.Data, BuyersQuery.Variables> {
  /**
   * Returned by operationId(); the request body composer uses it when composeRequestBody is called
   * with autoPersistQuery set to true.
   */
  public static final String OPERATION_ID = "2f53eab67425eceef1663f6ab41e683b5d1938d99c7d4752ba0dc62badfe0858";

  /**
   * Minified once at class load. The query declares four required variables (conditions, first,
   * page and orderBy, marked with !) and two nullable ones (trashed and demands); the nullable
   * ones are the two held as Input in Variables. Every fragment reachable from fragmentBuyer is
   * written out in the same string, so the spreads inside the query can resolve against
   * definitions in this one document.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query buyers($conditions:QueryBuyersWhereWhereConditions!, $first: Int!, $page: Int!, $trashed:Trashed, $orderBy:[QueryBuyersOrderByOrderByClause!]!, $demands:QueryBuyersDemandsWhereHasConditions) {\n"
        + "  buyers(first: $first, orderBy: $orderBy, where: $conditions, trashed: $trashed, demands: $demands, page: $page) {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      ...fragmentBuyer\n"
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
   * Returned by name(); its value matches the operation name written at the start of
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "buyers";
    }
  };

  /**
   * Fixed at construction and never replaced, so changing a filter or page means building a new
   * BuyersQuery.
   */
  private final Variables variables;

  /**
   * Rejects null for the object arguments but not for the two ints, so first and page pass through
   * unchanged even when they are 0 or negative. Optional arguments must be an Input and never
   * null; pass Input.absent() to leave them out of the request.
   */
  public BuyersQuery(@NotNull QueryBuyersWhereWhereConditions conditions, int first, int page,
      @NotNull Input<Trashed> trashed, @NotNull List<QueryBuyersOrderByOrderByClause> orderBy,
      @NotNull Input<QueryBuyersDemandsWhereHasConditions> demands) {
    Utils.checkNotNull(conditions, "conditions == null");
    Utils.checkNotNull(trashed, "trashed == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    Utils.checkNotNull(demands, "demands == null");
    // Variables fills its value map in its constructor, so the map reflects the arguments exactly
    // as passed here.
    variables = new Variables(conditions, first, page, trashed, orderBy, demands);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  /**
   * Data is both the raw response type and the wrapped type in the Query type parameters, so no
   * conversion is needed and the same object is returned.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All four parse overloads funnel into this one. The parser reads the JSON body and maps its
    // data object through the mapper from responseFieldMapper.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    // Falls back to the library's default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // The flags false and true request a body that is not auto-persisted and that carries the full
    // query text.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same body as the overload above, using the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through, so a caller can send the operation id without the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging area for the query arguments. trashed and demands start absent, so they are
   * omitted from the request unless set. first and page start at 0 and are sent as 0 if never set.
   */
  public static final class Builder {
    private @NotNull QueryBuyersWhereWhereConditions conditions;

    private int first;

    private int page;

    private @NotNull List<QueryBuyersOrderByOrderByClause> orderBy;

    private @NotNull Input<Trashed> trashed = Input.absent();

    private @NotNull Input<QueryBuyersDemandsWhereHasConditions> demands = Input.absent();

    Builder() {
    }

    public Builder conditions(@NotNull QueryBuyersWhereWhereConditions conditions) {
      this.conditions = conditions;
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
     * Input.fromNullable marks the value as defined even when it is null. So trashed(null) sends
     * an explicit null, while never calling this leaves the variable absent and out of the
     * request.
     */
    public Builder trashed(@Nullable Trashed trashed) {
      this.trashed = Input.fromNullable(trashed);
      return this;
    }

    /**
     * Stores the caller's list by reference. Later edits to that list show up in the built query's
     * value map and marshalled body.
     */
    public Builder orderBy(@NotNull List<QueryBuyersOrderByOrderByClause> orderBy) {
      this.orderBy = orderBy;
      return this;
    }

    /**
     * Same rule as trashed: demands(null) sends an explicit null, and skipping this call omits the
     * variable.
     */
    public Builder demands(@Nullable QueryBuyersDemandsWhereHasConditions demands) {
      this.demands = Input.fromNullable(demands);
      return this;
    }

    /**
     * The only way to reset trashed to absent after it was set, by passing Input.absent(); the
     * nullable setter always produces a defined value.
     */
    public Builder trashedInput(@NotNull Input<Trashed> trashed) {
      this.trashed = Utils.checkNotNull(trashed, "trashed == null");
      return this;
    }

    /**
     * Input counterpart of demands(), rejecting a null Input object but allowing Input.absent().
     */
    public Builder demandsInput(@NotNull Input<QueryBuyersDemandsWhereHasConditions> demands) {
      this.demands = Utils.checkNotNull(demands, "demands == null");
      return this;
    }

    /**
     * Checks only the two required object arguments; the constructor repeats those checks and also
     * covers trashed and demands, which the setters never leave null.
     */
    public BuyersQuery build() {
      Utils.checkNotNull(conditions, "conditions == null");
      Utils.checkNotNull(orderBy, "orderBy == null");
      return new BuyersQuery(conditions, first, page, trashed, orderBy, demands);
    }
  }

  /**
   * Holds the bound values in two forms: valueMap for the library's variable map, and marshaller
   * for writing the JSON variables object.
   */
  public static final class Variables extends Operation.Variables {
    private final @NotNull QueryBuyersWhereWhereConditions conditions;

    private final int first;

    private final int page;

    private final @NotNull Input<Trashed> trashed;

    private final @NotNull List<QueryBuyersOrderByOrderByClause> orderBy;

    private final @NotNull Input<QueryBuyersDemandsWhereHasConditions> demands;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists variables in the order they are put
     * in the constructor. transient excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull QueryBuyersWhereWhereConditions conditions, int first, int page,
        @NotNull Input<Trashed> trashed, @NotNull List<QueryBuyersOrderByOrderByClause> orderBy,
        @NotNull Input<QueryBuyersDemandsWhereHasConditions> demands) {
      this.conditions = conditions;
      this.first = first;
      this.page = page;
      this.trashed = trashed;
      this.orderBy = orderBy;
      this.demands = demands;
      this.valueMap.put("conditions", conditions);
      this.valueMap.put("first", first);
      this.valueMap.put("page", page);
      // An absent trashed leaves the key out entirely, while a defined null stores null under the
      // key. For example, Builder.trashed(null) yields a "trashed" entry with value null; never
      // calling it yields no entry.
      if (trashed.defined) {
        this.valueMap.put("trashed", trashed.value);
      }
      // orderBy is always present because the query declares it required; an empty list is stored
      // as is.
      this.valueMap.put("orderBy", orderBy);
      // Same absent-or-defined rule as trashed.
      if (demands.defined) {
        this.valueMap.put("demands", demands.value);
      }
    }

    public @NotNull QueryBuyersWhereWhereConditions conditions() {
      return conditions;
    }

    public int first() {
      return first;
    }

    public int page() {
      return page;
    }

    public @NotNull Input<Trashed> trashed() {
      return trashed;
    }

    public @NotNull List<QueryBuyersOrderByOrderByClause> orderBy() {
      return orderBy;
    }

    public @NotNull Input<QueryBuyersDemandsWhereHasConditions> demands() {
      return demands;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // conditions is written as a nested object by its own marshaller.
          writer.writeObject("conditions", conditions.marshaller());
          // first and page are always written, including the default 0 from an unset Builder.
          writer.writeInt("first", first);
          writer.writeInt("page", page);
          // The absent check matches the value map: an absent trashed writes no key, while a
          // defined null writes a JSON null.
          if (trashed.defined) {
            // The enum goes over the wire as its rawValue string.
            writer.writeString("trashed", trashed.value != null ? trashed.value.rawValue() : null);
          }
          // orderBy is written as a list. An empty list is written as an empty array, and a null
          // element is written as a null entry.
          writer.writeList("orderBy", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryBuyersOrderByOrderByClause _item : orderBy) {
                listItemWriter.writeObject(_item != null ? _item.marshaller() : null);
              }
            }
          });
          // Same rule as trashed: absent writes nothing, and defined writes the object or a JSON
          // null.
          if (demands.defined) {
            writer.writeObject("demands", demands.value != null ? demands.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the response, holding the single buyers field, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds each field argument to a query variable by name. where is bound to
     * the variable conditions, not to a variable named where. The true flag marks buyers as
     * optional, which is why Data.buyers is nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("buyers", "buyers", new UnmodifiableMapBuilder<String, Object>(6)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
        .build())
        .put("orderBy", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderBy")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "conditions")
        .build())
        .put("trashed", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "trashed")
        .build())
        .put("demands", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "demands")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable Buyers buyers;

    /**
     * Lazily filled caches for toString and hashCode. They are volatile so a value written by one
     * thread is seen by others.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable Buyers buyers) {
      this.buyers = buyers;
    }

    public @Nullable Buyers buyers() {
      return this.buyers;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null buyers is written as a JSON null.
          writer.writeObject($responseFields[0], buyers != null ? buyers.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call. Two threads racing here may each build it, but they produce equal
      // strings, so either result can stay.
      if ($toString == null) {
        $toString = "Data{"
          + "buyers=" + buyers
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
        // Null-safe comparison: two Data objects with null buyers are equal.
        return ((this.buyers == null) ? (that.buyers == null) : this.buyers.equals(that.buyers));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For buyers null, h = 1 * 1000003 ^ 0 = 1000003; for a buyers hash b, h = 1000003 ^ b.
      // $hashCode is written before the flag, so a thread that reads the flag as true also sees
      // the hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (buyers == null) ? 0 : buyers.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The copy shares the same Buyers instance rather than cloning it.
     */
    public Builder toBuilder() {
      return new Builder()
        .buyers(this.buyers);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable Buyers buyers;

      Builder() {
      }

      public Builder buyers(@Nullable Buyers buyers) {
        this.buyers = buyers;
        return this;
      }

      /**
       * Starts from the current buyers' builder, or an empty one, and lets the mutator edit it.
       * Buyers.Builder.build throws when __typename, data or paginatorInfo is still null, so a
       * mutator applied to an empty builder must set all three.
       */
      public Builder buyers(@NotNull Mutator<Buyers.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Buyers.Builder builder = this.buyers != null ? this.buyers.toBuilder() : Buyers.builder();
        mutator.accept(builder);
        this.buyers = builder.build();
        return this;
      }

      public Data build() {
        return new Data(buyers);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for the buyers field.
       */
      final Buyers.Mapper buyersFieldMapper = new Buyers.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The buyers object is read through buyersFieldMapper. A JSON null here yields a Data with
        // null buyers, which the optional field allows.
        final @Nullable Buyers buyers = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Buyers>() {
          @Override
          public Buyers read(ResponseReader reader) {
            return buyersFieldMapper.map(reader);
          }
        });
        return new Data(buyers);
      }
    }
  }

  /**
   * One page of results: the list of buyer entries plus paging info. All three fields are required
   * and are checked in the constructor and in build().
   */
  public static class Buyers {
    /**
     * The order of entries matters. Marshaller and Mapper address them by index: 0 is __typename,
     * 1 is data and 2 is paginatorInfo.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("data", "data", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Data1> data;

    final @NotNull PaginatorInfo paginatorInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Buyers(@NotNull String __typename, @NotNull List<Data1> data,
        @NotNull PaginatorInfo paginatorInfo) {
      // Throws NullPointerException with the given message for any null argument.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = Utils.checkNotNull(data, "data == null");
      this.paginatorInfo = Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Data1> data() {
      return this.data;
    }

    public @NotNull PaginatorInfo paginatorInfo() {
      return this.paginatorInfo;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each list item is written through its own marshaller.
          writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Data1 _item : (List<Data1>) items) {
                listItemWriter.writeObject(_item.marshaller());
              }
            }
          });
          // paginatorInfo is required, so it is written directly without a null check.
          writer.writeObject($responseFields[2], paginatorInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Buyers{"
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
      if (o instanceof Buyers) {
        Buyers that = (Buyers) o;
        // List.equals compares element by element and in order, so the same buyers in a different
        // order are not equal.
        return this.__typename.equals(that.__typename)
         && this.data.equals(that.data)
         && this.paginatorInfo.equals(that.paginatorInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Expands to h = ((((1000003 ^ t) * 1000003) ^ d) * 1000003) ^ p, where t, d and p are the
      // field hashes. The int multiplications wrap on overflow, which keeps the result
      // deterministic.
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
     * The copy shares the same list and PaginatorInfo instances.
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
      private @NotNull String __typename;

      private @NotNull List<Data1> data;

      private @NotNull PaginatorInfo paginatorInfo;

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

      public Builder paginatorInfo(@NotNull PaginatorInfo paginatorInfo) {
        this.paginatorInfo = paginatorInfo;
        return this;
      }

      /**
       * Turns each existing item into a builder, keeping null items as null. The mutator may then
       * edit, add or remove builders, and each builder is rebuilt. The result is a new ArrayList,
       * so the previous list is left untouched. Example: data [a, b] with a mutator that removes
       * index 0 becomes [b'], where b' is b rebuilt from its builder.
       */
      public Builder data(@NotNull Mutator<List<Data1.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Data1.Builder> builders = new ArrayList<>();
        if (this.data != null) {
          for (Data1 _item : this.data) {
            builders.add(_item != null ? _item.toBuilder() : null);
          }
        }
        mutator.accept(builders);
        List<Data1> data$Result = new ArrayList<>();
        for (Data1.Builder _item : builders) {
          data$Result.add(_item != null ? _item.build() : null);
        }
        this.data = data$Result;
        return this;
      }

      public Builder paginatorInfo(@NotNull Mutator<PaginatorInfo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Reuses the current paginatorInfo as a starting point when present. Otherwise the mutator
        // must set __typename, or build() throws.
        PaginatorInfo.Builder builder = this.paginatorInfo != null ? this.paginatorInfo.toBuilder() : PaginatorInfo.builder();
        mutator.accept(builder);
        this.paginatorInfo = builder.build();
        return this;
      }

      /**
       * Required fields are checked here so the error names the missing builder field; the
       * constructor then checks them again.
       */
      public Buyers build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(data, "data == null");
        Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
        return new Buyers(__typename, data, paginatorInfo);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Buyers> {
      /**
       * Sub-mappers are created once per Buyers.Mapper and reused for every list item.
       */
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      final PaginatorInfo.Mapper paginatorInfoFieldMapper = new PaginatorInfo.Mapper();

      @Override
      public Buyers map(ResponseReader reader) {
        final @NotNull String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object, and data1FieldMapper gets a reader scoped to
        // that one element.
        final @NotNull List<Data1> data = reader.readList($responseFields[1], new ResponseReader.ListReader<Data1>() {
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
        final @NotNull PaginatorInfo paginatorInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PaginatorInfo>() {
          @Override
          public PaginatorInfo read(ResponseReader reader) {
            return paginatorInfoFieldMapper.map(reader);
          }
        });
        // A null __typename, data or paginatorInfo read from the reply fails the constructor's
        // checks.
        return new Buyers(__typename, data, paginatorInfo);
      }
    }
  }

  /**
   * One buyer entry. It keeps its own __typename and reaches the buyer's fields through Fragments
   * rather than holding copies of them.
   */
  public static class Data1 {
    /**
     * Only the entry at index 0 is read by the marshaller and the Mapper.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(@NotNull String __typename, @NotNull Fragments fragments) {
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
          // The fragment's fields are written into the same writer right after __typename, so they
          // sit at the same level as in the JSON object.
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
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

    /**
     * The copy shares the same Fragments instance.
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
       * Starts from the current fragments or an empty builder. The mutator must leave
       * fragmentBuyer set, or build() throws.
       */
      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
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
        final @NotNull String __typename = reader.readString($responseFields[0]);
        // Fragments are mapped from this same reader, not from a nested object, because the spread
        // fields sit at the item's own level in the reply.
        final @NotNull Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Data1(__typename, fragments);
      }
    }

    /**
     * Holds the FragmentBuyer view of one buyer entry. The field is required and checked in the
     * constructor.
     */
    public static class Fragments {
      final @NotNull FragmentBuyer fragmentBuyer;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentBuyer fragmentBuyer) {
        this.fragmentBuyer = Utils.checkNotNull(fragmentBuyer, "fragmentBuyer == null");
      }

      public @NotNull FragmentBuyer fragmentBuyer() {
        return this.fragmentBuyer;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to FragmentBuyer's marshaller, which writes into the current object
            // instead of opening a nested one.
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
          .fragmentBuyer(this.fragmentBuyer);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull FragmentBuyer fragmentBuyer;

        Builder() {
        }

        public Builder fragmentBuyer(@NotNull FragmentBuyer fragmentBuyer) {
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
         * Keyed on __typename with an empty condition list. No type check applies, so every item
         * is read into FragmentBuyer.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * One FragmentBuyer mapper is reused for every buyer entry this mapper reads.
         */
        final FragmentBuyer.Mapper fragmentBuyerFieldMapper = new FragmentBuyer.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes the current item's reader to FragmentBuyer.Mapper, which reads the
          // buyer fields from the same JSON object.
          final @NotNull FragmentBuyer fragmentBuyer = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentBuyer>() {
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
   * Paging info for the page. lastPage is the only paging value requested; the page being shown is
   * the one held in Variables.page.
   */
  public static class PaginatorInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("lastPage", "lastPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Primitive int, so it can never be null once built.
     */
    final int lastPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PaginatorInfo(@NotNull String __typename, int lastPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lastPage = lastPage;
    }

    public @NotNull String __typename() {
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
        // With lastPage 5 and a type-name hash t, h = ((1000003 ^ t) * 1000003) ^ 5.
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
      private @NotNull String __typename;

      /**
       * Defaults to 0 when never set, and build() does not check it.
       */
      private int lastPage;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder lastPage(int lastPage) {
        this.lastPage = lastPage;
        return this;
      }

      /**
       * Only __typename is checked; lastPage has no null state to check.
       */
      public PaginatorInfo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PaginatorInfo(__typename, lastPage);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PaginatorInfo> {
      @Override
      public PaginatorInfo map(ResponseReader reader) {
        final @NotNull String __typename = reader.readString($responseFields[0]);
        // The reader's value is unboxed into an int, so a null lastPage in the reply throws here
        // instead of producing 0.
        final int lastPage = reader.readInt($responseFields[1]);
        return new PaginatorInfo(__typename, lastPage);
      }
    }
  }
}
