/*
 * Runs one of four jobs as an AsyncTask, chosen by the mode field and by the type that target is
 * cast to. Mode 0 starts the stream for the item at AppConfig.playPosition in PlayerService. Mode
 * 1 scans the app's Downloads folder for recordings and fills RecorderActivity's list. Mode 2
 * empties the settings screen's internal and external cache. Any other mode records the current
 * stream to an mp3 file. onPreExecute shows progress on the UI thread; doInBackground sends modes
 * 0 to 2 to runWork and records otherwise; onPostExecute sends modes 0 to 2 to finishWork and
 * otherwise hands the recording to the media scanner.
 */
package app.callbacks;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import config.AppConfig;
import app.files.FileUtils;
import app.home.RecorderAdapter;
import model.RadioItem;
import app.model.RecordingItem;
import app.online.hungary.radio1.R;
import app.record.RecordHolder;
import app.recorder.RecorderClickListener;
import app.settings.SettingsHolder;
import app.util.ListUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.util.Arrays;

import lantevik.landalia.activity.PlayerService;
import lantevik.landalia.activity.RecorderActivity;
import lantevik.landalia.activity.SettingActivity;

/**
 * Generic background task used across multiple screens.
 * Handles loading the current radio, listing recordings,
 * clearing the cache and recording the current stream.
 */
public final class BackgroundTask extends AsyncTask {
    /**
     * Same value as the radio-loading mode, 0.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Fixed at construction, so all four callbacks of one task take the same branch: 0 loads the
     * radio, 1 lists recordings, 2 clears the cache, and any other value records.
     */
    public final int mode;
    /**
     * Cast per mode to PlayerService, RecorderActivity, SettingsHolder (whose activity is a
     * SettingActivity) or RecordHolder; a target of the wrong type makes that mode's casts fail.
     */
    public final Object target;

    /**
     * Creates a background task tied to one of the supported screens.
     *
     * @param target activity or helper class using the task
     * @param mode   which work the task does
     */
    public BackgroundTask(Object target, int mode) {
        super();

        this.mode = mode;
        this.target = target;
    }

