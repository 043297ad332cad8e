/*
 * Deletes one recording once its dialog is confirmed. It removes the MediaStore row whose path
 * column matches the file's absolute path, then deletes the file on disk, drops the item from the
 * adapter's list and shows a toast.
 */
package app.home;

import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import app.online.hungary.radio1.R;

import java.io.File;

public final class DeleteFileListener implements DialogInterface.OnClickListener {

    public final RecorderAdapter adapter;
    public final File file;
    public final int position;

    public DeleteFileListener(RecorderAdapter adapter, File file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context context = adapter.context;
        ContentResolver contentResolver = context.getContentResolver();
        Uri uri = MediaStore.Files.getContentUri("external");
        try {
            // The MediaStore row goes before the file, so it is removed even when the file delete
            // that follows fails.
            contentResolver.delete(uri, MediaStore.Files.FileColumns.DATA +"=?",
                    new String[]{file.getAbsolutePath()});
            // A file that cannot be deleted keeps its row, and no toast says it was.
            if (!file.delete()) {
                return;
            }
            adapter.notifyDataSetChanged();
            // position was fixed when the dialog was built and must still index this file's item,
            // because both the removal and notifyItemRemoved use it.
            adapter.items.remove(position);
            adapter.notifyItemRemoved(position);
            Toast.makeText(context, context.getString(R.string.file_deleted), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
