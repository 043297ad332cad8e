package zk;

import java.util.ArrayList;

/**
 * Hears a list request for stations (RadioItem): onStart before it is sent, then the result ("1" parsed, "0"
 * failed), the reply's "success" value, its message and the items read.
 */
public interface RadioListener {
    void onStart();

    void onListResult(String result, String status, String message, ArrayList items);
}
