package app.fetch;

import org.json.JSONObject;

import gl.ResponseStream;

/**
 * A sign-in or sign-up request: the reply's entries carry "success", "MSG" and, for the user,
 * "user_id", "user_name" and the fields readUser reads; the last entry wins.
 */
public abstract class UserTask extends ReplyTask {
    public String userId = "";
    public String name = "";

    public UserTask(ResponseStream source) {
        super(source);
    }

    /** Reads the user fields other than id and name; an entry without one keeps the earlier value. */
    public abstract void readUser(JSONObject obj);

    @Override
    public final void read(JSONObject obj) {
        status = obj.optString("success", status);
        message = obj.optString("MSG", message);
        userId = obj.optString("user_id", userId);
        name = obj.optString("user_name", name);
        readUser(obj);
    }
}
