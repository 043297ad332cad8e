package app.fetch;

import android.os.AsyncTask;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util.ListUtils;
import gl.ResponseStream;

/**
 * Sends a request in the background and reads the entries of its reply's "LANTEVIK_APP" array one
 * by one; its listener hears start() before and finish(result) on the main thread after, with the
 * result "1" when the reply parsed and "0" otherwise.
 */
public abstract class ReplyTask extends AsyncTask {
    public final ResponseStream source;
    public String status = "0";
    public String message = "";

    public ReplyTask(ResponseStream source) {
        super();
        this.source = source;
    }

    /** Tells the listener that the request starts. */
    public abstract void start();

    /** Reads one entry of the reply. */
    public abstract void read(JSONObject obj) throws Exception;

    /** Hands the result and what was read to the listener. */
    public abstract void finish(String result);

    @Override
    public final void onPreExecute() {
        start();
        super.onPreExecute();
    }

    /** Returns "1" when the reply parsed and "0" otherwise. */
    public final String fetchData() {
        try {
            JSONObject root = new JSONObject(ListUtils.readResponse(source));
            JSONArray array = root.getJSONArray("LANTEVIK_APP");
            for (int i = 0; i < array.length(); i++) {
                read(array.getJSONObject(i));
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
        finish((String) result);
        super.onPostExecute(result);
    }
}
