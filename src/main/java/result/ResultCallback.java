package result;

import listener.ResultListener;

/**
 * Hears a sign-in with an outside account: onStart before the request is sent, then the result
 * ("1" reached the server), the reply's "success" value, its message and the user's id, name and
 * email. The request is a sign-up (tasks.LoginTask), whose reply comes on to onSignInResponse.
 */
public interface ResultCallback extends ResultListener {
    void onSignInResponse(String result, String status, String message, String userId, String name, String email);

    @Override
    default void handleSignUpResult(String result, String status, String message, String userId, String name, String email) {
        onSignInResponse(result, status, message, userId, name, email);
    }
}
