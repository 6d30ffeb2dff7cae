/*
 * Shared recording step for the privacy wrappers in this package; each wrapper calls
 * Util.doSelfFilePrinter before the system call it covers.
 */
package io.zaltevia.app.privacy.common

import com.yl.lib.sentry.hook.util.PrivacyLog

class PrivacyUtil {
    object Util {
        /**
         * Records one privacy-relevant call in the app's own audit (PrivacyHelper), which the
         * privacy detail page counts, and logs it.
         */
        fun doSelfFilePrinter(funName: String, methodDocumentDesc: String) {
            PrivacyHelper.savePrivacyData(
                PrivacyBean(
                    funName = funName,
                    methodDocumentDesc = methodDocumentDesc,
                    time = System.currentTimeMillis()
                )
            )
            // The log line joins name and description with one space, for example "getImei
            // 读取IMEI".
            PrivacyLog.i("$funName $methodDocumentDesc")
        }
    }
}
