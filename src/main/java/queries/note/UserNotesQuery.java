/*
 * Describes one paged GraphQL query for user notes and converts between its wire form and Java
 * objects. A caller builds the query through the constructor or Builder, which packs the filter,
 * ordering list, page size and page number into Variables. composeRequestBody serializes those
 * variables together with QUERY_DOCUMENT. parse hands the response to
 * SimpleOperationResponseParser, which drives Data.Mapper down through the User_notes, Data1,
 * Fragments and PaginatorInfo mappers. Each response class is immutable, has a marshaller that
 * writes fields in the same order its Mapper reads them, offers a Builder for modified copies, and
 * caches toString and hashCode lazily.
 */
package queries.note;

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

import fragment.FragmentUserNote;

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

import type.QueryUserNotesOrderByOrderByClause;
import type.QueryUserNotesWhereWhereConditions;

@SuppressWarnings({"unchecked", "WeakerAccess"})
public final class UserNotesQuery implements Query<UserNotesQuery.Data, UserNotesQuery.Data, UserNotesQuery.Variables> {
  // Returned unchanged by operationId(); nothing here derives it from QUERY_DOCUMENT, so editing
  // the document text does not update it.
  public static final String OPERATION_ID = "c5c74ddb0dbf46887b9cecde815f82ee75446301408b62cc5b81199500ae360b";

  // The query text plus the two fragments it spreads, minified once at class load. The variable
  // names $conditions, $orderBy, $first and $page must match the keys written by Variables and
  // referenced in Data.$responseFields, and the selected fields must match the $responseFields
  // arrays of the nested classes, since parsing reads fields through those descriptors.
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query userNotes($conditions:QueryUserNotesWhereWhereConditions!, $orderBy:[QueryUserNotesOrderByOrderByClause!]!, $first:Int!, $page:Int!) {\n"
        + "  user_notes(first: $first, page: $page, where: $conditions, orderBy: $orderBy) {\n"
        + "    __typename\n"
        + "    data {\n"
        + "      __typename\n"
        + "      ...fragmentUserNote\n"
        + "    }\n"
        + "    paginatorInfo {\n"
        + "      __typename\n"
        + "      currentPage\n"
        + "      lastPage\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentUserNote on UserNote {\n"
        + "  __typename\n"
        + "  id\n"
        + "  notable_id\n"
        + "  notable_type\n"
        + "  note\n"
        + "  created_at\n"
        + "  notable {\n"
        + "    __typename\n"
        + "    ...fragmentReminderListing\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentReminderListing on Listing {\n"
        + "  __typename\n"
        + "  id\n"
        + "  contact_type_id\n"
        + "  price\n"
        + "  price_currency_symbol\n"
        + "  price_currency_id\n"
        + "  gross_area\n"
        + "  net_area\n"
        + "  plot_area\n"
        + "  misc_area\n"
        + "  district\n"
        + "  category\n"
        + "  listingMeta {\n"
        + "    __typename\n"
        + "    office_identifier\n"
        + "    contact_office_name\n"
        + "    contact_full_name\n"
        + "    contact_phone_1\n"
        + "    contact_phone_2\n"
        + "    contact_phone_3\n"
        + "  }\n"
        + "}"
  );

