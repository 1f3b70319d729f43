/*
 * Describes one GraphQL mutation for the Apollo client. It holds the mutation text and its
 * variables, turns those variables into a request body, and maps the JSON reply into immutable
 * value objects. A caller fills the outer Builder or calls the constructor, and the Variables are
 * fixed at that point. The client then calls composeRequestBody, which reads queryDocument,
 * operationId and the Variables marshaller. Later one of the parse overloads walks the reply
 * through Data.Mapper, ShareListing.Mapper and Fragments.Mapper down to FragmentSendListing. Each
 * value class caches its toString and hashCode in volatile fields and offers toBuilder for making
 * edited copies.
 */
package mutations.sendListing;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import fragment.FragmentSendListing;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import type.BuyerShareListingsInput;
import type.Channels;
import type.CustomType;

public final class ShareListingMutation implements Mutation<ShareListingMutation.Data, ShareListingMutation.Data, ShareListingMutation.Variables> {
  /**
   * Returned unchanged by operationId(); the request body composer reads it through this object
   * when it composes a request.
   */
  public static final String OPERATION_ID = "2516fc03568e9f96f713e75750c4c67eed62f53893a6c10b4f8b517315f034b1";

  /**
   * The mutation text with the fragment definition appended after it. minify runs once at class
   * load, so every request reuses the same compacted string. The shareListing selection spreads
   * fragmentSendListing, and the fields listed there are the ones FragmentSendListing.Mapper later
   * reads from the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "mutation shareListing($buyer_id:ID!, $listings:[BuyerShareListingsInput!]!, $channel:Channels!, $currency_id:Int, $language_id:Int) {\n"
          + "  shareListing(input: {buyer_id: $buyer_id, listings: $listings, channel: $channel, currency_id: $currency_id, language_id: $language_id}) {\n"
          + "    __typename\n"
          + "    ...fragmentSendListing\n"
          + "  }\n"
          + "}\n"
          + "fragment fragmentSendListing on BuyerShare {\n"
          + "  __typename\n"
          + "  id\n"
          + "  external_id\n"
          + "  external_url\n"
          + "  language_id\n"
          + "  currency_id\n"
          + "  channel\n"
          + "  return_message\n"
          + "}");

  /**
   * The name reported by name(); it matches the operation name written in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "shareListing";
    }
  };

  /**
   * Built once in the constructor and never replaced, so one instance always sends the same
   * values.
   */
  private final ShareListingMutation.Variables variables;

