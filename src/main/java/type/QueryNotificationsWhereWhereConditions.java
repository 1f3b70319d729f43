/*
 * Holds one node of a filter tree for notification queries and serializes it as a GraphQL input
 * object. A node can carry a column, operator and value comparison, lists of child nodes under AND
 * and OR, and a HAS relation whose own condition points back to this type, so marshalling recurses
 * down the whole tree. Instances come from Builder, which wraps each setting in an Input. That
 * lets the marshaller tell unset fields, which it leaves out, from explicit nulls, which it sends.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class QueryNotificationsWhereWhereConditions implements InputType {
  private final Input<NotificationColumn> column;

  private final Input<SQLOperator> operator;

  /**
   * Kept as an untyped Object and written through writeCustom under CustomType.MIXED, so how it is
   * converted depends on the adapter the writer uses for that custom type.
   */
  private final Input<Object> value;

  private final Input<List<QueryNotificationsWhereWhereConditions>> aND;

  private final Input<List<QueryNotificationsWhereWhereConditions>> oR;

  private final Input<QueryNotificationsWhereWhereConditionsRelation> hAS;

  /**
   * Cached hash, filled on the first hashCode call from the six final Input fields and never
   * recomputed afterward.
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode has been written, and both are volatile, so a thread that reads true
   * here also sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private so callers go through Builder; the Input wrappers are stored as given, and
   * Builder never hands over a null wrapper.
   */
  QueryNotificationsWhereWhereConditions(Input<NotificationColumn> column,
      Input<SQLOperator> operator, Input<Object> value,
      Input<List<QueryNotificationsWhereWhereConditions>> aND,
      Input<List<QueryNotificationsWhereWhereConditions>> oR,
      Input<QueryNotificationsWhereWhereConditionsRelation> hAS) {
    this.column = column;
    this.operator = operator;
    this.value = value;
    this.aND = aND;
    this.oR = oR;
    this.hAS = hAS;
  }

  /**
   * Returns the wrapped value, which is null both when column was never set and when it was set to
   * null; only the marshaller looks at the defined flag to tell these apart.
   */
  public NotificationColumn column() {
    return this.column.value;
  }

  public SQLOperator operator() {
    return this.operator.value;
  }

  public Object value() {
    return this.value.value;
  }

  public List<QueryNotificationsWhereWhereConditions> aND() {
    return this.aND.value;
  }

  public List<QueryNotificationsWhereWhereConditions> oR() {
    return this.oR.value;
  }

  public QueryNotificationsWhereWhereConditionsRelation hAS() {
    return this.hAS.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // A new marshaller is returned on each call, and it reads this object's fields only when
    // marshal runs.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each field is written only when its Input is defined, so absent fields are left out of
        // the object while defined nulls go out as null.
        if (column.defined) {
          // Enums go out as the string from rawValue(), not as the Java constant name.
          writer.writeString("column", column.value != null ? column.value.rawValue() : null);
        }
        if (operator.defined) {
          writer.writeString("operator", operator.value != null ? operator.value.rawValue() : null);
        }
        if (value.defined) {
          writer.writeCustom("value", CustomType.MIXED, value.value != null ? value.value : null);
        }
        if (aND.defined) {
          // A defined null list is written as null. Otherwise the ListWriter is called back and
          // emits one entry per element, marshalling each nested condition through its own
          // marshaller and writing null elements as null.
          writer.writeList("AND", aND.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryNotificationsWhereWhereConditions $item : aND.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (oR.defined) {
          writer.writeList("OR", oR.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryNotificationsWhereWhereConditions $item : oR.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (hAS.defined) {
          // The relation serializes its own nested condition, so a HAS chain recurses until it
          // reaches a relation whose condition is absent.
          writer.writeObject("HAS", hAS.value != null ? hAS.value.marshaller() : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // The first call multiplies by 1000003 and XORs in each Input's hash in field order, so h goes
    // from 1 to 1000003 before column's hash is mixed in. The same six fields are compared in
    // equals.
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
    if (o instanceof QueryNotificationsWhereWhereConditions) {
      QueryNotificationsWhereWhereConditions that = (QueryNotificationsWhereWhereConditions) o;
      // Equal only when all six Input fields compare equal with Input.equals, in the same order
      // hashCode mixes them.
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
     * Every field except operator starts absent and is left out of the serialized object unless a
     * setter changes it.
     */
    private Input<NotificationColumn> column = Input.absent();

    /**
     * Defaults to a defined EQ from SQLOperator.safeValueOf, so operator is sent even if the
     * caller never sets it; operatorInput(Input.absent()) leaves it out instead.
     */
    private Input<SQLOperator> operator = Input.<SQLOperator>fromNullable(SQLOperator.safeValueOf("EQ"));

    private Input<Object> value = Input.absent();

    private Input<List<QueryNotificationsWhereWhereConditions>> aND = Input.absent();

    private Input<List<QueryNotificationsWhereWhereConditions>> oR = Input.absent();

    private Input<QueryNotificationsWhereWhereConditionsRelation> hAS = Input.absent();

    Builder() {
    }

    /**
     * The plain setters wrap with fromNullable, which marks the field defined even for null, so
     * passing null sends an explicit null instead of omitting the field.
     */
    public Builder column(NotificationColumn column) {
      this.column = Input.<NotificationColumn>fromNullable(column);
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

    public Builder aND(List<QueryNotificationsWhereWhereConditions> aND) {
      this.aND = Input.<List<QueryNotificationsWhereWhereConditions>>fromNullable(aND);
      return this;
    }

    public Builder oR(List<QueryNotificationsWhereWhereConditions> oR) {
      this.oR = Input.<List<QueryNotificationsWhereWhereConditions>>fromNullable(oR);
      return this;
    }

    public Builder hAS(QueryNotificationsWhereWhereConditionsRelation hAS) {
      this.hAS = Input.<QueryNotificationsWhereWhereConditionsRelation>fromNullable(hAS);
      return this;
    }

    /**
     * The Input setters take the wrapper itself, so callers can pass Input.absent() to omit a
     * field. A null wrapper fails here through checkNotNull, not later in marshal.
     */
    public Builder columnInput(Input<NotificationColumn> column) {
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

    public Builder aNDInput(Input<List<QueryNotificationsWhereWhereConditions>> aND) {
      this.aND = Utils.checkNotNull(aND, "aND == null");
      return this;
    }

    public Builder oRInput(Input<List<QueryNotificationsWhereWhereConditions>> oR) {
      this.oR = Utils.checkNotNull(oR, "oR == null");
      return this;
    }

    public Builder hASInput(Input<QueryNotificationsWhereWhereConditionsRelation> hAS) {
      this.hAS = Utils.checkNotNull(hAS, "hAS == null");
      return this;
    }

    /**
     * Performs no validation: every field is optional, and a node with nothing but the default
     * operator still builds.
     */
    public QueryNotificationsWhereWhereConditions build() {
      return new QueryNotificationsWhereWhereConditions(column, operator, value, aND, oR, hAS);
    }
  }
}
