/*
 * Encrypts a 1000-byte file with MediaEncryptor and reads it back over HTTP from
 * ZalteViaAudioHttpServer. The checks cover a full read, closed and open byte ranges, and the
 * error codes for a range past the end, a missing file and an unencrypted file. The same checks
 * run on eight files, so each encryption's key offset is exercised. The server is closed in
 * finally, even when an assertion fails.
 */
package io.zaltevia.common.media.player

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ZalteViaAudioHttpServerTest {
    @get:Rule
    val dir = TemporaryFolder()

    /**
     * Builds the connection without sending anything; the request goes out when a response code,
     * header or stream is first read.
     */
    private fun get(server: ZalteViaAudioHttpServer, path: String, range: String?): HttpURLConnection =
        (URL(server.getUri(path).toString()).openConnection() as HttpURLConnection).apply {
            if (range != null) setRequestProperty("Range", range)
        }

    @Test
    fun servesDecryptedBodyAndRangesWithTheirLengths() {
        // Bytes follow it * 7 + 3, so a slice read from a wrong offset differs from the expected
        // slice.
        val plain = ByteArray(1000) { (it * 7 + 3).toByte() }
        val server = ZalteViaAudioHttpServer()
        try {
            // each encryption draws its own key offset
            repeat(8) { n ->
                val source = File(dir.root, "book$n.wav").apply { writeBytes(plain) }
                val encrypted = MediaEncryptor.encryptFile(source.path)
                // The encrypted file is four bytes longer than the source, while Content-Length
                // below must report the plain size.
                assertEquals(plain.size + 4L, File(encrypted).length())

                val full = get(server, encrypted, null)
                assertEquals(200, full.responseCode)
                assertEquals(plain.size.toString(), full.getHeaderField("Content-Length"))
                assertArrayEquals(plain, full.inputStream.readBytes())

                // Ranges are inclusive: 0-0 is one byte, and for n = 2 the middle range is
                // 237-280, 44 bytes; it moves with n so each file is read at other offsets.
                for ((start, end) in listOf(0 to 0, 37 + n * 100 to 60 + n * 110, 990 to 999)) {
                    val part = get(server, encrypted, "bytes=$start-$end")
                    assertEquals(206, part.responseCode)
                    assertEquals("${end - start + 1}", part.getHeaderField("Content-Length"))
                    assertEquals("bytes $start-$end/${plain.size}", part.getHeaderField("Content-Range"))
                    assertArrayEquals(plain.copyOfRange(start, end + 1), part.inputStream.readBytes())
                }
                val open = get(server, encrypted, "bytes=${600 + n}-")
                assertArrayEquals(plain.copyOfRange(600 + n, plain.size), open.inputStream.readBytes())
                // Start 1000 equals the plain size, one past the last byte, so no byte can be
                // served.
                assertEquals(416, get(server, encrypted, "bytes=1000-").responseCode)
            }
            assertEquals(404, get(server, File(dir.root, "none.fddsh").path, null).responseCode)
            // The source file exists but is not encrypted, which must give 400 rather than the 404
            // of a missing file.
            assertEquals(400, get(server, File(dir.root, "book0.wav").path, null).responseCode)
        } finally {
            server.close()
        }
    }
}
