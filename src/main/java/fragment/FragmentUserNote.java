/*
 * Models the UserNote GraphQL fragment as an immutable value and converts it to and from a
 * response. Mapper reads the fields in the order of $responseFields and builds the object through
 * the constructor, and marshaller() writes them back in that same order. The nested Notable holds
 * its type name plus a Fragments holder with an optional FragmentReminderListing, and each level
 * delegates reading and writing to the level below. Builders copy values out with toBuilder(), let
 * a caller change them, and rebuild. toString and hashCode are computed once and cached.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;

import type.CustomType;

public class FragmentUserNote implements GraphqlFragment {
  /**
   * Query text for the fragment. Its top-level field list matches $responseFields one to one, and
   * the notable selection spreads fragmentReminderListing, which is what Notable.Fragments
   * carries.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentUserNote on UserNote {\n"
      + "  __typename\n"
      + "  id\n"
      + "  notable_id\n"
      + "  notable_type\n"
      + "  note\n"
      + "  created_at\n"
      + "  notable {\n"
      + "    __typename\n"
      + "    ...fragmentReminderListing\n"
      + "  }\n"
      + "}";

  /**
   * Mapper and marshaller() both address entries by position, so index 0 to 6 must stay in this
   * order. The fourth argument marks a field optional, and only notable is true, which matches the
   * constructor leaving notable unchecked.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("notable_id", "notable_id", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("notable_type", "notable_type", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("note", "note", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("notable", "notable", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final int notable_id;

  final String notable_type;

  final String note;

  /**
   * Held as Object because the field is the DATETIME custom type, so its runtime class depends on
   * how that custom type is mapped.
   */
  final Object created_at;

  final Notable notable;

  /**
   * Cached toString result, filled on the first call.
   */
  private transient volatile String $toString;

  /**
   * Cached hash value; it is read only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Every reference field except notable goes through Utils.checkNotNull with a message naming it,
   * so an instance built here has those fields set.
   */
  public FragmentUserNote(String __typename, String id, int notable_id,
      String notable_type, String note, Object created_at,
      Notable notable) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.notable_id = notable_id;
    this.notable_type = Utils.checkNotNull(notable_type, "notable_type == null");
    this.note = Utils.checkNotNull(note, "note == null");
    this.created_at = Utils.checkNotNull(created_at, "created_at == null");
    // notable is the only nullable field, and equals, hashCode and the marshaller each test it for
    // null.
    this.notable = notable;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public int notable_id() {
    return this.notable_id;
  }

  public String notable_type() {
    return this.notable_type;
  }

  public String note() {
    return this.note;
  }

  public Object created_at() {
    return this.created_at;
  }

  public Notable notable() {
    return this.notable;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Writes the fields in $responseFields order, casting entries 1 and 5 to CustomTypeField
    // because they were declared with forCustomType.
    return new ResponseFieldMarshaller() {
      @Override public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], notable_id);
        writer.writeString($responseFields[3], notable_type);
        writer.writeString($responseFields[4], note);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], created_at);
        // A null notable is written as a null object instead of calling a marshaller on it.
        writer.writeObject($responseFields[6], notable != null ? notable.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Two threads may both build the string, but each builds it from the same final fields, so the
    // result is the same whichever write wins.
    if ($toString == null) {
      $toString = "FragmentUserNote{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "notable_id=" + notable_id + ", "
        + "notable_type=" + notable_type + ", "
        + "note=" + note + ", "
        + "created_at=" + created_at + ", "
        + "notable=" + notable
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentUserNote) {
      FragmentUserNote that = (FragmentUserNote) o;
      // Compares every field, including the primitive notable_id by value; notable counts as equal
      // when both sides are null.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && this.notable_id == that.notable_id
       && this.notable_type.equals(that.notable_type)
       && this.note.equals(that.note)
       && this.created_at.equals(that.created_at)
       && (this.notable == null ? that.notable == null : this.notable.equals(that.notable));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // $hashCode is written before the volatile flag is set, so a thread that sees the flag as true
    // also sees the stored value. Each step multiplies by 1000003 and XORs in the next field, with
    // int overflow wrapping.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= notable_id;
      h *= 1000003;
      h ^= notable_type.hashCode();
      h *= 1000003;
      h ^= note.hashCode();
      h *= 1000003;
      h ^= created_at.hashCode();
      h *= 1000003;
      // A null notable adds 0, which stays consistent with equals treating two null notables as
      // equal.
      h ^= (notable == null) ? 0 : notable.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies field references into a new Builder, so the copy shares the same created_at and notable
   * objects as this instance.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .notable_id(this.notable_id)
      .notable_type(this.notable_type)
      .note(this.note)
      .created_at(this.created_at)
      .notable(this.notable);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String __typename;

    private String id;

    private int notable_id;

    private String notable_type;

    private String note;

    private Object created_at;

    private Notable notable;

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

    public Builder notable_id(int notable_id) {
      this.notable_id = notable_id;
      return this;
    }

    public Builder notable_type(String notable_type) {
      this.notable_type = notable_type;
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

    public Builder notable(Notable notable) {
      this.notable = notable;
      return this;
    }

    /**
     * Starts from the current notable's builder, or from an empty one when notable is null,
     * applies the mutator, then rebuilds. On an empty builder the mutator must set both __typename
     * and fragments, or Notable's build() rejects it.
     */
    public Builder notable(Mutator<Notable.Builder> notableMutator) {
      Utils.checkNotNull(notableMutator, "mutator == null");
      Notable.Builder builder = this.notable != null ? this.notable.toBuilder() : Notable.builder();
      notableMutator.accept(builder);
      this.notable = builder.build();
      return this;
    }

    /**
     * Checks the same fields the constructor checks, so a missing required value is reported here
     * with the field's name; notable_id defaults to 0 if never set.
     */
    public FragmentUserNote build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(notable_type, "notable_type == null");
      Utils.checkNotNull(note, "note == null");
      Utils.checkNotNull(created_at, "created_at == null");
      return new FragmentUserNote(__typename, id, notable_id, notable_type, note, created_at, notable);
    }
  }

  public static class Notable {
    /**
     * The marshaller and Mapper of Notable use only entry 0.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Notable(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment fields are written into the same writer as __typename, not as a nested
          // object, because a fragment spread shares its parent's level.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Notable{"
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
      if (o instanceof Notable) {
        Notable that = (Notable) o;
        // fragments is never null here (the constructor checks it), so it is compared without a
        // null test.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, the result is ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash,
        // computed in wrapping int arithmetic.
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

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private Fragments fragments;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Works like FragmentUserNote.Builder.notable(Mutator): it edits a copy of the current
       * Fragments, or a fresh one, and replaces the field with the rebuilt value.
       */
      public Builder fragments(Mutator<Fragments.Builder> fragmentsMutator) {
        Utils.checkNotNull(fragmentsMutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        fragmentsMutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Notable build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Notable(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Notable> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Notable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The fragments are mapped from the same reader as __typename, because the spread's fields
        // sit on the notable object itself.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Notable(__typename, fragments);
      }
    }

    public static class Fragments {
      final FragmentReminderListing fragmentReminderListing;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * A null fragmentReminderListing is accepted. It stands for the spread not applying to this
       * object.
       */
      public Fragments(FragmentReminderListing fragmentReminderListing) {
        this.fragmentReminderListing = fragmentReminderListing;
      }

      public FragmentReminderListing fragmentReminderListing() {
        return this.fragmentReminderListing;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override public void marshal(ResponseWriter writer) {
            final FragmentReminderListing $fragmentReminderListing = fragmentReminderListing;
            // The field is copied to a local before the null test, and nothing is written when it
            // is null.
            if ($fragmentReminderListing != null) {
              writer.writeFragment($fragmentReminderListing.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentReminderListing=" + fragmentReminderListing
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Two holders that both lack the reminder listing are equal.
          return this.fragmentReminderListing == null
            ? that.fragmentReminderListing == null
            : this.fragmentReminderListing.equals(that.fragmentReminderListing);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // When fragmentReminderListing is null the result is 1 * 1000003 ^ 0 = 1000003, so every
          // empty holder has the same hash.
          int h = 1;
          h *= 1000003;
          h ^= (fragmentReminderListing == null) ? 0 : fragmentReminderListing.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentReminderListing(this.fragmentReminderListing);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentReminderListing fragmentReminderListing;

        Builder() {
        }

        public Builder fragmentReminderListing(FragmentReminderListing fragmentReminderListing) {
          this.fragmentReminderListing = fragmentReminderListing;
          return this;
        }

        /**
         * Unlike the other builders, this one checks nothing, since the single field may be null.
         */
        public Fragments build() {
          return new Fragments(fragmentReminderListing);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition names Listing as the only type for which the reminderListing fragment
         * applies. The entry is keyed on __typename, which the reader uses to decide that.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {
            "Listing"
          })
        }))
        };

        final FragmentReminderListing.Mapper fragmentReminderListingFieldMapper = new FragmentReminderListing.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The anonymous ObjectReader forwards to the reused FragmentReminderListing.Mapper. Its
          // result may be null, which the Fragments constructor accepts.
          final FragmentReminderListing fragmentReminderListing = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentReminderListing>() {
            @Override
            public FragmentReminderListing read(ResponseReader reader) {
              return fragmentReminderListingFieldMapper.map(reader);
            }
          });

          return new Fragments(fragmentReminderListing);
        }
      }
    }
  }

  public static final class Mapper implements ResponseFieldMapper<FragmentUserNote> {
    final Notable.Mapper notableFieldMapper = new Notable.Mapper();

    @Override
    public FragmentUserNote map(ResponseReader reader) {
      // Reads follow $responseFields order, and custom-type entries 1 and 5 are cast to
      // CustomTypeField to match how they were declared.
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final int notable_id = reader.readInt($responseFields[2]);
      final String notable_type = reader.readString($responseFields[3]);
      final String note = reader.readString($responseFields[4]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      // The notable object is parsed by the nested Notable.Mapper, which is created once per
      // Mapper and reused on each call.
      final Notable notable = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Notable>() {
        @Override
        public Notable read(ResponseReader reader) {
          return notableFieldMapper.map(reader);
        }
      });
      // Missing required values surface here through the constructor's null checks, not while the
      // fields are being read.
      return new FragmentUserNote(__typename, id, notable_id, notable_type, note, created_at, notable);
    }
  }
}
