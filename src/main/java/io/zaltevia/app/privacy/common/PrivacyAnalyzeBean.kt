package io.zaltevia.app.privacy.common

import java.util.HashMap

//隐私分析bean
data class PrivacyAnalyzeBean(
    var analyzeList: HashMap<String, AnalyzeDetailBean>? = null,

    )
