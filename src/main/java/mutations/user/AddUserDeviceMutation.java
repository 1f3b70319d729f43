/*
 * Defines the addUserDevice GraphQL mutation for the Apollo client: it sends up to eight string
 * variables describing a device and reads back the created record's __typename and id. Callers
 * fill a Builder, whose build() passes the values to the constructor; the constructor checks them
 * and freezes them into one Variables object. composeRequestBody serializes the document together
 * with Variables.marshaller(). The parse overloads run the response through Data.Mapper, which
 * hands the nested object to AddUserDevice.Mapper. Data and AddUserDevice are immutable, and each
 * caches its toString and hashCode on first use.
 */
package mutations.user;

import com.apollographql.apollo.api.Input;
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
 * Data fills both the raw-data and wrapped-data type parameters, so wrapData can return its
 * argument unchanged.
 */
public final class AddUserDeviceMutation implements Mutation<AddUserDeviceMutation.Data, AddUserDeviceMutation.Data, AddUserDeviceMutation.Variables> {
    /**
     * Identifier string returned by operationId(). The request composer can send it in place of
     * the document text when automatic persisted queries are requested.
     */
    public static final String OPERATION_ID = "e8f026a26bc02418fe8e462b00ba5288402852fbe2a8fd74ac0fb34c5acbcea7";

