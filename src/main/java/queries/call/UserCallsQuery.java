/*
 * Builds and runs one paginated GraphQL query that fetches a user's calls, and turns the JSON
 * reply into typed, immutable Java objects. A caller builds the query with the constructor or
 * Builder, which packs conditions, orderBy, first and page into Variables. The Apollo runtime then
 * serializes those values through Variables.marshaller() and joins them with QUERY_DOCUMENT in
 * composeRequestBody. On the way back, parse hands the reply to the mapper chain from
 * responseFieldMapper(): Data.Mapper, then User_calls.Mapper, which reads a list of Data1 and one
 * PaginatorInfo, then Fragments.Mapper, which delegates to FragmentUserCallList.Mapper. Each model
 * class has builders for copies and a marshaller that writes it back out, and it caches its
 * toString and hashCode.
 */
package queries.call;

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

import fragment.FragmentUserCallList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.QueryUserCallsOrderByOrderByClause;
import type.QueryUserCallsWhereWhereConditions;

public final class UserCallsQuery implements Query<UserCallsQuery.Data, UserCallsQuery.Data, UserCallsQuery.Variables> {
  /**
   * Fixed identifier returned by operationId(); the request composer can send it alongside or in
   * place of the document text, depending on the flags it is given.
   */
  public static final String OPERATION_ID =
      "d6da66c9757d7779088a028ef5665c75378c15f12e5eff31ba8547dc99d33f5f";

  /**
   * Built once when the class loads and returned by queryDocument(). Both fragment definitions
   * must stay in this text, because fragmentUserCallList spreads fragmentReminderListing on
   * callee, and the server rejects a document whose spread names an undefined fragment. Every
   * selection asks for __typename, which the mappers below read as their first field.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query userCalls($conditions:QueryUserCallsWhereWhereConditions!, $ord"
        + "erBy:[QueryUserCallsOrderByOrderByClause!]!, $first:Int!, $"
        + "page:Int!) {\n"
        + "  user_calls(first: $first, page: $page, where: $conditions, or"
        + "derBy: $orderBy) {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      ...fragmentUserCallList\n"
        + "    }\n"
        + "    paginatorInfo {\n"
        + "      __typename\n"
        + "      currentPage\n"
        + "      lastPage\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentUserCallList on UserCall {\n"
        + "  __typename\n"
        + "  id\n"
        + "  user_reminder_id\n"
        + "  status\n"
        + "  score\n"
        + "  started_at\n"
        + "  updated_at\n"
        + "  callee_type\n"
        + "  callee {\n"
        + "    __typename\n"
        + "    ...fragmentReminderListing\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentReminderListing on Listing {\n"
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
        + "}"
  );

  /**
   * Must match the operation name written in QUERY_DOCUMENT ("userCalls") so the name and the
   * document describe the same operation.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "userCalls";
    }
  };

  /**
   * Created once in the constructor and never replaced, so a query instance always sends the same
   * variable values.
   */
  private final UserCallsQuery.Variables variables;

