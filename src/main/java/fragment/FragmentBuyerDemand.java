/*
 * Holds one BuyerDemand object from a GraphQL response and writes it back out through the Apollo
 * runtime's reader and writer interfaces. Mapper reads the scalar fields by position in
 * $responseFields. For each list item it builds a Location, Analytic or Type, and each of those
 * keeps its __typename plus a Fragments holder that a separate fragment mapper fills from the same
 * reader. marshaller walks the same positions in the same order, so the descriptor array,
 * Mapper.map and marshal must stay in step. Instances never change after construction; Builder and
 * toBuilder make changed copies, and toString and hashCode are cached on first use.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

/**
 * Immutable value for the fragment. __typename and id are required; every other field may be null.
 * Nested list items are the Location, Analytic and Type classes below.
 */
public class FragmentBuyerDemand implements GraphqlFragment {
  /**
   * GraphQL text for the fragment. Its selections appear in the same order as $responseFields. The
   * three list selections spread the nested fragments whose data the Location, Analytic and Type
   * holders carry.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentBuyerDemand on BuyerDemand {\n"
      + "  __typename\n"
      + "  id\n"
      + "  price_min\n"
      + "  price_max\n"
      + "  price_currency_symbol\n"
      + "  category\n"
      + "  category_id\n"
      + "  m2_min\n"
      + "  m2_max\n"
      + "  area_symbol\n"
      + "  room_min\n"
      + "  age_max\n"
      + "  tenure\n"
      + "  tenure_id\n"
      + "  type_group_id\n"
      + "  type_group\n"
      + "  locations {\n"
      + "    __typename\n"
      + "    ...fragmentBuyerDemandLocation\n"
      + "  }\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    ...fragmentBuyerDemandAnalytics\n"
      + "  }\n"
      + "  types {\n"
      + "    __typename\n"
      + "    ...fragmentBuyerDemandType\n"
      + "  }\n"
      + "}";

  /**
   * Descriptors indexed 0 to 18; marshal and Mapper.map address them only by position, so
   * inserting or reordering an entry means changing both in the same way. Only __typename and id
   * pass false as the optional flag. Index 1 is built with forCustomType, which is why both the
   * reader and the writer cast it to CustomTypeField.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price_min", "price_min", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price_max", "price_max", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price_currency_symbol", "price_currency_symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("category_id", "category_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("m2_min", "m2_min", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("m2_max", "m2_max", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("area_symbol", "area_symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("room_min", "room_min", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("age_max", "age_max", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("tenure", "tenure", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("tenure_id", "tenure_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("type_group_id", "type_group_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type_group", "type_group", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("locations", "locations", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("types", "types", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Never null: the constructor rejects null, and equals and hashCode rely on that by calling
   * methods on it directly.
   */
  final String __typename;

  /**
   * Value of the CustomType.ID scalar, kept as a String; never null after construction, for the
   * same reason as __typename.
   */
  final String id;

  final Double price_min;

  final Double price_max;

  final String price_currency_symbol;

  final String category;

  final Integer category_id;

  final Integer m2_min;

  final Integer m2_max;

  final String area_symbol;

  final Integer room_min;

  final Integer age_max;

  final String tenure;

  final Integer tenure_id;

  final Integer type_group_id;

  final String type_group;

  /**
   * Holds the reference given to the constructor. Null here is distinct from an empty list: equals
   * treats them as unequal, and hashCode adds 0 for null but 1 for an empty list.
   */
  final List<Location> locations;

  final List<Analytic> analytics;

  final List<Type> types;

  /**
   * Cached result of toString; transient keeps it out of Java serialization, and volatile makes a
   * value stored by one thread visible to others. Two threads racing on the first call may both
   * build it, but they produce equal strings.
   */
  private transient volatile String $toString;

