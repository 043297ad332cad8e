/*
 * Builds the profile edit form on top of ToolbarActivity and fills it from the stored user. It
 * wires the toolbar's up button, the picture tap and the update button to
 * ProfileEditClickListener, told apart by modes 0, 1 and 2. A picture picked elsewhere returns
 * through onActivityResult, which keeps its path in imagePath and shows it in profileImage.
 */
package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;

import java.io.IOException;

import app.callbacks.ProfileEditClickListener;
import app.data.AdHelper;
import app.online.hungary.radio1.R;

/**
 * Profile edit form: name, email, phone, a new password with its confirmation, and a picture.
 * ProfileEditClickListener checks and sends it ("edit_profile"); MultiCallback type 22 stores the
 * saved values and closes the screen.
 */
public class ProfileEditActivity extends ToolbarActivity {

    public AdHelper helper;
    public ProgressDialog loadingDialog;
    public EditText nameField, emailField, phoneField, passwordField, confirmPasswordField;
    public ImageView profileImage;
    /** Path of a newly picked picture, "" when none. */
    public String imagePath = "";

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_profile_edit;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new AdHelper(this);
        setUpToolbar(new ProfileEditClickListener(this, 0));
        // Built once here so that the same non-cancellable dialog can be shown and dismissed while
        // the form is sent.
        loadingDialog = newLoadingDialog();

        nameField = findViewById(R.id.et_profile_name);
        emailField = findViewById(R.id.et_profile_email);
        phoneField = findViewById(R.id.et_profile_phone);
        passwordField = findViewById(R.id.et_profile_password);
        confirmPasswordField = findViewById(R.id.et_profile_cpassword);
        profileImage = findViewById(R.id.iv_profile_edit);

        // Name and phone go through stored, which decodes the saved preference value, while the
        // email comes directly from sharedPref.getEmail.
        nameField.setText(stored("name"));
        emailField.setText(sharedPref.getEmail());
        phoneField.setText(stored("mobile"));

        // The picture tap and the update button share one listener class, and its mode decides
        // what each click does.
        profileImage.setOnClickListener(new ProfileEditClickListener(this, 1));
        findViewById(R.id.btn_profile_update).setOnClickListener(new ProfileEditClickListener(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the picture picker of ProfileEditClickListener.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The path is kept before the bitmap is decoded, so a picture that then fails to
            // decode still has its path recorded.
            imagePath = helper.getRealPath(uri);
            try {
                // This decodes the picture on the main thread at full size; on an IOException the
                // previous image stays shown.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                profileImage.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
