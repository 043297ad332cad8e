// Stand-in for an animator update listener of the app's player panel, which the code places in the AppLovin package.
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

import app.callbacks.PlayerPanelSlideListener;

/**
 * Follows a running animation. Kind 4 moves the player's volume bar to each animated value.
 */
public final class VolumeBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final Object a;
    public final int b;

    public VolumeBarAnimatorListener(Object target, int kind) {
        this.a = target;
        this.b = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (b == 4) {
            ((PlayerPanelSlideListener) a).player.volumeSeekBar.setProgress((Integer) animation.getAnimatedValue());
        }
    }
}
