/*
 * Holds one notification record from a GraphQL response. The Mapper builds instances from a
 * ResponseReader, and marshaller() writes them back to a ResponseWriter. Both directions walk the
 * shared $responseFields table by index, from 0 for __typename and 1 for id up to 12 for read_at,
 * so reader calls, writer calls and constructor parameters must keep that order. Instances are
 * immutable: every field is final, __typename and id are checked non-null at construction, and
 * every other field may be null. Builder and toBuilder make changed copies, while equals, hashCode
 * and toString cover all thirteen fields, with hashCode and toString computed once and then
 * cached.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

import type.CustomType;
import type.NotificationName;

public class FragmentUserNotification implements GraphqlFragment {
    /**
     * Each entry pairs a response name with a field name and a flag for whether the value may be
     * absent. Only __typename and id are marked not optional, which matches the null checks in
     * build() and the constructor. id uses CustomType.ID and the three timestamps use
     * CustomType.DATETIME, so they go through readCustomType and writeCustom rather than the
     * string calls, and their Java value is whatever the reader returns for those types.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forString("route", "route", null, true, Collections.emptyList()), ResponseField.forString("routable_type", "routable_type", null, true, Collections.emptyList()), ResponseField.forInt("routable_id", "routable_id", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("content", "content", null, true, Collections.emptyList()), ResponseField.forString("rich_content", "rich_content", null, true, Collections.emptyList()), ResponseField.forString("payload", "payload", null, true, Collections.emptyList()), ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("notified_at", "notified_at", null, true, CustomType.DATETIME, Collections.emptyList()), ResponseField.forCustomType("read_at", "read_at", null, true, CustomType.DATETIME, Collections.emptyList())};
    /**
     * Selects the same thirteen fields in the same order as $responseFields. A field added here
     * also needs a $responseFields entry, a mapper read and a marshaller write at a matching
     * index.
     */
    public static final String FRAGMENT_DEFINITION = "fragment fragmentUserNotification on Notification {\n  __typename\n  id\n  name\n  route\n  routable_type\n  routable_id\n  title\n  content\n  rich_content\n  payload\n  created_at\n  notified_at\n  read_at\n}";
    /**
     * Typed Object because it holds a DATETIME custom value whose class depends on what the
     * response reader produced; equals and hashCode rely on that class's own equals and hashCode.
     */
    final Object created_at;
    final String __typename;
    final String content;
    final String id;
    /**
     * The mapper parses this from the raw response string, and the marshaller turns it back into a
     * string with rawValue().
     */
    final NotificationName name;
    final Object notified_at;
    final String payload;
    final Object read_at;
    final String rich_content;
    /**
     * Boxed Integer rather than int so an absent routable_id can stay null, which readInt and
     * writeInt both pass through.
     */
    final Integer routable_id;
    final String routable_type;
    final String route;
    final String title;
    /**
     * Holds the cached result of hashCode. The separate $hashCodeMemoized flag records whether it
     * has been filled, because 0 is a valid hash and so cannot mark "not yet computed".
     */
    private transient volatile int $hashCode;
    private transient volatile boolean $hashCodeMemoized;
    /**
     * Holds the cached toString text and stays null until the first call. Because all fields are
     * final, the cached text can never disagree with the object's values.
     */
    private transient volatile String $toString;


    /**
     * Mutable collector for a new instance. It starts empty from builder() or pre-filled from
     * toBuilder(), and each setter returns the builder so calls can be chained.
     */
    public static final class Builder {
        private  Object created_at;
        private  String __typename;
        private  String content;
        private  String id;
        private  NotificationName name;
        private  Object notified_at;
        private  String payload;
        private  Object read_at;
        private  String rich_content;
        private  Integer routable_id;
        private  String routable_type;
        private  String route;
        private  String title;

        /**
         * Package-private, so outside code gets a builder only through builder() or toBuilder().
         */
        Builder() {
        }

        public Builder __typename(String __typename) {
            this.__typename = __typename;
            return this;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder name(NotificationName name) {
            this.name = name;
            return this;
        }

        public Builder route(String route) {
            this.route = route;
            return this;
        }

        public Builder routable_type(String routable_type) {
            this.routable_type = routable_type;
            return this;
        }

        public Builder routable_id(Integer routable_id) {
            this.routable_id = routable_id;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder rich_content(String rich_content) {
            this.rich_content = rich_content;
            return this;
        }

        public Builder payload(String payload) {
            this.payload = payload;
            return this;
        }

        public Builder created_at(Object created_at) {
            this.created_at = created_at;
            return this;
        }

        public Builder notified_at(Object notified_at) {
            this.notified_at = notified_at;
            return this;
        }

        public Builder read_at(Object read_at) {
            this.read_at = read_at;
            return this;
        }

        /**
         * Checks the two required fields first, so the error names the missing one before any
         * object is made. Each call creates a fresh instance, so one builder can be reused to
         * produce several objects.
         */
        public FragmentUserNotification build() {
            Utils.checkNotNull(this.__typename, "__typename == null");
            Utils.checkNotNull(this.id, "id == null");
            return new FragmentUserNotification(this.__typename, this.id, this.name, this.route, this.routable_type, this.routable_id, this.title, this.content, this.rich_content, this.payload, this.created_at, this.notified_at, this.read_at);
        }
    }

    /**
     * Turns one response object into an instance by reading each field through its $responseFields
     * entry.
     */
    public static final class Mapper implements ResponseFieldMapper<FragmentUserNotification> {
        public FragmentUserNotification map(ResponseReader responseReader) {
            String typename = responseReader.readString(FragmentUserNotification.$responseFields[0]);
            // readCustomType returns Object, so this cast expects the ID type to be read as a
            // String; any other result class throws ClassCastException here.
            String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) FragmentUserNotification.$responseFields[1]);
            String nameValue = responseReader.readString(FragmentUserNotification.$responseFields[2]);
            // A null raw name stays null instead of going to safeValueOf. Any non-null string goes
            // through safeValueOf, and NotificationName decides how an unknown name is handled.
            NotificationName name = nameValue != null ? NotificationName.safeValueOf(nameValue) : null;
            // Reads indices 3 to 12 in the constructor's parameter order: route, routable_type,
            // routable_id, title, content, rich_content, payload, created_at, notified_at,
            // read_at. Java evaluates arguments left to right, so the reader is also called in
            // that order. If the response lacks __typename or id, the constructor rejects the
            // nulls read above.
            return new FragmentUserNotification(typename, id, name, responseReader.readString(FragmentUserNotification.$responseFields[3]), responseReader.readString(FragmentUserNotification.$responseFields[4]), responseReader.readInt(FragmentUserNotification.$responseFields[5]), responseReader.readString(FragmentUserNotification.$responseFields[6]), responseReader.readString(FragmentUserNotification.$responseFields[7]), responseReader.readString(FragmentUserNotification.$responseFields[8]), responseReader.readString(FragmentUserNotification.$responseFields[9]), responseReader.readCustomType((ResponseField.CustomTypeField) FragmentUserNotification.$responseFields[10]), responseReader.readCustomType((ResponseField.CustomTypeField) FragmentUserNotification.$responseFields[11]), responseReader.readCustomType((ResponseField.CustomTypeField) FragmentUserNotification.$responseFields[12]));
        }
    }

    /**
     * Utils.checkNotNull returns its argument or throws NullPointerException with the given
     * message, so no instance can exist with a null __typename or id. The other values are stored
     * as given, with no copying or validation.
     */
    public FragmentUserNotification(String __typename, String id, NotificationName name, String route, String routable_type, Integer routable_id, String title, String content, String rich_content, String payload, Object created_at, Object notified_at, Object read_at) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.name = name;
        this.route = route;
        this.routable_type = routable_type;
        this.routable_id = routable_id;
        this.title = title;
        this.content = content;
        this.rich_content = rich_content;
        this.payload = payload;
        this.created_at = created_at;
        this.notified_at = notified_at;
        this.read_at = read_at;
    }

    public String __typename() {
        return this.__typename;
    }

    public String id() {
        return this.id;
    }

    public NotificationName name() {
        return this.name;
    }

    public String route() {
        return this.route;
    }

    public String routable_type() {
        return this.routable_type;
    }

    public Integer routable_id() {
        return this.routable_id;
    }

    public String title() {
        return this.title;
    }

    public String content() {
        return this.content;
    }

    public String rich_content() {
        return this.rich_content;
    }

    public String payload() {
        return this.payload;
    }

    public Object created_at() {
        return this.created_at;
    }

    public Object notified_at() {
        return this.notified_at;
    }

    public Object read_at() {
        return this.read_at;
    }

    /**
     * Returns a new marshaller on each call that writes this instance's final values. It writes
     * the same indices the Mapper reads, so mapping and then marshalling reproduces the same field
     * values, with name restored to its raw string.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(FragmentUserNotification.$responseFields[0], FragmentUserNotification.this.__typename);
                responseWriter.writeCustom((ResponseField.CustomTypeField) FragmentUserNotification.$responseFields[1], FragmentUserNotification.this.id);
                // A null name is written as null; otherwise rawValue() supplies the string form
                // that the mapper parsed.
                responseWriter.writeString(FragmentUserNotification.$responseFields[2], FragmentUserNotification.this.name != null ? FragmentUserNotification.this.name.rawValue() : null);
                responseWriter.writeString(FragmentUserNotification.$responseFields[3], FragmentUserNotification.this.route);
                responseWriter.writeString(FragmentUserNotification.$responseFields[4], FragmentUserNotification.this.routable_type);
                responseWriter.writeInt(FragmentUserNotification.$responseFields[5], FragmentUserNotification.this.routable_id);
                responseWriter.writeString(FragmentUserNotification.$responseFields[6], FragmentUserNotification.this.title);
                responseWriter.writeString(FragmentUserNotification.$responseFields[7], FragmentUserNotification.this.content);
                responseWriter.writeString(FragmentUserNotification.$responseFields[8], FragmentUserNotification.this.rich_content);
                responseWriter.writeString(FragmentUserNotification.$responseFields[9], FragmentUserNotification.this.payload);
                responseWriter.writeCustom((ResponseField.CustomTypeField) FragmentUserNotification.$responseFields[10], FragmentUserNotification.this.created_at);
                responseWriter.writeCustom((ResponseField.CustomTypeField) FragmentUserNotification.$responseFields[11], FragmentUserNotification.this.notified_at);
                responseWriter.writeCustom((ResponseField.CustomTypeField) FragmentUserNotification.$responseFields[12], FragmentUserNotification.this.read_at);
            }
        };
    }

    /**
     * Built on the first call and reused afterwards. Two threads may both build it at once, but
     * they produce identical text from the same final fields, and the volatile field makes the
     * finished string visible to other threads.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "FragmentUserNotification{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", route=" + this.route + ", routable_type=" + this.routable_type + ", routable_id=" + this.routable_id + ", title=" + this.title + ", content=" + this.content + ", rich_content=" + this.rich_content + ", payload=" + this.payload + ", created_at=" + this.created_at + ", notified_at=" + this.notified_at + ", read_at=" + this.read_at + "}";
        }
        return this.$toString;
    }

    /**
     * Accepts any FragmentUserNotification instance and returns at the first field that differs.
     */
    public boolean equals(Object o) {
        boolean z = true;
        if (o == this) {
            return true;
        }
        if (o instanceof FragmentUserNotification) {
            FragmentUserNotification fragmentUserNotification = (FragmentUserNotification) o;
            // __typename and id are compared directly, without null guards, because the
            // constructor guarantees both are non-null.
            if (!this.__typename.equals(fragmentUserNotification.__typename) || !this.id.equals(fragmentUserNotification.id)) {
                return false;
            }
            // Each optional field counts as equal when both values are null, or when this value's
            // equals accepts the other's.
            if (this.name == null) {
                if (fragmentUserNotification.name != null) {
                    return false;
                }
            } else if (!this.name.equals(fragmentUserNotification.name)) {
                return false;
            }
            if (this.route == null) {
                if (fragmentUserNotification.route != null) {
                    return false;
                }
            } else if (!this.route.equals(fragmentUserNotification.route)) {
                return false;
            }
            if (this.routable_type == null) {
                if (fragmentUserNotification.routable_type != null) {
                    return false;
                }
            } else if (!this.routable_type.equals(fragmentUserNotification.routable_type)) {
                return false;
            }
            if (this.routable_id == null) {
                if (fragmentUserNotification.routable_id != null) {
                    return false;
                }
            } else if (!this.routable_id.equals(fragmentUserNotification.routable_id)) {
                return false;
            }
            if (this.title == null) {
                if (fragmentUserNotification.title != null) {
                    return false;
                }
            } else if (!this.title.equals(fragmentUserNotification.title)) {
                return false;
            }
            if (this.content == null) {
                if (fragmentUserNotification.content != null) {
                    return false;
                }
            } else if (!this.content.equals(fragmentUserNotification.content)) {
                return false;
            }
            if (this.rich_content == null) {
                if (fragmentUserNotification.rich_content != null) {
                    return false;
                }
            } else if (!this.rich_content.equals(fragmentUserNotification.rich_content)) {
                return false;
            }
            if (this.payload == null) {
                if (fragmentUserNotification.payload != null) {
                    return false;
                }
            } else if (!this.payload.equals(fragmentUserNotification.payload)) {
                return false;
            }
            if (this.created_at == null) {
                if (fragmentUserNotification.created_at != null) {
                    return false;
                }
            } else if (!this.created_at.equals(fragmentUserNotification.created_at)) {
                return false;
            }
            if (this.notified_at == null) {
                if (fragmentUserNotification.notified_at != null) {
                    return false;
                }
            } else if (!this.notified_at.equals(fragmentUserNotification.notified_at)) {
                return false;
            }
            // Final field: z starts true and becomes false only when this read_at is null but the
            // other's is not. Reaching the end therefore means all thirteen fields matched.
            if (this.read_at == null) {
                if (fragmentUserNotification.read_at != null) {
                    z = false;
                } else {
                    return z;
                }
            } else if (!this.read_at.equals(fragmentUserNotification.read_at)) {
                return false;
            }
            return z;
        }
        return false;
    }

    /**
     * Folds the fields in declaration order. It starts from the __typename hash XORed with
     * 1000003, and each step multiplies by 1000003 and XORs in the next field's hash, with null
     * counting as 0. For a __typename hash of 5, the first step is 5 ^ 1000003 = 1000006, then
     * times 1000003, wrapping on int overflow. Because it uses the same fields that equals
     * compares, equal objects get equal hashes.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int i;
            // i and hashCode take turns as the running accumulator and the next field's hash,
            // which is why they swap roles after each field.
            int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
            if (this.name == null) {
                i = 0;
            } else {
                i = this.name.hashCode();
            }
            // A null field contributes 0 here, so a null value and a value whose hash is 0 fold in
            // the same way at this step.
            i = (hashCode ^ i) * 1000003;
            if (this.route == null) {
                hashCode = 0;
            } else {
                hashCode = this.route.hashCode();
            }
            hashCode = (i ^ hashCode) * 1000003;
            if (this.routable_type == null) {
                i = 0;
            } else {
                i = this.routable_type.hashCode();
            }
            i = (hashCode ^ i) * 1000003;
            if (this.routable_id == null) {
                hashCode = 0;
            } else {
                hashCode = this.routable_id.hashCode();
            }
            hashCode = (i ^ hashCode) * 1000003;
            if (this.title == null) {
                i = 0;
            } else {
                i = this.title.hashCode();
            }
            i = (hashCode ^ i) * 1000003;
            if (this.content == null) {
                hashCode = 0;
            } else {
                hashCode = this.content.hashCode();
            }
            hashCode = (i ^ hashCode) * 1000003;
            if (this.rich_content == null) {
                i = 0;
            } else {
                i = this.rich_content.hashCode();
            }
            i = (hashCode ^ i) * 1000003;
            if (this.payload == null) {
                hashCode = 0;
            } else {
                hashCode = this.payload.hashCode();
            }
            hashCode = (i ^ hashCode) * 1000003;
            if (this.created_at == null) {
                i = 0;
            } else {
                i = this.created_at.hashCode();
            }
            i = (hashCode ^ i) * 1000003;
            if (this.notified_at == null) {
                hashCode = 0;
            } else {
                hashCode = this.notified_at.hashCode();
            }
            hashCode = (i ^ hashCode) * 1000003;
            if (this.read_at == null) {
                i = 0;
            } else {
                i = this.read_at.hashCode();
            }
            // The last field is XORed in without a final multiply. The hash is stored before the
            // flag is set, and because both fields are volatile, a thread that sees the flag as
            // true also sees the stored hash. Reversing these two lines could let another thread
            // return an unset 0.
            this.$hashCode = hashCode ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Copies every field into a fresh Builder, so you can change one value and call build() to get
     * a new instance while this one stays unchanged. The field values themselves are shared with
     * the copy, not duplicated.
     */
    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.__typename = this.__typename;
        builder.id = this.id;
        builder.name = this.name;
        builder.route = this.route;
        builder.routable_type = this.routable_type;
        builder.routable_id = this.routable_id;
        builder.title = this.title;
        builder.content = this.content;
        builder.rich_content = this.rich_content;
        builder.payload = this.payload;
        builder.created_at = this.created_at;
        builder.notified_at = this.notified_at;
        builder.read_at = this.read_at;
        return builder;
    }

    /**
     * Returns an empty builder; build() throws until both __typename and id have been set.
     */
    public static Builder builder() {
        return new Builder();
    }
}
