/*
 * Resolves data-binding classes for this module's four layouts. getDataBinder turns a framework
 * layout id into a local constant, checks the root view's tag and picks the binding class for that
 * resource folder. getLayoutId goes the other way, from a tag string to a layout id, and
 * convertBrIdToString names binding ids. Layouts from elsewhere are not handled here;
 * collectDependencies lists other modules' mappers so the data-binding library can ask them
 * instead.
 */
package io.zaltevia.guide;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.guide.databinding.ActivityStartGuideLayoutBindingImpl;
import io.zaltevia.guide.databinding.GuideListenerViewLayoutBindingImpl;
import io.zaltevia.guide.databinding.GuideListenerViewLayoutBindingPortImpl;
import io.zaltevia.guide.databinding.ItemGuideLogin720BindingImpl;
import io.zaltevia.guide.databinding.ItemStartGuideLayoutBindingImpl;
import io.zaltevia.guide.databinding.ItemStartGuideLayoutBindingPortImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because the lookup returns 0 for an unknown layout id, so 0 must
   * stay free to mean not ours.
   */
  private static final int LAYOUT_ACTIVITYSTARTGUIDELAYOUT = 1;

  private static final int LAYOUT_GUIDELISTENERVIEWLAYOUT = 2;

  private static final int LAYOUT_ITEMGUIDELOGIN720 = 3;

  private static final int LAYOUT_ITEMSTARTGUIDELAYOUT = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zaltevia.guide.R.layout.activity_start_guide_layout, LAYOUT_ACTIVITYSTARTGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zaltevia.guide.R.layout.guide_listener_view_layout, LAYOUT_GUIDELISTENERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zaltevia.guide.R.layout.item_guide_login_720, LAYOUT_ITEMGUIDELOGIN720);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zaltevia.guide.R.layout.item_start_guide_layout, LAYOUT_ITEMSTARTGUIDELAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_guide_login_720 yields 3 and reaches that case, while a layout id
    // from another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag tells which resource folder the layout came from. Without it no variant can be
      // chosen, so the method throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTARTGUIDELAYOUT: {
          if ("layout/activity_start_guide_layout_0".equals(tag)) {
            return new ActivityStartGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start_guide_layout is invalid. Received: " + tag);
        }
        // This layout has a default and a portrait version. The tag
        // layout-port/guide_listener_view_layout_0 gives the Port binding,
        // layout/guide_listener_view_layout_0 gives the default one, and any other tag throws.
        case  LAYOUT_GUIDELISTENERVIEWLAYOUT: {
          if ("layout/guide_listener_view_layout_0".equals(tag)) {
            return new GuideListenerViewLayoutBindingImpl(component, view);
          }
          if ("layout-port/guide_listener_view_layout_0".equals(tag)) {
            return new GuideListenerViewLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guide_listener_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDELOGIN720: {
          if ("layout/item_guide_login_720_0".equals(tag)) {
            return new ItemGuideLogin720BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_login_720 is invalid. Received: " + tag);
        }
        // Same two-folder choice as above; the order of the checks does not matter, since both
        // tags cannot match at once.
        case  LAYOUT_ITEMSTARTGUIDELAYOUT: {
          if ("layout-port/item_start_guide_layout_0".equals(tag)) {
            return new ItemStartGuideLayoutBindingPortImpl(component, view);
          }
          if ("layout/item_start_guide_layout_0".equals(tag)) {
            return new ItemStartGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_start_guide_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not know the layout, so the lookup can move on to
    // other mappers.
    return null;
  }

  /**
   * Covers bindings built from several root views. Only the first view's tag is checked, and since
   * no layout is matched here every call that does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same no-layout value used above. The layout and
    // layout-port tags of one layout map to the same id.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so only 0 yields a name, "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below: the base adapters plus six other
    // module mappers, whose layouts then resolve through the same merged lookup.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.zaltevia.app.network.DataBinderMapperImpl());
    result.add(new io.zaltevia.common.DataBinderMapperImpl());
    result.add(new io.zaltevia.datase.DataBinderMapperImpl());
    result.add(new io.zaltevia.lib_core.DataBinderMapperImpl());
    result.add(new io.zaltevia.sensors.DataBinderMapperImpl());
    result.add(new io.zaltevia.view.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_start_guide_layout_0", io.zaltevia.guide.R.layout.activity_start_guide_layout);
      sKeys.put("layout/guide_listener_view_layout_0", io.zaltevia.guide.R.layout.guide_listener_view_layout);
      sKeys.put("layout-port/guide_listener_view_layout_0", io.zaltevia.guide.R.layout.guide_listener_view_layout);
      sKeys.put("layout/item_guide_login_720_0", io.zaltevia.guide.R.layout.item_guide_login_720);
      sKeys.put("layout-port/item_start_guide_layout_0", io.zaltevia.guide.R.layout.item_start_guide_layout);
      sKeys.put("layout/item_start_guide_layout_0", io.zaltevia.guide.R.layout.item_start_guide_layout);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
