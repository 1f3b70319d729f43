/*
 * Carries the optional settings of a user-settings update and writes them for Apollo GraphQL as an
 * input object of nineteen fields: four integer ids, thirteen strings and two booleans. Values are
 * collected in a mutable Builder, whose build() hands its Input wrappers to the package-private
 * constructor, and the built object never changes afterwards. marshaller() emits the fields in
 * declaration order, choosing writeInt, writeString or writeBoolean by each field's type and
 * skipping every field not marked defined. equals() and hashCode() cover the same nineteen
 * wrappers, with the hash cached after its first computation.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;

/**
 * UpdateUserSettingsInput: This input type describes the UserSettings model's attributes, used in update action.
 */
public final class UpdateUserSettingsInput implements InputType {
  /**
   * The four *_id fields hold Integer wrappers written with writeInt; a defined wrapper may still
   * carry a null Integer, which the accessor returns as null, so a caller assigning it to an int
   * gets a NullPointerException.
   */
  private final Input<Integer> presentation_color_id;

  private final Input<Integer> timezone_id;

  private final Input<Integer> currency_id;

  private final Input<Integer> language_id;

  /**
   * Thirteen String fields, from facebook_profile through ext_freshdesk_no, each kept as an Input
   * so an omitted value stays distinct from an explicit null.
   */
  private final Input<String> facebook_profile;

  private final Input<String> instagram_profile;

  private final Input<String> linkedin_profile;

  private final Input<String> website;

  private final Input<String> ios_min_version;

  private final Input<String> android_min_version;

  private final Input<String> bio_title;

  private final Input<String> bio;

  private final Input<String> job_title;

  private final Input<String> license_type;

  private final Input<String> license_number;

  private final Input<String> presentation_cover_message;

  private final Input<String> ext_freshdesk_no;

  /**
   * The two Boolean settings are wrapped as well, giving four possible states each: absent,
   * explicit null, true or false.
   */
  private final Input<Boolean> is_session_reset;

  private final Input<Boolean> is_under_construction;

  /**
   * Hash cache; both cache fields are transient, so after Java deserialization the flag reads
   * false and the hash is recomputed from the fields.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Arguments arrive positionally in the order Builder.build() passes them; since many parameters
   * share the type Input<String>, swapping two of them would still compile but silently move
   * values between fields.
   */
  UpdateUserSettingsInput(Input<Integer> presentation_color_id, Input<Integer> timezone_id,
      Input<Integer> currency_id, Input<Integer> language_id, Input<String> facebook_profile,
      Input<String> instagram_profile, Input<String> linkedin_profile, Input<String> website,
      Input<String> ios_min_version, Input<String> android_min_version, Input<String> bio_title,
      Input<String> bio, Input<String> job_title, Input<String> license_type,
      Input<String> license_number, Input<String> presentation_cover_message,
      Input<String> ext_freshdesk_no, Input<Boolean> is_session_reset,
      Input<Boolean> is_under_construction) {
    // No null check is done here; the builder guarantees non-null wrappers by starting every field
    // at Input.absent() and rejecting null wrappers in its *Input setters.
    this.presentation_color_id = presentation_color_id;
    this.timezone_id = timezone_id;
    this.currency_id = currency_id;
    this.language_id = language_id;
    this.facebook_profile = facebook_profile;
    this.instagram_profile = instagram_profile;
    this.linkedin_profile = linkedin_profile;
    this.website = website;
    this.ios_min_version = ios_min_version;
    this.android_min_version = android_min_version;
    this.bio_title = bio_title;
    this.bio = bio;
    this.job_title = job_title;
    this.license_type = license_type;
    this.license_number = license_number;
    this.presentation_cover_message = presentation_cover_message;
    this.ext_freshdesk_no = ext_freshdesk_no;
    this.is_session_reset = is_session_reset;
    this.is_under_construction = is_under_construction;
  }

