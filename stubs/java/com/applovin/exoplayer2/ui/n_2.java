// Stand-in for com.applovin.exoplayer2.ui.n_2 (obfuscated name in the AppLovin package): an animator update listener of the player panel.
package com.applovin.exoplayer2.ui;

import android.animation.ValueAnimator;

import app.callbacks.PlayerPanelSlideListener;

/**
 * Follows a running animation. Kind 4 moves the player's volume bar to each animated value.
 */
public final class n_2 implements ValueAnimator.AnimatorUpdateListener {

    public final Object a;
    public final int b;

    public n_2(Object target, int kind) {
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