    /**
     * Runs on the background thread for modes 0 to 2; each branch catches and prints its own
     * exceptions, so a failure still lets onPostExecute run.
     */
    public final void runWork() {

        switch (mode) {

            case 0:
                try {
                    // Boolean.TRUE.equals counts a null isRadio as false, so the server request is
                    // sent only when the flag is exactly TRUE.
                    if (Boolean.TRUE.equals(AppConfig.isRadio)) {
                        // Asks for "single_radio" with the id of the item being played, passing
                        // empty strings and a null for the remaining arguments.
                        ListUtils.executeRequest(((PlayerService) target).helper.buildRequest(
                                "single_radio", 0, ((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).id,
                                "", "", "", "", "", "", "", "", "", "", "",
                                null
                        ));
                    }

                    // Playback starts whether or not the request above ran; an out-of-range
                    // playPosition throws here and is only printed, so nothing plays.
                    PlayerService.playMedia(
                            (PlayerService) target,
                            ((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).streamUrl
                    );

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    // Same Downloads/app-name folder that the recording mode writes to, so new
                    // recordings show up in this list.
                    String path = Environment.getExternalStorageDirectory().toString()
                            + File.separator
                            + Environment.DIRECTORY_DOWNLOADS
                            + File.separator
                            + ((RecorderActivity) target).getString(R.string.app_name);

                    File dir = new File(path);
                    // listFiles returns null when the folder is missing or is not a directory; the
                    // check below then leaves items empty.
                    File[] files = dir.listFiles(new com.facebook.internal.RecordingFileFilter(5));

                    if (files != null) {
                        for (int i = 0; i < files.length; i++) {

                            // If setDataSource throws for one file, the outer catch ends the whole
                            // scan and keeps the items added so far.
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            retriever.setDataSource(files[i].getAbsolutePath());

                            String name = files[i].getName();
                            // A file with no readable duration, such as one still being written,
                            // is listed without one, and the scan goes on.
                            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                            retriever.release();
                            // The duration metadata is a count of milliseconds in a string, parsed
                            // to a long before formatting.
                            String duration = millis == null ? "" : ListUtils.formatDuration(Long.parseLong(millis));

                            // The item's id is the loop index, so ids follow listFiles order,
                            // which is not sorted.
                            String uri = files[i].getAbsolutePath();
                            long length = files[i].length();

                            ((RecorderActivity) target).items.add(
                                    new RecordingItem(String.valueOf(i), uri, name, duration, length)
                            );
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                try {

                    // Inner cache
                    File cache = ((SettingActivity) ((SettingsHolder) target).activity).getCacheDir();
                    if (cache != null) {
                        try {
                            if (cache.isDirectory()) {
                                FileUtils.deleteDir(cache);
                            }
                        } catch (Exception ignored) {}

                        try {
                            cache.delete();
                        } catch (Exception ignored) {}
                    }

                    // External cache
                    cache = ((SettingActivity) ((SettingsHolder) target).activity).getExternalCacheDir();
                    // No external cache, for example when external storage is unavailable, ends
                    // the work here; onPostExecute still runs.
                    if (cache == null) return;

                    try {
                        if (cache.isDirectory()) {
                            FileUtils.deleteDir(cache);
                        }
                    } catch (Exception ignored) {}

                    try {
                        cache.delete();
                    } catch (Exception ignored) {}

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Runs on the UI thread; result is always null here because doInBackground returns null for
     * modes 0 to 2.
     */
    public final void finishWork(String result) {

        switch (mode) {

            case 0:
                super.onPostExecute(result);
                break;

            case 1:
                RecorderActivity recorder = (RecorderActivity) target;
                // A fresh adapter is built over the items filled in the background, replacing any
                // earlier one.
                recorder.adapter = new RecorderAdapter(recorder, recorder.items, new RecorderClickListener(recorder));
                recorder.recyclerView.setAdapter(recorder.adapter);
                // Hides the bar shown in onPreExecute.
                recorder.progressBar.setVisibility(View.GONE);
                break;

            default:
                ((SettingActivity) ((SettingsHolder) target).activity).progressDialog.dismiss();

                Toast.makeText(
                        ((SettingsHolder) target).activity,
                        ((SettingActivity) ((SettingsHolder) target).activity).getString(R.string.cache_cleared),
                        Toast.LENGTH_SHORT
                ).show();

                ((SettingActivity) ((SettingsHolder) target).activity).cacheSizeText.setText("0 MB");
                super.onPostExecute(result);
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
                runWork();
                return null;
            default:
                // Starts empty, so a failure before the path is built returns an empty path.
                String pathString = "";
                try {
                    // The name is not checked against existing files, and FileOutputStream
                    // truncates a file that already has this name.
                    String sname = "recording-" + (ListUtils.randomInt(1048) + 2048);
                    String pathSegment = Environment.getExternalStorageDirectory().toString()
                            + File.separator
                            + Environment.DIRECTORY_DOWNLOADS
                            + File.separator
                            + ((RecordHolder) target).context.getString(R.string.app_name);

                    File filedirname = new File(pathSegment);
                    // The mkdirs result is not checked; if the folder can't be made,
                    // FileOutputStream throws and the catch returns the path.
                    if (!filedirname.exists()) {
                        filedirname.mkdirs();
                    }

                    pathString = filedirname + "/" + sname + ".mp3";

                    // The streams sit in shared static fields so that code outside this task can
                    // reach and close them.
                    AppConfig.recordInputStream = new URL(((RadioItem) AppConfig.radioList.get(AppConfig.playPosition)).streamUrl).openStream();
                    Log.d(((RecordHolder) target).tag, "url.openStream()");

                    AppConfig.recordOutputStream = new FileOutputStream(pathString);
                    Log.d(((RecordHolder) target).tag, "FileOutputStream: " + pathString);

                    int data;
                    byte[] buf;

                    // The end of the stream ends this loop, and so does closing the streams (stop),
                    // through the exception it causes.
                    while (true) {
                        // read fills up to 256 bytes and returns the count, and write copies only
                        // that count; a short read of 100 bytes writes 100.
                        buf = new byte[256];
                        Log.d("buffer.print", ""+ Arrays.toString(buf));

                        while ((data = AppConfig.recordInputStream.read(buf)) != -1) {
                            Log.d(((RecordHolder) target).tag, "in while"+ Arrays.toString(buf));
                            Log.d(((RecordHolder) target).tag, "in while"+data);
                            AppConfig.recordOutputStream.write(buf, 0, data);
                        }
                        break;
                    }
                    return new StringBuilder().append(pathString);

                } catch (Exception e) {
                    e.printStackTrace();
                    StringBuilder sb = new StringBuilder();
                    Log.d(((RecordHolder) target).tag, "in catch"+e);
                    // The recording mode always returns a StringBuilder holding the file's path,
                    // which onPostExecute casts back and hands to the media scanner.
                    return sb.append(pathString);
                }
        }
    }

    /**
     * Runs on the UI thread before doInBackground; the radio and recording modes have nothing to
     * prepare.
     */
    @Override
    public final void onPreExecute() {
        super.onPreExecute();

        switch (mode) {

            case 1:
                RecorderActivity recorder = (RecorderActivity) target;

                // Clearing first keeps a repeated scan from listing each file twice.
                if (!recorder.items.isEmpty()) {
                    recorder.items.clear();
                }
                recorder.progressBar.setVisibility(View.VISIBLE);
                break;

            case 2:
                ((SettingActivity) ((SettingsHolder) target).activity).progressDialog.show();
                break;
        }
    }

    /**
     * Casting the null result of modes 0 to 2 to String succeeds; the recording mode broadcasts a
     * scan of the saved file so it appears in media apps.
     */
    @Override
    public final void onPostExecute(Object result) {
        switch (mode) {
            case 0:
            case 1:
            case 2:
                finishWork((String) result);
                return;
            default:
                StringBuilder sb = (StringBuilder) result;
                super.onPostExecute(sb);
                ((RecordHolder) target).context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(new File(String.valueOf(sb)))));
                return;
        }
    }
}
