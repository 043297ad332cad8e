/*
 * Click handler for the profile editing screen, with the action chosen by the id given at
 * construction. Id 0 goes back, and id 1 opens an image chooser once read access to images is
 * granted. Any other id validates the form and sends it. Validation reads the activity's fields
 * directly and marks the first bad one. A valid form goes out as an edit_profile request built by
 * the activity's helper and run by SimpleRequestTask, which reports to a MultiCallback of kind 22.
 * When the permission is missing, the click only requests it, so the user must tap again once it
 * is granted.
 */
package app.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import app.online.hungary.radio1.R;

import app.callback.MultiCallback;

import compat.ActivityLauncher;

import lantevik.landalia.activity.ProfileEditActivity;

import permission.PermissionHelper;

import app.fetch.SimpleRequestTask;

public final class ProfileEditClickListener implements View.OnClickListener {

    public final int id;
    public final ProfileEditActivity activity;

    public ProfileEditClickListener(ProfileEditActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (id) {
            case 0:
                activity.onBackPressed();
                break;
            case 1: {
                // Ask for the storage permission that fits the Android version before picking an image.
                int sdk = Build.VERSION.SDK_INT;
                Boolean granted;
                // From API 33 the READ_MEDIA_IMAGES permission is checked, API 29 to 32 check
                // READ_EXTERNAL_STORAGE, and anything lower checks WRITE_EXTERNAL_STORAGE.
                if (sdk >= 33) {
                    if (ActivityLauncher.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != PackageManager.PERMISSION_GRANTED) {
                        PermissionHelper.requestPermissions(activity, new String[]{"android.permission.READ_MEDIA_IMAGES"});
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                } else if (sdk >= 29) {
                    if (ActivityLauncher.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        PermissionHelper.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                        granted = Boolean.FALSE;
                    } else {
                        granted = Boolean.TRUE;
                    }
                } else if (ActivityLauncher.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                        && sdk >= 23) {
                    PermissionHelper.requestPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
                    granted = Boolean.FALSE;
                } else {
                    // Below API 23 the request branch is skipped, so granted becomes TRUE whatever
                    // the permission check returned.
                    granted = Boolean.TRUE;
                }
                if (granted) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    // The chooser result comes back to the activity with request code 1.
                    activity.startActivityForResult(Intent.createChooser(intent,
                            activity.getResources().getString(R.string.select_image)), 1);
                }
                break;
            }
            default: {
                // Error marks left from an earlier click are cleared first, so only the problem
                // found on this click is shown.
                activity.nameField.setError(null);
                activity.emailField.setError(null);
                activity.confirmPasswordField.setError(null);
                Boolean valid;
                // Checks stop at the first failure, in this order: empty name, empty email, a
                // password ending in a space, then a password that differs from its confirmation.
                // Name and email are trimmed, so a value of only spaces counts as empty. The
                // password is not trimmed: for example, "abc " fails the space check before the
                // match check, even when the confirmation is also "abc ".
                if (activity.nameField.getText().toString().trim().isEmpty()) {
                    activity.nameField.setError(activity.getString(R.string.err_cannot_empty));
                    activity.nameField.requestFocus();
                    valid = Boolean.FALSE;
                } else if (activity.emailField.getText().toString().trim().isEmpty()) {
                    activity.emailField.setError(activity.getString(R.string.err_cannot_empty));
                    activity.emailField.requestFocus();
                    valid = Boolean.FALSE;
                } else if (activity.passwordField.getText().toString().endsWith(" ")) {
                    activity.passwordField.setError(activity.getString(R.string.err_pass_end_space));
                    activity.passwordField.requestFocus();
                    valid = Boolean.FALSE;
                } else if (!activity.passwordField.getText().toString().equals(activity.confirmPasswordField.getText().toString())) {
                    activity.confirmPasswordField.setError(activity.getString(R.string.err_pass_not_match));
                    activity.confirmPasswordField.requestFocus();
                    valid = Boolean.FALSE;
                } else {
                    valid = Boolean.TRUE;
                }
                if (valid) {
                    // Without a network only a toast is shown, and nothing is sent.
                    if (activity.helper.isNetworkAvailable()) {
                        // The uid comes from shared preferences. Name, email, phone and password
                        // are sent untrimmed, while the empty strings and the null fill the
                        // builder's other arguments.
                        new SimpleRequestTask(new MultiCallback(activity, 22),
                                activity.helper.buildRequest("edit_profile", 0, "", "", "", "", activity.sharedPref.getUid(),
                                activity.nameField.getText().toString(), activity.emailField.getText().toString(),
                                activity.phoneField.getText().toString(), "", activity.passwordField.getText().toString(),
                                "", "", null), 1).execute(new String[0]);
                    } else {
                        Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    }
}
