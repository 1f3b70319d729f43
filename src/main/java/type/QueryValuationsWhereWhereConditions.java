/*
 * Describes one node of a nested filter for querying valuations, sent as GraphQL input: either a
 * single column comparison, AND/OR groups of child nodes of this same type, or a HAS relationship
 * check. Callers fill a Builder, whose defaults leave every field absent except the operator
 * looked up from "EQ", and then call build(). marshaller() recurses through child nodes and writes
 * only the fields that are defined. Instances are immutable, with a hash computed lazily and
 * cached.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A recursive set of AND/OR conditions which support nesting of groups
 */
public final class QueryValuationsWhereWhereConditions implements InputType {
  /**
   * Input wrappers keep "not given" apart from "given as null"; only defined fields are
   * marshalled.
   */
  private final @Nullable Input<ValuationColumn> column;

  private final @Nullable Input<SQLOperator> operator;

  private final @Nullable Input<Object> value;

  /**
   * Child nodes of this same type; nesting depth is limited only by what the caller builds.
   */
  private final @Nullable Input<List<QueryValuationsWhereWhereConditions>> aND;

  private final @Nullable Input<List<QueryValuationsWhereWhereConditions>> oR;

  private final @Nullable Input<QueryValuationsWhereWhereConditionsRelation> hAS;

  /**
   * Lazily cached hash; volatile makes a stored value visible to other threads.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private; Builder.build() supplies non-null wrappers, which every accessor dereferences
   * unchecked.
   */
  QueryValuationsWhereWhereConditions(@Nullable Input<ValuationColumn> column,
      @Nullable Input<SQLOperator> operator, @Nullable Input<Object> value,
      @Nullable Input<List<QueryValuationsWhereWhereConditions>> aND,
      @Nullable Input<List<QueryValuationsWhereWhereConditions>> oR,
      @Nullable Input<QueryValuationsWhereWhereConditionsRelation> hAS) {
    this.column = column;
    this.operator = operator;
    this.value = value;
    this.aND = aND;
    this.oR = oR;
    this.hAS = hAS;
  }

  /**
   * A single WHERE condition to perform a simple comparison with a constant value
   */
  public @Nullable ValuationColumn column() {
    // A null result may mean the column was absent or was explicitly set to null.
    return this.column.value;
  }

  public @Nullable SQLOperator operator() {
    return this.operator.value;
  }

  public @Nullable Object value() {
    return this.value.value;
  }

  /**
   * A group of AND conditions
   */
  public @Nullable List<QueryValuationsWhereWhereConditions> aND() {
    return this.aND.value;
  }

  /**
   * A group of OR conditions
   */
  public @Nullable List<QueryValuationsWhereWhereConditions> oR() {
    return this.oR.value;
  }

