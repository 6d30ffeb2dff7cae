/*
 * Serves encrypted local audio files to a player over HTTP on a loopback port, decoding them on
 * the fly. The constructor binds a server socket and starts an accept thread that hands each
 * connection to an HttpSession on its own thread. A session reads one request, checks the path
 * with MediaEncryptor.isEncryptedFile, works out a byte range over the payload after the file's
 * 4-byte header, then sendResponse writes the headers and the XOR-decoded bytes and closes the
 * socket. getUri builds the URL a player should open for a file path, and close stops the accept
 * loop.
 */
package io.zaltevia.common.media.player;

import android.net.Uri;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Properties;

public class ZalteViaAudioHttpServer {

    private static final String LOG_TAG = "ZalteViaAudioHttpServer";
    private static final boolean DEBUG = false;
    private static final String MP3_MIME_TYPE = "audio/mpeg";
    private static final String TEXT_MIME_TYPE = "text/plain";
    private static final int BUFFER_SIZE = 8192;

    /**
     * Status lines written by writeResponseHeader after "HTTP/1.0 ".
     */
    public final class HttpStatus {
        private final static String OK = "200 OK";
        private final static String PARTIAL_CONTENT = "206 Partial Content";
        private final static String RANGE_NOT_SATISFIABLE = "416 Range not satisfiable";
        private final static String NOT_FOUND = "404 Not Found";
        private final static String BAD_REQUEST = "400 Bad Request";
        private final static String INTERNAL_ERROR = "500 Internal Server Error";

        private HttpStatus() {
        }
    }

    /**
     * Parsed GET request: URL-decoded path, plus header names lowercased so lookups such as
     * "range" ignore case.
     */
    public class HttpRequest {
        public String path;
        public String method;
        public final Properties headers = new Properties();

        private HttpRequest() {
        }
    }

    private final ServerSocket mServerSocket;
    private final Thread mMainThread;

