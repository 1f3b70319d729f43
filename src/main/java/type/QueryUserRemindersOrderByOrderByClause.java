/*
 * Holds one required sort key for user reminders, a column and a direction, serialized as a
 * GraphQL input object. The builder requires both values. This lets the marshaller, equals and the
 * cached hashCode use the fields without null handling.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryUserRemindersOrderByOrderByClause implements InputType {
  /**
   * Never null once built; build() checks it together with order.
   */
  private final UserReminderColumn column;

  private final SortOrder order;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  QueryUserRemindersOrderByOrderByClause(UserReminderColumn column, SortOrder order) {
    this.column = column;
    this.order = order;
  }

  /**
   * The column that is used for ordering.
   */
  public UserReminderColumn column() {
    return this.column;
  }

  /**
   * The direction that is used for ordering.
   */
  public SortOrder order() {
    return this.order;
  }

  public static Builder builder() {
    return new Builder();
  }
  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Each enum is sent as its raw string. There is no absent case, so both keys appear in
        // every payload.
        writer.writeString("column", column.rawValue());
        writer.writeString("order", order.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // The fields are final, so the hash is computed once and reused: h = (1000003 ^
    // column.hashCode()) * 1000003 ^ order.hashCode(), in wrapping int arithmetic.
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
    if (o instanceof QueryUserRemindersOrderByOrderByClause) {
      QueryUserRemindersOrderByOrderByClause that = (QueryUserRemindersOrderByOrderByClause) o;
      // Equal when both column and order match; null or a different class falls through to false.
      return this.column.equals(that.column)
       && this.order.equals(that.order);
    }
    return false;
  }

  public static final class Builder {
    private UserReminderColumn column;

    private SortOrder order;

    Builder() {
    }

    /**
     * <p>The column that is used for ordering.</p> This field is required
     * 
     */
    public Builder column(UserReminderColumn column) {
      this.column = column;
      return this;
    }

    /**
     * <p>The direction that is used for ordering.</p> This field is required
     * 
     */
    public Builder order(SortOrder order) {
      this.order = order;
      return this;
    }

    public QueryUserRemindersOrderByOrderByClause build() {
      // The checks run in order, so when both values are missing the failure message names column.
      Utils.checkNotNull(column, "column == null");
      Utils.checkNotNull(order, "order == null");
      return new QueryUserRemindersOrderByOrderByClause(column, order);
    }
  }
}
