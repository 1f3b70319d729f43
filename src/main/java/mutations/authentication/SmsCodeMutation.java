/*
 * Builds a GraphQL mutation that sends a cell phone number to forgotPasswordOTP and reads back a
 * status and an optional message, using the Apollo runtime API. A caller creates the operation
 * through the constructor or Builder, which stores the phone number in Variables; the runtime then
 * takes queryDocument, variables and composeRequestBody to form the request. Responses go through
 * parse into SimpleOperationResponseParser, which drives Data.Mapper and then
 * ForgotPasswordOTP.Mapper, reading fields in the order of their $responseFields arrays. Data and
 * ForgotPasswordOTP are immutable values with lazily cached toString and hashCode, and each has a
 * builder for copying and changing them.
 */
package mutations.authentication;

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

@SuppressWarnings("all")
public final class SmsCodeMutation implements Mutation<SmsCodeMutation.Data, SmsCodeMutation.Data, SmsCodeMutation.Variables> {
  /**
   * Returned by operationId(); the request composer uses it when auto-persisting is requested
   * through the three-argument composeRequestBody.
   */
  public static final String OPERATION_ID = "3560edc89b918b76ea5c2bc7f31b113a8e1b36e568d9bc16ec446d2f0509d8ec";

  /**
   * Minified once at class load. The field names requested here must match the names in the
   * $responseFields arrays below, because the mappers read the response by those names. Declaring
   * $cell_phone as String! matches the null checks in the constructor and Builder.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation smsCode($cell_phone:String!) {\n"
        + "  forgotPasswordOTP(input: {cell_phone: $cell_phone}) {\n"
        + "    __typename\n"
        + "    status\n"
        + "    message\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "smsCode";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final SmsCodeMutation.Variables variables;

  public SmsCodeMutation(
      String cell_phone) {
    // Rejects a null number before any request is formed, which matches the non-null String!
    // declaration in the document.
    Utils.checkNotNull(cell_phone, "cell_phone == null");
    variables = new SmsCodeMutation.Variables(cell_phone);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SmsCodeMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SmsCodeMutation.Data> responseFieldMapper() {
    // A new mapper on each call is cheap, since the only thing a mapper holds is a nested mapper
    // with no fields.
    return new SmsCodeMutation.Data.Mapper();
  }

  public static SmsCodeMutation.Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SmsCodeMutation.Data> parse(BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads all end here: ByteString input is wrapped in an okio Buffer,
    // and calls without adapters use ScalarTypeAdapters.DEFAULT, which suffices because the
    // operation uses only String.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SmsCodeMutation.Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SmsCodeMutation.Data> parse(final BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SmsCodeMutation.Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off auto-persisted queries and true includes the full document text, so the
    // server receives the whole mutation.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries, final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public SmsCodeMutation.Data wrapData(final SmsCodeMutation.Data data) {
    // The data type and its wrapped type are the same class, so no conversion is needed.
    return data;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Marked transient so serialization skips it. The map holds only the single cell_phone entry,
     * and valueMap() hands out a read-only view of this live map rather than a copy.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String cell_phone;

    /**
     * Package-private and unchecked; callers reach it only through the SmsCodeMutation
     * constructor, which has already rejected null.
     */
    Variables(String cell_phone) {
      this.cell_phone = cell_phone;
      this.valueMap.put("cell_phone", cell_phone);
    }

