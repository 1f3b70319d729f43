/*
 * Wraps a single contact_type_id for a GraphQL input object; callers set it through Builder, and
 * marshaller emits it under the ID custom type. Because the Input wrapper records whether a value
 * was supplied, an unset field is left out of the payload, whereas one set to null is sent as
 * null. Equality and the cached hash are computed from that wrapper alone.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class UserExpertiseAreaContactTypeInput implements InputType {
  private final Input<String> contact_type_id;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  UserExpertiseAreaContactTypeInput(Input<String> contact_type_id) {
    this.contact_type_id = contact_type_id;
  }

  public String contact_type_id() {
    return (String) this.contact_type_id.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        if (contact_type_id.defined) {
          writer.writeCustom("contact_type_id", CustomType.ID, contact_type_id.value != null ? contact_type_id.value : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      // One-field hash: 1 times 1000003, then XOR with the wrapper's hash. The result is stored
      // once and reused on later calls.
      h ^= contact_type_id.hashCode();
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
    if (o instanceof UserExpertiseAreaContactTypeInput) {
      UserExpertiseAreaContactTypeInput that = (UserExpertiseAreaContactTypeInput) o;
      return this.contact_type_id.equals(that.contact_type_id);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Starts absent, so build() without a setter produces an input whose marshaller writes
     * nothing.
     */
    private Input<String> contact_type_id = Input.absent();

    Builder() {
    }

    public Builder contact_type_id(String contact_type_id) {
      this.contact_type_id = Input.fromNullable(contact_type_id);
      return this;
    }

    /**
     * Accepts Input.absent() to undo an earlier setter, but a null wrapper throws immediately.
     */
    public Builder contact_type_idInput(Input<String> contact_type_id) {
      this.contact_type_id = Utils.checkNotNull(contact_type_id, "contact_type_id == null");
      return this;
    }

    public UserExpertiseAreaContactTypeInput build() {
      return new UserExpertiseAreaContactTypeInput(contact_type_id);
    }
  }
}
