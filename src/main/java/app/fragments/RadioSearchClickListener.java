/*
 * A single click handler for RadioSearchFragment whose index picks the action: 0 reloads the
 * current page of radios, as the empty panel's retry row does, and any other value scrolls the
 * list back to the top, as the floating button does.
 */
package app.fragments;

import android.view.View;

public final class RadioSearchClickListener implements View.OnClickListener {

    public final int index;
    public final RadioSearchFragment fragment;

    public RadioSearchClickListener(RadioSearchFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                fragment.loadRadios();
                break;
            default:
                fragment.radioList.scrollToPosition(0);
                break;
        }
    }
}
