/*
 * Adds the guide group's one route, an activity, to the map that ARouter hands to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import io.zaltevia.guide.NewGuideActivity;

import java.util.Map;

public class ARouter$$Group$$guide implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Lookups use the mixed-case key, while the lowercased string is the path stored inside
    // RouteMeta.
    atlas.put("/guide/NewGuideActivity", RouteMeta.build(RouteType.ACTIVITY, NewGuideActivity.class, "/guide/newguideactivity", "guide", null, -1, Integer.MIN_VALUE));
  }
}
