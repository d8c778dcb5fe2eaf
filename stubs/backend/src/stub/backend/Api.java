/*
 * Answers every API route of the app in one switch on method and path inside handle, each case
 * reading or changing Store tables and shaping its reply through view field lists; sign-in links
 * and QR approvals are printed to standard output rather than delivered.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import stub.backend.BackendServer.Http;
import stub.backend.BackendServer.Req;

import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static stub.backend.Store.MONTHS;
import static stub.backend.Store.lng;
import static stub.backend.Store.num;
import static stub.backend.Store.obj;
import static stub.backend.Store.put;
import static stub.backend.Store.str;
import static stub.backend.Store.view;

/** The main API's routes, by resource; every answer is computed from the Store. */
final class Api {
    static final int PAGE = 10;
    static final String DETAIL_REPORT = "report_id:i category_id:i report_section:s report_latitude:d report_longitude:d category_name:s state_name:s route_name:s company_name:s company_id:i user:s district_id:i district_name:s district_hq:s tools:a tools_list:a date_created:l date_upload:l worker:i photos:a quantity:a weather:i share_link:s notes:n docket:n has_warning:b show_button_warning:b total_warning:i show_button:n rating:n help_list:a is_can_edit:b menu_edit:o route_id:i show_delete:b related_report:a checklist_report:a list_of_motivation_word:a complete:b status_text:n instruction_from:n summary_url:n show_notification:b allow_download_photo:b category_code:s notification:n allow_delete_quantity:b show_history_quantity:b card_company:n";
    static final String DETAIL_INSTRUCTION = "instruction_id:i report_id:i route_id:i date_created:l date_start:l date_end:l user_id:s status_id:i status_name:n location:s route:s section:s section_start:n section_end:n gps_lat:d gps_long:d category_name:s category_code:s notes:n company_name:n company_id:i user:s photos:a photo:n share_link:n summary_url:n is_program:b program:n report_draft:o reports_program:a complete:b status_text:n is_can_edit:b menu_edit:o route_info:n category_id:i show_progress:b program_progress:i total_reports_program:i show_notification:b allow_download_photo:b show_location_map:b show_button_inspection:b show_button_report:b inspection_id:i edit_metadata:n";
    static final String DETAIL_INSPECTION = "inspection_id:i date_created:l route_id:i category_id:i district_id:i user_id:s status_id:i status_name:n location:s route:s section:s gps_lat:d gps_long:d category_name:s company_name:n user:s photos:a share_link:n remark:n menu_edit:o action_date:n action_date_by_epoch:l notes:n quantity:a contractor_list:a show_notification:b allow_download_photo:b is_can_edit:b";
    static final String DETAIL_WARNING_SITE = "warning_id:i date_created:l category_id:i company_id:i user_id:s status_id:i status_name:n location:s route:s section:s gps_lat:d gps_long:d category_name:s notes:n company_name:n user:s photos:a photos_response:a share_link:n checklist:a is_complete:b status_text:n show_message_button:b messages:n bottom_sheet_title:s bottom_sheet_subtitle:s show_notification:b allow_download_photo:b is_can_edit:b menu_edit:o photos_response_total:i contractor_list:a feedback:n feedback_date:l route_id:i district_id:i feedback_history:a format_type:s audio_file:n";
    static final String DETAIL_INBOX = "report_id:i checklist:a notes:n category:s category_id:i photos:a is_complete:b date_created:l district_name:s route:s company_id:i company_name:s user:s total_photo_tindakan:i share_link:n delete_button:b show_button_complete:b show_button_feedback:b status_text:s required_action:b allow_download_photo:b report_section:s report_latitude:d report_longitude:d feedback_date:l feedback:n feedback_history:a format_type:s audio_file:n action:n";
    static final String INBOX = "report_id:i category_id:i title:s subtitle:s company:s miliseconds:l status:b status_text:s photo:s checklist:a show_message_button:b bottom_sheet_title:s bottom_sheet_subtitle:s share_link:n photos:a district_name:s category_code:n status_code:i username:s route:s section:s section_end:n total_response:i";
    static final String DETAIL_TOOLBOX = "tool_id:i date:l time:s title:s attend_list:a photos:a activity_list:a person_in_charge:s branch_name:s share_link:n summary_url:n show_checkin:b show_close_attend:b remove_button:b activity_add_photo:b activity_add:b form_activity:o";
    static final String MOF = "mof_id:i date_application:l status_name:s status_color:s company_name:n order_number:s branch_name:n user:s";
    static final String DETAIL_MOF = MOF + " vehicle:s date_mili:l approve_date:l tarikh_cipta:l reject_date:l quantity:s reason_reject:n company_name:s apply_by:s branch_name:s material_name:s quarry:s share_link:n remove_button:b receipt_url:n show_button_update:b bottom_button:n menu_edit:o material_list:a quarry_list:a branch_list:a users_list:a";
    static final String PERIODIC_PHOTO = "photo_id:i periodic_id:i category:n date_created:l image_url:s section_start:n section_end:n";
    static final String COMPANY = "company_id:i company_name:s registration_number:n package_number:a total_user:i total_report:i";
    static final String COMPANY_INFO = "company_id:i company_name:s owner_name:s registration_number:s kontrak_no:s pakej_no:a address:s postcode:s branch_id:a districts_id:a routes_id:a branch_name:s phone:s only_phone:s director_name:s state_id:i state_name:s bank_id:i bank_name:n bank_account_number:n category:a";
    static final String EXPERT = "user_id:i company_id:i firstname:s lastname:s phone_number:n phone_number_full:s email:s role_id:i position_id:i branch_id:i role_name:s status:s date_created:s last_login:l company_name:n";
    static final String[] FILTER_KEYS = {"category_id", "company_id", "route_id", "district_id", "state_id", "branch_id"};

    private final Store s;

    Api(Store s) { this.s = s; }

    JsonObject handle(Req r) {
        JsonObject u = r.user;
        int me = num(u, "user_id");
        String p = r.path;
        // The app's edits are PATCH requests; each is answered as the PUT of the same path.
        switch (r.method.replace("PATCH", "PUT") + " " + p) {
            // ---- auth and account ----
            case "POST auth/check_phone":
                if (s.userByPhone(r.s("phone")) == null) throw new Http(404, "Nombor telefon tidak berdaftar");
                return msg("Nombor telefon berdaftar");
            case "POST auth/whatsapp": {
                String phone = s.codeKey(r.s("phone"));
                JsonObject who = s.userByPhone(phone);
                if (r.s("verify_code") == null) {
                    if (who == null) throw new Http(404, "Nombor telefon tidak berdaftar");
                    s.sendCode(phone, "WhatsApp");
                    return msg("Kod pengesahan telah dihantar ke WhatsApp");
                }
                if (who == null || !r.s("verify_code").equals(s.codes.get(phone))) throw new Http(422, "Kod pengesahan tidak sah");
                s.codes.remove(phone);
                return login(who);
            }
            case "POST auth/mobile": case "POST auth/mobile_firebase":
                for (Map.Entry<String, String> e : s.codes.entrySet())
                    if (e.getValue().equals(r.s("code")) && s.userByPhone(e.getKey()) != null) return login(s.userByPhone(e.getKey()));
                throw new Http(422, "Kod pengesahan tidak sah");
            case "POST auth/email": {
                String email = String.valueOf(r.s("email"));
                JsonObject who = s.find("user", x -> email.equalsIgnoreCase(str(x, "email")));
                if (who == null) throw new Http(404, "Emel tidak berdaftar");
                String token = UUID.randomUUID().toString().replace("-", "");
                s.links.put(token, num(who, "user_id"));
                // The reply tells the caller a link was sent to their email, but this stub only
                // prints the sign-in link to standard output; the token it prints is the one
                // auth/access_token later accepts once.
                System.out.println("[stub] email link for " + email + ": " + s.base + "/link/authorize/" + token);
                return msg("Pautan log masuk telah dihantar ke emel anda");
            }
            case "POST auth/access_token": {
                String t = r.s("access_token");
                Integer id = t == null ? null : s.links.remove(t);
                if (id != null) return login(s.byId("user", id));
                JsonObject who = s.userByToken(t);
                if (who == null) throw new Http(401, "Token tidak sah");
                return obj("user_info", s.userInfo(who, t));
            }
            case "POST auth/google": return google(r);
            case "GET auth/logout":
                if (r.token != null) s.tokens.remove(r.token);
                return msg("Log keluar berjaya");
            case "GET navigation/indicator": return data(indicator(u));
            case "POST user/edit_personal": {
                // a MyKad number starts with its holder's birth date (YYMMDD); one that does not is refused
                String no = Store.digits(r.s("personal_no"));
                boolean valid = !"MyKad".equals(r.s("personal_type")) || no.length() == 12 && isDate(no.substring(0, 6));
                if (valid) copy(r, u, "personal_type", "personal_no");
                return put(msg(valid ? "Maklumat dikemas kini" : "Nombor MyKad tidak sah"), "valid", valid);
            }
            case "POST user/profile":
                if (r.s("name") != null) {
                    String[] n = r.s("name").trim().split(" ", 2);
                    put(u, "firstname", n[0], "lastname", n.length > 1 ? n[1] : "");
                }
                copy(r, u, "firstname", "lastname", "branch_id", "position_id", "email");
                // the app sends an edited phone or email in phone_number; type says which
                if ("email".equals(r.s("type"))) put(u, "email", r.s("phone_number"));
                else put(u, "phone_number", r.s("phone_number"), "phone_number_full", r.s("phone_number"));
                if (r.i("id_reference") != null) u.addProperty("branch".equals(r.s("type")) ? "branch_id" : "position_id", r.i("id_reference"));
                named(u);
                return msg("Profil dikemas kini");
            case "POST user/qr_auth": {
                // only the token of a web sign-in page (/web/login) that no one has approved yet
                Integer by = s.qr.get(String.valueOf(r.s("token")));
                if (by == null || by != 0) throw new Http(403, "Kod QR tidak sah atau telah digunakan");
                s.qr.put(r.s("token"), me);
                System.out.println("[stub] QR login approved for token " + r.s("token") + " by user " + me);
                return msg("Log masuk web disahkan");
            }
            case "GET user/remove":
                s.sendCode(s.codeKey(str(u, "phone_number")), "account removal");
                return obj("required_otp", true);
            case "POST user/remove": {
                String key = s.codeKey(str(u, "phone_number"));
                if (r.s("code") == null || !r.s("code").equals(s.codes.get(key))) throw new Http(422, "Kod pengesahan tidak sah");
                s.codes.remove(key);
                s.table("user").remove(u);
                s.tokens.values().removeIf(id -> id == me);
                return msg("Akaun telah dipadam");
            }
            case "POST user/signature":
                u.addProperty("signature", s.save(file(r)));
                return msg("Tandatangan disimpan");
            case "GET user/subscribe": {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"company", "district"})
                    o.add(k, list(s.table("subscribe").stream().filter(x -> num(x, "user_id") == me && num(x, k) > 0), x -> idName(num(x, "id"), str(s.decorate(x), k + "_name"))));
                return o;
            }
            case "POST user/subscribe":
                // a report's company and district, each followed or not by its *_subscribe flag; one record a followed one
                for (String k : new String[]{"company", "district"}) {
                    int id = r.i(k) == null ? 0 : r.i(k);
                    s.table("subscribe").removeIf(y -> num(y, "user_id") == me && id > 0 && num(y, k) == id);
                    if (id > 0 && "true".equals(r.s(k + "_subscribe"))) s.insert("subscribe", obj("user_id", me, k, id, k + "_subscribe", true, k + "_id", id));
                }
                return msg("Langganan disimpan");
            case "DELETE user/subscribe": remove("subscribe", r.need("id")); return msg("Langganan dipadam");

