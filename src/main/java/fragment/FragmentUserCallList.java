/*
 * Represents one UserCall as read through a GraphQL fragment, as an immutable value whose callee
 * carries an optional reminder-listing fragment. Mapper pulls each field from a ResponseReader in
 * the order of $responseFields, turns the status and score strings into enums, and hands the
 * callee to Callee.Mapper, which passes the same reader on to Fragments.Mapper. marshaller() walks
 * the same field array back out through a ResponseWriter. Builder and toBuilder give
 * copy-and-change access, and toString and hashCode are computed once and cached, which works
 * because every data field is final.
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
import type.UserCallScore;
import type.UserCallStatus;

public class FragmentUserCallList implements GraphqlFragment {
  /**
   * Query text for this fragment; the callee selection spreads fragmentReminderListing, which is
   * what Callee.Fragments holds.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentUserCallList on UserCall {\n"
      + "  __typename\n"
      + "  id\n"
      + "  user_reminder_id\n"
      + "  status\n"
      + "  score\n"
      + "  started_at\n"
      + "  updated_at\n"
      + "  callee_type\n"
      + "  callee {\n"
      + "    __typename\n"
      + "    ...fragmentReminderListing\n"
      + "  }\n"
      + "}";

  /**
   * Position matters: Mapper reads and marshaller writes index i for the same field, and indexes
   * 1, 5 and 6 are cast to CustomTypeField, so moving a plain field into those slots would throw
   * ClassCastException. The fourth argument marks a field optional; the four false entries match
   * the fields the constructor rejects when null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("user_reminder_id", "user_reminder_id", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("score", "score", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("started_at", "started_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("updated_at", "updated_at", null, false, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("callee_type", "callee_type", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("callee", "callee", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  final String id;

  final Integer user_reminder_id;

  final UserCallStatus status;

  final UserCallScore score;

  /**
   * Both timestamps are stored as Object because the concrete type comes from whatever adapter the
   * client maps to CustomType.DATETIME; equals and hashCode rely on that type's own methods.
   */
  final Object started_at;

  final Object updated_at;

  final String callee_type;

  final Callee callee;

  /**
   * Lazily built string cache; if two threads race, both build the same text from final fields, so
   * either write is fine.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Separate flag because a computed hash of 0 is valid and could not otherwise be told apart from
   * "not yet computed".
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Four fields are required and fail fast with a NullPointerException naming the field;
   * user_reminder_id, status, score, started_at and callee may be null. Mapper calls this
   * directly, so a response lacking id, updated_at, callee_type or __typename fails here.
   */
  public FragmentUserCallList(String __typename, String id, Integer user_reminder_id, UserCallStatus status, UserCallScore score, Object started_at, Object updated_at, String callee_type, Callee callee) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.user_reminder_id = user_reminder_id;
    this.status = status;
    this.score = score;
    this.started_at = started_at;
    this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
    this.callee_type = Utils.checkNotNull(callee_type, "callee_type == null");
    this.callee = callee;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public Integer user_reminder_id() {
    return this.user_reminder_id;
  }

  public UserCallStatus status() {
    return this.status;
  }

  public UserCallScore score() {
    return this.score;
  }

  public Object started_at() {
    return this.started_at;
  }

  public Object updated_at() {
    return this.updated_at;
  }

  public String callee_type() {
    return this.callee_type;
  }

  public Callee callee() {
    return this.callee;
  }

  /**
   * Each call returns a new marshaller that reads the current fields when marshal runs; the write
   * order mirrors Mapper's read order.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], FragmentUserCallList.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], FragmentUserCallList.this.id);
        writer.writeInt($responseFields[2], FragmentUserCallList.this.user_reminder_id);
        // Enums go out as rawValue(), the inverse of the safeValueOf call in Mapper; a null enum
        // is written as a null string.
        writer.writeString($responseFields[3], FragmentUserCallList.this.status != null ? FragmentUserCallList.this.status.rawValue() : null);
        writer.writeString($responseFields[4], FragmentUserCallList.this.score != null ? FragmentUserCallList.this.score.rawValue() : null);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], FragmentUserCallList.this.started_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], FragmentUserCallList.this.updated_at);
        writer.writeString($responseFields[7], FragmentUserCallList.this.callee_type);
        // A null callee is written as a null object rather than skipped.
        writer.writeObject($responseFields[8], FragmentUserCallList.this.callee != null ? FragmentUserCallList.this.callee.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "FragmentUserCallList{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "user_reminder_id=" + user_reminder_id + ", "
        + "status=" + status + ", "
        + "score=" + score + ", "
        + "started_at=" + started_at + ", "
        + "updated_at=" + updated_at + ", "
        + "callee_type=" + callee_type + ", "
        + "callee=" + callee
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentUserCallList) {
      FragmentUserCallList that = (FragmentUserCallList) o;
      // Required fields are compared directly since the constructor guarantees they are non-null;
      // the optional ones use a null-aware test, so two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.user_reminder_id == null ? that.user_reminder_id == null : this.user_reminder_id.equals(that.user_reminder_id))
       && (this.status == null ? that.status == null : this.status.equals(that.status))
       && (this.score == null ? that.score == null : this.score.equals(that.score))
       && (this.started_at == null ? that.started_at == null : this.started_at.equals(that.started_at))
       && this.updated_at.equals(that.updated_at)
       && this.callee_type.equals(that.callee_type)
       && (this.callee == null ? that.callee == null : this.callee.equals(that.callee));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Multiply-then-XOR over every field in declaration order, with null fields adding 0,
      // matching the fields equals compares.
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (user_reminder_id == null) ? 0 : user_reminder_id.hashCode();
      h *= 1000003;
      h ^= (status == null) ? 0 : status.hashCode();
      h *= 1000003;
      h ^= (score == null) ? 0 : score.hashCode();
      h *= 1000003;
      h ^= (started_at == null) ? 0 : started_at.hashCode();
      h *= 1000003;
      h ^= updated_at.hashCode();
      h *= 1000003;
      h ^= callee_type.hashCode();
      h *= 1000003;
      h ^= (callee == null) ? 0 : callee.hashCode();
      // The hash is stored before the flag is set; because both are volatile, a thread that sees
      // the flag true also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies field references only, so the new builder shares the same callee instance and
   * custom-type objects as this value.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .user_reminder_id(this.user_reminder_id)
      .status(this.status)
      .score(this.score)
      .started_at(this.started_at)
      .updated_at(this.updated_at)
      .callee_type(this.callee_type)
      .callee(this.callee);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters accept anything, including null; the required-field checks run only in build().
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private Integer user_reminder_id;

    private UserCallStatus status;

    private UserCallScore score;

    private Object started_at;

    private Object updated_at;

    private String callee_type;

    private Callee callee;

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

    public Builder user_reminder_id(Integer user_reminder_id) {
      this.user_reminder_id = user_reminder_id;
      return this;
    }

    public Builder status(UserCallStatus status) {
      this.status = status;
      return this;
    }

    public Builder score(UserCallScore score) {
      this.score = score;
      return this;
    }

    public Builder started_at(Object started_at) {
      this.started_at = started_at;
      return this;
    }

    public Builder updated_at(Object updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder callee_type(String callee_type) {
      this.callee_type = callee_type;
      return this;
    }

    public Builder callee(Callee callee) {
      this.callee = callee;
      return this;
    }

    /**
     * Edits the callee in place of replacing it: starts from the current callee's builder, or an
     * empty one if none is set, lets the mutator change it, then rebuilds. Starting from empty,
     * the mutator must set __typename and fragments or Callee's build throws.
     */
    public Builder callee(Mutator<Callee.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      Callee.Builder builder = this.callee != null ? this.callee.toBuilder() : Callee.builder();
      mutator.accept(builder);
      this.callee = builder.build();
      return this;
    }

    /**
     * Same four checks as the constructor, so a missing required field fails here with the same
     * message.
     */
    public FragmentUserCallList build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(updated_at, "updated_at == null");
      Utils.checkNotNull(callee_type, "callee_type == null");
      return new FragmentUserCallList(__typename, id, user_reminder_id, status, score, started_at, updated_at, callee_type, callee);
    }
  }

  /**
   * One Callee.Mapper is created per Mapper and reused for every callee it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentUserCallList> {
    final Callee.Mapper calleeFieldMapper = new Callee.Mapper();

    @Override
    public FragmentUserCallList map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer user_reminder_id = reader.readInt($responseFields[2]);
      final UserCallStatus status;
      String statusStr = reader.readString($responseFields[3]);
      // A null status string stays null; only a non-null string is passed to safeValueOf. Score
      // follows the same pattern below.
      status = statusStr != null ? UserCallStatus.safeValueOf(statusStr) : null;
      final UserCallScore score;
      String scoreStr = reader.readString($responseFields[4]);
      score = scoreStr != null ? UserCallScore.safeValueOf(scoreStr) : null;
      final Object started_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      final String callee_type = reader.readString($responseFields[7]);
      // The anonymous reader hands the nested callee object to the shared calleeFieldMapper.
      final Callee callee = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Callee>() {
        @Override
        public Callee read(ResponseReader reader) {
          return calleeFieldMapper.map(reader);
        }
      });
      return new FragmentUserCallList(__typename, id, user_reminder_id, status, score, started_at, updated_at, callee_type, callee);
    }
  }

  /**
   * Callee value: its __typename plus a Fragments holder for the spread fragment; both are
   * required by the constructor.
   */
  public static class Callee {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Callee(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * The fragments object where this models can be found.
     */
    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets Fragments write the fragment's fields into the same writer, so
     * they come out at the callee's level rather than as a nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Callee.this.__typename);
          Callee.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Callee{"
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
      if (o instanceof Callee) {
        Callee that = (Callee) o;
        // fragments can be compared directly because the constructor rejects null.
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
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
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
       * Same start-from-current-or-empty pattern as the callee mutator one level up.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * fragments is required here even though the Fragments it holds may contain a null listing.
       */
      public Callee build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Callee(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Callee> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Callee map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment is read from the callee object's own
        // fields rather than from a child object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Callee(__typename, fragments);
      }
    }

    /**
     * Contains the different fragments models that can be fetched from this object.
     */
    public static class Fragments {
      /**
       * Null when the callee's type does not match the fragment's type condition; every use of
       * this field checks for null.
       */
      final FragmentReminderListing fragmentReminderListing;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentReminderListing fragmentReminderListing) {
        this.fragmentReminderListing = fragmentReminderListing;
      }

      public FragmentReminderListing fragmentReminderListing() {
        return this.fragmentReminderListing;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final FragmentReminderListing $fragmentReminderListing = Fragments.this.fragmentReminderListing;
            // When there is no listing, nothing is written for the fragment.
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
          return (this.fragmentReminderListing == null ? that.fragmentReminderListing == null : this.fragmentReminderListing.equals(that.fragmentReminderListing));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Example: with a null listing, h = 1 × 1000003 XOR 0 = 1000003, so all empty Fragments
          // share that hash, consistent with equals treating them as equal.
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
         * Unlike Callee's build, there is no null check, so an empty Fragments is allowed.
         */
        public Fragments build() {
          return new Fragments(fragmentReminderListing);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The type condition limits the fragment to callees whose __typename is Listing; for other
         * types readFragment gives null and the holder keeps no listing.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[] {
          ResponseField.Condition.typeCondition(new String[] {"Listing"})
          }))
        };

        final FragmentReminderListing.Mapper fragmentReminderListingFieldMapper = new FragmentReminderListing.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Reads through the shared fragmentReminderListingFieldMapper, one per Fragments.Mapper,
          // and wraps the result, null or not, in a new Fragments.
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
}
