/*
 * Holds one required sort key for user notes, a column plus a direction, and serializes both as a
 * GraphQL input object. build() refuses to proceed if either value is missing, so every instance
 * has both set. The marshaller, equals and the cached hashCode can therefore use the fields
 * without null handling.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class QueryUserNotesOrderByOrderByClause implements InputType {
  private final UserNoteColumn column;

  private final SortOrder order;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  QueryUserNotesOrderByOrderByClause(UserNoteColumn column, SortOrder order) {
    this.column = column;
    this.order = order;
  }

  /**
   * The column that is used for ordering.
   */
  public UserNoteColumn column() {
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
        // Both enums are written as their raw string values. There is no defined or null branch,
        // because build() guarantees both fields are non-null.
        writer.writeString("column", column.rawValue());
        writer.writeString("order", order.rawValue());
      }
    };
  }

  @Override
  public int hashCode() {
    // With two fields, the cached value is ((1 * 1000003) ^ column.hashCode()) * 1000003 ^
    // order.hashCode(), computed with wrapping int arithmetic and stored once.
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
    if (o instanceof QueryUserNotesOrderByOrderByClause) {
      QueryUserNotesOrderByOrderByClause that = (QueryUserNotesOrderByOrderByClause) o;
      // Equal only when both column and order match; null or another class falls through to false.
      return this.column.equals(that.column)
       && this.order.equals(that.order);
    }
    return false;
  }

  public static final class Builder {
    private UserNoteColumn column;

    private SortOrder order;

    Builder() {
    }

    /**
     * <p>The column that is used for ordering.</p> This field is required
     * 
     */
    public Builder column(UserNoteColumn column) {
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

    public QueryUserNotesOrderByOrderByClause build() {
      // A missing value stops the build here, so a half-filled builder never yields a clause. When
      // both are missing, the message names column, since it is checked first.
      Utils.checkNotNull(column, "column == null");
      Utils.checkNotNull(order, "order == null");
      return new QueryUserNotesOrderByOrderByClause(column, order);
    }
  }
}
