/*
 * Reads and writes whole text files; failures are only printed as a stack trace, so callers get an
 * empty or partial result instead of an exception.
 */
package android.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

public class FileUtil {
    /**
     * Each line is appended followed by a newline, so a file holding a\r\nb comes back as a\nb\n;
     * a missing path or a directory yields an empty string.
     */
    public static String loadFromFile(String path) {
        File file = new File(path);
        String data = "";

        if (file.exists() && !file.isDirectory()) {
            try {
                FileInputStream fis = new FileInputStream(file);
                InputStreamReader isr = new InputStreamReader(fis);
                BufferedReader br = new BufferedReader(isr);

                while(true) {
                    String temp = br.readLine();
                    if(temp == null) {
                        break;
                    }

                    data += temp;
                    data += "\n";
                }

                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return data;
    }

    /**
     * Creates or overwrites the file with the content encoded in the platform default charset; a
     * null content throws inside the try and is only printed.
     */
    public static void saveToFile(String path, String content) {
        try {
            FileOutputStream outputStream = new FileOutputStream(new File(path));
            outputStream.write(content.getBytes());
            outputStream.flush();
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
