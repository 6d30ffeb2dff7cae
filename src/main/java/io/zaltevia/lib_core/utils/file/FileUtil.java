/*
 * Deletes a file or a directory tree by recursion, depth first, so each directory is already
 * emptied when its own delete runs.
 */
package io.zaltevia.lib_core.utils.file;

import java.io.File;

public final class FileUtil {

    private FileUtil() {
    }

    public static boolean deleteDir(String path) {
        return path != null && deleteDir(new File(path));
    }

    /** Deletes the directory (or file) and everything in it. */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            // A null or missing target counts as already deleted.
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // Only this last delete decides the result.
        return dir.delete();
    }
}
