/*
 * Builds, sends and parses the saveDocument GraphQL mutation for the Apollo Java runtime. Callers
 * construct it directly or through Builder with a path, a documentable type and id, and a
 * DocumentCollection, which are frozen into a Variables object. composeRequestBody hands the
 * operation and those variables to OperationRequestBodyComposer. Every parse overload ends in
 * SimpleOperationResponseParser, which walks the response with Data.Mapper and then
 * SaveDocument.Mapper to produce immutable value objects. Those objects can be written back out
 * through their marshallers or copied and changed through their builders. The query text, the
 * field arrays, the mappers and the marshallers all rely on the same field names and order, so
 * they must change together.
 */
package mutations.valuation;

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

import type.DocumentCollection;

@SuppressWarnings("unused")
public final class SaveDocumentMutation implements Mutation<SaveDocumentMutation.Data, SaveDocumentMutation.Data, SaveDocumentMutation.Variables> {
  /**
   * Returned unchanged by operationId(); it is a fixed string and is not derived from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID =
      "cb9b734d490056816ece1efbe4ffc64bb544aa8d6258fef3ecbc48e54c088efd";

  /**
   * Minified once when the class loads. All four variables are declared non-null with "!", which
   * is why the constructors reject null for the three reference arguments. The variable names here
   * must match the keys written by Variables.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation saveDocument($path:String!, $documentable_type:String!, $documentable_id:Int!, $collection:DocumentCollection!) {\n"
        + "  saveDocument(path:$path, documentable_id:$documentable_id, documentable_type:$documentable_type, collection:$collection) {\n"
        + "    __typename\n"
        + "    media_id\n"
        + "    path\n"
        + "    url\n"
        + "  }\n"
        + "}"
  );

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "saveDocument";
    }
  };

  private final SaveDocumentMutation.Variables variables;

  /**
   * documentable_id is a primitive int, so it cannot be null and needs no check. The Variables
   * object is built once here and never replaced, so variables() always returns the same instance.
   */
  public SaveDocumentMutation(String path, String documentable_type,
      int documentable_id, DocumentCollection collection) {
    Utils.checkNotNull(path, "path == null");
    Utils.checkNotNull(documentable_type, "documentable_type == null");
    Utils.checkNotNull(collection, "collection == null");
    variables = new SaveDocumentMutation.Variables(path, documentable_type, documentable_id, collection);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public SaveDocumentMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SaveDocumentMutation.Data> responseFieldMapper() {
    return new SaveDocumentMutation.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<SaveDocumentMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SaveDocumentMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that ByteString input goes through the same
    // BufferedSource path as streamed input.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SaveDocumentMutation.Data> parse(BufferedSource source) throws IOException {
    // The variables and fields of this operation are only strings, an int and an enum, so no
    // custom scalar adapters are involved.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SaveDocumentMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Both composeRequestBody overloads that take no flags turn automatic persisted queries off
    // and include the full query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return  OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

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
   * Data serves as both the raw and the wrapped type in the Mutation signature, so wrapping is the
   * identity.
   */
  @Override
  public SaveDocumentMutation.Data wrapData(SaveDocumentMutation.Data data) {
    return data;
  }

  /**
   * A documentable_id that is never set stays at the int default of 0, and build() does not reject
   * it. Only the three reference fields are checked.
   */
  public static final class Builder {
    private String path;

    private String documentable_type;

    private int documentable_id;

    private DocumentCollection collection;

    Builder() {
    }

    public Builder path(String path) {
      this.path = path;
      return this;
    }

    public Builder documentable_type(String documentable_type) {
      this.documentable_type = documentable_type;
      return this;
    }

    public Builder documentable_id(int documentable_id) {
      this.documentable_id = documentable_id;
      return this;
    }

    public Builder collection(DocumentCollection collection) {
      this.collection = collection;
      return this;
    }

    /**
     * These checks repeat the constructor's checks. For example, builder().path("a").build() fails
     * on documentable_type before any mutation object is created.
     */
    public SaveDocumentMutation build() {
      Utils.checkNotNull(path, "path == null");
      Utils.checkNotNull(documentable_type, "documentable_type == null");
      Utils.checkNotNull(collection, "collection == null");
      return new SaveDocumentMutation(path, documentable_type, documentable_id, collection);
    }
  }

  public static class SaveDocument {
    /**
     * Index order matters because the marshaller and the Mapper both address the fields by
     * position 0 to 3. The fourth argument marks optionality: __typename is required (false) and
     * the other three may be null (true).
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("media_id", "media_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("path", "path", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String media_id;

    final String path;

    final String url;

    /**
     * Lazily cached. Two threads racing here would both compute the same string, so the volatile
     * write is enough without locking.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot double as the "not yet
     * computed" marker.
     */
    private transient volatile boolean $hashCodeMemoized;

    public SaveDocument(String __typename, String media_id, String path, String url) {
      // Only __typename is required. media_id, path and url are kept as given, null included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.media_id = media_id;
      this.path = path;
      this.url = url;
    }

    public String __typename() {
      return this.__typename;
    }

    public String media_id() {
      return this.media_id;
    }

    public String path() {
      return this.path;
    }

    public String url() {
      return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], media_id);
          writer.writeString($responseFields[2], path);
          writer.writeString($responseFields[3], url);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SaveDocument{"
          + "__typename=" + __typename + ", "
          + "media_id=" + media_id + ", "
          + "path=" + path + ", "
          + "url=" + url + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SaveDocument) {
        SaveDocument that = (SaveDocument) o;
        // __typename is compared without a null test because the constructor guarantees it is
        // non-null. The optional fields count as equal when both are null.
        return this.__typename.equals(that.__typename)
         && ((this.media_id == null) ? (that.media_id == null) : this.media_id.equals(that.media_id))
         && ((this.path == null) ? (that.path == null) : this.path.equals(that.path))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in the field's hash,
        // letting int overflow wrap. A null field adds 0, so two objects that differ only in which
        // optional field is null can still differ through the multiplication order.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (media_id == null) ? 0 : media_id.hashCode();
        h *= 1000003;
        h ^= (path == null) ? 0 : path.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies all four fields, so changing the returned builder never touches this instance.
     */
    public Builder toBuilder() {
      return new Builder()
          .__typename(this.__typename)
          .media_id(this.media_id)
          .path(this.path)
          .url(this.url);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String media_id;

      private String path;

      private String url;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder media_id(String media_id) {
        this.media_id = media_id;
        return this;
      }

      public Builder path(String path) {
        this.path = path;
        return this;
      }

      public Builder url(String url) {
        this.url = url;
        return this;
      }

      /**
       * Only __typename is enforced. An empty builder therefore fails here, while one that sets
       * only __typename succeeds with three nulls.
       */
      public SaveDocument build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new SaveDocument(__typename, media_id, path, url);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<SaveDocument> {
      @Override
      public SaveDocument map(ResponseReader reader) {
        // Reads must follow the $responseFields indices. A missing __typename comes back as null
        // and then fails the constructor's check, rejecting the whole object.
        final String __typename = reader.readString($responseFields[0]);
        final String media_id = reader.readString($responseFields[1]);
        final String path = reader.readString($responseFields[2]);
        final String url = reader.readString($responseFields[3]);
        return new SaveDocument(__typename, media_id, path, url);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The saveDocument field carries four arguments, each a map of kind "Variable" and the
     * variable name it is bound to. Its optional flag is true, so a response may hold null here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("saveDocument", "saveDocument", new UnmodifiableMapBuilder<String, Object>(4)
        .put("path", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "path")
        .build())
        .put("documentable_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "documentable_id")
        .build())
        .put("documentable_type", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "documentable_type")
        .build())
        .put("collection", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "collection")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SaveDocument saveDocument;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(SaveDocument saveDocument) {
      // A null saveDocument is accepted, matching the optional response field.
      this.saveDocument = saveDocument;
    }

    public SaveDocument saveDocument() {
      return this.saveDocument;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When saveDocument is null, null is written in place of a nested marshaller, so the
          // null survives a round trip.
          writer.writeObject($responseFields[0], saveDocument != null ? saveDocument.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "saveDocument=" + saveDocument + "}";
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
        // Two Data objects with null saveDocument are equal. Otherwise the comparison delegates to
        // SaveDocument.equals.
        return ((this.saveDocument == null) ? (that.saveDocument == null) : this.saveDocument.equals(that.saveDocument));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // This uses the same multiply-then-XOR scheme as SaveDocument. With a null saveDocument
        // the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (saveDocument == null) ? 0 : saveDocument.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .saveDocument(this.saveDocument);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private SaveDocument saveDocument;

      Builder() {
      }

      public Builder saveDocument(SaveDocument saveDocument) {
        this.saveDocument = saveDocument;
        return this;
      }

      /**
       * Starts from a copy of the current saveDocument, or from an empty builder if there is none,
       * so successive mutator calls build on earlier edits. It throws if the mutator leaves
       * __typename unset on a fresh builder.
       */
      public Builder saveDocument(Mutator<SaveDocument.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        SaveDocument.Builder builder = this.saveDocument != null ? this.saveDocument.toBuilder() : SaveDocument.builder();
        mutator.accept(builder);
        this.saveDocument = builder.build();
        return this;
      }

      public Data build() {
        return new Data(saveDocument);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One SaveDocument mapper is created per Data mapper and reused for each map call.
       */
      final SaveDocument.Mapper saveDocumentFieldMapper = new SaveDocument.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader hands the inner reader to SaveDocument.Mapper, so the object's
        // fields are read in the order that mapper defines.
        final SaveDocument saveDocument = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SaveDocument>() {
          @Override
          public SaveDocument read(ResponseReader reader) {
            return saveDocumentFieldMapper.map(reader);
          }
        });
        return new Data(saveDocument);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps the insertion order of the constructor, so valueMap() lists path,
     * documentable_type, documentable_id and then collection. transient excludes the map from Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String path;

    private final String documentable_type;

    private final int documentable_id;

    private final DocumentCollection collection;

    Variables(String path, String documentable_type, int documentable_id,
        DocumentCollection collection) {
      this.path = path;
      this.documentable_type = documentable_type;
      this.documentable_id = documentable_id;
      this.collection = collection;
      // The map holds the raw values: documentable_id is boxed to Integer and collection stays an
      // enum object, while the marshaller below writes the enum's rawValue string.
      this.valueMap.put("path", path);
      this.valueMap.put("documentable_type", documentable_type);
      this.valueMap.put("documentable_id", documentable_id);
      this.valueMap.put("collection", collection);
    }

    public String path() {
      return path;
    }

    public String documentable_type() {
      return documentable_type;
    }

    public int documentable_id() {
      return documentable_id;
    }

    public DocumentCollection collection() {
      return collection;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables sent with the request.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("path", path);
          writer.writeString("documentable_type", documentable_type);
          writer.writeInt("documentable_id", documentable_id);
          // collection is dereferenced without a null test. This relies on the null check in the
          // SaveDocumentMutation constructor, the only place in this class that creates Variables.
          writer.writeString("collection", collection.rawValue());
        }
      };
    }
  }
}
