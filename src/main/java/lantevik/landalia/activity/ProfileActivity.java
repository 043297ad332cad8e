package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.data.AdHelper;
import app.online.hungary.radio1.R;
import config.AppConfig;

/**
 * The signed-in user's profile as stored at sign-in: name, email, phone and picture, with a button
 * to edit it. After a successful edit (AppConfig.isProfileUpdated) the details are read again.
 */
public class ProfileActivity extends ToolbarActivity {

    public AdHelper helper;
    public ProgressDialog loadingDialog;
    public TextView nameView, emailView, phoneView;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_profile;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new AdHelper(this);
        setUpToolbar(v -> onBackPressed());
        loadingDialog = newLoadingDialog();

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
}
