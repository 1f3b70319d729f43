/*
 * Holds the result of the fragmentListingStats GraphQL fragment on a Listing in final-field value
 * objects, and converts them from and to Apollo response readers and writers. Mapper.map reads the
 * fields in $responseFields in table order and hands each nested list item to that child type's
 * own Mapper. marshaller() writes the same fields back through a ResponseWriter in the same order.
 * The nested types Analytic, Price_change_detail, MyNote, MyCall and MyTransaction repeat this
 * pattern, and the last four wrap another fragment class in a Fragments holder. Every type offers
 * a Builder, reached through builder() or toBuilder(), whose build() rejects a missing required
 * field.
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

/**
 * Top-level value for one Listing's stats selection. Instances come from Mapper.map when a
 * response is parsed, or from Builder.build when built by hand, and both paths end in the
 * constructor below.
 */
public class FragmentListingStats implements GraphqlFragment {
  /**
   * The selection text for this fragment. Its top-level fields match $responseFields one for one,
   * in the same order. The spreads such as ...fragmentListingPriceChange are parsed by the wrapped
   * fragment classes, not here, so adding a field to this text also needs a matching table entry,
   * field and mapper step.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentListingStats on Listing {\n"
      + "  __typename\n"
      + "  id\n"
      + "  price_currency_symbol\n"
      + "  published_at\n"
      + "  price\n"
      + "  unpublished_at\n"
      + "  followed_at\n"
      + "  analytics {\n"
      + "    __typename\n"
      + "    first_price\n"
      + "    price_change_detail {\n"
      + "      __typename\n"
      + "      ...fragmentListingPriceChange\n"
      + "    }\n"
      + "  }\n"
      + "  myNotes {\n"
      + "    __typename\n"
      + "    ...fragmentListingNote\n"
      + "  }\n"
      + "  myCalls {\n"
      + "    __typename\n"
      + "    ...fragmentUserCall\n"
      + "  }\n"
      + "  myTransactions {\n"
      + "    __typename\n"
      + "    ...fragmentListingTransaction\n"
      + "  }\n"
      + "}";

  /**
   * Field table shared by marshaller() and Mapper.map, which both address entries by position (0
   * to 10). Reordering or inserting an entry means updating every indexed use. The fourth argument
   * is the optional flag: it is false only for __typename and id, and these are the two values the
   * constructor and build() insist on.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("price_currency_symbol", "price_currency_symbol", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("published_at", "published_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forDouble("price", "price", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("unpublished_at", "unpublished_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("followed_at", "followed_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("analytics", "analytics", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("myNotes", "myNotes", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("myCalls", "myCalls", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("myTransactions", "myTransactions", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Always non-null, because the constructor checks it; equals and hashCode rely on this and skip
   * the null test.
   */
  final String __typename;

  /**
   * Declared in the table as the custom ID scalar, but stored and compared as a plain String.
   */
  final String id;

  /**
   * Optional, so null when the response omits it or returns null for it.
   */
  final String price_currency_symbol;

  /**
   * Typed Object so it can hold whatever value readCustomType produces for the DATETIME scalar
   * without a cast. equals and hashCode then depend on that value's own equals and hashCode.
   */
  final Object published_at;

  /**
   * Boxed so that null can mean absent. It is compared with Double.equals, under which NaN equals
   * NaN but 0.0 and -0.0 differ.
   */
  final Double price;

  final Object unpublished_at;

  final Object followed_at;

  /**
   * The analytics selection as a list. The list may be null, and its order counts for equals and
   * hashCode.
   */
  final List<Analytic> analytics;

  /**
   * Notes, each wrapping a FragmentListingNote through MyNote.Fragments.
   */
  final List<MyNote> myNotes;

  /**
   * Calls, each wrapping a FragmentUserCall through MyCall.Fragments.
   */
  final List<MyCall> myCalls;

  /**
   * Transactions, each wrapping a FragmentListingTransaction through MyTransaction.Fragments.
   */
  final List<MyTransaction> myTransactions;

  /**
   * Caches toString output after the first call. It is volatile so that a string built by one
   * thread is seen by others, and two threads racing here just build equal strings.
   */
  private transient volatile String $toString;

  /**
   * Holds the cached hash. It is valid only once $hashCodeMemoized is true, because a real hash
   * can be 0 and so 0 cannot mean "not yet computed".
   */
  private transient volatile int $hashCode;

