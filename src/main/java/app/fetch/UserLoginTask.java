package app.fetch;

import org.json.JSONObject;

import gl.ApiRequest;
import tasks.LoginListener;

/**
 * Sends a "user_login" request and reports the reply to its LoginListener on the main thread.
 * The reply's entries carry "success", "MSG" and, for a signed-in user, "user_id", "user_name",
 * "user_gender", "user_phone" and "user_image"; the last entry wins.
 */
public final class UserLoginTask extends UserTask {
    public final LoginListener listener;
    public final int type;
    public String gender = "";
    public String phone = "";
    public String image = "";

    public UserLoginTask(LoginListener listener, ApiRequest request, int type) {
        super(request);
        this.listener = listener;
        this.type = type;
    }

    @Override
    public final void start() {
        listener.onStart();
    }

    @Override
    public final void readUser(JSONObject obj) {
        gender = obj.optString("user_gender", gender);
        phone = obj.optString("user_phone", phone);
        image = obj.optString("user_image", image);
    }

    @Override
    public final void finish(String result) {
        listener.onLoginComplete(result, status, message, userId, name, gender, phone, image);
    }
}
