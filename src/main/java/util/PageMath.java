package util;

/**
 * Numbering of the now-playing screens. Screens are numbered from 1; values(n) lists the first n
 * in pager order. A screen's stored id (idOf) is its number, so 0 means nothing stored; hash gives
 * the player layout style of a screen; toPageIndex turns a stored screen into its pager page.
 */
public final class PageMath {

    private PageMath() {
    }

    /** The screens 1..count in pager order. */
    public static int[] values(int count) {
        int[] screens = new int[Math.max(0, count)];
        for (int i = 0; i < screens.length; i++) {
            screens[i] = i + 1;
        }
        return screens;
    }

    /** The id a screen is stored under. */
    public static int idOf(int screen) {
        return screen;
    }

    /** The player layout style of a screen; anything outside 1..7 falls back to screen 1. */
    public static int hash(int screen) {
        return screen >= 1 && screen <= 7 ? screen : 1;
    }

    /** The pager page showing a stored screen; unknown screens show the first page. */
    public static int toPageIndex(int screen) {
        return screen >= 1 && screen <= 7 ? screen - 1 : 0;
    }
}
