/*
 * Holds one sort key for user-call queries: a required column and sort direction, both serialized
 * as their raw string values. Builder checks that both are set before building, so marshal,
 * hashCode and equals can dereference them without null checks.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryUserCallsOrderByOrderByClause implements InputType {
  /**
   * Plain fields rather than Input wrappers, because both values are required and there is no
   * absent state.
   */
  private final UserCallColumn column;

  private final SortOrder order;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  QueryUserCallsOrderByOrderByClause(UserCallColumn column, SortOrder order) {
    this.column = column;
    this.order = order;
  }

  public UserCallColumn column() {
    return this.column;
  }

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
        // Both are written unconditionally, since build() guarantees neither is null.
        writer.writeString("column", column.rawValue());
        writer.writeString("order", order.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Mixes column and then order with the 1000003 multiplier on the first call, caches the
    // result, and matches the two fields equals compares.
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
    if (o instanceof QueryUserCallsOrderByOrderByClause) {
      QueryUserCallsOrderByOrderByClause that = (QueryUserCallsOrderByOrderByClause) o;
      return this.column.equals(that.column)
       && this.order.equals(that.order);
    }
    return false;
  }

  public static final class Builder {
    private UserCallColumn column;

    private SortOrder order;

    Builder() {
    }

    public Builder column(UserCallColumn column) {
      this.column = column;
      return this;
    }

    public Builder order(SortOrder order) {
      this.order = order;
      return this;
    }

    public QueryUserCallsOrderByOrderByClause build() {
      // A missing column or order throws NullPointerException here, before any instance exists.
      Utils.checkNotNull(column, "column == null");
      Utils.checkNotNull(order, "order == null");
      return new QueryUserCallsOrderByOrderByClause(column, order);
    }
  }
}
