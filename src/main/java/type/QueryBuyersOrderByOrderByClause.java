/*
 * Immutable input object holding a buyer sort column and a sort direction. Both are required by
 * build() and written by the marshaller as raw strings under "column" and "order".
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryBuyersOrderByOrderByClause implements InputType {
  private final BuyerColumn column;

  private final SortOrder order;

  /**
   * Cached result of hashCode(); transient, so it is left out of Java serialization and rebuilt on
   * the next call.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  QueryBuyersOrderByOrderByClause(BuyerColumn column, SortOrder order) {
    this.column = column;
    this.order = order;
  }

  public BuyerColumn column() {
    return column;
  }

  public SortOrder order() {
    return order;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // No null checks are needed here, because build() guarantees that both column and order
        // are set.
        writer.writeString("column", column.rawValue());
        writer.writeString("order", order.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Worked once: h starts at 1, becomes 1000003, is XORed with the column hash and multiplied by
    // 1000003 (overflow wraps), then XORed with the order hash; the flag stops recomputation.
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
    // The class is final, so instanceof cannot admit a subclass with different equality rules.
    if (o instanceof QueryBuyersOrderByOrderByClause) {
      QueryBuyersOrderByOrderByClause that = (QueryBuyersOrderByOrderByClause) o;
      return this.column.equals(that.column)
       && this.order.equals(that.order);
    }
    return false;
  }

  public static final class Builder {
    private BuyerColumn column;

    private SortOrder order;

    Builder() {
    }

    public Builder column(BuyerColumn column) {
      this.column = column;
      return this;
    }

    public Builder order(SortOrder order) {
      this.order = order;
      return this;
    }

    /**
     * Both fields are mandatory: a missing or null column or order fails here with the matching
     * "== null" message, before any instance exists.
     */
    public QueryBuyersOrderByOrderByClause build() {
      Utils.checkNotNull(column, "column == null");
      Utils.checkNotNull(order, "order == null");
      return new QueryBuyersOrderByOrderByClause(column, order);
    }
  }
}
