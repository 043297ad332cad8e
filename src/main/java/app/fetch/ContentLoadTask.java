/*
 * Fetches one API response in the background and turns its JSON into model lists or status values
 * for one of seven request kinds, chosen by the constructor overload through the type code. Each
 * constructor fixes type, the starting status and message, the listener and the result container
 * in items. AsyncTask first runs onPreExecute, which calls the matching onStart. doInBackground
 * then calls fetchData, which reads the source, parses it and returns "1" or "0". onPostExecute
 * hands that string to deliverResult, which passes the result, status, message and items to the
 * listener; status, message and listener are written during parsing and read back afterwards.
 */
package app.fetch;

import model.AlbumItem;
import models.BannerItem;
import model.CategoryItem;
import model.CategoryItem2;
import models.HomeSection;
import model.RadioItem;

import android.os.AsyncTask;

import gl.ApiRequest;
import gl.ResponseStream;

import java.util.ArrayList;

import app.util.ListUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import app.dispatch.ResponseDispatcher;

import app.callbacks.TaggedCallback;

import config.AppConfig;

import app.landalia.misc.AppHelper;

import zk.BannerListener2;
import zk.CategoryListener;
import zk.CountryListener;
import zk.PlaybackListener;
import zk.PodcastListener;
import zk.RadioListener;

/**
 * Raw AsyncTask: params, progress and result are plain Object, and the result is always one of the
 * strings "1" or "0" returned by fetchData.
 */
public final class ContentLoadTask extends AsyncTask {
    // Parsed results; for the rating request (type 6) it holds the callback instead
    public final Object items;
    /**
     * Assigned from the ApiRequest argument of every constructor, so each request must also be a
     * ResponseStream; each fetchData case reads its body once through ListUtils.readResponse.
     */
    public final ResponseStream source;
    // Selects which response format is parsed and which callback receives the result
    public final int type;
    /**
     * Server "success" value from the last array element that carries one; list types start at
     * "0", and the home and rating types at "". For the rating type it holds MSG instead.
     */
    public String status;
    /**
     * Server "MSG" text for list types, starting as "". The home type starts at "1", only its
     * error fallback overwrites it, and deliverResult does not pass it on. The rating type stores
     * rate_avg here, starting at "0".
     */
    public String message;
    /**
     * Callback for types 0 to 5, cast in onPreExecute and deliverResult to the interface that
     * matches type. For the rating type it starts as "0" and is overwritten with the server's
     * "success" string, which deliverResult passes on as a String.
     */
    public Object listener;

