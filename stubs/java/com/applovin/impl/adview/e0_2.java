// Stand-in for com.applovin.impl.adview.e0_2 (obfuscated helper the code names in the AppLovin package): inflating rows and showing toasts.
package com.applovin.impl.adview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * View and message helpers.
 */
public final class e0_2 {

    private e0_2() {
    }

    /** Inflates the layout with the parent's context into root, attached or not. */
    public static View h(ViewGroup parent, int layoutId, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attach);
    }

    /** Shows the string resource, read from the first context, as a toast on the second. */
    public static void x(Context resources, int messageId, Context context, int duration) {
        Toast.makeText(context, resources.getString(messageId), duration).show();
    }
}
