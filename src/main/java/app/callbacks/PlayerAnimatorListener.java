/*
 * Tracks whether the volume-bar animation started by PlayerPanelSlideListener is running. It does
 * this by writing the player's volumeAnimationDone flag: false when the animation starts, true
 * when it ends or is cancelled.
 */
package app.callbacks;

import android.animation.Animator;

public final class PlayerAnimatorListener implements Animator.AnimatorListener {
    public final PlayerPanelSlideListener owner;
    public PlayerAnimatorListener(PlayerPanelSlideListener owner) {
        this.owner = owner;
    }
    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancel counts as done, so the flag is not left false after an interrupted animation.
        this.owner.player.volumeAnimationDone = Boolean.TRUE;
    }
    @Override
    public final void onAnimationEnd(Animator animator) {
        this.owner.player.volumeAnimationDone = Boolean.TRUE;
    }
    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.player.volumeAnimationDone = Boolean.FALSE;
    }
}
