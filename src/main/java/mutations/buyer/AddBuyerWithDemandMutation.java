/*
 * Builds the GraphQL mutation that creates a buyer together with a demand, and reads the created
 * buyer back as typed objects. The outer class supplies the query text, identifier and name, and
 * composes and parses requests through the Apollo helpers. Its Variables object holds the seven
 * inputs, filled either by the constructor or by Builder. On the response side, Data.Mapper reads
 * the addBuyerWithDemand field and passes it to AddBuyerWithDemand.Mapper, which reads __typename
 * and then lets Fragments.Mapper read the same object as a FragmentBuyer. Each response type is
 * immutable and caches its toString and hashCode after first use.
 */
package mutations.buyer;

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

import fragment.FragmentBuyer;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

import type.AddBuyerDemandInput;

public final class AddBuyerWithDemandMutation implements Mutation<AddBuyerWithDemandMutation.Data, AddBuyerWithDemandMutation.Data, AddBuyerWithDemandMutation.Variables> {
  /**
   * Returned by operationId(); OperationRequestBodyComposer receives this whole operation, so it
   * can read this identifier when automatic persisted queries are requested.
   */
  public static final String OPERATION_ID = "c03a2e307dd62ea62341570b293cce823f0be602409fb29e149491919d55b9e5";

  /**
   * Holds the mutation plus every fragment it spreads, directly or through other fragments:
   * fragmentBuyer pulls in fragmentUser and fragmentBuyerDemand, and those pull in the rest. The
   * minifier runs once, when the class is loaded. Only $demand is declared non-null
   * (AddBuyerDemandInput!), which matches the constructor and Builder rejecting a null demand; the
   * other six variables are nullable and may be left out.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "mutation addBuyerWithDemand($first_name:String, $last_name:String, $country_code:String, $cell_phone:String, $language_id: Int, $email:String, $demand:AddBuyerDemandInput!) {\n"
        + "  addBuyerWithDemand(input: {first_name: $first_name, last_name: $last_name, country_code: $country_code, cell_phone: $cell_phone, language_id: $language_id, email: $email, demand: $demand}) {\n"
        + "    __typename\n"
        + "    ...fragmentBuyer\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentBuyer on Buyer {\n"
        + "  __typename\n"
        + "  id\n"
        + "  created_at\n"
        + "  deleted_at\n"
        + "  created_at_age_in_days\n"
        + "  first_name\n"
        + "  last_name\n"
        + "  user_id\n"
        + "  language_id\n"
        + "  email\n"
        + "  user {\n"
        + "    __typename\n"
        + "    ...fragmentUser\n"
        + "  }\n"
        + "  cell_phone\n"
        + "  country_code\n"
        + "  demands {\n"
        + "    __typename\n"
        + "    ...fragmentBuyerDemand\n"
        + "  }\n"
        + "  my_shared_listing_count\n"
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
        + "}\n"
        + "fragment fragmentBuyerDemand on BuyerDemand {\n"
        + "  __typename\n"
        + "  id\n"
        + "  price_min\n"
        + "  price_max\n"
        + "  price_currency_symbol\n"
        + "  category\n"
        + "  category_id\n"
        + "  m2_min\n"
        + "  m2_max\n"
        + "  area_symbol\n"
        + "  room_min\n"
        + "  age_max\n"
        + "  tenure\n"
        + "  tenure_id\n"
        + "  type_group_id\n"
        + "  type_group\n"
        + "  locations {\n"
        + "    __typename\n"
        + "    ...fragmentBuyerDemandLocation\n"
        + "  }\n"
        + "  analytics {\n"
        + "    __typename\n"
        + "    ...fragmentBuyerDemandAnalytics\n"
        + "  }\n"
        + "  types {\n"
        + "    __typename\n"
        + "    ...fragmentBuyerDemandType\n"
        + "  }\n"
        + "}\n"
        + "fragment fragmentBuyerDemandLocation on BuyerDemandLocation {\n"
        + "  __typename\n"
        + "  id\n"
        + "  lat\n"
        + "  lng\n"
        + "  radius\n"
        + "}\n"
        + "fragment fragmentBuyerDemandAnalytics on BuyerDemandAnalytic {\n"
        + "  __typename\n"
        + "  id\n"
        + "  buyer_id\n"
        + "  buyer_demand_id\n"
        + "  active_listing_count\n"
        + "  tired_listing_count\n"
        + "  is_active\n"
        + "  created_at\n"
        + "}\n"
        + "fragment fragmentBuyerDemandType on BuyerDemandType {\n"
        + "  __typename\n"
        + "  id\n"
        + "  buyer_demand_id\n"
        + "  type_id\n"
        + "  type\n"
        + "  created_at\n"
        + "  updated_at\n"
        + "}"
  );

  /**
   * Anonymous constant whose name matches the operation name written in QUERY_DOCUMENT; name()
   * returns this one shared instance.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "addBuyerWithDemand";
    }
  };

  /**
   * Built once in the constructor and never replaced; variables() and every request-body
   * composition read this same object.
   */
  private final AddBuyerWithDemandMutation.Variables variables;

