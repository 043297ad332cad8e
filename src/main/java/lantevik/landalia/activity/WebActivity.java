/*
 * Shows one web page inside the app. The URL and title come from the launching intent's "web_url"
 * and "page_title" extras, the page loads in a WebView with JavaScript on, and a banner ad is
 * placed below it. Back first walks the WebView's own history and leaves the activity only when
 * there is none.
 */
package lantevik.landalia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.IndexedClickListener;

import app.online.hungary.radio1.R;

import app.data.AdHelper;

import java.util.Objects;

import styling.ActivityStyler;

import app.callbacks.ProgressWebChromeClient;
import app.callbacks.InAppWebViewClient;

public class WebActivity extends AppCompatActivity {

    public static final int WEB_DEFAULT = 0;
    public WebView webView;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_web;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStyler.applyTheme(this);
        ActivityStyler.applyStatusBar(this);

        Intent i = getIntent();
        String url = i.getStringExtra("web_url");
        String title = i.getStringExtra("page_title");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Unlike the home-as-up settings above, the navigation listener is attached even when no
        // action bar was set.
        toolbar.setNavigationOnClickListener(new IndexedClickListener(this, 14));

        setTitle(title);

        ProgressBar pbWeb = findViewById(R.id.pb_web);
        webView = findViewById(R.id.web);

        webView.setWebViewClient(new InAppWebViewClient());
        // ProgressWebChromeClient receives pbWeb; this activity keeps no other reference to that
        // bar.
        webView.setWebChromeClient(new ProgressWebChromeClient(pbWeb));
        webView.getSettings().setJavaScriptEnabled(true);

        // requireNonNull makes a missing "web_url" extra throw a NullPointerException here instead
        // of loading nothing.
        webView.loadUrl(Objects.requireNonNull(url));

        LinearLayout adContainer = findViewById(R.id.ll_adView);
        AdHelper adHelper = new AdHelper(WebActivity.this);
        adHelper.loadBanner(adContainer);
    }
}
