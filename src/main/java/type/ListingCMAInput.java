/*
 * Immutable GraphQL input object that describes one listing document request. It has a required
 * listing id, a required color string and eight optional text fields. The nested builder collects
 * values and checks color in build. The marshaller then writes the two required keys every time,
 * and each optional key only when its Input wrapper is defined. equals and the memoized hashCode
 * cover all ten fields in the same order, so the two stay consistent.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ListingCMAInput implements InputType {
  /**
   * A required primitive that the marshaller writes every time. It is 0 when the builder never set
   * it.
   */
  private final int listing_id;

  /**
   * A required plain string, not wrapped in Input. build rejects null, and hashCode and equals
   * dereference it without their own null check.
   */
  private final String color;

  /**
   * This and the seven fields below are optional wrappers. Absent means the key is omitted from
   * the request; defined with a null value means an explicit null is sent.
   */
  private final Input<String> file_name;

  private final Input<String> buyer_full_name;

  private final Input<String> cover_message;

  private final Input<String> license_number;

  private final Input<String> license_type;

  private final Input<String> user_title;

  private final Input<String> personal_intro_message_header;

  private final Input<String> personal_intro_message_body;

  private transient volatile int $hashCode;

  /**
   * Written after $hashCode. Because both are volatile, a reader that sees true here also sees the
   * finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances normally come from the builder, which supplies non-null wrappers
   * and checks color. The references are stored as given.
   */
  ListingCMAInput(int listing_id, String color, Input<String> file_name, Input<String> buyer_full_name, Input<String> cover_message, Input<String> license_number, Input<String> license_type, Input<String> user_title, Input<String> personal_intro_message_header, Input<String> personal_intro_message_body) {
    this.listing_id = listing_id;
    this.color = color;
    this.file_name = file_name;
    this.buyer_full_name = buyer_full_name;
    this.cover_message = cover_message;
    this.license_number = license_number;
    this.license_type = license_type;
    this.user_title = user_title;
    this.personal_intro_message_header = personal_intro_message_header;
    this.personal_intro_message_body = personal_intro_message_body;
  }

  public int listing_id() {
    return this.listing_id;
  }

  public String color() {
    return this.color;
  }

  /**
   * Like the other optional accessors, this unwraps the value, so an absent field and an explicit
   * null both read as null.
   */
  public String file_name() {
    return this.file_name.value;
  }

  public String buyer_full_name() {
    return this.buyer_full_name.value;
  }

  public String cover_message() {
    return this.cover_message.value;
  }

  public String license_number() {
    return this.license_number.value;
  }

  public String license_type() {
    return this.license_type.value;
  }

  public String user_title() {
    return this.user_title.value;
  }

  public String personal_intro_message_header() {
    return this.personal_intro_message_header.value;
  }

  public String personal_intro_message_body() {
    return this.personal_intro_message_body.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call returns a new marshaller that reads this instance's fields only when marshal runs.
   * It writes listing_id and color first, then each defined optional field in declaration order.
   */
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("listing_id", ListingCMAInput.this.listing_id);
        writer.writeString("color", ListingCMAInput.this.color);
        // Example: if the builder set only file_name("a.pdf") and cover_message(null), the output
        // holds listing_id, color, file_name "a.pdf" and an explicit null cover_message. The other
        // six optional keys do not appear.
        if (ListingCMAInput.this.file_name.defined)
          writer.writeString("file_name", (String)ListingCMAInput.this.file_name.value); 
        if (ListingCMAInput.this.buyer_full_name.defined)
          writer.writeString("buyer_full_name", (String)ListingCMAInput.this.buyer_full_name.value); 
        if (ListingCMAInput.this.cover_message.defined)
          writer.writeString("cover_message", (String)ListingCMAInput.this.cover_message.value); 
        if (ListingCMAInput.this.license_number.defined)
          writer.writeString("license_number", (String)ListingCMAInput.this.license_number.value); 
        if (ListingCMAInput.this.license_type.defined)
          writer.writeString("license_type", (String)ListingCMAInput.this.license_type.value); 
        if (ListingCMAInput.this.user_title.defined)
          writer.writeString("user_title", (String)ListingCMAInput.this.user_title.value); 
        if (ListingCMAInput.this.personal_intro_message_header.defined)
          writer.writeString("personal_intro_message_header", (String)ListingCMAInput.this.personal_intro_message_header.value); 
        if (ListingCMAInput.this.personal_intro_message_body.defined)
          writer.writeString("personal_intro_message_body", (String)ListingCMAInput.this.personal_intro_message_body.value); 
      }
    };
  }

  /**
   * Folds all ten fields in declaration order: multiply by 1000003, then XOR in the next field's
   * hash. The result is computed once and reused.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.listing_id;
      // From here the product can exceed the int range. It wraps around silently, which keeps the
      // result deterministic for equal inputs.
      h *= 1000003;
      h ^= this.color.hashCode();
      h *= 1000003;
      h ^= this.file_name.hashCode();
      h *= 1000003;
      h ^= this.buyer_full_name.hashCode();
      h *= 1000003;
      h ^= this.cover_message.hashCode();
      h *= 1000003;
      h ^= this.license_number.hashCode();
      h *= 1000003;
      h ^= this.license_type.hashCode();
      h *= 1000003;
      h ^= this.user_title.hashCode();
      h *= 1000003;
      h ^= this.personal_intro_message_header.hashCode();
      h *= 1000003;
      h ^= this.personal_intro_message_body.hashCode();
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof ListingCMAInput) {
      ListingCMAInput that = (ListingCMAInput)o;
      // Compares field by field in declaration order, stopping at the first mismatch. Optional
      // fields compare their Input wrappers, not the unwrapped values.
      return (this.listing_id == that.listing_id && this.color.equals(that.color) && this.file_name.equals(that.file_name) && this.buyer_full_name.equals(that.buyer_full_name) && this.cover_message.equals(that.cover_message) && this.license_number.equals(that.license_number) && this.license_type.equals(that.license_type) && this.user_title.equals(that.user_title) && this.personal_intro_message_header.equals(that.personal_intro_message_header) && this.personal_intro_message_body.equals(that.personal_intro_message_body));
    } 
    return false;
  }

  /**
   * A mutable builder with no synchronization. Each build call makes a new instance, so one
   * builder can produce several instances with changing values.
   */
  public static final class Builder {
    private int listing_id;

    private String color;

    /**
     * Every optional field starts absent, so anything never set is left out of the request.
     */
    private Input<String> file_name = Input.absent();

    private Input<String> buyer_full_name = Input.absent();

    private Input<String> cover_message = Input.absent();

    private Input<String> license_number = Input.absent();

    private Input<String> license_type = Input.absent();

    private Input<String> user_title = Input.absent();

    private Input<String> personal_intro_message_header = Input.absent();

    private Input<String> personal_intro_message_body = Input.absent();

    Builder() {}

    public Builder listing_id(int listing_id) {
      this.listing_id = listing_id;
      return this;
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    /**
     * Like the other plain setters, this wraps its argument with Input.fromNullable. Passing null
     * therefore marks the field defined and sends an explicit null. Use the matching Input setter
     * with an absent wrapper to omit the field again.
     */
    public Builder file_name(String file_name) {
      this.file_name = Input.fromNullable(file_name);
      return this;
    }

    public Builder buyer_full_name(String buyer_full_name) {
      this.buyer_full_name = Input.fromNullable(buyer_full_name);
      return this;
    }

    public Builder cover_message(String cover_message) {
      this.cover_message = Input.fromNullable(cover_message);
      return this;
    }

    public Builder license_number(String license_number) {
      this.license_number = Input.fromNullable(license_number);
      return this;
    }

    public Builder license_type(String license_type) {
      this.license_type = Input.fromNullable(license_type);
      return this;
    }

    public Builder user_title(String user_title) {
      this.user_title = Input.fromNullable(user_title);
      return this;
    }

    public Builder personal_intro_message_header(String personal_intro_message_header) {
      this.personal_intro_message_header = Input.fromNullable(personal_intro_message_header);
      return this;
    }

    public Builder personal_intro_message_body(String personal_intro_message_body) {
      this.personal_intro_message_body = Input.fromNullable(personal_intro_message_body);
      return this;
    }

    /**
     * Like the other Input setters, this takes a ready-made wrapper so the caller chooses absent
     * or defined directly. A null wrapper fails here in checkNotNull rather than later in marshal,
     * hashCode or equals.
     */
    public Builder file_nameInput(Input<String> file_name) {
      this.file_name = Utils.<Input<String>>checkNotNull(file_name, "file_name == null");
      return this;
    }

    public Builder buyer_full_nameInput(Input<String> buyer_full_name) {
      this.buyer_full_name = Utils.<Input<String>>checkNotNull(buyer_full_name, "buyer_full_name == null");
      return this;
    }

    public Builder cover_messageInput(Input<String> cover_message) {
      this.cover_message = Utils.<Input<String>>checkNotNull(cover_message, "cover_message == null");
      return this;
    }

    public Builder license_numberInput(Input<String> license_number) {
      this.license_number = Utils.<Input<String>>checkNotNull(license_number, "license_number == null");
      return this;
    }

    public Builder license_typeInput(Input<String> license_type) {
      this.license_type = Utils.<Input<String>>checkNotNull(license_type, "license_type == null");
      return this;
    }

    public Builder user_titleInput(Input<String> user_title) {
      this.user_title = Utils.<Input<String>>checkNotNull(user_title, "user_title == null");
      return this;
    }

    public Builder personal_intro_message_headerInput(Input<String> personal_intro_message_header) {
      this.personal_intro_message_header = Utils.<Input<String>>checkNotNull(personal_intro_message_header, "personal_intro_message_header == null");
      return this;
    }

    public Builder personal_intro_message_bodyInput(Input<String> personal_intro_message_body) {
      this.personal_intro_message_body = Utils.<Input<String>>checkNotNull(personal_intro_message_body, "personal_intro_message_body == null");
      return this;
    }

    public ListingCMAInput build() {
      // Only color needs this check. listing_id is a primitive, and the optional wrappers cannot
      // be null given the setters above.
      Utils.checkNotNull(this.color, "color == null");
      return new ListingCMAInput(this.listing_id, this.color, this.file_name, this.buyer_full_name, this.cover_message, this.license_number, this.license_type, this.user_title, this.personal_intro_message_header, this.personal_intro_message_body);
    }
  }
}
