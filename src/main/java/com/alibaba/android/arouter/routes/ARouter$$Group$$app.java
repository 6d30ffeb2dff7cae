/*
 * Fills the map ARouter passes in with the app group's routes, one RouteMeta per path key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import io.zaltevia.car.detail.MediaDetailFragment;
import io.zaltevia.car.mvp.view.MainActivity;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its capitals, while the path stored in RouteMeta is lowercased. The last
    // three arguments are parameter types, priority and extra.
    atlas.put("/app/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/mainactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MediaDetailFragment", RouteMeta.build(RouteType.FRAGMENT, MediaDetailFragment.class, "/app/mediadetailfragment", "app", null, -1, Integer.MIN_VALUE));
  }
}
