// Stand-in for PrivacySentry (com.yl.lib.sentry): no API hooking here; logs the events the app reports and writes them to the result file when the watch ends.
package com.yl.lib.sentry.hook;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.yl.lib.sentry.hook.util.PrivacyLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PrivacySentry {

    public static final class Privacy {

        private static Application sApp;
        private static PrivacySentryBuilder sBuilder;
        private static final List<String> sRecords = new ArrayList<>();
        private static final Handler sHandler = new Handler(Looper.getMainLooper());
        private static final Runnable sStopTask = new Runnable() {
            @Override
            public void run() {
                stop();
            }
        };

        private Privacy() {
        }

        public static synchronized void init(Application application, PrivacySentryBuilder builder) {
            sApp = application;
            sBuilder = builder;
            sRecords.clear();
            record("init visitorModel=" + builder.visitorModel);
            if (builder.watchTime > 0) {
                sHandler.removeCallbacks(sStopTask);
                sHandler.postDelayed(sStopTask, builder.watchTime);
            }
        }

        public static synchronized void updatePrivacyShow() {
            record("privacy shown");
        }

        /** Ends the watch: writes what was recorded and hands the file path to the callback. */
        public static synchronized void stop() {
            sHandler.removeCallbacks(sStopTask);
            if (sApp == null || sBuilder == null) {
                return;
            }
            PrivacySentryBuilder builder = sBuilder;
            sBuilder = null;
            if (!builder.enableFileResult) {
                return;
            }
            File dir = new File(sApp.getFilesDir(), "privacy");
            File file = new File(dir, builder.resultFileName + ".txt");
            try {
                dir.mkdirs();
                try (FileWriter writer = new FileWriter(file)) {
                    for (String line : sRecords) {
                        writer.write(line);
                        writer.write('\n');
                    }
                }
            } catch (IOException e) {
                PrivacyLog.i("result file not written: " + e);
                return;
            }
            if (builder.resultCallBack != null) {
                builder.resultCallBack.onResultCallBack(file.getAbsolutePath());
            }
        }

        private static void record(String event) {
            String line = System.currentTimeMillis() + " " + event;
            sRecords.add(line);
            PrivacyLog.i(line);
        }
    }
}