    public ZalteViaAudioHttpServer() throws IOException {
        // Port 0 lets the system pick a free port, read back in getUri; binding to localhost
        // accepts only connections from this device.
        mServerSocket = new ServerSocket(0, 50, InetAddress.getByName("localhost"));
        mMainThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The loop ends only when accept throws, for example after close() closes the
                    // server socket.
                    while (true) {
                        Socket client = mServerSocket.accept();
                        // The session starts its own thread in its constructor, so the reference
                        // need not be kept.
                        new HttpSession(client);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        mMainThread.setName("Audio Stream over HTTP");
        // Daemon, so the accept thread never keeps the process alive.
        mMainThread.setDaemon(true);
        mMainThread.start();
    }

    public class HttpSession implements Runnable {
        private final Socket mSocket;

        public HttpSession(Socket s) {
            mSocket = s;
            Thread t = new Thread(this, "Http response");
            t.setDaemon(true);
            t.start();
        }

        /**
         * Returns null for an empty, malformed or non-GET request; on a syntax or I/O error
         * sendError answers and throws InterruptedException, which handleResponse catches to stop.
         */
        private HttpRequest decodeRequest(final Socket socket, final BufferedReader in) throws InterruptedException {
            try {
                final HttpRequest request = new HttpRequest();

                // Read the request line
                final String documentRequest = in.readLine();
                if (documentRequest == null) {
                    return null;
                }

                // A request line such as "GET /x HTTP/1.1" splits into three parts; fewer means a
                // bad request.
                String[] parms = documentRequest.split("\\s");
                if (parms.length < 3) {
                    // Syntax error
                    sendError(socket, HttpStatus.BAD_REQUEST, "Syntax error");
                    return null;
                }

                String method = parms[0];
                if (!"GET".equals(method)) {
                    return null;
                }

                request.method = method;
                // Reverses the URLEncoder.encode applied in getUri.
                request.path = URLDecoder.decode(parms[1]);

                String header;
                // Reads to the end of the buffered bytes; the blank line after the headers has no
                // colon and is skipped.
                while ((header = in.readLine()) != null) {
                    int p = header.indexOf(':');
                    if (p < 0) {
                        continue;
                    }
                    final String key = header.substring(0, p).trim().toLowerCase();
                    final String value = header.substring(p + 1).trim();
                    request.headers.put(key, value);
                }

                return request;
            } catch (final IOException e) {
                sendError(socket, HttpStatus.INTERNAL_ERROR, "SERVER INTERNAL ERROR: IOException: " + e.getMessage());
                return null;
            }
        }

        private void handleResponse(final Socket socket) {
            BufferedReader hin;
            InputStream mInputStream = null;
            try {
                mInputStream = socket.getInputStream();
                if (mInputStream == null) {
                    return;
                }

                // Only the first read of at most 8192 bytes is parsed, so the request line and
                // headers must arrive in it.
                int bufsize = 8192;
                byte[] buf = new byte[bufsize];
                int rlen = mInputStream.read(buf, 0, bufsize);
                if (rlen <= 0) {
                    return;
                }

                final ByteArrayInputStream hbis = new ByteArrayInputStream(buf, 0,
                        rlen);
                hin = new BufferedReader(new InputStreamReader(hbis));
                final HttpRequest request = decodeRequest(socket, hin);
                if (request == null) {
                    return;
                }

                // Drops the leading slash; getUri encodes "/storage/a.mp3" as
                // "%2Fstorage%2Fa.mp3", which decodes to "//storage/a.mp3" and becomes
                // "/storage/a.mp3" here.
                final String documentRequest = request.path.substring(1);
                if (!MediaEncryptor.isEncryptedFile(documentRequest)) {
                    sendError(socket, HttpStatus.BAD_REQUEST, "Unsupported path.");
                    return;
                }

                final File file = new File(documentRequest);
                if (!file.exists()) {
                    sendError(socket, HttpStatus.NOT_FOUND, null);
                    return;
                }

                // The body is the payload after the 4-byte key offset header.
                final long fileLength = file.length() - 4;

                final Properties header = new Properties();
                header.put("Content-Length", String.valueOf(fileLength));
                header.put("Accept-Ranges", "bytes");

                // Without a range header the whole body is sent, 0 to fileLength - 1.
                int start = 0, end = -1;
                String rangeHeader = request.headers.getProperty("range");
                String status;
                if (rangeHeader == null) {
                    status = HttpStatus.OK;
                    end = (int) (fileLength - 1);
                } else {
                    status = HttpStatus.PARTIAL_CONTENT;
                    if (rangeHeader.startsWith("bytes=")) {
                        String rangeStr = rangeHeader.substring("bytes=".length());
                        int minus = rangeStr.indexOf('-');

                        // minus > 0 requires a start number, so a suffix form like "bytes=-500"
                        // leaves start 0 and end -1. For "bytes=100-" start is set to 100 before
                        // the empty end fails to parse, leaving end -1.
                        if (minus > 0) {
                            try {
                                start = Integer.parseInt(rangeStr.substring(0, minus));
                                end = Integer.parseInt(rangeStr.substring(minus + 1));
                            } catch (NumberFormatException nfe) {
                                // ignore
                            }
                        }

                        // A range starting at or past the body end cannot be served, e.g. start
                        // 1000 for a 1000-byte body.
                        if (start >= fileLength) {
                            sendError(socket, HttpStatus.RANGE_NOT_SATISFIABLE, null);
                            mInputStream.close();
                            return;
                        }

                        // An open or oversized end is clamped to the last body byte: "bytes=100-"
                        // on 1000 bytes gives 100-999.
                        if (end < 0 || end >= fileLength) {
                            end = (int) (fileLength - 1);
                        }

                        // Math.max keeps the length at 0 when end is below start; for 100-999 it
                        // is 900, with Content-Range "bytes 100-999/1000".
                        header.put("Content-Length", "" + Math.max(end - start + 1, 0));
                        header.put("Content-Range", "bytes " + start + "-" + end
                                + "/" + fileLength);
                    } else {
                        // Range units other than bytes are answered with 416.
                        sendError(socket, HttpStatus.RANGE_NOT_SATISFIABLE, null);
                        return;
                    }
                }

                sendResponse(socket, status, MP3_MIME_TYPE, header, file, start, end);
            } catch (IOException ioe) {
                // sendError always throws InterruptedException, so the Throwable catch keeps that
                // from escaping.
                try {
                    sendError(socket, HttpStatus.INTERNAL_ERROR, "SERVER INTERNAL ERROR: IOException: "
                            + ioe.getMessage());
                } catch (Throwable ignored) {
                }
            } catch (InterruptedException e) {
                // Here sendError has already answered and closed the socket, so nothing is left to
                // do.
                return;
            } finally {
                if (mInputStream != null) {
                    try {
                        // Closing the socket's input stream also closes the socket, ending the
                        // connection on every path.
                        mInputStream.close();
                    } catch (IOException e) {
                        // io exception
                    }
                }
            }
        }

        @Override
        public void run() {
            handleResponse(mSocket);
        }
    }

    /**
     * Writes the header block, then streams the decoded body from payload offset start through end
     * inclusive, and always closes the file and the socket.
     */
    private static void sendResponse(final Socket socket, final String status,
                                     String mimeType, final Properties header, File file, int start,
                                     int end) {
        int ret;

        FileInputStream fis = null;
        try {
            final OutputStream out = socket.getOutputStream();
            final PrintWriter pw = new PrintWriter(out);
            writeResponseHeader(pw, status, mimeType, header);
            pw.flush();
            out.flush();

            fis = new FileInputStream(file);
            // readInt consumes the 4-byte header, leaving the stream at the payload start; adding
            // start gives the key offset for the first byte sent, matching ExoFileDataSource's
            // offsetIndex + bytesRead.
            int keyStartIndex = readInt(fis) + start;
            byte[] decryptKey = MediaEncryptor.getEncryptionKey(keyStartIndex);
            // Skips from the payload start to the requested offset.
            fis.skip(start);

            // end now counts the bytes still to send, e.g. start 100, end 999 gives 900.
            end = end - start + 1;
            // Each chunk is at most one key length and is XORed against the same key array.
            final byte[] buf = new byte[decryptKey.length];
            // Stops once the count reaches zero or the file runs out.
            while (end > 0 && (ret = fis.read(buf, 0, Math.min(end, buf.length))) > 0) {
                end -= ret;
                MediaEncryptor.byteArrayXor(buf, ret, decryptKey);
                out.write(buf, 0, ret);
            }
            out.flush();
            out.close();
        } catch (Exception e) {

        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (Throwable t) {
                }
            }

            try {
                socket.close();
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Writes the status line, Content-Type, then every header property; Properties enumerates keys
     * in hash order, not insertion order. The empty line ends the header block.
     */
    private static void writeResponseHeader(final PrintWriter pw, final String status,
                                            final String mimeType, Properties header) {
        pw.print("HTTP/1.0 " + status + " \r\n");

        if (mimeType != null) {
            pw.print("Content-Type: " + mimeType + "\r\n");
        }

        if (header != null) {
            Enumeration<?> e = header.keys();
            while (e.hasMoreElements()) {
                String key = (String) e.nextElement();
                String value = header.getProperty(key);
                pw.print(key + ": " + value + "\r\n");
            }
        }

        pw.print("\r\n");
        pw.flush();
    }

    /**
     * Answers with a text/plain status and message, closes the socket, and always throws
     * InterruptedException so callers unwind. A null msg is printed as the text "null".
     */
    private static void sendError(Socket socket, String status, String msg)
            throws InterruptedException {
        try {
            final OutputStream out = socket.getOutputStream();
            final PrintWriter pw = new PrintWriter(out);
            writeResponseHeader(pw, status, TEXT_MIME_TYPE, null);

            pw.print(msg);
            pw.flush();
            out.flush();
            out.close();
        } catch (final IOException ignored) {
        } finally {
            try {
                socket.close();
            } catch (final Throwable ignored) {
            }
        }
        throw new InterruptedException();
    }

    /**
     * Reads a little-endian int that must arrive in one read; bytes 01 02 00 00 give 0x0201 = 513.
     */
    private static int readInt(final InputStream in) throws IOException {
        final byte[] buffer = new byte[4];
        if (in.read(buffer) != buffer.length) {
            throw new IOException("The data format in the stream is not correct.");
        }

        int value = 0;
        value |= unsignedByte(buffer[0]);
        value |= unsignedByte(buffer[1]) << 8;
        value |= unsignedByte(buffer[2]) << 16;
        value |= unsignedByte(buffer[3]) << 24;

        return value;
    }

    private static int unsignedByte(final byte signedByte) {
        // Masks off sign extension, so byte 0x80 becomes 128 rather than -128 before shifting.
        return signedByte & 0xFF;
    }

    public void close() {
        Log.i(LOG_TAG, "Closing stream over http");

        try {
            // Closing the socket makes accept throw, which ends the loop so join can return;
            // session threads already running are not stopped.
            mServerSocket.close();
            mMainThread.join(); // Wait for the main thread
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public Uri getUri(String mediaPath) {
        String uri = "http://localhost:" + mServerSocket.getLocalPort();

        if (mediaPath != null) {
            String urlEncodedMediaPath = URLEncoder.encode(mediaPath);

            uri += "/" + urlEncodedMediaPath;
        }

        return Uri.parse(uri);
    }
}
