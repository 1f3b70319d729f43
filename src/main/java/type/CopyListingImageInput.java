/*
 * GraphQL input object with one optional integer id, wrapped in an Input so a caller can leave it
 * absent, set it, or set it to null. The builder starts it absent, and the marshaller writes the
 * id key only when the wrapper is defined.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class CopyListingImageInput implements InputType {
  private final Input<Integer> id;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  CopyListingImageInput(Input<Integer> id) {
    this.id = id;
  }

  /**
   * Returns null both when the id was never set and when it was set to null. Only the wrapper
   * tells these apart.
   */
  public Integer id() {
    return this.id.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        // An absent id is left out of the serialized object entirely rather than written as null.
        if (CopyListingImageInput.this.id.defined)
          writer.writeInt("id", (Integer)CopyListingImageInput.this.id.value); 
      }
    };
  }

  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.id.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof CopyListingImageInput) {
      CopyListingImageInput that = (CopyListingImageInput)o;
      return this.id.equals(that.id);
    } 
    return false;
  }

  public static final class Builder {
    private Input<Integer> id = Input.absent();

    Builder() {}

    /**
     * A null argument still gives a defined wrapper, so the marshaller sends an explicit null for
     * id.
     */
    public Builder id(Integer id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    /**
     * A caller can pass an absent wrapper here to clear an id set earlier. A null wrapper fails at
     * once in checkNotNull instead of later in marshal or hashCode.
     */
    public Builder idInput(Input<Integer> id) {
      this.id = Utils.<Input<Integer>>checkNotNull(id, "id == null");
      return this;
    }

    public CopyListingImageInput build() {
      return new CopyListingImageInput(this.id);
    }
  }
}
