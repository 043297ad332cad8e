package app.screen;

import app.online.hungary.radio1.R;

/**
 * Preview picture and name of each now-playing screen (numbered from 1, see util.PageMath).
 */
public final class ResourceUtils {
    private static final int[] IMAGES = {
            R.drawable.now_playing_screen_1, R.drawable.now_playing_screen_2, R.drawable.now_playing_screen_3,
            R.drawable.now_playing_screen_4, R.drawable.now_playing_screen_5, R.drawable.now_playing_screen_6,
            R.drawable.now_playing_screen_7};
    private static final int[] TITLES = {
            R.string.now_playing_screen_1, R.string.now_playing_screen_2, R.string.now_playing_screen_3,
            R.string.now_playing_screen_4, R.string.now_playing_screen_5, R.string.now_playing_screen_6,
            R.string.now_playing_screen_7};

    private ResourceUtils() {
    }

    /** Drawable resource of the screen's preview; screens outside 1..7 show the first one. */
    public static int getImageRes(int screen) {
        return IMAGES[index(screen)];
    }

    /** String resource of the screen's name. */
    public static int getTitle(int screen) {
        return TITLES[index(screen)];
    }

    private static int index(int screen) {
        return screen >= 1 && screen <= IMAGES.length ? screen - 1 : 0;
    }
}
