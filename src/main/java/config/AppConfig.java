package config;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import app.about.AboutInfo;

/**
 * Process-wide state of the app: the settings loaded from the backend at start, the ad setup and
 * the state of the play list shared by the screens, the player and the player service.
 */
public final class AppConfig {

    // ---- Settings loaded at start (ActivityTask / RadioDbHelper) ----

    /** Ad network chosen by the backend: "admob", "applovins", "startapp", "iron", "wortise"... */
    public static String adNetwork = "admob";
    public static String adPub = "";
    public static String startAppId = "";
    public static String ironAppId = "";
    public static String wortiseAppId = "";
    public static String adBanner = "";
    public static String adInter = "";
    /** Native ad unit id. */
    public static String nativeAdId = "";
    public static Boolean isBanner = Boolean.FALSE;
    public static Boolean isInter = Boolean.FALSE;
    /** Whether native ads are shown inside the lists. */
    public static Boolean nativeAdEnabled = Boolean.FALSE;
    /** A native ad follows every nativeAdInterval rows. */
    public static int nativeAdInterval = 6;
    /** Interstitial shown every click-th time. */
    public static int click = 5;
    public static Boolean isLanguage = Boolean.FALSE;
    public static String customAdsUrl = "";
    public static AboutInfo aboutInfo;
    public static Boolean upgradeRequired = Boolean.FALSE;
    public static String upgradeDescription = "";
    public static int currentVersion = 0;
    public static Boolean maintenanceMode = Boolean.FALSE;
    public static Boolean signInRequired = Boolean.FALSE;
    public static Boolean enabled = Boolean.TRUE;

    // ---- Layout ----

    public static int gridSize = 3;
    public static Boolean evenGridEnabled = Boolean.FALSE;
    /** Now-playing screen style: 1 circle, 2 flat, others normal. */
    public static int playerStyle = 0;
    /** Number of pages after which a list stops loading more. */
    public static int pageLimit = 20;

    // ---- Search ----

    /** Current search text, spaces encoded as %20. */
    public static String searchText = "";

    // ---- Play list shared with the player ----

    /** Items queued in the player (stations or podcast episodes). */
    public static ArrayList radioList = new ArrayList();
    /** Index of the playing item inside radioList. */
    public static int playPosition = 0;
    /** Key of the screen/list whose items are in radioList. */
    public static String currentPage = "";
    /** Set when radioList was replaced, so the player reloads it. */
    public static Boolean listChanged = Boolean.FALSE;
    /** Set when a screen asked the player to play. */
    public static Boolean playRequested = Boolean.FALSE;
    public static Boolean isPlaying = Boolean.FALSE;
    public static Boolean isPlayerLoaded = Boolean.FALSE;
    public static Boolean isRadio = Boolean.TRUE;
    public static Boolean autoPlay = Boolean.TRUE;
    public static boolean backgroundPlayback = false;
    /** Stream address the player artwork pager was built for. */
    public static String currentUrl = "";

    // ---- Recordings ----

    public static ArrayList recordingPlayList = new ArrayList();
    public static int recordingPlayPos = 0;
    public static boolean isRecording = false;
    public static InputStream recordInputStream;
    public static OutputStream recordOutputStream;

    // ---- Session ----

    public static boolean isAppOpen = false;
    /** Set when the profile changed, so the profile screen reloads. */
    public static Boolean isProfileUpdated = Boolean.FALSE;

    private AppConfig() {
    }
}
