// Stand-in for a click listener of the app, which the code places in the AppLovin package: buttons of the app's dialogs and rows.
package com.applovin.impl.adview.activity.b;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Menu;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.PopupMenu;
import android.widget.Toast;

import java.io.File;

import app.home.RecorderAdapter;
import app.landalia.misc.AppHelper;
import app.model.RecordingItem;
import lantevik.landalia.utils.receiver.TimeReceiver;
import util.PageMath;

/**
 * A click listener whose kind picks the role:
 * <ul>
 * <li>1 (the now-playing settings screen, int[] selected page, Dialog): stores the chosen now-playing
 * screen and closes the dialog.</li>
 * <li>2 (RecorderAdapter, row holder, RecordingItem): opens the recording's menu (share,
 * delete).</li>
 * <li>3 (AppHelper of the timer dialog, hours picker, minutes picker): starts the sleep timer and
 * closes the dialog.</li>
 * </ul>
 */
public final class ButtonClickListener implements View.OnClickListener {

    private static final int MENU_SHARE = 1;
    private static final int MENU_DELETE = 2;

    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public ButtonClickListener(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = kind;
    }

    @Override
    public void onClick(View view) {
        switch (d) {
            case 1:
                saveNowPlayingScreen();
                break;
            case 2:
                showRecordingMenu(view);
                break;
            case 3:
                startSleepTimer();
                break;
            default:
                break;
        }
    }

    /** The pager page becomes a screen value, which is stored as its id. */
    private void saveNowPlayingScreen() {
        Context activity = (Context) a;
        int page = ((int[]) b)[0];
        int[] screens = PageMath.values(7);
        int screen = screens[Math.max(0, Math.min(page, screens.length - 1))];
        activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE).edit()
                .putInt("playing_screen_id", PageMath.idOf(screen))
                .apply();
        ((Dialog) c).dismiss();
    }

    private void showRecordingMenu(View anchor) {
        RecorderAdapter adapter = (RecorderAdapter) a;
        RecordingItem item = (RecordingItem) c;
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        popup.getMenu().add(Menu.NONE, MENU_SHARE, Menu.NONE, "Share");
        popup.getMenu().add(Menu.NONE, MENU_DELETE, Menu.NONE, "Delete");
        popup.setOnMenuItemClickListener(menuItem -> {
            if (menuItem.getItemId() == MENU_SHARE) {
                shareRecording(adapter.context, item);
            } else {
                new android.app.AlertDialog.Builder(adapter.context)
                        .setTitle("Delete")
                        .setMessage(item.title)
                        .setPositiveButton(android.R.string.ok, (d, which) -> deleteRecording(adapter, item))
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
            return true;
        });
        popup.show();
    }

    private static void shareRecording(Context context, RecordingItem item) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("audio/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(item.url)));
        share.putExtra(Intent.EXTRA_SUBJECT, item.title);
        context.startActivity(Intent.createChooser(share, "Share"));
    }

    /** Deletes the file once confirmed; the row goes only when the file is gone. */
    private static void deleteRecording(RecorderAdapter adapter, RecordingItem item) {
        File file = new File(item.url);
        if (file.exists() && !file.delete()) {
            Toast.makeText(adapter.context, "Could not delete " + item.title, Toast.LENGTH_SHORT).show();
            return;
        }
        adapter.items.remove(item);
        adapter.notifyDataSetChanged();
        Toast.makeText(adapter.context, app.online.hungary.radio1.R.string.file_deleted, Toast.LENGTH_SHORT).show();
    }

    /**
     * Schedules TimeReceiver after the picked hours and minutes and stores the timer the way the
     * cancel and stop buttons read it. A zero duration only closes the dialog.
     */
    private void startSleepTimer() {
        AppHelper helper = (AppHelper) a;
        Activity activity = (Activity) helper.host;
        int hours = ((NumberPicker) b).getValue();
        int minutes = ((NumberPicker) c).getValue();
        long duration = (hours * 60L + minutes) * 60_000L;
        if (duration > 0) {
            long sleepTime = System.currentTimeMillis() + duration;
            int sleepTimeId = (int) (sleepTime % Integer.MAX_VALUE);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, sleepTimeId,
                    new Intent(activity, TimeReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            AlarmManager manager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            manager.set(AlarmManager.RTC_WAKEUP, sleepTime, pendingIntent);
            SharedPreferences preferences = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            preferences.edit()
                    .putBoolean("isTimerOn", true)
                    .putLong("sleepTime", sleepTime)
                    .putInt("sleepTimeID", sleepTimeId)
                    .apply();
        }
        helper.dismissDialog();
    }
}
