/*
 * Defines a GraphQL mutation that sends one ValuationCMAInput and reads back a Document-shaped
 * object through the fragmentDocument fragment. A caller builds the operation with the constructor
 * or Builder, and either path stores the input in Variables. The Apollo client then reads
 * queryDocument, operationId and composeRequestBody to send the request, and hands the reply to
 * one of the parse overloads. Parsing runs Data.Mapper, which reads the createValuationCMA object
 * and passes it to CreateValuationCMA.Mapper; that mapper reads __typename and hands the document
 * fields to FragmentDocument.Mapper through Fragments.Mapper. The marshallers walk the same tree
 * in the other direction to write values out, and each value class caches its toString and
 * hashCode after the first call.
 */
package mutations.cma;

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

import fragment.FragmentDocument;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.ValuationCMAInput;

public final class CreateValuationCMAMutation implements Mutation<CreateValuationCMAMutation.Data, CreateValuationCMAMutation.Data, CreateValuationCMAMutation.Variables> {
    /**
     * Returned by operationId() and paired with QUERY_DOCUMENT, so the two must be changed
     * together whenever the query text changes.
     */
    public static final String OPERATION_ID= "bf8f441cc3739e0993c144809d5cbb5c0c4d05b76154d07fbfc91a03c56437c5";

    /**
     * Minified once when the class loads. The mutation body spreads ...fragmentDocument, so the
     * fragment definition has to travel in the same document string. The variable name $input must
     * match the key used by Variables and by the argument map in Data.$responseFields.
     */
    public static final String QUERY_DOCUMENT= QueryDocumentMinifier.minify("mutation createValuationCMA($input: ValuationCMAInput!) {\n  createValuationCMA(input: $input) {\n    __typename\n    ...fragmentDocument\n  }\n}\nfragment fragmentDocument on Document {\n  __typename\n  id\n  path\n  url\n  media_id\n  type\n  documentable_id\n  documentable_type\n  created_at\n  url_pdf\n}");

    /**
     * Returns the same name that the mutation declares inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "createValuationCMA";
        }
    };

    private final CreateValuationCMAMutation.Variables variables;

    /**
     * Rejects a null input at construction, so a missing input fails here rather than when the
     * request body is composed. The input is stored only inside Variables, which is what
     * composeRequestBody serializes.
     */
    public CreateValuationCMAMutation(ValuationCMAInput input) {

        Utils.checkNotNull(input, "input == null");

        variables=new CreateValuationCMAMutation.Variables(input);

    }

    @Override
    public String queryDocument() {

        return QUERY_DOCUMENT;

    }

    @Override
    public CreateValuationCMAMutation.Variables variables() {

        return variables;

    }

    @Override
    public ResponseFieldMapper<CreateValuationCMAMutation.Data> responseFieldMapper() {

        // Returns a fresh Data.Mapper on each call. Its nested mappers are created along with it
        // and are not shared between operations.
        return new CreateValuationCMAMutation.Data.Mapper();

    }

    public static CreateValuationCMAMutation.Builder builder() {

        return new CreateValuationCMAMutation.Builder();

    }

    @Override
    public OperationName name() {

        return OPERATION_NAME;

    }

    /**
     * Reads the JSON reply from source and builds Data through this operation's
     * responseFieldMapper. Custom scalars are converted with the supplied scalarTypeAdapters.
     * Every other parse overload ends up here.
     */
    @Override
    public Response<CreateValuationCMAMutation.Data> parse(final BufferedSource source,final ScalarTypeAdapters scalarTypeAdapters) throws IOException {

        return SimpleOperationResponseParser.parse(source,this, scalarTypeAdapters);

    }

    @Override
    public Response<CreateValuationCMAMutation.Data> parse(final ByteString byteString,final ScalarTypeAdapters scalarTypeAdapters) throws IOException {

        // Wraps the bytes in an okio Buffer so that the BufferedSource overload can do the
        // parsing.
        return parse(new Buffer().write(byteString),scalarTypeAdapters);

    }

    @Override
    public Response<CreateValuationCMAMutation.Data> parse(final BufferedSource source) throws IOException {

        return parse(source, ScalarTypeAdapters.DEFAULT);

    }

    @Override
    public Response<CreateValuationCMAMutation.Data> parse(final ByteString byteString) throws IOException {

        return parse(byteString, ScalarTypeAdapters.DEFAULT);

    }

    @Override
    public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {

        // The flags false and true mean no automatic persisted queries and the full query document
        // included. This call gives the same result as the three-argument overload with those
        // flags.
        return OperationRequestBodyComposer.compose(this,false,true,scalarTypeAdapters);

    }

