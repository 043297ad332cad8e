// Stand-in for com.like.LikeButton (like button library): a heart that a tap fills or empties.
package com.like;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A heart-shaped toggle: drawn filled when liked and as an outline otherwise. A tap flips the
 * state and tells the {@link OnLikeListener}. Setting another click listener replaces that
 * behaviour, as with any view.
 */
public class LikeButton extends View {

    private static final int LIKED_COLOR = Color.rgb(0xE5, 0x39, 0x35);
    private static final int UNLIKED_COLOR = Color.GRAY;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path heart = new Path();
    private boolean liked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2f);
        setClickable(true);
        setOnClickListener(v -> {
            setLiked(!liked);
            if (likeListener != null) {
                if (liked) {
                    likeListener.liked(this);
                } else {
                    likeListener.unLiked(this);
                }
            }
        });
    }

    public boolean isLiked() {
        return liked;
    }

    /** Shows the given state without telling the listener; null counts as not liked. */
    public void setLiked(Boolean isLiked) {
        liked = Boolean.TRUE.equals(isLiked);
        setSelected(liked);
        invalidate();
    }

    public void setOnLikeListener(OnLikeListener listener) {
        likeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.round(getResources().getDisplayMetrics().density * 24f);
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w, h) * 0.8f;
        float x = left + (w - size) / 2f;
        float y = top + (h - size) / 2f;
        heart.reset();
        heart.moveTo(x + size / 2f, y + size);
        heart.cubicTo(x - size * 0.1f, y + size * 0.55f, x + size * 0.05f, y - size * 0.05f, x + size / 2f, y + size * 0.25f);
        heart.cubicTo(x + size * 0.95f, y - size * 0.05f, x + size * 1.1f, y + size * 0.55f, x + size / 2f, y + size);
        heart.close();
        paint.setColor(liked ? LIKED_COLOR : UNLIKED_COLOR);
        paint.setStyle(liked ? Paint.Style.FILL : Paint.Style.STROKE);
        canvas.drawPath(heart, paint);
    }
}