    /**
     * Parses type 0: each element of the "LANTEVIK_APP" array is either a category row (cid,
     * category_name, category_image) appended to items, or a status entry with "success" and
     * "MSG". Returns "1" once the whole array is read, even if it held only a status entry. Any
     * read or parse exception returns "0", and categories added before the failure stay in items.
     */
    private String parseCategories() {
        try {
            JSONObject root = new JSONObject(ListUtils.readResponse(source));
            JSONArray array = root.getJSONArray("LANTEVIK_APP");

            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);

                if (!obj.has("success")) {
                    String id = obj.getString("cid");
                    String title = obj.getString("category_name");
                    // Spaces become %20 so the value can be used as a URL, and an empty image
                    // becomes the literal text "null"; for example "a b.png" gives "a%20b.png" and
                    // "" gives "null". Every image field below follows the same rule.
                    String image = obj.getString("category_image").replace(" ", "%20");
                    if (image.equals("")) image = "null";

                    CategoryItem category = new CategoryItem(id, title, image);
                    ((ArrayList<CategoryItem>) items).add(category);
                } else {
                    // When several status entries arrive, each overwrites status and message, so
                    // the last one wins.
                    status = obj.getString("success");
                    message = obj.getString("MSG");
                }
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Called from doInBackground with no arguments, so params is unused. The switch on type picks
     * the response shape, fills items or the status fields, and returns "1" when parsing finishes
     * or "0" when it throws. In the list cases an element with "success" is a status entry and any
     * other element is a data row; a missing key in a row throws JSONException and stops the
     * parse.
     */
    public final String fetchData(String... params) {
        switch (type) {
            case 0:
                return parseCategories();

            // Countries use the category shape but read countries_name and countries_image,
            // producing CategoryItem2 rows.
            case 1: {
                try {
                    JSONObject root = new JSONObject(ListUtils.readResponse(source));
                    JSONArray array = root.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        if (!obj.has("success")) {
                            String id = obj.getString("cid");
                            String title = obj.getString("countries_name");
                            String image = obj.getString("countries_image").replace(" ", "%20");
                            if (image.equals("")) image = "null";

                            CategoryItem2 country = new CategoryItem2(id, title, image);
                            ((ArrayList<CategoryItem2>) items).add(country);
                        } else {
                            status = obj.getString("success");
                            message = obj.getString("MSG");
                        }
                    }
                    return "1";

                } catch (Exception e) {
                    // On failure control leaves the switch and reaches the final return "0"; rows
                    // parsed before the failure stay in items.
                    e.printStackTrace();
                }
                break;
            }

            // Podcasts: rows carry pid, podcast_name and podcast_image and become AlbumItem
            // entries.
            case 4: {
                try {
                    JSONObject root = new JSONObject(ListUtils.readResponse(source));
                    JSONArray array = root.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        if (!obj.has("success")) {
                            String id = obj.getString("pid");
                            String title = obj.getString("podcast_name");
                            String image = obj.getString("podcast_image").replace(" ", "%20");
                            if (image.equals("")) image = "null";

                            AlbumItem album = new AlbumItem(id, title, image);
                            ((ArrayList<AlbumItem>) items).add(album);
                        } else {
                            status = obj.getString("success");
                            message = obj.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Episodes for the ResponseDispatcher constructor. Unlike types 0, 1 and 4, the body
            // is read before the try, so only exceptions from parsing are turned into "0" here.
            case 2: {
                String json = ListUtils.readResponse(source);
                try {
                    JSONObject root = new JSONObject(json);
                    JSONArray array = root.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        if (!obj.has("success")) {
                            String id = obj.getString("id");
                            // podcast_id fills the RadioItem slot that type 5 fills with cat_id,
                            // and podcast_name fills the slot that holds category_name there.
                            String pid = obj.getString("podcast_id");
                            String title = obj.getString("episode_title");
                            String url = obj.getString("episode_url");
                            String podcastName = obj.getString("podcast_name");
                            String image = obj.getString("podcast_image").replace(" ", "%20");
                            if (image.equals("")) image = "null";

                            // Episodes carry no favourite flag, rating, rating count or view
                            // count, so false and three "0" strings are passed for those
                            // arguments.
                            RadioItem radio = new RadioItem(false, id, pid, title, url, image, "0", "0", "0", podcastName);
                            ((ArrayList<RadioItem>) items).add(radio);
                        } else {
                            status = obj.getString("success");
                            message = obj.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Radio list: each row carries rating, view and favourite data as well as the stream
            // URL, giving fully populated RadioItem entries.
            case 5: {
                String json = ListUtils.readResponse(source);
                try {
                    JSONObject root = new JSONObject(json);
                    JSONArray array = root.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        if (!obj.has("success")) {
                            String id = obj.getString("id");
                            String cid = obj.getString("cat_id");
                            String title = obj.getString("radio_title");
                            String url = obj.getString("radio_url");
                            String image = obj.getString("image").replace(" ", "%20");
                            if (image.equals("")) image = "null";

                            String avgRating = obj.getString("averageRating");
                            String totalRate = obj.getString("totalRate");
                            String catName = obj.getString("category_name");
                            String views = obj.getString("total_views");
                            // getBoolean accepts a JSON boolean or the text "true" or "false" in
                            // any case; any other value throws and ends the parse with "0".
                            boolean isFav = obj.getBoolean("is_favourite");

                            RadioItem radio = new RadioItem(isFav, id, cid, title, url, image, avgRating, totalRate, views, catName);
                            ((ArrayList<RadioItem>) items).add(radio);
                        } else {
                            status = obj.getString("success");
                            message = obj.getString("MSG");
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

            // Home screen: unlike the list types, "LANTEVIK_APP" is expected to be an object of
            // named arrays. A body that is not JSON at all returns "0" at once, before any section
            // is built.
            case 3: {
                // Declared outside the try so the error fallback in the catch below can read the
                // same parsed root again.
                JSONObject root = null;
                try {
                    root = new JSONObject(ListUtils.readResponse(source));
                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }

                try {
                    // Sections are appended to items in a fixed order: slider, recently played,
                    // latest, trending, then each server-defined home section in array order.
                    JSONObject appObj = root.getJSONObject("LANTEVIK_APP");

                    // The banner section is added whenever the key is present, even with an empty
                    // array, whereas the three radio sections below are skipped when their arrays
                    // are empty.
                    if (appObj.has("slider")) {
                        JSONArray sliders = appObj.getJSONArray("slider");
                        // Built-in sections pass false and an empty id, while the server-defined
                        // sections below pass true and their home_id.
                        HomeSection section = new HomeSection(false, "", "Home Banners", "slider");
                        ArrayList<BannerItem> banners = new ArrayList<BannerItem>();

                        for (int i = 0; i < sliders.length(); i++) {
                            JSONObject obj = sliders.getJSONObject(i);
                            String id = obj.getString("bid");
                            String title = obj.getString("banner_title");
                            String info = obj.getString("banner_info");
                            String url = obj.getString("banner_image").replace(" ", "%20");

                            if (url.equals("")) url = "null";
                            BannerItem banner = new BannerItem(id, title, info, url);
                            banners.add(banner);
                        }

                        section.banners = banners;
                        ((ArrayList<HomeSection>) items).add(section);
                    }

                    // Recently played rows use the same radio fields as the type 5 list.
                    if (appObj.has("recently_radio")) {
                        JSONArray recents = appObj.getJSONArray("recently_radio");
                        if (recents.length() > 0) {
                            HomeSection section = new HomeSection(false, "", "Recently Played", "recent");
                            ArrayList<RadioItem> radios = new ArrayList<RadioItem>();

                            for (int i = 0; i < recents.length(); i++) {
                                JSONObject obj = recents.getJSONObject(i);

                                String id = obj.getString("id");
                                String cid = obj.getString("cat_id");
                                String title = obj.getString("radio_title");
                                String url = obj.getString("radio_url");
                                String image = obj.getString("image").replace(" ", "%20");
                                if (image.equals("")) image = "null";

                                String avgRating = obj.getString("averageRating");
                                String totalRate = obj.getString("totalRate");
                                String catName = obj.getString("category_name");
                                String views = obj.getString("total_views");
                                boolean isFav = obj.getBoolean("is_favourite");

                                RadioItem radio = new RadioItem(isFav, id, cid, title, url, image, avgRating, totalRate, views, catName);
                                radios.add(radio);
                            }
                            section.radios = radios;
                            ((ArrayList<HomeSection>) items).add(section);
                        }
                    }

                    // Latest rows use the same radio fields as the type 5 list.
                    if (appObj.has("latest_radio")) {
                        JSONArray latest = appObj.getJSONArray("latest_radio");
                        if (latest.length() > 0) {
                            HomeSection section = new HomeSection(false, "", "latest radio", "latest");
                            ArrayList<RadioItem> radios = new ArrayList<RadioItem>();

                            for (int i = 0; i < latest.length(); i++) {
                                JSONObject obj = latest.getJSONObject(i);

                                String id = obj.getString("id");
                                String cid = obj.getString("cat_id");
                                String title = obj.getString("radio_title");
                                String url = obj.getString("radio_url");
                                String image = obj.getString("image").replace(" ", "%20");
                                if (image.equals("")) image = "null";

                                String avgRating = obj.getString("averageRating");
                                String totalRate = obj.getString("totalRate");
                                String catName = obj.getString("category_name");
                                String views = obj.getString("total_views");
                                boolean isFav = obj.getBoolean("is_favourite");

                                RadioItem radio = new RadioItem(isFav, id, cid, title, url, image, avgRating, totalRate, views, catName);
                                radios.add(radio);
                            }
                            section.radios = radios;
                            ((ArrayList<HomeSection>) items).add(section);
                        }
                    }

                    // Trending rows use the same radio fields as the type 5 list.
                    if (appObj.has("trending_radio")) {
                        JSONArray trending = appObj.getJSONArray("trending_radio");
                        if (trending.length() > 0) {
                            HomeSection section = new HomeSection(false, "", "Trending Radio", "trending");
                            ArrayList<RadioItem> radios = new ArrayList<RadioItem>();

                            for (int i = 0; i < trending.length(); i++) {
                                JSONObject obj = trending.getJSONObject(i);

                                String id = obj.getString("id");
                                String cid = obj.getString("cat_id");
                                String title = obj.getString("radio_title");
                                String url = obj.getString("radio_url");
                                String image = obj.getString("image").replace(" ", "%20");
                                if (image.equals("")) image = "null";

                                String avgRating = obj.getString("averageRating");
                                String totalRate = obj.getString("totalRate");
                                String catName = obj.getString("category_name");
                                String views = obj.getString("total_views");
                                boolean isFav = obj.getBoolean("is_favourite");

                                RadioItem radio = new RadioItem(isFav, id, cid, title, url, image, avgRating, totalRate, views, catName);
                                radios.add(radio);
                            }
                            section.radios = radios;
                            ((ArrayList<HomeSection>) items).add(section);
                        }
                    }

                    // Each home_sections entry becomes one HomeSection, and its home_type selects
                    // which content list is filled from home_content; home_content must be present
                    // even for types not handled below, or the parse fails.
                    if (appObj.has("home_sections")) {
                        JSONArray homeSections = appObj.getJSONArray("home_sections");
                        for (int i = 0; i < homeSections.length(); i++) {
                            JSONObject secObj = homeSections.getJSONObject(i);
                            String id = secObj.getString("home_id");
                            String title = secObj.getString("home_title");
                            // This local String type shadows the int field type inside the loop;
                            // the switch below compares it by string value.
                            String type = secObj.getString("home_type");

                            HomeSection section = new HomeSection(true, id, title, type);
                            JSONArray content = secObj.getJSONArray("home_content");

                            // A home_type other than these four still adds the section, with none
                            // of its content lists set.
                            switch (type) {
                                case "category": {
                                    // This local items shadows the field of the same name only
                                    // inside this case block; the add after the switch refers to
                                    // the field again.
                                    ArrayList<CategoryItem> items = new ArrayList<CategoryItem>();

                                    for (int j = 0; j < content.length(); j++) {
                                        JSONObject obj = content.getJSONObject(j);
                                        // Server-defined content uses the generic post_id,
                                        // post_title and post_image keys rather than the per-type
                                        // keys of the list requests.
                                        String itemId = obj.getString("post_id");
                                        String itemTitle = obj.getString("post_title");
                                        String itemImage = obj.getString("post_image").replace(" ", "%20");
                                        if (itemImage.equals("")) itemImage = "null";

                                        CategoryItem item = new CategoryItem(itemId, itemTitle, itemImage);
                                        items.add(item);
                                    }

                                    section.categories = items;
                                    break;
                                }

                                case "podcasts": {
                                    ArrayList<AlbumItem> items = new ArrayList<AlbumItem>();
                                    for (int j = 0; j < content.length(); j++) {
                                        JSONObject obj = content.getJSONObject(j);
                                        String itemId = obj.getString("post_id");
                                        String itemTitle = obj.getString("post_title");
                                        String itemImage = obj.getString("post_image").replace(" ", "%20");
                                        if (itemImage.equals("")) itemImage = "null";

                                        AlbumItem item = new AlbumItem(itemId, itemTitle, itemImage);
                                        items.add(item);
                                    }

                                    section.podcasts = items;
                                    break;
                                }

                                case "countries": {
                                    ArrayList<CategoryItem2> items = new ArrayList<CategoryItem2>();
                                    for (int j = 0; j < content.length(); j++) {
                                        JSONObject obj = content.getJSONObject(j);
                                        String itemId = obj.getString("post_id");
                                        String itemTitle = obj.getString("post_title");
                                        String itemImage = obj.getString("post_image").replace(" ", "%20");
                                        if (itemImage.equals("")) itemImage = "null";

                                        CategoryItem2 item = new CategoryItem2(itemId, itemTitle, itemImage);
                                        items.add(item);
                                    }

                                    section.countries = items;
                                    break;
                                }

                                // Radio content rows use the full radio field set rather than the
                                // post_* keys.
                                case "radio": {
                                    ArrayList<RadioItem> items = new ArrayList<RadioItem>();
                                    for (int j = 0; j < content.length(); j++) {
                                        JSONObject obj = content.getJSONObject(j);

                                        // id1 and title1 keep these names apart from the section's
                                        // id and title declared above in the same scope.
                                        String id1 = obj.getString("id");
                                        String cid = obj.getString("cat_id");
                                        String title1 = obj.getString("radio_title");
                                        String url = obj.getString("radio_url");
                                        String image = obj.getString("image").replace(" ", "%20");
                                        if (image.equals("")) image = "null";

                                        String avgRating = obj.getString("averageRating");
                                        String totalRate = obj.getString("totalRate");
                                        String catName = obj.getString("category_name");
                                        String views = obj.getString("total_views");
                                        boolean isFav = obj.getBoolean("is_favourite");

                                        RadioItem item = new RadioItem(isFav, id1, cid, title1, url, image, avgRating, totalRate, views, catName);
                                        items.add(item);
                                    }
                                    section.radios = items;
                                    break;
                                }
                            }
                            ((ArrayList<HomeSection>) items).add(section);
                        }
                    }
                    // Reaching here means every key that was present parsed; absent keys are
                    // skipped rather than treated as errors.
                    return "1";
                } catch (Exception e) {
                    // Fall back to reading the error response format
                    try {
                        // Error replies put an array under "LANTEVIK_APP", so getJSONObject fails
                        // above and the first element is read here. Sections added before a
                        // mid-parse failure stay in items; if the body has neither shape, the
                        // result is "0".
                        JSONArray array = root.getJSONArray("LANTEVIK_APP");
                        // An empty error array throws here and leads to "0".
                        JSONObject obj = array.getJSONObject(0);
                        status = obj.getString("success");
                        message = obj.getString("MSG");
                        e.printStackTrace();
                        // The error reply is still reported as "1"; the listener sees the server's
                        // success value in status.
                        return "1";
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                break;
            }

            // Rating request, type 6: the reply array carries success, MSG and optionally
            // rate_avg. The fields are reused, so listener ends up with success, status with MSG
            // and message with rate_avg.
            default: {
                String json = ListUtils.readResponse(source);
                try {
                    JSONObject root = new JSONObject(json);
                    JSONArray array = root.getJSONArray("LANTEVIK_APP");
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.getJSONObject(i);
                        listener = obj.getString("success");
                        status = obj.getString("MSG");
                        // message must stay an integer string because deliverResult parses it with
                        // Integer.parseInt; without rate_avg it keeps the constructor's "0", which
                        // becomes 0.
                        if (obj.has("rate_avg")) {
                            message = obj.getString("rate_avg");
                        }
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }

        // Shared failure result for every case whose catch falls out of the switch.
        return "0";
    }

    // Rating request: the callback is kept in items, listener later holds the success value
    public ContentLoadTask(AppHelper callback, ApiRequest request) {
        super();
        type = 6;
        status = "";
        message = "0";
        // Starting as a String means a failed parse still gives deliverResult's String cast a
        // value, "0".
        listener = "0";
        // items holds the callback here; onPreExecute and deliverResult cast it to
        // PlaybackListener, so the object passed must also implement that interface.
        items = callback;
        source = request;
    }

    /**
     * Episode list request, type 2; results go to ResponseDispatcher.onListResult as RadioItem
     * rows.
     */
    public ContentLoadTask(ResponseDispatcher listener, ApiRequest request) {
        super();
        type = 2;
        items = new ArrayList<RadioItem>();
        status = "0";
        message = "";
        this.listener = listener;
        source = request;
    }

    /**
     * Category list request, type 0, parsed by parseCategories.
     */
    public ContentLoadTask(CategoryListener listener, ApiRequest request) {
        super();
        type = 0;
        items = new ArrayList<CategoryItem>();
        status = "0";
        message = "";
        this.listener = listener;
        source = request;
    }

    /**
     * Country list request, type 1, yielding CategoryItem2 rows.
     */
    public ContentLoadTask(CountryListener listener, ApiRequest request) {
        super();
        type = 1;
        items = new ArrayList<CategoryItem2>();
        status = "0";
        message = "";
        this.listener = listener;
        source = request;
    }

    /**
     * Podcast list request, type 4, yielding AlbumItem rows.
     */
    public ContentLoadTask(PodcastListener listener, ApiRequest request) {
        super();
        type = 4;
        items = new ArrayList<AlbumItem>();
        status = "0";
        message = "";
        this.listener = listener;
        source = request;
    }

    /**
     * Radio list request, type 5, yielding RadioItem rows with rating and favourite data.
     */
    public ContentLoadTask(RadioListener listener, ApiRequest request) {
        super();
        type = 5;
        items = new ArrayList<RadioItem>();
        status = "0";
        message = "";
        this.listener = listener;
        source = request;
    }

    /**
     * Home screen request, type 3. onPreExecute and deliverResult cast listener to
     * BannerListener2, so the TaggedCallback passed must also implement it.
     */
    public ContentLoadTask(TaggedCallback taggedCallback, ApiRequest request) {
        super();
        type = 3;
        items = new ArrayList<HomeSection>();
        status = "";
        message = "1";
        listener = taggedCallback;
        source = request;
    }

    /**
     * Every type goes through fetchData, so this switch does not change behaviour; the params
     * array (execute() is called without values) is not used.
     */
    @Override
    public final Object doInBackground(Object[] params) {
        switch (type) {
            case 0:
                return fetchData();
            case 1:
                return fetchData();
            case 2:
                return fetchData();
            case 3:
                return fetchData();
            case 4:
                return fetchData();
            case 5:
                return fetchData();
            default:
                return fetchData();
        }
    }

    /**
     * Called from onPostExecute with fetchData's "1" or "0". It casts listener, or items for the
     * rating type, to the interface for type and calls it before super.onPostExecute. List types
     * get the result, status, message and item list. The home type gets the result, status and
     * sections but no message. The rating type gets the result, the success value from listener,
     * MSG from status and rate_avg as an int.
     */
    public final void deliverResult(String result) {
        switch (type) {
            case 0:
                ((CategoryListener) listener).onListResult(result, status, message, (ArrayList<CategoryItem>) items);
                super.onPostExecute(result);
                break;
            case 1:
                ((CountryListener) listener).onListResult(result, status, message, (ArrayList<CategoryItem2>) items);
                super.onPostExecute(result);
                break;
            case 2:
                ((ResponseDispatcher) listener).onListResult(result, status, message, (ArrayList<RadioItem>) items);
                super.onPostExecute(result);
                break;
            case 3: {
                ((BannerListener2) listener).onLoadEnd(result, status, (ArrayList<HomeSection>) items);
                super.onPostExecute(result);
            }
            break;
            case 4:
                ((PodcastListener) listener).onListResult(result, status, message, (ArrayList<AlbumItem>) items);
                super.onPostExecute(result);
                break;
            case 5:
                ((RadioListener) listener).onListResult(result, status, message, (ArrayList<RadioItem>) items);
                super.onPostExecute(result);
                break;
            default:
                ((PlaybackListener) items).reportResult(String.valueOf(result), (String) listener, status, Integer.parseInt(message));
                super.onPostExecute(result);
                break;
        }
    }

    @Override
    public final void onPostExecute(Object o) {
        switch (type) {
            case 0:
                deliverResult((String) o);
                break;
            case 1:
                deliverResult((String) o);
                break;
            case 2:
                deliverResult((String) o);
                break;
            case 3:
                deliverResult((String) o);
                break;
            case 4:
                deliverResult((String) o);
                break;
            case 5:
                deliverResult((String) o);
                break;
            default:
                deliverResult((String) o);
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        switch (type) {
            case 0:
                ((CategoryListener) listener).onStart();
                super.onPreExecute();
                break;
            case 1:
                ((CountryListener) listener).onStart();
                super.onPreExecute();
                break;
            case 2:
                ((ResponseDispatcher) listener).onStart();
                super.onPreExecute();
                break;
            case 3:
                ((BannerListener2) listener).onStart();
                super.onPreExecute();
                break;
            case 4:
                ((PodcastListener) listener).onStart();
                super.onPreExecute();
                break;
            case 5:
                ((RadioListener) listener).onStart();
                super.onPreExecute();
                break;
            default:
                ((PlaybackListener) items).onStart();
                super.onPreExecute();
                break;
        }
    }
}
