/*
 * Describes one paged GraphQL query over user_calls records and turns its JSON response into
 * immutable Java objects. A caller supplies a conditions object plus the first and page integers,
 * which Variables keeps and writes into the request; the fixed query text always orders results by
 * CREATED_AT descending. On a response, Data.Mapper reads the user_calls object, User_calls.Mapper
 * reads its item list and paginator info, and each item's Fragments.Mapper passes the same object
 * to the FragmentUserCall mapper. Every response class can write itself back out through a
 * marshaller, compares by value, caches its hash and string, and offers builders with mutator
 * hooks for making altered copies.
 */
package mutations.userCall;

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

import fragment.FragmentUserCall;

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

import type.QueryUserCallsWhereWhereConditions;

/**
 * Request and response type are both Data, so wrapData has nothing to convert; the instance itself
 * only holds the Variables built at construction.
 */
public final class UserCallsQuery implements Query<UserCallsQuery.Data, UserCallsQuery.Data, UserCallsQuery.Variables> {
  /**
   * Returned by operationId(); it identifies the operation when the request body is composed
   * without the full query text.
   */
  public static final String OPERATION_ID = "bf83cf58d7aeca283ff0e0ac37dddb1fdf2f2435ca32d908d136d206bea03a66";

  /**
   * Minified once when the class loads. The orderBy argument is written into the text rather than
   * passed as a variable, so callers cannot change the sort order. The fragment selects only
   * __typename, id and started_at, so those are the only UserCall fields a response can carry.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query userCalls($conditions:QueryUserCallsWhereWhereConditions!, $first:Int!, $page:Int!) {\n"
        + "  user_calls(first: $first, page: $page, where: $conditions, orderBy: [{ column: CREATED_AT, order: DESC }]) {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      ...fragmentUserCall\n"
        + "    }\n"
        + "    paginatorInfo {\n"
        + "      __typename\n"
        + "      currentPage\n"
        + "      lastPage\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentUserCall on UserCall {\n"
        + "  __typename\n"
        + "  id\n"
        + "  started_at\n"
        + "}"
  );

  /**
   * Single shared name instance, returned by name() on every query object.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "userCalls";
    }
  };

  /**
   * Fixed at construction; the query has no setters, so a new query must be built to change
   * conditions or paging.
   */
  private final UserCallsQuery.Variables variables;

