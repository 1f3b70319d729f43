/*
 * Holds twelve optional values for a GraphQL input object. A builder starts every field absent,
 * its setters mark individual fields defined, and build() wraps them in an immutable instance
 * whose marshaller() writes only the defined ones. Scalars become int or string entries, while the
 * types and locations lists are written item by item through each item's own marshaller. Equality
 * and a cached hash cover all twelve wrappers.
 */
package type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.List;

public final class UpdateBuyerDemandWithoutIdInput implements InputType {
    /**
     * Each field is an Input wrapper with three states. An absent field leaves its key out of the
     * output, a field defined with null sends an explicit null, and a field defined with a value
     * sends that value.
     */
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
     * Cache for hashCode(). Once filled it is never recomputed, so it reflects the field values,
     * including list contents, as they were at the first call.
     */
    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    UpdateBuyerDemandWithoutIdInput(Input<Integer> tenure_id, Input<Integer> category_id,
                                    Input<List<BuyerDemandTypeInput>> types, Input<Integer> room_min,
                                    Input<Integer> age_max, Input<Integer> m2_min,
                                    Input<Integer> m2_max, Input<Integer> price_min,
                                    Input<Integer> price_max, Input<Integer> price_currency_id,
                                    Input<String> note,
                                    Input<List<BuyerDemandLocationInput>> locations) {
        this.tenure_id= tenure_id;
        this.category_id= category_id;
        this.types= types;
        this.room_min= room_min;
        this.age_max= age_max;
        this.m2_min= m2_min;
        this.m2_max= m2_max;
        this.price_min= price_min;
        this.price_max= price_max;
        this.price_currency_id= price_currency_id;
        this.note= note;
        this.locations= locations;
    }

    /**
     * The accessors unwrap the value, so an absent field and a field explicitly set to null both
     * read as null.
     */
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
     * A fresh Builder has every field absent, so calling build() straight away gives an input
     * whose marshaller writes nothing.
     */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public InputFieldMarshaller marshaller() {
        // The anonymous marshaller reads the outer fields only when marshal runs. It writes keys
        // in declaration order, from tenure_id through locations, and skips each key whose wrapper
        // is not defined.
        return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
                if (tenure_id.defined) {
                    // The Integer is passed as is, so a defined null reaches the writer as null.
                    writer.writeInt("tenure_id", tenure_id.value);
                }
                if (category_id.defined) {
                    writer.writeInt("category_id", category_id.value);
                }
                if (types.defined) {
                    // A defined null list is written as a null value. Otherwise the code hands
                    // over a ListWriter, which walks the list only when the writer invokes it.
                    writer.writeList("types", types.value!= null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (BuyerDemandTypeInput $item : types.value) {
                                // Each entry is written as a nested object through its own
                                // marshaller, and a null entry becomes a null element, so a list
                                // [a, null] yields two elements.
                                listItemWriter.writeObject($item!= null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
                if (room_min.defined) {
                    writer.writeInt("room_min", room_min.value);
                }
                if (age_max.defined) {
                    writer.writeInt("age_max", age_max.value);
                }
                if (m2_min.defined) {
                    writer.writeInt("m2_min", m2_min.value);
                }
                if (m2_max.defined) {
                    writer.writeInt("m2_max", m2_max.value);
                }
                if (price_min.defined) {
                    writer.writeInt("price_min", price_min.value);
                }
                if (price_max.defined) {
                    writer.writeInt("price_max", price_max.value);
                }
                if (price_currency_id.defined) {
                    writer.writeInt("price_currency_id", price_currency_id.value);
                }
                if (note.defined) {
                    // note is the only string field; every other scalar here goes through
                    // writeInt.
                    writer.writeString("note", note.value);
                }
                if (locations.defined) {
                    // Follows the same scheme as types: a null list gives a null value, and
                    // otherwise each location is written as an object or as null.
                    writer.writeList("locations", locations.value!= null ? new InputFieldWriter.ListWriter() {
                        @Override
                        public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
                            for (BuyerDemandLocationInput $item : locations.value) {
                                listItemWriter.writeObject($item!= null ? $item.marshaller() : null);
                            }
                        }
                    } : null);
                }
            }
        };
    }

    @Override
    public int hashCode() {
        if (!$hashCodeMemoized) {
            // Starts at 1 and, for each of the twelve fields in declaration order, multiplies by
            // 1000003 and XORs in that wrapper's hash. Int overflow simply wraps around. After
            // tenure_id alone, h equals 1000003 ^ tenure_id.hashCode().
            int h = 1;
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
            $hashCode = h;
            // The flag is set after $hashCode is stored, so through volatile ordering a thread
            // that sees the flag as true also sees the stored hash.
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    @Override
    public boolean equals(Object o) {
        // Identity shortcut; otherwise two instances are equal only when all twelve wrappers
        // compare equal in turn, stopping at the first mismatch.
        if (o == this) {
            return true;
        }
        if (o instanceof UpdateBuyerDemandWithoutIdInput) {
            UpdateBuyerDemandWithoutIdInput that = (UpdateBuyerDemandWithoutIdInput) o;
            return this.tenure_id.equals(that.tenure_id)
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
        // Any object of another type, and null, is unequal, since instanceof is false for null.
        return false;
    }

    public static final class Builder {
        /**
         * Every builder field starts absent and none is required, so nothing is written for a
         * field unless a setter is called for it.
         */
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
         * The plain setters wrap their argument with Input.fromNullable, which marks the field
         * defined even for null. tenure_id(null) therefore sends an explicit null rather than
         * omitting the key.
         */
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

        /**
         * As with types, a null list argument yields a defined null and is written as a null
         * value, not as an empty list.
         */
        public Builder locations(List<BuyerDemandLocationInput> locations) {
            this.locations = Input.fromNullable(locations);
            return this;
        }

        /**
         * The ...Input setters store the given wrapper as is and reject a null wrapper with the
         * shown message. Passing Input.absent() here undoes an earlier plain setter call.
         */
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
         * No field is required and no values are cross-checked, so any combination builds,
         * including an empty one. The latest call for each field wins.
         */
        public UpdateBuyerDemandWithoutIdInput build() {
            return new UpdateBuyerDemandWithoutIdInput(tenure_id, category_id, types, room_min, age_max, m2_min, m2_max, price_min, price_max, price_currency_id, note, locations);
        }
    }
}
