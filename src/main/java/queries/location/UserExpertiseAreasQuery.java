/*
 * Defines a GraphQL query that asks the server for a page of user expertise areas, with optional
 * first and page variables, and turns the JSON reply into immutable value objects. A caller builds
 * the query with builder(), which packs both values into Variables; composeRequestBody then sends
 * the minified document with those variables. The parse overloads all end in
 * SimpleOperationResponseParser, which walks the mapper chain Data.Mapper,
 * User_expertise_areas.Mapper, Data1.Mapper, Fragments.Mapper and finally
 * FragmentUserExpertiseArea.Mapper. Each value class can write itself back through its marshaller,
 * can be copied and edited through builder() or toBuilder(), and caches its toString and hashCode
 * after the first call.
 */
package queries.location;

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

import fragment.FragmentUserExpertiseArea;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class UserExpertiseAreasQuery implements Query<UserExpertiseAreasQuery.Data, UserExpertiseAreasQuery.Data, UserExpertiseAreasQuery.Variables> {
  /**
   * Returned by operationId() as this operation's identity; it is paired with QUERY_DOCUMENT
   * below, so a change to the document text means this value has to be regenerated as well.
   */
  public static final String OPERATION_ID = "8a4b78c356b4e42bded78d2dcccfbd929842e8e6d2e2a49ada06a81b09077218";

  /**
   * Minified once, when the class loads. The defaults first = 5 and page = 1 are applied by the
   * server whenever a variable is left out of the request, which happens when the matching Input
   * is absent. The fragment's field list is what FragmentUserExpertiseArea.Mapper reads, so the
   * selection must stay in step with that mapper and with the $responseFields arrays in this
   * class.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query userExpertiseAreas($first:Int = 5, $page:Int = 1) {\n"
      + "  user_expertise_areas(first: $first, page: $page) {\n"
      + "    __typename\n"
      + "    data {\n"
      + "      __typename\n"
      + "      ...fragmentUserExpertiseArea\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment fragmentUserExpertiseArea on UserExpertiseArea {\n"
      + "  __typename\n"
      + "  id\n"
      + "  user_id\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    category_id\n"
      + "    category\n"
      + "  }\n"
      + "  contactTypes {\n"
      + "    __typename\n"
      + "    contact_type_id\n"
      + "    contactType\n"
      + "  }\n"
      + "  geom_center\n"
      + "  radius\n"
      + "  geom {\n"
      + "    __typename\n"
      + "    type\n"
      + "    features {\n"
      + "      __typename\n"
      + "      type\n"
      + "      properties {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "      geometry {\n"
      + "        __typename\n"
      + "        type\n"
      + "        coordinates\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * The name returned here matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    public String name() {
      return "userExpertiseAreas";
    }
  };

  /**
   * Set once in the constructor and never replaced, so one query object always sends the same
   * variables.
   */
  private final UserExpertiseAreasQuery.Variables variables;

  /**
   * Each Input must be a non-null object, though it may be absent or may wrap a null value; a null
   * Input fails in checkNotNull with a NullPointerException carrying the given message.
   */
  public UserExpertiseAreasQuery(Input<Integer> first, Input<Integer> page) {
    Utils.checkNotNull(first, "first == null");
    Utils.checkNotNull(page, "page == null");
    variables = new UserExpertiseAreasQuery.Variables(first, page);
  }

  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  public UserExpertiseAreasQuery.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is made on each call; it is the root of the chain that maps the response's data
   * object.
   */
  public ResponseFieldMapper<UserExpertiseAreasQuery.Data> responseFieldMapper() {
    return new UserExpertiseAreasQuery.Data.Mapper();
  }

  /**
   * Both variables start absent, so builder().build() with no setters sends no variables and the
   * server uses 5 and 1.
   */
  public static UserExpertiseAreasQuery.Builder builder() {
    return new UserExpertiseAreasQuery.Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UserExpertiseAreasQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All the parse overloads end here; the parser reads the JSON and maps its data object through
    // responseFieldMapper().
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserExpertiseAreasQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The bytes are written into an okio Buffer so that the BufferedSource overload does the
    // actual parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserExpertiseAreasQuery.Data> parse(BufferedSource source) throws IOException {
    // Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserExpertiseAreasQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // false and true mean no automatic persisted query and the full query document included in the
    // body.
    return  OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return  OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose; for example autoPersistQueries true with withQueryDocument false
    // asks the composer to send the operation id without the document text.
    return  OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public UserExpertiseAreasQuery.Data wrapData(UserExpertiseAreasQuery.Data data) {
    // Data is both the parsed type and the wrapped type, so it is returned unchanged.
    return data;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  /**
   * Holds the two optional variables and exposes them both as a map and through a marshaller; the
   * two views apply the same defined check so they always agree.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<Integer> first;

    private final Input<Integer> page;

    /**
     * Filled only in the constructor, and only with defined inputs; LinkedHashMap keeps first
     * before page. Example: builder().first(10).build() yields {first=10}, with page left out so
     * the server uses 1.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<Integer> first, Input<Integer> page) {
      this.first = first;
      this.page = page;
      // An Input made with Input.fromNullable(null) is defined with a null value, so the key is
      // still added and null is sent explicitly instead of being left out.
      if (first.defined) {
        this.valueMap.put("first", first.value);
      }
      if (page.defined) {
        this.valueMap.put("page", page.value);
      }
    }

    public Input<Integer> first() {
      return first;
    }

    public Input<Integer> page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the backing map cannot be changed through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Repeats the defined checks of the constructor, so the writer receives the same keys as
          // valueMap(); a defined null value is written as a JSON null.
          if (first.defined) {
            writer.writeInt("first", first.value != null ? first.value : null);
          }
          if (page.defined) {
            writer.writeInt("page", page.value != null ? page.value : null);
          }
        }
      };
    }
  }

  /**
   * Collects the two variables before the immutable query is made; each call to build() gives a
   * new query from the current values.
   */
  public static final class Builder {
    /**
     * Absent, not null, so a variable that is never set is left out of the request.
     */
    private Input<Integer> first = Input.absent();

    private Input<Integer> page = Input.absent();

    Builder() {
    }

    public UserExpertiseAreasQuery.Builder first(Integer first) {
      // fromNullable makes the Input defined even for null, so first(null) sends an explicit null;
      // to leave the variable out, pass Input.absent() to firstInput.
      this.first = Input.fromNullable(first);
      return this;
    }

    public UserExpertiseAreasQuery.Builder page(Integer page) {
      this.page = Input.fromNullable(page);
      return this;
    }

    public UserExpertiseAreasQuery.Builder firstInput(Input<Integer> first) {
      // checkNotNull rejects only a null Input object; an Input that wraps null is accepted.
      this.first = Utils.checkNotNull(first, "first == null");
      return this;
    }

    public UserExpertiseAreasQuery.Builder pageInput(Input<Integer> page) {
      this.page = Utils.checkNotNull(page, "page == null");
      return this;
    }

    public UserExpertiseAreasQuery build() {
      return new UserExpertiseAreasQuery(first, page);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One field whose two arguments are bound to the variables first and page by name; the true
     * flag marks the field as optional, so the server may return null for it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user_expertise_areas", "user_expertise_areas", new UnmodifiableMapBuilder<String, Object>(2)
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
     * May be null, since the field is optional and the constructor does not check it.
     */
    final User_expertise_areas user_expertise_areas;

    /**
     * Built on the first toString() call; fields are final, so a race between threads at worst
     * builds the same string twice.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Kept apart from $hashCode because 0 can be a real hash value and so cannot mean not computed
     * yet.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(User_expertise_areas user_expertise_areas) {
      this.user_expertise_areas = user_expertise_areas;
    }

    /**
     * Get user expertise areas
     */
    public User_expertise_areas user_expertise_areas() {
      return this.user_expertise_areas;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as null; otherwise the child's own marshaller writes its
          // fields.
          writer.writeObject($responseFields[0], user_expertise_areas != null ? user_expertise_areas.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user_expertise_areas=" + user_expertise_areas
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserExpertiseAreasQuery.Data) {
        UserExpertiseAreasQuery.Data that = (UserExpertiseAreasQuery.Data) o;
        // Two Data objects are equal when both children are null or the children are equal.
        return ((this.user_expertise_areas == null) ? (that.user_expertise_areas == null) : this.user_expertise_areas.equals(that.user_expertise_areas));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Start at 1, multiply by 1000003, then XOR in each field's hash, with null counting as 0.
        // Example: with user_expertise_areas null the result is 1 × 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (user_expertise_areas == null) ? 0 : user_expertise_areas.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * The builder starts with the same child reference, so a copy made with unchanged fields
     * shares that child.
     */
    public UserExpertiseAreasQuery.Data.Builder toBuilder() {
      return new UserExpertiseAreasQuery.Data.Builder(this);
    }

    public static UserExpertiseAreasQuery.Data.Builder builder() {
      return new UserExpertiseAreasQuery.Data.Builder();
    }

    public static final class Builder {
      private User_expertise_areas user_expertise_areas;

      Builder() {
      }

      Builder(Data source) {
        this.user_expertise_areas = source.user_expertise_areas;
      }

      public UserExpertiseAreasQuery.Data.Builder user_expertise_areas(User_expertise_areas user_expertise_areas) {
        this.user_expertise_areas = user_expertise_areas;
        return this;
      }

      public UserExpertiseAreasQuery.Data.Builder user_expertise_areas(Mutator<User_expertise_areas.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Edits the present child through its own builder, or starts a fresh one when there is
        // none; the child's build() enforces its non-null rules, so a fresh builder needs
        // __typename and data set by the mutator.
        User_expertise_areas.Builder builder = this.user_expertise_areas != null ? this.user_expertise_areas.toBuilder() : User_expertise_areas.builder();
        mutator.accept(builder);
        this.user_expertise_areas = builder.build();
        return this;
      }

      public UserExpertiseAreasQuery.Data build() {
        // No check here: a Data with a null child is allowed, matching the optional field.
        return new UserExpertiseAreasQuery.Data(user_expertise_areas);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UserExpertiseAreasQuery.Data> {
      /**
       * Made once per Data.Mapper and reused for each mapping it does.
       */
      final User_expertise_areas.Mapper user_expertise_areasFieldMapper = new User_expertise_areas.Mapper();

      @Override
      public UserExpertiseAreasQuery.Data map(ResponseReader reader) {
        // The field is declared optional, so a null value is accepted and stored as a null child.
        final User_expertise_areas user_expertise_areas = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User_expertise_areas>() {
          @Override
          public User_expertise_areas read(ResponseReader reader) {
            return user_expertise_areasFieldMapper.map(reader);
          }
        });
        return new UserExpertiseAreasQuery.Data(user_expertise_areas);
      }
    }
  }

  public static class User_expertise_areas {
    /**
     * Both fields are declared non-optional (false), and the constructor also rejects null for
     * each.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("data", "data", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The list itself is required; the builder's data mutator passes null entries through, so
     * entries may be null.
     */
    final List<UserExpertiseAreasQuery.Data1> data;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User_expertise_areas(String __typename, List<UserExpertiseAreasQuery.Data1> data) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = Utils.checkNotNull(data, "data == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<UserExpertiseAreasQuery.Data1> data() {
      return this.data;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element is written as an object through its own marshaller, keeping list
              // order.
              for (UserExpertiseAreasQuery.Data1 $item : ((List<UserExpertiseAreasQuery.Data1>) value)) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User_expertise_areas{"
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
      if (o instanceof UserExpertiseAreasQuery.User_expertise_areas) {
        UserExpertiseAreasQuery.User_expertise_areas that = (UserExpertiseAreasQuery.User_expertise_areas) o;
        // No null checks are needed, since the constructor guarantees both fields are non-null.
        return this.__typename.equals(that.__typename)
         && this.data.equals(that.data);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Same recipe as Data.hashCode, applied to two fields in turn: multiply, XOR __typename,
        // multiply again, XOR data.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= data.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public UserExpertiseAreasQuery.User_expertise_areas.Builder toBuilder() {
      return new UserExpertiseAreasQuery.User_expertise_areas.Builder(this);
    }

    public static UserExpertiseAreasQuery.User_expertise_areas.Builder builder() {
      return new UserExpertiseAreasQuery.User_expertise_areas.Builder();
    }

    public static final class Builder {
      private String __typename;

      private List<UserExpertiseAreasQuery.Data1> data;

      Builder() {
      }

      Builder(User_expertise_areas source) {
        this.__typename = source.__typename;
        this.data = source.data;
      }

      public UserExpertiseAreasQuery.User_expertise_areas.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public UserExpertiseAreasQuery.User_expertise_areas.Builder data(List<UserExpertiseAreasQuery.Data1> data) {
        this.data = data;
        return this;
      }

      /**
       * Each current item becomes a builder (null stays null); the mutator may then edit, add,
       * remove or reorder builders, and each one is built back into a new ArrayList. The old list
       * is not changed. Example: with two items and a mutator that removes the first, data ends
       * with one item.
       */
      public UserExpertiseAreasQuery.User_expertise_areas.Builder data(Mutator<List<UserExpertiseAreasQuery.Data1.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<UserExpertiseAreasQuery.Data1.Builder> builderList = new ArrayList<>();
        if (this.data != null) {
          for (UserExpertiseAreasQuery.Data1 listItem : this.data) {
            builderList.add(listItem != null ? listItem.toBuilder() : null);
          }
        }
        mutator.accept(builderList);
        List<UserExpertiseAreasQuery.Data1> list = new ArrayList<>();
        for (UserExpertiseAreasQuery.Data1.Builder listItem : builderList) {
          list.add(listItem != null ? listItem.build() : null);
        }
        this.data = list;
        return this;
      }

      public UserExpertiseAreasQuery.User_expertise_areas build() {
        // Checked here so that a missing value fails with a clear message before the constructor
        // runs.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(data, "data == null");
        return new UserExpertiseAreasQuery.User_expertise_areas(__typename, data);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UserExpertiseAreasQuery.User_expertise_areas> {
      /**
       * One item mapper is shared by every element of the list.
       */
      final UserExpertiseAreasQuery.Data1.Mapper userExpertiseAreaFieldMapper = new UserExpertiseAreasQuery.Data1.Mapper();

      @Override
      public UserExpertiseAreasQuery.User_expertise_areas map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader is called once for each array element, in order, and each element is
        // mapped as an object through the shared item mapper.
        final List<UserExpertiseAreasQuery.Data1> data = reader.readList($responseFields[1], new ResponseReader.ListReader<UserExpertiseAreasQuery.Data1>() {
          @Override
          public UserExpertiseAreasQuery.Data1 read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<UserExpertiseAreasQuery.Data1>() {
              @Override
              public UserExpertiseAreasQuery.Data1 read(ResponseReader reader) {
                return userExpertiseAreaFieldMapper.map(reader);
              }
            });
          }
        });
        return new UserExpertiseAreasQuery.User_expertise_areas(__typename, data);
      }
    }
  }

  public static class Data1 {
    /**
     * The mapper and marshaller use index 0 to read and write __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * The typed view of this same JSON object as seen through the fragment; its fields are not
     * under a separate key.
     */
    final UserExpertiseAreasQuery.Data1.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(String __typename, UserExpertiseAreasQuery.Data1.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public UserExpertiseAreasQuery.Data1.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes into the same writer, so its fields land in the same JSON object
          // as __typename.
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
      if (o instanceof UserExpertiseAreasQuery.Data1) {
        UserExpertiseAreasQuery.Data1 that = (UserExpertiseAreasQuery.Data1) o;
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

    public UserExpertiseAreasQuery.Data1.Builder toBuilder() {
      return new UserExpertiseAreasQuery.Data1.Builder(this);
    }

    public static UserExpertiseAreasQuery.Data1.Builder builder() {
      return new UserExpertiseAreasQuery.Data1.Builder();
    }

    public static final class Builder {
      private String __typename;

      private UserExpertiseAreasQuery.Data1.Fragments fragments;

      Builder() {
      }

      Builder(Data1 source) {
        this.__typename = source.__typename;
        this.fragments = source.fragments;
      }

      public UserExpertiseAreasQuery.Data1.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public UserExpertiseAreasQuery.Data1.Builder fragments(UserExpertiseAreasQuery.Data1.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      public UserExpertiseAreasQuery.Data1.Builder fragments(Mutator<UserExpertiseAreasQuery.Data1.Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UserExpertiseAreasQuery.Data1.Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : UserExpertiseAreasQuery.Data1.Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public UserExpertiseAreasQuery.Data1 build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new UserExpertiseAreasQuery.Data1(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UserExpertiseAreasQuery.Data1> {
      final UserExpertiseAreasQuery.Data1.Fragments.Mapper fragmentsFieldMapper = new UserExpertiseAreasQuery.Data1.Fragments.Mapper();

      @Override
      public UserExpertiseAreasQuery.Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragments mapper gets this same reader, not a child reader, because the fragment's
        // fields sit on the same object as __typename.
        final UserExpertiseAreasQuery.Data1.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new UserExpertiseAreasQuery.Data1(__typename, fragments);
      }
    }

    /**
     * Wraps the fragment view so that further fragments on this object would have a place to go;
     * here it holds exactly one, which is required.
     */
    public static class Fragments {
      final FragmentUserExpertiseArea fragmentUserExpertiseArea;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentUserExpertiseArea fragmentUserExpertiseArea) {
        this.fragmentUserExpertiseArea = Utils.checkNotNull(fragmentUserExpertiseArea, "fragmentUserExpertiseArea == null");
      }

      public FragmentUserExpertiseArea fragmentUserExpertiseArea() {
        return this.fragmentUserExpertiseArea;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the fragment's fields into the current object and does not nest
            // them.
            writer.writeFragment(fragmentUserExpertiseArea.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentUserExpertiseArea=" + fragmentUserExpertiseArea
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof UserExpertiseAreasQuery.Data1.Fragments) {
          UserExpertiseAreasQuery.Data1.Fragments that = (UserExpertiseAreasQuery.Data1.Fragments) o;
          return this.fragmentUserExpertiseArea.equals(that.fragmentUserExpertiseArea);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentUserExpertiseArea.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public UserExpertiseAreasQuery.Data1.Fragments.Builder toBuilder() {
        return new UserExpertiseAreasQuery.Data1.Fragments.Builder(this);
      }

      public static UserExpertiseAreasQuery.Data1.Fragments.Builder builder() {
        return new UserExpertiseAreasQuery.Data1.Fragments.Builder();
      }

      public static final class Builder {
        private FragmentUserExpertiseArea fragmentUserExpertiseArea;

        Builder() {
        }

        Builder(Fragments source) {
          this.fragmentUserExpertiseArea = source.fragmentUserExpertiseArea;
        }

        public UserExpertiseAreasQuery.Data1.Fragments.Builder fragmentUserExpertiseArea(
            FragmentUserExpertiseArea fragmentUserExpertiseArea) {
          this.fragmentUserExpertiseArea = fragmentUserExpertiseArea;
          return this;
        }

        public UserExpertiseAreasQuery.Data1.Fragments build() {
          // Fails with a clear message before the constructor's own null check.
          Utils.checkNotNull(fragmentUserExpertiseArea, "fragmentUserExpertiseArea == null");
          return new UserExpertiseAreasQuery.Data1.Fragments(fragmentUserExpertiseArea);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<UserExpertiseAreasQuery.Data1.Fragments> {
        /**
         * The condition list is empty, so this field puts no type limit on reading the fragment;
         * the UserExpertiseArea type condition appears only in the query document.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Made once per Fragments.Mapper and reused for each object it maps.
         */
        final FragmentUserExpertiseArea.Mapper fragmentUserExpertiseAreaFieldMapper = new FragmentUserExpertiseArea.Mapper();

        @Override
        public UserExpertiseAreasQuery.Data1.Fragments map(ResponseReader reader) {
          FragmentUserExpertiseArea fragmentUserExpertiseArea = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentUserExpertiseArea>() {
            @Override
            public FragmentUserExpertiseArea read(ResponseReader reader) {
              return fragmentUserExpertiseAreaFieldMapper.map(reader);
            }
          });
          // The constructor requires a non-null fragment, so a null result from readFragment ends
          // mapping with a NullPointerException.
          return new UserExpertiseAreasQuery.Data1.Fragments(fragmentUserExpertiseArea);
        }
      }
    }
  }
}
