/*
 * Describes one relation filter as a GraphQL input object. A builder collects a required relation
 * string plus optional operator, amount and nested condition, and build() turns them into an
 * immutable instance. marshaller() then writes that instance through an InputFieldWriter. The
 * optional parts are held as Input wrappers, so each one can be left out, sent as an explicit
 * null, or sent with a value.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryValuationsWhereWhereConditionsRelation implements InputType {
    /**
     * The marshaller writes this field unconditionally, and hashCode and equals dereference it, so
     * build() rejects null for it before construction.
     */
    private final String relation;

    private final Input<SQLOperator> operator;

    private final Input<Integer> amount;

    private final Input<QueryValuationsWhereWhereConditions> condition;

    /**
     * Cached result of hashCode(), valid only once $hashCodeMemoized is true; concurrent first
     * calls can at worst compute the same value twice.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    QueryValuationsWhereWhereConditionsRelation(String relation, Input<SQLOperator> operator,
                                                Input<Integer> amount,
                                                Input<QueryValuationsWhereWhereConditions> condition) {
        this.relation= relation;
        this.operator= operator;
        this.amount= amount;
        this.condition= condition;
    }

    public String relation() {
        return this.relation;
    }

    /**
     * Returns null both when the operator was left absent and when it was set to null; only the
     * wrapper tells those two cases apart.
     */
    public SQLOperator operator() {
        return this.operator.value;
    }

    public Integer amount() {
        return this.amount.value;
    }

    public QueryValuationsWhereWhereConditions condition() {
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
                writer.writeString("relation", relation);
                // An absent operator is skipped entirely, while a defined null is written as an
                // explicit null instead of calling rawValue() on it.
                if (operator.defined) {
                    writer.writeString("operator", operator.value!= null ? operator.value.rawValue() : null);
                }
                if (amount.defined) {
                    writer.writeInt("amount", amount.value);
                }
                if (condition.defined) {
                    // A defined nested condition is written as a sub-object through its own
                    // marshaller.
                    writer.writeObject("condition", condition.value!= null ? condition.value.marshaller() : null);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Folds the fields in order by multiplying by 1000003 and then XORing in the next
            // field's hash; after relation alone, h equals 1000003 ^ relation.hashCode().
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
        if (o instanceof QueryValuationsWhereWhereConditionsRelation) {
            QueryValuationsWhereWhereConditionsRelation that = (QueryValuationsWhereWhereConditionsRelation) o;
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
         * Unlike condition, operator starts as SQLOperator.safeValueOf("GTE") and amount starts as
         * 1, both defined, so both are sent unless replaced. Passing null to operator() or
         * amount() sends an explicit null, and only an absent Input given to the ...Input setters
         * omits the key.
         */
        private Input<SQLOperator> operator = Input.fromNullable(SQLOperator.safeValueOf("GTE"));

        private Input<Integer> amount = Input.fromNullable(1);

        private Input<QueryValuationsWhereWhereConditions> condition = Input.absent();

        Builder() {
        }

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

        public Builder condition(QueryValuationsWhereWhereConditions condition) {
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

        public Builder conditionInput(Input<QueryValuationsWhereWhereConditions> condition) {
            this.condition = Utils.checkNotNull(condition, "condition == null");
            return this;
        }

        public QueryValuationsWhereWhereConditionsRelation build() {
            // relation is the only field checked, so a builder that never received relation(...)
            // throws here instead of yielding an instance that would fail later in hashCode or
            // marshal.
            Utils.checkNotNull(relation, "relation == null");
            return new QueryValuationsWhereWhereConditionsRelation(relation, operator, amount, condition);
        }
    }
}
