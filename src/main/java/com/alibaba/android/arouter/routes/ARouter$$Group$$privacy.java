/*
 * Registers the privacy group's two activity routes. ARouter$$Root$$lib_privacy points the group
 * "privacy" at this class, so loadInto runs when that group is first needed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import io.zaltevia.app.privacy.detail.PrivacyDetailActivity;
import io.zaltevia.app.privacy.main.PrivacyMainActivity;

import java.util.Map;

public class ARouter$$Group$$privacy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/privacy/PrivacyDetailActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyDetailActivity.class, "/privacy/privacydetailactivity", "privacy", null, -1, Integer.MIN_VALUE));
    // This key ends in PrivacyTestActivity yet resolves to PrivacyMainActivity, so callers must
    // navigate with this exact key.
    atlas.put("/privacy/PrivacyTestActivity", RouteMeta.build(RouteType.ACTIVITY, PrivacyMainActivity.class, "/privacy/privacytestactivity", "privacy", null, -1, Integer.MIN_VALUE));
  }
}
