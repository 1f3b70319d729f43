/*
 * Defines the GraphQL query "me", which takes no variables and asks for the current user's fields
 * through the fragmentUser fragment and the fragments nested inside it. The query object hands the
 * Apollo runtime its document, name, id and empty variables, builds request bodies, and parses
 * responses with SimpleOperationResponseParser. Parsing runs through responseFieldMapper into
 * Data.Mapper, then Me.Mapper, then Fragments.Mapper, then FragmentUser.Mapper. Marshalling walks
 * the same chain back from Data down to the fragment. Data, Me and Fragments are immutable values
 * with builders, and each lazily caches its toString and hashCode.
 */
package queries.user;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.Mutator;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.Utils;

import fragment.FragmentUser;

import java.io.IOException;
import java.util.Collections;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class MeQuery implements Query<MeQuery.Data, MeQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "76705996835631577e8aedc98ef1ff210e02515f6cb96f13ece0cb545e96220b";

  /**
   * Minified once when the class loads, and queryDocument() returns the stored string. Every
   * fragment spread in the query needs its definition in this same string, so fragmentUser,
   * fragmentOffice, fragmentBrand and the others are all included.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query me {\n"
      + "  me {\n"
      + "    __typename\n"
      + "    ...fragmentUser\n"
      + "  }\n"
      + "}\n"
      + "fragment fragmentUser on User {\n"
      + "  __typename\n"
      + "  id\n"
      + "  first_name\n"
      + "  last_name\n"
      + "  email\n"
      + "  cell_phone\n"
      + "  national_cell_phone\n"
      + "  country_code\n"
      + "  avatar\n"
      + "  avatarThumb\n"
      + "  login_fizbot_agent\n"
      + "  payment_url\n"
      + "  email_verified_at\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  offices {\n"
      + "    __typename\n"
      + "    ...fragmentOffice\n"
      + "  }\n"
      + "  notes {\n"
      + "    __typename\n"
      + "    ...fragmentListingNote\n"
      + "  }\n"
      + "  roles {\n"
      + "    __typename\n"
      + "    ...fragmentUserRole\n"
      + "  }\n"
      + "  settings {\n"
      + "    __typename\n"
      + "    ...fragmentUserSettings\n"
      + "  }\n"
      + "  consents {\n"
      + "    __typename\n"
      + "    ...fragmentUserConsent\n"
      + "  }\n"
      + "  devices {\n"
      + "    __typename\n"
      + "    ...fragmentUserDevices\n"
      + "  }\n"
      + "}\n"
      + "fragment fragmentOffice on Office {\n"
      + "  __typename\n"
      + "  id\n"
      + "  brand_id\n"
      + "  name\n"
      + "  phone\n"
      + "  email\n"
      + "  website\n"
      + "  extFreshdeskNo\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  brand {\n"
      + "    __typename\n"
      + "    ...fragmentBrand\n"
      + "  }\n"
      + "}\n"
      + "fragment fragmentBrand on Brand {\n"
      + "  __typename\n"
      + "  id\n"
      + "  franchise_id\n"
      + "  country_id\n"
      + "  name\n"
      + "  website\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "}\n"
      + "fragment fragmentListingNote on UserNote {\n"
      + "  __typename\n"
      + "  id\n"
      + "  note\n"
      + "  created_at\n"
      + "}\n"
      + "fragment fragmentUserRole on Role {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  permissions {\n"
      + "    __typename\n"
      + "    id\n"
      + "    title\n"
      + "  }\n"
      + "}\n"
      + "fragment fragmentUserSettings on UserSetting {\n"
      + "  __typename\n"
      + "  id\n"
      + "  user_id\n"
      + "  presentation_color_id\n"
      + "  timezone_id\n"
      + "  language_id\n"
      + "  facebook_profile\n"
      + "  instagram_profile\n"
      + "  linkedin_profile\n"
      + "  website\n"
      + "  ios_min_version\n"
      + "  android_min_version\n"
      + "  extFreshdeskNo\n"
      + "  bio\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "  presentation_color_id\n"
      + "  presentation_cover_message\n"
      + "  job_title\n"
      + "  bio_title\n"
      + "  bio\n"
      + "  license_type\n"
      + "  license_number\n"
      + "  timezone {\n"
      + "    __typename\n"
      + "    id\n"
      + "    key\n"
      + "    value\n"
      + "    description\n"
      + "  }\n"
      + "  language {\n"
      + "    __typename\n"
      + "    id\n"
      + "    key\n"
      + "    value\n"
      + "    description\n"
      + "  }\n"
      + "  currency {\n"
      + "    __typename\n"
      + "    id\n"
      + "    key\n"
      + "    value\n"
      + "    description\n"
      + "  }\n"
      + "  presentationColor {\n"
      + "    __typename\n"
      + "    id\n"
      + "    key\n"
      + "    value\n"
      + "    description\n"
      + "  }\n"
      + "}\n"
      + "fragment fragmentUserConsent on Consent {\n"
      + "  __typename\n"
      + "  id\n"
      + "  title\n"
      + "  content\n"
      + "  created_at\n"
      + "  updated_at\n"
      + "}\n"
      + "fragment fragmentUserDevices on UserDevice {\n"
      + "  __typename\n"
      + "  device_brand_name\n"
      + "  device_id\n"
      + "  device_imei_id\n"
      + "  device_manufacturer_name\n"
      + "  device_meid_id\n"
      + "  device_model_name\n"
      + "  device_name\n"
      + "}"
  );

  /**
   * Matches the operation name written in QUERY_DOCUMENT ("query me").
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "me";
    }
  };

  /**
   * The query declares no arguments, so the shared empty variables instance is used and builders
   * have nothing to set.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped data type in the Query generics, so no conversion is
   * needed.
   */
  @Override
  public Data wrapData(final Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  /**
   * A new mapper is returned on each call. It is the entry point that turns a response reader into
   * a Data tree.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The parser reads the JSON response and uses this operation's responseFieldMapper to build
    // the Data inside the returned Response.
    return SimpleOperationResponseParser.parse(
        source, this, scalarTypeAdapters);
  }

  @Override public Response<Data> parse(final ByteString byteString,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the ByteString path reuses the BufferedSource
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<Data> parse(final BufferedSource source) throws IOException {
    // Uses the library's default scalar adapters, because this query's selections use no custom
    // scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override public Response<Data> parse(final ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed flags: autoPersistQueries is false and withQueryDocument is true, so the body built
    // here carries the full query document.
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        scalarTypeAdapters
    );
  }

  @Override public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(
        this,
        false,
        true,
        ScalarTypeAdapters.DEFAULT
    );
  }

  @Override
  public ByteString composeRequestBody(
      final boolean autoPersistQueries,
      final boolean withQueryDocument,
      final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose the persisted-query and document flags that the two shorter overloads
    // fix.
    return OperationRequestBodyComposer.compose(
        this,
        autoPersistQueries,
        withQueryDocument,
        scalarTypeAdapters
    );
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds no state because there are no variables, so each build() call returns a fresh,
   * equivalent query.
   */
  public static final class Builder {
    Builder() {
    }

    public MeQuery build() {
      return new MeQuery();
    }
  }

  /**
   * Root of the response: wraps the single top-level "me" object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The fourth argument (true) marks "me" as optional, so a null value is allowed. The null
     * argument map means the field takes no arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final Me me;

    /**
     * The cache fields are transient and volatile. Two threads racing may both compute the value,
     * but they compute the same result, so the race is harmless.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Needs its own flag because a real hash can be 0, so $hashCode == 0 cannot mean "not yet
     * computed".
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(Me me) {
      this.me = me;
    }

    public Me me() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null for the field when me is absent, rather than skipping it.
          writer.writeObject($responseFields[0], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "me=" + me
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
        // Null-safe because me is optional. Two Data objects that both have a null me are equal.
        return ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Example: with me null, h = 1 * 1000003 ^ 0 = 1000003, and that value is cached for later
      // calls.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Copies the Me reference into the builder. Me is immutable, so sharing it is harmless.
     */
    public Builder toBuilder() {
      Builder builder = new Builder();
      builder.me = this.me;
      return builder;
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private Me me;

      Builder() {
      }

      public Builder me(Me me) {
        this.me = me;
        return this;
      }

      /**
       * Starts from the current me's builder if there is one, otherwise from an empty one.
       * Me.Builder.build() throws unless both __typename and fragments end up set, so a mutator
       * applied to an empty builder must set both.
       */
      public Builder me(Mutator<Me.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Me.Builder builder = this.me != null ? this.me.toBuilder() : Me.builder();
        mutator.accept(builder);
        this.me = builder.build();
        return this;
      }

      public Data build() {
        return new Data(me);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Me.Mapper is created per Data.Mapper and reused for every map call.
       */
      final Me.Mapper meFieldMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous ObjectReader only forwards the nested object's reader to meFieldMapper.
        final Me me = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meFieldMapper.map(reader);
          }
        });
        return new Data(me);
      }
    }
  }

  /**
   * The "me" object: its __typename plus the user data carried by the fragmentUser fragment.
   */
  public static class Me {
    /**
     * The marshaller and the mapper below both use only index 0 of this array.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Me(String __typename, Fragments fragments) {
      // Both values are required. A response missing __typename, or a fragment that cannot be
      // built, fails here with a null check instead of producing a partial object.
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
          // The fragment's fields are written through the same writer, so they land in the same
          // object as __typename rather than under a nested key.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Me{"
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
      if (o instanceof Me) {
        Me that = (Me) o;
        // Needs no null checks, because the constructor guarantees both fields are non-null.
        return (this.__typename.equals(that.__typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Fields are folded in order: h = (1 * 1000003) ^ typenameHash, then h = (h * 1000003) ^
      // fragmentsHash. Swapping the two steps would change the value, though equality itself would
      // not change.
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
      Builder builder = new Builder();
      builder.__typename = this.__typename;
      builder.fragments = this.fragments;
      return builder;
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
       * Same copy-or-create pattern as Data.Builder.me(Mutator). The rebuilt Fragments requires
       * fragmentUser to be set by the mutator if none existed before.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder = this.fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      /**
       * Checks both fields before construction, so a builder missing either one throws here, with
       * the same messages the constructor uses.
       */
      public Me build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new Me(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // __typename is read first. The fragment is then read from the same reader, because its
        // fields sit at the same level of the JSON object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new Me(__typename, fragments);
      }
    }

    /**
     * Groups the fragments spread into "me". Here there is exactly one, fragmentUser.
     */
    public static class Fragments {
      final FragmentUser fragmentUser;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentUser fragmentUser) {
        // fragmentUser is mandatory, so a failed or absent fragment read makes construction throw.
        this.fragmentUser = Utils.checkNotNull(fragmentUser, "fragmentUser == null");
      }

      public FragmentUser fragmentUser() {
        return this.fragmentUser;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the fragment's own marshaller write its fields at the current
            // object level.
            writer.writeFragment(fragmentUser.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentUser=" + fragmentUser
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
          return (this.fragmentUser.equals(that.fragmentUser));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentUser.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        Builder builder = new Builder();
        builder.fragmentUser = this.fragmentUser;
        return builder;
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentUser fragmentUser;

        Builder() {
        }

        public Builder fragmentUser(FragmentUser fragmentUser) {
          this.fragmentUser = fragmentUser;
          return this;
        }

        public Fragments build() {
          Utils.checkNotNull(fragmentUser, "fragmentUser == null");
          return new Fragments(fragmentUser);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment read is keyed on the __typename field, with an empty condition list.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Reused across map calls, like the other nested mappers.
         */
        final FragmentUser.Mapper fragmentUserFieldMapper = new FragmentUser.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The anonymous reader forwards to fragmentUserFieldMapper. If the result is null, the
          // Fragments constructor below throws.
          final FragmentUser fragmentUser = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentUser>() {
            @Override
            public FragmentUser read(ResponseReader reader) {
              return fragmentUserFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentUser);
        }
      }
    }
  }
}
