/*
 * Defines one GraphQL mutation, addValuation, for the Apollo client: it holds the request
 * variables, supplies the query text and operation id, and turns a JSON response into typed
 * objects. A caller fills the top-level Builder, whose build() passes the values to the
 * constructor, which wraps them in Variables; Variables both records a name-to-value map and
 * writes the same fields through an InputFieldMarshaller. composeRequestBody hands the operation
 * to OperationRequestBodyComposer, and parse hands the response to SimpleOperationResponseParser,
 * which starts from responseFieldMapper() and descends through Data.Mapper, AddValuation.Mapper,
 * Fragments.Mapper and FragmentValuation.Mapper over the response. The three result classes are
 * immutable, cache their toString and hashCode lazily, and each has a marshaller that writes it
 * back out in the shape its Mapper reads.
 */
package mutations.valuation;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import fragment.FragmentValuation;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddValuationMutation implements Mutation<AddValuationMutation.Data, AddValuationMutation.Data, AddValuationMutation.Variables> {

  /**
   * Identifier returned by operationId(); request-body composition may include it, for example
   * when autoPersistQueries is true, so it has to stay paired with the text in QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "cec7b877df09173347e0a1e3caa26ba035eedd9e5f5cca56eba7a34de5cb6725";

  /**
   * Minified once, when the class is loaded. The text declares 18 variables: five non-null ones
   * (Float! and Int!) that match the constructor's primitive parameters and 13 nullable ones that
   * match its Input parameters, and each name must agree with the keys that Variables writes. Both
   * fragment definitions are sent with the operation because addValuation spreads
   * fragmentValuation, which in turn spreads fragmentValuationDocument inside documents.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation addValuation($latitude:Float!, $longitude:Float!, $radius:Int!, $category_id:Int!, $tenure_id:Int!, $type_group_id:Int, $min_area:Int, $max_area:Int, $room_count:Int, $living_room_count:Int, $bathroom_count:Int, $min_age:Int, $max_age:Int, $min_floor:Int, $max_floor:Int, $has_lift:Boolean, $has_parking_space:Boolean, $has_swimming_pool:Boolean) {\n"
      + "  addValuation(input: {latitude: $latitude, longitude: $longitude, radius: $radius, category_id: $category_id, tenure_id: $tenure_id, type_group_id: $type_group_id, min_area: $min_area, max_area: $max_area, room_count: $room_count, living_room_count: $living_room_count, bathroom_count: $bathroom_count, min_age: $min_age, max_age: $max_age, min_floor: $min_floor, max_floor: $max_floor, has_lift: $has_lift, has_parking_space: $has_parking_space, has_swimming_pool: $has_swimming_pool}) {\n"
      + "    __typename\n"
      + "    ...fragmentValuation\n"
      + "  }\n"
      + "}\n"
      + "fragment fragmentValuation on Valuation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  radius\n"
      + "  latitude\n"
      + "  longitude\n"
      + "  saved_at\n"
      + "  created_at\n"
      + "  tenure\n"
      + "  room_count\n"
      + "  tenure_id\n"
      + "  category\n"
      + "  category_id\n"
      + "  note\n"
      + "  street_address\n"
      + "  valuation_star\n"
      + "  currency_id\n"
      + "  currency\n"
      + "  currency_symbol\n"
      + "  area_symbol\n"
      + "  min_area\n"
      + "  max_area\n"
      + "  avg_suggested_m2_price\n"
      + "  avg_suggested_m2_price_min\n"
      + "  avg_suggested_m2_price_max\n"
      + "  min_m2_price_fresh\n"
      + "  max_m2_price_fresh\n"
      + "  avg_m2_price_fresh\n"
      + "  cnt_similar_fresh\n"
      + "  avg_similars_dom_fresh\n"
      + "  similars_detail_fresh {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  min_m2_price_tired\n"
      + "  max_m2_price_tired\n"
      + "  avg_m2_price_tired\n"
      + "  cnt_similar_tired\n"
      + "  avg_similars_dom_tired\n"
      + "  similars_detail_tired {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  min_m2_price_expired\n"
      + "  max_m2_price_expired\n"
      + "  avg_m2_price_expired\n"
      + "  cnt_similar_expired\n"
      + "  avg_similars_dom_expired\n"
      + "  similars_detail_expired {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  min_m2_price_transaction\n"
      + "  max_m2_price_transaction\n"
      + "  avg_m2_price_transaction\n"
      + "  cnt_similar_transaction\n"
      + "  avg_similars_dom_transaction\n"
      + "  similars_detail_transaction {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  documents {\n"
      + "    __typename\n"
      + "    ...fragmentValuationDocument\n"
      + "  }\n"
      + "}\n"
      + "fragment fragmentValuationDocument on Document {\n"
      + "  __typename\n"
      + "  id\n"
      + "  path\n"
      + "  documentable_id\n"
      + "  documentable_type\n"
      + "  url\n"
      + "  url_pdf\n"
      + "}"
  );

  /**
   * One shared anonymous instance; name() returns addValuation, the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "addValuation";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() and every
   * composed request sees the same values.
   */
  private final AddValuationMutation.Variables variables;

  /**
   * The five required values come in as primitives, which cannot be null. Each optional value
   * comes wrapped in Input, so an omitted field can be told apart from one set to null. Most
   * callers go through builder(), which starts every Input as absent.
   */
  public AddValuationMutation(double latitude, double longitude, int radius, int category_id,
      int tenure_id, @NotNull Input<Integer> type_group_id,
      @NotNull Input<Integer> min_area, @NotNull Input<Integer> max_area,
      @NotNull Input<Integer> room_count, @NotNull Input<Integer> living_room_count,
      @NotNull Input<Integer> bathroom_count, @NotNull Input<Integer> min_age,
      @NotNull Input<Integer> max_age, @NotNull Input<Integer> min_floor,
      @NotNull Input<Integer> max_floor, @NotNull Input<Boolean> has_lift,
      @NotNull Input<Boolean> has_parking_space, @NotNull Input<Boolean> has_swimming_pool) {
    // Only the Input wrappers are checked here. A wrapper that holds a null value passes and is
    // later written as an explicit null, while a null wrapper throws before any Variables object
    // is made.
    Utils.checkNotNull(type_group_id, "type_group_id == null");
    Utils.checkNotNull(min_area, "min_area == null");
    Utils.checkNotNull(max_area, "max_area == null");
    Utils.checkNotNull(room_count, "room_count == null");
    Utils.checkNotNull(living_room_count, "living_room_count == null");
    Utils.checkNotNull(bathroom_count, "bathroom_count == null");
    Utils.checkNotNull(min_age, "min_age == null");
    Utils.checkNotNull(max_age, "max_age == null");
    Utils.checkNotNull(min_floor, "min_floor == null");
    Utils.checkNotNull(max_floor, "max_floor == null");
    Utils.checkNotNull(has_lift, "has_lift == null");
    Utils.checkNotNull(has_parking_space, "has_parking_space == null");
    Utils.checkNotNull(has_swimming_pool, "has_swimming_pool == null");
    // Variables keeps these same Input references for its marshaller and also records the defined
    // ones in its value map right away.
    variables = new AddValuationMutation.Variables(latitude, longitude, radius, category_id, tenure_id, type_group_id, min_area, max_area, room_count, living_room_count, bathroom_count, min_age, max_age, min_floor, max_floor, has_lift, has_parking_space, has_swimming_pool);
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
   * Data serves as both the raw and the wrapped data type in the Mutation signature, so the data
   * is handed back unchanged.
   */
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public AddValuationMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh Data.Mapper on each call; its nested mappers are created with it, so no mapper
   * objects are shared between parses.
   */
  @Override
  public ResponseFieldMapper<AddValuationMutation.Data> responseFieldMapper() {
    return new AddValuationMutation.Data.Mapper();
  }

  /**
   * Entry point for building a mutation; see Builder for the values that apply to fields never
   * set.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Reads a complete response from the source. SimpleOperationResponseParser builds Data through
   * this operation's mappers and receives scalarTypeAdapters from this call.
   */
  @Override
  public Response<Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into a new okio Buffer, so the BufferedSource overload does the actual
   * parsing.
   */
  @Override
  public Response<Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Same as the two-argument form with ScalarTypeAdapters.DEFAULT, so no custom scalar adapters
   * are registered for the parse.
   */
  @Override
  public Response<Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * ByteString counterpart of the overload above; the chain ends in the BufferedSource overload
   * with the DEFAULT adapters.
   */
  @Override
  public Response<Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Fixes the two flags of the three-argument overload: useHttpGetMethodForQueries is false and
   * autoPersistQueries is true.
   */
  @Override
  public ByteString composeRequestBody(
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  /**
   * Uses the same two flags as the overload above, with ScalarTypeAdapters.DEFAULT.
   */
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose both flags. All three overloads end in the same
   * OperationRequestBodyComposer.compose call, which is given this operation to read its query, id
   * and variables from.
   */
  @Override
  public ByteString composeRequestBody(boolean useHttpGetMethodForQueries,
      boolean autoPersistQueries, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, useHttpGetMethodForQueries, autoPersistQueries, scalarTypeAdapters);
  }

  /**
   * An addValuation result object definition.
   */
  public static class AddValuation {
    /**
     * Field descriptors for this object. marshaller() and Mapper read only entry 0, the __typename
     * string; its false argument marks the field as not optional, and it carries no arguments and
     * no conditions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Concrete GraphQL type name of the result. It is the only field read directly; every other
     * field comes through fragments.
     */
    final @NotNull String __typename;

    /**
     * Holds the fields selected by the fragmentValuation spread. They are read from the same
     * response object as __typename, not from a nested one.
     */
    private final @NotNull AddValuationMutation.AddValuation.Fragments fragments;

    /**
     * Cached text for toString(), built on the first call. Caching holds up because every field
     * the text uses is final.
     */
    private transient volatile String $toString;

    /**
     * Cached hash. $hashCodeMemoized is set only after this is written, and both fields are
     * volatile, so a thread that sees the flag as true also sees the stored hash.
     */
    private transient volatile int $hashCode;

    /**
     * Without this flag a hash that happens to be 0 could not be told apart from one not yet
     * computed.
     */
    private transient volatile boolean $hashCodeMemoized;

    /**
     * Throws on a null value for either argument, with the given message, so a constructed
     * AddValuation always has a type name and a fragment holder.
     */
    public AddValuation(@NotNull String __typename,
        @NotNull AddValuationMutation.AddValuation.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull AddValuationMutation.AddValuation.Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes the shape that Mapper reads: __typename through entry 0, then the fragment's fields
     * into the same writer, with no nested object between them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          final AddValuationMutation.AddValuation.Fragments $value = fragments;
          $value.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string at once. They produce equal text, so the race only
      // costs duplicate work.
      if ($toString == null) {
        $toString = "AddValuation{"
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
      // instanceof also rejects null. The class is not final, so a subclass with equal fields also
      // compares equal.
      if (o instanceof AddValuationMutation.AddValuation) {
        AddValuationMutation.AddValuation that = (AddValuationMutation.AddValuation) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the multiply-then-xor scheme: starting from h = 1, the result is (1000003 ^ a) *
      // 1000003 ^ b, where a is the type-name hash and b the fragments hash. Because the steps
      // depend on order, listing the fields in a different order changes every hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        // The hash is stored before the flag, so another thread never reads the flag as true
        // together with a stale zero.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Seeds a new Builder with this object's values, sharing the same Fragments instance. Later
     * builder calls do not change this object.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Both fields start null, and build() throws if either is still unset when it is called.
     */
    public static final class Builder {
      private @Nullable String __typename;

      private @Nullable AddValuationMutation.AddValuation.Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull AddValuationMutation.AddValuation.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits the fragments instead of replacing them. It starts from a builder of the current
       * value, or an empty one if none is set, lets the mutator change it, then rebuilds. The
       * rebuild throws if fragmentValuation was never supplied.
       */
      public Builder fragments(Mutator<AddValuationMutation.AddValuation.Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        AddValuationMutation.AddValuation.Fragments.Builder fragmentsBuilder = this.fragments != null ? this.fragments.toBuilder() : AddValuationMutation.AddValuation.Fragments.builder();
        mutator.accept(fragmentsBuilder);
        this.fragments = fragmentsBuilder.build();
        return this;
      }

      public AddValuationMutation.AddValuation build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new AddValuationMutation.AddValuation(__typename, fragments);
      }
    }

    /**
     * Reads one addValuation object. The fragments mapper is created once per Mapper and reused on
     * every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<AddValuationMutation.AddValuation> {
      final AddValuationMutation.AddValuation.Fragments.Mapper fragmentsFieldMapper = new AddValuationMutation.AddValuation.Fragments.Mapper();

      @Override
      public AddValuationMutation.AddValuation map(ResponseReader reader) {
        // The type name is read first. The fragment mapper then reads its fields from this same
        // reader, so no separate object is entered.
        final String __typename = reader.readString($responseFields[0]);
        final AddValuationMutation.AddValuation.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AddValuationMutation.AddValuation(__typename, fragments);
      }
    }

    /**
     * Holder for the fragment spreads on addValuation. There is one, fragmentValuation, and it is
     * required.
     */
    public static class Fragments {
      private final @NotNull FragmentValuation fragmentValuation;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentValuation fragmentValuation) {
        this.fragmentValuation = Utils.checkNotNull(fragmentValuation, "fragmentValuation == null");
      }

      public @NotNull FragmentValuation fragmentValuation() {
        return this.fragmentValuation;
      }

      /**
       * Delegates to writeFragment, so the fragment's own marshaller writes its fields at the
       * current level.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final FragmentValuation $value = fragmentValuation;
            writer.writeFragment($value.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentValuation=" + fragmentValuation
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AddValuationMutation.AddValuation.Fragments) {
          AddValuationMutation.AddValuation.Fragments that = (AddValuationMutation.AddValuation.Fragments) o;
          return this.fragmentValuation.equals(that.fragmentValuation);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same scheme as AddValuation, with a single field: the result is 1000003 ^
        // fragmentValuation.hashCode().
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentValuation.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Copies the fragment reference into a new Builder; the FragmentValuation object itself is
       * shared, not rebuilt.
       */
      public Builder toBuilder() {
        return new Builder()
          .fragmentValuation(this.fragmentValuation);
      }

      public static Builder builder() {
        return new Builder();
      }

      /**
       * build() throws while fragmentValuation is unset. A mutator in AddValuation.Builder that
       * starts from an empty builder and never sets it fails at this check.
       */
      public static final class Builder {
        private @Nullable FragmentValuation fragmentValuation;

        Builder() {
        }

        public Builder fragmentValuation(@NotNull FragmentValuation fragmentValuation) {
          this.fragmentValuation = fragmentValuation;
          return this;
        }

        public AddValuationMutation.AddValuation.Fragments build() {
          Utils.checkNotNull(fragmentValuation, "fragmentValuation == null");
          return new AddValuationMutation.AddValuation.Fragments(fragmentValuation);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<AddValuationMutation.AddValuation.Fragments> {
        /**
         * Fragment descriptor keyed on __typename, with an empty condition list, so nothing in the
         * descriptor limits which object types the fragment is read for.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Mapper; FragmentValuation.Mapper does the field-by-field reading for
         * the fragment.
         */
        final FragmentValuation.Mapper fragmentValuationFieldMapper = new FragmentValuation.Mapper();

        @Override
        public AddValuationMutation.AddValuation.Fragments map(ResponseReader reader) {
          // The callback receives a reader positioned on the addValuation object itself, so
          // FragmentValuation.Mapper sees that object's fields directly.
          final FragmentValuation fragmentValuation = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentValuation>() {
            @Override
            public FragmentValuation read(ResponseReader reader) {
              return fragmentValuationFieldMapper.map(reader);
            }
          });
          return new AddValuationMutation.AddValuation.Fragments(fragmentValuation);
        }
      }
    }
  }

  /**
   * Root of the parsed response. It holds the single top-level field addValuation, which may be
   * null.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes addValuation with one argument, input, an object of 18 entries. Each entry is a
     * map with kind Variable and a variableName that names the variable of the same name, so the
     * argument values come from Variables and are not fixed here. The true argument marks the
     * field optional, which matches the nullable addValuation field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addValuation", "addValuation", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(18)
          .put("latitude", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "latitude")
        .build())
          .put("longitude", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "longitude")
        .build())
          .put("radius", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "radius")
        .build())
          .put("category_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "category_id")
        .build())
          .put("tenure_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "tenure_id")
        .build())
          .put("type_group_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "type_group_id")
        .build())
          .put("min_area", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "min_area")
        .build())
          .put("max_area", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "max_area")
        .build())
          .put("room_count", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "room_count")
        .build())
          .put("living_room_count", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "living_room_count")
        .build())
          .put("bathroom_count", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "bathroom_count")
        .build())
          .put("min_age", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "min_age")
        .build())
          .put("max_age", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "max_age")
        .build())
          .put("min_floor", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "min_floor")
        .build())
          .put("max_floor", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "max_floor")
        .build())
          .put("has_lift", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "has_lift")
        .build())
          .put("has_parking_space", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "has_parking_space")
        .build())
          .put("has_swimming_pool", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "has_swimming_pool")
        .build())
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the response has no addValuation result, so each reader must check before use.
     */
    final @Nullable AddValuationMutation.AddValuation addValuation;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, unlike the nested types, because the field is optional.
     */
    public Data(@Nullable AddValuationMutation.AddValuation addValuation) {
      this.addValuation = addValuation;
    }

    public @Nullable AddValuationMutation.AddValuation addValuation() {
      return this.addValuation;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object rather than skipped, so the addValuation key
          // stays in the output.
          writer.writeObject($responseFields[0], addValuation != null ? addValuation.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addValuation=" + addValuation
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddValuationMutation.Data) {
        AddValuationMutation.Data that = (AddValuationMutation.Data) o;
        // Two Data objects whose results are both null compare equal.
        return (this.addValuation == null) ? (that.addValuation == null) : this.addValuation.equals(that.addValuation);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For a null result the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the AddValuation hash
      // is mixed in by the xor.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (addValuation == null) ? 0 : addValuation.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .addValuation(this.addValuation);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable AddValuationMutation.AddValuation addValuation;

      Builder() {
      }

      /**
       * Accepts null, so a Data with no result can be built.
       */
      public Builder addValuation(@Nullable AddValuationMutation.AddValuation addValuation) {
        this.addValuation = addValuation;
        return this;
      }

      /**
       * With no result set yet, it starts from an empty AddValuation builder, so the mutator must
       * set both __typename and fragments or build() throws.
       */
      public Builder addValuation(Mutator<AddValuationMutation.AddValuation.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        AddValuationMutation.AddValuation.Builder addValuationBuilder = this.addValuation != null ? this.addValuation.toBuilder() : AddValuationMutation.AddValuation.builder();
        mutator.accept(addValuationBuilder);
        this.addValuation = addValuationBuilder.build();
        return this;
      }

      /**
       * Never throws, since a null result is allowed.
       */
      public AddValuationMutation.Data build() {
        return new AddValuationMutation.Data(addValuation);
      }
    }

    /**
     * Top-level mapper returned by responseFieldMapper(); it creates the AddValuation mapper once
     * and reuses it.
     */
    public static final class Mapper implements ResponseFieldMapper<AddValuationMutation.Data> {
      final AddValuationMutation.AddValuation.Mapper addValuationFieldMapper = new AddValuationMutation.AddValuation.Mapper();

      @Override
      public AddValuationMutation.Data map(ResponseReader reader) {
        // readObject enters the nested addValuation object and calls the callback with a reader
        // for it. For a null value the callback is skipped and null is stored.
        final AddValuationMutation.AddValuation addValuation = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddValuationMutation.AddValuation>() {
          @Override
          public AddValuationMutation.AddValuation read(ResponseReader reader) {
            return addValuationFieldMapper.map(reader);
          }
        });
        return new AddValuationMutation.Data(addValuation);
      }
    }
  }

  /**
   * Immutable record of the request variables. The required ones are primitives, and the optional
   * ones are Input wrappers whose defined flag decides whether the field is sent at all.
   */
  public static final class Variables extends Operation.Variables {
    private final double latitude;

    private final double longitude;

    private final int radius;

    private final int category_id;

    private final int tenure_id;

    private final @NotNull Input<Integer> type_group_id;

    private final @NotNull Input<Integer> min_area;

    private final @NotNull Input<Integer> max_area;

    private final @NotNull Input<Integer> room_count;

    private final @NotNull Input<Integer> living_room_count;

    private final @NotNull Input<Integer> bathroom_count;

    private final @NotNull Input<Integer> min_age;

    private final @NotNull Input<Integer> max_age;

    private final @NotNull Input<Integer> min_floor;

    private final @NotNull Input<Integer> max_floor;

    private final @NotNull Input<Boolean> has_lift;

    private final @NotNull Input<Boolean> has_parking_space;

    private final @NotNull Input<Boolean> has_swimming_pool;

    /**
     * Name-to-value map filled in the constructor in declaration order; LinkedHashMap keeps that
     * order for valueMap(). Being transient keeps it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Package-private, so code outside this package reaches it only through AddValuationMutation's
     * constructor, which has already checked the Input wrappers for null.
     */
    Variables(double latitude, double longitude, int radius, int category_id, int tenure_id,
        @NotNull Input<Integer> type_group_id, @NotNull Input<Integer> min_area,
        @NotNull Input<Integer> max_area, @NotNull Input<Integer> room_count,
        @NotNull Input<Integer> living_room_count, @NotNull Input<Integer> bathroom_count,
        @NotNull Input<Integer> min_age, @NotNull Input<Integer> max_age,
        @NotNull Input<Integer> min_floor, @NotNull Input<Integer> max_floor,
        @NotNull Input<Boolean> has_lift, @NotNull Input<Boolean> has_parking_space,
        @NotNull Input<Boolean> has_swimming_pool) {
      this.latitude = latitude;
      this.longitude = longitude;
      this.radius = radius;
      this.category_id = category_id;
      this.tenure_id = tenure_id;
      this.type_group_id = type_group_id;
      this.min_area = min_area;
      this.max_area = max_area;
      this.room_count = room_count;
      this.living_room_count = living_room_count;
      this.bathroom_count = bathroom_count;
      this.min_age = min_age;
      this.max_age = max_age;
      this.min_floor = min_floor;
      this.max_floor = max_floor;
      this.has_lift = has_lift;
      this.has_parking_space = has_parking_space;
      this.has_swimming_pool = has_swimming_pool;
      // The five required values are always put, even when they are 0 or 0.0 because a Builder
      // never set them.
      this.valueMap.put("latitude", latitude);
      this.valueMap.put("longitude", longitude);
      this.valueMap.put("radius", radius);
      this.valueMap.put("category_id", category_id);
      this.valueMap.put("tenure_id", tenure_id);
      // An optional entry is added only when its Input is defined. A defined Input holding null
      // still adds the key with a null value, while an absent one adds nothing. Example: min_area
      // left absent and has_lift set to true gives 5 + 1 = 6 entries.
      if (type_group_id.defined) {
        this.valueMap.put("type_group_id", type_group_id.value);
      }
      if (min_area.defined) {
        this.valueMap.put("min_area", min_area.value);
      }
      if (max_area.defined) {
        this.valueMap.put("max_area", max_area.value);
      }
      if (room_count.defined) {
        this.valueMap.put("room_count", room_count.value);
      }
      if (living_room_count.defined) {
        this.valueMap.put("living_room_count", living_room_count.value);
      }
      if (bathroom_count.defined) {
        this.valueMap.put("bathroom_count", bathroom_count.value);
      }
      if (min_age.defined) {
        this.valueMap.put("min_age", min_age.value);
      }
      if (max_age.defined) {
        this.valueMap.put("max_age", max_age.value);
      }
      if (min_floor.defined) {
        this.valueMap.put("min_floor", min_floor.value);
      }
      if (max_floor.defined) {
        this.valueMap.put("max_floor", max_floor.value);
      }
      if (has_lift.defined) {
        this.valueMap.put("has_lift", has_lift.value);
      }
      if (has_parking_space.defined) {
        this.valueMap.put("has_parking_space", has_parking_space.value);
      }
      if (has_swimming_pool.defined) {
        this.valueMap.put("has_swimming_pool", has_swimming_pool.value);
      }
    }

    public double latitude() {
      return latitude;
    }

    public double longitude() {
      return longitude;
    }

    public int radius() {
      return radius;
    }

    public int category_id() {
      return category_id;
    }

    public int tenure_id() {
      return tenure_id;
    }

    /**
     * Returns the wrapper itself, so a caller can tell whether the value was defined as well as
     * read it.
     */
    public @NotNull Input<Integer> type_group_id() {
      return type_group_id;
    }

    public @NotNull Input<Integer> min_area() {
      return min_area;
    }

    public @NotNull Input<Integer> max_area() {
      return max_area;
    }

    public @NotNull Input<Integer> room_count() {
      return room_count;
    }

    public @NotNull Input<Integer> living_room_count() {
      return living_room_count;
    }

    public @NotNull Input<Integer> bathroom_count() {
      return bathroom_count;
    }

    public @NotNull Input<Integer> min_age() {
      return min_age;
    }

    public @NotNull Input<Integer> max_age() {
      return max_age;
    }

    public @NotNull Input<Integer> min_floor() {
      return min_floor;
    }

    public @NotNull Input<Integer> max_floor() {
      return max_floor;
    }

    public @NotNull Input<Boolean> has_lift() {
      return has_lift;
    }

    public @NotNull Input<Boolean> has_parking_space() {
      return has_parking_space;
    }

    public @NotNull Input<Boolean> has_swimming_pool() {
      return has_swimming_pool;
    }

    /**
     * Read-only view over the map, which is not changed after the constructor finishes, so the
     * view's contents stay fixed.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the same fields as valueMap, in the same order and under the same defined rule. The
     * two must be changed together when a variable is added or removed.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Required values go straight to the typed writers; these names must match the
          // $-variables declared in QUERY_DOCUMENT.
          writer.writeDouble("latitude", latitude);
          writer.writeDouble("longitude", longitude);
          writer.writeInt("radius", radius);
          writer.writeInt("category_id", category_id);
          writer.writeInt("tenure_id", tenure_id);
          // Skipping an undefined field leaves its key out of the written variables entirely,
          // which is not the same as writing an explicit null.
          if (type_group_id.defined) {
            writer.writeInt("type_group_id", type_group_id.value);
          }
          if (min_area.defined) {
            writer.writeInt("min_area", min_area.value);
          }
          if (max_area.defined) {
            writer.writeInt("max_area", max_area.value);
          }
          if (room_count.defined) {
            writer.writeInt("room_count", room_count.value);
          }
          if (living_room_count.defined) {
            writer.writeInt("living_room_count", living_room_count.value);
          }
          if (bathroom_count.defined) {
            writer.writeInt("bathroom_count", bathroom_count.value);
          }
          if (min_age.defined) {
            writer.writeInt("min_age", min_age.value);
          }
          if (max_age.defined) {
            writer.writeInt("max_age", max_age.value);
          }
          if (min_floor.defined) {
            writer.writeInt("min_floor", min_floor.value);
          }
          if (max_floor.defined) {
            writer.writeInt("max_floor", max_floor.value);
          }
          // The three Boolean options use writeBoolean but follow the same defined rule as the
          // integer ones.
          if (has_lift.defined) {
            writer.writeBoolean("has_lift", has_lift.value);
          }
          if (has_parking_space.defined) {
            writer.writeBoolean("has_parking_space", has_parking_space.value);
          }
          if (has_swimming_pool.defined) {
            writer.writeBoolean("has_swimming_pool", has_swimming_pool.value);
          }
        }
      };
    }
  }

  /**
   * Collects values for a new mutation. The five required fields have no checks, so any left unset
   * reach the constructor as 0 or 0.0. Each optional field starts as Input.absent() and is omitted
   * from the request unless set.
   */
  public static final class Builder {
    private double latitude;

    private double longitude;

    private int radius;

    private int category_id;

    private int tenure_id;

    private @NotNull Input<Integer> type_group_id = Input.absent();

    private @NotNull Input<Integer> min_area = Input.absent();

    private @NotNull Input<Integer> max_area = Input.absent();

    private @NotNull Input<Integer> room_count = Input.absent();

    private @NotNull Input<Integer> living_room_count = Input.absent();

    private @NotNull Input<Integer> bathroom_count = Input.absent();

    private @NotNull Input<Integer> min_age = Input.absent();

    private @NotNull Input<Integer> max_age = Input.absent();

    private @NotNull Input<Integer> min_floor = Input.absent();

    private @NotNull Input<Integer> max_floor = Input.absent();

    private @NotNull Input<Boolean> has_lift = Input.absent();

    private @NotNull Input<Boolean> has_parking_space = Input.absent();

    private @NotNull Input<Boolean> has_swimming_pool = Input.absent();

    Builder() {
    }

    /**
     * Stored as a double and later written with writeDouble, matching the Float! type declared for
     * $latitude.
     */
    public Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }

    public Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }

    /**
     * Declared Int! in the query; no range check is made on the value here.
     */
    public Builder radius(int radius) {
      this.radius = radius;
      return this;
    }

    public Builder category_id(int category_id) {
      this.category_id = category_id;
      return this;
    }

    public Builder tenure_id(int tenure_id) {
      this.tenure_id = tenure_id;
      return this;
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so calling this with
     * null sends an explicit null. Leaving the setter uncalled omits the field instead.
     */
    public Builder type_group_id(@Nullable Integer type_group_id) {
      this.type_group_id = Input.fromNullable(type_group_id);
      return this;
    }

    public Builder min_area(@Nullable Integer min_area) {
      this.min_area = Input.fromNullable(min_area);
      return this;
    }

    public Builder max_area(@Nullable Integer max_area) {
      this.max_area = Input.fromNullable(max_area);
      return this;
    }

    public Builder room_count(@Nullable Integer room_count) {
      this.room_count = Input.fromNullable(room_count);
      return this;
    }

    public Builder living_room_count(@Nullable Integer living_room_count) {
      this.living_room_count = Input.fromNullable(living_room_count);
      return this;
    }

    public Builder bathroom_count(@Nullable Integer bathroom_count) {
      this.bathroom_count = Input.fromNullable(bathroom_count);
      return this;
    }

    public Builder min_age(@Nullable Integer min_age) {
      this.min_age = Input.fromNullable(min_age);
      return this;
    }

    public Builder max_age(@Nullable Integer max_age) {
      this.max_age = Input.fromNullable(max_age);
      return this;
    }

    public Builder min_floor(@Nullable Integer min_floor) {
      this.min_floor = Input.fromNullable(min_floor);
      return this;
    }

    public Builder max_floor(@Nullable Integer max_floor) {
      this.max_floor = Input.fromNullable(max_floor);
      return this;
    }

    /**
     * Same null handling as the integer setters: a null passed here is sent, not dropped.
     */
    public Builder has_lift(@Nullable Boolean has_lift) {
      this.has_lift = Input.fromNullable(has_lift);
      return this;
    }

    public Builder has_parking_space(@Nullable Boolean has_parking_space) {
      this.has_parking_space = Input.fromNullable(has_parking_space);
      return this;
    }

    public Builder has_swimming_pool(@Nullable Boolean has_swimming_pool) {
      this.has_swimming_pool = Input.fromNullable(has_swimming_pool);
      return this;
    }

    /**
     * Takes a ready Input, which allows setting a field back to absent with Input.absent(). A null
     * wrapper throws immediately instead of at build().
     */
    public Builder type_group_idInput(@NotNull Input<Integer> type_group_id) {
      this.type_group_id = Utils.checkNotNull(type_group_id, "type_group_id == null");
      return this;
    }

    public Builder min_areaInput(@NotNull Input<Integer> min_area) {
      this.min_area = Utils.checkNotNull(min_area, "min_area == null");
      return this;
    }

    public Builder max_areaInput(@NotNull Input<Integer> max_area) {
      this.max_area = Utils.checkNotNull(max_area, "max_area == null");
      return this;
    }

    public Builder room_countInput(@NotNull Input<Integer> room_count) {
      this.room_count = Utils.checkNotNull(room_count, "room_count == null");
      return this;
    }

    public Builder living_room_countInput(@NotNull Input<Integer> living_room_count) {
      this.living_room_count = Utils.checkNotNull(living_room_count, "living_room_count == null");
      return this;
    }

    public Builder bathroom_countInput(@NotNull Input<Integer> bathroom_count) {
      this.bathroom_count = Utils.checkNotNull(bathroom_count, "bathroom_count == null");
      return this;
    }

    public Builder min_ageInput(@NotNull Input<Integer> min_age) {
      this.min_age = Utils.checkNotNull(min_age, "min_age == null");
      return this;
    }

    public Builder max_ageInput(@NotNull Input<Integer> max_age) {
      this.max_age = Utils.checkNotNull(max_age, "max_age == null");
      return this;
    }

    public Builder min_floorInput(@NotNull Input<Integer> min_floor) {
      this.min_floor = Utils.checkNotNull(min_floor, "min_floor == null");
      return this;
    }

    public Builder max_floorInput(@NotNull Input<Integer> max_floor) {
      this.max_floor = Utils.checkNotNull(max_floor, "max_floor == null");
      return this;
    }

    public Builder has_liftInput(@NotNull Input<Boolean> has_lift) {
      this.has_lift = Utils.checkNotNull(has_lift, "has_lift == null");
      return this;
    }

    public Builder has_parking_spaceInput(@NotNull Input<Boolean> has_parking_space) {
      this.has_parking_space = Utils.checkNotNull(has_parking_space, "has_parking_space == null");
      return this;
    }

    public Builder has_swimming_poolInput(@NotNull Input<Boolean> has_swimming_pool) {
      this.has_swimming_pool = Utils.checkNotNull(has_swimming_pool, "has_swimming_pool == null");
      return this;
    }

    /**
     * Passes the current values to the public constructor, which repeats the Input null checks.
     * The Builder keeps its values, so each call yields a separate mutation with the same
     * settings.
     */
    public AddValuationMutation build() {
      return new AddValuationMutation(latitude, longitude, radius, category_id, tenure_id, type_group_id, min_area, max_area, room_count, living_room_count, bathroom_count, min_age, max_age, min_floor, max_floor, has_lift, has_parking_space, has_swimming_pool);
    }
  }
}
