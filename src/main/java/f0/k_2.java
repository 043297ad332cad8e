package f0;

import android.content.Context;

import java.io.File;

/**
 * Context helpers.
 */
public final class k_2 {

    private k_2() {
    }

    /** The folder whose files are left out of backups. */
    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }
}
