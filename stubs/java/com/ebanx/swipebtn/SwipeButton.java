// Stand-in for com.ebanx.swipebtn.SwipeButton (swipe button library): a knob that is swiped across a track to switch on or off.
package com.ebanx.swipebtn;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A track with a centred label and a round knob at its start. Dragging the knob across most of
 * the track (85 %) switches the button on and leaves the knob at the end; dragging it back
 * switches it off. Any other release springs the knob back. Each switch tells the
 * {@link OnStateChangeListener}. The label is the layout's {@code app:inner_text} when the app
 * declares that attribute.
 */
public class SwipeButton extends FrameLayout {

    private static final float TRIGGER_FRACTION = 0.85f;

    private final View knob;
    private final TextView label;
    private boolean active;
    private float downX;
    private float knobStartX;
    private OnStateChangeListener listener;

    public SwipeButton(Context context) {
        this(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        int knobSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics()));

        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        // Only the inner_text attribute is read in this stub, by looking up its name at run time;
        // the other styling attributes of the swipe button library, such as inner_text_color and
        // button_background, are ignored, and the label, knob and track colours are fixed here.
        label.setText(textAttribute(context, attrs, "inner_text"));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, knobSize, Gravity.CENTER_VERTICAL));

        knob = new View(context);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(Color.WHITE);
        knob.setBackground(round);
        addView(knob, new LayoutParams(knobSize, knobSize, Gravity.CENTER_VERTICAL | Gravity.START));

        if (getBackground() == null) {
            GradientDrawable track = new GradientDrawable();
            track.setCornerRadius(knobSize / 2f);
            track.setColor(0x66000000);
            setBackground(track);
        }
    }

    private static CharSequence textAttribute(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (attrs == null || attr == 0) {
            return "";
        }
        TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
        CharSequence text = values.getText(0);
        values.recycle();
        return text == null ? "" : text;
    }

    public void setOnStateChangeListener(OnStateChangeListener stateChangeListener) {
        listener = stateChangeListener;
    }

    public boolean isActive() {
        return active;
    }

    public void setText(CharSequence text) {
        label.setText(text);
    }

    private float travel() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight() - knob.getWidth());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                knobStartX = knob.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                knob.setTranslationX(Math.max(0f, Math.min(travel(), knobStartX + event.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
                float travel = travel();
                boolean nowActive = travel > 0 && (active
                        ? knob.getTranslationX() > travel * (1f - TRIGGER_FRACTION)
                        : knob.getTranslationX() >= travel * TRIGGER_FRACTION);
                knob.setTranslationX(nowActive ? travel : 0f);
                if (nowActive != active) {
                    active = nowActive;
                    if (listener != null) {
                        listener.onStateChange(active);
                    }
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                knob.setTranslationX(active ? travel() : 0f);
                return true;
            default:
                return false;
        }
    }
}
