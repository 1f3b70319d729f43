/*
 * Describes a relation filter for buyer queries: it names a relation and compares how many related
 * records match a nested condition, using an operator and an amount. The Builder collects the
 * fields, and build() requires the relation name. The marshaller always writes the name and writes
 * the other keys only when their Input wrapper is defined. The nested condition is written through
 * the buyer condition type's marshaller, so each HAS filter and its inner condition can nest in
 * turn.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * Filter on properties on the related model.
 */
public final class QueryBuyersWhereWhereConditionsRelation implements InputType {
  /**
   * Required name of the relation. It is a bare String rather than an Input, so it is always
   * written and cannot be absent.
   */
  private final String relation;

  private final Input<SQLOperator> operator;

  /**
   * Count compared against the number of related records with the operator. Both come from Builder
   * defaults unless overridden.
   */
  private final Input<Integer> amount;

  /**
   * Inner filter applied to the related records. It is absent by default, in which case no
   * condition key is written.
   */
  private final Input<QueryBuyersWhereWhereConditions> condition;

  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Reached through Builder.build(), which has already checked that relation is non-null. That
   * check is what lets hashCode and equals call methods on relation directly.
   */
  QueryBuyersWhereWhereConditionsRelation(String relation, Input<SQLOperator> operator,
      Input<Integer> amount, Input<QueryBuyersWhereWhereConditions> condition) {
    this.relation = relation;
    this.operator = operator;
    this.amount = amount;
    this.condition = condition;
  }

  public String relation() {
    return this.relation;
  }

  public SQLOperator operator() {
    return this.operator.value;
  }

  public Integer amount() {
    return this.amount.value;
  }

  public QueryBuyersWhereWhereConditions condition() {
    return this.condition.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Written without a defined check, because a built instance always has a relation.
        writer.writeString("relation", relation);
        if (operator.defined) {
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (amount.defined) {
          // If the amount was explicitly set to null, writeInt receives a null Integer.
          writer.writeInt("amount", amount.value);
        }
        if (condition.defined) {
          writer.writeObject("condition", condition.value != null ? condition.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Same mixing as the condition types: multiply by 1000003, then XOR in each field's hash, in
    // the order relation, operator, amount, condition. The result is computed once and cached.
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
    if (o instanceof QueryBuyersWhereWhereConditionsRelation) {
      QueryBuyersWhereWhereConditionsRelation that = (QueryBuyersWhereWhereConditionsRelation) o;
      // Compares the relation string first, then the three Input wrappers.
      return this.relation.equals(that.relation)
       && this.operator.equals(that.operator)
       && this.amount.equals(that.amount)
       && this.condition.equals(that.condition);
    }
    return false;
  }

  public static final class Builder {
    private String relation;

    /**
     * With no overrides, a relation filter means the "GTE" operator against amount 1, that is, at
     * least one related record.
     */
    private Input<SQLOperator> operator = Input.fromNullable(SQLOperator.safeValueOf("GTE"));

    /**
     * Defined with value 1, so the amount key is written unless the caller replaces it, for
     * example with Input.absent() through amountInput.
     */
    private Input<Integer> amount = Input.fromNullable(1);

    private Input<QueryBuyersWhereWhereConditions> condition = Input.absent();

    Builder() {
    }

    /**
     * There is no relationInput variant, because relation is a plain required field.
     */
    public Builder relation(String relation) {
      this.relation = relation;
      return this;
    }

    public Builder operator(SQLOperator operator) {
      this.operator = Input.fromNullable(operator);
      return this;
    }

    public Builder amount(Integer amount) {
      this.amount = Input.fromNullable(amount);
      return this;
    }

    /**
     * Accepts a buyer condition node. Passing null writes an explicit null condition instead of
     * omitting the key.
     */
    public Builder condition(QueryBuyersWhereWhereConditions condition) {
      this.condition = Input.fromNullable(condition);
      return this;
    }

    public Builder operatorInput(Input<SQLOperator> operator) {
      this.operator = Utils.checkNotNull(operator, "operator == null");
      return this;
    }

    public Builder amountInput(Input<Integer> amount) {
      this.amount = Utils.checkNotNull(amount, "amount == null");
      return this;
    }

    public Builder conditionInput(Input<QueryBuyersWhereWhereConditions> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    public QueryBuyersWhereWhereConditionsRelation build() {
      // Fails here, at build time, when relation was never set. Nothing else is validated.
      Utils.checkNotNull(relation, "relation == null");
      return new QueryBuyersWhereWhereConditionsRelation(relation, operator, amount, condition);
    }
  }
}
