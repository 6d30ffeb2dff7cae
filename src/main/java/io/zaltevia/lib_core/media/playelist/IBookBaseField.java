/*
 * Declares the fields each book item must expose: identity, name and cover for the player, a
 * unique id keying cache, share and progress records, classification names, a total media URL, and
 * listen and download permission checks.
 */
package io.zaltevia.lib_core.media.playelist;

import io.zaltevia.lib_core.media.bean.ProjectResourceIdModel;

/**
 * 每本书的基础字段
 *
 */

public interface IBookBaseField {

    //-----------播放器所需字段-----------Start
    ProjectResourceIdModel getPrIdModel();

    int getProjectType();

    String getPlayerMediaName();

    String getPlayerCover();

    //缓存,分享，播放时长记录播放进度
    String getUniqueId();

    String getUnitId();

    //第一分类
    String getOneClassifyName();

    //第二分类
    String getTwoClassifyName();

    //第三分类
    String getParentClassifyName();
    //-----------播放器所需字段-----------End

    //显示封面
    String getDisplayCover();

    //缓存，下载
    String getTotalMediaUrl();

    //用户授权
    boolean hasListenPermission();
    boolean hasDownloadPermission();
}
