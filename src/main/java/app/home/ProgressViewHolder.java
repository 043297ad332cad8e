/*
 * Holder for a loading row that publishes its progress bar through static fields keyed by view
 * type. Types 1, 3 and 4 each have their own field, types 2 and 5 to 7 store nothing, and any
 * other type goes to defaultProgressBar.
 */
package app.home;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import app.online.hungary.radio1.R;

public final class ProgressViewHolder extends RecyclerView.ViewHolder {

    /**
     * Static, so each new holder of the same type overwrites the field, and only the bar created
     * last for each type can be reached.
     */
    public static ProgressBar progressBar1;
    public static ProgressBar progressBar3;
    public static ProgressBar progressBar4;

    public static ProgressBar defaultProgressBar;

    public ProgressViewHolder(View view, int viewType) {
        super(view);
        switch (viewType){
            case 1: progressBar1 = view.findViewById(R.id.progressBar); break;
            case 3: progressBar3 = view.findViewById(R.id.progressBar); break;
            case 4: progressBar4 = view.findViewById(R.id.progressBar); break;

            case 2:
            case 5:
            case 6:
            case 7:
                break;

            default:
                defaultProgressBar = view.findViewById(R.id.progressBar);
                break;
        }
    }
}
