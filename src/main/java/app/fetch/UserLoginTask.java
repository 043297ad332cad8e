package app.fetch;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ListUtils;
import gl.ApiRequest;
import gl.ResponseStream;
import tasks.LoginListener;

/**
 * Sends a "user_login" request and reports the reply to its LoginListener on the main thread.
 * The reply's entries carry "success", "MSG" and, for a signed-in user, "user_id", "user_name",
 * "user_gender", "user_phone" and "user_image"; the last entry wins.
 */
public final class UserLoginTask extends AsyncTask {
    public final LoginListener listener;
    public final ResponseStream source;
    public final int type;
    public String status = "0";
    public String message = "";
    public String userId = "";
    public String name = "";
    public String gender = "";
    public String phone = "";
    public String image = "";

    public UserLoginTask(LoginListener listener, ApiRequest request, int type) {
        super();
        this.listener = listener;
        this.source = request;
        this.type = type;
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
                gender = obj.optString("user_gender", gender);
                phone = obj.optString("user_phone", phone);
                image = obj.optString("user_image", image);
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
        listener.onLoginComplete((String) result, status, message, userId, name, gender, phone, image);
        super.onPostExecute(result);
    }
}
