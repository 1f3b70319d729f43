/*
 * Defines a GraphQL query that asks for one page of colors, with optional "first" and "page"
 * arguments. It parses the JSON reply into an immutable tree: Data holds a nullable Colors, Colors
 * holds a list of Data1, each Data1 holds Fragments, and Fragments wraps the shared FragmentColor
 * fragment. Each type has a Mapper that reads fields in the order of its $responseFields, and a
 * marshaller that writes them back in the same order. Builders and toBuilder() give
 * copy-and-change without mutating instances. Variables keep only the arguments that are defined,
 * so omitted ones fall back to the defaults declared in the query text.
 */
package queries.misc;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import fragment.FragmentColor;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ColorsQuery implements Query<ColorsQuery.Data, ColorsQuery.Data, ColorsQuery.Variables> {
    /**
     * Identifier returned by operationId(); the request composer can use it to name this operation
     * by id rather than by its text.
     */
    public static final String OPERATION_ID = "57f624f15f1c2703c640d0c7b845dc9562ab44dcc1b4e26826dc725626bb06b4";

    /**
     * Minified once when the class loads. The text declares $first defaulting to 50 and $page to
     * 1, which apply on the server when Variables leaves an argument out. __typename is selected
     * at every level because each mapper reads it first as a non-null string.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query colors($first:Int = 50, $page:Int = 1) {\n"
                    + "  colors(first: $first, page: $page) {\n"
                    + "    __typename\n"
                    + "    data {\n"
                    + "      __typename\n"
                    + "      ...fragmentColor\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment fragmentColor on Color {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  value\n"
                    + "  key\n"
                    + "  description\n"
                    + "}");

    /**
     * Must match the operation name "colors" inside QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "colors";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request composed from this
     * instance carries the same arguments.
     */
    private final ColorsQuery.Variables variables;

    /**
     * Both Inputs must be non-null; pass Input.absent() to leave an argument out so that the
     * document's default applies.
     */
    public ColorsQuery(Input<Integer> first, Input<Integer> page) {
        Utils.checkNotNull(first, "first == null");
        Utils.checkNotNull(page, "page == null");
        variables = new ColorsQuery.Variables(first, page);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ColorsQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<ColorsQuery.Data> responseFieldMapper() {
        // A fresh mapper each call; its nested mappers hold no per-response state, so the choice
        // only affects allocation.
        return new ColorsQuery.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<ColorsQuery.Data> parse(BufferedSource source,
                                               ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The library parser reads the JSON reply and hands the "data" object to
        // responseFieldMapper(); errors and data end up in the returned Response.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<ColorsQuery.Data> parse(ByteString byteString,
                                               ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Wraps the bytes in an okio Buffer so that all parse overloads funnel into the single
        // BufferedSource path.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<ColorsQuery.Data> parse(BufferedSource source) throws IOException {
        // Uses the library's default scalar adapters; callers with custom scalar mappings must use
        // the two-argument overload.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<ColorsQuery.Data> parse(ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // The flags mean no automatic persisted query and the full query text included, matching
        // the parameter order of the three-flag overload below.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries,
                                         boolean withQueryDocument,
                                         ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(this,
                autoPersistQueries,
                withQueryDocument,
                scalarTypeAdapters
        );
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public ColorsQuery.Data wrapData(ColorsQuery.Data data) {
        // Data is both the raw and the wrapped data type here, so no conversion is needed.
        return data;
    }

    /**
     * One element of the colors.data list. Its own fields are only __typename; everything else
     * comes in through the fragmentColor spread held in Fragments.
     */
    public static class Data1 {
        /**
         * Only entry 0 is read or written by this class; the mapper and marshaller both index it
         * directly.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        private final Fragments fragments;

        /**
         * Cached on first toString(); concurrent first calls may each build the string, but they
         * produce equal values, so the race only costs work.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        /**
         * Kept apart from $hashCode because 0 is a legitimate hash value and cannot itself mean
         * "not yet computed".
         */
        private transient volatile boolean $hashCodeMemoized;

        public Data1(String __typename, Fragments fragments) {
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
                    writer.writeString($responseFields[0], __typename);
                    // The fragment marshaller writes its fields into the same JSON object as
                    // __typename, not under a nested key, mirroring how the mapper reads them.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data1{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data1) {
                Data1 that = (Data1) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: h1 starts at 1 and becomes 1000003 after the first multiply. It is XORed
            // with the __typename hash, multiplied by 1000003 again (int overflow wraps), then
            // XORed with the fragments hash. This uses the same fields equals() compares.
            if (!$hashCodeMemoized) {
                int h1 = 1;
                h1 *= 1000003;
                h1 ^= __typename.hashCode();
                h1 *= 1000003;
                h1 ^= fragments.hashCode();
                $hashCode = h1;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .fragments(this.fragments);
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

            /**
             * Edits the current fragments in place of replacing them: it starts from a copy of the
             * existing value, or from an empty builder if none is set. build() then requires
             * fragmentColor, so a mutator that leaves it unset throws.
             */
            public Builder fragments(Mutator<Fragments.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                Fragments.Builder builder;
                if (this.fragments != null) {
                    builder = this.fragments.toBuilder();
                } else {
                    builder = Fragments.builder();
                }
                builderMutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            /**
             * Enforces the same non-null rule as the constructor, so an incomplete builder fails
             * here rather than later when the object is used.
             */
            public Data1 build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(fragments, "fragments == null");
                return new Data1(__typename, fragments);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Data1> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Data1 map(ResponseReader reader) {
                // Reads __typename and the fragment from the same reader, i.e. from one JSON
                // object in the data list.
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Data1(__typename, fragments);
            }
        }

        /**
         * Holds the result of each fragment spread inside Data1; here that is only FragmentColor,
         * which is always required.
         */
        public static class Fragments {
            final FragmentColor fragmentColor;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(FragmentColor fragmentColor) {
                this.fragmentColor = Utils.checkNotNull(fragmentColor, "fragmentColor == null");
            }

            public FragmentColor fragmentColor() {
                return this.fragmentColor;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Copied to a local before the check so that the anonymous class reads the
                        // field once.
                        final FragmentColor $fragmentColor = fragmentColor;
                        if ($fragmentColor != null) {
                            writer.writeFragment($fragmentColor.marshaller());
                        }
                    }
                };
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "fragmentColor=" + fragmentColor
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.fragmentColor.equals(that.fragmentColor);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h1 = 1;
                    h1 *= 1000003;
                    h1 ^= fragmentColor.hashCode();
                    $hashCode = h1;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public Builder toBuilder() {
                return new Builder()
                        .fragmentColor(this.fragmentColor);
            }

            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private FragmentColor fragmentColor;

                Builder() {
                }

                public Builder fragmentColor(FragmentColor fragmentColor) {
                    this.fragmentColor = fragmentColor;
                    return this;
                }

                public Fragments build() {
                    Utils.checkNotNull(fragmentColor, "fragmentColor == null");
                    return new Fragments(fragmentColor);
                }
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment entry keyed on __typename; the reader passes the enclosing object to
                 * the ObjectReader instead of descending into a child field.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final FragmentColor.Mapper fragmentColorFieldMapper = new FragmentColor.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    final FragmentColor fragmentColor = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentColor>() {
                        @Override
                        public FragmentColor read(ResponseReader reader) {
                            // Delegates to FragmentColor's own mapper, which reads the fragment's
                            // fields from the Data1 object.
                            return fragmentColorFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(fragmentColor);
                }
            }
        }
    }

    /**
     * The object returned by the colors field: a non-null __typename and a non-null list of Data1
     * entries in server order.
     */
    public static class Colors {
        /**
         * Index 0 is used for __typename and index 1 for data, in both the mapper and the
         * marshaller.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("data", "data", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String __typename;

        final List<Data1> data;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Colors(String __typename, List<Data1> data) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.data = Utils.checkNotNull(data, "data == null");
        }

        public String __typename() {
            return this.__typename;
        }

        public List<Data1> data() {
            return this.data;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Each list element is written as a nested object through its own Data1
                    // marshaller, in list order.
                    writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (Iterator it = items.iterator(); it.hasNext();) {
                                listItemWriter.writeObject(((Data1)it.next()).marshaller());
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Colors{"
                        + "__typename=" + __typename + ", "
                        + "data=" + data
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Colors) {
                Colors that = (Colors) o;
                return this.__typename.equals(that.__typename)
                        && this.data.equals(that.data);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same memoized scheme as Data1, combining __typename and then data. List.hashCode
            // depends on element order, so two pages with the same colors in a different order
            // hash and compare differently.
            if (!$hashCodeMemoized) {
                int h1 = 1;
                h1 *= 1000003;
                h1 ^= __typename.hashCode();
                h1 *= 1000003;
                h1 ^= data.hashCode();
                $hashCode = h1;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .data(this.data);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private List<Data1> data;

            Builder() {
            }

            public Builder __typename(String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder data(List<Data1> data) {
                this.data = data;
                return this;
            }

            /**
             * Turns each existing item into a builder, with null items kept as null, and lets the
             * mutator add, remove or edit builders. It then rebuilds the list. Example: two items
             * plus one appended builder gives three items; each non-null builder must have
             * __typename and fragments set or build() throws.
             */
            public Builder data(Mutator<List<Data1.Builder>> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                // A new list is built so that the current data list is never changed, even if it
                // is shared with another Colors.
                List<Data1.Builder> builders = new ArrayList<>();
                if (this.data != null) {
                    for (Data1 arrayItem : this.data) {
                        builders.add(arrayItem != null ? arrayItem.toBuilder() : null);
                    }
                }
                builderMutator.accept(builders);
                List<Data1> arrayItems = new ArrayList<>();
                for (Data1.Builder builder : builders) {
                    arrayItems.add(builder != null ? builder.build() : null);
                }
                this.data = arrayItems;
                return this;
            }

            public Colors build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(data, "data == null");
                return new Colors(__typename, data);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Colors> {
            /**
             * One Data1 mapper is reused for every element of the list; it keeps no per-item
             * state.
             */
            final Data1.Mapper data1FieldMapper = new Data1.Mapper();

            @Override
            public Colors map(ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                // Each list item is read as an object and mapped by data1FieldMapper; the
                // resulting list keeps the response order.
                final List<Data1> data = reader.readList($responseFields[1], new ResponseReader.ListReader<Data1>() {
                    @Override
                    public Data1 read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Data1>() {
                            @Override
                            public Data1 read(ResponseReader reader) {
                                return data1FieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new Colors(__typename, data);
            }
        }
    }

    /**
     * Top-level result of the query; unlike the nested types, its single colors field may be null.
     */
    public static class Data implements Operation.Data {
        /**
         * The argument map marks first and page as references to the operation variables of the
         * same names, so the field's arguments are resolved from Variables, not fixed values. The
         * true flag makes the field optional.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("colors", "colors", new UnmodifiableMapBuilder<String, Object>(2)
                        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "first")
                                .build())
                        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "page")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final Colors colors;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * No null check here, unlike Colors and Data1, because the colors field is declared
         * optional.
         */
        public Data(Colors colors) {
            this.colors = colors;
        }

        public Colors colors() {
            return this.colors;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A missing colors object is written as an explicit null, not skipped.
                    writer.writeObject($responseFields[0], colors != null ? colors.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "colors=" + colors
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ColorsQuery.Data) {
                ColorsQuery.Data that = (ColorsQuery.Data) o;
                // Compares null-aware, since colors may legitimately be absent in both instances.
                return (this.colors == null) ? (that.colors == null) : this.colors.equals(that.colors);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h1 = 1;
                h1 *= 1000003;
                // A null colors contributes 0, so every Data without colors has the same hash,
                // which is consistent with equals().
                h1 ^= (colors == null) ? 0 : colors.hashCode();
                $hashCode = h1;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public Builder toBuilder() {
            return new Builder()
                    .colors(this.colors);
        }

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private Colors colors;

            Builder() {
            }

            public Builder colors(Colors colors) {
                this.colors = colors;
                return this;
            }

            /**
             * Same copy-then-edit pattern as Data1.Builder.fragments; Colors.Builder.build() still
             * requires __typename and data.
             */
            public Builder colors(Mutator<Colors.Builder> builderMutator) {
                Utils.checkNotNull(builderMutator, "mutator == null");
                Colors.Builder builder;
                if (this.colors != null) {
                    builder = this.colors.toBuilder();
                } else {
                    builder = Colors.builder();
                }
                builderMutator.accept(builder);
                this.colors = builder.build();
                return this;
            }

            /**
             * No checks, since a Data without colors is valid.
             */
            public ColorsQuery.Data build() {
                return new ColorsQuery.Data(colors);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<ColorsQuery.Data> {
            final Colors.Mapper colorsFieldMapper = new Colors.Mapper();

            @Override
            public ColorsQuery.Data map(ResponseReader reader) {
                // Yields null when the reply holds null for colors; otherwise the nested Colors
                // mapper reads the object.
                final Colors colors = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Colors>() {
                    @Override
                    public Colors read(ResponseReader reader) {
                        return colorsFieldMapper.map(reader);
                    }
                });
                return new ColorsQuery.Data(colors);
            }
        }
    }

    /**
     * Holds the two optional arguments. An Input counts only when its defined flag is set, so
     * valueMap() and the marshaller both skip undefined arguments.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * LinkedHashMap keeps the insertion order first, then page. It is filled only in the
         * constructor and is transient, so it is not serialized with the instance.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<Integer> first;

        private final Input<Integer> page;

        Variables(Input<Integer> first, Input<Integer> page) {
            this.first = first;
            this.page = page;
            // An absent Input adds no entry, leaving the server default of 50. A defined Input
            // with a null value adds a null entry and is sent as null.
            if (first.defined) {
                this.valueMap.put("first", first.value);
            }
            if (page.defined) {
                this.valueMap.put("page", page.value);
            }
        }

        public Input<Integer> first() {
            return this.first;
        }

        public Input<Integer> page() {
            return this.page;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the internal map, so callers see the entries but cannot
            // change them.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes exactly the entries that valueMap holds, in the same order, so the
                    // request body and the map agree.
                    if (first.defined) {
                        writer.writeInt("first", first.value);
                    }
                    if (page.defined) {
                        writer.writeInt("page", page.value);
                    }
                }
            };
        }
    }

    /**
     * Both arguments start absent, so a query built without setting them sends no variables and
     * gets first = 50 and page = 1 from the document.
     */
    public static final class Builder {
        private Input<Integer> first = Input.absent();

        private Input<Integer> page = Input.absent();

        Builder() {
        }

        public Builder first(Integer first) {
            // fromNullable marks the argument as defined even for null, so first(null) sends an
            // explicit null rather than omitting it. Use firstInput(Input.absent()) to omit it.
            this.first = Input.fromNullable(first);
            return this;
        }

        public Builder page(Integer page) {
            this.page = Input.fromNullable(page);
            return this;
        }

        /**
         * Takes the Input as given, so callers can choose between absent, defined and
         * defined-null; only a null Input object is rejected.
         */
        public Builder firstInput(Input<Integer> first) {
            this.first = Utils.checkNotNull(first, "first == null");
            return this;
        }

        public Builder pageInput(Input<Integer> page) {
            this.page = Utils.checkNotNull(page, "page == null");
            return this;
        }

        /**
         * The constructor checks both Inputs again and builds Variables from them.
         */
        public ColorsQuery build() {
            return new ColorsQuery(first, page);
        }
    }
}
