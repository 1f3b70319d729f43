/*
 * Describes a paged GraphQL notifications query and maps its JSON response into immutable value
 * objects. NotificationsQuery holds one Variables instance, created in its constructor either
 * directly or through Builder. It gives the Apollo runtime the minified document, those variables
 * and a Data.Mapper. On a response, Data.Mapper reads the nullable notifications object,
 * Notifications.Mapper reads the list of Data1 items and the PaginatorInfo, and each Data1 reads
 * its NotificationGroupedFragment through Fragments.Mapper. Each value class has a $responseFields
 * array whose indices its marshaller and its mapper both use, plus cached toString and hashCode
 * results. toBuilder and the Mutator overloads produce changed copies instead of editing an
 * instance in place.
 */
package queries.notification;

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

import fragment.NotificationGroupedFragment;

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

import type.QueryNotificationsOrderByOrderByClause;
import type.QueryNotificationsWhereWhereConditions;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

/**
 * Data serves as both the response data type and the wrapped result type, so wrapData can return
 * its argument unchanged.
 */
public final class NotificationsQuery implements Query<NotificationsQuery.Data, NotificationsQuery.Data, NotificationsQuery.Variables> {
    /**
     * Returned by operationId(); the request composer reads it through this query when automatic
     * persisted queries are requested.
     */
    public static final String OPERATION_ID = "ec6be9d975b9f6665a1d744e2a38ea7af93c81ffb1194f30338ff49ec9ecde09";

    /**
     * The document declares four non-null variables: first, page, conditions and orderBy. Their
     * names must match the keys that Variables puts into valueMap and writes in its marshaller.
     * The fragment definitions follow the operation. The routable selection spreads two
     * type-specific fragments, so its shape depends on the returned __typename. minify collapses
     * the whitespace once, when the class loads.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
            "query notifications($first:Int!, $page:Int!, $conditions:QueryNotificationsWhereWhereConditions!, $orderBy:[QueryNotificationsOrderByOrderByClause!]!) {\n"
                    + "  notifications(where:  $conditions, orderBy: $orderBy, first: $first, page: $page) {\n"
                    + "    __typename\n"
                    + "    data {\n"
                    + "      __typename\n"
                    + "      ...notificationGroupedFragment\n"
                    + "    }\n"
                    + "    paginatorInfo {\n"
                    + "      __typename\n"
                    + "      currentPage\n"
                    + "      lastPage\n"
                    + "    }\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment notificationGroupedFragment on Notification {\n"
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
                    + "}\n"
                    + "fragment fragmentNotificationListing on Listing {\n"
                    + "  __typename\n"
                    + "  id\n"
                    + "  contact_type\n"
                    + "  listingMeta {\n"
                    + "    __typename\n"
                    + "    contact_full_name\n"
                    + "  }\n"
                    + "}\n"
                    + "fragment fragmentNotificationBuyer on Buyer {\n"
                    + "  __typename\n"
                    + "  first_name\n"
                    + "  last_name\n"
                    + "  id\n"
                    + "}");

    /**
     * Name the runtime uses to label this operation; it matches the operation name declared in
     * QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @NotNull
        @Override
        public String name() {
            return "notifications";
        }
    };

    /**
     * Set once by the constructor and never replaced, so every call to variables() returns the
     * same instance.
     */
    private final NotificationsQuery.Variables variables;

