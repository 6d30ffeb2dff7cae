/*
 * Resolves data binding requests for this module's three layouts. A platform layout id is first
 * turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked before the matching Impl is constructed. Tag strings map back to layout ids through
 * InnerLayoutIdLookup, and BR ids map to names through InnerBrLookup.
 */
package io.zaltevia.app.privacy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.app.privacy.databinding.ActivityPrivacyDetailBindingImpl;
import io.zaltevia.app.privacy.databinding.ActivityPrivacyTestBindingImpl;
import io.zaltevia.app.privacy.databinding.ItemPrivacyDetailBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their binding classes. Unknown layouts return null so the mappers
 * from collectDependencies can handle them.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means "not
   * this module's layout".
   */
  private static final int LAYOUT_ACTIVITYPRIVACYDETAIL = 1;

  private static final int LAYOUT_ACTIVITYPRIVACYTEST = 2;

  private static final int LAYOUT_ITEMPRIVACYDETAIL = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_detail, LAYOUT_ACTIVITYPRIVACYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_test, LAYOUT_ACTIVITYPRIVACYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_privacy_detail, LAYOUT_ITEMPRIVACYDETAIL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_privacy_detail gives 3, and the root must be tagged
    // "layout/item_privacy_detail_0" to yield ItemPrivacyDetailBindingImpl; any other tag throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged root of a known layout is an error here, not a fall-through to other mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRIVACYDETAIL: {
          if ("layout/activity_privacy_detail_0".equals(tag)) {
            return new ActivityPrivacyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYTEST: {
          if ("layout/activity_privacy_test_0".equals(tag)) {
            return new ActivityPrivacyTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRIVACYDETAIL: {
          if ("layout/item_privacy_detail_0".equals(tag)) {
            return new ItemPrivacyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_privacy_detail is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Because the switch has no cases, a tagged known
      // layout still yields null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check above: "layout/activity_privacy_test_0" gives
    // R.layout.activity_privacy_test, while null or unknown tags give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for every id except 0, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below, and the list keeps the order in which they
    // are added.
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
   * Maps BR id to property name, holding only the catch-all id 0.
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
   * Keys are the exact tag strings getDataBinder expects, so both tables must change together when
   * a layout is added.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_privacy_detail_0", R.layout.activity_privacy_detail);
      sKeys.put("layout/activity_privacy_test_0", R.layout.activity_privacy_test);
      sKeys.put("layout/item_privacy_detail_0", R.layout.item_privacy_detail);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
