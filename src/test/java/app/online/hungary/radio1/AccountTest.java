/*
 * Robolectric tests that run each account flow as a user would: typing into fields and tapping
 * views found by id name, then checking toasts, field errors, the next started activity, the
 * "islogged" preference and the user records held by the test server. The server starts with one
 * seeded account, which the sign-in, reset, profile and duplicate-email checks rely on. Launching,
 * typing, tapping, settling and server access come from AppTestBase, whose controller field holds
 * the screen launched last.
 */
package app.online.hungary.radio1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.landalia.misc.AppHelper;
import androidx.nemosofts.view.SmoothCheckBox;

import lantevik.landalia.activity.ForgotPasswordActivity;
import lantevik.landalia.activity.MainActivity;
import lantevik.landalia.activity.ProfileActivity;
import lantevik.landalia.activity.ProfileEditActivity;
import lantevik.landalia.activity.SignInActivity;
import lantevik.landalia.activity.SignUpActivity;
import lantevik.landalia.activity.SplashActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Sign-in, sign-up, password reset, profile and auto-login, each as a user runs it. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTestBase {

    @After
    public void signOutGoogle() {
        // Clears the Google account property set by the Google test and signs out of Firebase, so
        // no later test inherits either.
        System.clearProperty("standin.google.account");
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void emailSignInOpensMainAndRemembersTheUser() {
        // Ticking remember me is what makes the next sign-in screen open with the email, password
        // and checkbox already filled.
        SignInActivity signIn = signIn("anna@example.com", "secret123", true);
        assertEquals("Login successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), next(signIn).getComponent().getClassName());
        // islogged is the session flag these tests use to tell a signed-in user from a guest.
        assertTrue(prefs().getBoolean("islogged", false));
        // Remembered: the next sign-in screen comes filled in.
        SignInActivity again = launch(SignInActivity.class, new Intent());
        assertEquals("anna@example.com", again.editEmail.getText().toString());
        assertEquals("secret123", again.editPassword.getText().toString());
        assertTrue(((SmoothCheckBox) find(again, "cb_remember_me")).isChecked());
    }

    @Test
    public void wrongPasswordOrEmptyFieldIsRefused() {
        // A wrong password is refused by toast and leaves no session; empty and malformed emails
        // are refused earlier, as errors on the email field.
        SignInActivity signIn = signIn("anna@example.com", "wrong", false);
        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("islogged", false));
        signIn = signIn("", "secret123", false);
        assertEquals(signIn.getString(R.string.err_cannot_empty), signIn.editEmail.getError().toString());
        // An address without an @ passes the empty check but gets the format error instead.
        signIn = signIn("anna.example.com", "secret123", false);
        assertEquals(signIn.getString(R.string.err_invalid_email), signIn.editEmail.getError().toString());
        // Only the last launched screen is checked for a started activity; the earlier attempts
        // ran on separate instances.
        assertEquals(null, shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void googleSignInRegistersTheAccount() {
        // The property holds id|email|name; the test expects them back as auth_id, email and name,
        // for example g-77 as auth_id.
        System.setProperty("standin.google.account", "g-77|gina@example.com|Gina Nagy");
        SignInActivity signIn = launch(SignInActivity.class, new Intent());
        tap(signIn, "ll_login_google");
        // The tap starts the account chooser; feeding RESULT_OK back acts as the user picking the
        // account.
        Intent chooser = next(signIn);
        shadowOf(signIn).receiveResult(chooser, Activity.RESULT_OK, new Intent());
        // The server is read only after settle, so the work started by the result has run and the
        // account is stored.
        settle();
        JSONObject gina = user("gina@example.com");
        assertEquals("Gina Nagy", gina.optString("name"));
        assertEquals("g-77", gina.optString("auth_id"));
        assertTrue(prefs().getBoolean("islogged", false));
        assertEquals(MainActivity.class.getName(), next(signIn).getComponent().getClassName());
    }

    @Test
    public void skipSignUpAndResetOpenTheirScreens() {
        SignInActivity signIn = launch(SignInActivity.class, new Intent());
        // Each tap is followed by its own next call, so each assert sees the intent that tap
        // started.
        tap(signIn, "tv_sign_up");
        assertEquals(SignUpActivity.class.getName(), next(signIn).getComponent().getClassName());
        tap(signIn, "tv_forgot_pass");
        assertEquals(ForgotPasswordActivity.class.getName(), next(signIn).getComponent().getClassName());
        tap(signIn, "tv_skip");
        assertEquals(MainActivity.class.getName(), next(signIn).getComponent().getClassName());
        // Skipping opens the main screen as a guest: the sign-in screen finishes but no session is
        // stored.
        assertTrue(signIn.isFinishing());
        assertFalse(prefs().getBoolean("islogged", false));
    }

    @Test
    public void signUpChecksTheFormAndRegisters() {
        SignUpActivity signUp = launch(SignUpActivity.class, new Intent());
        // The form is checked field by field: each step fills the field whose error was just seen,
        // so the next tap reaches the next check, in the order email, name, phone, password,
        // confirmation.
        assertEquals(signUp.getString(R.string.err_email), register(signUp, "et_register_email", ""));
        assertEquals(signUp.getString(R.string.err_invalid_email), register(signUp, "et_register_email", "lena"));
        type(signUp, "et_register_email", "lena@example.com");
        assertEquals(signUp.getString(R.string.err_name), register(signUp, "et_register_full_name", ""));
        type(signUp, "et_register_full_name", "Lena Toth");
        assertEquals(signUp.getString(R.string.err_phone), register(signUp, "et_register_telephone", ""));
        type(signUp, "et_register_telephone", "+36 1 234");
        assertEquals(signUp.getString(R.string.err_password), register(signUp, "et_register_password", ""));
        // A password ending in a space, as in "pass ", is refused with its own message.
        assertEquals(signUp.getString(R.string.err_pass_end_space),
                register(signUp, "et_register_password", "pass "));
        type(signUp, "et_register_password", "pass1");
        assertEquals(signUp.getString(R.string.err_cpassword), register(signUp, "et_register_confirm_password", ""));
        assertEquals(signUp.getString(R.string.err_pass_not_match),
                register(signUp, "et_register_confirm_password", "pass2"));
        type(signUp, "et_register_confirm_password", "pass1");
        tap(signUp, "btn_register");
        // With every field valid, the missing gender is reported by toast rather than on a field.
        assertEquals(signUp.getString(R.string.err_gender), ShadowToast.getTextOfLatestToast());
        tap(signUp, "rd_female");
        // An email already used is refused on its field.
        assertEquals("Email address already used", register(signUp, "et_register_email", "anna@example.com"));
        assertEquals(1, server.api().users().size());
        type(signUp, "et_register_email", "lena@example.com");
        tap(signUp, "btn_register");
        // The new record carries the typed name and the gender label of the chosen button.
        JSONObject lena = user("lena@example.com");
        assertEquals("Lena Toth", lena.optString("name"));
        assertEquals("Female", lena.optString("gender"));
        assertEquals("Register successfully", ShadowToast.getTextOfLatestToast());
        // A successful sign-up returns to sign-in and finishes itself.
        assertEquals(SignInActivity.class.getName(), next(signUp).getComponent().getClassName());
        assertTrue(signUp.isFinishing());
    }

    @Test
    public void forgotPasswordSendsTheEmail() {
        ForgotPasswordActivity forgot = launch(ForgotPasswordActivity.class, new Intent());
        tap(forgot, "ll_btn_forgot_send");
        // Unlike sign-up, an empty reset email is reported by toast, not on the field.
        assertEquals(forgot.getString(R.string.err_email), ShadowToast.getTextOfLatestToast());
        type(forgot, "et_forgot_email", "anna@example.com");
        tap(forgot, "ll_btn_forgot_send");
        assertTrue(texts(forgot).contains("Password reset instructions were sent to anna@example.com"));
        // The confirmation dialog is closed before the second request, so texts reads what that
        // request shows.
        tap(forgot, "tv_dialog_done");
        type(forgot, "et_forgot_email", "nobody@example.com");
        tap(forgot, "ll_btn_forgot_send");
        assertTrue(texts(forgot).contains("Email address not found"));
    }

    @Test
    public void profileShowsAndEditsTheUserAndLogoutEndsTheSession() {
        signIn("anna@example.com", "secret123", false);
        ProfileActivity profile = launch(ProfileActivity.class, new Intent());
        // The profile controller is kept because the next launch replaces controller, and the
        // profile screen is stopped and restarted later.
        org.robolectric.android.controller.ActivityController<?> profileScreen = controller;
        assertTrue(texts(profile).containsAll(java.util.List.of("Anna Kovacs", "anna@example.com", "+36 30 555 0101")));
        tap(profile, "btn_edit_profile");
        assertEquals(ProfileEditActivity.class.getName(), next(profile).getComponent().getClassName());
        // Stopping the profile screen before editing lets the later restart and resume show the
        // saved edits.
        profileScreen.pause().stop();
        ProfileEditActivity edit = launch(ProfileEditActivity.class, new Intent());
        type(edit, "et_profile_name", "Anna Szabo");
        type(edit, "et_profile_email", "anna.szabo@example.com");
        type(edit, "et_profile_phone", "+36 20 111");
        type(edit, "et_profile_password", "newpass1");
        type(edit, "et_profile_cpassword", "newpass1");
        tap(edit, "btn_profile_update");
        // The edit changed the email, so the record is looked up under the new address; the new
        // password is checked in the server record too.
        JSONObject anna = user("anna.szabo@example.com");
        assertEquals("Anna Szabo", anna.optString("name"));
        assertEquals("+36 20 111", anna.optString("phone"));
        assertEquals("newpass1", anna.optString("password"));
        assertTrue(edit.isFinishing());
        profileScreen.restart().resume();
        settle();
        // The same profile instance now shows the edited name, email and phone, so it reloads on
        // return.
        assertTrue(texts(profile).containsAll(java.util.List.of("Anna Szabo", "anna.szabo@example.com", "+36 20 111")));
        // Logout from the drawer.
        MainActivity main = launch(MainActivity.class, new Intent());
        // With a session open, the drawer's login item signs out and opens sign-in.
        main.onNavigationItemSelected(main.navigationView.getMenu().findItem(R.id.nav_login));
        settle();
        assertFalse(prefs().getBoolean("islogged", false));
        assertEquals(SignInActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void autoLoginSignsInOnlyWithTheRightPassword() {
        // The stored password is what auto-login sends; the seeded account's password is
        // secret123, so only the first run signs in.
        storeUser("secret123");
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        splash.loginUser("Normal", "");
        settle();
        assertTrue(prefs().getBoolean("islogged", false));
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());

        // Preferences are cleared so the second run starts with no session and only the wrong
        // password stored.
        prefs().edit().clear().commit();
        storeUser("wrong");
        splash = launch(SplashActivity.class, new Intent());
        splash.loginUser("Normal", "");
        settle();
        assertFalse(prefs().getBoolean("islogged", false));
        // A failed auto-login still opens the main screen, only without a session.
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    // ---- helpers ----

    /** Fills the sign-in form and taps login. */
    private SignInActivity signIn(String email, String password, boolean remember) {
        SignInActivity signIn = launch(SignInActivity.class, new Intent());
        type(signIn, "et_login_email", email);
        type(signIn, "et_login_password", password);
        if (remember) {
            // The box is ticked before login is tapped, the order the remembered-sign-in test
            // relies on.
            tap(signIn, "ll_remember_me");
        }
        tap(signIn, "btn_login");
        return signIn;
    }

    /** Sets one field, taps register and returns the error that field shows. */
    private static String register(SignUpActivity signUp, String field, String text) {
        ((TextView) find(signUp, field)).setText(text);
        tap(signUp, "btn_register");
        // Reads the error of the same field; a field that passed its check shows none, so null
        // comes back.
        CharSequence error = ((TextView) find(signUp, field)).getError();
        return error == null ? null : error.toString();
    }

    /** Stores Anna's credentials as a remembered sign-in does. */
    private static void storeUser(String password) {
        // Saves the seeded account's name and email with the given password and login type Normal,
        // leaving the other details empty.
        new AppHelper(RuntimeEnvironment.getApplication()).saveUserData(true, "1", "Anna Kovacs", "", "anna@example.com",
                "", "", "", password, "Normal");
    }

    private JSONObject user(String email) {
        for (JSONObject u : server.api().users()) {
            // Records are matched on their email field; optString gives an empty string for a
            // missing field instead of throwing.
            if (u.optString("email").equals(email)) return u;
        }
        // The failure lists every stored record so the test report shows what the server holds.
        throw new AssertionError("no user " + email + " in " + server.api().users());
    }
}