            // ---- lookups ----
            case "GET category": return data(s.ref("categories"));
            case "GET company/roles": return put(data(s.ref("roles")), "office_branch_list", s.ref("branches"), "user_position_list", s.ref("positions"));
            case "GET location/branch": return data(s.ref("branches"));
            case "POST location/district_routes": {
                Map<JsonElement, JsonArray> by = new LinkedHashMap<>();
                for (JsonObject x : s.routes())
                    if ((r.i("state_id") == null || num(x.getAsJsonObject("state"), "state_id") == r.i("state_id"))
                            && (r.get("district_id") == null || !r.get("district_id").isJsonArray() || has(r.body, "district_id", num(x.getAsJsonObject("district"), "district_id"))))
                        by.computeIfAbsent(x.get("district"), k -> new JsonArray()).add(obj("route_id", num(x.getAsJsonObject("route"), "route_id"),
                                "route_name", routeName(x.getAsJsonObject("route")), "category_id", r.i("category_id") == null ? 0 : r.i("category_id")));
                JsonArray a = new JsonArray();
                by.forEach((d, routes) -> a.add(obj("district_name", str(d.getAsJsonObject(), "district_name"), "route", routes)));
                return put(data(a), "category", filterCategories(null));
            }
            case "GET location/list_contractor": case "GET program/contractor_list": {
                Integer cat = r.i("category_id") != null ? r.i("category_id") : r.i("category"), d = r.i("district");
                // An inspection item is no company's report category: its contractors are those serving the district.
                boolean item = cat != null && s.category(cat) != null && s.category(cat).has("required_company");
                return data(contractors(c -> cat == null || (item ? d == null || has(c, "districts_id", d) : has(c, "category", cat))));
            }
            case "GET location/list_location": {
                JsonObject cfg = s.seed.getAsJsonObject("app_config").deepCopy();
                if (cfg.has("detection_model")) cfg.addProperty("detection_model", s.base + "/files/model/" + str(cfg, "detection_model"));
                return obj("data", s.ref("states"), "categories", s.ref("categories"), "inspection_category", s.ref("inspection_category"), "package_category", s.ref("categories"),
                        "photo_category", s.ref("photo_category"), "quarry_list", s.ref("quarries"), "allow_multiple_quantity_pothole", true, "app_config", cfg);
            }
            case "GET report/photo_guide": return data(s.ref("photo_guide"));
            case "GET search/terms": return searchTerms(r);
            case "GET warning/checklist": {
                JsonObject c = s.category(r.need("category_id"));
                return data(c != null && c.has("checklist") ? c.get("checklist") : new JsonArray());
            }
            case "GET warning/filter_suggestion":
                return data(list(s.table("user").stream(), x -> obj("user_id", num(x, "user_id"), "full_name", s.fullName(num(x, "user_id")), "selected", false)));

            // ---- daily reports ----
            case "GET report/daily": {
                JsonObject o = paged(rows("report", r), r, this::rr);
                if (page(r) == 1) {
                    for (String k : new String[]{"shortcut_menu", "inspection", "periodic", "monthly_report", "mof", "jkr", "toolbox", "show_button_map"}) o.addProperty(k, true);
                    put(o, "filter", filter("report"), "statistics", s.ref("statistic_menu"),
                            "programs", list(rows("instruction", null).stream().filter(x -> isProgram(x) && num(x, "status") == 0).limit(5), this::rr),
                            "warning_site", list(rows("warning", null).stream().filter(x -> num(x, "status") == 0).limit(5),
                                    x -> view("warning_id:i route:s section:s category_code:s photo:s status_text:s total_photos:i", put(s.decorate(x), "total_photos", s.photos("warning", num(x, "id")).size()))),
                            "instruction", obj("new", list(rows("instruction", null).stream().filter(x -> !isProgram(x) && !x.has("accepted_by")), this::rr),
                                    "accept", list(accepted(u).stream(), this::instruction)));
                }
                return o;
            }
            case "GET report": return data(report(s.need("report", r.need("id")), u));
            case "POST report": return created("report", r, u);
            case "DELETE report": remove("report", r.need("report_id", "id")); return msg("Laporan dipadam");
            case "POST report/modify": {
                JsonObject rec = s.need("report", r.need("report_id", "id"));
                JsonElement in = r.get("quantity") != null ? r.get("quantity") : r.get("other_quantity");
                if (String.valueOf(r.s("type")).contains("quantity") && in != null) {
                    JsonArray qs = arr(rec, "quantity");
                    for (JsonElement q : in.isJsonArray() ? in.getAsJsonArray() : single(in)) {
                        JsonObject rq = quantity(q, num(rec, "category_id"));
                        dropQuantity(qs, str(rq, "uuid"));
                        qs.add(rq);
                        history(rec, rq, "Kuantiti dikemas kini", u);
                    }
                } else edit(r, rec);
                return data(arr(rec, "quantity"));
            }
            case "POST report/remove_quantity": {
                JsonObject rec = s.need("report", r.need("report_id", "id"));
                JsonObject q = dropQuantity(arr(rec, "quantity"), r.s("uuid"));
                if (q != null) history(rec, q, "Kuantiti dipadam", u);
                return msg("Kuantiti dipadam");
            }
            case "GET report/quantity_history": return data(list(s.table("qhist").stream().filter(x -> r.i("report_id") == null || num(x, "report_id") == r.i("report_id")), x -> x));
            case "GET report/photo": return photos("report", r);
            case "POST report/photo": return upload("report", r, 0);
            case "GET report/search_v2": case "GET search/report_v2": case "GET search/report_v2_map":
                // The results map button: on when a result has a place to put on the map.
                return put(searchList("report", r), "show_button_map", search("report", r).stream().map(s::decorate)
                        .anyMatch(x -> x.has("latitude") && !x.get("latitude").isJsonNull() && x.get("latitude").getAsDouble() != 0));
            case "GET report/jkr": return monthly(rows("report", r), r, "daerah".equals(r.s("type")) ? "district" : "state");
            case "GET report/monthly": return monthly(rows("report", r), r, "company");
            case "GET map/reports_v2": return map("report", r);

            // ---- rating and the warning inbox ----
            case "POST audio": return put(msg("Audio disimpan"), "url", s.save(file(r)));
            case "POST rating/report": {
                JsonObject rep = s.need("report", r.need("report_id", "id"));
                s.table("rating").removeIf(x -> num(x, "report_id") == num(rep, "id"));
                String notes = first(r, "notes", "text", "comment", "review"), format = first(r, "format_type", "review_type", "notes_type");
                s.insert("rating", put(record(r, u), "report_id", num(rep, "id"), "company_id", num(rep, "company_id"), "rate", first(r, "status", "rating", "rate", "type"),
                        "notes", notes, "format_type", format, "audio_file", "audio".equals(format) ? notes : null)).addProperty("kind", "rating");
                return msg("Penilaian disimpan");
            }
            case "DELETE rating/report": s.table("rating").removeIf(x -> num(x, "report_id") == r.need("report_id")); return msg("Amaran dipadam");
            case "POST rating/complete": rating(r).addProperty("status", 1); return msg("Amaran selesai");
            case "POST rating/feedback": feedback(rating(r), r); return msg("Maklum balas dihantar");
            case "GET rating/report_v2": return data(inbox(rating(r), true));
            case "GET rating/warning_list": {
                Integer st = status(r);
                return paged(s.table("rating").stream().filter(x -> bad(x) && (st == null || num(x, "status") == st)).collect(Collectors.toList()), r, x -> inbox(x, false));
            }
            case "GET rating/tindakan": return data(s.photos("rating", r.need("report_id")));
            case "POST rating/tindakan": return upload("rating", r, r.need("report_id"));
            case "DELETE rating/tindakan": case "DELETE warning/site_response": case "DELETE inspection/tindakan": case "DELETE toolbox/photo": case "DELETE periodic/photo":
                remove("photo", r.need("photo_id", "id"));
                return msg("Gambar dipadam");

            // ---- warning sites ----
            case "GET message": {
                String key = r.s("type") + ":" + r.need("id");
                return data(list(s.table("message").stream().filter(x -> key.equals(str(x, "thread"))).sorted(Comparator.comparingLong(x -> lng(x, "created"))),
                        x -> view("comment_id:i message:s created_at:l username:s is_me:b", put(s.decorate(x), "username", s.fullName(num(x, "user_id")), "is_me", num(x, "user_id") == me))));
            }
            case "POST message": s.insert("message", put(record(r, u), "thread", r.s("type") + ":" + r.need("id"))); return msg("Mesej dihantar");
            case "GET warning/site":
                if (r.i("warning_id") != null) return data(warning(s.need("warning", r.i("warning_id"))));
                return paged(rows("warning", r), r, this::rr);
            case "POST warning/site": return created("warning", r, u);
            case "PUT warning/site": s.need("warning", r.need("warning_id", "id")).addProperty("status", 1); return msg("Amaran tapak selesai");
            case "DELETE warning/site": remove("warning", r.need("warning_id", "id")); return msg("Amaran tapak dipadam");
            case "POST warning/site_feedback": feedback(s.need("warning", r.need("warning_id", "id")), r); return msg("Maklum balas dihantar");
            case "POST warning/site_modify": edit(r, s.need("warning", r.need("warning_id", "id"))); return msg("Amaran tapak dikemas kini");
            case "POST warning/change_contractor":
                edit(r, s.need(r.i("inspection_id") != null ? "inspection" : "warning", r.need("warning_id", "inspection_id", "id")));
                return msg("Kontraktor ditukar");
            case "GET warning/site_photo": return photos("warning", r);
            case "POST warning/site_photo": return upload("warning", r, 0);
            case "GET warning/site_response": return data(s.photos("warning_response", r.need("warning_id")));
            case "POST warning/site_response": return upload("warning_response", r, r.need("warning_id"));
            case "POST warning/photo": return upload("warning", r, r.need("report_id"));
            case "GET warning/search": case "GET search/warning_v2":
                // section=report: the reports that carry a warning (a bad rating); otherwise the on-site warnings.
                if ("report".equals(r.s("section")))
                    return put(paged(search("report", r).stream().filter(x -> s.find("rating", y -> num(y, "report_id") == num(x, "id") && bad(y)) != null).collect(Collectors.toList()), r, this::rr),
                            "search_filter", filter("report"), "filter", filter("report"));
                return searchList("warning", r);

            // ---- instructions and programs ----
            case "GET instruction": return data(instruction(s.need("instruction", r.need("id"))));
            case "POST instruction": return created("instruction", r, u);
            case "DELETE instruction": remove("instruction", r.need("id", "instruction_id")); return msg("Arahan dipadam");
            case "POST instruction/accept": s.need("instruction", r.need("id", "instruction_id")).addProperty("accepted_by", me); return msg("Arahan diterima");
            case "GET instruction/photo": return photos("instruction", r);
            case "POST instruction/photo": return upload("instruction", r, 0);
            case "GET instruction/section_list": case "GET search/program": {
                boolean program = !"instruction".equals(r.s("type"));
                return put(paged(rows("instruction", r).stream().filter(x -> isProgram(x) == program).collect(Collectors.toList()), r, this::rr), "filter", filter("instruction"));
            }
            case "GET report/arahan": return data(list(accepted(u).stream(), this::instruction));
            case "POST program/notes":
                s.need("instruction", r.need("instruction_id", "report_id", "id")).addProperty("notes", r.s("notes") != null ? r.s("notes") : r.s("remark"));
                return msg("Catatan disimpan");
            case "GET program/route_list": {
                JsonObject c = s.byId("company", r.i("company_id"));
                return put(data(list(s.routes().stream().map(x -> x.getAsJsonObject("route")).filter(x -> c == null || has(c, "routes_id", num(x, "route_id"))), x -> programRoute(x, null))),
                        "max_selected_route", 5, "interval_r03", 1, "custom_length", 5000, "drain_type", s.ref("drain_types"));
            }
            case "POST program/v2": {
                JsonElement routes = r.get("routes") != null ? r.get("routes") : r.get("route_id");
                for (JsonElement x : routes == null ? single(new JsonPrimitive(0)) : routes.isJsonArray() ? routes.getAsJsonArray() : single(routes)) {
                    JsonObject rec = put(record(r, u), "company_id", r.i("contractor_id"));
                    JsonArray months = arr(rec, "months");
                    if (months.size() > 0) put(rec, "date_start", months.get(0), "date_end", months.get(months.size() - 1));
                    rec.remove("routes");
                    if (x.isJsonObject()) x.getAsJsonObject().entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
                    else rec.add("route_id", x);
                    s.insert("instruction", put(rec, "is_program", true, "kind", "instruction"));
                }
                return msg("Program disimpan");
            }
            case "PUT program/v2": edit(r, s.need("instruction", r.need("instruction_id", "id"))); return msg("Program dikemas kini");

