/*
 * Picks the binding class for a view inflated from one of this module's layouts. A lookup first
 * turns an R.layout id into an internal code from 1 to 5. The root view's tag string then selects
 * the concrete binding, so each view must carry the exact tag for its layout variant. getLayoutId
 * does the reverse, from tag to layout id, through InnerLayoutIdLookup. convertBrIdToString uses
 * InnerBrLookup to turn a variable id into its name. collectDependencies supplies seven further
 * mapper instances from other packages.
 */
package io.zaltevia.app.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.zaltevia.app.login.databinding.ActivityLoginBindingImpl;
import io.zaltevia.app.login.databinding.DialogSearchBindingImpl;
import io.zaltevia.app.login.databinding.FragmentQrcodeBindingImpl;
import io.zaltevia.app.login.databinding.FragmentQrcodeBindingPortImpl;
import io.zaltevia.app.login.databinding.FragmentVerifyBindingImpl;
import io.zaltevia.app.login.databinding.ItemRegionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYLOGIN = 1;

  private static final int LAYOUT_DIALOGSEARCH = 2;

  private static final int LAYOUT_FRAGMENTQRCODE = 3;

  private static final int LAYOUT_FRAGMENTVERIFY = 4;

  private static final int LAYOUT_ITEMREGION = 5;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the codes start at 1 and the callers test
   * for a value above 0 to tell a known layout from an unknown one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_search, LAYOUT_DIALOGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qrcode, LAYOUT_FRAGMENTQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify, LAYOUT_FRAGMENTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_region, LAYOUT_ITEMREGION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from outside this module gives 0, skips the tag check and falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag is treated as an error and throws, rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Inside each case the tag must equal one exact variant string, or an
      // IllegalArgumentException is thrown.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCH: {
          if ("layout/dialog_search_0".equals(tag)) {
            return new DialogSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQRCODE: {
          if ("layout/fragment_qrcode_0".equals(tag)) {
            return new FragmentQrcodeBindingImpl(component, view);
          }
          // fragment_qrcode has two variants. The tag "layout-port/fragment_qrcode_0" yields
          // FragmentQrcodeBindingPortImpl, while "layout/fragment_qrcode_0" yields
          // FragmentQrcodeBindingImpl.
          if ("layout-port/fragment_qrcode_0".equals(tag)) {
            return new FragmentQrcodeBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFY: {
          if ("layout/fragment_verify_0".equals(tag)) {
            return new FragmentVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREGION: {
          if ("layout/item_region_0".equals(tag)) {
            return new ItemRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_region is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP get here, because every case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form returns null for a null or empty array before any lookup, and reads the
    // tag only from the first view.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. A known layout with a tagged first view still ends at null, while
      // an untagged one has already thrown.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    // The null check comes before unboxing, so a missing key returns 0 instead of throwing
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is stored, so any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 7 matches the seven mappers added below.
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
   * Maps a variable id to its name, holding the single entry 0 → "_all" that matches BR._all.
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
   * Maps a tag string to its layout id. Two tags map to R.layout.fragment_qrcode, so several tags
   * can give the same layout id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/dialog_search_0", R.layout.dialog_search);
      sKeys.put("layout/fragment_qrcode_0", R.layout.fragment_qrcode);
      sKeys.put("layout-port/fragment_qrcode_0", R.layout.fragment_qrcode);
      sKeys.put("layout/fragment_verify_0", R.layout.fragment_verify);
      sKeys.put("layout/item_region_0", R.layout.item_region);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
