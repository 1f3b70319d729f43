/*
 * Defines a GraphQL mutation that sends a buyer's contact details, a list of listings, a channel
 * and optional currency and language ids, and reads back a single result object described by the
 * fragmentSendListing fragment. Callers build the request through the nested Builder, which wraps
 * each optional value in an Input and passes everything to the constructor, which stores it in a
 * Variables instance. Variables then exposes the defined values both as a map and as a marshaller
 * that writes them into the request body. On the way back, parse hands the response to
 * Data.Mapper, which uses ShareListingWithBuyerAndDemand.Mapper and Fragments.Mapper to rebuild
 * the nested value objects, and each of those objects can marshal itself back out in the same
 * shape.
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

import type.BuyerShareListingsInput;
import type.Channels;

/**
 * Implements Apollo's Mutation with Data as both the raw and wrapped result type, so wrapData can
 * hand back its argument unchanged.
 */
public final class ShareListingWithBuyerAndDemandMutation implements Mutation<ShareListingWithBuyerAndDemandMutation.Data, ShareListingWithBuyerAndDemandMutation.Data, ShareListingWithBuyerAndDemandMutation.Variables> {
  /**
   * Returned unchanged by operationId(); it is an opaque identifier string and nothing in this
   * class reads or checks its contents.
   */
  public static final String OPERATION_ID = "ebaa91a6313daee78ae55ba4f9935a82bbbcca0e685707a5200160cf705ba86c";

  /**
   * The mutation text and the fragment it spreads are joined into one document; minify removes
   * formatting whitespace once, when the class loads, so every call to queryDocument returns the
   * same compact string.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation shareListingWithBuyerAndDemand($first_name:String, $last_name:String, $country_code:String, $cell_phone:String, $email:String, $listings:[BuyerShareListingsInput!]!, $channel:Channels!, $currency_id:Int, $language_id:Int) {\n"
        + "  shareListingWithBuyerAndDemand(input: {first_name: $first_name, last_name: $last_name, country_code: $country_code, cell_phone: $cell_phone, email: $email, listings: $listings, channel: $channel, currency_id: $currency_id, language_id: $language_id}) {\n"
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
        + "}"
  );

  /**
   * A single shared instance is enough because the name never varies between mutation objects.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "shareListingWithBuyerAndDemand";
    }
  };

  /**
   * Fixed at construction and never replaced, so a mutation object always sends the same
   * variables.
   */
  private final ShareListingWithBuyerAndDemandMutation.Variables variables;

