/*
 * Stores app data in a local SQLite database with two tables: about, holding contact details and
 * ad settings, and recent, holding played radio items. The constructor opens the writable database
 * once, and every method shares it, so close() must come after all other calls. saveRecent trims
 * and de-duplicates rows before inserting. loadAbout copies the about row into static AppConfig
 * fields. getRecentIds returns recent ids as a comma-separated string, newest first.
 */
package app.data;

import model.RadioItem;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.callbacks.TaggedCallback;

import app.about.AboutInfo;

import config.AppConfig;

public final class RadioDbHelper extends SQLiteOpenHelper {
    public final SQLiteDatabase db;
    /**
     * Used only to encrypt the image value in saveRecent.
     */
    public final TaggedCallback cipher;
    public final String[] aboutColumns = {"email","author","contact","website","description","developed","ad_pub",
            "start_app_id","iron_app_id","wortise_app_id","ad_banner","ad_inter","ad_native","isbanner",
            "isinter","isNative","click","islanguage","isdownload"};
    /**
     * Columns queried in saveRecent; values are looked up by name, so their order here does not
     * matter.
     */
    public final String[] recentColumns = {"id","radio_id","cat_id","radio_title","radio_url","image","total_rate",
            "avg_rate","total_views","category_name","is_premium"};

    public RadioDbHelper(Context context) {
        // Database file name and schema version 1; onCreate builds both tables the first time the
        // file is created.
        super(context, "tb_radios.db", null, 1);
        this.cipher = new TaggedCallback(context);
        // Opening the database here runs onCreate on first use, so both tables exist before any
        // method queries them.
        this.db = getWritableDatabase();
    }

    public void saveRecent(RadioItem item) {
        Cursor cursor = db.query("recent", recentColumns,null, null,null, null, null);
        // Keep the recent list short: drop the first stored entry once it holds more than 20.
        if (cursor != null && cursor.getCount() > 20) {
            // Only one radio_id is removed per call, and only when more than 20 rows exist, so
            // with 21 rows the first row's id is deleted and the insert below brings the count
            // back to at most 21.
            cursor.moveToFirst();
            String id = cursor.getString(cursor.getColumnIndex("radio_id"));
            db.delete("recent", "radio_id=?", new String[]{String.valueOf(id)});
        }
        if (cursor != null) cursor.close();
        // If the item is already stored, it is deleted and inserted again, which gives it a new,
        // higher id and moves it to the front of getRecentIds.
        Boolean inDb = false;

        Cursor cur = db.query("recent", recentColumns,"radio_id=?", new String[]{String.valueOf(item.id)},
                null, null, null);
        if (cur != null && cur.getCount() > 0) inDb = true;
        if (cur != null) cur.close();

        if (inDb) db.delete("recent", "radio_id=?", new String[]{String.valueOf(item.id)});

        ContentValues values = new ContentValues();
        values.put("radio_id",item.id);
        values.put("cat_id", item.categoryId);
        // Apostrophes are stored as %27, so "Rock'n" becomes "Rock%27n"; category_name gets the
        // same treatment below.
        values.put("radio_title",item.name.replace("'", "%27"));
        values.put("radio_url",item.streamUrl);
        // Spaces in the image value become %20 before it is passed to cipher.encrypt, so "a b"
        // is passed as "a%20b".
        values.put("image",cipher.encrypt(item.imageUrl.replace(" ", "%20")));
        values.put("avg_rate",item.averageRating);
        values.put("total_rate",item.ratingCount);
        values.put("total_views",item.countViews);
        values.put("category_name",item.categoryName.replace("'", "%27"));
        // Every saved row is marked non-premium, whatever the item is.
        values.put("is_premium",false);
        db.insert("recent", null, values);
    }

