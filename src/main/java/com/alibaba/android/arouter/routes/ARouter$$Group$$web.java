/*
 * Registers the web group's one route, an activity, in the path-keyed map handed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import io.zaltevia.webview.client.ContainerActivity;

import java.util.Map;

public class ARouter$$Group$$web implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the key in lower case, the priority is -1 and the extra is
    // Integer.MIN_VALUE.
    atlas.put("/web/ContainerActivity", RouteMeta.build(RouteType.ACTIVITY, ContainerActivity.class, "/web/containeractivity", "web", null, -1, Integer.MIN_VALUE));
  }
}
