package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row click handler. Mode 0 reports which item was chosen; any other mode toggles playback for the
 * row. Errors are only logged.
 */
public final class SelectClickListener implements View.OnClickListener {
    public final int mode;
    public final RadioListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public SelectClickListener(RadioListAdapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                try {
                    // The holder's position indexes the filtered list. An unbound holder gives -1,
                    // which throws here and is caught below.
                    String id = adapter.list.get(holder.getAbsoluteAdapterPosition()).id;
                    // Look up the clicked item's position in the unfiltered list
                    int index = 0;
                    for (int i = 0; i < adapter.originalList.size(); i++) {
                        if (id.equals(adapter.originalList.get(i).id)) {
                            index = i;
                            break;
                        }
                    }
                    // If the id is not in originalList, index stays 0 and the first item is
                    // reported.
                    adapter.listener.onPositionSelected(index);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    adapter.playPause(holder.getAbsoluteAdapterPosition());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
