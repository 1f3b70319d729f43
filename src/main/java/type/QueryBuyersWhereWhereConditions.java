/*
 * Holds one node of a filter tree for a buyer query and turns it into GraphQL input fields. Each
 * node can compare a column with an operator and value, combine child nodes in its AND or OR list,
 * or nest a relation filter under HAS. Callers set fields on the nested Builder and call build().
 * The marshaller writes only the keys whose Input wrapper is defined. Child nodes and the HAS
 * relation write themselves through their own marshallers, so a whole tree is emitted with one
 * call on the root.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class QueryBuyersWhereWhereConditions implements InputType {
  /**
   * Every field is wrapped in Input so that "never set" (absent) can be told apart from "set to
   * null", which is written as an explicit null.
   */
  private final Input<BuyerColumn> column;

  private final Input<SQLOperator> operator;

  /**
   * Untyped comparison operand, sent as the MIXED custom scalar, so any value the writer's scalar
   * adapters accept can be used.
   */
  private final Input<Object> value;

  /**
   * Child conditions of the same type. The aND and oR lists make the tree recursive, with no depth
   * limit in this class.
   */
  private final Input<List<QueryBuyersWhereWhereConditions>> aND;

  private final Input<List<QueryBuyersWhereWhereConditions>> oR;

  /**
   * Filter on properties on the related model.
   */
  private final Input<QueryBuyersWhereWhereConditionsRelation> hAS;

  /**
   * Cache for hashCode(). The flag is set only after the hash has been stored, so a reader that
   * sees the flag also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Called by Builder.build(). It stores the wrappers as given and does no checks, so every field
   * may be absent.
   */
  QueryBuyersWhereWhereConditions(Input<BuyerColumn> column, Input<SQLOperator> operator,
      Input<Object> value, Input<List<QueryBuyersWhereWhereConditions>> aND,
      Input<List<QueryBuyersWhereWhereConditions>> oR,
      Input<QueryBuyersWhereWhereConditionsRelation> hAS) {
    this.column = column;
    this.operator = operator;
    this.value = value;
    this.aND = aND;
    this.oR = oR;
    this.hAS = hAS;
  }

  /**
   * Returns the wrapped value, which is null both when the field was never set and when it was set
   * to null. Use the Input-based builder methods to control that difference.
   */
  public BuyerColumn column() {
    return this.column.value;
  }

  public SQLOperator operator() {
    return this.operator.value;
  }

  public Object value() {
    return this.value.value;
  }

  public List<QueryBuyersWhereWhereConditions> aND() {
    return this.aND.value;
  }

  public List<QueryBuyersWhereWhereConditions> oR() {
    return this.oR.value;
  }

  /**
   * Filter on properties on the related model.
   */
  public QueryBuyersWhereWhereConditionsRelation hAS() {
    return this.hAS.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Absent fields are skipped entirely. A defined field with a null value still writes its
        // key, with a null value.
        if (column.defined) {
          writer.writeString("column", column.value != null ? column.value.rawValue() : null);
        }
        if (operator.defined) {
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (value.defined) {
          // The operand goes through the custom-scalar path rather than writeString, because its
          // runtime type is not fixed.
          writer.writeCustom("value", CustomType.MIXED, value.value != null ? value.value : null);
        }
        if (aND.defined) {
          // A null list is written as a null AND value. Otherwise each element is written through
          // its own marshaller, and a null element becomes a null object in the list.
          writer.writeList("AND", aND.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryBuyersWhereWhereConditions $item : aND.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (oR.defined) {
          writer.writeList("OR", oR.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryBuyersWhereWhereConditions $item : oR.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (hAS.defined) {
          // HAS delegates to the relation's marshaller, which can in turn write a nested condition
          // of this type.
          writer.writeObject("HAS", hAS.value != null ? hAS.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Hash mixing: start at 1, multiply by 1000003, XOR in the column wrapper's hash, and repeat
    // for each field in declaration order. The result is stored on first use and returned
    // unchanged afterwards.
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
    if (o instanceof QueryBuyersWhereWhereConditions) {
      QueryBuyersWhereWhereConditions that = (QueryBuyersWhereWhereConditions) o;
      // Equal only to another node whose six Input wrappers are all pairwise equal, compared in
      // the same order as in hashCode.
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
     * Defaults: every field is absent except the operator.
     */
    private Input<BuyerColumn> column = Input.absent();

    /**
     * The operator starts as the value safeValueOf returns for "EQ", so the operator key is
     * written even if the caller never sets it.
     */
    private Input<SQLOperator> operator = Input.fromNullable(SQLOperator.safeValueOf("EQ"));

    private Input<Object> value = Input.absent();

    private Input<List<QueryBuyersWhereWhereConditions>> aND = Input.absent();

    private Input<List<QueryBuyersWhereWhereConditions>> oR = Input.absent();

    private Input<QueryBuyersWhereWhereConditionsRelation> hAS = Input.absent();

    Builder() {
    }

    public Builder column(BuyerColumn column) {
      // The plain setters wrap with fromNullable, so passing null makes the key defined and writes
      // an explicit null instead of omitting it.
      this.column = Input.fromNullable(column);
      return this;
    }

    public Builder operator(SQLOperator operator) {
      this.operator = Input.fromNullable(operator);
      return this;
    }

    public Builder value(Object value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    public Builder aND(List<QueryBuyersWhereWhereConditions> aND) {
      this.aND = Input.fromNullable(aND);
      return this;
    }

    public Builder oR(List<QueryBuyersWhereWhereConditions> oR) {
      this.oR = Input.fromNullable(oR);
      return this;
    }

    public Builder hAS(QueryBuyersWhereWhereConditionsRelation hAS) {
      this.hAS = Input.fromNullable(hAS);
      return this;
    }

    public Builder columnInput(Input<BuyerColumn> column) {
      // The Input variants accept a ready wrapper, for example Input.absent() to drop a key again.
      // A null wrapper is rejected by checkNotNull.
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

    public Builder aNDInput(Input<List<QueryBuyersWhereWhereConditions>> aND) {
      this.aND = Utils.checkNotNull(aND, "aND == null");
      return this;
    }

    public Builder oRInput(Input<List<QueryBuyersWhereWhereConditions>> oR) {
      this.oR = Utils.checkNotNull(oR, "oR == null");
      return this;
    }

    public Builder hASInput(Input<QueryBuyersWhereWhereConditionsRelation> hAS) {
      this.hAS = Utils.checkNotNull(hAS, "hAS == null");
      return this;
    }

    public QueryBuyersWhereWhereConditions build() {
      // Nothing is required here. A node with all fields absent builds and writes only the
      // defaulted operator.
      return new QueryBuyersWhereWhereConditions(column, operator, value, aND, oR, hAS);
    }
  }
}
