/*
 * Mode 0 leaves the now-playing settings screen; any other mode opens a dialog with a pager of
 * now-playing screen layouts. The pager starts on the page derived from the stored screen id, and
 * each page change is written into a one-element array. The submit button's listener gets that
 * same array along with the dialog, so it sees the last selected page.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import app.online.hungary.radio1.R;

import app.home.NowPlayingPagerAdapter;

import com.applovin.impl.adview.activity.b.ButtonClickListener;

import java.util.Objects;

import lantevik.landalia.activity.SettingNowPlayingActivity;

import util.PageMath;

public final class NowPlayingScreenDialogListener implements View.OnClickListener{

    private final SettingNowPlayingActivity activity;
    private final int mode;

    public NowPlayingScreenDialogListener(SettingNowPlayingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            activity.onBackPressed();
        } else {
            // A one-element array, unlike a local int, lets the pager listener write the value and
            // the submit listener read it.
            int[] mSelectedVal = new int[1];
            Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_now_playing_screen);

            ViewPager now_playing_screen_view_pager = dialog.findViewById(R.id.now_playing_screen_view_pager);
            now_playing_screen_view_pager.setAdapter(new NowPlayingPagerAdapter(activity));
            // Added before setCurrentItem, so the jump to the stored page also records its index.
            // If that page is 0, no selection event fires, and the array's initial 0 already
            // matches.
            now_playing_screen_view_pager.addOnPageChangeListener(new PagerIndexListener(mSelectedVal));
            // Converts 32 density-independent pixels to physical pixels; at density 2.0 that gives
            // 64 px, and the cast drops any fraction.
            now_playing_screen_view_pager.setPageMargin((int) ((activity.getResources().getDisplayMetrics().density * 32)));
            int val = activity.appPreferences.getPlayingScreenId();
            now_playing_screen_view_pager.setCurrentItem(PageMath.toPageIndex(val));

            dialog.findViewById(R.id.tv_submit_btn).setOnClickListener(new ButtonClickListener(activity,mSelectedVal,dialog,1));
            dialog.findViewById(R.id.tv_cancel_btn).setOnClickListener(new DialogDismissListener(dialog,2));

            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

            dialog.show();
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }
}
