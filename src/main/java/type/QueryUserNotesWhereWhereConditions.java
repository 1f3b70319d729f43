/*
 * Represents a recursive filter over user notes. It can hold a single column comparison, lists of
 * nested conditions joined by AND or OR, and a relationship existence check, all serialized as one
 * GraphQL input object. HAS holds a QueryUserNotesWhereWhereConditionsRelation whose own condition
 * is this type again, so filters can nest through relations to any depth. Every field is optional
 * and wrapped in an Input. Marshalling walks the tree by asking each nested object for its own
 * marshaller. Builder supplies EQ as the default operator and checks no fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class QueryUserNotesWhereWhereConditions implements InputType {
  private final Input<UserNoteColumn> column;

  private final Input<SQLOperator> operator;

  /**
   * Typed Object because it is written through the MIXED custom scalar rather than as a fixed
   * primitive.
   */
  private final Input<Object> value;

  /**
   * Child conditions joined by AND. Each element is a full condition of this same type, so the
   * tree can be arbitrarily deep.
   */
  private final Input<List<QueryUserNotesWhereWhereConditions>> aND;

  private final Input<List<QueryUserNotesWhereWhereConditions>> oR;

  /**
   * Relationship check whose nested condition is again this type, giving indirect recursion.
   */
  private final Input<QueryUserNotesWhereWhereConditionsRelation> hAS;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  QueryUserNotesWhereWhereConditions(Input<UserNoteColumn> column,
      Input<SQLOperator> operator, Input<Object> value,
      Input<List<QueryUserNotesWhereWhereConditions>> aND,
      Input<List<QueryUserNotesWhereWhereConditions>> oR,
      Input<QueryUserNotesWhereWhereConditionsRelation> hAS) {
    this.column = column;
    this.operator = operator;
    this.value = value;
    this.aND = aND;
    this.oR = oR;
    this.hAS = hAS;
  }

  public UserNoteColumn column() {
    return this.column.value;
  }

  public SQLOperator operator() {
    return this.operator.value;
  }

  /**
   * A value that is used for comparison with the column.
   */
  public Object value() {
    return this.value.value;
  }

  /**
   * Nested conditions that are connected as AND conditions.
   */
  public List<QueryUserNotesWhereWhereConditions> aND() {
    return this.aND.value;
  }

  /**
   * Nested conditions that are connected as OR conditions.
   */
  public List<QueryUserNotesWhereWhereConditions> oR() {
    return this.oR.value;
  }

  public QueryUserNotesWhereWhereConditionsRelation hAS() {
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
        // Each field is emitted only when its Input is defined. A defined null becomes an explicit
        // null under the key, while an absent field produces no key at all.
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
          // The wire key is upper-case AND, not the accessor name. A null list is written as null;
          // otherwise the ListWriter emits one entry per element, in list order.
          writer.writeList("AND", aND.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryUserNotesWhereWhereConditions $item : aND.value) {
                // Null elements stay as null entries. Non-null ones recurse into their own
                // marshaller, so a deep tree is written depth-first.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (oR.defined) {
          writer.writeList("OR", oR.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryUserNotesWhereWhereConditions $item : oR.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (hAS.defined) {
          // Delegates to the relation's marshaller, which may in turn recurse back into a
          // condition of this type.
          writer.writeObject("HAS", hAS.value != null ? hAS.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Folds in all six Input wrappers. For nested lists, the first call recurses through every
    // child condition's hashCode, and the result is then cached.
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
    if (o instanceof QueryUserNotesWhereWhereConditions) {
      QueryUserNotesWhereWhereConditions that = (QueryUserNotesWhereWhereConditions) o;
      // Compares the six Input wrappers in declaration order, stopping at the first difference.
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
    private Input<UserNoteColumn> column = Input.absent();

    /**
     * Starts as a defined EQ, so the operator is sent even when the caller never sets it. The
     * other five fields start absent, so builder().build() with no setters marshals only the
     * operator key.
     */
    private Input<SQLOperator> operator = Input.fromNullable(SQLOperator.safeValueOf("EQ"));

    private Input<Object> value = Input.absent();

    private Input<List<QueryUserNotesWhereWhereConditions>> aND = Input.absent();

    private Input<List<QueryUserNotesWhereWhereConditions>> oR = Input.absent();

    private Input<QueryUserNotesWhereWhereConditionsRelation> hAS = Input.absent();

    Builder() {
    }

    public Builder column(UserNoteColumn column) {
      this.column = Input.fromNullable(column);
      return this;
    }

    public Builder operator(SQLOperator operator) {
      this.operator = Input.fromNullable(operator);
      return this;
    }

    /**
     * <p>A value that is used for comparison with the column.</p>
     */
    public Builder value(Object value) {
      this.value = Input.fromNullable(value);
      return this;
    }

    /**
     * <p>Nested conditions that are connected as AND conditions.</p>
     */
    public Builder aND(List<QueryUserNotesWhereWhereConditions> aND) {
      // A null list stores a defined null, sent as AND: null. Use aNDInput(Input.absent()) to omit
      // the key instead.
      this.aND = Input.fromNullable(aND);
      return this;
    }

    /**
     * <p>Nested conditions that are connected as OR conditions.</p>
     */
    public Builder oR(List<QueryUserNotesWhereWhereConditions> oR) {
      this.oR = Input.fromNullable(oR);
      return this;
    }

    public Builder hAS(QueryUserNotesWhereWhereConditionsRelation hAS) {
      this.hAS = Input.fromNullable(hAS);
      return this;
    }

    /**
     * The Input setters take the wrapper as given, so callers can pass Input.absent() to clear a
     * default such as EQ. A null wrapper is rejected immediately.
     */
    public Builder columnInput(Input<UserNoteColumn> column) {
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

    public Builder aNDInput(Input<List<QueryUserNotesWhereWhereConditions>> aND) {
      this.aND = Utils.checkNotNull(aND, "aND == null");
      return this;
    }

    public Builder oRInput(Input<List<QueryUserNotesWhereWhereConditions>> oR) {
      this.oR = Utils.checkNotNull(oR, "oR == null");
      return this;
    }

    public Builder hASInput(Input<QueryUserNotesWhereWhereConditionsRelation> hAS) {
      this.hAS = Utils.checkNotNull(hAS, "hAS == null");
      return this;
    }

    public QueryUserNotesWhereWhereConditions build() {
      // No field is required, so any combination, including none, yields a condition.
      return new QueryUserNotesWhereWhereConditions(column, operator, value, aND, oR, hAS);
    }
  }
}
