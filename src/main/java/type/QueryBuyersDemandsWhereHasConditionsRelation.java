/*
 * Input object for a HAS clause: a required relation name plus an optional operator, amount and
 * nested condition, where the condition is the recursive filter node type. The builder defaults
 * operator to the one looked up from "GTE" and amount to 1, so an untouched builder sends that
 * operator with amount 1. build() checks only relation. The marshaller always writes relation and
 * writes the other three only when they are defined.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryBuyersDemandsWhereHasConditionsRelation implements InputType {
  /**
   * A plain String rather than an Input, so it can never be absent: build() requires it and the
   * marshaller always writes it.
   */
  private final String relation;

  private final Input<SQLOperator> operator;

  private final Input<Integer> amount;

  private final Input<QueryBuyersDemandsWhereHasConditions> condition;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  QueryBuyersDemandsWhereHasConditionsRelation(String relation, Input<SQLOperator> operator,
      Input<Integer> amount, Input<QueryBuyersDemandsWhereHasConditions> condition) {
    this.relation = relation;
    this.operator = operator;
    this.amount = amount;
    this.condition = condition;
  }

  public String relation() {
    return relation;
  }

  public SQLOperator operator() {
    return this.operator.value;
  }

  public Integer amount() {
    return this.amount.value;
  }

  public QueryBuyersDemandsWhereHasConditions condition() {
    return this.condition.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written without a defined check because build() has already rejected a null relation.
        writer.writeString("relation", relation);
        if (operator.defined) {
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (amount.defined) {
          // A defined null amount is passed straight to writeInt as null instead of being omitted.
          writer.writeInt("amount", amount.value);
        }
        if (condition.defined) {
          // The nested condition serializes through its own marshaller, which can contain further
          // AND, OR and HAS parts.
          writer.writeObject("condition", condition.value != null ? condition.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // relation.hashCode() needs a non-null relation, which build() ensures; the other three
      // terms hash the Input wrappers. The result is cached after the first call.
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
    if (o instanceof QueryBuyersDemandsWhereHasConditionsRelation) {
      QueryBuyersDemandsWhereHasConditionsRelation that = (QueryBuyersDemandsWhereHasConditionsRelation) o;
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
     * These defaults are defined, not absent. To leave operator or amount out of the request, pass
     * Input.absent() to operatorInput or amountInput; calling amount(null) instead sends an
     * explicit null.
     */
    private Input<SQLOperator> operator = Input.<SQLOperator>fromNullable(SQLOperator.safeValueOf("GTE"));

    private Input<Integer> amount = Input.<Integer>fromNullable(1);

    private Input<QueryBuyersDemandsWhereHasConditions> condition = Input.absent();

    Builder() {
    }

    public Builder relation(String relation) {
      this.relation = relation;
      return this;
    }

    public Builder operator(SQLOperator operator) {
      this.operator = Input.<SQLOperator>fromNullable(operator);
      return this;
    }

    public Builder amount(Integer amount) {
      this.amount = Input.<Integer>fromNullable(amount);
      return this;
    }

    /**
     * A null argument gives a defined-but-null condition, which is written as "condition": null
     * rather than being left out.
     */
    public Builder condition(QueryBuyersDemandsWhereHasConditions condition) {
      this.condition = Input.<QueryBuyersDemandsWhereHasConditions>fromNullable(condition);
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

    public Builder conditionInput(Input<QueryBuyersDemandsWhereHasConditions> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    /**
     * Fails with "relation == null" if relation() was never called or was given null; operator,
     * amount and condition are not checked.
     */
    public QueryBuyersDemandsWhereHasConditionsRelation build() {
      Utils.checkNotNull(relation, "relation == null");
      return new QueryBuyersDemandsWhereHasConditionsRelation(relation, operator, amount, condition);
    }
  }
}
