/*
 * Exercises the radio app's secondary screens under Robolectric: theme and cache settings, the
 * settings links, the suggestion form, the web page screen, notifications, the custom ad, the
 * upgrade and maintenance notices, the about-us actions, station sharing and ad slots. Each test
 * launches an activity with the inherited helpers (launch, tap, type, next, texts, settle). It
 * drives views by their id names and checks the started intents, toasts, stored theme or the
 * records kept by the server object. AppConfig is static and shared by every test, so resetConfig
 * restores the fields this class changes before each one.
 */
package app.online.hungary.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.nemosofts.theme.ThemeEngine;

import app.landalia.misc.AppHelper;
import config.AppConfig;
import lantevik.landalia.activity.AboutUsActivity;
import lantevik.landalia.activity.CustomAdsActivity;
import lantevik.landalia.activity.DialogActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.NotificationActivity;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import lantevik.landalia.activity.SplashActivity;
import lantevik.landalia.activity.SuggestionActivity;
import lantevik.landalia.activity.WebActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings, suggestion, web page, notifications, ads, notices, about us and sharing. */
@RunWith(RobolectricTestRunner.class)
public class OtherJobsTest extends AppTestBase {

    /**
     * JUnit runs tests in no fixed order, and adsThroughTheStandIns switches on banners and
     * interstitials with a click count of 1, so without this reset those values would reach
     * whichever test runs next.
     */
    @Before
    public void resetConfig() {
        AppConfig.isBanner = false;
        AppConfig.isInter = false;
        AppConfig.nativeAdEnabled = false;
        AppConfig.nativeAdInterval = 6;
        AppConfig.click = 5;
        AppConfig.adNetwork = "admob";
        AppConfig.aboutInfo = null;
        AppConfig.customAdsUrl = "";
        AppConfig.upgradeDescription = "";
        AppConfig.upgradeRequired = false;
        AppConfig.maintenanceMode = false;
    }

    /**
     * Writes the signed-in user straight into stored preferences, skipping the sign-in screen;
     * user id "1" is what the suggestion test later expects in the posted form and what the
     * notification list is fetched for.
     */
    private static void signIn() {
        new AppHelper(RuntimeEnvironment.getApplication()).saveUserData(true, "1", "Anna Kovacs",
                "+36 30 555 0101", "anna@example.com", "Female", "", "", "secret123", "Normal");
        new AppHelper(RuntimeEnvironment.getApplication()).setLoggedIn(true);
    }

    /**
     * The stored theme page is 0 for classic, 1 for dark, 2 for dark grey and 3 for dark blue, as
     * the asserts below check.
     */
    @Test
    public void themeChoiceIsKeptAndColoursTheScreens() {
        SettingActivity settings = launch(SettingActivity.class, new Intent());
        tap(settings, "tv_dark");
        // A fresh ThemeEngine reads the saved choice, so this proves the tap persisted it rather
        // than only changing the open screen.
        assertEquals(1, new ThemeEngine(settings).getThemePage());
        // A screen opened afterwards takes the dark page's colours and marks its button.
        SettingActivity again = launch(SettingActivity.class, new Intent());
        assertEquals(settings.getColor(R.color.md_dark_background),
                ((ColorDrawable) again.getWindow().getDecorView().getBackground()).getColor());
        assertEquals(settings.getColor(R.color.white), again.darkText.getCurrentTextColor());
        // The first child of the notifications row is its label, whose colour follows the chosen
        // theme.
        TextView row = (TextView) ((ViewGroup) again.findViewById(R.id.ll_notifications)).getChildAt(0);
        assertEquals(settings.getColor(R.color.white), row.getCurrentTextColor());
        // So does the main screen, behind its content.
        View behind = launch(MainActivity.class, new Intent()).findViewById(R.id.content_frame);
        // Walks up from the content frame to the first view that has a background, so the check
        // holds whichever ancestor carries the theme colour.
        while (behind.getBackground() == null) {
            behind = (View) behind.getParent();
        }
        assertEquals(settings.getColor(R.color.md_dark_background), ((ColorDrawable) behind.getBackground()).getColor());
        // Taps land on the second screen but are read through a new ThemeEngine, so each one must
        // be saved at once for the page number to change.
        tap(again, "tv_dark_blue");
        assertEquals(3, new ThemeEngine(settings).getThemePage());
        tap(again, "tv_dark_grey");
        assertEquals(2, new ThemeEngine(settings).getThemePage());
        tap(again, "tv_classic");
        assertEquals(0, new ThemeEngine(settings).getThemePage());
    }