  /**
   * Every argument must be a non-null reference. A missing optional value is passed as
   * Input.absent(), not as null, and the wrapped value inside an Input may itself be null.
   */
  public AddBuyerWithDemandMutation(
      Input<String> first_name,
      Input<String> last_name,
      Input<String> country_code,
      Input<String> cell_phone,
      Input<Integer> language_id,
      Input<String> email,
      AddBuyerDemandInput demand
  ) {
    // Each check throws a NullPointerException carrying the given message, so a caller that passes
    // null learns which argument it was before any Variables object exists.
    Utils.checkNotNull(first_name, "first_name == null");
    Utils.checkNotNull(last_name, "last_name == null");
    Utils.checkNotNull(country_code, "country_code == null");
    Utils.checkNotNull(cell_phone, "cell_phone == null");
    Utils.checkNotNull(language_id, "language_id == null");
    Utils.checkNotNull(email, "email == null");
    // demand is a plain object rather than an Input, so it has no absent state and is always sent.
    Utils.checkNotNull(demand, "demand == null");
    variables = new AddBuyerWithDemandMutation.Variables(first_name, last_name, country_code, cell_phone, language_id, email, demand);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public AddBuyerWithDemandMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<AddBuyerWithDemandMutation.Data> responseFieldMapper() {
    // A new mapper is created on every call, and each mapper builds its own nested mappers down to
    // FragmentBuyer.Mapper.
    return new AddBuyerWithDemandMutation.Data.Mapper();
  }

  /**
   * Offers the same construction as the constructor, but each optional field starts as
   * Input.absent(), so callers set only what they need.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<AddBuyerWithDemandMutation.Data> parse(final BufferedSource source,
      final ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The library parser reads the JSON response and uses this operation's field mapper to build
    // Data, together with any errors it reports.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<AddBuyerWithDemandMutation.Data> parse(
      final ByteString byteString, final ScalarTypeAdapters scalarTypeAdapters)
      throws IOException {
    // Wraps the bytes in an okio Buffer so this overload reuses the stream-based parse instead of
    // parsing twice.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<AddBuyerWithDemandMutation.Data> parse(final BufferedSource source)
      throws IOException {
    // Uses the default scalar adapters, so no custom scalar mapping is applied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<AddBuyerWithDemandMutation.Data> parse(final ByteString byteString)
      throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final ScalarTypeAdapters scalarTypeAdapters) {
    // false turns off automatic persisted queries and true includes the query text, so this body
    // carries the full document together with the variables.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Same choices as the overload above, but with the default scalar adapters.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(final boolean autoPersistQueries,
      final boolean withQueryDocument, final ScalarTypeAdapters scalarTypeAdapters) {
    // Lets the caller choose both flags; for example, passing (true, false, adapters) asks the
    // composer for a body without the query text.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public AddBuyerWithDemandMutation.Data wrapData(AddBuyerWithDemandMutation.Data data) {
    // Returns its argument unchanged because this operation uses Data as both its raw and its
    // wrapped type.
    return data;
  }

  /**
   * Keeps each input twice: as the typed Input fields read by the marshaller, and as valueMap
   * entries. Both views apply the same rule, so an absent input appears in neither.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so the map lists variables in declaration order with
     * demand last. transient leaves it out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final Input<String> first_name;

    private final Input<String> last_name;

    private final Input<String> country_code;

    private final Input<String> cell_phone;

    private final Input<Integer> language_id;

    private final Input<String> email;

    private final AddBuyerDemandInput demand;

    Variables(Input<String> first_name, Input<String> last_name,
        Input<String> country_code, Input<String> cell_phone,
        Input<Integer> language_id, Input<String> email,
        AddBuyerDemandInput demand) {
      this.first_name = first_name;
      this.last_name = last_name;
      this.country_code = country_code;
      this.cell_phone = cell_phone;
      this.language_id = language_id;
      this.email = email;
      this.demand = demand;
      // Only defined inputs get a key. For example, Builder.email(null) yields the key email
      // mapped to null, while never calling email leaves the key out.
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
      if (language_id.defined) {
        this.valueMap.put("language_id", language_id.value);
      }
      if (email.defined) {
        this.valueMap.put("email", email.value);
      }
      // Added with no defined check; the constructor has already rejected a null demand.
      this.valueMap.put("demand", demand);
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

    public Input<Integer> language_id() {
      return language_id;
    }

    public Input<String> email() {
      return email;
    }

    public AddBuyerDemandInput demand() {
      return demand;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view; the map behind it is filled only in the constructor, so the view
      // does not change afterwards.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same inputs in the same order as valueMap, through typed writer calls, with
      // language_id going through writeInt because it is an Integer.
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
          if (language_id.defined) {
            writer.writeInt("language_id", language_id.value);
          }
          if (email.defined) {
            writer.writeString("email", email.value);
          }
          // Delegates to the demand's own marshaller, which writes it as a nested input object.
          writer.writeObject("demand", demand.marshaller());
        }
      };
    }
  }

  /**
   * Holds mutable state until build(). The plain setters wrap a raw value, and the *Input setters
   * take a ready-made Input, so a caller can pass Input.absent() to clear a field that was set
   * earlier.
   */
  public static final class Builder {
    private Input<String> first_name = Input.absent();

    private Input<String> last_name = Input.absent();

    private Input<String> country_code = Input.absent();

    private Input<String> cell_phone = Input.absent();

    private Input<Integer> language_id = Input.absent();

    private Input<String> email = Input.absent();

    /**
     * Has no default, unlike the other fields, so build() fails unless demand(...) was called with
     * a non-null value.
     */
    private AddBuyerDemandInput demand;

    Builder() {
    }

    public Builder first_name(String first_name) {
      // fromNullable marks the input as defined even when the value is null, so this call sends
      // first_name explicitly, possibly as null, instead of leaving it out.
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

    public Builder language_id(Integer language_id) {
      this.language_id = Input.fromNullable(language_id);
      return this;
    }

    public Builder email(String email) {
      this.email = Input.fromNullable(email);
      return this;
    }

    /**
     * Null is accepted here and rejected only in build().
     */
    public Builder demand(AddBuyerDemandInput demand) {
      this.demand = demand;
      return this;
    }

    public Builder first_nameInput(Input<String> first_name) {
      // Rejects a null Input but accepts Input.absent(); the other *Input setters below follow the
      // same rule.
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

    public Builder language_idInput(Input<Integer> language_id) {
      this.language_id = Utils.checkNotNull(language_id, "language_id == null");
      return this;
    }

    public Builder emailInput(Input<String> email) {
      this.email = Utils.checkNotNull(email, "email == null");
      return this;
    }

    public AddBuyerWithDemandMutation build() {
      // The six optional fields cannot be null at this point, because they start as Input.absent()
      // and the *Input setters reject null. Only demand needs checking.
      Utils.checkNotNull(demand, "demand == null");
      return new AddBuyerWithDemandMutation(first_name, last_name, country_code, cell_phone, language_id, email, demand);
    }
  }

  /**
   * Root of the response. It holds a single field, which may be null when the server returns no
   * object for it.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the one selected field. The argument map mirrors the document: an input object
     * whose seven entries each refer to a variable by name (kind Variable). The true flag marks
     * the field as optional, which matches Data accepting null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("addBuyerWithDemand", "addBuyerWithDemand", new UnmodifiableMapBuilder<String, Object>(1)
      .put("input", new UnmodifiableMapBuilder<String, Object>(7)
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
        .put("language_id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "language_id")
        .build())
        .put("email", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "email")
        .build())
        .put("demand", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "demand")
        .build())
      .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null; toString, equals, hashCode and the marshaller each handle that case.
     */
    final AddBuyerWithDemand addBuyerWithDemand;

    /**
     * Filled the first time toString runs. If two threads race, both compute the same string, so
     * either write is correct.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Written after $hashCode. Because both are volatile, a thread that sees true also sees the
     * stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(AddBuyerWithDemand addBuyerWithDemand) {
      this.addBuyerWithDemand = addBuyerWithDemand;
    }

    public AddBuyerWithDemand addBuyerWithDemand() {
      return this.addBuyerWithDemand;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for the field when there is no object, instead of calling a marshaller.
          writer.writeObject($responseFields[0], addBuyerWithDemand != null ? addBuyerWithDemand.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "addBuyerWithDemand=" + addBuyerWithDemand
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AddBuyerWithDemandMutation.Data) {
        AddBuyerWithDemandMutation.Data that = (AddBuyerWithDemandMutation.Data) o;
        // Null-safe comparison: two Data objects that both have a null field are equal.
        return ((this.addBuyerWithDemand == null) ? (that.addBuyerWithDemand == null) : this.addBuyerWithDemand.equals(that.addBuyerWithDemand));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, with a null field h is 1 * 1000003 ^ 0 = 1000003. Otherwise the field's
        // hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (addBuyerWithDemand == null) ? 0 : addBuyerWithDemand.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies the current field into a fresh builder so a caller can derive a changed Data
      // without altering this one.
      return new Builder().addBuyerWithDemand(this.addBuyerWithDemand);
    }

    public static Builder builder() {
      return new Builder();
    }

    public static final class Builder {
      private AddBuyerWithDemand addBuyerWithDemand;

      Builder() {
      }

      public Builder addBuyerWithDemand(AddBuyerWithDemand addBuyerWithDemand) {
        this.addBuyerWithDemand = addBuyerWithDemand;
        return this;
      }

      /**
       * Edits a copy of the existing object, or a fresh builder when there is none, then rebuilds
       * it. The nested build() throws if __typename or fragments is still missing.
       */
      public Builder addBuyerWithDemand(Mutator<AddBuyerWithDemand.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        AddBuyerWithDemand.Builder builder = addBuyerWithDemand != null ? this.addBuyerWithDemand.toBuilder() : AddBuyerWithDemand.builder();
        mutator.accept(builder);
        this.addBuyerWithDemand = builder.build();
        return this;
      }

      public AddBuyerWithDemandMutation.Data build() {
        return new AddBuyerWithDemandMutation.Data(addBuyerWithDemand);
      }
    }

    /**
     * Turns a response reader into Data and reuses one nested mapper for each read.
     */
    public static final class Mapper implements ResponseFieldMapper<AddBuyerWithDemandMutation.Data> {
      final AddBuyerWithDemand.Mapper addBuyerWithDemandFieldMapper = new AddBuyerWithDemand.Mapper();

      @Override
      public AddBuyerWithDemandMutation.Data map(ResponseReader reader) {
        // The object reader is asked to map the nested object, and the result, possibly null,
        // becomes the Data field.
        final AddBuyerWithDemand addBuyerWithDemand = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<AddBuyerWithDemand>() {
          @Override
          public AddBuyerWithDemand read(ResponseReader reader) {
            return addBuyerWithDemandFieldMapper.map(reader);
          }
        });
        return new AddBuyerWithDemandMutation.Data(addBuyerWithDemand);
      }
    }
  }

