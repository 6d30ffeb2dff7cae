/*
 * Holds the phone number being entered and derives its dialing code and full form from the current
 * region.
 */
package io.zaltevia.app.login.entity;

import io.zaltevia.app.login.areasearch.RegionUtil;
import io.zaltevia.lib_core.log.FLog;

import javax.inject.Inject;

public class PhoneNumInfoEntity {
    ///手机号
    public String mPhone;
    public boolean mDomesticRegion;


    @Inject
    public PhoneNumInfoEntity(){
        mPhone = "";
    }
    public String getFullPhoneNum() {
    // Domestic numbers stay bare; otherwise the region code is prepended, e.g. code "+44" and
    // "7700" give "+447700".
    return  RegionUtil.getRegion().isDomestic ?  mPhone : (RegionUtil.getRegionCode()+mPhone);
    }

    public String getAreaCode() {
        FLog.i("rick PhoneNumInfoEntity getAreaCode"+ RegionUtil.getRegion().isDomestic+":::"+ ( RegionUtil.getRegion().isDomestic?"+86":RegionUtil.getRegionCode()));
        return  RegionUtil.getRegion().isDomestic?"+86":RegionUtil.getRegionCode();

    }
}
