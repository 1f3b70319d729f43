/*
 * Immutable GraphQL input object for one ordering clause of a listings query: a column and a sort
 * order, both required. Builder gathers the two values, build() throws NullPointerException if
 * either is missing, and marshaller() writes both as raw strings. hashCode is computed once and
 * cached in the transient fields.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryListingsOrderByOrderByClause implements InputType {
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  private final ListingColumn column;

  private final SortOrder order;

  /**
   * Does no checks of its own; non-null values are ensured only by Builder.build().
   */
  QueryListingsOrderByOrderByClause(ListingColumn column, SortOrder order) {
    this.column = column;
    this.order = order;
  }

  public ListingColumn column() {
    return this.column;
  }

  public SortOrder order() {
    return this.order;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ListingColumn column;

    private SortOrder order;

    /**
     * No defaults: both fields start null and must be set before build().
     */
    Builder() {
    }

    public Builder column(ListingColumn column) {
      this.column = column;
      return this;
    }

    public Builder order(SortOrder order) {
      this.order = order;
      return this;
    }

    public QueryListingsOrderByOrderByClause build() {
      // Checked here because marshal, equals and hashCode dereference column and order with no
      // null test.
      Utils.checkNotNull(column, "column == null");
      Utils.checkNotNull(order, "order == null");
      return new QueryListingsOrderByOrderByClause(column, order);
    }
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
                // Both keys are always written, unlike the optional-field inputs, since build()
                // guarantees non-null values.
                writer.writeString("column", column.rawValue());
                writer.writeString("order", order.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Computed on first call, storing $hashCode before the flag so a reader that sees the flag
    // also sees the value; the result is ((1 * 1000003) ^ column hash) * 1000003 ^ order hash,
    // with int overflow wrapping.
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
    if (o instanceof QueryListingsOrderByOrderByClause) {
      QueryListingsOrderByOrderByClause that = (QueryListingsOrderByOrderByClause) o;
      // Uses the same two fields as hashCode, keeping equal instances hash-equal.
      return this.column.equals(that.column)
          && this.order.equals(that.order);
    }
    return false;
  }
}
