/*
 * Describes a HAS filter for notification queries: a relation name, an operator with an integer
 * amount, and an optional nested condition. Builder requires the name and defaults operator to GTE
 * and amount to 1. The marshaller always writes relation and writes the other fields only when
 * their Input is defined, recursing into the nested condition.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryNotificationsWhereWhereConditionsRelation implements InputType {
  /**
   * Plain String, not an Input, because it is required: build() rejects null and marshal writes it
   * unconditionally.
   */
  private final String relation;

  private final Input<SQLOperator> operator;

  private final Input<Integer> amount;

  /**
   * Refers back to the notification conditions type, so conditions and relations can nest to any
   * depth.
   */
  private final Input<QueryNotificationsWhereWhereConditions> condition;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  QueryNotificationsWhereWhereConditionsRelation(String relation, Input<SQLOperator> operator,
      Input<Integer> amount, Input<QueryNotificationsWhereWhereConditions> condition) {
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

  public QueryNotificationsWhereWhereConditions condition() {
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
        // No defined check is needed, because build() has already ensured relation is non-null.
        writer.writeString("relation", relation);
        if (operator.defined) {
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (amount.defined) {
          // amount(null) leaves the field defined with a null value, and that null is handed to
          // writeInt as is.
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
    // Mixes relation, operator, amount and condition with the 1000003 multiplier on the first call
    // and caches the result, matching the fields equals compares.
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
    if (o instanceof QueryNotificationsWhereWhereConditionsRelation) {
      QueryNotificationsWhereWhereConditionsRelation that = (QueryNotificationsWhereWhereConditionsRelation) o;
      // relation is dereferenced directly, which relies on build() having rejected a null name.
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
     * Together with amount below, a relation built with only a name still sends operator GTE and
     * amount 1, because both defaults are defined.
     */
    private Input<SQLOperator> operator = Input.<SQLOperator>fromNullable(SQLOperator.safeValueOf("GTE"));

    private Input<Integer> amount = Input.<Integer>fromNullable(1);

    private Input<QueryNotificationsWhereWhereConditions> condition = Input.absent();

    Builder() {
    }

    /**
     * No null check here; a missing or null name is caught only when build() runs.
     */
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

    public Builder condition(QueryNotificationsWhereWhereConditions condition) {
      this.condition = Input.<QueryNotificationsWhereWhereConditions>fromNullable(condition);
      return this;
    }

    /**
     * There is no Input setter for relation, since that field is not wrapped.
     */
    public Builder operatorInput(Input<SQLOperator> operator) {
      this.operator = Utils.checkNotNull(operator, "operator == null");
      return this;
    }

    public Builder amountInput(Input<Integer> amount) {
      this.amount = Utils.checkNotNull(amount, "amount == null");
      return this;
    }

    public Builder conditionInput(Input<QueryNotificationsWhereWhereConditions> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    public QueryNotificationsWhereWhereConditionsRelation build() {
      // Throws NullPointerException with the message "relation == null" if the name was never set;
      // every other field always has a value from its default.
      Utils.checkNotNull(relation, "relation == null");
      return new QueryNotificationsWhereWhereConditionsRelation(relation, operator, amount, condition);
    }
  }
}
