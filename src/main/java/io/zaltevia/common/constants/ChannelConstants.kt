/*
 * Maps channel names to integer channel numbers in one shared map that code looks up by name.
 */
package io.zaltevia.common.constants

/**
 * Being an object, the map is a single process-wide instance, and since it is a var MutableMap any
 * caller can replace it or add and remove entries, with every other reader seeing the change.
 * Getting an absent name yields null, and both cardushutest and cardushu hold 2, so the map cannot
 * be inverted without losing one of them.
 */
object ChannelConstants {
    /**
     * 渠道号
     */

    var channelMaps: MutableMap<String, Int> = mutableMapOf(
        "HuaWeiCheJi" to 200011130,
        "ChangAnQiChe" to 200011622,
        "JiLiYiKaTong" to 200010959,
        "TengMingCheZai" to 200010931,
        "XiaoPengQiChe" to 200012434,
        "CeShiYongCheZai" to 200012755,
        "YuYuePingBan1" to 200012860,
        "YuYuePingBan2" to 200012861,
        "XiaoAiYinXiang01" to 200015845,
        "HuaWeiPingBan" to 200015933,
        "TengMingAoDiCheZai01" to 200016085,
        "TengMingBiYaDiCheZai01" to 200016028,
        "TengMingChangChengCheZai01" to 200016086,
        "TengMingChuangWeiCheZai01" to 200016922,
        "TengMingDongFengMCheZai01" to 200017410,
        "TengMingJiLiLingKeCheZai01" to 200017353,
        "TengMingCheLianTianXiaCheZai01" to 200017354,
        "TengMingQiRuiCheZai01" to 200017483,
        "LianXiangPADYuZhuang01" to 200015172,
        "TengMingWeiMaCheZai01" to 200017675,
        "TengMingSiBiChiYinXiang01" to 200017771,
        "TengMingYunZhiShengYinXiang01" to 200017848,
        "TengMingWuTongCheLianCheZai01" to 200018191,
        "AOShiMiSi" to 200016795,
        //广汽艾安
        "GuangQiAiAn" to 200017637,
        //小米
        "XiaoMiPingBan" to 200017863,
        //OPPO
        "oppoPingBan" to 200017864,
        "cardushutest" to 2,
        "cardushu" to 2
    )
}
