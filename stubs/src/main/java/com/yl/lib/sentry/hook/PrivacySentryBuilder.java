// Stand-in for PrivacySentry (com.yl.lib.sentry): the watch options the app sets.
package com.yl.lib.sentry.hook;

public class PrivacySentryBuilder {

    String resultFileName = "privacy_result";
    boolean visitorModel;
    boolean enableFileResult = true;
    long watchTime;
    PrivacyResultCallBack resultCallBack;

    public PrivacySentryBuilder configResultFileName(String fileName) {
        this.resultFileName = fileName;
        return this;
    }

    public PrivacySentryBuilder configVisitorModel(boolean visitorModel) {
        this.visitorModel = visitorModel;
        return this;
    }

    public PrivacySentryBuilder enableFileResult(boolean enable) {
        this.enableFileResult = enable;
        return this;
    }

    public PrivacySentryBuilder configWatchTime(long watchTime) {
        this.watchTime = watchTime;
        return this;
    }

    public PrivacySentryBuilder configResultCallBack(PrivacyResultCallBack callBack) {
        this.resultCallBack = callBack;
        return this;
    }
}
