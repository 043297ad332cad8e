// Stand-in for the app's backend API (the server behind the string resource server_url): the
// methods the app names in "method_name", answered from the seed data kept in memory.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The backend's data and methods. Each call takes the request's form fields and returns the
 * value of "LANTEVIK_APP": a list of entries (list methods), status entries with "success" and
 * "MSG", or, for get_home and get_search, an object of named arrays. Lists come in pages of
 * {@link #PAGE_SIZE} (page 1 is the first; page 0 or less means the whole list).
 */
public final class Api {
    public static final int PAGE_SIZE = 10;

    final JSONObject settings;
    final List<JSONObject> categories = new ArrayList<>();
    final List<JSONObject> countries = new ArrayList<>();
    final List<JSONObject> radios = new ArrayList<>();
    final List<JSONObject> podcasts = new ArrayList<>();
    final List<JSONObject> banners = new ArrayList<>();
    final List<JSONObject> sections = new ArrayList<>();
    final List<JSONObject> notifications = new ArrayList<>();
    final List<JSONObject> users = new ArrayList<>();
    final JSONArray reports = new JSONArray();
    final JSONArray suggestions = new JSONArray();
    /** Favourite radio ids per user id. */
    final Map<String, Set<String>> favourites = new HashMap<>();
    /** Notification ids each user removed. */
    final Map<String, Set<String>> removedNotifications = new HashMap<>();
    /** Per radio id: rater (user id) to {rate, comment}. */
    final Map<String, Map<String, String[]>> ratings = new HashMap<>();
    /** Radio ids of the last single_radio calls, newest first. */
    final Deque<String> recent = new ArrayDeque<>();
    /** Hands an uploaded file to the server and gets its address back. */
    final java.util.function.BiFunction<String, byte[], String> uploads;
    private int anonymousRaters;

    Api(JSONObject seed, java.util.function.BiFunction<String, byte[], String> uploads) throws JSONException {
        this.uploads = uploads;
        settings = seed.getJSONObject("settings");
        fill(categories, seed.optJSONArray("categories"));
        fill(countries, seed.optJSONArray("countries"));
        fill(radios, seed.optJSONArray("radios"));
        fill(podcasts, seed.optJSONArray("podcasts"));
        fill(banners, seed.optJSONArray("banners"));
        fill(sections, seed.optJSONArray("home_sections"));
        fill(notifications, seed.optJSONArray("notifications"));
        fill(users, seed.optJSONArray("users"));
    }

    /** The app settings app_details returns; changes show in later replies. */
    public synchronized JSONObject settings() {
        return settings;
    }

    /** The users, each with id, name, email, password, phone, gender, image, auth_id, type. */
    public synchronized List<JSONObject> users() {
        return new ArrayList<>(users);
    }

    /** The favourite radio ids of a user, in the order they were added. */
    public synchronized List<String> favourites(String userId) {
        return new ArrayList<>(favourites.getOrDefault(userId, Set.of()));
    }

    /** Reports received: id, radio_id, user_id, title, description. */
    public synchronized JSONArray reports() {
        return reports;
    }

    /** Suggestions received: id, title, description, user_id, image (address of the upload). */
    public synchronized JSONArray suggestions() {
        return suggestions;
    }

    private static void fill(List<JSONObject> list, JSONArray array) throws JSONException {
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.getJSONObject(i));
        }
    }

    /** Runs one API method; f holds the form fields (missing ones read as ""). */
    synchronized Object call(Map<String, String> f, byte[] image, String imageName) throws JSONException {
        String method = get(f, "method_name");
        String user = get(f, "user_id");
        int page = parseInt(get(f, "page"), 0);
        String id = get(f, "id");
        String text = get(f, "search_text").trim().toLowerCase(Locale.ROOT);
        String type = get(f, "type");
        switch (method) {
            case "app_details":
                return new JSONArray().put(new JSONObject(settings.toString()));
            case "get_home":
                return home(user);
            case "get_search":
                return search(text, user);
            case "get_latest":
                return radioPage(sortedBy(r -> -parseInt(r.optString("id"), 0)), page, user);
            case "get_trending_radio":
                return radioPage(top(sortedBy(r -> -parseInt(r.optString("total_views"), 0)), PAGE_SIZE), page, user);
            case "get_recent_radio":
                return radioPage(byIds(List.of(id.split(","))), page, user);
            case "get_search_radio":
                return radioPage(filter(radios, r -> matches(text, r.optString("radio_title"),
                        nameOf(categories, r.optString("cat_id"), "category_name"),
                        nameOf(countries, r.optString("cou_id"), "countries_name"))), page, user);
            case "cat_radio":
                return radioPage(filter(radios, r -> r.optString("cat_id").equals(get(f, "cat_id"))), page, user);
            case "cou_radio":
                return radioPage(filter(radios, r -> r.optString("cou_id").equals(get(f, "cat_id"))), page, user);
            case "banner_radio": {
                JSONObject banner = find(banners, "bid", id);
                return radioPage(banner == null ? List.of() : byIds(strings(banner.optJSONArray("radios"))), page, user);
            }
            case "home_collections": {
                JSONObject section = find(sections, "home_id", id);
                boolean radio = section != null && "radio".equals(section.optString("home_type"));
                return radioPage(radio ? byIds(strings(section.optJSONArray("items"))) : List.of(), page, user);
            }
            case "get_favourite":
                return radioPage(byIds(new ArrayList<>(favourites.getOrDefault(user, Set.of()))), page, user);
            case "cat_list":
                return listPage(categories, "cid", "category_name", type, id, text, page, "category");
            case "cou_list":
                return listPage(countries, "cid", "countries_name", type, id, text, page, "countries");
            case "podcasts_list":
                return listPage(podcasts, "pid", "podcast_name", type, id, text, page, "podcasts");
            case "podcast_episodes":
                return episodes(id, page);
            case "single_radio":
                return singleRadio(id, user);
            case "favourite_post":
                return favourite(id, user);
            case "rating_post":
                return rate(id, user, parseInt(get(f, "rate"), 0), get(f, "description"));
            case "radio_rc":
                return userRating(id, user);
            case "radio_report":
            case "post_report":
                return report(id, user, get(f, "search_text"), get(f, "description"));
            case "get_notification":
                return page(filter(notifications, n -> !removedNotifications.getOrDefault(user, Set.of())
                        .contains(n.optString("id"))), page);
            case "remove_notification":
                if (find(notifications, "id", id) == null) {
                    return status("0", "Notification not found");
                }
                removedNotifications.computeIfAbsent(user, k -> new LinkedHashSet<>()).add(id);
                return status("1", "Notification removed");
            case "user_login":
                return login(f);
            case "user_register":
                return register(f, image, imageName);
            case "forgot_pass": {
                JSONObject u = find(users, "email", get(f, "email").trim());
                return u == null ? status("0", "Email address not found")
                        : status("1", "Password reset instructions were sent to " + u.optString("email"));
            }
            case "user_profile": {
                JSONObject u = find(users, "id", user);
                return u == null ? status("0", "User not found") : userReply("1", "Profile", u);
            }
            case "edit_profile":
                return editProfile(f, image, imageName);
            case "post_suggest":
                return suggest(f, image, imageName);
            default:
                return status("0", "Unknown method " + method);
        }
    }

    // ---- lists ----

    private JSONObject home(String user) throws JSONException {
        JSONObject home = new JSONObject();
        JSONArray slider = new JSONArray();
        for (JSONObject b : banners) {
            slider.put(new JSONObject().put("bid", b.optString("bid")).put("banner_title", b.optString("banner_title"))
                    .put("banner_info", b.optString("banner_info")).put("banner_image", b.optString("banner_image")));
        }
        home.put("slider", slider);
        home.put("recently_radio", radioPage(top(byIds(new ArrayList<>(recent)), PAGE_SIZE), 0, user));
        home.put("latest_radio", radioPage(top(sortedBy(r -> -parseInt(r.optString("id"), 0)), PAGE_SIZE), 0, user));
        home.put("trending_radio", radioPage(top(sortedBy(r -> -parseInt(r.optString("total_views"), 0)), PAGE_SIZE), 0, user));
        JSONArray list = new JSONArray();
        for (JSONObject s : sections) {
            List<String> ids = strings(s.optJSONArray("items"));
            String type = s.optString("home_type");
            JSONArray content = switch (type) {
                case "radio" -> radioPage(byIds(ids), 0, user);
                case "category" -> posts(pick(categories, "cid", ids), "cid", "category_name", "category_image");
                case "countries" -> posts(pick(countries, "cid", ids), "cid", "countries_name", "countries_image");
                case "podcasts" -> posts(pick(podcasts, "pid", ids), "pid", "podcast_name", "podcast_image");
                default -> new JSONArray();
            };
            list.put(new JSONObject().put("home_id", s.optString("home_id")).put("home_title", s.optString("home_title"))
                    .put("home_type", type).put("home_content", content));
        }
        home.put("home_sections", list);
        return home;
    }

    /** Search across stations, categories, countries and podcasts, one section per kind with hits. */
    private JSONObject search(String text, String user) throws JSONException {
        JSONArray list = new JSONArray();
        JSONArray found = radioPage(filter(radios, r -> matches(text, r.optString("radio_title"),
                nameOf(categories, r.optString("cat_id"), "category_name"))), 0, user);
        addSection(list, "search_radio", "Radio", "radio", found);
        addSection(list, "search_category", "Categories", "category",
                posts(filter(categories, c -> matches(text, c.optString("category_name"))), "cid", "category_name", "category_image"));
        addSection(list, "search_countries", "Countries", "countries",
                posts(filter(countries, c -> matches(text, c.optString("countries_name"))), "cid", "countries_name", "countries_image"));
        addSection(list, "search_podcasts", "Podcasts", "podcasts",
                posts(filter(podcasts, p -> matches(text, p.optString("podcast_name"))), "pid", "podcast_name", "podcast_image"));
        return new JSONObject().put("home_sections", list);
    }

    private static void addSection(JSONArray list, String id, String title, String type, JSONArray content) throws JSONException {
        if (content.length() > 0) {
            list.put(new JSONObject().put("home_id", id).put("home_title", title).put("home_type", type).put("home_content", content));
        }
    }

    /** Categories, countries or podcasts: a home section's items ("home"), a search, or all. */
    private JSONArray listPage(List<JSONObject> all, String key, String nameKey, String type, String id,
                               String text, int page, String homeType) throws JSONException {
        List<JSONObject> list = all;
        if ("home".equals(type)) {
            JSONObject section = find(sections, "home_id", id);
            list = section != null && homeType.equals(section.optString("home_type"))
                    ? pick(all, key, strings(section.optJSONArray("items"))) : List.of();
        } else if ("search".equals(type)) {
            list = filter(all, o -> matches(text, o.optString(nameKey)));
        }
        JSONArray out = new JSONArray();
        for (JSONObject o : slice(list, page)) {
            JSONObject copy = new JSONObject();
            for (java.util.Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                if (!(o.opt(k) instanceof JSONArray)) {
                    copy.putOpt(k, o.opt(k));
                }
            }
            out.put(copy);
        }
        return out;
    }

    private JSONArray episodes(String podcastId, int page) throws JSONException {
        JSONObject podcast = find(podcasts, "pid", podcastId);
        JSONArray out = new JSONArray();
        if (podcast != null) {
            JSONArray eps = podcast.optJSONArray("episodes");
            List<JSONObject> list = new ArrayList<>();
            fill(list, eps);
            for (JSONObject e : slice(list, page)) {
                out.put(new JSONObject().put("id", e.optString("id")).put("podcast_id", podcastId)
                        .put("episode_title", e.optString("episode_title")).put("episode_url", e.optString("episode_url"))
                        .put("podcast_name", podcast.optString("podcast_name"))
                        .put("podcast_image", podcast.optString("podcast_image")));
            }
        }
        return out;
    }

    private JSONArray radioPage(List<JSONObject> list, int page, String user) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject r : slice(list, page)) {
            out.put(radioJson(r, user));
        }
        return out;
    }

    /** One station as the app's radio parsers read it. */
    JSONObject radioJson(JSONObject r, String user) throws JSONException {
        String id = r.optString("id");
        int[] rating = rating(r);
        return new JSONObject().put("id", id).put("cat_id", r.optString("cat_id")).put("cou_id", r.optString("cou_id"))
                .put("radio_title", r.optString("radio_title")).put("radio_url", r.optString("radio_url"))
                .put("image", r.optString("image"))
                .put("averageRating", String.valueOf(average(rating))).put("totalRate", String.valueOf(rating[1]))
                .put("total_views", r.optString("total_views", "0"))
                .put("category_name", nameOf(categories, r.optString("cat_id"), "category_name"))
                .put("countries_name", nameOf(countries, r.optString("cou_id"), "countries_name"))
                .put("is_favourite", favourites.getOrDefault(user, Set.of()).contains(id));
    }

    private static JSONArray posts(List<JSONObject> list, String key, String nameKey, String imageKey) throws JSONException {
        JSONArray out = new JSONArray();
        for (JSONObject o : list) {
            out.put(new JSONObject().put("post_id", o.optString(key)).put("post_title", o.optString(nameKey))
                    .put("post_image", o.optString(imageKey)));
        }
        return out;
    }

    private static JSONArray page(List<JSONObject> list, int page) {
        JSONArray out = new JSONArray();
        slice(list, page).forEach(out::put);
        return out;
    }

    private static List<JSONObject> slice(List<JSONObject> list, int page) {
        if (page <= 0) {
            return list;
        }
        int from = Math.min(list.size(), (page - 1) * PAGE_SIZE);
        return list.subList(from, Math.min(list.size(), from + PAGE_SIZE));
    }

    // ---- posts ----

    private JSONArray singleRadio(String id, String user) throws JSONException {
        JSONObject r = find(radios, "id", id);
        if (r == null) {
            return status("0", "Radio not found");
        }
        r.put("total_views", String.valueOf(parseInt(r.optString("total_views"), 0) + 1));
        recent.remove(id);
        recent.addFirst(id);
        return new JSONArray().put(radioJson(r, user));
    }

    private JSONArray favourite(String id, String user) throws JSONException {
        if (find(users, "id", user) == null) {
            return status("0", "Please sign in first");
        }
        if (find(radios, "id", id) == null) {
            return status("0", "Radio not found");
        }
        Set<String> set = favourites.computeIfAbsent(user, k -> new LinkedHashSet<>());
        if (set.remove(id)) {
            return status("1", "Removed from Favourite");
        }
        set.add(id);
        return status("1", "Added to Favourite");
    }

    private JSONArray rate(String id, String user, int rate, String comment) throws JSONException {
        JSONObject r = find(radios, "id", id);
        if (r == null) {
            return status("0", "Radio not found");
        }
        if (rate < 1 || rate > 5) {
            return status("0", "Rating must be from 1 to 5");
        }
        String rater = find(users, "id", user) != null ? user : "guest" + (++anonymousRaters);
        ratings.computeIfAbsent(id, k -> new LinkedHashMap<>()).put(rater, new String[]{String.valueOf(rate), comment});
        int[] rating = rating(r);
        JSONArray out = status("1", "Thank you for your rating");
        out.getJSONObject(0).put("rate_avg", String.valueOf(average(rating))).put("total_rate", String.valueOf(rating[1]));
        return out;
    }

    /** The user's own rating of a station: MSG holds the comment, rate_avg the stars (0 when none). */
    private JSONArray userRating(String id, String user) throws JSONException {
        JSONObject r = find(radios, "id", id);
        if (r == null) {
            return status("0", "Radio not found");
        }
        String[] mine = ratings.getOrDefault(id, Map.of()).get(user);
        int[] rating = rating(r);
        JSONArray out = status("1", mine == null ? "" : mine[1]);
        out.getJSONObject(0).put("rate_avg", mine == null ? "0" : mine[0])
                .put("averageRating", String.valueOf(average(rating))).put("totalRate", String.valueOf(rating[1]));
        return out;
    }

    private JSONArray report(String id, String user, String title, String text) throws JSONException {
        if (find(radios, "id", id) == null) {
            return status("0", "Radio not found");
        }
        if (text.isBlank() && title.isBlank()) {
            return status("0", "Please describe the problem");
        }
        reports.put(new JSONObject().put("id", String.valueOf(reports.length() + 1)).put("radio_id", id)
                .put("user_id", user).put("title", title).put("description", text));
        return status("1", "Report sent, thank you");
    }

    private JSONArray suggest(Map<String, String> f, byte[] image, String imageName) throws JSONException {
        String title = get(f, "search_text").trim();
        if (title.isEmpty()) {
            return status("0", "Please enter a title");
        }
        String address = image == null ? "" : uploads.apply(imageName, image);
        suggestions.put(new JSONObject().put("id", String.valueOf(suggestions.length() + 1)).put("title", title)
                .put("description", get(f, "description")).put("user_id", get(f, "user_id")).put("image", address));
        return status("1", "Suggestion sent successfully");
    }

    // ---- users ----

    private JSONArray login(Map<String, String> f) throws JSONException {
        String authId = get(f, "auth_id");
        if ("Google".equalsIgnoreCase(get(f, "type")) || (!authId.isEmpty() && get(f, "password").isEmpty())) {
            JSONObject u = authId.isEmpty() ? null : find(users, "auth_id", authId);
            return u == null ? status("0", "No account for this Google sign-in") : userReply("1", "Login successfully", u);
        }
        JSONObject u = find(users, "email", get(f, "email").trim());
        if (u == null || !u.optString("password").equals(get(f, "password")) || u.optString("password").isEmpty()) {
            return status("0", "Invalid email or password");
        }
        return userReply("1", "Login successfully", u);
    }

    private JSONArray register(Map<String, String> f, byte[] image, String imageName) throws JSONException {
        String email = get(f, "email").trim();
        String name = get(f, "name").trim();
        if ("Google".equalsIgnoreCase(get(f, "type"))) {
            String authId = get(f, "auth_id");
            if (authId.isEmpty()) {
                return status("0", "Missing Google account id");
            }
            JSONObject u = find(users, "auth_id", authId);
            if (u == null && !email.isEmpty()) {
                u = find(users, "email", email);
            }
            if (u != null) {
                u.put("auth_id", authId);
                return userReply("1", "Login successfully", u);
            }
            return userReply("1", "Register successfully", newUser(name, email, "", "", "", "", authId, "Google"));
        }
        if (name.isEmpty() || get(f, "password").isEmpty()) {
            return status("0", "Name and password are required");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return status("0", "Invalid email format");
        }
        if (find(users, "email", email) != null) {
            return status("0", "Email address already used");
        }
        String address = image == null ? "" : uploads.apply(imageName, image);
        return userReply("1", "Register successfully", newUser(name, email, get(f, "password"), get(f, "phone"),
                get(f, "gender"), address, "", "Normal"));
    }

    private JSONObject newUser(String name, String email, String password, String phone, String gender, String image,
                               String authId, String type) throws JSONException {
        int max = 0;
        for (JSONObject u : users) {
            max = Math.max(max, parseInt(u.optString("id"), 0));
        }
        JSONObject u = new JSONObject().put("id", String.valueOf(max + 1)).put("name", name).put("email", email)
                .put("password", password).put("phone", phone).put("gender", gender).put("image", image)
                .put("auth_id", authId).put("type", type);
        users.add(u);
        return u;
    }

    private JSONArray editProfile(Map<String, String> f, byte[] image, String imageName) throws JSONException {
        JSONObject u = find(users, "id", get(f, "user_id"));
        if (u == null) {
            return status("0", "User not found");
        }
        String email = get(f, "email").trim();
        JSONObject owner = email.isEmpty() ? null : find(users, "email", email);
        if (owner != null && owner != u) {
            return status("0", "Email address already used");
        }
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return status("0", "Invalid email format");
        }
        putIfGiven(u, "name", get(f, "name").trim());
        putIfGiven(u, "email", email);
        putIfGiven(u, "phone", get(f, "phone").trim());
        putIfGiven(u, "gender", get(f, "gender").trim());
        putIfGiven(u, "password", get(f, "password"));
        if (image != null) {
            u.put("image", uploads.apply(imageName, image));
        }
        return userReply("1", "Profile updated successfully", u);
    }

    private static void putIfGiven(JSONObject o, String key, String value) throws JSONException {
        if (!value.isEmpty()) {
            o.put(key, value);
        }
    }

    private static JSONArray userReply(String success, String msg, JSONObject u) throws JSONException {
        JSONArray out = status(success, msg);
        out.getJSONObject(0).put("user_id", u.optString("id")).put("user_name", u.optString("name"))
                .put("email", u.optString("email")).put("user_phone", u.optString("phone"))
                .put("user_gender", u.optString("gender")).put("user_image", u.optString("image"));
        return out;
    }

    // ---- helpers ----

    static JSONArray status(String success, String msg) throws JSONException {
        return new JSONArray().put(new JSONObject().put("success", success).put("MSG", msg));
    }

    /** {sum, count} of a station's seed ratings plus the ratings posted since. */
    private int[] rating(JSONObject r) {
        int sum = parseInt(r.optString("rate_sum"), 0);
        int count = parseInt(r.optString("rate_count"), 0);
        for (String[] v : ratings.getOrDefault(r.optString("id"), Map.of()).values()) {
            sum += parseInt(v[0], 0);
            count++;
        }
        return new int[]{sum, count};
    }

    private static int average(int[] rating) {
        return rating[1] == 0 ? 0 : Math.round((float) rating[0] / rating[1]);
    }

    private static boolean matches(String text, String... values) {
        for (String v : values) {
            if (v != null && v.toLowerCase(Locale.ROOT).contains(text)) {
                return true;
            }
        }
        return false;
    }

    private List<JSONObject> sortedBy(java.util.function.ToIntFunction<JSONObject> key) {
        List<JSONObject> list = new ArrayList<>(radios);
        list.sort(Comparator.comparingInt(key));
        return list;
    }

    private static List<JSONObject> top(List<JSONObject> list, int n) {
        return list.subList(0, Math.min(n, list.size()));
    }

    private List<JSONObject> byIds(List<String> ids) {
        return pick(radios, "id", ids);
    }

    /** The objects whose key is one of ids, in the order of ids. */
    private static List<JSONObject> pick(List<JSONObject> all, String key, List<String> ids) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : new LinkedHashSet<>(ids)) {
            JSONObject o = find(all, key, id.trim());
            if (o != null) {
                out.add(o);
            }
        }
        return out;
    }

    private static List<JSONObject> filter(List<JSONObject> all, Predicate<JSONObject> test) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : all) {
            if (test.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    static JSONObject find(List<JSONObject> all, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JSONObject o : all) {
            if (value.equalsIgnoreCase(o.optString(key))) {
                return o;
            }
        }
        return null;
    }

    private static String nameOf(List<JSONObject> all, String id, String nameKey) {
        JSONObject o = find(all, "cid", id);
        return o == null ? "" : o.optString(nameKey);
    }

    private static List<String> strings(JSONArray array) {
        List<String> out = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            out.add(array.optString(i));
        }
        return out;
    }

    private static String get(Map<String, String> f, String key) {
        String v = f.get(key);
        return v == null ? "" : v;
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
