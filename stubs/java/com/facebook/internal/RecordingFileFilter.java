// Stand-in for a file filter of the app, which the code places in the Facebook package: finds the recordings.
package com.facebook.internal;

import java.io.File;
import java.io.FileFilter;

/**
 * A file filter whose kind picks the rule. Kind 5 keeps the recordings: plain files named
 * "*.mp3". Other kinds keep every plain file.
 */
public final class RecordingFileFilter implements FileFilter {

    public final int a;

    public RecordingFileFilter(int kind) {
        this.a = kind;
    }

    @Override
    public boolean accept(File file) {
        if (!file.isFile()) {
            return false;
        }
        return a != 5 || file.getName().toLowerCase(java.util.Locale.ROOT).endsWith(".mp3");
    }
}