  /**
   * Check the existence of a relationship.
   */
  public @Nullable QueryValuationsWhereWhereConditionsRelation hAS() {
    return this.hAS.value;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // A new marshaller over the immutable fields, which is safe to create repeatedly.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Skips absent fields; a field defined as null is written as an explicit null.
        if (column.defined) {
          writer.writeString("column", column.value != null ? column.value.rawValue() : null);
        }
        if (operator.defined) {
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (value.defined) {
          // Sent as the MIXED custom scalar, so the value may be any object the writer's scalar
          // adapter can encode.
          writer.writeCustom("value", CustomType.MIXED, value.value != null ? value.value : null);
        }
        if (aND.defined) {
          // Serialization is deferred until the writer calls write(), and each child then recurses
          // through its own marshaller().
          writer.writeList("AND", aND.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final QueryValuationsWhereWhereConditions $item : aND.value) {
                // A null child is written as a null object, keeping list positions.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (oR.defined) {
          writer.writeList("OR", oR.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final QueryValuationsWhereWhereConditions $item : oR.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (hAS.defined) {
          // The relationship check is written by the relation type's marshaller.
          writer.writeObject("HAS", hAS.value != null ? hAS.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The fields are final, so a race between threads only repeats the same computation.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Starting from 1, each field is mixed in by multiplying by 1000003 and XORing its hash,
      // with int overflow wrapping.
      h *= 1000003;
      h ^= column.hashCode();
      h *= 1000003;
      h ^= operator.hashCode();
      h *= 1000003;
      h ^= value.hashCode();
      h *= 1000003;
      h ^= aND.hashCode();
      h *= 1000003;
      h ^= oR.hashCode();
      h *= 1000003;
      h ^= hAS.hashCode();
      // Storing the hash before setting the flag ensures any thread that sees the flag also sees
      // the value.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof QueryValuationsWhereWhereConditions) {
      QueryValuationsWhereWhereConditions that = (QueryValuationsWhereWhereConditions) o;
      // Equality is checked field by field on the Input wrappers, so it depends on how Input
      // compares its value and defined flag.
      return this.column.equals(that.column)
       && this.operator.equals(that.operator)
       && this.value.equals(that.value)
       && this.aND.equals(that.aND)
       && this.oR.equals(that.oR)
       && this.hAS.equals(that.hAS);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Everything starts absent except operator, which starts defined with the value looked up from
     * "EQ".
     */
    private @Nullable Input<ValuationColumn> column = Input.absent();

    private @Nullable Input<SQLOperator> operator = Input.<SQLOperator>fromNullable(SQLOperator.safeValueOf("EQ"));

    private @Nullable Input<Object> value = Input.absent();

    private @Nullable Input<List<QueryValuationsWhereWhereConditions>> aND = Input.absent();

    private @Nullable Input<List<QueryValuationsWhereWhereConditions>> oR = Input.absent();

    private @Nullable Input<QueryValuationsWhereWhereConditionsRelation> hAS = Input.absent();

    Builder() {
    }

    /**
     * A single WHERE condition to perform a simple comparison with a constant value
     */
    public @NotNull Builder column(@Nullable ValuationColumn column) {
      // A null argument still marks the field defined, which sends an explicit null.
      this.column = Input.fromNullable(column);
      return this;
    }

    public @NotNull Builder operator(@Nullable SQLOperator operator) {
      this.operator = Input.fromNullable(operator);
      return this;
    }

    public @NotNull Builder value(@Nullable Object value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    /**
     * A group of AND conditions
     */
    public @NotNull Builder aND(@Nullable List<QueryValuationsWhereWhereConditions> aND) {
      this.aND = Input.fromNullable(aND);
      return this;
    }

    /**
     * A group of OR conditions
     */
    public @NotNull Builder oR(@Nullable List<QueryValuationsWhereWhereConditions> oR) {
      this.oR = Input.fromNullable(oR);
      return this;
    }

    /**
     * Check the existence of a relationship.
     */
    public @NotNull Builder hAS(@Nullable QueryValuationsWhereWhereConditionsRelation hAS) {
      this.hAS = Input.fromNullable(hAS);
      return this;
    }

    /**
     * A single WHERE condition to perform a simple comparison with a constant value
     */
    public @NotNull Builder columnInput(@NotNull Input<ValuationColumn> column) {
      // The Input setters accept Input.absent() to drop a field again; a null wrapper makes
      // checkNotNull throw.
      this.column = Utils.checkNotNull(column, "column == null");
      return this;
    }

    public @NotNull Builder operatorInput(@NotNull Input<SQLOperator> operator) {
      this.operator = Utils.checkNotNull(operator, "operator == null");
      return this;
    }

    public @NotNull Builder valueInput(@NotNull Input<Object> value) {
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    /**
     * A group of AND conditions
     */
    public @NotNull Builder aNDInput(
        @NotNull Input<List<QueryValuationsWhereWhereConditions>> aND) {
      this.aND = Utils.checkNotNull(aND, "aND == null");
      return this;
    }

    /**
     * A group of OR conditions
     */
    public @NotNull Builder oRInput(
        @NotNull Input<List<QueryValuationsWhereWhereConditions>> oR) {
      this.oR = Utils.checkNotNull(oR, "oR == null");
      return this;
    }

    /**
     * Check the existence of a relationship.
     */
    public @NotNull Builder hASInput(
        @NotNull Input<QueryValuationsWhereWhereConditionsRelation> hAS) {
      this.hAS = Utils.checkNotNull(hAS, "hAS == null");
      return this;
    }

    public @NotNull QueryValuationsWhereWhereConditions build() {
      // Does no validation; any mix of comparison fields and groups is passed through as set.
      return new QueryValuationsWhereWhereConditions(column, operator, value, aND, oR, hAS);
    }
  }
}
