// Stand-in for AgentWeb (com.just.agentweb): the built-in web client (error page for a failed main frame, links other apps must open).
package com.just.agentweb;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.net.URISyntaxException;

public class DefaultWebClient extends MiddlewareWebClientBase {

    /** How a link that only another app can open is handled. */
    public enum OpenOtherPageWays {
        /** Ask the user first. */
        ASK
    }

    private final Activity mActivity;
    private final AgentWeb mAgentWeb;
    private final AgentWebUIControllerImplBase mUIController;
    private final boolean mInterceptUnknownUrl;
    private boolean mMainFrameError;

    DefaultWebClient(Activity activity, AgentWeb agentWeb, AgentWebUIControllerImplBase uiController,
                     boolean interceptUnknownUrl) {
        mActivity = activity;
        mAgentWeb = agentWeb;
        mUIController = uiController;
        mInterceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (handleOtherScheme(view, request.getUrl().toString())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (handleOtherScheme(view, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mMainFrameError = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!mMainFrameError) {
            mAgentWeb.hideErrorView();
        }
        super.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            mMainFrameError = true;
            mAgentWeb.showErrorView();
        }
        super.onReceivedError(view, request, error);
    }

    /** True when the url is not for the WebView and has been dealt with here. */
    private boolean handleOtherScheme(WebView view, final String url) {
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || isWebScheme(scheme.toLowerCase()) || !mInterceptUnknownUrl) {
            return false;
        }
        final Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return true;
        }
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        PackageManager pm = mActivity.getPackageManager();
        ResolveInfo info = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        if (info == null) {
            return true;
        }
        String[] items = {
                String.valueOf(info.loadLabel(pm)),
                mActivity.getString(android.R.string.cancel)
        };
        mUIController.onSelectItemsPrompt(view, url, items, new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    try {
                        mActivity.startActivity(intent);
                    } catch (Exception e) {
                        mUIController.onShowMessage(e.getMessage(), "shouldOverrideUrlLoading");
                    }
                }
                return true;
            }
        });
        return true;
    }

    private static boolean isWebScheme(String scheme) {
        switch (scheme) {
            case "http":
            case "https":
            case "file":
            case "about":
            case "data":
            case "javascript":
            case "blob":
                return true;
            default:
                return false;
        }
    }
}
