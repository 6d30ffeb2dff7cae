/*
 * Decodes a bitmap from a byte array, using the options when given. Null bytes give null, and so
 * do bytes BitmapFactory cannot decode.
 */
package io.zaltevia.lib_core.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapUtil {

    private BitmapUtil() {
    }

    public static Bitmap getPicFromBytes(byte[] bytes, BitmapFactory.Options opts) {
        if (bytes == null) {
            return null;
        }
        return opts != null ? BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts)
                : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
