package listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.ItemCallback;

/**
 * Turns a tap on a row of a list into the row's position for the listener. Scrolls and long
 * presses are not taps; the touch still reaches the row.
 */
public final class RecyclerItemTouchListener implements RecyclerView.OnItemTouchListener {
    public final ItemCallback listener;
    public final GestureDetector gestureDetector;

    public RecyclerItemTouchListener(Context context, ItemCallback listener) {
        this.listener = listener;
        this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        View child = recyclerView.findChildViewUnder(event.getX(), event.getY());
        if (child != null && listener != null && gestureDetector.onTouchEvent(event)) {
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION) {
                listener.onCategorySelected(position);
            }
        }
        return false;
    }
}
