/*
 * Shows the app's name, version and contact details and runs the five about actions. onCreate
 * fills the text views and gives each action row an AboutUsClickListener with its own index, 0 to
 * 4, all sharing one AdHelper. When onClick is called back with a label, it compares the label
 * with string resources to pick the action. Every action starts an activity through open, which
 * turns a missing handler app into a toast.
 */
package lantevik.landalia.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;


import app.about.AboutInfo;
import app.callbacks.AboutUsClickListener;
import app.data.AdHelper;
import app.online.hungary.radio1.R;
import config.AppConfig;
import interfaces.InterAdListener;

/**
 * About screen: the app's details from the settings (AppConfig.aboutInfo) and five actions:
 * share, rate, website, contact and email. Each tap goes through the interstitial
 * (AboutUsClickListener), then {@link #onClick} carries the action out by its label.
 */
public class AboutUsActivity extends ToolbarActivity implements InterAdListener {

    /**
     * Created in onCreate and shared by all five row listeners.
     */
    public AdHelper apiHelper;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_about_us;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before the listeners are built, because each one receives it.
        apiHelper = new AdHelper(this, this);
        // The toolbar's navigation icon works like the back button.
        setUpToolbar(v -> onBackPressed());

        // When the details are null, their views keep the layout's own text; the name and version
        // are still set.
        AboutInfo info = AppConfig.aboutInfo;
        ((TextView) findViewById(R.id.tv_about_app_name)).setText(getString(R.string.app_name));
        ((TextView) findViewById(R.id.tv_about_version)).setText(versionName());
        if (info != null) {
            ((TextView) findViewById(R.id.tv_about_author)).setText(info.author);
            ((TextView) findViewById(R.id.tv_about_email)).setText(info.email);
            ((TextView) findViewById(R.id.tv_about_website)).setText(info.website);
            ((TextView) findViewById(R.id.tv_about_contact)).setText(info.contact);
            ((TextView) findViewById(R.id.tv_about_description)).setText(info.description);
        }

        // The indexes 0 to 4 follow the row order: share, rate, website, contact, email.
        findViewById(R.id.ll_share).setOnClickListener(new AboutUsClickListener(this, apiHelper, 0));
        findViewById(R.id.ll_rate).setOnClickListener(new AboutUsClickListener(this, apiHelper, 1));
        findViewById(R.id.ll_website).setOnClickListener(new AboutUsClickListener(this, apiHelper, 2));
        findViewById(R.id.ll_contact).setOnClickListener(new AboutUsClickListener(this, apiHelper, 3));
        findViewById(R.id.ll_email).setOnClickListener(new AboutUsClickListener(this, apiHelper, 4));
    }

    private String versionName() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // A null versionName, like a package that is not found, shows as an empty string.
            return packageInfo.versionName == null ? "" : packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Carries out the action whose label the click listener passed on. */
    @Override
    public final void onClick(int position, String type) {
        // The details are read again at click time, so the current settings are used rather than
        // those present in onCreate.
        AboutInfo info = AppConfig.aboutInfo;
        // Labels are matched against string resources, so they follow the current locale and must
        // equal the text the listener passes in.
        if (type.equals(getString(R.string.share))) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
            open(Intent.createChooser(share, getString(R.string.share)));
        } else if (type.equals(getString(R.string.rate_the_app))) {
            // Share and rate need only the package name, so they are checked before the details,
            // and they work even when the details are null.
            open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
        } else if (info == null) {
            // Website, contact and email need the details, so without them a toast is shown and
            // nothing opens.
            Toast.makeText(this, getString(R.string.err_no_data_found), Toast.LENGTH_SHORT).show();
        } else if (type.equals(getString(R.string.website))) {
            String site = info.website.startsWith("http://") || info.website.startsWith("https://") ? info.website : "http://" + info.website;
            open(new Intent(Intent.ACTION_VIEW, Uri.parse(site)));
        } else if (type.equals(getString(R.string.contact))) {
            // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
            open(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + info.contact)));
        } else {
            // Any label that none of the checks above matches ends here and opens an email to the
            // configured address.
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + info.email));
            mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            open(mail);
        }
    }

    /**
     * When no app can handle the intent, a toast is shown in place of the
     * ActivityNotFoundException.
     */
    private void open(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.err_no_data_found), Toast.LENGTH_SHORT).show();
        }
    }
}
