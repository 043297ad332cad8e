/*
 * Tests search from the toolbar in both the combined view and the station-only view reached from
 * the trending tab, the full lists opened through a section's "view all", the podcasts screen and
 * its episodes, and the native ad row placed among station results. viewAll and openPodcasts drive
 * the screen the way a tap would. The AppConfig ad settings are cleared before and after every
 * test, and the playlist after each one, because these statics outlive a single test.
 */
package app.online.hungary.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.Collections;
import java.util.List;

import app.fetch.ActivityTask;
import app.fragments.RadioSearchFragment;
import app.fragments.SearchFragment;
import config.AppConfig;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.PodcastsByActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Search from the toolbar's search menu, the podcasts list and its episodes, a native ad row. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestBase {

    /**
     * Annotated both ways, so the ad settings are cleared before each test as well as after it.
     */
    @Before
    @After
    public void noAds() {
        // The native ad test reads the backend's ad settings into AppConfig; later tests start without.
        AppConfig.nativeAdEnabled = false;
        AppConfig.isBanner = false;
        AppConfig.isInter = false;
        AppConfig.customAdsUrl = "";
        // currentVersion is reset along with the ad flags.
        AppConfig.currentVersion = 0;
    }

    @After
    public void emptyPlaylist() {
        // The player shows the playlist's station on the next screens; later tests start without.
        AppConfig.radioList.clear();
        AppConfig.playPosition = 0;
        AppConfig.currentPage = "";
    }

    /** Taps "view all" of the result section with this title. */
    private static void viewAll(Activity activity, String title) {
        // Null when no section title shows this text.
        View v = text(activity.getWindow().getDecorView(), title, "tv_home_title");
        if (v == null) throw new AssertionError("no section " + title);
        while (v.findViewById(id("ll_home_view_all")) == null) v = (View) v.getParent();
        v.findViewById(id("ll_home_view_all")).performClick();
        settle();
    }

    private static MainActivity openPodcasts(MainActivity main) {
        NavigationView nav = (NavigationView) find(main, "nav_view");
        // Calls the drawer's listener directly with the podcasts item, as choosing it in the
        // drawer would.
        nav.listener.onNavigationItemSelected(nav.getMenu().findItem(id("nav_podcasts")));
        settle();
        return main;
    }

    @Test
    public void combinedSearchShowsEachKindOfMatch() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // One letter matches in every kind, so each section of the combined view has rows.
        search(main, "a");
        List<String> shown = texts(main);
        assertTrue(shown.containsAll(List.of("Radio", "Danube Jazz Lounge", "Tatra News", "Categories", "Jazz",
                "Classical", "Countries", "Austria", "Slovakia", "Podcasts", "Morning Talk", "Jazz Stories")));
    }

    @Test
    public void radioSearchListsMatchesAndNoMatchShowsMessage() {
        MainActivity main = launch(MainActivity.class, new Intent());
        // From the trending tab the search lists stations only; the results fragment there is a
        // RadioSearchFragment.
        tap(main, "tab_trending");
        search(main, "jazz");
        List<String> shown = texts(main);
        assertTrue(shown.containsAll(List.of("Buda Jazz Club", "Danube Jazz Lounge")));
        assertFalse(shown.contains("Alpine Rock"));
        search(main, "zzz");
        // A query that matches nothing shows the no-data message instead of rows.
        assertTrue(texts(main).contains(main.getString(R.string.err_no_data_found)));
    }

    @Test
    public void aStationOfANewSearchPlaysItself() {
        MainActivity main = launch(MainActivity.class, new Intent());
        tap(main, "tab_trending");
        search(main, "jazz");
        tapText(main, "Danube Jazz Lounge");
        forward();
        // After a second search, the tapped station must be the one that plays, not the one at
        // that place in the first search's list.
        search(main, "rock");
        tapText(main, "Tisza Rock Radio");
        forward();
        assertEquals("Tisza Rock Radio", main.miniTitle.getText().toString());
    }

    @Test
    public void aResultSectionBoundAgainOpensATouchedItemOnce() {
        MainActivity main = launch(MainActivity.class, new Intent());
        search(main, "a");
        // The section list of the combined search results.
        RecyclerView sections = ((SearchFragment) main.fragmentManager.findFragmentById(R.id.fragment)).recyclerView;
        // Bound again, as a refresh does: a touched category opens once.
        sections.getAdapter().notifyDataSetChanged();
        settle();
        // touch() reports whether the touch was handled.
        assertTrue(touch(text(sections, "Jazz", "tv_cat")));
        next(main);
        // After the screen the touch opened, none further is queued, so the category opened once.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void podcastSearch() {
        MainActivity main = launch(MainActivity.class, new Intent());
        search(main, "a");
        viewAll(main, "Podcasts");
        assertTrue(texts(main).containsAll(List.of("Morning Talk", "Jazz Stories")));
        // Searching again while the full podcast list is shown filters that list.
        search(main, "jazz");
        assertTrue(texts(main).contains("Jazz Stories"));
        assertFalse(texts(main).contains("Morning Talk"));
    }

    @Test
    public void countrySearch() {
        MainActivity main = launch(MainActivity.class, new Intent());
        search(main, "a");
        viewAll(main, "Countries");
        assertTrue(texts(main).containsAll(List.of("Hungary", "Austria", "Slovakia")));
        // "Hungary" does not contain "ia", while "Austria" and "Slovakia" do.
        search(main, "ia");
        assertTrue(texts(main).containsAll(List.of("Austria", "Slovakia")));
        assertFalse(texts(main).contains("Hungary"));
    }

    @Test
    public void categorySearch() {
        MainActivity main = launch(MainActivity.class, new Intent());
        search(main, "a");
        viewAll(main, "Categories");
        List<String> shown = texts(main);
        assertTrue(shown.containsAll(List.of("Jazz", "Classical")));
        // "Rock" has no "a", so the query "a" leaves it out.
        assertFalse(shown.contains("Rock"));
    }

    @Test
    public void podcastsList() {
        MainActivity main = openPodcasts(launch(MainActivity.class, new Intent()));
        assertTrue(texts(main).containsAll(List.of("Morning Talk", "Jazz Stories")));
    }

    @Test
    public void podcastEpisodes() {
        MainActivity main = openPodcasts(launch(MainActivity.class, new Intent()));
        // Taps the albums icon in the row titled "Morning Talk".
        tapInRow(find(main, "fragment"), "Morning Talk", "iv_albums");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(PodcastsByActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is only recorded, so the episode screen is launched here with it.
        PodcastsByActivity episodes = launch(PodcastsByActivity.class, next);
        assertTrue(texts(episodes).containsAll(List.of("Morning Talk 1: Coffee and Traffic",
                "Morning Talk 2: Weekend Plans", "Morning Talk 3: City Markets")));
    }

    @Test
    public void radioSearchShowsNativeAdRowAfterEverySixthStation() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent());
        // The ad settings as the start reads them from the backend (isNative, native_interval 6).
        new ActivityTask(main, null).applySettings(new JSONObject(server.api().settings().toString()));
        tap(main, "tab_trending");
        search(main, "a");
        // Scrolling to the end of the list loads the next page and binds the rows again.
        RadioSearchFragment results = (RadioSearchFragment) main.fragmentManager.findFragmentById(R.id.fragment);
        // 5000 px down reaches the list's end.
        results.radioList.scrollBy(0, 5000);
        settle();
        List<String> shown = texts(main);
        int ad = shown.indexOf("Ad");
        // The ad row falls between these two stations.
        assertTrue(ad > shown.indexOf("Liszt Classic") && ad < shown.indexOf("Vienna Pop Wave"));
        assertEquals(1, Collections.frequency(shown, "Bratislava Symphony")); // page 2 came once
    }
}