  /**
   * Rejects a null conditions object at once, because Variables.marshaller later calls
   * conditions.marshaller() and would otherwise fail only when the request is written.
   */
  public UserCallsQuery(@NotNull QueryUserCallsWhereWhereConditions conditions, int first, int page) {
    if (conditions == null) throw new NullPointerException("conditions == null");

    variables = new UserCallsQuery.Variables(conditions,first,page);

  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public UserCallsQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper on each call; the nested mappers it creates are held in fields and reused for
   * every list item within that mapping.
   */
  public ResponseFieldMapper<UserCallsQuery.Data> responseFieldMapper() {
    return new UserCallsQuery.Data.Mapper();
  }

  /**
   * The Builder's first and page are ints that default to 0 when their setters are never called,
   * while a missing conditions object makes build() throw.
   */
  public static UserCallsQuery.Builder builder() {
    return new UserCallsQuery.Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Every other parse overload ends here, and the shared parser uses this query's
   * responseFieldMapper to build Data from the JSON.
   */
  @NotNull
  @Override
  public Response<UserCallsQuery.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload can do the parsing.
   */
  @NotNull
  @Override
  public Response<UserCallsQuery.Data> parse(@NotNull ByteString byteString, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so custom scalar adapters are only applied when passed
   * explicitly to the two-argument overloads.
   */
  @NotNull
  @Override
  public Response<UserCallsQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @NotNull
  @Override
  public Response<UserCallsQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full query
   * text instead of depending on a persisted-query lookup.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags; with autoPersistQueries true and withQueryDocument false
   * the body depends on OPERATION_ID being known to the server.
   */
  @NotNull
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @NotNull
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Returns its argument unchanged, null included, since Data already is the type the caller
   * receives.
   */
  @NotNull
  @Override
  public UserCallsQuery.Data wrapData(@Nullable UserCallsQuery.Data data) {
    return data;
  }

  /**
   * Mutable and not checked until build(); a builder can be reused, and each build() makes an
   * independent query from the current values.
   */
  public static final class Builder {
    private QueryUserCallsWhereWhereConditions conditions;
    /**
     * Unset first and page stay 0 and are sent as 0, because the primitive ints carry no "missing"
     * state.
     */
    private int first;
    private int page;

    Builder() {
    }

    public UserCallsQuery.Builder conditions(@NotNull QueryUserCallsWhereWhereConditions conditions) {
      this.conditions = conditions;
      return this;
    }

    public UserCallsQuery.Builder first(int first) {
      this.first = first;
      return this;
    }

    public UserCallsQuery.Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * Same null check as the constructor, so a builder without conditions fails here and not later
     * when the request is sent.
     */
    public UserCallsQuery build() {
      if (conditions == null) throw new NullPointerException("conditions == null");
      return new UserCallsQuery(conditions,first,page);
    }
  }

  /**
   * Holds the three GraphQL variables in two forms: typed fields used by marshaller() and a
   * name-keyed map returned by valueMap().
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so valueMap() always lists conditions, first, page in
     * that order; it is transient and therefore skipped by Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final QueryUserCallsWhereWhereConditions conditions;

    private final int first;

    private final int page;

    Variables(@NotNull QueryUserCallsWhereWhereConditions conditions, int first, int page) {
      this.conditions = conditions;
      this.first= first;
      this.page= page;

      // The ints are boxed to Integer in the map, while conditions goes in as the same object the
      // query holds.
      this.valueMap.put("conditions", conditions);
      this.valueMap.put("first",first);
      this.valueMap.put("page",page);
    }

    @NotNull
    public QueryUserCallsWhereWhereConditions conditions() {
      return conditions;
    }

    public int first() {
      return first;
    }

    public int page() {
      return page;
    }

    /**
     * Callers get a read-only view; put or remove on it throws UnsupportedOperationException, and
     * the inner map has no other writers after construction.
     */
    @NotNull
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables in the request body under the names the query text declares
     * ($conditions, $first, $page); renaming either side alone would break the match.
     */
    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(@NotNull InputFieldWriter writer) throws IOException {
          // Delegates to the conditions object's own marshaller, so its nested fields are written
          // as a JSON object under "conditions".
          writer.writeObject("conditions", conditions.marshaller());
          writer.writeInt("first",first);
          writer.writeInt("page",page);
        }
      };
    }
  }

  /**
   * Root of the response tree. Unlike the nested classes, its user_calls value may be null, and
   * equals, hashCode and the marshaller all test for that.
   */
  public static class Data  implements Operation.Data {
    /**
     * The arguments map links first, page and where to the query variables of the same names
     * (where to $conditions) and stores orderBy as a literal string. The true argument marks
     * user_calls as optional, the only field in this query declared that way.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forObject("user_calls", "user_calls", new UnmodifiableMapBuilder<String, Object>(4).put("first", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "first").build()).put("page", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "page").build()).put("where", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "conditions").build()).put("orderBy", "[{column=CREATED_AT, order=DESC}]").build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final UserCallsQuery.User_calls user_calls;

    /**
     * Cached toString result; the fields it reads are final, so computing it once stays correct
     * for the object's life.
     */
    private transient volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true; two threads may both compute it, but
     * they get the same value from the same final field.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UserCallsQuery.User_calls user_calls) {
      this.user_calls = user_calls;
    }

    public UserCallsQuery.User_calls user_calls() {
      return this.user_calls;
    }

