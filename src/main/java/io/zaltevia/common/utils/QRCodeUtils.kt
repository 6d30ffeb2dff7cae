/*
 * Draws text as a square QR bitmap, 400 pixels by default. Empty text returns null, and so does
 * any failure while encoding or drawing, such as a negative size.
 */
package io.zaltevia.common.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/**
 * Draws a QR code of the given text (pay pages).
 */
object QRCodeUtils {

    @JvmStatic
    @JvmOverloads
    fun createQRCode(content: String?, size: Int = 400): Bitmap? {
        if (content.isNullOrEmpty()) {
            return null
        }
        return try {
            // UTF-8 lets non-Latin text be encoded, and a margin of 1 keeps a one-module quiet
            // border around the code.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints)
            val pixels = IntArray(size * size)
            for (y in 0 until size) {
                for (x in 0 until size) {
                    // Row-major fill: matrix.get takes x first, so pixel y * size + x is row y,
                    // column x.
                    pixels[y * size + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
        } catch (e: Exception) {
            null
        }
    }
}