  /**
   * Set only after $hashCode is written. Under volatile ordering, a thread that sees true also
   * sees the finished hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  public FragmentListingStats(String __typename, String id,
      String price_currency_symbol, Object published_at,
      Double price, Object unpublished_at, Object followed_at,
      List<Analytic> analytics, List<MyNote> myNotes,
      List<MyCall> myCalls, List<MyTransaction> myTransactions) {
    // Only __typename and id are checked, to match the two non-optional table entries. Every other
    // argument may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.price_currency_symbol = price_currency_symbol;
    this.published_at = published_at;
    this.price = price;
    this.unpublished_at = unpublished_at;
    this.followed_at = followed_at;
    // The list reference is stored as given, with no copy. If a caller later changes that list,
    // this object changes too, while the cached toString and hashCode keep the values from their
    // first call.
    this.analytics = analytics;
    this.myNotes = myNotes;
    this.myCalls = myCalls;
    this.myTransactions = myTransactions;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String price_currency_symbol() {
    return this.price_currency_symbol;
  }

  public Object published_at() {
    return this.published_at;
  }

  public Double price() {
    return this.price;
  }

  public Object unpublished_at() {
    return this.unpublished_at;
  }

  public Object followed_at() {
    return this.followed_at;
  }

  public List<Analytic> analytics() {
    return this.analytics;
  }

  public List<MyNote> myNotes() {
    return this.myNotes;
  }

  public List<MyCall> myCalls() {
    return this.myCalls;
  }

  public List<MyTransaction> myTransactions() {
    return this.myTransactions;
  }

  /**
   * Returns a new marshaller on each call. It reads this instance's fields only when marshal runs,
   * and writes them in table order so that a writer sees the same layout Mapper.map reads.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], FragmentListingStats.this.__typename);
        // writeCustom takes a CustomTypeField. Entry 1 was built by forCustomType, so the cast
        // matches, and the same holds for entries 3, 5 and 6 below.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], FragmentListingStats.this.id);
        writer.writeString($responseFields[2], FragmentListingStats.this.price_currency_symbol);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], FragmentListingStats.this.published_at);
        writer.writeDouble($responseFields[4], FragmentListingStats.this.price);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[5], FragmentListingStats.this.unpublished_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[6], FragmentListingStats.this.followed_at);
        // Lists are written through a ListWriter callback. The writer hands a per-item writer, and
        // each element adds its own fields through its own marshaller, so nesting goes as deep as
        // the types do.
        writer.writeList($responseFields[7], FragmentListingStats.this.analytics, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            // The callback gets a raw List. The cast restores the element type, which is fixed by
            // the field passed to writeList just above.
            for (final Analytic $item : (List<Analytic>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // The same callback pattern as analytics, applied to the notes list at entry 8.
        writer.writeList($responseFields[8], FragmentListingStats.this.myNotes, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (final MyNote $item : (List<MyNote>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // The calls list at entry 9. Each MyCall writes its __typename and then its wrapped
        // fragment.
        writer.writeList($responseFields[9], FragmentListingStats.this.myCalls, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (final MyCall $item : (List<MyCall>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // The transactions list at entry 10, the last table entry.
        writer.writeList($responseFields[10], FragmentListingStats.this.myTransactions, new ResponseWriter.ListWriter() {
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (final MyTransaction $item : (List<MyTransaction>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built lazily on the first call and reused afterwards. The lists print through their own
    // toString.
    if ($toString == null) {
      $toString = "FragmentListingStats{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "price_currency_symbol=" + price_currency_symbol + ", "
        + "published_at=" + published_at + ", "
        + "price=" + price + ", "
        + "unpublished_at=" + unpublished_at + ", "
        + "followed_at=" + followed_at + ", "
        + "analytics=" + analytics + ", "
        + "myNotes=" + myNotes + ", "
        + "myCalls=" + myCalls + ", "
        + "myTransactions=" + myTransactions
        + "}";
    }
    // Later calls return the cached string even if a held list has changed since.
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    // The identity check returns early, before any field is compared.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false.
    if (o instanceof FragmentListingStats) {
      FragmentListingStats that = (FragmentListingStats) o;
      // __typename and id can be compared directly because the constructor guarantees they are
      // non-null. Every optional field uses the pattern "both null, or equal by equals", so null
      // matches only null.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && ((this.price_currency_symbol == null) ? (that.price_currency_symbol == null) : this.price_currency_symbol.equals(that.price_currency_symbol))
       && ((this.published_at == null) ? (that.published_at == null) : this.published_at.equals(that.published_at))
       && ((this.price == null) ? (that.price == null) : this.price.equals(that.price))
       && ((this.unpublished_at == null) ? (that.unpublished_at == null) : this.unpublished_at.equals(that.unpublished_at))
       && ((this.followed_at == null) ? (that.followed_at == null) : this.followed_at.equals(that.followed_at))
       && ((this.analytics == null) ? (that.analytics == null) : this.analytics.equals(that.analytics))
       && ((this.myNotes == null) ? (that.myNotes == null) : this.myNotes.equals(that.myNotes))
       && ((this.myCalls == null) ? (that.myCalls == null) : this.myCalls.equals(that.myCalls))
       && ((this.myTransactions == null) ? (that.myTransactions == null) : this.myTransactions.equals(that.myTransactions));
    }
    // Reached for null or for any object that is not a FragmentListingStats.
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once and then cached, like toString. The constructor rules mean only the optional
    // fields need a null test.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each field is folded in as "multiply by 1000003, then XOR its hash". For example, starting
      // from 1, the product is 1000003, and XOR with a __typename hash of 5 gives 1000006. The
      // multiplications overflow int and wrap silently, which the mixing relies on.
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= this.id.hashCode();
      h *= 1000003;
      // A null field adds 0. The XOR then leaves h unchanged, but the earlier multiply still
      // shifts it, so field position keeps mattering.
      h ^= (price_currency_symbol == null) ? 0 : price_currency_symbol.hashCode();
      h *= 1000003;
      h ^= (published_at == null) ? 0 : published_at.hashCode();
      h *= 1000003;
      h ^= (price == null) ? 0 : price.hashCode();
      h *= 1000003;
      h ^= (unpublished_at == null) ? 0 : unpublished_at.hashCode();
      h *= 1000003;
      h ^= (followed_at == null) ? 0 : followed_at.hashCode();
      h *= 1000003;
      // List.hashCode depends on each element's hashCode and on their order, so reordering a list
      // changes the result.
      h ^= (analytics == null) ? 0 : analytics.hashCode();
      h *= 1000003;
      h ^= (myNotes == null) ? 0 : myNotes.hashCode();
      h *= 1000003;
      h ^= (myCalls == null) ? 0 : myCalls.hashCode();
      h *= 1000003;
      h ^= (myTransactions == null) ? 0 : myTransactions.hashCode();
      // The hash is stored before the flag is set. Flipping that order could let another thread
      // see the flag as true and read a stale 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    // Either the value just computed or the one cached by an earlier call.
    return $hashCode;
  }

  /**
   * Mutable builder with one field per value field. Nothing is checked until build(), so setters
   * accept null freely.
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private String price_currency_symbol;

    private Object published_at;

    private Double price;

    private Object unpublished_at;

    private Object followed_at;

    private List<Analytic> analytics;

    private List<MyNote> myNotes;

    private List<MyCall> myCalls;

    private List<MyTransaction> myTransactions;

    /**
     * Package-private, so outside code gets a Builder through builder() or toBuilder().
     */
    Builder() {
    }

