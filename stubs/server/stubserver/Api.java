// Stands in for the app server's GraphQL resolvers: runs the app's operations against schema.graphqls over the Store.
package stubserver;

import static stubserver.Store.d;
import static stubserver.Store.days;
import static stubserver.Store.dist;
import static stubserver.Store.eq;
import static stubserver.Store.l;
import static stubserver.Store.now;

import graphql.ExecutionInput;
import graphql.GraphQL;
import graphql.GraphqlErrorBuilder;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.DoubleSummaryStatistics;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Answers each GraphQL request with graphql-java over the schema file, keeping rows in the Store.
 * exec builds a fresh Ctx per request with the signed-in user, token and base URL, and every field
 * is then resolved by fetch. fetch refuses Query and Mutation fields outside PUBLIC when no user
 * is set and hands on to val. val runs the resolver registered under "Type.field" in res, else
 * reads the row's own key; a Valuation field missing from its row is computed instead. Unions pick
 * their object type from each row's "__t" key, and queries(), mutations() and fields() fill res in
 * the constructor before any exec.
 */
@SuppressWarnings("unchecked")
class Api {
    static final Set<String> PUBLIC = Set.of("login", "refreshToken", "forgotPasswordOTP", "apply", "calling_codes");
    static final Map<String, String> OWNER = Map.of("UserCall", "caller_id", "Notification", "recipient_id");
    static final Map<String, String> ROUTES = Map.of("BUYER_PAGE", "BuyerPage", "LISTING_PAGE", "ListingPage", "EXPERTAREA_TRACKING_PAGE", "ExpertAreaTrackingPage",
            "EXPERTAREA_NEW_LISTINGS", "ExpertAreaNewListings", "EXPERTAREA_EXPIRED_LISTINGS", "ExpertAreaExpiredListings");
    static final String LISTING = "App\\Listing", BUYER = "App\\Buyer", VALUATION = "App\\Valuation", AREA = "m²";
    static final String EXP = "scopeWithInExpertiseArea scopeExcludeNotInterested scopeIsOriginal";
    static final Coercing<Object, Object> ANY = new Coercing<>() {
        public Object serialize(Object o) { return o; }
        public Object parseValue(Object o) { return o; }
        public Object parseLiteral(Object o) { return lit(o); }
    };

    interface R extends BiFunction<Map<String, Object>, DataFetchingEnvironment, Object> {}

    static class Ctx {
        Map<String, Object> user;
        String token, base;
        final Map<Object, Map<String, Object>> cache = new IdentityHashMap<>();
    }

    final StubServer srv;
    final Store db;
    final GraphQL gql;
    final Map<String, R> res = new HashMap<>();