  /**
   * Accessors unwrap the value only, so absent and explicit null both return null; the difference
   * is visible only inside marshal, through defined.
   */
  public Integer presentation_color_id() {
    return this.presentation_color_id.value;
  }

  public Integer timezone_id() {
    return this.timezone_id.value;
  }

  public Integer currency_id() {
    return this.currency_id.value;
  }

  public Integer language_id() {
    return this.language_id.value;
  }

  /**
   * Facebook profile url
   */
  public String facebook_profile() {
    return this.facebook_profile.value;
  }

  /**
   * Instagram profile url
   */
  public String instagram_profile() {
    return this.instagram_profile.value;
  }

  /**
   * Linkedin profile url
   */
  public String linkedin_profile() {
    return this.linkedin_profile.value;
  }

  /**
   * Agent's website url
   */
  public String website() {
    return this.website.value;
  }

  /**
   * iOS minimum version required to use the agent app
   */
  public String ios_min_version() {
    return this.ios_min_version.value;
  }

  /**
   * Android minimum version required to use the agent app
   */
  public String android_min_version() {
    return this.android_min_version.value;
  }

  /**
   * Bio title
   */
  public String bio_title() {
    return this.bio_title.value;
  }

  /**
   * Bio description
   */
  public String bio() {
    return this.bio.value;
  }

  /**
   * User job title
   */
  public String job_title() {
    return this.job_title.value;
  }

  /**
   * License type
   */
  public String license_type() {
    return this.license_type.value;
  }

  /**
   * License number
   */
  public String license_number() {
    return this.license_number.value;
  }

  /**
   * Message shown on presentation cover page
   */
  public String presentation_cover_message() {
    return this.presentation_cover_message.value;
  }

  /**
   * Freshdesk number
   */
  public String ext_freshdesk_no() {
    return this.ext_freshdesk_no.value;
  }

  /**
   * True to check for session reset
   */
  public Boolean is_session_reset() {
    // Returns a Boolean, not a boolean, so an unset or null setting comes back as null, and using
    // it directly as a condition throws NullPointerException on unboxing.
    return this.is_session_reset.value;
  }

  /**
   * True to show "under construction" for website
   */
  public Boolean is_under_construction() {
    return this.is_under_construction.value;
  }

