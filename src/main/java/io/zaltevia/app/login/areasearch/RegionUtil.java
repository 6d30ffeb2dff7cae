/*
 * Keeps a fixed table of regions with their dialing codes, plus the one region currently selected.
 * The static initializer fills sRegions once, at class load. Four entries go first in a fixed
 * order, and every other entry follows, sorted by pinyinInitials and then areaCode. Lookups only
 * read that list. getDefaultSelectedRegion fills the shared mCurrentRegion lazily, and
 * onRegionSelected and resetRegion overwrite it. All state is static, so every caller in the
 * process sees one list and one selection, and the static methods need no particular call order.
 */
package io.zaltevia.app.login.areasearch;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Has only static members, so callers use it without creating an instance; all reads and writes go
 * to the class-level fields below.
 */
public class RegionUtil {

    /**
     * Ordered master list, filled only by the static initializer. After class load it is never
     * empty, so get(0) can't throw. Index 0 is the first fixed entry added, and both resetRegion
     * and the fallback in getDefaultSelectedRegion rely on that.
     */
    private static final List<RegionBean> sRegions = new ArrayList<>();

    /**
     * Shared selection, null until getDefaultSelectedRegion caches a default or onRegionSelected
     * stores one. It is static, so a selection made anywhere is visible everywhere.
     */
    private static RegionBean mCurrentRegion;


