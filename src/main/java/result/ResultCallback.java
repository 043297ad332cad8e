package result;

/**
 * Hears a sign-in with an outside account: onStart before the request is sent, then the result
 * ("1" reached the server), the reply's "success" value, its message and the user's id, name and
 * email.
 */
public interface ResultCallback {
    void onStart();

    void onSignInResponse(String result, String status, String message, String userId, String name, String email);
}