    /**
     * Copies the about row into static AppConfig fields and builds AppConfig.aboutInfo; if the
     * table is empty, AppConfig is left unchanged.
     */
    public void loadAbout() {
        Cursor cursor = db.query("about",
                aboutColumns, null,
                null, null, null, null);

        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            for (int i = 0; i < cursor.getCount(); i++) {
                String email = cursor.getString(cursor.getColumnIndex("email"));
                String author = cursor.getString(cursor.getColumnIndex("author"));
                String contact = cursor.getString(cursor.getColumnIndex("contact"));
                String website = cursor.getString(cursor.getColumnIndex("website"));
                String description = cursor.getString(cursor.getColumnIndex("description"));
                String developed = cursor.getString(cursor.getColumnIndex("developed"));
                AppConfig.adPub       = cursor.getString(cursor.getColumnIndex("ad_pub"));
                AppConfig.startAppId   = cursor.getString(cursor.getColumnIndex("start_app_id"));
                AppConfig.ironAppId = cursor.getString(cursor.getColumnIndex("iron_app_id"));
                AppConfig.wortiseAppId     = cursor.getString(cursor.getColumnIndex("wortise_app_id"));
                AppConfig.adBanner  = cursor.getString(cursor.getColumnIndex("ad_banner"));
                AppConfig.adInter   = cursor.getString(cursor.getColumnIndex("ad_inter"));
                AppConfig.nativeAdId = cursor.getString(cursor.getColumnIndex("ad_native"));
                // Boolean.parseBoolean returns true only for "true" in any letter case, so null or
                // any other text turns the flag off.
                AppConfig.isBanner   = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isbanner")));
                AppConfig.isInter   = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isinter")));
                AppConfig.nativeAdEnabled = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isNative")));
                // Integer.parseInt throws on null or non-numeric text, and nothing here catches
                // it, so the exception leaves this method with the cursor still open.
                AppConfig.click   = Integer.parseInt(cursor.getString(cursor.getColumnIndex("click")));
                AppConfig.isLanguage = Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("islanguage")));
                AppConfig.aboutInfo = new AboutInfo(email, author, contact, website, description, developed, 5);
            }
            cursor.close();
        } else {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * The limit is passed as SQL LIMIT text and rows are sorted by id descending. For example,
     * with ids 7, 4 and 9 saved in that order, a limit of "3" gives "9,4,7". An empty table gives
     * an empty string.
     */
    public String getRecentIds(String limit) {
        String radioIds = "";
        Cursor cursor = db.query("recent",
                new String[]{"radio_id"}, null,
                null, null, null, "id DESC", limit);
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            radioIds = cursor.getString(cursor.getColumnIndex("radio_id"));
            // Moves past the first row so the loop starts reading at the second.
            cursor.moveToNext();
            // Starts at 1 because the first value already seeded radioIds without a leading comma.
            for (int i = 1; i < cursor.getCount(); i++) {
                String radioId = cursor.getString(cursor.getColumnIndex("radio_id"));
                radioIds = radioIds + "," + radioId;
                cursor.moveToNext();
            }
            cursor.close();
        } else {
            if (cursor != null) cursor.close();
        }
        return radioIds;
    }

    /**
     * Closes the shared database and then the helper; after this, no other method here can use db.
     */
    @Override
    public synchronized void close() {
        if (db != null) {
            db.close();
            super.close();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Any SQL failure is only printed, so a failed create leaves the tables missing and later
        // queries fail.
        try {
            db.execSQL("create table about(" +
                    "email TEXT, author TEXT, contact TEXT, website TEXT, description TEXT, developed TEXT," +
                    " ad_pub TEXT, start_app_id TEXT, iron_app_id TEXT, wortise_app_id TEXT," +
                    " ad_banner TEXT, ad_inter TEXT, ad_native TEXT, isbanner TEXT, isinter TEXT," +
                    " isNative TEXT, click TEXT, islanguage TEXT, isdownload TEXT);");

            // With AUTOINCREMENT, each insert gets a larger id than any before it, which
            // getRecentIds relies on for newest-first order.
            db.execSQL("create table recent(" +
                    "id integer PRIMARY KEY AUTOINCREMENT," +
                    "radio_id TEXT," +
                    "cat_id TEXT," +
                    "radio_title TEXT," +
                    "radio_url TEXT," +
                    "image TEXT," +
                    "avg_rate TEXT," +
                    "total_rate TEXT," +
                    "total_views TEXT," +
                    "category_name TEXT," +
                    "is_premium TEXT);");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A version change does nothing, so existing tables and rows stay as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
