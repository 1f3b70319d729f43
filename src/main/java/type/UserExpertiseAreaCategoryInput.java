/*
 * Holds one optional category_id for a GraphQL request input, assembled through Builder and
 * serialized by marshaller. The field stays wrapped in Input, so three states survive: absent,
 * which the marshaller skips; set to a value; or set to null, which is written as an explicit
 * null. equals and the memoized hashCode both delegate to that wrapper.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UserExpertiseAreaCategoryInput implements InputType {
  private final Input<String> category_id;

  /**
   * Cached hash, valid once the volatile flag below is true. A race only recomputes the same
   * number, because category_id is final.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UserExpertiseAreaCategoryInput(Input<String> category_id) {
    this.category_id = category_id;
  }

  /**
   * Unwraps the value, giving null both when the field was never set and when it was set to null.
   */
  public String category_id() {
    return (String) this.category_id.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (category_id.defined) {
          // Serialized with the ID custom type rather than as a plain string.
          writer.writeCustom("category_id", CustomType.ID, category_id.value != null ? category_id.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= category_id.hashCode();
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
    if (o instanceof UserExpertiseAreaCategoryInput) {
      UserExpertiseAreaCategoryInput that = (UserExpertiseAreaCategoryInput) o;
      return this.category_id.equals(that.category_id);
    }
    return false;
  }

  public static final class Builder {
    private Input<String> category_id = Input.absent();

    Builder() {
    }

    public Builder category_id(String category_id) {
      this.category_id = Input.fromNullable(category_id);
      return this;
    }

    public Builder category_idInput(Input<String> category_id) {
      this.category_id = Utils.checkNotNull(category_id, "category_id == null");
      return this;
    }

    public UserExpertiseAreaCategoryInput build() {
      return new UserExpertiseAreaCategoryInput(category_id);
    }
  }
}
