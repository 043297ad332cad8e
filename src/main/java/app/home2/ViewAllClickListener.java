package app.home2;

import android.view.View;

import app.callbacks.MainTabClickListener;
import lantevik.landalia.activity.MainActivity;

/**
 * "View all" of a home section that has its own bottom tab: latest (0), recently played (1) and
 * trending (2). The tap opens that tab as if it had been tapped.
 */
public final class ViewAllClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int section;

    public ViewAllClickListener(HomeAdapter adapter, int section) {
        this.adapter = adapter;
        this.section = section;
    }

    @Override
    public void onClick(View view) {
        int tab;
        switch (section) {
            case 0:
                tab = 1;
                break;
            case 2:
                tab = 2;
                break;
            default:
                tab = 4;
                break;
        }
        new MainTabClickListener((MainActivity) adapter.context, tab).onClick(view);
    }
}