  // An anonymous constant, so name() returns the same instance on every call; the string matches
  // the operation name declared in QUERY_DOCUMENT.
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "userNotes";
    }
  };

  // Set once in the constructor; the query object holds no other state.
  private final UserNotesQuery.Variables variables;

  // Null checks run here, so a null filter or ordering list fails at construction rather than when
  // the body is composed; first and page are taken as they are, with no range check.
  public UserNotesQuery(@NotNull QueryUserNotesWhereWhereConditions conditions,
      @NotNull List<QueryUserNotesOrderByOrderByClause> orderBy, int first, int page) {
    Utils.checkNotNull(conditions, "conditions == null");
    Utils.checkNotNull(orderBy, "orderBy == null");
    variables = new UserNotesQuery.Variables(conditions, orderBy, first, page);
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
  public UserNotesQuery.Variables variables() {
    return variables;
  }

  // A fresh Data.Mapper is returned on each call, and that mapper creates its own nested mapper
  // for user_notes.
  @Override
  public ResponseFieldMapper<UserNotesQuery.Data> responseFieldMapper() {
    return new UserNotesQuery.Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  // Data is both the raw and the wrapped type of this operation, so no conversion takes place.
  @Override
  public UserNotesQuery.Data wrapData(UserNotesQuery.Data data) {
    return data;
  }

  // Every parse overload ends here: the ByteString forms wrap their bytes in an okio Buffer, and
  // the one-argument forms supply ScalarTypeAdapters.DEFAULT.
  @Override
  public Response<UserNotesQuery.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UserNotesQuery.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<UserNotesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<UserNotesQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  // Equivalent to the three-argument overload with autoPersistQueries false and withQueryDocument
  // true, so the full query text is sent along with the variables.
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  // Same flags as above, but custom scalars are converted with ScalarTypeAdapters.DEFAULT.
  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  // Passes both flags straight through, letting a caller send only the operation id or request
  // automatic persisting.
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters);
  }

  // Holds the paginated user_notes result: the note rows in data and the page counters in
  // paginatorInfo. Every field is required, so both the constructor and Builder.build throw on
  // null.
  public static class User_notes {
    /**
     * Indexes 0, 1 and 2 are shared by marshaller and Mapper; reordering this array changes which
     * field each of them reads or writes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("data", "data", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paginatorInfo", "paginatorInfo", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull List<Data1> data;

    final @NotNull PaginatorInfo paginatorInfo;

    /**
     * Cache for toString; transient so Java serialization skips it, and volatile so a value stored
     * by one thread is visible to other threads.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set only after $hashCode has been written; because both fields are volatile, a thread that
     * reads true here also sees the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public User_notes(@NotNull String __typename, @NotNull List<Data1> data,
        @NotNull PaginatorInfo paginatorInfo) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.data = Utils.checkNotNull(data, "data == null");
      this.paginatorInfo = Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull List<Data1> data() {
      return this.data;
    }

    public @NotNull PaginatorInfo paginatorInfo() {
      return this.paginatorInfo;
    }

    /**
     * Writes __typename, then each list item through that item's own marshaller, then
     * paginatorInfo, which mirrors the order in which Mapper reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeList($responseFields[1], data, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Data1 $item : (List<Data1>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeObject($responseFields[2], paginatorInfo.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; concurrent first calls may each build it,
      // but they produce equal strings.
      if ($toString == null) {
        $toString = "User_notes{"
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
      if (o instanceof User_notes) {
        User_notes that = (User_notes) o;
        return this.__typename.equals(that.__typename)
         && this.data.equals(that.data)
         && this.paginatorInfo.equals(that.paginatorInfo);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Mixes in each field by multiplying by 1000003 and then xoring. For example, starting from
      // h = 1, the first step gives 1000003 before the typename hash is xored in. Int overflow
      // simply wraps, so the value stays stable for the same field values.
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

    /**
     * Copies field references into a new Builder; the data list reference is shared, and only the
     * Mutator overload of data produces a fresh list.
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
      /**
       * Builder fields start as null and are checked only in build(), so the setters accept null
       * without complaint.
       */
      private @NotNull String __typename;

      private @NotNull List<Data1> data;

      private @NotNull PaginatorInfo paginatorInfo;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder data(@NotNull List<Data1> data) {
        this.data = data;
        return this;
      }

      public Builder paginatorInfo(@NotNull PaginatorInfo paginatorInfo) {
        this.paginatorInfo = paginatorInfo;
        return this;
      }

      /**
       * Turns each current item into a builder, keeping null items as null, then lets the mutator
       * edit that list and builds every entry into a new ArrayList. If no list has been set yet,
       * the mutator starts from an empty list. An item builder missing __typename or fragments
       * throws from its own build() here, not from the outer build().
       */
      public Builder data(@NotNull Mutator<List<Data1.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Data1.Builder> builder = new ArrayList<>();
        List<Data1> data = this.data;
        if (data != null) {
          for (Data1 $item : data) {
            builder.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(builder);
        List<Data1> dataFinal = new ArrayList<>();
        for (Data1.Builder item : builder) {
          dataFinal.add(item != null ? item.build() : null);
        }
        this.data = dataFinal;
        return this;
      }

      public Builder paginatorInfo(@NotNull Mutator<PaginatorInfo.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        PaginatorInfo.Builder builder;
        // Edits a copy of the existing PaginatorInfo when one is set. A fresh builder has a null
        // __typename, so the mutator must set it or build() throws.
        if (this.paginatorInfo != null) {
          builder = this.paginatorInfo.toBuilder();
        } else {
          builder = PaginatorInfo.builder();
        }
        mutator.accept(builder);
        this.paginatorInfo = builder.build();
        return this;
      }

      /**
       * All three fields are objects, so each one is checked before construction.
       */
      public User_notes build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(data, "data == null");
        Utils.checkNotNull(paginatorInfo, "paginatorInfo == null");
        return new User_notes(__typename, data, paginatorInfo);
      }
    }

    /**
     * The nested mappers are created once per Mapper and reused for every list item.
     */
    public static final class Mapper implements ResponseFieldMapper<User_notes> {
      final Data1.Mapper data1FieldMapper = new Data1.Mapper();

      final PaginatorInfo.Mapper paginatorInfoFieldMapper = new PaginatorInfo.Mapper();

      @Override
      public User_notes map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Each list element is read as an object and handed to data1FieldMapper, so a response
        // containing three notes calls Data1.Mapper.map three times.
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
        return new User_notes(__typename, data, paginatorInfo);
      }
    }
  }

  // One element of the user_notes data list: its type name plus the fields of the fragmentUserNote
  // fragment, which are kept in Fragments.
  public static class Data1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    private final @NotNull Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data1(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename, then lets the fragment write its own fields into the same writer, so they
     * sit beside __typename instead of under a nested key.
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

    /**
     * Uses the same multiply-then-xor scheme as User_notes, applied over __typename and fragments.
     */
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
       * Follows the same copy-or-fresh pattern as the other Mutator overloads. A fresh
       * Fragments.Builder has no fragmentUserNote, so the mutator must set one before build()
       * succeeds.
       */
      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder;
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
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

    public static final class Mapper implements ResponseFieldMapper<Data1> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * Fragments are read from this same reader rather than from a nested object, because the
       * fragment's fields appear at the same level as __typename in each list element.
       */
      @Override
      public Data1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Data1(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into a list element; here that is only fragmentUserNote, which
     * is required.
     */
    public static class Fragments {
      final @NotNull FragmentUserNote fragmentUserNote;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentUserNote fragmentUserNote) {
        this.fragmentUserNote = Utils.checkNotNull(fragmentUserNote, "fragmentUserNote == null");
      }

      public @NotNull FragmentUserNote fragmentUserNote() {
        return this.fragmentUserNote;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment sends the fragment's own fields into the enclosing object's output.
            writer.writeFragment(fragmentUserNote.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentUserNote=" + fragmentUserNote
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
          return this.fragmentUserNote.equals(that.fragmentUserNote);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentUserNote.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
            .fragmentUserNote(this.fragmentUserNote);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private @NotNull FragmentUserNote fragmentUserNote;

        Builder() {
        }

        public Builder fragmentUserNote(@NotNull FragmentUserNote fragmentUserNote) {
          this.fragmentUserNote = fragmentUserNote;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentUserNote, "fragmentUserNote == null");
          return new Fragments(fragmentUserNote);
        }
      }

      /**
       * The single fragment descriptor is passed to readFragment, after which the note fields are
       * read through fragmentUserNoteFieldMapper from the same reader.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentUserNote.Mapper fragmentUserNoteFieldMapper = new FragmentUserNote.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          FragmentUserNote fragmentUserNote = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentUserNote>() {
            @Override
            public FragmentUserNote read(ResponseReader reader) {
              return fragmentUserNoteFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentUserNote);
        }
      }
    }
  }

  // Page counters of the result. currentPage and lastPage are primitive ints, so they are never
  // null, and the Builder leaves them at 0 when they are not set.
  public static class PaginatorInfo {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("currentPage", "currentPage", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("lastPage", "lastPage", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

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

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int currentPage() {
      return this.currentPage;
    }

    public int lastPage() {
      return this.lastPage;
    }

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
      // The ints are xored in directly. For example, with currentPage 2 and lastPage 5, those two
      // values are mixed in after the typename hash, and each step is preceded by a multiply by
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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
      private @NotNull String __typename;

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

      /**
       * Only __typename is checked; page numbers that were never set are built as 0.
       */
      public PaginatorInfo build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new PaginatorInfo(__typename, currentPage, lastPage);
      }
    }

    /**
     * Reads the three fields in $responseFields order and builds the object through the checking
     * constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<PaginatorInfo> {
      @Override
      public PaginatorInfo map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final int currentPage = reader.readInt($responseFields[1]);
        final int lastPage = reader.readInt($responseFields[2]);
        return new PaginatorInfo(__typename, currentPage, lastPage);
      }
    }
  }

  // Root of the response. user_notes is nullable, so equals, hashCode and marshaller each handle a
  // missing result.
  public static class Data implements Operation.Data {
    /**
     * Maps each argument of the user_notes field to the query variable it reads. first, page and
     * orderBy use variables of the same name, while where reads the conditions variable, matching
     * QUERY_DOCUMENT. The true argument marks the field as optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("user_notes", "user_notes", new UnmodifiableMapBuilder<String, Object>(4)
        .put("first", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "first")
        .build())
        .put("page", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "page")
        .build())
        .put("where", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "conditions")
        .build())
        .put("orderBy", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "orderBy")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable User_notes user_notes;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable User_notes user_notes) {
      this.user_notes = user_notes;
    }

    public @Nullable User_notes user_notes() {
      return this.user_notes;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null result is written as a null object instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], user_notes != null ? user_notes.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "user_notes=" + user_notes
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
        return (this.user_notes == null) ? (that.user_notes == null) : this.user_notes.equals(that.user_notes);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Null contributes 0, so a Data with no result hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (user_notes == null) ? 0 : user_notes.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
          .user_notes(this.user_notes);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private @Nullable User_notes user_notes;

      Builder() {
      }

      public Builder user_notes(@Nullable User_notes user_notes) {
        this.user_notes = user_notes;
        return this;
      }

      /**
       * Copy-or-fresh mutator as in User_notes; a fresh User_notes.Builder throws at build()
       * unless the mutator sets __typename, data and paginatorInfo.
       */
      public Builder user_notes(@NotNull Mutator<User_notes.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        User_notes.Builder builder;
        if (this.user_notes != null) {
          builder = this.user_notes.toBuilder();
        } else {
          builder = User_notes.builder();
        }
        mutator.accept(builder);
        this.user_notes = builder.build();
        return this;
      }

      /**
       * No check here, because user_notes may be null.
       */
      public Data build() {
        return new Data(user_notes);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final User_notes.Mapper user_notesFieldMapper = new User_notes.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives user_notesFieldMapper a reader positioned on the nested user_notes
        // object.
        final User_notes user_notes = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<User_notes>() {
          @Override
          public User_notes read(ResponseReader reader) {
            return user_notesFieldMapper.map(reader);
          }
        });
        return new Data(user_notes);
      }
    }
  }

  // Carries the four query variables both as typed fields and as a map from name to value.
  public static final class Variables extends Operation.Variables {
    /**
     * The LinkedHashMap keeps the insertion order conditions, orderBy, first, page; transient so
     * Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull QueryUserNotesWhereWhereConditions conditions;

    private final @NotNull List<QueryUserNotesOrderByOrderByClause> orderBy;

    private final int first;

    private final int page;

    /**
     * Package-private, so only the query constructor creates Variables, and it does so after
     * checking conditions and orderBy for null. first and page are autoboxed when they are put
     * into the map.
     */
    Variables(@NotNull QueryUserNotesWhereWhereConditions conditions,
        @NotNull List<QueryUserNotesOrderByOrderByClause> orderBy, int first, int page) {
      this.conditions = conditions;
      this.orderBy = orderBy;
      this.first = first;
      this.page = page;
      this.valueMap.put("conditions", conditions);
      this.valueMap.put("orderBy", orderBy);
      this.valueMap.put("first", first);
      this.valueMap.put("page", page);
    }

    public @NotNull QueryUserNotesWhereWhereConditions conditions() {
      return conditions;
    }

    public @NotNull List<QueryUserNotesOrderByOrderByClause> orderBy() {
      return orderBy;
    }

    public int first() {
      return first;
    }

    public int page() {
      return page;
    }

    /**
     * Returns a read-only view; the backing map is still the one filled in the constructor.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variables in their declared order. conditions serializes itself through its
          // own marshaller, and null entries in orderBy are written as null rather than skipped.
          writer.writeObject("conditions", conditions.marshaller());
          writer.writeList("orderBy", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (QueryUserNotesOrderByOrderByClause $item : orderBy) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
          writer.writeInt("first", first);
          writer.writeInt("page", page);
        }
      };
    }
  }

  // Collects the same four values as the constructor; first and page stay 0 if they are never set.
  public static final class Builder {
    private @NotNull QueryUserNotesWhereWhereConditions conditions;

    private @NotNull List<QueryUserNotesOrderByOrderByClause> orderBy;

    private int first;

    private int page;

    Builder() {
    }

    public Builder conditions(@NotNull QueryUserNotesWhereWhereConditions conditions) {
      this.conditions = conditions;
      return this;
    }

    public Builder orderBy(@NotNull List<QueryUserNotesOrderByOrderByClause> orderBy) {
      this.orderBy = orderBy;
      return this;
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
     * Checks the two object fields before delegating to the constructor, which checks them again;
     * the ints pass through unvalidated.
     */
    public UserNotesQuery build() {
      Utils.checkNotNull(conditions, "conditions == null");
      Utils.checkNotNull(orderBy, "orderBy == null");
      return new UserNotesQuery(conditions, orderBy, first, page);
    }
  }
}