    /**
     * Required by build(). Leaving it null makes build() fail.
     */
    public Builder __typename(String __typename) {
      this.__typename = __typename;
      return this;
    }

    /**
     * Also required by build(), just like __typename.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public Builder price_currency_symbol(String price_currency_symbol) {
      this.price_currency_symbol = price_currency_symbol;
      return this;
    }

    public Builder published_at(Object published_at) {
      this.published_at = published_at;
      return this;
    }

    public Builder price(Double price) {
      this.price = price;
      return this;
    }

    public Builder unpublished_at(Object unpublished_at) {
      this.unpublished_at = unpublished_at;
      return this;
    }

    public Builder followed_at(Object followed_at) {
      this.followed_at = followed_at;
      return this;
    }

    /**
     * Stores the given list reference, so the caller's list becomes shared with the built value.
     */
    public Builder analytics(List<Analytic> analytics) {
      this.analytics = analytics;
      return this;
    }

    /**
     * Edits the analytics in place. The current items are turned into builders, the mutator edits
     * that builder list, and each entry is built back. For example, a current [a, null] becomes
     * [aB, null]. If the mutator appends a builder n, the result is [a', null, n'], where a'
     * equals a unless aB was changed.
     */
    public Builder analytics(Mutator<List<Analytic.Builder>> mutator) {
      // The mutator is required. The list field itself may be null, as handled next.
      Utils.checkNotNull(mutator, "mutator == null");
      List<Analytic.Builder> list1 = new ArrayList<>();
      // A null field starts the mutator with an empty list, so after this call analytics is always
      // a non-null list, even if it is empty.
      if (this.analytics != null) {
        for (Analytic analytic : this.analytics) {
          // Null elements pass through as null builders, so the mutator sees the same positions as
          // the list had.
          list1.add(analytic != null ? analytic.toBuilder() : null);
        }
      }
      // The mutator may add, remove, replace or reorder builders. Only the list's final contents
      // matter.
      mutator.accept(list1);
      List<Analytic> list2 = new ArrayList<>();
      for (Analytic.Builder builder : list1) {
        // Each builder's own build() runs here, so a builder left without its required __typename
        // makes this method fail before the field is replaced.
        list2.add(builder != null ? builder.build() : null);
      }
      // A fresh ArrayList replaces the field. The list held before this call is not changed.
      this.analytics = list2;
      return this;
    }

