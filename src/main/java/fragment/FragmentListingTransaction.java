/*
 * Holds one ListingTransaction result as an immutable value and converts it to and from the
 * GraphQL response format. A single table of field descriptors, $responseFields, is shared by the
 * Mapper, which reads a response into a new instance, and by marshaller(), which writes an
 * instance back out; both go through the table by position. Only __typename and id must be
 * present, and both the constructor and Builder.build() enforce this, while every other field may
 * be null. toString and hashCode are computed once per instance and cached in transient volatile
 * fields, which works because no field changes after construction.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

/**
 * Implements GraphqlFragment, so the fragment text and the marshaller below are what the Apollo
 * runtime uses to request and re-serialize this selection.
 */
public class FragmentListingTransaction implements GraphqlFragment {
  /**
   * Positions in this array are a contract: the marshaller and the Mapper address fields by index
   * (0 for __typename through 15 for updated_at), so reordering, inserting or removing an entry
   * means changing both of them at the same indices. The boolean argument marks whether the field
   * may be null; only entries 0 and 1 pass false.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("user_id", "user_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("listing_id", "listing_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("office_id", "office_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("price_currency_id", "price_currency_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price_currency", "price_currency", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("price_currency_symbol", "price_currency_symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("transaction_info_id", "transaction_info_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("transaction_info", "transaction_info", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("scope_id", "scope_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("scope", "scope", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("closed_at", "closed_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for the fragment; its field list must stay in step with $responseFields, or the
   * server may return fields the Mapper never reads, or omit ones it expects.
   */
  public static final String FRAGMENT_DEFINITION =
      "fragment fragmentListingTransaction on ListingTransaction {\n"
      + "  __typename\n"
      + "  id\n"
      + "  user_id\n"
      + "  listing_id\n"
      + "  office_id\n"
      + "  price\n"
      + "  price_currency_id\n"
      + "  price_currency\n"
      + "  price_currency_symbol\n"
      + "  transaction_info_id\n"
      + "  transaction_info\n"
      + "  scope_id\n"
      + "  scope\n"
      + "  closed_at\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "}";

  final String __typename;

  final String id;

  final String user_id;

  final String listing_id;

  final String office_id;

  final Double price;

  final Integer price_currency_id;

  final String price_currency;

  final String price_currency_symbol;

  final Integer transaction_info_id;

  final String transaction_info;

  final Integer scope_id;

  final String scope;

  /**
   * Typed as Object because the value comes from the reader's adapter for the CustomType.DATETIME
   * scalar, and this class never looks inside it; equals and hashCode depend on that object's own
   * equals and hashCode.
   */
  final Object closed_at;

  final Object created_at;

  final Object updated_at;

  /**
   * Lazily built toString result. It is transient so it never travels with serialized state, and
   * volatile so a string written by one thread is fully visible to others.
   */
  private transient volatile String $toString;

  /**
   * Cached hash, valid only once $hashCodeMemoized is true; a computed hash can legitimately be 0,
   * so 0 cannot serve as the not-yet-computed marker.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public FragmentListingTransaction(@NotNull String __typename, @NotNull String id,
      @Nullable String user_id, @Nullable String listing_id, @Nullable String office_id,
      @Nullable Double price, @Nullable Integer price_currency_id,
      @Nullable String price_currency, @Nullable String price_currency_symbol,
      @Nullable Integer transaction_info_id, @Nullable String transaction_info,
      @Nullable Integer scope_id, @Nullable String scope, @Nullable Object closed_at,
      @Nullable Object created_at, @Nullable Object updated_at) {
    // Fails with the given message when __typename is null; only this and id are checked, so a
    // null for any other parameter is stored as is.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.user_id = user_id;
    this.listing_id = listing_id;
    this.office_id = office_id;
    this.price = price;
    this.price_currency_id = price_currency_id;
    this.price_currency = price_currency;
    this.price_currency_symbol = price_currency_symbol;
    this.transaction_info_id = transaction_info_id;
    this.transaction_info = transaction_info;
    this.scope_id = scope_id;
    this.scope = scope;
    this.closed_at = closed_at;
    this.created_at = created_at;
    this.updated_at = updated_at;
  }

  @NotNull
  public String __typename() {
    return this.__typename;
  }

  @NotNull
  public String id() {
    return this.id;
  }

  @Nullable
  public String user_id() {
    return this.user_id;
  }

  @Nullable
  public String listing_id() {
    return this.listing_id;
  }

  @Nullable
  public String office_id() {
    return this.office_id;
  }

  @Nullable
  public Double price() {
    return this.price;
  }

  @Nullable
  public Integer price_currency_id() {
    return this.price_currency_id;
  }

  @Nullable
  public String price_currency() {
    return this.price_currency;
  }

  @Nullable
  public String price_currency_symbol() {
    return this.price_currency_symbol;
  }

  @Nullable
  public Integer transaction_info_id() {
    return this.transaction_info_id;
  }

  @Nullable
  public String transaction_info() {
    return this.transaction_info;
  }

  @Nullable
  public Integer scope_id() {
    return this.scope_id;
  }

  @Nullable
  public String scope() {
    return this.scope;
  }

  @Nullable
  public Object closed_at() {
    return this.closed_at;
  }

  @Nullable
  public Object created_at() {
    return this.created_at;
  }

  @Nullable
  public Object updated_at() {
    return this.updated_at;
  }

  /**
   * Each call returns a new marshaller that reads this instance's final fields, so it always
   * writes the values fixed at construction.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Each field is written with the descriptor at the same index the Mapper reads from, so a
        // value written here comes back in the same constructor slot.
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because writeCustom takes a CustomTypeField, and the array holds
        // plain ResponseField; the entry at index 1 was created by forCustomType, so the cast
        // matches.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], user_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], listing_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], office_id);
        writer.writeDouble($responseFields[5], price);
        writer.writeInt($responseFields[6], price_currency_id);
        writer.writeString($responseFields[7], price_currency);
        writer.writeString($responseFields[8], price_currency_symbol);
        writer.writeInt($responseFields[9], transaction_info_id);
        writer.writeString($responseFields[10], transaction_info);
        writer.writeInt($responseFields[11], scope_id);
        writer.writeString($responseFields[12], scope);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], closed_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[14], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[15], updated_at);
      }
    };
  }

  @Override
  public String toString() {
    // Concurrent first calls may each build the string; all of them build equal text, so whichever
    // write lands last leaves the same result.
    if ($toString == null) {
      // String concatenation turns null fields into the text "null", e.g. a transaction with no
      // price shows "price=null".
      $toString = "FragmentListingTransaction{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "user_id=" + user_id + ", "
        + "listing_id=" + listing_id + ", "
        + "office_id=" + office_id + ", "
        + "price=" + price + ", "
        + "price_currency_id=" + price_currency_id + ", "
        + "price_currency=" + price_currency + ", "
        + "price_currency_symbol=" + price_currency_symbol + ", "
        + "transaction_info_id=" + transaction_info_id + ", "
        + "transaction_info=" + transaction_info + ", "
        + "scope_id=" + scope_id + ", "
        + "scope=" + scope + ", "
        + "closed_at=" + closed_at + ", "
        + "created_at=" + created_at + ", "
        + "updated_at=" + updated_at
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false without a separate
    // check.
    if (o instanceof FragmentListingTransaction) {
      FragmentListingTransaction that = (FragmentListingTransaction) o;
      // __typename and id are compared without null checks because the constructor rejects null
      // for both; every other field uses the null-aware form, where two nulls count as equal.
      // price uses Double.equals, so two NaN prices are equal, while 0.0 and -0.0 are not.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.user_id == null ? that.user_id == null : this.user_id.equals(that.user_id))
       && (this.listing_id == null ? that.listing_id == null : this.listing_id.equals(that.listing_id))
       && (this.office_id == null ? that.office_id == null : this.office_id.equals(that.office_id))
       && (this.price == null ? that.price == null : this.price.equals(that.price))
       && (this.price_currency_id == null ? that.price_currency_id == null : this.price_currency_id.equals(that.price_currency_id))
       && (this.price_currency == null ? that.price_currency == null : this.price_currency.equals(that.price_currency))
       && (this.price_currency_symbol == null ? that.price_currency_symbol == null : this.price_currency_symbol.equals(that.price_currency_symbol))
       && (this.transaction_info_id == null ? that.transaction_info_id == null : this.transaction_info_id.equals(that.transaction_info_id))
       && (this.transaction_info == null ? that.transaction_info == null : this.transaction_info.equals(that.transaction_info))
       && (this.scope_id == null ? that.scope_id == null : this.scope_id.equals(that.scope_id))
       && (this.scope == null ? that.scope == null : this.scope.equals(that.scope))
       && (this.closed_at == null ? that.closed_at == null : this.closed_at.equals(that.closed_at))
       && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
       && (this.updated_at == null ? that.updated_at == null : this.updated_at.equals(that.updated_at));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is built at most once per instance; computing it again would give the same value
    // because every field is final.
    if (!$hashCodeMemoized) {
      // Each step multiplies by 1000003 and then XORs in one field's hash, so field order affects
      // the result. For example, h starts at 1, becomes 1000003 after the first multiply, and is
      // then XORed with __typename.hashCode() before the next multiply. Overflow simply wraps in
      // int arithmetic. A null field contributes 0, which keeps the result consistent with equals,
      // since equals treats two nulls as equal.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (user_id == null) ? 0 : user_id.hashCode();
      h *= 1000003;
      h ^= (listing_id == null) ? 0 : listing_id.hashCode();
      h *= 1000003;
      h ^= (office_id == null) ? 0 : office_id.hashCode();
      h *= 1000003;
      h ^= (price == null) ? 0 : price.hashCode();
      h *= 1000003;
      h ^= (price_currency_id == null) ? 0 : price_currency_id.hashCode();
      h *= 1000003;
      h ^= (price_currency == null) ? 0 : price_currency.hashCode();
      h *= 1000003;
      h ^= (price_currency_symbol == null) ? 0 : price_currency_symbol.hashCode();
      h *= 1000003;
      h ^= (transaction_info_id == null) ? 0 : transaction_info_id.hashCode();
      h *= 1000003;
      h ^= (transaction_info == null) ? 0 : transaction_info.hashCode();
      h *= 1000003;
      h ^= (scope_id == null) ? 0 : scope_id.hashCode();
      h *= 1000003;
      h ^= (scope == null) ? 0 : scope.hashCode();
      h *= 1000003;
      h ^= (closed_at == null) ? 0 : closed_at.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      // $hashCode is written before the volatile flag is set, so a thread that sees
      // $hashCodeMemoized as true also sees the finished hash instead of a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field into a new Builder, so a changed copy can be built while this instance
   * stays untouched; the builder holds the same references, including the Object timestamps.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .user_id(this.user_id)
      .listing_id(this.listing_id)
      .office_id(this.office_id)
      .price(this.price)
      .price_currency_id(this.price_currency_id)
      .price_currency(this.price_currency)
      .price_currency_symbol(this.price_currency_symbol)
      .transaction_info_id(this.transaction_info_id)
      .transaction_info(this.transaction_info)
      .scope_id(this.scope_id)
      .scope(this.scope)
      .closed_at(this.closed_at)
      .created_at(this.created_at)
      .updated_at(this.updated_at);
  }

  /**
   * Entry point for code outside the package, since the Builder constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable and without null checks in its setters; the required fields are checked only when
   * build() runs, so a builder can pass through incomplete states.
   */
  public static final class Builder {
    @NotNull
    private String __typename;

    @NotNull
    private String id;

    @Nullable
    private String user_id;

    @Nullable
    private String listing_id;

    @Nullable
    private String office_id;

    @Nullable
    private Double price;

    @Nullable
    private Integer price_currency_id;

    @Nullable
    private String price_currency;

    @Nullable
    private String price_currency_symbol;

    @Nullable
    private Integer transaction_info_id;

    @Nullable
    private String transaction_info;

    @Nullable
    private Integer scope_id;

    @Nullable
    private String scope;

    @Nullable
    private Object closed_at;

    @Nullable
    private Object created_at;

    @Nullable
    private Object updated_at;

    /**
     * Package-private, so other packages obtain builders only through builder() or toBuilder().
     */
    Builder() {
    }

    /**
     * Accepts null despite the annotation; a missing __typename is reported only by build().
     */
    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    /**
     * Like __typename, a null id is not rejected here but causes build() to fail.
     */
    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder user_id(@Nullable String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder listing_id(@Nullable String listing_id) {
      this.listing_id = listing_id;
      return this;
    }

    public Builder office_id(@Nullable String office_id) {
      this.office_id = office_id;
      return this;
    }

    public Builder price(@Nullable Double price) {
      this.price = price;
      return this;
    }

    public Builder price_currency_id(@Nullable Integer price_currency_id) {
      this.price_currency_id = price_currency_id;
      return this;
    }

    public Builder price_currency(@Nullable String price_currency) {
      this.price_currency = price_currency;
      return this;
    }

    public Builder price_currency_symbol(@Nullable String price_currency_symbol) {
      this.price_currency_symbol = price_currency_symbol;
      return this;
    }

    public Builder transaction_info_id(@Nullable Integer transaction_info_id) {
      this.transaction_info_id = transaction_info_id;
      return this;
    }

    public Builder transaction_info(@Nullable String transaction_info) {
      this.transaction_info = transaction_info;
      return this;
    }

    public Builder scope_id(@Nullable Integer scope_id) {
      this.scope_id = scope_id;
      return this;
    }

    public Builder scope(@Nullable String scope) {
      this.scope = scope;
      return this;
    }

    public Builder closed_at(@Nullable Object closed_at) {
      this.closed_at = closed_at;
      return this;
    }

    public Builder created_at(@Nullable Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(@Nullable Object updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    /**
     * Checks the two required fields up front with the same messages the constructor uses, so a
     * builder left without __typename or id fails here instead of producing an instance. The
     * builder is not reset, so build() can be called again to get another equal instance.
     */
    public FragmentListingTransaction build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentListingTransaction(__typename, id, user_id, listing_id, office_id, price, price_currency_id, price_currency, price_currency_symbol, transaction_info_id, transaction_info, scope_id, scope, closed_at, created_at, updated_at);
    }
  }

  /**
   * Reads one response object into a new instance and is the reverse of marshaller(). It keeps no
   * state of its own, so one Mapper can serve any number of reads.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentListingTransaction> {
    @Override
    public FragmentListingTransaction map(ResponseReader reader) {
      // Reads happen in the same index order the marshaller writes, each using the same
      // descriptor, so a field added to $responseFields also needs a read here at its index.
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns whatever the reader's adapter produces for the ID scalar, and the
      // result is assigned to a String here, as it is for user_id, listing_id and office_id.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String user_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String listing_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String office_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final Double price = reader.readDouble($responseFields[5]);
      final Integer price_currency_id = reader.readInt($responseFields[6]);
      final String price_currency = reader.readString($responseFields[7]);
      final String price_currency_symbol = reader.readString($responseFields[8]);
      final Integer transaction_info_id = reader.readInt($responseFields[9]);
      final String transaction_info = reader.readString($responseFields[10]);
      final Integer scope_id = reader.readInt($responseFields[11]);
      final String scope = reader.readString($responseFields[12]);
      // The timestamps are kept as Object, so they stay in whatever form the DATETIME adapter
      // returns.
      final Object closed_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[15]);
      // When the response lacks __typename or id, the constructor's null check throws here, so a
      // partial response cannot produce an instance without them.
      return new FragmentListingTransaction(__typename, id, user_id, listing_id, office_id, price, price_currency_id, price_currency, price_currency_symbol, transaction_info_id, transaction_info, scope_id, scope, closed_at, created_at, updated_at);
    }
  }
}