    /**
     * Same as the overload above, with the library's default scalar adapters.
     */
    @Override
    public ByteString composeRequestBody() {

        return OperationRequestBodyComposer.compose(this,false,true, ScalarTypeAdapters.DEFAULT);

    }

    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries,final boolean withQueryDocument,final ScalarTypeAdapters scalarTypeAdapters) {

        return OperationRequestBodyComposer.compose(this,autoPersistQueries,withQueryDocument,scalarTypeAdapters);

    }

    @Override
    public String operationId() {

        return OPERATION_ID;

    }

    /**
     * Data is both the raw and the wrapped type parameter of Mutation, so no conversion is needed
     * and the argument is returned as is.
     */
    @Override
    public CreateValuationCMAMutation.Data wrapData(final CreateValuationCMAMutation.Data data) {

        return data;

    }

    /**
     * The input setter accepts null and may be called any number of times; only the last value
     * counts. build() repeats the null check so that an unset input fails before the constructor
     * runs.
     */
    public static final class Builder {

        private ValuationCMAInput input;

        Builder() {

        }

        public CreateValuationCMAMutation.Builder input(final ValuationCMAInput input) {

            this.input=input;

            return this;

        }

        public CreateValuationCMAMutation build() {

            Utils.checkNotNull(input,"input == null");

            return new CreateValuationCMAMutation(input);

        }

    }

    /**
     * Holds the single operation variable in two places: the input field for typed access, and
     * valueMap under the key "input" for the Operation.Variables contract. Both are set once in
     * the constructor and never change afterwards.
     */
    public static final class Variables extends Operation.Variables {

        /**
         * Marked transient, so Java serialization skips it. LinkedHashMap keeps insertion order,
         * which only matters if more keys are ever added.
         */
        private final transient Map<String,Object> valueMap= new LinkedHashMap<>();

        private final ValuationCMAInput input;

        Variables(final ValuationCMAInput input) {

            this.input=input;

            this.valueMap.put("input",input);

        }

        public ValuationCMAInput input() {

            return this.input;

        }

        @Override
        public Map<String,Object> valueMap() {

            // Returns a read-only view of the map, so callers cannot add or replace variables.
            return Collections.unmodifiableMap(valueMap);

        }

        @Override
        public InputFieldMarshaller marshaller() {

            // Writes the input object under "input" using the input's own marshaller. input cannot
            // be null here, because the constructor and the builder both check it before Variables
            // is created.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(final InputFieldWriter writer) throws IOException {

                    writer.writeObject("input",input.marshaller());

                }
            };

        }

    }

    /**
     * Root of the parsed reply; it holds at most one createValuationCMA object, which may be null.
     */
    public static class Data implements Operation.Data {

        /**
         * Describes the single root field: response name and field name are both
         * "createValuationCMA". The argument map {input: {kind: Variable, variableName: input}}
         * binds the field's argument to the $input variable. The true flag marks the field
         * optional, which allows createValuationCMA to be null.
         */
        static final ResponseField[] $responseFields= {ResponseField.forObject("createValuationCMA","createValuationCMA",new UnmodifiableMapBuilder<String,Object>(1).put("input",new UnmodifiableMapBuilder<String,Object>(2).put("kind","Variable").put("variableName","input").build()).build(),true,Collections.<ResponseField.Condition>emptyList())};

        final CreateValuationCMAMutation.CreateValuationCMA createValuationCMA;

        /**
         * The three cached fields are volatile so that a value written by one thread is seen by
         * others. Because the fields they summarize are final, two threads racing on the first
         * call both compute the same result.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(final CreateValuationCMAMutation.CreateValuationCMA createValuationCMA) {

            this.createValuationCMA=createValuationCMA;

        }

        public CreateValuationCMAMutation.CreateValuationCMA createValuationCMA() {

            return this.createValuationCMA;

        }

        @Override
        public ResponseFieldMarshaller marshaller() {

            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {

                    // Passes a null marshaller when createValuationCMA is absent, which matches
                    // the optional flag on the field.
                    writer.writeObject($responseFields[0],createValuationCMA != null ? createValuationCMA.marshaller() : null);

                }
            };

        }

        @Override
        public String toString() {

            if (this.$toString == null) {

                this.$toString="Data{" + "createValuationCMA=" + createValuationCMA + "}";

            }

            return this.$toString;

        }

        @Override
        public boolean equals(final Object object) {

            if (object == this) {

                return true;

            }

            if (object instanceof CreateValuationCMAMutation.Data) {

                CreateValuationCMAMutation.Data that =(CreateValuationCMAMutation.Data)object;

                // Null-safe comparison: two Data objects that both hold null are equal.
                return (this.createValuationCMA == null ? that.createValuationCMA == null : this.createValuationCMA.equals(that.createValuationCMA));

            }

            return false;

        }

        @Override
        public int hashCode() {

            // With h starting at 1, the result is 1000003 ^ fieldHash. For example, a null
            // createValuationCMA gives 1000003 ^ 0 = 1000003. The flag is set after $hashCode, so
            // a reader that sees the flag also sees the stored hash.
            if (!this.$hashCodeMemoized) {

                int h=1;

                h=1000003 * h ^ (this.createValuationCMA == null ? 0 : this.createValuationCMA.hashCode());

                this.$hashCode=h;

                this.$hashCodeMemoized=true;

            }

            return this.$hashCode;

        }

        /**
         * Copies the reference to the nested object, not a deep copy.
         */
        public CreateValuationCMAMutation.Data.Builder toBuilder() {

            return new CreateValuationCMAMutation.Data.Builder().createValuationCMA(this.createValuationCMA);

        }

        public static CreateValuationCMAMutation.Data.Builder builder() {

            return new CreateValuationCMAMutation.Data.Builder();

        }

        public static final class Mapper implements ResponseFieldMapper<CreateValuationCMAMutation.Data> {

            /**
             * Created once per Data.Mapper and reused for every map call on it.
             */
            final CreateValuationCMAMutation.CreateValuationCMA.Mapper createValuationCMAFieldMapper= new CreateValuationCMAMutation.CreateValuationCMA.Mapper();

            @Override
            public CreateValuationCMAMutation.Data map(final ResponseReader reader) {

                // readObject calls the anonymous reader only when the field holds an object, so a
                // null field gives a null createValuationCMA.
                final CreateValuationCMAMutation.CreateValuationCMA createValuationCMA=reader.readObject($responseFields[0],new ResponseReader.ObjectReader<CreateValuationCMAMutation.CreateValuationCMA>() {
                    @Override
                    public CreateValuationCMAMutation.CreateValuationCMA read(final ResponseReader reader) {

                        return createValuationCMAFieldMapper.map(reader);

                    }
                });

                return new CreateValuationCMAMutation.Data(createValuationCMA);

            }

        }

        public static final class Builder {

            private CreateValuationCMAMutation.CreateValuationCMA createValuationCMA;

            Builder() {

            }

            public CreateValuationCMAMutation.Data.Builder createValuationCMA(final CreateValuationCMAMutation.CreateValuationCMA createValuationCMA) {

                this.createValuationCMA=createValuationCMA;

                return this;

            }

            /**
             * Edits the current nested value through its toBuilder() when there is one, and
             * otherwise starts from an empty builder. Starting empty means the mutator must set
             * both __typename and fragments, or builder.build() fails its null checks.
             */
            public CreateValuationCMAMutation.Data.Builder createValuationCMA(final Mutator<CreateValuationCMAMutation.CreateValuationCMA.Builder> mutator) {

                Utils.checkNotNull(mutator,"mutator == null");

                final CreateValuationCMAMutation.CreateValuationCMA.Builder builder=this.createValuationCMA != null ? this.createValuationCMA.toBuilder() : CreateValuationCMAMutation.CreateValuationCMA.builder();

                mutator.accept(builder);

                this.createValuationCMA=builder.build();

                return this;

            }

            public CreateValuationCMAMutation.Data build() {

                return new CreateValuationCMAMutation.Data(createValuationCMA);

            }

        }

    }

    /**
     * The object returned by the mutation: the server's __typename plus the document fields
     * gathered in Fragments. The constructor rejects null for either one.
     */
    public static class CreateValuationCMA {

        static final ResponseField[] $responseFields= {ResponseField.forString("__typename","__typename",null,false,Collections.<ResponseField.Condition>emptyList()),ResponseField.forString("__typename","__typename",null,false,Collections.<ResponseField.Condition>emptyList())};

        final String __typename;

        private final CreateValuationCMAMutation.CreateValuationCMA.Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public CreateValuationCMA(final String __typename,final CreateValuationCMAMutation.CreateValuationCMA.Fragments fragments) {

            this.__typename=Utils.checkNotNull(__typename,"__typename == null");

            this.fragments=Utils.checkNotNull(fragments,"fragments == null");

        }

        public String __typename() {

            return this.__typename;

        }

        public CreateValuationCMAMutation.CreateValuationCMA.Fragments fragments() {

            return this.fragments;

        }

        public ResponseFieldMarshaller marshaller() {

            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(final ResponseWriter writer) {

                    // Writes __typename first, then lets the fragment write its fields into the
                    // same writer. The document fields therefore sit beside __typename in one flat
                    // object rather than under a nested key.
                    writer.writeString($responseFields[0],__typename);

                    fragments.marshaller().marshal(writer);

                }
            };

        }

        @Override
        public String toString() {

            if (this.$toString == null) {

                this.$toString="CreateValuationCMA{" + "__typename=" + __typename + ", " + "fragments=" + fragments + "}";

            }

            return this.$toString;

        }

        @Override
        public boolean equals(final Object object) {

            if (object == this) {

                return true;

            }

            if (object instanceof CreateValuationCMAMutation.CreateValuationCMA) {

                CreateValuationCMAMutation.CreateValuationCMA that =(CreateValuationCMAMutation.CreateValuationCMA)object;

                // No null checks are needed here, because the constructor guarantees that both
                // fields are non-null.
                return (this.__typename.equals(that.__typename)) && (this.fragments.equals(that.fragments));

            }

            return false;

        }

        @Override
        public int hashCode() {

            if (!this.$hashCodeMemoized) {

                int h=1;

                // The two steps give h = 1000003 * (1000003 ^ typenameHash) ^ fragmentsHash. The
                // multiplication may overflow int and wrap, which is acceptable for a hash.
                h=1000003 * h ^ this.__typename.hashCode();

                h=1000003 * h ^ this.fragments.hashCode();

                this.$hashCode=h;

                this.$hashCodeMemoized=true;

            }

            return this.$hashCode;

        }

        /**
         * The builder receives the same Fragments instance, so a later fragments(mutator) call
         * rebuilds it from that instance's toBuilder().
         */
        public CreateValuationCMAMutation.CreateValuationCMA.Builder toBuilder() {

            return new CreateValuationCMAMutation.CreateValuationCMA.Builder().__typename(this.__typename).fragments(this.fragments);

        }

        public static CreateValuationCMAMutation.CreateValuationCMA.Builder builder() {

            return new CreateValuationCMAMutation.CreateValuationCMA.Builder();

        }

        public static final class Builder {

            private String __typename;

            private CreateValuationCMAMutation.CreateValuationCMA.Fragments fragments;

            Builder() {

            }

            public CreateValuationCMAMutation.CreateValuationCMA.Builder __typename(final String __typename) {

                this.__typename=__typename;

                return this;

            }

            public CreateValuationCMAMutation.CreateValuationCMA.Builder fragments(final CreateValuationCMAMutation.CreateValuationCMA.Fragments fragments) {

                this.fragments=fragments;

                return this;

            }

            /**
             * Same pattern as Data.Builder: it edits the existing fragments, or starts from an
             * empty builder. With an empty builder, the mutator must set fragmentDocument or
             * build() fails.
             */
            public CreateValuationCMAMutation.CreateValuationCMA.Builder fragments(final Mutator<CreateValuationCMAMutation.CreateValuationCMA.Fragments.Builder> mutator) {

                Utils.checkNotNull(mutator,"mutator == null");

                final CreateValuationCMAMutation.CreateValuationCMA.Fragments.Builder builder=fragments != null ? fragments.toBuilder() : CreateValuationCMAMutation.CreateValuationCMA.Fragments.builder();

                mutator.accept(builder);

                fragments=builder.build();

                return this;

            }

            /**
             * Checks both fields here so that a missing value is reported with a message naming
             * the builder field.
             */
            public CreateValuationCMAMutation.CreateValuationCMA build() {

                Utils.checkNotNull(__typename,"__typename == null");

                Utils.checkNotNull(fragments,"fragments == null");

                return new CreateValuationCMAMutation.CreateValuationCMA(__typename,fragments);

            }

        }

        public static final class Mapper implements ResponseFieldMapper<CreateValuationCMAMutation.CreateValuationCMA> {

            /**
             * Reused for every map call on this mapper.
             */
            final CreateValuationCMAMutation.CreateValuationCMA.Fragments.Mapper fragmentsFieldMapper= new CreateValuationCMAMutation.CreateValuationCMA.Fragments.Mapper();

            @Override
            public CreateValuationCMAMutation.CreateValuationCMA map(final ResponseReader reader) {

                // The reader is positioned on the createValuationCMA object. __typename is read
                // from that object, and the fragment mapper then reads its fields from the same
                // object level.
                final String __typename=reader.readString($responseFields[0]);

                final CreateValuationCMAMutation.CreateValuationCMA.Fragments fragments=fragmentsFieldMapper.map(reader);

                return new CreateValuationCMAMutation.CreateValuationCMA(__typename,fragments);

            }

        }

        /**
         * Holds the fields selected by the fragmentDocument spread, typed as FragmentDocument. The
         * constructor rejects a null fragment.
         */
        public static class Fragments {

            final FragmentDocument fragmentDocument;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(final FragmentDocument fragmentDocument) {

                this.fragmentDocument=Utils.checkNotNull(fragmentDocument,"fragmentDocument == null");

            }

            public FragmentDocument fragmentDocument() {

                return this.fragmentDocument;

            }

            public ResponseFieldMarshaller marshaller() {

                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(final ResponseWriter writer) {

                        // writeFragment merges the fragment's fields into the object being
                        // written, rather than writing them as a separate field.
                        writer.writeFragment(fragmentDocument.marshaller());

                    }
                };

            }

            @Override
            public String toString() {

                if (this.$toString == null) {

                    this.$toString="Fragments{" + "fragmentDocument=" + fragmentDocument + "}";

                }

                return this.$toString;

            }

            @Override
            public boolean equals(final Object object) {

                if (object == this) {

                    return true;

                }

                if (object instanceof CreateValuationCMAMutation.CreateValuationCMA.Fragments) {

                    CreateValuationCMAMutation.CreateValuationCMA.Fragments that =(CreateValuationCMAMutation.CreateValuationCMA.Fragments)object;

                    // Equality and hashing depend only on FragmentDocument's own equals and
                    // hashCode.
                    return this.fragmentDocument.equals(that.fragmentDocument);

                }

                return false;

            }

            @Override
            public int hashCode() {

                if (!this.$hashCodeMemoized) {

                    int h=1;

                    h=1000003 * h ^ this.fragmentDocument.hashCode();

                    this.$hashCode=h;

                    this.$hashCodeMemoized=true;

                }

                return this.$hashCode;

            }

            public CreateValuationCMAMutation.CreateValuationCMA.Fragments.Builder toBuilder() {

                // Copies the fragment reference into a new builder, so build() succeeds without
                // any further calls.
                return new CreateValuationCMAMutation.CreateValuationCMA.Fragments.Builder().fragmentDocument(this.fragmentDocument);

            }

            public static CreateValuationCMAMutation.CreateValuationCMA.Fragments.Builder builder() {

                return new CreateValuationCMAMutation.CreateValuationCMA.Fragments.Builder();

            }

            public static final class Builder {

                private FragmentDocument fragmentDocument;

                Builder() {

                }

                public CreateValuationCMAMutation.CreateValuationCMA.Fragments.Builder fragmentDocument(final FragmentDocument fragmentDocument) {

                    this.fragmentDocument=fragmentDocument;

                    return this;

                }

                public CreateValuationCMAMutation.CreateValuationCMA.Fragments build() {

                    Utils.checkNotNull(fragmentDocument,"fragmentDocument == null");

                    return new CreateValuationCMAMutation.CreateValuationCMA.Fragments(fragmentDocument);

                }

            }

            public static final class Mapper implements ResponseFieldMapper<CreateValuationCMAMutation.CreateValuationCMA.Fragments> {

                /**
                 * A fragment entry keyed on __typename with an empty condition list, so no type
                 * restriction is placed on reading the fragment.
                 */
                static final ResponseField[] $responseFields= {ResponseField.forFragment("__typename","__typename", Collections.<ResponseField.Condition>emptyList())};

                final FragmentDocument.Mapper fragmentDocumentFieldMapper= new FragmentDocument.Mapper();

                @Override
                public CreateValuationCMAMutation.CreateValuationCMA.Fragments map(final ResponseReader reader) {

                    // If readFragment returns null, the Fragments constructor below fails its
                    // non-null check instead of producing an object without a document.
                    FragmentDocument fragmentDocument=reader.readFragment($responseFields[0],new ResponseReader.ObjectReader<FragmentDocument>() {
                        @Override
                        public FragmentDocument read(final ResponseReader reader) {

                            return fragmentDocumentFieldMapper.map(reader);

                        }
                    });

                    return new CreateValuationCMAMutation.CreateValuationCMA.Fragments(fragmentDocument);

                }

            }

        }

    }

}