  /**
   * The only public way to obtain a Builder, since the Builder constructor is package-private.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // Each call returns a new anonymous marshaller bound to this instance; it reads the fields
    // only when marshal runs, which reflects build-time state because they are final.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Integer fields come first and go through writeInt; a field defined as null passes its
        // null value straight to the writer.
        if (UpdateUserSettingsInput.this.presentation_color_id.defined) {
          writer.writeInt("presentation_color_id", (Integer)UpdateUserSettingsInput.this.presentation_color_id.value);
        }
        if (UpdateUserSettingsInput.this.timezone_id.defined) {
          writer.writeInt("timezone_id", (Integer)UpdateUserSettingsInput.this.timezone_id.value);
        }
        if (UpdateUserSettingsInput.this.currency_id.defined) {
          writer.writeInt("currency_id", (Integer)UpdateUserSettingsInput.this.currency_id.value);
        }
        if (UpdateUserSettingsInput.this.language_id.defined) {
          writer.writeInt("language_id", (Integer)UpdateUserSettingsInput.this.language_id.value);
        }
        // String fields follow in declaration order through writeString; a field left absent on
        // the builder produces no key at all.
        if (UpdateUserSettingsInput.this.facebook_profile.defined) {
          writer.writeString("facebook_profile", (String)UpdateUserSettingsInput.this.facebook_profile.value);
        }
        if (UpdateUserSettingsInput.this.instagram_profile.defined) {
          writer.writeString("instagram_profile", (String)UpdateUserSettingsInput.this.instagram_profile.value);
        }
        if (UpdateUserSettingsInput.this.linkedin_profile.defined) {
          writer.writeString("linkedin_profile", (String)UpdateUserSettingsInput.this.linkedin_profile.value);
        }
        if (UpdateUserSettingsInput.this.website.defined) {
          writer.writeString("website", (String)UpdateUserSettingsInput.this.website.value);
        }
        if (UpdateUserSettingsInput.this.ios_min_version.defined) {
          writer.writeString("ios_min_version", (String)UpdateUserSettingsInput.this.ios_min_version.value);
        }
        if (UpdateUserSettingsInput.this.android_min_version.defined) {
          writer.writeString("android_min_version", (String)UpdateUserSettingsInput.this.android_min_version.value);
        }
        if (UpdateUserSettingsInput.this.bio_title.defined) {
          writer.writeString("bio_title", (String)UpdateUserSettingsInput.this.bio_title.value);
        }
        if (UpdateUserSettingsInput.this.bio.defined) {
          writer.writeString("bio", (String)UpdateUserSettingsInput.this.bio.value);
        }
        if (UpdateUserSettingsInput.this.job_title.defined) {
          writer.writeString("job_title", (String)UpdateUserSettingsInput.this.job_title.value);
        }
        if (UpdateUserSettingsInput.this.license_type.defined) {
          writer.writeString("license_type", (String)UpdateUserSettingsInput.this.license_type.value);
        }
        if (UpdateUserSettingsInput.this.license_number.defined) {
          writer.writeString("license_number", (String)UpdateUserSettingsInput.this.license_number.value);
        }
        if (UpdateUserSettingsInput.this.presentation_cover_message.defined) {
          writer.writeString("presentation_cover_message", (String)UpdateUserSettingsInput.this.presentation_cover_message.value);
        }
        if (UpdateUserSettingsInput.this.ext_freshdesk_no.defined) {
          writer.writeString("ext_freshdesk_no", (String)UpdateUserSettingsInput.this.ext_freshdesk_no.value);
        }
        // Booleans come last through writeBoolean; an IOException from any earlier write stops the
        // remaining fields from being written and propagates to the caller of marshal.
        if (UpdateUserSettingsInput.this.is_session_reset.defined) {
          writer.writeBoolean("is_session_reset", (Boolean)UpdateUserSettingsInput.this.is_session_reset.value);
        }
        if (UpdateUserSettingsInput.this.is_under_construction.defined) {
          writer.writeBoolean("is_under_construction", (Boolean)UpdateUserSettingsInput.this.is_under_construction.value);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Computes the hash once: h starts at 1 and, for each of the nineteen fields in declaration
    // order, is multiplied by 1000003 and XORed with that field's hash, wrapping on int overflow.
    // If presentation_color_id hashed to 0, the second multiply would give 1000003 * 1000003 =
    // 1000006000009, which wraps to -721379959. Adding or reordering fields changes every hash, so
    // keep this list and equals in step.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= presentation_color_id.hashCode();
      h *= 1000003;
      h ^= timezone_id.hashCode();
      h *= 1000003;
      h ^= currency_id.hashCode();
      h *= 1000003;
      h ^= language_id.hashCode();
      h *= 1000003;
      h ^= facebook_profile.hashCode();
      h *= 1000003;
      h ^= instagram_profile.hashCode();
      h *= 1000003;
      h ^= linkedin_profile.hashCode();
      h *= 1000003;
      h ^= website.hashCode();
      h *= 1000003;
      h ^= ios_min_version.hashCode();
      h *= 1000003;
      h ^= android_min_version.hashCode();
      h *= 1000003;
      h ^= bio_title.hashCode();
      h *= 1000003;
      h ^= bio.hashCode();
      h *= 1000003;
      h ^= job_title.hashCode();
      h *= 1000003;
      h ^= license_type.hashCode();
      h *= 1000003;
      h ^= license_number.hashCode();
      h *= 1000003;
      h ^= presentation_cover_message.hashCode();
      h *= 1000003;
      h ^= ext_freshdesk_no.hashCode();
      h *= 1000003;
      h ^= is_session_reset.hashCode();
      h *= 1000003;
      h ^= is_under_construction.hashCode();
      // The value is written before the volatile flag, so a thread that reads the flag as true
      // also sees the finished hash; a race only means two threads compute the same number.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuit avoids nineteen wrapper comparisons when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // instanceof rejects null and any other type; the class is final, so no subclass with extra
    // state can pass this check.
    if (o instanceof UpdateUserSettingsInput) {
      UpdateUserSettingsInput that = (UpdateUserSettingsInput) o;
      // && stops at the first mismatching field; wrappers are compared with Input.equals in the
      // same order hashCode mixes them.
      return this.presentation_color_id.equals(that.presentation_color_id)
       && this.timezone_id.equals(that.timezone_id)
       && this.currency_id.equals(that.currency_id)
       && this.language_id.equals(that.language_id)
       && this.facebook_profile.equals(that.facebook_profile)
       && this.instagram_profile.equals(that.instagram_profile)
       && this.linkedin_profile.equals(that.linkedin_profile)
       && this.website.equals(that.website)
       && this.ios_min_version.equals(that.ios_min_version)
       && this.android_min_version.equals(that.android_min_version)
       && this.bio_title.equals(that.bio_title)
       && this.bio.equals(that.bio)
       && this.job_title.equals(that.job_title)
       && this.license_type.equals(that.license_type)
       && this.license_number.equals(that.license_number)
       && this.presentation_cover_message.equals(that.presentation_cover_message)
       && this.ext_freshdesk_no.equals(that.ext_freshdesk_no)
       && this.is_session_reset.equals(that.is_session_reset)
       && this.is_under_construction.equals(that.is_under_construction);
    }
    return false;
  }

  public static final class Builder {
    /**
     * All builder fields start absent, so any setting never touched is left out of the written
     * object.
     */
    private Input<Integer> presentation_color_id = Input.absent();

