/*
 * Holds a native ad row's container and a flag HomeAdsAdapter sets once it has requested an ad for
 * that row.
 */
package app.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder2 extends RecyclerView.ViewHolder {

    public RelativeLayout adContainer;
    public boolean adLoaded;

    public AdViewHolder2(View itemView) {
        super(itemView);
    }
}
