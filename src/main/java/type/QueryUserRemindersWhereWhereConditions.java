/*
 * Describes one node of a nested filter for querying user reminders, sent as GraphQL input: either
 * a single column comparison, AND/OR groups of child nodes of this same type, or a HAS
 * relationship check. Callers fill a Builder, whose defaults make unset fields absent and the
 * operator the one looked up from "EQ", and then call build(). marshaller() walks the tree
 * recursively and writes only the fields whose Input is defined. Instances are immutable, and
 * their hash is computed once on first use and then cached.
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
public final class QueryUserRemindersWhereWhereConditions implements InputType {
  /**
   * Each field is an Apollo Input wrapper, so an omitted field (absent) can be told apart from one
   * explicitly set to null (defined with a null value).
   */
  private final @Nullable Input<UserReminderColumn> column;

  private final @Nullable Input<SQLOperator> operator;

  private final @Nullable Input<Object> value;

  /**
   * Child conditions of this same type, which is what lets groups nest to any depth. The OR list
   * below works the same way.
   */
  private final @Nullable Input<List<QueryUserRemindersWhereWhereConditions>> aND;

  private final @Nullable Input<List<QueryUserRemindersWhereWhereConditions>> oR;

  private final @Nullable Input<QueryUserRemindersWhereWhereConditionsRelation> hAS;

  /**
   * Cache for hashCode(); transient keeps it out of Java serialization, and volatile lets another
   * thread see a value once it is stored.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come from Builder.build(), which passes only non-null Input
   * wrappers; the accessors and marshaller rely on that and dereference every wrapper without a
   * check.
   */
  QueryUserRemindersWhereWhereConditions(@Nullable Input<UserReminderColumn> column,
      @Nullable Input<SQLOperator> operator, @Nullable Input<Object> value,
      @Nullable Input<List<QueryUserRemindersWhereWhereConditions>> aND,
      @Nullable Input<List<QueryUserRemindersWhereWhereConditions>> oR,
      @Nullable Input<QueryUserRemindersWhereWhereConditionsRelation> hAS) {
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
  public @Nullable UserReminderColumn column() {
    // Returns null both when the column was never set and when it was set to null; the accessor
    // cannot tell these apart.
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
  public @Nullable List<QueryUserRemindersWhereWhereConditions> aND() {
    return this.aND.value;
  }

  /**
   * A group of OR conditions
   */
  public @Nullable List<QueryUserRemindersWhereWhereConditions> oR() {
    return this.oR.value;
  }

  /**
   * Check the existence of a relationship.
   */
  public @Nullable QueryUserRemindersWhereWhereConditionsRelation hAS() {
    return this.hAS.value;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Builds a new marshaller on each call; it reads the final fields, so it can be created and
    // run any number of times.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent fields are skipped entirely, while a field defined as null is still written, as
        // an explicit null.
        if (column.defined) {
          writer.writeString("column", column.value != null ? column.value.rawValue() : null);
        }
        if (operator.defined) {
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (value.defined) {
          // The comparison value goes out as the MIXED custom scalar, so any object type is
          // accepted here; how it is encoded is up to the writer's adapter for that scalar.
          writer.writeCustom("value", CustomType.MIXED, value.value != null ? value.value : null);
        }
        if (aND.defined) {
          // The ListWriter is only a callback: items are serialized when the writer invokes
          // write(), and each child writes itself through its own marshaller(), recursing through
          // nested groups.
          writer.writeList("AND", aND.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final QueryUserRemindersWhereWhereConditions $item : aND.value) {
                // A null entry in the list is written as a null object rather than skipped, so
                // list positions are kept.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (oR.defined) {
          writer.writeList("OR", oR.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (final QueryUserRemindersWhereWhereConditions $item : oR.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (hAS.defined) {
          // The relationship check is serialized by the relation type's own marshaller, which may
          // lead back here through its nested condition.
          writer.writeObject("HAS", hAS.value != null ? hAS.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The fields are final, so the hash can be computed once; if two threads race here, both
    // compute the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Multiply-then-XOR for each field, starting from 1: after the first step h is 1000003, then
      // the column hash is XORed in and the product wraps around on int overflow.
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
      // The hash is stored before the flag; with both fields volatile, a thread that sees the flag
      // set also sees the stored hash.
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
    if (o instanceof QueryUserRemindersWhereWhereConditions) {
      QueryUserRemindersWhereWhereConditions that = (QueryUserRemindersWhereWhereConditions) o;
      // Compares the Input wrappers rather than their values, so the result depends on how Input
      // defines equality, including its defined flag.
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
     * Builder defaults: every field starts absent except operator, so a new builder sends only an
     * operator.
     */
    private @Nullable Input<UserReminderColumn> column = Input.absent();

    /**
     * The default operator is wrapped with fromNullable, so it counts as defined and is sent even
     * if operator() is never called.
     */
    private @Nullable Input<SQLOperator> operator = Input.<SQLOperator>fromNullable(SQLOperator.safeValueOf("EQ"));

    private @Nullable Input<Object> value = Input.absent();

    private @Nullable Input<List<QueryUserRemindersWhereWhereConditions>> aND = Input.absent();

    private @Nullable Input<List<QueryUserRemindersWhereWhereConditions>> oR = Input.absent();

    private @Nullable Input<QueryUserRemindersWhereWhereConditionsRelation> hAS = Input.absent();

    Builder() {
    }

    /**
     * A single WHERE condition to perform a simple comparison with a constant value
     */
    public @NotNull Builder column(@Nullable UserReminderColumn column) {
      // fromNullable marks the field defined even for a null argument, so passing null sends an
      // explicit null instead of leaving the field out.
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
    public @NotNull Builder aND(@Nullable List<QueryUserRemindersWhereWhereConditions> aND) {
      this.aND = Input.fromNullable(aND);
      return this;
    }

    /**
     * A group of OR conditions
     */
    public @NotNull Builder oR(@Nullable List<QueryUserRemindersWhereWhereConditions> oR) {
      this.oR = Input.fromNullable(oR);
      return this;
    }

    /**
     * Check the existence of a relationship.
     */
    public @NotNull Builder hAS(@Nullable QueryUserRemindersWhereWhereConditionsRelation hAS) {
      this.hAS = Input.fromNullable(hAS);
      return this;
    }

    /**
     * A single WHERE condition to perform a simple comparison with a constant value
     */
    public @NotNull Builder columnInput(@NotNull Input<UserReminderColumn> column) {
      // The Input variants let a caller pass Input.absent() to undo an earlier setter; only a null
      // wrapper is rejected, by checkNotNull, which throws.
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
        @NotNull Input<List<QueryUserRemindersWhereWhereConditions>> aND) {
      this.aND = Utils.checkNotNull(aND, "aND == null");
      return this;
    }

    /**
     * A group of OR conditions
     */
    public @NotNull Builder oRInput(
        @NotNull Input<List<QueryUserRemindersWhereWhereConditions>> oR) {
      this.oR = Utils.checkNotNull(oR, "oR == null");
      return this;
    }

    /**
     * Check the existence of a relationship.
     */
    public @NotNull Builder hASInput(
        @NotNull Input<QueryUserRemindersWhereWhereConditionsRelation> hAS) {
      this.hAS = Utils.checkNotNull(hAS, "hAS == null");
      return this;
    }

    public @NotNull QueryUserRemindersWhereWhereConditions build() {
      // No checks are made here, so a node may combine a column comparison with AND, OR or HAS
      // groups, or carry none of them.
      return new QueryUserRemindersWhereWhereConditions(column, operator, value, aND, oR, hAS);
    }
  }
}