    private Input<Integer> timezone_id = Input.absent();

    private Input<Integer> currency_id = Input.absent();

    private Input<Integer> language_id = Input.absent();

    private Input<String> facebook_profile = Input.absent();

    private Input<String> instagram_profile = Input.absent();

    private Input<String> linkedin_profile = Input.absent();

    private Input<String> website = Input.absent();

    private Input<String> ios_min_version = Input.absent();

    private Input<String> android_min_version = Input.absent();

    private Input<String> bio_title = Input.absent();

    private Input<String> bio = Input.absent();

    private Input<String> job_title = Input.absent();

    private Input<String> license_type = Input.absent();

    private Input<String> license_number = Input.absent();

    private Input<String> presentation_cover_message = Input.absent();

    private Input<String> ext_freshdesk_no = Input.absent();

    private Input<Boolean> is_session_reset = Input.absent();

    private Input<Boolean> is_under_construction = Input.absent();

    Builder() {
    }

    /**
     * Plain setters wrap with Input.fromNullable, which marks the field defined even for a null
     * argument, so presentation_color_id(null) sends an explicit null instead of omitting it.
     */
    public Builder presentation_color_id(Integer presentation_color_id) {
      this.presentation_color_id = Input.fromNullable(presentation_color_id);
      return this;
    }

    public Builder timezone_id(Integer timezone_id) {
      this.timezone_id = Input.fromNullable(timezone_id);
      return this;
    }

    public Builder currency_id(Integer currency_id) {
      this.currency_id = Input.fromNullable(currency_id);
      return this;
    }

    public Builder language_id(Integer language_id) {
      this.language_id = Input.fromNullable(language_id);
      return this;
    }

    /**
     * Facebook profile url
     */
    public Builder facebook_profile(String facebook_profile) {
      // Each setter returns this for chaining; calling the same setter twice keeps only the last
      // value.
      this.facebook_profile = Input.fromNullable(facebook_profile);
      return this;
    }

