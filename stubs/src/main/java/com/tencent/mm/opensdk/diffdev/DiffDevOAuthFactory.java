// Stand-in for the WeChat OpenSDK QR sign-in (com.tencent.mm.opensdk.diffdev): WeChat's sign-in server can't be reached,
// so the QR code names the sign-in path of the app's WeChat host (NetConstants.API_WECHAT_HOST) and that path is polled for the auth code.
package com.tencent.mm.opensdk.diffdev;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import io.zaltevia.app.network.NetConstants;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiffDevOAuthFactory {

    public static IDiffDevOAuth getDiffDevOAuth() {
        return new Session();
    }

    private static final class Session implements IDiffDevOAuth {
        private final Handler main = new Handler(Looper.getMainLooper());
        private final List<OAuthListener> listeners = new CopyOnWriteArrayList<>();
        private volatile Thread poller;

        @Override
        public boolean auth(String appId, String scope, String nonceStr, String timestamp, String signature, OAuthListener listener) {
            // The stub ignores appId, scope, timestamp and signature and puts only nonceStr into
            // the polled URL, while the real SDK sends them all to WeChat's server to get its QR
            // code.
            listeners.add(listener);
            final Thread t = new Thread(() -> run(nonceStr), "diffdev-oauth");
            poller = t;
            t.setDaemon(true);
            t.start();
            return true;
        }

        private void run(String nonceStr) {
            Thread self = Thread.currentThread();
            try {
                String url = NetConstants.Companion.getAPI_WECHAT_HOST().trim() + "stub/wechat/qrconnect?nonceStr="
                        + URLEncoder.encode(nonceStr, "UTF-8");
                byte[] png = qr(url);
                post(self, () -> { for (OAuthListener l : listeners) l.onAuthGotQrcode(url, png); });
                while (poller == self) {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    String code;
                    try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
                        code = new JSONObject(s.hasNext() ? s.next() : "{}").optString("authCode");
                    }
                    // No scan step is ever reported here: onQrcodeScanned is never called, unlike
                    // the real SDK, which calls it once the code is scanned and before
                    // onAuthFinish.
                    if (!code.isEmpty()) {
                        post(self, () -> { for (OAuthListener l : listeners) l.onAuthFinish(OAuthErrCode.WechatAuth_Err_OK, code); });
                        return;
                    }
                    Thread.sleep(500);
                }
            } catch (InterruptedException e) {
                // stopped
            } catch (Exception e) {
                post(self, () -> { for (OAuthListener l : listeners) l.onAuthFinish(OAuthErrCode.WechatAuth_Err_NetworkErr, null); });
            }
        }

        /** Runs the callback on the main thread unless this session was stopped meanwhile. */
        private void post(Thread from, Runnable callback) {
            main.post(() -> { if (poller == from) callback.run(); });
        }

        private static byte[] qr(String text) throws WriterException {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            int[] pixels = new int[m.getWidth() * m.getHeight()];
            for (int y = 0; y < m.getHeight(); y++)
                for (int x = 0; x < m.getWidth(); x++) pixels[y * m.getWidth() + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            Bitmap bitmap = Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        }

        @Override
        public boolean stopAuth() {
            Thread t = poller;
            poller = null;
            if (t != null) t.interrupt();
            return true;
        }

        @Override
        public void removeAllListeners() {
            listeners.clear();
        }

        @Override
        public void detach() {
            stopAuth();
            listeners.clear();
        }
    }
}
