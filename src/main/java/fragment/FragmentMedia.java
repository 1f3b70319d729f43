/*
 * Holds one media file record selected by a GraphQL fragment, as an immutable value object. The
 * Mapper reads a server response into an instance, and marshaller() writes one back. Both index
 * the shared static responseFields array, so its order binds the reading code, the writing code
 * and the fragment text. Ten of the eleven fields are required and checked non-null in the
 * constructor. Only size, an Integer, may be null. Builder and toBuilder() let callers assemble or
 * modify copies that go through the same checks.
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

public class FragmentMedia implements GraphqlFragment {
  /**
   * GraphQL selection text listing the same eleven fields, in the same order, as responseFields. A
   * field added or removed here must be mirrored in the array, the class fields, marshal() and
   * Mapper.map().
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentMedia on Media {\n"
      + "  __typename\n"
      + "  url\n"
      + "  thumb_url\n"
      + "  name\n"
      + "  file_name\n"
      + "  disk\n"
      + "  collection_name\n"
      + "  mime_type\n"
      + "  size\n"
      + "  model_type\n"
      + "  model_id\n"
      + "}";

  /**
   * Field metadata indexed 0 to 10 and addressed by position elsewhere. Index 8, size, is the only
   * numeric entry, built with forInt, and the only one whose optional flag is true. That matches
   * the constructor, which null-checks every other field.
   */
  static final ResponseField[] responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("thumb_url", "thumb_url", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("file_name", "file_name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("disk", "disk", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("collection_name", "collection_name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("mime_type", "mime_type", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("size", "size", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("model_type", "model_type", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("model_id", "model_id", null, false, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String url;

  final String thumb_url;

  final String name;

  final String file_name;

  final String disk;

  final String collection_name;

  final String mime_type;

  /**
   * Boxed so that an absent size can be kept as null, which a primitive int could not represent.
   */
  final Integer size;

  final String model_type;

  final String model_id;

  /**
   * Lazily built, cached result of toString(). It is volatile so other threads see a finished
   * string, and concurrent first calls just build identical text.
   */
  private transient volatile String toStringValue;

  /**
   * Cached hash, meaningful only after hashCodeMemoized is set. The separate flag means a real
   * hash of 0 is cached instead of being recomputed each call.
   */
  private transient volatile int hashCodeValue;

  private transient volatile boolean hashCodeMemoized;

  /**
   * Single construction path for Mapper, Builder and callers. Each String argument must be
   * non-null or construction fails with a message naming it. size alone is stored without a check.
   */
  public FragmentMedia(String __typename, String url, String thumb_url, String name, String file_name, String disk,
      String collection_name, String mime_type, Integer size, String model_type, String model_id) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.url = Utils.checkNotNull(url, "url == null");
    this.thumb_url = Utils.checkNotNull(thumb_url, "thumb_url == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.file_name = Utils.checkNotNull(file_name, "file_name == null");
    this.disk = Utils.checkNotNull(disk, "disk == null");
    this.collection_name = Utils.checkNotNull(collection_name, "collection_name == null");
    this.mime_type = Utils.checkNotNull(mime_type, "mime_type == null");
    this.size = size;
    this.model_type = Utils.checkNotNull(model_type, "model_type == null");
    this.model_id = Utils.checkNotNull(model_id, "model_id == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String url() {
    return this.url;
  }

  public String thumb_url() {
    return this.thumb_url;
  }

  public String name() {
    return this.name;
  }

  public String file_name() {
    return this.file_name;
  }

  public String disk() {
    return this.disk;
  }

  public String collection_name() {
    return this.collection_name;
  }

  public String mime_type() {
    return this.mime_type;
  }

  public Integer size() {
    return this.size;
  }

  public String model_type() {
    return this.model_type;
  }

  public String model_id() {
    return this.model_id;
  }

  /**
   * Returns a new marshaller writing all eleven fields in array order. size goes through writeInt,
   * so a null size is handed to the writer as is.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(responseFields[0], __typename);
        writer.writeString(responseFields[1], url);
        writer.writeString(responseFields[2], thumb_url);
        writer.writeString(responseFields[3], name);
        writer.writeString(responseFields[4], file_name);
        writer.writeString(responseFields[5], disk);
        writer.writeString(responseFields[6], collection_name);
        writer.writeString(responseFields[7], mime_type);
        writer.writeInt(responseFields[8], size);
        writer.writeString(responseFields[9], model_type);
        writer.writeString(responseFields[10], model_id);
      }
    };
  }

  /**
   * Computes the description once and reuses it. A null size prints as "size=null", and every
   * other field is non-null by construction.
   */
  @Override
  public String toString() {
    if (toStringValue == null) {
      toStringValue = "FragmentMedia{"
        + "__typename=" + __typename + ", "
        + "url=" + url + ", "
        + "thumb_url=" + thumb_url + ", "
        + "name=" + name + ", "
        + "file_name=" + file_name + ", "
        + "disk=" + disk + ", "
        + "collection_name=" + collection_name + ", "
        + "mime_type=" + mime_type + ", "
        + "size=" + size + ", "
        + "model_type=" + model_type + ", "
        + "model_id=" + model_id
        + "}";
    }
    return toStringValue;
  }

  /**
   * Field-by-field value equality. The ten required fields use plain equals() because the
   * constructor rules out null. size is compared null-aware, so two instances that both lack a
   * size are equal when all else matches.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentMedia) {
      FragmentMedia that = (FragmentMedia) o;
      return this.__typename.equals(that.__typename)
       && this.url.equals(that.url)
       && this.thumb_url.equals(that.thumb_url)
       && this.name.equals(that.name)
       && this.file_name.equals(that.file_name)
       && this.disk.equals(that.disk)
       && this.collection_name.equals(that.collection_name)
       && this.mime_type.equals(that.mime_type)
       && ((this.size == null) ? (that.size == null) : this.size.equals(that.size))
       && this.model_type.equals(that.model_type)
       && this.model_id.equals(that.model_id);
    }
    return false;
  }

  /**
   * Each step multiplies h by 1000003, then XORs in the next field's hash, so swapping two field
   * values changes the result. A null size contributes 0. It covers the same fields as equals(),
   * so equal instances hash alike.
   */
  @Override
  public int hashCode() {
    if (!hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.url.hashCode();
      h *= 1000003;
      h ^= this.thumb_url.hashCode();
      h *= 1000003;
      h ^= this.name.hashCode();
      h *= 1000003;
      h ^= this.file_name.hashCode();
      h *= 1000003;
      h ^= this.disk.hashCode();
      h *= 1000003;
      h ^= this.collection_name.hashCode();
      h *= 1000003;
      h ^= this.mime_type.hashCode();
      h *= 1000003;
      h ^= (size == null) ? 0 : this.size.hashCode();
      h *= 1000003;
      h ^= this.model_type.hashCode();
      h *= 1000003;
      h ^= this.model_id.hashCode();
      hashCodeValue = h;
      hashCodeMemoized = true;
    }
    return hashCodeValue;
  }

  /**
   * Starts a Builder pre-filled with this instance's values, including a null size. Building it
   * unchanged yields an instance equal to this one.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .url(this.url)
      .thumb_url(this.thumb_url)
      .name(this.name)
      .file_name(this.file_name)
      .disk(this.disk)
      .collection_name(this.collection_name)
      .mime_type(this.mime_type)
      .size(this.size)
      .model_type(this.model_type)
      .model_id(this.model_id);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable, unsynchronized staging area for the eleven values. Setters store anything, including
   * null, and return this for chaining, and checks wait until build().
   */
  public static final class Builder {
    private String __typename;

    private String url;

    private String thumb_url;

    private String name;

    private String file_name;

    private String disk;

    private String collection_name;

    private String mime_type;

    private Integer size;

    private String model_type;

    private String model_id;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder url(String url) {
      this.url = url;
      return this;
    }

    public Builder thumb_url(String thumb_url) {
      this.thumb_url = thumb_url;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder file_name(String file_name) {
      this.file_name = file_name;
      return this;
    }

    public Builder disk(String disk) {
      this.disk = disk;
      return this;
    }

    public Builder collection_name(String collection_name) {
      this.collection_name = collection_name;
      return this;
    }

    public Builder mime_type(String mime_type) {
      this.mime_type = mime_type;
      return this;
    }

    public Builder size(Integer size) {
      this.size = size;
      return this;
    }

    public Builder model_type(String model_type) {
      this.model_type = model_type;
      return this;
    }

    public Builder model_id(String model_id) {
      this.model_id = model_id;
      return this;
    }

    /**
     * Checks the ten required fields in declaration order, skipping size, so the first unset one
     * is reported by name. It then delegates to the constructor.
     */
    public FragmentMedia build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(url, "url == null");
      Utils.checkNotNull(thumb_url, "thumb_url == null");
      Utils.checkNotNull(name, "name == null");
      Utils.checkNotNull(file_name, "file_name == null");
      Utils.checkNotNull(disk, "disk == null");
      Utils.checkNotNull(collection_name, "collection_name == null");
      Utils.checkNotNull(mime_type, "mime_type == null");
      Utils.checkNotNull(model_type, "model_type == null");
      Utils.checkNotNull(model_id, "model_id == null");
      return new FragmentMedia(__typename, url, thumb_url, name, file_name, disk, collection_name, mime_type, size, model_type, model_id);
    }
  }

  /**
   * Reads each field by its responseFields index, using readInt for size and readString for the
   * rest, and passes all of them to the constructor. A response missing any field other than size
   * therefore fails to map.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentMedia> {
    @Override
    public FragmentMedia map(ResponseReader reader) {
      final String __typename = reader.readString(responseFields[0]);
      final String url = reader.readString(responseFields[1]);
      final String thumb_url = reader.readString(responseFields[2]);
      final String name = reader.readString(responseFields[3]);
      final String file_name = reader.readString(responseFields[4]);
      final String disk = reader.readString(responseFields[5]);
      final String collection_name = reader.readString(responseFields[6]);
      final String mime_type = reader.readString(responseFields[7]);
      final Integer size = reader.readInt(responseFields[8]);
      final String model_type = reader.readString(responseFields[9]);
      final String model_id = reader.readString(responseFields[10]);
      return new FragmentMedia(__typename, url, thumb_url, name, file_name, disk, collection_name, mime_type, size, model_type, model_id);
    }
  }
}