    /**
     * Writes user_calls back in the response layout, or writes null for it when absent, so a Data
     * can be serialized again, for instance into a cache.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], user_calls != null ? user_calls.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
                + "user_calls=" + user_calls
                + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both user_calls are null or when those values are equal; the
     * cached string and hash fields play no part.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserCallsQuery.Data) {
        UserCallsQuery.Data that = (UserCallsQuery.Data) o;
        return ((this.user_calls == null) ? (that.user_calls == null) : this.user_calls.equals(that.user_calls));
      }
      return false;
    }

    /**
     * Example: with user_calls null, h goes 1, then 1 * 1000003 = 1000003, then 1000003 ^ 0 =
     * 1000003, and that value is cached.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (user_calls == null) ? 0 : user_calls.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the single top-level field and delegates its body to one User_calls.Mapper held in a
     * field, so repeated map calls reuse it.
     */
    public static final class Mapper implements ResponseFieldMapper<UserCallsQuery.Data> {
      final User_calls.Mapper user_callsFieldMapper = new User_calls.Mapper();

      @Override
      public UserCallsQuery.Data map(ResponseReader reader) {
        // The ObjectReader is only invoked when the reader finds an object for this field, which
        // is how a missing user_calls becomes null here.
        final User_calls user_calls = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UserCallsQuery.User_calls>() {
          @Override
          public UserCallsQuery.User_calls read(ResponseReader reader) {
            return user_callsFieldMapper.map(reader);
          }
        });
        return new UserCallsQuery.Data(user_calls);
      }
    }

    /**
     * Copies the current reference into a new builder, so changes made through the builder leave
     * this Data unchanged.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.user_calls = user_calls;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private User_calls user_calls;

      Builder() {
      }

      public Builder user_calls(User_calls user_calls) {
        this.user_calls = user_calls;
        return this;
      }

      /**
       * Edits a copy: starts from the present user_calls via toBuilder, or an empty builder if
       * there is none, lets the mutator change it, then stores the rebuilt value.
       */
      public Builder user_calls(@NotNull Mutator<User_calls.Builder> mutator) {
        if (mutator == null) throw new NullPointerException("mutator == null");
        // With no prior value the fresh builder has no fields set, so the mutator must set
        // __typename, data and paginatorInfo or User_calls.Builder.build() throws.
        UserCallsQuery.User_calls.Builder builder = user_calls != null ? user_calls.toBuilder() : User_calls.builder();
        mutator.accept(builder);
        this.user_calls = builder.build();
        return this;
      }

      /**
       * No checks here, because user_calls is allowed to be null.
       */
      public UserCallsQuery.Data build() {
        return new UserCallsQuery.Data(user_calls);
      }
    }
  }

  /**
   * The paged result: a required item list and required paging info. Its constructor throws on any
   * null, so a response missing one of these fields fails during mapping.
   */
  public static class User_calls {
    /**
     * Indexes 0, 1 and 2 are used by position in marshaller() and Mapper.map; reordering this
     * array means changing those indexes too.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("data", "data", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final java.lang.String __typename;

    final List<UserCallsQuery.Data1> data;

    final UserCallsQuery.PaginatorInfo paginatorInfo;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Keeps the given list reference rather than copying it.
     */
    public User_calls(@NotNull java.lang.String __typename, @NotNull List<UserCallsQuery.Data1> data, @NotNull UserCallsQuery.PaginatorInfo paginatorInfo) {
      if (__typename == null) throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      if (data == null) throw new NullPointerException("data == null");
      this.data = data;
      if (paginatorInfo == null) throw new NullPointerException("paginatorInfo == null");
      this.paginatorInfo = paginatorInfo;
    }

    @NotNull
    public java.lang.String __typename() {
      return this.__typename;
    }

    /**
     * The paginated result
     */
    @NotNull
    public List<UserCallsQuery.Data1> data() {
      return this.data;
    }

    /**
     * The actual pagination information
     */
    @NotNull
    public UserCallsQuery.PaginatorInfo paginatorInfo() {
      return this.paginatorInfo;
    }

    /**
     * Writes fields in array order: __typename, then each list item as an object through its own
     * marshaller, then paginatorInfo.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast is unchecked; the list is written item by item, so a null element would throw
          // when marshaller() is called on it.
          writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (UserCallsQuery.Data1 $item : ((List<UserCallsQuery.Data1>) value)) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], paginatorInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_calls{"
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
      if (o instanceof User_calls) {
        User_calls that = (User_calls) o;
        return this.__typename.equals(that.__typename)
                && this.data.equals(that.data)
                && this.paginatorInfo.equals(that.paginatorInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example of the fold: start at 1, multiply by 1000003 and xor in the __typename hash, then
      // repeat the multiply and xor for data and for paginatorInfo; the list hash follows
      // List.hashCode, so equal lists give equal results.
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
     * Both nested mappers live in fields and are reused for every list item and every call.
     */
    public static final class Mapper implements ResponseFieldMapper<User_calls> {
      final UserCallsQuery.Data1.Mapper data1FieldMapper = new UserCallsQuery.Data1.Mapper();

      final PaginatorInfo.Mapper paginatorInfoFieldMapper = new PaginatorInfo.Mapper();

      @Override
      public User_calls map(ResponseReader reader) {
        // Reads __typename first to keep the order of $responseFields; a null here makes the
        // constructor below throw.
        final java.lang.String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and mapped by the shared Data1.Mapper, giving one
        // Data1 per element in response order.
        final List<UserCallsQuery.Data1> data = reader.readList($responseFields[1], new ResponseReader.ListReader<UserCallsQuery.Data1>() {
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
        final UserCallsQuery.PaginatorInfo paginatorInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<UserCallsQuery.PaginatorInfo>() {
          @Override
          public UserCallsQuery.PaginatorInfo read(ResponseReader reader) {
            return paginatorInfoFieldMapper.map(reader);
          }
        });
        // All three values go through the null-checking constructor, so a null from the reader
        // surfaces as a NullPointerException naming the field.
        return new User_calls(__typename, data, paginatorInfo);
      }
    }

    /**
     * Shares the same list and object references; the data(Mutator) setter builds a new list,
     * leaving the original list as it was.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.data = data;
      builder.paginatorInfo = paginatorInfo;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private java.lang.String __typename;

      private List<UserCallsQuery.Data1> data;

      private UserCallsQuery.PaginatorInfo paginatorInfo;

      Builder() {
      }

      public Builder __typename(@NotNull java.lang.String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder data(@NotNull List<UserCallsQuery.Data1> data) {
        this.data = data;
        return this;
      }

      public Builder paginatorInfo(@NotNull UserCallsQuery.PaginatorInfo paginatorInfo) {
        this.paginatorInfo = paginatorInfo;
        return this;
      }

      /**
       * Rebuilds the list through builders: each item becomes a builder, the mutator may add,
       * remove, reorder or edit them, and the result is built into a new ArrayList. Example: two
       * items and a mutator that removes index 0 leave a one-item list built from the second.
       */
      public Builder data(@NotNull Mutator<List<UserCallsQuery.Data1.Builder>> mutator) {
        if (mutator == null) throw new NullPointerException("mutator == null");
        // Starts empty when no data is set, so the mutator alone decides the list contents.
        List<UserCallsQuery.Data1.Builder> builder = new ArrayList<>();
        if (data != null) {
          for (UserCallsQuery.Data1 $item : data) {
            // Null items stay null as builder slots and come back as null items, keeping positions
            // intact.
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        // A fresh list, so a list passed earlier through data(List) is never modified.
        data = new ArrayList<>();
        for (UserCallsQuery.Data1.Builder $item : builder) {
          data.add($item != null ? $item.build() : null);
        }
        return this;
      }

      public Builder paginatorInfo(@NotNull Mutator<UserCallsQuery.PaginatorInfo.Builder> mutator) {
        if (mutator == null) throw new NullPointerException("mutator == null");
        UserCallsQuery.PaginatorInfo.Builder builder = paginatorInfo != null ? paginatorInfo.toBuilder() : PaginatorInfo.builder();
        mutator.accept(builder);
        this.paginatorInfo = builder.build();
        return this;
      }

      /**
       * Checks the same three fields as the constructor, so a missing value fails with the
       * builder's message before construction.
       */
      public User_calls build() {
        if (__typename == null) throw new NullPointerException("__typename == null");
        if (data == null) throw new NullPointerException("data == null");
        if (paginatorInfo == null) throw new NullPointerException("paginatorInfo == null");
        return new User_calls(__typename, data, paginatorInfo);
      }
    }
  }

  /**
   * One element of the data list: its __typename plus a Fragments holder with the FragmentUserCall
   * fields read from the same JSON object.
   */
  public static class Data1 {
    /**
     * Both entries describe the same __typename field; only index 0 is read and written by this
     * class.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final java.lang.String __typename;

    private final Data1.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required; a list element without a resolvable fragment cannot be built.
     */
    public Data1(@NotNull java.lang.String __typename, @NotNull Data1.Fragments fragments) {
      if (__typename == null) throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      if (fragments == null) throw new NullPointerException("fragments == null");
      this.fragments = fragments;
    }

    @NotNull
    public java.lang.String __typename() {
      return this.__typename;
    }

    @NotNull
    public Data1.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets Fragments write the fragment's fields into the same object, so
     * they come out flat and not nested under a key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final Data1.Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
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
     * Reads __typename, then hands the same reader on, so the fragment mapper sees the fields of
     * this very list element.
     */
    public static final class Mapper implements ResponseFieldMapper<Data1> {
      final Data1.Fragments.Mapper fragmentsFieldMapper = new Data1.Fragments.Mapper();

      @Override
      public Data1 map(ResponseReader reader) {
        final java.lang.String __typename = reader.readString($responseFields[0]);
        // Called after __typename has been read; the fragment is taken from the current object
        // rather than from a nested field.
        final Data1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Data1(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.fragments = fragments;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private java.lang.String __typename;

      private Data1.Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull java.lang.String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Data1.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same copy-then-mutate pattern as the other mutator setters; a fresh Fragments builder
       * needs fragmentUserCall set or build() throws.
       */
      public Builder fragments(@NotNull Mutator<Data1.Fragments.Builder> mutator) {
        if (mutator == null) throw new NullPointerException("mutator == null");
        Data1.Fragments.Builder builder = fragments != null ? fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Data1 build() {
        if (__typename == null) throw new NullPointerException("__typename == null");
        if (fragments == null) throw new NullPointerException("fragments == null");
        return new Data1(__typename, fragments);
      }
    }

    /**
     * Wraps the FragmentUserCall value for one list element; equality and hashing depend solely on
     * that value.
     */
    public static class Fragments {
      final FragmentUserCall fragmentUserCall;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentUserCall fragmentUserCall) {
        if (fragmentUserCall == null) throw new NullPointerException("fragmentUserCall == null");
        this.fragmentUserCall = fragmentUserCall;
      }

      @NotNull
      public FragmentUserCall fragmentUserCall() {
        return this.fragmentUserCall;
      }

      /**
       * Uses writeFragment, which merges the fragment's fields into the enclosing object instead
       * of adding a named field.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final ResponseFieldMarshaller $fragmentUserCallMarshaller = fragmentUserCall.marshaller();
            writer.writeFragment($fragmentUserCallMarshaller);
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
                  + "fragmentUserCall=" + fragmentUserCall
                  + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Data1.Fragments) {
          Data1.Fragments that = (Data1.Fragments) o;
          return this.fragmentUserCall.equals(that.fragmentUserCall);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentUserCall.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Turns the current object into a FragmentUserCall via the fragment's own mapper, which is
       * created once per Fragments.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<Data1.Fragments> {
        /**
         * A fragment entry keyed on __typename with no conditions, so the fragment is read for
         * every list element whatever its type name.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentUserCall.Mapper fragmentUserCallFieldMapper = new FragmentUserCall.Mapper();

        @Override
        public Data1.Fragments map(ResponseReader reader) {
          // If the reader yields no fragment, the null reaches the Fragments constructor, which
          // throws.
          final FragmentUserCall fragmentUserCall = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentUserCall>() {
            @Override
            public FragmentUserCall read(ResponseReader reader) {
              return fragmentUserCallFieldMapper.map(reader);
            }
          });
          return new Data1.Fragments(fragmentUserCall);
        }
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.fragmentUserCall = fragmentUserCall;
        return builder;
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentUserCall fragmentUserCall;

        Builder() {
        }

        public Builder fragmentUserCall(@NotNull FragmentUserCall fragmentUserCall) {
          this.fragmentUserCall = fragmentUserCall;
          return this;
        }

        public Data1.Fragments build() {
          if (fragmentUserCall == null) throw new NullPointerException("fragmentUserCall == null");
          return new Data1.Fragments(fragmentUserCall);
        }
      }
    }
  }

  /**
   * Paging details for the result. Both page numbers are primitive ints, required by the field
   * definitions, and read straight from the response.
   */
  public static class PaginatorInfo {
    /**
     * Order matters: index 0 is __typename, 1 is currentPage and 2 is lastPage, matching the
     * indexes used in marshaller() and Mapper.map.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("lastPage", "lastPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final java.lang.String __typename;

    final int currentPage;

    final int lastPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is null-checked; the page ints are stored as given with no range check, so
     * currentPage may exceed lastPage if the response says so.
     */
    public PaginatorInfo(@NotNull java.lang.String __typename, int currentPage, int lastPage) {
      if (__typename == null) throw new NullPointerException("__typename == null");
      this.__typename = __typename;
      this.currentPage = currentPage;
      this.lastPage = lastPage;
    }

    @NotNull
    public java.lang.String __typename() {
      return this.__typename;
    }

    /**
     * The current page
     */
    public int currentPage() {
      return this.currentPage;
    }

    /**
     * The last page
     */
    public int lastPage() {
      return this.lastPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], currentPage);
          writer.writeInt($responseFields[2], lastPage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PaginatorInfo{"
                + "__typename=" + __typename + ", "
                + "currentPage=" + currentPage + ", "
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
      if (o instanceof UserCallsQuery.PaginatorInfo) {
        UserCallsQuery.PaginatorInfo that = (UserCallsQuery.PaginatorInfo) o;
        return this.__typename.equals(that.__typename)
                && this.currentPage == that.currentPage
                && this.lastPage == that.lastPage;
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The ints are xored in directly. Example: after the __typename step, the value is
      // multiplied by 1000003 and xored with currentPage, say 2, then multiplied again and xored
      // with lastPage, say 5.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= currentPage;
        h *= 1000003;
        h ^= lastPage;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the three fields in array order and builds the object with no nested mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<UserCallsQuery.PaginatorInfo> {
      @Override
      public UserCallsQuery.PaginatorInfo map(ResponseReader reader) {
        final java.lang.String __typename = reader.readString($responseFields[0]);
        final int currentPage = reader.readInt($responseFields[1]);
        final int lastPage = reader.readInt($responseFields[2]);
        return new UserCallsQuery.PaginatorInfo(__typename, currentPage, lastPage);
      }
    }

    /**
     * Copies all three values, so the builder starts as an exact copy and can change one field
     * before build().
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.__typename = __typename;
      builder.currentPage = currentPage;
      builder.lastPage = lastPage;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * currentPage and lastPage default to 0 if their setters are never called; only __typename is
     * required at build().
     */
    public static final class Builder {
      private java.lang.String __typename;

      private int currentPage;

      private int lastPage;

      Builder() {
      }

      public Builder __typename(@NotNull java.lang.String __typename) {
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
       * Fails only for a missing __typename; page numbers left unset build as 0.
       */
      public UserCallsQuery.PaginatorInfo build() {
        if (__typename == null) throw new NullPointerException("__typename == null");
        return new UserCallsQuery.PaginatorInfo(__typename, currentPage, lastPage);
      }
    }
  }
}