    /**
     * Checks the two object arguments before Variables is built, because the Variables constructor
     * does not check them. first and page are ints, so they have no null case.
     */
    public NotificationsQuery(int first, int page, @NotNull QueryNotificationsWhereWhereConditions conditions, @NotNull List<QueryNotificationsOrderByOrderByClause> orderBy) {
        checkNotNull(conditions, "conditions == null");
        checkNotNull(orderBy, "orderBy == null");
        variables = new Variables(first, page, conditions, orderBy);
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public NotificationsQuery.Variables variables() {
        return variables;
    }

    /**
     * Returns a fresh Data.Mapper on each call; that mapper is the entry point that turns the
     * top-level response object into Data.
     */
    @Override
    public ResponseFieldMapper<NotificationsQuery.Data> responseFieldMapper() {
        return new NotificationsQuery.Data.Mapper();
    }

    /**
     * A builder field that is never set stays 0 for first and page and null for conditions and
     * orderBy; build() rejects the nulls.
     */
    @NotNull
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Parses a whole response from the stream, using scalarTypeAdapters for custom scalar values
     * and this query's Data.Mapper to build the data.
     */
    @Override
    public Response<NotificationsQuery.Data> parse(final BufferedSource source,
                                                               @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<NotificationsQuery.Data> parse(final ByteString byteString,
                                                               @NotNull final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Copies the bytes into an okio Buffer so the BufferedSource overload does the actual
        // parsing.
        return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response<NotificationsQuery.Data> parse(final BufferedSource source) throws IOException {
        // Uses the default scalar adapters, so responses with custom scalar types need the
        // two-argument overload.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public Response<NotificationsQuery.Data> parse(final ByteString byteString) throws IOException {
        return parse(byteString, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(@NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Composes a body with autoPersistQueries false and withQueryDocument true, so the full
        // QUERY_DOCUMENT text is included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody() {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @NotNull
    @Override
    public ByteString composeRequestBody(final boolean autoPersistQueries,
                                         final boolean withQueryDocument,
                                         @NotNull final ScalarTypeAdapters scalarTypeAdapters) {
        // Lets callers choose both flags. For example, passing true and false asks for
        // persisted-query data without the document text.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public Data wrapData(NotificationsQuery.Data data) {
        return data;
    }

    /**
     * Pagination Info
     */
    public static class PaginatorInfo {
        /**
         * Index 0 is __typename, 1 is currentPage and 2 is lastPage, all declared non-optional.
         * The marshaller and Mapper both address fields by these positions, so reordering the
         * array means changing both.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("lastPage", "lastPage", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        final int currentPage;

        final int lastPage;

        /**
         * Caches for toString and hashCode. They are volatile so a value computed on one thread is
         * seen by others, and transient so they are left out of serialization. Since the source
         * fields are final, a race can only compute the same value twice.
         */
        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. The page numbers are stored as given, with no check that
         * currentPage lies within lastPage.
         */
        public PaginatorInfo(@NotNull String __typename, int currentPage, int lastPage) {
            this.__typename = checkNotNull(__typename, "__typename == null");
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
                    // Writes the fields in array order, which is the order Mapper reads them.
                    writer.writeString($responseFields[0], __typename);
                    writer.writeInt($responseFields[1], currentPage);
                    writer.writeInt($responseFields[2], lastPage);
                }
            };
        }

        @NotNull
        @Override
        @SuppressWarnings("StringBuilderInsideLoop")
        public String toString() {
            // Built on the first call and reused afterwards, which is consistent because every
            // field is final.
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
        @SuppressWarnings("SimplifiableIfStatement")
        public boolean equals(Object o) {
            // Identity short-circuit. Otherwise any PaginatorInfo with an equal typename and equal
            // page numbers is equal, and any other argument, including null, falls through to
            // false.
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
            // Folds each field into h by multiplying by 1000003 and XOR-ing the field's hash; int
            // overflow wraps silently. With currentPage 2 and lastPage 5, h becomes 1000003, then
            // (1000003 ^ typenameHash) * 1000003 ^ 2, then that times 1000003, XOR 5. The boolean
            // flag marks the cache as filled, so a real hash of 0 is still cached.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= currentPage;
                h *= 1000003;
                h ^= lastPage;
                $hashCode = h;
                // $hashCode is written before the flag, so a thread that reads the flag as set
                // also reads the stored value; both fields are volatile.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @NotNull
        public Builder toBuilder() {
            // Copies every field, so calling build() on the returned builder yields an equal
            // PaginatorInfo.
            return new Builder()
                    .__typename(this.__typename)
                    .currentPage(this.currentPage)
                    .lastPage(this.lastPage);
        }

        @NotNull
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull
            String __typename;

            private int currentPage;

            private int lastPage;

            /**
             * Package-private; callers get builders through builder() or toBuilder().
             */
            Builder() {
            }

            @NotNull
            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            @NotNull
            public Builder currentPage(int currentPage) {
                this.currentPage = currentPage;
                return this;
            }

            @NotNull
            public Builder lastPage(int lastPage) {
                this.lastPage = lastPage;
                return this;
            }

            @NotNull
            public PaginatorInfo build() {
                // The page ints default to 0 when never set, so __typename is the only value that
                // can be missing.
                checkNotNull(__typename, "__typename == null");
                return new PaginatorInfo(__typename, currentPage, lastPage);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<PaginatorInfo> {
            @Override
            public PaginatorInfo map(ResponseReader reader) {
                // Reads in the same index order the marshaller writes; all three fields are
                // required in the response.
                final String __typename = reader.readString($responseFields[0]);
                final int currentPage = reader.readInt($responseFields[1]);
                final int lastPage = reader.readInt($responseFields[2]);
                return new PaginatorInfo(__typename, currentPage, lastPage);
            }
        }
    }

    public static class Data1 {
        /**
         * This class reads and writes only index 0. The fragment's fields come from the field
         * array in Fragments.Mapper.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        @NotNull
        final String __typename;

        /**
         * Fragment view of the same JSON object as __typename, read from the same reader rather
         * than from a nested field.
         */
        @NotNull
        private final Fragments fragments;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        public Data1(@NotNull String __typename, @NotNull Fragments fragments) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.fragments = checkNotNull(fragments, "fragments == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public Fragments fragments() {
            return this.fragments;
        }

        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The fragment marshaller writes into the same writer, so an item's typename
                    // and fragment fields end up in one object.
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @NotNull
        @Override
        @SuppressWarnings("StringBuilderInsideLoop")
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
        @SuppressWarnings("SimplifiableIfStatement")
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // Equality compares the typename and the wrapped fragments, so it depends on
            // NotificationGroupedFragment.equals.
            if (o instanceof Data1) {
                Data1 that = (Data1) o;
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-by-1000003 and XOR fold as PaginatorInfo, over __typename and
            // fragments.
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

        @NotNull
        public Builder toBuilder() {
            return new Builder()
                    .__typename(this.__typename)
                    .fragments(this.fragments);
        }

        @NotNull
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull
            String __typename;

            private @NotNull
            Fragments fragments;

            Builder() {
            }

            @NotNull
            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            @NotNull
            public Builder fragments(@NotNull Fragments fragments) {
                this.fragments = fragments;
                return this;
            }

            @NotNull
            public Builder fragments(@NotNull Mutator<Fragments.Builder> builderMutator) {
                checkNotNull(builderMutator, "mutator == null");
                // Starts from a builder seeded with the current fragments if they are set,
                // otherwise from an empty one. The mutator edits it, and build() throws if
                // notificationGroupedFragment is still unset.
                Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
                builderMutator.accept(builder);
                this.fragments = builder.build();
                return this;
            }

            @NotNull
            public Data1 build() {
                checkNotNull(__typename, "__typename == null");
                // Both parts are required, so a builder that set only __typename fails here.
                checkNotNull(fragments, "fragments == null");
                return new Data1(__typename, fragments);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Data1> {
            /**
             * One Fragments.Mapper is kept per Data1.Mapper and reused for every list item it
             * maps.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public Data1 map(ResponseReader reader) {
                // Reads __typename first; the fragment mapper then reads the rest of this object's
                // fields from the same reader.
                final String __typename = reader.readString($responseFields[0]);
                final Fragments fragments = fragmentsFieldMapper.map(reader);
                return new Data1(__typename, fragments);
            }
        }

        /**
         * Groups the fragments spread into a Data1 item; here that is only
         * notificationGroupedFragment.
         */
        public static class Fragments {
            @NotNull
            final NotificationGroupedFragment notificationGroupedFragment;

            private transient volatile String $toString;

            private transient volatile int $hashCode;

            private transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull NotificationGroupedFragment notificationGroupedFragment) {
                this.notificationGroupedFragment = checkNotNull(notificationGroupedFragment, "notificationGroupedFragment == null");
            }

            @NotNull
            public NotificationGroupedFragment notificationGroupedFragment() {
                return this.notificationGroupedFragment;
            }

            @NotNull
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // writeFragment lets the fragment write its fields into the enclosing
                        // object instead of under a field name of its own.
                        writer.writeFragment(notificationGroupedFragment.marshaller());
                    }
                };
            }

            @NotNull
            @Override
            @SuppressWarnings("StringBuilderInsideLoop")
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "notificationGroupedFragment=" + notificationGroupedFragment
                            + "}";
                }
                return $toString;
            }

            @Override
            @SuppressWarnings("SimplifiableIfStatement")
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Two Fragments are equal when their wrapped fragments are equal.
                    return this.notificationGroupedFragment.equals(that.notificationGroupedFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                // One-step fold: 1000003 XOR the fragment's hash, cached behind the flag.
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= notificationGroupedFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            @NotNull
            public Builder toBuilder() {
                return new Builder()
                        .notificationGroupedFragment(this.notificationGroupedFragment);
            }

            @NotNull
            public static Builder builder() {
                return new Builder();
            }

            public static final class Builder {
                private @NotNull
                NotificationGroupedFragment notificationGroupedFragment;

                Builder() {
                }

                @NotNull
                public Builder notificationGroupedFragment(@NotNull NotificationGroupedFragment notificationGroupedFragment) {
                    this.notificationGroupedFragment = notificationGroupedFragment;
                    return this;
                }

                @NotNull
                public Fragments build() {
                    // Required; a builder with no fragment set throws here instead of producing a
                    // partial item.
                    checkNotNull(notificationGroupedFragment, "notificationGroupedFragment == null");
                    return new Fragments(notificationGroupedFragment);
                }
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment field keyed on __typename with an empty condition list, so no type
                 * condition is attached to this read.
                 */
                static final ResponseField[] $responseFields = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final NotificationGroupedFragment.Mapper notificationGroupedFragmentFieldMapper = new NotificationGroupedFragment.Mapper();

                @Override
                public Fragments map(ResponseReader reader) {
                    // The anonymous ObjectReader passes the reader to the shared fragment mapper.
                    // The Fragments constructor rejects a null result.
                    final NotificationGroupedFragment notificationGroupedFragment = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<NotificationGroupedFragment>() {
                        @Override
                        public NotificationGroupedFragment read(ResponseReader reader) {
                            return notificationGroupedFragmentFieldMapper.map(reader);
                        }
                    });
                    return new Fragments(notificationGroupedFragment);
                }
            }
        }
    }

    /**
     * Notifications List
     */
    public static class Notifications {
        /**
         * Index 0 is __typename, 1 the data list and 2 the paginatorInfo object, all non-optional.
         * The marshaller and Mapper use these indices.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("data", "data", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, Collections.<ResponseField.Condition>emptyList())
        };
        /**
         * Notification Data
         */
        @NotNull
        final List<Data1> data;

        @NotNull
        final String __typename;

        /**
         * PaginatorInfos
         */
        @NotNull
        final PaginatorInfo paginatorInfo;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * All three parts are required. An empty data list is accepted; only null is rejected.
         */
        public Notifications(@NotNull String __typename, @NotNull List<Data1> data, @NotNull PaginatorInfo paginatorInfo) {
            this.__typename = checkNotNull(__typename, "__typename == null");
            this.data = checkNotNull(data, "data == null");
            this.paginatorInfo = checkNotNull(paginatorInfo, "paginatorInfo == null");
        }

        @NotNull
        public String __typename() {
            return this.__typename;
        }

        @NotNull
        public List<Data1> data() {
            return this.data;
        }

        @NotNull
        public PaginatorInfo paginatorInfo() {
            return this.paginatorInfo;
        }

        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The list is written item by item. The raw items are cast to Data1, and each
                    // is written as a nested object through its own marshaller.
                    writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, @NotNull ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object item : items) {
                                listItemWriter.writeObject(((Data1) item).marshaller());
                            }
                        }
                    });
                    // paginatorInfo is written after the list, matching the read order in Mapper.
                    writer.writeObject($responseFields[2], paginatorInfo.marshaller());
                }
            };
        }

        @NotNull
        @Override
        @SuppressWarnings("StringBuilderInsideLoop")
        public String toString() {
            if ($toString == null) {
                // The cached string embeds the toString output of the list and of paginatorInfo,
                // so it shows them as they were on the first call.
                $toString = "Notifications{"
                        + "__typename=" + __typename + ", "
                        + "data=" + data + ", "
                        + "paginatorInfo=" + paginatorInfo
                        + "}";
            }
            return $toString;
        }

        @Override
        @SuppressWarnings("SimplifiableIfStatement")
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Notifications) {
                Notifications that = (Notifications) o;
                // Lists compare element by element in order, so the same items in a different
                // order are not equal.
                return this.__typename.equals(that.__typename)
                        && this.data.equals(that.data)
                        && this.paginatorInfo.equals(that.paginatorInfo);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-and-XOR fold over typename, list and paginatorInfo, cached on the
            // first call.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= data.hashCode();
                h *= 1000003;
                h ^= paginatorInfo.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @NotNull
        public Builder toBuilder() {
            // The new builder receives this instance's data list reference itself, not a copy.
            return new Builder()
                    .__typename(this.__typename)
                    .data(this.data)
                    .paginatorInfo(this.paginatorInfo);
        }

        @NotNull
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @NotNull
            String __typename;

            private @NotNull
            List<Data1> data;

            private @NotNull
            PaginatorInfo paginatorInfo;

            Builder() {
            }

            @NotNull
            public Builder __typename(@NotNull String __typename) {
                this.__typename = __typename;
                return this;
            }

            @NotNull
            public Builder data(@NotNull List<Data1> data) {
                this.data = data;
                return this;
            }

            @NotNull
            public Builder paginatorInfo(@NotNull PaginatorInfo paginatorInfo) {
                this.paginatorInfo = paginatorInfo;
                return this;
            }

            @NotNull
            public Builder data(@NotNull Mutator<List<Data1.Builder>> builderMutator) {
                checkNotNull(builderMutator, "mutator == null");
                // Turns each current item into its builder, keeping null entries as null. The
                // mutator then edits that list, and every entry is built back. If data was never
                // set, the mutator starts from an empty list. For example, with two items and a
                // mutator that removes index 0, data becomes a new one-item list. A builder left
                // with missing fields throws on build().
                List<Data1.Builder> builder = new ArrayList<>();
                for (Data1 item : data != null ? data : Collections.<Data1>emptyList()) {
                    builder.add(item != null ? item.toBuilder() : null);
                }
                builderMutator.accept(builder);
                List<Data1> newValue = new ArrayList<>();
                for (Data1.Builder item : builder) {
                    newValue.add(item != null ? item.build() : null);
                }
                // Always replaces data with a fresh ArrayList, so the previous list object is not
                // modified.
                this.data = newValue;
                return this;
            }

            @NotNull
            public Builder paginatorInfo(@NotNull Mutator<PaginatorInfo.Builder> builderMutator) {
                checkNotNull(builderMutator, "mutator == null");
                // Seeds from the current paginatorInfo when it is set. The result still needs
                // __typename, or build() throws.
                PaginatorInfo.Builder builder = this.paginatorInfo != null ? this.paginatorInfo.toBuilder() : PaginatorInfo.builder();
                builderMutator.accept(builder);
                this.paginatorInfo = builder.build();
                return this;
            }

            @NotNull
            public Notifications build() {
                // Each part is checked separately, so the message names the first one missing.
                checkNotNull(__typename, "__typename == null");
                checkNotNull(data, "data == null");
                checkNotNull(paginatorInfo, "paginatorInfo == null");
                return new Notifications(__typename, data, paginatorInfo);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Notifications> {

            /**
             * Mappers for nested objects are created once per Notifications.Mapper and reused for
             * every list item.
             */
            final Data1.Mapper data1FieldMapper = new Data1.Mapper();

            final PaginatorInfo.Mapper paginatorInfoFieldMapper = new PaginatorInfo.Mapper();

            @Override
            public Notifications map(ResponseReader reader) {
                // Reads follow the array order: the typename first, then each list item as an
                // object through data1FieldMapper, then paginatorInfo.
                final String $__typename = reader.readString($responseFields[0]);
                // readList calls this ListReader once per element, and each element is read as a
                // nested object.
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
                final PaginatorInfo paginatorInfo = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<PaginatorInfo>() {
                    @Override
                    public PaginatorInfo read(ResponseReader reader) {
                        return paginatorInfoFieldMapper.map(reader);
                    }
                });
                final String __typename = $__typename;
                return new Notifications(__typename, data, paginatorInfo);
            }
        }
    }

    public static class Data implements Operation.Data {
        /**
         * The single root field maps each argument name to a variable reference. Each variableName
         * must equal a key in Variables.valueMap for the runtime to resolve that argument's value.
         * The true flag marks notifications as optional, which is why the field below is nullable.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("notifications", "notifications",
                        new UnmodifiableMapBuilder<String, Object>(4)
                                .put("where", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "conditions")
                                        .build())
                                .put("orderBy", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "orderBy")
                                        .build())
                                .put("first", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "first")
                                        .build())
                                .put("page", new UnmodifiableMapBuilder<String, Object>(2)
                                        .put("kind", "Variable")
                                        .put("variableName", "page")
                                        .build())
                                .build()
                        , true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Null when the response has no notifications object.
         */
        @Nullable
        final Notifications notifications;

        private transient volatile String $toString;

        private transient volatile int $hashCode;

        private transient volatile boolean $hashCodeMemoized;

        /**
         * Unlike the nested classes, no null check here, because the root field is optional.
         */
        public Data(@Nullable Notifications notifications) {
            this.notifications = notifications;
        }

        @Nullable
        public Notifications notifications() {
            return this.notifications;
        }

        @Override
        @NotNull
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null for the field when notifications is absent, instead of calling a
                    // marshaller.
                    writer.writeObject($responseFields[0], notifications != null ? notifications.marshaller() : null);
                }
            };
        }

        @NotNull
        @Override
        @SuppressWarnings("StringBuilderInsideLoop")
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "notifications=" + notifications
                        + "}";
            }
            return $toString;
        }

        @Override
        @SuppressWarnings("SimplifiableIfStatement")
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                // Two Data instances with null notifications are equal; otherwise
                // Notifications.equals decides.
                return (this.notifications == null) ? (that.notifications == null) : this.notifications.equals(that.notifications);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // A null notifications contributes 0, so an empty Data hashes to 1 * 1000003 ^ 0,
                // which is 1000003.
                h ^= (notifications == null) ? 0 : notifications.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @NotNull
        public Builder toBuilder() {
            return new Builder()
                    .notifications(this.notifications);
        }

        @NotNull
        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {
            private @Nullable
            Notifications notifications;

            Builder() {
            }

            @NotNull
            public Builder notifications(@Nullable Notifications notifications) {
                this.notifications = notifications;
                return this;
            }

            @NotNull
            public Builder notifications(@NotNull Mutator<Notifications.Builder> builderMutator) {
                checkNotNull(builderMutator, "mutator == null");
                // Seeds from the existing notifications or from an empty builder. The mutator must
                // supply all three Notifications parts, or build() throws.
                Notifications.Builder builder = this.notifications != null ? this.notifications.toBuilder() : Notifications.builder();
                builderMutator.accept(builder);
                this.notifications = builder.build();
                return this;
            }

            @NotNull
            public Data build() {
                // No checks, since notifications may legitimately be null.
                return new Data(notifications);
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {

            final Notifications.Mapper notificationsFieldMapper = new Notifications.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // A null notifications object in the response becomes null here, matching the
                // optional field declaration.
                final Notifications notifications = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Notifications>() {
                    @Override
                    public Notifications read(ResponseReader reader) {
                        return notificationsFieldMapper.map(reader);
                    }
                });
                return new Data(notifications);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        private final int first;

        private final int page;

        @NotNull
        private final QueryNotificationsWhereWhereConditions conditions;

        @NotNull
        private final List<QueryNotificationsOrderByOrderByClause> orderBy;

        /**
         * Keeps insertion order: first, page, conditions, orderBy. It is transient, so it is left
         * out of Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        /**
         * No null checks here; NotificationsQuery's constructor performs them before calling. The
         * map holds the same references as the fields.
         */
        Variables(int first, int page, @NotNull QueryNotificationsWhereWhereConditions conditions, @NotNull List<QueryNotificationsOrderByOrderByClause> orderBy) {
            this.first = first;
            this.page = page;
            this.conditions = conditions;
            this.orderBy = orderBy;
            this.valueMap.put("first", first);
            this.valueMap.put("page", page);
            this.valueMap.put("conditions", conditions);
            this.valueMap.put("orderBy", orderBy);
        }

        public int first() {
            return first;
        }

        public int page() {
            return page;
        }

        @NotNull
        public QueryNotificationsWhereWhereConditions conditions() {
            return conditions;
        }

        @NotNull
        public List<QueryNotificationsOrderByOrderByClause> orderBy() {
            return orderBy;
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; trying to change it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }

        @NotNull
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Writes the variables in the same order as valueMap. conditions writes itself
                    // through its own marshaller.
                    writer.writeInt("first", first);
                    writer.writeInt("page", page);
                    writer.writeObject("conditions", conditions.marshaller());
                    writer.writeList("orderBy", new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(@NotNull InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (QueryNotificationsOrderByOrderByClause $item : orderBy) {
                                // A null clause in the list is written as a null item rather than
                                // calling its marshaller.
                                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
                            }
                        }
                    });
                }
            };
        }
    }

    /**
     * Collects the four variables one at a time; nothing is validated until build().
     */
    public static final class Builder {
        /**
         * Stays 0 if never set; build() does not require it.
         */
        private int first;

        private int page;

        private @NotNull
        QueryNotificationsWhereWhereConditions conditions;

        private @NotNull
        List<QueryNotificationsOrderByOrderByClause> orderBy;

        Builder() {
        }

        @NotNull
        public Builder first(int first) {
            this.first = first;
            return this;
        }

        @NotNull
        public Builder page(int page) {
            this.page = page;
            return this;
        }

        @NotNull
        public Builder conditions(@NotNull QueryNotificationsWhereWhereConditions conditions) {
            this.conditions = conditions;
            return this;
        }

        @NotNull
        public Builder orderBy(@NotNull List<QueryNotificationsOrderByOrderByClause> orderBy) {
            this.orderBy = orderBy;
            return this;
        }

        @NotNull
        public NotificationsQuery build() {
            // These checks fail here with a named message when a setter was skipped; the
            // constructor then checks the same values again.
            checkNotNull(conditions, "conditions == null");
            checkNotNull(orderBy, "orderBy == null");
            return new NotificationsQuery(first, page, conditions, orderBy);
        }
    }
}
