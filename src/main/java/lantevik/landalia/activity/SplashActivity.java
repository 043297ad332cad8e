/*
 * Decides where the app starts. onCreate tints the full-screen splash by theme and, unless the
 * player service is already running with background playback on, fetches settings through
 * ActivityTask; the EnvatoListener callbacks then drive the next step. onConnected checks, in
 * order, a required upgrade, maintenance mode, first launch, disabled auto-login and the stored
 * login type, then either opens another activity or logs in through UserLoginTask. Failures appear
 * in a dialog that cannot be cancelled, whose buttons go to SplashDialogListener.
 */
package lantevik.landalia.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.nemosofts.envato.interfaces.EnvatoListener;
import androidx.nemosofts.theme.ThemeEngine;

import app.online.hungary.radio1.R;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import app.data.AdHelper;

import app.callback.MultiCallback;

import app.callbacks.DelayedActionRunnable;
import app.callbacks.TaggedCallback;
import app.callbacks.SplashDialogListener;

import app.fetch.ActivityTask;
import app.fetch.UserLoginTask;

import config.AppConfig;

import util.PageMath;

import app.landalia.misc.AppHelper;

public class SplashActivity extends AppCompatActivity implements EnvatoListener {

    public static final int SPLASH_DEFAULT = 0;

    public ProgressBar pbLoading;
    public AppHelper appPreferences;
    public AdHelper adHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        adHelper = new AdHelper(SplashActivity.this);
        appPreferences = new AppHelper(SplashActivity.this);
        AppConfig.playerStyle = PageMath.hash(appPreferences.getPlayingScreenId());
        pbLoading = findViewById(R.id.pb_splash);
        View layout = findViewById(R.id.rl_splash);

        int bgColor;
        // Theme pages 1, 2 and 3 pick the dark, grey and blue backgrounds. Any other page, or an
        // exception while reading the theme, falls back to the classic background, so the layout
        // always gets a color.
        try {
            bgColor = switch (new ThemeEngine(SplashActivity.this).getThemePage()) {
                case 1 -> ContextCompat.getColor(SplashActivity.this, R.color.md_dark_background);
                case 2 -> ContextCompat.getColor(SplashActivity.this, R.color.md_grey_background);
                case 3 -> ContextCompat.getColor(SplashActivity.this, R.color.md_blue_background);
                default -> ContextCompat.getColor(SplashActivity.this, R.color.md_classic_background);
            };
        } catch (Exception e) {
            bgColor = ContextCompat.getColor(SplashActivity.this, R.color.md_classic_background);
        }
        layout.setBackgroundColor(bgColor);

