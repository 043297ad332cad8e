package lantevik.landalia.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.nemosofts.AppCompat;
import androidx.nemosofts.AppCompatActivity;
import androidx.nemosofts.view.SmoothCheckBox;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;

import app.callbacks.SignInClickListener;
import app.data.AdHelper;
import app.dispatch.CallbackDispatcher;
import app.landalia.misc.AppHelper;
import app.online.hungary.radio1.R;

/**
 * Sign-in screen: email and password, remember me, Google sign-in, and links to sign-up,
 * password reset and skipping. Taps go to SignInClickListener; the email login result comes back
 * to TaggedCallback kind 1, the Google one through CallbackDispatcher and MultiPurposeCallback.
 * The "from" extra is "app" when the screen was opened from inside the app: it then only closes
 * after signing in.
 */
public class SignInActivity extends AppCompatActivity {

    public static final int SIGN_IN_DEFAULT = 0;
    /** Request code of the Google sign-in intent. */
    public static final int requestCode = 112;

    public AdHelper helper;
    public AppHelper sharedPref;
    public FirebaseAuth auth;
    public ProgressDialog progressDialog;
    public EditText editEmail, editPassword;
    public SmoothCheckBox checkBox;
    public String from = "";

    @Override
    public final int setLayoutResourceId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public final int setAppCompat() {
        return AppCompat.COMPAT();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String extra = getIntent().getStringExtra("from");
        from = extra == null ? "" : extra;
        helper = new AdHelper(this);
        sharedPref = new AppHelper(this);
        auth = FirebaseAuth.getInstance();

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setCancelable(false);

        editEmail = findViewById(R.id.et_login_email);
        editPassword = findViewById(R.id.et_login_password);
        checkBox = findViewById(R.id.cb_remember_me);

        // A remembered login fills the form again.
        if (((SharedPreferences) sharedPref.host).getBoolean("rem", false)) {
            editEmail.setText(sharedPref.getEmail());
            editPassword.setText(sharedPref.getPassword());
            checkBox.setChecked(true);
        }

        findViewById(R.id.ll_remember_me).setOnClickListener(new SignInClickListener(this, 0));
        findViewById(R.id.btn_login).setOnClickListener(new SignInClickListener(this, 1));
        findViewById(R.id.tv_sign_up).setOnClickListener(new SignInClickListener(this, 2));
        findViewById(R.id.tv_skip).setOnClickListener(new SignInClickListener(this, 3));
        findViewById(R.id.tv_forgot_pass).setOnClickListener(new SignInClickListener(this, 4));
        findViewById(R.id.ll_login_google).setOnClickListener(new SignInClickListener(this, 5));
    }

    @Override
    public final void onActivityResult(int code, int resultCode, Intent data) {
        super.onActivityResult(code, resultCode, data);
        if (code != requestCode) {
            return;
        }
        // The chosen Google account signs in to Firebase; CallbackDispatcher then registers it
        // with the backend.
        Task<GoogleSignInAccount> accountTask = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (accountTask.isSuccessful()) {
            GoogleSignInAccount account = accountTask.getResult();
            auth.signInWithCredential(GoogleAuthProvider.getCredential(account.getIdToken(), null))
                    .addOnCompleteListener(this, new CallbackDispatcher(this, 21));
        } else {
            showToast(getString(R.string.invalid_user));
        }
    }

    /** Opens the main screen and closes this one. */
    public final void openMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Shows a failed login: the message, and the Google account is signed out again. */
    public final void showError(String message) {
        showToast(message);
        auth.signOut();
    }
}
