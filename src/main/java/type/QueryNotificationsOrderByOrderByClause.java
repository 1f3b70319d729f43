/*
 * Immutable GraphQL input object for one ordering clause of a notifications query: a column and a
 * sort order, both required. Builder collects the two values and build() throws
 * NullPointerException if either is missing; marshaller() then writes both as raw strings.
 * hashCode is computed on first use and cached in the transient fields.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryNotificationsOrderByOrderByClause implements InputType {
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private final NotificationColumn column;

  private final SortOrder order;

  /**
   * Performs no checks itself; only Builder.build() guarantees non-null values.
   */
  QueryNotificationsOrderByOrderByClause(NotificationColumn column,
      SortOrder order) {
    this.column = column;
    this.order = order;
  }

  public NotificationColumn column() {
    return this.column;
  }

  public SortOrder order() {
    return this.order;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NotificationColumn column;

    private SortOrder order;

    /**
     * Both fields start null with no defaults and must be set before build().
     */
    Builder() {
    }

    public Builder column(NotificationColumn column) {
      this.column = column;
      return this;
    }

    public Builder order(SortOrder order) {
      this.order = order;
      return this;
    }

    public QueryNotificationsOrderByOrderByClause build() {
      // Required because marshal, equals and hashCode use column and order without null tests.
      Utils.checkNotNull(column, "column == null");
      Utils.checkNotNull(order, "order == null");
      return new QueryNotificationsOrderByOrderByClause(column, order);
    }
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
                // Both keys are written every time, since a built instance never holds nulls.
                writer.writeString("column", column.rawValue());
                writer.writeString("order", order.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // On first call computes ((1 * 1000003) ^ column hash) * 1000003 ^ order hash with int
    // wrapping, stores it, then sets the flag so later calls return the stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= column.hashCode();
      h *= 1000003;
      h ^= order.hashCode();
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
    if (o instanceof QueryNotificationsOrderByOrderByClause) {
      QueryNotificationsOrderByOrderByClause that = (QueryNotificationsOrderByOrderByClause) o;
      // Compares the same two fields that hashCode folds in.
      return this.column.equals(that.column)
          && this.order.equals(that.order);
    }
    return false;
  }
}
