/*
 * Holds one ORDER BY clause for a valuations query, pairing a column with a sort order; both are
 * required and are checked when build() runs. marshaller() writes both fields by their raw string
 * values, and the hash is computed once and cached.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class QueryValuationsOrderByOrderByClause implements InputType {
  /**
   * Both fields are required enums, held directly rather than wrapped in Input, so they are
   * written on every marshal.
   */
  private final @NotNull ValuationColumn column;

  private final @NotNull SortOrder order;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  QueryValuationsOrderByOrderByClause(@NotNull ValuationColumn column, @NotNull SortOrder order) {
    this.column = column;
    this.order = order;
  }

  /**
   * The column to order by
   */
  public @NotNull ValuationColumn column() {
    return this.column;
  }

  public @NotNull SortOrder order() {
    return this.order;
  }

  public static @NotNull Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // rawValue() supplies the string form of each enum that is sent in the request.
        writer.writeString("column", column.rawValue());
        writer.writeString("order", order.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Enum hashCode is identity-based, so this value can differ between JVM runs and suits only
    // in-memory use.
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
    if (o instanceof QueryValuationsOrderByOrderByClause) {
      QueryValuationsOrderByOrderByClause that = (QueryValuationsOrderByOrderByClause) o;
      return this.column.equals(that.column)
       && this.order.equals(that.order);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Both start unset, so omitting either setter makes build() throw.
     */
    private @Nullable ValuationColumn column;

    private @Nullable SortOrder order;

    Builder() {
    }

    /**
     * The column to order by
     */
    public @NotNull Builder column(@NotNull ValuationColumn column) {
      this.column = column;
      return this;
    }

    public @NotNull Builder order(@NotNull SortOrder order) {
      this.order = order;
      return this;
    }

    public @NotNull QueryValuationsOrderByOrderByClause build() {
      // Both checks run before construction, so an instance never holds a null column or order.
      Utils.checkNotNull(column, "column == null");
      Utils.checkNotNull(order, "order == null");
      return new QueryValuationsOrderByOrderByClause(column, order);
    }
  }
}
