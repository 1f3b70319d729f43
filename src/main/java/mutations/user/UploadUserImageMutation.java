/*
 * Defines a GraphQL mutation that sends one upload value as the $file variable and reads back a
 * media object through the fragmentMedia fragment. The outer class holds the query text, operation
 * name, id and variables, and hands request building to OperationRequestBodyComposer and response
 * parsing to SimpleOperationResponseParser. That parser drives Data.Mapper, which reads
 * UploadUserImage, which in turn reads Fragments and then FragmentMedia. Each level is an
 * immutable value with a marshaller that writes it back out in the same shape, a Builder for
 * edited copies, and lazily cached toString and hashCode.
 */
package mutations.user;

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

import fragment.FragmentMedia;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;

import type.CustomType;

public final class UploadUserImageMutation implements Mutation<UploadUserImageMutation.Data, UploadUserImageMutation.Data, UploadUserImageMutation.Variables> {
    /**
     * Returned by operationId(), so the request body composer can name this operation by id as
     * well as by its document text.
     */
    public static final String OPERATION_ID = "450cff56b2c5ad55fd4e64e1580810a490699cb73fafb6a49aba47a1a6b51900";

    /**
     * The fragment definition sits in the same document because the selection spreads
     * ...fragmentMedia, and the fields listed there are the only ones the server returns for
     * FragmentMedia.Mapper to read. Minifying runs once, at class load.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "mutation uploadUserImage($file: Upload!) {\n"
                    + "  uploadUserImage(file: $file) {\n"
                    + "    __typename\n"
                    + "    ...fragmentMedia\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment fragmentMedia on Media {\n"
                    + "  __typename\n"
                    + "  url\n"
                    + "  thumb_url\n"
                    + "  name\n"
                    + "  file_name\n"
                    + "  disk\n"
                    + "  collection_name\n"
                    + "  mime_type\n"
                    + "  size\n"
                    + "  model_type\n"
                    + "  model_id\n"
                    + "}"
    );

    /**
     * Held as a single constant so that name() hands out the same instance on every call; the
     * string matches the operation name declared in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "uploadUserImage";
        }
    };

    /**
     * Set once in the constructor and never replaced, so every request built from this instance
     * sends the same file value.
     */
    private final UploadUserImageMutation.Variables variables;


