/*
 * Gives ExoPlayer a data source for local files made of a 4-byte header int followed by an encoded
 * payload, decoding bytes as they are read. ExoPlayer calls open with a DataSpec, then read
 * repeatedly, then close. open takes the header int as the key offset and seeks to the requested
 * payload position. read decodes each chunk with MediaEncryptor.byteXor at that chunk's payload
 * offset, and close releases the file. DataSpec positions count from the payload start, not the
 * file start.
 */
package io.zaltevia.common.media.player;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.BaseDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.IOException;
import java.io.RandomAccessFile;

import javax.annotation.Nullable;

public class ExoLocalMediaSourceFactory implements DataSource.Factory {

    public static class ExoFileDataSource extends BaseDataSource {

        private RandomAccessFile readFile;
        /**
         * Bytes still to deliver for the open range; -1 until open runs.
         */
        private long leftSize = -1L;
        /**
         * Key offset read from the file's 4-byte header in open.
         */
        private int offsetIndex = -1;

        private Uri uri;

        /**
         * Payload offset of the next byte to read; it starts at dataSpec.position so decoding
         * lines up after a seek.
         */
        private int bytesRead = 0;

        public ExoFileDataSource(boolean isNetwork) {
            super(isNetwork);
        }

        @Override
        public void close() throws IOException {
            if (readFile != null) {
                readFile.close();
                readFile = null;
            }
            transferEnded();
        }

        @Override
        @Nullable
        public Uri getUri() {
            return this.uri;
        }

        @Override
        public long open(DataSpec dataSpec) throws IOException {
            this.uri = dataSpec.uri;

            transferInitializing(dataSpec);
            this.readFile = new RandomAccessFile(dataSpec.uri.getPath(), "r");
            this.offsetIndex = MediaEncryptor.readInt(this.readFile);
            // The 4 skips the header, so payload position 0 maps to file byte 4.
            this.readFile.seek(4 + dataSpec.position);
            bytesRead = (int) dataSpec.position;

            long dataLength = dataSpec.length;
            // An unset length means read to the end, e.g. a 1004-byte file opened at position 100
            // gives 1004 - 100 - 4 = 900 bytes.
            leftSize = dataLength == -1L ? (this.readFile.length() - dataSpec.position) - 4 : dataLength;

            transferStarted(dataSpec);
            return leftSize;
        }

        @Override
        public int read(byte[] bytes, int offset, int readLength) throws IOException {
            if (readLength == 0) {
                return 0;
            }

            // Returning -1 tells ExoPlayer the requested range is exhausted.
            if (leftSize == 0) {
                return -1;
            }

            // Caps the read so it never runs past the opened range.
            readLength = (int) Math.min(leftSize, readLength);
            byte[] readByte = new byte[readLength];
            readLength = readFile.read(readByte, 0, readLength);

            // Adding bytesRead continues the key sequence where the previous chunk stopped.
            MediaEncryptor.byteXor(readByte, offsetIndex + bytesRead);
            System.arraycopy(readByte, 0, bytes, offset, readLength);
            bytesRead += readLength;

            leftSize -= readLength;

            bytesTransferred(readLength);
            return readLength;
        }
    }

    @Override
    public ExoFileDataSource createDataSource() {
        // isNetwork is false, so transfer listeners see these reads as local.
        return new ExoFileDataSource(false);
    }
}
