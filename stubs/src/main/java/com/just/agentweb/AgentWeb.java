// Stand-in for AgentWeb (com.just.agentweb): puts an android.webkit.WebView with a progress line and an error page into the given parent and chains the app's clients.
package com.just.agentweb;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class AgentWeb {

    public enum SecurityType {
        STRICT_CHECK
    }

    private static final int DEFAULT_INDICATOR_COLOR = Color.parseColor("#3F88F6");

    private final Activity mActivity;
    private final FrameLayout mContainer;
    private final WebView mWebView;
    private final View mIndicator;
    private final int mErrorLayout;
    private final int mErrorClickId;
    private final WebCreator mWebCreator;
    private final WebLifeCycle mWebLifeCycle;
    private final SecurityType mSecurityType;
    private View mErrorView;

    private AgentWeb(CommonBuilder b) {
        mActivity = b.mFragment.requireActivity();
        mSecurityType = b.mSecurityType;
        mErrorLayout = b.mErrorLayout;
        mErrorClickId = b.mErrorClickId;

        mContainer = new FrameLayout(mActivity);
        mWebView = new WebView(mActivity);
        mContainer.addView(mWebView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (b.mIndicatorHeightDp > 0) {
            mIndicator = new View(mActivity);
            mIndicator.setBackgroundColor(b.mIndicatorColor == -1 ? DEFAULT_INDICATOR_COLOR : b.mIndicatorColor);
            mIndicator.setVisibility(View.GONE);
            int height = (int) (b.mIndicatorHeightDp * mActivity.getResources().getDisplayMetrics().density + 0.5f);
            mContainer.addView(mIndicator, new FrameLayout.LayoutParams(0, Math.max(height, 1), Gravity.TOP));
        } else {
            mIndicator = null;
        }
        if (b.mParent != null) {
            if (b.mLayoutParams != null) {
                b.mParent.addView(mContainer, b.mLayoutParams);
            } else {
                b.mParent.addView(mContainer);
            }
        }
        mWebCreator = new WebCreator(mWebView);
        mWebLifeCycle = new WebLifeCycle(mWebView);

        AgentWebUIControllerImplBase ui = b.mUIController != null ? b.mUIController : new AgentWebUIControllerImplBase();
        ui.bindActivity(mActivity);

        if (b.mSettings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) b.mSettings).bindAgentWebSupport(this);
        }
        if (b.mSettings != null) {
            b.mSettings.toSetting(mWebView);
        }

        // web clients: middlewares -> default -> the app's client
        DefaultWebClient defaultClient = new DefaultWebClient(mActivity, this, ui, b.mInterceptUnknownUrl);
        defaultClient.setDelegate(b.mWebViewClient);
        WebViewClient webHead = defaultClient;
        for (int i = b.mWebMiddlewares.size() - 1; i >= 0; i--) {
            MiddlewareWebClientBase m = b.mWebMiddlewares.get(i);
            m.setDelegate(webHead);
            webHead = m;
        }
        mWebView.setWebViewClient(webHead);

        // chrome clients: middlewares -> default -> the app's client
        DefaultChromeClient defaultChrome = new DefaultChromeClient(b.mPermissionInterceptor);
        defaultChrome.setDelegate(b.mWebChromeClient);
        android.webkit.WebChromeClient chromeHead = defaultChrome;
        for (int i = b.mChromeMiddlewares.size() - 1; i >= 0; i--) {
            MiddlewareWebChromeBase m = b.mChromeMiddlewares.get(i);
            m.setDelegate(chromeHead);
            chromeHead = m;
        }
        mWebView.setWebChromeClient(chromeHead);
    }

    public static CommonBuilder with(Fragment fragment) {
        return new CommonBuilder(fragment);
    }

    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        mWebView.loadUrl(url);
        return this;
    }

    public WebCreator getWebCreator() {
        return mWebCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return mWebLifeCycle;
    }

    /** Back goes back in the page history while there is one. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    void showErrorView() {
        if (mErrorLayout == -1) {
            return;
        }
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mActivity).inflate(mErrorLayout, mContainer, false);
            View clickView = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
            if (clickView != null) {
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mWebView.reload();
                    }
                });
            }
            mContainer.addView(mErrorView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    void hideErrorView() {
        if (mErrorView != null) {
            mErrorView.setVisibility(View.GONE);
        }
    }

    private void setProgress(int progress) {
        if (mIndicator == null) {
            return;
        }
        if (progress >= 100) {
            mIndicator.setVisibility(View.GONE);
            return;
        }
        ViewGroup.LayoutParams lp = mIndicator.getLayoutParams();
        lp.width = mContainer.getWidth() * progress / 100;
        mIndicator.setLayoutParams(lp);
        mIndicator.setVisibility(View.VISIBLE);
    }

    /** Drives the progress line and answers location prompts through the PermissionInterceptor. */
    private final class DefaultChromeClient extends MiddlewareWebChromeBase {

        private final PermissionInterceptor mInterceptor;

        DefaultChromeClient(PermissionInterceptor interceptor) {
            mInterceptor = interceptor;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            setProgress(newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            if (mInterceptor != null && mInterceptor.intercept(mWebView.getUrl(), permissions, "location")) {
                callback.invoke(origin, false, false);
                return;
            }
            boolean granted = false;
            for (String p : permissions) {
                granted |= mActivity.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED;
            }
            callback.invoke(origin, granted, false);
        }
    }

    public static final class CommonBuilder {
        private final Fragment mFragment;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;
        private int mIndicatorColor = -1;
        private int mIndicatorHeightDp;
        private IAgentWebSettings<?> mSettings;
        private WebViewClient mWebViewClient;
        private android.webkit.WebChromeClient mWebChromeClient;
        private PermissionInterceptor mPermissionInterceptor;
        private SecurityType mSecurityType;
        private AgentWebUIControllerImplBase mUIController;
        private int mErrorLayout = -1;
        private int mErrorClickId = -1;
        private final List<MiddlewareWebChromeBase> mChromeMiddlewares = new ArrayList<>();
        private final List<MiddlewareWebClientBase> mWebMiddlewares = new ArrayList<>();
        private DefaultWebClient.OpenOtherPageWays mOpenOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        private boolean mInterceptUnknownUrl;

        CommonBuilder(Fragment fragment) {
            mFragment = fragment;
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            mParent = parent;
            mLayoutParams = layoutParams;
            return this;
        }

        /** color -1 takes the default colour; height is in dp. */
        public CommonBuilder useDefaultIndicator(int color, int heightDp) {
            mIndicatorColor = color;
            mIndicatorHeightDp = heightDp;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings<?> settings) {
            mSettings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            mPermissionInterceptor = interceptor;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            mSecurityType = type;
            return this;
        }

        public CommonBuilder setAgentWebUIController(AgentWebUIControllerImplBase controller) {
            mUIController = controller;
            return this;
        }

        /** layout is shown over the page when the main frame fails; a click on clickId (-1: anywhere) reloads. */
        public CommonBuilder setMainFrameErrorView(int layout, int clickId) {
            mErrorLayout = layout;
            mErrorClickId = clickId;
            return this;
        }

        public CommonBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            mChromeMiddlewares.add(middleware);
            return this;
        }

        public CommonBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            mWebMiddlewares.add(middleware);
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mOpenOtherPageWays = ways;
            return this;
        }

        /** Links no WebView can load are kept from it (offered to another app when one can open them). */
        public CommonBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            return new AgentWeb(this);
        }
    }
}
