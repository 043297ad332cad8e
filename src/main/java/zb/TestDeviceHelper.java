package zb;

/**
 * Whether this device is a test device for the in-app messages (b) and whether the app was just
 * installed (c, kept for the first five app starts, counted in d). a stores both flags.
 */
public final class TestDeviceHelper {

    public final r0_2 a;
    public boolean b;
    public boolean c;
    public int d;

    public TestDeviceHelper(r0_2 settings) {
        this.a = settings;
        this.b = settings.b("test_device", false);
        this.c = settings.b("fresh_install", true);
    }
}
