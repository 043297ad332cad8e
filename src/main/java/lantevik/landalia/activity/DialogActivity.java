package lantevik.landalia.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.common.internal.e0_2;

import net.norvilor.MultiPurposeCallback;

import app.online.hungary.radio1.R;

/**
 * Blocking notices shown instead of the main screen, chosen by the "from" extra: "upgrade" shows
 * the app upgrade dialog (MultiPurposeCallback, with AppConfig.upgradeDescription; declining it
 * goes on to the main screen), "maintenance" the maintenance notice, which closes the app.
 */
public class DialogActivity extends AppCompatActivity {

    /** The upgrade dialog's callback, kept while the dialog is shown. */
    public MultiPurposeCallback upgradeDialog;
    public Dialog maintenanceDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String from = getIntent().getStringExtra("from");
        if ("upgrade".equals(from)) {
            upgradeDialog = new MultiPurposeCallback(this, new e0_2(this, 0));
        } else {
            showMaintenance();
        }
    }

    /** The maintenance notice; both of its buttons close the app. */
    private void showMaintenance() {
        maintenanceDialog = new Dialog(this);
        maintenanceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        maintenanceDialog.setContentView(R.layout.dialog_maintenance);
        maintenanceDialog.setCancelable(false);
        maintenanceDialog.findViewById(R.id.iv_close).setOnClickListener(v -> closeApp());
        maintenanceDialog.findViewById(R.id.tv_close_app).setOnClickListener(v -> closeApp());
        Window window = maintenanceDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        maintenanceDialog.show();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void closeApp() {
        maintenanceDialog.dismiss();
        finishAffinity();
    }
}
