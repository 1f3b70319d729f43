/*
 * Holds one Consent object selected by a GraphQL fragment as an immutable value. The nested Mapper
 * reads a response through $responseFields into a new instance. marshaller() writes the same
 * fields back through that array in the same order. Builder and toBuilder() produce new instances
 * or edited copies. __typename and id are required and the other four fields may be null, while
 * toString and hashCode are computed once and cached in volatile fields.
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

import type.CustomType;

public class FragmentUserConsent implements GraphqlFragment {
  /**
   * Query text for the fragment; its selection must list the same fields as $responseFields so the
   * mapper finds every key it reads.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentUserConsent on Consent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  content\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "}";

  /**
   * Shared field descriptors, looked up by position in the mapper and marshaller. The fourth
   * argument marks a field as nullable: it is false only for __typename and id, matching the
   * constructor's checks. id, created_at and updated_at go through custom scalar types, so their
   * values come from whatever adapter handles CustomType.ID and CustomType.DATETIME.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.emptyList()),
    ResponseField.forString("content", "content", null, true, Collections.emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.emptyList()),
    ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATETIME, Collections.emptyList())
  };

  final String __typename;

  final String id;

  final String title;

  final String content;

  /**
   * Typed as Object because the DATETIME custom type decides the runtime class.
   */
  final Object created_at;

  final Object updated_at;

  /**
   * Built lazily by toString(); all fields are final, so the cached text is never recomputed.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Written after $hashCode; since both are volatile, a thread that sees true also sees the
   * finished hash. Two threads may both compute it, and they get the same value.
   */
  private transient volatile boolean $hashCodeMemoized;

  public FragmentUserConsent(String __typename, String id, String title,
      String content, Object created_at, Object updated_at) {
    // Only these two arguments are checked; a null here fails construction, so the mapper rejects
    // a response missing either key.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.title = title;
    this.content = content;
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String content() {
    return this.content;
  }

  public Object created_at() {
    return this.created_at;
  }

  public Object updated_at() {
    return this.updated_at;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], FragmentUserConsent.this.__typename);
        // These casts hold because entries 1, 4 and 5 were created by forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], FragmentUserConsent.this.id);
        writer.writeString($responseFields[2], FragmentUserConsent.this.title);
        writer.writeString($responseFields[3], FragmentUserConsent.this.content);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], FragmentUserConsent.this.created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], FragmentUserConsent.this.updated_at);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FragmentUserConsent{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "created_at=" + created_at + ", "
        + "updated_at=" + updated_at
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentUserConsent) {
      FragmentUserConsent that = (FragmentUserConsent) o;
      // __typename and id are never null after construction, so they are compared directly; the
      // nullable fields count two nulls as equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.title == null ? that.title == null : this.title.equals(that.title))
       && (this.content == null ? that.content == null : this.content.equals(that.content))
       && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
       && (this.updated_at == null ? that.updated_at == null : this.updated_at.equals(that.updated_at));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1 and, for each field, multiplies by 1000003 and then XORs the field's hash,
      // using 0 for null; int overflow simply wraps. For example, after the first step h is
      // 1000003 before __typename's hash is mixed in.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (content == null) ? 0 : content.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Builder toBuilder() {
    // Copies every current value so a caller can change one field and build a new instance,
    // leaving this one untouched.
    return new Builder().__typename(this.__typename)
      .id(this.id)
      .title(this.title)
      .content(this.content)
      .created_at(this.created_at)
      .updated_at(this.updated_at);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String __typename;

    private String id;

    private String title;

    private String content;

    private Object created_at;

    private Object updated_at;

    Builder() {
    }

    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder title(String title) {
      this.title = title;
      return this;
    }

    public Builder content(String content) {
      this.content = content;
      return this;
    }

    public Builder created_at(Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(Object updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public FragmentUserConsent build() {
      // Checks the required fields before calling the constructor, which repeats the same checks
      // with the same messages.
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentUserConsent(__typename, id, title, content, created_at, updated_at);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<FragmentUserConsent> {
    @Override
    public FragmentUserConsent map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast assumes the adapter for CustomType.ID yields a String; anything else throws
      // ClassCastException here.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String content = reader.readString($responseFields[3]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      return new FragmentUserConsent(__typename, id, title, content, created_at, updated_at);
    }
  }
}
