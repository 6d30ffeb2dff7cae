/*
 * Model that supplies the initial region list by delegating to RegionUtil; its no-argument
 * constructor lets Dagger create it.
 */
package io.zaltevia.app.login.areasearch;

import io.zaltevia.common.base.BaseModel;

import java.util.List;

import javax.inject.Inject;

public class RegionListModel extends BaseModel {

    @Inject
    public RegionListModel() {

    }

    /**
     * 获取初始化的地区列表
     *
     * @return RegionBean
     */
    public List<RegionBean> getInitRegionList() {
        return RegionUtil.getRegionList();
    }

}
