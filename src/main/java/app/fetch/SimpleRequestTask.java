/*
 * Sends one request whose reply only reports an outcome. In the background fetchData reads the
 * response, copies success and MSG from the "LANTEVIK_APP" array into status and message, and
 * returns "1", or "0" if reading or parsing throws. onPreExecute calls callback.onStart first, and
 * onPostExecute passes the result with status and message to callback.onSaveResult. type is
 * stored, but both branches of every switch do the same work.
 */
package app.fetch;

import android.os.AsyncTask;

import gl.ApiRequest;
import gl.ResponseStream;

import app.util.ListUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import config.AppConfig;

import zk.ServerResponseListener;

public final class SimpleRequestTask extends AsyncTask {
    public final ServerResponseListener callback;
    public final ResponseStream source;
    public final int type;
    /**
     * These defaults are what the callback receives when the reply cannot be parsed or holds no
     * entries.
     */
    public String status = "0";
    public String message = "";

    public SimpleRequestTask(ServerResponseListener callback, ApiRequest request, int type) {
        super();
        this.type = type;
        this.callback = callback;
        // The ApiRequest is stored as the ResponseStream read in fetchData, so it must be one.
        source = request;
    }

    public final String fetchData() {
        // Shared loop index. The loop leaves the last element's success and MSG in the fields;
        // with two entries, the second one's values remain.
        int index = 0;
        switch (this.type) {
            case 0:
                try {
                    String jsonStr = ListUtils.readResponse(this.source);
                    JSONObject jsonobj = new JSONObject(jsonStr);
                    JSONArray jsonArray = jsonobj.getJSONArray("LANTEVIK_APP");
                    while (index < jsonArray.length()) {
                        JSONObject c = jsonArray.getJSONObject(index);
                        this.status = c.getString("success");
                        this.message = c.getString("MSG");
                        index++;
                    }
                    // An empty array still returns "1", with the defaults "0" and "" left in
                    // place.
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    // This break leaves the switch, so a failure in case 0 goes to return "0"
                    // instead of falling into the default branch and reading the response again.
                    break;
                }
            default:
                try {
                    String jsonStr = ListUtils.readResponse(this.source);
                    JSONObject jsonobj = new JSONObject(jsonStr);
                    JSONArray jsonArray = jsonobj.getJSONArray("LANTEVIK_APP");
                    while (index < jsonArray.length()) {
                        JSONObject c = jsonArray.getJSONObject(index);
                        this.status = c.getString("success");
                        this.message = c.getString("MSG");
                        index++;
                    }
                    return "1";
                } catch (Exception e) {
                    e.printStackTrace();
                    break;
                }
        }
        return "0";
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (this.type) {
            case 0:
                return fetchData();
            default:
                return fetchData();
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.type) {
            case 0:
                String str = (String) result;
                switch (this.type) {
                    case 0:
                        this.callback.onSaveResult(str, this.status, this.message);
                        super.onPostExecute(result);
                        return;
                    default:
                        this.callback.onSaveResult(str, this.status, this.message);
                        super.onPostExecute(result);
                        return;
                }
            default:
                String str2 = (String) result;
                switch (this.type) {
                    case 0:
                        this.callback.onSaveResult(str2, this.status, this.message);
                        super.onPostExecute(result);
                        return;
                    default:
                        this.callback.onSaveResult(str2, this.status, this.message);
                        super.onPostExecute(result);
                        return;
                }
        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.type) {
            case 0:
                this.callback.onStart();
                super.onPreExecute();
                return;
            default:
                this.callback.onStart();
                super.onPreExecute();
                return;
        }
    }
}