  /**
   * The two object arguments are required (non-null) in the document, so they are rejected here
   * before a request exists. first and page are plain ints, so they can never be null, and no
   * range is checked on them.
   */
  public UserCallsQuery(QueryUserCallsWhereWhereConditions conditions,
      List<QueryUserCallsOrderByOrderByClause> orderBy, int first, int page) {
    // Checked at construction so a missing argument fails at once, not later while the request
    // body is being serialized.
    Utils.checkNotNull(conditions, "conditions == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new UserCallsQuery.Variables(conditions, orderBy, first, page);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the parsed type and the type callers receive, so no wrapping is needed and the
   * object is returned as is.
   */
  @Override
  public UserCallsQuery.Data wrapData(UserCallsQuery.Data data) {
    return data;
  }

  @Override
  public UserCallsQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserCallsQuery.Data> responseFieldMapper() {
    return new UserCallsQuery.Data.Mapper();
  }

  /**
   * Uses the defaults used throughout this class: auto-persisted queries off (false), full
   * document text included (true), and the default scalar adapters.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Passes the caller's flags straight to the composer. With autoPersistQueries on and
   * withQueryDocument off, the body can carry only OPERATION_ID, which the server must already
   * know.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each parse overload ends in parse(BufferedSource, ScalarTypeAdapters), which lets
   * SimpleOperationResponseParser drive the mapper from responseFieldMapper().
   */
  @Override
  public Response<UserCallsQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserCallsQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserCallsQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Copies the bytes into an okio Buffer so the single BufferedSource path handles both input
   * kinds.
   */
  @Override
  public Response<UserCallsQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fluent alternative to the constructor. Setters only store values; build() applies the same
   * null checks as the constructor.
   */
  public static final class Builder {
    private QueryUserCallsWhereWhereConditions conditions;

    private List<QueryUserCallsOrderByOrderByClause> orderBy;

    /**
     * Defaults to 0 when first(int) is never called, and build() does not catch that because ints
     * are not null-checked; the same holds for page.
     */
    private int first;

    private int page;

    Builder() {
    }

    public Builder conditions(QueryUserCallsWhereWhereConditions conditions) {
      this.conditions = conditions;
      return this;
    }

    public Builder orderBy(List<QueryUserCallsOrderByOrderByClause> orderBy) {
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
     * Repeats the constructor's checks so that a Builder missing conditions or orderBy fails here
     * rather than producing a query.
     */
    public UserCallsQuery build() {
      Utils.checkNotNull(conditions, "conditions == null");
      Utils.checkNotNull(orderBy, "orderBy == null");
      return new UserCallsQuery(conditions, orderBy, first, page);
    }
  }

  /**
   * Holds the four variable values two ways: as typed fields for the accessors and the marshaller,
   * and as a name-to-value map for valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order set in the constructor (conditions, orderBy, first,
     * page). It is transient, so it is left out when the object is serialized with Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final QueryUserCallsWhereWhereConditions conditions;

    private final List<QueryUserCallsOrderByOrderByClause> orderBy;

    private final int first;

    private final int page;

    Variables(QueryUserCallsWhereWhereConditions conditions,
        List<QueryUserCallsOrderByOrderByClause> orderBy, int first, int page) {
      this.conditions = conditions;
      this.orderBy = orderBy;
      this.first = first;
      this.page = page;
      // The keys must match the variable names declared in QUERY_DOCUMENT ($conditions, $orderBy,
      // $first, $page). first and page are autoboxed to Integer when stored.
      this.valueMap.put("conditions", conditions);
      this.valueMap.put("orderBy", orderBy);
      this.valueMap.put("first", first);
      this.valueMap.put("page", page);
    }

    public QueryUserCallsWhereWhereConditions conditions() {
      return conditions;
    }

    public List<QueryUserCallsOrderByOrderByClause> orderBy() {
      return orderBy;
    }

    public int first() {
      return first;
    }

    public int page() {
      return page;
    }

    /**
     * Returns a read-only view, so callers can read the values but cannot change the map that this
     * object keeps.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the same order as valueMap. The conditions and orderBy elements
     * marshal themselves through their own marshallers.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeObject("conditions", conditions.marshaller());

          // The list writer is called back by the writer. It walks orderBy in order, so clause
          // order, which the server likely uses as sort priority, is kept.
          writer.writeList("orderBy", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryUserCallsOrderByOrderByClause elem : orderBy) {
                // A null element is written as a null object, not skipped, so the list keeps its
                // length and positions.
                listItemWriter.writeObject(elem != null ? elem.marshaller() : null);
              }
            }
          });

          // Written as JSON numbers; values such as 0 or a negative page are passed through
          // unchanged.
          writer.writeInt("first", first);

          writer.writeInt("page", page);
        }
      };
    }
  }

  /**
   * Root of the parsed reply. It holds only the user_calls field, which may be null, unlike the
   * nested classes, whose fields are all required.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes user_calls together with its arguments. Each argument maps to a {kind: Variable,
     * variableName} pair, so the GraphQL argument "where" is bound to the variable named
     * "conditions". The true flag marks the field optional, which is why the constructor does not
     * null-check it.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forObject("user_calls", "user_calls", new UnmodifiableMapBuilder<String, Object>(4)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
          .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
          .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "conditions")
          .build())
        .put("orderBy", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderBy")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, for example when the server returns null for user_calls. The marshaller, equals
     * and hashCode each handle that case.
     */
    final UserCallsQuery.User_calls user_calls;

    /**
     * Cached string, built on the first toString() call. Because the fields are final, the cached
     * value never goes stale. A race between two threads only builds the same string twice.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCode;

    /**
     * Set after hashCode is written. Since both are volatile, a thread that sees true also sees
     * the finished hash. Without the flag, a hash that happened to be 0 would be computed again on
     * every call.
     */
    private transient volatile boolean hashCodeMemoized;

    public Data(UserCallsQuery.User_calls user_calls) {
      this.user_calls = user_calls;
    }

    public UserCallsQuery.User_calls user_calls() {
      return this.user_calls;
    }

    /**
     * Writes user_calls under responseFields[0], or an explicit null when it is absent, so the
     * output keeps the key.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject(responseFields[0], user_calls != null ? user_calls.marshaller() : null);
        }
      };
    }

    /**
     * Built once and reused afterwards. The text calls user_calls.toString(), so it includes the
     * cached text of the nested objects.
     */
    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "user_calls=" + user_calls
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // A null user_calls equals only another null user_calls. Otherwise comparison goes down
      // through User_calls.equals.
      if (o instanceof UserCallsQuery.Data) {
        UserCallsQuery.Data that = (UserCallsQuery.Data) o;
        return ((this.user_calls == null) ? (that.user_calls == null) : this.user_calls.equals(that.user_calls));
      }
      return false;
    }

    /**
     * Uses the same multiply-then-XOR scheme as the other classes here. With a null user_calls, h
     * = 1 × 1000003 = 1000003, then XOR 0 leaves 1000003.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        // Multiplying by the prime before each XOR makes field order matter in the classes that
        // have several fields, so two objects whose field values are swapped usually get different
        // hashes.
        h *= 1000003;
        h ^= (user_calls == null) ? 0 : user_calls.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The copy shares the same user_calls reference. That is fine because User_calls is immutable.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.user_calls = this.user_calls;
      return builder;
    }

    public static final class Builder {
      private UserCallsQuery.User_calls user_calls;

      Builder() {
      }

      public Builder user_calls(UserCallsQuery.User_calls user_calls) {
        this.user_calls = user_calls;
        return this;
      }

      /**
       * Lets the caller edit a nested builder in place. It starts from a copy of the current value
       * if there is one, or from an empty builder otherwise.
       */
      public Builder user_calls(Mutator<UserCallsQuery.User_calls.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        User_calls.Builder builder;
        // When user_calls is null, the mutator gets an empty builder. If the mutator does not set
        // __typename, data and paginatorInfo, the build() call below throws.
        if (this.user_calls != null) {
          builder = this.user_calls.toBuilder();
        } else {
          builder = UserCallsQuery.User_calls.builder();
        }
        // The mutator runs before build(), so any change it makes is checked by
        // User_calls.Builder.build() before it is stored.
        mutator.accept(builder);
        this.user_calls = builder.build();
        return this;
      }

      public UserCallsQuery.Data build() {
        return new UserCallsQuery.Data(user_calls);
      }
    }

    /**
     * Entry mapper returned by responseFieldMapper(); the response parser calls it once per reply.
     */
    public static final class Mapper implements ResponseFieldMapper<UserCallsQuery.Data> {
      /**
       * Made once per mapper and reused for each nested read, so no new child mapper is needed on
       * each call.
       */
      final UserCallsQuery.User_calls.Mapper user_callsFieldMapper = new UserCallsQuery.User_calls.Mapper();

      @Override
      public UserCallsQuery.Data map(ResponseReader reader) {
        // readObject calls back with a reader scoped to the user_calls JSON object. The callback
        // then runs the child mapper inside that scope.
        final UserCallsQuery.User_calls user_calls = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<UserCallsQuery.User_calls>() {
          @Override
          public UserCallsQuery.User_calls read(ResponseReader reader) {
            return user_callsFieldMapper.map(reader);
          }
        });
        return new UserCallsQuery.Data(user_calls);
      }
    }
  }

  /**
   * Paged result: the type name, the page's items in server order, and the paging counters. The
   * constructor and build() both require all three to be non-null.
   */
  public static class User_calls {
    /**
     * The order of this array is relied on by position: the marshaller and Mapper both use
     * responseFields[0], [1] and [2] for __typename, data and paginatorInfo. The false flags mark
     * each one required.
     */
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("data", "data", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<UserCallsQuery.Data1> data;

    final UserCallsQuery.PaginatorInfo paginatorInfo;

    private transient volatile String toStringValue;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Rejects null for each field, so equals, hashCode and the marshaller can dereference them
     * without checks. An empty data list is allowed.
     */
    public User_calls(String __typename, List<UserCallsQuery.Data1> data,
        UserCallsQuery.PaginatorInfo paginatorInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = Utils.checkNotNull(data, "data == null");
      this.paginatorInfo = Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<UserCallsQuery.Data1> data() {
      return this.data;
    }

    public UserCallsQuery.PaginatorInfo paginatorInfo() {
      return this.paginatorInfo;
    }

    /**
     * Writes the fields back in the same order and under the same descriptors used for reading, so
     * output written this way can be read again by Mapper.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // The writer calls back with the same list, cast back to Data1. Each item writes its own
          // fields through its marshaller.
          writer.writeList(responseFields[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (UserCallsQuery.Data1 $item : (List<UserCallsQuery.Data1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          // No null check is needed here, because the constructor guarantees paginatorInfo is
          // present.
          writer.writeObject(responseFields[2], paginatorInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "User_calls{"
          + "__typename=" + __typename + ", "
          + "data=" + data + ", "
          + "paginatorInfo=" + paginatorInfo
          + "}";
      }
      return toStringValue;
    }

    /**
     * Compares all three fields, and the data lists by List.equals, which is order-sensitive: the
     * same calls in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCallsQuery.User_calls) {
        UserCallsQuery.User_calls that = (UserCallsQuery.User_calls) o;
        return (this.__typename.equals(that.__typename))
         && (this.data.equals(that.data))
         && (this.paginatorInfo.equals(that.paginatorInfo));
      }
      return false;
    }

    /**
     * Example of the order effect: swapping two Data1 items changes data.hashCode(), and so the
     * final h, because List.hashCode weighs position.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        h *= 1000003;
        h ^= paginatorInfo.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * The copy shares the same data list reference. data(Mutator) never edits that list; it builds
     * a new ArrayList instead.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.data = this.data;
      builder.paginatorInfo = this.paginatorInfo;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private List<UserCallsQuery.Data1> data;

      private UserCallsQuery.PaginatorInfo paginatorInfo;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder data(List<UserCallsQuery.Data1> data) {
        this.data = data;
        return this;
      }

      public Builder paginatorInfo(UserCallsQuery.PaginatorInfo paginatorInfo) {
        this.paginatorInfo = paginatorInfo;
        return this;
      }

      /**
       * Turns each existing item into a builder and gives the whole list to the mutator, which can
       * edit, add, remove or reorder entries. It then rebuilds each entry into a new list.
       */
      public Builder data(Mutator<List<UserCallsQuery.Data1.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<UserCallsQuery.Data1.Builder> builders = new ArrayList<>();
        if (this.data != null) {
          for (UserCallsQuery.Data1 item : this.data) {
            // A null item stays a null placeholder, so positions do not shift. If this.data is
            // null, the mutator starts with an empty list.
            builders.add(item != null ? item.toBuilder() : null);
          }
        }
        // Any builder the mutator edits or adds is checked when it is built in the loop below. A
        // Data1.Builder missing __typename or fragments throws there.
        mutator.accept(builders);
        List<UserCallsQuery.Data1> list = new ArrayList<>();
        for (UserCallsQuery.Data1.Builder builder : builders) {
          list.add(builder != null ? builder.build() : null);
        }
        this.data = list;
        return this;
      }

      /**
       * Works like Data.Builder.user_calls(Mutator): it edits a copy of the current paginatorInfo,
       * or a fresh builder, then rebuilds it.
       */
      public Builder paginatorInfo(Mutator<UserCallsQuery.PaginatorInfo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        PaginatorInfo.Builder builder;
        if (this.paginatorInfo != null) {
          builder = this.paginatorInfo.toBuilder();
        } else {
          builder = UserCallsQuery.PaginatorInfo.builder();
        }
        mutator.accept(builder);
        this.paginatorInfo = builder.build();
        return this;
      }

      /**
       * The constructor would run these checks too. Running them here first just makes a missing
       * field fail before construction starts.
       */
      public UserCallsQuery.User_calls build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(data, "data == null");
        Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
        return new UserCallsQuery.User_calls(__typename, data, paginatorInfo);
      }
    }

    /**
     * Called inside the user_calls object. It reads the three fields in the order of the
     * responseFields array.
     */
    public static final class Mapper implements ResponseFieldMapper<UserCallsQuery.User_calls> {
      final UserCallsQuery.Data1.Mapper data1FieldMapper = new UserCallsQuery.Data1.Mapper();

      final UserCallsQuery.PaginatorInfo.Mapper paginatorInfoFieldMapper = new UserCallsQuery.PaginatorInfo.Mapper();

      @Override
      public UserCallsQuery.User_calls map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // The list reader calls back once per JSON array element. Each element is read as an
        // object, and the same data1FieldMapper is reused for all of them.
        final List<UserCallsQuery.Data1> data = reader.readList(responseFields[1], new ResponseReader.ListReader<UserCallsQuery.Data1>() {
          @Override
          public UserCallsQuery.Data1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserCallsQuery.Data1>() {
              @Override
              public UserCallsQuery.Data1 read(ResponseReader reader) {
                return data1FieldMapper.map(reader);
              }
            });
          }
        });
        // Same object-scoped read as in Data.Mapper. If the JSON has no paginatorInfo, the
        // constructor below rejects the null.
        final UserCallsQuery.PaginatorInfo paginatorInfo = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<UserCallsQuery.PaginatorInfo>() {
          @Override
          public UserCallsQuery.PaginatorInfo read(ResponseReader reader) {
            return paginatorInfoFieldMapper.map(reader);
          }
        });
        return new UserCallsQuery.User_calls(__typename, data, paginatorInfo);
      }
    }
  }

  /**
   * One page item: its __typename plus the fields chosen by the fragmentUserCallList spread. Those
   * fragment fields sit in the same JSON object as __typename, not in a nested one.
   */
  public static class Data1 {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final UserCallsQuery.Data1.Fragments fragments;

    private transient volatile String toStringValue;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Both parts are required. fragments always wraps a non-null FragmentUserCallList (see
     * Fragments).
     */
    public Data1(String __typename, UserCallsQuery.Data1.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public UserCallsQuery.Data1.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer, so both
     * end up in one flat JSON object that matches the reply's shape.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          // Calls the fragment's marshaller directly, not through writeObject, because the
          // fragment fields are not nested under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data1{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCallsQuery.Data1) {
        UserCallsQuery.Data1 that = (UserCallsQuery.Data1) o;
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.fragments = this.fragments;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private UserCallsQuery.Data1.Fragments fragments;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(UserCallsQuery.Data1.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      public Builder fragments(Mutator<UserCallsQuery.Data1.Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = UserCallsQuery.Data1.Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public UserCallsQuery.Data1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new UserCallsQuery.Data1(__typename, fragments);
      }
    }

    /**
     * The reader is not moved between the two reads: __typename and the fragment fields come from
     * the same JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<UserCallsQuery.Data1> {
      final UserCallsQuery.Data1.Fragments.Mapper fragmentsFieldMapper = new UserCallsQuery.Data1.Fragments.Mapper();

      @Override
      public UserCallsQuery.Data1 map(ResponseReader reader) {
        final String __typename = reader.readString(responseFields[0]);
        // Passes the current reader straight through, not a nested one, because a fragment spread
        // adds fields to the object that contains it.
        final UserCallsQuery.Data1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserCallsQuery.Data1(__typename, fragments);
      }
    }

    /**
     * Wraps the fragment read from the same object as its parent Data1. Its one field is required.
     */
    public static class Fragments {
      final FragmentUserCallList fragmentUserCallList;

      private transient volatile String toStringValue;

      private transient volatile int hashCode;

      private transient volatile boolean hashCodeMemoized;

      public Fragments(FragmentUserCallList fragmentUserCallList) {
        this.fragmentUserCallList = Utils.checkNotNull(fragmentUserCallList, "fragmentUserCallList == null");
      }

      public FragmentUserCallList fragmentUserCallList() {
        return this.fragmentUserCallList;
      }

      /**
       * writeFragment lets the fragment's marshaller write its fields at the current level, which
       * is the reverse of readFragment in the Mapper below.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(fragmentUserCallList.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if (toStringValue == null) {
          toStringValue = "Fragments{"
            + "fragmentUserCallList=" + fragmentUserCallList
            + "}";
        }
        return toStringValue;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UserCallsQuery.Data1.Fragments) {
          UserCallsQuery.Data1.Fragments that = (UserCallsQuery.Data1.Fragments) o;
          return (this.fragmentUserCallList.equals(that.fragmentUserCallList));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentUserCallList.hashCode();
          hashCode = h;
          hashCodeMemoized = true;
        }
        return hashCode;
      }

      public static Builder builder() {
        return new Builder();
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.fragmentUserCallList = this.fragmentUserCallList;
        return builder;
      }

      public static final class Builder {
        private FragmentUserCallList fragmentUserCallList;

        Builder() {
        }

        public Builder fragmentUserCallList(FragmentUserCallList fragmentUserCallList) {
          this.fragmentUserCallList = fragmentUserCallList;
          return this;
        }

        public UserCallsQuery.Data1.Fragments build() {
          Utils.checkNotNull(fragmentUserCallList, "fragmentUserCallList == null");
          return new UserCallsQuery.Data1.Fragments(fragmentUserCallList);
        }
      }

      /**
       * Reads the fragment through a fragment descriptor keyed on __typename. The reader uses it
       * to hand the same-level reader to FragmentUserCallList.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<UserCallsQuery.Data1.Fragments> {
        final static ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentUserCallList.Mapper fragmentUserCallListFieldMapper = new FragmentUserCallList.Mapper();

        @Override
        public UserCallsQuery.Data1.Fragments map(ResponseReader reader) {
          // The callback's reader points at the same JSON object as Data1. If the fragment is not
          // read and null comes back, the Fragments constructor rejects it.
          final FragmentUserCallList fragmentUserCallList = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<FragmentUserCallList>() {
            @Override
            public FragmentUserCallList read(ResponseReader reader) {
              return fragmentUserCallListFieldMapper.map(reader);
            }
          });
          return new UserCallsQuery.Data1.Fragments(fragmentUserCallList);
        }
      }
    }
  }

  /**
   * Paging counters the server returns with each page. currentPage and lastPage are ints, so each
   * one always holds a number.
   */
  public static class PaginatorInfo {
    static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("lastPage", "lastPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int currentPage;

    final int lastPage;

    private transient volatile String toStringValue;

    private transient volatile int hashCode;

    private transient volatile boolean hashCodeMemoized;

    /**
     * Only __typename is checked. Any pair of ints is accepted, including currentPage greater than
     * lastPage.
     */
    public PaginatorInfo(String __typename, int currentPage, int lastPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.currentPage = currentPage;
      this.lastPage = lastPage;
    }

    public String __typename() {
      return this.__typename;
    }

    public int currentPage() {
      return this.currentPage;
    }

    public int lastPage() {
      return this.lastPage;
    }

    /**
     * Writes the three fields in descriptor order, matching the order Mapper uses to read them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], __typename);
          writer.writeInt(responseFields[1], currentPage);
          writer.writeInt(responseFields[2], lastPage);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "PaginatorInfo{"
          + "__typename=" + __typename + ", "
          + "currentPage=" + currentPage + ", "
          + "lastPage=" + lastPage
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCallsQuery.PaginatorInfo) {
        UserCallsQuery.PaginatorInfo that = (UserCallsQuery.PaginatorInfo) o;
        return (this.__typename.equals(that.__typename))
         && (this.currentPage == that.currentPage)
         && (this.lastPage == that.lastPage);
      }
      return false;
    }

    /**
     * Example with currentPage 2 and lastPage 5: h becomes ((1×1000003 ^ T)×1000003 ^ 2)×1000003 ^
     * 5, where T is __typename.hashCode(). int overflow wraps silently, which is harmless for a
     * hash.
     */
    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= currentPage;
        h *= 1000003;
        h ^= lastPage;
        hashCode = h;
        hashCodeMemoized = true;
      }
      return hashCode;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies all three values. Since the ints are copied by value and the String is immutable,
     * editing the builder cannot change this object.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.currentPage = this.currentPage;
      builder.lastPage = this.lastPage;
      return builder;
    }

    public static final class Builder {
      private String __typename;

      private int currentPage;

      private int lastPage;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder currentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
      }

      public Builder lastPage(int lastPage) {
        this.lastPage = lastPage;
        return this;
      }

      /**
       * Only __typename can be missing. A counter that was never set builds as 0 without any
       * error.
       */
      public UserCallsQuery.PaginatorInfo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new UserCallsQuery.PaginatorInfo(__typename, currentPage, lastPage);
      }
    }

    /**
     * Has no child mappers, because every PaginatorInfo field is a scalar read straight from the
     * current object.
     */
    public static final class Mapper implements ResponseFieldMapper<UserCallsQuery.PaginatorInfo> {
      @Override
      public UserCallsQuery.PaginatorInfo map(ResponseReader reader) {
        // Reads run in descriptor order: __typename, currentPage, then lastPage, the same order
        // the marshaller writes them.
        final String __typename = reader.readString(responseFields[0]);
        final int currentPage = reader.readInt(responseFields[1]);
        final int lastPage = reader.readInt(responseFields[2]);
        return new UserCallsQuery.PaginatorInfo(__typename, currentPage, lastPage);
      }
    }
  }
}
