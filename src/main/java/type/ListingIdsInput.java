/*
 * Immutable GraphQL input object wrapping one required integer listing id. The builder sets the
 * id, and the marshaller always writes it under the key listing_id. equals and the cached hash
 * depend only on that id, so two instances with the same id are interchangeable as map keys.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class ListingIdsInput implements InputType {
  private final int listing_id;

  /**
   * Cached hash value. It is valid only after the flag below has been set, and it is excluded from
   * serialization.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  ListingIdsInput(int listing_id) {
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
        writer.writeInt("listing_id", ListingIdsInput.this.listing_id);
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      // Example: listing id 2 gives 1 * 1000003 = 1000003, then 1000003 XOR 2 = 1000001.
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
    if (o instanceof ListingIdsInput) {
      ListingIdsInput that = (ListingIdsInput)o;
      return (this.listing_id == that.listing_id);
    } 
    return false;
  }

  public static final class Builder {
    /**
     * Defaults to 0 when listing_id is not called. Nothing in build rejects that value.
     */
    private int listing_id;

    Builder() {}

    public Builder listing_id(int listing_id) {
      this.listing_id = listing_id;
      return this;
    }

    public ListingIdsInput build() {
      return new ListingIdsInput(this.listing_id);
    }
  }
}
