// Stand-in for PackerNg (com.mcxiaoke.packer): reads the channel stamped into the installed APK as its zip comment; null when there is none.
package com.mcxiaoke.packer.helper;

import android.content.Context;

import java.io.File;
import java.util.zip.ZipFile;

public final class PackerNg {

    private static String sChannel;
    private static boolean sRead;

    private PackerNg() {
    }

    public static synchronized String getChannel(Context context) {
        if (!sRead) {
            sChannel = readChannel(context);
            sRead = true;
        }
        return sChannel;
    }

    private static String readChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null || !new File(apk).isFile()) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            // Here the trimmed zip comment is the channel; PackerNg proper reads it from the APK
            // signing block.
            String comment = zip.getComment();
            return comment == null || comment.trim().isEmpty() ? null : comment.trim();
        } catch (Exception e) {
            return null;
        }
    }
}