    /**
     * A null file fails here with "file == null", before any Variables object exists, so
     * variables() can never return an object wrapping null.
     */
    public UploadUserImageMutation(@NotNull Object file) {
        Utils.checkNotNull(file, "file == null");
        variables = new UploadUserImageMutation.Variables(file);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public UploadUserImageMutation.Variables variables() {
        return variables;
    }

    /**
     * Data is both the raw and the wrapped type here, so the parsed object passes through
     * unchanged.
     */
    @Override
    public @NotNull UploadUserImageMutation.Data wrapData(@NotNull UploadUserImageMutation.Data data) {
        return data;
    }

    /**
     * Each call returns a fresh mapper, and each mapper creates its nested UploadUserImage and
     * Fragments mappers in turn.
     */
    @Override public ResponseFieldMapper<UploadUserImageMutation.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * All four parse overloads end here: the ByteString forms first wrap their bytes in a Buffer,
     * and the forms without adapters pass ScalarTypeAdapters.DEFAULT.
     */
    @Override
    public Response<UploadUserImageMutation.Data> parse(@NotNull BufferedSource source, @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<UploadUserImageMutation.Data> parse(@NotNull ByteString byteString,
                                                        @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<UploadUserImageMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<UploadUserImageMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * The fixed flags are autoPersistQueries=false and withQueryDocument=true, so this overload
     * and the one without arguments always place the full query text in the body.
     */
    @Override
    public @NotNull ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(
                this,
                false,
                true,
                scalarTypeAdapters
        );
    }

    @Override
    public @NotNull ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(
                this,
                false,
                true,
                ScalarTypeAdapters.DEFAULT
        );
    }

    /**
     * Lets the caller choose both flags. For example, true and false asks the composer to build a
     * persisted-query body that leaves out the document text.
     */
    @Override
    public @NotNull ByteString composeRequestBody(boolean autoPersistQueries,
                                                  boolean withQueryDocument,
                                                  @NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(
                this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters
        );
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    /**
     * Root of the parsed response, holding only the top-level uploadUserImage selection.
     */
    public static class Data implements Operation.Data {
        /**
         * The single field entry says the argument "file" takes its value from the variable named
         * "file", not from a literal. The true flag marks the field optional, so it may come back
         * null. Both the mapper and the marshaller read entry [0].
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("uploadUserImage", "uploadUserImage",
                        new UnmodifiableMapBuilder<String, Object>(1)
                                .put(
                                        "file",
                                        new UnmodifiableMapBuilder<String, Object>(2)
                                                .put("kind", "Variable")
                                                .put("variableName", "file")
                                                .build()
                                )
                                .build(),
                true,
                Collections.<ResponseField.Condition>emptyList()
                )
        };

        /**
         * May be null because the field is declared optional; Builder.build() and the constructor
         * accept null as well.
         */
        final UploadUserImage uploadUserImage;

        public Data(UploadUserImage uploadUserImage) {
            this.uploadUserImage = uploadUserImage;
        }

        public UploadUserImage uploadUserImage() {
            return uploadUserImage;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes a null marshaller when the object is absent, so the output still
                    // carries the uploadUserImage key, with a null value.
                    writer.writeObject(
                            $responseFields[0],
                            uploadUserImage != null ? uploadUserImage.marshaller() : null
                    );
                }
            };
        }

        @Override public String toString() {
            // Built on first use and cached in a volatile field. Concurrent first calls may each
            // build the string, but they get equal results because the field it reads is final.
            if ($toString == null) {
                $toString = "Data{"
                        + "uploadUserImage=" + uploadUserImage
                        + "}";
            }
            return $toString;
        }

        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (
                        (this.uploadUserImage == null)
                                ? (that.uploadUserImage == null)
                                : this.uploadUserImage.equals(that.uploadUserImage)
                );
            }
            return false;
        }

        /**
         * Works out to 1000003 XOR the child's hash, so a Data with a null child always hashes to
         * 1000003. $hashCode is written before the volatile flag, so a thread that sees the flag
         * set also sees the stored value.
         */
        @Override public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (uploadUserImage == null) ? 0 : uploadUserImage.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Builder toBuilder() {
            return new Builder()
                    .uploadUserImage(uploadUserImage);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private UploadUserImage uploadUserImage;

            Builder() {
            }

            public Builder uploadUserImage(UploadUserImage uploadUserImage) {
                this.uploadUserImage = uploadUserImage;
                return this;
            }

            /**
             * Edits a copy of the current child, or a fresh builder when none is set, through the
             * mutator, then rebuilds it. This throws if the mutator leaves __typename or fragments
             * null.
             */
            public Builder uploadUserImage(Mutator<UploadUserImage.Builder> uploadUserImage$) {
                Utils.checkNotNull(uploadUserImage$, "mutator == null");
                UploadUserImage.Builder builder = this.uploadUserImage != null ? this.uploadUserImage.toBuilder() : UploadUserImage.builder();
                uploadUserImage$.accept(builder);
                this.uploadUserImage = builder.build();
                return this;
            }

            /**
             * No null check here, unlike the nested builders, because Data allows an absent
             * uploadUserImage.
             */
            public UploadUserImageMutation.Data build() {
                return new UploadUserImageMutation.Data(uploadUserImage);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UploadUserImageMutation.Data> {
            final UploadUserImage.Mapper uploadUserImageFieldMapper = new UploadUserImage.Mapper();

            @Override
            public UploadUserImageMutation.Data map(ResponseReader reader0) {
                // The nested reader1 is scoped to the uploadUserImage object, and the reusable
                // field mapper turns it into an UploadUserImage.
                final UploadUserImage uploadUserImage = reader0.readObject($responseFields[0], new ResponseReader.ObjectReader<UploadUserImage>() {
                    @Override
                    public UploadUserImage read(ResponseReader reader1) {
                        return uploadUserImageFieldMapper.map(reader1);
                    }
                });

                return new UploadUserImageMutation.Data(uploadUserImage);
            }
        }
    }

    /**
     * The mutation's result object: its GraphQL __typename plus the Media fields, reached through
     * Fragments.
     */
    public static class UploadUserImage {
        /**
         * The false flag marks __typename as required. The mapper and marshaller use entry [0].
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private final Fragments fragments;

        /**
         * Utils.checkNotNull returns its argument, so each check and its assignment happen in a
         * single step; neither field can be null after construction.
         */
        public UploadUserImage(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes __typename first, then lets the fragment write its fields into the
                    // same writer, so they land at the same object level, as the spread in the
                    // query places them.
                    writer.writeString($responseFields[0], __typename);
                    final Fragments $fragments = fragments;
                    $fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override public String toString() {
            if ($toString == null) {
                $toString =
                        "UploadUserImage{"
                                + "__typename=" + __typename + ", "
                                + "fragments=" + fragments
                                + "}";
            }
            return $toString;
        }

        /**
         * Compares the fields without null guards because the constructor guarantees both are
         * non-null.
         */
        @Override public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof UploadUserImage) {
                UploadUserImage that = (UploadUserImage) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        /**
         * Traced: h = ((1 * 1000003) ^ hash(__typename)) * 1000003 ^ hash(fragments). Multiplying
         * between fields makes swapped field values hash differently.
         */
        @Override public int hashCode() {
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
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Builder toBuilder() {
            return new Builder()
                    .__typename(__typename)
                    .fragments(fragments);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private Fragments fragments;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder fragments(Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            public Builder fragments(Mutator<Fragments.Builder> fragments$) {
                Utils.checkNotNull(fragments$, "mutator == null");
                Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
                fragments$.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            /**
             * Checks both fields before calling the constructor, so a missing field fails with the
             * same message whether it is set through the builder or directly.
             */
            public UploadUserImage build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(fragments, "fragments == null");
                return new UploadUserImage(__typename, fragments);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<UploadUserImage> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public UploadUserImage map(ResponseReader reader0) {
                final String __typename = reader0.readString($responseFields[0]);
                // Reads from reader0 itself, not from a nested reader, because the fragment's
                // fields sit on the same object as __typename.
                final Fragments fragments = fragmentsFieldMapper.map(reader0);

                return new UploadUserImage(__typename, fragments);
            }
        }

        /**
         * Groups the fragment data spread into this object; here that is only FragmentMedia, which
         * is required.
         */
        public static class Fragments {
            final FragmentMedia fragmentMedia;

            public Fragments(FragmentMedia fragmentMedia) {
                this.fragmentMedia = Utils.checkNotNull(fragmentMedia, "fragmentMedia == null");
            }

            public FragmentMedia fragmentMedia() {
                return this.fragmentMedia;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final FragmentMedia $fragmentMedia = fragmentMedia;
                        // writeFragment lets FragmentMedia's own marshaller write its fields at
                        // the current level, with no wrapping key.
                        writer.writeFragment($fragmentMedia.marshaller());
                    }
                };
            }

            @Override public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "fragmentMedia=" + fragmentMedia
                            + "}";
                }
                return $toString;
            }

            @Override public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.fragmentMedia.equals(that.fragmentMedia);
                }
                return false;
            }

            @Override public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= fragmentMedia.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }
            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Builder toBuilder() {
                return new Builder()
                        .fragmentMedia(fragmentMedia);
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private FragmentMedia fragmentMedia;

                Builder() {
                }

                public Builder fragmentMedia(FragmentMedia fragmentMedia) {
                    this.fragmentMedia = fragmentMedia;
                    return this;
                }

                public Fragments build() {
                    Utils.checkNotNull(fragmentMedia, "fragmentMedia == null");
                    return new Fragments(fragmentMedia);
                }
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename with an empty condition list, so no type
                 * condition is attached here to limit when the fragment is read.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final FragmentMedia.Mapper fragmentMediaFieldMapper = new FragmentMedia.Mapper();

                @Override
                public Fragments map(ResponseReader reader0) {
                    // The result goes straight into the Fragments constructor, so a null
                    // FragmentMedia from the reader makes map() throw rather than yield a
                    // Fragments without media.
                    final FragmentMedia fragmentMedia = reader0.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentMedia>() {
                        @Override
                        public FragmentMedia read(ResponseReader reader1) {
                            return fragmentMediaFieldMapper.map(reader1);
                        }
                    });

                    return new Fragments(fragmentMedia);
                }
            }
        }
    }

    /**
     * Holds the mutation's one input, both as a field for marshalling and in a name-to-value map.
     */
    public static final class Variables extends Operation.Variables {

        /**
         * Transient, and filled only in the constructor. The LinkedHashMap keeps keys in insertion
         * order, here just "file".
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        private final @NotNull Object file;

        Variables(@NotNull Object file) {
            this.file = file;
            this.valueMap.put("file", file);
        }

        public @NotNull Object file() {
            return file;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or replace variables, though the
            // view still reflects the backing map.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the file as a custom scalar tagged CustomType.UPLOAD, so the writer
                    // picks the adapter registered for that type, not a plain JSON value.
                    writer.writeCustom("file", CustomType.UPLOAD, file);
                }
            };
        }
    }

    /**
     * Lets file stay unset until build(); an unset or null file is rejected there and not when
     * file() is called.
     */
    public static final class Builder {
        private @NotNull Object file;

        Builder() {
        }

        public Builder file(@NotNull Object file) {
            this.file = file;
            return this;
        }

        /**
         * The null check here duplicates the constructor's, so a missing file fails with "file ==
         * null" along either path.
         */
        public UploadUserImageMutation build() {
            Utils.checkNotNull(file, "file == null");
            return new UploadUserImageMutation(file);
        }
    }
}
