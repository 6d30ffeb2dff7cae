package io.zaltevia.common.media.percent;

/**
 * 记录进度计算过程中的状态信息
 */

public class RecordPercentStateModel {
    /**
     * 历史百分比
     */
    public int percent;
    /**
     * 是否已完播并重置了进度
     */
    public boolean isResetPercent;


}