  /**
   * Every argument must be non-null, including the Input wrappers; an optional value that is not
   * being sent is passed as Input.absent(), not as null.
   */
  public ShareListingWithBuyerAndDemandMutation(Input<String> first_name,
      Input<String> last_name, Input<String> country_code,
      Input<String> cell_phone, Input<String> email,
      List<BuyerShareListingsInput> listings, Channels channel,
      Input<Integer> currency_id, Input<Integer> language_id) {
    // These checks throw at once when a wrapper is null, which is far easier to trace than a
    // NullPointerException later, when Variables reads the wrapper's defined flag.
    Utils.checkNotNull(first_name, "first_name == null");
    Utils.checkNotNull(last_name, "last_name == null");
    Utils.checkNotNull(country_code, "country_code == null");
    Utils.checkNotNull(cell_phone, "cell_phone == null");
    Utils.checkNotNull(email, "email == null");
    Utils.checkNotNull(listings, "listings == null");
    Utils.checkNotNull(channel, "channel == null");
    Utils.checkNotNull(currency_id, "currency_id == null");
    Utils.checkNotNull(language_id, "language_id == null");
    // Variables builds its value map in its own constructor, so all argument checking has to be
    // finished before this call.
    variables = new ShareListingWithBuyerAndDemandMutation.Variables(first_name, last_name, country_code, cell_phone, email, listings, channel, currency_id, language_id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Raw and wrapped data share one type here, so there is nothing to convert and the same instance
   * comes back.
   */
  @Override
  public ShareListingWithBuyerAndDemandMutation.Data wrapData(ShareListingWithBuyerAndDemandMutation.Data data) {
    return data;
  }

  @Override
  public ShareListingWithBuyerAndDemandMutation.Variables variables() {
    return variables;
  }

  /**
   * A new mapper is created for each call; the mapper keeps only its child mappers, so instances
   * can be made freely.
   */
  @Override
  public ResponseFieldMapper<ShareListingWithBuyerAndDemandMutation.Data> responseFieldMapper() {
    return new ShareListingWithBuyerAndDemandMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * All parsing overloads end up here; the library parser reads the JSON and uses this operation's
   * responseFieldMapper to build Data.
   */
  @Override
  public Response<ShareListingWithBuyerAndDemandMutation.Data> parse(BufferedSource source,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an okio Buffer so they can be read as a BufferedSource and then goes
   * through the main parse path.
   */
  @Override
  public Response<ShareListingWithBuyerAndDemandMutation.Data> parse(ByteString byteString,
      ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses the library's default scalar adapters; call the two-argument form when custom scalars
   * need their own adapters.
   */
  @Override
  public Response<ShareListingWithBuyerAndDemandMutation.Data> parse(BufferedSource source) throws
      IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ShareListingWithBuyerAndDemandMutation.Data> parse(ByteString byteString) throws
      IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The flags passed are autoPersistQuery false and withQueryDocument true, so the full query text
   * travels with the variables in the body.
   */
  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Lets the caller choose whether to ask for an automatically persisted query and whether to
   * include the document text; the other overloads fix these to false and true.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQuery, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQuery, withQueryDocument, scalarTypeAdapters);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects arguments step by step; the five string fields and the two integer fields start
   * absent, while listings and channel start null and must be set before build.
   */
  public static final class Builder {
    /**
     * An absent Input is left out of the request altogether, which is not the same as sending an
     * explicit null.
     */
    private Input<String> first_name = Input.absent();

    private Input<String> last_name = Input.absent();

    private Input<String> country_code = Input.absent();

    private Input<String> cell_phone = Input.absent();

    private Input<String> email = Input.absent();

    /**
     * Stored as given and not copied, so later changes to the caller's list show up in the
     * mutation's variables too.
     */
    private List<BuyerShareListingsInput> listings;

    private Channels channel;

    private Input<Integer> currency_id = Input.absent();

    private Input<Integer> language_id = Input.absent();

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null, so calling this setter
     * with null sends an explicit null for first_name and does not leave it out; the other plain
     * setters work the same way.
     */
    public Builder first_name(String first_name) {
      this.first_name = Input.fromNullable(first_name);
      return this;
    }

    public Builder last_name(String last_name) {
      this.last_name = Input.fromNullable(last_name);
      return this;
    }

    public Builder country_code(String country_code) {
      this.country_code = Input.fromNullable(country_code);
      return this;
    }

    public Builder cell_phone(String cell_phone) {
      this.cell_phone = Input.fromNullable(cell_phone);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    public Builder listings(List<BuyerShareListingsInput> listings) {
      this.listings = listings;
      return this;
    }

    public Builder channel(Channels channel) {
      this.channel = channel;
      return this;
    }

    public Builder currency_id(Integer currency_id) {
      this.currency_id = Input.fromNullable(currency_id);
      return this;
    }

    public Builder language_id(Integer language_id) {
      this.language_id = Input.fromNullable(language_id);
      return this;
    }

    /**
     * The Input-taking setters let a caller pass Input.absent() to undo an earlier setter call; a
     * null wrapper is rejected at once.
     */
    public Builder first_nameInput(Input<String> first_name) {
      this.first_name = Utils.checkNotNull(first_name, "first_name == null");
      return this;
    }

    public Builder last_nameInput(Input<String> last_name) {
      this.last_name = Utils.checkNotNull(last_name, "last_name == null");
      return this;
    }

    public Builder country_codeInput(Input<String> country_code) {
      this.country_code = Utils.checkNotNull(country_code, "country_code == null");
      return this;
    }

    public Builder cell_phoneInput(Input<String> cell_phone) {
      this.cell_phone = Utils.checkNotNull(cell_phone, "cell_phone == null");
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public Builder currency_idInput(Input<Integer> currency_id) {
      this.currency_id = Utils.checkNotNull(currency_id, "currency_id == null");
      return this;
    }

    public Builder language_idInput(Input<Integer> language_id) {
      this.language_id = Utils.checkNotNull(language_id, "language_id == null");
      return this;
    }

    /**
     * Only listings and channel are checked here because they are the two required variables; the
     * Input fields cannot be null since every path that sets them either wraps the value or checks
     * it.
     */
    public ShareListingWithBuyerAndDemandMutation build() {
      Utils.checkNotNull(listings, "listings == null");
      Utils.checkNotNull(channel, "channel == null");
      return new ShareListingWithBuyerAndDemandMutation(first_name, last_name, country_code, cell_phone, email, listings, channel, currency_id, language_id);
    }
  }

  /**
   * Holds the request variables in two forms: typed accessors plus a value map for callers that
   * read the variables, and a marshaller for writing them into the request body.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> first_name;

    private final Input<String> last_name;

    private final Input<String> country_code;

    private final Input<String> cell_phone;

    private final Input<String> email;

    private final List<BuyerShareListingsInput> listings;

    private final Channels channel;

    private final Input<Integer> currency_id;

    private final Input<Integer> language_id;

    /**
     * LinkedHashMap keeps insertion order, so the map lists keys in the order the constructor adds
     * them; transient leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> first_name, Input<String> last_name,
        Input<String> country_code, Input<String> cell_phone,
        Input<String> email, List<BuyerShareListingsInput> listings,
        Channels channel, Input<Integer> currency_id,
        Input<Integer> language_id) {
      this.first_name = first_name;
      this.last_name = last_name;
      this.country_code = country_code;
      this.cell_phone = cell_phone;
      this.email = email;
      this.listings = listings;
      this.channel = channel;
      this.currency_id = currency_id;
      this.language_id = language_id;
      // Only defined inputs get a key, so an absent first_name has no entry at all, while a
      // defined null is stored as a key mapped to null.
      if (first_name.defined) {
        this.valueMap.put("first_name", first_name.value);
      }
      if (last_name.defined) {
        this.valueMap.put("last_name", last_name.value);
      }
      if (country_code.defined) {
        this.valueMap.put("country_code", country_code.value);
      }
      if (cell_phone.defined) {
        this.valueMap.put("cell_phone", cell_phone.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      // listings and channel have no defined flag and always get entries; for example, with only
      // those two set, the map holds exactly two keys, listings and then channel.
      this.valueMap.put("listings", listings);
      this.valueMap.put("channel", channel);
      if (currency_id.defined) {
        this.valueMap.put("currency_id", currency_id.value);
      }
      if (language_id.defined) {
        this.valueMap.put("language_id", language_id.value);
      }
    }

    public Input<String> first_name() {
      return first_name;
    }

    public Input<String> last_name() {
      return last_name;
    }

    public Input<String> country_code() {
      return country_code;
    }

    public Input<String> cell_phone() {
      return cell_phone;
    }

    public Input<String> email() {
      return email;
    }

    public List<BuyerShareListingsInput> listings() {
      return listings;
    }

    public Channels channel() {
      return channel;
    }

    public Input<Integer> currency_id() {
      return currency_id;
    }

    public Input<Integer> language_id() {
      return language_id;
    }

    /**
     * The wrapper is read-only, so callers cannot change the map through it, but it stays a live
     * view of the internal map and is not a copy.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that reads the final fields when it runs; it uses the
     * same defined rules as the value map, so both forms agree on which variables are present.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (first_name.defined) {
            writer.writeString("first_name", first_name.value);
          }
          if (last_name.defined) {
            writer.writeString("last_name", last_name.value);
          }
          if (country_code.defined) {
            writer.writeString("country_code", country_code.value);
          }
          if (cell_phone.defined) {
            writer.writeString("cell_phone", cell_phone.value);
          }
          if (email.defined) {
            writer.writeString("email", email.value);
          }
          // The whole list is written under one key, and each element is written through that
          // element's own marshaller.
          writer.writeList("listings", new InputFieldWriter.ListWriter() {
            @Override
            public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
              for (BuyerShareListingsInput $item : listings) {
                // A null element becomes a null entry in the written list and is not skipped, so
                // the list keeps its length and order.
                listItemWriter.writeObject($item != null ? $item.marshaller() : null);
              }
            }
          });
          // The enum is sent as its raw GraphQL string through rawValue(), not as its Java
          // constant name.
          writer.writeString("channel", channel.rawValue());
          if (currency_id.defined) {
            writer.writeInt("currency_id", currency_id.value);
          }
          if (language_id.defined) {
            writer.writeInt("language_id", language_id.value);
          }
        }
      };
    }
  }

  /**
   * Root of the response: it holds the one object returned by the mutation, which may be null when
   * the response lacks it.
   */
  public static class Data implements Operation.Data {
    /**
     * The field descriptor includes an input argument object in which each key points to the
     * variable of the same name, and its true flag marks the field as optional, which is why the
     * marshaller and equals allow null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("shareListingWithBuyerAndDemand", "shareListingWithBuyerAndDemand", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(9)
          .put("first_name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "first_name")
          .build())
          .put("last_name", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "last_name")
          .build())
          .put("country_code", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "country_code")
          .build())
          .put("cell_phone", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "cell_phone")
          .build())
          .put("email", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "email")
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

    /**
     * May be null, unlike the fields of the nested classes, which their constructors reject when
     * null.
     */
    final ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand shareListingWithBuyerAndDemand;

    /**
     * These caches are volatile so that other threads see a finished value; if two threads race,
     * both compute the same string or hash, so no locking is needed.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * No null check here, because the result object is optional in the response.
     */
    public Data(
        ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand shareListingWithBuyerAndDemand) {
      this.shareListingWithBuyerAndDemand = shareListingWithBuyerAndDemand;
    }

    public ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand shareListingWithBuyerAndDemand(
        ) {
      return this.shareListingWithBuyerAndDemand;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null when there is no result object, keeping the field present in
          // the written output.
          writer.writeObject($responseFields[0], shareListingWithBuyerAndDemand != null ? shareListingWithBuyerAndDemand.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built once and reused; the fields are final, so the cached text cannot go stale.
      if ($toString == null) {
        $toString = "Data{"
          + "shareListingWithBuyerAndDemand=" + shareListingWithBuyerAndDemand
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
        return ((this.shareListingWithBuyerAndDemand == null) ? (that.shareListingWithBuyerAndDemand == null) : this.shareListingWithBuyerAndDemand.equals(that.shareListingWithBuyerAndDemand));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the flag is set, so any thread that sees the flag as true also
      // sees the finished hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        // Worked case: with a null field h is 1 × 1000003 = 1000003, and XOR with 0 leaves
        // 1000003, so every Data with no result hashes to 1000003.
        h *= 1000003;
        h ^= (shareListingWithBuyerAndDemand == null) ? 0 : shareListingWithBuyerAndDemand.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one child mapper and reuses it for each response it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand.Mapper shareListingWithBuyerAndDemandFieldMapper = new ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand.Mapper();

      @Override
      public ShareListingWithBuyerAndDemandMutation.Data map(ResponseReader reader) {
        // readObject calls the inner reader only when the response has an object for this field,
        // and gives null otherwise, which ends up in Data as a null field.
        final ShareListingWithBuyerAndDemand shareListingWithBuyerAndDemand = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ShareListingWithBuyerAndDemand>() {
          @Override
          public ShareListingWithBuyerAndDemand read(ResponseReader reader) {
            return shareListingWithBuyerAndDemandFieldMapper.map(reader);
          }
        });
        return new ShareListingWithBuyerAndDemandMutation.Data(shareListingWithBuyerAndDemand);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Seeds a new builder with the current value so a copy can be changed without touching this
     * immutable instance.
     */
    public Builder toBuilder() {
      return new Builder()
        .shareListingWithBuyerAndDemand(shareListingWithBuyerAndDemand);
    }

    public static final class Builder {
      private ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand shareListingWithBuyerAndDemand;

      Builder() {
      }

      public Builder shareListingWithBuyerAndDemand(ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand shareListingWithBuyerAndDemand) {
        this.shareListingWithBuyerAndDemand = shareListingWithBuyerAndDemand;
        return this;
      }

      /**
       * Edits the nested object in place: it starts from a builder of the existing value, or from
       * an empty one when none is set, lets the mutator change it and rebuilds it.
       */
      public Builder shareListingWithBuyerAndDemand(Mutator<ShareListingWithBuyerAndDemand.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        ShareListingWithBuyerAndDemand.Builder builder;
        // With no current value the fresh builder starts empty, so the mutator must set both
        // __typename and fragments or build will throw.
        if (this.shareListingWithBuyerAndDemand != null) {
          builder = this.shareListingWithBuyerAndDemand.toBuilder();
        } else {
          builder = ShareListingWithBuyerAndDemand.builder();
        }
        mutator.accept(builder);
        this.shareListingWithBuyerAndDemand = builder.build();
        return this;
      }

      public ShareListingWithBuyerAndDemandMutation.Data build() {
        return new ShareListingWithBuyerAndDemandMutation.Data(shareListingWithBuyerAndDemand);
      }
    }
  }

  /**
   * The result object of the mutation: its GraphQL type name plus the fields read through the
   * fragmentSendListing fragment, held in Fragments.
   */
  public static class ShareListingWithBuyerAndDemand {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Required; the constructor rejects null, so equals and hashCode can call methods on it
     * without checks.
     */
    final String __typename;

    final ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand.Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, so every instance has a type name and a fragments holder.
     */
    public ShareListingWithBuyerAndDemand(String __typename,
        ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand.Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand.Fragments fragments(
        ) {
      return this.fragments;
    }

    /**
     * Writes the type name first and then lets the fragment write its own fields into the same
     * writer, so the output stays flat and is not nested under a fragment key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Uses the same writer rather than a child object, which matches the way Mapper reads
          // the fragment from the same reader.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ShareListingWithBuyerAndDemand{"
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
      if (o instanceof ShareListingWithBuyerAndDemand) {
        ShareListingWithBuyerAndDemand that = (ShareListingWithBuyerAndDemand) o;
        // Both fields are known to be non-null from construction, so direct equals calls are
        // enough.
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

    /**
     * Reads the type name and then hands the same reader to the Fragments mapper, so both parts
     * come from one JSON object.
     */
    public static final class Mapper implements ResponseFieldMapper<ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand> {
      final ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand.Fragments.Mapper fragmentsFieldMapper = new ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand.Fragments.Mapper();

      @Override
      public ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand map(
          ResponseReader reader) {
        // A null type name in the response makes the constructor below throw, because the field is
        // required.
        final String __typename = reader.readString($responseFields[0]);
        // The fragment reads fields of the same object that holds __typename; it does not read a
        // separate child object.
        final ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand(__typename, fragments);
      }
    }

    public static Builder builder() {
      return new Builder();
    }

    /**
     * Copies both fields so a mutator can change one and keep the other.
     */
    public Builder toBuilder() {
      return new Builder()
        .__typename(__typename)
        .fragments(fragments);
    }

    public static final class Builder {
      private String __typename;

      private ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand.Fragments fragments;

      Builder() {
      }

      public Builder __typename(String __typename) {
        this.__typename = __typename;
        return this;
      }

      public Builder fragments(
          ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand.Fragments fragments) {
        this.fragments = fragments;
        return this;
      }

      /**
       * Follows the same pattern as Data.Builder: it starts from the existing fragments or an
       * empty builder, applies the mutator and rebuilds.
       */
      public Builder fragments(Mutator<Fragments.Builder> mutator) {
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

      /**
       * Checks here rather than in the setters, so fields can be set in any order and are checked
       * only when the object is finished.
       */
      public ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand build() {
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new ShareListingWithBuyerAndDemandMutation.ShareListingWithBuyerAndDemand(__typename, fragments);
      }
    }

    /**
     * Holds the parsed fragment data; fragmentSendListing is required, so a response whose result
     * object lacks the fragment's data cannot become an instance.
     */
    public static class Fragments {
      final FragmentSendListing fragmentSendListing;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects null so that marshaller, equals and hashCode can use the fragment without checks.
       */
      public Fragments(FragmentSendListing fragmentSendListing) {
        this.fragmentSendListing = Utils.checkNotNull(fragmentSendListing, "fragmentSendListing == null");
      }

      public FragmentSendListing fragmentSendListing() {
        return this.fragmentSendListing;
      }

      /**
       * Writes through writeFragment so the fragment's fields are merged into the enclosing object
       * that is already being written.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The fragment supplies its own marshaller, so this class does not need to know which
            // fields the fragment holds.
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
        // Uses the same multiply-and-XOR scheme as the outer classes, with one step for the single
        // field.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= fragmentSendListing.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Declares the fragment as keyed on __typename, with no conditions, and reuses one
       * FragmentSendListing mapper for each response.
       */
      public static final class Mapper implements ResponseFieldMapper<Fragments> {
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        final FragmentSendListing.Mapper fragmentSendListingFieldMapper = new FragmentSendListing.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The inner reader passes the current reader straight to the fragment's mapper, which
          // reads its fields from the enclosing object; if this returns null, the constructor
          // below throws.
          FragmentSendListing fragmentSendListing = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentSendListing>() {
            @Override
            public FragmentSendListing read(ResponseReader reader) {
              return fragmentSendListingFieldMapper.map(reader);
            }
          });
          return new Fragments(fragmentSendListing);
        }
      }

      public static Builder builder() {
        return new Builder();
      }

      public Builder toBuilder() {
        return new Builder()
          .fragmentSendListing(fragmentSendListing);
      }

      public static final class Builder {
        private FragmentSendListing fragmentSendListing;

        Builder() {
        }

        public Builder fragmentSendListing(FragmentSendListing fragmentSendListing) {
          this.fragmentSendListing = fragmentSendListing;
          return this;
        }

        /**
         * Throws when no fragment was set, keeping the same rule the constructor enforces.
         */
        public Fragments build() {
          Utils.checkNotNull(fragmentSendListing, "fragmentSendListing == null");
          return new Fragments(fragmentSendListing);
        }
      }
    }
  }
}
