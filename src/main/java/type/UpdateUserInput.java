/*
 * Holds the optional fields of a user update request and writes them for Apollo GraphQL as an
 * input object. Callers fill a mutable Builder, and its build() passes five Input wrappers to the
 * package-private constructor, after which the object never changes. marshaller() writes only the
 * fields marked defined. equals() and hashCode() run over the same wrappers, and the hash is
 * cached after first use.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * UpdateUserInput: This input type describes the User model's attributes, used in update action.
 */
public final class UpdateUserInput implements InputType {
  /**
   * Each field is an Input wrapper rather than a bare String, so 'not provided' (defined false)
   * stays distinct from 'provided as null'; the other four fields follow the same rule.
   */
  private final Input<String> first_name;

  private final Input<String> last_name;

  private final Input<String> email;

  private final Input<String> new_national_cell_phone;

  private final Input<String> new_country_code;

  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so outside code gets instances only via builder().build(). The wrappers must
   * be non-null, because marshal, hashCode and equals dereference each one.
   */
  UpdateUserInput(Input<String> first_name, Input<String> last_name, Input<String> email,
      Input<String> new_national_cell_phone, Input<String> new_country_code) {
    this.first_name = first_name;
    this.last_name = last_name;
    this.email = email;
    this.new_national_cell_phone = new_national_cell_phone;
    this.new_country_code = new_country_code;
  }

  /**
   * Unwraps the value, so an absent field and one explicitly set to null both read as null here;
   * only marshal tells them apart through defined.
   */
  public String first_name() {
    return this.first_name.value;
  }

  public String last_name() {
    return this.last_name.value;
  }

  public String email() {
    return this.email.value;
  }

  public String new_national_cell_phone() {
    return this.new_national_cell_phone.value;
  }

  public String new_country_code() {
    return this.new_country_code.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // An undefined field produces no key at all in the written object, while a defined null is
        // passed to the writer as a null value.
        if (UpdateUserInput.this.first_name.defined) {
          writer.writeString("first_name", (String)UpdateUserInput.this.first_name.value);
        }
        if (UpdateUserInput.this.last_name.defined) {
          writer.writeString("last_name", (String)UpdateUserInput.this.last_name.value);
        }
        if (UpdateUserInput.this.email.defined) {
          writer.writeString("email", (String)UpdateUserInput.this.email.value);
        }
        if (UpdateUserInput.this.new_national_cell_phone.defined) {
          writer.writeString("new_national_cell_phone", (String)UpdateUserInput.this.new_national_cell_phone.value);
        }
        if (UpdateUserInput.this.new_country_code.defined) {
          writer.writeString("new_country_code", (String)UpdateUserInput.this.new_country_code.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Lazy hash: start at 1, then for each field multiply by 1000003 and XOR in that field's hash,
    // wrapping on int overflow; the first step gives 1000003. Racing threads compute the same
    // number from the final fields.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= first_name.hashCode();
      h *= 1000003;
      h ^= last_name.hashCode();
      h *= 1000003;
      h ^= email.hashCode();
      h *= 1000003;
      h ^= new_national_cell_phone.hashCode();
      h *= 1000003;
      h ^= new_country_code.hashCode();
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
    if (o instanceof UpdateUserInput) {
      UpdateUserInput that = (UpdateUserInput) o;
      return this.first_name.equals(that.first_name)
       && this.last_name.equals(that.last_name)
       && this.email.equals(that.email)
       && this.new_national_cell_phone.equals(that.new_national_cell_phone)
       && this.new_country_code.equals(that.new_country_code);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Every builder field starts absent, so build() with no setter calls yields an input that
     * writes no keys.
     */
    private Input<String> first_name = Input.absent();

    private Input<String> last_name = Input.absent();

    private Input<String> email = Input.absent();

    private Input<String> new_national_cell_phone = Input.absent();

    private Input<String> new_country_code = Input.absent();

    Builder() {
    }

    public Builder first_name(String first_name) {
      // Input.fromNullable marks the field defined even for a null argument, so first_name(null)
      // sends an explicit null instead of omitting the field.
      this.first_name = Input.fromNullable(first_name);
      return this;
    }

    public Builder last_name(String last_name) {
      this.last_name = Input.fromNullable(last_name);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder new_national_cell_phone(String new_national_cell_phone) {
      this.new_national_cell_phone = Input.fromNullable(new_national_cell_phone);
      return this;
    }

    public Builder new_country_code(String new_country_code) {
      this.new_country_code = Input.fromNullable(new_country_code);
      return this;
    }

    public Builder first_nameInput(Input<String> first_name) {
      // Takes a ready wrapper, e.g. Input.absent() to undo an earlier setter; a null wrapper fails
      // here in checkNotNull rather than later in marshal or hashCode.
      this.first_name = Utils.checkNotNull(first_name, "first_name == null");
      return this;
    }

    public Builder last_nameInput(Input<String> last_name) {
      this.last_name = Utils.checkNotNull(last_name, "last_name == null");
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder new_national_cell_phoneInput(Input<String> new_national_cell_phone) {
      this.new_national_cell_phone = Utils.checkNotNull(new_national_cell_phone, "new_national_cell_phone == null");
      return this;
    }

    public Builder new_country_codeInput(Input<String> new_country_code) {
      this.new_country_code = Utils.checkNotNull(new_country_code, "new_country_code == null");
      return this;
    }

    /**
     * The builder stays usable after build(); later setter calls replace only the builder's own
     * references, not those of objects already built.
     */
    public UpdateUserInput build() {
      return new UpdateUserInput(first_name, last_name, email, new_national_cell_phone, new_country_code);
    }
  }
}
