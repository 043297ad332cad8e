// Stand-in for com.ironsource.mediationsdk.ISBannerSize (ironSource SDK).
package com.ironsource.mediationsdk;

/**
 * A banner size in dp.
 */
public class ISBannerSize {

    /**
     * Only BANNER here; the SDK also defines LARGE, RECTANGLE, SMART.
     */
    public static final ISBannerSize BANNER = new ISBannerSize("BANNER", 320, 50);

    private final String description;
    private final int width;
    private final int height;

    public ISBannerSize(String description, int width, int height) {
        this.description = description;
        this.width = width;
        this.height = height;
    }

    public String getDescription() {
        return description;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
