package listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.home.CategoryAdAdapter;
import config.AppConfig;
import net.norvilor.MultiPurposeCallback;

/**
 * Click handler whose kind says what a click does: 1 plays or pauses from the player pager's play
 * button (data: the button), 5 reports the tapped grid row to the CategoryAdAdapter's listener
 * (data: the row's holder), 8 closes the exit dialog (owner) and the activity (data), 9 opens the
 * app's store page from the upgrade dialog (owner: its MultiPurposeCallback, data: the activity).
 */
public final class ClickListener implements View.OnClickListener {
    public static final String PLAYER_SERVICE = "lantevik.landalia.activity.PlayerService";

    public final int kind;
    public final Object owner;
    public final Object data;

    public ClickListener(int kind, Object owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 1: {
                Context context = ((View) data).getContext();
                Intent intent = new Intent();
                intent.setClassName(context, PLAYER_SERVICE);
                // A loaded player is toggled; otherwise playback starts at the current position.
                intent.setAction(Boolean.TRUE.equals(AppConfig.isPlayerLoaded) ? "action.ACTION_TOGGLE" : "action.ACTION_PLAY");
                context.startService(intent);
                break;
            }
            case 5: {
                CategoryAdAdapter adapter = (CategoryAdAdapter) owner;
                int position = ((RecyclerView.ViewHolder) data).getAbsoluteAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    adapter.listener.onPageSelected(position);
                }
                break;
            }
            case 8: {
                ((Dialog) owner).dismiss();
                ((Activity) data).finish();
                break;
            }
            default: {
                Activity activity = (Activity) data;
                String pkg = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                }
                if (owner instanceof MultiPurposeCallback && ((MultiPurposeCallback) owner).first instanceof Dialog) {
                    ((Dialog) ((MultiPurposeCallback) owner).first).dismiss();
                }
                break;
            }
        }
    }
}
