package app.callbacks;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Simple WebViewClient that forces all navigation
 * to load inside the app instead of opening external browsers.
 */
public final class InAppWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl tells WebView the app has handled the link, so no external
        // app is chosen.
        view.loadUrl(url);
        return true;
    }
}
