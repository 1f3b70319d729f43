/*
 * Models one notification record read from a GraphQL response, together with a nested routable
 * object that may carry Listing or Buyer fragment data. Mapper reads each field from a
 * ResponseReader in the order of $responseFields and passes the values to the constructor, and the
 * anonymous marshaller writes them back in that same order. Builder and toBuilder produce modified
 * copies of the immutable instances. Routable and its Fragments repeat the same read, write, build
 * and compare pattern one and two levels down. Each of the three value classes lazily caches its
 * toString and hashCode.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseField.Condition;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;
import type.NotificationName;

/**
 * Immutable holder for the notification fields: all data fields are final and set once, by the
 * constructor, Builder.build or Mapper.map.
 */
public class NotificationGroupedFragment implements GraphqlFragment {
  /**
   * GraphQL text of the selection this class mirrors. Each top-level field here has a matching
   * entry in $responseFields. The routable selection adds two fragment spreads, whose results are
   * held by Routable.Fragments.
   */
  public static final String FRAGMENT_DEFINITION = "fragment notificationGroupedFragment on Notification {\n"
      + "  __typename\n"
      + "  id\n"
      + "  sender_id\n"
      + "  recipient_id\n"
      + "  name\n"
      + "  route\n"
      + "  routable_type\n"
      + "  routable_id\n"
      + "  title\n"
      + "  content\n"
      + "  rich_content\n"
      + "  payload\n"
      + "  scheduled_at\n"
      + "  queued_at\n"
      + "  notified_at\n"
      + "  read_at\n"
      + "  failed_at\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  deleted_at\n"
      + "  unread_count\n"
      + "  routable {\n"
      + "    __typename\n"
      + "    ...fragmentNotificationListing\n"
      + "    ...fragmentNotificationBuyer\n"
      + "  }\n"
      + "}";

