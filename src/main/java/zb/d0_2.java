package zb;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Stores one serialized record in a file of the app's files folder (b names the file).
 */
public final class d0_2 {

    public final Context a;
    public final String b;

    public d0_2(Context context, String fileName) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.b = fileName;
    }

    public File file() {
        return new File(a.getFilesDir(), b);
    }

    /** The stored bytes, or null when nothing was stored. */
    public byte[] read() throws IOException {
        File file = file();
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return in.readAllBytes();
        }
    }

    public void write(byte[] data) throws IOException {
        File temp = new File(a.getFilesDir(), b + ".tmp");
        try (FileOutputStream out = new FileOutputStream(temp)) {
            out.write(data);
        }
        Files.move(temp.toPath(), file().toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    public boolean clear() {
        return file().delete();
    }
}
