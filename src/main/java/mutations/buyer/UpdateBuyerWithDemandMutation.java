/*
 * Describes the updateBuyerWithDemand GraphQL mutation for the Apollo client runtime: the query
 * text, its name and identifier, the variables to send, and the mappers that turn the reply into
 * typed objects. A caller fills the top-level Builder, where id and demand are required and the
 * other fields start absent, and build() passes them to the constructor, which wraps them in
 * Variables. When the request is sent, composeRequestBody has Apollo write the document together
 * with Variables.marshaller() output. On reply, parse runs the body through
 * SimpleOperationResponseParser, which reads it with Data.Mapper and then
 * UpdateBuyerWithDemand.Mapper. Data and UpdateBuyerWithDemand are immutable and cache their
 * toString and hashCode.
 */
package mutations.buyer;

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

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.UpdateBuyerDemandWithoutIdInput;

public final class UpdateBuyerWithDemandMutation implements Mutation<UpdateBuyerWithDemandMutation.Data, UpdateBuyerWithDemandMutation.Data, UpdateBuyerWithDemandMutation.Variables> {
  /**
   * Fixed identifier returned by operationId(); the composer can use it in place of the document
   * text when it is asked to auto-persist queries.
   */
  public static final String OPERATION_ID = "0131bbc9bb411b407d7680043a053252127682484aa4e6be865c629a58f2bbbc";

  /**
   * Minified once at class load and then shared by every instance. The eight declared variables
   * map one-to-one onto the fields of the single input object, and only id and demand are non-null
   * in the signature.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation updateBuyerWithDemand($id:ID!, $first_name:String, $last_name:String, $country_code:String, $cell_phone:String, $email:String, $language_id: Int, $demand:UpdateBuyerDemandWithoutIdInput!) {\n"
          + "  updateBuyerWithDemand(input: {id: $id, first_name: $first_name, last_name: $last_name, country_code: $country_code, cell_phone: $cell_phone, email: $email, demand: $demand, language_id: $language_id}) {\n"
          + "    __typename\n"
          + "    id\n"
          + "  }\n"
          + "}"
  );

  /**
   * A single shared instance, so name() returns the same object on every call.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "updateBuyerWithDemand";
    }
  };

  private final UpdateBuyerWithDemandMutation.Variables variables;

  /**
   * The null checks apply to the Input wrappers, not to their contents. An absent Input passes,
   * but a null wrapper fails here, before Variables can dereference its defined flag.
   */
  public UpdateBuyerWithDemandMutation(@NotNull String id, Input<String> first_name,
      Input<String> last_name, Input<String> country_code, Input<String> cell_phone,
      Input<String> email, Input<Integer> language_id,
      @NotNull UpdateBuyerDemandWithoutIdInput demand) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(first_name, "first_name == null");
    Utils.checkNotNull(last_name, "last_name == null");
    Utils.checkNotNull(country_code, "country_code == null");
    Utils.checkNotNull(cell_phone, "cell_phone == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(language_id, "language_id == null");
    Utils.checkNotNull(demand, "demand == null");
    variables = new UpdateBuyerWithDemandMutation.Variables(id, first_name, last_name, country_code, cell_phone, email, language_id, demand);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateBuyerWithDemandMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is created per call; it holds only a child mapper and no response state.
   */
  @Override
  public ResponseFieldMapper<UpdateBuyerWithDemandMutation.Data> responseFieldMapper() {
    return new UpdateBuyerWithDemandMutation.Data.Mapper();
  }

  /**
   * Preferred entry point, because its Builder supplies absent defaults for the optional fields
   * that this constructor would otherwise demand explicitly.
   */
  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @NotNull
  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each parse overload funnels into this one. It reads the whole body and builds Data through
   * responseFieldMapper().
   */
  @Override
  public Response<UpdateBuyerWithDemandMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateBuyerWithDemandMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload can read them.
    return this.parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UpdateBuyerWithDemandMutation.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UpdateBuyerWithDemandMutation.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no auto-persisting and always includes the full query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * For example, passing true and false sends the operation id without the document text, which
   * only works if the server already knows that id.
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
   * Data and the wrapped result type are the same class here, so no conversion is needed.
   */
  @Override
  public UpdateBuyerWithDemandMutation.Data wrapData(UpdateBuyerWithDemandMutation.Data data) {
    return data;
  }

  /**
   * The object returned by the mutation: its GraphQL type name and its id.
   */
  public static class UpdateBuyerWithDemand {
    /**
     * Both fields are declared non-optional, so a null in the reply reaches the constructor's null
     * checks and fails there. id is read and written as the CustomType.ID scalar rather than as a
     * plain string.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    /**
     * Caches for toString and hashCode; this is valid only because both data fields are final.
     * They are transient so that a serialized copy recomputes them.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public UpdateBuyerWithDemand(@NotNull String __typename, @NotNull String id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], UpdateBuyerWithDemand.this.__typename);
          // The cast is needed because writeCustom accepts only the custom-type field form created
          // by forCustomType above.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], UpdateBuyerWithDemand.this.id);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads may both build the string; the results are equal, so the last write wins
      // harmlessly.
      if ($toString == null) {
        $toString = "UpdateBuyerWithDemand{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBuyerWithDemand) {
        UpdateBuyerWithDemand that = (UpdateBuyerWithDemand) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so a thread that sees the volatile flag as true
      // also sees the finished hash. Reversing the order could expose a zero hash.
      if (!$hashCodeMemoized) {
        // Starts at 1, and for each field multiplies by 1000003 and then XORs in the field's hash.
        // The field order therefore changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields so that a caller can change one and rebuild without touching this
     * immutable instance.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Fields start null; build() rejects the object unless both have been set.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull String id;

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

      /**
       * Both values are checked here as well as in the constructor, so the failure names the field
       * that was left unset.
       */
      public UpdateBuyerWithDemand build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(id, "id == null");
        return new UpdateBuyerWithDemand(__typename, id);
      }
    }

