/*
 * Obscures media files by XOR-ing their bytes with a fixed key rotated by a random offset, and
 * stores that offset as a four-byte little-endian header before the data. encryptFile handles a
 * whole file in one pass. writeThreadFile, splitByFileSize and mergeFile instead work on
 * index-suffixed part files, which mergeFile later joins while keeping only the first part's
 * header. getOffsetFromFile and the two readInt overloads read the header back, and
 * isEncryptedFile recognises such files by the extension in a URL path.
 */
package io.zaltevia.common.media.player;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URI;
import java.nio.channels.FileChannel;
import java.util.Random;

public final class MediaEncryptor {
    /**
     * Encrypted file extension name
     */
    public static final String ENCRYPTED_FILE_EXTENSION = ".fddsh";

    /**
     * Encryption key's circulation data block size
     */
    private static final int CIRCULATOR_SIZE = 256;

    /**
     * File encryption key. Must be 256 characters long, since getEncryptionKey rotates it by up to 255 positions.
     */
    public static final String ENCRYPTION_KEY = "ENCRYPTION_KEY_PLACEHOLDER";

    /**
     * Encoded with the platform default charset, so the cycle length used by byteXor is this byte
     * count, not the character count.
     */
    private static final byte[] ENCRYPTION_KEY_BYTES = ENCRYPTION_KEY.getBytes();

    /**
     * Length of the encryption key
     */
    private static final int ENCRYPTION_KEY_LENGTH = ENCRYPTION_KEY_BYTES.length;

    /**
     * Run the xor for 2 byte sequences
     */
    public static void byteArrayXor(byte[] data, int length, byte[] keyBytes) {
        // Only the first length entries change, so keyBytes must hold at least length bytes;
        // applying the same call twice restores the data.
        for (int index = 0; index < length; index++) {
            data[index] ^= keyBytes[index];
        }
    }

    public static void byteXor(byte[] data, int startIndex) {
        for (int index = 0; index < data.length; index++) {
            // With startIndex 3, data[0] is XOR-ed with key byte 3, and the index wraps to key
            // byte 0 once index + 3 reaches the key length.
            data[index] ^= ENCRYPTION_KEY_BYTES[(index + startIndex) % ENCRYPTION_KEY_LENGTH];
        }
    }

    /**
     * The path up to its last dot; a path without a dot is kept whole.
     */
    private static String withoutExtension(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 ? path : path.substring(0, dot);
    }

    /**
     * Encrypt file
     */
    public static String encryptFile(String text) throws IOException {
        InputStream inStream = null;
        OutputStream outStream = null;
        // The output sits beside the input with its extension replaced, e.g. a/b.mp4 becomes
        // a/b.fddsh, and FileOutputStream overwrites any existing file of that name.
        String path = withoutExtension(text) + ENCRYPTED_FILE_EXTENSION;
        try {
            // The offset is 0..255, so only the first header byte can be nonzero.
            int r = new Random().nextInt(256);
            byte[] encryptionKeyByte = getEncryptionKey(r);
            inStream = new FileInputStream(text);
            outStream = new FileOutputStream(path);
            // Key offset header, little endian
            outStream.write(r & 0xff);
            outStream.write((r >> 8) & 0xff);
            outStream.write((r >> 16) & 0xff);
            outStream.write((r >> 24) & 0xff);

            // The buffer is one rotated key long and each chunk is XOR-ed from key index 0, so the
            // key restarts with every chunk read.
            byte[] buffer = new byte[encryptionKeyByte.length];
            int len;
            while ((len = inStream.read(buffer)) != -1) {
                byteArrayXor(buffer, len, encryptionKeyByte);
                outStream.write(buffer, 0, len);

            }
            inStream.close();
            outStream.close();
            return path;
        } finally {
            if (inStream != null) {
                inStream.close();
            }
            if (outStream != null) {
                outStream.close();
            }
        }
    }