    static {

        // These four are added straight to sRegions and never pass through the sort. They always
        // head the list in exactly this order, ahead of the sorted block.
        sRegions.add(new RegionBean("中国", "+86", "ZG", true));
        sRegions.add(new RegionBean("中国澳门", "+853", "ZGAM", false));
        sRegions.add(new RegionBean("中国台湾", "+886", "ZGTW", false));
        sRegions.add(new RegionBean("中国香港", "+852", "ZGXG", false));

        // Collected apart from sRegions so that only this group is sorted and the four leading
        // entries keep their hand-chosen order.
        final List<RegionBean> otherRegionsInitials = new ArrayList<>();

        // Each call adds one entry to the block that gets sorted. Nothing removes duplicates, so
        // repeated values all end up in the final list.
        otherRegionsInitials.add(new RegionBean("安道尔", "+376", "ADE", false));
        otherRegionsInitials.add(new RegionBean("奥地利", "+43", "ADL", false));
        otherRegionsInitials.add(new RegionBean("澳大利亚", "+61", "ADLY", false));
        otherRegionsInitials.add(new RegionBean("阿尔巴尼亚", "+355", "AEBNY", false));
        otherRegionsInitials.add(new RegionBean("阿尔及利亚", "+213", "AEJLY", false));
        otherRegionsInitials.add(new RegionBean("爱尔兰", "+353", "AEL", false));
        otherRegionsInitials.add(new RegionBean("阿富汗", "+93", "AFH", false));
        otherRegionsInitials.add(new RegionBean("安圭拉", "+1264", "AGL", false));
        otherRegionsInitials.add(new RegionBean("安哥拉", "+244", "AGL", false));
        otherRegionsInitials.add(new RegionBean("阿根廷", "+54", "AGT", false));
        otherRegionsInitials.add(new RegionBean("埃及", "+20", "AJ", false));
        otherRegionsInitials.add(new RegionBean("阿鲁巴", "+297", "ALB", false));
        otherRegionsInitials.add(new RegionBean("阿拉伯撒哈拉民主共和国", "+210", "ALBSHLMZGHG", false));
        otherRegionsInitials.add(new RegionBean("阿联酋", "+971", "ALQ", false));
        otherRegionsInitials.add(new RegionBean("阿曼", "+968", "AM", false));
        otherRegionsInitials.add(new RegionBean("阿塞拜疆", "+994", "ASBJ", false));
        otherRegionsInitials.add(new RegionBean("埃塞俄比亚", "+251", "ASEBY", false));
        otherRegionsInitials.add(new RegionBean("爱沙尼亚", "+372", "ASNY", false));
        otherRegionsInitials.add(new RegionBean("阿森松岛", "+247", "ASSD", false));
        otherRegionsInitials.add(new RegionBean("安提瓜和巴布达", "+1268", "ATGHBBD", false));
        otherRegionsInitials.add(new RegionBean("巴巴多斯", "+1246", "BBDS", false));
        otherRegionsInitials.add(new RegionBean("巴布亚新几内亚", "+675", "BBYXJNY", false));
        otherRegionsInitials.add(new RegionBean("博茨瓦纳", "+267", "BCWN", false));
        otherRegionsInitials.add(new RegionBean("冰岛", "+354", "BD", false));
        otherRegionsInitials.add(new RegionBean("不丹", "+975", "BD", false));
        otherRegionsInitials.add(new RegionBean("波多黎各", "+1787", "BDLG", false));
        otherRegionsInitials.add(new RegionBean("波多黎各", "+1939", "BDLG", false));
        otherRegionsInitials.add(new RegionBean("白俄罗斯", "+375", "BELS", false));
        otherRegionsInitials.add(new RegionBean("巴哈马", "+1242", "BHM", false));
        otherRegionsInitials.add(new RegionBean("保加利亚", "+359", "BJLY", false));
        otherRegionsInitials.add(new RegionBean("布基纳法索", "+226", "BJNFS", false));
        otherRegionsInitials.add(new RegionBean("巴基斯坦", "+92", "BJST", false));
        otherRegionsInitials.add(new RegionBean("波兰", "+48", "BL", false));
        otherRegionsInitials.add(new RegionBean("巴林", "+973", "BL", false));
        otherRegionsInitials.add(new RegionBean("布隆迪", "+257", "BLD", false));
        otherRegionsInitials.add(new RegionBean("巴拉圭", "+595", "BLG", false));
        otherRegionsInitials.add(new RegionBean("比利时", "+32", "BLS", false));
        otherRegionsInitials.add(new RegionBean("巴勒斯坦", "+970", "BLST", false));
        otherRegionsInitials.add(new RegionBean("玻利维亚", "+591", "BLWY", false));
        otherRegionsInitials.add(new RegionBean("伯利兹", "+501", "BLZ", false));
        otherRegionsInitials.add(new RegionBean("百慕大", "+1441", "BMD", false));
        otherRegionsInitials.add(new RegionBean("北马里亚纳群岛", "+1670", "BMLYNQD", false));
        otherRegionsInitials.add(new RegionBean("贝宁", "+229", "BN", false));
        otherRegionsInitials.add(new RegionBean("巴拿马", "+507", "BNM", false));
        otherRegionsInitials.add(new RegionBean("波斯尼亚和黑塞哥维那", "+387", "BSNYHHSGWN", false));
        otherRegionsInitials.add(new RegionBean("巴西", "+55", "BX", false));
        otherRegionsInitials.add(new RegionBean("赤道几内亚", "+240", "CDJNY", false));
        otherRegionsInitials.add(new RegionBean("朝鲜", "+850", "CX", false));
        otherRegionsInitials.add(new RegionBean("东帝汶", "+670", "DDW", false));
        otherRegionsInitials.add(new RegionBean("多哥", "+228", "DG", false));
        otherRegionsInitials.add(new RegionBean("德国", "+49", "DG", false));
        otherRegionsInitials.add(new RegionBean("迪戈加西亚岛", "+246", "DGJXYD", false));
        otherRegionsInitials.add(new RegionBean("丹麦", "+45", "DM", false));
        otherRegionsInitials.add(new RegionBean("多米尼加", "+1809", "DMNJ", false));
        otherRegionsInitials.add(new RegionBean("多米尼克", "+1767", "DMNK", false));
        otherRegionsInitials.add(new RegionBean("厄瓜多尔", "+593", "EGDE", false));
        otherRegionsInitials.add(new RegionBean("俄罗斯", "+7", "ELS", false));
        otherRegionsInitials.add(new RegionBean("厄立特里亚", "+291", "ELTLY", false));
        otherRegionsInitials.add(new RegionBean("梵蒂冈", "+379", "FDG", false));
        otherRegionsInitials.add(new RegionBean("佛得角", "+238", "FDJ", false));
        otherRegionsInitials.add(new RegionBean("法国", "+33", "FG", false));
        otherRegionsInitials.add(new RegionBean("斐济", "+679", "FJ", false));
        otherRegionsInitials.add(new RegionBean("福克兰群岛", "+500", "FKLQD", false));
        otherRegionsInitials.add(new RegionBean("芬兰", "+358", "FL", false));
        otherRegionsInitials.add(new RegionBean("菲律宾", "+63", "FLB", false));
        otherRegionsInitials.add(new RegionBean("法罗群岛", "+298", "FLQD", false));
        otherRegionsInitials.add(new RegionBean("法属波利尼西亚", "+689", "FSBLNXY", false));
        otherRegionsInitials.add(new RegionBean("法属圭亚那", "+594", "FSGYN", false));
        otherRegionsInitials.add(new RegionBean("古巴", "+53", "GB", false));
        otherRegionsInitials.add(new RegionBean("冈比亚", "+220", "GBY", false));
        otherRegionsInitials.add(new RegionBean("关岛", "+1671", "GD", false));
        otherRegionsInitials.add(new RegionBean("瓜德罗普", "+590", "GDLP", false));
        otherRegionsInitials.add(new RegionBean("刚果（布）", "+242", "GGB", false));
        otherRegionsInitials.add(new RegionBean("刚果（金）", "+243", "GGJ", false));
        otherRegionsInitials.add(new RegionBean("哥伦比亚", "+57", "GLBY", false));
        otherRegionsInitials.add(new RegionBean("格鲁吉亚", "+995", "GLJY", false));
        otherRegionsInitials.add(new RegionBean("格陵兰", "+299", "GLL", false));
        otherRegionsInitials.add(new RegionBean("格林纳达", "+1473", "GLND", false));
        otherRegionsInitials.add(new RegionBean("哥斯达黎加", "+506", "GSDLJ", false));
        otherRegionsInitials.add(new RegionBean("圭亚那", "+592", "GYN", false));
        otherRegionsInitials.add(new RegionBean("海地", "+509", "HD", false));
        // Insertion order in this block is not preserved: the sort below moves each entry to its
        // sorted position, so an entry can be added here anywhere.
        otherRegionsInitials.add(new RegionBean("韩国", "+82", "HG", false));
        otherRegionsInitials.add(new RegionBean("洪都拉斯", "+504", "HDLS", false));
        otherRegionsInitials.add(new RegionBean("荷兰", "+31", "HL", false));
        otherRegionsInitials.add(new RegionBean("黑山", "+382", "HS", false));
        otherRegionsInitials.add(new RegionBean("哈萨克斯坦", "+7", "HSKST", false));
        otherRegionsInitials.add(new RegionBean("荷属圣马丁", "+1721", "HSSMD", false));
        otherRegionsInitials.add(new RegionBean("津巴布韦", "+263", "JBBW", false));
        otherRegionsInitials.add(new RegionBean("吉布提", "+253", "JBT", false));
        otherRegionsInitials.add(new RegionBean("吉尔吉斯斯坦", "+996", "JEJSST", false));
        otherRegionsInitials.add(new RegionBean("捷克", "+420", "JK", false));
        otherRegionsInitials.add(new RegionBean("基里巴斯，吉尔伯特群岛", "+686", "JLBSJEBTQD", false));
        otherRegionsInitials.add(new RegionBean("加纳", "+233", "JN", false));
        otherRegionsInitials.add(new RegionBean("加拿大", "+1", "JND", false));
        otherRegionsInitials.add(new RegionBean("几内亚", "+224", "JNY", false));
        otherRegionsInitials.add(new RegionBean("几内亚比绍", "+245", "JNYBS", false));
        otherRegionsInitials.add(new RegionBean("加蓬", "+241", "JP", false));
        otherRegionsInitials.add(new RegionBean("柬埔寨", "+855", "JPZ", false));
        otherRegionsInitials.add(new RegionBean("库克群岛", "+682", "KKQD", false));
        otherRegionsInitials.add(new RegionBean("克罗地亚", "+385", "KLDY",false));
        otherRegionsInitials.add(new RegionBean("喀麦隆", "+237", "KML", false));
        otherRegionsInitials.add(new RegionBean("科摩罗", "+269", "KML", false));
        otherRegionsInitials.add(new RegionBean("开曼群岛", "+1345", "KMQD", false));
        otherRegionsInitials.add(new RegionBean("肯尼亚", "+254", "KNY", false));
        otherRegionsInitials.add(new RegionBean("科索沃", "+384", "KSW", false));
        otherRegionsInitials.add(new RegionBean("科特迪瓦", "+225", "KTDW", false));
        otherRegionsInitials.add(new RegionBean("卡塔尔", "+974", "KTE", false));
        otherRegionsInitials.add(new RegionBean("科威特", "+965", "KWT", false));
        otherRegionsInitials.add(new RegionBean("利比里亚", "+231", "LBLY", false));
        otherRegionsInitials.add(new RegionBean("黎巴嫩", "+961", "LBN", false));
        otherRegionsInitials.add(new RegionBean("利比亚", "+218", "LBY", false));
        otherRegionsInitials.add(new RegionBean("罗马尼亚", "+40", "LMNY", false));
        otherRegionsInitials.add(new RegionBean("留尼汪和马约特", "+262", "LNWHMYT", false));
        otherRegionsInitials.add(new RegionBean("卢森堡", "+352", "LSB", false));
        otherRegionsInitials.add(new RegionBean("莱索托", "+266", "LST", false));
        otherRegionsInitials.add(new RegionBean("立陶宛", "+370", "LTW", false));
        otherRegionsInitials.add(new RegionBean("拉脱维亚", "+371", "LTWY", false));
        otherRegionsInitials.add(new RegionBean("老挝", "+856", "LW", false));
        otherRegionsInitials.add(new RegionBean("卢旺达", "+250", "LWD", false));
        otherRegionsInitials.add(new RegionBean("列支敦士登", "+423", "LZDSD", false));
        otherRegionsInitials.add(new RegionBean("缅甸", "+95", "MD", false));
        otherRegionsInitials.add(new RegionBean("马达加斯加", "+261", "MDJSJ", false));
        otherRegionsInitials.add(new RegionBean("马尔代夫", "+960", "MEDF", false));
        otherRegionsInitials.add(new RegionBean("摩尔多瓦", "+373", "MEDW", false));
        otherRegionsInitials.add(new RegionBean("马耳他", "+356", "MET", false));
        // Nothing requires area codes to be unique across entries. No method here looks a region
        // up by its code, so entries that share a code coexist, and areaCode only serves to order
        // ties in the comparator.
        otherRegionsInitials.add(new RegionBean("美国", "+1", "MG", false));
        otherRegionsInitials.add(new RegionBean("蒙古", "+976", "MG", false));
        otherRegionsInitials.add(new RegionBean("孟加拉国", "+880", "MJLG", false));
        otherRegionsInitials.add(new RegionBean("密克罗尼西亚联邦", "+691", "MKLNXYLB", false));
        otherRegionsInitials.add(new RegionBean("马里", "+223", "ML", false));
        otherRegionsInitials.add(new RegionBean("秘鲁", "+51", "ML", false));
        otherRegionsInitials.add(new RegionBean("摩洛哥", "+212", "MLG", false));
        otherRegionsInitials.add(new RegionBean("毛里求斯", "+230", "MLQS", false));
        otherRegionsInitials.add(new RegionBean("毛里塔尼亚", "+222", "MLTNY", false));
        otherRegionsInitials.add(new RegionBean("马拉维", "+265", "MLW", false));
        otherRegionsInitials.add(new RegionBean("马来西亚", "+60", "MLXY", false));
        otherRegionsInitials.add(new RegionBean("摩纳哥", "+377", "MNG", false));
        otherRegionsInitials.add(new RegionBean("马其顿", "+389", "MQD", false));
        otherRegionsInitials.add(new RegionBean("莫桑比克", "+258", "MSBK", false));
        otherRegionsInitials.add(new RegionBean("马绍尔群岛", "+692", "MSEQD", false));
        otherRegionsInitials.add(new RegionBean("美属萨摩亚", "+1684", "MSSMY", false));
        otherRegionsInitials.add(new RegionBean("美属维尔京群岛", "+1340", "MSWEJQD", false));
        otherRegionsInitials.add(new RegionBean("马提尼克", "+596", "MTNK", false));
        otherRegionsInitials.add(new RegionBean("蒙特塞拉特", "+1664", "MTSLT", false));
        otherRegionsInitials.add(new RegionBean("墨西哥", "+52", "MXG", false));
        otherRegionsInitials.add(new RegionBean("纽埃", "+683", "NA", false));
        otherRegionsInitials.add(new RegionBean("尼泊尔", "+977", "NBE", false));
        otherRegionsInitials.add(new RegionBean("南非", "+27", "NF", false));
        otherRegionsInitials.add(new RegionBean("尼加拉瓜", "+505", "NJLG", false));
        otherRegionsInitials.add(new RegionBean("瑙鲁", "+674", "NL", false));
        otherRegionsInitials.add(new RegionBean("纳米比亚", "+264", "NMBY", false));
        otherRegionsInitials.add(new RegionBean("尼日尔", "+227", "NRE", false));
        otherRegionsInitials.add(new RegionBean("尼日利亚", "+234", "NRLY", false));
        otherRegionsInitials.add(new RegionBean("南苏丹", "+211", "NSD", false));
        otherRegionsInitials.add(new RegionBean("挪威", "+47", "NW", false));
        otherRegionsInitials.add(new RegionBean("帕劳", "+680", "PL", false));
        otherRegionsInitials.add(new RegionBean("葡萄牙", "+351", "PTY", false));
        otherRegionsInitials.add(new RegionBean("日本", "+81", "RB", false));
        otherRegionsInitials.add(new RegionBean("瑞典", "+46", "RD", false));
        otherRegionsInitials.add(new RegionBean("瑞士", "+41", "RS", false));
        otherRegionsInitials.add(new RegionBean("苏丹", "+249", "SD", false));
        otherRegionsInitials.add(new RegionBean("圣多美和普林西比", "+239", "SDMHPLXB", false));
        otherRegionsInitials.add(new RegionBean("萨尔瓦多", "+503", "SEWD", false));
        otherRegionsInitials.add(new RegionBean("塞尔维亚", "+381", "SEWY", false));
        otherRegionsInitials.add(new RegionBean("圣赫勒拿", "+290", "SHLN", false));
        otherRegionsInitials.add(new RegionBean("圣基茨和尼维斯", "+1869", "SJCHNWS", false));
        otherRegionsInitials.add(new RegionBean("斯洛伐克", "+421", "SLFK", false));
        otherRegionsInitials.add(new RegionBean("塞拉利昂", "+232", "SLLA", false));
        otherRegionsInitials.add(new RegionBean("斯里兰卡", "+94", "SLLK", false));
        otherRegionsInitials.add(new RegionBean("所罗门群岛", "+677", "SLMQD", false));
        otherRegionsInitials.add(new RegionBean("苏里南", "+597", "SLN", false));
        otherRegionsInitials.add(new RegionBean("斯洛文尼亚", "+386", "SLWNY", false));
        otherRegionsInitials.add(new RegionBean("圣卢西亚", "+1758", "SLXY", false));
        otherRegionsInitials.add(new RegionBean("索马里", "+252", "SML", false));
        otherRegionsInitials.add(new RegionBean("圣马力诺", "+378", "SMLN", false));
        otherRegionsInitials.add(new RegionBean("萨摩亚", "+685", "SMY", false));
        otherRegionsInitials.add(new RegionBean("塞内加尔", "+221", "SNJE", false));
        otherRegionsInitials.add(new RegionBean("圣皮埃尔和密克隆", "+508", "SPAEHMKL", false));
        otherRegionsInitials.add(new RegionBean("塞浦路斯", "+357", "SPLS", false));
        otherRegionsInitials.add(new RegionBean("塞舌尔", "+248", "SSE", false));
        otherRegionsInitials.add(new RegionBean("沙特阿拉伯", "+966", "STALB", false));
        otherRegionsInitials.add(new RegionBean("斯威士兰", "+268", "SWSL", false));
        otherRegionsInitials.add(new RegionBean("圣文森特和格林纳丁斯", "+1784", "SWSTHGLNDS", false));
        otherRegionsInitials.add(new RegionBean("土耳其", "+90", "TEQ", false));
        otherRegionsInitials.add(new RegionBean("泰国", "+66", "TG", false));
        otherRegionsInitials.add(new RegionBean("汤加", "+676", "TJ", false));
        otherRegionsInitials.add(new RegionBean("塔吉克斯坦", "+992", "TJKST", false));
        otherRegionsInitials.add(new RegionBean("托克劳", "+690", "TKL", false));
        otherRegionsInitials.add(new RegionBean("土库曼斯坦", "+993", "TKMST", false));
        otherRegionsInitials.add(new RegionBean("特克斯和凯科斯群岛", "+1649", "TKSHKKSQD", false));
        otherRegionsInitials.add(new RegionBean("特立尼达和多巴哥", "+1868", "TLNDHDBG", false));
        otherRegionsInitials.add(new RegionBean("突尼斯", "+216", "TNS", false));
        otherRegionsInitials.add(new RegionBean("坦桑尼亚", "+255", "TSNY", false));
        otherRegionsInitials.add(new RegionBean("图瓦卢，埃利斯群岛", "+688", "TWLALSQD", false));
        otherRegionsInitials.add(new RegionBean("危地马拉", "+502", "WDML", false));
        otherRegionsInitials.add(new RegionBean("乌干达", "+256", "WGD", false));
        otherRegionsInitials.add(new RegionBean("乌克兰", "+380", "WKL", false));
        otherRegionsInitials.add(new RegionBean("文莱", "+673", "WL", false));
        otherRegionsInitials.add(new RegionBean("乌拉圭", "+598", "WLG", false));
        otherRegionsInitials.add(new RegionBean("瓦利斯和富图纳", "+681", "WLSHFTN", false));
        otherRegionsInitials.add(new RegionBean("瓦努阿图", "+678", "WNAT", false));
        otherRegionsInitials.add(new RegionBean("委内瑞拉", "+58", "WNRL", false));
        otherRegionsInitials.add(new RegionBean("乌兹别克斯坦", "+998", "WZBKST", false));
        otherRegionsInitials.add(new RegionBean("西班牙", "+34", "XBY", false));
        otherRegionsInitials.add(new RegionBean("新加坡", "+65", "XJP", false));
        otherRegionsInitials.add(new RegionBean("新喀里多尼亚", "+687", "XKLDNY", false));
        otherRegionsInitials.add(new RegionBean("希腊", "+30", "XL", false));
        otherRegionsInitials.add(new RegionBean("叙利亚", "+963", "XLY", false));
        otherRegionsInitials.add(new RegionBean("新西兰", "+64", "XXL", false));
        otherRegionsInitials.add(new RegionBean("匈牙利", "+36", "XYL", false));
        otherRegionsInitials.add(new RegionBean("印度", "+91", "YD", false));
        otherRegionsInitials.add(new RegionBean("约旦", "+962", "YD", false));
        otherRegionsInitials.add(new RegionBean("意大利", "+39", "YDL", false));
        otherRegionsInitials.add(new RegionBean("英国", "+44", "YG", false));
        otherRegionsInitials.add(new RegionBean("伊朗", "+98", "YL", false));
        otherRegionsInitials.add(new RegionBean("伊拉克", "+964", "YLK", false));
        otherRegionsInitials.add(new RegionBean("也门", "+967", "YM", false));
        otherRegionsInitials.add(new RegionBean("牙买加", "+1876", "YMJ", false));
        otherRegionsInitials.add(new RegionBean("亚美尼亚", "+374", "YMNY", false));
        otherRegionsInitials.add(new RegionBean("印度尼西亚", "+62", "YDNXY", false));
        otherRegionsInitials.add(new RegionBean("越南", "+84", "YN", false));
        otherRegionsInitials.add(new RegionBean("以色列", "+972", "YSL", false));
        otherRegionsInitials.add(new RegionBean("英属维尔京群岛", "+1284", "YSWEJQD", false));
        otherRegionsInitials.add(new RegionBean("直布罗陀", "+350", "ZBLT", false));
        otherRegionsInitials.add(new RegionBean("赞比亚", "+260", "ZBY", false));
        otherRegionsInitials.add(new RegionBean("乍得", "+235", "ZD", false));
        otherRegionsInitials.add(new RegionBean("中非", "+236", "ZF", false));
        otherRegionsInitials.add(new RegionBean("智利", "+56", "ZL", false));

        // Collections.sort is stable, so entries equal on both keys keep their insertion order.
        // The lambda calls compareTo on the String fields directly, so an entry with a null
        // pinyinInitials or areaCode would throw NullPointerException here, and class
        // initialization would fail with ExceptionInInitializerError.
        Collections.sort(otherRegionsInitials, (lhs, rhs) -> {
            // Primary key, compared lexicographically by char value, so a prefix sorts before any
            // longer string it starts: "BD" comes before "BDLG", and "ML" before "MLG".
            int comp = lhs.pinyinInitials.compareTo(rhs.pinyinInitials);
            if (comp != 0) {
                return comp;
            }
            // Tie-break on the code as text, not as a number: "+1264" sorts before "+244" because
            // '1' precedes '2', even though 1264 is the larger number.
            return lhs.areaCode.compareTo(rhs.areaCode);
        });

        // Appends the sorted block after the fixed entries, giving the final layout: fixed head
        // first, sorted block after it.
        sRegions.addAll(otherRegionsInitials);
    }

