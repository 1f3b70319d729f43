/*
 * Immutable GraphQL input object holding one required integer listing id. Callers fill it through
 * the nested builder. The marshaller writes that id under the key listing_id. Equality and the
 * cached hash depend on that id alone.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class BuyerShareListingsInput implements InputType {
  private final int listing_id;

  /**
   * Cached result of hashCode, read only after the flag below is true. The hash is written before
   * the flag, and both are volatile, so a thread that sees the flag also sees the hash.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  BuyerShareListingsInput(int listing_id) {
    this.listing_id = listing_id;
  }

  public int listing_id() {
    return this.listing_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("listing_id", BuyerShareListingsInput.this.listing_id);
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      // Example: listing id 5 gives 1 * 1000003 = 1000003, then 1000003 XOR 5 = 1000006.
      h *= 1000003;
      h ^= this.listing_id;
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof BuyerShareListingsInput) {
      BuyerShareListingsInput that = (BuyerShareListingsInput)o;
      return (this.listing_id == that.listing_id);
    } 
    return false;
  }

  public static final class Builder {
    /**
     * Stays 0 if listing_id is never called, because build does not check it.
     */
    private int listing_id;

    Builder() {}

    public Builder listing_id(int listing_id) {
      this.listing_id = listing_id;
      return this;
    }

    public BuyerShareListingsInput build() {
      return new BuyerShareListingsInput(this.listing_id);
    }
  }
}
