// Stands in for the app server's database: records as Maps keyed by type, seeded from seed.json, listed Lighthouse-style.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

class Store {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter F = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    final Map<String, List<Map<String, Object>>> tables = new HashMap<>();
    final Map<String, Long> ids = new HashMap<>();

    @SuppressWarnings("unchecked")
    Store(Path seed) throws IOException {
        Map<String, Object> m = GSON.fromJson(Files.readString(seed, StandardCharsets.UTF_8), Map.class);
        // A number in a field ending in "_at" is a day offset from now (negative: in the past), so the seed never ages.
        m.forEach((t, rows) -> { if (rows instanceof List) ((List<Map<String, Object>>) rows).forEach(r -> insert(t, (Map<String, Object>) dates(r))); });
    }

    @SuppressWarnings("unchecked")
    static Object dates(Object o) {
        if (o instanceof Map) ((Map<String, Object>) o).replaceAll((k, v) -> k.endsWith("_at") && v instanceof Number ? at(((Number) v).doubleValue()) : dates(v));
        if (o instanceof List) ((List<Object>) o).replaceAll(Store::dates);
        return o;
    }

    List<Map<String, Object>> rows(String t) { return tables.computeIfAbsent(t, k -> new ArrayList<>()); }

    Stream<Map<String, Object>> all(String t) { return new ArrayList<>(rows(t)).stream(); }

    Map<String, Object> find(String t, Object id) { return id == null ? null : rows(t).stream().filter(r -> eq(r.get("id"), id)).findFirst().orElse(null); }

    long nextId(String t) { return ids.compute(t, (k, v) -> v == null ? 1000 : v + 1); }

    Map<String, Object> insert(String t, Map<String, Object> r) {
        if (r.get("id") == null) r.put("id", nextId(t));
        else ids.merge(t, l(r.get("id")), Math::max);
        r.put("__t", t);
        rows(t).add(r);
        return r;
    }

    Map<String, Object> create(String t, Map<String, Object> fields) {
        Map<String, Object> r = new LinkedHashMap<>(fields);
        r.put("created_at", now());
        r.put("updated_at", now());
        return insert(t, r);
    }

    Map<String, Object> update(Map<String, Object> r, Map<String, Object> fields) {
        if (r == null) return null;
        fields.forEach((k, v) -> { if (v != null) r.put(k, v); });
        r.put("updated_at", now());
        return r;
    }

    /** Lighthouse's paginated list: trashed, where, orderBy, then first/page with paginatorInfo. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> page(Stream<Map<String, Object>> rows, Map<String, Object> args, BiFunction<Map<String, Object>, String, Object> val) {
        String trashed = args.get("trashed") == null ? "WITHOUT" : (String) args.get("trashed");
        Map<String, Object> where = (Map<String, Object>) args.get("where");
        List<Map<String, Object>> list = rows
                .filter(r -> trashed.equals("WITH") || (r.get("deleted_at") == null) == trashed.equals("WITHOUT"))
                .filter(r -> match(where, r, val)).collect(Collectors.toList());
        Comparator<Map<String, Object>> order = (a, b) -> 0;
        for (Map<String, Object> o : (List<Map<String, Object>>) args.getOrDefault("orderBy", List.of())) {
            String f = col(o.get("column"));
            Comparator<Map<String, Object>> c = (a, b) -> cmp(val.apply(a, f), val.apply(b, f));
            order = order.thenComparing("DESC".equals(o.get("order")) ? c.reversed() : c);
        }
        list.sort(order);
        // Without first, this stub puts every matching row on one page, while Lighthouse makes
        // first a required argument unless the paginated field sets a default count.
        int first = args.get("first") == null ? Math.max(1, list.size()) : (Integer) args.get("first");
        int page = args.get("page") == null ? 1 : (Integer) args.get("page");
        int from = Math.min(list.size(), (page - 1) * first);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("data", list.subList(from, Math.min(list.size(), from + first)));
        // This paginatorInfo carries only currentPage and lastPage, while Lighthouse's
        // PaginatorInfo also gives count, total, perPage, firstItem, lastItem and hasMorePages.
        out.put("paginatorInfo", Map.of("currentPage", page, "lastPage", Math.max(1, (list.size() + first - 1) / first)));
        return out;
    }

    static String col(Object column) { return ((String) column).toLowerCase(); }

    /** A where condition: its column test, every AND, any OR. */
    @SuppressWarnings("unchecked")
    static boolean match(Map<String, Object> c, Map<String, Object> r, BiFunction<Map<String, Object>, String, Object> val) {
        if (c == null) return true;
        if (c.get("column") != null && !op(c.get("operator") == null ? "EQ" : (String) c.get("operator"), val.apply(r, col(c.get("column"))), c.get("value"))) return false;
        List<Map<String, Object>> and = (List<Map<String, Object>>) c.get("AND"), or = (List<Map<String, Object>>) c.get("OR");
        if (and != null && !and.stream().allMatch(x -> match(x, r, val))) return false;
        return or == null || or.isEmpty() || or.stream().anyMatch(x -> match(x, r, val));
    }