    public Builder myNotes(List<MyNote> myNotes) {
      this.myNotes = myNotes;
      return this;
    }

    /**
     * The same builder round trip as the analytics overload. Each MyNote builder must have both
     * __typename and fragments set, or its build() fails here.
     */
    public Builder myNotes(Mutator<List<MyNote.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<MyNote.Builder> list1 = new ArrayList<>();
      if (this.myNotes != null) {
        for (MyNote note : this.myNotes) {
          list1.add(note != null ? note.toBuilder() : null);
        }
      }
      mutator.accept(list1);
      List<MyNote> list2 = new ArrayList<>();
      for (MyNote.Builder builder : list1) {
        list2.add(builder != null ? builder.build() : null);
      }
      this.myNotes = list2;
      return this;
    }

    public Builder myCalls(List<MyCall> myCalls) {
      this.myCalls = myCalls;
      return this;
    }

    /**
     * The same builder round trip, applied to the calls list.
     */
    public Builder myCalls(Mutator<List<MyCall.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<MyCall.Builder> list1 = new ArrayList<>();
      if (this.myCalls != null) {
        for (MyCall call : this.myCalls) {
          list1.add(call != null ? call.toBuilder() : null);
        }
      }
      mutator.accept(list1);
      List<MyCall> list2 = new ArrayList<>();
      for (MyCall.Builder builder : list1) {
        list2.add(builder != null ? builder.build() : null);
      }
      this.myCalls = list2;
      return this;
    }

    public Builder myTransactions(List<MyTransaction> myTransactions) {
      this.myTransactions = myTransactions;
      return this;
    }

    /**
     * The same builder round trip, applied to the transactions list.
     */
    public Builder myTransactions(Mutator<List<MyTransaction.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<MyTransaction.Builder> list1 = new ArrayList<>();
      if (this.myTransactions != null) {
        for (MyTransaction transaction : this.myTransactions) {
          list1.add(transaction != null ? transaction.toBuilder() : null);
        }
      }
      mutator.accept(list1);
      List<MyTransaction> list2 = new ArrayList<>();
      for (MyTransaction.Builder builder : list1) {
        list2.add(builder != null ? builder.build() : null);
      }
      this.myTransactions = list2;
      return this;
    }

