/*
 * Models one Buyer object returned by a GraphQL fragment and converts it to and from the Apollo
 * response format. The nested Mapper reads a response through a ResponseReader into an immutable
 * FragmentBuyer, and the marshaller writes it back through a ResponseWriter. Both walk the shared
 * $responseFields table by index in the same order. The nested user object and each entry of
 * demands are wrappers, User and Demand, that carry a __typename plus a Fragments holder
 * delegating to FragmentUser and FragmentBuyerDemand. Builders give copy-and-modify access, and
 * each class here caches its toString and hashCode after the first call.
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import type.CustomType;

public class FragmentBuyer implements GraphqlFragment {
  /**
   * Describes each selected field in response order. The marshaller and Mapper address entries by
   * position: index 0 is __typename, 1 to 3 are the custom-typed id and timestamps, 10 is user, 13
   * is demands and 14 is my_shared_listing_count. The boolean argument marks the field as
   * optional, and the non-optional ones are exactly those the constructor null-checks. Reordering
   * or inserting an entry shifts every index used below, and the casts to CustomTypeField hold
   * only for the entries built with forCustomType.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATETIME, Collections.emptyList()),
      ResponseField.forInt("created_at_age_in_days", "created_at_age_in_days", null, true, Collections.emptyList()),
      ResponseField.forString("first_name", "first_name", null, true, Collections.emptyList()),
      ResponseField.forString("last_name", "last_name", null, true, Collections.emptyList()),
      ResponseField.forInt("user_id", "user_id", null, true, Collections.emptyList()),
      ResponseField.forInt("language_id", "language_id", null, true, Collections.emptyList()),
      ResponseField.forString("email", "email", null, true, Collections.emptyList()),
      ResponseField.forObject("user", "user", null, false, Collections.emptyList()),
      ResponseField.forString("cell_phone", "cell_phone", null, true, Collections.emptyList()),
      ResponseField.forString("country_code", "country_code", null, true, Collections.emptyList()),
      ResponseField.forList("demands", "demands", null, false, Collections.emptyList()),
      ResponseField.forInt("my_shared_listing_count", "my_shared_listing_count", null, true, Collections.emptyList())
  };

  /**
   * GraphQL text of the fragment whose selections this class mirrors field for field. The user and
   * demands selections pull in the fragmentUser and fragmentBuyerDemand spreads, which is why User
   * and Demand hold those fragments inside a Fragments object rather than as plain fields.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentBuyer on Buyer {\n"
      + "  __typename\n"
      + "  id\n"
      + "  created_at\n"
      + "  deleted_at\n"
      + "  created_at_age_in_days\n"
      + "  first_name\n"
      + "  last_name\n"
      + "  user_id\n"
      + "  language_id\n"
      + "  email\n"
      + "  user {\n"
      + "    __typename\n"
      + "    ...fragmentUser\n"
      + "  }\n"
      + "  cell_phone\n"
      + "  country_code\n"
      + "  demands {\n"
      + "    __typename\n"
      + "    ...fragmentBuyerDemand\n"
      + "  }\n"
      + "  my_shared_listing_count\n"
      + "}";

  final String __typename;

  final String id;

  /**
   * Holds whatever value the custom-type handling for DATETIME produces when reading, hence the
   * Object type; builders, equals and the marshaller pass it through unchanged.
   */
  final Object created_at;

  final Object deleted_at;

  final Integer created_at_age_in_days;

  final String first_name;

  final String last_name;

  final Integer user_id;

  final Integer language_id;

  final String email;

  final User user;

  final String cell_phone;

  final String country_code;

  /**
   * The list itself is required; the constructor stores the given list object as it is.
   */
  final List<Demand> demands;

  final Integer my_shared_listing_count;

  /**
   * Caches for toString and hashCode, filled lazily on first use; they are not part of the
   * object's value and are left out of equals.
   */
  private transient volatile String $toString;

  private transient volatile int $hashCode;

  /**
   * Tells whether $hashCode holds a computed value, since a plain zero could also be a real hash
   * result.
   */
  private transient volatile boolean $hashCodeMemoized;

  public FragmentBuyer(String __typename, String id, Object created_at, Object deleted_at,
      Integer created_at_age_in_days, String first_name, String last_name, Integer user_id,
      Integer language_id, String email, User user, String cell_phone, String country_code,
      List<Demand> demands, Integer my_shared_listing_count) {
    // Only __typename, id, user and demands are required, matching the non-optional entries of
    // $responseFields. Each is checked with Utils.checkNotNull, so a Mapper or Builder supplying
    // null for one of them fails here, while the other eleven arguments may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.created_at = created_at;
    this.deleted_at = deleted_at;
    this.created_at_age_in_days = created_at_age_in_days;
    this.first_name = first_name;
    this.last_name = last_name;
    this.user_id = user_id;
    this.language_id = language_id;
    this.email = email;
    this.user = Utils.checkNotNull(user, "user == null");
    this.cell_phone = cell_phone;
    this.country_code = country_code;
    this.demands = Utils.checkNotNull(demands, "demands == null");
    this.my_shared_listing_count = my_shared_listing_count;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public Object created_at() {
    return this.created_at;
  }

  public Object deleted_at() {
    return this.deleted_at;
  }

  public Integer created_at_age_in_days() {
    return this.created_at_age_in_days;
  }

  public String first_name() {
    return this.first_name;
  }

  public String last_name() {
    return this.last_name;
  }

  public Integer user_id() {
    return this.user_id;
  }

  public Integer language_id() {
    return this.language_id;
  }

  public String email() {
    return this.email;
  }

  public User user() {
    return this.user;
  }

  public String cell_phone() {
    return this.cell_phone;
  }

  public String country_code() {
    return this.country_code;
  }

  public List<Demand> demands() {
    return this.demands;
  }

  public Integer my_shared_listing_count() {
    return this.my_shared_listing_count;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes fields in the same index order the Mapper reads them; nullable values are passed
        // through as they are, leaving the ResponseWriter to decide how a null is written.
        writer.writeString($responseFields[0], FragmentBuyer.this.__typename);
        // Entries 1 to 3 were created with forCustomType, so the cast holds and the writer
        // receives a custom-type field for the ID and the DATETIME values.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], FragmentBuyer.this.id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], FragmentBuyer.this.created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], FragmentBuyer.this.deleted_at);
        writer.writeInt($responseFields[4], FragmentBuyer.this.created_at_age_in_days);
        writer.writeString($responseFields[5], FragmentBuyer.this.first_name);
        writer.writeString($responseFields[6], FragmentBuyer.this.last_name);
        writer.writeInt($responseFields[7], FragmentBuyer.this.user_id);
        writer.writeInt($responseFields[8], FragmentBuyer.this.language_id);
        writer.writeString($responseFields[9], FragmentBuyer.this.email);
        // The nested user is written as an object whose contents come from User's own marshaller;
        // user cannot be null here because the constructor rejects null.
        writer.writeObject($responseFields[10], FragmentBuyer.this.user.marshaller());
        writer.writeString($responseFields[11], FragmentBuyer.this.cell_phone);
        writer.writeString($responseFields[12], FragmentBuyer.this.country_code);
        // Each list item is written as an object by the Demand's marshaller. The raw List
        // parameter comes from the ListWriter interface, hence the cast back to Demand for each
        // item.
        writer.writeList($responseFields[13], FragmentBuyer.this.demands, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Object item : items) {
              listItemWriter.writeObject(((Demand) item).marshaller());
            }
          }
        });
        writer.writeInt($responseFields[14], FragmentBuyer.this.my_shared_listing_count);
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call from the current field values and returned as it is on later calls.
    if ($toString == null) {
      $toString = "FragmentBuyer{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "created_at=" + created_at + ", "
        + "deleted_at=" + deleted_at + ", "
        + "created_at_age_in_days=" + created_at_age_in_days + ", "
        + "first_name=" + first_name + ", "
        + "last_name=" + last_name + ", "
        + "user_id=" + user_id + ", "
        + "language_id=" + language_id + ", "
        + "email=" + email + ", "
        + "user=" + user + ", "
        + "cell_phone=" + cell_phone + ", "
        + "country_code=" + country_code + ", "
        + "demands=" + demands + ", "
        + "my_shared_listing_count=" + my_shared_listing_count
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentBuyer) {
      FragmentBuyer that = (FragmentBuyer) o;
      // Compares all fifteen fields. The four required ones are compared directly; the nullable
      // ones are compared so that two nulls count as equal and a null never equals a value. For
      // example, two buyers that differ only in email, one null and one set, are unequal. User and
      // the demands list compare through their own equals, so list order matters, as it does for
      // List.equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
       && (this.deleted_at == null ? that.deleted_at == null : this.deleted_at.equals(that.deleted_at))
       && (this.created_at_age_in_days == null ? that.created_at_age_in_days == null : this.created_at_age_in_days.equals(that.created_at_age_in_days))
       && (this.first_name == null ? that.first_name == null : this.first_name.equals(that.first_name))
       && (this.last_name == null ? that.last_name == null : this.last_name.equals(that.last_name))
       && (this.user_id == null ? that.user_id == null : this.user_id.equals(that.user_id))
       && (this.language_id == null ? that.language_id == null : this.language_id.equals(that.language_id))
       && (this.email == null ? that.email == null : this.email.equals(that.email))
       && this.user.equals(that.user)
       && (this.cell_phone == null ? that.cell_phone == null : this.cell_phone.equals(that.cell_phone))
       && (this.country_code == null ? that.country_code == null : this.country_code.equals(that.country_code))
       && this.demands.equals(that.demands)
       && (this.my_shared_listing_count == null ? that.my_shared_listing_count == null : this.my_shared_listing_count.equals(that.my_shared_listing_count));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computes the hash once and stores it. Each step multiplies the running value by 1000003 and
    // XORs in the next field's hash, using 0 for a null field, so the result covers the same
    // fields equals compares. Starting from h = 1, the first multiply gives 1000003; if the
    // __typename hash were 5, the XOR would give 1000006. Later multiplies wrap around in 32-bit
    // int arithmetic.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : this.created_at.hashCode();
      h *= 1000003;
      h ^= (deleted_at == null) ? 0 : this.deleted_at.hashCode();
      h *= 1000003;
      h ^= (created_at_age_in_days == null) ? 0 : this.created_at_age_in_days.hashCode();
      h *= 1000003;
      h ^= (first_name == null) ? 0 : this.first_name.hashCode();
      h *= 1000003;
      h ^= (last_name == null) ? 0 : this.last_name.hashCode();
      h *= 1000003;
      h ^= (user_id == null) ? 0 : this.user_id.hashCode();
      h *= 1000003;
      h ^= (language_id == null) ? 0 : this.language_id.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : this.email.hashCode();
      h *= 1000003;
      h ^= this.user.hashCode();
      h *= 1000003;
      h ^= (cell_phone == null) ? 0 : this.cell_phone.hashCode();
      h *= 1000003;
      h ^= (country_code == null) ? 0 : this.country_code.hashCode();
      h *= 1000003;
      h ^= this.demands.hashCode();
      h *= 1000003;
      h ^= (my_shared_listing_count == null) ? 0 : this.my_shared_listing_count.hashCode();
      // The value is stored before the flag is set, so a call that sees the volatile flag as true
      // also reads the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies each field reference into a new Builder; user and the demands list are shared objects,
   * not copies, until a Mutator overload replaces them.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .created_at(this.created_at)
      .deleted_at(this.deleted_at)
      .created_at_age_in_days(this.created_at_age_in_days)
      .first_name(this.first_name)
      .last_name(this.last_name)
      .user_id(this.user_id)
      .language_id(this.language_id)
      .email(this.email)
      .user(this.user)
      .cell_phone(this.cell_phone)
      .country_code(this.country_code)
      .demands(this.demands)
      .my_shared_listing_count(this.my_shared_listing_count);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable collector for FragmentBuyer's fields; setters only store values, and every
   * required-field check waits until build().
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private Object created_at;

    private Object deleted_at;

    private Integer created_at_age_in_days;

    private String first_name;

    private String last_name;

    private Integer user_id;

    private Integer language_id;

    private String email;

    private User user;

    private String cell_phone;

    private String country_code;

    private List<Demand> demands;

    private Integer my_shared_listing_count;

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

    public Builder created_at(Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder deleted_at(Object deleted_at) {
      this.deleted_at = deleted_at;
      return this;
    }

    public Builder created_at_age_in_days(Integer created_at_age_in_days) {
      this.created_at_age_in_days = created_at_age_in_days;
      return this;
    }

    public Builder first_name(String first_name) {
      this.first_name = first_name;
      return this;
    }

    public Builder last_name(String last_name) {
      this.last_name = last_name;
      return this;
    }

    public Builder user_id(Integer user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder language_id(Integer language_id) {
      this.language_id = language_id;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    public Builder user(User user) {
      this.user = user;
      return this;
    }

    /**
     * Edits the nested user rather than replacing it. It starts from the current user's builder,
     * or from an empty one if none is set, lets the mutator change it, then rebuilds.
     * User.Builder.build rejects a missing __typename or fragments, so a mutator working on an
     * empty builder must set both.
     */
    public Builder user(Mutator<User.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      User.Builder builder = this.user != null ? this.user.toBuilder() : User.builder();
      mutator.accept(builder);
      this.user = builder.build();
      return this;
    }

    public Builder cell_phone(String cell_phone) {
      this.cell_phone = cell_phone;
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = country_code;
      return this;
    }

    public Builder demands(List<Demand> demands) {
      this.demands = demands;
      return this;
    }

    /**
     * Turns each current Demand into a builder, hands the whole list to the mutator, and then
     * builds a fresh ArrayList from the result. The mutator may change, add, remove or reorder
     * entries. For example, with three demands and a mutator that removes the first builder, the
     * new list holds the two built from the remaining ones. Without a prior list, the mutator
     * receives an empty list.
     */
    public Builder demands(Mutator<List<Demand.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Demand.Builder> builders = new ArrayList<Demand.Builder>();
      if (this.demands != null)
        for (Demand item : this.demands) {
          // A null item keeps its position as a null builder, and the rebuild loop below turns it
          // back into null.
          builders.add(item != null ? item.toBuilder() : null);
        }
      mutator.accept(builders);
      // A new list is made here, so the previously stored list, which toBuilder may share with an
      // existing FragmentBuyer, is not modified.
      List<Demand> demands = new ArrayList<Demand>();
      for (Demand.Builder item : builders) {
        demands.add(item != null ? item.build() : null);
      }
      this.demands = demands;
      return this;
    }

    public Builder my_shared_listing_count(Integer my_shared_listing_count) {
      this.my_shared_listing_count = my_shared_listing_count;
      return this;
    }

    /**
     * Repeats the constructor's required-field checks, so a missing __typename, id, user or
     * demands fails here with the same message before any object is made.
     */
    public FragmentBuyer build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      Utils.checkNotNull(user, "user == null");
      Utils.checkNotNull(demands, "demands == null");
      return new FragmentBuyer(__typename, id, created_at, deleted_at, created_at_age_in_days, first_name, last_name, user_id, language_id, email, user, cell_phone, country_code, demands, my_shared_listing_count);
    }
  }

  /**
   * Wrapper for one item of the demands list. It keeps the item's __typename and a Fragments
   * holder with the fragmentBuyerDemand data read from the same response object.
   */
  public static class Demand {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    };

    private final Fragments fragments;

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, so a Demand produced by the Mapper or Builder always has a
     * typename and fragments.
     */
    public Demand(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets the fragments marshaller write into the same writer, so the
     * fragment's fields appear beside __typename rather than under a key of their own.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Demand.this.__typename);
          Demand.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Demand{"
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
      if (o instanceof Demand) {
        Demand that = (Demand) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as FragmentBuyer.hashCode, over __typename and fragments
      // only, computed once and cached.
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
       * Rebuilds fragments from the current value or from an empty Fragments.Builder.
       * Fragments.Builder.build rejects a missing fragmentBuyerDemand, so the mutator must set it
       * when starting empty.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Demand build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Demand(__typename, fragments);
      }
    }

    /**
     * Reads one Demand from a reader positioned on a list item. It creates its Fragments.Mapper
     * once, so the same sub-mapper serves every item of the list.
     */
    public static final class Mapper implements ResponseFieldMapper<Demand> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Demand map(ResponseReader reader) {
        // __typename is read first from entry 0, and then the fragment mapper reads from the same
        // reader, because the fragment's fields live in this same object. A null __typename is
        // rejected by the Demand constructor.
        String __typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Demand(__typename, fragments);
      }
    }

    /**
     * Holds the named fragments spread into a demand; here that is only fragmentBuyerDemand, which
     * is required.
     */
    public static class Fragments {
      final FragmentBuyerDemand fragmentBuyerDemand;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentBuyerDemand fragmentBuyerDemand) {
        this.fragmentBuyerDemand = Utils.checkNotNull(fragmentBuyerDemand, "fragmentBuyerDemand == null");
      }

      public FragmentBuyerDemand fragmentBuyerDemand() {
        return this.fragmentBuyerDemand;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // Delegates to FragmentBuyerDemand's marshaller through writeFragment rather than
            // writeObject, keeping its fields at the enclosing object's level.
            writer.writeFragment(fragmentBuyerDemand.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentBuyerDemand=" + fragmentBuyerDemand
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
          return this.fragmentBuyerDemand.equals(that.fragmentBuyerDemand);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.fragmentBuyerDemand.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentBuyerDemand(this.fragmentBuyerDemand);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentBuyerDemand fragmentBuyerDemand;

        Builder() {
        }

        public Builder fragmentBuyerDemand(FragmentBuyerDemand fragmentBuyerDemand) {
          this.fragmentBuyerDemand = fragmentBuyerDemand;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentBuyerDemand, "fragmentBuyerDemand == null");
          return new Fragments(fragmentBuyerDemand);
        }
      }

      /**
       * Parses the fragment spread out of the current object. Its single forFragment entry is the
       * field passed to readFragment, and the fragment's data comes from the object the reader is
       * positioned on.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FragmentBuyerDemand.Mapper fragmentBuyerDemandFieldMapper = new FragmentBuyerDemand.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader forwards the reader to the shared FragmentBuyerDemand.Mapper; the
          // result must be non-null, because the Fragments constructor below rejects null.
          FragmentBuyerDemand fragmentBuyerDemand = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentBuyerDemand>() {
            @Override
            public FragmentBuyerDemand read(ResponseReader reader) {
              return fragmentBuyerDemandFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentBuyerDemand);
        }
      }
    }
  }

  /**
   * Wrapper for the nested user object, built the same way as Demand: a __typename plus a
   * Fragments holder that carries the fragmentUser data.
   */
  public static class User {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    };

    private final Fragments fragments;

    final String __typename;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public User(String __typename, Fragments fragments) {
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
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], User.this.__typename);
          // As in Demand, the fragment writes through the same writer, so FragmentUser's fields
          // sit next to __typename in the user object.
          User.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "User{"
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
      if (o instanceof User) {
        User that = (User) o;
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
       * Same pattern as Demand.Builder.fragments(Mutator): it rebuilds from the current value or
       * an empty builder, and build() requires fragmentUser.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public User build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new User(__typename, fragments);
      }
    }

    /**
     * Reads a User from a reader positioned inside the user object: first __typename from entry 0,
     * then the fragment from the same object.
     */
    public static final class Mapper implements ResponseFieldMapper<User> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public User map(ResponseReader reader) {
        String __typename = reader.readString($responseFields[0]);
        Fragments fragments = fragmentsFieldMapper.map(reader);
        return new User(__typename, fragments);
      }
    }

    public static class Fragments {
      final FragmentUser fragmentUser;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentUser fragmentUser) {
        this.fragmentUser = Utils.checkNotNull(fragmentUser, "fragmentUser == null");
      }

      public FragmentUser fragmentUser() {
        return this.fragmentUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(fragmentUser.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentUser=" + fragmentUser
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
          return this.fragmentUser.equals(that.fragmentUser);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.fragmentUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentUser(this.fragmentUser);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentUser fragmentUser;

        Builder() {
        }

        public Builder fragmentUser(FragmentUser fragmentUser) {
          this.fragmentUser = fragmentUser;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentUser, "fragmentUser == null");
          return new Fragments(fragmentUser);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        final FragmentUser.Mapper fragmentUserFieldMapper = new FragmentUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // Hands the user object's reader to FragmentUser.Mapper through readFragment; a null
          // result would be rejected by the Fragments constructor.
          FragmentUser fragmentUser = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentUser>() {
            @Override
            public FragmentUser read(ResponseReader reader) {
              return fragmentUserFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentUser);
        }
      }
    }
  }

  /**
   * Entry point for turning a response object into a FragmentBuyer. It keeps one User.Mapper and
   * one Demand.Mapper and reuses them for the nested user and for every demands item.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentBuyer> {
    final User.Mapper userFieldMapper = new User.Mapper();

    final Demand.Mapper demandFieldMapper = new Demand.Mapper();

    @Override
    public FragmentBuyer map(ResponseReader reader) {
      // Fields are read into locals by index, in the same order the marshaller writes them. Only
      // the constructor call at the end checks the required ones, so a null __typename, id, user
      // or demands surfaces there rather than here.
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType is generic, so the result takes the type of the variable: String for the ID
      // and Object for the two DATETIME values.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final Object deleted_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final Integer created_at_age_in_days = reader.readInt($responseFields[4]);
      final String first_name = reader.readString($responseFields[5]);
      final String last_name = reader.readString($responseFields[6]);
      final Integer user_id = reader.readInt($responseFields[7]);
      final Integer language_id = reader.readInt($responseFields[8]);
      final String email = reader.readString($responseFields[9]);
      // The user object is read through User.Mapper, which in turn reads the fragmentUser spread
      // from that same object.
      final User user = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<User>() {
        @Override
        public User read(ResponseReader reader) {
          return userFieldMapper.map(reader);
        }
      });
      final String cell_phone = reader.readString($responseFields[11]);
      final String country_code = reader.readString($responseFields[12]);
      // Each list item is read as an object and mapped by the shared Demand.Mapper; the list keeps
      // the order in which items were read, which matters for equals.
      final List<Demand> demands = reader.readList($responseFields[13], new ResponseReader.ListReader<Demand>() {
        @Override
        public Demand read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Demand>() {
            @Override
            public Demand read(ResponseReader reader) {
              return demandFieldMapper.map(reader);
            }
          });
        }
      });
      final Integer my_shared_listing_count = reader.readInt($responseFields[14]);
      // Argument order must match the constructor's parameter order exactly. Several neighbouring
      // parameters share a type, such as user_id and language_id, which are both Integer, so a
      // swap would still compile.
      return new FragmentBuyer(__typename, id, created_at, deleted_at, created_at_age_in_days, first_name, last_name, user_id, language_id, email, user, cell_phone, country_code, demands, my_shared_listing_count);
    }
  }
}
