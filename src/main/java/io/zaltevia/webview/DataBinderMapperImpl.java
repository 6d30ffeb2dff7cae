/*
 * Resolves data binding classes for this module's two layouts and lists the mappers of the modules
 * it depends on. A layout id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag must match that layout before its binding is
 * built; anything unknown returns null. getLayoutId and convertBrIdToString do the reverse lookups
 * through the two inner tables.
 */
package io.zaltevia.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.webview.databinding.ActivitySimpleWebBindingImpl;
import io.zaltevia.webview.databinding.FragmentSimpleWebBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes. Unknown layouts return null so the mappers
 * from collectDependencies can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSIMPLEWEB = 1;

  private static final int LAYOUT_FRAGMENTSIMPLEWEB = 2;

  /**
   * Sized for its two entries; a missing key reads as 0, so only positive values are this module's
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_web, LAYOUT_ACTIVITYSIMPLEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_web, LAYOUT_FRAGMENTSIMPLEWEB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root lacks its tag can't be bound, so this throws rather than
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSIMPLEWEB: {
          // The tag names the layout and its root index: the activity_simple_web root carries
          // layout/activity_simple_web_0.
          if ("layout/activity_simple_web_0".equals(tag)) {
            return new ActivitySimpleWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_simple_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLEWEB: {
          if ("layout/fragment_simple_web_0".equals(tag)) {
            return new FragmentSimpleWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_web is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root bindings: an empty or null array has no root to check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has several roots, so every case falls through to null after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown or null tags map to 0, meaning no layout.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the seven mappers added below.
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

  /**
   * Reverse table of the BR ids, 0 to _all; the private constructor stops instantiation.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Tag to layout id, using the same tag strings that getDataBinder checks.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_simple_web_0", R.layout.activity_simple_web);
      sKeys.put("layout/fragment_simple_web_0", R.layout.fragment_simple_web);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
