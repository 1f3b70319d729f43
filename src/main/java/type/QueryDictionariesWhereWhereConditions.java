/*
 * Holds one node of a filter tree for a dictionary query and turns it into GraphQL input fields.
 * It has the same shape as the buyer condition type, but the column is a DictionaryColumn and the
 * children are of this type. A node may compare a column, operator and value, group child nodes
 * under AND or OR, or hold a HAS relation filter. The Builder fills Input wrappers. The marshaller
 * recurses into child nodes and the relation, writing only keys whose wrapper is defined.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class QueryDictionariesWhereWhereConditions implements InputType {
  /**
   * Input wrappers keep three states apart: absent (key omitted), defined null (key written as
   * null), and defined value.
   */
  private final Input<DictionaryColumn> column;

  private final Input<SQLOperator> operator;

  /**
   * Operand of the comparison, with no fixed Java type. The marshaller sends it as the MIXED
   * custom scalar.
   */
  private final Input<Object> value;

  /**
   * Nested conditions for conjunction and disjunction. Each list element is itself a full node, so
   * trees of any depth can be built.
   */
  private final Input<List<QueryDictionariesWhereWhereConditions>> aND;

  private final Input<List<QueryDictionariesWhereWhereConditions>> oR;

  /**
   * Filter on properties on the related model.
   */
  private final Input<QueryDictionariesWhereWhereConditionsRelation> hAS;

  /**
   * Memoized hash. The int is stored before the flag is set, so seeing the flag true means the
   * cached int is already in place.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Package-private and unchecked. Builder.build() is the caller here, and any field may arrive as
   * absent.
   */
  QueryDictionariesWhereWhereConditions(Input<DictionaryColumn> column,
      Input<SQLOperator> operator, Input<Object> value,
      Input<List<QueryDictionariesWhereWhereConditions>> aND,
      Input<List<QueryDictionariesWhereWhereConditions>> oR,
      Input<QueryDictionariesWhereWhereConditionsRelation> hAS) {
    this.column = column;
    this.operator = operator;
    this.value = value;
    this.aND = aND;
    this.oR = oR;
    this.hAS = hAS;
  }

  /**
   * Unwraps the Input. A null result does not show whether the column was absent or explicitly
   * null.
   */
  public DictionaryColumn column() {
    return this.column.value;
  }

  public SQLOperator operator() {
    return this.operator.value;
  }

  public Object value() {
    return this.value.value;
  }

  public List<QueryDictionariesWhereWhereConditions> aND() {
    return this.aND.value;
  }

  public List<QueryDictionariesWhereWhereConditions> oR() {
    return this.oR.value;
  }

  /**
   * Filter on properties on the related model.
   */
  public QueryDictionariesWhereWhereConditionsRelation hAS() {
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
        // Each key is guarded by its defined flag. Only fields the caller touched, plus the
        // defaulted operator, reach the writer.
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
          // An explicit null list is written as null. Otherwise a ListWriter walks the elements
          // and delegates each to that element's marshaller, writing null for null entries.
          writer.writeList("AND", aND.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryDictionariesWhereWhereConditions $item : aND.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (oR.defined) {
          // The OR branch uses the same element handling as AND.
          writer.writeList("OR", oR.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryDictionariesWhereWhereConditions $item : oR.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (hAS.defined) {
          // Writes the relation object through its own marshaller, or a null HAS when the relation
          // was explicitly set to null.
          writer.writeObject("HAS", hAS.value != null ? hAS.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed on the first call from all six wrappers. For each one, h is multiplied by 1000003
    // and then XORed with the wrapper's hash. The result is cached in the transient fields.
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
    if (o instanceof QueryDictionariesWhereWhereConditions) {
      QueryDictionariesWhereWhereConditions that = (QueryDictionariesWhereWhereConditions) o;
      // Field-by-field equality on the Input wrappers, in the same order as hashCode, so equal
      // nodes produce equal hashes.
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
    private Input<DictionaryColumn> column = Input.absent();

    /**
     * The operator defaults to the result of safeValueOf("EQ") and is defined. Use
     * operatorInput(Input.absent()) to omit the key.
     */
    private Input<SQLOperator> operator = Input.fromNullable(SQLOperator.safeValueOf("EQ"));

    private Input<Object> value = Input.absent();

    private Input<List<QueryDictionariesWhereWhereConditions>> aND = Input.absent();

    private Input<List<QueryDictionariesWhereWhereConditions>> oR = Input.absent();

    private Input<QueryDictionariesWhereWhereConditionsRelation> hAS = Input.absent();

    Builder() {
    }

    public Builder column(DictionaryColumn column) {
      // fromNullable always marks the field defined, so column(null) produces "column": null
      // rather than leaving the key out.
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

    public Builder aND(List<QueryDictionariesWhereWhereConditions> aND) {
      this.aND = Input.fromNullable(aND);
      return this;
    }

    public Builder oR(List<QueryDictionariesWhereWhereConditions> oR) {
      this.oR = Input.fromNullable(oR);
      return this;
    }

    public Builder hAS(QueryDictionariesWhereWhereConditionsRelation hAS) {
      this.hAS = Input.fromNullable(hAS);
      return this;
    }

    public Builder columnInput(Input<DictionaryColumn> column) {
      // Takes a caller-built wrapper as is. Only a null wrapper is refused, through checkNotNull's
      // exception.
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

    public Builder aNDInput(Input<List<QueryDictionariesWhereWhereConditions>> aND) {
      this.aND = Utils.checkNotNull(aND, "aND == null");
      return this;
    }

    public Builder oRInput(Input<List<QueryDictionariesWhereWhereConditions>> oR) {
      this.oR = Utils.checkNotNull(oR, "oR == null");
      return this;
    }

    public Builder hASInput(Input<QueryDictionariesWhereWhereConditionsRelation> hAS) {
      this.hAS = Utils.checkNotNull(hAS, "hAS == null");
      return this;
    }

    public QueryDictionariesWhereWhereConditions build() {
      // Builds without validation. An empty builder gives a node whose only written key is the
      // default operator.
      return new QueryDictionariesWhereWhereConditions(column, operator, value, aND, oR, hAS);
    }
  }
}
