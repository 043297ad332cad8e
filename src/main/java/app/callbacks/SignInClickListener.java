/*
 * Handles the sign-in screen's buttons, with the button chosen by an action code fixed at
 * construction. Code 1 validates the email and password fields and, when the network is available,
 * starts a login task whose result goes to a TaggedCallback. The default branch rebuilds Google
 * sign-in options from the library defaults plus the app's web client id, then starts the matching
 * sign-in intent for a result. Code 0 toggles the screen's checkbox, 2 opens sign-up, 3 marks the
 * first launch as done and opens the main screen, and 4 opens password recovery.
 */
package app.callbacks;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.nemosofts.view.SmoothCheckBox;

import gl.ApiRequest;
import app.online.hungary.radio1.R;
import auth.AuthApis;
import checks.Guard;
import errors.StatusMapper;
import app.fetch.UserLoginTask;
import intents.SignInIntents;
import signin.GoogleSignInApiClient;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import lantevik.landalia.activity.ForgotPasswordActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SignUpActivity;

public final class SignInClickListener implements View.OnClickListener {

    /**
     * Values 0 through 4 have their own branches, and any other value runs the Google sign-in
     * branch.
     */
    public final int action;
    public final SignInActivity activity;

    public SignInClickListener(SignInActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SignInActivity activity = this.activity;
        int a = this.action;
        switch (a) {
            case 1: {
                // Clears errors from earlier attempts, so only problems found in this attempt are
                // shown.
                activity.editEmail.setError(null);
                activity.editPassword.setError(null);
                String email = activity.editEmail.getText().toString();
                String password = activity.editPassword.getText().toString();
                boolean cancel = false;
                // Later checks overwrite focusView, so when both fields fail, focus goes to the
                // email field because it is checked last.
                View focusView = null;
                if (TextUtils.isEmpty(password)) {
                    activity.editPassword.setError(activity.getString(R.string.err_password_sort));
                    focusView = activity.editPassword;
                    cancel = true;
                }
                // A trailing space is rejected on its own check; an empty password passes this
                // check but has already been flagged above.
                if (activity.editPassword.getText().toString().endsWith(" ")) {
                    activity.editPassword.setError(activity.getString(R.string.err_pass_end_space));
                    focusView = activity.editPassword;
                    cancel = true;
                }
                if (TextUtils.isEmpty(email)) {
                    activity.editEmail.setError(activity.getString(R.string.err_cannot_empty));
                    focusView = activity.editEmail;
                    cancel = true;
                } else if (!email.contains("@") || email.contains(" ")) {
                    activity.editEmail.setError(activity.getString(R.string.err_invalid_email));
                    focusView = activity.editEmail;
                    cancel = true;
                }
                if (cancel) {
                    // focusView is non-null here, because every branch that sets cancel also sets
                    // focusView.
                    focusView.requestFocus();
                } else if (activity.helper.isNetworkAvailable()) {
                    TaggedCallback listener = new TaggedCallback(activity, 1);
                    // The login request fills the helper's fixed positional fields: the email and
                    // password go in their slots, the literal Normal goes in its slot, and no file
                    // is attached.
                    ApiRequest request = activity.helper.buildRequest("user_login", 0, "", "", "", "", "", "",
                            activity.editEmail.getText().toString(), "", "",
                            activity.editPassword.getText().toString(), "", "Normal", null);
                    // Runs asynchronously; the result reaches the activity through the
                    // TaggedCallback created with tag 1.
                    new UserLoginTask(listener, request, 0).execute(new String[0]);
                } else {
                    activity.showToast(activity.getString(R.string.err_internet_not_connected));
                }
                return;
            }
            default: {
                // Builds the Google sign-in options and launches the sign-in intent
                if (activity.helper.isNetworkAvailable()) {
                    GoogleSignInOptions defaults = GoogleSignInOptions.DEFAULT_SIGN_IN;
                    new HashSet<>();
                    new HashMap<>();
                    Guard.requireNonNull(defaults);
                    // Copies each field of DEFAULT_SIGN_IN, so a new options object can be built
                    // with the app's client id and the adjusted scopes.
                    ArrayList scopes = defaults.scopes;
                    HashSet scopeSet = new HashSet<>(scopes);
                    boolean requestServerAuthCode = defaults.serverAuthCodeRequested;
                    boolean forceRefreshToken = defaults.forceCodeForRefreshToken;
                    String serverClientId = defaults.serverClientId;
                    Account account = defaults.account;
                    String hostedDomain = defaults.hostedDomain;
                    HashMap extensions = GoogleSignInOptions.extensionMap(defaults.extensions);
                    String sessionId = defaults.logSessionId;
                    String clientId = activity.getString(R.string.default_web_client_id);
                    Guard.requireNonEmpty(clientId);
                    // A server client id that is already present in the defaults must equal the
                    // app's id; otherwise this throws with the given message.
                    Guard.requireArgument(serverClientId == null || serverClientId.equals(clientId),
                            "two different server client ids provided");
                    scopeSet.add(GoogleSignInOptions.SCOPE_OPENID);
                    // When the lite games scope is present, the full games scope is removed, so
                    // the two scopes are not requested together.
                    if (scopeSet.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
                        Scope scope = GoogleSignInOptions.SCOPE_GAMES;
                        if (scopeSet.contains(scope)) {
                            scopeSet.remove(scope);
                        }
                    }
                    // Openid was added just above, so the set cannot be empty here, and the email
                    // scope is therefore always added.
                    if (account == null || !scopeSet.isEmpty()) {
                        scopeSet.add(GoogleSignInOptions.SCOPE_EMAIL);
                    }
                    ArrayList scopeList = new ArrayList<>(scopeSet);
                    // Rebuilds the options with the adjusted scope list and the app's client id,
                    // keeping the account, hosted domain, extensions and session id from the
                    // defaults.
                    GoogleSignInOptions options = new GoogleSignInOptions(3, scopeList, account, true,
                            requestServerAuthCode, forceRefreshToken, clientId, hostedDomain, extensions, sessionId);
                    Api api = AuthApis.signInApi;
                    StatusMapper mapper = new StatusMapper(4);
                    Looper mainLooper = activity.getMainLooper();
                    Guard.requireNonNullWithMessage(mainLooper, "Looper must not be null.");
                    GoogleApi$Settings settings = new GoogleApi$Settings(mapper, mainLooper);
                    GoogleSignInApiClient client = new GoogleSignInApiClient(activity, activity, api, options, settings);
                    Context applicationContext = client.getApplicationContext();
                    int implementation = client.getImplementation();
                    // mode is the implementation value minus one. Implementation 3 gives the
                    // fallback intent, 4 gives the plain sign-in intent, and any other value gives
                    // the intent marked as having no implementation.
                    int mode = implementation - 1;
                    if (implementation == 0) {
                        throw null;
                    }
                    Intent intent;
                    if (mode != 2) {
                        if (mode != 3) {
                            GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
                            SignInIntents.logger.debug("getNoImplementationSignInIntent()", new Object[0]);
                            intent = SignInIntents.createSignInIntent(applicationContext, apiOptions);
                            intent.setAction("com.google.android.gms.auth.NO_IMPL");
                        } else {
                            intent = SignInIntents.createSignInIntent(applicationContext,
                                    (GoogleSignInOptions) client.getApiOptions());
                        }
                    } else {
                        GoogleSignInOptions apiOptions = (GoogleSignInOptions) client.getApiOptions();
                        SignInIntents.logger.debug("getFallbackSignInIntent()", new Object[0]);
                        intent = SignInIntents.createSignInIntent(applicationContext, apiOptions);
                        intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    }
                    // The result comes back to the activity's onActivityResult under
                    // SignInActivity.requestCode.
                    activity.startActivityForResult(intent, SignInActivity.requestCode);
                } else {
                    activity.showToast(activity.getString(R.string.err_internet_not_connected));
                }
                return;
            }
            case 3:
                // Marks the first launch as done before the main screen opens.
                activity.sharedPref.setFirstOpen(false);
                activity.openMainActivity();
                return;
            case 2:
                Intent iii = new Intent(activity, SignUpActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP makes an existing SignUpActivity in the task come
                // forward, with the activities above it cleared, instead of a second copy being
                // stacked.
                iii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(iii);
                return;
            case 4:
                activity.startActivity(new Intent(activity, ForgotPasswordActivity.class));
                break;
            case 0:
                SmoothCheckBox checkBox = activity.checkBox;
                // Inverts the checkbox's current state on each click.
                checkBox.setChecked(!checkBox.isChecked());
        }
    }
}
