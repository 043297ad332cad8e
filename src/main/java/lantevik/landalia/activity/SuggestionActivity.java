/*
 * Runs the suggestion form: a title, a description and an optional image, with a banner ad at the
 * bottom. The three clickable controls (the toolbar arrow, the image area and the submit button)
 * use SuggestionClickListener with indices 0, 1 and 2, and through the activity it can reach the
 * public fields and the progress dialog. An image returned to onActivityResult sets imagePath and
 * the preview, and a refused permission is reported with a toast.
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.online.hungary.radio1.R;

import app.data.AdHelper;

import java.io.IOException;

import styling.ActivityStyler;

import app.callbacks.SuggestionClickListener;

import app.landalia.misc.AppHelper;

public class SuggestionActivity extends AppCompatActivity {

    public static final int SUGGESTION_DEFAULT = 0;

    public ImageView ivSugg;

    public TextView etTitle, etDescription;

    public String imagePath = "";

    public ProgressDialog progressDialog;

    public AdHelper adHelper;
    public AppHelper appPreferences;


    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on flag is added to the window before super.onCreate and stays in effect
        // while this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        ActivityStyler.applyTheme(this);
        ActivityStyler.applyStatusBar(this);

        adHelper = new AdHelper(SuggestionActivity.this);
        appPreferences = new AppHelper(SuggestionActivity.this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // The arrow's listener is attached only when setSupportActionBar produced an action
            // bar.
            toolbar.setNavigationOnClickListener(new SuggestionClickListener(this, 0));
        }

        // The dialog shows the loading text and cannot be cancelled with Back, so it stays up
        // until code dismisses it.
        progressDialog = new ProgressDialog(this, R.style.dialogTheme);
        progressDialog.setMessage(getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);

        ivSugg = findViewById(R.id.iv_sugg);
        etDescription = findViewById(R.id.et_description);
        etTitle = findViewById(R.id.et_title);
        View llSugg = findViewById(R.id.ll_sugg);
        View btnSubmit = findViewById(R.id.button_sugg_submit);

        llSugg.setOnClickListener(new SuggestionClickListener(this, 1));

        btnSubmit.setOnClickListener(new SuggestionClickListener(this, 2));

        LinearLayout adContainer = findViewById(R.id.ll_adView);
        adHelper.loadBanner(adContainer);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK and a data URI updates the image. The path is stored
        // before decoding, so if getBitmap fails the new path is kept, the preview is left
        // unchanged and the error is only printed.
        if (requestCode == 1 && resultCode == RESULT_OK && null != data && data.getData() != null) {
            Uri uri = data.getData();
            imagePath = adHelper.getRealPath(uri);
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                ivSugg.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // For request 102, an empty grant array or a denied first entry shows a toast; super is
        // called either way.
        if (requestCode == 102 &&
                (grantResults.length <= 0 || (grantResults[0] != PackageManager.PERMISSION_GRANTED))
        ) {
            Toast.makeText(SuggestionActivity.this, getResources().getString(R.string.err_cannot_use_features), Toast.LENGTH_SHORT).show();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
