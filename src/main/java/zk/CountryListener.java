package zk;

import java.util.ArrayList;

/**
 * Hears a list request for countries (CategoryItem2): onStart before it is sent, then the result ("1" parsed, "0"
 * failed), the reply's "success" value, its message and the items read.
 */
public interface CountryListener {
    void onStart();

    void onListResult(String result, String status, String message, ArrayList items);
}
