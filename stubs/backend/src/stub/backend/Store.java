package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The stand-in's whole state, in memory: reference data from seed.json, one table of records per
 * kind, issued tokens, pending sign-in codes and uploaded files.
 */
public final class Store {
    static final String[] MONTHS = {"Januari", "Februari", "Mac", "April", "Mei", "Jun", "Julai", "Ogos", "September", "Oktober", "November", "Disember"};
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject seed;
    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> links = new HashMap<>();
    /** Web sign-ins by QR: each token a /web/login page issued, with the user who approved it (0 while pending). */
    final Map<String, Integer> qr = new HashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, String> types = new ConcurrentHashMap<>();
    private int nextId = 1000;
    String base;

    Store(JsonObject seed) {
        this.seed = seed;
        seed.getAsJsonArray("users").forEach(e -> table("user").add(e.getAsJsonObject().deepCopy()));
        seed.getAsJsonArray("companies").forEach(e -> table("company").add(e.getAsJsonObject().deepCopy()));
    }

    static JsonObject loadSeed() {
        Path p = find(System.getProperty("eldavel.stub.seed", "stubs/backend/seed.json"));
        if (p == null) throw new IllegalStateException("seed.json not found; set -Deldavel.stub.seed");
        try {
            return JsonParser.parseString(Files.readString(p, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Finds a project-relative path from the working directory or one of its parents. */
    static Path find(String rel) {
        for (Path d = Paths.get("").toAbsolutePath(); d != null; d = d.getParent())
            if (Files.exists(d.resolve(rel))) return d.resolve(rel);
        return Files.exists(Paths.get(rel)) ? Paths.get(rel) : null;
    }

    // ---- getters for tests ----

    /** The last sign-in (or account removal) code sent to this phone number, or null. */
    public synchronized String lastCode(String phone) { return codes.get(codeKey(phone)); }

    /** The last email link token logged for this address, or null. */
    public synchronized String lastEmailToken(String email) {
        JsonObject u = find("user", x -> email.equalsIgnoreCase(str(x, "email")));
        String t = null;
        for (Map.Entry<String, Integer> e : links.entrySet()) if (u != null && e.getValue() == num(u, "user_id")) t = e.getKey();
        return t;
    }

    /** A copy of the records of one kind: report, instruction, warning, inspection, periodic, toolbox, mof, rating, photo, user, company... */
    public synchronized List<JsonObject> records(String kind) {
        return table(kind).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** Issues a session token for the user with this phone number, as a verified sign-in would. */
    public synchronized String signIn(String phone) { return issue(userByPhone(phone)); }

    // ---- tables ----

    List<JsonObject> table(String t) { return tables.computeIfAbsent(t, k -> new ArrayList<>()); }

    static String idKey(String t) {
        switch (t) {
            case "toolbox": return "tool_id";
            case "message": return "comment_id";
            case "claim": return "receipt_id";
            case "subscribe": case "qhist": return "id";
            default: return t + "_id";
        }
    }

    JsonObject insert(String t, JsonObject rec) {
        int id = nextId++;
        rec.addProperty(idKey(t), id);
        rec.addProperty("id", id);
        if (!rec.has("created")) rec.addProperty("created", System.currentTimeMillis());
        table(t).add(0, rec);
        return rec;
    }

    JsonObject find(String t, Predicate<JsonObject> p) {
        return table(t).stream().filter(p).findFirst().orElse(null);
    }

    JsonObject byId(String t, Integer id) {
        return id == null ? null : find(t, x -> num(x, idKey(t)) == id);
    }

    JsonObject need(String t, Integer id) {
        JsonObject o = byId(t, id);
        if (o == null) throw new BackendServer.Http(404, "Rekod tidak dijumpai");
        return o;
    }

    // ---- users, tokens, codes ----

    JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : byId("user", id);
    }

    JsonObject userByPhone(String phone) {
        String d = digits(phone);
        if (d.isEmpty()) return null;
        return find("user", u -> {
            String a = digits(str(u, "phone_number")), b = digits(str(u, "phone_number_full"));
            return a.equals(d) || b.equals(d) || (!a.isEmpty() && d.endsWith(a.replaceFirst("^0", ""))) || (!b.isEmpty() && b.endsWith(d.replaceFirst("^0", "")));
        });
    }

    String issue(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, num(user, "user_id"));
        return t;
    }

    String sendCode(String key, String how) {
        String c = String.format("%06d", RANDOM.nextInt(1_000_000));
        codes.put(key, c);
        System.out.println("[stub] " + how + " code for " + key + ": " + c);
        return c;
    }

    /** Codes are kept under the user's own phone number, however the caller writes it. */
    String codeKey(String phone) {
        JsonObject u = userByPhone(phone);
        return u == null ? digits(phone) : digits(str(u, "phone_number"));
    }

    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }

    /** LoginResponse's user_info: every non-null field of entity.User filled in. */
    JsonObject userInfo(JsonObject u, String token) {
        JsonObject o = view(USER, decorate(u));
        o.addProperty("access_token", token);
        o.add("permission", role(u));
        int id = num(u, "user_id");
        o.addProperty("total_report", (int) table("report").stream().filter(r -> num(r, "user_id") == id).count());
        o.addProperty("total_users", (int) table("user").stream().filter(x -> num(x, "company_id") == num(u, "company_id")).count());
        JsonArray banks = seed.getAsJsonArray("banks").deepCopy();
        banks.forEach(b -> b.getAsJsonObject().addProperty("selected", num(b.getAsJsonObject(), "bank_id") == num(u, "bank_id")));
        o.add("bank_list", banks);
        return o;
    }

    /** Admins (role 1) may do everything; others may only search companies. */
    static JsonObject role(JsonObject u) {
        JsonObject r = new JsonObject();
        boolean admin = num(u, "role_id") == 1;
        for (String k : "add_company company_search edit_company list_all_company add_account terminate_account edit_account add_delete_vehicle delete_company add_package update_scope_work manage_company manage_account bank_account".split(" "))
            r.addProperty(k, admin || k.equals("company_search"));
        return r;
    }

    String fullName(Integer userId) {
        JsonObject u = byId("user", userId);
        return u == null ? "" : (str(u, "firstname") + " " + str(u, "lastname")).trim();
    }

    /** The web sign-in page: without a token a new pending sign-in, its token the QR code's text; with one, who approved it. */
    String webLogin(String token) {
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            qr.put(token, 0);
        }
        Integer by = qr.get(token);
        if (by == null) return "<html><body><h3>Log masuk web</h3><p>Kod tidak sah.</p></body></html>";
        String state = by == 0 ? "Imbas kod QR ini dengan aplikasi untuk log masuk." : "Log masuk sebagai " + fullName(by) + ".";
        return "<html><body><h3>Log masuk web</h3><p id=\"qr\" data-token=\"" + token + "\">" + state + "</p></body></html>";
    }

    // ---- files ----

    /** Keeps an upload and returns the URL it is served back from. */
    String save(BackendServer.Part p) {
        String ext = p.filename().contains(".") ? p.filename().substring(p.filename().lastIndexOf('.')) : "";
        String name = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        files.put(name, p.data());
        types.put(name, p.type());
        return base + "/files/" + name;
    }

    // ---- reference data ----

    JsonArray ref(String k) { return seed.getAsJsonArray(k); }

    /** A category of any kind (report, inspection item or periodic) by id. */
    JsonObject category(int id) {
        for (JsonElement c : ref("categories")) if (num(c.getAsJsonObject(), "category_id") == id) return c.getAsJsonObject();
        for (JsonElement g : ref("inspection_category"))
            for (JsonElement c : g.getAsJsonObject().getAsJsonArray("list")) if (num(c.getAsJsonObject(), "category_id") == id) return c.getAsJsonObject();
        for (JsonElement c : ref("periodic_categories")) if (num(c.getAsJsonObject(), "category_id") == id) return c.getAsJsonObject();
        return null;
    }

    /** The route (or the district's first route) with its district and state, as {route, district, state}. */
    JsonObject route(int routeId, int districtId) {
        for (JsonObject x : routes())
            if (num(x.getAsJsonObject("route"), "route_id") == routeId || (routeId == 0 && num(x.getAsJsonObject("district"), "district_id") == districtId)) return x;
        return null;
    }

    /** A record with the names, places, dates and photos that the app's views read. */
    JsonObject decorate(JsonObject rec) {
        JsonObject o = rec.deepCopy();
        JsonObject c = category(num(rec, "category_id"));
        if (c != null) {
            o.addProperty("category_name", str(c, "category_name"));
            o.addProperty("category_code", str(c, "category_code"));
            o.addProperty("category", str(c, "category_name"));
        }
        JsonObject r = route(num(rec, "route_id"), num(rec, "district_id"));
        if (r != null) {
            JsonObject ro = r.getAsJsonObject("route"), d = r.getAsJsonObject("district"), s = r.getAsJsonObject("state");
            String name = str(ro, "route_number") + " " + str(ro, "route_name");
            o.addProperty("route_name", name);
            o.addProperty("route", name);
            o.addProperty("district_id", num(d, "district_id"));
            o.addProperty("district_name", str(d, "district_name"));
            o.addProperty("district", str(d, "district_name"));
            o.addProperty("district_hq", str(d, "district_name"));
            o.addProperty("state_id", num(s, "state_id"));
            o.addProperty("state_name", str(s, "state_name"));
            o.addProperty("location", str(d, "district_name") + ", " + str(s, "state_name"));
        }
        JsonObject co = byId("company", num(rec, "company_id"));
        if (co != null) {
            o.addProperty("company_name", str(co, "company_name"));
            o.addProperty("company", str(co, "company_name"));
        }
        if (rec.has("user_id") && !rec.has("firstname")) o.addProperty("user", fullName(num(rec, "user_id")));
        long t = lng(rec, "created");
        for (String k : new String[]{"date_created", "miliseconds", "created_at", "date_upload", "date", "date_application", "tarikh_cipta"})
            if (!rec.has(k)) o.addProperty(k, t);
        copy(o, "latitude", "report_latitude", "gps_lat");
        copy(o, "longitude", "report_longitude", "gps_long");
        copy(o, "section", "report_section", "section_start", "no_slk", "slk");
        if (rec.has("kind")) {
            String kind = str(rec, "kind");
            int id = num(rec, "id");
            JsonArray ph = photos(kind, id);
            o.add("photos", ph);
            o.addProperty("photo", ph.size() > 0 ? str(ph.get(0).getAsJsonObject(), "url") : "");
            o.addProperty("share_link", base + "/web/" + kind + "/" + id);
            o.addProperty("summary_url", base + "/web/" + kind + "/" + id + "/summary");
            boolean done = num(rec, "status") == 1;
            o.addProperty("complete", done);
            o.addProperty("is_complete", done);
            o.addProperty("status_id", num(rec, "status"));
            if (!rec.has("status_text")) o.addProperty("status_text", done ? "Selesai" : "Dalam tindakan");
            o.addProperty("status_name", str(o, "status_text"));
        }
        return o;
    }

    private static void copy(JsonObject o, String from, String... to) {
        if (o.has(from)) for (String k : to) if (!o.has(k)) o.add(k, o.get(from));
    }

    /** RemotePhoto views of one record's photos (owner = the table or a response-photo tag). */
    JsonArray photos(String owner, int id) {
        JsonArray a = new JsonArray();
        for (JsonObject p : table("photo")) if (owner.equals(str(p, "owner")) && num(p, "owner_id") == id) a.add(view(PHOTO, p));
        return a;
    }

    // ---- views: "key:type" lists; a missing key gets the type's default so non-null fields are filled ----

    static final String PHOTO = "photo_id:i category:s longitude:d latitude:d date_created:l url:s caption:n uuid:n";
    static final String USER = "user_id:s firstname:s lastname:s company_id:i company_name:s email:s phone_number:s phone_number_full:s personal_type:s personal_no:s construction_no:s expired_date:s view_all_company:b signature:n branch_id:i branch_name:s position_id:i position_name:s bank_account_number:n bank_id:i";
    static final String REMOTE_REPORT = "report_id:i section:s section_end:n route:s route_id:i company_name:n username:s type:n category_id:i category_name:s category_code:s district_name:s location:s date_start:l date_end:l miliseconds:l latitude:d longitude:d stars:i is_new:b current_progress:i max_progress:i counting_progress:s show_indicator_progress:b total_warning:i total_report:i total_response:i status_code:i status_text:s photos:a";

    static JsonObject view(String shape, JsonObject rec) {
        JsonObject o = new JsonObject();
        for (String f : shape.split(" ")) {
            String k = f.substring(0, f.indexOf(':'));
            char t = f.charAt(f.length() - 1);
            JsonElement v = rec.get(k);
            if (v == null || v.isJsonNull()) {
                switch (t) {
                    case 's': o.addProperty(k, ""); break;
                    case 'b': o.addProperty(k, false); break;
                    case 'a': o.add(k, new JsonArray()); break;
                    case 'o': o.add(k, new JsonObject()); break;
                    case 'n': break;
                    default: o.addProperty(k, 0);
                }
                continue;
            }
            try {
                switch (t) {
                    case 's': o.addProperty(k, v.isJsonPrimitive() ? v.getAsString() : v.toString()); break;
                    case 'i': o.addProperty(k, (int) v.getAsDouble()); break;
                    case 'l': o.addProperty(k, (long) v.getAsDouble()); break;
                    case 'd': case 'f': o.addProperty(k, v.getAsDouble()); break;
                    case 'b': o.addProperty(k, v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber() ? v.getAsInt() != 0 : v.getAsBoolean()); break;
                    case 'a': o.add(k, v.isJsonArray() ? v : new JsonArray()); break;
                    default: o.add(k, v);
                }
            } catch (RuntimeException e) {
                o.add(k, t == 's' ? new JsonPrimitive(v.toString()) : new JsonPrimitive(0));
            }
        }
        return o;
    }

    // ---- small JSON helpers ----

    /** Adds key/value pairs to o (null values are left out) and returns it. */
    static JsonObject put(JsonObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static JsonObject obj(Object... kv) { return put(new JsonObject(), kv); }

    /** Every route as {state, district, route}. */
    List<JsonObject> routes() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement st : ref("states"))
            for (JsonElement d : st.getAsJsonObject().getAsJsonArray("district"))
                for (JsonElement r : d.getAsJsonObject().getAsJsonArray("routes")) out.add(obj("state", st, "district", d, "route", r));
        return out;
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return 0;
        try { return (int) Double.parseDouble(e.getAsString()); } catch (NumberFormatException x) { return 0; }
    }

    static long lng(JsonObject o, String k) {
        JsonElement e = o.get(k);
        try { return e == null || e.isJsonNull() ? 0 : (long) Double.parseDouble(e.getAsString()); } catch (RuntimeException x) { return 0; }
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static ZonedDateTime time(long ms) { return Instant.ofEpochMilli(ms).atZone(ZoneId.systemDefault()); }
}
