/*
 * Holds one user note read from a GraphQL response and writes it back out. The Mapper reads the
 * four fields listed in $responseFields, in that order, and hands them to the constructor, while
 * marshaller() writes the same fields back through the same array slots. All four fields are
 * required, so both the constructor and Builder.build() reject nulls. Instances never change after
 * construction, and toString() and hashCode() compute their results once and cache them in
 * volatile fields. Builder and toBuilder() make a changed copy without touching the original.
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

public class FragmentListingNote implements GraphqlFragment {
  public static final String FRAGMENT_DEFINITION = "fragment fragmentListingNote on UserNote {\n"
      + "  __typename\n"
      + "  id\n"
      + "  note\n"
      + "  created_at\n"
      + "}";

  /**
   * Index order here is a contract: marshaller() and Mapper.map() address fields by position 0 to
   * 3, so inserting or reordering an entry without updating both would pair values with the wrong
   * field. The false argument marks each field as non-optional, matching the null checks in the
   * constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("note", "note", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final String note;

  /**
   * Typed Object because the reader returns whatever value the DATETIME custom type produces, so
   * equals and hashCode rely on that object's own implementations.
   */
  final Object created_at;

  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * A separate flag is used rather than testing $hashCode for zero, since a computed hash can
   * legitimately be 0 and would otherwise be recomputed on every call.
   */
  private transient volatile boolean $hashCodeMemoized;

  public FragmentListingNote(String __typename, String id, String note, Object created_at) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.note = Utils.checkNotNull(note, "note == null");
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String note() {
    return this.note;
  }

  public Object created_at() {
    return this.created_at;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], note);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both see null and build the string, but the fields are final, so both
    // results are equal and either may be kept.
    if ($toString == null) {
      $toString = "FragmentListingNote{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "note=" + note + ", "
        + "created_at=" + created_at
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentListingNote) {
      FragmentListingNote that = (FragmentListingNote) o;
      return (this.__typename.equals(that.__typename))
       && (this.id.equals(that.id))
       && (this.note.equals(that.note))
       && (this.created_at.equals(that.created_at));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply-then-XOR per field in declaration order, with int overflow simply wrapping.
      // Before the first XOR, h is 1 * 1000003 = 1000003, so equal field values give equal hashes,
      // as equals requires.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= note.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .id(id)
      .note(note)
      .created_at(created_at);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String __typename;

    private String id;

    private String note;

    private Object created_at;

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

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public Builder created_at(Object created_at) {
      this.created_at = created_at;
      return this;
    }

    /**
     * Fails on the first missing required field with the same message the constructor uses, so a
     * partly filled builder cannot produce an instance.
     */
    public FragmentListingNote build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(note, "note == null");
      Utils.checkNotNull(created_at, "created_at == null");
      return new FragmentListingNote(__typename, id, note, created_at);
    }
  }

  public static final class Mapper implements ResponseFieldMapper<FragmentListingNote> {
    public FragmentListingNote map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String note = reader.readString($responseFields[2]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      return new FragmentListingNote(__typename, id, note, created_at);
    }
  }
}
