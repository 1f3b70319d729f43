/*
 * Holds one UserExpertiseArea result of a GraphQL fragment as immutable value objects, and
 * converts it to and from the response format. FRAGMENT_DEFINITION gives the selection text, and
 * each class's $responseFields array mirrors one level of it. Each class's Mapper reads fields
 * from a ResponseReader in that index order, and its marshaller writes them back to a
 * ResponseWriter in the same order. The top-level object owns lists of Category and ContactType
 * items and one Geom; the Geom holds Feature items, each with optional Properties and Geometry.
 * Builders, reached through builder() or toBuilder(), rebuild values, and mutator overloads edit
 * nested parts before rebuilding.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.CustomType;

/**
 * After construction, instances change only in their memo fields. A fragment value is compared and
 * hashed by all ten selected fields, from __typename through geom.
 */
public class FragmentUserExpertiseArea implements GraphqlFragment {
  /**
   * Selection text for this fragment. Its top-level fields and every nested selection must stay in
   * step with the $responseFields arrays of this class and its nested classes, because the mappers
   * read only the fields listed there.
   */
  public static final String FRAGMENT_DEFINITION = "fragment fragmentUserExpertiseArea on UserExpertiseArea {\n"
      + "  __typename\n"
      + "  id\n"
      + "  user_id\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  categories {\n"
      + "    __typename\n"
      + "    category_id\n"
      + "    category\n"
      + "  }\n"
      + "  contactTypes {\n"
      + "    __typename\n"
      + "    contact_type_id\n"
      + "    contactType\n"
      + "  }\n"
      + "  geom_center\n"
      + "  radius\n"
      + "  geom {\n"
      + "    __typename\n"
      + "    type\n"
      + "    features {\n"
      + "      __typename\n"
      + "      type\n"
      + "      properties {\n"
      + "        __typename\n"
      + "        id\n"
      + "      }\n"
      + "      geometry {\n"
      + "        __typename\n"
      + "        type\n"
      + "        coordinates\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Index positions are part of the contract. marshal and map address entries by number and cast
   * indexes 1 to 4 to CustomTypeField, so inserting or reordering an entry shifts every later
   * index. Only __typename and id are declared non-optional (the false flag); the other eight may
   * be absent.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("user_id", "user_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("created_at", "created_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("updated_at", "updated_at", null, true, CustomType.DATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("categories", "categories", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("contactTypes", "contactTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("geom_center", "geom_center", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("radius", "radius", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("geom", "geom", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;

  /**
   * Declared non-optional and read as a CustomType.ID value; the constructor rejects null.
   */
  final String id;

  /**
   * Optional CustomType.ID value, null when the response carries none.
   */
  final String user_id;

  /**
   * Typed as Object because the reader returns whatever it produces for CustomType.DATETIME, so
   * equality and hashing depend on that object's own equals and hashCode.
   */
  final Object created_at;

  final Object updated_at;

  /**
   * Stored by reference, so changing the list after construction is not reflected in an already
   * memoized toString or hashCode.
   */
  final List<Category> categories;

  final List<ContactType> contactTypes;

  /**
   * Plain numbers read one by one as doubles, with no nested objects.
   */
  final List<Double> geom_center;

  /**
   * Boxed, so a missing radius stays null instead of defaulting to 0.
   */
  final Integer radius;

  /**
   * Root of the nested Geom, Feature, Properties and Geometry objects; null when the response has
   * no geom.
   */
  final Geom geom;

  /**
   * Cached toString result, built on the first call. It is volatile, so a string set by one thread
   * is visible to the others.
   */
  private transient volatile String $toString;

  /**
   * Memoized hash, valid only once $hashCodeMemoized is true.
   */
  private transient volatile int $hashCode;

  private transient volatile boolean $hashCodeMemoized;

  public FragmentUserExpertiseArea(@NotNull String __typename, @NotNull String id,
      @Nullable String user_id, @Nullable Object created_at, @Nullable Object updated_at,
      @Nullable List<Category> categories, @Nullable List<ContactType> contactTypes,
      @Nullable List<Double> geom_center, @Nullable Integer radius, @Nullable Geom geom) {
    // Only __typename and id are checked; every other argument may be null, matching the @Nullable
    // parameters.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.user_id = user_id;
    this.created_at = created_at;
    this.updated_at = updated_at;
    this.categories = categories;
    this.contactTypes = contactTypes;
    this.geom_center = geom_center;
    this.radius = radius;
    this.geom = geom;
  }

  public @NotNull String __typename() {
    return this.__typename;
  }

  public @NotNull String id() {
    return this.id;
  }

  public @Nullable String user_id() {
    return this.user_id;
  }

  public @Nullable Object created_at() {
    return this.created_at;
  }

  public @Nullable Object updated_at() {
    return this.updated_at;
  }

  public @Nullable List<Category> categories() {
    return this.categories;
  }

  public @Nullable List<ContactType> contactTypes() {
    return this.contactTypes;
  }

  public @Nullable List<Double> geom_center() {
    return this.geom_center;
  }

  public @Nullable Integer radius() {
    return this.radius;
  }

  public @Nullable Geom geom() {
    return this.geom;
  }

  /**
   * Returns a new marshaller bound to this instance; nothing is written until the caller invokes
   * marshal with a writer.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes fields in the same index order that the Mapper reads them, so each index here
        // must name the same field as in map.
        writer.writeString($responseFields[0], __typename);
        // id, user_id and both timestamps are written as custom scalars. The cast relies on
        // entries 1 to 4 being built by forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], user_id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], created_at);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], updated_at);
        // Each Category writes itself through its own marshaller, so its nested fields follow
        // Category.$responseFields rather than this class's array.
        writer.writeList($responseFields[5], categories, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Category $item : ((List<Category>)items)) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeList($responseFields[6], contactTypes, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (ContactType $item : ((List<ContactType>)items)) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        // The centre values are written item by item as doubles, mirroring readDouble in the
        // Mapper.
        writer.writeList($responseFields[7], geom_center, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Double $item : ((List<Double>)items)) {
              listItemWriter.writeDouble($item);
            }
          }
        });
        writer.writeInt($responseFields[8], radius);
        // A null geom is passed on as a null marshaller instead of calling geom.marshaller(),
        // which would fail on null.
        writer.writeObject($responseFields[9], geom != null ? geom.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    // Built once and reused. Two threads may race to build it, but both produce the same text from
    // the same final fields.
    if ($toString == null) {
      $toString = "FragmentUserExpertiseArea{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "user_id=" + user_id + ", "
        + "created_at=" + created_at + ", "
        + "updated_at=" + updated_at + ", "
        + "categories=" + categories + ", "
        + "contactTypes=" + contactTypes + ", "
        + "geom_center=" + geom_center + ", "
        + "radius=" + radius + ", "
        + "geom=" + geom
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FragmentUserExpertiseArea) {
      FragmentUserExpertiseArea that = (FragmentUserExpertiseArea) o;
      // __typename and id are compared directly because the constructor guarantees they are
      // non-null, and each nullable field counts as equal when both sides are null. Lists compare
      // element by element through List.equals, which uses the nested classes' equals.
      return this.__typename.equals(that.__typename)
       && this.id.equals(that.id)
       && (this.user_id == null ? that.user_id == null : this.user_id.equals(that.user_id))
       && (this.created_at == null ? that.created_at == null : this.created_at.equals(that.created_at))
       && (this.updated_at == null ? that.updated_at == null : this.updated_at.equals(that.updated_at))
       && (this.categories == null ? that.categories == null : this.categories.equals(that.categories))
       && (this.contactTypes == null ? that.contactTypes == null : this.contactTypes.equals(that.contactTypes))
       && (this.geom_center == null ? that.geom_center == null : this.geom_center.equals(that.geom_center))
       && (this.radius == null ? that.radius == null : this.radius.equals(that.radius))
       && (this.geom == null ? that.geom == null : this.geom.equals(that.geom));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Mixes in each field by multiplying by 1000003 and then xoring, in the same field order as
      // equals. The first step gives 1 * 1000003 = 1000003, which is then xored with
      // __typename.hashCode(). Later products overflow and wrap as ordinary int arithmetic. A null
      // field contributes 0 but still shifts the result through its multiplication.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= (user_id == null) ? 0 : user_id.hashCode();
      h *= 1000003;
      h ^= (created_at == null) ? 0 : created_at.hashCode();
      h *= 1000003;
      h ^= (updated_at == null) ? 0 : updated_at.hashCode();
      h *= 1000003;
      h ^= (categories == null) ? 0 : categories.hashCode();
      h *= 1000003;
      h ^= (contactTypes == null) ? 0 : contactTypes.hashCode();
      h *= 1000003;
      h ^= (geom_center == null) ? 0 : geom_center.hashCode();
      h *= 1000003;
      h ^= (radius == null) ? 0 : radius.hashCode();
      h *= 1000003;
      h ^= (geom == null) ? 0 : geom.hashCode();
      // The hash is stored before the flag is set, so a thread that sees the flag as true also
      // sees the finished value and not the default 0.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Copies every field into a new Builder by reference, so the lists are shared with this
   * instance. The mutator overloads build fresh lists and can change elements without touching
   * this object.
   */
  public Builder toBuilder() {
    return new Builder()
      .__typename(this.__typename)
      .id(this.id)
      .user_id(this.user_id)
      .created_at(this.created_at)
      .updated_at(this.updated_at)
      .categories(this.categories)
      .contactTypes(this.contactTypes)
      .geom_center(this.geom_center)
      .radius(this.radius)
      .geom(this.geom);
  }

  /**
   * Starts from an empty Builder; __typename and id must be set before build() succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable counterpart used to assemble or edit a fragment value. The setters accept anything,
   * and required fields are enforced only when build() runs.
   */
  public static final class Builder {
    private String __typename;

    private String id;

    private String user_id;

    private Object created_at;

    private Object updated_at;

    private List<Category> categories;

    private List<ContactType> contactTypes;

    private List<Double> geom_center;

    private Integer radius;

    private Geom geom;

    /**
     * Package-private, so code outside this package gets a Builder only through builder() or
     * toBuilder().
     */
    Builder() {
    }

    public Builder __typename(@NotNull String __typename) {
      this.__typename = __typename;
      return this;
    }

    public Builder id(@NotNull String id) {
      this.id = id;
      return this;
    }

    public Builder user_id(@Nullable String user_id) {
      this.user_id = user_id;
      return this;
    }

    public Builder created_at(@Nullable Object created_at) {
      this.created_at = created_at;
      return this;
    }

    public Builder updated_at(@Nullable Object updated_at) {
      this.updated_at = updated_at;
      return this;
    }

    public Builder categories(@Nullable List<Category> categories) {
      this.categories = categories;
      return this;
    }

    public Builder contactTypes(@Nullable List<ContactType> contactTypes) {
      this.contactTypes = contactTypes;
      return this;
    }

    public Builder geom_center(@Nullable List<Double> geom_center) {
      this.geom_center = geom_center;
      return this;
    }

    public Builder radius(@Nullable Integer radius) {
      this.radius = radius;
      return this;
    }

    public Builder geom(@Nullable Geom geom) {
      this.geom = geom;
      return this;
    }

    /**
     * Rebuilds categories through builders: each stored Category becomes a Category.Builder, and
     * the mutator may edit, add or remove entries before every entry is built back. For example,
     * two stored categories plus one builder added by the mutator give a new list of three. Null
     * entries stay null. With no categories set, the mutator starts from an empty list, and the
     * result is still a non-null list.
     */
    public Builder categories(@NotNull Mutator<List<Category.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<Category.Builder> list = new ArrayList<Category.Builder>();
      if (this.categories != null) {
        for (Category $item : this.categories) {
          list.add($item != null ? $item.toBuilder() : null);
        }
      }
      mutator.accept(list);
      List<Category> instance = new ArrayList<Category>();
      for (Category.Builder item : list) {
        // build() on each entry requires __typename, so a builder that the mutator adds without
        // one makes this call fail.
        instance.add(item != null ? item.build() : null);
      }
      // Replaces the field with a new list, leaving any list shared with an earlier instance
      // untouched.
      this.categories = instance;
      return this;
    }

    /**
     * Same builder round trip as the categories overload, applied to contactTypes: the existing
     * items are copied, the mutator edits them, and each entry is rebuilt while nulls are kept.
     */
    public Builder contactTypes(@NotNull Mutator<List<ContactType.Builder>> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      List<ContactType.Builder> list = new ArrayList<ContactType.Builder>();
      if (this.contactTypes != null) {
        for (ContactType $item : this.contactTypes) {
          list.add($item != null ? $item.toBuilder() : null);
        }
      }
      mutator.accept(list);
      List<ContactType> instance = new ArrayList<ContactType>();
      for (ContactType.Builder item : list) {
        instance.add(item != null ? item.build() : null);
      }
      this.contactTypes = instance;
      return this;
    }

    /**
     * Edits geom through a builder, which is a copy of the existing geom or a blank Geom.Builder
     * when none is set. A blank builder must get both __typename and type from the mutator,
     * because Geom.Builder.build() checks both.
     */
    public Builder geom(@NotNull Mutator<Geom.Builder> mutator) {
      Utils.checkNotNull(mutator, "mutator == null");
      Geom.Builder builder = this.geom != null ? this.geom.toBuilder() : Geom.builder();
      mutator.accept(builder);
      this.geom = builder.build();
      return this;
    }

    /**
     * Only __typename and id are required; every other field may stay null in the built value.
     */
    public FragmentUserExpertiseArea build() {
      Utils.checkNotNull(__typename, "__typename == null");
      Utils.checkNotNull(id, "id == null");
      return new FragmentUserExpertiseArea(__typename, id, user_id, created_at, updated_at, categories, contactTypes, geom_center, radius, geom);
    }
  }

  /**
   * Turns a response into a fragment value by reading each entry of $responseFields in order. The
   * nested mappers are created once per Mapper and reused for every list item and object it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<FragmentUserExpertiseArea> {
    final Category.Mapper categoryFieldMapper = new Category.Mapper();

    final ContactType.Mapper contactTypeFieldMapper = new ContactType.Mapper();

    final Geom.Mapper geomFieldMapper = new Geom.Mapper();

    @Override
    public FragmentUserExpertiseArea map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // id is declared non-optional; if the reader still yields null, the constructor below fails
      // with "id == null".
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String user_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final Object created_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final Object updated_at = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      // Each list element is read as an object and handed to categoryFieldMapper, which reads it
      // against Category.$responseFields.
      final List<Category> categories = reader.readList($responseFields[5], new ResponseReader.ListReader<Category>() {
        @Override
        public Category read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
            @Override
            public Category read(ResponseReader reader) {
              return categoryFieldMapper.map(reader);
            }
          });
        }
      });
      final List<ContactType> contactTypes = reader.readList($responseFields[6], new ResponseReader.ListReader<ContactType>() {
        @Override
        public ContactType read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ContactType>() {
            @Override
            public ContactType read(ResponseReader reader) {
              return contactTypeFieldMapper.map(reader);
            }
          });
        }
      });
      // geom_center elements are scalars, so they are read directly with readDouble and not
      // through an object mapper.
      final List<Double> geom_center = reader.readList($responseFields[7], new ResponseReader.ListReader<Double>() {
        @Override
        public Double read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readDouble();
        }
      });
      final Integer radius = reader.readInt($responseFields[8]);
      // geom is read through geomFieldMapper, which in turn reads features through Feature.Mapper,
      // so the whole nested geometry is built in one pass.
      final Geom geom = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Geom>() {
        @Override
        public Geom read(ResponseReader reader) {
          return geomFieldMapper.map(reader);
        }
      });
      // All values are gathered first and passed to the constructor at once, which is where the
      // __typename and id checks happen.
      return new FragmentUserExpertiseArea(__typename, id, user_id, created_at, updated_at, categories, contactTypes, geom_center, radius, geom);
    }
  }

  /**
   * One entry of the categories list, holding a required type name, an optional custom-type id and
   * an optional category string.
   */
  public static class Category {
    /**
     * Mirrors the categories selection in FRAGMENT_DEFINITION. Entry 1 must remain a custom type
     * field because marshal and map cast it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("category_id", "category_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("category", "category", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String category_id;

    final String category;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is required; category_id and category may both be null.
     */
    public Category(@NotNull String __typename, @Nullable String category_id,
        @Nullable String category) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.category_id = category_id;
      this.category = category;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String category_id() {
      return this.category_id;
    }

    public @Nullable String category() {
      return this.category;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], category_id);
          writer.writeString($responseFields[2], category);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Category{"
          + "__typename=" + __typename + ", "
          + "category_id=" + category_id + ", "
          + "category=" + category
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Category) {
        Category that = (Category) o;
        // Equal when the type names match and both nullable fields match, with two nulls counting
        // as equal.
        return this.__typename.equals(that.__typename)
         && (this.category_id == null ? that.category_id == null : this.category_id.equals(that.category_id))
         && (this.category == null ? that.category == null : this.category.equals(that.category));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the outer class's multiply-then-xor scheme over three fields. With t as
        // __typename.hashCode() and both optional fields null, the result is ((1000003 ^ t) *
        // 1000003) * 1000003, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (category_id == null) ? 0 : category_id.hashCode();
        h *= 1000003;
        h ^= (category == null) ? 0 : category.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .category_id(this.category_id)
        .category(this.category);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String category_id;

      private String category;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder category_id(@Nullable String category_id) {
        this.category_id = category_id;
        return this;
      }

      public Builder category(@Nullable String category) {
        this.category = category;
        return this;
      }

      /**
       * Enforces the one required field before construction; the other two may be left unset.
       */
      public Category build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Category(__typename, category_id, category);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Category> {
      @Override
      public Category map(ResponseReader reader) {
        // Reads the three fields by index, in the order marshal writes them.
        final String __typename = reader.readString($responseFields[0]);
        final String category_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String category = reader.readString($responseFields[2]);
        return new Category(__typename, category_id, category);
      }
    }
  }

  /**
   * Same shape as Category, for entries of the contactTypes list: a required type name plus an
   * optional id and an optional contactType string.
   */
  public static class ContactType {
    /**
     * Mirrors the contactTypes selection. Entry 1 must stay a custom type field because marshal
     * and map cast it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("contact_type_id", "contact_type_id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contactType", "contactType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String contact_type_id;

    final String contactType;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; both other values may be null.
     */
    public ContactType(@NotNull String __typename, @Nullable String contact_type_id,
        @Nullable String contactType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.contact_type_id = contact_type_id;
      this.contactType = contactType;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String contact_type_id() {
      return this.contact_type_id;
    }

    public @Nullable String contactType() {
      return this.contactType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], contact_type_id);
          writer.writeString($responseFields[2], contactType);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ContactType{"
          + "__typename=" + __typename + ", "
          + "contact_type_id=" + contact_type_id + ", "
          + "contactType=" + contactType
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContactType) {
        ContactType that = (ContactType) o;
        // Two nulls count as equal for the optional fields, as in Category.
        return this.__typename.equals(that.__typename)
         && (this.contact_type_id == null ? that.contact_type_id == null : this.contact_type_id.equals(that.contact_type_id))
         && (this.contactType == null ? that.contactType == null : this.contactType.equals(that.contactType));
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
        h ^= (contact_type_id == null) ? 0 : contact_type_id.hashCode();
        h *= 1000003;
        h ^= (contactType == null) ? 0 : contactType.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .contact_type_id(this.contact_type_id)
        .contactType(this.contactType);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String contact_type_id;

      private String contactType;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder contact_type_id(@Nullable String contact_type_id) {
        this.contact_type_id = contact_type_id;
        return this;
      }

      public Builder contactType(@Nullable String contactType) {
        this.contactType = contactType;
        return this;
      }

      /**
       * Only __typename is required before construction.
       */
      public ContactType build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new ContactType(__typename, contact_type_id, contactType);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ContactType> {
      @Override
      public ContactType map(ResponseReader reader) {
        // Field order matches the marshaller, index for index.
        final String __typename = reader.readString($responseFields[0]);
        final String contact_type_id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final String contactType = reader.readString($responseFields[2]);
        return new ContactType(__typename, contact_type_id, contactType);
      }
    }
  }

  /**
   * Top of the geometry selection. Its type is required, and features holds Feature items that
   * each carry their own properties and geometry.
   */
  public static class Geom {
    /**
     * type is non-optional here, so a response without it fails in the constructor instead of
     * producing a Geom.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("features", "features", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String type;

    final List<Feature> features;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and type are both checked; features may be null.
     */
    public Geom(@NotNull String __typename, @NotNull String type,
        @Nullable List<Feature> features) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.features = features;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String type() {
      return this.type;
    }

    public @Nullable List<Feature> features() {
      return this.features;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          // Each Feature marshals itself, which in turn writes its properties and geometry, so
          // this call writes the whole nested tree.
          writer.writeList($responseFields[2], features, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Feature $item : ((List<Feature>)items)) {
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
        $toString = "Geom{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "features=" + features
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geom) {
        Geom that = (Geom) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && (this.features == null ? that.features == null : this.features.equals(that.features));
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
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (features == null) ? 0 : features.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .type(this.type)
        .features(this.features);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String type;

      private List<Feature> features;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder type(@NotNull String type) {
        this.type = type;
        return this;
      }

      public Builder features(@Nullable List<Feature> features) {
        this.features = features;
        return this;
      }

      /**
       * Same builder round trip as the outer categories overload, applied to features. A Feature
       * builder added without __typename or type makes build() fail, and a missing list starts as
       * empty.
       */
      public Builder features(@NotNull Mutator<List<Feature.Builder>> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        List<Feature.Builder> list = new ArrayList<Feature.Builder>();
        if (this.features != null) {
          for (Feature $item : this.features) {
            list.add($item != null ? $item.toBuilder() : null);
          }
        }
        mutator.accept(list);
        List<Feature> instance = new ArrayList<Feature>();
        for (Feature.Builder item : list) {
          instance.add(item != null ? item.build() : null);
        }
        this.features = instance;
        return this;
      }

      /**
       * Both required strings are checked, but features may stay null.
       */
      public Geom build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(type, "type == null");
        return new Geom(__typename, type, features);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Geom> {
      /**
       * Created once with this Mapper and shared by every feature in every response it maps.
       */
      final Feature.Mapper featureFieldMapper = new Feature.Mapper();

      @Override
      public Geom map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        // Each feature is read as an object and built by featureFieldMapper, which also reads its
        // properties and geometry.
        final List<Feature> features = reader.readList($responseFields[2], new ResponseReader.ListReader<Feature>() {
          @Override
          public Feature read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Feature>() {
              @Override
              public Feature read(ResponseReader reader) {
                return featureFieldMapper.map(reader);
              }
            });
          }
        });
        return new Geom(__typename, type, features);
      }
    }
  }

  /**
   * One element of features. Its type is required, while properties and geometry are optional
   * nested objects.
   */
  public static class Feature {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("properties", "properties", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("geometry", "geometry", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String type;

    final Properties properties;

    final Geometry geometry;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Feature(@NotNull String __typename, @NotNull String type,
        @Nullable Properties properties, @Nullable Geometry geometry) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.properties = properties;
      this.geometry = geometry;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String type() {
      return this.type;
    }

    public @Nullable Properties properties() {
      return this.properties;
    }

    public @Nullable Geometry geometry() {
      return this.geometry;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          // Null nested objects are written as null without calling their marshaller.
          writer.writeObject($responseFields[2], properties != null ? properties.marshaller() : null);
          writer.writeObject($responseFields[3], geometry != null ? geometry.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Feature{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "properties=" + properties + ", "
          + "geometry=" + geometry
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Feature) {
        Feature that = (Feature) o;
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && (this.properties == null ? that.properties == null : this.properties.equals(that.properties))
         && (this.geometry == null ? that.geometry == null : this.geometry.equals(that.geometry));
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
        h ^= type.hashCode();
        h *= 1000003;
        h ^= (properties == null) ? 0 : properties.hashCode();
        h *= 1000003;
        h ^= (geometry == null) ? 0 : geometry.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .type(this.type)
        .properties(this.properties)
        .geometry(this.geometry);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String type;

      private Properties properties;

      private Geometry geometry;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder type(@NotNull String type) {
        this.type = type;
        return this;
      }

      public Builder properties(@Nullable Properties properties) {
        this.properties = properties;
        return this;
      }

      public Builder geometry(@Nullable Geometry geometry) {
        this.geometry = geometry;
        return this;
      }

      /**
       * Starts from the current properties or from a blank builder, lets the mutator edit it, and
       * rebuilds. A blank builder needs __typename, while its id stays 0 if never set.
       */
      public Builder properties(@NotNull Mutator<Properties.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Properties.Builder builder = this.properties != null ? this.properties.toBuilder() : Properties.builder();
        mutator.accept(builder);
        this.properties = builder.build();
        return this;
      }

      /**
       * Works like the properties overload, but a blank Geometry.Builder needs __typename, type
       * and coordinates before build() succeeds.
       */
      public Builder geometry(@NotNull Mutator<Geometry.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Geometry.Builder builder = this.geometry != null ? this.geometry.toBuilder() : Geometry.builder();
        mutator.accept(builder);
        this.geometry = builder.build();
        return this;
      }

      public Feature build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(type, "type == null");
        return new Feature(__typename, type, properties, geometry);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Feature> {
      final Properties.Mapper propertiesFieldMapper = new Properties.Mapper();

      final Geometry.Mapper geometryFieldMapper = new Geometry.Mapper();

      @Override
      public Feature map(ResponseReader reader) {
        // Reads the four fields in index order. The two nested objects go through mappers held by
        // this Mapper.
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final Properties properties = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Properties>() {
          @Override
          public Properties read(ResponseReader reader) {
            return propertiesFieldMapper.map(reader);
          }
        });
        final Geometry geometry = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Geometry>() {
          @Override
          public Geometry read(ResponseReader reader) {
            return geometryFieldMapper.map(reader);
          }
        });
        return new Feature(__typename, type, properties, geometry);
      }
    }
  }

  /**
   * Properties of a feature, limited to a type name and a required int id.
   */
  public static class Properties {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("id", "id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    /**
     * Primitive int, so an id never set on a Builder is 0 and there is no null state.
     */
    final int id;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Properties(@NotNull String __typename, int id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = id;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public int id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeInt($responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Properties{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Properties) {
        Properties that = (Properties) o;
        // id is compared with == because it is a primitive.
        return this.__typename.equals(that.__typename)
         && this.id == that.id;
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
        // The int id is xored in directly as its own hash. With t as __typename.hashCode() and id
        // 0, the result is (1000003 ^ t) * 1000003, wrapped to int.
        h ^= id;
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .id(this.id);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private int id;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder id(int id) {
        this.id = id;
        return this;
      }

      /**
       * Only __typename is checked; id keeps 0 when never set.
       */
      public Properties build() {
        Utils.checkNotNull(__typename, "__typename == null");
        return new Properties(__typename, id);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Properties> {
      @Override
      public Properties map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt yields a boxed value that is unboxed here, which relies on id being declared
        // non-optional in $responseFields.
        final int id = reader.readInt($responseFields[1]);
        return new Properties(__typename, id);
      }
    }
  }

  /**
   * Geometry of a feature in which every field is required, including coordinates, a
   * CustomType.COORDINATES custom scalar kept as Object.
   */
  public static class Geometry {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("coordinates", "coordinates", null, false, CustomType.COORDINATES, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String type;

    /**
     * Equality and hashing rely on the equals and hashCode of whatever object the reader produced
     * for the coordinates scalar.
     */
    final Object coordinates;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * All three arguments are checked, so a Geometry cannot exist with a missing value.
     */
    public Geometry(@NotNull String __typename, @NotNull String type,
        @NotNull Object coordinates) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = Utils.checkNotNull(type, "type == null");
      this.coordinates = Utils.checkNotNull(coordinates, "coordinates == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String type() {
      return this.type;
    }

    public @NotNull Object coordinates() {
      return this.coordinates;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], coordinates);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Geometry{"
          + "__typename=" + __typename + ", "
          + "type=" + type + ", "
          + "coordinates=" + coordinates
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Geometry) {
        Geometry that = (Geometry) o;
        // All three fields are non-null by construction, so they are compared without null guards.
        return this.__typename.equals(that.__typename)
         && this.type.equals(that.type)
         && this.coordinates.equals(that.coordinates);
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
        h ^= type.hashCode();
        h *= 1000003;
        // coordinates is xored in without a null branch, because the constructor guarantees it is
        // present.
        h ^= coordinates.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .__typename(this.__typename)
        .type(this.type)
        .coordinates(this.coordinates);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private String __typename;

      private String type;

      private Object coordinates;

      Builder() {
      }

      public Builder __typename(@NotNull String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder type(@NotNull String type) {
        this.type = type;
        return this;
      }

      public Builder coordinates(@NotNull Object coordinates) {
        this.coordinates = coordinates;
        return this;
      }

      public Geometry build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(type, "type == null");
        // coordinates is checked here as well, so a blank builder that got no coordinates from a
        // mutator fails at this point.
        Utils.checkNotNull(coordinates, "coordinates == null");
        return new Geometry(__typename, type, coordinates);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Geometry> {
      @Override
      public Geometry map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        // coordinates is read as a custom scalar through the cast on entry 2, and the constructor
        // rejects a null result.
        final Object coordinates = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
        return new Geometry(__typename, type, coordinates);
      }
    }
  }
}