  /**
   * Field descriptors shared by the marshaller and by Mapper, which both address them by index, so
   * the order here must match the read and write calls. The fourth argument marks a field as
   * optional. Only __typename and id are false, and these are the two values the constructor
   * null-checks. id and the timestamp fields are custom scalars, so reading and writing them
   * depends on the adapters registered for CustomType.ID and CustomType.DATETIME.
   */
  final static ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<Condition>emptyList()),
    ResponseField.forInt("sender_id", "sender_id", null, true, Collections.<Condition>emptyList()),
    ResponseField.forInt("recipient_id", "recipient_id", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("route", "route", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("routable_type", "routable_type", null, true, Collections.<Condition>emptyList()),
    ResponseField.forInt("routable_id", "routable_id", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("content", "content", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("rich_content", "rich_content", null, true, Collections.<Condition>emptyList()),
    ResponseField.forString("payload", "payload", null, true, Collections.<Condition>emptyList()),
    ResponseField.forCustomType("scheduled_at", "scheduled_at", null, true, CustomType.DATETIME, Collections.<Condition>emptyList()),
    ResponseField.forCustomType("queued_at", "queued_at", null, true, CustomType.DATETIME, Collections.<Condition>emptyList()),
    ResponseField.forCustomType("notified_at", "notified_at", null, true, CustomType.DATETIME, Collections.<Condition>emptyList()),
    ResponseField.forCustomType("read_at", "read_at", null, true, CustomType.DATETIME, Collections.<Condition>emptyList()),
    ResponseField.forCustomType("failed_at", "failed_at", null, true, CustomType.DATETIME, Collections.<Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.<Condition>emptyList()),
    ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATETIME, Collections.<Condition>emptyList()),
    ResponseField.forCustomType("deleted_at", "deleted_at", null, true, CustomType.DATETIME, Collections.<Condition>emptyList()),
    ResponseField.forInt("unread_count", "unread_count", null, true, Collections.<Condition>emptyList()),
    ResponseField.forObject("routable", "routable", null, true, Collections.<Condition>emptyList())
  };

  final String __typename;

  /**
   * Read through the CustomType.ID scalar but stored as a String.
   */
  final String id;

  final Integer sender_id;

  final Integer recipient_id;

  /**
   * Parsed from the raw string in Mapper.map and turned back into that string by rawValue() when
   * marshalled.
   */
  final NotificationName name;

  final String route;

  final String routable_type;

  final Integer routable_id;

  final String title;

  final String content;

  final String rich_content;

  final String payload;

  /**
   * This and the other timestamp fields are typed Object, because their concrete class depends on
   * whatever adapter handles CustomType.DATETIME. equals and hashCode therefore rely on that
   * class's own implementations.
   */
  final Object scheduled_at;

  final Object queued_at;

  final Object notified_at;

  final Object read_at;

  final Object failed_at;

  final Object created_at;

  final Object updated_at;

  final Object deleted_at;

  /**
   * Plain nullable count taken from the response; it is not derived from any other field here.
   */
  final Integer unread_count;

  /**
   * Nested object that holds its own __typename plus the Listing and Buyer fragment data.
   */
  final Routable routable;

  /**
   * Lazily built string form. It is transient so serialization skips it, and volatile so that
   * another thread sees a completed value once it is assigned.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. It is valid only while $hashCodeMemoized is true, because 0 is itself a possible
   * hash and cannot serve as a "not yet computed" marker.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and id are required. Every other argument may be null and is stored exactly as
   * given.
   */
  public NotificationGroupedFragment(@NotNull String __typename, @NotNull String id,
      @Nullable Integer sender_id, @Nullable Integer recipient_id, @Nullable NotificationName name,
      @Nullable String route, @Nullable String routable_type, @Nullable Integer routable_id,
      @Nullable String title, @Nullable String content, @Nullable String rich_content,
      @Nullable String payload, @Nullable Object scheduled_at, @Nullable Object queued_at,
      @Nullable Object notified_at, @Nullable Object read_at, @Nullable Object failed_at,
      @Nullable Object created_at, @Nullable Object updated_at, @Nullable Object deleted_at,
      @Nullable Integer unread_count, @Nullable Routable routable) {
    // Utils.checkNotNull rejects a null with the quoted message, so a missing required field fails
    // here rather than later in equals or hashCode, which dereference these two fields without
    // checks.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.sender_id = sender_id;
    this.recipient_id = recipient_id;
    this.name = name;
    this.route = route;
    this.routable_type = routable_type;
    this.routable_id = routable_id;
    this.title = title;
    this.content = content;
    this.rich_content = rich_content;
    this.payload = payload;
    this.scheduled_at = scheduled_at;
    this.queued_at = queued_at;
    this.notified_at = notified_at;
    this.read_at = read_at;
    this.failed_at = failed_at;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.deleted_at = deleted_at;
    this.unread_count = unread_count;
    this.routable =routable;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable Integer sender_id() {
    return this.sender_id;
  }

  public @Nullable Integer recipient_id() {
    return this.recipient_id;
  }

  public @Nullable NotificationName name() {
    return this.name;
  }

  public @Nullable String route() {
    return this.route;
  }

  public @Nullable String routable_type() {
    return this.routable_type;
  }

  public @Nullable Integer routable_id() {
    return this.routable_id;
  }

  public @Nullable String title() {
    return this.title;
  }

  public @Nullable String content() {
    return this.content;
  }

  public @Nullable String rich_content() {
    return this.rich_content;
  }

  public @Nullable String payload() {
    return this.payload;
  }

  public @Nullable Object scheduled_at() {
    return this.scheduled_at;
  }

  public @Nullable Object queued_at() {
    return this.queued_at;
  }

  public @Nullable Object notified_at() {
    return this.notified_at;
  }

  public @Nullable Object read_at() {
    return this.read_at;
  }

  public @Nullable Object failed_at() {
    return this.failed_at;
  }

  public @Nullable Object created_at() {
    return this.created_at;
  }

  public @Nullable Object updated_at() {
    return this.updated_at;
  }

  public @Nullable Object deleted_at() {
    return this.deleted_at;
  }

  public @Nullable Integer unread_count() {
    return this.unread_count;
  }

  public @Nullable Routable routable() {
    return this.routable;
  }

  /**
   * Returns a fresh marshaller that captures this instance and replays its fields into a
   * ResponseWriter in $responseFields order.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
       public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast is needed because writeCustom takes a CustomTypeField, and the array is
        // declared with the ResponseField base type even though this entry was built with
        // forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeInt($responseFields[2], sender_id);
        writer.writeInt($responseFields[3], recipient_id);
        // The enum is written as its raw string, which mirrors the safeValueOf conversion in
        // Mapper.map. A null name is written as null.
        writer.writeString($responseFields[4], name != null ? name.rawValue() : null);
        writer.writeString($responseFields[5], route);
        writer.writeString($responseFields[6], routable_type);
        writer.writeInt($responseFields[7], routable_id);
        writer.writeString($responseFields[8], title);
        writer.writeString($responseFields[9], content);
        writer.writeString($responseFields[10], rich_content);
        writer.writeString($responseFields[11], payload);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[12], scheduled_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[13], queued_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[14], notified_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[15], read_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[16], failed_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[17], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[18], updated_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[19], deleted_at);
        writer.writeInt($responseFields[20], unread_count);
        // The nested object is written through its own marshaller. When routable is null, null is
        // passed so the writer records an absent object.
        writer.writeObject($responseFields[21], routable != null ? routable.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built on first call only. Two threads racing here may each build the string, but they
    // produce the same text from the same final fields, so either assignment gives the same
    // result.
    if ($toString == null) {
      $toString = "NotificationGroupedFragment{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "sender_id=" + sender_id + ", "
        + "recipient_id=" + recipient_id + ", "
        + "name=" + name + ", "
        + "route=" + route + ", "
        + "routable_type=" + routable_type + ", "
        + "routable_id=" + routable_id + ", "
        + "title=" + title + ", "
        + "content=" + content + ", "
        + "rich_content=" + rich_content + ", "
        + "payload=" + payload + ", "
        + "scheduled_at=" + scheduled_at + ", "
        + "queued_at=" + queued_at + ", "
        + "notified_at=" + notified_at + ", "
        + "read_at=" + read_at + ", "
        + "failed_at=" + failed_at + ", "
        + "created_at=" + created_at + ", "
        + "updated_at=" + updated_at + ", "
        + "deleted_at=" + deleted_at + ", "
        + "unread_count=" + unread_count + ", "
        + "routable=" + routable
        + "}";
    }
    return this.$toString;
  }

  /**
   * Compares every field, using a null-aware check for each nullable one. __typename and id are
   * compared directly, since the constructor never lets them be null.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NotificationGroupedFragment) {
      NotificationGroupedFragment that = (NotificationGroupedFragment) o;
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.sender_id == null ? that.sender_id == null : this.sender_id.equals(that.sender_id))
       && (this.recipient_id == null ? that.recipient_id == null : this.recipient_id.equals(that.recipient_id))
       && (this.name == null ? that.name == null : this.name.equals(that.name))
       && (this.route == null ? that.route == null : this.route.equals(that.route))
       && (this.routable_type == null ? that.routable_type == null : this.routable_type.equals(that.routable_type))
       && (this.routable_id == null ? that.routable_id == null : this.routable_id.equals(that.routable_id))
       && (this.title == null ? that.title == null : this.title.equals(that.title))
       && (this.content == null ? that.content == null : this.content.equals(that.content))
       && (this.rich_content == null ? that.rich_content == null : this.rich_content.equals(that.rich_content))
       && (this.payload == null ? that.payload == null : this.payload.equals(that.payload))
       && (this.scheduled_at == null ? that.scheduled_at == null : this.scheduled_at.equals(that.scheduled_at))
       && (this.queued_at == null ? that.queued_at == null : this.queued_at.equals(that.queued_at))
       && (this.notified_at == null ? that.notified_at == null : this.notified_at.equals(that.notified_at))
       && (this.read_at == null ? that.read_at == null : this.read_at.equals(that.read_at))
       && (this.failed_at == null ? that.failed_at == null : this.failed_at.equals(that.failed_at))
       && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
       && (this.updated_at == null ? that.updated_at == null : this.updated_at.equals(that.updated_at))
       && (this.deleted_at == null ? that.deleted_at == null : this.deleted_at.equals(that.deleted_at))
       && (this.unread_count == null ? that.unread_count == null : this.unread_count.equals(that.unread_count))
       && (this.routable == null ? that.routable == null : this.routable.equals(that.routable));
    }
    return false;
  }

  /**
   * Combines the fields in declaration order and caches the result, which is sound because every
   * input field is final.
   */
  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash. Starting from h = 1, the
    // first multiplication gives 1000003, which is then XORed with __typename.hashCode(). Products
    // overflow and wrap in int arithmetic, which is expected. A null field adds 0 but still takes
    // part in a multiplication, so a value's position affects the hash and swapping two fields
    // usually changes it.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (sender_id == null) ? 0 : sender_id.hashCode();
      h *= 1000003;
      h ^= (recipient_id == null) ? 0 : recipient_id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (route == null) ? 0 : route.hashCode();
      h *= 1000003;
      h ^= (routable_type == null) ? 0 : routable_type.hashCode();
      h *= 1000003;
      h ^= (routable_id == null) ? 0 : routable_id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (content == null) ? 0 : content.hashCode();
      h *= 1000003;
      h ^= (rich_content == null) ? 0 : rich_content.hashCode();
      h *= 1000003;
      h ^= (payload == null) ? 0 : payload.hashCode();
      h *= 1000003;
      h ^= (scheduled_at == null) ? 0 : scheduled_at.hashCode();
      h *= 1000003;
      h ^= (queued_at == null) ? 0 : queued_at.hashCode();
      h *= 1000003;
      h ^= (notified_at == null) ? 0 : notified_at.hashCode();
      h *= 1000003;
      h ^= (read_at == null) ? 0 : read_at.hashCode();
      h *= 1000003;
      h ^= (failed_at == null) ? 0 : failed_at.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      h *= 1000003;
      h ^= (deleted_at == null) ? 0 : deleted_at.hashCode();
      h *= 1000003;
      h ^= (unread_count == null) ? 0 : unread_count.hashCode();
      h *= 1000003;
      h ^= (routable == null) ? 0 : routable.hashCode();
      // The hash is stored before the flag is set. A thread that sees the flag as true therefore
      // also reads the finished hash, because both fields are volatile.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field into a new Builder so the caller can change a few values and build a new
   * instance. The Routable is passed by reference, not rebuilt.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(__typename)
      .id(id)
      .sender_id(sender_id)
      .recipient_id(recipient_id)
      .name(this.name)
      .route(route)
      .routable_type(routable_type)
      .routable_id(routable_id)
      .title(title)
      .content(content)
      .rich_content(rich_content)
      .payload(payload)
      .scheduled_at(scheduled_at)
      .queued_at(queued_at)
      .notified_at(notified_at)
      .read_at(read_at)
      .failed_at(failed_at)
      .created_at(created_at)
      .updated_at(updated_at)
      .deleted_at(deleted_at)
      .unread_count(unread_count)
      .routable(this.routable);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable staging area for an instance. Nothing is checked until build(), so the setters can be
   * called in any order and can overwrite one another.
   */
  public static final class Builder {
    private @NotNull String __typename;

    private @NotNull String id;

    private @Nullable Integer sender_id;

    private @Nullable Integer recipient_id;

    private @Nullable NotificationName name;

    private @Nullable String route;

    private @Nullable String routable_type;

    private @Nullable Integer routable_id;

    private @Nullable String title;

    private @Nullable String content;

    private @Nullable String rich_content;

    private @Nullable String payload;

    private @Nullable Object scheduled_at;

    private @Nullable Object queued_at;

    private @Nullable Object notified_at;

    private @Nullable Object read_at;

    private @Nullable Object failed_at;

    private @Nullable Object created_at;

    private @Nullable Object updated_at;

    private @Nullable Object deleted_at;

    private @Nullable Integer unread_count;

    private @Nullable Routable routable;

    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder sender_id(@Nullable Integer sender_id) {
      this.sender_id = sender_id;
      return this;
    }

    public Builder recipient_id(@Nullable Integer recipient_id) {
      this.recipient_id = recipient_id;
      return this;
    }

    public Builder name(@Nullable NotificationName name) {
      this.name = name;
      return this;
    }

    public Builder route(@Nullable String route) {
      this.route = route;
      return this;
    }

    public Builder routable_type(@Nullable String routable_type) {
      this.routable_type = routable_type;
      return this;
    }

    public Builder routable_id(@Nullable Integer routable_id) {
      this.routable_id = routable_id;
      return this;
    }

    public Builder title(@Nullable String title) {
      this.title = title;
      return this;
    }

    public Builder content(@Nullable String content) {
      this.content = content;
      return this;
    }

    public Builder rich_content(@Nullable String rich_content) {
      this.rich_content = rich_content;
      return this;
    }

    public Builder payload(@Nullable String payload) {
      this.payload = payload;
      return this;
    }

    public Builder scheduled_at(@Nullable Object scheduled_at) {
      this.scheduled_at = scheduled_at;
      return this;
    }

    public Builder queued_at(@Nullable Object queued_at) {
      this.queued_at = queued_at;
      return this;
    }

    public Builder notified_at(@Nullable Object notified_at) {
      this.notified_at = notified_at;
      return this;
    }

    public Builder read_at(@Nullable Object read_at) {
      this.read_at = read_at;
      return this;
    }

    public Builder failed_at(@Nullable Object failed_at) {
      this.failed_at = failed_at;
      return this;
    }

    public Builder created_at(@Nullable Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(@Nullable Object updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder deleted_at(@Nullable Object deleted_at) {
      this.deleted_at = deleted_at;
      return this;
    }

    public Builder unread_count(@Nullable Integer unread_count) {
      this.unread_count = unread_count;
      return this;
    }

    public Builder routable(@Nullable Routable routable) {
      this.routable = routable;
      return this;
    }

    /**
     * Edits the nested routable in place. It starts from the current routable's values, or from an
     * empty Routable.Builder when none is set, passes that builder to the mutator, and stores the
     * rebuilt result. For example, a mutator that only sets __typename on an existing routable
     * keeps that routable's fragments.
     */
    public Builder routable(@NotNull Mutator<Routable.Builder> routableMutator) {
      Utils.checkNotNull(routableMutator, "mutator == null");
      // Starting from toBuilder keeps the existing values. A fresh builder would also need
      // __typename and fragments set by the mutator, or the build() on the next lines fails its
      // checks.
      Routable.Builder routableBuilder = routable != null ? routable.toBuilder() : Routable.builder();
      routableMutator.accept(routableBuilder);
      this.routable = routableBuilder.build();
      return this;
    }

    /**
     * Repeats the constructor's required-field checks and then delegates to the constructor with
     * the staged values.
     */
    public NotificationGroupedFragment build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new NotificationGroupedFragment(__typename, id, sender_id, recipient_id, name, route, routable_type, routable_id, title, content, rich_content, payload, scheduled_at, queued_at, notified_at, read_at, failed_at, created_at, updated_at, deleted_at, unread_count, routable);
    }
  }

  /**
   * Builds an instance from a ResponseReader positioned on a Notification object. It reads each
   * field by the same $responseFields index the marshaller writes with.
   */
  public static final class Mapper implements ResponseFieldMapper<NotificationGroupedFragment> {
    /**
     * One nested mapper is created per Mapper and reused for every routable read.
     */
    final Routable.Mapper routableFieldMapper = new Routable.Mapper();

    @Override
    public NotificationGroupedFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns a value of generic type, inferred here as String. Its actual class
      // comes from the adapter for CustomType.ID.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final Integer sender_id = reader.readInt($responseFields[2]);
      final Integer recipient_id = reader.readInt($responseFields[3]);
      final NotificationName name;
      // The name is read as a plain string first, because the response carries the raw value and
      // not the enum.
      String $name = reader.readString($responseFields[4]);
      // A null raw value stays null. Otherwise NotificationName.safeValueOf converts the string.
      name = $name != null ? NotificationName.safeValueOf($name) : null;
      final String route = reader.readString($responseFields[5]);
      final String routable_type = reader.readString($responseFields[6]);
      final Integer routable_id = reader.readInt($responseFields[7]);
      final String title = reader.readString($responseFields[8]);
      final String content = reader.readString($responseFields[9]);
      final String rich_content = reader.readString($responseFields[10]);
      final String payload = reader.readString($responseFields[11]);
      final Object scheduled_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]);
      final Object queued_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[13]);
      final Object notified_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[14]);
      final Object read_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[15]);
      final Object failed_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[16]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[17]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[18]);
      final Object deleted_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[19]);
      final Integer unread_count = reader.readInt($responseFields[20]);
      // readObject hands the callback a reader scoped to the nested routable object. The mapper
      // then reads __typename and the fragments from that object, not from the notification.
      final Routable routable = reader.readObject($responseFields[21], new ResponseReader.ObjectReader<Routable>() {
        @Override
        public Routable read(ResponseReader reader) {
          return routableFieldMapper.map(reader);
        }
      });
      // Passes the values straight to the constructor, so a response lacking __typename or id
      // fails the constructor's null checks.
      return new NotificationGroupedFragment(__typename, id, sender_id, recipient_id, name, route, routable_type, routable_id, title, content, rich_content, payload, scheduled_at, queued_at, notified_at, read_at, failed_at, created_at, updated_at, deleted_at, unread_count, routable);
    }
  }

  /**
   * Value class for the routable object. It holds the concrete __typename and a Fragments holder
   * for the type-conditioned fragment data.
   */
  public static class Routable {
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<Condition>emptyList())
    };

    final String __typename;

    /**
     * Never null once constructed. The fragment slots inside it may each be null.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. An object that matched neither fragment still needs a Fragments
     * with two null slots.
     */
    public Routable(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename and then lets Fragments write into the same writer. Fragment fields
     * therefore land at this object's level rather than under a further nested object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
         public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      // Lazy, like the outer toString. The cached text includes Fragments.toString as it was at
      // first call, which stays valid because all fields are final.
      if ($toString == null) {
        $toString = "Routable{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return this.$toString;
    }

    /**
     * Equal when the __typename matches and the Fragments are equal. Neither field can be null
     * here.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Routable) {
        Routable that = (Routable) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the outer class, over two fields. h is 1000003 ^
      // __typename.hashCode() before the second multiplication.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies both fields, so a mutator used on the result starts from the current fragments.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .fragments(fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Both staged fields start null, and build() rejects either one being unset.
     */
    public static final class Builder {
      private @NotNull String __typename;

      private @NotNull Fragments fragments;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(@NotNull Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Starts from the current fragments, or from an empty Fragments builder whose slots are both
       * null. The mutator edits that builder, and the result replaces the stored fragments.
       */
      public Builder fragments(@NotNull Mutator<Fragments.Builder> fragmentsMutator) {
        Utils.checkNotNull(fragmentsMutator, "mutator == null");
        Fragments.Builder fragmentsBuilder = fragments != null ? fragments.toBuilder() : Fragments.builder();
        fragmentsMutator.accept(fragmentsBuilder);
        this.fragments = fragmentsBuilder.build();
        return this;
      }

      /**
       * Checks both required fields before construction, so the constructor's checks never see a
       * null from here.
       */
      public Routable build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Routable(__typename, fragments);
      }
    }

    /**
     * Reads a routable object. The same reader is given to the Fragments mapper, because fragment
     * fields sit beside __typename in this object.
     */
    public static final class Mapper implements ResponseFieldMapper<Routable> {
      /**
       * Created once per Mapper and reused for each routable object it maps.
       */
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Routable map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // No nested readObject happens here. Fragments.Mapper reads the fragment data from the
        // current object directly.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Routable(__typename, fragments);
      }
    }

    /**
     * Holds the results of the two fragment spreads on routable. Either one may be null when the
     * object's type does not satisfy that fragment's type condition.
     */
    public static class Fragments {
      final FragmentNotificationListing fragmentNotificationListing;

      final FragmentNotificationBuyer fragmentNotificationBuyer;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable FragmentNotificationListing fragmentNotificationListing,
          @Nullable FragmentNotificationBuyer fragmentNotificationBuyer) {
        this.fragmentNotificationListing = fragmentNotificationListing;
        this.fragmentNotificationBuyer = fragmentNotificationBuyer;
      }

      public @Nullable FragmentNotificationListing fragmentNotificationListing() {
        return this.fragmentNotificationListing;
      }

      public @Nullable FragmentNotificationBuyer fragmentNotificationBuyer() {
        return this.fragmentNotificationBuyer;
      }

      /**
       * Writes each non-null fragment through its own marshaller into the shared writer. An absent
       * fragment writes nothing at all, not a null entry.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
           public void marshal(ResponseWriter writer) {
            // A local copy is taken before the null check and the use, so both refer to the same
            // value.
            final FragmentNotificationListing $fragmentNotificationListing = fragmentNotificationListing;
            if ($fragmentNotificationListing != null) {
              writer.writeFragment($fragmentNotificationListing.marshaller());
            }
            final FragmentNotificationBuyer $fragmentNotificationBuyer = fragmentNotificationBuyer;
            if ($fragmentNotificationBuyer != null) {
              writer.writeFragment($fragmentNotificationBuyer.marshaller());
            }
          }
        };
      }

      @Override
      public String toString() {
        // Lazily built. A null fragment appears as the text "null".
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentNotificationListing=" + fragmentNotificationListing + ", "
            + "fragmentNotificationBuyer=" + fragmentNotificationBuyer
            + "}";
        }
        return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        // Both slots are compared with null-aware checks, so two holders with both slots null are
        // equal.
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return (this.fragmentNotificationListing == null ? that.fragmentNotificationListing == null : this.fragmentNotificationListing.equals(that.fragmentNotificationListing))
           && (this.fragmentNotificationBuyer == null ? that.fragmentNotificationBuyer == null : this.fragmentNotificationBuyer.equals(that.fragmentNotificationBuyer));
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Null slots contribute 0 but still shift the hash through the multiplication. As a
        // result, a holder with only a listing and one with only a buyer usually hash differently,
        // even when the two fragments' own hashes are equal.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (fragmentNotificationListing == null) ? 0 : fragmentNotificationListing.hashCode();
          h *= 1000003;
          h ^= (fragmentNotificationBuyer == null) ? 0 : fragmentNotificationBuyer.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Copies both slots, so a mutator can replace one fragment and keep the other.
       */
      public Builder toBuilder() {
        return new Builder()
          .fragmentNotificationListing(fragmentNotificationListing)
          .fragmentNotificationBuyer(fragmentNotificationBuyer);
      }

      public static Builder builder() {
        return new Builder();
      }

      /**
       * Both slots are optional. build() performs no checks and always returns a holder.
       */
      public static final class Builder {
        private @Nullable FragmentNotificationListing fragmentNotificationListing;

        private @Nullable FragmentNotificationBuyer fragmentNotificationBuyer;

        Builder() {
        }

        public Builder fragmentNotificationListing(
            @Nullable FragmentNotificationListing fragmentNotificationListing) {
          this.fragmentNotificationListing = fragmentNotificationListing;
          return this;
        }

        public Builder fragmentNotificationBuyer(
            @Nullable FragmentNotificationBuyer fragmentNotificationBuyer) {
          this.fragmentNotificationBuyer = fragmentNotificationBuyer;
          return this;
        }

        /**
         * Unset slots are passed as null, which the Fragments constructor accepts.
         */
        public Fragments build() {
          return new Fragments(fragmentNotificationListing, fragmentNotificationBuyer);
        }
      }

      /**
       * Reads the two type-conditioned fragments from a reader positioned on the routable object.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * Each entry carries a type condition, Listing for index 0 and Buyer for index 1. The
         * reader compares it with the object's __typename to decide whether that fragment's
         * callback runs.
         */
        final static ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<Condition>asList(Condition.typeCondition(new String[] {
            "Listing"
          }))),
          ResponseField.forFragment("__typename", "__typename", Arrays.<Condition>asList(Condition.typeCondition(new String[] {
            "Buyer"
          })))
        };

        /**
         * Fragment mappers are created once and reused across calls to map.
         */
        final FragmentNotificationListing.Mapper fragmentNotificationListingFieldMapper = new FragmentNotificationListing.Mapper();

        final FragmentNotificationBuyer.Mapper fragmentNotificationBuyerFieldMapper = new FragmentNotificationBuyer.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // For a routable whose __typename is Buyer, the Listing condition fails. This slot is
          // then left without a value, and only the buyer mapper below runs.
          final FragmentNotificationListing fragmentNotificationListing = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentNotificationListing>() {
            @Override
            public FragmentNotificationListing read(ResponseReader reader) {
              return fragmentNotificationListingFieldMapper.map(reader);
            }
          });
          // This read uses the same reader and the same object as the listing read above, so both
          // fragments see the same fields.
          final FragmentNotificationBuyer fragmentNotificationBuyer = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<FragmentNotificationBuyer>() {
            @Override
            public FragmentNotificationBuyer read(ResponseReader reader) {
              return fragmentNotificationBuyerFieldMapper.map(reader);
            }
          });
          // Either argument may be null, since the Fragments constructor has no required slots.
          return new Fragments(fragmentNotificationListing, fragmentNotificationBuyer);
        }
      }
    }
  }
}