    /**
     * Reads fields in the same order as $responseFields and passes them straight to the
     * constructor, whose null checks reject missing values.
     */
    public static final class Mapper implements ResponseFieldMapper<UpdateBuyerWithDemand> {

      @Override
      public UpdateBuyerWithDemand map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new UpdateBuyerWithDemand(__typename, id);
      }
    }
  }

  /**
   * The response data of the mutation.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single top-level field and its arguments. Each input entry is a map with kind
     * Variable and variableName, so Apollo resolves the argument values from this operation's
     * Variables instead of holding literals. The true flag marks the whole result as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateBuyerWithDemand", "updateBuyerWithDemand", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(8)
          .put("id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "id")
          .build())
          .put("first_name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "first_name")
          .build())
          .put("last_name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "last_name")
          .build())
          .put("country_code", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "country_code")
          .build())
          .put("cell_phone", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "cell_phone")
          .build())
          .put("email", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "email")
          .build())
          .put("demand", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "demand")
          .build())
          .put("language_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "language_id")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the server returns no result object; the marshaller, equals and hashCode
     * all handle that case.
     */
    final UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand updateBuyerWithDemand;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand updateBuyerWithDemand) {
      this.updateBuyerWithDemand = updateBuyerWithDemand;
    }

    public UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand updateBuyerWithDemand() {
      return this.updateBuyerWithDemand;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null directly when there is no result; otherwise it delegates to the child's
          // own marshaller.
          writer.writeObject($responseFields[0], UpdateBuyerWithDemandMutation.Data.this.updateBuyerWithDemand != null ? UpdateBuyerWithDemandMutation.Data.this.updateBuyerWithDemand.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "updateBuyerWithDemand=" + updateBuyerWithDemand
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UpdateBuyerWithDemandMutation.Data) {
        UpdateBuyerWithDemandMutation.Data that = (UpdateBuyerWithDemandMutation.Data) o;
        // Two Data objects with null results are equal; a null result never equals a non-null one.
        return ((this.updateBuyerWithDemand == null) ? (that.updateBuyerWithDemand == null) : this.updateBuyerWithDemand.equals(that.updateBuyerWithDemand));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null result contributes 0. For example, h becomes 1 × 1000003 = 1000003, XOR 0, which
        // leaves 1000003.
        h ^= (updateBuyerWithDemand == null) ? 0 : updateBuyerWithDemand.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .updateBuyerWithDemand(this.updateBuyerWithDemand);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand updateBuyerWithDemand;

      Builder() {
      }

      public UpdateBuyerWithDemandMutation.Data.Builder updateBuyerWithDemand(@Nullable UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand updateBuyerWithDemand) {
        this.updateBuyerWithDemand = updateBuyerWithDemand;
        return this;
      }

      /**
       * Edits the current result in place when one exists, or starts from an empty child Builder
       * otherwise. In the empty case the mutator must set both __typename and id, or the child
       * build() fails.
       */
      public UpdateBuyerWithDemandMutation.Data.Builder updateBuyerWithDemand(Mutator<UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand.Builder builder = this.updateBuyerWithDemand != null ? this.updateBuyerWithDemand.toBuilder() : UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand.builder();
        mutator.accept(builder);
        this.updateBuyerWithDemand = builder.build();
        return this;
      }

      /**
       * Performs no checks; a Data with a null result is allowed.
       */
      public UpdateBuyerWithDemandMutation.Data build() {
        return new UpdateBuyerWithDemandMutation.Data(updateBuyerWithDemand);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateBuyerWithDemandMutation.Data> {
      /**
       * Created once per Data.Mapper and reused for each nested read.
       */
      final UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand.Mapper updateBuyerWithDemandFieldMapper = new UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand.Mapper();

      @Override
      public UpdateBuyerWithDemandMutation.Data map(ResponseReader reader) {
        // The ObjectReader is invoked only when the field holds an object; a null field yields a
        // null result, which Data accepts.
        final UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand updateBuyerWithDemand = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand>() {
          @Override
          public UpdateBuyerWithDemandMutation.UpdateBuyerWithDemand read(ResponseReader reader) {
            return updateBuyerWithDemandFieldMapper.map(reader);
          }
        });
        return new UpdateBuyerWithDemandMutation.Data(updateBuyerWithDemand);
      }
    }
  }

  /**
   * This is a way to transfer variables.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion-ordered, so valueMap() lists id first, then each defined optional field, then
     * demand. Note that demand comes last even though the query lists it before language_id. It is
     * transient because it only mirrors the final fields.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    private final String id;

    private final Input<String> first_name;

    private final Input<String> last_name;

    private final Input<String> country_code;

    private final Input<String> cell_phone;

    private final Input<String> email;

    private final Input<Integer> language_id;

    @NotNull
    private final UpdateBuyerDemandWithoutIdInput demand;

    Variables(@NotNull String id, Input<String> first_name, Input<String> last_name,
        Input<String> country_code, Input<String> cell_phone, Input<String> email,
        Input<Integer> language_id, @NotNull UpdateBuyerDemandWithoutIdInput demand) {
      this.id = id;
      this.first_name = first_name;
      this.last_name = last_name;
      this.country_code = country_code;
      this.cell_phone = cell_phone;
      this.email = email;
      this.language_id = language_id;
      this.demand = demand;
      // id and demand are always present. An optional field enters the map only when its Input is
      // defined, so an absent last_name produces no key at all, while a defined one is stored even
      // when its value is null.
      this.valueMap.put("id", id);
      if (first_name.defined) {
        this.valueMap.put("first_name", first_name.value);
      }
      if (last_name.defined) {
        this.valueMap.put("last_name", last_name.value);
      }
      if (country_code.defined) {
        this.valueMap.put("country_code", country_code.value);
      }
      if (cell_phone.defined) {
        this.valueMap.put("cell_phone", cell_phone.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      if (language_id.defined) {
        this.valueMap.put("language_id", language_id.value);
      }
      this.valueMap.put("demand", demand);
    }

    @NotNull public String id() {
      return id;
    }

    public Input<String> first_name() {
      return first_name;
    }

    public Input<String> last_name() {
      return last_name;
    }

    public Input<String> country_code() {
      return country_code;
    }

    public Input<String> cell_phone() {
      return cell_phone;
    }

    public Input<String> email() {
      return email;
    }

    public Input<Integer> language_id() {
      return language_id;
    }

    @NotNull public UpdateBuyerDemandWithoutIdInput demand() {
      return demand;
    }

    /**
     * Read-only view over the live map; callers cannot add or remove variables through it.
     */
    @Override public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @NotNull
    @Override
    public InputFieldMarshaller marshaller() {
      // Follows the same rule as valueMap: undefined optional fields are skipped entirely, and
      // defined ones are written even when their value is null. The casts recover the types from
      // the Input wrapper's value.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar so that any registered adapter for that type is
          // applied.
          writer.writeCustom("id", CustomType.ID, id);
          if (Variables.this.first_name.defined) {
            writer.writeString("first_name", (String) Variables.this.first_name.value);
          }
          if (Variables.this.last_name.defined) {
            writer.writeString("last_name", (String) Variables.this.last_name.value);
          }
          if (Variables.this.country_code.defined) {
            writer.writeString("country_code", (String) Variables.this.country_code.value);
          }
          if (Variables.this.cell_phone.defined) {
            writer.writeString("cell_phone", (String) Variables.this.cell_phone.value);
          }
          if (Variables.this.email.defined) {
            writer.writeString("email", (String) Variables.this.email.value);
          }
          if (Variables.this.language_id.defined) {
            writer.writeInt("language_id", (Integer) Variables.this.language_id.value);
          }
          // demand writes its own nested fields through its marshaller.
          writer.writeObject("demand", demand.marshaller());
        }
      };
    }
  }

  /**
   * Optional fields default to absent, so a built mutation omits any field the caller never set.
   * id and demand have no default and are checked in build().
   */
  public static final class Builder {
    @NotNull
    private String id;

    @NotNull
    private Input<String> first_name = Input.<String>absent();

    @NotNull
    private Input<String> last_name = Input.<String>absent();

    @NotNull
    private Input<String> country_code = Input.<String>absent();

    @NotNull
    private Input<String> cell_phone = Input.<String>absent();

    @NotNull
    private Input<String> email = Input.<String>absent();

    @NotNull
    private Input<Integer> language_id = Input.<Integer>absent();

    @NotNull
    private UpdateBuyerDemandWithoutIdInput demand;

    Builder() {
    }

    @NotNull
    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    /**
     * Each plain setter wraps its value with Input.fromNullable. It replaces the absent default
     * even when called with null, so call no setter at all to keep the field out of the request.
     */
    public Builder first_name(@Nullable String first_name) {
      this.first_name = Input.fromNullable(first_name);
      return this;
    }

    public Builder last_name(@Nullable String last_name) {
      this.last_name = Input.fromNullable(last_name);
      return this;
    }

    public Builder country_code(@Nullable String country_code) {
      this.country_code = Input.fromNullable(country_code);
      return this;
    }

    public Builder cell_phone(@Nullable String cell_phone) {
      this.cell_phone = Input.fromNullable(cell_phone);
      return this;
    }

    public Builder email(@Nullable String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder language_id(@Nullable Integer language_id) {
      this.language_id = Input.fromNullable(language_id);
      return this;
    }

    @NotNull
    public Builder demand(@NotNull UpdateBuyerDemandWithoutIdInput demand) {
      this.demand = demand;
      return this;
    }

    /**
     * These Input variants take a prepared wrapper, which gives direct control over defined versus
     * absent. A null wrapper is rejected here rather than later in the constructor.
     */
    public Builder first_nameInput(@NotNull Input<String> first_name) {
      this.first_name = Utils.checkNotNull(first_name, "first_name == null");
      return this;
    }

    public Builder last_nameInput(@NotNull Input<String> last_name) {
      this.last_name = Utils.checkNotNull(last_name, "last_name == null");
      return this;
    }

    public Builder country_codeInput(@NotNull Input<String> country_code) {
      this.country_code = Utils.checkNotNull(country_code, "country_code == null");
      return this;
    }

    public Builder cell_phoneInput(@NotNull Input<String> cell_phone) {
      this.cell_phone = Utils.checkNotNull(cell_phone, "cell_phone == null");
      return this;
    }

    public Builder emailInput(@NotNull Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder language_idInput(@NotNull Input<Integer> language_id) {
      this.language_id = Utils.checkNotNull(language_id, "language_id == null");
      return this;
    }

    /**
     * Only id and demand need checking, because the other fields can only hold non-null wrappers:
     * either the default absent one or one that has passed a setter.
     */
    public UpdateBuyerWithDemandMutation build() {
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(demand, "demand == null");
      return new UpdateBuyerWithDemandMutation(id, first_name, last_name, country_code, cell_phone, email, language_id, demand);
    }
  }
}