    @SuppressWarnings("unchecked")
    static boolean op(String op, Object a, Object b) {
        List<Object> bs = b instanceof List ? (List<Object>) b : null;
        switch (op) {
            case "EQ": return a != null && cmp(a, b) == 0;
            case "NEQ": return a == null || cmp(a, b) != 0;
            case "GT": return a != null && cmp(a, b) > 0;
            case "GTE": return a != null && cmp(a, b) >= 0;
            case "LT": return a != null && cmp(a, b) < 0;
            case "LTE": return a != null && cmp(a, b) <= 0;
            case "LIKE": return a != null && like(a, b);
            case "NOT_LIKE": return a == null || !like(a, b);
            case "IN": return a != null && bs.stream().anyMatch(x -> cmp(a, x) == 0);
            case "NOT_IN": return a == null || bs.stream().noneMatch(x -> cmp(a, x) == 0);
            case "BETWEEN": return a != null && cmp(a, bs.get(0)) >= 0 && cmp(a, bs.get(1)) <= 0;
            case "NOT_BETWEEN": return a == null || cmp(a, bs.get(0)) < 0 || cmp(a, bs.get(1)) > 0;
            case "IS_NULL": return a == null;
            default: return a != null; // IS_NOT_NULL
        }
    }

    static boolean like(Object a, Object pattern) {
        String re = ("" + pattern).replaceAll("([\\\\.\\[\\]{}()*+?^$|])", "\\\\$1").replace("%", ".*").replace("_", ".");
        return String.valueOf(a).toLowerCase().matches(re.toLowerCase());
    }

    /** Numbers compare as numbers, everything else as case-blind text; null sorts first. */
    static int cmp(Object a, Object b) {
        if (a == null || b == null) return a == b ? 0 : a == null ? -1 : 1;
        Double x = num(a), y = num(b);
        return x != null && y != null ? Double.compare(x, y) : String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
    }

    static boolean eq(Object a, Object b) { return a != null && b != null && cmp(a, b) == 0; }

    static Double num(Object o) {
        if (o instanceof Number) return ((Number) o).doubleValue();
        try { return o instanceof String ? Double.valueOf((String) o) : null; } catch (NumberFormatException e) { return null; }
    }

    static double d(Object o) { Double x = num(o); return x == null ? 0 : x; }

    static long l(Object o) { return (long) d(o); }

    static String now() { return LocalDateTime.now().format(F); }

    static String at(double days) { return LocalDateTime.now().plusMinutes((long) (days * 1440)).format(F); }

    /** Whole days from the date to now. */
    static long days(Object date) { return date == null ? 0 : ChronoUnit.DAYS.between(LocalDate.parse(date.toString().substring(0, 10)), LocalDate.now()); }

    /** Metres between two points. */
    static double dist(Object lat1, Object lng1, Object lat2, Object lng2) {
        double p1 = Math.toRadians(d(lat1)), p2 = Math.toRadians(d(lat2)), dl = Math.toRadians(d(lng2) - d(lng1));
        double h = Math.pow(Math.sin((p2 - p1) / 2), 2) + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(dl / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
