package tasks;

import fetch.UserRegisterTask;
import gl.ApiRequest;
import result.ResultCallback;

/**
 * Sends the registration of an account signed in elsewhere (a "user_register" request of login
 * type "Google") and reports the reply to its ResultCallback on the main thread: the result ("1"
 * parsed, "0" failed), the reply's "success" and "MSG", and the user's "user_id", "user_name" and
 * "email"; the last entry of the reply wins.
 */
public final class LoginTask extends UserRegisterTask {

    public LoginTask(ResultCallback listener, ApiRequest request) {
        super(listener, request);
    }
}
