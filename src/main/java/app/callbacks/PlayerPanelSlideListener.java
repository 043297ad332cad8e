/*
 * Reacts to movement of the sliding player panel. While the panel is dragged, it fades the mini
 * player as the panel opens. When the panel reaches the expanded state, it makes the artwork pager
 * show the playing station. It then animates the volume bar to the system music volume, and
 * PlayerAnimatorListener records whether that animation is still running.
 */
package app.callbacks;

import android.animation.ValueAnimator;
import android.media.AudioManager;
import android.view.View;

import config.AppConfig;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public final class PlayerPanelSlideListener implements SlidingUpPanelLayout.PanelSlideListener {
    public final BaseActivity player;
    public PlayerPanelSlideListener(BaseActivity baseActivity) {
        this.player = baseActivity;
    }
    @Override
    public final void a(float slideOffset) {
        BaseActivity baseActivity = this.player;
        // An offset of 0 is collapsed and 1 is fully open. At 0.25 the mini player gets alpha
        // 0.75, and at 1 or above it is hidden.
        if (slideOffset == 0.0f) {
            baseActivity.miniPlayer.setVisibility(View.VISIBLE);
        } else if (slideOffset > 0.0f && slideOffset < 1.0f) {
            baseActivity.miniPlayer.setVisibility(View.VISIBLE);
            baseActivity.miniPlayer.setAlpha(1.0f - slideOffset);
        } else {
            baseActivity.miniPlayer.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public final void b(SlidingUpPanelLayout.PanelState panelState) {
        BaseActivity player = this.player;
        if (panelState == SlidingUpPanelLayout.PanelState.EXPANDED) {
            try {
                // The adapter is attached again when none is set, when the list has changed, or
                // when the pages were built for a different stream URL; otherwise only the current
                // item moves.
                if (player.viewPager.getAdapter() == null || AppConfig.listChanged || !AppConfig.currentUrl.equals(player.pagerAdapter.currentUrl)) {
                    player.viewPager.setAdapter(player.pagerAdapter);
                }
                player.viewPager.setCurrentItem(AppConfig.playPosition);
            } catch (Exception e) {
                BaseActivity baseActivity = this.player;
                baseActivity.pagerAdapter.notifyDataSetChanged();
                baseActivity.viewPager.setCurrentItem(AppConfig.playPosition);
            }
            // Animates only when the volume switch is on, the bar is visible, and the bar's value
            // differs from the current music stream volume.
            if (Boolean.TRUE.equals(player.sessionManager.getVolumeSwitch() && player.volumeSeekBar.getVisibility() == View.VISIBLE) && player.volumeSeekBar.getProgress() != player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)) {
                ValueAnimator ofInt = ValueAnimator.ofInt(player.volumeSeekBar.getProgress(), player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                // Over 400 ms the bar moves from its displayed value to the real volume, for
                // example from 3 to 10.
                ofInt.setDuration(400L);
                ofInt.addUpdateListener(new com.applovin.exoplayer2.ui.VolumeBarAnimatorListener(this, 4));
                ofInt.addListener(new PlayerAnimatorListener(this));
                ofInt.start();
            }
        }
    }
}
