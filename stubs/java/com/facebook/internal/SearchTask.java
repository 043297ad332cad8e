// Stand-in for the app's search task, which the code places in the Facebook package: loads the search sections.
package com.facebook.internal;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import app.util.ListUtils;
import gl.ApiRequest;
import model.AlbumItem;
import model.CategoryItem;
import model.CategoryItem2;
import model.RadioItem;
import models.HomeSection;
import zk.BannerListener2;

/**
 * Sends the search request and hands the result to the listener as sections (categories,
 * countries, podcasts, radios). The reply's "LANTEVIK_APP" is either an array of sections or an
 * object with a "home_sections" array; each section has home_id, home_title, home_type and
 * home_content, read like the home screen's sections. An entry with "success" gives the status
 * and its "MSG" the message.
 */
public final class SearchTask extends AsyncTask<Object, Void, String> {

    public final BannerListener2 a;
    public final ApiRequest b;
    public final ArrayList<HomeSection> c = new ArrayList<>();
    public String d = "1";
    public String e = "";

    public SearchTask(BannerListener2 listener, ApiRequest request) {
        this.a = listener;
        this.b = request;
    }

    /** Starts the request with no arguments. */
    public void execute() {
        super.execute();
    }

    @Override
    protected void onPreExecute() {
        a.onStart();
    }

    @Override
    protected String doInBackground(Object... params) {
        try {
            JSONObject root = new JSONObject(ListUtils.readResponse(b));
            Object app = root.get("LANTEVIK_APP");
            JSONArray sections = app instanceof JSONArray
                    ? (JSONArray) app
                    : ((JSONObject) app).optJSONArray("home_sections");
            if (sections == null) {
                return "1";
            }
            for (int i = 0; i < sections.length(); i++) {
                JSONObject entry = sections.getJSONObject(i);
                if (entry.has("success")) {
                    d = entry.getString("success");
                    e = entry.optString("MSG");
                    continue;
                }
                HomeSection section = new HomeSection(true, entry.optString("home_id"),
                        entry.optString("home_title"), entry.optString("home_type"));
                JSONArray content = entry.optJSONArray("home_content");
                for (int j = 0; content != null && j < content.length(); j++) {
                    addItem(section, content.getJSONObject(j));
                }
                c.add(section);
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    private static String image(JSONObject item, String key) {
        String value = item.optString(key).replace(" ", "%20");
        return value.isEmpty() ? "null" : value;
    }

    private static void addItem(HomeSection section, JSONObject item) throws Exception {
        switch (section.type) {
            case "category" -> section.categories.add(new CategoryItem(item.getString("post_id"),
                    item.getString("post_title"), image(item, "post_image")));
            case "countries" -> section.countries.add(new CategoryItem2(item.getString("post_id"),
                    item.getString("post_title"), image(item, "post_image")));
            case "podcasts" -> section.podcasts.add(new AlbumItem(item.getString("post_id"),
                    item.getString("post_title"), image(item, "post_image")));
            case "radio" -> section.radios.add(new RadioItem(item.getBoolean("is_favourite"), item.getString("id"),
                    item.getString("cat_id"), item.getString("radio_title"), item.getString("radio_url"),
                    image(item, "image"), item.getString("averageRating"), item.getString("totalRate"),
                    item.getString("total_views"), item.getString("category_name")));
            default -> {
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // A reply that says "-2" (invalid user) passes that status on; otherwise the parse result.
        a.onLoadEnd("1".equals(result) ? d : result, e, c);
    }
}
