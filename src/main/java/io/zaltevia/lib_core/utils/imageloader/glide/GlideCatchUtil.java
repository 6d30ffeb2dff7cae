/*
 * Measures disk usage by walking a folder tree recursively and summing file lengths; a null or
 * missing path adds nothing.
 */
package io.zaltevia.lib_core.utils.imageloader.glide;

import java.io.File;

public final class GlideCatchUtil {

    private GlideCatchUtil() {
    }

    /** Total size in bytes of the files under the folder. */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            // A plain file ends the recursion with its own length.
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null when a directory can't be listed, and that folder then adds zero.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }
}
