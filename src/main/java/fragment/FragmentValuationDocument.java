/*
 * Holds one document record from a GraphQL response as an immutable value. The Mapper reads the
 * record field by field from a ResponseReader, and the marshaller writes it back in the same
 * order. Both index the shared $responseFields array by position, so the array entries, the Mapper
 * reads and the marshal writes must stay aligned. Only __typename is required; the other six
 * fields may be null, and equals, hashCode and toString each handle null. A Builder supports
 * making modified copies through toBuilder, and the string form and hash are computed once and
 * cached.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public class FragmentValuationDocument implements GraphqlFragment {
  /**
   * The selection lists the same seven fields, in the same order, as $responseFields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentValuationDocument on Document {\n"
      + "  __typename\n"
      + "  id\n"
      + "  path\n"
      + "  documentable_id\n"
      + "  documentable_type\n"
      + "  url\n"
      + "  url_pdf\n"
      + "}";

  /**
   * Index 0 (__typename) is the only entry whose fourth argument is false, meaning it is not
   * optional. Indices 1 to 6 are optional. The Mapper and marshaller refer to these entries by
   * index, so inserting or reordering one shifts every later position.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forInt("id", "id", null, true, Collections.emptyList()),
    ResponseField.forString("path", "path", null, true, Collections.emptyList()),
    ResponseField.forInt("documentable_id", "documentable_id", null, true, Collections.emptyList()),
    ResponseField.forString("documentable_type", "documentable_type", null, true, Collections.emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.emptyList()),
    ResponseField.forString("url_pdf", "url_pdf", null, true, Collections.emptyList())
  };

  final String __typename;

  final Integer id;

  final String path;

  final Integer documentable_id;

  final String documentable_type;

  final String url;

  final String url_pdf;

  /**
   * Caches the toString result; because every field is final, the cached text never goes stale.
   * Two threads racing here only compute the same string twice.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is needed because a computed hash of 0 is a legitimate value and cannot itself
   * mean "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  public FragmentValuationDocument(String __typename, Integer id,
      String path, Integer documentable_id, String documentable_type,
      String url, String url_pdf) {
    // Rejecting a null __typename here lets equals and hashCode call methods on it without a null
    // check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.path = path;
    this.documentable_id = documentable_id;
    this.documentable_type = documentable_type;
    this.url = url;
    this.url_pdf = url_pdf;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer id() {
    return this.id;
  }

  public String path() {
    return this.path;
  }

  public Integer documentable_id() {
    return this.documentable_id;
  }

  public String documentable_type() {
    return this.documentable_type;
  }

  public String url() {
    return this.url;
  }

  public String url_pdf() {
    return this.url_pdf;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Each call returns a new marshaller that reads this instance's final fields.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeInt($responseFields[1], id);
        writer.writeString($responseFields[2], path);
        writer.writeInt($responseFields[3], documentable_id);
        writer.writeString($responseFields[4], documentable_type);
        writer.writeString($responseFields[5], url);
        writer.writeString($responseFields[6], url_pdf);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FragmentValuationDocument{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "path=" + path + ", "
        + "documentable_id=" + documentable_id + ", "
        + "documentable_type=" + documentable_type + ", "
        + "url=" + url + ", "
        + "url_pdf=" + url_pdf
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentValuationDocument) {
      FragmentValuationDocument that = (FragmentValuationDocument) o;
      // __typename is compared directly because the constructor guarantees it is non-null. Every
      // other field counts as equal when both sides are null.
      return this.__typename.equals(that.__typename)
       && (this.id == null ? that.id == null : this.id.equals(that.id))
       && (this.path == null ? that.path == null : this.path.equals(that.path))
       && (this.documentable_id == null ? that.documentable_id == null : this.documentable_id.equals(that.documentable_id))
       && (this.documentable_type == null ? that.documentable_type == null : this.documentable_type.equals(that.documentable_type))
       && (this.url == null ? that.url == null : this.url.equals(that.url))
       && (this.url_pdf == null ? that.url_pdf == null : this.url_pdf.equals(that.url_pdf));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiply-then-xor over the fields in declaration order, with a null field contributing 0.
      // Starting from 1, the first step gives 1000003 before __typename's hash is xored in. It
      // must cover exactly the fields that equals compares, or equal objects could hash
      // differently.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (path == null) ? 0 : path.hashCode();
      h *= 1000003;
      h ^= (documentable_id == null) ? 0 : documentable_id.hashCode();
      h *= 1000003;
      h ^= (documentable_type == null) ? 0 : documentable_type.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (url_pdf == null) ? 0 : url_pdf.hashCode();
      // The hash is stored before the flag is set, and both fields are volatile. A thread that
      // sees the flag as true therefore also sees the stored value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Builder toBuilder() {
    // Copies every field into a fresh Builder, so callers can change a few fields and build a new
    // instance while this one stays unchanged.
    return new Builder()
      .__typename(__typename)
      .id(id)
      .path(path)
      .documentable_id(documentable_id)
      .documentable_type(documentable_type)
      .url(url)
      .url_pdf(url_pdf);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String __typename;

    private Integer id;

    private String path;

    private Integer documentable_id;

    private String documentable_type;

    private String url;

    private String url_pdf;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(Integer id) {
      this.id = id;
      return this;
    }

    public Builder path(String path) {
      this.path = path;
      return this;
    }

    public Builder documentable_id(Integer documentable_id) {
      this.documentable_id = documentable_id;
      return this;
    }

    public Builder documentable_type(String documentable_type) {
      this.documentable_type = documentable_type;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder url_pdf(String url_pdf) {
      this.url_pdf = url_pdf;
      return this;
    }

    public FragmentValuationDocument build() {
      // Fails at build time with the same message the constructor would throw on a null
      // __typename.
      Utils.checkNotNull(__typename, "__typename == null");
      return new FragmentValuationDocument(__typename, id, path, documentable_id, documentable_type, url, url_pdf);
    }
  }

  /**
   * The Mapper is stateless, so one instance can map any number of records.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentValuationDocument> {
    @Override
    public FragmentValuationDocument map(ResponseReader reader) {
      // Reads must follow the order of $responseFields. If the reader returns a null __typename,
      // the constructor throws rather than producing a partial object.
      final String __typename = reader.readString($responseFields[0]);
      final Integer id = reader.readInt($responseFields[1]);
      final String path = reader.readString($responseFields[2]);
      final Integer documentable_id = reader.readInt($responseFields[3]);
      final String documentable_type = reader.readString($responseFields[4]);
      final String url = reader.readString($responseFields[5]);
      final String url_pdf = reader.readString($responseFields[6]);
      return new FragmentValuationDocument(__typename, id, path, documentable_id, documentable_type, url, url_pdf);
    }
  }
}