  public ShareListingMutation(@NotNull String buyer_id, @NotNull List<BuyerShareListingsInput> listings,
      @NotNull Channels channel, @NotNull Input<Integer> currency_id,
      @NotNull Input<Integer> language_id) {
    // Each argument is rejected with a NullPointerException, including the two Input wrappers. To
    // leave currency_id or language_id out of the request, pass Input.absent() rather than null.
    Utils.checkNotNull(buyer_id, "buyer_id == null");
    Utils.checkNotNull(listings, "listings == null");
    Utils.checkNotNull(channel, "channel == null");
    Utils.checkNotNull(currency_id, "currency_id == null");
    Utils.checkNotNull(language_id, "language_id == null");
    variables = new ShareListingMutation.Variables(buyer_id, listings, channel, currency_id, language_id);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @NotNull
  @Override
  public ShareListingMutation.Variables variables() {
    return variables;
  }

  @NotNull
  @Override
  public ResponseFieldMapper<ShareListingMutation.Data> responseFieldMapper() {
    // A fresh mapper per call; it builds its own child mappers for ShareListing and Fragments.
    return new ShareListingMutation.Data.Mapper();
  }

  @NotNull
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ShareListingMutation.Data> parse(@NotNull BufferedSource source,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to Apollo's generic parser, which reads the JSON reply and uses
    // responseFieldMapper() to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ShareListingMutation.Data> parse(@NotNull ByteString byteString,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the byte form goes down the same BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ShareListingMutation.Data> parse(@NotNull BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT for callers that registered no custom scalar adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ShareListingMutation.Data> parse(@NotNull ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(@NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // With false and true, automatic persisted-query mode is off and the full query text is
    // included in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  @NotNull
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      @NotNull ScalarTypeAdapters scalarTypeAdapters) {
    // Both flags pass through unchanged to the composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  @NotNull
  public ShareListingMutation.Data wrapData(@Nullable ShareListingMutation.Data data) {
    // Data is both the raw and the wrapped type here, so the parsed value is returned as is, null
    // included.
    return data;
  }

  /**
   * The object returned under shareListing. It holds its __typename plus the fragment fields,
   * which live in Fragments rather than as direct members.
   */
  public static class ShareListing {
    /**
     * The marshaller and mapper below read only index 0, the __typename field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    final String __typename;

    @NotNull
    private final Fragments fragments;

    /**
     * Caches for toString and hashCode. They are volatile so a value written by one thread is seen
     * by others. Because the fields they derive from are final, two threads racing here compute
     * the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ShareListing(@NotNull String __typename, @NotNull Fragments fragments) {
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

    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment writes its own fields through the same writer, after __typename.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShareListing{"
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
      if (o instanceof ShareListing) {
        ShareListing that = (ShareListing) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1 and, for each field, multiplies by 1000003 and then XORs in the field's
        // hash. For example, the first step gives 1000003 ^ typenameHash, and that is multiplied
        // again before fragments is mixed in. Overflow simply wraps, which is harmless for a hash.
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
        .__typename(__typename)
        .fragments(fragments);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private String __typename;

      @Nullable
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

      public Builder fragments(@NotNull Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        Fragments.Builder builder;
        // Editing starts from the current fragments when they are set, so untouched fields
        // survive. Otherwise it starts from an empty builder, whose build() throws unless the
        // mutator sets fragmentSendListing.
        if (this.fragments != null) {
          builder = this.fragments.toBuilder();
        } else {
          builder = Fragments.builder();
        }
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public ShareListing build() {
        // Both fields are required, so a missing one throws NullPointerException here rather than
        // later when it is used.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new ShareListing(
            __typename,
            fragments
        );
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ShareListing> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ShareListing map(ResponseReader reader) {
        // Reads __typename first, then lets the fragments mapper read the remaining fields from
        // the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ShareListing(__typename, fragments);
      }
    }

    /**
     * Holds the fragment data read from the same JSON object as ShareListing; equality and hash
     * depend only on fragmentSendListing.
     */
    public static class Fragments {
      @NotNull
      final FragmentSendListing fragmentSendListing;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull FragmentSendListing fragmentSendListing) {
        this.fragmentSendListing = Utils.checkNotNull(fragmentSendListing, "fragmentSendListing == null");
      }

      @NotNull
      public FragmentSendListing fragmentSendListing() {
        return this.fragmentSendListing;
      }

      @NotNull
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            writer.writeFragment(fragmentSendListing.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentSendListing=" + fragmentSendListing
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
          return this.fragmentSendListing.equals(that.fragmentSendListing);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With one field, h is 1000003 ^ fragmentSendListing.hashCode().
          h ^= fragmentSendListing.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentSendListing(fragmentSendListing);
      }

      @NotNull
      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        @Nullable
        private FragmentSendListing fragmentSendListing;

        Builder() {
        }

        public Builder fragmentSendListing(@NotNull FragmentSendListing fragmentSendListing) {
          this.fragmentSendListing = fragmentSendListing;
          return this;
        }

        public Fragments build() {
          // fragmentSendListing is required, so an empty builder fails here.
          Utils.checkNotNull(fragmentSendListing, "fragmentSendListing == null");
          return new Fragments(
              fragmentSendListing
          );
        }
      }

      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        /**
         * The descriptor handed to readFragment below; its condition list is empty.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentSendListing.Mapper fragmentSendListingFieldMapper = new FragmentSendListing.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The reader calls back into the fragment mapper to build FragmentSendListing. The
          // Fragments constructor then throws if the read yields null.
          final FragmentSendListing fragmentSendListing = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentSendListing>() {
            @Override
            public FragmentSendListing read(ResponseReader reader) {
              return fragmentSendListingFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentSendListing);
        }
      }
    }
  }

  /**
   * Root of the reply. Its single shareListing field may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * For each input key, records that the value is taken from the variable of the same name in
     * Variables.valueMap. The true flag marks the field as optional, so a null reply value is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("shareListing", "shareListing", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(5)
          .put("buyer_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "buyer_id")
          .build())
          .put("listings", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "listings")
          .build())
          .put("channel", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "channel")
          .build())
          .put("currency_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "currency_id")
          .build())
          .put("language_id", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "language_id")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    final ShareListing shareListing;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable ShareListing shareListing) {
      this.shareListing = shareListing;
    }

    @Nullable
    public ShareListing shareListing() {
      return this.shareListing;
    }

    @Override
    @NotNull
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null shareListing is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], shareListing != null ? shareListing.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "shareListing=" + shareListing
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ShareListingMutation.Data) {
        ShareListingMutation.Data that = (ShareListingMutation.Data) o;
        // Two Data objects whose shareListing is null are equal; a null on one side only makes
        // them unequal.
        return (this.shareListing == null) ? (that.shareListing == null) : this.shareListing.equals(that.shareListing);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null field adds 0, so an empty Data hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (shareListing == null) ? 0 : shareListing.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      return new Builder()
        .shareListing(shareListing);
    }

    @NotNull
    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      @Nullable
      private ShareListing shareListing;

      Builder() {
      }

      /**
       * Accepts null, since Data allows an empty result.
       */
      public Builder shareListing(@Nullable ShareListing shareListing) {
        this.shareListing = shareListing;
        return this;
      }

      public Builder shareListing(@NotNull Mutator<ShareListing.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ShareListing.Builder builder;
        // Same editing rule as ShareListing.Builder.fragments: start from the current value if
        // there is one. When there is none, the mutator must set both __typename and fragments or
        // build() throws.
        if (this.shareListing != null) {
          builder = this.shareListing.toBuilder();
        } else {
          builder = ShareListing.builder();
        }
        mutator.accept(builder);
        this.shareListing = builder.build();
        return this;
      }

      public Data build() {
        // No checks: shareListing is optional.
        return new Data(
            shareListing
        );
      }
    }

    public static final class Mapper implements ResponseFieldMapper<ShareListingMutation.Data> {
      final ShareListing.Mapper shareListingFieldMapper = new ShareListing.Mapper();

      @Override
      public ShareListingMutation.Data map(ResponseReader reader) {
        // When the JSON value is null, readObject yields null, and Data then holds null.
        final ShareListing shareListing = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ShareListing>() {
          @Override
          public ShareListing read(ResponseReader reader) {
            return shareListingFieldMapper.map(reader);
          }
        });
        return new ShareListingMutation.Data(shareListing);
      }
    }
  }

  /**
   * Holds the mutation's arguments in two forms: typed fields for the accessors and the
   * marshaller, and valueMap for lookups by variable name.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    private final String buyer_id;

    @NotNull
    private final List<BuyerShareListingsInput> listings;

    @NotNull
    private final Channels channel;

    @NotNull
    private final Input<Integer> currency_id;

    @NotNull
    private final Input<Integer> language_id;

    /**
     * LinkedHashMap keeps insertion order: buyer_id, listings and channel, then whichever optional
     * keys were defined. transient excludes the map from Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String buyer_id, @NotNull List<BuyerShareListingsInput> listings,
        @NotNull Channels channel, @NotNull Input<Integer> currency_id,
        @NotNull Input<Integer> language_id) {
      this.buyer_id = buyer_id;
      // The list is stored as given, not copied. Later changes the caller makes to it therefore
      // appear in both valueMap and the marshalled request.
      this.listings = listings;
      this.channel = channel;
      this.currency_id = currency_id;
      this.language_id = language_id;
      this.valueMap.put("buyer_id", buyer_id);
      this.valueMap.put("listings", listings);
      this.valueMap.put("channel", channel);
      // Only defined inputs become keys. Input.absent() leaves the key out entirely, while
      // Input.fromNullable(null) is defined and maps the key to null.
      if (currency_id.defined) {
        this.valueMap.put("currency_id", currency_id.value);
      }
      if (language_id.defined) {
        this.valueMap.put("language_id", language_id.value);
      }
    }

    @NotNull
    public String buyer_id() {
      return buyer_id;
    }

    @NotNull
    public List<BuyerShareListingsInput> listings() {
      return listings;
    }

    @NotNull
    public Channels channel() {
      return channel;
    }

    @NotNull
    public Input<Integer> currency_id() {
      return currency_id;
    }

    @NotNull
    public Input<Integer> language_id() {
      return language_id;
    }

    @Override
    @NotNull
    public Map<String, Object> valueMap() {
      // A read-only view over the live map.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    @NotNull
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom scalar, so any adapter registered for ID applies.
          writer.writeCustom("buyer_id", CustomType.ID, buyer_id);
          writer.writeList("listings", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              // Items are written in list order, and a null item becomes a JSON null in the array.
              // Each BuyerShareListingsInput writes its own fields through its marshaller.
              for (final BuyerShareListingsInput $item : listings) {
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
          // The enum's raw value is sent as a plain string.
          writer.writeString("channel", channel.rawValue());
          // Same rule as valueMap: undefined inputs are left out of the JSON, while defined ones
          // are written even when their value is null.
          if (currency_id.defined) {
            writer.writeInt("currency_id", (Integer) currency_id.value);
          }
          if (language_id.defined) {
            writer.writeInt("language_id", (Integer) language_id.value);
          }
        }
      };
    }
  }

  /**
   * Collects the arguments before build(). The two optional ids start absent, so they are left out
   * of the request unless set.
   */
  public static final class Builder {
    @Nullable
    private String buyer_id;

    @Nullable
    private List<BuyerShareListingsInput> listings;

    @Nullable
    private Channels channel;

    @NotNull
    private Input<Integer> currency_id = Input.<Integer>absent();

    @NotNull
    private Input<Integer> language_id = Input.<Integer>absent();

    Builder() {
    }

    @NotNull
    public Builder buyer_id(@NotNull String buyer_id) {
      this.buyer_id = buyer_id;
      return this;
    }

    @NotNull
    public Builder listings(@NotNull List<BuyerShareListingsInput> listings) {
      this.listings = listings;
      return this;
    }

    @NotNull
    public Builder channel(@NotNull Channels channel) {
      this.channel = channel;
      return this;
    }

    /**
     * fromNullable marks the input as defined, so calling this with null sends an explicit null.
     * Never calling it leaves the field out of the request.
     */
    @NotNull
    public Builder currency_id(@Nullable Integer currency_id) {
      this.currency_id = Input.<Integer>fromNullable(currency_id);
      return this;
    }

    @NotNull
    public Builder language_id(@Nullable Integer language_id) {
      this.language_id = Input.<Integer>fromNullable(language_id);
      return this;
    }

    /**
     * For callers that already hold an Input, for example Input.absent() to undo an earlier
     * currency_id call. A null Input is rejected at once.
     */
    @NotNull
    public Builder currency_idInput(@NotNull Input<Integer> currency_id) {
      this.currency_id = Utils.checkNotNull(currency_id, "currency_id == null");
      return this;
    }

    /**
     * Same as currency_idInput, for language_id.
     */
    @NotNull
    public Builder language_idInput(@NotNull Input<Integer> language_id) {
      this.language_id = Utils.checkNotNull(language_id, "language_id == null");
      return this;
    }

    @NotNull
    public ShareListingMutation build() {
      // Only the three required fields are checked here. The constructor repeats these checks and
      // also covers the two Input fields, which their absent() defaults keep non-null.
      Utils.checkNotNull(buyer_id, "buyer_id == null");
      Utils.checkNotNull(listings, "listings == null");
      Utils.checkNotNull(channel, "channel == null");
      return new ShareListingMutation(buyer_id, listings, channel, currency_id, language_id);
    }
  }
}
