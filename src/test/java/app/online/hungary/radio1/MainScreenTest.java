package app.online.hungary.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import app.callbacks.BaseActivity;
import app.landalia.misc.AppHelper;
import config.AppConfig;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.ProfileActivity;
import lantevik.landalia.activity.RadioByActivity;
import lantevik.landalia.activity.RecorderActivity;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SuggestionActivity;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The main screen (drawer, bottom tabs, back stack, exit dialog) and the home dashboard. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends AppTestBase {

    private MainActivity start() {
        // These AppConfig fields are static and can carry over between tests, so they are reset
        // before each launch.
        AppConfig.radioList.clear();
        AppConfig.isRecording = false;
        return launch(MainActivity.class, new Intent());
    }

    private static String title(MainActivity a) {
        // String.valueOf turns a null title into "null", so a missing title fails the comparison
        // instead of throwing.
        return String.valueOf(a.getSupportActionBar().getTitle());
    }

    /** Opens the drawer with the toolbar's button. */
    private static void openDrawer(MainActivity a) {
        ViewGroup toolbar = a.findViewById(id("toolbar_audio"));
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // Every ImageButton child of the toolbar is clicked; the drawer toggle is one of them,
            // and the assertion below checks that the drawer opened.
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        settle();
        assertTrue(a.drawerLayout.isDrawerOpen(a.navigationView));
    }

    private static void drawer(MainActivity a, String item) {
        openDrawer(a);
        tap(a, item);
    }

    /** Title, checked drawer item and the one active tab (-1: none) of the shown screen. */
    private static void assertScreen(MainActivity a, String title, String navItem, int tab) {
        assertEquals(title, title(a));
        assertEquals(id(navItem), a.navigationView.getCheckedItem().getItemId());
        // The array order gives the tab argument's meaning: 0 home, 1 latest, 2 trending, 3
        // categories, 4 recent; -1 matches no index, so all five must be inactive.
        BaseActivity.BottomTab[] tabs = {a.tabHome, a.tabLatest, a.tabTrending, a.tabCategories, a.tabRecent};
        for (int i = 0; i < tabs.length; i++) assertEquals(title + " tab " + i, i == tab, tabs[i].isActive());
    }

    private static Class<?> started(Activity a) throws Exception {
        Intent next = shadowOf(a).getNextStartedActivity();
        // Throws if no screen was started, so each call also asserts that a start happened.
        return Class.forName(next.getComponent().getClassName());
    }

    /** The dashboard row of the section with that title. */
    private static View section(MainActivity a, String name) {
        ArrayList<View> titles = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches by containment, so the loop keeps only tv_home_title views
        // whose text equals the name exactly.
        a.getWindow().getDecorView().findViewsWithText(titles, name, View.FIND_VIEWS_WITH_TEXT);
        for (View t : titles) {
            if (t.getId() != id("tv_home_title") || !name.equals(((TextView) t).getText().toString())) continue;
            View row = t;
            while (((View) row.getParent()).getId() != id("rv")) row = (View) row.getParent();
            return row;
        }
        throw new AssertionError("no section " + name);
    }

    /**
     * Unlike AppTestBase.texts, this takes hidden and empty texts too and appends them to the list
     * it is given.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    @Test
    public void drawerItemsAndTabsOpenTheirScreens() throws Exception {
        MainActivity a = start();
        assertScreen(a, "Home", "nav_home", 0);
        // Each entry holds the drawer item, the expected title, the active tab (-1: none) and a
        // text the screen must show; an empty text skips that check, as for Recently played, which
        // has nothing yet.
        String[][] items = {{"nav_latest", "Latest", "1", "Bratislava Symphony"},
                {"nav_most", "Trending", "2", "Balaton Hits"}, {"nav_category", "Categories", "3", "Jazz"},
                {"nav_countries", "Countries", "-1", "Slovakia"}, {"nav_podcasts", "Podcasts", "-1", "Jazz Stories"},
                {"nav_restore", "Recently played", "4", ""}, {"nav_home", "Home", "0", "Popular Categories"}};
        for (String[] item : items) {
            drawer(a, item[0]);
            assertScreen(a, item[1], item[0], Integer.parseInt(item[2]));
            assertTrue(item[0], texts(a).contains(item[3]) || item[3].isEmpty());
            assertFalse(a.drawerLayout.isDrawerOpen(a.navigationView));
        }
        String[][] tabs = {{"tab_latest", "Latest"}, {"tab_trending", "Trending"}, {"tab_categories", "Categories"},
                {"tab_recent", "Recently played"}, {"tab_home", "Home"}};
        for (int i = 0; i < tabs.length; i++) {
            tap(a, tabs[i][0]);
            assertEquals(tabs[i][1], title(a));
            // The array is in the same order as the tabs table, so index i is the tab just tapped.
            assertTrue(tabs[i][0], new BaseActivity.BottomTab[]{a.tabLatest, a.tabTrending, a.tabCategories,
                    a.tabRecent, a.tabHome}[i].isActive());
        }

        // Signed out: the login item reads Login, no profile item; favourites and suggestion ask to sign in.
        openDrawer(a);
        assertTrue(texts(a).contains("Login"));
        assertFalse(texts(a).contains("Profile"));
        // The drawer opened at 649 is still open, so the item is tapped directly.
        tap(a, "nav_fav");
        assertEquals(SignInActivity.class, started(a));
        drawer(a, "nav_suggest");
        assertEquals(SignInActivity.class, started(a));
        drawer(a, "nav_rec");
        assertEquals(RecorderActivity.class, started(a));

        // Signed in (back from the sign-in screen): Logout and Profile.
        new AppHelper((Context) a).setLoggedIn(true);
        // The screen is paused and resumed after the session changes; the drawer is then expected
        // to show the signed-in items.
        controller.pause().resume();
        openDrawer(a);
        assertTrue(texts(a).contains("Logout") && texts(a).contains("Profile"));
        tap(a, "nav_profile");
        assertEquals(ProfileActivity.class, started(a));
        drawer(a, "nav_fav");
        Intent fav = shadowOf(a).getNextStartedActivity();
        assertEquals(RadioByActivity.class.getName(), fav.getComponent().getClassName());
        assertEquals("Favourite", fav.getStringExtra("type"));
        drawer(a, "nav_suggest");
        assertEquals(SuggestionActivity.class, started(a));
        // Signed in, the login item logs out: the session ends, the item reads Login again and the
        // sign-in screen opens.
        drawer(a, "nav_login");
        assertFalse(new AppHelper((Context) a).isLogged());
        assertEquals("Login", a.loginItem.getTitle().toString());
        assertEquals(SignInActivity.class, started(a));

        drawer(a, "nav_settings");
        assertEquals(SettingActivity.class, started(a));
        // Opening settings also finishes the main screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void backRestoresTheScreenAndTheRootAsksToExit() {
        MainActivity a = start();
        tap(a, "tab_latest");
        drawer(a, "nav_podcasts");
        assertScreen(a, "Podcasts", "nav_podcasts", -1);
        // Opening a screen replaces the one opened before, so Back returns to the dashboard.
        a.onBackPressed();
        settle();
        assertScreen(a, "Home", "nav_home", 0);
        assertTrue(texts(a).contains("Popular Categories"));

        // At the root: the exit dialog; Cancel and the close icon close it, Exit ends the screen.
        for (String button : new String[]{"tv_cancel", "iv_close", "tv_do_exit"}) {
            // Each pass presses Back at the root again; Exit comes last because only it finishes
            // the screen.
            a.onBackPressed();
            settle();
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(texts(a).contains("Do you want to exit the app?"));
            tap(a, button);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(button.equals("tv_do_exit"), a.isFinishing());
        }
    }

    @Test
    public void dashboardShowsEverySectionAndRetriesOffline() throws Exception {
        // Two stations played before: the recently played section.
        for (String radio : new String[]{"5", "3"}) {
            new URL(server.url() + "?method_name=single_radio&id=" + radio).openStream().close();
        }
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A disconnected Wi-Fi network info, rather than none, is enough for the dashboard to show
        // the offline message.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        MainActivity a = start();
        assertTrue(texts(a).contains(a.getString(R.string.err_internet_not_connected)));
        assertFalse(texts(a).contains("Popular Categories"));

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        tap(a, "ll_empty_try");
        // Each entry is a section title followed by two texts that its row must show.
        String[][] sections = {{"Recently Played", "Tisza Rock Radio", "Pest News 24"},
                {"latest radio", "Kosice Pop Mix", "Bratislava Symphony"},
                {"Trending Radio", "Tisza Rock Radio", "Pest News 24"}, {"Popular Categories", "Pop", "Classical"},
                {"Top Stations", "Tisza Rock Radio", "Alpine Rock"}, {"Countries", "Hungary", "Slovakia"},
                {"Podcasts", "Morning Talk", "Jazz Stories"}};
        for (String[] s : sections) {
            List<String> shown = texts(section(a, s[0]), new ArrayList<>());
            assertTrue(s[0] + " " + shown, shown.contains(s[1]) && shown.contains(s[2]));
        }
        // The banner slider is outside the dashboard rows, so it is read through its own view.
        List<String> slider = texts(a.findViewById(id("viewPager_home")), new ArrayList<>());
        assertTrue(slider.toString(), slider.contains("Morning Hits") && slider.contains("Jazz Nights"));
    }

    @Test
    public void viewAllOpensTheWholeSection() {
        MainActivity a = start();
        // Section, then the screen's title, a shown item and the active tab.
        String[][] sections = {{"latest radio", "Latest", "Tisza Rock Radio", "1"},
                {"Trending Radio", "Trending", "Balaton Hits", "2"}, {"Popular Categories", "Popular Categories", "Jazz", "-1"},
                {"Top Stations", "Top Stations", "Duna Pop FM", "-1"}, {"Countries", "Countries", "Austria", "-1"},
                {"Podcasts", "Podcasts", "Morning Talk", "-1"}};
        for (String[] s : sections) {
            section(a, s[0]).findViewById(id("ll_home_view_all")).performClick();
            settle();
            assertEquals(s[1], title(a));
            assertTrue(s[0], texts(a).contains(s[2]));
            // The dashboard's Trending Radio title is gone, so the section's screen replaced the
            // dashboard.
            assertFalse(texts(a).contains("Trending Radio"));
            int tab = Integer.parseInt(s[3]);
            // For -1 only the home and latest tabs are checked to be inactive.
            assertTrue(tab < 0 ? !a.tabHome.isActive() && !a.tabLatest.isActive()
                    : new BaseActivity.BottomTab[]{a.tabHome, a.tabLatest, a.tabTrending, a.tabCategories}[tab].isActive());
            // Back from each section's screen must return to the dashboard with the home tab
            // active before the next section.
            a.onBackPressed();
            settle();
            assertEquals("Home", title(a));
            assertTrue(a.tabHome.isActive());
        }
    }

    @Test
    public void aTouchOnASectionItemOpensIt() {
        MainActivity a = start();
        // The rows bound again, as a refresh does: the touch still opens the item once.
        ((androidx.recyclerview.widget.RecyclerView) section(a, "Popular Categories").getParent()).getAdapter().notifyDataSetChanged();
        settle();
        // The touch goes through the RecyclerView, down then up at the centre of the Rock text.
        assertTrue(touch(text(section(a, "Popular Categories"), "Rock", null)));
        Intent next = next(a);
        // No second start is left, so the rebound rows open the category only once.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
        assertEquals(RadioByActivity.class.getName(), next.getComponent().getClassName());
        List<String> shown = texts(launch(RadioByActivity.class, next));
        assertTrue(shown.toString(), shown.contains("Tisza Rock Radio") && shown.contains("Alpine Rock"));
        // Duna Pop FM is not a rock station, so the opened list holds only that category.
        assertFalse(shown.contains("Duna Pop FM"));
    }

    @Test
    public void bannerOpensItsRadios() {
        MainActivity a = start();
        // Clicks the slider view found by this tag; its intent must carry the name Morning Hits.
        a.getWindow().getDecorView().findViewWithTag("ENCHANTED_VIEWPAGER_POSITION0").performClick();
        settle();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RadioByActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Morning Hits", next.getStringExtra("name"));
        RadioByActivity radios = launch(RadioByActivity.class, next);
        List<String> shown = texts(radios);
        for (String name : new String[]{"Duna Pop FM", "Balaton Hits", "Vienna Pop Wave", "Kosice Pop Mix"}) {
            assertTrue(name, shown.contains(name));
        }
        // Tisza Rock Radio belongs to another list, so its absence shows only the banner's four
        // stations were loaded.
        assertFalse(shown.contains("Tisza Rock Radio"));
    }
}
