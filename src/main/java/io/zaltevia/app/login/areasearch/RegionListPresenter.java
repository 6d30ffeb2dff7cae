/*
 * Presenter for the area-code list; its only operation passes the initial region list through from
 * its injected model.
 */
package io.zaltevia.app.login.areasearch;

import io.zaltevia.common.base.BasePresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Describe :   区号的列表
 */
public class RegionListPresenter extends BasePresenter<RegionListView, RegionListModel> {

    @Inject
    public RegionListModel mModel;

    @Inject
    public RegionListPresenter() {

    }

    /**
     * 获取初始化的区号列表
     *
     * @return RegionBean
     */
    public List<RegionBean> getInitRegionList() {
        return mModel.getInitRegionList();
    }

}