    /**
     * Instagram profile url
     */
    public Builder instagram_profile(String instagram_profile) {
      this.instagram_profile = Input.fromNullable(instagram_profile);
      return this;
    }

    /**
     * Linkedin profile url
     */
    public Builder linkedin_profile(String linkedin_profile) {
      this.linkedin_profile = Input.fromNullable(linkedin_profile);
      return this;
    }

    /**
     * Agent's website url
     */
    public Builder website(String website) {
      this.website = Input.fromNullable(website);
      return this;
    }

    /**
     * iOS minimum version required to use the agent app
     */
    public Builder ios_min_version(String ios_min_version) {
      this.ios_min_version = Input.fromNullable(ios_min_version);
      return this;
    }

    /**
     * Android minimum version required to use the agent app
     */
    public Builder android_min_version(String android_min_version) {
      this.android_min_version = Input.fromNullable(android_min_version);
      return this;
    }

    /**
     * Bio title
     */
    public Builder bio_title(String bio_title) {
      this.bio_title = Input.fromNullable(bio_title);
      return this;
    }

    /**
     * Bio description
     */
    public Builder bio(String bio) {
      this.bio = Input.fromNullable(bio);
      return this;
    }

    /**
     * User job title
     */
    public Builder job_title(String job_title) {
      this.job_title = Input.fromNullable(job_title);
      return this;
    }

    /**
     * License type
     */
    public Builder license_type(String license_type) {
      this.license_type = Input.fromNullable(license_type);
      return this;
    }

    /**
     * License number
     */
    public Builder license_number(String license_number) {
      this.license_number = Input.fromNullable(license_number);
      return this;
    }

    /**
     * Message shown on presentation cover page
     */
    public Builder presentation_cover_message(String presentation_cover_message) {
      this.presentation_cover_message = Input.fromNullable(presentation_cover_message);
      return this;
    }

    /**
     * Freshdesk number
     */
    public Builder ext_freshdesk_no(String ext_freshdesk_no) {
      this.ext_freshdesk_no = Input.fromNullable(ext_freshdesk_no);
      return this;
    }

    /**
     * True to check for session reset
     */
    public Builder is_session_reset(Boolean is_session_reset) {
      // Passing Boolean.FALSE and passing null differ: the first writes false, the second writes a
      // null value; to omit the field, skip this call or pass Input.absent() to
      // is_session_resetInput.
      this.is_session_reset = Input.fromNullable(is_session_reset);
      return this;
    }

    /**
     * True to show "under construction" for website
     */
    public Builder is_under_construction(Boolean is_under_construction) {
      this.is_under_construction = Input.fromNullable(is_under_construction);
      return this;
    }

    /**
     * The *Input variants take a ready wrapper, which is how a caller resets a field to absent,
     * e.g. presentation_color_idInput(Input.absent()) after presentation_color_id(5).
     */
    public Builder presentation_color_idInput(Input<Integer> presentation_color_id) {
      // checkNotNull throws a NullPointerException with the given message when the wrapper itself
      // is null, so the built object never holds a null wrapper.
      this.presentation_color_id = Utils.checkNotNull(presentation_color_id, "presentation_color_id == null");
      return this;
    }

    public Builder timezone_idInput(Input<Integer> timezone_id) {
      this.timezone_id = Utils.checkNotNull(timezone_id, "timezone_id == null");
      return this;
    }

    public Builder currency_idInput(Input<Integer> currency_id) {
      this.currency_id = Utils.checkNotNull(currency_id, "currency_id == null");
      return this;
    }

    public Builder language_idInput(Input<Integer> language_id) {
      this.language_id = Utils.checkNotNull(language_id, "language_id == null");
      return this;
    }

    /**
     * Facebook profile url
     */
    public Builder facebook_profileInput(Input<String> facebook_profile) {
      this.facebook_profile = Utils.checkNotNull(facebook_profile, "facebook_profile == null");
      return this;
    }

