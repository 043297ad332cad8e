package tasks;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ListUtils;
import gl.ApiRequest;
import result.ResultCallback;

/**
 * Sends the registration of an account signed in elsewhere (a "user_register" request of login
 * type "Google") and reports the reply to its ResultCallback on the main thread: the result ("1"
 * parsed, "0" failed), the reply's "success" and "MSG", and the user's "user_id", "user_name" and
 * "email"; the last entry of the reply wins.
 */
public final class LoginTask extends AsyncTask {
    public final ResultCallback listener;
    public final ApiRequest request;
    public String status = "0";
    public String message = "";
    public String userId = "";
    public String name = "";
    public String email = "";

    public LoginTask(ResultCallback listener, ApiRequest request) {
        super();
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    /** Returns "1" when the reply parsed and "0" otherwise. */
    public final String fetchData() {
        try {
            JSONObject root = new JSONObject(ListUtils.readResponse(request));
            JSONArray array = root.getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                status = obj.optString("success", status);
                message = obj.optString("MSG", message);
                userId = obj.optString("user_id", userId);
                name = obj.optString("user_name", name);
                email = obj.optString("email", email);
            }
            return "1";
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        return fetchData();
    }

    @Override
    public final void onPostExecute(Object result) {
        listener.onSignInResponse((String) result, status, message, userId, name, email);
        super.onPostExecute(result);
    }
}
