/*
 * Immutable GraphQL input object for a relation filter in a dictionaries query: a required
 * relation name plus an optional operator, amount and nested condition. Instances are made through
 * Builder, which seeds defaults for operator and amount, wraps each optional value in an Apollo
 * Input, and rejects a missing relation in build(). marshaller() later writes the relation and
 * every defined Input to an InputFieldWriter, handing the nested condition to its own marshaller.
 * hashCode is computed on the first call and cached in the two transient fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryDictionariesWhereWhereConditionsRelation implements InputType {
  /**
   * Cached hash; it only holds a real value once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private final String relation;

  /**
   * Input keeps "not set" (absent) apart from "set to null", and the marshaller relies on this to
   * either omit the field or send an explicit null.
   */
  private final Input<SQLOperator> operator;

  private final Input<Integer> amount;

  private final Input<QueryDictionariesWhereWhereConditions> condition;

  /**
   * Package-private and unchecked, so outside the package instances only come from
   * Builder.build(), which guarantees a non-null relation.
   */
  QueryDictionariesWhereWhereConditionsRelation(String relation,
      Input<SQLOperator> operator, Input<Integer> amount,
      Input<QueryDictionariesWhereWhereConditions> condition) {
    this.relation = relation;
    this.operator = operator;
    this.amount = amount;
    this.condition = condition;
  }

  public String relation() {
    return this.relation;
  }

  /**
   * Returns null both when the operator is absent and when it was set to null; this getter cannot
   * tell the two apart.
   */
  public SQLOperator operator() {
    return this.operator.value;
  }

  public Integer amount() {
    return this.amount.value;
  }

  public QueryDictionariesWhereWhereConditions condition() {
    return this.condition.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String relation;

    private Input<SQLOperator> operator;

    private Input<Integer> amount;

    private Input<QueryDictionariesWhereWhereConditions> condition;

    Builder() {
      // Defaults: operator GTE and amount 1 are defined from the start, so
      // builder().relation("r").build() still marshals operator and amount, while condition stays
      // absent and is omitted.
      this.operator = Input.fromNullable(SQLOperator.safeValueOf("GTE"));
      this.amount = Input.fromNullable(1);
      this.condition = Input.absent();
    }

    public Builder relation(String relation) {
      this.relation = relation;
      return this;
    }

    public Builder operator(SQLOperator operator) {
      // Passing null gives a defined Input holding null, which replaces the GTE default and is
      // sent as an explicit null.
      this.operator = Input.fromNullable(operator);
      return this;
    }

    public Builder amount(Integer amount) {
      this.amount = Input.fromNullable(amount);
      return this;
    }

    public Builder condition(QueryDictionariesWhereWhereConditions condition) {
      this.condition = Input.fromNullable(condition);
      return this;
    }

    public Builder operatorInput(Input<SQLOperator> operator) {
      // Unlike operator(), this accepts Input.absent() to drop the default altogether; a null
      // Input itself throws NullPointerException.
      this.operator = Utils.checkNotNull(operator, "operator == null");
      return this;
    }

    public Builder amountInput(Input<Integer> amount) {
      this.amount = Utils.checkNotNull(amount, "amount == null");
      return this;
    }

    public Builder conditionInput(Input<QueryDictionariesWhereWhereConditions> condition) {
      this.condition = Utils.checkNotNull(condition, "condition == null");
      return this;
    }

    public QueryDictionariesWhereWhereConditionsRelation build() {
      // relation is the only field checked because marshal, equals and hashCode use it without a
      // null test.
      Utils.checkNotNull(relation, "relation == null");
      return new QueryDictionariesWhereWhereConditionsRelation(relation, operator, amount, condition);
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
                  // rawValue() supplies the operator's wire string; a defined null is written as
                  // null, not skipped.
                  writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
                }
                if (amount.defined) {
                  writer.writeInt("amount", amount.value);
                }
                if (condition.defined) {
                  // The nested condition serializes itself through its own marshaller, which
                  // applies the same defined-only rule to its fields.
                  writer.writeObject("condition", condition.value != null ? condition.value.marshaller() : null);
                }
      }
    };
  }

  @Override
  public int hashCode() {
    // $hashCode is written before the flag and both are volatile, so a thread that sees the flag
    // set also sees the stored hash; two racing first calls just compute the same value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in by multiplying by 1000003 and then xor-ing its hash; the int
      // arithmetic wraps on overflow without error.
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
    if (o instanceof QueryDictionariesWhereWhereConditionsRelation) {
      QueryDictionariesWhereWhereConditionsRelation that = (QueryDictionariesWhereWhereConditionsRelation) o;
      // Compares the same four fields that hashCode folds in, so equal instances produce equal
      // hashes.
      return this.relation.equals(that.relation)
          && this.operator.equals(that.operator)
          && this.amount.equals(that.amount)
          && this.condition.equals(that.condition);
    }
    return false;
  }
}
