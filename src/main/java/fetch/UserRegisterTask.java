package fetch;

import org.json.JSONObject;

import app.fetch.UserTask;
import gl.ApiRequest;
import listener.ResultListener;

/**
 * Sends a "user_register" request and reports the reply to its ResultListener on the main thread.
 * The reply's entries carry "success", "MSG" and, for a new user, "user_id", "user_name" and
 * "email"; the last entry wins.
 */
public class UserRegisterTask extends UserTask {
    public final ResultListener listener;
    public String email = "";

    public UserRegisterTask(ResultListener listener, ApiRequest request) {
        super(request);
        this.listener = listener;
    }

    @Override
    public final void readUser(JSONObject obj) {
        email = obj.optString("email", email);
    }

    @Override
    public final void start() {
        listener.onStart();
    }

    @Override
    public final void finish(String result) {
        listener.handleSignUpResult(result, status, message, userId, name, email);
    }
}
