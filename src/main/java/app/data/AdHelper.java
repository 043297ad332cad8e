package app.data;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import app.ads.InterstitialAdManager;
import app.online.hungary.radio1.R;
import config.AppConfig;
import gl.ApiRequest;
import interfaces.InterAdListener;

/**
 * Per-screen helper for the backend and the ads: checks the network, builds API requests for the
 * backend whose address is the string resource server_url, shows an interstitial every
 * AppConfig.click clicks before handing the click to its listener, and loads banners through the
 * ad network chosen in AppConfig.adNetwork.
 */
public class AdHelper {
    /** Clicks counted towards the next interstitial, across screens. */
    public static int clickCount = 0;

    public final Context context;
    public final InterAdListener callback;

    public AdHelper(Context context) {
        this(context, null);
    }

    public AdHelper(Context context, InterAdListener callback) {
        this.context = context;
        this.callback = callback;
    }

    /** True when the device has a connected network. */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        if (network != null) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true;
            }
        }
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Builds a call of the backend API. The arguments are positional: the API method, the page,
     * an item id, a category (or country) id, a search text or title, a description, the user
     * id, name, email, phone, gender, password, the sign-in provider's user id, the type
     * ("radio", "search", "Normal", "Google"...) and an optional picture to upload.
     */
    public ApiRequest buildRequest(String method, int page, String id, String catId, String searchText,
                                   String description, String userId, String name, String email,
                                   String phone, String gender, String password, String authId,
                                   String type, File image) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put("method_name", method);
        fields.put("page", String.valueOf(page));
        fields.put("id", id);
        fields.put("cat_id", catId);
        fields.put("search_text", searchText);
        fields.put("description", description);
        fields.put("user_id", userId);
        fields.put("name", name);
        fields.put("email", email);
        fields.put("phone", phone);
        fields.put("gender", gender);
        fields.put("password", password);
        fields.put("auth_id", authId);
        fields.put("type", type);
        // The resource names the backend; a host may point it elsewhere with -Dserver_url.
        String url = System.getProperty("server_url", context.getString(R.string.server_url));
        return new ApiRequest(url, fields, image, "image");
    }

    /**
     * Counts a click and, every AppConfig.click clicks while interstitials are on, shows one
     * first; the listener then gets the click. Without an interstitial it gets it at once.
     */
    public void showInterAd(int position, String type) {
        Activity activity = findActivity(context);
        if (Boolean.TRUE.equals(AppConfig.isInter) && activity != null) {
            clickCount++;
            if (clickCount >= Math.max(1, AppConfig.click)) {
                clickCount = 0;
                InterstitialAdManager ad = new InterstitialAdManager(AppConfig.adNetwork, AppConfig.adInter);
                ad.setFullScreenContentCallback(new InterstitialCallback(this, ad, position, type));
                ad.show(activity);
                return;
            }
        }
        if (callback != null) {
            callback.onClick(position, type);
        }
    }

    /**
     * Puts a banner into the container when banners are on. Only the ironSource network has a
     * banner view here; for the others the container stays hidden.
     */
    public void loadBanner(View container) {
        if (!(container instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) container;
        Activity activity = findActivity(context);
        if (Boolean.TRUE.equals(AppConfig.isBanner) && "iron".equals(AppConfig.adNetwork) && activity != null) {
            IronSource.init(activity, AppConfig.ironAppId, IronSource.AD_UNIT.BANNER);
            IronSourceBannerLayout banner = IronSource.createBanner(activity, ISBannerSize.BANNER);
            group.removeAllViews();
            group.addView(banner);
            group.setVisibility(View.VISIBLE);
            IronSource.loadBanner(banner);
        } else {
            group.setVisibility(View.GONE);
        }
    }

    /** Opens the sign-in screen, for actions that need a signed-in user. */
    public void openLogin() {
        Intent intent = new Intent();
        intent.setClassName(context, "lantevik.landalia.activity.SignInActivity");
        intent.putExtra("from", "app");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The file path of a picked picture. A content address without a readable file path is
     * copied into the cache folder and that copy's path is returned.
     */
    public String getRealPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    String path = cursor.getString(index);
                    if (path != null && new File(path).isFile()) {
                        return path;
                    }
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        File copy = new File(context.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return "";
            }
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static Activity findActivity(Context context) {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