  /**
   * The object returned by the mutation: its __typename plus the buyer fields read through the
   * fragment spread.
   */
  public static class AddBuyerWithDemand {
    /**
     * Index 0 is the one written by the marshaller and read by the Mapper.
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

    public AddBuyerWithDemand(String __typename, Fragments fragments) {
      // Both parts are required, so equals and hashCode below can use them without null checks.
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
          // The fragment writes into the same writer, so its fields sit alongside __typename in
          // one object, as the spread in the document places them.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "AddBuyerWithDemand{"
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
      if (o instanceof AddBuyerWithDemandMutation.AddBuyerWithDemand) {
        AddBuyerWithDemandMutation.AddBuyerWithDemand that = (AddBuyerWithDemandMutation.AddBuyerWithDemand) o;
        // Both fields must match. No null handling is needed because the constructor rejects
        // nulls.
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
        // Folds __typename in first and then fragments, each step multiplying by 1000003 before
        // the XOR, so the order of fields changes the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public Builder toBuilder() {
      // Copies both parts so an edit through the builder leaves this instance unchanged.
      return new Builder().__typename(this.__typename)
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

      public Builder fragments(Mutator<Fragments.Builder> mutator) {
        Utils.checkNotNull(mutator, "mutator == null");
        // Starts from a copy of the current fragments when there are any, so a mutator that
        // changes nothing still produces equal fragments.
        Fragments.Builder builder = fragments != null ? this.fragments.toBuilder() : Fragments.builder();
        mutator.accept(builder);
        this.fragments = builder.build();
        return this;
      }

      public AddBuyerWithDemandMutation.AddBuyerWithDemand build() {
        // Checked here so that a missing part fails with its own message before the constructor
        // runs.
        Utils.checkNotNull(__typename, "__typename == null");
        Utils.checkNotNull(fragments, "fragments == null");
        return new AddBuyerWithDemandMutation.AddBuyerWithDemand(__typename, fragments);
      }
    }

    public static final class Mapper implements ResponseFieldMapper<AddBuyerWithDemandMutation.AddBuyerWithDemand> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AddBuyerWithDemandMutation.AddBuyerWithDemand map(ResponseReader reader) {
        // __typename is read first, and then the fragments mapper reads the buyer fields from the
        // same reader, because the spread keeps those fields in the same object.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = fragmentsFieldMapper.map(reader);
        return new AddBuyerWithDemandMutation.AddBuyerWithDemand(__typename, fragments);
      }
    }

    /**
     * Holds the result of the fragmentBuyer spread. It is required, so a response without buyer
     * data fails construction.
     */
    public static class Fragments {
      final FragmentBuyer fragmentBuyer;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(FragmentBuyer fragmentBuyer) {
        this.fragmentBuyer = Utils.checkNotNull(fragmentBuyer, "fragmentBuyer == null");
      }

