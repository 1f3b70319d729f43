/*
 * Immutable input object pairing one buyer-demand sort column with a direction. The builder
 * collects both values, build() rejects either one missing, and the marshaller writes them as the
 * raw strings "column" and "order" for an Apollo request.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryBuyerDemandsOrderByOrderByClause implements InputType {
  private final BuyerDemandColumn column;

  private final SortOrder order;

  /**
   * Cache for hashCode(), filled on the first call; transient, so Java serialization skips it and
   * it is recomputed afterwards.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  QueryBuyerDemandsOrderByOrderByClause(BuyerDemandColumn column, SortOrder order) {
    this.column = column;
    this.order = order;
  }

  public BuyerDemandColumn column() {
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
        // Both fields are written unconditionally and dereferenced without checks, relying on
        // build() having rejected null column and order.
        writer.writeString("column", column.rawValue());
        writer.writeString("order", order.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed once from the final fields: h = 1 * 1000003, XOR the column hash, multiply by
    // 1000003 again with int overflow wrapping, then XOR the order hash.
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
    // instanceof is enough here because the class is final, so no subclass can break symmetry.
    if (o instanceof QueryBuyerDemandsOrderByOrderByClause) {
      QueryBuyerDemandsOrderByOrderByClause that = (QueryBuyerDemandsOrderByOrderByClause) o;
      return this.column.equals(that.column)
       && this.order.equals(that.order);
    }
    return false;
  }

  public static final class Builder {
    private BuyerDemandColumn column;

    private SortOrder order;

    Builder() {
    }

    public Builder column(BuyerDemandColumn column) {
      this.column = column;
      return this;
    }

    public Builder order(SortOrder order) {
      this.order = order;
      return this;
    }

    /**
     * Fails with "column == null" or "order == null" if a setter was never called or was passed
     * null.
     */
    public QueryBuyerDemandsOrderByOrderByClause build() {
      Utils.checkNotNull(column, "column == null");
      Utils.checkNotNull(order, "order == null");
      return new QueryBuyerDemandsOrderByOrderByClause(column, order);
    }
  }
}
