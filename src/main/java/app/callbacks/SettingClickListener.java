/*
 * Routes every tap on the settings screen by mode. Modes 0 to 10 each map to one action: going
 * back, switching theme, or opening the system notification settings. Others open the now-playing,
 * drive-mode or about screens, or show the privacy, terms or deletion-policy pages in WebActivity.
 * Every other value falls to the default theme branch. Each theme branch first compares the
 * current theme page, so applyTheme runs only when the page actually changes.
 */
package app.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.online.hungary.radio1.R;

import compat.ActivityLauncher;

import lantevik.landalia.activity.AboutUsActivity;
import lantevik.landalia.activity.SettingActivity;
import lantevik.landalia.activity.SettingDriveModeActivity;
import lantevik.landalia.activity.SettingNowPlayingActivity;
import lantevik.landalia.activity.WebActivity;

public final class SettingClickListener implements View.OnClickListener {
    private final int mode;
    private final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                // Theme pages used here: mode 1 selects page 3, mode 2 page 1, mode 10 page 0, and
                // the default page 2. Only page 0 is applied with false as the first argument.
                if (activity.themeEngine.getThemePage() != 3) { // not change theme when theme same
                    activity.applyTheme(true,3);
                }
                break;
            case 2:
                if (activity.themeEngine.getThemePage() != 1) { // not change theme when theme same
                    activity.applyTheme(true,1);
                }
                break;
            case 3: {
                Intent intent = new Intent();
                // From API 26 the app's own notification page is opened through a package-name
                // extra. Earlier releases lack that settings action, so the app details page is
                // opened through a package: URI instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                } else {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                }
                activity.startActivity(intent);
                break;
            }
            case 4:
                activity.startActivity(new Intent(activity, SettingNowPlayingActivity.class));
                break;
            case 5:
                activity.startActivity(new Intent(activity, SettingDriveModeActivity.class));
                break;
            case 6:
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                break;
            case 7: {
                // The three web pages share the same extras: web_url for the address and
                // page_title from a string resource. Each is launched through ActivityLauncher
                // with null as the last argument.
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://panel.example/radio/hungary/privacy_policy.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                ActivityLauncher.startActivity(activity, intent, null);
                break;
            }
            case 8: {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url", "https://panel.example/radio/hungary/terms.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                ActivityLauncher.startActivity(activity, intent, null);
                break;
            }
            case 9: {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("web_url",
                        "https://panel.example/radio/hungary/policy/account_delete_request.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.deletion_policy));
                ActivityLauncher.startActivity(activity, intent, null);
                break;
            }
            case 10:
                if (activity.themeEngine.getThemePage() != 0) { // not change theme when theme same
                    activity.applyTheme(false,0);
                }
                break;
            default:
                // Any mode outside 0 to 10, including negative values, lands here and selects
                // theme page 2.
                if (activity.themeEngine.getThemePage() != 2) { // not change theme when theme same
                    activity.applyTheme(true,2);
                }
                break;
        }
    }
}