    /**
     * Returns the cached selection. On the first call, or after the selection was set to null, it
     * scans sRegions for an entry flagged isDomestic and caches it. The loop has no break, so if
     * several entries carried the flag, the last one in list order would win. If none does,
     * nothing is cached and sRegions.get(0) is returned each time, so the result is never null.
     */
    public static RegionBean getDefaultSelectedRegion() {

        if (mCurrentRegion == null) {
            // Walks the whole list, sorted block included, every time nothing is cached; it never
            // stops early.
            for (RegionBean region : sRegions) {
                if (region.isDomestic) {
                    mCurrentRegion = region;
                }
            }
        }

        // This fallback only matters when no entry is flagged domestic. mCurrentRegion then stays
        // null, so the scan above repeats on every later call.
        return mCurrentRegion == null ? sRegions.get(0) : mCurrentRegion;
    }

    /**
     * Same result and same side effect as getDefaultSelectedRegion, including caching the default
     * on first use.
     */
    public static RegionBean getRegion() {
        return getDefaultSelectedRegion();
    }

    /**
     * Finds a region by exact, case-sensitive name, scanning in list order. The fixed head entries
     * are checked first, and among duplicate names the earliest entry wins. Returns null for a
     * null, empty or unknown name, so callers must check the result. It does not change the
     * selection.
     */
    public static RegionBean getRegionByName(String regionName) {

        // TextUtils.isEmpty treats null and "" alike, so the equals call below never runs on a
        // null receiver.
        if (TextUtils.isEmpty(regionName)) {
            return null;
        }

        for (RegionBean region : sRegions) {
            // The argument is the receiver, so an entry whose name field is null just fails to
            // match instead of throwing.
            if (regionName.equals(region.name)) {
                return region;
            }
        }
        return null;
    }

