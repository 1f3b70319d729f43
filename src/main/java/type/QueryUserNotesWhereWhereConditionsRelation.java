/*
 * Describes an existence test on a named relationship, with an optional operator, count and nested
 * QueryUserNotesWhereWhereConditions, serialized as a GraphQL input object. It serves as the HAS
 * branch of QueryUserNotesWhereWhereConditions, and its condition field points back to that type.
 * As a result, marshal, equals and hashCode recurse through both classes. Builder applies the
 * defaults and enforces the one required field; the built object never changes.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryUserNotesWhereWhereConditionsRelation implements InputType {
  /**
   * The only required value. It is stored without an Input and always written.
   */
  private final String relation;

  private final Input<SQLOperator> operator;

  private final Input<Integer> amount;

  private final Input<QueryUserNotesWhereWhereConditions> condition;

  private transient volatile int $hashCode;

  /**
   * Set after the first hashCode() call. Like $hashCode it is transient and volatile, so it is not
   * serialized and its update is visible across threads.
   */
  private transient volatile boolean $hashCodeMemoized;

  QueryUserNotesWhereWhereConditionsRelation(String relation, Input<SQLOperator> operator,
       Input<Integer> amount, Input<QueryUserNotesWhereWhereConditions> condition) {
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

  public QueryUserNotesWhereWhereConditions condition() {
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
        // relation goes out first and unconditionally; the remaining keys appear only for defined
        // Inputs.
        writer.writeString("relation", relation);
        if (operator.defined) {
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (amount.defined) {
          // amount can be a defined null, in which case the writer receives a null Integer for the
          // key.
          writer.writeInt("amount", amount.value);
        }
        if (condition.defined) {
          // Recurses into the nested condition's marshaller, which may itself contain another
          // relation.
          writer.writeObject("condition", condition.value != null ? condition.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Worked fold: from h = 1, the first step gives 1000003 ^ relation.hashCode(). That is
    // multiplied by 1000003 and XORed with the operator wrapper's hash, and so on for all four
    // fields, with overflow wrapping silently.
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
    if (o instanceof QueryUserNotesWhereWhereConditionsRelation) {
      QueryUserNotesWhereWhereConditionsRelation that = (QueryUserNotesWhereWhereConditionsRelation) o;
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
     * operator and amount start as the defined values GTE and 1, so they are sent unless replaced.
     * condition starts absent and is left out.
     */
    private Input<SQLOperator> operator = Input.fromNullable(SQLOperator.safeValueOf("GTE"));

    private Input<Integer> amount = Input.fromNullable(1);

    private Input<QueryUserNotesWhereWhereConditions> condition = Input.absent();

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
      this.operator = Input.fromNullable(operator);
      return this;
    }

    public Builder amount(Integer amount) {
      // A null argument becomes a defined null, not the default 1. To omit the key, use
      // amountInput(Input.absent()).
      this.amount = Input.fromNullable(amount);
      return this;
    }

    public Builder condition(QueryUserNotesWhereWhereConditions condition) {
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

    public Builder conditionInput(Input<QueryUserNotesWhereWhereConditions> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    public QueryUserNotesWhereWhereConditionsRelation build() {
      // Only relation can still be unset here, since every Input field starts initialized and the
      // Input setters reject null wrappers.
      Utils.checkNotNull(relation, "relation == null");
      return new QueryUserNotesWhereWhereConditionsRelation(relation, operator, amount, condition);
    }
  }
}
