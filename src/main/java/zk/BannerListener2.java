package zk;

import java.util.ArrayList;

/**
 * Hears the home dashboard request: onStart before it is sent, then the result ("1" parsed, "0"
 * failed), the status and the home sections read.
 */
public interface BannerListener2 {
    void onStart();

    void onLoadEnd(String result, String status, ArrayList sections);
}