    /**
     * 获取当前选中国家的区号
     */
    public static String getRegionCode() {
        // The region is never null here, because getDefaultSelectedRegion falls back to the first
        // list entry. Calling this may also cache the default as a side effect.
        return getDefaultSelectedRegion().areaCode;
    }

    /**
     * Returns the live static list itself, not a copy. Sorting, adding or removing through the
     * returned reference changes what every later lookup, and the index-0 fallback, will see.
     */
    public static List<RegionBean> getRegionList() {
        return sRegions;
    }

    /**
     * 判断是否是国内号码
     */
    public static boolean isChinaArea(String areaCode) {
        // Plain string equality with the literal, so the leading plus is required: "86" or "+86 "
        // return false. A null argument throws NullPointerException, since equals is called on it.
        // The current selection is not consulted.
        return areaCode.equals("+86");
    }

    /**
     * Stores the reference as given, without checking that it belongs to sRegions. Passing null
     * clears the selection, so the next getDefaultSelectedRegion call scans again for the domestic
     * default.
     */
    public static void onRegionSelected(RegionBean region) {
        mCurrentRegion = region;
    }

    /**
     * 重置选择的地点为中国
     */
    public static void resetRegion() {
        // Uses index 0 directly instead of the isDomestic scan, so the result is the first fixed
        // entry added in the static block, whichever entries carry the flag.
        mCurrentRegion = sRegions.get(0);
    }

    /**
     * Public mutable static that starts true. Neither onRegionSelected nor resetRegion updates it,
     * so it can disagree with mCurrentRegion unless callers keep both in step.
     */
    public static boolean mDomesticRegion = true;
}
