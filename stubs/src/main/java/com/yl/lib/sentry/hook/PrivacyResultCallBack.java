// Stand-in for PrivacySentry (com.yl.lib.sentry): told the path of the written result file.
package com.yl.lib.sentry.hook;

public interface PrivacyResultCallBack {
    void onResultCallBack(String filePath);
}
