/*
 * Maps this module's layout ids and root-view tags to their data binding classes. getDataBinder
 * turns a layout id into a local code through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's
 * tag and builds the matching binding. getLayoutId goes the other way, from tag to layout id.
 * collectDependencies returns the mappers of other modules so their layouts can resolve too.
 */
package io.zaltevia.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.common.databinding.ItemBasePlayListBindingImpl;
import io.zaltevia.common.databinding.ViewTitleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMBASEPLAYLIST = 1;

  private static final int LAYOUT_VIEWTITLE = 2;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zaltevia.common.R.layout.item_base_play_list, LAYOUT_ITEMBASEPLAYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.zaltevia.common.R.layout.view_title, LAYOUT_VIEWTITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.view_title gives 2 and reaches the view_title case. A layout from another
    // module gives 0, skips the block and returns null so another mapper can handle it.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMBASEPLAYLIST: {
          // Only the tag "layout/item_base_play_list_0" is accepted. Any other tag on this layout
          // throws IllegalArgumentException.
          if ("layout/item_base_play_list_0".equals(tag)) {
            return new ItemBasePlayListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_play_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTITLE: {
          if ("layout/view_title_0".equals(tag)) {
            return new ViewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the tag of views[0] is checked. The method returns null on every
    // path.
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
    // A null tag gives 0, the same value as a tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any id except 0, the only entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new io.zaltevia.app.network.DataBinderMapperImpl());
    result.add(new io.zaltevia.datase.DataBinderMapperImpl());
    result.add(new io.zaltevia.lib_core.DataBinderMapperImpl());
    result.add(new io.zaltevia.sensors.DataBinderMapperImpl());
    result.add(new io.zaltevia.view.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to name, matching the single id in BR.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * Table from tag to layout id, used by getLayoutId. Its keys are the same tag strings
   * getDataBinder checks.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_base_play_list_0", io.zaltevia.common.R.layout.item_base_play_list);
      sKeys.put("layout/view_title_0", io.zaltevia.common.R.layout.view_title);
    }

    private InnerLayoutIdLookup() {}
  }
}