  /**
   * Meaningful only once $hashCodeMemoized is true; hashCode fills this field first and sets the
   * flag after it.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * The only constructor; Mapper, Builder.build and callers all pass through it. It checks just
   * __typename and id, and stores the other 17 values, lists included, as the same references it
   * receives.
   */
  public FragmentBuyerDemand(@NotNull String __typename, @NotNull String id,
      @Nullable Double price_min, @Nullable Double price_max,
      @Nullable String price_currency_symbol, @Nullable String category,
      @Nullable Integer category_id, @Nullable Integer m2_min, @Nullable Integer m2_max,
      @Nullable String area_symbol, @Nullable Integer room_min, @Nullable Integer age_max,
      @Nullable String tenure, @Nullable Integer tenure_id, @Nullable Integer type_group_id,
      @Nullable String type_group, @Nullable List<Location> locations,
      @Nullable List<Analytic> analytics, @Nullable List<Type> types) {
    // Utils.checkNotNull fails with the given message when the value is null, so an object missing
    // __typename or id cannot be created at all.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.price_min = price_min;
    this.price_max = price_max;
    this.price_currency_symbol = price_currency_symbol;
    this.category = category;
    this.category_id = category_id;
    this.m2_min = m2_min;
    this.m2_max = m2_max;
    this.area_symbol = area_symbol;
    this.room_min = room_min;
    this.age_max = age_max;
    this.tenure = tenure;
    this.tenure_id = tenure_id;
    this.type_group_id = type_group_id;
    this.type_group = type_group;
    this.locations = locations;
    this.analytics = analytics;
    this.types = types;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable Double price_min() {
    return this.price_min;
  }

  public @Nullable Double price_max() {
    return this.price_max;
  }

  public @Nullable String price_currency_symbol() {
    return this.price_currency_symbol;
  }

  public @Nullable String category() {
    return this.category;
  }

  public @Nullable Integer category_id() {
    return this.category_id;
  }

  public @Nullable Integer m2_min() {
    return this.m2_min;
  }

  public @Nullable Integer m2_max() {
    return this.m2_max;
  }

  public @Nullable String area_symbol() {
    return this.area_symbol;
  }

  public @Nullable Integer room_min() {
    return this.room_min;
  }

  public @Nullable Integer age_max() {
    return this.age_max;
  }

  public @Nullable String tenure() {
    return this.tenure;
  }

  public @Nullable Integer tenure_id() {
    return this.tenure_id;
  }

  public @Nullable Integer type_group_id() {
    return this.type_group_id;
  }

  public @Nullable String type_group() {
    return this.type_group;
  }

  /**
   * Returns the stored list itself, so a caller sees any later change made to that same list.
   */
  public @Nullable List<Location> locations() {
    return this.locations;
  }

  public @Nullable List<Analytic> analytics() {
    return this.analytics;
  }

  public @Nullable List<Type> types() {
    return this.types;
  }

  /**
   * The unchecked suppression covers the casts of the raw List values inside the list writers
   * below.
   */
  @SuppressWarnings("unchecked")
  @Override
  public @NotNull ResponseFieldMarshaller marshaller() {
    // A new marshaller is created on each call. It reads this instance's fields when marshal runs,
    // not when marshaller() is called.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], FragmentBuyerDemand.this.__typename);
        // Descriptor 1 was made by forCustomType, so the id goes through writeCustom with the
        // CustomTypeField cast, and the writer handles it as the ID custom scalar rather than a
        // plain string.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], FragmentBuyerDemand.this.id);
        writer.writeDouble($responseFields[2], FragmentBuyerDemand.this.price_min);
        writer.writeDouble($responseFields[3], FragmentBuyerDemand.this.price_max);
        writer.writeString($responseFields[4], FragmentBuyerDemand.this.price_currency_symbol);
        writer.writeString($responseFields[5], FragmentBuyerDemand.this.category);
        writer.writeInt($responseFields[6], FragmentBuyerDemand.this.category_id);
        writer.writeInt($responseFields[7], FragmentBuyerDemand.this.m2_min);
        writer.writeInt($responseFields[8], FragmentBuyerDemand.this.m2_max);
        writer.writeString($responseFields[9], FragmentBuyerDemand.this.area_symbol);
        writer.writeInt($responseFields[10], FragmentBuyerDemand.this.room_min);
        writer.writeInt($responseFields[11], FragmentBuyerDemand.this.age_max);
        writer.writeString($responseFields[12], FragmentBuyerDemand.this.tenure);
        writer.writeInt($responseFields[13], FragmentBuyerDemand.this.tenure_id);
        writer.writeInt($responseFields[14], FragmentBuyerDemand.this.type_group_id);
        writer.writeString($responseFields[15], FragmentBuyerDemand.this.type_group);
        // ListWriter is handed a raw List, hence the cast back to List<Location>. Each element is
        // written as its own object by passing that element's marshaller to the item writer, so
        // element order is preserved.
        writer.writeList($responseFields[16], FragmentBuyerDemand.this.locations, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (Location $item : (List<Location>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Same list pattern for analytics; each Analytic marshaller writes its __typename and then
        // its fragment's fields into that element's object.
        writer.writeList($responseFields[17], FragmentBuyerDemand.this.analytics, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (Analytic $item : (List<Analytic>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // Same pattern for types, using descriptor 18, the last entry in $responseFields.
        writer.writeList($responseFields[18], FragmentBuyerDemand.this.types, new ResponseWriter.ListWriter() {
          @Override
          public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
            for (Type $item : (List<Type>) value) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused afterwards. Lists print through their own toString, which
    // for Location, Analytic and Type nests the Fragments description.
    if ($toString == null) {
      $toString = "FragmentBuyerDemand{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "price_min=" + price_min + ", "
          + "price_max=" + price_max + ", "
          + "price_currency_symbol=" + price_currency_symbol + ", "
          + "category=" + category + ", "
          + "category_id=" + category_id + ", "
          + "m2_min=" + m2_min + ", "
          + "m2_max=" + m2_max + ", "
          + "area_symbol=" + area_symbol + ", "
          + "room_min=" + room_min + ", "
          + "age_max=" + age_max + ", "
          + "tenure=" + tenure + ", "
          + "tenure_id=" + tenure_id + ", "
          + "type_group_id=" + type_group_id + ", "
          + "type_group=" + type_group + ", "
          + "locations=" + locations + ", "
          + "analytics=" + analytics + ", "
          + "types=" + types
          + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // An identity match skips comparing all 19 fields.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check.
    if (o instanceof FragmentBuyerDemand) {
      FragmentBuyerDemand that = (FragmentBuyerDemand) o;
      // __typename and id are compared directly because the constructor guarantees both are
      // non-null. Every other field uses a null-safe test in which two nulls count as equal. Lists
      // compare through List.equals, so element order matters, and elements are compared through
      // their own equals methods.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.price_min == null ? that.price_min == null : this.price_min.equals(that.price_min))
       && (this.price_max == null ? that.price_max == null : this.price_max.equals(that.price_max))
       && (this.price_currency_symbol == null ? that.price_currency_symbol == null : this.price_currency_symbol.equals(that.price_currency_symbol))
       && (this.category == null ? that.category == null : this.category.equals(that.category))
       && (this.category_id == null ? that.category_id == null : this.category_id.equals(that.category_id))
       && (this.m2_min == null ? that.m2_min == null : this.m2_min.equals(that.m2_min))
       && (this.m2_max == null ? that.m2_max == null : this.m2_max.equals(that.m2_max))
       && (this.area_symbol == null ? that.area_symbol == null : this.area_symbol.equals(that.area_symbol))
       && (this.room_min == null ? that.room_min == null : this.room_min.equals(that.room_min))
       && (this.age_max == null ? that.age_max == null : this.age_max.equals(that.age_max))
       && (this.tenure == null ? that.tenure == null : this.tenure.equals(that.tenure))
       && (this.tenure_id == null ? that.tenure_id == null : this.tenure_id.equals(that.tenure_id))
       && (this.type_group_id == null ? that.type_group_id == null : this.type_group_id.equals(that.type_group_id))
       && (this.type_group == null ? that.type_group == null : this.type_group.equals(that.type_group))
       && (this.locations == null ? that.locations == null : this.locations.equals(that.locations))
       && (this.analytics == null ? that.analytics == null : this.analytics.equals(that.analytics))
       && (this.types == null ? that.types == null : this.types.equals(that.types));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The first call computes and stores the hash; later calls return $hashCode as it is.
    if (!$hashCodeMemoized) {
      // Each step multiplies the running value by 1000003 and XORs in one field's hash, and int
      // overflow wraps silently. For example, starting from h = 1, the first multiply gives
      // 1000003; a __typename hash of 3 would then give 1000003 ^ 3 = 1000000 before the next
      // multiply.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      // A null field adds 0, which agrees with equals treating two nulls as equal, so equal
      // objects always hash alike.
      h ^= (price_min == null) ? 0 : price_min.hashCode();
      h *= 1000003;
      h ^= (price_max == null) ? 0 : price_max.hashCode();
      h *= 1000003;
      h ^= (price_currency_symbol == null) ? 0 : price_currency_symbol.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= (category_id == null) ? 0 : category_id.hashCode();
      h *= 1000003;
      h ^= (m2_min == null) ? 0 : m2_min.hashCode();
      h *= 1000003;
      h ^= (m2_max == null) ? 0 : m2_max.hashCode();
      h *= 1000003;
      h ^= (area_symbol == null) ? 0 : area_symbol.hashCode();
      h *= 1000003;
      h ^= (room_min == null) ? 0 : room_min.hashCode();
      h *= 1000003;
      h ^= (age_max == null) ? 0 : age_max.hashCode();
      h *= 1000003;
      h ^= (tenure == null) ? 0 : tenure.hashCode();
      h *= 1000003;
      h ^= (tenure_id == null) ? 0 : tenure_id.hashCode();
      h *= 1000003;
      h ^= (type_group_id == null) ? 0 : type_group_id.hashCode();
      h *= 1000003;
      h ^= (type_group == null) ? 0 : type_group.hashCode();
      h *= 1000003;
      // List hashes come from List.hashCode: an empty list adds 1, while a null list adds 0.
      h ^= (locations == null) ? 0 : locations.hashCode();
      h *= 1000003;
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (types == null) ? 0 : types.hashCode();
      // The hash is stored before the flag is set. Because both fields are volatile, a thread that
      // reads the flag as true also reads the finished hash and never the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * One element of the types list: the element's __typename plus a Fragments holder with the
   * FragmentBuyerDemandType data read from the same response object.
   */
  public static class Type {
    /**
     * Both entries describe the same non-optional __typename string; marshal and Mapper.map in
     * this class use index 0.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Never null after construction; it carries the spread fragment for this element.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Type(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then runs the Fragments marshaller on the same writer. As a result,
     * the fragment's fields end up in this element's object instead of a nested one.
     */
    public @NotNull ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Type.this.__typename);
          Type.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Type{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Two Type values are equal when their __typename strings match and their Fragments are equal,
     * which in turn compares the wrapped FragmentBuyerDemandType objects.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Type) {
        Type that = (Type) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same multiply-by-1000003 and XOR scheme as the outer hashCode, over __typename
      // and fragments, both of which are known to be non-null.
      if (!$hashCodeMemoized) {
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

    /**
     * The new Builder shares this element's __typename and Fragments references; building it
     * unchanged gives a Type equal to this one.
     */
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

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Edits the fragment data through a Fragments.Builder. It starts from the current fragments
       * when set, otherwise from an empty builder, applies the mutator, and builds the result. If
       * the mutator leaves fragmentBuyerDemandType unset on an empty builder, that build fails.
       */
      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * The setters accept null without complaint; the non-null rules for __typename and fragments
       * are enforced here and again in the constructor.
       */
      public Type build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Type(__typename, fragments);
      }
    }

    /**
     * Reads one types element. One Fragments.Mapper instance is created per Mapper and reused for
     * every element.
     */
    public static final class Mapper implements ResponseFieldMapper<Type> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Type map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The same reader is passed on, so the fragment mapper reads fields of this very object
        // rather than of a child object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Type(__typename, fragments);
      }
    }

    /**
     * Wraps the FragmentBuyerDemandType spread; toString, equals and hashCode depend only on that
     * one object.
     */
    public static class Fragments {
      final FragmentBuyerDemandType fragmentBuyerDemandType;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentBuyerDemandType fragmentBuyerDemandType) {
        this.fragmentBuyerDemandType = Utils.checkNotNull(fragmentBuyerDemandType, "fragmentBuyerDemandType == null");
      }

      public @NotNull FragmentBuyerDemandType fragmentBuyerDemandType() {
        return this.fragmentBuyerDemandType;
      }

      public @NotNull ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller add its fields to whatever object
            // the writer is currently filling.
            writer.writeFragment(Fragments.this.fragmentBuyerDemandType.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentBuyerDemandType=" + fragmentBuyerDemandType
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
          return this.fragmentBuyerDemandType.equals(that.fragmentBuyerDemandType);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentBuyerDemandType.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentBuyerDemandType(this.fragmentBuyerDemandType);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentBuyerDemandType fragmentBuyerDemandType;

        Builder() {
        }

        public Builder fragmentBuyerDemandType(@NotNull FragmentBuyerDemandType fragmentBuyerDemandType) {
          this.fragmentBuyerDemandType = fragmentBuyerDemandType;
          return this;
        }

        /**
         * Fails when fragmentBuyerDemandType was never set, matching the constructor's check.
         */
        public Fragments build() {
          Utils.checkNotNull(fragmentBuyerDemandType, "fragmentBuyerDemandType == null");
          return new Fragments(fragmentBuyerDemandType);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor placed under the __typename key with no conditions attached. map
         * uses it to reach the fragment inside the current object.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentBuyerDemandType.Mapper fragmentBuyerDemandTypeFieldMapper = new FragmentBuyerDemandType.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment calls the ObjectReader with a reader for the current object, and the
          // FragmentBuyerDemandType mapper builds the value from it. A null result would make the
          // Fragments constructor below fail.
          final FragmentBuyerDemandType fragmentBuyerDemandType = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentBuyerDemandType>() {
            @Override
            public FragmentBuyerDemandType read(ResponseReader reader) {
              return fragmentBuyerDemandTypeFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentBuyerDemandType);
        }
      }
    }
  }

  /**
   * One element of the locations list, built in the same way as Type but carrying
   * FragmentBuyerDemandLocation data.
   */
  public static class Location {
    /**
     * Two identical __typename descriptors; this class reads and writes through index 0.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Location(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then delegates to the Fragments marshaller on the same writer, so the
     * location fragment's fields share this element's object.
     */
    public @NotNull ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Location.this.__typename);
          Location.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Location{"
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
      if (o instanceof Location) {
        Location that = (Location) o;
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the two references into a new Builder, so a Location can be changed without touching
     * this instance.
     */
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

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Starts from the current fragments when present, otherwise from an empty Fragments builder,
       * applies the mutator, and rebuilds. The resulting Fragments replaces the old reference; the
       * old object itself is unchanged.
       */
      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Reached from the outer Builder's locations mutator for each non-null entry, so an
       * incomplete entry fails the whole list edit.
       */
      public Location build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Location(__typename, fragments);
      }
    }

    /**
     * Reads __typename first and then the location fragment from the same reader; the order
     * matches what the marshaller writes.
     */
    public static final class Mapper implements ResponseFieldMapper<Location> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Location map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Location(__typename, fragments);
      }
    }

    /**
     * Holder for the FragmentBuyerDemandLocation spread; equality and hashing look only at that
     * object.
     */
    public static class Fragments {
      final FragmentBuyerDemandLocation fragmentBuyerDemandLocation;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentBuyerDemandLocation fragmentBuyerDemandLocation) {
        this.fragmentBuyerDemandLocation = Utils.checkNotNull(fragmentBuyerDemandLocation, "fragmentBuyerDemandLocation == null");
      }

      public @NotNull FragmentBuyerDemandLocation fragmentBuyerDemandLocation() {
        return this.fragmentBuyerDemandLocation;
      }

      public @NotNull ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment marshaller writes into the current object through writeFragment, adding
            // no extra level of nesting.
            writer.writeFragment(Fragments.this.fragmentBuyerDemandLocation.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentBuyerDemandLocation=" + fragmentBuyerDemandLocation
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
          return this.fragmentBuyerDemandLocation.equals(that.fragmentBuyerDemandLocation);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentBuyerDemandLocation.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentBuyerDemandLocation(this.fragmentBuyerDemandLocation);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentBuyerDemandLocation fragmentBuyerDemandLocation;

        Builder() {
        }

        public Builder fragmentBuyerDemandLocation(@NotNull FragmentBuyerDemandLocation fragmentBuyerDemandLocation) {
          this.fragmentBuyerDemandLocation = fragmentBuyerDemandLocation;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentBuyerDemandLocation, "fragmentBuyerDemandLocation == null");
          return new Fragments(fragmentBuyerDemandLocation);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor under __typename with no conditions, used by map to read the
         * location fragment from the current object.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentBuyerDemandLocation.Mapper fragmentBuyerDemandLocationFieldMapper = new FragmentBuyerDemandLocation.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The nested mapper receives a reader for the same object. A null result fails in the
          // Fragments constructor, since that constructor checks for null.
          final FragmentBuyerDemandLocation fragmentBuyerDemandLocation = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentBuyerDemandLocation>() {
            @Override
            public FragmentBuyerDemandLocation read(ResponseReader reader) {
              return fragmentBuyerDemandLocationFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentBuyerDemandLocation);
        }
      }
    }
  }

  /**
   * One element of the analytics list; same structure as Type and Location, carrying
   * FragmentBuyerDemandAnalytics data.
   */
  public static class Analytic {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Analytic(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then the analytics fragment's fields into the same element object.
     */
    public @NotNull ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Analytic.this.__typename);
          Analytic.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Analytic{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    /**
     * Equal when __typename and the wrapped Fragments are equal; Fragments equality in turn
     * compares the FragmentBuyerDemandAnalytics values.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic) {
        Analytic that = (Analytic) o;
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

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Same edit cycle as in Type and Location: start from the current fragments or a fresh
       * builder, apply the mutator, rebuild. An unset fragmentBuyerDemandAnalytics makes the build
       * fail.
       */
      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public Analytic build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Analytic(__typename, fragments);
      }
    }

    /**
     * Reads one analytics element: __typename, then the fragment from the same reader, through a
     * Fragments.Mapper shared by all elements.
     */
    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Analytic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Analytic(__typename, fragments);
      }
    }

    /**
     * Holder for the FragmentBuyerDemandAnalytics spread; it has a single required field.
     */
    public static class Fragments {
      final FragmentBuyerDemandAnalytics fragmentBuyerDemandAnalytics;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(
          @NotNull FragmentBuyerDemandAnalytics fragmentBuyerDemandAnalytics) {
        this.fragmentBuyerDemandAnalytics = Utils.checkNotNull(fragmentBuyerDemandAnalytics, "fragmentBuyerDemandAnalytics == null");
      }

      public @NotNull FragmentBuyerDemandAnalytics fragmentBuyerDemandAnalytics() {
        return this.fragmentBuyerDemandAnalytics;
      }

      public @NotNull ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment adds the fragment's own fields to the current element object.
            writer.writeFragment(Fragments.this.fragmentBuyerDemandAnalytics.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentBuyerDemandAnalytics=" + fragmentBuyerDemandAnalytics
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
          return this.fragmentBuyerDemandAnalytics.equals(that.fragmentBuyerDemandAnalytics);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentBuyerDemandAnalytics.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentBuyerDemandAnalytics(this.fragmentBuyerDemandAnalytics);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentBuyerDemandAnalytics fragmentBuyerDemandAnalytics;

        Builder() {
        }

        public Builder fragmentBuyerDemandAnalytics(@NotNull FragmentBuyerDemandAnalytics fragmentBuyerDemandAnalytics) {
          this.fragmentBuyerDemandAnalytics = fragmentBuyerDemandAnalytics;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentBuyerDemandAnalytics, "fragmentBuyerDemandAnalytics == null");
          return new Fragments(fragmentBuyerDemandAnalytics);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Fragment descriptor under __typename with no conditions, used by readFragment below.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentBuyerDemandAnalytics.Mapper fragmentBuyerDemandAnalyticsFieldMapper = new FragmentBuyerDemandAnalytics.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The ObjectReader hands the reader to the shared FragmentBuyerDemandAnalytics mapper,
          // which builds the fragment from the current object's fields.
          final FragmentBuyerDemandAnalytics fragmentBuyerDemandAnalytics = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentBuyerDemandAnalytics>() {
            @Override
            public FragmentBuyerDemandAnalytics read(ResponseReader reader) {
              return fragmentBuyerDemandAnalyticsFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentBuyerDemandAnalytics);
        }
      }
    }
  }

  /**
   * Turns a response reader into a FragmentBuyerDemand. One item mapper per list type is created
   * with this Mapper and reused for every element of every list it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentBuyerDemand> {
    final Location.Mapper locationFieldMapper = new Location.Mapper();

    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    final Type.Mapper typeFieldMapper = new Type.Mapper();

    @Override
    public FragmentBuyerDemand map(ResponseReader reader) {
      // Fields are read by index in the same order the marshaller writes them. A null __typename
      // or id here only fails later, in the constructor call at the end.
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns an Object for the ID scalar; the cast requires the value produced
      // for CustomType.ID to be a String.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      // Optional numbers come back boxed, so a null response value stays null instead of turning
      // into 0.
      final Double price_min = reader.readDouble($responseFields[2]);
      final Double price_max = reader.readDouble($responseFields[3]);
      final String price_currency_symbol = reader.readString($responseFields[4]);
      final String category = reader.readString($responseFields[5]);
      final Integer category_id = reader.readInt($responseFields[6]);
      final Integer m2_min = reader.readInt($responseFields[7]);
      final Integer m2_max = reader.readInt($responseFields[8]);
      final String area_symbol = reader.readString($responseFields[9]);
      final Integer room_min = reader.readInt($responseFields[10]);
      final Integer age_max = reader.readInt($responseFields[11]);
      final String tenure = reader.readString($responseFields[12]);
      final Integer tenure_id = reader.readInt($responseFields[13]);
      final Integer type_group_id = reader.readInt($responseFields[14]);
      final String type_group = reader.readString($responseFields[15]);
      // Each element is read as an object and handed to locationFieldMapper. A failure in any
      // element, such as a missing fragment, stops the whole map call.
      final List<Location> locations = reader.readList($responseFields[16], new ResponseReader.ListReader<Location>() {
        @Override
        public Location read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Location>() {
              @Override
              public Location read(ResponseReader reader) {
                return locationFieldMapper.map(reader);
              }
            });
        }
      });
      // Same per-element reading for analytics, using the shared analyticFieldMapper.
      final List<Analytic> analytics = reader.readList($responseFields[17], new ResponseReader.ListReader<Analytic>() {
        @Override
        public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
              @Override
              public Analytic read(ResponseReader reader) {
                return analyticFieldMapper.map(reader);
              }
            });
        }
      });
      // Same per-element reading for types, using the shared typeFieldMapper.
      final List<Type> types = reader.readList($responseFields[18], new ResponseReader.ListReader<Type>() {
        @Override
        public Type read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Type>() {
              @Override
              public Type read(ResponseReader reader) {
                return typeFieldMapper.map(reader);
              }
            });
        }
      });
      // Argument order must match the constructor's parameter order; several neighbouring
      // parameters share a type, so a swap would still compile.
      return new FragmentBuyerDemand(__typename, id, price_min, price_max, price_currency_symbol, category, category_id, m2_min, m2_max, area_symbol, room_min, age_max, tenure, tenure_id, type_group_id, type_group, locations, analytics, types);
    }
  }

  /**
   * Copies every field into a new Builder. The lists are passed as the same references, not
   * copies, until a list mutator on the Builder replaces them with new lists.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .price_min(this.price_min)
      .price_max(this.price_max)
      .price_currency_symbol(this.price_currency_symbol)
      .category(this.category)
      .category_id(this.category_id)
      .m2_min(this.m2_min)
      .m2_max(this.m2_max)
      .area_symbol(this.area_symbol)
      .room_min(this.room_min)
      .age_max(this.age_max)
      .tenure(this.tenure)
      .tenure_id(this.tenure_id)
      .type_group_id(this.type_group_id)
      .type_group(this.type_group)
      .locations(this.locations)
      .analytics(this.analytics)
      .types(this.types);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging area with one slot per field. Setters store whatever they are given, and
   * nothing is checked until build.
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private Double price_min;

    private Double price_max;

    private String price_currency_symbol;

    private String category;

    private Integer category_id;

    private Integer m2_min;

    private Integer m2_max;

    private String area_symbol;

    private Integer room_min;

    private Integer age_max;

    private String tenure;

    private Integer tenure_id;

    private Integer type_group_id;

    private String type_group;

    private List<Location> locations;

    private List<Analytic> analytics;

    private List<Type> types;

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

    public Builder price_min(@Nullable Double price_min) {
      this.price_min = price_min;
      return this;
    }

    public Builder price_max(@Nullable Double price_max) {
      this.price_max = price_max;
      return this;
    }

    public Builder price_currency_symbol(@Nullable String price_currency_symbol) {
      this.price_currency_symbol = price_currency_symbol;
      return this;
    }

    public Builder category(@Nullable String category) {
      this.category = category;
      return this;
    }

    public Builder category_id(@Nullable Integer category_id) {
      this.category_id = category_id;
      return this;
    }

    public Builder m2_min(@Nullable Integer m2_min) {
      this.m2_min = m2_min;
      return this;
    }

    public Builder m2_max(@Nullable Integer m2_max) {
      this.m2_max = m2_max;
      return this;
    }

    public Builder area_symbol(@Nullable String area_symbol) {
      this.area_symbol = area_symbol;
      return this;
    }

    public Builder room_min(@Nullable Integer room_min) {
      this.room_min = room_min;
      return this;
    }

    public Builder age_max(@Nullable Integer age_max) {
      this.age_max = age_max;
      return this;
    }

    public Builder tenure(@Nullable String tenure) {
      this.tenure = tenure;
      return this;
    }

    public Builder tenure_id(@Nullable Integer tenure_id) {
      this.tenure_id = tenure_id;
      return this;
    }

    public Builder type_group_id(@Nullable Integer type_group_id) {
      this.type_group_id = type_group_id;
      return this;
    }

    public Builder type_group(@Nullable String type_group) {
      this.type_group = type_group;
      return this;
    }

    /**
     * Replaces the list reference outright; passing null clears it, which equals and hashCode
     * treat differently from an empty list.
     */
    public Builder locations(@Nullable List<Location> locations) {
      this.locations = locations;
      return this;
    }

    public Builder analytics(@Nullable List<Analytic> analytics) {
      this.analytics = analytics;
      return this;
    }

    public Builder types(@Nullable List<Type> types) {
      this.types = types;
      return this;
    }

    /**
     * Lets a caller edit locations as builders. Each current element becomes its own Builder, the
     * mutator may add, remove, reorder or change entries, and every entry is then built back into
     * a new ArrayList. When locations is null, the mutator starts with an empty list, so
     * afterwards locations is an empty list rather than null.
     */
    public Builder locations(@NotNull final Mutator<List<Location.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Location.Builder> builderList = new ArrayList<>();
      if (this.locations != null) {
        for (Location $item : this.locations) {
          // Null elements stay null placeholders, so positions in the builder list match positions
          // in the old list.
          builderList.add($item != null ? $item.toBuilder() : null);
        }
      }
      mutator.accept(builderList);
      List<Location> $list = new ArrayList<>();
      for (Location.Builder $item : builderList) {
        // Building each entry enforces that element's non-null __typename and fragments; a builder
        // the mutator left incomplete fails here, and then the field keeps its old list.
        $list.add($item != null ? $item.build() : null);
      }
      this.locations = $list;
      return this;
    }

    /**
     * Same edit cycle for analytics. For example, with two elements and a mutator that removes
     * index 0, the result is a new one-element list built from the second element's builder.
     */
    public Builder analytics(@NotNull final Mutator<List<Analytic.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Analytic.Builder> builderList = new ArrayList<>();
      if (this.analytics != null) {
        for (Analytic $item : this.analytics) {
          builderList.add($item != null ? $item.toBuilder() : null);
        }
      }
      mutator.accept(builderList);
      List<Analytic> $list = new ArrayList<>();
      for (Analytic.Builder $item : builderList) {
        $list.add($item != null ? $item.build() : null);
      }
      this.analytics = $list;
      return this;
    }

    /**
     * Same cycle for types. The list the field held before is not modified, because the result is
     * always a freshly built ArrayList.
     */
    public Builder types(@NotNull final Mutator<List<Type.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Type.Builder> builderList = new ArrayList<>();
      if (this.types != null) {
        for (Type $item : this.types) {
          builderList.add($item != null ? $item.toBuilder() : null);
        }
      }
      mutator.accept(builderList);
      List<Type> $list = new ArrayList<>();
      for (Type.Builder $item : builderList) {
        $list.add($item != null ? $item.build() : null);
      }
      this.types = $list;
      return this;
    }

    /**
     * Checks only __typename and id; every other field, lists included, may still be null when the
     * object is created.
     */
    public FragmentBuyerDemand build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentBuyerDemand(__typename, id, price_min, price_max,
          price_currency_symbol, category, category_id, m2_min, m2_max, area_symbol, room_min,
          age_max, tenure, tenure_id, type_group_id, type_group, locations, analytics, types);
    }
  }
}