    @Test
    public void cacheSizeShowsAndClearingEmptiesIt() throws Exception {
        // 2048 bytes in the cache directory should be shown as "2 kB" (2048 / 1024), and clearing
        // removes the file itself, not only the shown size.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingActivity settings = launch(SettingActivity.class, new Intent());
        assertEquals("2 kB", settings.cacheSizeText.getText().toString());
        tap(settings, "ll_cache");
        assertEquals("0 Bytes", settings.cacheSizeText.getText().toString());
        assertFalse(cached.exists());
        assertEquals(settings.getString(R.string.cache_cleared), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsRowsOpenTheirPagesAndScreens() {
        SettingActivity settings = launch(SettingActivity.class, new Intent());
        // Each pair is a row's id name and the name of the string resource expected as the web
        // page's title; getIdentifier turns that name into a resource id at run time.
        String[][] pages = {{"ll_privacy", "privacy_policy"}, {"ll_terms", "terms_and_conditions"},
                {"ll_privacy_data", "deletion_policy"}};
        for (String[] page : pages) {
            tap(settings, page[0]);
            // next returns the intent the tap started, so every row must open exactly one
            // WebActivity carrying a title and a URL.
            Intent web = next(settings);
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(settings.getString(settings.getResources().getIdentifier(page[1], "string",
                    settings.getPackageName())), web.getStringExtra("page_title"));
            assertNotNull(web.getStringExtra("web_url"));
        }
        // The drive mode and now-playing rows open their own setting screens instead of a web
        // page.
        tap(settings, "ll_drive");
        assertEquals(SettingDriveModeActivity.class.getName(), next(settings).getComponent().getClassName());
        tap(settings, "ll_now_playing");
        assertEquals(SettingNowPlayingActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    /**
     * Validation runs in a fixed order, title, then description, then image, with one toast per
     * missing field, and nothing reaches the server until all three are present.
     */
    @Test
    public void suggestionPostsAndEmptyFieldsShowErrors() throws Exception {
        signIn();
        SuggestionActivity screen = launch(SuggestionActivity.class, new Intent());
        tap(screen, "button_sugg_submit");
        assertEquals(screen.getString(R.string.enter_your_title_here_suggestion), ShadowToast.getTextOfLatestToast());
        type(screen, "et_title", "Add Jazz FM");
        tap(screen, "button_sugg_submit");
        assertEquals(screen.getString(R.string.enter_your_description_here_suggestion), ShadowToast.getTextOfLatestToast());
        type(screen, "et_description", "Please add Jazz FM Budapest");
        tap(screen, "button_sugg_submit");
        assertEquals(screen.getString(R.string.select_image), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.api().suggestions().length());
        File picture = new File(screen.getCacheDir(), "sugg.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Hands the screen a picked image the way a gallery result would, with request code 1 and
        // the file's URI as data.
        screen.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        tap(screen, "button_sugg_submit");
        // The upload runs off the main thread; settle lets it finish before the server's records
        // are read.
        settle();
        assertEquals(1, server.api().suggestions().length());
        JSONObject posted = server.api().suggestions().getJSONObject(0);
        assertEquals("Add Jazz FM", posted.getString("title"));
        assertEquals("Please add Jazz FM Budapest", posted.getString("description"));
        assertEquals("1", posted.getString("user_id"));
        assertFalse(posted.getString("image").isEmpty());
        // The reply's message shows in a dialog and the form is cleared.
        assertTrue(texts(screen).contains("Suggestion sent successfully"));
        assertEquals("", screen.etTitle.getText().toString());
    }

    @Test
    public void webScreenLoadsThePageWithTitleAndProgress() {
        // The page is served by the test server, so the loaded URL can be compared exactly.
        String url = server.base() + "/ad.html";
        WebActivity web = launch(WebActivity.class, new Intent()
                .putExtra("web_url", url).putExtra("page_title", "Help"));
        assertEquals("Help", web.getTitle().toString());
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
        ProgressBar progress = web.findViewById(R.id.pb_web);
        // Calling the chrome client directly stands for the web view's progress report; the screen
        // must copy 40 into its progress bar.
        shadowOf(web.webView).getWebChromeClient().onProgressChanged(web.webView, 40);
        assertEquals(40, progress.getProgress());
    }

    /**
     * The backend starts with two notifications for user "1", titled "Welcome" and "New podcast".
     */
    @Test
    public void notificationsListAndRemove() throws Exception {
        signIn();
        NotificationActivity screen = launch(NotificationActivity.class, new Intent());
        assertEquals(2, screen.notifications.size());
        assertTrue(texts(screen).contains("Welcome"));
        assertTrue(texts(screen).contains("New podcast"));
        // The close button on the first row removes that notification from the list and, as the
        // reopened screen shows, from the server too.
        screen.recyclerView.getChildAt(0).findViewById(R.id.rl_not_close).performClick();
        settle();
        assertEquals(1, screen.notifications.size());
        assertFalse(texts(screen).contains("Welcome"));
        // The backend no longer lists the removed notification.
        NotificationActivity reopened = launch(NotificationActivity.class, new Intent());
        assertEquals(1, reopened.notifications.size());
    }

    @Test
    public void customAdOpensItsLinkAndCloses() {
        AppConfig.customAdsUrl = "ads.example/offer";
        CustomAdsActivity ad = launch(CustomAdsActivity.class, new Intent());
        tap(ad, "iv_custom_ads");
        Intent open = next(ad);
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://ads.example/offer", open.getDataString());
        AppConfig.customAdsUrl = "https://ads.example/offer";
        tap(ad, "iv_custom_ads");
        assertEquals("https://ads.example/offer", next(ad).getDataString());
        tap(ad, "iv_close");
        assertTrue(ad.isFinishing());
    }

    @Test
    public void upgradeAndMaintenanceNotices() throws Exception {
        // The server settings carry the flags as the strings "true", which the splash turns into
        // the two AppConfig booleans.
        server.api().settings().put("app_update_status", "true").put("app_maintenance", "true");
        // The splash reads the settings; the notices it would open lie behind the licence check.
        launch(SplashActivity.class, new Intent());
        assertTrue(AppConfig.upgradeRequired);
        assertTrue(AppConfig.maintenanceMode);
        // DialogActivity picks its content from the "from" extra; the upgrade notice shows the
        // server's update description.
        DialogActivity upgrade = launch(DialogActivity.class, new Intent().putExtra("from", "upgrade"));
        assertTrue(texts(upgrade).contains(server.api().settings().optString("app_update_desc")));
        // Cancelling the upgrade notice goes on to the main screen, even with upgradeRequired set.
        tap(upgrade, "tv_cancel");
        assertEquals(MainActivity.class.getName(), next(upgrade).getComponent().getClassName());

        // The maintenance notice shows a dialog, and closing the app from it finishes the
        // activity.
        DialogActivity maintenance = launch(DialogActivity.class, new Intent().putExtra("from", "maintenance"));
        assertTrue(maintenance.maintenanceDialog.isShowing());
        tap(maintenance, "tv_close_app");
        assertTrue(maintenance.isFinishing());
    }

    @Test
    public void aboutUsActionsWithTheSettingsDetails() {
        // Launching the splash loads the server settings, which fill AppConfig.aboutInfo.
        launch(SplashActivity.class, new Intent());
        assertNotNull(AppConfig.aboutInfo);
        AboutUsActivity about = launch(AboutUsActivity.class, new Intent());
        assertTrue(texts(about).contains("www.radio.example"));
        tap(about, "ll_share");
        // Sharing is wrapped in a chooser, so the ACTION_SEND intent is read from the chooser's
        // EXTRA_INTENT.
        Intent share = next(about).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        tap(about, "ll_rate");
        // Rating opens the store entry for this app's own package name.
        assertEquals("market://details?id=" + about.getPackageName(), next(about).getDataString());
        tap(about, "ll_website");
        assertEquals("http://www.radio.example", next(about).getDataString());
        tap(about, "ll_contact");
        assertEquals(Intent.ACTION_DIAL, next(about).getAction());
        tap(about, "ll_email");
        assertEquals("mailto:hello@radio.example", next(about).getDataString());

        // Without the settings' details, website, contact and email have nothing to open.
        AppConfig.aboutInfo = null;
        // The detail is read at tap time, so the already open screen now shows the no-data toast
        // instead of opening a link.
        tap(about, "ll_website");
        assertEquals(about.getString(R.string.err_no_data_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareAStation() {
        // Opens the "latest" station list, which needs no id.
        RadioByActivity list = launch(RadioByActivity.class, new Intent()
                .putExtra("type", "latest").putExtra("id", "").putExtra("name", "Latest"));
        View row = list.recyclerView.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.tv_radio_list_name)).getText().toString();
        // The row's option button opens a bottom sheet; settle lets it appear before its share row
        // is tapped.
        row.findViewById(R.id.iv_list_option).performClick();
        settle();
        tap(list, "ll_sheet_share");
        Intent share = next(list).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must name the station the row showed.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(name));
    }

    @Test
    public void adsThroughTheStandIns() {
        AppConfig.isBanner = true;
        AppConfig.isInter = true;
        // With click set to 1, every counted click is due for an interstitial, so each tap here
        // goes through it.
        AppConfig.click = 1;
        for (String network : new String[]{"admob", "facebook", "applovins", "startapp", "iron", "wortise"}) {
            AppConfig.adNetwork = network;
            // Banner: only the ironSource network has a banner view; the others hide the slot.
            WebActivity web = launch(WebActivity.class, new Intent().putExtra("web_url", server.base() + "/ad.html"));
            ViewGroup banner = web.findViewById(R.id.ll_adView);
            // The network name is the assert message, so a failure names the network that broke.
            assertEquals(network, "iron".equals(network), banner.getVisibility() == View.VISIBLE && banner.getChildCount() == 1);
            // Interstitial (every click here): it closes at once and the action behind it goes on.
            AboutUsActivity about = launch(AboutUsActivity.class, new Intent());
            tap(about, "ll_rate");
            // The action behind the interstitial must still start an activity once the ad is done.
            assertNotNull(network, next(about));
            // Native rows: every third station row holds an ad for the networks the list handles.
            AppConfig.nativeAdEnabled = true;
            // With an interval of 3, the ad goes in the third row, index 2.
            AppConfig.nativeAdInterval = 3;
            RadioByActivity list = launch(RadioByActivity.class, new Intent()
                    .putExtra("type", "latest").putExtra("id", "").putExtra("name", "Latest"));
            // Rows bound after the ads arrived (as when scrolling down) take one.
            list.adapter.notifyDataSetChanged();
            settle();
            ViewGroup adRow = list.recyclerView.getChildAt(2).findViewById(R.id.rl_native_ad);
            // Four of the six networks must fill the ad row; for the two named here the row stays
            // empty.
            assertEquals(network, !network.equals("applovins") && !network.equals("wortise"), adRow.getChildCount() > 0);
            // Turned off again so the next network's banner and interstitial checks run with
            // native ads off, as on the first pass.
            AppConfig.nativeAdEnabled = false;
        }
    }
}