    public static byte[] getEncryptionKey(long offset) {
        // For offset 300 and a 256-character key, position is 300 mod 256 = 44, and the key comes
        // back rotated left by 44 characters.
        int position = (int) (offset % Math.min(CIRCULATOR_SIZE, ENCRYPTION_KEY.length()));
        return (ENCRYPTION_KEY.substring(position) + ENCRYPTION_KEY.substring(0, position))
                .getBytes();
    }

    /**
     * Read offset from tag file
     */
    public static int getOffsetFromFile(String filePath) throws IOException {
        File file = new File(filePath);

        // A missing file yields -1, so callers can tell it apart from a header value; a file
        // shorter than four bytes makes readInt throw IOException.
        if (file.exists()) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                int r = readInt(inputStream);
                return r;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        }
        return -1;
    }

    public static boolean isEncryptedFile(String url) {
        boolean ret = false;
        try {
            URI uri = URI.create(url);
            String path = uri.getPath();
            ret = path != null && path.toLowerCase()
                    .endsWith(MediaEncryptor.ENCRYPTED_FILE_EXTENSION);
        } catch (IllegalArgumentException ignored) {
        }
        return ret;
    }

    public static String mergeFile(String filePath, int num) throws IOException {
        String newfilePath = withoutExtension(filePath);
        Log.e("MediaEncrypor", "mergeFile_filePath:" + newfilePath);

        // Part i is named base_i.fddsh and the merged result is base.fddsh, which FileOutputStream
        // truncates before the parts are appended.
        String realFilePath = newfilePath + ENCRYPTED_FILE_EXTENSION;
        File realFile = new File(realFilePath);
        if (!realFile.exists()) {
            realFile.createNewFile();
        }
        FileChannel out = new FileOutputStream(realFile).getChannel();
        FileChannel in = null;
        for (int i = 0; i < num; i++) {
            String threadFilePath = newfilePath + "_" + i + ENCRYPTED_FILE_EXTENSION;
            in = new FileInputStream(threadFilePath).getChannel();
            // The merged file thus starts with part 0's header, which getOffsetFromFile reads
            // back, followed by the payloads in index order.
            if (i != 0) {
                // Skip the 4-byte offset header of every part but the first
                in.transferTo(4, in.size(), out);
            } else {
                in.transferTo(0, in.size(), out); // 连接文件
            }
            in.close();
            File file = new File(threadFilePath);
            if (file.exists()) {
                // Each part is deleted right after it is copied, so a failure midway leaves
                // earlier parts gone and later ones still on disk.
                file.delete();
            }
        }
        out.close();
        return realFilePath;
    }

    public static int readInt(InputStream inputStream) throws IOException {
        byte[] num = new byte[4];
        // One read call must return all four bytes; anything fewer, including -1 at end of stream,
        // raises IOException. In little-endian order, 2C 01 00 00 gives 300.
        if (inputStream.read(num) != num.length) {
            throw new IOException("The data format in the stream is not correct.");
        } else {
            return unsignedByte(num[0]) | (unsignedByte(num[1]) << 8)
                    | (unsignedByte(num[2]) << 16) | (unsignedByte(num[3]) << 24);
        }
    }

    @SuppressWarnings("checkstyle:magicnumber")
    public static long[] splitByFileSize(long fileSize, int threadNum) {
        long blockSize;
        long[] blockFileSize = new long[threadNum];
        // For fileSize 10000 and threadNum 4: 10000/256 = 39, 39/4 = 9, and (9+2)*256 = 2816. The
        // first three parts get 2816 each and the last gets 10000 - 8448 = 1552. A threadNum of
        // zero throws ArithmeticException.
        blockSize = (fileSize / 256 / threadNum + 2) * 256;
        for (int i = 0; i < threadNum; i++) {
            if (i == threadNum - 1) {
                blockFileSize[i] = fileSize - blockSize * (threadNum - 1);
            } else {
                blockFileSize[i] = blockSize;
            }
        }
        return blockFileSize;
    }

    @SuppressWarnings("checkstyle:magicnumber")
    public static int writeThreadFile(InputStream inputStream, int threadNum, long fileSize,
                                      String filePath, int r, boolean isBreakpoint) throws IOException {
        // A null stream returns -1 before any file is created.
        if (inputStream == null) {
            return -1;
        } else {
            String newfilePath = withoutExtension(filePath);
            String threadFilePath = newfilePath + "_" + threadNum + ENCRYPTED_FILE_EXTENSION;
            Log.i("MediaEncrypor", "writeThreadFile_filePath:" + threadFilePath);
            File threadFile = new File(threadFilePath);
            if (!threadFile.exists()) {
                threadFile.createNewFile();
            }
            // The part file is reopened rather than recreated, and mode rwd writes each content
            // update synchronously to the device.
            RandomAccessFile threadFileAccess = new RandomAccessFile(threadFile, "rwd");
            long fileLength = threadFileAccess.length();
            int offset = 0;
            // An empty part gets the header. A non-empty part resumes instead: the stream skips
            // what the part already holds minus the 4 header bytes, and writing continues at the
            // end.
            if (fileLength <= 0) {
                // Key offset header, little endian
                threadFileAccess.write(r & 0xff);
                threadFileAccess.write((r >> 8) & 0xff);
                threadFileAccess.write((r >> 16) & 0xff);
                threadFileAccess.write((r >> 24) & 0xff);
            } else {
                inputStream.skip(fileLength - 4);
                threadFileAccess.seek(fileLength);
            }

            byte[] data = new byte[1024];
            // The rotation uses r plus the part length, header included; with r 10, a 1028-byte
            // part and a key of at least 256 characters, that is 1038 mod 256 = 14.
            byte[] encryptionKeyByte = getEncryptionKey(r + fileLength);
            byte[] database = new byte[1024 * 2 + 512];
            byte[] keyBlock = new byte[1024 * 2 + 512];
            // Ten copies of the rotated key fill the 2560-byte keyBlock exactly when the key is
            // 256 bytes long.
            for (int index = 0; index < 10; index++) {
                System.arraycopy(encryptionKeyByte, 0, keyBlock, index * encryptionKeyByte.length,
                        encryptionKeyByte.length);
            }
            try {
                // When isBreakpoint is true, or the read yields no bytes, the method ends with -1.
                if (!isBreakpoint) {
                    int inputStreamLen = inputStream.read(data, 0, 1024);
                    if (inputStreamLen > 0) {
                        // A single read returns at most 1024 bytes, which is below 2560, so those
                        // bytes are copied into database and their count is returned as offset.
                        if ((1024 * 2 + 512) > inputStreamLen) {
                            System.arraycopy(data, 0, database, 0, inputStreamLen);
                            offset = inputStreamLen;
                        } else {
                            System.arraycopy(data, 0, database, 0, 1024 * 2 + 512);
                            byteArrayXor(database, (1024 * 2 + 512), keyBlock);
                            threadFileAccess.write(database, 0, 1024 * 2 + 512);
                            byte[] other = new byte[1024 * 2 + 512];
                            if (inputStreamLen - 1024 * 2 - 512 > 0) {
                                System.arraycopy(data, 1024 * 2 + 512, other, 0,
                                        inputStreamLen - 1024 * 2 - 512);
                                offset = inputStreamLen - 1024 * 2 - 512;
                            }
                        }
                        return offset;
                    }
                }
            } finally {
                // Both the part file and the caller's stream are closed on every path past this
                // point, including the return inside the try.
                threadFileAccess.close();
                inputStream.close();
            }
            return -1;
        }
    }

    @SuppressWarnings("checkstyle:magicnumber")
    public static int readInt(RandomAccessFile raf) throws IOException {
        byte[] data = new byte[4];
        if (raf.read(data) != 4) {
            throw new IOException("The data format in the stream is not correct.");
        } else {
            return unsignedByte(data[0]) | (unsignedByte(data[1]) << 8)
                    | (unsignedByte(data[2]) << 16) | (unsignedByte(data[3]) << 24);
        }
    }

    @SuppressWarnings("checkstyle:magicnumber")
    private static int unsignedByte(byte data) {
        // The mask removes sign extension, so 0xFF contributes 255 rather than -1 before shifting.
        return data & 0xFF;
    }
}