    public String cell_phone() {
      return cell_phone;
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(final InputFieldWriter writer) throws IOException {
          // The key must equal the $cell_phone variable name in QUERY_DOCUMENT, or the server will
          // not bind the value.
          writer.writeString("cell_phone", cell_phone);
        }
      };
    }
  }

  /**
   * Setting cell_phone more than once keeps the last value, and build() rejects a null number
   * before calling the constructor, which checks it again.
   */
  public static final class Builder {
    private String cell_phone;

    Builder() {
    }

    public SmsCodeMutation.Builder cell_phone(String cell_phone) {
      this.cell_phone = cell_phone;
      return this;
    }

    public SmsCodeMutation build() {
      Utils.checkNotNull(cell_phone, "cell_phone == null");
      return new SmsCodeMutation(cell_phone);
    }
  }

  public static class Data implements Operation.Data  {
    /**
     * Describes the single top-level field. The argument map mirrors input: {cell_phone:
     * $cell_phone}, with the phone entry recorded as a reference to the variable named cell_phone
     * rather than a literal. The false flag marks the field as non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("forgotPasswordOTP", "forgotPasswordOTP", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(1)
          .put("cell_phone", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "cell_phone")
          .build())
        .build()).build(), false, Collections.<ResponseField.Condition>emptyList())
      };

    final SmsCodeMutation.ForgotPasswordOTP forgotPasswordOTP;

    /**
     * Lazily cached; volatile makes a value written by one thread visible to others, and if two
     * threads race they build equal strings.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash result and cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(SmsCodeMutation.ForgotPasswordOTP forgotPasswordOTP) {
      // A missing object in the response reaches this check through Mapper and fails here, since
      // the field is declared non-null.
      this.forgotPasswordOTP = Utils.checkNotNull(forgotPasswordOTP, "forgotPasswordOTP == null");
    }

    public SmsCodeMutation.ForgotPasswordOTP forgotPasswordOTP() {
      return this.forgotPasswordOTP;
    }

    @SuppressWarnings("all")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the nested object with its own marshaller under the only field descriptor,
          // index 0.
          writer.writeObject($responseFields[0], forgotPasswordOTP.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "forgotPasswordOTP=" + forgotPasswordOTP
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SmsCodeMutation.Data) {
        SmsCodeMutation.Data that = (SmsCodeMutation.Data) o;
        // forgotPasswordOTP cannot be null because the constructor rejects null, so no null guard
        // is needed.
        return this.forgotPasswordOTP.equals(that.forgotPasswordOTP);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Worked step: h becomes 1 * 1000003 = 1000003 and is then XORed with the child's hash.
        int h = 1;
        h *= 1000003;
        h ^= forgotPasswordOTP.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public SmsCodeMutation.Data.Builder toBuilder() {
      return new SmsCodeMutation.Data.Builder(this);
    }

    public static SmsCodeMutation.Data.Builder builder() {
      return new SmsCodeMutation.Data.Builder();
    }

    public static final class Builder {
      private SmsCodeMutation.ForgotPasswordOTP forgotPasswordOTP;

      Builder() {
      }

      Builder(SmsCodeMutation.Data source) {
        this.forgotPasswordOTP = source.forgotPasswordOTP;
      }

      public SmsCodeMutation.Data.Builder forgotPasswordOTP(SmsCodeMutation.ForgotPasswordOTP forgotPasswordOTP) {
        this.forgotPasswordOTP = forgotPasswordOTP;
        return this;
      }

      public SmsCodeMutation.Data.Builder forgotPasswordOTP(Mutator<SmsCodeMutation.ForgotPasswordOTP.Builder> forgotPasswordOTPMutator) {
        Utils.checkNotNull(forgotPasswordOTPMutator, "mutator == null");
        // Starts from a copy of the current value, or from an empty builder if none is set, and
        // lets the mutator change it. build() then fails if __typename or status are still null.
        SmsCodeMutation.ForgotPasswordOTP.Builder builder = this.forgotPasswordOTP != null ? this.forgotPasswordOTP.toBuilder() : SmsCodeMutation.ForgotPasswordOTP.builder();
        forgotPasswordOTPMutator.accept(builder);
        this.forgotPasswordOTP = builder.build();
        return this;
      }

      public SmsCodeMutation.Data build() {
        // Repeats the constructor's check so that a missing value fails at build time with the
        // same message.
        Utils.checkNotNull(forgotPasswordOTP, "forgotPasswordOTP == null");
        return new SmsCodeMutation.Data(forgotPasswordOTP);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SmsCodeMutation.Data> {
      final SmsCodeMutation.ForgotPasswordOTP.Mapper forgotPasswordOTPFieldMapper = new SmsCodeMutation.ForgotPasswordOTP.Mapper();

      @Override
      public SmsCodeMutation.Data map(ResponseReader reader) {
        // readObject hands the nested reader to the callback, which delegates to the shared
        // ForgotPasswordOTP mapper to read the three inner fields.
        final SmsCodeMutation.ForgotPasswordOTP forgotPasswordOTP = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SmsCodeMutation.ForgotPasswordOTP>() {
          @Override
          public SmsCodeMutation.ForgotPasswordOTP read(ResponseReader reader) {
            return forgotPasswordOTPFieldMapper.map(reader);
          }
        });
        return new SmsCodeMutation.Data(forgotPasswordOTP);
      }
    }
  }

  public static class ForgotPasswordOTP {
    /**
     * Only message is marked optional (true); __typename and status are required, which matches
     * the null checks in the constructor and builder.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("status", "status", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("message", "message", null, true, Collections.<ResponseField.Condition>emptyList())
      };

    final String __typename;

    final String status;

    final String message;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ForgotPasswordOTP(String __typename, String status,
        String message) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.status = Utils.checkNotNull(status, "status == null");
      // message is left unchecked because the response may omit it.
      this.message = message;
    }

    public String __typename() {
      return this.__typename;
    }

    public String status() {
      return this.status;
    }

    public String message() {
      return this.message;
    }

    @SuppressWarnings("all")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], status);
          // message may be null here, which the optional flag on its descriptor allows.
          writer.writeString($responseFields[2], message);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ForgotPasswordOTP{"
          + "__typename=" + __typename + ", "
          + "status=" + status + ", "
          + "message=" + message
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SmsCodeMutation.ForgotPasswordOTP) {
        SmsCodeMutation.ForgotPasswordOTP that = (SmsCodeMutation.ForgotPasswordOTP) o;
        return this.__typename.equals(that.__typename)
         && this.status.equals(that.status)
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is mixed in by multiplying by 1000003 and XORing its hash; the
        // multiplications wrap on int overflow, and a null message contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public SmsCodeMutation.ForgotPasswordOTP.Builder toBuilder() {
      return new SmsCodeMutation.ForgotPasswordOTP.Builder(this);
    }

    public static SmsCodeMutation.ForgotPasswordOTP.Builder builder() {
      return new SmsCodeMutation.ForgotPasswordOTP.Builder();
    }

    public static final class Builder {
      private String __typename;

      private String status;

      private String message;

      Builder() {
      }

      /**
       * Copies all three fields so that toBuilder() followed by a single setter changes only that
       * field.
       */
      Builder(SmsCodeMutation.ForgotPasswordOTP source) {
        this.__typename = source.__typename;
        this.status = source.status;
        this.message = source.message;
      }

      public SmsCodeMutation.ForgotPasswordOTP.Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public SmsCodeMutation.ForgotPasswordOTP.Builder status(String status) {
        this.status = status;
        return this;
      }

      public SmsCodeMutation.ForgotPasswordOTP.Builder message(String message) {
        this.message = message;
        return this;
      }

      public SmsCodeMutation.ForgotPasswordOTP build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(status, "status == null");
        return new SmsCodeMutation.ForgotPasswordOTP(__typename, status, message);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SmsCodeMutation.ForgotPasswordOTP> {
      @Override
      public SmsCodeMutation.ForgotPasswordOTP map(ResponseReader reader) {
        // Reads in descriptor order; a required field that comes back null passes through to the
        // constructor, which then fails on its null check.
        final String __typename = reader.readString($responseFields[0]);
        final String status = reader.readString($responseFields[1]);
        final String message = reader.readString($responseFields[2]);
        return new SmsCodeMutation.ForgotPasswordOTP(__typename, status, message);
      }
    }
  }
}
