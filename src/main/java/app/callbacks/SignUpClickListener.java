/*
 * Handles the sign-up screen's clicks, with the action chosen by an integer code. Codes 0 and 1
 * record the gender choice, which the form validation requires later. The default branch validates
 * the fields in a fixed order and stops at the first failure; when the form is valid and the
 * network is available, it starts a registration task with an optional profile image file, and the
 * result returns through a ResponseDispatcher. Code 5 checks the storage or media permission that
 * fits the running Android version before opening an image chooser. Codes 3 and 4 open the terms
 * and privacy pages in WebActivity, and code 2 closes the screen.
 */
package app.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.online.hungary.radio1.R;

import gl.ApiRequest;
import compat.ActivityLauncher;
import app.dispatch.ResponseDispatcher;
import fetch.UserRegisterTask;
import permission.PermissionHelper;

import java.io.File;

import lantevik.landalia.activity.SignUpActivity;
import lantevik.landalia.activity.WebActivity;

public final class SignUpClickListener implements View.OnClickListener {
    /**
     * Values 0 through 5 have their own branches, and any other value submits the form.
     */
    public final int action;
    public final SignUpActivity activity;
    public SignUpClickListener(SignUpActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        SignUpActivity activity = this.activity;
        int a = this.action;
        switch (a) {
            case 0:
                // Stores the choice as text; an empty gender blocks submission in the default
                // branch.
                activity.gender = "Male";
                return;
            case 1:
                activity.gender = "Female";
                return;
            default:
                // Only the first failing check is reported, in this order: empty email, email
                // format, name, phone, empty password, trailing space, empty confirmation,
                // mismatch, then gender. So a form with an empty name and mismatched passwords
                // shows only the name error.
                Boolean isValid;
                String email = activity.etRegisterEmail.getText().toString();
                // Emptiness is judged after trimming, so spaces alone count as empty. The @ and
                // space test below uses the untrimmed text.
                if (activity.etRegisterEmail.getText().toString().trim().isEmpty()) {
                    activity.etRegisterEmail.setError(activity.getResources().getString(R.string.err_email));
                    activity.etRegisterEmail.requestFocus();
                    isValid = Boolean.FALSE;
                } else if (!email.contains("@") || email.contains(" ")) {
                    activity.etRegisterEmail.setError(activity.getString(R.string.err_invalid_email));
                    activity.etRegisterEmail.requestFocus();
                    isValid = Boolean.FALSE;
                } else if (activity.etRegisterFullName.getText().toString().trim().isEmpty()) {
                    activity.etRegisterFullName.setError(activity.getResources().getString(R.string.err_name));
                    activity.etRegisterFullName.requestFocus();
                    isValid = Boolean.FALSE;
                } else if (activity.etRegisterTelephone.getText().toString().trim().isEmpty()) {
                    activity.etRegisterTelephone.setError(activity.getResources().getString(R.string.err_phone));
                    activity.etRegisterTelephone.requestFocus();
                    isValid = Boolean.FALSE;
                } else if (activity.etRegisterPassword.getText().toString().isEmpty()) {
                    activity.etRegisterPassword.setError(activity.getResources().getString(R.string.err_password));
                    activity.etRegisterPassword.requestFocus();
                    isValid = Boolean.FALSE;
                } else if (activity.etRegisterPassword.getText().toString().endsWith(" ")) {
                    activity.etRegisterPassword.setError(activity.getResources().getString(R.string.err_pass_end_space));
                    activity.etRegisterPassword.requestFocus();
                    isValid = Boolean.FALSE;
                } else if (activity.etRegisterConfirmPassword.getText().toString().isEmpty()) {
                    activity.etRegisterConfirmPassword.setError(activity.getResources().getString(R.string.err_cpassword));
                    activity.etRegisterConfirmPassword.requestFocus();
                    isValid = Boolean.FALSE;
                } else if (!activity.etRegisterPassword.getText().toString().equals(activity.etRegisterConfirmPassword.getText().toString())) {
                    activity.etRegisterConfirmPassword.setError(activity.getResources().getString(R.string.err_pass_not_match));
                    activity.etRegisterConfirmPassword.requestFocus();
                    isValid = Boolean.FALSE;
                } else if (activity.gender.isEmpty()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.err_gender), Toast.LENGTH_SHORT).show();
                    isValid = Boolean.FALSE;
                } else {
                    isValid = Boolean.TRUE;
                }
                if (isValid.booleanValue()) {
                    if (activity.adHelper.isNetworkAvailable()) {
                        String mName = activity.etRegisterFullName.getText().toString();
                        String mEmail = activity.etRegisterEmail.getText().toString();
                        String mContact = activity.etRegisterTelephone.getText().toString();
                        String mGender = activity.gender;
                        String mPassword = activity.etRegisterPassword.getText().toString();
                        // A non-empty imagePath is sent as a File; an empty one sends the same
                        // fields with no file.
                        ApiRequest request = activity.imagePath.equals("")
                                ? activity.adHelper.buildRequest("user_register", 0, "", "", "", "", "", mName, mEmail, mContact, mGender, mPassword, "", "Normal", null)
                                : activity.adHelper.buildRequest("user_register", 0, "", "", "", "", "", mName, mEmail, mContact, mGender, mPassword, "", "Normal", new File(activity.imagePath));
                        // Runs asynchronously; the result goes back through a ResponseDispatcher
                        // created with code 20.
                        new UserRegisterTask(new ResponseDispatcher(activity, 20), request).execute(new String[0]);
                        return;
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                return;
            case 5:
                // i becomes 1 only when the needed permission is already held. Otherwise the
                // permission is requested, and no chooser opens on this click.
                int i = 0;
                if (Build.VERSION.SDK_INT >= 33) { // If SDK version is Android 13
                    if (ActivityLauncher.checkSelfPermission(activity, android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) { // Media images permission is not granted.
                        PermissionHelper.requestPermissions(activity, new String[]{android.Manifest.permission.READ_MEDIA_IMAGES});
                    } else {
                        i = 1;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // If SDK version is Android 10 or more.
                    if (ActivityLauncher.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) { // Storage permission is not granted.
                        PermissionHelper.requestPermissions(activity, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE});
                    } else {
                        i = 1;
                    }
                } else { // Below Android 10 version
                    // Below API 23 the second condition is false, so the else branch sets i to 1
                    // whatever the check returned.
                    if (ActivityLauncher.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23) { // Storage permission is not granted.
                        PermissionHelper.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        i = 1;
                    }
                }
                if (i == 1) { // permission is granted
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    // Request code 1 identifies the picked image when the result returns to the
                    // activity.
                    activity.startActivityForResult(Intent.createChooser(intent, activity.getResources().getString(R.string.select_image)), 1);
                }
                return;
            case 4:
                Intent intent = new Intent(activity, WebActivity.class);
                // The page address and a localized title are passed as extras to WebActivity.
                intent.putExtra("web_url", "https://appadmin.example/radio/hungary/privacy_policy.php");
                intent.putExtra("page_title", activity.getResources().getString(R.string.privacy_policy));
                ActivityLauncher.startActivity(activity, intent, null);
                return;
            case 3:
                Intent intent2 = new Intent(activity, WebActivity.class);
                intent2.putExtra("web_url", "https://appadmin.example/radio/hungary/terms.php");
                intent2.putExtra("page_title", activity.getResources().getString(R.string.terms_and_conditions));
                ActivityLauncher.startActivity(activity, intent2, null);
                return;
            case 2:
                // Finishing the activity closes the sign-up screen with no further checks.
                activity.finish();
                return;
        }
    }
}