    /**
     * Instagram profile url
     */
    public Builder instagram_profileInput(Input<String> instagram_profile) {
      this.instagram_profile = Utils.checkNotNull(instagram_profile, "instagram_profile == null");
      return this;
    }

    /**
     * Linkedin profile url
     */
    public Builder linkedin_profileInput(Input<String> linkedin_profile) {
      this.linkedin_profile = Utils.checkNotNull(linkedin_profile, "linkedin_profile == null");
      return this;
    }

    /**
     * Agent's website url
     */
    public Builder websiteInput(Input<String> website) {
      this.website = Utils.checkNotNull(website, "website == null");
      return this;
    }

    /**
     * iOS minimum version required to use the agent app
     */
    public Builder ios_min_versionInput(Input<String> ios_min_version) {
      this.ios_min_version = Utils.checkNotNull(ios_min_version, "ios_min_version == null");
      return this;
    }

    /**
     * Android minimum version required to use the agent app
     */
    public Builder android_min_versionInput(Input<String> android_min_version) {
      this.android_min_version = Utils.checkNotNull(android_min_version, "android_min_version == null");
      return this;
    }

    /**
     * Bio title
     */
    public Builder bio_titleInput(Input<String> bio_title) {
      this.bio_title = Utils.checkNotNull(bio_title, "bio_title == null");
      return this;
    }

    /**
     * Bio description
     */
    public Builder bioInput(Input<String> bio) {
      this.bio = Utils.checkNotNull(bio, "bio == null");
      return this;
    }

    /**
     * User job title
     */
    public Builder job_titleInput(Input<String> job_title) {
      this.job_title = Utils.checkNotNull(job_title, "job_title == null");
      return this;
    }

    /**
     * License type
     */
    public Builder license_typeInput(Input<String> license_type) {
      this.license_type = Utils.checkNotNull(license_type, "license_type == null");
      return this;
    }

    /**
     * License number
     */
    public Builder license_numberInput(Input<String> license_number) {
      this.license_number = Utils.checkNotNull(license_number, "license_number == null");
      return this;
    }

    /**
     * Message shown on presentation cover page
     */
    public Builder presentation_cover_messageInput(
        Input<String> presentation_cover_message) {
      this.presentation_cover_message = Utils.checkNotNull(presentation_cover_message, "presentation_cover_message == null");
      return this;
    }

    /**
     * Freshdesk number
     */
    public Builder ext_freshdesk_noInput(Input<String> ext_freshdesk_no) {
      this.ext_freshdesk_no = Utils.checkNotNull(ext_freshdesk_no, "ext_freshdesk_no == null");
      return this;
    }

    /**
     * True to check for session reset
     */
    public Builder is_session_resetInput(Input<Boolean> is_session_reset) {
      this.is_session_reset = Utils.checkNotNull(is_session_reset, "is_session_reset == null");
      return this;
    }

    /**
     * True to show "under construction" for website
     */
    public Builder is_under_constructionInput(Input<Boolean> is_under_construction) {
      this.is_under_construction = Utils.checkNotNull(is_under_construction, "is_under_construction == null");
      return this;
    }

    /**
     * Copies the current wrapper references into a new immutable object; the builder remains
     * usable, and later setter calls do not change instances already built.
     */
    public UpdateUserSettingsInput build() {
      // Arguments must follow the constructor's parameter order exactly; a new field has to be
      // inserted at the same position here and in the constructor signature.
      return new UpdateUserSettingsInput(presentation_color_id, timezone_id, currency_id, language_id, facebook_profile, instagram_profile, linkedin_profile, website, ios_min_version, android_min_version, bio_title, bio, job_title, license_type, license_number, presentation_cover_message, ext_freshdesk_no, is_session_reset, is_under_construction);
    }
  }
}