    /**
     * Minified once, at class load. Only $device_id is declared String!, so it is the one required
     * variable. The selection asks for __typename and id, the same two fields, in the same order,
     * that AddUserDevice.$responseFields reads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation addUserDevice($device_imei_id:String, $device_meid_id:String, $device_id:String!, $device_name:String, $device_manufacturer_name:String, $device_model_name:String, $device_brand_name:String, $device_os_version: String) {\n"
                    + "  addUserDevice(input: {device_imei_id: $device_imei_id, device_meid_id: $device_meid_id, device_id: $device_id, device_name: $device_name, device_manufacturer_name: $device_manufacturer_name, device_model_name: $device_model_name, device_brand_name: $device_brand_name, device_os_version: $device_os_version}) {\n"
                    + "    __typename\n"
                    + "    id\n"
                    + "  }\n"
                    + "}");

    /**
     * The returned name matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "addUserDevice";
        }
    };

    private final Variables variables;

    /**
     * Each Input wrapper must itself be non-null, despite the Nullable annotation. To leave a
     * variable out of the request, pass Input.absent(). The Builder does this for any optional
     * value that was never set.
     */
    public AddUserDeviceMutation(@Nullable Input<String> device_imei_id, @Nullable Input<String> device_meid_id,
                                 @NotNull String device_id, @Nullable Input<String> device_name,
                                 @Nullable Input<String> device_manufacturer_name, @Nullable Input<String> device_model_name,
                                 @Nullable Input<String> device_brand_name, @Nullable Input<String> device_os_version) {
        // Each check throws NullPointerException naming the argument. All checks run before
        // Variables is built, so a rejected call never produces a half-filled variables map.
        Utils.checkNotNull(device_imei_id, "device_imei_id == null");
        Utils.checkNotNull(device_meid_id, "device_meid_id == null");
        Utils.checkNotNull(device_id, "device_id == null");
        Utils.checkNotNull(device_name, "device_name == null");
        Utils.checkNotNull(device_manufacturer_name, "device_manufacturer_name == null");
        Utils.checkNotNull(device_model_name, "device_model_name == null");
        Utils.checkNotNull(device_brand_name, "device_brand_name == null");
        Utils.checkNotNull(device_os_version, "device_os_version == null");
        // A single Variables instance is built per mutation, and variables() returns that same
        // instance every time.
        variables = new Variables(device_imei_id, device_meid_id, device_id, device_name, device_manufacturer_name, device_model_name, device_brand_name, device_os_version);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper is returned on each call. It owns its nested AddUserDevice mapper.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<Data> parse(BufferedSource source,
                                ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Reads the JSON response from the stream and builds Data through responseFieldMapper().
        // The result, together with any GraphQL errors, is wrapped in a Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(ByteString byteString,
                                ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer, so byte input takes the same stream-parsing path
        // as the overload above.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<Data> parse(BufferedSource source) throws IOException {
        // Uses the library's default scalar adapters, so this path supplies no custom adapter for
        // CustomType.ID.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // With autoPersistQueries false and withQueryDocument true, the body carries the full
        // query text plus the variables written by Variables.marshaller().
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        // With autoPersistQueries true, the composer adds OPERATION_ID as a persisted-query hash.
        // With withQueryDocument false, it omits QUERY_DOCUMENT, so the server must already know
        // the operation by that hash.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Every optional variable starts as Input.absent(), which leaves it out of the request unless
     * a setter is called. device_id starts as null and must be set before build().
     */
    public static final class Builder {
        private Input<String> device_imei_id = Input.absent();

        private Input<String> device_meid_id = Input.absent();

        private String device_id;

        private Input<String> device_name = Input.absent();

        private Input<String> device_manufacturer_name = Input.absent();

        private Input<String> device_model_name = Input.absent();

        private Input<String> device_brand_name = Input.absent();

        private Input<String> device_os_version = Input.absent();

        Builder() {
        }

        /**
         * Input.fromNullable marks the value as defined even when it is null. So
         * device_imei_id(null) sends an explicit null, while never calling this setter leaves the
         * key out entirely. The other plain setters below follow the same rule.
         */
        public Builder device_imei_id(@Nullable String device_imei_id) {
            this.device_imei_id = Input.fromNullable(device_imei_id);
            return this;
        }

        public Builder device_meid_id(@Nullable String device_meid_id) {
            this.device_meid_id = Input.fromNullable(device_meid_id);
            return this;
        }

        /**
         * Nothing is checked here; a null device_id only fails later, in build().
         */
        public Builder device_id(@NotNull String device_id) {
            this.device_id = device_id;
            return this;
        }

        public Builder device_name(@Nullable String device_name) {
            this.device_name = Input.fromNullable(device_name);
            return this;
        }

        public Builder device_manufacturer_name(@Nullable String device_manufacturer_name) {
            this.device_manufacturer_name = Input.fromNullable(device_manufacturer_name);
            return this;
        }

        public Builder device_model_name(@Nullable String device_model_name) {
            this.device_model_name = Input.fromNullable(device_model_name);
            return this;
        }

        public Builder device_brand_name(@Nullable String device_brand_name) {
            this.device_brand_name = Input.fromNullable(device_brand_name);
            return this;
        }

        public Builder device_os_version(@Nullable String device_os_version) {
            this.device_os_version = Input.fromNullable(device_os_version);
            return this;
        }

        /**
         * These Input-taking setters accept a prepared wrapper; passing Input.absent() undoes an
         * earlier plain setter call. The wrapper itself must be non-null, or NullPointerException
         * is thrown at once.
         */
        public Builder device_imei_idInput(@NotNull Input<String> device_imei_id) {
            this.device_imei_id = Utils.checkNotNull(device_imei_id, "device_imei_id == null");
            return this;
        }

        public Builder device_meid_idInput(@NotNull Input<String> device_meid_id) {
            this.device_meid_id = Utils.checkNotNull(device_meid_id, "device_meid_id == null");
            return this;
        }

        public Builder device_nameInput(@NotNull Input<String> device_name) {
            this.device_name = Utils.checkNotNull(device_name, "device_name == null");
            return this;
        }

        public Builder device_manufacturer_nameInput(@NotNull Input<String> device_manufacturer_name) {
            this.device_manufacturer_name = Utils.checkNotNull(device_manufacturer_name, "device_manufacturer_name == null");
            return this;
        }

        public Builder device_model_nameInput(@NotNull Input<String> device_model_name) {
            this.device_model_name = Utils.checkNotNull(device_model_name, "device_model_name == null");
            return this;
        }

        public Builder device_brand_nameInput(@NotNull Input<String> device_brand_name) {
            this.device_brand_name = Utils.checkNotNull(device_brand_name, "device_brand_name == null");
            return this;
        }

        public Builder device_os_versionInput(@NotNull Input<String> device_os_version) {
            this.device_os_version = Utils.checkNotNull(device_os_version, "device_os_version == null");
            return this;
        }

        public AddUserDeviceMutation build() {
            // Throws NullPointerException if device_id was never set or was set to null. The
            // optional values are always non-null wrappers at this point, so the constructor's
            // checks on them pass.
            Utils.checkNotNull(device_id, "device_id == null");
            return new AddUserDeviceMutation(device_imei_id, device_meid_id, device_id, device_name, device_manufacturer_name, device_model_name, device_brand_name, device_os_version);
        }
    }

    /**
     * Exposes the variables in two forms, the valueMap and the marshaller. Both emit the same keys
     * under the same defined-only rule, in the order the document declares them.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps insertion order, so valueMap() lists keys in document order. It is
         * filled only in the constructor and is transient, so it is excluded from Java
         * serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<String> device_imei_id;

        private final Input<String> device_meid_id;

        private final String device_id;

        private final Input<String> device_name;

        private final Input<String> device_manufacturer_name;

        private final Input<String> device_model_name;

        private final Input<String> device_brand_name;

        private final Input<String> device_os_version;

        Variables(@Nullable Input<String> device_imei_id, @Nullable Input<String> device_meid_id,
                  @NotNull String device_id, @Nullable Input<String> device_name,
                  @Nullable Input<String> device_manufacturer_name, @Nullable Input<String> device_model_name,
                  @Nullable Input<String> device_brand_name, @Nullable Input<String> device_os_version) {
            this.device_imei_id = device_imei_id;
            this.device_meid_id = device_meid_id;
            this.device_id = device_id;
            this.device_name = device_name;
            this.device_manufacturer_name = device_manufacturer_name;
            this.device_model_name = device_model_name;
            this.device_brand_name = device_brand_name;
            this.device_os_version = device_os_version;
            // Only defined inputs become map entries. For example, a builder that set only
            // device_id("x") and device_name(null) yields the map {device_id=x, device_name=null};
            // the other six keys are absent.
            if (device_imei_id.defined) {
                this.valueMap.put("device_imei_id", device_imei_id.value);
            }
            if (device_meid_id.defined) {
                this.valueMap.put("device_meid_id", device_meid_id.value);
            }
            // device_id is required, so it is added unconditionally; the constructor's check has
            // already ruled out null.
            this.valueMap.put("device_id", device_id);
            if (device_name.defined) {
                this.valueMap.put("device_name", device_name.value);
            }
            if (device_manufacturer_name.defined) {
                this.valueMap.put("device_manufacturer_name", device_manufacturer_name.value);
            }
            if (device_model_name.defined) {
                this.valueMap.put("device_model_name", device_model_name.value);
            }
            if (device_brand_name.defined) {
                this.valueMap.put("device_brand_name", device_brand_name.value);
            }
            if (device_os_version.defined) {
                this.valueMap.put("device_os_version", device_os_version.value);
            }
        }

        @Nullable public Input<String> device_imei_id() {
            return device_imei_id;
        }

        @Nullable public Input<String> device_meid_id() {
            return device_meid_id;
        }

        @NotNull public String device_id() {
            return device_id;
        }

        @Nullable public Input<String> device_name() {
            return device_name;
        }

        @Nullable public Input<String> device_manufacturer_name() {
            return device_manufacturer_name;
        }

        @Nullable public Input<String> device_model_name() {
            return device_model_name;
        }

        @Nullable public Input<String> device_brand_name() {
            return device_brand_name;
        }

        @Nullable public Input<String> device_os_version() {
            return device_os_version;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map, so callers cannot add or remove variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // A new marshaller is returned per call. It reads only final fields, so composing the
            // request twice writes identical variables.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (device_imei_id.defined) {
                        // A defined null reaches writeString as null rather than being skipped,
                        // which is what makes the explicit null reach the server.
                        writer.writeString("device_imei_id", (String) device_imei_id.value);
                    }
                    if (device_meid_id.defined) {
                        writer.writeString("device_meid_id", (String) device_meid_id.value);
                    }
                    // device_id is always written; the server-side type is non-null.
                    writer.writeString("device_id", device_id);
                    if (device_name.defined) {
                        writer.writeString("device_name", (String) device_name.value);
                    }
                    if (device_manufacturer_name.defined) {
                        writer.writeString("device_manufacturer_name", (String) device_manufacturer_name.value);
                    }
                    if (device_model_name.defined) {
                        writer.writeString("device_model_name", (String) device_model_name.value);
                    }
                    if (device_brand_name.defined) {
                        writer.writeString("device_brand_name", (String) device_brand_name.value);
                    }
                    if (device_os_version.defined) {
                        writer.writeString("device_os_version", (String) device_os_version.value);
                    }
                }
            };
        }
    }

    /**
     * Root of the response, holding the nullable result of the addUserDevice field.
     */
    public static class Data implements Operation.Data {
        /**
         * Single field descriptor. Its arguments map mirrors the input object in QUERY_DOCUMENT:
         * every input key points, by variableName, to the variable that supplies it. The true flag
         * marks the field as nullable, and the empty list means no conditions apply.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("addUserDevice", "addUserDevice", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("input", new UnmodifiableMapBuilder<String, Object>(8)
                                .put("device_imei_id", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "device_imei_id")
                                        .build())
                                .put("device_meid_id", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "device_meid_id")
                                        .build())
                                .put("device_id", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "device_id")
                                        .build())
                                .put("device_name", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "device_name")
                                        .build())
                                .put("device_manufacturer_name", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "device_manufacturer_name")
                                        .build())
                                .put("device_model_name", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "device_model_name")
                                        .build())
                                .put("device_brand_name", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "device_brand_name")
                                        .build())
                                .put("device_os_version", new UnmodifiableMapBuilder<>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "device_os_version")
                                        .build())
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the response has null for addUserDevice.
         */
        final @Nullable AddUserDevice addUserDevice;

        /**
         * This field and the two below are lazily filled caches. They are volatile so other
         * threads see the filled values, and transient so they are not serialized.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable AddUserDevice addUserDevice) {
            this.addUserDevice = addUserDevice;
        }

        public @Nullable AddUserDevice addUserDevice() {
            return this.addUserDevice;
        }

        /**
         * Writes Data back out through a ResponseWriter using the same descriptor the mapper
         * reads. A null addUserDevice is written as a null object.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeObject($responseFields[0], addUserDevice != null ? addUserDevice.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // The only field is final and AddUserDevice is immutable, so the string built on the
            // first call stays correct. Concurrent first calls may each build it, with the same
            // result.
            if ($toString == null) {
                $toString = "Data{"
                        + "addUserDevice=" + addUserDevice
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Null-aware comparison: two Data with null addUserDevice are equal.
                return (this.addUserDevice == null) ? (that.addUserDevice == null) : this.addUserDevice.equals(that.addUserDevice);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: with addUserDevice null, h = 1 * 1000003 = 1000003, then 1000003 ^ 0
            // = 1000003. $hashCode is written before the flag, so a reader that sees the flag set
            // also sees the stored value.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (addUserDevice == null) ? 0 : addUserDevice.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            // Copies the reference, which is fine because AddUserDevice is immutable.
            return new Builder().addUserDevice(addUserDevice);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @Nullable AddUserDevice addUserDevice;

            Builder() {
            }

            public Builder addUserDevice(@Nullable AddUserDevice addUserDevice) {
                this.addUserDevice = addUserDevice;
                return this;
            }

            /**
             * Edits the nested object in place: the mutator receives a builder seeded from the
             * current addUserDevice, or an empty builder if there is none, and the result replaces
             * the field.
             */
            public Builder addUserDevice(@NotNull Mutator<AddUserDevice.Builder> addUserDeviceMutator) {
                Utils.checkNotNull(addUserDeviceMutator, "mutator == null");
                AddUserDevice.Builder builder = this.addUserDevice != null ? this.addUserDevice.toBuilder() : AddUserDevice.builder();
                addUserDeviceMutator.accept(builder);
                // Throws NullPointerException if the mutator left __typename or id unset on an
                // empty builder.
                this.addUserDevice = builder.build();
                return this;
            }

            public Data build() {
                return new Data(addUserDevice);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * A single nested mapper is created per Data.Mapper and reused on every map call.
             */
            final AddUserDevice.Mapper addUserDeviceFieldMapper = new AddUserDevice.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject returns null for a null field. Otherwise it calls this ObjectReader
                // with a reader positioned on the nested object, which is then mapped by the field
                // mapper above.
                final AddUserDevice addUserDevice = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddUserDevice>() {
                    @Override
                    public AddUserDevice read(ResponseReader reader) {
                        return addUserDeviceFieldMapper.map(reader);
                    }
                });
                return new Data(addUserDevice);
            }
        }
    }