    /**
     * Checks the two required fields here, with the same messages the constructor uses. A builder
     * missing either field fails at build time instead of producing an incomplete value.
     */
    public FragmentListingStats build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentListingStats(__typename, id, price_currency_symbol, published_at, price, unpublished_at, followed_at, analytics, myNotes, myCalls, myTransactions);
    }
  }

  /**
   * Copies every field reference into a new Builder. The lists stay shared with this instance
   * until a mutator overload replaces them with fresh ones.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .price_currency_symbol(this.price_currency_symbol)
      .published_at(this.published_at)
      .price(this.price)
      .unpublished_at(this.unpublished_at)
      .followed_at(this.followed_at)
      .analytics(this.analytics)
      .myNotes(this.myNotes)
      .myCalls(this.myCalls)
      .myTransactions(this.myTransactions);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Parses one response object into a FragmentListingStats. It creates one child mapper per nested
   * type when the Mapper is constructed, and reuses them for every list element and every map
   * call.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentListingStats> {
    final Analytic.Mapper analyticFieldMapper = new Analytic.Mapper();

    final MyNote.Mapper myNoteFieldMapper = new MyNote.Mapper();

    final MyCall.Mapper myCallFieldMapper = new MyCall.Mapper();

    final MyTransaction.Mapper myTransactionFieldMapper = new MyTransaction.Mapper();

    public FragmentListingStats map(ResponseReader reader) {
      // Reads happen in table order, entry by entry, and each read uses the matching
      // ResponseField's name and type.
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType is generic, so the ID scalar's value is received here as a String without
      // an explicit cast.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String price_currency_symbol = reader.readString($responseFields[2]);
      final Object published_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final Double price = reader.readDouble($responseFields[4]);
      final Object unpublished_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[5]);
      final Object followed_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]);
      // For each list item, readObject opens a reader scoped to that element's object, and the
      // shared analytic mapper turns it into an Analytic.
      final List<Analytic> analytics = reader.readList($responseFields[7], new ResponseReader.ListReader<Analytic>() {
        public Analytic read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Analytic>() {
            public Analytic read(ResponseReader reader) {
              return Mapper.this.analyticFieldMapper.map(reader);
            }
          });
        }
      });
      // The same per-item pattern for notes. Each element is parsed by MyNote.Mapper, which reads
      // __typename and then the wrapped note fragment.
      final List<MyNote> myNotes = reader.readList($responseFields[8], new ResponseReader.ListReader<MyNote>() {
        public MyNote read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<MyNote>() {
            public MyNote read(ResponseReader reader) {
              return Mapper.this.myNoteFieldMapper.map(reader);
            }
          });
        }
      });
      final List<MyCall> myCalls = reader.readList($responseFields[9], new ResponseReader.ListReader<MyCall>() {
        public MyCall read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<MyCall>() {
            public MyCall read(ResponseReader reader) {
              return Mapper.this.myCallFieldMapper.map(reader);
            }
          });
        }
      });
      final List<MyTransaction> myTransactions = reader.readList($responseFields[10], new ResponseReader.ListReader<MyTransaction>() {
        public MyTransaction read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<MyTransaction>() {
            public MyTransaction read(ResponseReader reader) {
              return Mapper.this.myTransactionFieldMapper.map(reader);
            }
          });
        }
      });
      // A missing __typename or id is rejected here by the constructor's checks, not by the reads
      // above.
      return new FragmentListingStats(__typename, id, price_currency_symbol, published_at, price, unpublished_at, followed_at, analytics, myNotes, myCalls, myTransactions);
    }
  }

  /**
   * One analytics entry: its __typename, an optional first_price and an optional list of
   * price-change details.
   */
  public static class Analytic {
    /**
     * Field table for Analytic, addressed by position in its marshaller and Mapper. Only
     * __typename is marked non-optional.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forDouble("first_price", "first_price", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("price_change_detail", "price_change_detail", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Double first_price;

    final List<Price_change_detail> price_change_detail;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required. first_price and the detail list may each be null.
     */
    public Analytic(String __typename, Double first_price,
        List<Price_change_detail> price_change_detail) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.first_price = first_price;
      this.price_change_detail = price_change_detail;
    }

    public String __typename() {
      return this.__typename;
    }

    public Double first_price() {
      return this.first_price;
    }

    public List<Price_change_detail> price_change_detail() {
      return this.price_change_detail;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Analytic.this.__typename);
          writer.writeDouble($responseFields[1], Analytic.this.first_price);
          // Writes each detail through its own marshaller, the same way the outer class writes its
          // lists.
          writer.writeList($responseFields[2], Analytic.this.price_change_detail, new ResponseWriter.ListWriter() {
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Price_change_detail $item : (List<Price_change_detail>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Analytic{"
          + "__typename=" + __typename + ", "
          + "first_price=" + first_price + ", "
          + "price_change_detail=" + price_change_detail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Analytic) {
        Analytic that = (Analytic) o;
        // __typename is compared directly because the constructor makes it non-null. The other two
        // fields are compared null-safely.
        return this.__typename.equals(that.__typename)
         && ((this.first_price == null) ? (that.first_price == null) : this.first_price.equals(that.first_price))
         && ((this.price_change_detail == null) ? (that.price_change_detail == null) : this.price_change_detail.equals(that.price_change_detail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The same multiply-then-XOR scheme as the outer hashCode, applied over three fields.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (first_price == null) ? 0 : first_price.hashCode();
        h *= 1000003;
        h ^= (price_change_detail == null) ? 0 : price_change_detail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Builder {
      private String __typename;

      private Double first_price;

      private List<Price_change_detail> price_change_detail;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder first_price(Double first_price) {
        this.first_price = first_price;
        return this;
      }

      public Builder price_change_detail(List<Price_change_detail> price_change_detail) {
        this.price_change_detail = price_change_detail;
        return this;
      }

      /**
       * Turns the current details into builders, lets the mutator edit them, and builds them back
       * into a new list. Starting from null gives the mutator an empty list. A builder without its
       * fragments makes this call fail.
       */
      public Builder price_change_detail(Mutator<List<Price_change_detail.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Price_change_detail.Builder> list1 = new ArrayList<>();
        if (this.price_change_detail != null) {
          for (Price_change_detail detail : this.price_change_detail) {
            list1.add(detail != null ? detail.toBuilder() : null);
          }
        }
        mutator.accept(list1);
        List<Price_change_detail> list2 = new ArrayList<>();
        for (Price_change_detail.Builder builder : list1) {
          list2.add(builder != null ? builder.build() : null);
        }
        this.price_change_detail = list2;
        return this;
      }

      /**
       * Requires __typename only, matching the constructor.
       */
      public Analytic build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Analytic(__typename, first_price, price_change_detail);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .first_price(this.first_price)
        .price_change_detail(this.price_change_detail);
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Reads one analytics object. It keeps a single detail mapper and reuses it for each element
     * of price_change_detail.
     */
    public static final class Mapper implements ResponseFieldMapper<Analytic> {
      final Price_change_detail.Mapper price_change_detailFieldMapper = new Price_change_detail.Mapper();

      public Analytic map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Double first_price = reader.readDouble($responseFields[1]);
        // Each detail element is read through a scoped object reader and mapped by the shared
        // price_change_detailFieldMapper.
        final List<Price_change_detail> price_change_detail = reader.readList($responseFields[2], new ResponseReader.ListReader<Price_change_detail>() {
          public Price_change_detail read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Price_change_detail>() {
              public Price_change_detail read(ResponseReader reader) {
                return Mapper.this.price_change_detailFieldMapper.map(reader);
              }
            });
          }
        });
        return new Analytic(__typename, first_price, price_change_detail);
      }
    }
  }

  /**
   * One price-change entry: its __typename plus the data of the fragmentListingPriceChange spread,
   * held in Fragments.
   */
  public static class Price_change_detail {
    /**
     * Entry 0 is the one read and written for __typename by Mapper.map and marshal.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Never null once constructed, because both the constructor and build() check it.
     */
    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. A missing __typename or fragments is rejected here.
     */
    public Price_change_detail(String __typename, Fragments fragments) {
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
     * marshal writes __typename and then runs the fragments marshaller on the same writer, so the
     * fragment's fields land in this object rather than in a nested one.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Price_change_detail.this.__typename);
          Price_change_detail.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Price_change_detail{"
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
      if (o instanceof Price_change_detail) {
        Price_change_detail that = (Price_change_detail) o;
        // Both fields are non-null by construction, so plain equals calls suffice.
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
        // Depends on Fragments.hashCode, which is itself cached and built from the wrapped
        // fragment's hash.
        h ^= this.fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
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
       * Starts from the current fragments' builder, or from an empty one when none is set. The
       * mutator then edits it, and the result is built. When starting empty, the mutator must set
       * the fragment, or Fragments.build() fails.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder1;
        if (this.fragments != null) {
          builder1 = this.fragments.toBuilder();
        } else {
          builder1 = Fragments.builder();
        }
        mutator.accept(builder1);
        this.fragments = builder1.build();
        return this;
      }

      /**
       * Both fields are checked, so a builder still missing fragments cannot produce a value.
       */
      public Price_change_detail build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Price_change_detail(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<Price_change_detail> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The same reader is passed on to the fragments mapper, so the fragment is parsed from this
       * object's own fields right after __typename is read.
       */
      public Price_change_detail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Price_change_detail(__typename, fragments);
      }
    }

    /**
     * Holder for the single fragment spread inside a price-change entry. It keeps the spread's
     * data apart from the entry's own __typename.
     */
    public static class Fragments {
      final FragmentListingPriceChange fragmentListingPriceChange;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentListingPriceChange fragmentListingPriceChange) {
        // The fragment is required. A Fragments value always carries a parsed or built
        // FragmentListingPriceChange.
        this.fragmentListingPriceChange = Utils.checkNotNull(fragmentListingPriceChange, "fragmentListingPriceChange == null");
      }

      public FragmentListingPriceChange fragmentListingPriceChange() {
        return this.fragmentListingPriceChange;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's marshaller write its fields into the enclosing
            // object's writer.
            writer.writeFragment(Fragments.this.fragmentListingPriceChange.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentListingPriceChange=" + fragmentListingPriceChange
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
          return this.fragmentListingPriceChange.equals(that.fragmentListingPriceChange);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // One field, so the hash is just (1 * 1000003) XOR the fragment's hash.
          h ^= this.fragmentListingPriceChange.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Builder {
        private FragmentListingPriceChange fragmentListingPriceChange;

        Builder() {
        }

        public Builder fragmentListingPriceChange(
            FragmentListingPriceChange fragmentListingPriceChange) {
          this.fragmentListingPriceChange = fragmentListingPriceChange;
          return this;
        }

        /**
         * Rejects a missing fragment before the constructor repeats the same check.
         */
        public Fragments build() {
          Utils.checkNotNull(fragmentListingPriceChange, "fragmentListingPriceChange == null");
          return new Fragments(fragmentListingPriceChange);
        }
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentListingPriceChange(this.fragmentListingPriceChange);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * A fragment-kind field keyed on __typename, with no conditions, that readFragment uses to
         * locate the spread.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentListingPriceChange.Mapper fragmentListingPriceChangeFieldMapper = new FragmentListingPriceChange.Mapper();

        public Fragments map(ResponseReader reader) {
          // readFragment calls the given ObjectReader with a reader over the current object, and
          // FragmentListingPriceChange.Mapper parses the spread's fields from there.
          final FragmentListingPriceChange fragmentListingPriceChange = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingPriceChange>() {
            public FragmentListingPriceChange read(ResponseReader reader) {
              return fragmentListingPriceChangeFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentListingPriceChange);
        }
      }
    }
  }

  /**
   * One note entry: its __typename plus the fragmentListingNote spread, held in the nested
   * Fragments.
   */
  public static class MyNote {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, as in Price_change_detail. The MyNote and Fragments builders check
     * the same fields.
     */
    public MyNote(String __typename, Fragments fragments) {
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
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], MyNote.this.__typename);
          // As in Price_change_detail, the fragment is written into the same writer right after
          // __typename.
          MyNote.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyNote{"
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
      if (o instanceof MyNote) {
        MyNote that = (MyNote) o;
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
       * Edits the existing note fragment holder or a fresh one. The mutator must set
       * fragmentListingNote when starting fresh, or the inner build() fails.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder1;
        if (this.fragments != null) {
          builder1 = this.fragments.toBuilder();
        } else {
          builder1 = Fragments.builder();
        }
        mutator.accept(builder1);
        this.fragments = builder1.build();
        return this;
      }

      /**
       * Rejects a builder that is missing either __typename or fragments.
       */
      public MyNote build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new MyNote(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<MyNote> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public MyNote map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The note fragment is parsed from the same reader, so its fields come from this list
        // element's object.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MyNote(__typename, fragments);
      }
    }

    /**
     * Holder for the fragmentListingNote spread of one note.
     */
    public static class Fragments {
      final FragmentListingNote fragmentListingNote;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentListingNote fragmentListingNote) {
        this.fragmentListingNote = Utils.checkNotNull(fragmentListingNote, "fragmentListingNote == null");
      }

      public FragmentListingNote fragmentListingNote() {
        return this.fragmentListingNote;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // Delegates writing to FragmentListingNote's marshaller through writeFragment.
            writer.writeFragment(Fragments.this.fragmentListingNote.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentListingNote=" + fragmentListingNote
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
          return this.fragmentListingNote.equals(that.fragmentListingNote);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.fragmentListingNote.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Builder {
        private FragmentListingNote fragmentListingNote;

        Builder() {
        }

        public Builder fragmentListingNote(FragmentListingNote fragmentListingNote) {
          this.fragmentListingNote = fragmentListingNote;
          return this;
        }

        /**
         * The fragment is required, just as in the constructor.
         */
        public Fragments build() {
          Utils.checkNotNull(fragmentListingNote, "fragmentListingNote == null");
          return new Fragments(fragmentListingNote);
        }
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentListingNote(this.fragmentListingNote);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentListingNote.Mapper fragmentListingNoteFieldMapper = new FragmentListingNote.Mapper();

        public Fragments map(ResponseReader reader) {
          // readFragment hands the current object's reader to FragmentListingNote.Mapper.
          final FragmentListingNote fragmentListingNote = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingNote>() {
            public FragmentListingNote read(ResponseReader reader) {
              return fragmentListingNoteFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentListingNote);
        }
      }
    }
  }

  /**
   * One call entry: its __typename plus the fragmentUserCall spread, held in Fragments, laid out
   * like MyNote.
   */
  public static class MyCall {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null __typename or fragments. The Mapper reaches this constructor after reading
     * both.
     */
    public MyCall(String __typename, Fragments fragments) {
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
        public void marshal(ResponseWriter writer) {
          // Writes __typename first and then the wrapped call fragment into the same writer,
          // mirroring the read order in Mapper.map.
          writer.writeString($responseFields[0], MyCall.this.__typename);
          MyCall.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyCall{"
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
      if (o instanceof MyCall) {
        MyCall that = (MyCall) o;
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
       * The same starting rule as the other fragments mutators: reuse the existing holder's
       * builder, otherwise start empty and require the mutator to set fragmentUserCall.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder1;
        if (this.fragments != null) {
          builder1 = this.fragments.toBuilder();
        } else {
          builder1 = Fragments.builder();
        }
        mutator.accept(builder1);
        this.fragments = builder1.build();
        return this;
      }

      /**
       * Both fields are required before a MyCall can be built.
       */
      public MyCall build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new MyCall(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<MyCall> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public MyCall map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Parses the FragmentUserCall from the reader that already read this element's __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MyCall(__typename, fragments);
      }
    }

    /**
     * Holder for the fragmentUserCall spread of one call.
     */
    public static class Fragments {
      final FragmentUserCall fragmentUserCall;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentUserCall fragmentUserCall) {
        this.fragmentUserCall = Utils.checkNotNull(fragmentUserCall, "fragmentUserCall == null");
      }

      public FragmentUserCall fragmentUserCall() {
        return this.fragmentUserCall;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // Lets FragmentUserCall's marshaller add its fields to the enclosing call object.
            writer.writeFragment(Fragments.this.fragmentUserCall.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentUserCall=" + fragmentUserCall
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
          return this.fragmentUserCall.equals(that.fragmentUserCall);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.fragmentUserCall.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Builder {
        private FragmentUserCall fragmentUserCall;

        Builder() {
        }

        public Builder fragmentUserCall(FragmentUserCall fragmentUserCall) {
          this.fragmentUserCall = fragmentUserCall;
          return this;
        }

        /**
         * Fails fast when fragmentUserCall was never set.
         */
        public Fragments build() {
          Utils.checkNotNull(fragmentUserCall, "fragmentUserCall == null");
          return new Fragments(fragmentUserCall);
        }
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentUserCall(this.fragmentUserCall);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentUserCall.Mapper fragmentUserCallFieldMapper = new FragmentUserCall.Mapper();

        public Fragments map(ResponseReader reader) {
          // FragmentUserCall.Mapper does the parsing. This holder only wraps its non-null result.
          final FragmentUserCall fragmentUserCall = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentUserCall>() {
            public FragmentUserCall read(ResponseReader reader) {
              return fragmentUserCallFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentUserCall);
        }
      }
    }
  }

  /**
   * One transaction entry: its __typename plus the fragmentListingTransaction spread, held in
   * Fragments, laid out like MyNote and MyCall.
   */
  public static class MyTransaction {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both values are required, and a missing one is rejected at construction.
     */
    public MyTransaction(String __typename, Fragments fragments) {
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
        public void marshal(ResponseWriter writer) {
          // As in the other wrapper entries, the fragment's fields are written into this object
          // right after __typename.
          writer.writeString($responseFields[0], MyTransaction.this.__typename);
          MyTransaction.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "MyTransaction{"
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
      if (o instanceof MyTransaction) {
        MyTransaction that = (MyTransaction) o;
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
       * Builds on the existing transaction fragment holder, or on an empty one that the mutator
       * must fill before the inner build() runs.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder1;
        if (this.fragments != null) {
          builder1 = this.fragments.toBuilder();
        } else {
          builder1 = Fragments.builder();
        }
        mutator.accept(builder1);
        this.fragments = builder1.build();
        return this;
      }

      /**
       * Both required fields are checked before construction.
       */
      public MyTransaction build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new MyTransaction(__typename, fragments);
      }
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .fragments(this.fragments);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Mapper implements ResponseFieldMapper<MyTransaction> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      public MyTransaction map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The transaction fragment is read from the same reader as this element's __typename.
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new MyTransaction(__typename, fragments);
      }
    }

    /**
     * Holder for the fragmentListingTransaction spread of one transaction.
     */
    public static class Fragments {
      final FragmentListingTransaction fragmentListingTransaction;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentListingTransaction fragmentListingTransaction) {
        this.fragmentListingTransaction = Utils.checkNotNull(fragmentListingTransaction, "fragmentListingTransaction == null");
      }

      public FragmentListingTransaction fragmentListingTransaction() {
        return this.fragmentListingTransaction;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            // Delegates to FragmentListingTransaction's marshaller through writeFragment on the
            // enclosing writer.
            writer.writeFragment(Fragments.this.fragmentListingTransaction.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentListingTransaction=" + fragmentListingTransaction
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
          return this.fragmentListingTransaction.equals(that.fragmentListingTransaction);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // The single-field hash: 1000003 XOR the transaction fragment's hash.
          h ^= this.fragmentListingTransaction.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Builder {
        private FragmentListingTransaction fragmentListingTransaction;

        Builder() {
        }

        public Builder fragmentListingTransaction(
            FragmentListingTransaction fragmentListingTransaction) {
          this.fragmentListingTransaction = fragmentListingTransaction;
          return this;
        }

        /**
         * Rejects a missing fragment, just as the constructor would.
         */
        public Fragments build() {
          Utils.checkNotNull(fragmentListingTransaction, "fragmentListingTransaction == null");
          return new Fragments(fragmentListingTransaction);
        }
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentListingTransaction(this.fragmentListingTransaction);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentListingTransaction.Mapper fragmentListingTransactionFieldMapper = new FragmentListingTransaction.Mapper();

        public Fragments map(ResponseReader reader) {
          // FragmentListingTransaction.Mapper parses the spread from the current object, and the
          // result is wrapped in a new Fragments holder.
          final FragmentListingTransaction fragmentListingTransaction = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentListingTransaction>() {
            public FragmentListingTransaction read(ResponseReader reader) {
              return fragmentListingTransactionFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentListingTransaction);
        }
      }
    }
  }
}
