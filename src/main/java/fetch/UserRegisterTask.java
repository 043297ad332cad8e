package fetch;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ListUtils;
import gl.ApiRequest;
import gl.ResponseStream;
import listener.ResultListener;

/**
 * Sends a "user_register" request and reports the reply to its ResultListener on the main thread.
 * The reply's entries carry "success", "MSG" and, for a new user, "user_id", "user_name" and
 * "email"; the last entry wins.
 */
public final class UserRegisterTask extends AsyncTask {
    public final ResultListener listener;
    public final ResponseStream source;
    public String status = "0";
    public String message = "";
    public String userId = "";
    public String name = "";
    public String email = "";

    public UserRegisterTask(ResultListener listener, ApiRequest request) {
        super();
        this.listener = listener;
        this.source = request;
    }

    @Override
    public final void onPreExecute() {
        listener.onStart();
        super.onPreExecute();
    }

    /** Returns "1" when the reply parsed and "0" otherwise. */
    public final String fetchData() {
        try {
            JSONObject root = new JSONObject(ListUtils.readResponse(source));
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
        listener.handleSignUpResult((String) result, status, message, userId, name, email);
        super.onPostExecute(result);
    }
}
