package listener;

/**
 * Hears a sign-up request: onStart before it is sent, then the result ("1" parsed, "0" failed),
 * the reply's "success" value, its message and the new user's id, name and email.
 */
public interface ResultListener {
    void onStart();

    void handleSignUpResult(String result, String status, String message, String userId, String name, String email);
}