    /**
     * The object returned by the mutation. Both fields are required, and the constructor rejects
     * null for either.
     */
    public static class AddUserDevice {
        /**
         * The order of these descriptors matters: the marshaller and the mapper address them by
         * index, 0 for __typename and 1 for id.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
        };

        final @NotNull String __typename;

        final @NotNull String id;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Throws NullPointerException if either value is null, which also covers a response that
         * omits either field.
         */
        public AddUserDevice(@NotNull String __typename, @NotNull String id) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = Utils.checkNotNull(id, "id == null");
        }

        public @NotNull String __typename() {
            return this.__typename;
        }

        public @NotNull String id() {
            return this.id;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The cast is needed because writeCustom takes a CustomTypeField, and
                    // forCustomType created this entry as one.
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "AddUserDevice{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AddUserDevice) {
                AddUserDevice that = (AddUserDevice) o;
                // No null checks are needed here, because the constructor guarantees both fields
                // are non-null.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Worked example: with __typename hash a and id hash b, h = ((1000003 ^ a) * 1000003)
            // ^ b, with int overflow wrapping as usual.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .id(this.id);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            /**
             * These fields are nullable here only because they stay unset until the setters are
             * called; build() enforces that both are present.
             */
            private @Nullable
            String __typename;

            private @Nullable
            String id;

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

            public AddUserDevice build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(id, "id == null");
                return new AddUserDevice(__typename, id);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AddUserDevice> {
            @Override
            public AddUserDevice map(ResponseReader reader) {
                // The mapper reads fields in descriptor order, and the constructor rejects a null
                // from either read.
                final String __typename = reader.readString($responseFields[0]);
                // readCustomType converts the raw value using the scalar adapter for
                // CustomType.ID, here producing a String.
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                return new AddUserDevice(__typename, id);
            }
        }
    }
}
