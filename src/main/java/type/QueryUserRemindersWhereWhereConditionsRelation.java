/*
 * Describes the HAS part of a reminder filter, which checks a named relationship, optionally
 * comparing how many related rows match against an amount and filtering them by a nested
 * condition. The relation name is required and checked in build(), while operator and amount
 * default to the values looked up from "GTE" and 1. marshaller() writes the relation name and
 * every defined optional field, and serializes the nested condition through the conditions type,
 * which makes the two types mutually recursive.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Check the existence of a relationship.
 */
public final class QueryUserRemindersWhereWhereConditionsRelation implements InputType {
  /**
   * A plain String, not an Input, because the name is required and is written on every marshal.
   */
  private final @NotNull String relation;

  private final @Nullable Input<SQLOperator> operator;

  /**
   * Together with operator, this forms a count comparison such as the default pair looked up from
   * "GTE" and 1.
   */
  private final @Nullable Input<Integer> amount;

  /**
   * Points back to the conditions type, so a HAS check can hold a full nested AND/OR filter.
   */
  private final @Nullable Input<QueryUserRemindersWhereWhereConditions> condition;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Reached only through Builder.build(), which has already rejected a null relation.
   */
  QueryUserRemindersWhereWhereConditionsRelation(@NotNull String relation,
      @Nullable Input<SQLOperator> operator, @Nullable Input<Integer> amount,
      @Nullable Input<QueryUserRemindersWhereWhereConditions> condition) {
    this.relation = relation;
    this.operator = operator;
    this.amount = amount;
    this.condition = condition;
  }

  /**
   * The name of the relationship to check.
   */
  public @NotNull String relation() {
    return this.relation;
  }

  /**
   * Comparison operator for the amount. Default: GTE 1
   */
  public @Nullable SQLOperator operator() {
    // Returns null both when the operator is absent and when it is defined as null.
    return this.operator.value;
  }

  public @Nullable Integer amount() {
    return this.amount.value;
  }

  public @Nullable QueryUserRemindersWhereWhereConditions condition() {
    return this.condition.value;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, since build() guarantees it is non-null.
        writer.writeString("relation", relation);
        if (operator.defined) {
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (amount.defined) {
          // A defined but null amount goes to writeInt as null, producing an explicit null.
          writer.writeInt("amount", amount.value);
        }
        if (condition.defined) {
          // The nested condition writes itself recursively through its own marshaller.
          writer.writeObject("condition", condition.value != null ? condition.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Same scheme as the other input types: fold the four field hashes with 1000003, store the
    // hash, then set the flag.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= relation.hashCode();
      h *= 1000003;
      h ^= operator.hashCode();
      h *= 1000003;
      h ^= amount.hashCode();
      h *= 1000003;
      h ^= condition.hashCode();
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
    if (o instanceof QueryUserRemindersWhereWhereConditionsRelation) {
      QueryUserRemindersWhereWhereConditionsRelation that = (QueryUserRemindersWhereWhereConditionsRelation) o;
      // The relation is compared by String equality and the rest by their Input wrappers.
      return this.relation.equals(that.relation)
       && this.operator.equals(that.operator)
       && this.amount.equals(that.amount)
       && this.condition.equals(that.condition);
    }
    return false;
  }

  public static final class Builder {
    /**
     * No default, and the setter does not check; a missing relation is only caught at build().
     */
    private @Nullable String relation;

    /**
     * Both defaults are wrapped with fromNullable and are therefore sent even if the caller never
     * sets them; pass Input.absent() via operatorInput or amountInput to leave them out.
     */
    private @Nullable Input<SQLOperator> operator = Input.<SQLOperator>fromNullable(SQLOperator.safeValueOf("GTE"));

    private @Nullable Input<Integer> amount = Input.<Integer>fromNullable(1);

    private @Nullable Input<QueryUserRemindersWhereWhereConditions> condition = Input.absent();

    Builder() {
    }

    /**
     * The name of the relationship to check.
     */
    public @NotNull Builder relation(@NotNull String relation) {
      this.relation = relation;
      return this;
    }

    /**
     * Comparison operator for the amount. Default: GTE 1
     */
    public @NotNull Builder operator(@Nullable SQLOperator operator) {
      this.operator = Input.fromNullable(operator);
      return this;
    }

    /**
     * Passing null keeps the field defined, so an explicit null amount replaces the default of 1.
     */
    public @NotNull Builder amount(@Nullable Integer amount) {
      this.amount = Input.fromNullable(amount);
      return this;
    }

    public @NotNull Builder condition(@Nullable QueryUserRemindersWhereWhereConditions condition) {
      this.condition = Input.fromNullable(condition);
      return this;
    }

    /**
     * Comparison operator for the amount. Default: GTE 1
     */
    public @NotNull Builder operatorInput(@NotNull Input<SQLOperator> operator) {
      this.operator = Utils.checkNotNull(operator, "operator == null");
      return this;
    }

    public @NotNull Builder amountInput(@NotNull Input<Integer> amount) {
      this.amount = Utils.checkNotNull(amount, "amount == null");
      return this;
    }

    public @NotNull Builder conditionInput(
        @NotNull Input<QueryUserRemindersWhereWhereConditions> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    public @NotNull QueryUserRemindersWhereWhereConditionsRelation build() {
      // Throws NullPointerException with this message if relation() was never called or was given
      // null.
      Utils.checkNotNull(relation, "relation == null");
      return new QueryUserRemindersWhereWhereConditionsRelation(relation, operator, amount, condition);
    }
  }
}
