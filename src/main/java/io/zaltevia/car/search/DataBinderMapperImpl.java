/*
 * Resolves this module's five data binding layouts to their binding classes. A layout resource id
 * is first turned into a small local key by INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then
 * checked against the expected "layout/<name>_0" string, and only a match builds the binding.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup. Layouts
 * from other modules are left to the mappers returned by collectDependencies.
 */
package io.zaltevia.car.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.car.search.databinding.ActivitySearchBindingImpl;
import io.zaltevia.car.search.databinding.FragmentSearchResultBindingImpl;
import io.zaltevia.car.search.databinding.ItemSearchResultBindingImpl;
import io.zaltevia.car.search.databinding.SearchHintLayoutBindingImpl;
import io.zaltevia.car.search.databinding.SearchInputViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYSEARCH = 1;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 2;

  private static final int LAYOUT_ITEMSEARCHRESULT = 3;

  private static final int LAYOUT_SEARCHHINTLAYOUT = 4;

  private static final int LAYOUT_SEARCHINPUTVIEW = 5;

  /**
   * Sized for the five layouts registered below; maps R.layout ids to the local keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, LAYOUT_ITEMSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_hint_layout, LAYOUT_SEARCHHINTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_input_view, LAYOUT_SEARCHINPUTVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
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

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: an id that is not one of the five layouts reads back as 0, skips the whole block,
    // and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be matched to a binding, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCH: {
          // The tag must equal this exact string; the tag of any other layout or variant falls
          // through to the IllegalArgumentException below.
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULT: {
          if ("layout/item_search_result_0".equals(tag)) {
            return new ItemSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHINTLAYOUT: {
          if ("layout/search_hint_layout_0".equals(tag)) {
            return new SearchHintLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_hint_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHINPUTVIEW: {
          if ("layout/search_input_view_0".equals(tag)) {
            return new SearchInputViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for search_input_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null before any lookup. For a known layout, only the first
    // view's tag is checked, and a missing tag throws; every other path returns null.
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
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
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
    /**
     * The keys are the same tag strings that getDataBinder compares against, so these two lookups
     * must be changed together.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/item_search_result_0", R.layout.item_search_result);
      sKeys.put("layout/search_hint_layout_0", R.layout.search_hint_layout);
      sKeys.put("layout/search_input_view_0", R.layout.search_input_view);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
