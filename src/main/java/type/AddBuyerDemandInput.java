/*
 * Holds the data for registering a buyer demand and serialises it as a GraphQL input object: a
 * buyer, tenure, category, types, room, age, area and price limits, a currency, a note and
 * locations. Callers fill a Builder and call build(), then the request layer calls marshaller() to
 * write the fields. Every field is an Apollo Input wrapper, so each one has three states: absent,
 * explicitly null, or holding a value. Only defined fields are written, which lets a request leave
 * a field out or send an explicit null. The lists nest BuyerDemandTypeInput and
 * BuyerDemandLocationInput objects, and each item writes itself through its own marshaller.
 * Instances never change after build(), which is why the hash can be cached.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

/**
 * Register buyer demand.
 */
public final class AddBuyerDemandInput implements InputType {
  /**
   * Each field keeps the Input wrapper rather than the raw value, so marshal() can tell a field
   * left unset (not defined) from one set to null (defined, null value).
   */
  private final Input<Integer> buyer_id;

  private final Input<Integer> tenure_id;

  private final Input<Integer> category_id;

  private final Input<List<BuyerDemandTypeInput>> types;

  private final Input<Integer> room_min;

  private final Input<Integer> age_max;

  private final Input<Integer> m2_min;

  private final Input<Integer> m2_max;

  private final Input<Integer> price_min;

  private final Input<Integer> price_max;

  private final Input<Integer> price_currency_id;

  private final Input<String> note;

  private final Input<List<BuyerDemandLocationInput>> locations;

  /**
   * Cached result of hashCode(). It is only meaningful once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  /**
   * Set after $hashCode is stored. Because both fields are volatile, a thread that sees true also
   * sees the stored hash.
   */
  private transient volatile boolean $hashCodeMemoized;

  /**
   * Package-private, so instances come from Builder.build(). No null checks happen here, because
   * the builder starts every field as Input.absent() and its Input setters reject a null wrapper.
   */
  AddBuyerDemandInput(Input<Integer> buyer_id, Input<Integer> tenure_id,
      Input<Integer> category_id, Input<List<BuyerDemandTypeInput>> types, Input<Integer> room_min,
      Input<Integer> age_max, Input<Integer> m2_min, Input<Integer> m2_max,
      Input<Integer> price_min, Input<Integer> price_max, Input<Integer> price_currency_id,
      Input<String> note, Input<List<BuyerDemandLocationInput>> locations) {
    this.buyer_id = buyer_id;
    this.tenure_id = tenure_id;
    this.category_id = category_id;
    this.types = types;
    this.room_min = room_min;
    this.age_max = age_max;
    this.m2_min = m2_min;
    this.m2_max = m2_max;
    this.price_min = price_min;
    this.price_max = price_max;
    this.price_currency_id = price_currency_id;
    this.note = note;
    this.locations = locations;
  }

  /**
   * Returns the unwrapped value. This gives null both when the field was never set and when it was
   * set to null, so only the wrapper itself keeps that difference.
   */
  public Integer buyer_id() {
    return this.buyer_id.value;
  }

  public Integer tenure_id() {
    return this.tenure_id.value;
  }

  public Integer category_id() {
    return this.category_id.value;
  }

  public List<BuyerDemandTypeInput> types() {
    return this.types.value;
  }

  public Integer room_min() {
    return this.room_min.value;
  }

  public Integer age_max() {
    return this.age_max.value;
  }

  public Integer m2_min() {
    return this.m2_min.value;
  }

  public Integer m2_max() {
    return this.m2_max.value;
  }

  public Integer price_min() {
    return this.price_min.value;
  }

  public Integer price_max() {
    return this.price_max.value;
  }

  public Integer price_currency_id() {
    return this.price_currency_id.value;
  }

  public String note() {
    return this.note.value;
  }

  public List<BuyerDemandLocationInput> locations() {
    return this.locations.value;
  }

