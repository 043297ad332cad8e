/*
 * Holds one ad row: NativeAdListener section 0 fills adContainer with the ad view and sets loaded
 * back to false when loading fails.
 */
package app.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder extends RecyclerView.ViewHolder {
    public RelativeLayout adContainer;
    public boolean loaded;
    public AdViewHolder(View itemView) {
        super(itemView);
    }
}