    Api(StubServer srv, Store db, Path schema) throws IOException {
        this.srv = srv;
        this.db = db;
        RuntimeWiring.Builder w = RuntimeWiring.newRuntimeWiring().wiringFactory(new WiringFactory() {
            public boolean providesTypeResolver(UnionWiringEnvironment env) { return true; }
            public TypeResolver getTypeResolver(UnionWiringEnvironment env) { return t -> t.getSchema().getObjectType((String) ((Map<String, Object>) t.getObject()).get("__t")); }
            public DataFetcher<?> getDefaultDataFetcher(FieldWiringEnvironment env) { return Api.this::fetch; }
        });
        // The four custom scalars check nothing: variable values pass through as sent, and inline
        // literals become plain Java values through lit (whole numbers as long, decimals as
        // double, enums as their names).
        for (String s : new String[]{"DateTime", "Mixed", "Coordinates", "Upload"}) w.scalar(GraphQLScalarType.newScalar().name(s).coercing(ANY).build());
        gql = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(Files.readString(schema)), w.build()))
                .defaultDataFetcherExceptionHandler(p -> {
                    // fail() makes IllegalStateException for errors meant for the app, so only
                    // other exceptions print a stack trace; either way the client gets just the
                    // message, path and location.
                    if (!(p.getException() instanceof IllegalStateException)) p.getException().printStackTrace();
                    return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult().error(GraphqlErrorBuilder.newError()
                            .message(String.valueOf(p.getException().getMessage())).path(p.getPath()).location(p.getSourceLocation()).build()).build());
                }).build();
        queries();
        mutations();
        fields();
    }

    Map<String, Object> exec(Map<String, Object> req, Map<String, Object> user, String token, String base) {
        Ctx c = new Ctx();
        c.user = user;
        c.token = token;
        c.base = base;
        Map<String, Object> vars = (Map<String, Object>) req.get("variables");
        return gql.execute(ExecutionInput.newExecutionInput().query((String) req.get("query")).operationName((String) req.get("operationName"))
                .variables(vars == null ? Map.of() : vars).graphQLContext(Map.of("ctx", c)).build()).toSpecification();
    }

    Object fetch(DataFetchingEnvironment e) {
        String t = ((GraphQLObjectType) e.getParentType()).getName(), f = e.getField().getName();
        if ((t.equals("Query") || t.equals("Mutation")) && !PUBLIC.contains(f) && me(e) == null) throw fail("Unauthenticated.");
        return val(t, e.getSource(), f, e);
    }

    /** A field's value: its resolver if it has one, else the stored value, else (Valuation) the computed figures. */
    Object val(String t, Object src, String f, DataFetchingEnvironment e) {
        R r = res.get(t + "." + f);
        if (r != null) return r.apply((Map<String, Object>) src, e);
        Map<String, Object> row = (Map<String, Object>) src;
        if (row.containsKey(f) || !t.equals("Valuation")) return row.get(f);
        // The cache is keyed by the row object itself, so within one request a Valuation's figures
        // are computed once however many of its unset fields are asked for; each exec has a new
        // Ctx, so edits to the row show on the next request.
        return ctx(e).cache.computeIfAbsent(row, x -> valuation(row)).get(f);
    }

    static Object lit(Object v) {
        if (v instanceof StringValue) return ((StringValue) v).getValue();
        if (v instanceof IntValue) return ((IntValue) v).getValue().longValue();
        if (v instanceof FloatValue) return ((FloatValue) v).getValue().doubleValue();
        if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
        if (v instanceof EnumValue) return ((EnumValue) v).getName();
        if (v instanceof ArrayValue) return ((ArrayValue) v).getValues().stream().map(Api::lit).collect(Collectors.toList());
        if (v instanceof ObjectValue) {
            Map<String, Object> m = new LinkedHashMap<>();
            ((ObjectValue) v).getObjectFields().forEach(f -> m.put(f.getName(), lit(f.getValue())));
            return m;
        }
        return null;
    }

    static RuntimeException fail(String message) { return new IllegalStateException(message); }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> pick(Map<String, Object> from, String keys) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (String k : keys.split(" ")) m.put(k, from.get(k));
        return m;
    }

    static List<Map<String, Object>> list(Object o) { return o == null ? List.of() : (List<Map<String, Object>>) o; }

    static Ctx ctx(DataFetchingEnvironment e) { return e.getGraphQlContext().get("ctx"); }

    static Map<String, Object> me(DataFetchingEnvironment e) { return ctx(e).user; }

    static Object meId(DataFetchingEnvironment e) { return me(e).get("id"); }

    static <T> T a(DataFetchingEnvironment e, String name) { return e.getArgument(name); }

    static Map<String, Object> in(DataFetchingEnvironment e) { return e.getArgument("input"); }

    void q(String f, R r) { res.put("Query." + f, r); }

    void m(String f, R r) { res.put("Mutation." + f, r); }

    void on(String typeField, R r) { res.put(typeField, r); }

    Stream<Map<String, Object>> mine(String t, DataFetchingEnvironment e) { return db.all(t).filter(r -> eq(r.get(OWNER.getOrDefault(t, "user_id")), meId(e))); }

    Map<String, Object> own(String t, Object id, DataFetchingEnvironment e) { return mine(t, e).filter(r -> eq(r.get("id"), id)).findFirst().orElseThrow(() -> fail("Not found.")); }

    Map<String, Object> del(String t, Object id, DataFetchingEnvironment e) {
        Map<String, Object> r = own(t, id, e);
        db.rows(t).remove(r);
        return r;
    }

    Map<String, Object> page(Stream<Map<String, Object>> rows, DataFetchingEnvironment e) {
        return Store.page(rows, e.getArguments(), (r, f) -> val((String) r.get("__t"), r, f, e));
    }

    Stream<Map<String, Object>> refs(String t, Object ids) { return ids == null ? Stream.empty() : ((List<Object>) ids).stream().map(id -> db.find(t, id)).filter(Objects::nonNull); }

    Object office(DataFetchingEnvironment e) { return refs("Office", me(e).get("office_ids")).map(o -> o.get("id")).findFirst().orElse(null); }

    Map<String, Object> settings(Object userId) { return db.all("UserSetting").filter(s -> eq(s.get("user_id"), userId)).findFirst().orElse(null); }

    Object dict(Object id) { Map<String, Object> r = db.find("Dictionary", id); return r == null ? null : r.get("value"); }

    Map<String, Object> currency(Object id) { return db.find("Currency", id == null ? 50145 : id); }

    Map<String, Object> type(Map<String, Object> x) { return Objects.requireNonNullElse(db.find("ListingType", x.get("type_id")), Map.of()); }

    Map<String, Object> morph(Object type, Object id) { return db.find(BUYER.equals(type) ? "Buyer" : "Listing", id); }

    Map<String, Object> userByPhone(Object phone) {
        String p = digits(phone);
        return db.all("User").filter(u -> p.equals(digits(u.get("cell_phone"))) || p.equals(digits("" + u.get("country_code") + u.get("national_cell_phone")))).findFirst().orElse(null);
    }

    static String digits(Object s) { return String.valueOf(s).replaceAll("[^0-9]", ""); }

    // ---------------------------------------------------------------- queries
    void queries() {
        q("me", (r, e) -> me(e));
        q("buyer", (r, e) -> db.find("Buyer", a(e, "id")));
        q("buyers", (r, e) -> {
            Map<String, Object> has = a(e, "demands");
            return page(mine("Buyer", e).filter(b -> has == null || demands(b).anyMatch(d -> Store.match(has, d, (x, f) -> x.get(f)))), e);
        });
        q("buyer_demands", (r, e) -> page(db.all("BuyerDemand").filter(d -> scopes(d, e)), e));
        q("buyer_demand_listings", (r, e) -> {
            Map<String, Object> d = db.find("BuyerDemand", a(e, "buyer_demand_id"));
            Object buyer = a(e, "buyer_id");
            return page(d == null ? Stream.empty() : matches(d).filter(x -> db.all("BuyerAction").noneMatch(b -> eq(b.get("buyer_id"), buyer)
                    && eq(b.get("actionable_id"), x.get("id")) && "NOT_INTERESTED".equals(b.get("action")))), e);
        });
        q("buyer_histories", (r, e) -> {
            Map<String, Object> b = buyerOf(e);
            List<Map<String, Object>> h = new ArrayList<>(List.of(map("content", "Buyer added", "created_at", b.get("created_at"))));
            db.all("BuyerShare").filter(x -> eq(x.get("buyer_id"), b.get("id"))).forEach(x -> h.add(map("content", list(x.get("listing_ids")).size() + " listings sent by " + x.get("channel"), "created_at", x.get("created_at"))));
            db.all("BuyerAction").filter(x -> eq(x.get("buyer_id"), b.get("id"))).forEach(x -> h.add(map("content", "Listing " + x.get("actionable_id") + ": " + x.get("action"), "created_at", x.get("created_at"))));
            if (b.get("deleted_at") != null) h.add(map("content", "Buyer archived", "created_at", b.get("deleted_at")));
            h.sort(Comparator.comparing(x -> "" + x.get("created_at"), Comparator.reverseOrder()));
            return h;
        });
        q("buyer_instagram_captions", (r, e) -> {
            Map<String, Object> d = demands(buyerOf(e)).findFirst().orElseThrow(() -> fail("The buyer has no demand."));
            List<Object> words = new ArrayList<>(List.of(dict(d.get("tenure_id")), dict(d.get("category_id"))));
            list(d.get("types")).forEach(t -> words.add(t.get("type")));
            return "Looking for: " + words.stream().map(String::valueOf).collect(Collectors.joining(" "))
                    + (d.get("price_max") == null ? "" : ", up to " + l(d.get("price_max")) + " " + currency(d.get("price_currency_id")).get("value"))
                    + "\n" + words.stream().map(w -> "#" + String.valueOf(w).replace(" ", "")).collect(Collectors.joining(" "));
        });
        q("instagram_post", (r, e) -> mine("InstagramPost", e).filter(x -> x.get("process_url").equals(a(e, "process_url"))).findFirst().orElse(null));
        q("listing", (r, e) -> db.find("Listing", a(e, "id")));
        q("get_listing", (r, e) -> db.all("Listing").filter(x -> a(e, "url").equals(((Map<String, Object>) x.getOrDefault("listingMeta", Map.of())).get("url"))
                || a(e, "url").equals(x.get("source_listing_no"))).filter(x -> eq(x.get("tenure_id"), a(e, "tenure_id")) && Objects.equals(dict(a(e, "source_id")), x.get("source"))).findFirst().map(x -> { x.put("fetched_at", now()); return x; }).orElse(null));
        q("listings", (r, e) -> {
            Map<String, Object> box = a(e, "bbox");
            List<Map<String, Object>> ids = a(e, "ids");
            return page(db.all("Listing").filter(x -> (box == null || inBox(x, box)) && (ids == null || ids.stream().anyMatch(i -> i != null && eq(i.get("listing_id"), x.get("id"))))
                    && scopes(x, e)), e);
        });
        String[][] plain = {{"user_expertise_areas", "UserExpertiseArea"}, {"user_notes", "UserNote"}, {"user_calls", "UserCall"}, {"user_reminders", "UserReminder"},
                {"notifications", "Notification"}, {"valuations", "Valuation"}};
        for (String[] p : plain) q(p[0], (r, e) -> page(mine(p[1], e), e));
        String[][] lists = {{"calling_codes", "CallingCode"}, {"colors", "Color"}, {"currencies", "Currency"}, {"languages", "Language"}, {"timezones", "Timezone"}, {"offices", "Office"}};
        for (String[] p : lists) q(p[0], (r, e) -> page(db.all(p[1]), e));
        q("online_trainings", (r, e) -> {
            boolean past = a(e, "past");
            Comparator<Map<String, Object>> byStart = Comparator.comparing(x -> (String) x.get("start_at"));
            return db.all("OnlineTraining").filter(x -> past == ((String) x.get("start_at")).compareTo(Store.now()) < 0).sorted(past ? byStart.reversed() : byStart).collect(Collectors.toList());
        });
        q("training_documents", (r, e) -> db.all("TrainingDocument").collect(Collectors.toList()));
        q("dictionaries", (r, e) -> page(db.all("Dictionary").filter(x -> a(e, "parent_id") == null || a(e, "parent_id").equals(x.get("group"))), e).get("data"));
        q("listing_types_by_type_group", (r, e) -> db.all("ListingType").filter(x -> eq(x.get("type_group_id"), a(e, "type_group_id")) || eq(x.get("category_id"), a(e, "type_group_id")))
                .collect(Collectors.toList())); // the type picker asks by category
        q("notifications_grouped", (r, e) -> page(mine("Notification", e).collect(Collectors.groupingBy(n -> n.get("route") + "#" + n.get("routable_id"))).values().stream()
                .map(ns -> {
                    Map<String, Object> last = new LinkedHashMap<>(ns.stream().max(Comparator.comparing(n -> "" + n.get("notified_at"))).get());
                    last.put("unread_count", (int) ns.stream().filter(n -> n.get("read_at") == null).count());
                    return last;
                }).sorted(Comparator.comparing(n -> "" + n.get("notified_at"), Comparator.reverseOrder())), e));
        q("page_summary", (r, e) -> {
            String page = a(e, "page");
            return List.of(map("summary", Arrays.stream(summaryKeys(page).split(" ")).map(k -> map("key", k, "value", String.valueOf(summary(k, page, e)))).collect(Collectors.toList())));
        });
        q("valuation", (r, e) -> mine("Valuation", e).filter(v -> eq(v.get("id"), a(e, "id"))).findFirst().orElse(null));
    }

    static boolean inBox(Map<String, Object> x, Map<String, Object> b) {
        return d(x.get("latitude")) >= d(b.get("min_lat")) && d(x.get("latitude")) <= d(b.get("max_lat")) && d(x.get("longitude")) >= d(b.get("min_lng")) && d(x.get("longitude")) <= d(b.get("max_lng"));
    }

    /** Every scope argument set to true must hold for the record; on buyer demands, scopeIsOwner set to false leaves out the user's own. */
    boolean scopes(Map<String, Object> r, DataFetchingEnvironment e) {
        // Arguments not starting with scope are ignored, and a true scope must hold; a false or
        // null one filters nothing, except scopeIsOwner false on a BuyerDemand, which drops
        // demands of the user's own buyers. So scopeIsOwner false keeps every listing but only
        // other users' demands.
        return e.getArguments().entrySet().stream().allMatch(s -> !s.getKey().startsWith("scope") || (Boolean.TRUE.equals(s.getValue()) ? scope(s.getKey(), r, e)
                : !(Boolean.FALSE.equals(s.getValue()) && s.getKey().equals("scopeIsOwner") && "BuyerDemand".equals(r.get("__t"))) || !scope(s.getKey(), r, e)));
    }

    boolean scope(String s, Map<String, Object> r, DataFetchingEnvironment e) {
        boolean demand = "BuyerDemand".equals(r.get("__t"));
        switch (s) {
            case "scopeIsOriginal": return r.get("original_id") == null || "OWNED".equals(ownership(r, e)); // a copy is the copier's own listing
            case "scopeIsOwner": return demand ? eq(buyerUser(r), meId(e)) : "OWNED".equals(ownership(r, e));
            case "scopeFromOffice": {
                Object uid = buyerUser(r);
                Map<String, Object> u = db.find("User", uid);
                return !eq(uid, meId(e)) && u != null && list(u.get("office_ids")).contains(office(e));
            }
            case "scopeWithInExpertiseArea": return mine("UserExpertiseArea", e).anyMatch(x -> demand ? list(r.get("locations")).stream().anyMatch(p -> near(x, p.get("lat"), p.get("lng"))) : inArea(x, r));
            case "scopeIsFollowed": return act(r, "FOLLOW", e) != null;
            case "scopeExcludeFollowed": return act(r, "FOLLOW", e) == null;
            case "scopeIsNotInterested": return act(r, "NOT_INTERESTED", e) != null;
            case "scopeExcludeNotInterested": return act(r, "NOT_INTERESTED", e) == null;
            case "scopeFresh": return days(r.get("created_at")) <= 30;
            case "scopeIsRecentlyPublished": return active(r) && dom(r) <= 7;
            case "scopeIsFresh": return active(r) && dom(r) <= 60;
            case "scopeIsTired": return active(r) && dom(r) > 60;
            case "scopeIsActive": return active(r);
            case "scopeIsExpired": return !active(r);
            case "scopeIsRecentlyExpired": return !active(r) && days(r.get("unpublished_at")) <= 30;
            case "scopeIsFetched": return r.get("fetched_at") != null;
            case "scopeExcludeWithTransaction": return mine("ListingTransaction", e).noneMatch(x -> eq(x.get("listing_id"), r.get("id")));
            default: return mine("ListingTransaction", e).anyMatch(x -> eq(x.get("listing_id"), r.get("id"))); // scopeWith(Owned|Other)ListingTransaction
        }
    }

    Object buyerUser(Map<String, Object> demand) { return db.find("Buyer", demand.get("buyer_id")).get("user_id"); }

    long count(String t, String scopes, DataFetchingEnvironment e) {
        String[] ss = scopes.split(" ");
        // The space-separated scopes must all hold, and a leading - negates one:
        // "scopeWithOtherListingTransaction -scopeIsOwner" counts listings with a transaction
        // recorded by the user that the user does not own. Rows with deleted_at set never count.
        return db.all(t).filter(r -> r.get("deleted_at") == null && Arrays.stream(ss).allMatch(s -> s.startsWith("-") ? !scope(s.substring(1), r, e) : scope(s, r, e))).count();
    }

    static boolean active(Map<String, Object> x) { return x.get("unpublished_at") == null; }

    static long dom(Map<String, Object> x) { return days(x.get("published_at")) - (active(x) ? 0 : days(x.get("unpublished_at"))); }

    static double m2(Map<String, Object> x) { return d(x.get("price")) / d(x.get("gross_area")); }

    static boolean near(Map<String, Object> area, Object lat, Object lng) {
        List<Object> c = (List<Object>) area.get("geom_center");
        return dist(c.get(0), c.get(1), lat, lng) <= d(area.get("radius"));
    }

    static boolean inArea(Map<String, Object> area, Map<String, Object> x) {
        return near(area, x.get("latitude"), x.get("longitude"))
                && (list(area.get("categories")).isEmpty() || list(area.get("categories")).stream().anyMatch(c -> eq(c.get("category_id"), x.get("category_id"))))
                && (list(area.get("contactTypes")).isEmpty() || list(area.get("contactTypes")).stream().anyMatch(c -> eq(c.get("contact_type_id"), x.get("contact_type_id"))));
    }

    /** When the signed-in user took the action on the listing or buyer demand, or null. */
    Object act(Map<String, Object> r, String action, DataFetchingEnvironment e) {
        String type = "BuyerDemand".equals(r.get("__t")) ? "BUYER_DEMAND" : "LISTING";
        return mine("UserAction", e).filter(x -> type.equals(x.get("actionable_type")) && action.equals(x.get("action")) && eq(x.get("actionable_id"), r.get("id")))
                .map(x -> x.get("created_at")).findFirst().orElse(null);
    }

    Object ownership(Map<String, Object> x, DataFetchingEnvironment e) {
        if (eq(x.get("user_id"), meId(e))) return "OWNED";
        if (eq(x.get("office_id"), office(e))) return "OFFICE";
        return eq(x.get("contact_type_id"), 110003) ? "FSBO" : "OTHER";
    }

    Stream<Map<String, Object>> demands(Map<String, Object> b) { return db.all("BuyerDemand").filter(d -> eq(d.get("buyer_id"), b.get("id"))); }

    static boolean within(Object v, Object min, Object max) { return (min == null || d(v) >= d(min)) && (max == null || d(v) <= d(max)); }

    /** Active listings that meet a buyer demand (the app sends 0 for a room or age it leaves unset). */
    Stream<Map<String, Object>> matches(Map<String, Object> d) {
        List<Map<String, Object>> types = list(d.get("types")), locs = list(d.get("locations"));
        return db.all("Listing").filter(x -> active(x) && x.get("original_id") == null && (d.get("tenure_id") == null || eq(d.get("tenure_id"), x.get("tenure_id")))
                && (d.get("category_id") == null || eq(d.get("category_id"), x.get("category_id")))
                && (types.isEmpty() || types.stream().anyMatch(t -> eq(t.get("type_id"), x.get("type_id"))))
                && within(x.get("gross_area"), d.get("m2_min"), d.get("m2_max")) && within(x.get("price"), d.get("price_min"), d.get("price_max"))
                && within(x.get("room_count"), d(d.get("room_min")) > 0 ? d.get("room_min") : null, null) && within(x.get("age"), null, d(d.get("age_max")) > 0 ? d.get("age_max") : null)
                && (locs.isEmpty() || locs.stream().anyMatch(p -> dist(p.get("lat"), p.get("lng"), x.get("latitude"), x.get("longitude")) <= d(p.get("radius")))));
    }

    static String summaryKeys(String page) {
        switch (page) {
            case "WELCOME_SCREEN": return "NEW_MESSAGES_COUNT";
            case "MARKET_TRACKING": return "RECENTLY_PUBLISHED_LISTINGS_COUNT TIRED_LISTINGS_COUNT RECENTLY_EXPIRED_LISTINGS_COUNT MARKET_TRACKING_BUYER_DEMANDS_COUNT MARKET_TRACKING_MESSAGE_COUNT";
            case "RECENTLY_PUBLISHED_LISTINGS_TRACKING": return "RECENTLY_PUBLISHED_LISTINGS_COUNT FOLLOWED_LISTINGS_COUNT NOT_INTERESTED_LISTINGS_COUNT";
            case "TIRED_LISTINGS_TRACKING": return "TIRED_LISTINGS_COUNT FOLLOWED_LISTINGS_COUNT NOT_INTERESTED_LISTINGS_COUNT";
            case "EXPIRED_LISTINGS_TRACKING": return "RECENTLY_EXPIRED_LISTINGS_COUNT FOLLOWED_LISTINGS_COUNT NOT_INTERESTED_LISTINGS_COUNT";
            case "SELLER_TRACKING": return "SELLER_CALLS_COUNT SELLER_NOTES_COUNT SELLER_CALLBACK_REMINDERS_COUNT OWN_TRANSACTIONS_COUNT OTHER_TRANSACTIONS_COUNT FOLLOWED_LISTINGS_COUNT SELLER_TRACKING_MESSAGE_COUNT";
            case "BUYER_TRACKING": case "BUYER_TRACKING_LISTINGS": return "BUYERS_COUNT FOLLOWED_BUYERS_COUNT OFFICE_BUYER_DEMANDS_COUNT BUYERS_CALLS_COUNT BUYERS_NOTES_COUNT BUYER_TRACKING_MESSAGE_COUNT";
            case "MY_PORTFOLIO_TRACKING": return "ACTIVE_LISTINGS_COUNT FRESH_LISTINGS_COUNT TIRED_LISTINGS_COUNT EXPIRED_LISTINGS_COUNT TRANSACTIONS_COUNT";
            case "LISTING_TRANSACTIONS": return "OWN_TRANSACTIONS_COUNT OTHER_TRANSACTIONS_COUNT TRANSACTIONS_COUNT";
            default: return "FRESH_LISTINGS_COUNT TIRED_LISTINGS_COUNT EXPIRED_LISTINGS_COUNT"; // SELLER_TRACKING_LISTINGS, MY_PORTFOLIO_TRACKING_LISTINGS
        }
    }

    /** One summary figure, counted over the listings the page is about (expertise area, followed or own). */
    long summary(String key, String page, DataFetchingEnvironment e) {
        boolean area = !page.startsWith("SELLER") && !page.startsWith("MY_PORTFOLIO");
        String base = area ? EXP + " scopeExcludeFollowed" : page.startsWith("SELLER") ? "scopeIsFollowed scopeIsOriginal" : "scopeIsOwner scopeIsOriginal";
        String about = key.startsWith("SELLER") ? LISTING : BUYER;
        switch (key) {
            case "NEW_MESSAGES_COUNT": return unread("", e);
            case "MARKET_TRACKING_MESSAGE_COUNT": return unread("ExpertArea", e);
            case "SELLER_TRACKING_MESSAGE_COUNT": return unread("ListingPage", e);
            case "BUYER_TRACKING_MESSAGE_COUNT": return unread("BuyerPage", e);
            case "RECENTLY_PUBLISHED_LISTINGS_COUNT": return count("Listing", base + " scopeIsRecentlyPublished", e);
            case "RECENTLY_EXPIRED_LISTINGS_COUNT": return count("Listing", base + " scopeIsRecentlyExpired", e);
            case "FRESH_LISTINGS_COUNT": return count("Listing", base + " scopeIsFresh", e);
            case "TIRED_LISTINGS_COUNT": return count("Listing", base + " scopeIsTired", e);
            case "EXPIRED_LISTINGS_COUNT": return count("Listing", base + " scopeIsExpired", e);
            case "ACTIVE_LISTINGS_COUNT": return count("Listing", base + " scopeIsActive", e);
            case "FOLLOWED_LISTINGS_COUNT": return count("Listing", (area ? "scopeWithInExpertiseArea " : "") + "scopeIsFollowed", e);
            case "NOT_INTERESTED_LISTINGS_COUNT": return count("Listing", "scopeWithInExpertiseArea scopeIsNotInterested", e);
            case "OWN_TRANSACTIONS_COUNT": return count("Listing", "scopeWithOwnedListingTransaction scopeIsOwner", e);
            case "OTHER_TRANSACTIONS_COUNT": return count("Listing", "scopeWithOtherListingTransaction -scopeIsOwner", e);
            case "TRANSACTIONS_COUNT": return mine("ListingTransaction", e).count();
            case "BUYERS_COUNT": return mine("Buyer", e).filter(b -> b.get("deleted_at") == null).count();
            case "FOLLOWED_BUYERS_COUNT": return count("BuyerDemand", "scopeIsFollowed", e);
            case "OFFICE_BUYER_DEMANDS_COUNT": return count("BuyerDemand", "scopeFromOffice scopeExcludeNotInterested", e);
            case "MARKET_TRACKING_BUYER_DEMANDS_COUNT": return count("BuyerDemand", "scopeWithInExpertiseArea scopeExcludeNotInterested -scopeIsOwner", e);
            case "SELLER_CALLS_COUNT": case "BUYERS_CALLS_COUNT": return mine("UserCall", e).filter(c -> about.equals(c.get("callee_type"))).count();
            case "SELLER_NOTES_COUNT": case "BUYERS_NOTES_COUNT": return mine("UserNote", e).filter(c -> about.equals(c.get("notable_type"))).count();
            default: return mine("UserReminder", e).filter(c -> LISTING.equals(c.get("remindable_type")) && Store.cmp(c.get("remind_at"), now()) >= 0).count(); // SELLER_CALLBACK_REMINDERS_COUNT
        }
    }

    long unread(String route, DataFetchingEnvironment e) { return mine("Notification", e).filter(n -> n.get("read_at") == null && ("" + n.get("route")).startsWith(route)).count(); }

    // ---------------------------------------------------------------- figures
    /** Price-per-m² figures of the similar listings (same category and tenure, within the radius), grouped fresh, tired, expired and sold. */
    Map<String, Object> stats(Object lat, Object lng, Object radius, Object category, Object tenure, Object skip, Predicate<Map<String, Object>> more) {
        List<Map<String, Object>> sim = db.all("Listing").filter(x -> !eq(x.get("id"), skip) && x.get("original_id") == null && eq(x.get("category_id"), category)
                && eq(x.get("tenure_id"), tenure) && d(x.get("gross_area")) > 0 && dist(lat, lng, x.get("latitude"), x.get("longitude")) <= d(radius) && more.test(x)).collect(Collectors.toList());
        Map<String, Predicate<Map<String, Object>>> groups = new LinkedHashMap<>();
        groups.put("fresh", x -> active(x) && dom(x) <= 60);
        groups.put("tired", x -> active(x) && dom(x) > 60);
        groups.put("expired", x -> !active(x));
        groups.put("transaction", x -> db.all("ListingTransaction").anyMatch(t -> eq(t.get("listing_id"), x.get("id"))));
        Map<String, Object> s = new LinkedHashMap<>();
        groups.forEach((g, p) -> {
            List<Map<String, Object>> ls = sim.stream().filter(p).collect(Collectors.toList());
            DoubleSummaryStatistics m = ls.stream().mapToDouble(Api::m2).summaryStatistics();
            s.put("min_m2_price_" + g, ls.isEmpty() ? null : Math.round(m.getMin()));
            s.put("max_m2_price_" + g, ls.isEmpty() ? null : Math.round(m.getMax()));
            s.put("avg_m2_price_" + g, ls.isEmpty() ? null : Math.round(m.getAverage()));
            s.put("cnt_similars_" + g, ls.size());
            s.put("cnt_similar_" + g, ls.size());
            s.put("avg_similars_dom_" + g, ls.isEmpty() ? null : (int) ls.stream().mapToLong(Api::dom).average().getAsDouble());
            s.put("similars_detail_" + g, ls);
        });
        List<Map<String, Object>> act = sim.stream().filter(Api::active).collect(Collectors.toList());
        Double avg = act.isEmpty() ? null : act.stream().mapToDouble(Api::m2).average().getAsDouble();
        // The suggested band is 10% either side of the average over active similar listings: an
        // average of 2000 per m² gives 1800 to 2200.
        s.put("avg_suggested_m2_price", avg == null ? null : Math.round(avg));
        s.put("avg_suggested_m2_price_min", avg == null ? null : Math.round(avg * 0.9));
        s.put("avg_suggested_m2_price_max", avg == null ? null : Math.round(avg * 1.1));
        s.put("active", act);
        return s;
    }

    Map<String, Object> analytic(Map<String, Object> x) {
        // Listing analytics always compare within 3000 m, whatever radius a valuation would use,
        // and leave the listing itself out through the skip argument.
        Map<String, Object> s = stats(x.get("latitude"), x.get("longitude"), 3000, x.get("category_id"), x.get("tenure_id"), x.get("id"), y -> true);
        List<Map<String, Object>> history = list(x.get("price_history")), act = (List<Map<String, Object>>) s.remove("active");
        double price = d(x.get("price")), first = history.isEmpty() ? price : d(history.get(0).get("old_value")), m2 = d(x.get("gross_area")) > 0 ? m2(x) : 0;
        Object avg = s.get("avg_suggested_m2_price");
        Double ratio = avg == null || m2 == 0 ? null : m2 / d(avg) - 1;
        // Only a listing of tenure 10001 gathers the nearby active listings of tenure 10002; for
        // any other tenure the list is empty and the _inc_capt figures below are not added.
        List<Map<String, Object>> rents = eq(x.get("tenure_id"), 10001) ? (List<Map<String, Object>>) stats(x.get("latitude"), x.get("longitude"), 3000, x.get("category_id"), 10002, x.get("id"), y -> true).get("active") : List.of();
        DoubleSummaryStatistics r = rents.stream().mapToDouble(Api::m2).summaryStatistics();
        // monthly is the average price per m² of those listings times this listing's area: 10 per
        // m² over 100 m² gives 1000, and with a price of 300000 return_monthly_inc_capt is 300 and
        // yield_inc_capt 1000 * 12 / 300000 = 0.04.
        long monthly = Math.round(r.getAverage() * d(x.get("gross_area")));
        if (!rents.isEmpty() && monthly > 0) s.putAll(map("similars_detail_inc_capt", rents, "cnt_similars_inc_capt", rents.size(), "min_m2_price_inc_capt", r.getMin(), "max_m2_price_inc_capt", r.getMax(),
                "avg_m2_price_inc_capt", r.getAverage(), "avg_m2_price_rent", r.getAverage(), "avg_similars_price_inc_capt", monthly, "return_monthly_inc_capt", Math.round(price / monthly), "yield_inc_capt", monthly * 12 / price));
        // pricing_star is round(1 - 5 * ratio) held to 1..5, where ratio is how far the listing's
        // price per m² sits above the suggested average: at the average or above it gives 1, 10%
        // below gives round(1.5) = 2, and 70% below or more gives 5.
        s.putAll(map("id", x.get("id"), "listing_id", x.get("id"), "first_price", first, "m2_price", Math.round(m2), "days_on_market", dom(x), "radius", 3000,
                "price_change_count", history.size(), "price_change_amount", price - first, "price_change_rate", first == 0 ? 0 : (price - first) / first * 100,
                "price_change_detail", history, "price_currency_symbol", x.get("price_currency_symbol"), "pricing_ratio", ratio,
                "pricing_star", ratio == null ? null : String.valueOf(Math.max(1, Math.min(5, Math.round(1 - 5 * ratio)))),
                "similars_position", 1 + act.stream().filter(y -> m2(y) < m2).count(), "created_at", now()));
        return s;
    }

    /** A valuation's computed figures, over the stored listings that meet its criteria. */
    Map<String, Object> valuation(Map<String, Object> v) {
        Map<String, Object> s = stats(v.get("latitude"), v.get("longitude"), v.get("radius"), v.get("category_id"), v.get("tenure_id"), null,
                x -> (v.get("type_group_id") == null || eq(v.get("type_group_id"), type(x).get("type_group_id"))) && within(x.get("gross_area"), v.get("min_area"), v.get("max_area"))
                        && (v.get("room_count") == null || eq(v.get("room_count"), x.get("room_count"))));
        Map<String, Object> c = currency(v.get("currency_id")), near = db.all("Listing")
                .min(Comparator.comparingDouble(x -> dist(v.get("latitude"), v.get("longitude"), x.get("latitude"), x.get("longitude")))).orElse(Map.of());
        // valuation_star grows by one for every three active similar listings: 1 with none to two,
        // up to 5 with twelve or more.
        s.putAll(map("tenure", dict(v.get("tenure_id")), "category", dict(v.get("category_id")), "currency", c.get("key"), "currency_symbol", c.get("value"), "area_symbol", AREA,
                "street_address", near.get("district") + ", " + near.get("county"), "valuation_star", Math.min(5, 1 + ((List<?>) s.remove("active")).size() / 3)));
        return s;
    }

    // ---------------------------------------------------------------- fields
    void fields() {
        on("User.offices", (u, e) -> refs("Office", u.get("office_ids")).collect(Collectors.toList()));
        on("User.roles", (u, e) -> refs("Role", u.get("role_ids")).collect(Collectors.toList()));
        on("User.consents", (u, e) -> refs("Consent", u.get("consent_ids")).collect(Collectors.toList()));
        on("User.settings", (u, e) -> settings(u.get("id")));
        on("User.devices", (u, e) -> db.all("UserDevice").filter(x -> eq(x.get("user_id"), u.get("id"))).collect(Collectors.toList()));
        on("User.notes", (u, e) -> db.all("UserNote").filter(x -> eq(x.get("user_id"), u.get("id"))).collect(Collectors.toList()));
        on("User.login_fizbot_agent", (u, e) -> srv.isPaid(u.get("id")));
        on("User.payment_url", (u, e) -> srv.isPaid(u.get("id")) ? null : ctx(e).base + "/payment/" + l(u.get("id")));
        on("Office.brand", (o, e) -> db.find("Brand", o.get("brand_id")));
        on("UserSetting.timezone", (s, e) -> db.find("Timezone", s.get("timezone_id")));
        on("UserSetting.language", (s, e) -> db.find("Language", s.get("language_id")));
        on("UserSetting.currency", (s, e) -> db.find("Currency", s.get("currency_id")));
        on("UserSetting.presentationColor", (s, e) -> db.find("Color", s.get("presentation_color_id")));
        on("Buyer.user", (b, e) -> db.find("User", b.get("user_id")));
        on("Buyer.demands", (b, e) -> demands(b).collect(Collectors.toList()));
        on("Buyer.created_at_age_in_days", (b, e) -> days(b.get("created_at")));
        on("Buyer.my_shared_listing_count", (b, e) -> db.all("BuyerShare").filter(s -> eq(s.get("buyer_id"), b.get("id"))).mapToInt(s -> ((List<?>) s.get("listing_ids")).size()).sum());
        on("BuyerDemand.buyer", (d, e) -> db.find("Buyer", d.get("buyer_id")));
        on("BuyerDemand.analytics", (d, e) -> {
            List<Map<String, Object>> ls = matches(d).collect(Collectors.toList());
            return List.of(map("id", d.get("id"), "buyer_id", d.get("buyer_id"), "buyer_demand_id", d.get("id"), "active_listing_count", ls.size(),
                    "tired_listing_count", ls.stream().filter(x -> dom(x) > 60).count(), "is_active", d.get("deleted_at") == null, "created_at", now()));
        });
        for (String t : new String[]{"Listing", "BuyerDemand"}) {
            on(t + ".tenure", (x, e) -> dict(x.get("tenure_id")));
            on(t + ".category", (x, e) -> dict(x.get("category_id")));
            on(t + ".price_currency_symbol", (x, e) -> currency(x.get("price_currency_id")).get("value"));
            on(t + ".area_symbol", (x, e) -> AREA);
        }
        on("BuyerDemand.type_group_id", (d, e) -> type(list(d.get("types")).stream().findFirst().orElse(Map.of())).get("type_group_id"));
        on("BuyerDemand.type_group", (d, e) -> type(list(d.get("types")).stream().findFirst().orElse(Map.of())).get("type_group"));
        on("Listing.type", (x, e) -> type(x).get("type"));
        on("Listing.type_group_id", (x, e) -> type(x).get("type_group_id"));
        on("Listing.contact_type", (x, e) -> dict(x.get("contact_type_id")));
        on("Listing.age_group_name", (x, e) -> dict(x.get("age_group_id")));
        on("Listing.price_currency", (x, e) -> currency(x.get("price_currency_id")).get("key"));
        on("Listing.ownership", (x, e) -> ownership(x, e));
        on("Listing.days_on_market", (x, e) -> dom(x));
        on("Listing.followed_at", (x, e) -> act(x, "FOLLOW", e));
        on("Listing.not_interested_at", (x, e) -> act(x, "NOT_INTERESTED", e));
        on("Listing.myNotes", (x, e) -> mine("UserNote", e).filter(n -> LISTING.equals(n.get("notable_type")) && eq(n.get("notable_id"), x.get("id"))).collect(Collectors.toList()));
        on("Listing.myCalls", (x, e) -> mine("UserCall", e).filter(n -> LISTING.equals(n.get("callee_type")) && eq(n.get("callee_id"), x.get("id"))).collect(Collectors.toList()));
        on("Listing.myTransactions", (x, e) -> mine("ListingTransaction", e).filter(t -> eq(t.get("listing_id"), x.get("id"))).collect(Collectors.toList()));
        on("Listing.myOfficeTransactions", (x, e) -> db.all("ListingTransaction").filter(t -> eq(t.get("listing_id"), x.get("id")) && eq(t.get("office_id"), office(e))).collect(Collectors.toList()));
        on("Listing.analytics", (x, e) -> List.of(analytic(x)));
        on("UserCall.callee", (c, e) -> morph(c.get("callee_type"), c.get("callee_id")));
        on("UserNote.notable", (n, e) -> morph(n.get("notable_type"), n.get("notable_id")));
        on("UserReminder.remindable", (n, e) -> morph(n.get("remindable_type"), n.get("remindable_id")));
        on("Notification.routable", (n, e) -> morph(n.get("routable_type"), n.get("routable_id")));
        on("Valuation.documents", (v, e) -> db.all("Document").filter(x -> VALUATION.equals(x.get("documentable_type")) && eq(x.get("documentable_id"), v.get("id"))).collect(Collectors.toList()));
    }

    // ---------------------------------------------------------------- mutations
    void mutations() {
        m("forgotPasswordOTP", (r, e) -> {
            Map<String, Object> u = userByPhone(in(e).get("cell_phone"));
            if (u == null) throw fail("No account is registered with this phone number.");
            srv.sendCode(u.get("cell_phone"));
            return map("status", "SUCCESS", "message", "An SMS code has been sent.");
        });
        m("login", (r, e) -> {
            Map<String, Object> u = userByPhone(in(e).get("username"));
            // The SMS code serves as the password: Map.remove(key, value) deletes the pending code
            // only when it equals the one given, so each code signs in once.
            if (u == null || !srv.codes.remove(digits(u.get("cell_phone")), in(e).get("password"))) throw fail("The SMS code is incorrect.");
            Map<String, Object> t = srv.issue(u.get("id"));
            t.put("user", u);
            return t;
        });
        m("refreshToken", (r, e) -> {
            Map<String, Object> t = srv.refresh(in(e) == null ? null : (String) in(e).get("refresh_token"));
            if (t == null) throw fail("The refresh token is invalid.");
            return t;
        });
        m("logout", (r, e) -> {
            srv.logout(ctx(e).token);
            return map("status", "TOKEN_REVOKED", "message", "Your session has been terminated.");
        });
        m("createTicket", (r, e) -> {
            if (((String) in(e).get("description")).isBlank()) throw fail("The description is required.");
            db.create("Ticket", map("user_id", meId(e), "type", in(e).get("type"), "description", in(e).get("description")));
            return map("status", "SUCCESS", "message", "Your request has been received.");
        });
        m("apply", (r, e) -> {
            db.create("Application", in(e));
            return map("status", "SUCCESS", "message", "Your application has been received.");
        });
        m("updateUser", (r, e) -> {
            Map<String, Object> u = me(e), i = in(e);
            db.update(u, pick(i, "first_name last_name email"));
            if (i.get("new_national_cell_phone") != null) {
                u.put("new_cell_phone", map("country_code", i.get("new_country_code"), "national_cell_phone", i.get("new_national_cell_phone")));
                srv.sendCode("" + i.get("new_country_code") + i.get("new_national_cell_phone"));
            }
            return u;
        });
        m("verifyNewCellPhone", (r, e) -> {
            Map<String, Object> u = me(e), p = (Map<String, Object>) u.get("new_cell_phone");
            String key = p == null ? "" : digits("" + p.get("country_code") + p.get("national_cell_phone"));
            if (p == null || !srv.codes.remove(key, in(e).get("new_cell_phone_verification_code"))) return map("status", "FAILED", "message", "The verification code is incorrect.");
            db.update(u, p).put("cell_phone", "" + p.get("country_code") + p.get("national_cell_phone"));
            u.remove("new_cell_phone");
            return map("status", "SUCCESS", "message", "Your cell phone has been updated.");
        });
        m("updateUserSettings", (r, e) -> {
            Map<String, Object> s = settings(meId(e)), i = new LinkedHashMap<>(in(e));
            i.put("extFreshdeskNo", i.remove("ext_freshdesk_no"));
            return db.update(s != null ? s : db.create("UserSetting", map("user_id", meId(e))), i);
        });
        m("addUserConsent", (r, e) -> {
            List<Object> ids = (List<Object>) me(e).computeIfAbsent("consent_ids", k -> new ArrayList<>());
            if (ids.stream().noneMatch(x -> eq(x, a(e, "consent_id")))) ids.add(l(a(e, "consent_id")));
            return db.find("Consent", a(e, "consent_id"));
        });
        m("deleteUserConsent", (r, e) -> {
            ((List<Object>) me(e).getOrDefault("consent_ids", new ArrayList<>())).removeIf(x -> eq(x, a(e, "consent_id")));
            return db.find("Consent", a(e, "consent_id"));
        });
        m("addUserDevice", (r, e) -> db.update(mine("UserDevice", e).filter(x -> eq(x.get("device_id"), in(e).get("device_id"))).findFirst()
                .orElseGet(() -> db.create("UserDevice", map("user_id", meId(e)))), in(e)));
        m("uploadUserImage", (r, e) -> {
            Map<String, Object> f = a(e, "file"), u = me(e);
            if (f == null || !(f.get("bytes") instanceof byte[])) throw fail("No file was uploaded.");
            String name = "avatar-" + l(u.get("id")) + "-" + db.nextId("Media") + "-" + String.valueOf(f.get("file_name")).replaceAll("[^A-Za-z0-9._-]", "_");
            String url = srv.serve(name, (byte[]) f.get("bytes"), (String) f.get("mime_type"), ctx(e).base);
            db.update(u, map("avatar", url, "avatarThumb", url));
            return map("url", url, "thumb_url", url, "name", f.get("file_name"), "file_name", name, "disk", "public", "collection_name", "avatar",
                    "mime_type", f.get("mime_type"), "size", ((byte[]) f.get("bytes")).length, "model_type", "App\\User", "model_id", "" + l(u.get("id")));
        });
        m("addBuyerWithDemand", (r, e) -> {
            Map<String, Object> b = db.create("Buyer", pick(in(e), "first_name last_name country_code cell_phone language_id email"));
            b.putAll(map("user_id", meId(e), "deleted_at", null));
            demand(b, (Map<String, Object>) in(e).get("demand"), null);
            return b;
        });
        m("updateBuyerWithDemand", (r, e) -> {
            Map<String, Object> b = db.update(own("Buyer", in(e).get("id"), e), pick(in(e), "first_name last_name country_code cell_phone language_id email"));
            demand(b, (Map<String, Object>) in(e).get("demand"), demands(b).findFirst().orElse(null));
            return b;
        });
        m("deleteBuyer", (r, e) -> trash(own("Buyer", a(e, "id"), e), now()));
        m("restoreBuyer", (r, e) -> trash(own("Buyer", a(e, "id"), e), null));
        m("updateBuyerDemandLocation", (r, e) -> locations(db.find("BuyerDemand", a(e, "id")), a(e, "locations")));
        m("createBuyerInstagramPost", (r, e) -> {
            Map<String, Object> b = buyerOf(e), c = db.all("Color").filter(x -> eq(x.get("description"), a(e, "color")) || eq(x.get("key"), a(e, "color"))).findFirst().orElse(db.find("Color", 1)),
                    p = db.create("InstagramPost", map("user_id", meId(e), "buyer_id", b.get("id")));
            p.put("process_url", ctx(e).base + "/instagram/" + p.get("id"));
            p.put("url", srv.serve("post-" + p.get("id") + ".jpeg", post(Integer.parseInt((String) c.get("key"), 16), demands(b).findFirst().map(d -> list(d.get("types")).size()).orElse(0)), "image/jpeg", ctx(e).base));
            return p;
        });
        m("addBuyerAction", (r, e) -> db.create("BuyerAction", map("user_id", meId(e), "buyer_id", a(e, "buyer_id"), "actionable_id", a(e, "actionable_id"),
                "actionable_type", a(e, "actionable_type"), "action", a(e, "action"))));
        m("shareListing", (r, e) -> share(own("Buyer", in(e).get("buyer_id"), e), in(e), e));
        m("shareListingWithBuyerAndDemand", (r, e) -> {
            Map<String, Object> i = in(e), b = mine("Buyer", e).filter(x -> x.get("deleted_at") == null && digits("" + x.get("country_code") + x.get("cell_phone"))
                    .equals(digits("" + i.get("country_code") + i.get("cell_phone")))).findFirst().orElse(null);
            if (b == null) {
                Map<String, Object> x = db.find("Listing", list(i.get("listings")).get(0).get("listing_id"));
                b = db.create("Buyer", pick(i, "first_name last_name country_code cell_phone email"));
                b.putAll(map("user_id", meId(e), "language_id", i.get("language_id"), "deleted_at", null));
                demand(b, map("tenure_id", x.get("tenure_id"), "category_id", x.get("category_id"), "price_currency_id", x.get("price_currency_id"),
                        "types", List.of(map("type_id", x.get("type_id"))), "locations", List.of(map("lat", x.get("latitude"), "lng", x.get("longitude"), "radius", 1000L))), null);
            }
            return share(b, i, e);
        });
        m("copyListing", (r, e) -> {
            Map<String, Object> o = db.find("Listing", a(e, "id")), c = new LinkedHashMap<>(o), meta = new LinkedHashMap<>((Map<String, Object>) o.getOrDefault("listingMeta", Map.of()));
            List<Map<String, Object>> keep = a(e, "images");
            meta.putAll(map("title", a(e, "title"), "description", a(e, "description")));
            c.remove("id");
            c.putAll(map("original_id", o.get("id"), "user_id", meId(e), "office_id", office(e), "listingMeta", meta, "created_at", now(), "updated_at", now(),
                    "images", list(o.get("images")).stream().filter(im -> keep.stream().anyMatch(k -> eq(k.get("id"), im.get("id")))).collect(Collectors.toList())));
            return db.insert("Listing", c);
        });
        m("addListingTransaction", (r, e) -> db.create("ListingTransaction", transaction(e)));
        m("updateListingTransaction", (r, e) -> db.update(own("ListingTransaction", a(e, "id"), e), transaction(e)));
        m("removeListingTransaction", (r, e) -> del("ListingTransaction", a(e, "id"), e));
        m("addListingNote", (r, e) -> db.create("UserNote", map("user_id", meId(e), "notable_type", LISTING, "notable_id", l(a(e, "listing_id")), "note", a(e, "note"))));
        m("updateListingNote", (r, e) -> db.update(own("UserNote", a(e, "id"), e), map("note", a(e, "note"))));
        m("deleteListingNote", (r, e) -> del("UserNote", a(e, "id"), e));
        m("addListingCallBack", (r, e) -> reminder("call_back", e));
        m("addListingViewBack", (r, e) -> reminder("view_back", e));
        m("addUserToListingCall", (r, e) -> db.create("UserCall", map("caller_type", "App\\User", "caller_id", meId(e), "callee_type", LISTING, "callee_id", l(a(e, "listing_id")),
                "status", a(e, "status"), "score", "UNKNOWN", "started_at", a(e, "started_at"), "ended_at", a(e, "ended_at"), "user_reminder_id", null)));
        m("updateUserCall", (r, e) -> db.update(own("UserCall", a(e, "id"), e), map("score", a(e, "score"))));
        m("addUserAction", (r, e) -> userAction(e).findFirst().orElseGet(() -> db.create("UserAction", map("user_id", meId(e), "actionable_id", l(a(e, "actionable_id")),
                "actionable_type", a(e, "actionable_type"), "action", a(e, "action")))));
        m("deleteUserAction", (r, e) -> userAction(e).peek(x -> db.rows("UserAction").remove(x)).reduce((x, y) -> x).orElse(null));
        m("addUserExpertiseArea", (r, e) -> db.update(db.create("UserExpertiseArea", map("user_id", meId(e))), area(e)));
        m("updateUserExpertiseArea", (r, e) -> db.update(own("UserExpertiseArea", a(e, "id"), e), area(e)));
        m("deleteUserExpertiseArea", (r, e) -> del("UserExpertiseArea", a(e, "id"), e));
        m("updateNotification", (r, e) -> {
            List<Map<String, Object>> read = new ArrayList<>();
            for (Map<String, Object> n : list(a(e, "notifications")))
                mine("Notification", e).filter(x -> (n.get("id") == null || eq(n.get("id"), x.get("id"))) && (n.get("route") == null || ROUTES.get(n.get("route")).equals(x.get("route")))
                        && (n.get("routable_id") == null || eq(n.get("routable_id"), x.get("routable_id")))).forEach(x -> { if (x.get("read_at") == null) x.put("read_at", now()); read.add(x); });
            return read;
        });
        m("addValuation", (r, e) -> {
            Map<String, Object> s = settings(meId(e)), v = db.create("Valuation", in(e));
            v.putAll(map("user_id", meId(e), "saved_at", null, "note", null, "currency_id", s == null || s.get("currency_id") == null ? 50145L : s.get("currency_id")));
            return v;
        });
        m("saveValuation", (r, e) -> db.update(own("Valuation", a(e, "id"), e), map("saved_at", now(), "note", a(e, "note"))));
        m("deleteValuation", (r, e) -> del("Valuation", a(e, "id"), e));
        m("createValuationCMA", (r, e) -> {
            Map<String, Object> v = own("Valuation", in(e).get("valuation_id"), e), s = valuation(v);
            return document(VALUATION, v.get("id"), "Valuation report", List.of(s.get("category") + " / " + s.get("tenure") + ", " + s.get("street_address"),
                    "Radius: " + v.get("radius") + " m", "Suggested price per " + AREA + ": " + s.get("avg_suggested_m2_price") + " " + s.get("currency")
                            + " (" + s.get("avg_suggested_m2_price_min") + " - " + s.get("avg_suggested_m2_price_max") + ")",
                    "Fresh listings: " + s.get("cnt_similar_fresh") + ", average " + s.get("avg_m2_price_fresh") + " per " + AREA,
                    "Tired listings: " + s.get("cnt_similar_tired") + ", average " + s.get("avg_m2_price_tired") + " per " + AREA,
                    "Expired listings: " + s.get("cnt_similar_expired") + ", average " + s.get("avg_m2_price_expired") + " per " + AREA,
                    "Sold or rented: " + s.get("cnt_similar_transaction") + ", average " + s.get("avg_m2_price_transaction") + " per " + AREA), e);
        });
        m("createListingCMA", (r, e) -> {
            Map<String, Object> x = db.find("Listing", in(e).get("listing_id")), s = analytic(x), meta = (Map<String, Object>) x.getOrDefault("listingMeta", Map.of());
            return document(LISTING, x.get("id"), "Listing report", List.of("" + meta.get("title"), x.get("district") + ", " + x.get("county"),
                    "Price: " + x.get("price") + " " + currency(x.get("price_currency_id")).get("key") + ", " + x.get("gross_area") + " " + AREA + ", " + s.get("m2_price") + " per " + AREA,
                    "Days on market: " + s.get("days_on_market") + ", price changes: " + s.get("price_change_count"),
                    "Suggested price per " + AREA + ": " + s.get("avg_suggested_m2_price") + " (" + s.get("avg_suggested_m2_price_min") + " - " + s.get("avg_suggested_m2_price_max") + ")",
                    "Similar fresh: " + s.get("cnt_similars_fresh") + ", tired: " + s.get("cnt_similars_tired") + ", expired: " + s.get("cnt_similars_expired")), e);
        });
        m("saveDocument", (r, e) -> {
            String path = a(e, "path"), url = path.startsWith("http") ? path : ctx(e).base + "/files/" + path.substring(path.lastIndexOf('/') + 1);
            Map<String, Object> doc = db.create("Document", map("path", path, "url", url, "url_pdf", url, "type", a(e, "collection"),
                    "documentable_id", a(e, "documentable_id"), "documentable_type", a(e, "documentable_type")));
            doc.put("media_id", "" + doc.get("id"));
            return doc;
        });
    }

    Map<String, Object> buyerOf(DataFetchingEnvironment e) {
        Map<String, Object> b = db.find("Buyer", a(e, "buyer_id"));
        if (b == null) throw fail("Not found.");
        return b;
    }

    /** A square post in the chosen colour with one white bar for each property type the buyer wants. */
    static byte[] post(int rgb, int bars) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(540, 540, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(rgb));
        g.fillRect(0, 0, 540, 540);
        g.setColor(java.awt.Color.WHITE);
        for (int k = 0; k < bars; k++) g.fillRect(60, 380 + k * 40, 420, 20);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try { javax.imageio.ImageIO.write(img, "jpeg", out); } catch (IOException x) { throw new IllegalStateException(x); }
        return out.toByteArray();
    }

    Map<String, Object> trash(Map<String, Object> b, String at) {
        b.put("deleted_at", at);
        demands(b).forEach(d -> d.put("deleted_at", at));
        return b;
    }

    Map<String, Object> demand(Map<String, Object> b, Map<String, Object> i, Map<String, Object> d) {
        if (d == null) d = db.create("BuyerDemand", map("buyer_id", b.get("id"), "deleted_at", null));
        d.putAll(pick(i, "tenure_id category_id room_min age_max m2_min m2_max price_min price_max price_currency_id note"));
        Object id = d.get("id");
        d.put("types", list(i.get("types")).stream().map(this::type).filter(t -> !t.isEmpty())
                .map(t -> map("id", db.nextId("BuyerDemandType"), "buyer_demand_id", id, "type_id", t.get("type_id"), "type", t.get("type"), "created_at", now(), "updated_at", now()))
                .collect(Collectors.toList()));
        d.put("updated_at", now());
        return locations(d, i.get("locations"));
    }

    Map<String, Object> locations(Map<String, Object> d, Object locs) {
        d.put("locations", list(locs).stream().map(p -> map("id", db.nextId("BuyerDemandLocation"), "lat", p.get("lat"), "lng", p.get("lng"), "radius", p.get("radius")))
                .collect(Collectors.toList()));
        return d;
    }

    Map<String, Object> share(Map<String, Object> b, Map<String, Object> i, DataFetchingEnvironment e) {
        List<Object> ids = list(i.get("listings")).stream().map(x -> x.get("listing_id")).collect(Collectors.toList());
        Map<String, Object> s = db.create("BuyerShare", map("user_id", meId(e), "buyer_id", b.get("id"), "listing_ids", ids, "channel", i.get("channel"),
                "currency_id", i.get("currency_id"), "language_id", i.get("language_id")));
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h1>" + b.get("first_name") + " " + b.get("last_name") + "</h1><ul>");
        refs("Listing", ids).forEach(x -> html.append("<li>").append(((Map<String, Object>) x.getOrDefault("listingMeta", Map.of())).get("title")).append(" - ")
                .append(x.get("district")).append(" - ").append(x.get("price")).append(' ').append(x.get("price_currency_symbol")).append("</li>"));
        String url = srv.serve("share-" + s.get("id") + ".html", html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8), "text/html; charset=utf-8", ctx(e).base);
        s.putAll(map("external_id", "" + s.get("id"), "external_url", url, "return_message", "Hello " + b.get("first_name") + ", here are the listings I picked for you: " + url));
        return s;
    }

    Map<String, Object> transaction(DataFetchingEnvironment e) {
        Map<String, Object> t = pick(e.getArguments(), "listing_id scope_id transaction_info_id closed_at price price_currency_id"), c = currency(t.get("price_currency_id"));
        t.putAll(map("user_id", meId(e), "office_id", office(e), "transaction_info", dict(t.get("transaction_info_id")), "scope", dict(t.get("scope_id")),
                "price_currency", c.get("key"), "price_currency_symbol", c.get("value")));
        return t;
    }

    Map<String, Object> reminder(String type, DataFetchingEnvironment e) {
        return db.create("UserReminder", map("user_id", meId(e), "remindable_type", LISTING, "remindable_id", l(a(e, "listing_id")), "type", type, "remind_at", a(e, "remind_at")));
    }

    Stream<Map<String, Object>> userAction(DataFetchingEnvironment e) {
        return mine("UserAction", e).filter(x -> eq(x.get("actionable_id"), a(e, "actionable_id")) && x.get("actionable_type").equals(a(e, "actionable_type")) && x.get("action").equals(a(e, "action")));
    }

    Map<String, Object> area(DataFetchingEnvironment e) {
        return map("geom_center", List.of(a(e, "lat"), a(e, "lng")), "radius", a(e, "radius"),
                "categories", list(a(e, "categories")).stream().map(c -> map("category_id", c.get("category_id"), "category", dict(c.get("category_id")))).collect(Collectors.toList()),
                "contactTypes", list(a(e, "contactTypes")).stream().map(c -> map("contact_type_id", c.get("contact_type_id"), "contactType", dict(c.get("contact_type_id")))).collect(Collectors.toList()));
    }

    /** A report: a one-page PDF with the title and the figures, served by this server, kept as a Document. */
    Map<String, Object> document(String type, Object id, String title, List<String> figures, DataFetchingEnvironment e) {
        Map<String, Object> i = in(e), u = me(e), doc = db.create("Document", map("type", "CMA", "documentable_type", type, "documentable_id", l(id)));
        List<String> lines = new ArrayList<>(List.of("Prepared for: " + i.getOrDefault("buyer_full_name", ""), "Prepared by: " + u.get("first_name") + " " + u.get("last_name")
                + (i.get("user_title") == null ? "" : ", " + i.get("user_title")), "" + i.getOrDefault("cover_message", ""), ""));
        lines.addAll(figures);
        String name = "cma-" + doc.get("id") + ".pdf", url = srv.serve(name, pdf(title, lines), "application/pdf", ctx(e).base);
        doc.putAll(map("path", "documents/" + name, "url", url, "url_pdf", url, "media_id", "" + doc.get("id")));
        return doc;
    }

    static byte[] pdf(String title, List<String> lines) {
        StringBuilder c = new StringBuilder("BT /F1 18 Tf 50 790 Td (" + pdfText(title) + ") Tj /F1 11 Tf 0 -10 Td");
        // Each line moves down 18 points; a missing figure, which string concatenation prints as
        // null, shows as -.
        for (String line : lines) c.append(" 0 -18 Td (").append(pdfText(line.replace("null", "-"))).append(") Tj");
        // The stream Length adds 3 for the " ET" appended after c is measured; with only ASCII
        // left by pdfText, characters and bytes match one to one.
        String[] objs = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
                "<</Type/Font/Subtype/Type1/BaseFont/Helvetica/Encoding/WinAnsiEncoding>>", "<</Length " + (c.length() + 3) + ">>stream\n" + c + " ET\nendstream"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        for (int k = 0; k < objs.length; k++) {
            // Each xref entry is the byte offset where its object starts, read before the object
            // is written; ISO-8859-1 writes one byte per character, so out.size() counts exactly,
            // and startxref then points at the table written after the five objects.
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(((k + 1) + " 0 obj\n" + objs[k] + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int start = out.size();
        out.writeBytes((xref + "trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n" + start + "\n%%EOF\n").getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    /** Helvetica's WinAnsi text: accents dropped, anything else outside ASCII shown as '?'. */
    static String pdfText(String s) {
        // Backslashes are escaped before parentheses, since the other order would double the
        // backslashes just added; PDF literal strings need all three escaped. ı and ² are mapped
        // first because NFD does not split them into a letter plus a mark, so they would otherwise
        // become '?'.
        return Normalizer.normalize(s.replace("ı", "i").replace("²", "2"), Normalizer.Form.NFD).replaceAll("\\p{M}", "").replaceAll("[^\\x20-\\x7e]", "?")
                .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
    }
}
