// Stand-in for AgentWeb (com.just.agentweb): a WebChromeClient link that hands each call on to the next client in the chain.
package com.just.agentweb;

import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebView;

/**
 * Only progress, title, file choosers and geolocation prompts reach the delegate in this stub; JS
 * dialogs, full-screen views and other callbacks get WebChromeClient's defaults, whereas
 * AgentWeb's own base forwards nearly all of them.
 */
public class MiddlewareWebChromeBase extends android.webkit.WebChromeClient {

    private android.webkit.WebChromeClient mDelegate;

    public MiddlewareWebChromeBase() {
    }

    void setDelegate(android.webkit.WebChromeClient delegate) {
        mDelegate = delegate;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mDelegate != null) {
            mDelegate.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (mDelegate != null) {
            mDelegate.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        if (mDelegate != null) {
            return mDelegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (mDelegate != null) {
            mDelegate.openFileChooser(uploadMsg, acceptType, capture);
        } else {
            super.openFileChooser(uploadMsg, acceptType, capture);
        }
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg) {
        openFileChooser(uploadMsg, "", "");
    }

    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
        openFileChooser(uploadMsg, acceptType, "");
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        if (mDelegate != null) {
            mDelegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }
}
