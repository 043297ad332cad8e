package listeners;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import app.landalia.misc.AppHelper;
import lantevik.landalia.utils.receiver.TimeReceiver;

/**
 * The buttons of the running-timer dialog: close (mode 0) and cancel (mode 1) close it; stop
 * (mode 2) cancels the sleep-timer alarm, clears the stored timer and closes it.
 */
public final class CancelTimerClick implements View.OnClickListener {

    private final AppHelper helper;
    private final int mode;

    public CancelTimerClick(AppHelper helper, int mode) {
        this.helper = helper;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 2) {
            Activity activity = (Activity) helper.host;
            SharedPreferences preferences = activity.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
            // The alarm was set with sleepTimeID as request code, so the same intent matches it.
            int sleepTimeId = preferences.getInt("sleepTimeID", 0);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(activity, sleepTimeId,
                    new Intent(activity, TimeReceiver.class), PendingIntent.FLAG_IMMUTABLE);
            AlarmManager manager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
            manager.cancel(pendingIntent);
            pendingIntent.cancel();
            preferences.edit()
                    .putBoolean("isTimerOn", false)
                    .putLong("sleepTime", 0)
                    .putInt("sleepTimeID", 0)
                    .apply();
        }
        helper.dismissDialog();
    }
}
