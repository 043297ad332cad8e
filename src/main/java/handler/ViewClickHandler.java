package handler;

import android.view.View;
import android.widget.Toast;

import app.online.hungary.radio1.R;

import java.io.File;

import lantevik.landalia.activity.SettingActivity;

/**
 * The cache row of the settings screen (kind 7): shows the clearing dialog, deletes the contents
 * of the internal and external cache folders, and shows the new size. Any other kind shows the
 * cache size only.
 */
public class ViewClickHandler implements View.OnClickListener {
    private final SettingActivity activity;
    private final int kind;

    public ViewClickHandler(SettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            activity.progressDialog.show();
            deleteContents(activity.getCacheDir());
            deleteContents(activity.getExternalCacheDir());
            activity.progressDialog.dismiss();
        }
        long size = SettingActivity.getDirectorySize(activity.getCacheDir())
                + SettingActivity.getDirectorySize(activity.getExternalCacheDir());
        activity.cacheSizeText.setText(size <= 0 ? "0 Bytes" : size + " Bytes");
        if (kind == 7) {
            Toast.makeText(activity, activity.getString(R.string.cache_cleared), Toast.LENGTH_SHORT).show();
        }
    }

    private static void deleteContents(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteContents(child);
            }
            child.delete();
        }
    }
}
