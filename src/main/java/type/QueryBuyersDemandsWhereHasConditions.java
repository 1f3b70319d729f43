/*
 * Recursive filter input: a node holds an optional column/operator/value comparison, AND and OR
 * lists of further nodes, and a HAS relation that wraps another node, so nested trees of any depth
 * can be built. Every field is an Apollo Input, which separates "not set" (absent) from "set,
 * possibly to null". The builder starts all fields absent except operator. The marshaller writes
 * only the defined fields and recurses through the children's marshallers.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class QueryBuyersDemandsWhereHasConditions implements InputType {
  /**
   * Each field is either absent, and then left out of the request, or defined, in which case its
   * value may still be null.
   */
  private final Input<QueryBuyersDemandsColumn> column;

  private final Input<SQLOperator> operator;

  private final Input<Object> value;

  private final Input<List<QueryBuyersDemandsWhereHasConditions>> aND;

  private final Input<List<QueryBuyersDemandsWhereHasConditions>> oR;

  private final Input<QueryBuyersDemandsWhereHasConditionsRelation> hAS;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  QueryBuyersDemandsWhereHasConditions(Input<QueryBuyersDemandsColumn> column,
      Input<SQLOperator> operator, Input<Object> value,
      Input<List<QueryBuyersDemandsWhereHasConditions>> aND,
      Input<List<QueryBuyersDemandsWhereHasConditions>> oR,
      Input<QueryBuyersDemandsWhereHasConditionsRelation> hAS) {
    this.column = column;
    this.operator = operator;
    this.value = value;
    this.aND = aND;
    this.oR = oR;
    this.hAS = hAS;
  }

  /**
   * The getters unwrap the Input, so an absent field and one explicitly set to null both return
   * null here.
   */
  public QueryBuyersDemandsColumn column() {
    return this.column.value;
  }

  public SQLOperator operator() {
    return this.operator.value;
  }

  public Object value() {
    return this.value.value;
  }

  public List<QueryBuyersDemandsWhereHasConditions> aND() {
    return this.aND.value;
  }

  public List<QueryBuyersDemandsWhereHasConditions> oR() {
    return this.oR.value;
  }

  public QueryBuyersDemandsWhereHasConditionsRelation hAS() {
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
        // Absent fields are skipped entirely, while a defined null is sent as an explicit null:
        // builder().column(null) writes "column": null, but never calling column() writes no key.
        if (column.defined) {
          writer.writeString("column", column.value != null ? column.value.rawValue() : null);
        }
        if (operator.defined) {
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (value.defined) {
          writer.writeCustom("value", CustomType.MIXED, value.value != null ? value.value : null);
        }
        if (aND.defined) {
          // The keys are upper-case AND/OR/HAS although the Java members are aND/oR/hAS. Each
          // child serializes through its own marshaller, so the output follows the nesting of the
          // tree, and a null entry in the list is written as a null item.
          writer.writeList("AND", aND.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryBuyersDemandsWhereHasConditions $item : aND.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (oR.defined) {
          writer.writeList("OR", oR.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryBuyersDemandsWhereHasConditions $item : oR.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (hAS.defined) {
          // HAS delegates to the relation's marshaller, which may in turn write a nested condition
          // of this same type.
          writer.writeObject("HAS", hAS.value != null ? hAS.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Hashes the six Input wrappers in declaration order with the same
    // multiply-by-1000003-then-XOR step and caches the result, which is sound because every field
    // is final.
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
    if (o instanceof QueryBuyersDemandsWhereHasConditions) {
      QueryBuyersDemandsWhereHasConditions that = (QueryBuyersDemandsWhereHasConditions) o;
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
    private Input<QueryBuyersDemandsColumn> column = Input.absent();

    /**
     * Operator is the only field defined by default: unless it is replaced, for example with
     * operatorInput(Input.absent()), every built condition carries the operator looked up from
     * "EQ", and the marshaller writes an operator key.
     */
    private Input<SQLOperator> operator = Input.<SQLOperator>fromNullable(SQLOperator.safeValueOf("EQ"));

    private Input<Object> value = Input.absent();

    private Input<List<QueryBuyersDemandsWhereHasConditions>> aND = Input.absent();

    private Input<List<QueryBuyersDemandsWhereHasConditions>> oR = Input.absent();

    private Input<QueryBuyersDemandsWhereHasConditionsRelation> hAS = Input.absent();

    Builder() {
    }

    /**
     * The plain setters wrap their argument with fromNullable, so passing null marks the field as
     * set to null rather than absent.
     */
    public Builder column(QueryBuyersDemandsColumn column) {
      this.column = Input.<QueryBuyersDemandsColumn>fromNullable(column);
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

    public Builder aND(List<QueryBuyersDemandsWhereHasConditions> aND) {
      this.aND = Input.<List<QueryBuyersDemandsWhereHasConditions>>fromNullable(aND);
      return this;
    }

    public Builder oR(List<QueryBuyersDemandsWhereHasConditions> oR) {
      this.oR = Input.<List<QueryBuyersDemandsWhereHasConditions>>fromNullable(oR);
      return this;
    }

    public Builder hAS(QueryBuyersDemandsWhereHasConditionsRelation hAS) {
      this.hAS = Input.<QueryBuyersDemandsWhereHasConditionsRelation>fromNullable(hAS);
      return this;
    }

    /**
     * The Input variants store the wrapper exactly as given, which lets a caller reset a field to
     * Input.absent(); the wrapper itself must not be null.
     */
    public Builder columnInput(Input<QueryBuyersDemandsColumn> column) {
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

    public Builder aNDInput(Input<List<QueryBuyersDemandsWhereHasConditions>> aND) {
      this.aND = Utils.checkNotNull(aND, "aND == null");
      return this;
    }

    public Builder oRInput(Input<List<QueryBuyersDemandsWhereHasConditions>> oR) {
      this.oR = Utils.checkNotNull(oR, "oR == null");
      return this;
    }

    public Builder hASInput(Input<QueryBuyersDemandsWhereHasConditionsRelation> hAS) {
      this.hAS = Utils.checkNotNull(hAS, "hAS == null");
      return this;
    }

    /**
     * No field is required: a builder with nothing set still yields a node, and that node
     * serializes to just the default operator.
     */
    public QueryBuyersDemandsWhereHasConditions build() {
      return new QueryBuyersDemandsWhereHasConditions(column, operator, value, aND, oR, hAS);
    }
  }
}
