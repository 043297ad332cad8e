package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;

import app.callbacks.TaggedCallback;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;

/**
 * Base of the notification, profile and about screens: a window with an action bar, the stored user
 * (sharedPref and its stored fields), the toolbar with its up button, and a loading dialog.
 */
public abstract class ToolbarActivity extends AppCompatActivity {

    public AppHelper sharedPref;

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPref = new AppHelper(this);
    }

    /** Makes the toolbar the action bar with an up button; back hears its clicks. */
    public final void setUpToolbar(View.OnClickListener back) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        toolbar.setNavigationOnClickListener(back);
    }

    /** A "loading" dialog that cannot be cancelled. */
    public final ProgressDialog newLoadingDialog() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(getString(R.string.loading));
        dialog.setCancelable(false);
        return dialog;
    }

    /** A stored user field; values are kept encoded and read back through the key holder. */
    public final String stored(String key) {
        return ((TaggedCallback) sharedPref.owner).decrypt(((SharedPreferences) sharedPref.host).getString(key, ""));
    }
}
