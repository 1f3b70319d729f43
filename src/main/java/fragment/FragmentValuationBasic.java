/*
 * Maps one valuation record between a GraphQL response and an immutable Java object, and writes it
 * back out again. Mapper reads the fields listed in $responseFields in index order and passes them
 * to the constructor. marshaller() writes the same fields back in the same order. Each entry of
 * the documents list is a Document that wraps the fields of the nested fragmentValuationDocument
 * through Fragments. The Builder classes make edited copies, and the Mutator overloads rebuild
 * nested values from their own builders.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import type.CustomType;

public class FragmentValuationBasic implements GraphqlFragment {
  /**
   * GraphQL text of the fragment. Its field order matches $responseFields, and the documents
   * selection spreads fragmentValuationDocument, which Document.Fragments reads and writes.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentValuationBasic on Valuation {\n"
      + "  __typename\n"
      + "  id\n"
      + "  note\n"
      + "  tenure\n"
      + "  category\n"
      + "  avg_suggested_m2_price\n"
      + "  street_address\n"
      + "  area_symbol\n"
      + "  currency_symbol\n"
      + "  created_at\n"
      + "  saved_at\n"
      + "  documents {\n"
      + "    __typename\n"
      + "    ...fragmentValuationDocument\n"
      + "  }\n"
      + "}";

  /**
   * Mapper and marshaller() both refer to these descriptors by index: 0 is __typename and 11 is
   * documents. Reordering or inserting an entry changes what every index means, so both sides must
   * change together. Only __typename and id are declared non-nullable, which matches the null
   * checks in the constructor and build().
   */
  static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("note", "note", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("tenure", "tenure", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forDouble("avg_suggested_m2_price", "avg_suggested_m2_price", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("street_address", "street_address", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("area_symbol", "area_symbol", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("currency_symbol", "currency_symbol", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("saved_at", "saved_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()), ResponseField.forList("documents", "documents", null, true, Collections.<ResponseField.Condition>emptyList())};

  final String __typename;

  final String id;

  final String note;

  final String tenure;

  final String category;

  final Double avg_suggested_m2_price;

  final String street_address;

  final String area_symbol;

  final String currency_symbol;

  /**
   * Typed as Object because the DATETIME custom type is read without a cast, so its Java class
   * depends on the adapter registered for that type.
   */
  final Object created_at;

  final Object saved_at;

  /**
   * Nullable. When the list is present it may contain null entries, which the documents(Mutator)
   * builder method passes through unchanged.
   */
  final List<Document> documents;

  /**
   * Cached result of toString(). It is null until the first call builds it.
   */
  private transient volatile String $toString;

  /**
   * Cached hash. It is only valid once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  /**
   * Only __typename and id are required. Every other argument may be null, and the documents list
   * is stored as given.
   */
  public FragmentValuationBasic(String __typename, String id,
      String note, String tenure, String category,
      Double avg_suggested_m2_price, String street_address,
      String area_symbol, String currency_symbol, Object created_at,
      Object saved_at,
      List<Document> documents) {
    // checkNotNull throws with the given message when the value is null, so equals and hashCode
    // can call methods on __typename and id without a null guard.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.note = note;
    this.tenure = tenure;
    this.category = category;
    this.avg_suggested_m2_price = avg_suggested_m2_price;
    this.street_address = street_address;
    this.area_symbol = area_symbol;
    this.currency_symbol = currency_symbol;
    this.created_at = created_at;
    this.saved_at = saved_at;
    this.documents = documents;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String note() {
    return this.note;
  }

  public String tenure() {
    return this.tenure;
  }

  public String category() {
    return this.category;
  }

  public Double avg_suggested_m2_price() {
    return this.avg_suggested_m2_price;
  }

  public String street_address() {
    return this.street_address;
  }

  public String area_symbol() {
    return this.area_symbol;
  }

  public String currency_symbol() {
    return this.currency_symbol;
  }

  public Object created_at() {
    return this.created_at;
  }

  public Object saved_at() {
    return this.saved_at;
  }

  public List<Document> documents() {
    return this.documents;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Each call returns a new marshaller that reads this object's final fields when marshal runs.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in the same index order that Mapper reads, so a value written here and mapped
        // again comes back in the same field.
        writer.writeString($responseFields[0], __typename);
        // The cast holds because index 1 was built with forCustomType. Indexes 9 and 10 rely on
        // the same fact.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], note);
        writer.writeString($responseFields[3], tenure);
        writer.writeString($responseFields[4], category);
        writer.writeDouble($responseFields[5], avg_suggested_m2_price);
        writer.writeString($responseFields[6], street_address);
        writer.writeString($responseFields[7], area_symbol);
        writer.writeString($responseFields[8], currency_symbol);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[9], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], saved_at);
        // The ListWriter callback writes each Document as a nested object through that Document's
        // own marshaller.
        writer.writeList($responseFields[11], documents, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Document item : (List<Document>) items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built on the first call and reused after that. Two threads calling at once can both build
    // it, but they produce the same text from the same fields.
    if ($toString == null) {
      $toString = "FragmentValuationBasic{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "note=" + note + ", "
        + "tenure=" + tenure + ", "
        + "category=" + category + ", "
        + "avg_suggested_m2_price=" + avg_suggested_m2_price + ", "
        + "street_address=" + street_address + ", "
        + "area_symbol=" + area_symbol + ", "
        + "currency_symbol=" + currency_symbol + ", "
        + "created_at=" + created_at + ", "
        + "saved_at=" + saved_at + ", "
        + "documents=" + documents
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentValuationBasic) {
      FragmentValuationBasic that = (FragmentValuationBasic) o;
      // __typename and id are compared directly because the constructor rejects null for them.
      // Each nullable field counts as equal only when both values are null or equals() holds. For
      // the Double field this follows Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.note == null) ? (that.note == null) : this.note.equals(that.note))
       && ((this.tenure == null) ? (that.tenure == null) : this.tenure.equals(that.tenure))
       && ((this.category == null) ? (that.category == null) : this.category.equals(that.category))
       && ((this.avg_suggested_m2_price == null) ? (that.avg_suggested_m2_price == null) : this.avg_suggested_m2_price.equals(that.avg_suggested_m2_price))
       && ((this.street_address == null) ? (that.street_address == null) : this.street_address.equals(that.street_address))
       && ((this.area_symbol == null) ? (that.area_symbol == null) : this.area_symbol.equals(that.area_symbol))
       && ((this.currency_symbol == null) ? (that.currency_symbol == null) : this.currency_symbol.equals(that.currency_symbol))
       && ((this.created_at == null) ? (that.created_at == null) : this.created_at.equals(that.created_at))
       && ((this.saved_at == null) ? (that.saved_at == null) : this.saved_at.equals(that.saved_at))
       && ((this.documents == null) ? (that.documents == null) : this.documents.equals(that.documents));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once. $hashCode is written before the volatile flag, so any thread that
    // sees the flag set also sees the stored value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field multiplies the running value by 1000003 and then XORs in that field's hash,
      // with a null field adding 0. Starting from h = 1, a first field hash of 5 gives 1000003 ^ 5
      // = 1000006. Int overflow simply wraps.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      h ^= (note == null) ? 0 : note.hashCode();
      h *= 1000003;
      h ^= (tenure == null) ? 0 : tenure.hashCode();
      h *= 1000003;
      h ^= (category == null) ? 0 : category.hashCode();
      h *= 1000003;
      h ^= (avg_suggested_m2_price == null) ? 0 : avg_suggested_m2_price.hashCode();
      h *= 1000003;
      h ^= (street_address == null) ? 0 : street_address.hashCode();
      h *= 1000003;
      h ^= (area_symbol == null) ? 0 : area_symbol.hashCode();
      h *= 1000003;
      h ^= (currency_symbol == null) ? 0 : currency_symbol.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (saved_at == null) ? 0 : saved_at.hashCode();
      h *= 1000003;
      h ^= (documents == null) ? 0 : documents.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field into a new Builder, so a change made there leaves this instance as it is.
   * The documents list reference is passed over as it stands.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .note(this.note)
      .tenure(this.tenure)
      .category(this.category)
      .avg_suggested_m2_price(this.avg_suggested_m2_price)
      .street_address(this.street_address)
      .area_symbol(this.area_symbol)
      .currency_symbol(this.currency_symbol)
      .created_at(this.created_at)
      .saved_at(this.saved_at)
      .documents(this.documents);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A mutable staging area with no checks until build(). The setters accept null for any field.
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private String note;

    private String tenure;

    private String category;

    private Double avg_suggested_m2_price;

    private String street_address;

    private String area_symbol;

    private String currency_symbol;

    private Object created_at;

    private Object saved_at;

    private List<Document> documents;

    /**
     * Package-private, so code outside this package gets a builder from builder() or toBuilder().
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

    public Builder note(String note) {
      this.note = note;
      return this;
    }

    public Builder tenure(String tenure) {
      this.tenure = tenure;
      return this;
    }

    public Builder category(String category) {
      this.category = category;
      return this;
    }

    public Builder avg_suggested_m2_price(Double avg_suggested_m2_price) {
      this.avg_suggested_m2_price = avg_suggested_m2_price;
      return this;
    }

    public Builder street_address(String street_address) {
      this.street_address = street_address;
      return this;
    }

    public Builder area_symbol(String area_symbol) {
      this.area_symbol = area_symbol;
      return this;
    }

    public Builder currency_symbol(String currency_symbol) {
      this.currency_symbol = currency_symbol;
      return this;
    }

    public Builder created_at(Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder saved_at(Object saved_at) {
      this.saved_at = saved_at;
      return this;
    }

    public Builder documents(List<Document> documents) {
      this.documents = documents;
      return this;
    }

    /**
     * Accepts a {@code Mutator} which will be invoked with a builder instance of the {@link List<Document>} type.
     * This builder can be used to modify existing elements, and/or add/remove elements. The result
     * will be used to set the field.
     * 
     * @param mutator the function that will accept a builder instance and mutate it
     * @return this Builder instance
     */
    public Builder documents(Mutator<List<Document.Builder>> mutator) {
      // A null mutator is rejected before any state changes, so this.documents keeps its earlier
      // value.
      Utils.checkNotNull(mutator, "mutator == null");
      List<Document.Builder> builders = new ArrayList<>();
      // When documents is null the mutator starts with an empty list. If it adds nothing,
      // documents becomes an empty list rather than staying null.
      if (this.documents != null) {
        for (Document item : this.documents) {
          // Null entries stay null, so positions in the list are kept for the mutator.
          builders.add(item != null ? item.toBuilder() : null);
        }
      }
      // The mutator may edit, add, remove or reorder the builders in place. The list it leaves
      // behind is what gets rebuilt.
      mutator.accept(builders);
      List<Document> list = new ArrayList<>();
      for (Document.Builder item : builders) {
        // Each non-null builder is built here, and Document.Builder.build() throws if its
        // __typename or fragments is missing. If that happens the loop stops and this.documents is
        // not replaced.
        list.add(item != null ? item.build() : null);
      }
      // A new ArrayList replaces the field, so the list held by any earlier FragmentValuationBasic
      // is not changed.
      this.documents = list;
      return this;
    }

    /**
     * These checks repeat the constructor's so that a missing __typename or id is reported at
     * build time with the same message.
     */
    public FragmentValuationBasic build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentValuationBasic(__typename, id, note, tenure, category, avg_suggested_m2_price, street_address, area_symbol, currency_symbol, created_at, saved_at, documents);
    }
  }

  /**
   * One entry of the documents list. It holds its __typename and a Fragments wrapper around the
   * spread fragment's data.
   */
  public static class Document {
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())};

    final String __typename;

    /**
     * Required. The constructor and build() both reject null, so marshaller(), equals and hashCode
     * use it without a guard.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Document(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename at index 0 and then hands the same writer to the fragments marshaller. The
     * nested fragment's fields therefore land in this Document's object rather than in a child
     * object.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Fragments writes through writeFragment, so its fields merge into the current object.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Document{"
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
      if (o instanceof Document) {
        Document that = (Document) o;
        // Both fields are non-null by construction, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same caching and hash mixing as the outer class, over two fields. If fragments hashes to
      // 0, h is 1000003 ^ __typename.hashCode(), multiplied once more by 1000003.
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

    /**
     * The Fragments reference is shared with the copy. That is harmless because Fragments has only
     * final fields and no setters.
     */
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
       * Accepts a {@code Mutator} which will be invoked with a builder instance of the {@link Fragments} type.
       * This builder can be used to modify the existing value. The result
       * will be used to set the field.
       * 
       * @param mutator the function that will accept a builder instance and mutate it
       * @return this Builder instance
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from a copy of the current fragments when there is one, and from an empty builder
        // otherwise.
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        // Fragments.Builder.build() throws when fragmentValuationDocument is unset. A mutator that
        // sets nothing on a fresh builder therefore fails here, and this.fragments is left
        // unchanged.
        this.fragments = builder.build();
        return this;
      }

      /**
       * Both fields are required, matching the Document constructor.
       */
      public Document build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Document(__typename, fragments);
      }
    }

    /**
     * Holds one Fragments.Mapper and reuses it for every Document this mapper reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Document> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Document map(ResponseReader reader) {
        // A null __typename in the response makes the Document constructor throw.
        final String __typename = reader.readString($responseFields[0]);
        // Reads from the same reader as __typename: the fragment's fields sit in the Document's
        // own response object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Document(__typename, fragments);
      }
    }

    /**
     * Wraps the data for the single fragment spread under documents. The wrapped value must not be
     * null.
     */
    public static class Fragments {
      final FragmentValuationDocument fragmentValuationDocument;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentValuationDocument fragmentValuationDocument) {
        this.fragmentValuationDocument = Utils.checkNotNull(fragmentValuationDocument, "fragmentValuationDocument == null");
      }

      public FragmentValuationDocument fragmentValuationDocument() {
        return this.fragmentValuationDocument;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment merges the nested fragment's fields into the object currently being
            // written.
            writer.writeFragment(fragmentValuationDocument.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentValuationDocument=" + fragmentValuationDocument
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
          // The wrapped value is non-null by construction, so its equals is called directly.
          return this.fragmentValuationDocument.equals(that.fragmentValuationDocument);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.fragmentValuationDocument.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentValuationDocument(this.fragmentValuationDocument);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentValuationDocument fragmentValuationDocument;

        Builder() {
        }

        public Builder fragmentValuationDocument(FragmentValuationDocument fragmentValuationDocument) {
          this.fragmentValuationDocument = fragmentValuationDocument;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentValuationDocument, "fragmentValuationDocument == null");
          return new Fragments(fragmentValuationDocument);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment descriptor under the __typename key, with no conditions, so the spread is
         * read without a type condition in this code.
         */
        static final ResponseField[] $responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())};

        final FragmentValuationDocument.Mapper fragmentValuationDocumentFieldMapper = new FragmentValuationDocument.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // readFragment passes the reader to this ObjectReader, which delegates to the
          // FragmentValuationDocument mapper built once in the field above.
          FragmentValuationDocument fragmentValuationDocument = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentValuationDocument>() {
            @Override
            public FragmentValuationDocument read(ResponseReader reader) {
              return fragmentValuationDocumentFieldMapper.map(reader);
            }
          });
          // The Fragments constructor throws if the fragment read came back null.
          return new Fragments(fragmentValuationDocument);
        }
      }
    }
  }

  /**
   * Entry point that turns one response object into a FragmentValuationBasic. The nested
   * Document.Mapper is created once and reused for each list item.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentValuationBasic> {
    final Document.Mapper documentFieldMapper = new Document.Mapper();

    @Override
    public FragmentValuationBasic map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast assumes the adapter for the ID custom type yields a String; any other class makes
      // this line throw ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String note = reader.readString($responseFields[2]);
      final String tenure = reader.readString($responseFields[3]);
      final String category = reader.readString($responseFields[4]);
      final Double avg_suggested_m2_price = reader.readDouble($responseFields[5]);
      final String street_address = reader.readString($responseFields[6]);
      final String area_symbol = reader.readString($responseFields[7]);
      final String currency_symbol = reader.readString($responseFields[8]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]);
      final Object saved_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
      // Each list item is read as a nested object through Document.Mapper, so item N of the
      // response becomes Document N of the list.
      final List<Document> documents = reader.readList($responseFields[11], new ResponseReader.ListReader<Document>() {
        @Override
        public Document read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Document>() {
            @Override
            public Document read(ResponseReader reader) {
              return documentFieldMapper.map(reader);
            }
          });
        }
      });
      // Built through the constructor, so a missing __typename or id in the response fails here
      // rather than leaving a partly filled object.
      return new FragmentValuationBasic(__typename, id, note, tenure, category, avg_suggested_m2_price, street_address, area_symbol, currency_symbol, created_at, saved_at, documents);
    }
  }
}
