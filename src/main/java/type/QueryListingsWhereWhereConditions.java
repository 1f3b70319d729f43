/*
 * Immutable GraphQL input object for a recursive where-clause on listings: one comparison made of
 * column, operator and value, plus AND and OR lists of nested conditions and a HAS relation filter
 * that itself holds a condition. Every field is an optional Apollo Input; Builder starts them
 * absent except operator, which defaults to EQ, and build() checks nothing. marshaller() writes
 * only the defined fields and recurses into nested conditions and the relation through their own
 * marshallers, so one top-level marshal call writes the whole tree. hashCode is cached after its
 * first computation.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class QueryListingsWhereWhereConditions implements InputType {
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private final Input<ListingColumn> column;

  private final Input<SQLOperator> operator;

  /**
   * Typed as Object because it is written through the MIXED custom type rather than a fixed
   * scalar.
   */
  private final Input<Object> value;

  /**
   * The fields aND, oR and hAS are written under the wire keys AND, OR and HAS by the marshaller.
   */
  private final Input<List<QueryListingsWhereWhereConditions>> aND;

  private final Input<List<QueryListingsWhereWhereConditions>> oR;

  private final Input<QueryListingsWhereWhereConditionsRelation> hAS;

  QueryListingsWhereWhereConditions(Input<ListingColumn> column,
      Input<SQLOperator> operator, Input<Object> value,
      Input<List<QueryListingsWhereWhereConditions>> aND,
      Input<List<QueryListingsWhereWhereConditions>> oR,
      Input<QueryListingsWhereWhereConditionsRelation> hAS) {
    this.column = column;
    this.operator = operator;
    this.value = value;
    this.aND = aND;
    this.oR = oR;
    this.hAS = hAS;
  }

  public ListingColumn column() {
    return this.column.value;
  }

  public SQLOperator operator() {
    return this.operator.value;
  }

  /**
   * Returns null for both an absent and an explicitly null value; the getter cannot tell them
   * apart.
   */
  public Object value() {
    return this.value.value;
  }

  public List<QueryListingsWhereWhereConditions> aND() {
    return this.aND.value;
  }

  public List<QueryListingsWhereWhereConditions> oR() {
    return this.oR.value;
  }

  public QueryListingsWhereWhereConditionsRelation hAS() {
    return this.hAS.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<ListingColumn> column;

    private Input<SQLOperator> operator;

    private Input<Object> value;

    private Input<List<QueryListingsWhereWhereConditions>> aND;

    private Input<List<QueryListingsWhereWhereConditions>> oR;

    private Input<QueryListingsWhereWhereConditionsRelation> hAS;

    Builder() {
      this.column = Input.absent();
      // Only operator has a default, so builder().build() marshals just operator EQ and nothing
      // else.
      this.operator = Input.fromNullable(SQLOperator.safeValueOf("EQ"));
      this.value = Input.absent();
      this.aND = Input.absent();
      this.oR = Input.absent();
      this.hAS = Input.absent();
    }

    public Builder column(ListingColumn column) {
      this.column = Input.fromNullable(column);
      return this;
    }

    public Builder operator(SQLOperator operator) {
      this.operator = Input.fromNullable(operator);
      return this;
    }

    /**
     * Passing null sends an explicit null value rather than omitting the field;
     * valueInput(Input.absent()) omits it instead.
     */
    public Builder value(Object value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    /**
     * The list is read again each time the marshaller runs, so the items present at marshal time
     * are the ones written.
     */
    public Builder aND(List<QueryListingsWhereWhereConditions> aND) {
      this.aND = Input.fromNullable(aND);
      return this;
    }

    public Builder oR(List<QueryListingsWhereWhereConditions> oR) {
      this.oR = Input.fromNullable(oR);
      return this;
    }

    public Builder hAS(QueryListingsWhereWhereConditionsRelation hAS) {
      this.hAS = Input.fromNullable(hAS);
      return this;
    }

    /**
     * The *Input setters take a ready Input, letting callers choose absent, defined-null or
     * defined-value; a null Input throws NullPointerException.
     */
    public Builder columnInput(Input<ListingColumn> column) {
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

    public Builder aNDInput(Input<List<QueryListingsWhereWhereConditions>> aND) {
      this.aND = Utils.checkNotNull(aND, "aND == null");
      return this;
    }

    public Builder oRInput(Input<List<QueryListingsWhereWhereConditions>> oR) {
      this.oR = Utils.checkNotNull(oR, "oR == null");
      return this;
    }

    public Builder hASInput(Input<QueryListingsWhereWhereConditionsRelation> hAS) {
      this.hAS = Utils.checkNotNull(hAS, "hAS == null");
      return this;
    }

    public QueryListingsWhereWhereConditions build() {
      // No field is required, so any mix of comparison, AND, OR and HAS, or none at all, builds
      // without error.
      return new QueryListingsWhereWhereConditions(column, operator, value, aND, oR, hAS);
    }
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
                // only fields explicitly set (or defaulted) are written
                if (column.defined) {
                  // A defined null column is written as an explicit null; otherwise rawValue()
                  // gives the wire string.
                  writer.writeString("column", column.value != null ? column.value.rawValue() : null);
                }
                if (operator.defined) {
                  writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
                }
                if (value.defined) {
                  writer.writeCustom("value", CustomType.MIXED, value.value != null ? value.value : null);
                }
                if (aND.defined) {
                  // A defined null list is written as null; otherwise the writer calls this
                  // ListWriter, which iterates aND.value and writes each nested condition as an
                  // object.
                  writer.writeList("AND", aND.value != null ? new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                      for (QueryListingsWhereWhereConditions $item : aND.value) {
                        // A null element becomes a null list entry; a non-null element recurses
                        // into its own marshaller, so the written depth follows the condition
                        // tree.
                        listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                      }
                    }
                  } : null);
                }
                if (oR.defined) {
                  // Same handling as AND, applied to the OR list.
                  writer.writeList("OR", oR.value != null ? new InputFieldWriter.ListWriter() {
                    @Override
                    public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                      for (QueryListingsWhereWhereConditions $item : oR.value) {
                        listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                      }
                    }
                  } : null);
                }
                if (hAS.defined) {
                  // HAS delegates to the relation's marshaller, which may in turn marshal another
                  // condition tree.
                  writer.writeObject("HAS", hAS.value != null ? hAS.value.marshaller() : null);
                }
      }
    };
  }

  @Override
  public int hashCode() {
    // Folds the six fields in declaration order by multiplying by 1000003 and xor-ing; if every
    // field hash were 0, h would end as 1000003 to the sixth power, wrapped to an int.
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
    if (o instanceof QueryListingsWhereWhereConditions) {
      QueryListingsWhereWhereConditions that = (QueryListingsWhereWhereConditions) o;
      // Compares the same six fields that hashCode uses, so equal instances hash alike.
      return this.column.equals(that.column)
          && this.operator.equals(that.operator)
          && this.value.equals(that.value)
          && this.aND.equals(that.aND)
          && this.oR.equals(that.oR)
          && this.hAS.equals(that.hAS);
    }
    return false;
  }
}
