/*
 * Sets up the forgot-password form: an email field, a non-cancellable loading dialog and a banner
 * ad. The toolbar's navigation button and the send button both use ForgotPasswordClickListener
 * with this activity, told apart by selector 0 or 1. The dialog, AdHelper and email field sit in
 * public fields and are all assigned during onCreate.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.online.hungary.radio1.R;

import app.callbacks.ForgotPasswordClickListener;

import app.data.AdHelper;

import styling.ActivityStyler;

public class ForgotPasswordActivity extends AppCompatActivity {

    public ProgressDialog loadingDialog;
    public AdHelper apiHelper;
    public EditText emailField;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityStyler.applyTheme(this);
        ActivityStyler.applyStatusBar(this);
        ActivityStyler.setScreenshot(this);

        apiHelper = new AdHelper(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new ForgotPasswordClickListener(ForgotPasswordActivity.this, 0));

        loadingDialog = new ProgressDialog(ForgotPasswordActivity.this);
        loadingDialog.setMessage(getString(R.string.loading));
        // Not cancellable, so back or an outside touch cannot dismiss it while it is showing.
        loadingDialog.setCancelable(false);

        emailField = findViewById(R.id.et_forgot_email);

        // The send button goes to the same listener class as the toolbar, with selector 1.
        findViewById(R.id.ll_btn_forgot_send).setOnClickListener(
                new ForgotPasswordClickListener(ForgotPasswordActivity.this, 1));
        LinearLayout adContainer = findViewById(R.id.ll_adView);
        // AdHelper loads the banner into the ll_adView container.
        apiHelper.loadBanner(adContainer);
    }
}