            // ---- inspections ----
            case "GET inspection":
                if (r.i("id") != null) return data(inspection(s.need("inspection", r.i("id"))));
                if ("summary".equals(r.s("type")) || r.i("state_id") != null) return monthly(rows("inspection", r), r, "category");
                return paged(rows("inspection", r), r, this::rr);
            case "POST inspection": return created("inspection", r, u);
            case "DELETE inspection": remove("inspection", r.need("id", "inspection_id")); return msg("Pemeriksaan dipadam");
            case "POST inspection/modify": {
                JsonObject x = s.need("inspection", r.need("inspection_id", "id"));
                edit(r, x);
                if ("action".equals(r.s("type"))) x.addProperty("status", 1);
                return msg("Pemeriksaan dikemas kini");
            }
            case "POST inspection/detection":
                System.out.println("[stub] detection stored at section " + r.s("section") + " route " + r.s("route_id"));
                return upload("detection", r, 0);
            case "GET inspection/photo": return photos("inspection", r);
            case "POST inspection/photo": return upload("inspection", r, 0);
            case "GET inspection/tindakan": return data(s.photos("inspection_response", r.need("inspection_id")));
            case "POST inspection/tindakan": return upload("inspection_response", r, r.need("inspection_id"));
            case "GET map/inspection": return map("inspection", r);
            case "GET search/inspection": return monthly(search("inspection", r), r, "category");
            case "GET search/inspection_v2": case "GET search/inspection_v2_map": return searchList("inspection", r);

            // ---- periodic maintenance ----
            case "GET periodic": return periodic(r, u);
            case "POST periodic": {
                JsonObject x = s.insert("periodic", put(record(r, u), "kind", "periodic", "no_slk", r.s("periodic_number")));
                log(x, "Kerja berkala dicipta", u);
                return put(msg("Kerja berkala dicipta"), "periodic_id", num(x, "id"));
            }
            case "PUT periodic": {
                JsonObject x = s.need("periodic", r.need("periodic_id", "id"));
                edit(r, x);
                log(x, "Kemas kini: " + r.s("type"), u);
                return msg("Kerja berkala dikemas kini");
            }
            case "DELETE periodic": remove("periodic", r.need("periodic_id", "id")); return msg("Kerja berkala dipadam");
            case "GET periodic/attribute": {
                String t = String.valueOf(r.s("type"));
                if (t.equals("location")) return data(s.ref("states"));
                if (t.equals("category")) return data(s.ref("periodic_categories"));
                return r.i("category_id") != null ? data(s.ref("work_methods")) : searchTerms(r);
            }
            case "POST periodic/collection": {
                JsonArray b = arr(s.need("periodic", r.need("periodic_id", "id")), "bookmarks");
                b.remove(new JsonPrimitive(me));
                if (!"remove".equals(r.s("type"))) b.add(me);
                return msg("Koleksi dikemas kini");
            }
            case "GET periodic/contractor": return data(arr(s.need("periodic", r.need("periodic_id")), "contractors"));
            case "POST periodic/contractor": {
                JsonObject x = s.need("periodic", r.need("periodic_id"));
                arr(x, "contractors").add(obj("company_id", s.insert("contractor", new JsonObject()).get("id"), "company_name", r.s("company_name"), "selected", false));
                log(x, "Kontraktor ditambah: " + r.s("company_name"), u);
                return msg("Kontraktor ditambah");
            }
            case "DELETE periodic/contractor": drop(arr(s.need("periodic", r.need("periodic_id")), "contractors"), "company_id", r.need("company_id")); return msg("Kontraktor dipadam");
            case "GET periodic/work_method": return data(arr(s.need("periodic", r.need("periodic_id")), "work_methods"));
            case "POST periodic/work_method": {
                JsonObject x = s.need("periodic", r.need("periodic_id"));
                arr(x, "work_methods").add(obj("method_id", s.insert("method", new JsonObject()).get("id"), "method_name", r.s("method_name"), "selected", true));
                log(x, "Kaedah kerja ditambah: " + r.s("method_name"), u);
                return msg("Kaedah kerja ditambah");
            }
            case "DELETE periodic/work_method": drop(arr(s.need("periodic", r.need("periodic_id")), "work_methods"), "method_id", r.need("method_id")); return msg("Kaedah kerja dipadam");
            case "GET periodic/map": {
                List<JsonObject> rows = rows("periodic", r).stream().filter(x -> (r.i("category") == null || num(x, "category_id") == r.i("category"))
                        && (r.i("district") == null || num(s.decorate(x), "district_id") == r.i("district"))
                        && (r.i("year") == null || Store.time(lng(x, "created")).getYear() == r.i("year"))).collect(Collectors.toList());
                int y = ZonedDateTime.now().getYear();
                JsonArray years = new JsonArray(), districts = new JsonArray();
                for (int i = 0; i < 3; i++) years.add(obj("id", y - i, "name", String.valueOf(y - i), "key", "year", "selected", i == 0));
                s.ref("states").forEach(st -> districts.addAll(idNames(st.getAsJsonObject().getAsJsonArray("district"), "district_id", "district_name", "district")));
                return put(data(list(rows.stream(), x -> view("periodic_id:i slk:s category:s work_start:l work_end:l latitude:d longitude:d photo:n district_name:s route:s section:s progress:i",
                                put(s.decorate(x), "progress", progress(x), "slk", str(x, "no_slk"))))),
                        "filter", obj("year", years, "category", idNames(s.ref("periodic_categories"), "category_id", "category_name", "category"), "district", districts), "total", rows.size());
            }
            case "GET periodic/photo": {
                int id = r.need("periodic_id");
                JsonObject o = new JsonObject();
                for (String c : new String[]{"sebelum", "semasa", "selepas"}) {
                    JsonArray a = periodicPhotos(id, c);
                    put(o, c + "_list", a, c + "_badge", a.size(), c + "_add", true);
                }
                return o;
            }
            case "POST periodic/photo": return upload("periodic", r, r.need("periodic_id"));
            case "PUT periodic/photo": {
                JsonObject ph = s.byId("photo", r.i("photo_id") != null ? r.i("photo_id") : r.i("image_id"));
                if (ph != null) copy(r, ph, "section_start", "section_end", "category");
                else edit(r, s.need("periodic", r.need("periodic_id")));
                return msg("Seksyen gambar disimpan");
            }
            case "GET periodic/search": return paged(search("periodic", r), r, this::periodicItem);

            // ---- toolbox meetings ----
            case "GET toolbox":
                if (r.i("id") != null) return data(toolbox(s.need("toolbox", r.i("id")), u));
                return withLists(paged(rows("toolbox", r), r, x -> view("tool_id:i date:l time:s title:s branch_name:s user:s total_activity:i", toolboxRow(x))));
            case "POST toolbox": {
                JsonObject x = s.insert("toolbox", put(record(r, u), "kind", "toolbox"));
                if (r.i("date") != null) x.addProperty("created", lng(r.body, "date"));
                return put(msg("Taklimat dicipta"), "tool_id", num(x, "id"));
            }
            case "DELETE toolbox": remove("toolbox", r.need("tool_id", "id")); return msg("Taklimat dipadam");
            case "POST toolbox/activity": copy(r, s.need("toolbox", r.need("tool_id")), "lists", "other"); return msg("Aktiviti disimpan");
            case "POST toolbox/check_in": {
                JsonObject x = s.need("toolbox", r.need("tool_id"));
                if (x.has("closed")) throw new Http(422, "Kehadiran telah ditutup");
                JsonArray a = arr(x, "attend_list");
                for (JsonElement e : a) if (num(e.getAsJsonObject(), "user_id") == me) return msg("Telah daftar masuk");
                a.add(obj("attend_id", s.insert("attend", new JsonObject()).get("id"), "user_id", me, "attend_name", s.fullName(me), "attend_signature", str(u, "signature"),
                        "attend_type_number", str(u, "personal_no"), "check_in_type", "app", "date_created", System.currentTimeMillis(), "cidb_info", u.has("cidb_info")));
                return msg("Daftar masuk berjaya");
            }
            case "POST toolbox/close_attend": s.need("toolbox", r.need("tool_id")).addProperty("closed", true); return msg("Kehadiran ditutup");
            case "GET toolbox/photo": return data(s.photos("toolbox", r.need("tool_id")));
            case "POST toolbox/photo": return upload("toolbox", r, r.need("tool_id"));

            // ---- material orders ----
            case "GET mof":
                if (r.i("id") != null) return data(mof(s.need("mof", r.i("id")), true));
                return withLists(paged(rows("mof", r), r, x -> mof(x, false)));
            case "POST mof": {
                JsonObject x = s.insert("mof", put(record(r, u), "kind", "mof"));
                if (r.i("date") != null) x.addProperty("date_application", lng(r.body, "date"));
                x.addProperty("order_number", "MOF-" + Store.time(lng(x, "created")).getYear() + "-" + num(x, "id"));
                return put(msg("Pesanan dicipta"), "mof_id", num(x, "id"));
            }
            case "PUT mof": {
                JsonObject x = s.need("mof", r.need("mof_id", "id"));
                String t = String.valueOf(r.s("type"));
                if (t.equals("approve")) put(x, "status", 1, "approve_date", System.currentTimeMillis());
                else if (t.equals("deny")) put(x, "status", 2, "reject_date", System.currentTimeMillis(), "reason_reject", r.s("remark"));
                else edit(r, x);
                return msg("Pesanan dikemas kini");
            }
            case "DELETE mof": remove("mof", r.need("mof_id", "id")); return msg("Pesanan dipadam");
            case "GET mof/search": return withLists(paged(search("mof", r), r, x -> mof(x, false)));
            case "GET statistic/mof": return warningStatistic("mof", r);

            // ---- statistics ----
            case "GET statistic": return statistic(r);
            case "GET statistic/details": {
                List<JsonObject> rows = rows(kind(r), r);
                Map<String, Integer> by = new LinkedHashMap<>();
                rows.forEach(x -> by.merge(str(s.decorate(x), "district_name"), 1, Integer::sum));
                JsonObject c = s.category(r.i("category_id") == null ? 0 : r.i("category_id"));
                JsonArray a = new JsonArray();
                by.forEach((k, v) -> a.add(obj("name", k, "total", String.valueOf(v))));
                return data(obj("title", c == null ? "Semua kategori" : str(c, "category_name"), "total", String.valueOf(rows.size()), "type_title", "Daerah", "type", a));
            }
            case "GET statistic/main": return warningStatistic(String.valueOf(r.s("type")).contains("inspection") ? "inspection" : "warning", r);

