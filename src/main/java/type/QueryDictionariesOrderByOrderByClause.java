/*
 * Describes one ordering rule for a dictionary query: a column paired with a sort direction. Both
 * fields are required. The Builder enforces this in build(), so the marshaller writes both as
 * their raw string values without null checks. hashCode and equals depend on the same non-null
 * guarantee.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryDictionariesOrderByOrderByClause implements InputType {
  /**
   * The column that is used for ordering.
   */
  private final DictionaryColumn column;

  /**
   * The direction that is used for ordering.
   */
  private final SortOrder order;

  /**
   * Lazily computed hash, stored once and then reused. The fields are final, so the stored value
   * stays consistent with equals.
   */
  private transient volatile boolean $hashCodeMemoized;

  private transient volatile int $hashCode;

  /**
   * Called by Builder.build() after both arguments have been checked for null.
   */
  QueryDictionariesOrderByOrderByClause(DictionaryColumn column, SortOrder order) {
    this.column = column;
    this.order = order;
  }

  /**
   * The column that is used for ordering.
   */
  public DictionaryColumn column() {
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
      public void marshal(final InputFieldWriter writer) throws IOException {
        // Both keys are always written, using the enum's raw value rather than its Java name.
        writer.writeString("column", column.rawValue());
        writer.writeString("order", order.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // Two-step mix: h = (1 * 1000003) XOR column hash, then multiply by 1000003 again and XOR in
    // the order hash.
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
    if (o instanceof QueryDictionariesOrderByOrderByClause) {
      QueryDictionariesOrderByOrderByClause that = (QueryDictionariesOrderByOrderByClause) o;
      // Two clauses are equal when both the column and the direction are equal.
      return this.column.equals(that.column)
       && this.order.equals(that.order);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Neither field has a default. Calling build() without both set fails.
     */
    private DictionaryColumn column;

    private SortOrder order;

    Builder() {
    }

    public Builder column(DictionaryColumn column) {
      this.column = column;
      return this;
    }

    public Builder order(SortOrder order) {
      this.order = order;
      return this;
    }

    public QueryDictionariesOrderByOrderByClause build() {
      // Checks run in order, so a builder missing both fields reports the column first.
      Utils.checkNotNull(column, "column == null");
      Utils.checkNotNull(order, "order == null");
      return new QueryDictionariesOrderByOrderByClause(column, order);
    }
  }
}
