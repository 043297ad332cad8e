/*
 * Click handler for TrendingFragment views, whose behaviour is fixed by the action code given at
 * construction.
 */
package app.radio.home;

import android.view.View;

public final class HomeClickListener implements View.OnClickListener {

    public final int action;
    public final TrendingFragment fragment;

    public HomeClickListener(TrendingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Code 0 jumps the list back to its first row; every other code, such as 1 from the retry
        // panel, fetches the trending radios again.
        switch (action) {
            case 0:
                fragment.recyclerView.scrollToPosition(0);
                break;
            default:
                fragment.loadTrending();
                break;
        }
    }
}
