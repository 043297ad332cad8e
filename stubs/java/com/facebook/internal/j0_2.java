// Stand-in for com.facebook.internal.j0_2 (obfuscated name the code gives a file filter in the Facebook package).
package com.facebook.internal;

import java.io.File;
import java.io.FileFilter;

/**
 * A file filter whose kind picks the rule. Kind 5 keeps the recordings: plain files named
 * "*.mp3". Other kinds keep every plain file.
 */
public final class j0_2 implements FileFilter {

    public final int a;

    public j0_2(int kind) {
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
