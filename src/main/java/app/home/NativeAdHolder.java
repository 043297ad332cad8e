package app.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row that holds a native ad in a grid. adRequested keeps repeated binds from asking for another
 * ad while one is loading.
 */
public final class NativeAdHolder extends RecyclerView.ViewHolder {
    public RelativeLayout adContainer;
    public boolean adRequested;

    public NativeAdHolder(View itemView) {
        super(itemView);
    }
}
