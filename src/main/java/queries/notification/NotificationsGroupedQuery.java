/*
 * Defines the NotificationsGrouped GraphQL query for the Apollo client. It holds the first and
 * page variables, supplies the query text and name, and turns a JSON response into an immutable
 * tree: Data, then Notifications_grouped, then a list of Data1 items plus a PaginatorInfo. Parsing
 * goes through SimpleOperationResponseParser, which asks responseFieldMapper() for the root
 * mapper. Each Mapper reads its fields by position from its own $responseFields array and hands
 * nested objects to a child Mapper. Marshallers walk the same tree in the same field order to
 * write it back out. Each value class caches toString and hashCode after first use, and offers a
 * Builder and toBuilder for making changed copies.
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
import com.apollographql.apollo.api.internal.Utils;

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

@SuppressWarnings("all")
public final class NotificationsGroupedQuery implements Query<NotificationsGroupedQuery.Data, NotificationsGroupedQuery.Data, NotificationsGroupedQuery.Variables> {
  /**
   * Returned as is by operationId(); composeRequestBody passes the autoPersistQueries flag to the
   * composer, which decides whether this id is sent.
   */
  public static final String OPERATION_ID = "fba1a9863be4641475a30243acae763e507e9fb319a322b082711eea8c3b7565";

  /**
   * Minified once, when the class loads. The field and fragment names in this text must match the
   * response names in the $responseFields arrays below, because each mapper looks up JSON keys by
   * those names.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query NotificationsGrouped($first:Int!, $page:Int!) {\n"
        + "  notifications_grouped(first: $first, page: $page) {\n"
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
        + "}"
  );

  /**
   * One shared anonymous instance, so every query object reports the same operation name through
   * name().
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "NotificationsGrouped";
    }
  };

  /**
   * Set once in the constructor and never replaced; it carries first and page both as plain fields
   * and in an ordered map.
   */
  private final NotificationsGroupedQuery.Variables variables;

  /**
   * Neither value is range-checked, so any int, including zero or a negative number, goes to the
   * server unchanged.
   */
  public NotificationsGroupedQuery(int first, int page) {
    variables = new NotificationsGroupedQuery.Variables(first, page);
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
  public NotificationsGroupedQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new mapper chain: Data.Mapper creates Notifications_grouped.Mapper, which
   * creates Data1.Mapper and PaginatorInfo.Mapper, and Data1.Mapper creates Fragments.Mapper.
   */
  @Override
  public ResponseFieldMapper<NotificationsGroupedQuery.Data> responseFieldMapper() {
    return new NotificationsGroupedQuery.Data.Mapper();
  }

  /**
   * Data serves as both the raw and the wrapped type in Query<Data, Data, Variables>, so no
   * conversion takes place here.
   */
  @Override
  public NotificationsGroupedQuery.Data wrapData(NotificationsGroupedQuery.Data data) {
    return data;
  }

  @Override
  public Response<NotificationsGroupedQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here. The library parser reads the JSON from source and builds
    // Data through responseFieldMapper(), using scalarTypeAdapters for custom scalar values.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<NotificationsGroupedQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer so that the BufferedSource overload can read them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<NotificationsGroupedQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters when the caller gives none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<NotificationsGroupedQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Sets autoPersistQueries to false and withQueryDocument to true, so the full QUERY_DOCUMENT
    // text goes in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged, letting the caller choose between sending the operation
    // id and sending the document text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The builder's int fields start at 0, so a query built without calling first() or page() sends
   * 0 for both variables.
   */
  public static NotificationsGroupedQuery.Builder builder() {
    return new NotificationsGroupedQuery.Builder();
  }

  /**
   * One page of grouped notifications. __typename and paginatorInfo must not be null, while the
   * data list may be null.
   */
  public static class Notifications_grouped {
    /**
     * The array order is fixed: index 0 is __typename, 1 is data (nullable), and 2 is
     * paginatorInfo (non-null). The marshaller and the Mapper both rely on these indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("data", "data", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Data1> data;

    final PaginatorInfo paginatorInfo;

    /**
     * Caches are transient and volatile. Two threads may both compute the value, but they build it
     * from final fields and store the same result.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Utils.checkNotNull throws NullPointerException with the given message when __typename or
     * paginatorInfo is null. data is stored as given, null included, and the list is not copied.
     */
    public Notifications_grouped(String __typename, List<Data1> data, PaginatorInfo paginatorInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = data;
      this.paginatorInfo = Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Data1> data() {
      return this.data;
    }

    public PaginatorInfo paginatorInfo() {
      return this.paginatorInfo;
    }

    /**
     * Writes the three fields in $responseFields order. Each list item writes itself through its
     * own Data1 marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The ListWriter callback receives a raw List, so the items are cast back to Data1
              // before each one is marshalled.
              for (final Data1 item : (List<Data1>) items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], paginatorInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call only. Later calls return the cached string, even if the data list
      // has changed since then.
      if ($toString == null) {
        $toString = "Notifications_grouped{"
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
      if (o instanceof Notifications_grouped) {
        Notifications_grouped that = (Notifications_grouped) o;
        // data is compared null-safely because it is the only nullable field. The constructor has
        // already ruled out null for the other two.
        return this.__typename.equals(that.__typename)
         && (this.data == null ? that.data == null : this.data.equals(that.data))
         && this.paginatorInfo.equals(that.paginatorInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starting from 1, each field multiplies h by 1000003 and then XORs in that field's hash. A
      // null data list contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (data == null) ? 0 : data.hashCode();
        h *= 1000003;
        h ^= paginatorInfo.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees the flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the references as they are. The new builder shares the same data list and
     * paginatorInfo objects.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .data(this.data)
        .paginatorInfo(this.paginatorInfo);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {

      private String __typename;

      private List<Data1> data;

      private PaginatorInfo paginatorInfo;

      Builder() {
      }

      /**
       * Setters do no null checks. Missing required values are caught only in build().
       */
      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder data(List<Data1> data) {
        this.data = data;
        return this;
      }

      public Builder paginatorInfo(PaginatorInfo paginatorInfo) {
        this.paginatorInfo = paginatorInfo;
        return this;
      }

      /**
       * Turns each current item into a builder (a null item stays null), lets the mutator edit
       * that builder list, then builds each entry back into a new ArrayList. If data was null and
       * the mutator adds nothing, data becomes an empty list, not null. Building an entry throws
       * if its __typename or fragments is still null.
       */
      public Builder data(Mutator<List<Data1.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Data1.Builder> data1Builders1 = new ArrayList<>();
        List<Data1> data1s = this.data;
        if (data1s != null) {
          for (final Data1 data1 : data1s) {
            data1Builders1.add(data1 != null ? data1.toBuilder() : null);
          }
        }
        mutator.accept(data1Builders1);
        List<Data1> data1s1 = new ArrayList<>();
        for (final Data1.Builder data1Builder1 : data1Builders1) {
          data1s1.add(data1Builder1 != null ? data1Builder1.build() : null);
        }
        this.data = data1s1;
        return this;
      }

      /**
       * Starts from the existing paginatorInfo through toBuilder, or from an empty builder if none
       * is set. An empty builder that the mutator leaves without __typename makes build() throw.
       */
      public Builder paginatorInfo(Mutator<PaginatorInfo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        PaginatorInfo.Builder paginatorInfo$builder = this.paginatorInfo != null ? this.paginatorInfo.toBuilder() : PaginatorInfo.builder();
        mutator.accept(paginatorInfo$builder);
        this.paginatorInfo = paginatorInfo$builder.build();
        return this;
      }

      /**
       * Checks the two required fields before the constructor runs. A null in either throws the
       * same message the constructor would.
       */
      public Notifications_grouped build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
        return new Notifications_grouped(__typename, data, paginatorInfo);
      }
    }

    /**
     * The child mappers are created once per Mapper and reused for every list item it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Notifications_grouped> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      final PaginatorInfo.Mapper paginatorInfoFieldMapper = new PaginatorInfo.Mapper();

      @Override
      public Notifications_grouped map(ResponseReader reader) {
        // Reads in array order: __typename, then the data list, then paginatorInfo. A null
        // paginatorInfo in the response makes the constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        final List<Data1> data = reader.readList($responseFields[1], new ResponseReader.ListReader<Data1>() {
          @Override
          public Data1 read(ResponseReader.ListItemReader listItemReader) {
            // Each list element is read as a nested object and mapped by the shared Data1.Mapper.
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
        return new Notifications_grouped(__typename, data, paginatorInfo);
      }
    }
  }

  /**
   * Root of the response. Its single field, notifications_grouped, may be null, and then the whole
   * result is null.
   */
  public static class Data implements Operation.Data {
    /**
     * The arguments name the query variables first and page instead of holding values, so they
     * line up with the keys in Variables.valueMap.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("notifications_grouped", "notifications_grouped", new UnmodifiableMapBuilder<String, Object>(2)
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

    final Notifications_grouped notifications_grouped;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(Notifications_grouped notifications_grouped) {
      this.notifications_grouped = notifications_grouped;
    }

    public Notifications_grouped notifications_grouped() {
      return this.notifications_grouped;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null notifications_grouped is written as a null object instead of calling a
          // marshaller.
          writer.writeObject($responseFields[0], notifications_grouped != null ? notifications_grouped.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "notifications_grouped=" + notifications_grouped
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
        return (this.notifications_grouped == null ? that.notifications_grouped == null : this.notifications_grouped.equals(that.notifications_grouped));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked example: with notifications_grouped null, h = 1 * 1000003 ^ 0 = 1000003, so every
        // empty Data hashes to 1000003.
        h ^= (notifications_grouped == null) ? 0 : notifications_grouped.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .notifications_grouped(this.notifications_grouped);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {

      private Notifications_grouped notifications_grouped;

      Builder() {
      }

      public Builder notifications_grouped(Notifications_grouped notifications_grouped) {
        this.notifications_grouped = notifications_grouped;
        return this;
      }

      /**
       * Edits a copy of the current value, or a fresh builder if none is set. A mutator that
       * leaves a fresh builder without __typename or paginatorInfo makes build() throw.
       */
      public Builder notifications_grouped(Mutator<Notifications_grouped.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Notifications_grouped.Builder notifications_grouped$builder = this.notifications_grouped != null ? this.notifications_grouped.toBuilder() : Notifications_grouped.builder();
        mutator.accept(notifications_grouped$builder);
        this.notifications_grouped = notifications_grouped$builder.build();
        return this;
      }

      /**
       * No checks are needed, because the only field may be null.
       */
      public Data build() {
        return new Data(notifications_grouped);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final Notifications_grouped.Mapper notifications_groupedFieldMapper = new Notifications_grouped.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final Notifications_grouped notifications_grouped = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Notifications_grouped>() {
          @Override
          public Notifications_grouped read(ResponseReader reader) {
            return notifications_groupedFieldMapper.map(reader);
          }
        });
        return new Data(notifications_grouped);
      }
    }
  }

  /**
   * One notification entry. Apart from __typename, all of its data sits in Fragments, which the
   * NotificationGroupedFragment class reads.
   */
  public static class Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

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
          // The fragment writes into the same writer, so its fields sit beside __typename in one
          // JSON object instead of being nested under a key.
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
       * Same copy, edit and build pattern as the other mutator setters. Fragments.build throws if
       * the mutator leaves notificationGroupedFragment unset.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder fragments$builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(fragments$builder);
        this.fragments = fragments$builder.build();
        return this;
      }

      /**
       * Both fields are required. A null in either throws NullPointerException with the field's
       * name in the message.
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
        final String __typename = reader.readString($responseFields[0]);
        // Fragments are read from the same reader as __typename, because the fragment's fields
        // belong to this same response object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Data1(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment this entry carries. The fragment object must not be null.
     */
    public static class Fragments {
      final NotificationGroupedFragment notificationGroupedFragment;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(NotificationGroupedFragment notificationGroupedFragment) {
        this.notificationGroupedFragment = Utils.checkNotNull(notificationGroupedFragment, "notificationGroupedFragment == null");
      }

      public NotificationGroupedFragment notificationGroupedFragment() {
        return this.notificationGroupedFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment marshals its own fields through writeFragment, and the order of those
            // fields is defined in NotificationGroupedFragment.
            writer.writeFragment(notificationGroupedFragment.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "notificationGroupedFragment=" + notificationGroupedFragment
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
          return this.notificationGroupedFragment.equals(that.notificationGroupedFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= notificationGroupedFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .notificationGroupedFragment(this.notificationGroupedFragment);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {

        private NotificationGroupedFragment notificationGroupedFragment;

        Builder() {
        }

        public Builder notificationGroupedFragment(NotificationGroupedFragment notificationGroupedFragment) {
          this.notificationGroupedFragment = notificationGroupedFragment;
          return this;
        }

        /**
         * Throws before construction if notificationGroupedFragment was never set.
         */
        public Fragments build() {
          Utils.checkNotNull(notificationGroupedFragment, "notificationGroupedFragment == null");
          return new Fragments(notificationGroupedFragment);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A single fragment descriptor with no conditions, used to read
         * notificationGroupedFragment out of the current object.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final NotificationGroupedFragment.Mapper notificationGroupedFragmentFieldMapper = new NotificationGroupedFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // If readFragment returns null, the Fragments constructor throws, so every item in the
          // response must yield the fragment's data.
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
   * The query's input values, fixed at construction.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps first ahead of page. It is transient, so it is left out of Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final int first;

    private final int page;

    /**
     * Package-private, so code outside this package gets Variables only through the query
     * constructor or the Builder. Each value is boxed into the map under the same name used in the
     * query text.
     */
    Variables(int first, int page) {
      this.first = first;
      this.page = page;
      this.valueMap.put("first", first);
      this.valueMap.put("page", page);
    }

    public int first() {
      return first;
    }

    public int page() {
      return page;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, not a copy. The map is filled only in the constructor and is not
      // changed afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes both values as ints, in the same order as the map, under the names the query
          // declares as $first and $page.
          writer.writeInt("first", first);
          writer.writeInt("page", page);
        }
      };
    }
  }

  /**
   * Builds the query itself, not its response. Both ints default to 0 if their setters are never
   * called.
   */
  public static final class Builder {
    private int first;

    private int page;

    Builder() {
    }

    public Builder first(int first) {
      this.first = first;
      return this;
    }

    public Builder page(int page) {
      this.page = page;
      return this;
    }

    /**
     * Does no validation, so zero or negative values pass straight into the query.
     */
    public NotificationsGroupedQuery build() {
      return new NotificationsGroupedQuery(first, page);
    }
  }

  /**
   * Paging details for the result. currentPage and lastPage are plain ints, and neither can be
   * null once built.
   */
  public static class PaginatorInfo {
    /**
     * Both page numbers are declared non-null. Index 0 is __typename, 1 is currentPage, and 2 is
     * lastPage.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("lastPage", "lastPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final int currentPage;

    final int lastPage;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Does not check that currentPage is at most lastPage. The values are stored exactly as the
     * server sent them.
     */
    public PaginatorInfo(String __typename, int currentPage, int lastPage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.currentPage = currentPage;
      this.lastPage = lastPage;
    }

    public String __typename() {
      return this.__typename;
    }

    /**
     * বর্তমান পেইজ
     */
    public int currentPage() {
      return this.currentPage;
    }

    /**
     * পৃষ্ঠার মোট সংখ্যা
     */
    public int lastPage() {
      return this.lastPage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the values in the same order the Mapper reads them, so a marshalled object maps
          // back to an equal one.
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
        // The ints are compared with ==, and __typename with equals, since the constructor rules
        // out a null __typename.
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
        h ^= __typename.hashCode();
        h *= 1000003;
        // The ints are XORed in directly, with no separate hashing. For example, after the
        // __typename step, currentPage 2 flips only bit 1 of h.
        h ^= currentPage;
        h *= 1000003;
        h ^= lastPage;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .currentPage(this.currentPage)
        .lastPage(this.lastPage);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {

      private String __typename;

      private int currentPage;

      private int lastPage;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      /**
       * বর্তমান পেইজ
       */
      public Builder currentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
      }

      /**
       * পৃষ্ঠার মোট সংখ্যা
       */
      public Builder lastPage(int lastPage) {
        this.lastPage = lastPage;
        return this;
      }

      /**
       * Only __typename is checked. A page number that was never set silently stays 0.
       */
      public PaginatorInfo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PaginatorInfo(__typename, currentPage, lastPage);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PaginatorInfo> {
      @Override
      public PaginatorInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt returns an Integer that is unboxed here, so a missing or null page number in the
        // response throws NullPointerException.
        final int currentPage = reader.readInt($responseFields[1]);
        final int lastPage = reader.readInt($responseFields[2]);
        return new PaginatorInfo(__typename, currentPage, lastPage);
      }
    }
  }
}
