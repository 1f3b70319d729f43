/*
 * Wraps a single required integer type id as a GraphQL input object, and is used as an element of
 * AddBuyerDemandInput's types list. The id is a primitive, so it is always written and two
 * instances are equal exactly when the ids match.
 */
package type;

import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import java.io.IOException;

public final class BuyerDemandTypeInput implements InputType {
  private final int type_id;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, reached through Builder.build().
   */
  BuyerDemandTypeInput(int type_id) {
    this.type_id = type_id;
  }

  public int type_id() {
    return this.type_id;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("type_id", BuyerDemandTypeInput.this.type_id);
      }
    };
  }

  @Override
  public int hashCode() {
    // Example: for type_id 5, h = 1 × 1000003 = 1000003, then 1000003 XOR 5 = 1000006, which is
    // cached and returned from then on.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= type_id;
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
    if (o instanceof BuyerDemandTypeInput) {
      BuyerDemandTypeInput that = (BuyerDemandTypeInput) o;
      return this.type_id == that.type_id;
    }
    return false;
  }

  public static final class Builder {
    /**
     * Defaults to 0 when type_id(...) is never called, and 0 is then written as the id.
     */
    private int type_id;

    Builder() {
    }

    public Builder type_id(int type_id) {
      this.type_id = type_id;
      return this;
    }

    public BuyerDemandTypeInput build() {
      return new BuyerDemandTypeInput(type_id);
    }
  }
}
