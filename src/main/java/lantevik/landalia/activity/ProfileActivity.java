package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.callbacks.TaggedCallback;
import app.data.AdHelper;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;
import config.AppConfig;

/**
 * The signed-in user's profile as stored at sign-in: name, email, phone and picture, with a button
 * to edit it. After a successful edit (AppConfig.isProfileUpdated) the details are read again.
 */
public class ProfileActivity extends AppCompatActivity {

    public AppHelper sharedPref;
    public AdHelper helper;
    public ProgressDialog loadingDialog;
    public TextView nameView, emailView, phoneView;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_profile;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new AppHelper(this);
        helper = new AdHelper(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().n(true);
            getSupportActionBar().o();
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage(getString(R.string.loading));
        loadingDialog.setCancelable(false);

        nameView = findViewById(R.id.tv_profile_name);
        emailView = findViewById(R.id.tv_profile_email);
        phoneView = findViewById(R.id.tv_profile_phone);
        findViewById(R.id.btn_edit_profile).setOnClickListener(
                v -> startActivity(new Intent(this, ProfileEditActivity.class)));

        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (Boolean.TRUE.equals(AppConfig.isProfileUpdated)) {
            AppConfig.isProfileUpdated = Boolean.FALSE;
            refresh();
        }
    }

    /** Shows the stored profile again. */
    public final void refresh() {
        nameView.setText(stored("name"));
        emailView.setText(sharedPref.getEmail());
        phoneView.setText(stored("mobile"));
        findViewById(R.id.pb_iv_profile).setVisibility(View.GONE);
    }

    /** A stored user field; values are kept encoded and read back through the key holder. */
    private String stored(String key) {
        return ((TaggedCallback) sharedPref.owner).encrypt(((SharedPreferences) sharedPref.host).getString(key, ""));
    }
}