  /**
   * Entry point for building an instance. Every field starts absent.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public InputFieldMarshaller marshaller() {
    // The returned marshaller reads this instance's final fields at write time, so it can be
    // created once and run any number of times with the same output. Fields are written in
    // declaration order.
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        // Example: builder().buyer_id(7).build() writes only buyer_id = 7, while
        // builder().buyer_id(null).build() writes buyer_id with a null value, and a bare build()
        // writes nothing for it.
        if (buyer_id.defined) {
          writer.writeInt("buyer_id", AddBuyerDemandInput.this.buyer_id.value);
        }
        if (tenure_id.defined) {
          writer.writeInt("tenure_id", AddBuyerDemandInput.this.tenure_id.value);
        }
        if (category_id.defined) {
          writer.writeInt("category_id", AddBuyerDemandInput.this.category_id.value);
        }
        if (types.defined) {
          // A defined but null list is written as a null ListWriter. Otherwise each element is
          // written as a nested object through its own marshaller, and a null element is passed on
          // as writeObject(null).
          writer.writeList("types", AddBuyerDemandInput.this.types.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (BuyerDemandTypeInput $item : AddBuyerDemandInput.this.types.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
        if (room_min.defined) {
          writer.writeInt("room_min", AddBuyerDemandInput.this.room_min.value);
        }
        if (age_max.defined) {
          writer.writeInt("age_max", AddBuyerDemandInput.this.age_max.value);
        }
        if (m2_min.defined) {
          writer.writeInt("m2_min", AddBuyerDemandInput.this.m2_min.value);
        }
        if (m2_max.defined) {
          writer.writeInt("m2_max", AddBuyerDemandInput.this.m2_max.value);
        }
        if (price_min.defined) {
          writer.writeInt("price_min", AddBuyerDemandInput.this.price_min.value);
        }
        if (price_max.defined) {
          writer.writeInt("price_max", AddBuyerDemandInput.this.price_max.value);
        }
        if (price_currency_id.defined) {
          writer.writeInt("price_currency_id", AddBuyerDemandInput.this.price_currency_id.value);
        }
        if (note.defined) {
          writer.writeString("note", AddBuyerDemandInput.this.note.value);
        }
        if (locations.defined) {
          // Same pattern as types. Each BuyerDemandLocationInput writes only its own defined lat,
          // lng and radius.
          writer.writeList("locations", AddBuyerDemandInput.this.locations.value != null ? new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (BuyerDemandLocationInput $item : AddBuyerDemandInput.this.locations.value) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          } : null);
        }
      }
    };
  }

  @Override
  public int hashCode() {
    // Combines the 13 wrapper hashes in field order: h starts at 1, and for each field h is
    // multiplied by 1000003 and then XORed with that field's hash. Two threads may both compute it
    // on first use, but they get the same value because the fields are final.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= buyer_id.hashCode();
      h *= 1000003;
      h ^= tenure_id.hashCode();
      h *= 1000003;
      h ^= category_id.hashCode();
      h *= 1000003;
      h ^= types.hashCode();
      h *= 1000003;
      h ^= room_min.hashCode();
      h *= 1000003;
      h ^= age_max.hashCode();
      h *= 1000003;
      h ^= m2_min.hashCode();
      h *= 1000003;
      h ^= m2_max.hashCode();
      h *= 1000003;
      h ^= price_min.hashCode();
      h *= 1000003;
      h ^= price_max.hashCode();
      h *= 1000003;
      h ^= price_currency_id.hashCode();
      h *= 1000003;
      h ^= note.hashCode();
      h *= 1000003;
      h ^= locations.hashCode();
      // The hash is stored before the flag is set. Reversing the order could let another thread
      // return the default 0 while the flag already reads true.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares the Input wrappers rather than the unwrapped values. This matches hashCode(), which
    // also hashes the wrappers, and only AddBuyerDemandInput instances can compare equal.
    if (o instanceof AddBuyerDemandInput) {
      AddBuyerDemandInput that = (AddBuyerDemandInput) o;
      return this.buyer_id.equals(that.buyer_id)
       && this.tenure_id.equals(that.tenure_id)
       && this.category_id.equals(that.category_id)
       && this.types.equals(that.types)
       && this.room_min.equals(that.room_min)
       && this.age_max.equals(that.age_max)
       && this.m2_min.equals(that.m2_min)
       && this.m2_max.equals(that.m2_max)
       && this.price_min.equals(that.price_min)
       && this.price_max.equals(that.price_max)
       && this.price_currency_id.equals(that.price_currency_id)
       && this.note.equals(that.note)
       && this.locations.equals(that.locations);
    }
    return false;
  }

  /**
   * A mutable collector of fields. Each setter replaces the earlier value and returns this, so
   * calls can be chained and the last call for a field wins.
   */
  public static final class Builder {
    /**
     * Starts absent, so a field whose setter is never called is left out of the marshalled output
     * entirely.
     */
    private Input<Integer> buyer_id = Input.absent();

    private Input<Integer> tenure_id = Input.absent();

    private Input<Integer> category_id = Input.absent();

    private Input<List<BuyerDemandTypeInput>> types = Input.absent();

    private Input<Integer> room_min = Input.absent();

    private Input<Integer> age_max = Input.absent();

    private Input<Integer> m2_min = Input.absent();

    private Input<Integer> m2_max = Input.absent();

    private Input<Integer> price_min = Input.absent();

    private Input<Integer> price_max = Input.absent();

    private Input<Integer> price_currency_id = Input.absent();