        // When a PlayerService instance exists and background playback is on, the settings fetch
        // and every login step are skipped and MainActivity opens at once.
        if ((PlayerService.getInstance() != null) && AppConfig.backgroundPlayback) {
            openMainActivity();
        } else {
            fetchSettings();
        }
    }

    public final void showErrorDialog(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        // Retry is added only when the title equals one of the two connection error strings; any
        // other title leaves Exit as the only button. Because setCancelable is false, the user
        // must pick a button.
        if (
                title.equals(getString(R.string.err_internet_not_connected)) ||
                        title.equals(getString(R.string.err_server_not_connected))
        ) {
            builder.setPositiveButton(getString(R.string.retry), new SplashDialogListener(this, 0));
        }
        builder.setNegativeButton(getString(R.string.exit), new SplashDialogListener(this, 1));
        builder.create().show();
    }

    public final void fetchSettings() {
        // When offline, the settings task is not started, and the dialog's title is the internet
        // error, so the dialog offers Retry.
        if (adHelper.isNetworkAvailable()) {
            new ActivityTask(SplashActivity.this, new MultiCallback(SplashActivity.this, 24)).execute();
        } else {
            showErrorDialog(getString(R.string.err_internet_not_connected),getString(R.string.err_try_internet_connected));
        }
    }

    public final void loginUser(String loginType, String authId) {
        if (adHelper.isNetworkAvailable()) {
            // The request sends the stored email and password together with authId and loginType.
            // For a Google login, authId is the decrypted stored id; for a normal login it is
            // empty.
            new UserLoginTask(
                    new AppHelper((Object) SplashActivity.this, (Object) authId, (Object) loginType, 16),
                    adHelper.buildRequest(
                            "user_login",
                            0,
                            "",
                            "",
                            "",
                            "",
                            "",
                            "",
                            appPreferences.getEmail(),
                            "",
                            "",
                            appPreferences.getPassword(), authId, loginType, null),
                    0
            ).execute();
        } else {
            // Without a network the login is abandoned rather than retried: auto-login is switched
            // off and the user goes on to MainActivity.
            Toast.makeText(SplashActivity.this, getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            appPreferences.setAutoLogin(false);
            openMainActivity();
        }
    }

    @Override
    public final void onStartPairing() {
        pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onConnected() {
        pbLoading.setVisibility(View.GONE);

        // These checks run in a fixed order: an upgrade prompt wins over maintenance, and both win
        // over any sign-in. Boolean.TRUE.equals makes a null flag count as false. The upgrade
        // screen is skipped when AppConfig.currentVersion is 81.
        if (Boolean.TRUE.equals(AppConfig.upgradeRequired) && (AppConfig.currentVersion != 81)) {
            Intent i = new Intent(SplashActivity.this, DialogActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("from", "upgrade");
            startActivity(i);
            finish();
        } else if (Boolean.TRUE.equals(AppConfig.maintenanceMode)) {
            Intent i = new Intent(SplashActivity.this, DialogActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.putExtra("from", "maintenance");
            startActivity(i);
            finish();
        } else if (Boolean.TRUE.equals(((SharedPreferences) appPreferences.preferences).getBoolean("firstopen", true))) {

            if (Boolean.TRUE.equals(AppConfig.signInRequired)) {
                Intent i = new Intent(SplashActivity.this, SignInActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("from", "");
                startActivity(i);
                finish();
            } else {
                appPreferences.setFirstOpen(false);
                openMainActivity();
            }

        } else if (Boolean.FALSE.equals(((SharedPreferences) appPreferences.preferences).getBoolean("autologin", false))) {

            // With auto-login off, the next step is left to DelayedActionRunnable, posted 2000 ms
            // later on a Handler bound to the current thread's Looper.
            new Handler().postDelayed(new DelayedActionRunnable(SplashActivity.this, 0), 2000);

        } else if (appPreferences.getLoginType().equals("Google")) {

            FirebaseAuth mAuth = FirebaseAuth.getInstance();
            FirebaseUser user = mAuth.getCurrentUser();
            // A saved Google login is used only while FirebaseAuth still has a current user.
            // Otherwise auto-login is turned off and MainActivity opens without logging in.
            if (user != null) {
                // The stored auth_id is decrypted before it is sent.
                loginUser(
                        "Google",
                        ((TaggedCallback) appPreferences.encrypter).decrypt(
                                ((SharedPreferences) appPreferences.preferences).getString("auth_id", ""))
                );
            } else {
                appPreferences.setAutoLogin(false);
                openMainActivity();
            }

        } else {
            // Any login type other than "Google" is sent as a normal login with an empty authId.
            loginUser("Normal", "");
        }
    }

    @Override
    public final void onReconnect() {
        Toast.makeText(SplashActivity.this, "Please wait a minute", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onUnauthorized(String msg) {
        pbLoading.setVisibility(View.GONE);
        showErrorDialog(getString(R.string.err_unauthorized_access), msg);
    }

    @Override
    public final void onError() {
        // onError and onUnauthorized both hide the spinner that onStartPairing shows before the
        // dialog appears.
        pbLoading.setVisibility(View.GONE);
        showErrorDialog(getString(R.string.err_server), getString(R.string.err_server_not_connected));
    }

    public final void openMainActivity() {
        Intent i = new Intent(SplashActivity.this, MainActivity.class);
        // finish() removes the splash from the back stack, so Back from MainActivity does not
        // return here.
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }
}
