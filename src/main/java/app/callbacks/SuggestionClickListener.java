/*
 * Handles clicks in SuggestionActivity, with mode choosing the action: 0 goes back, 1 opens an
 * image chooser once the image-reading permission for the running Android version is held, and any
 * other mode validates the form and sends the suggestion. A click that has to request the
 * permission returns without opening the chooser. Sending starts a SimpleRequestTask with a
 * TaggedCallback of mode 2, so the reply is handled there and not here.
 */
package app.callbacks;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import permission.PermissionHelper;
import compat.ActivityLauncher;
import app.fetch.SimpleRequestTask;
import app.online.hungary.radio1.R;

import java.io.File;

import lantevik.landalia.activity.SuggestionActivity;

/**
 * Handles button clicks inside SuggestionActivity
 * using a mode-based switch structure.
 */
public final class SuggestionClickListener implements View.OnClickListener {

    /**
     * 0 is back, 1 is image selection, and any other value is submit.
     */
    public final int mode;
    public final SuggestionActivity activity;

    public SuggestionClickListener(SuggestionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                handleBack();
                break;
            case 1:
                handleSelectImage();
                break;
            default:
                handleSubmit();
                break;
        }
    }

    /** Executes when back button is pressed. */
    private void handleBack() {
        // Delegates to the activity's own back handling.
        activity.onBackPressed();
    }

    /** Handles storage permissions and opens image picker. */
    @SuppressLint("InlinedApi")
    private void handleSelectImage() {

        // Ends true only when the permission for this API level is already held; otherwise a
        // request is fired and the chooser is skipped.
        boolean permissionGranted;

        // Android 13 (API 33) and up use READ_MEDIA_IMAGES.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityLauncher.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {

                PermissionHelper.requestPermissions(activity,
                        new String[]{Manifest.permission.READ_MEDIA_IMAGES});

                permissionGranted = false;
            } else {
                permissionGranted = true;
            }

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            // API 29 to 32 use READ_EXTERNAL_STORAGE.
            if (ActivityLauncher.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {

                PermissionHelper.requestPermissions(activity,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});

                permissionGranted = false;
            } else {
                permissionGranted = true;
            }

        } else {
            // Below API 29 it checks WRITE_EXTERNAL_STORAGE; the SDK_INT >= M test means that on
            // API 22 or lower no request is made and permissionGranted is true.
            if (ActivityLauncher.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                PermissionHelper.requestPermissions(activity,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});

                permissionGranted = false;
            } else {
                permissionGranted = true;
            }
        }

        if (permissionGranted) {
            Intent intent_gallery = new Intent();
            intent_gallery.setType("image/*");
            intent_gallery.setAction(Intent.ACTION_GET_CONTENT);
            // The chosen image comes back to the activity's result handler under request code 1.
            activity.startActivityForResult(
                    Intent.createChooser(intent_gallery,
                            activity.getResources().getString(R.string.select_image)),
                    1
            );
        }
    }

    /** Validates inputs and submits suggestion. */
    private void handleSubmit() {

        // Checks run in order (title, description, image), and the first failure shows its toast
        // and sends nothing. A null or empty imagePath means no image was picked.
        if (activity.etTitle.getText().toString().equals("")) {
            Toast.makeText(activity, activity.getString(R.string.enter_your_title_here_suggestion), Toast.LENGTH_SHORT).show();

        } else if (activity.etDescription.getText().toString().equals("")) {
            Toast.makeText(activity, activity.getString(R.string.enter_your_description_here_suggestion), Toast.LENGTH_SHORT).show();

        } else if (activity.imagePath == null || activity.imagePath.equals("")) {
            Toast.makeText(activity, activity.getString(R.string.select_image), Toast.LENGTH_SHORT).show();

        } else if (activity.appPreferences.isLogged()) {

            // With no network, only a toast is shown and no request is built.
            if (activity.adHelper.isNetworkAvailable()) {

                // Sends "post_suggest" with the title, description, user id and the picked image
                // file, filling the remaining arguments with empty strings.
                new SimpleRequestTask(
                        new TaggedCallback(activity,2),
                        activity.adHelper.buildRequest("post_suggest", 0, "", "",
                                activity.etTitle.getText().toString(),
                                activity.etDescription.getText().toString(),
                                activity.appPreferences.getUid(),
                                "", "", "", "", "", "", "",
                                new File(activity.imagePath)
                        ), 1
                ).execute(new String[0]);

            } else {
                Toast.makeText(activity, activity.getString(R.string.err_internet_not_connected), Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached only after all three fields pass, when the user is not logged in; the
            // suggestion is not kept, so it must be submitted again.
            activity.adHelper.openLogin();
        }
    }
}