    private Input<String> note = Input.absent();

    private Input<List<BuyerDemandLocationInput>> locations = Input.absent();

    Builder() {
    }

    /**
     * The plain setters wrap with Input.fromNullable, which marks the field defined even when the
     * argument is null. Passing null therefore sends an explicit null rather than omitting the
     * field.
     */
    public Builder buyer_id(Integer buyer_id) {
      this.buyer_id = Input.fromNullable(buyer_id);
      return this;
    }

    public Builder tenure_id(Integer tenure_id) {
      this.tenure_id = Input.fromNullable(tenure_id);
      return this;
    }

    public Builder category_id(Integer category_id) {
      this.category_id = Input.fromNullable(category_id);
      return this;
    }

    public Builder types(List<BuyerDemandTypeInput> types) {
      this.types = Input.fromNullable(types);
      return this;
    }

    public Builder room_min(Integer room_min) {
      this.room_min = Input.fromNullable(room_min);
      return this;
    }

    public Builder age_max(Integer age_max) {
      this.age_max = Input.fromNullable(age_max);
      return this;
    }

    public Builder m2_min(Integer m2_min) {
      this.m2_min = Input.fromNullable(m2_min);
      return this;
    }

    public Builder m2_max(Integer m2_max) {
      this.m2_max = Input.fromNullable(m2_max);
      return this;
    }

    public Builder price_min(Integer price_min) {
      this.price_min = Input.fromNullable(price_min);
      return this;
    }

    public Builder price_max(Integer price_max) {
      this.price_max = Input.fromNullable(price_max);
      return this;
    }

    public Builder price_currency_id(Integer price_currency_id) {
      this.price_currency_id = Input.fromNullable(price_currency_id);
      return this;
    }

    public Builder note(String note) {
      this.note = Input.fromNullable(note);
      return this;
    }

    public Builder locations(List<BuyerDemandLocationInput> locations) {
      this.locations = Input.fromNullable(locations);
      return this;
    }

    /**
     * The ...Input setters take a ready-made wrapper, for example Input.absent() to reset a field
     * to unset. A null wrapper makes Utils.checkNotNull throw a NullPointerException with the
     * given message.
     */
    public Builder buyer_idInput(Input<Integer> buyer_id) {
      this.buyer_id = Utils.checkNotNull(buyer_id, "buyer_id == null");
      return this;
    }

    public Builder tenure_idInput(Input<Integer> tenure_id) {
      this.tenure_id = Utils.checkNotNull(tenure_id, "tenure_id == null");
      return this;
    }

    public Builder category_idInput(Input<Integer> category_id) {
      this.category_id = Utils.checkNotNull(category_id, "category_id == null");
      return this;
    }

    public Builder typesInput(Input<List<BuyerDemandTypeInput>> types) {
      this.types = Utils.checkNotNull(types, "types == null");
      return this;
    }

    public Builder room_minInput(Input<Integer> room_min) {
      this.room_min = Utils.checkNotNull(room_min, "room_min == null");
      return this;
    }

    public Builder age_maxInput(Input<Integer> age_max) {
      this.age_max = Utils.checkNotNull(age_max, "age_max == null");
      return this;
    }

    public Builder m2_minInput(Input<Integer> m2_min) {
      this.m2_min = Utils.checkNotNull(m2_min, "m2_min == null");
      return this;
    }

    public Builder m2_maxInput(Input<Integer> m2_max) {
      this.m2_max = Utils.checkNotNull(m2_max, "m2_max == null");
      return this;
    }

    public Builder price_minInput(Input<Integer> price_min) {
      this.price_min = Utils.checkNotNull(price_min, "price_min == null");
      return this;
    }

    public Builder price_maxInput(Input<Integer> price_max) {
      this.price_max = Utils.checkNotNull(price_max, "price_max == null");
      return this;
    }

    public Builder price_currency_idInput(Input<Integer> price_currency_id) {
      this.price_currency_id = Utils.checkNotNull(price_currency_id, "price_currency_id == null");
      return this;
    }

    public Builder noteInput(Input<String> note) {
      this.note = Utils.checkNotNull(note, "note == null");
      return this;
    }

    public Builder locationsInput(Input<List<BuyerDemandLocationInput>> locations) {
      this.locations = Utils.checkNotNull(locations, "locations == null");
      return this;
    }

    /**
     * Passes the current wrappers straight through. No cross-field checks are made, such as m2_min
     * against m2_max or price_min against price_max.
     */
    public AddBuyerDemandInput build() {
      return new AddBuyerDemandInput(buyer_id, tenure_id, category_id, types, room_min, age_max, m2_min, m2_max, price_min, price_max, price_currency_id, note, locations);
    }
  }
}