            // ---- company administration ----
            case "GET company": return data(companyInfo(s.need("company", r.need("company_id")), u));
            case "POST company": {
                JsonObject x = s.insert("company", company(record(r, u)));
                x.remove("user_id");
                return put(msg("Syarikat dicipta"), "company_id", num(x, "company_id"));
            }
            case "PUT company": case "POST company/bank": company(edit(r, s.need("company", r.need("company_id", "id")))); return msg("Syarikat dikemas kini");
            case "DELETE company": remove("company", r.need("company_id", "id")); return msg("Syarikat dipadam");
            case "POST company/address":
                company(edit(r, s.need("company", r.need("company_id", "id"))));
                return put(msg("Alamat dikemas kini"), "preview_url", s.base + "/web/company/" + r.need("company_id", "id") + "/address");
            case "GET company/all": return companies(s.table("company"), r, u, x -> view(COMPANY, companyRow(x)));
            case "GET company/search_v2": {
                String q = String.valueOf(r.s("query")).toLowerCase();
                if (String.valueOf(r.s("type")).contains("user"))
                    return companies(s.table("user").stream().filter(x -> s.fullName(num(x, "user_id")).toLowerCase().contains(q)).collect(Collectors.toList()), r, u, this::expert);
                return companies(s.table("company").stream().filter(x -> str(x, "company_name").toLowerCase().contains(q)).collect(Collectors.toList()), r, u, x -> view(COMPANY, companyRow(x)));
            }
            case "GET company/search_user": {
                String q = String.valueOf(r.s("query")).toLowerCase();
                return companies(s.table("user").stream().filter(x -> num(x, "company_id") == r.need("company_id") && s.fullName(num(x, "user_id")).toLowerCase().contains(q)).collect(Collectors.toList()), r, u, this::expert);
            }
            case "GET company/user": return paged(s.table("user").stream().filter(x -> num(x, "company_id") == r.need("company_id")).collect(Collectors.toList()), r, this::expert);
            case "DELETE company/user": remove("user", r.need("user_id", "id")); return msg("Pengguna dipadam");
            case "POST company/user_v2": {
                if (s.userByPhone(r.s("phone")) != null) throw new Http(422, "Nombor telefon telah digunakan");
                JsonObject x = phone(put(record(r, u), "company_id", r.need("company_id"), "status", "Aktif"), r.s("phone"));
                if (!"email".equals(r.s("login_type"))) x.remove("email");  // a phone login's form sends its phone text as the email too
                named(s.insert("user", x));
                return msg("Pengguna ditambah");
            }
            case "PUT company/user_v2": {
                JsonObject x = s.need("user", r.need("user_id", "id"));
                copy(r, x, "firstname", "lastname", "email", "role_id");
                phone(x, r.s("phone"));
                return msg("Pengguna dikemas kini");
            }
            case "GET company/package":
                return data(list(byCompany("package", r), x -> view("package_id:i package_name:s contract_number:s category_id:s category_name:s branch_id:i branch_name:s", put(s.decorate(x), "branch_name", branch(x)))));
            case "POST company/package": s.insert("package", record(r, u)); return msg("Pakej ditambah");
            case "PUT company/package": edit(r, s.need("package", r.need("package_id", "id"))); return msg("Pakej dikemas kini");
            case "DELETE company/package": remove("package", r.need("package_id", "id")); return msg("Pakej dipadam");
            case "GET company/vehicle": return data(list(byCompany("vehicle", r), x -> view("vehicle_id:i vehicle_type:s vehicle_brand:s vehicle_plat:s vehicle_expired:s", x)));
            case "POST company/vehicle": s.insert("vehicle", record(r, u)); return msg("Kenderaan ditambah");
            case "DELETE company/vehicle": remove("vehicle", r.need("vehicle_id", "id")); return msg("Kenderaan dipadam");
            case "GET company/receipts":
                return put(data(list(byCompany("claim", r).filter(x -> month(x, r)), x -> view("receipt_id:i total_amount:d receipts:s username:s user_id:s date_created:l allow_delete:b category:s",
                        put(s.decorate(x), "username", s.fullName(num(x, "user_id")), "receipts", str(x, "receipt"), "allow_delete", num(x, "user_id") == me)))),
                        "allow_add", true, "category", filterCategories(null));
            case "POST company/receipts/upload": return put(msg("Resit dimuat naik"), "receipt", s.save(file(r)));
            case "POST company/receipts": {
                JsonObject c = s.category(r.i("category_id") == null ? 0 : r.i("category_id"));
                JsonObject x = put(record(r, u), "total_amount", r.s("price"), "category", c == null ? "Lain-lain" : str(c, "category_name"));
                if (r.i("month") != null && r.i("year") != null) x.addProperty("created", ZonedDateTime.now().withYear(r.i("year")).withMonth(r.i("month")).toInstant().toEpochMilli());
                s.insert("claim", x);
                return msg("Tuntutan disimpan");
            }
            case "DELETE company/receipts": remove("claim", r.need("receipt_id", "id")); return msg("Tuntutan dipadam");
            default: throw new Http(404, "Tiada laluan " + r.method + " " + p);
        }
    }

    // ---- sign-in ----

    private JsonObject login(JsonObject user) {
        return put(msg("Log masuk berjaya"), "user_info", s.userInfo(user, s.issue(user)));
    }

    /** Any non-empty id token is accepted; a JWT's payload gives the email and name. */
    private JsonObject google(Req r) {
        String token = Stream.of("id_token", "token", "google_token", "access_token").map(r::s).filter(t -> t != null && !t.isEmpty()).findFirst()
                .orElseThrow(() -> new Http(422, "Token Google diperlukan"));
        JsonObject claims = new JsonObject();
        String[] parts = token.split("\\.");
        if (parts.length == 3) try {
            claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (RuntimeException ignored) {
            // not a JWT: the token itself stands in below
        }
        String email = claims.has("email") ? str(claims, "email") : token.contains("@") ? token : "google." + Integer.toHexString(token.hashCode()) + "@example.com";
        JsonObject who = s.find("user", x -> email.equalsIgnoreCase(str(x, "email")));
        if (who == null) {
            who = obj("email", email, "firstname", claims.has("given_name") ? str(claims, "given_name") : email.substring(0, email.indexOf('@')),
                    "lastname", str(claims, "family_name"), "company_id", num(s.table("company").get(s.table("company").size() - 1), "company_id"), "role_id", 2);
            named(s.insert("user", who));
        }
        return login(who);
    }

    private JsonObject indicator(JsonObject u) {
        long programs = s.table("instruction").stream().filter(x -> num(x, "status") == 0).count();
        long sites = s.table("warning").stream().filter(x -> num(x, "status") == 0).count();
        long inbox = s.table("rating").stream().filter(x -> bad(x) && num(x, "status") == 0).count();
        long month = s.table("report").stream().filter(x -> Store.time(lng(x, "created")).getMonth() == ZonedDateTime.now().getMonth()).count();
        JsonArray topics = new JsonArray(), news = s.ref("news").deepCopy();
        topics.add("company_" + num(u, "company_id"));
        topics.add("branch_" + num(u, "branch_id"));
        news.forEach(n -> n.getAsJsonObject().addProperty("url", s.base + str(n.getAsJsonObject(), "url")));
        JsonObject o = obj("company", true, "profile", str(u, "signature").isEmpty(), "report", month > 0, "program", programs > 0, "program_count", programs,
                "amaran", sites + inbox > 0, "amaran_count", sites + inbox, "amaran_tapak", sites, "amaran_laporan", inbox, "pushy_topics", topics, "pushy_topics_version", 1,
                "header_title", "Selamat datang, " + str(u, "firstname"), "header_subtitle", month + " laporan bulan ini", "news", news);
        for (String k : new String[]{"arahan_tapak_button", "arahan_program_button", "amaran_tapak_button", "amaran_filter_button", "create_report_button"}) o.addProperty(k, true);
        return o;
    }

    // ---- records ----

    /** A new record from the request body, owned by the caller. */
    private JsonObject record(Req r, JsonObject u) {
        JsonObject x = r.body.deepCopy();
        x.remove("page");
        x.addProperty("user_id", num(u, "user_id"));
        if (!x.has("company_id")) {
            JsonElement c = x.get("company");
            x.add("company_id", c != null && c.isJsonArray() && c.getAsJsonArray().size() > 0 ? c.getAsJsonArray().get(0) : new JsonPrimitive(num(u, "company_id")));
        }
        if (!x.has("branch_id")) x.addProperty("branch_id", num(u, "branch_id"));
        if (num(x, "created_at") > 0) x.addProperty("created", lng(x, "created_at"));
        x.addProperty("status", 0);
        return x;
    }

    /** Creates a report-like record, attaches the photos uploaded under its local_id and answers report_id. */
    private JsonObject created(String t, Req r, JsonObject u) {
        JsonObject x = record(r, u);
        if (x.has("quantity")) {
            JsonArray qs = new JsonArray();
            for (JsonElement q : x.get("quantity").isJsonArray() ? x.getAsJsonArray("quantity") : single(x.get("quantity"))) qs.add(quantity(q, num(x, "category_id")));
            x.add("quantity", qs);
        }
        if (t.equals("instruction") && !x.has("is_program")) {
            JsonObject c = s.category(num(x, "category_id"));
            // A draft made as a programme sends its programme dates (AddInstructionBody), whatever its category.
            x.addProperty("is_program", x.has("program_date_start") || c != null && c.has("is_program_category") && c.get("is_program_category").getAsBoolean());
        }
        s.insert(t, put(x, "kind", t));
        String local = str(x, "local_id");
        for (JsonObject ph : s.table("photo"))
            if (t.equals(str(ph, "owner")) && num(ph, "owner_id") == 0 && !local.isEmpty() && local.equals(str(ph, "local_id"))) ph.addProperty("owner_id", num(x, "id"));
        return put(msg("Berjaya dihantar"), "report_id", num(x, "id"));
    }

    /** Stores one uploaded photo (idempotent per uuid) for a record, or for a draft by local_id. */
    private JsonObject upload(String owner, Req r, int ownerId) {
        String uuid = r.s("uuid");
        if (uuid != null && s.find("photo", x -> uuid.equals(str(x, "uuid")) && owner.equals(str(x, "owner"))) != null) return msg("Gambar telah dimuat naik");
        JsonObject x = put(r.body.deepCopy(), "owner", owner, "owner_id", ownerId, "url", s.save(file(r)));
        if (num(x, "created_at") > 0) x.addProperty("created", lng(x, "created_at"));
        s.insert("photo", x).addProperty("date_created", lng(x, "created"));
        return msg("Gambar dimuat naik");
    }

    private JsonObject photos(String owner, Req r) {
        String local = String.valueOf(r.s("local_id"));
        return data(list(s.table("photo").stream().filter(x -> owner.equals(str(x, "owner")) && local.equals(str(x, "local_id"))), x -> view(Store.PHOTO, x)));
    }

    private JsonArray periodicPhotos(int id, String category) {
        return list(s.table("photo").stream().filter(x -> "periodic".equals(str(x, "owner")) && num(x, "owner_id") == id && (category == null || category.equals(str(x, "category")))),
                x -> view(PERIODIC_PHOTO, put(x.deepCopy(), "periodic_id", id, "image_url", str(x, "url"))));
    }

    private static BackendServer.Part file(Req r) {
        if (r.files.isEmpty()) throw new Http(422, "Fail diperlukan");
        return r.files.values().iterator().next();
    }

    private void remove(String t, int id) {
        if (!s.table(t).removeIf(x -> num(x, Store.idKey(t)) == id)) throw new Http(404, "Rekod tidak dijumpai");
    }

    /** Company body keys (category_id, district_id, full_address, company_owner...) under the keys CompanyInfo reads. */
    private static JsonObject company(JsonObject x) {
        String[] keys = {"category_id:category", "district_id:districts_id", "full_address:address", "company_owner:owner_name", "phone_number:phone", "register_no:registration_number"};
        for (String k : keys) if (x.has(k.split(":")[0])) x.add(k.split(":")[1], x.get(k.split(":")[0]));
        if (!x.has("category") || !x.get("category").isJsonArray()) x.add("category", new JsonArray());
        return x;
    }

    /** Copies every body field but the ids and the operation type into the record. */
    private static JsonObject edit(Req r, JsonObject rec) {
        r.body.entrySet().forEach(e -> {
            if (!e.getKey().equals("type") && !e.getKey().equals("id") && !e.getKey().equals(Store.idKey(str(rec, "kind")))) rec.add(e.getKey(), e.getValue());
        });
        put(rec, "title", r.s("tajuk_kerja"), "worker", r.i("pekerja"));
        if (!rec.has("notes")) put(rec, "notes", r.s("remark"));
        return rec;
    }

    private static void copy(Req r, JsonObject rec, String... keys) {
        for (String k : keys) if (r.get(k) != null) rec.add(k, r.get(k));
    }

    private static boolean isDate(String yymmdd) {
        try { java.time.LocalDate.parse(yymmdd, java.time.format.DateTimeFormatter.ofPattern("uuMMdd").withResolverStyle(java.time.format.ResolverStyle.STRICT)); return true; }
        catch (java.time.format.DateTimeParseException e) { return false; }
    }

    /** Fills a user's company, branch, position and role names from their ids. */
    private void named(JsonObject u) {
        u.addProperty("company_name", str(s.byId("company", num(u, "company_id")), "company_name"));
        for (String k : new String[]{"branch", "position", "role"})
            for (JsonElement b : s.ref(k + (k.equals("branch") ? "es" : "s")))
                if (num(b.getAsJsonObject(), k + "_id") == num(u, k + "_id")) u.addProperty(k + "_name", str(b.getAsJsonObject(), k + "_name"));
    }

    // ---- lists, filters, paging ----

    /** Records of one table that match the request's filters (all of them for a null request), newest first. */
    private List<JsonObject> rows(String t, Req r) {
        return s.table(t).stream().filter(x -> r == null || matches(x, r)).collect(Collectors.toList());
    }

    private boolean matches(JsonObject x, Req r) {
        JsonObject d = s.decorate(x);
        for (String k : FILTER_KEYS) if (r.i(k) != null && r.i(k) > 0 && num(d, k) != r.i(k)) return false;
        Integer st = status(r);
        return (st == null || num(x, "status") == st) && month(x, r);
    }

    /** status=-1 (or none) means every status. */
    private static Integer status(Req r) {
        Integer st = r.i("status");
        return st == null || st < 0 ? null : st;
    }

    private static boolean month(JsonObject x, Req r) {
        ZonedDateTime t = Store.time(lng(x, "created"));
        return is(r.i("year"), t.getYear()) && is(r.i("month"), t.getMonthValue()) && is(r.i("day"), t.getDayOfMonth());
    }

    private static boolean is(Integer wanted, int value) { return wanted == null || wanted <= 0 || wanted == value; }

    /** Filter rows plus the search pair (type, id), e.g. type=route&id=3, and a free-text query. */
    private List<JsonObject> search(String t, Req r) {
        String type = r.s("type"), q = r.s("query");
        List<JsonObject> rows = rows(t, r).stream().filter(x -> {
            JsonObject d = s.decorate(x);
            if (r.i("id") != null && type != null && !type.isEmpty() && num(d, Req.snake(type) + "_id") != r.i("id") && num(d, "id") != r.i("id")) return false;
            return q == null || d.toString().toLowerCase().contains(q.toLowerCase());
        }).collect(Collectors.toList());
        if ("asc".equalsIgnoreCase(r.s("order"))) Collections.reverse(rows);
        return rows;
    }

    private JsonObject searchList(String t, Req r) {
        return put(paged(search(t, r), r, this::rr), "search_filter", filter(t), "filter", filter(t));
    }

    private static int page(Req r) {
        Integer p = r.i("page");
        return p == null || p < 1 ? 1 : p;
    }

    private JsonObject paged(List<JsonObject> rows, Req r, Function<JsonObject, JsonObject> f) {
        int from = Math.min((page(r) - 1) * PAGE, rows.size()), to = Math.min(from + PAGE, rows.size());
        return put(data(list(rows.subList(from, to).stream(), f)), "have_next_page", to < rows.size(), "total", rows.size(), "allow_add", true);
    }

    private JsonObject companies(List<JsonObject> rows, Req r, JsonObject u, Function<JsonObject, JsonObject> f) {
        return put(paged(rows, r, f), "permission", Store.role(u));
    }

    private static JsonArray list(Stream<JsonObject> rows, Function<JsonObject, JsonObject> f) {
        JsonArray a = new JsonArray();
        rows.map(f).forEach(a::add);
        return a;
    }

    private Stream<JsonObject> byCompany(String t, Req r) {
        return s.table(t).stream().filter(x -> r.i("company_id") == null || num(x, "company_id") == r.i("company_id"));
    }

    /** The branch, user, material and quarry pickers and status filter of the toolbox and MOF screens. */
    private JsonObject withLists(JsonObject o) {
        JsonArray f = new JsonArray();
        String[] names = {"Semua", "Menunggu", "Lulus", "Ditolak"};
        for (int i = 0; i < names.length; i++) f.add(obj("id", i - 1, "name", names[i], "key", "status", "selected", i == 0));
        return put(o, "branch_list", idNames(s.ref("branches"), "branch_id", "branch_name", null), "users_list", list(s.table("user").stream(), x -> idName(num(x, "user_id"), s.fullName(num(x, "user_id")))),
                "material_list", s.ref("materials"), "quarry_list", s.ref("quarries"), "allow_search", true, "filter", f);
    }

    /** Filter: categories, the last six months, companies, routes, statuses and orders. */
    private JsonObject filter(String t) {
        JsonArray dates = new JsonArray();
        for (int i = 0; i < 6; i++) {
            ZonedDateTime m = ZonedDateTime.now().minusMonths(i);
            dates.add(obj("month_name", MONTHS[m.getMonthValue() - 1], "year", String.valueOf(m.getYear()), "month", String.valueOf(m.getMonthValue()), "day", new JsonArray(), "selected", i == 0));
        }
        return obj("category", filterCategories(t), "dates", dates,
                "company", list(s.table("company").stream(), c -> obj("company_name", str(c, "company_name"), "company_id", num(c, "company_id"), "selected", false)),
                "routes", list(s.routes().stream().map(x -> x.getAsJsonObject("route")), x -> obj("route_name", routeName(x), "key", "route", "route_id", num(x, "route_id"), "selected", false)),
                "status", pairs("status", "-1:Semua", "0:Dalam tindakan", "1:Selesai"), "order", pairs("order", "desc:Terbaru", "asc:Terlama"));
    }

    private static JsonArray pairs(String key, String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(obj("name", v.substring(v.indexOf(':') + 1), "key", key, "value", v.substring(0, v.indexOf(':')), "selected", a.size() == 0));
        return a;
    }

    private JsonArray filterCategories(String t) {
        return list(stream("inspection".equals(t) ? items(s.ref("inspection_category")) : s.ref("categories")),
                c -> obj("category_name", str(c, "category_name"), "category_code", str(c, "category_code"), "category_id", num(c, "category_id"), "selected", false));
    }

    private static Stream<JsonObject> stream(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l.stream();
    }

    private static JsonArray items(JsonArray groups) {
        JsonArray a = new JsonArray();
        groups.forEach(g -> a.addAll(g.getAsJsonObject().getAsJsonArray("list")));
        return a;
    }

    private static String routeName(JsonObject ro) { return str(ro, "route_number") + " " + str(ro, "route_name"); }

    private static JsonObject idName(int id, String name) { return obj("id", id, "name", name); }

    private static JsonArray idNames(JsonArray src, String id, String name, String key) {
        return list(stream(src), e -> key == null ? idName(num(e, id), str(e, name)) : obj("id", num(e, id), "name", str(e, name), "key", key, "selected", false));
    }

    /** Search suggestions: one SearchTerm per dimension, or the TermItems of one (list=...). */
    private JsonObject searchTerms(Req r) {
        Map<String, JsonArray> terms = new LinkedHashMap<>();
        terms.put("category", idNames("inspection_v2".equals(r.s("type")) ? items(s.ref("inspection_category")) : s.ref("categories"), "category_id", "category_name", null));
        terms.put("route", list(s.routes().stream().map(x -> x.getAsJsonObject("route")), x -> idName(num(x, "route_id"), routeName(x))));
        terms.put("district", list(s.routes().stream().map(x -> x.getAsJsonObject("district")).distinct(), x -> idName(num(x, "district_id"), str(x, "district_name"))));
        terms.put("company", list(s.table("company").stream(), c -> idName(num(c, "company_id"), str(c, "company_name"))));
        if (r.s("list") != null) return data(terms.getOrDefault(r.s("list"), new JsonArray()));
        String[] titles = {"Kategori", "Laluan", "Daerah", "Syarikat"};
        JsonArray a = new JsonArray();
        terms.forEach((k, v) -> a.add(obj("id", a.size() + 1, "title", titles[a.size()], "type", k, "list", v)));
        return data(a);
    }

    // ---- views of records ----

    private static boolean isProgram(JsonObject x) { return x.has("is_program") && x.get("is_program").getAsBoolean(); }

    private static boolean bad(JsonObject rating) { return !"good".equalsIgnoreCase(str(rating, "rate")); }

    private static String first(Req r, String... keys) { return Stream.of(keys).map(r::s).filter(v -> v != null).findFirst().orElse(null); }

    /** RemoteReport, the list row of every report kind. */
    private JsonObject rr(JsonObject x) {
        String kind = str(x, "kind");
        JsonObject rating = kind.equals("report") ? s.find("rating", y -> num(y, "report_id") == num(x, "id")) : null;
        return view(Store.REMOTE_REPORT, put(s.decorate(x), "type", kind.equals("instruction") && isProgram(x) ? "program" : kind, "is_new", !x.has("accepted_by"),
                "stars", rating == null ? 0 : bad(rating) ? 1 : 5, "total_warning", rating != null && bad(rating) ? 1 : 0, "total_response", s.photos(kind + "_response", num(x, "id")).size(),
                "report_id", num(x, "id"), "date_start", when(x, "date_start", "program_date_start", "created"), "date_end", when(x, "date_end", "program_date_end"), "max_progress", 100, "current_progress", num(x, "status") == 1 ? 100 : 0, "counting_progress", num(x, "status") == 1 ? "1/1" : "0/1",
                "show_indicator_progress", isProgram(x), "username", s.fullName(num(x, "user_id")), "status_code", num(x, "status")));
    }

    private JsonObject report(JsonObject x, JsonObject u) {
        boolean mine = num(x, "user_id") == num(u, "user_id");
        JsonObject d = put(s.decorate(x), "is_can_edit", mine, "show_delete", mine, "allow_download_photo", true, "allow_delete_quantity", mine, "show_history_quantity", true,
                "show_notification", true, "worker", num(x, "pekerja") > 0 ? num(x, "pekerja") : num(x, "worker"), "menu_edit", flags("route info quantity photo docket tools", mine));
        Predicate<String> followed = k -> s.table("subscribe").stream().anyMatch(y -> num(y, "user_id") == num(u, "user_id") && num(y, k) > 0 && num(y, k) == num(d, k + "_id"));  // a record is kept only for a followed one
        d.add("notification", obj("company", followed.test("company"), "district", followed.test("district"), "companyName", str(d, "company_name"), "districtName", str(d, "district_name")));
        JsonObject co = s.byId("company", num(x, "company_id"));
        if (co != null && co.has("card_number"))
            d.add("card_company", obj("company_name", str(co, "company_name"), "total_report", s.table("report").stream().filter(y -> num(y, "company_id") == num(co, "company_id")).count(), "card_number", str(co, "card_number"), "card_expired", lng(co, "card_expired")));
        JsonArray tools = new JsonArray(), names = new JsonArray();
        JsonObject c = s.category(num(x, "category_id"));
        if (c != null && c.has("checklist_report")) d.add("checklist_report", c.get("checklist_report"));  // the aspects a rating ticks
        if (c != null && c.has("tools"))
            for (JsonElement t : c.getAsJsonArray("tools")) {
                // tools_list is what the edit screen offers: every tool of the work scope, the report's own selected.
                boolean used = has(x, "tools", num(t.getAsJsonObject(), "tool_id"));
                tools.add(put(t.getAsJsonObject().deepCopy(), "selected", used));
                if (used) names.add(str(t.getAsJsonObject(), "tool_name"));
            }
        names.addAll(arr(x.deepCopy(), "other_tools"));
        put(d, "tools_list", tools, "tools", names);
        if (x.has("no_docket"))
            d.add("docket", obj("image", "", "number", str(x, "no_docket"), "quantity", str(x, "docket_kuantiti"), "date_created", lng(x, "created"), "show_quarry_select", true, "quarry_id", num(x, "quarry_id")));
        JsonObject rating = s.find("rating", y -> num(y, "report_id") == num(x, "id"));
        if (rating == null) return view(DETAIL_REPORT, put(d, "show_button", "rate"));
        put(d, "has_warning", bad(rating), "total_warning", bad(rating) ? 1 : 0,
                "rating", obj("status", str(rating, "rate"), "notes", str(rating, "notes"), "user", s.fullName(num(rating, "user_id")), "checklist_preview", arr(rating.deepCopy(), "checklist"),
                        "complete", num(rating, "status") == 1, "date", lng(rating, "created"), "format_type", str(rating, "format_type").isEmpty() ? "text" : str(rating, "format_type"), "audio_file", rating.get("audio_file")));
        return view(DETAIL_REPORT, d);
    }

    private JsonObject instruction(JsonObject x) {
        List<JsonObject> linked = s.table("report").stream().filter(y -> num(y, "instruction_id") == num(x, "id")).collect(Collectors.toList());
        JsonObject d = put(s.decorate(x), "is_can_edit", true, "allow_download_photo", true, "show_button_report", true, "show_location_map", true, "show_progress", isProgram(x),
                "date_start", when(x, "date_start", "program_date_start", "created"), "date_end", when(x, "date_end", "program_date_end"),
                "menu_edit", flags("route info quantity show_delete remark", true), "instruction_id", num(x, "id"), "total_reports_program", linked.size(),
                "reports_program", list(linked.stream(), y -> {
                    JsonObject e = s.decorate(y);
                    return view("report_id:i photo:n report_section:s date_created:l title:s subtitle:s route_name:s user:s weather:s latitude:d longitude:d",
                            put(e, "title", str(e, "category_name"), "subtitle", str(e, "route_name"), "weather", String.valueOf(num(y, "weather"))));
                }));
        d.add("report_draft", view("instruction_id:i category_id:i weather:i user_id:s company_id:i district_id:i state_id:i route_id:i section:s latitude:d longitude:d", d));
        JsonObject ro = s.route(num(x, "route_id"), -1);
        if (isProgram(x) && ro != null) {
            JsonObject info = programRoute(ro.getAsJsonObject("route"), x);
            put(d, "route_info", info, "edit_metadata", info, "program_progress", Math.min(100, linked.size() * 10));
        }
        return view(DETAIL_INSTRUCTION, d);
    }

    private JsonObject programRoute(JsonObject ro, JsonObject x) {
        double len;
        try { len = Double.parseDouble(str(ro, "to_section")) - Double.parseDouble(str(ro, "from_section")); } catch (NumberFormatException e) { len = 0; }
        JsonObject o = obj("route_id", num(ro, "route_id"), "route_name", routeName(ro), "section_start", str(ro, "from_section"), "section_end", str(ro, "to_section"), "total_length", len,
                "drain_type", x != null && x.has("drain_type") ? x.get("drain_type") : new JsonArray());
        for (String k : new String[]{"user_section_start", "user_section_end", "input_user"}) if (x != null && x.has(k)) o.add(k, x.get(k));
        return o;
    }

    private JsonObject inspection(JsonObject x) {
        return view(DETAIL_INSPECTION, put(s.decorate(x), "is_can_edit", true, "allow_download_photo", true, "action_date_by_epoch", str(x, "action_date").matches("\\d{4}-\\d{2}-\\d{2}")
                ? java.time.LocalDate.parse(str(x, "action_date")).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli() : lng(x, "action_date"),
                "menu_edit", flags("route response response_photo show_delete location change_contractor", true), "contractor_list", contractors(c -> has(c, "routes_id", num(x, "route_id")))));
    }

    private JsonObject warning(JsonObject x) {
        JsonObject d = s.decorate(x);
        JsonArray response = s.photos("warning_response", num(x, "id"));
        String thread = "site:" + num(x, "id");  // AmaranDialogFragment posts and reads type "site"
        // The app sends the ticked offences by id; the detail lists them by name.
        JsonArray offences = new JsonArray();
        JsonObject cat = s.category(num(x, "category_id"));
        for (JsonElement id : arr(x.deepCopy(), "checklist")) {
            String name = id.getAsString();
            if (cat != null && cat.has("checklist")) for (JsonElement g : cat.getAsJsonArray("checklist")) for (JsonElement it : arr(g.getAsJsonObject(), "list"))
                if (String.valueOf(num(it.getAsJsonObject(), "id")).equals(id.getAsString())) name = str(it.getAsJsonObject(), "name");
            offences.add(name);
        }
        d.add("checklist", offences);
        put(d, "photos_response", response, "photos_response_total", response.size(), "is_can_edit", true, "allow_download_photo", true, "show_message_button", true,
                "messages", obj("total_message", s.table("message").stream().filter(y -> thread.equals(str(y, "thread"))).count(), "header_message", "Mesej"),
                "bottom_sheet_title", str(d, "category_name"), "bottom_sheet_subtitle", str(d, "route"), "menu_edit", flags("take_photo show_complete show_delete change_contractor route location", num(x, "status") == 0),
                "contractor_list", contractors(c -> has(c, "routes_id", num(x, "route_id"))), "format_type", x.has("format_type") ? null : "text");
        return view(DETAIL_WARNING_SITE, d);
    }

    private JsonObject rating(Req r) {
        int id = r.need("report_id", "id");
        JsonObject x = s.find("rating", y -> num(y, "report_id") == id);
        if (x == null) throw new Http(404, "Amaran tidak dijumpai");
        return x;
    }

    /** DetailWarningInbox (or the WarningInbox row): the rated report with the rating's state. */
    private JsonObject inbox(JsonObject rating, boolean detail) {
        JsonObject rep = s.byId("report", num(rating, "report_id"));
        JsonObject d = s.decorate(rep == null ? rating : rep);
        boolean done = num(rating, "status") == 1;
        int responses = s.photos("rating", num(rating, "report_id")).size();
        put(d, "report_id", num(rating, "report_id"), "is_complete", done, "status", done, "status_code", num(rating, "status"), "status_text", done ? "Selesai" : "Perlu tindakan",
                "notes", str(rating, "notes"), "checklist", detail ? arr(rating.deepCopy(), "checklist") : new JsonArray(), "total_photo_tindakan", responses, "total_response", responses,
                "delete_button", true, "required_action", true, "allow_download_photo", true, "show_button_complete", !done, "show_button_feedback", !done, "format_type", "text",
                "title", str(d, "category_name"), "subtitle", str(d, "route"), "username", str(d, "user"), "bottom_sheet_title", str(d, "category_name"), "bottom_sheet_subtitle", str(d, "route"));
        for (String k : new String[]{"feedback", "feedback_date", "feedback_history", "format_type", "audio_file"}) if (rating.has(k)) d.add(k, rating.get(k));
        // The contractor's part: response photos (rating/tindakan) to take; no quantities asked.
        if (detail) d.addProperty("user", s.fullName(num(rating, "user_id")));  // "Amaran daripada": who gave the warning
        d.add("action", obj("photo", obj("show", true, "view", !done, "status", responses > 0, "status_text", responses + " gambar", "list", s.photos("rating", num(rating, "report_id"))),
                "quantity", obj("show", false, "view", false, "status", false, "status_text", "")));
        return view(detail ? DETAIL_INBOX : INBOX, d);
    }

    private static void feedback(JsonObject x, Req r) {
        arr(x, "feedback_history").add(obj("date_created", System.currentTimeMillis(), "feedback", r.s("feedback")));
        put(x, "feedback", r.s("feedback"), "feedback_date", System.currentTimeMillis(), "format_type", r.s("format_type") == null ? "text" : r.s("format_type"), "audio_file", r.s("audio_file"));
    }

    /** GET periodic: the list without periodic_id, else type=history, type=task(_info) or the detail. */
    private JsonObject periodic(Req r, JsonObject u) {
        Integer id = r.i("periodic_id");
        int me = num(u, "user_id");
        if (id == null) {
            boolean mine = "collection".equals(r.s("filter"));
            return put(paged(rows("periodic", r).stream().filter(x -> !mine || has(x, "bookmarks", me)).collect(Collectors.toList()), r, this::periodicItem),
                    "filter", pairs("filter", "all:Semua", "collection:Koleksi saya"), "search_filter", filter("periodic"));
        }
        JsonObject x = s.need("periodic", id), d = put(s.decorate(x), "progress", progress(x));
        String type = String.valueOf(r.s("type"));
        if (type.equals("history")) return data(arr(x, "history"));
        if (type.startsWith("task")) {
            JsonArray lists = new JsonArray();
            String[] menu = {"title_work:title", "route:section_start", "work_start_end:work_start", "price:price", "contractors:contractors", "work_method:work_methods", "photos:photos"};
            for (String m : menu) {
                String k = m.substring(m.indexOf(':') + 1);
                boolean set = done(x, k);
                lists.add(obj("type", lists.size() + 1, "type_name", m.substring(0, m.indexOf(':')), "status", set, "status_value", set ? (k.equals("price") ? str(x, "price") : "Lengkap") : "Belum lengkap",
                        "value", set && x.get(k).isJsonPrimitive() ? str(x, k) : null, "value_slk", set && k.equals("section_start") ? str(x, "section_start") + " - " + str(x, "section_end") : null));
            }
            return data(view("periodic_id:i no_slk:s latitude:d longitude:d category_name:s category_id:i lists:a allow_delete:b progress:i", put(d, "lists", lists, "allow_delete", num(x, "user_id") == me)));
        }
        JsonArray cs = new JsonArray(), ms = new JsonArray();
        arr(x, "contractors").forEach(c -> cs.add(str(c.getAsJsonObject(), "company_name")));
        arr(x, "work_methods").forEach(c -> ms.add(str(c.getAsJsonObject(), "method_name")));
        return data(view("periodic_id:i no_slk:s latitude:d longitude:d category_name:s title:n route:n district:n section:n price:f photos:a contractors:a work_method:a work_start:l work_end:l share_link:n show_button_history:b show_button_update:b show_collection:b collection_status:b progress:i",
                put(d, "photos", periodicPhotos(id, null), "contractors", cs, "work_method", ms, "show_button_history", true, "show_button_update", true, "show_collection", true,
                        "collection_status", has(x, "bookmarks", me))));
    }

    private JsonObject periodicItem(JsonObject x) {
        JsonObject d = s.decorate(x);
        return view("periodic_id:i category_id:i category:n no_slk:n work_title:n work_title_status:b location_title:n location_subtitle:n location_subtitle_status:b photos:a latitude:d longitude:d progress:i",
                put(d, "work_title", str(x, "title"), "work_title_status", x.has("title"), "location_title", str(d, "route"), "location_subtitle", str(d, "location"),
                        "location_subtitle_status", x.has("route_id"), "progress", progress(x)));
    }

    private boolean done(JsonObject x, String k) {
        if (k.equals("photos")) return periodicPhotos(num(x, "id"), null).size() > 0;
        JsonElement e = x.get(k);
        return e != null && !e.isJsonNull() && !(e.isJsonArray() && e.getAsJsonArray().size() == 0) && !(e.isJsonPrimitive() && e.getAsString().isEmpty());
    }

    private int progress(JsonObject x) {
        String[] keys = {"title", "section_start", "work_start", "price", "contractors", "work_methods", "photos"};
        return (int) Stream.of(keys).filter(k -> done(x, k)).count() * 100 / keys.length;
    }

    private void log(JsonObject x, String title, JsonObject u) {
        JsonArray h = arr(x, "history");
        h.add(obj("id", h.size() + 1, "title", title, "subtitle", s.fullName(num(u, "user_id")), "date_created", System.currentTimeMillis()));
    }

    private String branch(JsonObject x) {
        return stream(s.ref("branches")).filter(b -> num(b, "branch_id") == num(x, "branch_id")).map(b -> str(b, "branch_name")).findFirst().orElse("");
    }

    private JsonObject toolboxRow(JsonObject x) {
        return put(s.decorate(x), "date", lng(x, "created"), "total_activity", arr(x.deepCopy(), "lists").size() + arr(x.deepCopy(), "other").size(), "branch_name", branch(x));
    }

    private JsonObject toolbox(JsonObject x, JsonObject u) {
        boolean open = !x.has("closed"), mine = num(x, "user_id") == num(u, "user_id");
        JsonArray acts = new JsonArray(), names = new JsonArray();
        for (JsonObject a : stream(s.ref("toolbox_activities")).collect(Collectors.toList())) {
            boolean on = has(x, "lists", num(a, "id"));
            acts.add(put(a.deepCopy(), "selected", on));
            if (on) names.add(str(a, "name"));
        }
        names.addAll(arr(x, "other"));
        return view(DETAIL_TOOLBOX, put(toolboxRow(x), "attend_list", arr(x, "attend_list"), "person_in_charge", s.fullName(num(x, num(x, "assign_user_id") > 0 ? "assign_user_id" : "user_id")),
                "show_checkin", open, "show_close_attend", open && mine, "remove_button", mine, "activity_add_photo", mine, "activity_add", mine,
                "form_activity", obj("list", acts, "other", arr(x, "other")), "activity_list", names));
    }

    private JsonObject mof(JsonObject x, boolean detail) {
        String[][] st = {{"Menunggu", "#F5A623"}, {"Lulus", "#2E7D32"}, {"Ditolak", "#C62828"}};
        int status = Math.min(num(x, "status"), 2);
        // "user" is the supervising officer the order is assigned to.
        JsonObject d = put(s.decorate(x), "status_name", st[status][0], "status_color", st[status][1], "branch_name", branch(x),
                "user", s.fullName(num(x, num(x, "assign_user_id") > 0 ? "assign_user_id" : "user_id")));
        if (!detail) return view(MOF, d);
        for (JsonObject m : stream(s.ref("materials")).collect(Collectors.toList())) if (num(m, "id") == num(x, "material_id")) d.addProperty("material_name", str(m, "name"));
        for (JsonObject m : stream(s.ref("quarries")).collect(Collectors.toList())) if (num(m, "id") == num(x, "quarry_id")) d.addProperty("quarry", str(m, "name"));
        put(d, "quantity", str(x, "quantity") + " " + str(x, "unit"), "apply_by", s.fullName(num(x, "user_id")), "date_mili", lng(x, "date") > 0 ? lng(x, "date") : lng(x, "created"),
                "remove_button", status == 0, "show_button_update", status == 0, "bottom_button", status == 0 ? "action" : null, "menu_edit", flags("quarry assign quantity", status == 0));
        return view(DETAIL_MOF, withLists(d));
    }

    private JsonObject companyRow(JsonObject c) {
        int id = num(c, "company_id");
        JsonArray packages = new JsonArray();
        s.table("package").stream().filter(x -> num(x, "company_id") == id).forEach(x -> packages.add(str(x, "contract_number")));
        return put(c.deepCopy(), "total_user", s.table("user").stream().filter(x -> num(x, "company_id") == id).count(),
                "total_report", s.table("report").stream().filter(x -> num(x, "company_id") == id).count(), "package_number", packages);
    }

    private JsonObject companyInfo(JsonObject c, JsonObject u) {
        JsonObject row = companyRow(c), d = view(COMPANY_INFO, s.decorate(row));
        JsonArray banks = s.ref("banks").deepCopy();
        for (JsonObject b : stream(banks).collect(Collectors.toList())) {
            b.addProperty("selected", num(b, "bank_id") == num(c, "bank_id"));
            if (num(b, "bank_id") == num(c, "bank_id")) d.addProperty("bank_name", str(b, "bank_name"));
        }
        for (JsonObject st : stream(s.ref("states")).collect(Collectors.toList())) if (num(st, "state_id") == num(c, "state_id")) d.addProperty("state_name", str(st, "state_name"));
        return put(d, "pakej_no", row.get("package_number"), "permission", Store.role(u), "office_branch_list", s.ref("branches"), "user_position_list", s.ref("positions"), "bank_list", banks,
                "package_webview", s.base + "/web/company/" + num(c, "company_id") + "/package");
    }

    /** A phone as the app sends it ("60134445566") kept as it reads it back: phone_number after the "+60" it shows, phone_number_full whole. */
    private static JsonObject phone(JsonObject x, String sent) {
        String n = Store.digits(sent).replaceFirst("^60", "").replaceFirst("^0", "");
        return put(x, "phone_number", n, "phone_number_full", n.isEmpty() ? "" : "+60" + n);
    }

    private JsonObject expert(JsonObject x) {
        return view(EXPERT, put(s.decorate(x), "phone_number_full", str(x, "phone_number_full").isEmpty() ? str(x, "phone_number") : str(x, "phone_number_full"),
                "date_created", String.valueOf(lng(x, "created")), "status", str(x, "status").isEmpty() ? "Aktif" : str(x, "status")));
    }

    private JsonArray contractors(Predicate<JsonObject> p) {
        return list(s.table("company").stream().filter(p), c -> obj("company_id", num(c, "company_id"), "company_name", str(c, "company_name"), "selected", false));
    }

    /** RemoteQuantity from a QuantityWrapperBody ({uuid, data:[{id,key,value,type_id}]}) or a flat quantity object. */
    private JsonObject quantity(JsonElement in, int categoryId) {
        JsonObject q = in.isJsonObject() ? in.getAsJsonObject() : new JsonObject();
        JsonArray items = q.has("data") && q.get("data").isJsonArray() ? q.getAsJsonArray("data") : new JsonArray();
        if (items.size() == 0) for (Map.Entry<String, JsonElement> e : q.entrySet())
            if (e.getValue().isJsonPrimitive() && !e.getKey().equals("uuid")) items.add(obj("key", e.getKey(), "value", e.getValue()));
        int typeId = num(q, "type_id") > 0 ? num(q, "type_id") : num(q, "defect_id") > 0 ? num(q, "defect_id") : items.size() > 0 ? num(items.get(0).getAsJsonObject(), "type_id") : 0;
        JsonObject c = s.category(categoryId), type = null;
        if (c != null && c.has("types")) for (JsonElement t : c.getAsJsonArray("types")) if (num(t.getAsJsonObject(), "type_id") == typeId) type = t.getAsJsonObject();
        JsonArray pairs = new JsonArray();
        for (JsonElement e : items) {
            JsonObject it = e.getAsJsonObject();
            String label = str(it, "key");
            if (type != null) for (JsonElement f : type.getAsJsonArray("form")) if (str(f.getAsJsonObject(), "key").equals(label)) label = str(f.getAsJsonObject(), "label");
            pairs.add(obj("id", num(it, "id") > 0 ? num(it, "id") : pairs.size() + 1, "key", str(it, "key"), "name", label, "value", str(it, "value"), "name_without_suffix", label, "value_with_suffix", str(it, "value")));
        }
        return obj("uuid", q.has("uuid") ? str(q, "uuid") : UUID.randomUUID().toString(), "type_id", typeId, "type_name", type == null ? "Kuantiti" : str(type, "type_name"), "list", pairs);
    }

    private static JsonObject dropQuantity(JsonArray qs, String uuid) {
        for (int i = qs.size() - 1; i >= 0; i--) if (str(qs.get(i).getAsJsonObject(), "uuid").equals(uuid)) return qs.remove(i).getAsJsonObject();
        return null;
    }

    /** RemoteQuantityHistory: who changed which quantity when (action says edited or removed). */
    private void history(JsonObject rec, JsonObject q, String action, JsonObject u) {
        s.insert("qhist", obj("report_id", num(rec, "id"), "modified_date", System.currentTimeMillis(), "user_name", s.fullName(num(u, "user_id")), "action", action, "quantities", single(q)));
    }

    // ---- maps, monthly groups, statistics ----

    private JsonObject map(String t, Req r) {
        String date = r.s("date");
        JsonObject o = data(list(rows(t, r).stream().filter(x -> date == null || date.isEmpty() || Store.time(lng(x, "created")).toLocalDate().toString().equals(date)),
                x -> view("report_id:i section:s section_end:n latitude:d longitude:d category_id:s category_name:s category_code:s location:s route:s company_name:n photo:s miliseconds:l date_created:s action_taken:b",
                        put(s.decorate(x), "report_id", num(x, "id"), "date_created", Store.time(lng(x, "created")).toLocalDate().toString(), "action_taken", num(x, "status") == 1))));
        JsonArray states = list(stream(s.ref("states")), st -> obj("state_name", str(st, "state_name"), "state_id", num(st, "state_id"),
                "district", list(stream(st.getAsJsonArray("district")), d -> obj("district_name", str(d, "district_name"), "district_id", num(d, "district_id")))));
        JsonObject f = filter(t);
        JsonArray dates = list(stream(f.getAsJsonArray("dates")), d -> put(d.deepCopy(), "name", str(d, "month_name") + " " + str(d, "year")));
        return put(o, "filter", obj("states", states, "category", f.get("category"), "date", dates, "company", f.get("company"), "district", states.get(0).getAsJsonObject().get("district")));
    }

    /** MonthlyReportDataResponse: rows grouped by month and by company, state, district or category. */
    private JsonObject monthly(List<JsonObject> rows, Req r, String by) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject x : rows) {
            JsonObject d = s.decorate(x);
            ZonedDateTime t = Store.time(lng(x, "created"));
            groups.computeIfAbsent(t.getYear() + "-" + t.getMonthValue() + "|" + str(d, by + "_name"), k -> new ArrayList<>()).add(d);
        }
        List<JsonObject> out = new ArrayList<>();
        groups.forEach((k, g) -> {
            JsonObject first = g.get(0);
            ZonedDateTime t = Store.time(lng(first, "created"));
            String month = MONTHS[t.getMonthValue() - 1];
            JsonArray list = new JsonArray();
            list.add(obj("id", 1, "name", "Laporan " + month, "path", s.base + "/web/monthly/" + by + "?year=" + t.getYear() + "&month=" + t.getMonthValue(),
                    "refresh_deep_link", false, "show_date_filter", false, "year", t.getYear(), "month", t.getMonthValue(), "company_id", num(first, "company_id")));
            // A company's month also lists its machinery-used claims (id 9), which the app opens in its claims list.
            if (by.equals("company")) list.add(obj("id", 9, "name", "Jentera digunakan", "refresh_deep_link", false, "show_date_filter", false, "year", t.getYear(), "month", t.getMonthValue(), "company_id", num(first, "company_id")));
            // The authority (JKR) report is filtered in its page by dates and road type.
            JsonArray roads = new JsonArray();
            roads.add(obj("id", 1, "name", "Jalan Persekutuan", "key", "road_category", "selected", false));
            roads.add(obj("id", 2, "name", "Jalan Negeri", "key", "road_category", "selected", false));
            if (by.equals("district") || by.equals("state")) put(list.get(0).getAsJsonObject(), "show_date_filter", true, "filter_road_type", roads);
            out.add(obj("id", out.size() + 1, "category", str(first, "category_name"), "category_code", str(first, "category_code"), "total_report", g.size(),
                    "location", k.substring(k.indexOf('|') + 1), "month", month + " " + t.getYear(), "company", str(first, "company_name"), "list", list));
        });
        JsonObject f = filter(null);
        return put(paged(out, r, x -> x), "search_filter", f, "filter", obj("company", list(s.table("company").stream(), c -> idName(num(c, "company_id"), str(c, "company_name"))),
                "branch", idNames(s.ref("branches"), "branch_id", "branch_name", null), "category", f.get("category"),
                "state", list(stream(s.ref("states")), st -> obj("state_id", num(st, "state_id"), "state_name", str(st, "state_name"), "selected", false)),
                "dates", list(stream(f.getAsJsonArray("dates")), d -> obj("name", str(d, "month_name") + " " + str(d, "year"), "month", str(d, "month"), "year", str(d, "year"), "selected", d.get("selected")))));
    }

    private static String kind(Req r) {
        String t = String.valueOf(r.s("type"));
        return t.contains("inspection") ? "inspection" : t.contains("warning") ? "warning" : "report";
    }

    /** StatisticDataResponse: per category for the month, and twelve monthly bars for the year. */
    private JsonObject statistic(Req r) {
        String t = kind(r);
        ZonedDateTime now = ZonedDateTime.now();
        int year = r.i("year") == null ? now.getYear() : r.i("year"), month = r.i("month") == null ? now.getMonthValue() : r.i("month");
        List<JsonObject> all = s.table(t).stream().filter(x -> r.i("category_id") == null || num(x, "category_id") == r.i("category_id")).collect(Collectors.toList());
        Map<Integer, Integer> byCat = new LinkedHashMap<>();
        all.stream().filter(x -> Store.time(lng(x, "created")).getYear() == year && Store.time(lng(x, "created")).getMonthValue() == month).forEach(x -> byCat.merge(num(x, "category_id"), 1, Integer::sum));
        JsonArray data = new JsonArray();
        byCat.forEach((id, n) -> data.add(obj("id", String.valueOf(id), "name", s.category(id) == null ? "Lain-lain" : str(s.category(id), "category_name"), "type", t,
                "group_month", month, "group_year", year, "month_name", MONTHS[month - 1], "total_m2", String.valueOf(n))));
        JsonArray f = new JsonArray();
        for (String x : new String[]{"Laporan harian:report", "Pemeriksaan:inspection", "Amaran tapak:warning"}) f.add(obj("name", x.split(":")[0], "value", x.split(":")[1]));
        return bars(put(data(data), "filter", f), all, year, month);
    }

    private static JsonObject bars(JsonObject o, List<JsonObject> rows, int year, int month) {
        JsonArray bars = new JsonArray();
        int max = 0;
        for (int m = 1; m <= 12; m++) {
            final int mm = m;
            List<JsonObject> in = rows.stream().filter(x -> Store.time(lng(x, "created")).getYear() == year && Store.time(lng(x, "created")).getMonthValue() == mm).collect(Collectors.toList());
            long done = in.stream().filter(x -> num(x, "status") == 1).count();
            bars.add(obj("bar_id", m, "month_name", MONTHS[m - 1].substring(0, 3), "month", m, "year", year, "total", String.valueOf(in.size()), "total_bar", in.size(),
                    "all", String.valueOf(in.size()), "complete", String.valueOf(done), "incomplete", String.valueOf(in.size() - done), "selected", m == month));
            max = Math.max(max, in.size());
        }
        return put(o, "bar", bars, "max_bar_value", max);
    }

    /** WarningStatisticResponse: progress by district, company, user and category, with yearly bars. */
    private JsonObject warningStatistic(String t, Req r) {
        ZonedDateTime now = ZonedDateTime.now();
        int year = r.i("year") == null ? now.getYear() : r.i("year"), month = r.i("month") == null ? 0 : r.i("month");
        List<JsonObject> rows = s.table(t).stream().filter(x -> {
            ZonedDateTime c = Store.time(lng(x, "created"));
            return c.getYear() == year && is(month, c.getMonthValue()) && (r.i("state") == null || num(s.decorate(x), "state_id") == r.i("state"));
        }).collect(Collectors.toList());
        JsonObject d = new JsonObject();
        // An inspection's second chip is its route ("Laluan"), which the app reads from "route".
        for (String dim : new String[]{"district:district_id:district_name", t.equals("inspection") ? "route:route_id:route_name" : "company:company_id:company_name", "user:user_id:user", "scope:category_id:category_name"}) {
            String[] k = dim.split(":");
            Map<Integer, int[]> by = new LinkedHashMap<>();
            Map<Integer, String> names = new LinkedHashMap<>();
            for (JsonObject x : rows) {
                JsonObject dx = s.decorate(x);
                // An order has no route: the screen's branch and quarry chips read the district and scope lists.
                if (t.equals("mof")) put(dx, "district_id", num(x, "branch_id"), "district_name", branch(x), "category_id", num(x, "quarry_id"),
                        "category_name", stream(s.ref("quarries")).filter(q -> num(q, "id") == num(x, "quarry_id")).map(q -> str(q, "name")).findFirst().orElse(""));
                names.put(num(dx, k[1]), str(dx, k[2]));
                int[] c = by.computeIfAbsent(num(dx, k[1]), key -> new int[2]);
                c[0]++;
                if (num(x, "status") == 1) c[1]++;
            }
            JsonArray a = new JsonArray();
            by.forEach((id, c) -> a.add(obj("id", id, "name", names.get(id), "all", String.valueOf(c[0]), "complete", String.valueOf(c[1]), "incomplete", String.valueOf(c[0] - c[1]),
                    "url", s.base + "/web/statistic/" + k[0] + "/" + id)));
            d.add(k[0], a);
        }
        JsonArray years = new JsonArray();
        for (int y = now.getYear(); y > now.getYear() - 3; y--) years.add(obj("id", String.valueOf(y), "name", String.valueOf(y), "selected", y == year));
        JsonObject f = obj("type", list(Stream.of("warning:Amaran tapak", "inspection:Pemeriksaan", "mof:Pesanan bahan").map(x -> x.split(":")).map(x -> obj("id", x[0], "name", x[1])), x -> put(x, "selected", str(x, "id").equals(t))),
                "states", list(stream(s.ref("states")), st -> obj("id", str(st, "state_id"), "name", str(st, "state_name"), "selected", false)), "year", years);
        return bars(put(data(d), "filter", f), s.table(t), year, month <= 0 ? now.getMonthValue() : month);
    }

    // ---- common host ----

    /** mapbox/direction?from=lat,lng&to=lat,lng: a great-circle polyline with its length in metres and a drive time in seconds. */
    static JsonObject direction(Req r) {
        double[] a = point(r.s("from")), b = point(r.s("to"));
        double la1 = Math.toRadians(a[0]), lo1 = Math.toRadians(a[1]), la2 = Math.toRadians(b[0]), lo2 = Math.toRadians(b[1]);
        double h = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin((lo2 - lo1) / 2), 2);
        double delta = 2 * Math.asin(Math.min(1, Math.sqrt(h)));
        StringBuilder line = new StringBuilder();
        long plat = 0, plng = 0;
        for (int i = 0, steps = 16; i <= steps; i++) {
            double f = (double) i / steps, lat = a[0], lng = a[1];
            if (delta > 1e-12) {
                double p = Math.sin((1 - f) * delta) / Math.sin(delta), q = Math.sin(f * delta) / Math.sin(delta);
                double x = p * Math.cos(la1) * Math.cos(lo1) + q * Math.cos(la2) * Math.cos(lo2);
                double y = p * Math.cos(la1) * Math.sin(lo1) + q * Math.cos(la2) * Math.sin(lo2);
                lat = Math.toDegrees(Math.atan2(p * Math.sin(la1) + q * Math.sin(la2), Math.sqrt(x * x + y * y)));
                lng = Math.toDegrees(Math.atan2(y, x));
            }
            long clat = Math.round(lat * 1e5), clng = Math.round(lng * 1e5);
            encode(clat - plat, line);
            encode(clng - plng, line);
            plat = clat;
            plng = clng;
        }
        double metres = delta * 6_371_000;
        // The drive time assumes a constant 50 km/h (50 / 3.6 ≈ 13.89 m/s), so two points 10 km
        // apart give about 720 s whatever roads lie between them; a directions service would
        // follow the road network instead.
        return data(obj("polyline", line.toString(), "distance", Math.round(metres * 10) / 10.0, "duration", Math.round(metres / (50 / 3.6))));
    }

    private static double[] point(String s) {
        String[] p = String.valueOf(s).split(",");
        try {
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        } catch (RuntimeException e) {
            throw new Http(422, "Koordinat tidak sah: " + s);
        }
    }

    /** One value of Google's encoded polyline format. */
    private static void encode(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        for (; v >= 0x20; v >>= 5) out.append((char) ((0x20 | (v & 0x1f)) + 63));
        out.append((char) (v + 63));
    }

    // ---- tiny helpers ----

    static JsonObject msg(String m) { return obj("msg", m); }

    static JsonObject data(JsonElement e) { return obj("data", e); }

    private static JsonObject flags(String keys, boolean on) {
        JsonObject o = new JsonObject();
        for (String k : keys.split(" ")) o.addProperty(k, on);
        return o;
    }

    /** The first of these times that is set; a week after creation when none is. */
    private static long when(JsonObject x, String... keys) {
        for (String k : keys) if (lng(x, k) > 0) return lng(x, k);
        return lng(x, "created") + 7L * 86_400_000;
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** The array under k, created if absent. */
    private static JsonArray arr(JsonObject x, String k) {
        if (!x.has(k) || !x.get(k).isJsonArray()) x.add(k, new JsonArray());
        return x.getAsJsonArray(k);
    }

    private static boolean has(JsonObject x, String k, int id) {
        if (x == null || !x.has(k) || !x.get(k).isJsonArray()) return false;
        for (JsonElement e : x.getAsJsonArray(k)) if (e.isJsonPrimitive() && (int) e.getAsDouble() == id) return true;
        return false;
    }

    private static void drop(JsonArray a, String k, int id) {
        for (int i = a.size() - 1; i >= 0; i--) if (num(a.get(i).getAsJsonObject(), k) == id) a.remove(i);
    }

    private List<JsonObject> accepted(JsonObject u) {
        return s.table("instruction").stream().filter(x -> !isProgram(x) && num(x, "accepted_by") == num(u, "user_id") && num(x, "status") == 0).collect(Collectors.toList());
    }
}
