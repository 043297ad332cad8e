/*
 * Runs the registration form. onCreate looks up the input fields and the profile picture, prepares
 * a progress dialog that cannot be cancelled, and routes seven clickable views through
 * SignUpClickListener with indices 0 to 6. The state those listeners can reach through the
 * activity is public: the edit texts, the gender and imagePath strings, and the dialog.
 * onActivityResult fills imagePath and the preview when an image comes back, and
 * onRequestPermissionsResult reports a refused permission.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.RoundedImageView;

import app.online.hungary.radio1.R;

import app.data.AdHelper;

import java.io.IOException;

import styling.ActivityStyler;

import app.callbacks.SignUpClickListener;

public class SignUpActivity extends AppCompatActivity {

    public static final int SIGN_UP_DEFAULT = 0;

    public ProgressDialog progressDialog;
    public AdHelper adHelper;

    /**
     * Both strings start empty. imagePath stays empty until an image result arrives, and gender is
     * not assigned anywhere in this class.
     */
    public String gender = "", imagePath = "";

    public EditText etRegisterFullName, etRegisterEmail, etRegisterTelephone, etRegisterPassword, etRegisterConfirmPassword;

    public RoundedImageView ivProfileSign;

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStyler.applyTheme(this);
        ActivityStyler.applyStatusBar(this);
        ActivityStyler.applyEdgeToEdge(this);

        adHelper = new AdHelper(SignUpActivity.this);
        // The dialog is built once here and cannot be dismissed with Back, so whatever shows it
        // must also dismiss it.
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.registering));
        progressDialog.setCancelable(false);

        etRegisterFullName = findViewById(R.id.et_register_full_name);
        etRegisterEmail = findViewById(R.id.et_register_email);
        etRegisterTelephone = findViewById(R.id.et_register_telephone);
        etRegisterPassword = findViewById(R.id.et_register_password);
        etRegisterConfirmPassword = findViewById(R.id.et_register_confirm_password);
        ivProfileSign = findViewById(R.id.iv_profile_sign);
        View rdMale = findViewById(R.id.rd_male);
        View rdFemale = findViewById(R.id.rd_female);
        View tvLogin = findViewById(R.id.tv_login_signup);
        View tvTerms = findViewById(R.id.tv_terms);
        View tvPrivacyPolicy = findViewById(R.id.tv_privacy_policy);
        View rlProfilePic = findViewById(R.id.rl_sign_up_pro);
        View btnRegister = findViewById(R.id.btn_register);

        // One listener class serves every control and the second argument picks the action, so
        // changing these indices changes what each view does.
        rdMale.setOnClickListener(new SignUpClickListener(this, 0));
        rdFemale.setOnClickListener(new SignUpClickListener(this, 1));

        tvLogin.setOnClickListener(new SignUpClickListener(this, 2));

        tvTerms.setOnClickListener(new SignUpClickListener(this, 3));

        tvPrivacyPolicy.setOnClickListener(new SignUpClickListener(this, 4));

        rlProfilePic.setOnClickListener(new SignUpClickListener(this, 5));

        btnRegister.setOnClickListener(new SignUpClickListener(this, 6));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and a non-null data URI is handled. Any other result
        // leaves imagePath and the preview as they were.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // imagePath is stored before decoding. If getBitmap throws an IOException, the new
            // path is kept, the preview keeps its old image and the error is only printed.
            imagePath = adHelper.getRealPath(uri);
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ivProfileSign.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request 102, a toast appears when the result array is empty, as when the request is
        // interrupted, or when the first permission is denied. Only the first entry is checked,
        // and super is called in every case.
        if (requestCode == 102 &&
                (grantResults.length <= 0 || (grantResults[0] != PackageManager.PERMISSION_GRANTED))
        ) {
            Toast.makeText(SignUpActivity.this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
