/*
 * Defines the callingCodes query for the Apollo client: the query text, its four optional
 * variables, how the request body is composed, and how the response is parsed into immutable value
 * objects. Builder leaves unset variables absent so the defaults in the query text apply, and
 * Variables turns the defined ones into a value map and a marshaller. Parsing starts at
 * Data.Mapper, which reads calling_codes through Calling_codes.Mapper, which in turn reads each
 * Data1 entry and the PaginatorInfo; each Data1 passes its reader on to Fragments.Mapper. Each
 * response type's Mapper and marshaller index one shared $responseFields array, and each type
 * caches its toString and hashCode.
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

import fragment.FragmentCallingCode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is both the operation's data type and its wrapped result, which is why the first two type
 * arguments are the same and wrapData passes its argument through unchanged.
 */
public final class CallingCodesQuery
        implements Query<CallingCodesQuery.Data, CallingCodesQuery.Data, CallingCodesQuery.Variables> {
    /**
     * Opaque identifier returned by operationId() and handed to OperationRequestBodyComposer along
     * with this operation; it plays a part only when a request body is composed with
     * autoPersistQueries set to true.
     */
    public static final String OPERATION_ID = "77eb826cf6224f1334672a6b2f7606fd7acb8b29dd97f622c7ef5b642aa97c46";

    /**
     * Query text with its whitespace squeezed by minify. When a variable is not sent, $first falls
     * back to 500 and $page to 1, while the two booleans have no default. Results are sorted by ID
     * ascending. Each entry's fields come from the fragmentCallingCode fragment appended at the
     * end. Every field selected here needs a matching entry in some $responseFields array below,
     * or the mappers will never read it.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query callingCodes($first:Int = 500, $page:Int = 1, $loginCodes: Boolean, $listingShareCodes: Boolean) {\n" +
            "  calling_codes(first: $first, page: $page, listingShareCodes: $listingShareCodes, loginCodes: $loginCodes, orderBy: [{ column: ID, order: ASC }]) {\n" +
            "    __typename\n" +
            "    data {\n" +
            "      __typename\n" +
            "      ...fragmentCallingCode\n" +
            "    }\n" +
            "    paginatorInfo {\n" +
            "      __typename\n" +
            "      currentPage\n" +
            "      lastPage\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment fragmentCallingCode on CallingCode {\n" +
            "  __typename\n" +
            "  id\n" +
            "  value\n" +
            "  key\n" +
            "  description\n" +
            "  flag\n" +
            "}");

    /**
     * Returned by name(); the string matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "callingCodes";
        }
    };

    /**
     * Built once in the constructor and never replaced, so every request body composed from this
     * instance carries the same variable values.
     */
    private final CallingCodesQuery.Variables variables;

    /**
     * Each Input wrapper must be non-null, and checkNotNull throws otherwise. To leave a variable
     * out, pass Input.absent() rather than null. Builder supplies absent inputs for any variable
     * that was never set, so it always satisfies these checks.
     */
    public CallingCodesQuery(@NotNull Input<Integer> first, @NotNull Input<Integer> page,
                             @NotNull Input<Boolean> loginCodes, @NotNull Input<Boolean> listingShareCodes) {
        Utils.checkNotNull(first, "first == null");
        Utils.checkNotNull(page, "page == null");
        Utils.checkNotNull(loginCodes, "loginCodes == null");
        Utils.checkNotNull(listingShareCodes, "listingShareCodes == null");
        variables = new CallingCodesQuery.Variables(first, page, loginCodes, listingShareCodes);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public CallingCodesQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh mapper on each call. This is the root mapper that turns a response into
     * Data; its child mappers are created once inside it and keep no response state between calls.
     */
    @Override
    public ResponseFieldMapper<CallingCodesQuery.Data> responseFieldMapper() {
        return new CallingCodesQuery.Data.Mapper();
    }

    /**
     * Starting point for a query that sets only the variables the caller needs; everything else
     * stays absent.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Main parse path, which the other three overloads all reach, either by wrapping a ByteString
     * in a Buffer or by filling in ScalarTypeAdapters.DEFAULT. The parser receives this operation,
     * so the response is read with this query's mapper.
     */
    @NotNull
    @Override
    public Response<CallingCodesQuery.Data> parse(@NotNull BufferedSource source,
                                                  @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<CallingCodesQuery.Data> parse(@NotNull ByteString byteString,
                                                  @NotNull ScalarTypeAdapters scalarTypeAdapters)
            throws IOException {
        // Copies the bytes into an in-memory okio Buffer so that the BufferedSource overload can
        // read them.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @NotNull
    @Override
    public Response<CallingCodesQuery.Data> parse(@NotNull BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public Response<CallingCodesQuery.Data> parse(@NotNull ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Same settings as the no-argument overload (no persisted-query id mode, full query text
     * included), but with scalar adapters supplied by the caller.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
        return OperationRequestBodyComposer.compose(
                this,
                false,
                true,
                scalarTypeAdapters
        );
    }

    /**
     * Uses default scalar adapters; going by the parameter names of the three-argument overload,
     * false is autoPersistQueries and true is withQueryDocument.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(
                this,
                false,
                true,
                ScalarTypeAdapters.DEFAULT
        );
    }

    /**
     * The only overload that lets the caller choose whether to use automatic persisted queries and
     * whether to include QUERY_DOCUMENT; the other two fix these to false and true.
     */
    @NotNull
    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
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
     * Data serves as its own wrapper, so the value is returned as is.
     */
    @Override
    public Data wrapData(CallingCodesQuery.Data data) {
        return data;
    }

    /**
     * Holds the four optional query variables and exposes them in two forms: a name-to-value map
     * and a marshaller that writes them into the request. Both forms include a variable only when
     * its Input is defined. An absent Input is therefore left out entirely, and the server applies
     * the default from QUERY_DOCUMENT instead (500 for first, 1 for page, none for the two
     * booleans).
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Filled once in the constructor. LinkedHashMap keeps the insertion order first, page,
         * loginCodes, listingShareCodes, and transient keeps the map out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final Input<Integer> first;

        private final Input<Integer> page;

        private final Input<Boolean> loginCodes;

        private final Input<Boolean> listingShareCodes;

        Variables(Input<Integer> first, Input<Integer> page, Input<Boolean> loginCodes, Input<Boolean> listingShareCodes) {
            this.first = first;
            this.page = page;
            this.loginCodes = loginCodes;
            this.listingShareCodes = listingShareCodes;
            // Example: a query built with only page(3) yields the map {page=3}. Since first is not
            // put, the default of 500 in the query text applies.
            if (first.defined) {
                this.valueMap.put("first", first.value);
            }
            if (page.defined) {
                this.valueMap.put("page", page.value);
            }
            if (loginCodes.defined) {
                this.valueMap.put("loginCodes", loginCodes.value);
            }
            if (listingShareCodes.defined) {
                this.valueMap.put("listingShareCodes", listingShareCodes.value);
            }
        }

        /**
         * Returns the Input wrapper rather than the bare value, so a caller can tell an absent
         * variable from one that was set.
         */
        @SuppressWarnings("NullableProblems")
        public Input<Integer> first() {
            return first;
        }

        @SuppressWarnings("NullableProblems")
        public Input<Integer> page() {
            return page;
        }

        @SuppressWarnings("NullableProblems")
        public Input<Boolean> loginCodes() {
            return loginCodes;
        }

        @SuppressWarnings("NullableProblems")
        public Input<Boolean> listingShareCodes() {
            return listingShareCodes;
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the map built in the constructor; callers cannot change the
            // variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @SuppressWarnings("NullableProblems")
        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same defined variables as valueMap, in the same order. These checks must
            // stay in step with the constructor's, or the value map and the request body would
            // disagree. writeInt and writeBoolean match the Int and Boolean types declared for
            // these variables in QUERY_DOCUMENT.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    if (first.defined) {
                        writer.writeInt("first", first.value);
                    }
                    if (page.defined) {
                        writer.writeInt("page", page.value);
                    }
                    if (loginCodes.defined) {
                        writer.writeBoolean("loginCodes", loginCodes.value);
                    }
                    if (listingShareCodes.defined) {
                        writer.writeBoolean("listingShareCodes", listingShareCodes.value);
                    }
                }
            };
        }
    }

    /**
     * Every variable starts as Input.absent(), so a variable that is never set is never sent. The
     * plain setters wrap a raw value with Input.fromNullable. The setters ending in Input take a
     * ready-made Input, which lets a caller pass Input.absent() to undo an earlier setter call;
     * they reject a null wrapper.
     */
    public static final class Builder {
        private Input<Integer> first = Input.absent();

        private Input<Integer> page = Input.absent();

        private Input<Boolean> loginCodes = Input.absent();

        private Input<Boolean> listingShareCodes = Input.absent();

        Builder() {
        }

        public Builder first(@Nullable Integer first) {
            this.first = Input.fromNullable(first);
            return this;
        }

        public Builder page(@Nullable Integer page) {
            this.page = Input.fromNullable(page);
            return this;
        }

        public Builder loginCodes(@Nullable Boolean loginCodes) {
            this.loginCodes = Input.fromNullable(loginCodes);
            return this;
        }

        public Builder listingShareCodes(@Nullable Boolean listingShareCodes) {
            this.listingShareCodes = Input.fromNullable(listingShareCodes);
            return this;
        }

        /**
         * Rejects a null wrapper right away instead of storing it and letting the query
         * constructor throw later.
         */
        public Builder firstInput(@NotNull Input<Integer> first) {
            this.first = Utils.checkNotNull(first, "first == null");
            return this;
        }

        public Builder pageInput(@NotNull Input<Integer> page) {
            this.page = Utils.checkNotNull(page, "page == null");
            return this;
        }

        public Builder loginCodesInput(@NotNull Input<Boolean> loginCodes) {
            this.loginCodes = Utils.checkNotNull(loginCodes, "loginCodes == null");
            return this;
        }

        public Builder listingShareCodesInput(@NotNull Input<Boolean> listingShareCodes) {
            this.listingShareCodes = Utils.checkNotNull(listingShareCodes, "listingShareCodes == null");
            return this;
        }

        /**
         * Each call builds a new query with its own Variables, so one builder can produce several
         * queries, for example one per page after changing page between calls.
         */
        public CallingCodesQuery build() {
            return new CallingCodesQuery(first, page, loginCodes, listingShareCodes);
        }
    }

    /**
     * Root of the response: the single calling_codes field. It may be null because its
     * ResponseField is marked optional.
     */
    public static class Data implements Operation.Data {
        /**
         * Describes calling_codes and its arguments. first, page, listingShareCodes and loginCodes
         * each refer by name to a query variable, and those names must match the keys Variables
         * puts in its map. orderBy is stored as a fixed value. The true argument marks the field
         * optional. Both the marshaller and Mapper use index 0.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("calling_codes", "calling_codes",
                        new UnmodifiableMapBuilder<String, Object>(5)
                                .put("first", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "first")
                                        .build())
                                .put("page", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "page")
                                        .build())
                                .put("listingShareCodes", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "listingShareCodes")
                                        .build())
                                .put("loginCodes", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "loginCodes")
                                        .build())
                                .put("orderBy", "[{column=ID, order=ASC}]")
                                .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        @Nullable
        final Calling_codes calling_codes;

        /**
         * $toString, $hashCode and $hashCodeMemoized cache results lazily. They are transient so
         * they stay out of serialization, and volatile so a value computed on one thread is
         * visible to others.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data(@Nullable Calling_codes calling_codes) {
            this.calling_codes = calling_codes;
        }

        @Nullable
        public Calling_codes calling_codes() {
            return this.calling_codes;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null calling_codes is written as a null object rather than calling
                    // marshaller() on it.
                    writer.writeObject($responseFields[0], calling_codes != null ? calling_codes.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Computed on the first call and then reused. If two threads race, each builds the
            // same string from the same final field.
            if ($toString == null) {
                $toString = "Data{"
                        + "calling_codes=" + calling_codes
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
                // Two Data are equal when both calling_codes are null, or when the two are equal
                // by value.
                return ((this.calling_codes == null) ? (that.calling_codes == null) : this.calling_codes.equals(that.calling_codes));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // $hashCode is written before the volatile flag is set, so a thread that sees the flag
            // true also sees the hash. Example: with calling_codes null, h = 1 * 1000003 ^ 0 =
            // 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (calling_codes == null) ? 0 : calling_codes.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * The Calling_codes reference is shared with this instance, not copied.
         */
        @NotNull
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.calling_codes = this.calling_codes;
            return builder;
        }

        @NotNull
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private Calling_codes calling_codes;

            Builder() {
            }

            public Builder calling_codes(Calling_codes calling_codes) {
                this.calling_codes = calling_codes;
                return this;
            }

            /**
             * Edits calling_codes instead of replacing it outright. It starts from a builder of
             * the current value, or from an empty builder when the value is null, lets the mutator
             * change it, then rebuilds. If the value was null, the mutator must set __typename,
             * data and paginatorInfo, or build() throws.
             */
            public CallingCodesQuery.Data.Builder calling_codes(Mutator<Calling_codes.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Calling_codes.Builder builder = this.calling_codes != null ? this.calling_codes.toBuilder() : Calling_codes.builder();
                mutator.accept(builder);
                this.calling_codes = builder.build();
                return this;
            }

            /**
             * The only required check for Data is none: a builder with no calling_codes yields
             * Data with a null field.
             */
            public CallingCodesQuery.Data build() {
                return new CallingCodesQuery.Data(calling_codes);
            }
        }

        /**
         * Entry point for reading a response. The child mapper is created once per Mapper and
         * reused on every call.
         */
        public static final class Mapper implements ResponseFieldMapper<CallingCodesQuery.Data> {
            final CallingCodesQuery.Calling_codes.Mapper calling_codesFieldMapper = new CallingCodesQuery.Calling_codes.Mapper();

            @NotNull
            @Override
            public CallingCodesQuery.Data map(@NotNull ResponseReader reader) {
                // readObject hands the nested calling_codes object to the callback, and
                // Calling_codes.Mapper reads it field by field.
                final Calling_codes calling_codes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Calling_codes>() {
                    @Override
                    public Calling_codes read(ResponseReader reader) {
                        return calling_codesFieldMapper.map(reader);
                    }
                });
                return new CallingCodesQuery.Data(calling_codes);
            }
        }
    }

    /**
     * One page of calling codes: the entries in data plus the paging numbers in paginatorInfo. All
     * three fields are required, and both the constructor and Builder.build() check them.
     */
    public static class Calling_codes {
        /**
         * Fixed order: 0 is __typename, 1 is data, 2 is paginatorInfo. The marshaller and Mapper
         * both index by these positions, so reordering the array without updating them would read
         * or write the wrong field. The false arguments mark each field as non-null.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("data", "data", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * Stored as given by the caller or mapper; neither the constructor nor toBuilder copies
         * the list.
         */
        @NotNull
        final List<CallingCodesQuery.Data1> data;

        @NotNull
        final CallingCodesQuery.PaginatorInfo paginatorInfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Calling_codes(@NotNull String __typename, @NotNull List<CallingCodesQuery.Data1> data,
                             @NotNull CallingCodesQuery.PaginatorInfo paginatorInfo) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.data = Utils.checkNotNull(data, "data == null");
            this.paginatorInfo = Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public List<CallingCodesQuery.Data1> data() {
            return this.data;
        }

        @NotNull
        public CallingCodesQuery.PaginatorInfo paginatorInfo() {
            return this.paginatorInfo;
        }

        /**
         * Writes fields in the same order the Mapper reads them. ListWriter receives an untyped
         * List, so each item is cast back to Data1 and written through that entry's own
         * marshaller.
         */
        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            for (Object item : items) {
                                itemWriter.writeObject(((CallingCodesQuery.Data1) item).marshaller());
                            }
                        }
                    });
                    writer.writeObject($responseFields[2], paginatorInfo.marshaller());
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Calling_codes{"
                        + "__typename=" + __typename + ", "
                        + "data=" + data + ", "
                        + "paginatorInfo=" + paginatorInfo
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Calling_codes) {
                Calling_codes that = (Calling_codes) o;
                // Calls equals on the fields directly, with no null checks, because the
                // constructor forbids nulls.
                return this.__typename.equals(that.__typename)
                        && this.data.equals(that.data)
                        && this.paginatorInfo.equals(that.paginatorInfo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the three fields in order, multiplying by 1000003 before each XOR, so the same
            // values in different fields give a different result. Int overflow wraps silently.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.data.hashCode();
                h *= 1000003;
                h ^= this.paginatorInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        /**
         * Carries over all three fields, so build() succeeds without any further setter calls. The
         * data list is passed on by reference.
         */
        @NotNull
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.data = this.data;
            builder.paginatorInfo = this.paginatorInfo;
            return builder;
        }

        @NotNull
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private List<CallingCodesQuery.Data1> data;

            private PaginatorInfo paginatorInfo;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder data(@NotNull List<CallingCodesQuery.Data1> data) {
                this.data = data;
                return this;
            }

            public Builder paginatorInfo(@NotNull CallingCodesQuery.PaginatorInfo paginatorInfo) {
                this.paginatorInfo = paginatorInfo;
                return this;
            }

            /**
             * Turns the current list into a list of builders, keeping null elements as null. The
             * mutator can then edit, reorder, add or remove builders, and each one is built into a
             * fresh ArrayList. Example: for two entries and a mutator that removes the first, data
             * ends up holding one rebuilt entry, and the list stored before is left untouched.
             * When no list was set, the mutator starts from an empty list.
             */
            public Builder data(@NotNull Mutator<List<CallingCodesQuery.Data1.Builder>> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                List<CallingCodesQuery.Data1.Builder> builders = new ArrayList<>();
                if (this.data != null) {
                    for (CallingCodesQuery.Data1 $item : this.data) {
                        builders.add($item != null ? $item.toBuilder() : null);
                    }
                }
                mutator.accept(builders);
                List<CallingCodesQuery.Data1> copy = new ArrayList<>();
                for (CallingCodesQuery.Data1.Builder $item : builders) {
                    copy.add($item != null ? $item.build() : null);
                }
                this.data = copy;
                return this;
            }

            /**
             * Same pattern as Data.Builder.calling_codes: start from the current value or an empty
             * builder, mutate, then rebuild. PaginatorInfo.Builder.build() checks only __typename,
             * so page numbers the mutator leaves unset come out as 0.
             */
            public Builder paginatorInfo(@NotNull Mutator<CallingCodesQuery.PaginatorInfo.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                CallingCodesQuery.PaginatorInfo.Builder builder = this.paginatorInfo != null ? this.paginatorInfo.toBuilder() : CallingCodesQuery.PaginatorInfo.builder();
                mutator.accept(builder);
                this.paginatorInfo = builder.build();
                return this;
            }

            /**
             * Throws through checkNotNull when any of the three fields was never set, before the
             * constructor repeats the same checks.
             */
            public CallingCodesQuery.Calling_codes build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(data, "data == null");
                Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
                return new CallingCodesQuery.Calling_codes(__typename, data, paginatorInfo);
            }
        }

        /**
         * Both child mappers are created once and reused for every entry and every call.
         */
        public static final class Mapper implements ResponseFieldMapper<CallingCodesQuery.Calling_codes> {
            final CallingCodesQuery.Data1.Mapper data1FieldMapper = new CallingCodesQuery.Data1.Mapper();

            final CallingCodesQuery.PaginatorInfo.Mapper paginatorInfoFieldMapper = new CallingCodesQuery.PaginatorInfo.Mapper();

            @NotNull
            @Override
            public Calling_codes map(@NotNull ResponseReader reader) {
                // Reads fields in array order: __typename, then each list element as an object
                // through Data1.Mapper, then paginatorInfo. If any of the three comes back null,
                // the constructor throws, since all are required.
                final String __typename = reader.readString($responseFields[0]);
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
                final CallingCodesQuery.PaginatorInfo paginatorInfo = reader.readObject($responseFields[2],
                        new ResponseReader.ObjectReader<CallingCodesQuery.PaginatorInfo>() {
                            @Override
                            public CallingCodesQuery.PaginatorInfo read(ResponseReader reader) {
                                return paginatorInfoFieldMapper.map(reader);
                            }
                        });
                return new CallingCodesQuery.Calling_codes(__typename, data, paginatorInfo);
            }
        }
    }

    /**
     * One calling-code entry: its __typename plus the fields selected by the fragmentCallingCode
     * spread, which are held in Fragments.
     */
    public static class Data1 {
        /**
         * Only index 0 is read or written. The fragment's fields are handled by Fragments through
         * its own array.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        @NotNull
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data1(@NotNull String __typename, @NotNull Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Writes __typename first and then lets Fragments write the fragment's fields onto the
         * same writer. The spread's fields sit in the same JSON object as __typename, not under a
         * nested key.
         */
        @NotNull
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
            if ($toString == null) {
                $toString = "Data1{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return this.$toString;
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
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @NotNull
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.fragments = this.fragments;
            return builder;
        }

        @NotNull
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private String __typename;

            private Fragments fragments;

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
             * When no Fragments was set, the mutator starts from an empty builder and must set
             * fragmentCallingCode, or build() throws.
             */
            public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
                Utils.checkNotNull(mutator, "mutator == null");
                Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
                mutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            public Data1 build() {
                Utils.checkNotNull(__typename, "__typename == null");
                Utils.checkNotNull(fragments, "fragments == null");
                return new Data1(__typename, fragments);
            }
        }

        /**
         * Reads __typename, then passes the same reader, still positioned on this entry's object,
         * to Fragments.Mapper, so the fragment's fields are read at the same level.
         */
        public static final class Mapper implements ResponseFieldMapper<Data1> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @NotNull
            @Override
            public Data1 map(@NotNull ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Data1(__typename, fragments);
            }
        }

        /**
         * Holds the FragmentCallingCode value read from the fragment spread. It is required and
         * checked on construction.
         */
        public static class Fragments {
            @NotNull
            final FragmentCallingCode fragmentCallingCode;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull FragmentCallingCode fragmentCallingCode) {
                this.fragmentCallingCode = Utils.checkNotNull(fragmentCallingCode, "fragmentCallingCode == null");
            }

            @NotNull
            public FragmentCallingCode fragmentCallingCode() {
                return this.fragmentCallingCode;
            }

            /**
             * Delegates to the fragment's own marshaller through writeFragment, which writes its
             * fields at the current object level instead of opening a nested object.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final ResponseFieldMarshaller fragmentCallingCodeFieldMarshaller =
                                fragmentCallingCode.marshaller();
                        writer.writeFragment(fragmentCallingCodeFieldMarshaller);
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{"
                            + "fragmentCallingCode=" + fragmentCallingCode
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
                    return this.fragmentCallingCode.equals(that.fragmentCallingCode);
                }
                return false;
            }

            /**
             * Same scheme as the other types: h = (1 * 1000003) ^ the fragment's hash, computed
             * once and then cached.
             */
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.fragmentCallingCode.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            @NotNull
            public Builder toBuilder() {
                Builder builder = new Builder();
                builder.fragmentCallingCode = this.fragmentCallingCode;
                return builder;
            }

            @NotNull
            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private FragmentCallingCode fragmentCallingCode;

                Builder() {
                }

                public Builder fragmentCallingCode(@NotNull FragmentCallingCode fragmentCallingCode) {
                    this.fragmentCallingCode = fragmentCallingCode;
                    return this;
                }

                public Fragments build() {
                    Utils.checkNotNull(fragmentCallingCode, "fragmentCallingCode == null");
                    return new Fragments(fragmentCallingCode);
                }
            }

            /**
             * Reads the fragment through readFragment, keyed on __typename with no conditions, and
             * leaves reading its fields to FragmentCallingCode.Mapper. The fields the fragment
             * selects are listed in QUERY_DOCUMENT.
             */
            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final FragmentCallingCode.Mapper fragmentCallingCodeFieldMapper =
                        new FragmentCallingCode.Mapper();

                @NotNull
                @Override
                public Fragments map(@NotNull ResponseReader reader) {
                    final FragmentCallingCode fragmentCallingCode = reader.readFragment($responseFields[0],
                            new ResponseReader.ObjectReader<FragmentCallingCode>() {
                                @Override
                                public FragmentCallingCode read(ResponseReader objectReader) {
                                    return fragmentCallingCodeFieldMapper.map(objectReader);
                                }
                            });
                    // If readFragment yields null, this constructor throws, because the fragment
                    // is required.
                    return new Fragments(fragmentCallingCode);
                }
            }
        }
    }

    /**
     * Paging numbers returned alongside the entries. Both fields are marked non-null in the
     * response and stored as primitive ints, so a PaginatorInfo never holds a missing number.
     */
    public static class PaginatorInfo {
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("lastPage", "lastPage", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        final int currentPage;

        final int lastPage;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public PaginatorInfo(@NotNull String __typename, int currentPage, int lastPage) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.currentPage = currentPage;
            this.lastPage = lastPage;
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        public int currentPage() {
            return this.currentPage;
        }

        public int lastPage() {
            return this.lastPage;
        }

        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], currentPage);
                    writer.writeInt($responseFields[2], lastPage);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "PaginatorInfo{"
                        + "__typename=" + __typename + ", "
                        + "currentPage=" + currentPage + ", "
                        + "lastPage=" + lastPage
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PaginatorInfo) {
                PaginatorInfo that = (PaginatorInfo) o;
                return this.__typename.equals(that.__typename)
                        && this.currentPage == that.currentPage
                        && this.lastPage == that.lastPage;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                // The ints are XORed in directly. Example: with typename hash t, currentPage 1 and
                // lastPage 3, h = ((((1000003 ^ t) * 1000003) ^ 1) * 1000003) ^ 3, all in wrapping
                // int arithmetic.
                h ^= this.currentPage;
                h *= 1000003;
                h ^= this.lastPage;
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @NotNull
        public Builder toBuilder() {
            Builder builder = new Builder();
            builder.__typename = this.__typename;
            builder.currentPage = this.currentPage;
            builder.lastPage = this.lastPage;
            return builder;
        }

        @NotNull
        public static Builder builder() {
            return new Builder();
        }

        /**
         * Page numbers default to 0 when never set; build() requires only __typename.
         */
        public static final class Builder {
            private String __typename;

            private int currentPage;

            private int lastPage;

            Builder() {
            }

            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            public Builder currentPage(int currentPage) {
                this.currentPage = currentPage;
                return this;
            }

            public Builder lastPage(int lastPage) {
                this.lastPage = lastPage;
                return this;
            }

            public CallingCodesQuery.PaginatorInfo build() {
                Utils.checkNotNull(__typename, "__typename == null");
                return new CallingCodesQuery.PaginatorInfo(__typename, currentPage, lastPage);
            }
        }

        /**
         * Reads the three fields in the same order the marshaller writes them, using the shared
         * $responseFields positions 0, 1 and 2.
         */
        public static final class Mapper implements ResponseFieldMapper<PaginatorInfo> {
            @NotNull
            @Override
            public PaginatorInfo map(@NotNull ResponseReader reader) {
                final String __typename = reader.readString($responseFields[0]);
                final int currentPage = reader.readInt($responseFields[1]);
                final int lastPage = reader.readInt($responseFields[2]);
                return new PaginatorInfo(__typename, currentPage, lastPage);
            }
        }
    }
}
