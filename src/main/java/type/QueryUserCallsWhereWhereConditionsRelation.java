/*
 * Describes one existence check on a named relationship: an optional comparison operator, a count,
 * and a nested QueryUserCallsWhereWhereConditions filter, serialized as a GraphQL input object.
 * Instances come only from Builder, which fills in defaults, and they do not change afterwards.
 * Each optional value sits in an Input, so the marshaller can tell a value that was left out (not
 * written) from one set to null (written as null). Equality and the cached hash compare the Input
 * wrappers rather than the unwrapped values.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryUserCallsWhereWhereConditionsRelation implements InputType {
  /**
   * Required, and build() rejects null, so unlike the other fields it is stored without an Input
   * and written on every marshal.
   */
  private final String relation;

  private final Input<SQLOperator> operator;

  private final Input<Integer> amount;

  private final Input<QueryUserCallsWhereWhereConditions> condition;

  /**
   * Cached result of hashCode(). Because it is transient, both cache fields start at 0 and false
   * after deserialization, and the hash is computed again.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  QueryUserCallsWhereWhereConditionsRelation(String relation, Input<SQLOperator> operator,
       Input<Integer> amount, Input<QueryUserCallsWhereWhereConditions> condition) {
    this.relation = relation;
    this.operator = operator;
    this.amount = amount;
    this.condition = condition;
  }

  /**
   * The relationship to check existence on.
   */
  public String relation() {
    return this.relation;
  }

  public SQLOperator operator() {
    return this.operator.value;
  }

  public Integer amount() {
    return this.amount.value;
  }

  public QueryUserCallsWhereWhereConditions condition() {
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
        // Written unconditionally. Each optional field below is emitted only when its Input is
        // defined; an absent Input leaves its key out of the payload entirely.
        writer.writeString("relation", relation);
        if (operator.defined) {
          // A defined but null operator is sent as an explicit null instead of being skipped.
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (amount.defined) {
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
    // The fields are final, so the hash can be cached, and two threads racing here just compute
    // the same number. Each step multiplies by 1000003 and XORs in one field's hash, with int
    // overflow wrapping. Starting from h = 1, the first field gives 1000003 ^ relation.hashCode().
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
    if (o instanceof QueryUserCallsWhereWhereConditionsRelation) {
      QueryUserCallsWhereWhereConditionsRelation that = (QueryUserCallsWhereWhereConditionsRelation) o;
      // Compares the Input wrappers in field order and stops at the first mismatch.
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
     * The defaults are defined Inputs, so a builder that never touches operator or amount still
     * sends GTE and 1. Only operatorInput(Input.absent()) or amountInput(Input.absent()) drops
     * them from the payload.
     */
    private Input<SQLOperator> operator = Input.fromNullable(SQLOperator.safeValueOf("GTE"));

    private Input<Integer> amount = Input.fromNullable(1);

    /**
     * Absent by default, so no condition key is written unless a condition setter is called.
     */
    private Input<QueryUserCallsWhereWhereConditions> condition = Input.absent();

    Builder() {
    }

    /**
     * <p>The relationship to check existence on.</p> This field is required
     * 
     */
    public Builder relation(String relation) {
      this.relation = relation;
      return this;
    }

    public Builder operator(SQLOperator operator) {
      // Passing null stores a defined null, which marshals as an explicit null operator rather
      // than falling back to GTE.
      this.operator = Input.fromNullable(operator);
      return this;
    }

    public Builder amount(Integer amount) {
      this.amount = Input.fromNullable(amount);
      return this;
    }

    public Builder condition(QueryUserCallsWhereWhereConditions condition) {
      this.condition = Input.fromNullable(condition);
      return this;
    }

    public Builder operatorInput(Input<SQLOperator> operator) {
      // Stores the wrapper as given, so callers choose between absent and defined. A null wrapper
      // is rejected at once rather than at marshal time.
      this.operator = Utils.checkNotNull(operator, "operator == null");
      return this;
    }

    public Builder amountInput(Input<Integer> amount) {
      this.amount = Utils.checkNotNull(amount, "amount == null");
      return this;
    }

    public Builder conditionInput(Input<QueryUserCallsWhereWhereConditions> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    public QueryUserCallsWhereWhereConditionsRelation build() {
      // relation is the only field checked, because the defaults and the Input setters never leave
      // the other fields null.
      Utils.checkNotNull(relation, "relation == null");
      return new QueryUserCallsWhereWhereConditionsRelation(relation, operator, amount, condition);
    }
  }
}
