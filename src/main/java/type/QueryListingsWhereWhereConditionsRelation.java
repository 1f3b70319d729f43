/*
 * Immutable GraphQL input object for a relation filter on listings, used as the HAS part of
 * QueryListingsWhereWhereConditions: a required relation name plus an optional operator, amount
 * and nested condition. Builder seeds defaults for operator and amount, wraps optional values in
 * Apollo Input, and build() rejects a missing relation. marshaller() writes the relation and every
 * defined Input, delegating the nested condition to its own marshaller, which can recurse further.
 * hashCode is computed once and cached in the transient fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryListingsWhereWhereConditionsRelation implements InputType {
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private final String relation;

  private final Input<SQLOperator> operator;

  private final Input<Integer> amount;

  /**
   * Points back to the conditions type, so a condition and a relation can nest inside each other
   * to any depth.
   */
  private final Input<QueryListingsWhereWhereConditions> condition;

  QueryListingsWhereWhereConditionsRelation(String relation,
      Input<SQLOperator> operator, Input<Integer> amount,
      Input<QueryListingsWhereWhereConditions> condition) {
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

  /**
   * Returns null whether amount is absent or explicitly null.
   */
  public Integer amount() {
    return this.amount.value;
  }

  public QueryListingsWhereWhereConditions condition() {
    return this.condition.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String relation;

    private Input<SQLOperator> operator;

    private Input<Integer> amount;

    private Input<QueryListingsWhereWhereConditions> condition;

    Builder() {
      // Defaults GTE and 1 are defined from the start, so a relation with no other settings still
      // sends operator GTE and amount 1; condition stays absent and is omitted.
      this.operator = Input.fromNullable(SQLOperator.safeValueOf("GTE"));
      this.amount = Input.fromNullable(1);
      this.condition = Input.absent();
    }

    public Builder relation(String relation) {
      this.relation = relation;
      return this;
    }

    public Builder operator(SQLOperator operator) {
      this.operator = Input.fromNullable(operator);
      return this;
    }

    /**
     * amount(null) replaces the default 1 with a defined null, which is sent as an explicit null.
     */
    public Builder amount(Integer amount) {
      this.amount = Input.fromNullable(amount);
      return this;
    }

    public Builder condition(QueryListingsWhereWhereConditions condition) {
      this.condition = Input.fromNullable(condition);
      return this;
    }

    public Builder operatorInput(Input<SQLOperator> operator) {
      this.operator = Utils.checkNotNull(operator, "operator == null");
      return this;
    }

    /**
     * Passing Input.absent() here removes the default so no amount key is written; a null Input
     * throws NullPointerException.
     */
    public Builder amountInput(Input<Integer> amount) {
      this.amount = Utils.checkNotNull(amount, "amount == null");
      return this;
    }

    public Builder conditionInput(Input<QueryListingsWhereWhereConditions> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    public QueryListingsWhereWhereConditionsRelation build() {
      // relation is the only required field because it is written unconditionally and used
      // directly by equals and hashCode.
      Utils.checkNotNull(relation, "relation == null");
      return new QueryListingsWhereWhereConditionsRelation(relation, operator, amount, condition);
    }
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
                writer.writeString("relation", relation);
                // only fields explicitly set (or defaulted) are written
                if (operator.defined) {
                  writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
                }
                if (amount.defined) {
                  // writeInt receives the boxed value, which is null when amount was set to null.
                  writer.writeInt("amount", amount.value);
                }
                if (condition.defined) {
                  // The nested condition writes itself and applies the same defined-only rule to
                  // its own fields.
                  writer.writeObject("condition", condition.value != null ? condition.value.marshaller() : null);
                }
      }
    };
  }

  @Override
  public int hashCode() {
    // $hashCode is stored before the volatile flag, so a reader that sees the flag sees the value;
    // concurrent first calls compute the same result.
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
    if (o instanceof QueryListingsWhereWhereConditionsRelation) {
      QueryListingsWhereWhereConditionsRelation that = (QueryListingsWhereWhereConditionsRelation) o;
      // Same four fields as hashCode, keeping equal instances hash-equal.
      return this.relation.equals(that.relation)
          && this.operator.equals(that.operator)
          && this.amount.equals(that.amount)
          && this.condition.equals(that.condition);
    }
    return false;
  }
}
