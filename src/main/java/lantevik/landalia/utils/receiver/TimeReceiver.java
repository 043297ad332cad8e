package lantevik.landalia.utils.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import lantevik.landalia.activity.PlayerService;

/**
 * The sleep timer's alarm: stops playback and clears the stored timer (isTimerOn, sleepTime and
 * sleepTimeID in the "setting_app" preferences).
 */
public class TimeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedPreferences preferences = context.getSharedPreferences("setting_app", Context.MODE_PRIVATE);
        preferences.edit()
                .putBoolean("isTimerOn", false)
                .putLong("sleepTime", 0)
                .putInt("sleepTimeID", 0)
                .apply();
        if (PlayerService.getInstance() != null) {
            Intent stop = new Intent(context, PlayerService.class);
            stop.setAction(PlayerService.ACTION_STOP);
            context.startService(stop);
        }
    }
}
