/*
 * Describes one login request to a GraphQL server and turns the server's reply back into objects.
 * LoginMutation holds the phone number and password as Variables, supplies the minified query
 * text, and builds request bodies through OperationRequestBodyComposer. A reply is parsed by
 * SimpleOperationResponseParser, which descends through Data.Mapper, Login.Mapper and User.Mapper.
 * Each mapper reads fields by position from its own class's $responseFields array, and each
 * marshaller writes in that same order. Data, Login and User are immutable values with cached
 * toString and hashCode. Each has a Builder whose build() applies the same non-null rules as its
 * constructor.
 */
package mutations.authentication;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

/**
 * The outer type is both the operation and the container for its response classes; its only
 * instance state is the Variables object fixed at construction.
 */
@SuppressWarnings("ALL")
public final class LoginMutation implements Mutation<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
    /**
     * This identifier is a literal and is not computed from QUERY_DOCUMENT, so editing the
     * document text leaves it unchanged; operationId() returns it as is.
     */
    public static final String OPERATION_ID = "e47c8081b223418d6b139bac5a483732065e77d4ef3d37a55db002e060ead0e9";

    /**
     * Minified once, when the class is initialized, and shared by every instance. The document
     * binds $cell_phone to the username key of the input object, so the server sees the phone
     * number as the username. Every field selected here must have a matching entry in the
     * $responseFields arrays below, or the mappers will not read it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation login($cell_phone:String!, $password:String!) {\n"
                    + "  login(input: {username: $cell_phone, password: $password}) {\n"
                    + "    __typename\n"
                    + "    token_type\n"
                    + "    access_token\n"
                    + "    refresh_token\n"
                    + "    expires_in\n"
                    + "    user {\n"
                    + "      __typename\n"
                    + "      id\n"
                    + "      email\n"
                    + "      first_name\n"
                    + "      last_name\n"
                    + "      cell_phone\n"
                    + "      national_cell_phone\n"
                    + "      country_code\n"
                    + "      avatar\n"
                    + "      created_at\n"
                    + "      updated_at\n"
                    + "    }\n"
                    + "  }\n"
                    + "}"
    );

    /**
     * A single shared instance whose name() returns the operation name used in the document, so
     * every LoginMutation reports the same name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "login";
        }
    };

    /**
     * Built once in the constructor and never replaced, so variables() hands out the same object
     * on every call.
     */
    private final LoginMutation.Variables variables;

    /**
     * Both arguments are checked here, before Variables is created, because the Variables
     * constructor stores its arguments without checking them.
     */
    public LoginMutation(@NotNull String cell_phone, @NotNull String password) {
        Utils.checkNotNull(cell_phone, "cell_phone == null");
        Utils.checkNotNull(password, "password == null");
        variables = new LoginMutation.Variables(cell_phone, password);
    }

    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    public LoginMutation.Variables variables() {
        return variables;
    }

    /**
     * A new Data.Mapper is returned on each call, and each one creates its own Login.Mapper and
     * User.Mapper, so separate parses share no mapper objects.
     */
    @NotNull
    public ResponseFieldMapper<LoginMutation.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    /**
     * The static builder gives a second way to construct the operation; its build() runs the same
     * null checks as the public constructor.
     */
    @NotNull
    public static Builder builder() {
        return new Builder();
    }

    @NotNull
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Every parse overload ends here. This operation is passed along so the parser can reach its
     * response mapper; the scalar adapters control how custom scalars such as the user id are
     * converted.
     */
    public Response<LoginMutation.Data> parse(@NotNull BufferedSource source,
                                              @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    /**
     * The bytes are copied into a fresh okio Buffer so they can be read as a BufferedSource by the
     * overload above.
     */
    public Response<LoginMutation.Data> parse(@NotNull ByteString byteString,
                                              @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT, so custom scalars get only the default conversions.
     */
    public Response<LoginMutation.Data> parse(
            @NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Combines the two shortcuts: the bytes are wrapped in a Buffer and parsed with
     * ScalarTypeAdapters.DEFAULT.
     */
    public Response<LoginMutation.Data> parse(
            @NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Passes false for autoPersistQueries and true for withQueryDocument (the parameter names of
     * the three-argument overload), so the body carries the full query text.
     */
    @NotNull
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    /**
     * Same flags as the overload above, with ScalarTypeAdapters.DEFAULT filled in for the
     * adapters.
     */
    @NotNull
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The only overload that lets the caller choose both flags; the other two fix them at false
     * and true.
     */
    @SuppressWarnings("unused")
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @NotNull
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Returns its argument untouched, because this operation uses Data for both its raw and its
     * wrapped data type.
     */
    @NotNull
    public Data wrapData(@NotNull Data data) {
        return data;
    }

    /**
     * The user object nested inside the login result. It is immutable: every field is final and
     * set once in the constructor, which lets toString and hashCode cache their results.
     */
    @SuppressWarnings("ALL")
    public static class User {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null,
                false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false,
                CustomType.ID, Collections.emptyList()), ResponseField.forString("email", "email", null,
                true, Collections.emptyList()), ResponseField.forString("first_name", "first_name", null,
                true, Collections.emptyList()), ResponseField.forString("last_name", "last_name", null,
                true, Collections.emptyList()), ResponseField.forString("cell_phone", "cell_phone", null,
                false, Collections.emptyList()), ResponseField.forString("national_cell_phone", "national_cell_phone",
                null, false, Collections.emptyList()), ResponseField.forString("country_code", "country_code", null,
                false, Collections.emptyList()), ResponseField.forString("avatar", "avatar", null, true,
                Collections.emptyList()), ResponseField.forString("created_at", "created_at", null, false,
                Collections.emptyList()), ResponseField.forString("updated_at", "updated_at", null, false,
                Collections.emptyList())
        };
        /**
         * Required; the constructor rejects null for this field.
         */
        @SuppressWarnings("NullableProblems")
        @NotNull
        final String __typename;
        @SuppressWarnings("NullableProblems")
        @NotNull
        final String id;
        /**
         * One of four optional fields that the constructor stores without a null check; equals and
         * hashCode treat null here as a real value.
         */
        @Nullable
        final String email;
        @Nullable
        final String first_name;
        @Nullable
        final String last_name;
        @SuppressWarnings("NullableProblems")
        @NotNull
        final String cell_phone;
        @SuppressWarnings("NullableProblems")
        @NotNull
        final String national_cell_phone;
        @SuppressWarnings("NullableProblems")
        @NotNull
        final String country_code;
        @Nullable
        final String avatar;
        @SuppressWarnings("NullableProblems")
        @NotNull
        final String created_at;
        @SuppressWarnings("NullableProblems")
        @NotNull
        final String updated_at;
        /**
         * The cached toString text. It is transient so Java serialization skips it, and volatile
         * so a thread that sees it set also sees the complete string.
         */
        @Nullable
        private transient volatile String $toString;
        /**
         * Meaningful only after $hashCodeMemoized is true; before that it still holds the default
         * 0.
         */
        private transient volatile int $hashCode;
        /**
         * Needed as a separate flag because 0 is a valid hash value and cannot by itself mean "not
         * yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Seven of the eleven arguments are required and checked through Utils.checkNotNull with a
         * message naming the field. The other four are stored without a check. Mapper.map and
         * Builder.build both end up here, so this constructor is the single place where a bad
         * reply is rejected.
         */
        @SuppressWarnings("NullableProblems")
        public User(
                @NotNull String __typename,
                @NotNull String id,
                @Nullable String email,
                @Nullable String first_name,
                @Nullable String last_name,
                @NotNull String cell_phone,
                @NotNull String national_cell_phone,
                @NotNull String country_code,
                @Nullable String avatar,
                @NotNull String created_at,
                @NotNull String updated_at
        ) {
            // Each check returns its argument, which lets the check and the assignment happen in
            // one statement.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
            // email, first_name, last_name and avatar are assigned unchecked because their
            // response fields are marked optional.
            this.email = email;
            this.first_name = first_name;
            this.last_name = last_name;
            this.cell_phone = Utils.checkNotNull(cell_phone, "cell_phone == null");
            this.national_cell_phone = Utils.checkNotNull(national_cell_phone, "national_cell_phone == null");
            this.country_code = Utils.checkNotNull(country_code, "country_code == null");
            this.avatar = avatar;
            this.created_at = Utils.checkNotNull(created_at, "created_at == null");
            this.updated_at = Utils.checkNotNull(updated_at, "updated_at == null");
        }

        @SuppressWarnings("NullableProblems")
        @NotNull
        public String __typename() {
            return __typename;
        }

        @SuppressWarnings("NullableProblems")
        @NotNull
        public String id() {
            return id;
        }

        @Nullable
        public String email() {
            return email;
        }

        @Nullable
        public String first_name() {
            return first_name;
        }

        @Nullable
        public String last_name() {
            return last_name;
        }

        @SuppressWarnings("NullableProblems")
        @NotNull
        public String cell_phone() {
            return cell_phone;
        }

        @SuppressWarnings("NullableProblems")
        @NotNull
        public String national_cell_phone() {
            return national_cell_phone;
        }

        @SuppressWarnings("NullableProblems")
        @NotNull
        public String country_code() {
            return country_code;
        }

        @Nullable
        public String avatar() {
            return avatar;
        }

        @SuppressWarnings("NullableProblems")
        @NotNull
        public String created_at() {
            return created_at;
        }

        @SuppressWarnings("NullableProblems")
        @NotNull
        public String updated_at() {
            return updated_at;
        }

        /**
         * Builds a new marshaller on each call. It reads the final fields directly, so it always
         * writes the values this object was built with.
         */
        @SuppressWarnings("NullableProblems")
        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(@NotNull ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], __typename);
                    // id is written as a custom scalar rather than a plain string, so the adapter
                    // for CustomType.ID is applied, mirroring readCustomType in Mapper.map.
                    responseWriter.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                    responseWriter.writeString($responseFields[2], email);
                    responseWriter.writeString($responseFields[3], first_name);
                    responseWriter.writeString($responseFields[4], last_name);
                    responseWriter.writeString($responseFields[5], cell_phone);
                    responseWriter.writeString($responseFields[6], national_cell_phone);
                    responseWriter.writeString($responseFields[7], country_code);
                    // Optional values such as avatar are passed to the writer even when they are
                    // null; the writer receives the null as is.
                    responseWriter.writeString($responseFields[8], avatar);
                    responseWriter.writeString($responseFields[9], created_at);
                    responseWriter.writeString($responseFields[10], updated_at);
                }
            };
        }

        /**
         * Builds the text on the first call and caches it; later calls return the same String. If
         * two threads race, each may build an equal string and one result wins, which is harmless
         * because the fields are final. Nullable fields print as "null".
         */
        @NotNull
        public String toString() {
            if ($toString == null) {
                $toString = "User{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + ", "
                        + "email=" + email + ", "
                        + "first_name=" + first_name + ", "
                        + "last_name=" + last_name + ", "
                        + "cell_phone=" + cell_phone + ", "
                        + "national_cell_phone=" + national_cell_phone + ", "
                        + "country_code=" + country_code + ", "
                        + "avatar=" + avatar + ", "
                        + "created_at=" + created_at + ", "
                        + "updated_at=" + updated_at
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares all eleven fields in the same order as the constructor. The four nullable
         * fields use a null-aware test, so two Users that both lack an email are equal on that
         * field. The cached $toString and $hashCode fields are ignored.
         */
        @SuppressWarnings("SimplifiableIfStatement")
        public boolean equals(@Nullable Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof User) {
                User user = (User) obj;
                // Required fields can be compared with equals directly, because the constructor
                // guarantees they are non-null on both sides.
                if (__typename.equals(user.__typename) && id.equals(user.id)) {
                    if (email == null ? user.email == null : email.equals(user.email)) {
                        if (first_name == null ? user.first_name == null : first_name.equals(user.first_name)) {
                            if (last_name == null ? user.last_name == null : last_name.equals(user.last_name)) {
                                // The three required phone and country fields are grouped into one
                                // test because none of them can be null.
                                if (cell_phone.equals(user.cell_phone) && national_cell_phone.equals(user.national_cell_phone) && country_code.equals(user.country_code)) {
                                    if (avatar == null ? user.avatar == null : avatar.equals(user.avatar)) {
                                        if (created_at.equals(user.created_at) && updated_at.equals(user.updated_at)) {
                                            return true;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        /**
         * Caches the hash on the first call. Because every field is final, the cached value can
         * never go stale.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each step XORs in the next field's hash and multiplies by 1000003, in field
                // order, and int overflow simply wraps. A null optional field adds 0 at its step,
                // so Users whose only difference is null versus a non-null value with hash 0 would
                // collide. Equal Users always get equal hashes, because each field is hashed in
                // the same way that equals compares it.
                $hashCode = ((((((((((((((((((((1000003 ^ __typename.hashCode()) * 1000003)
                        ^ id.hashCode()) * 1000003)
                        ^ (email == null ? 0 : email.hashCode())) * 1000003)
                        ^ (first_name == null ? 0 : first_name.hashCode())) * 1000003)
                        ^ (last_name == null ? 0 : last_name.hashCode())) * 1000003)
                        ^ cell_phone.hashCode()) * 1000003)
                        ^ national_cell_phone.hashCode()) * 1000003)
                        ^ country_code.hashCode()) * 1000003)
                        ^ (avatar == null ? 0 : avatar.hashCode())) * 1000003)
                        ^ created_at.hashCode()) * 1000003)
                        ^ updated_at.hashCode();
                // The flag is set after $hashCode is written, so a thread that reads the flag as
                // true also reads the finished value, because both fields are volatile.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies all eleven fields into a new Builder; changing that builder never affects this
         * object, which stays immutable.
         */
        @SuppressWarnings("NullableProblems")
        @NotNull
        public Builder toBuilder() {
            @SuppressWarnings("NullableProblems")
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.id = this.id;
            builder.email = this.email;
            builder.first_name = this.first_name;
            builder.last_name = this.last_name;
            builder.cell_phone = this.cell_phone;
            builder.national_cell_phone = this.national_cell_phone;
            builder.country_code = this.country_code;
            builder.avatar = this.avatar;
            builder.created_at = this.created_at;
            builder.updated_at = this.updated_at;
            return builder;
        }

        @NotNull
        public static Builder builder() {
            return new Builder();
        }

        /**
         * A mutable staging area. Every field starts null and may stay null until build(), which
         * is the only place the required ones are checked.
         */
        public static final class Builder {
            @Nullable
            private String __typename;
            @Nullable
            private String id;
            @Nullable
            private String email;
            @Nullable
            private String first_name;
            @Nullable
            private String last_name;
            @Nullable
            private String cell_phone;
            @Nullable
            private String national_cell_phone;
            @Nullable
            private String country_code;
            @Nullable
            private String avatar;
            @Nullable
            private String created_at;
            @Nullable
            private String updated_at;

            /**
             * Package-private, so callers outside the package must start from User.builder() or
             * toBuilder().
             */
            Builder() {

            }

            /**
             * The setters store whatever they are given, null included, and return this builder
             * for chaining; a null in a required field shows up only when build() is called.
             */
            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder __typename(@NotNull String __typename) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.__typename = __typename;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder id(@NotNull String id) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.id = id;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder email(@Nullable String email) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.email = email;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder first_name(@Nullable String first_name) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.first_name = first_name;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder last_name(@Nullable String last_name) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.last_name = last_name;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder cell_phone(@NotNull String cell_phone) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.cell_phone = cell_phone;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder national_cell_phone(@NotNull String national_cell_phone) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.national_cell_phone = national_cell_phone;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder country_code(@NotNull String country_code) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.country_code = country_code;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder avatar(@Nullable String avatar) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.avatar = avatar;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder created_at(@NotNull String created_at) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.created_at = created_at;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder updated_at(@NotNull String updated_at) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.updated_at = updated_at;
                return builder;
            }

            /**
             * Checks the same seven required fields as the constructor, in the same order. For
             * example, a builder with everything set except id fails at the id check with "id ==
             * null", before any User is created.
             */
            @SuppressWarnings("NullableProblems")
            @NotNull
            public User build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(id, "id == null");
                Utils.checkNotNull(cell_phone, "cell_phone == null");
                Utils.checkNotNull(national_cell_phone, "national_cell_phone == null");
                Utils.checkNotNull(country_code, "country_code == null");
                Utils.checkNotNull(created_at, "created_at == null");
                Utils.checkNotNull(updated_at, "updated_at == null");
                // The constructor checks the required fields a second time; both checks pass
                // whenever the ones above passed.
                return new User(__typename, id, email, first_name, last_name, cell_phone, national_cell_phone, country_code, avatar, created_at, updated_at);
            }
        }

        /**
         * Stateless: it reads one user object's fields from the reader and hands them straight to
         * the constructor.
         */
        @SuppressWarnings("ALL")
        public static final class Mapper implements ResponseFieldMapper<User> {
            @NotNull
            public User map(@NotNull ResponseReader responseReader) {
                String __typename = responseReader.readString($responseFields[0]);
                // The custom-scalar read is cast to String. This works only while the adapter
                // registered for CustomType.ID returns a String; any other result type fails here
                // with a ClassCastException.
                String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                String email = responseReader.readString($responseFields[2]);
                String first_name = responseReader.readString($responseFields[3]);
                String last_name = responseReader.readString($responseFields[4]);
                String cell_phone = responseReader.readString($responseFields[5]);
                String national_cell_phone = responseReader.readString($responseFields[6]);
                String country_code = responseReader.readString($responseFields[7]);
                String avatar = responseReader.readString($responseFields[8]);
                String created_at = responseReader.readString($responseFields[9]);
                String updated_at = responseReader.readString($responseFields[10]);
                // No null checks happen in map itself; a required field missing from the reply is
                // rejected by the User constructor with that field's message.
                @SuppressWarnings("NullableProblems")
                User user = new User(__typename, id, email, first_name, last_name, cell_phone, national_cell_phone, country_code, avatar, created_at, updated_at);
                return user;
            }
        }
    }

    /**
     * The login result: token fields, an expiry and an optional nested User. Only __typename is
     * required, so a reply in which every token is null still produces a Login.
     */
    @SuppressWarnings("ALL")
    public static class Login {
        /**
         * Six entries, read and written by index, 0 through 5. expires_in is declared as an int
         * field and user as an object field, and every entry except __typename is marked optional.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null,
                false, Collections.emptyList()), ResponseField.forString("token_type", "token_type", null,
                true, Collections.emptyList()), ResponseField.forString("access_token", "access_token", null,
                true, Collections.emptyList()), ResponseField.forString("refresh_token", "refresh_token", null,
                true, Collections.emptyList()), ResponseField.forInt("expires_in", "expires_in", null,
                true, Collections.emptyList()), ResponseField.forObject("user", "user", null,
                true, Collections.emptyList())
        };
        @SuppressWarnings("NullableProblems")
        @NotNull
        final String __typename;
        @Nullable
        final String token_type;
        @Nullable
        final String access_token;
        @Nullable
        final String refresh_token;
        /**
         * A boxed Integer, so a missing expiry stays null instead of turning into 0.
         */
        @Nullable
        final Integer expires_in;
        /**
         * Optional nested object; the marshaller, equals and hashCode all handle null here
         * explicitly.
         */
        @Nullable
        final User user;
        @Nullable
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * Checks only __typename; the other five values are stored exactly as given.
         */
        @SuppressWarnings("NullableProblems")
        public Login(
                @NotNull String __typename,
                @Nullable String token_type,
                @Nullable String access_token,
                @Nullable String refresh_token,
                @Nullable Integer expires_in,
                @Nullable User user
        ) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.token_type = token_type;
            this.access_token = access_token;
            this.refresh_token = refresh_token;
            this.expires_in = expires_in;
            this.user = user;
        }

        @SuppressWarnings("NullableProblems")
        @NotNull
        public String __typename() {
            return __typename;
        }

        @Nullable
        public String token_type() {
            return token_type;
        }

        @Nullable
        public String access_token() {
            return access_token;
        }

        @Nullable
        public String refresh_token() {
            return refresh_token;
        }

        @Nullable
        public Integer expires_in() {
            return expires_in;
        }

        @Nullable
        public User user() {
            return user;
        }

        /**
         * Each call builds a new marshaller over the final fields, so what it writes matches this
         * object exactly.
         */
        @SuppressWarnings("NullableProblems")
        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(@NotNull ResponseWriter responseWriter) {
                    responseWriter.writeString($responseFields[0], __typename);
                    responseWriter.writeString($responseFields[1], token_type);
                    responseWriter.writeString($responseFields[2], access_token);
                    responseWriter.writeString($responseFields[3], refresh_token);
                    // Uses writeInt, matching the int field type declared at index 4 and readInt
                    // in the Mapper.
                    responseWriter.writeInt($responseFields[4], expires_in);
                    // Hands the writer the nested User's own marshaller, or null when there is no
                    // user, so the user's fields are written by User's field order and not
                    // Login's.
                    responseWriter.writeObject($responseFields[5], user != null ? user.marshaller() : null);
                }
            };
        }

        /**
         * Cached like User.toString. The user part is the nested User's own cached text.
         */
        @NotNull
        public String toString() {
            if ($toString == null) {
                $toString = "Login{"
                        + "__typename=" + __typename + ", "
                        + "token_type=" + token_type + ", "
                        + "access_token=" + access_token + ", "
                        + "refresh_token=" + refresh_token + ", "
                        + "expires_in=" + expires_in + ", "
                        + "user=" + user
                        + "}";
            }
            return $toString;
        }

        /**
         * Compares __typename first, then each nullable field with a null-aware test. The user
         * comparison calls User.equals, so two Logins are equal only if their whole nested users
         * are equal.
         */
        @SuppressWarnings("SimplifiableIfStatement")
        public boolean equals(@Nullable Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Login) {
                Login login = (Login) obj;
                if (__typename.equals(login.__typename)) {
                    if (token_type == null ? login.token_type == null : token_type.equals(login.token_type)) {
                        if (access_token == null ? login.access_token == null : access_token.equals(login.access_token)) {
                            if (refresh_token == null ? login.refresh_token == null : refresh_token.equals(login.refresh_token)) {
                                if (expires_in == null ? login.expires_in == null : expires_in.equals(login.expires_in)) {
                                    if (user == null ? login.user == null : user.equals(login.user)) {
                                        return true;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }

        /**
         * Same memoizing scheme as User.hashCode. The user term calls User.hashCode, which is
         * itself cached, so repeated hashing costs little.
         */
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Six terms in field order. A null token_type, access_token, refresh_token,
                // expires_in or user contributes 0 at its step.
                $hashCode = ((((((((((1000003 ^ __typename.hashCode()) * 1000003)
                        ^ (token_type == null ? 0 : token_type.hashCode())) * 1000003)
                        ^ (access_token == null ? 0 : access_token.hashCode())) * 1000003)
                        ^ (refresh_token == null ? 0 : refresh_token.hashCode())) * 1000003)
                        ^ (expires_in == null ? 0 : expires_in.hashCode())) * 1000003)
                        ^ (user == null ? 0 : user.hashCode());
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Copies the reference to the nested User, not a copy of it; that is enough because User
         * is immutable.
         */
        @SuppressWarnings("NullableProblems")
        @NotNull
        public Builder toBuilder() {
            @SuppressWarnings("NullableProblems")
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.token_type = this.token_type;
            builder.access_token = this.access_token;
            builder.refresh_token = this.refresh_token;
            builder.expires_in = this.expires_in;
            builder.user = this.user;
            return builder;
        }

        @NotNull
        public static Builder builder() {
            return new Builder();
        }

        /**
         * All six fields start null. Only __typename must be set before build().
         */
        public static final class Builder {
            @Nullable
            private String __typename;
            @Nullable
            private String token_type;
            @Nullable
            private String access_token;
            @Nullable
            private String refresh_token;
            @Nullable
            private Integer expires_in;
            @Nullable
            private User user;

            Builder() {

            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder __typename(@NotNull String __typename) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.__typename = __typename;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder token_type(@Nullable String token_type) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.token_type = token_type;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder access_token(@Nullable String access_token) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.access_token = access_token;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder refresh_token(@Nullable String refresh_token) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.refresh_token = refresh_token;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder expires_in(@Nullable Integer expires_in) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.expires_in = expires_in;
                return builder;
            }

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder user(@Nullable User user) {
                @SuppressWarnings("NullableProblems")
                Builder builder = this;
                builder.user = user;
                return builder;
            }

            /**
             * Edits the nested user in place of replacing it. The current user is copied into a
             * User.Builder (or a fresh one is used if none is set), the mutator changes it, and
             * the result is rebuilt. For example, with a user already set, passing a mutator that
             * only calls avatar keeps the other ten fields and swaps the avatar.
             */
            @SuppressWarnings("NullableProblems")
            @NotNull
            public Builder user(@NotNull Mutator<User.Builder> mutator) {
                Builder builder;
                // The mutator is checked before any work starts, so a null mutator never leaves
                // the builder half-changed.
                Utils.checkNotNull(mutator, "mutator == null");
                @SuppressWarnings("NullableProblems")
                User user = this.user;
                @SuppressWarnings("NullableProblems")
                User.Builder userBuilder = user != null ? user.toBuilder() : User.builder();
                mutator.accept(userBuilder);
                @SuppressWarnings("NullableProblems")
                Builder current = this;
                // build() on the User runs here, so a mutator that leaves a required user field
                // unset fails at this line, and this.user is not changed.
                current.user = userBuilder.build();
                builder = current;
                return builder;
            }

            /**
             * Only __typename is checked, matching the constructor, so a Login with no tokens and
             * no user can still be built.
             */
            @SuppressWarnings("NullableProblems")
            @NotNull
            public Login build() {
                Utils.checkNotNull(__typename, "__typename == null");
                @SuppressWarnings("NullableProblems")
                Login login = new Login(__typename, token_type, access_token, refresh_token, expires_in, user);
                return login;
            }
        }

        /**
         * Holds one User.Mapper for the life of this mapper and reuses it for each nested user it
         * reads.
         */
        @SuppressWarnings("ALL")
        public static final class Mapper implements ResponseFieldMapper<Login> {
            final User.Mapper userFieldMapper = new User.Mapper();

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Login map(@NotNull ResponseReader responseReader) {
                String __typename = responseReader.readString($responseFields[0]);
                String token_type = responseReader.readString($responseFields[1]);
                String access_token = responseReader.readString($responseFields[2]);
                String refresh_token = responseReader.readString($responseFields[3]);
                Integer expires_in = responseReader.readInt($responseFields[4]);
                // The nested user is read through an ObjectReader that delegates to the shared
                // userFieldMapper, so the same field-by-index rules apply one level down.
                User user = responseReader.readObject($responseFields[5], new ResponseReader.ObjectReader<User>() {
                    public User read(ResponseReader responseReader) {
                        return Mapper.this.userFieldMapper.map(responseReader);
                    }
                });
                // As with User, any null check happens in the Login constructor, which here covers
                // only __typename.
                @SuppressWarnings("NullableProblems")
                Login login = new Login(__typename, token_type, access_token, refresh_token, expires_in, user);
                return login;
            }
        }
    }

    /**
     * The root of the reply. It holds exactly one required Login, and it is the type produced by
     * responseFieldMapper() and by every parse overload.
     */
    @SuppressWarnings("ALL")
    public static class Data implements Operation.Data {
        /**
         * A single entry for the login field. Its argument map mirrors the input object in
         * QUERY_DOCUMENT: input holds username and password, and each of those is a map whose kind
         * is Variable and whose variableName is the operation variable bound to it. Username maps
         * to cell_phone, so a renamed variable must change here and in the document together.
         */
        static final ResponseField[] $responseFields = {ResponseField.forObject("login", "login", new UnmodifiableMapBuilder(1).put("input", new UnmodifiableMapBuilder(2).put("username", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "cell_phone").build()).put("password", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "password").build()).build()).build(), false, Collections.emptyList())
        };
        /**
         * Required: the field at index 0 is marked not optional, and the constructor rejects null.
         */
        @SuppressWarnings("NullableProblems")
        @NotNull
        final Login login;
        @Nullable
        private transient volatile String $toString;
        private transient volatile int $hashCode;
        private transient volatile boolean $hashCodeMemoized;

        /**
         * The single entry point for a Data object: Mapper.map and Builder.build both end up here,
         * so a reply without a login result fails here.
         */
        @SuppressWarnings("NullableProblems")
        public Data(
                @NotNull Login login
        ) {
            this.login = Utils.checkNotNull(login, "login == null");
        }

        @SuppressWarnings("NullableProblems")
        @NotNull
        public Login login() {
            return this.login;
        }

        /**
         * Delegates straight to the Login's marshaller, which in turn reaches User's, so one call
         * writes the whole tree.
         */
        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @SuppressWarnings("rawtypes")
                public void marshal(@NotNull ResponseWriter responseWriter) {
                    responseWriter.writeObject($responseFields[0], Data.this.login.marshaller());
                }
            };
        }

        /**
         * Builds "Data{login=...}" with a StringBuilder on the first call and caches the text; the
         * nested part comes from Login.toString.
         */
        @NotNull
        public String toString() {
            if (this.$toString == null) {
                @SuppressWarnings("NullableProblems")
                StringBuilder sb = new StringBuilder();
                sb.append("Data{");
                sb.append("login=");
                sb.append(this.login);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Two Data objects are equal exactly when their Login objects are equal, which compares
         * the whole tree down to the user.
         */
        public boolean equals(@Nullable Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                return this.login.equals(((Data) obj).login);
            }
            return false;
        }

        /**
         * Only one field, so the result is 1000003 XOR the login's hash. For example, a Login
         * whose hash is 5 gives 1000003 ^ 5 = 1000006.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = 1000003 ^ this.login.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Copies the Login reference; no deep copy is needed because Login is immutable.
         */
        @NotNull
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.login = this.login;
            return builder;
        }

        @NotNull
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Holds at most one Login, which build() requires to be set.
         */
        public static final class Builder {
            @Nullable
            private Login login;

            Builder() {

            }

            /**
             * Stores the value without a check, so null is accepted here and rejected only by
             * build().
             */
            @NotNull
            public Builder login(@NotNull Login login) {
                this.login = login;
                return this;
            }

            /**
             * Edits the current Login in place of replacing it, the same way
             * Login.Builder.user(Mutator) edits a user: copy, mutate, rebuild.
             */
            @NotNull
            public Builder login(@NotNull Mutator<Login.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Login login = this.login;
                @SuppressWarnings("NullableProblems")
                Login.Builder builder = login != null ? login.toBuilder() : Login.builder();
                mutator.accept(builder);
                // Login.build() runs here, so a failing mutation leaves this.login unchanged.
                this.login = builder.build();
                return this;
            }

            /**
             * The check here gives the same "login == null" message that the constructor would
             * give.
             */
            @NotNull
            public Data build() {
                Utils.checkNotNull(this.login, "login == null");
                return new Data(this.login);
            }
        }

        /**
         * Holds one Login.Mapper for the life of this mapper, and that Login.Mapper holds one
         * User.Mapper, so a single Data.Mapper carries the whole chain of mappers for a reply.
         */
        public static final class Mapper implements ResponseFieldMapper<Data> {
            final Login.Mapper loginFieldMapper = new Login.Mapper();

            @SuppressWarnings("NullableProblems")
            @NotNull
            public Data map(@NotNull ResponseReader responseReader) {
                // The result of readObject is passed straight to the constructor, so if the reader
                // yields null for login, the constructor rejects it with "login == null".
                return new Data((Login) responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<Login>() {
                    public Login read(ResponseReader responseReader) {
                        return Mapper.this.loginFieldMapper.map(responseReader);
                    }
                }));
            }
        }
    }

    /**
     * The operation variables. They are stored twice: as fields for the typed getters and the
     * marshaller, and in valueMap for callers that want them by name. Both copies are set only in
     * the constructor, so they always agree.
     */
    @SuppressWarnings("ALL")
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order, so entries come out as cell_phone, then password.
         * It is transient, so Java serialization skips it.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap();
        @NotNull
        private final String cell_phone;
        @NotNull
        private final String password;

        /**
         * Package-private and unchecked. Its only caller in this class, the LoginMutation
         * constructor, has already rejected null for both arguments.
         */
        Variables(
                @NotNull String cell_phone,
                @NotNull String password
        ) {
            this.cell_phone = cell_phone;
            this.password = password;
            // The keys match the variable names in QUERY_DOCUMENT, without the leading dollar
            // sign; renaming a variable there means renaming it here and in the marshaller.
            this.valueMap.put("cell_phone", cell_phone);
            this.valueMap.put("password", password);
        }

        @NotNull
        public String cell_phone() {
            return this.cell_phone;
        }

        @NotNull
        public String password() {
            return this.password;
        }

        /**
         * Each call wraps the map in an unmodifiable view; attempts to change the map through that
         * view throw UnsupportedOperationException.
         */
        @NotNull
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Writes the same two variables, in the same order and under the same names as valueMap,
         * each as a plain string.
         */
        @NotNull
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(@NotNull InputFieldWriter inputFieldWriter) throws IOException {
                    inputFieldWriter.writeString("cell_phone", Variables.this.cell_phone);
                    inputFieldWriter.writeString("password", Variables.this.password);
                }
            };
        }
    }

    /**
     * Collects the two operation arguments in any order; nothing is checked until build().
     */
    @SuppressWarnings("ALL")
    public static final class Builder {
        @Nullable
        private String cell_phone;
        @Nullable
        private String password;

        /**
         * Package-private, so code outside the package reaches this builder only through
         * LoginMutation.builder().
         */
        Builder() {

        }

        /**
         * The setters accept null and return this builder for chaining; a missing value surfaces
         * only at build().
         */
        @SuppressWarnings("NullableProblems")
        @NotNull
        public Builder cell_phone(@NotNull String cell_phone) {
            @SuppressWarnings("NullableProblems")
            Builder builder = this;
            builder.cell_phone = cell_phone;
            return builder;
        }

        @SuppressWarnings("NullableProblems")
        @NotNull
        public Builder password(@NotNull String password) {
            @SuppressWarnings("NullableProblems")
            Builder builder = this;
            builder.password = password;
            return builder;
        }

        /**
         * Checks both values, phone first, so a builder missing both fails with "cell_phone ==
         * null".
         */
        @SuppressWarnings("NullableProblems")
        @NotNull
        public LoginMutation build() {
            Utils.checkNotNull(cell_phone, "cell_phone == null");
            Utils.checkNotNull(password, "password == null");
            // The constructor checks both values again and then creates the Variables, so a
            // mutation made by the builder is set up the same way as one made directly.
            return new LoginMutation(cell_phone, password);
        }

    }
}
