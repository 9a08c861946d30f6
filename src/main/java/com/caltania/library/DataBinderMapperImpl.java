/*
 * Lets the data binding runtime turn a layout resource id into a binding object for four library
 * layouts, and turn a root view tag back into a layout id. getDataBinder first maps the resource
 * id to a small internal id through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag
 * before building the matching Impl class. getLayoutId and convertBrIdToString read the two nested
 * lookup tables. collectDependencies adds the base adapters mapper so its layouts and ids are
 * searched as well.
 */
package com.caltania.library;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltania.library.databinding.ActivityBaseListBindingImpl;
import com.caltania.library.databinding.ActivityBaseTableBindingImpl;
import com.caltania.library.databinding.ActivityDownLoadBindingImpl;
import com.caltania.library.databinding.FragmentBaseListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the library's layout resources to their binding classes. Layouts it does not know give
 * null from getDataBinder and 0 from getLayoutId.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 4; 0 means "not a library layout" in the SparseIntArray lookup.
   */
  private static final int LAYOUT_ACTIVITYBASELIST = 1;

  private static final int LAYOUT_ACTIVITYBASETABLE = 2;

  private static final int LAYOUT_ACTIVITYDOWNLOAD = 3;

  private static final int LAYOUT_FRAGMENTBASELIST = 4;

  /**
   * Keyed by R.layout id and sized for the four layouts. The static block below fills it once, and
   * it is only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list, LAYOUT_ACTIVITYBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_table, LAYOUT_ACTIVITYBASETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_down_load, LAYOUT_ACTIVITYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be exactly the string each case checks, for example
      // layout/activity_down_load_0 for R.layout.activity_down_load. A null tag throws before the
      // switch, and any other tag throws an IllegalArgumentException that names it.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELIST: {
          if("layout/activity_base_list_0".equals(tag)) {
            return new ActivityBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASETABLE: {
          if("layout/activity_base_table_0".equals(tag)) {
            return new ActivityBaseTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base_table is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOWNLOAD: {
          if("layout/activity_down_load_0".equals(tag)) {
            return new ActivityDownLoadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_down_load is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIST: {
          if("layout/fragment_base_list_0".equals(tag)) {
            return new FragmentBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A multi-root layout needs at least one view, and only the first view's tag is checked. An
    // empty or null array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No merge-rooted layouts here, so there are no cases.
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
    // Reverses the tag check in getDataBinder. For example, "layout/fragment_base_list_0" gives
    // R.layout.fragment_base_list, and a tag missing from the table gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is present and gives "_all"; SparseArray.get returns null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper is the only dependency listed. The runtime searches its mappings
    // alongside this one's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The library's layouts declare no variables, so only _all is known.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys must be the same strings getDataBinder compares against, or the two lookups disagree
     * about which layout a tag belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_base_list_0", R.layout.activity_base_list);
      sKeys.put("layout/activity_base_table_0", R.layout.activity_base_table);
      sKeys.put("layout/activity_down_load_0", R.layout.activity_down_load);
      sKeys.put("layout/fragment_base_list_0", R.layout.fragment_base_list);
    }
  }
}
