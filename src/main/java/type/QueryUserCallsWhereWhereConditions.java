/*
 * Holds one node of a filter tree for user-call queries and serializes it as a GraphQL input
 * object. A node can compare a column to a value with an operator, combine child nodes under AND
 * and OR lists, or apply a HAS relation whose condition is again this type, so marshalling
 * recurses through nested nodes. Builder wraps every setting in an Input, so the marshaller writes
 * only defined fields and sends explicit nulls distinctly from omitted ones.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class QueryUserCallsWhereWhereConditions implements InputType {
  private final Input<UserCallColumn> column;

  private final Input<SQLOperator> operator;

  /**
   * Untyped, and written through the CustomType.MIXED custom scalar, so its wire form depends on
   * the writer's adapter for that type.
   */
  private final Input<Object> value;

  private final Input<List<QueryUserCallsWhereWhereConditions>> aND;

  private final Input<List<QueryUserCallsWhereWhereConditions>> oR;

  private final Input<QueryUserCallsWhereWhereConditionsRelation> hAS;

  /**
   * Holds the hash after the first hashCode call; since the fields are final Input wrappers, it is
   * computed once and reused.
   */
  private transient volatile int $hashCode;

  /**
   * Written after $hashCode, so seeing true through this volatile flag also makes the stored hash
   * visible.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Reached only through Builder within the package; the wrappers are kept without copying or
   * checking.
   */
  QueryUserCallsWhereWhereConditions(Input<UserCallColumn> column, Input<SQLOperator> operator,
      Input<Object> value, Input<List<QueryUserCallsWhereWhereConditions>> aND,
      Input<List<QueryUserCallsWhereWhereConditions>> oR,
      Input<QueryUserCallsWhereWhereConditionsRelation> hAS) {
    this.column = column;
    this.operator = operator;
    this.value = value;
    this.aND = aND;
    this.oR = oR;
    this.hAS = hAS;
  }

  /**
   * The getters unwrap the Input, so null here can mean either never set or set to null; the
   * defined flag, used only by the marshaller, distinguishes them.
   */
  public UserCallColumn column() {
    return this.column.value;
  }

  public SQLOperator operator() {
    return this.operator.value;
  }

  public Object value() {
    return this.value.value;
  }

  public List<QueryUserCallsWhereWhereConditions> aND() {
    return this.aND.value;
  }

  public List<QueryUserCallsWhereWhereConditions> oR() {
    return this.oR.value;
  }

  public QueryUserCallsWhereWhereConditionsRelation hAS() {
    return this.hAS.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Absent Inputs are skipped entirely; defined ones are written, including a null value.
        if (column.defined) {
          // Enum values are sent using rawValue() rather than their Java names.
          writer.writeString("column", column.value != null ? column.value.rawValue() : null);
        }
        if (operator.defined) {
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (value.defined) {
          writer.writeCustom("value", CustomType.MIXED, value.value != null ? value.value : null);
        }
        if (aND.defined) {
          // A null list is sent as null; a non-null list is written element by element, each
          // nested node marshalled recursively and null elements kept as nulls.
          writer.writeList("AND", aND.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryUserCallsWhereWhereConditions $item : aND.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (oR.defined) {
          writer.writeList("OR", oR.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryUserCallsWhereWhereConditions $item : oR.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (hAS.defined) {
          // The HAS object marshals its own nested condition, so serialization keeps descending
          // until a relation has no condition.
          writer.writeObject("HAS", hAS.value != null ? hAS.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Starting from 1, each step multiplies by 1000003 and XORs in the next Input's hash, in the
    // same field order equals compares.
    if (!$hashCodeMemoized) {
      int h = 1;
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
    if (o instanceof QueryUserCallsWhereWhereConditions) {
      QueryUserCallsWhereWhereConditions that = (QueryUserCallsWhereWhereConditions) o;
      // Two nodes are equal when each pair of Input wrappers is equal under Input.equals.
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
     * Apart from operator, the builder's fields start absent and are omitted from the output until
     * set.
     */
    private Input<UserCallColumn> column = Input.absent();

    /**
     * Operator defaults to a defined EQ via SQLOperator.safeValueOf and is therefore always sent,
     * unless replaced through operatorInput(Input.absent()).
     */
    private Input<SQLOperator> operator = Input.<SQLOperator>fromNullable(SQLOperator.safeValueOf("EQ"));

    private Input<Object> value = Input.absent();

    private Input<List<QueryUserCallsWhereWhereConditions>> aND = Input.absent();

    private Input<List<QueryUserCallsWhereWhereConditions>> oR = Input.absent();

    private Input<QueryUserCallsWhereWhereConditionsRelation> hAS = Input.absent();

    Builder() {
    }

    /**
     * fromNullable marks the field defined even when the argument is null, so null here produces
     * an explicit null on the wire.
     */
    public Builder column(UserCallColumn column) {
      this.column = Input.<UserCallColumn>fromNullable(column);
      return this;
    }

    public Builder operator(SQLOperator operator) {
      this.operator = Input.<SQLOperator>fromNullable(operator);
      return this;
    }

    public Builder value(Object value) {
      this.value = Input.<Object>fromNullable(value);
      return this;
    }

    public Builder aND(List<QueryUserCallsWhereWhereConditions> aND) {
      this.aND = Input.<List<QueryUserCallsWhereWhereConditions>>fromNullable(aND);
      return this;
    }

    public Builder oR(List<QueryUserCallsWhereWhereConditions> oR) {
      this.oR = Input.<List<QueryUserCallsWhereWhereConditions>>fromNullable(oR);
      return this;
    }

    public Builder hAS(QueryUserCallsWhereWhereConditionsRelation hAS) {
      this.hAS = Input.<QueryUserCallsWhereWhereConditionsRelation>fromNullable(hAS);
      return this;
    }

    /**
     * Accepts a ready-made Input so a field can be reset to absent; checkNotNull rejects a null
     * wrapper immediately.
     */
    public Builder columnInput(Input<UserCallColumn> column) {
      this.column = Utils.checkNotNull(column, "column == null");
      return this;
    }

    public Builder operatorInput(Input<SQLOperator> operator) {
      this.operator = Utils.checkNotNull(operator, "operator == null");
      return this;
    }

    public Builder valueInput(Input<Object> value) {
      this.value = Utils.checkNotNull(value, "value == null");
      return this;
    }

    public Builder aNDInput(Input<List<QueryUserCallsWhereWhereConditions>> aND) {
      this.aND = Utils.checkNotNull(aND, "aND == null");
      return this;
    }

    public Builder oRInput(Input<List<QueryUserCallsWhereWhereConditions>> oR) {
      this.oR = Utils.checkNotNull(oR, "oR == null");
      return this;
    }

    public Builder hASInput(Input<QueryUserCallsWhereWhereConditionsRelation> hAS) {
      this.hAS = Utils.checkNotNull(hAS, "hAS == null");
      return this;
    }

    /**
     * Nothing is required, so build() checks nothing and an otherwise empty node is valid.
     */
    public QueryUserCallsWhereWhereConditions build() {
      return new QueryUserCallsWhereWhereConditions(column, operator, value, aND, oR, hAS);
    }
  }
}
