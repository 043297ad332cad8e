package app.online.hungary.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.RadioDbHelper;
import app.radio.home.CategoriesFragment;
import config.AppConfig;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.RadioByActivity;
import model.RadioItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The station lists: latest, trending, categories, countries, recently played, RadioByActivity. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest extends AppTestBase {

    @Before
    public void resetConfig() {
        // AppConfig fields are static, so a value one test sets (the categories test turns ads on)
        // can carry over; with ads off no null slot rows are mixed into the counted lists.
        AppConfig.nativeAdEnabled = false;
        // Emptied so that each test starts with no entries left in this static list.
        AppConfig.radioList.clear();
    }

    @Test
    public void latestTabListsNewestStationsAndPagesOnScroll() {
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main, "tab_latest");
        RecyclerView rv = shownList(main);
        // The first page holds 10 stations; the assertions below expect scrolling to the end to
        // add a second page of 2, for 12.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(rowTexts(rv).containsAll(List.of("Kosice Pop Mix", "Tisza Rock Radio")));
        scrollToEnd(rv);
        assertEquals(12, rv.getAdapter().getItemCount());
        assertTrue(rowTexts(rv).contains("Duna Pop FM"));
    }

    @Test
    public void trendingTabListsMostViewedStations() {
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main, "tab_trending");
        List<String> rows = rowTexts(shownList(main));
        // indexOf gives -1 for a missing name, so this fails unless both names are shown and Tisza
        // Rock Radio comes first; the whole list is the failure message.
        assertTrue(rows.toString(), rows.indexOf("Tisza Rock Radio") >= 0
                && rows.indexOf("Tisza Rock Radio") < rows.indexOf("Pest News 24"));
    }

    @Test
    public void categoriesTabPagesWithAdSlotAfterEveryRow() {
        AppConfig.nativeAdEnabled = true;
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main, "tab_categories");
        // The cast holds because the shown fragment is taken to be the last one the fragment
        // manager lists.
        CategoriesFragment fragment = (CategoriesFragment) shownFragment(main);
        // Five categories in rows of three: an ad slot after the third.
        assertEquals(6, fragment.items.size());
        // The null at index 3 is the ad slot that follows the first row of three.
        assertNull(fragment.items.get(3));
        assertTrue(rowTexts(fragment.recyclerView).containsAll(List.of("Pop", "Rock", "Classical")));
        scrollToEnd(fragment.recyclerView);
        // Asking for the next page finds no more categories: the fragment marks an empty result
        // and the size stays 6, with no second ad slot and no repeated rows.
        assertEquals(Boolean.TRUE, fragment.hasEmptyResult);
        assertEquals(6, fragment.items.size());
        // A category opens its stations.
        RadioByActivity rock = openCell(main, fragment.recyclerView, "Rock");
        assertTrue(rowTexts(rock.recyclerView).containsAll(List.of("Tisza Rock Radio", "Alpine Rock")));
    }

    @Test
    public void countriesDrawerItemListsCountries() {
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main, "nav_countries");
        assertTrue(rowTexts(shownList(main)).containsAll(List.of("Hungary", "Austria", "Slovakia")));
        // A country opens its stations.
        RadioByActivity austria = openCell(main, shownList(main), "Austria");
        // Austria has three stations in the seed data; items is read directly, not through the
        // views.
        assertEquals(3, austria.items.size());
        assertTrue(rowTexts(austria.recyclerView).containsAll(List.of("Vienna Pop Wave", "Alpine Rock")));
    }

    @Test
    public void recentlyPlayedListsTheStoredStations() {
        RadioDbHelper db = new RadioDbHelper(RuntimeEnvironment.getApplication());
        // Saved straight into the app's database before launch, so the recent tab needs no request
        // to the backend to list them.
        db.saveRecent(new RadioItem(false, "3", "2", "Tisza Rock Radio", "http://x/3", "a.png", "4", "2", "515", "Rock"));
        db.saveRecent(new RadioItem(false, "8", "3", "Danube Jazz Lounge", "http://x/8", "b.png", "4", "2", "150", "Jazz"));
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main, "tab_recent");
        RecyclerView rv = shownList(main);
        // Exactly two rows: each saved station appears once.
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(rowTexts(rv).containsAll(List.of("Tisza Rock Radio", "Danube Jazz Lounge")));
    }

    @Test
    public void radioByListsABannerAndPagesTheLatest() {
        Context app = RuntimeEnvironment.getApplication();
        // The type extra is one of the app's string resources, and it picks which list
        // RadioByActivity loads; with the banner type, id 1 lists four stations.
        RadioByActivity banner = launch(RadioByActivity.class, new Intent(app, RadioByActivity.class)
                .putExtra("type", app.getString(R.string.banner)).putExtra("id", "1").putExtra("name", "Morning Hits"));
        assertEquals(4, banner.items.size());
        assertTrue(rowTexts(banner.recyclerView).containsAll(List.of("Duna Pop FM", "Kosice Pop Mix")));

        RadioByActivity latest = launch(RadioByActivity.class, new Intent(app, RadioByActivity.class)
                .putExtra("type", app.getString(R.string.latest)).putExtra("id", "").putExtra("name", "Latest"));
        assertEquals(10, latest.items.size());
        scrollToEnd(latest.recyclerView);
        assertEquals(12, latest.items.size());
    }

    @Test
    public void listsShowOfflineAndEmptyMessagesWithRetry() {
        Context app = RuntimeEnvironment.getApplication();
        // Nothing played yet: the recent tab says so.
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main, "tab_recent");
        // Nothing has been played in this test, so the recent tab shows the no-data message
        // instead of rows.
        assertTrue(rowTexts(shownFragment(main).getView()).contains(app.getString(R.string.err_no_data_found)));

        // Offline, the latest tab shows the message; back online, Retry loads it.
        setOnline(false);
        tap(main, "tab_latest");
        assertTrue(rowTexts(shownFragment(main).getView()).contains(app.getString(R.string.err_internet_not_connected)));
        setOnline(true);
        tap(main, "ll_empty_try");
        assertTrue(rowTexts(shownList(main)).contains("Tisza Rock Radio"));

        // The same for trending, categories and a station list.
        setOnline(false);
        tap(main, "tab_trending");
        assertTrue(rowTexts(shownFragment(main).getView()).contains(app.getString(R.string.err_internet_not_connected)));
        tap(main, "tab_categories");
        assertTrue(rowTexts(shownFragment(main).getView()).contains(app.getString(R.string.err_internet_not_connected)));
        setOnline(true);
        // One Retry reloads only the shown fragment, the categories tab, which then lists Jazz.
        tap(main, "ll_empty_try");
        assertTrue(rowTexts(shownList(main)).contains("Jazz"));
        setOnline(false);
        RadioByActivity rock = launch(RadioByActivity.class, new Intent(app, RadioByActivity.class)
                .putExtra("type", app.getString(R.string.categories)).putExtra("id", "2").putExtra("name", "Rock"));
        // The offline message sits outside the list, so texts() reads the whole screen.
        assertTrue(texts(rock).contains(app.getString(R.string.err_internet_not_connected)));
        setOnline(true);
        tap(rock, "ll_empty_try");
        assertTrue(rowTexts(rock.recyclerView).contains("Alpine Rock"));

        // Favourites without a session ask for login.
        RadioByActivity fav = launch(RadioByActivity.class, new Intent(app, RadioByActivity.class)
                .putExtra("type", app.getString(R.string.favourite)).putExtra("id", "").putExtra("name", "Favourite"));
        // Only the first text of the empty layout is compared: it must be the login label.
        assertEquals(List.of(app.getString(R.string.login)), rowTexts(fav.emptyLayout).subList(0, 1));
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (online) {
            // A connected Wi-Fi network info counts as online.
            shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        } else {
            // The active network info and the network list are both cleared, so the app sees no
            // network whichever of the two it asks for.
            shadowOf(cm).setActiveNetworkInfo(null);
            shadowOf(cm).clearAllNetworks();
        }
    }

    private static androidx.fragment.app.Fragment shownFragment(MainActivity main) {
        // The last fragment the manager lists is taken as the shown one; an empty list would throw
        // here.
        List<?> fragments = main.fragmentManager.getFragments();
        return (androidx.fragment.app.Fragment) fragments.get(fragments.size() - 1);
    }

    /** The shown fragment's list (id rv). */
    private static RecyclerView shownList(MainActivity main) {
        return shownFragment(main).getView().findViewById(R.id.rv);
    }

    /** The texts of the list's rows. */
    private static List<String> rowTexts(View v) {
        // Texts come in depth-first order, which the trending order check relies on; empty texts
        // are skipped, and hidden views are not.
        List<String> out = new ArrayList<>();
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(rowTexts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Taps the grid cell showing the text and launches the screen it starts. */
    private RadioByActivity openCell(MainActivity main, RecyclerView grid, String text) {
        // Only cells the grid has attached as children are searched, so the cell has to be laid
        // out on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            if (rowTexts(cell).contains(text)) {
                // The click goes to the cell's ll_cat view.
                cell.findViewById(R.id.ll_cat).performClick();
                settle();
                // Reading the started intent consumes it; the assertion checks it targets
                // RadioByActivity before it is launched.
                Intent next = shadowOf(main).getNextStartedActivity();
                assertEquals(RadioByActivity.class.getName(), next.getComponent().getClassName());
                // launch replaces the base's controller with the new screen's.
                return launch(RadioByActivity.class, next);
            }
        }
        throw new AssertionError("no cell " + text);
    }
}
