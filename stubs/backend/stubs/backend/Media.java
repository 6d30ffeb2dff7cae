// Stand-in for the app's backend: the media it serves — a minute of plain 16-bit PCM WAV tone per fragment, which
// the app's player opens like any audio URL, and a small solid-colour PNG for each cover and banner.
package stubs.backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;

final class Media {
    private static final int RATE = 8000, SECONDS = 60;

    private Media() {
    }

    /** Mono 8 kHz tone; its pitch differs per fragment so two books don't sound the same. */
    static byte[] wav(long fragmentId) {
        int samples = RATE * SECONDS;
        double hz = 220 + (fragmentId % 8) * 55;
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(RATE).putInt(RATE * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int k = 0; k < samples; k++) b.putShort((short) (Math.sin(2 * Math.PI * hz * k / RATE) * 6000));
        return b.array();
    }

    /** A 16x16 PNG in one colour chosen by id. */
    static byte[] png(long id) throws IOException {
        BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((id % 12) / 12f, 0.45f, 0.75f);
        for (int x = 0; x < 16; x++) for (int y = 0; y < 16; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