      public FragmentBuyer fragmentBuyer() {
        return this.fragmentBuyer;
      }

      /**
       * Creates a marshaller for this object
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment lets the buyer's marshaller write its fields into the current object
            // rather than into a nested field.
            writer.writeFragment(fragmentBuyer.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "fragmentBuyer=" + fragmentBuyer
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof AddBuyerWithDemandMutation.AddBuyerWithDemand.Fragments) {
          AddBuyerWithDemandMutation.AddBuyerWithDemand.Fragments that = (AddBuyerWithDemandMutation.AddBuyerWithDemand.Fragments) o;
          return this.fragmentBuyer.equals(that.fragmentBuyer);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // A single field, so the hash is 1000003 XORed with the buyer's hash.
          h ^= fragmentBuyer.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public Builder toBuilder() {
        // Carries the buyer over so a changed copy can be built without touching this instance.
        return new Builder().fragmentBuyer(this.fragmentBuyer);
      }

      public static Builder builder() {
        return new Builder();
      }

      public static final class Builder {
        private FragmentBuyer fragmentBuyer;

        Builder() {
        }

        public Builder fragmentBuyer(FragmentBuyer fragmentBuyer) {
          this.fragmentBuyer = fragmentBuyer;
          return this;
        }

        public AddBuyerWithDemandMutation.AddBuyerWithDemand.Fragments build() {
          // Fails with its own message if no buyer was set, before the constructor repeats the
          // check.
          Utils.checkNotNull(fragmentBuyer, "fragmentBuyer == null");
          return new AddBuyerWithDemandMutation.AddBuyerWithDemand.Fragments(fragmentBuyer);
        }
      }

      public static final class Mapper implements ResponseFieldMapper<AddBuyerWithDemandMutation.AddBuyerWithDemand.Fragments> {
        /**
         * The fragment entry is keyed on __typename, and its condition list is empty, so no type
         * condition restricts when the buyer fragment is read.
         */
        static final ResponseField[] $responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * Created once per Fragments.Mapper and reused for every buyer it reads.
         */
        final FragmentBuyer.Mapper fragmentBuyerFieldMapper = new FragmentBuyer.Mapper();

        @Override
        public AddBuyerWithDemandMutation.AddBuyerWithDemand.Fragments map(ResponseReader reader) {
          // Hands the current object to FragmentBuyer.Mapper. If the result is null, the Fragments
          // constructor rejects it with a NullPointerException.
          final FragmentBuyer fragmentBuyer = reader.readFragment($responseFields[0], new ResponseReader.ObjectReader<FragmentBuyer>() {
            @Override
            public FragmentBuyer read(ResponseReader reader) {
              return fragmentBuyerFieldMapper.map(reader);
            }
          });
          return new AddBuyerWithDemandMutation.AddBuyerWithDemand.Fragments(fragmentBuyer);
        }
      }
    }
  }
}
