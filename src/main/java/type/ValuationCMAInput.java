/*
 * Carries the arguments of a valuation CMA request as a GraphQL input object: a required
 * valuation_id and color, plus eight optional text fields. Builder collects values, build() checks
 * color and passes every field to the package-private constructor, and marshaller then writes them
 * out in field order. Required fields are always written; each optional one sits in an Input
 * wrapper and is written only when defined, with an explicitly null value sent as null. equals and
 * the memoized hashCode cover all ten fields.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

public final class ValuationCMAInput implements InputType {
  /**
   * Primitive, so it cannot be absent: a builder that never calls valuation_id(int) sends 0.
   */
  private final int valuation_id;

  /**
   * Never null once built, since build() rejects a null color. equals and hashCode call methods on
   * color directly on that guarantee.
   */
  private final String color;

  /**
   * Each Input field distinguishes "not set" from "set to null". The accessors return null in both
   * cases, so only the wrapper shows which one applies.
   */
  private final Input<String> file_name;

  private final Input<String> buyer_full_name;

  private final Input<String> cover_message;

  private final Input<String> license_number;

  private final Input<String> license_type;

  private final Input<String> user_title;

  private final Input<String> personal_intro_message_header;

  private final Input<String> personal_intro_message_body;

  /**
   * Hash cache, filled on the first hashCode call. The volatile flag is written after the value,
   * and a concurrent first call only recomputes the same number because every field is final.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private and unchecked; build() is where color gets validated.
   */
  ValuationCMAInput(int valuation_id, String color, Input<String> file_name, Input<String> buyer_full_name,
      Input<String> cover_message, Input<String> license_number, Input<String> license_type,
      Input<String> user_title, Input<String> personal_intro_message_header,
      Input<String> personal_intro_message_body) {
    this.valuation_id = valuation_id;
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

  public int valuation_id() {
    return this.valuation_id;
  }

  public String color() {
    return this.color;
  }

  /**
   * Casts the wrapper's value and returns null both when file_name was never set and when it was
   * set to null, like the other optional accessors.
   */
  public String file_name() {
    return (String) this.file_name.value;
  }

  public String buyer_full_name() {
    return (String) this.buyer_full_name.value;
  }

  public String cover_message() {
    return (String) this.cover_message.value;
  }

  public String license_number() {
    return (String) this.license_number.value;
  }

  public String license_type() {
    return (String) this.license_type.value;
  }

  public String user_title() {
    return (String) this.user_title.value;
  }

  public String personal_intro_message_header() {
    return (String) this.personal_intro_message_header.value;
  }

  public String personal_intro_message_body() {
    return (String) this.personal_intro_message_body.value;
  }

  public static Builder builder() {
    return new Builder();
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Written unconditionally, so the payload always carries valuation_id and color even when
        // only defaults were set.
        writer.writeInt("valuation_id", valuation_id);
        writer.writeString("color", color);
        // The optional fields all follow one pattern: skipped when absent, and written with their
        // value, possibly null, when defined.
        if (file_name.defined) {
          writer.writeString("file_name", file_name.value);
        }
        if (buyer_full_name.defined) {
          writer.writeString("buyer_full_name", buyer_full_name.value);
        }
        if (cover_message.defined) {
          writer.writeString("cover_message", cover_message.value);
        }
        if (license_number.defined) {
          writer.writeString("license_number", license_number.value);
        }
        if (license_type.defined) {
          writer.writeString("license_type", license_type.value);
        }
        if (user_title.defined) {
          writer.writeString("user_title", user_title.value);
        }
        if (personal_intro_message_header.defined) {
          writer.writeString("personal_intro_message_header", personal_intro_message_header.value);
        }
        if (personal_intro_message_body.defined) {
          writer.writeString("personal_intro_message_body", personal_intro_message_body.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Mixes the fields in declaration order by multiplying by 1000003 and then XOR-ing in the
      // next field. With valuation_id 7, the first step gives 1000003 ^ 7 = 1000004, because
      // 1000003 ends in binary 011 and XOR with 111 turns that into 100. Every later field repeats
      // the multiply-then-XOR step.
      int h = 1;
      h *= 1000003;
      h ^= valuation_id;
      h *= 1000003;
      h ^= color.hashCode();
      h *= 1000003;
      h ^= file_name.hashCode();
      h *= 1000003;
      h ^= buyer_full_name.hashCode();
      h *= 1000003;
      h ^= cover_message.hashCode();
      h *= 1000003;
      h ^= license_number.hashCode();
      h *= 1000003;
      h ^= license_type.hashCode();
      h *= 1000003;
      h ^= user_title.hashCode();
      h *= 1000003;
      h ^= personal_intro_message_header.hashCode();
      h *= 1000003;
      h ^= personal_intro_message_body.hashCode();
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
    if (o instanceof ValuationCMAInput) {
      ValuationCMAInput that = (ValuationCMAInput) o;
      // Short-circuits on the first differing field, starting with the cheap int comparison. The
      // class is final, so the instanceof check above is an exact type test.
      return this.valuation_id == that.valuation_id
       && this.color.equals(that.color)
       && this.file_name.equals(that.file_name)
       && this.buyer_full_name.equals(that.buyer_full_name)
       && this.cover_message.equals(that.cover_message)
       && this.license_number.equals(that.license_number)
       && this.license_type.equals(that.license_type)
       && this.user_title.equals(that.user_title)
       && this.personal_intro_message_header.equals(that.personal_intro_message_header)
       && this.personal_intro_message_body.equals(that.personal_intro_message_body);
    }
    return false;
  }

  public static final class Builder {
    /**
     * Builder fields start as 0, null and absent respectively; only color must be changed before
     * build().
     */
    private int valuation_id;

    private String color;

    private Input<String> file_name = Input.absent();

    private Input<String> buyer_full_name = Input.absent();

    private Input<String> cover_message = Input.absent();

    private Input<String> license_number = Input.absent();

    private Input<String> license_type = Input.absent();

    private Input<String> user_title = Input.absent();

    private Input<String> personal_intro_message_header = Input.absent();

    private Input<String> personal_intro_message_body = Input.absent();

    Builder() {
    }

    public Builder valuation_id(int valuation_id) {
      this.valuation_id = valuation_id;
      return this;
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    /**
     * Plain setters wrap their argument with fromNullable, so passing null marks the field defined
     * and sends an explicit null instead of omitting it.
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
     * The Input overloads let a caller pass Input.absent() to drop a field set earlier. A null
     * wrapper throws a NullPointerException at once, not at build or marshal time.
     */
    public Builder file_nameInput(Input<String> file_name) {
      this.file_name = Utils.checkNotNull(file_name, "file_name == null");
      return this;
    }

    public Builder buyer_full_nameInput(Input<String> buyer_full_name) {
      this.buyer_full_name = Utils.checkNotNull(buyer_full_name, "buyer_full_name == null");
      return this;
    }

    public Builder cover_messageInput(Input<String> cover_message) {
      this.cover_message = Utils.checkNotNull(cover_message, "cover_message == null");
      return this;
    }

    public Builder license_numberInput(Input<String> license_number) {
      this.license_number = Utils.checkNotNull(license_number, "license_number == null");
      return this;
    }

    public Builder license_typeInput(Input<String> license_type) {
      this.license_type = Utils.checkNotNull(license_type, "license_type == null");
      return this;
    }

    public Builder user_titleInput(Input<String> user_title) {
      this.user_title = Utils.checkNotNull(user_title, "user_title == null");
      return this;
    }

    public Builder personal_intro_message_headerInput(
        Input<String> personal_intro_message_header) {
      this.personal_intro_message_header = Utils.checkNotNull(personal_intro_message_header, "personal_intro_message_header == null");
      return this;
    }

    public Builder personal_intro_message_bodyInput(
        Input<String> personal_intro_message_body) {
      this.personal_intro_message_body = Utils.checkNotNull(personal_intro_message_body, "personal_intro_message_body == null");
      return this;
    }

    public ValuationCMAInput build() {
      // Throws a NullPointerException with the message "color == null" when color() was never
      // called or was given null; no other field is validated.
      Utils.checkNotNull(color, "color == null");
      // The built object shares the builder's Input references. Setters reassign builder fields
      // rather than mutating those wrappers, so later setter calls leave an already built input
      // unchanged and the builder can be reused.
      return new ValuationCMAInput(valuation_id, color, file_name, buyer_full_name, cover_message, license_number, license_type, user_title, personal_intro_message_header, personal_intro_message_body);
    }
  }
}
