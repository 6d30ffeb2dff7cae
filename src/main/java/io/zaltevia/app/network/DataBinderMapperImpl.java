/*
 * Maps layouts and bindable ids to bindings for this module and lists the mappers of the modules
 * it depends on. Both getDataBinder overloads look the layout up in INTERNAL_LAYOUT_ID_LOOKUP,
 * which is created empty. Any layout id therefore yields 0, no tag check runs, and null is
 * returned. getLayoutId and convertBrIdToString read the static tables in the two nested lookup
 * classes, and collectDependencies returns the mappers of the other modules.
 */
package io.zaltevia.app.network;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Has no entries, so get returns its default of 0 for every layout id.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);
  
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
      // A positive id would require the root view to carry a tag; with the empty table this branch
      // is not reached.
      if(localizedLayoutId > 0) {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
      return null;
    }
  
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // A null or empty array returns null before views[0] is read, so no index error can occur.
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
      // A null tag gives 0, the same result as an unknown tag; the table is empty, so every tag
      // gives 0.
      if (tag == null) {
        return 0;
      }
      Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
      return tmpVal == null ? 0 : tmpVal;
    }
  
    @Override
    public String convertBrIdToString(int localId) {
      // Id 0 gives "_all", matching BR._all; any other id gives null.
      String tmpVal = InnerBrLookup.sKeys.get(localId);
      return tmpVal;
    }
  
    @Override
    public List<DataBinderMapper> collectDependencies() {
      // Capacity 3 matches the three mappers added below.
      ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new io.zaltevia.lib_core.DataBinderMapperImpl());
      result.add(new io.zaltevia.sensors.DataBinderMapperImpl());
      return result;
    }
  
    public static class InnerBrLookup {
      /**
       * Capacity 1 for the single entry put in the static block.
       */
      public static final SparseArray<String> sKeys = new SparseArray<String>(1);
  
      static {
        sKeys.put(0, "_all");
      }

      private InnerBrLookup() {
      }
    }
  
    public static class InnerLayoutIdLookup {
      public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

      private InnerLayoutIdLookup() {
      }
    }
  }
