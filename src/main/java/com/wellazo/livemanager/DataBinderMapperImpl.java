/*
 * Maps the data-binding layouts of three packages to their binding classes. getDataBinder turns a
 * layout resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the
 * root view's tag against the expected "layout/<name>_0" text and constructs the matching
 * BindingImpl. getLayoutId goes the other way, from that tag text back to the resource id. Both
 * lookup tables are filled once in static blocks and only read afterwards.
 */
package com.wellazo.livemanager;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.netease.biz_live.databinding.ActivityEntranceLibraryBindingImpl;
import com.netease.biz_live.databinding.ActivityLiveStatisticsBindingImpl;
import com.netease.yunxin.nertc.demo.basic.databinding.ActivityLoginBindingImpl;
import com.wellazo.filelibrary.databinding.ActivityFileLibraryBindingImpl;
import com.wellazo.filelibrary.databinding.ActivityFileManageBindingImpl;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not a layout of this mapper".
   */
  private static final int LAYOUT_ACTIVITYENTRANCELIBRARY = 1;

  private static final int LAYOUT_ACTIVITYFILELIBRARY = 2;

  private static final int LAYOUT_ACTIVITYFILEMANAGE = 3;

  private static final int LAYOUT_ACTIVITYLIVESTATISTICS = 4;

  private static final int LAYOUT_ACTIVITYLOGIN = 5;

  /**
   * The 4 is only an initial capacity; the array grows to hold all five entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.biz_live.R.layout.activity_entrance_library, LAYOUT_ACTIVITYENTRANCELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellazo.filelibrary.R.layout.activity_file_library, LAYOUT_ACTIVITYFILELIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.wellazo.filelibrary.R.layout.activity_file_manage, LAYOUT_ACTIVITYFILEMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.biz_live.R.layout.activity_live_statistics, LAYOUT_ACTIVITYLIVESTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.netease.yunxin.nertc.demo.basic.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id that is not in the table yields 0, skips the whole block and ends at return
    // null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot match any of the texts below, so the call fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYENTRANCELIBRARY: {
          // A known layout id whose root carries any other tag throws IllegalArgumentException.
          // For example, the tag "layout/activity_file_manage_0" under the activity_file_library
          // id throws.
          if ("layout/activity_entrance_library_0".equals(tag)) {
            return new ActivityEntranceLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_entrance_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILELIBRARY: {
          if ("layout/activity_file_library_0".equals(tag)) {
            return new ActivityFileLibraryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_library is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILEMANAGE: {
          if ("layout/activity_file_manage_0".equals(tag)) {
            return new ActivityFileManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVESTATISTICS: {
          if ("layout/activity_live_statistics_0".equals(tag)) {
            return new ActivityLiveStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the five local
    // numbers has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No data-binding layout has a merge root, so there is nothing to bind from several views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag and for any text not in InnerLayoutIdLookup, e.g.
    // "layout/activity_main_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unknown id, so only id 0 resolves, to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Id 0 is the "_all" entry, which stands for every variable of a binding.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the tag texts that getDataBinder compares, and values are the resource ids. The two
     * tables must therefore list the same five layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_entrance_library_0", com.netease.biz_live.R.layout.activity_entrance_library);
      sKeys.put("layout/activity_file_library_0", com.wellazo.filelibrary.R.layout.activity_file_library);
      sKeys.put("layout/activity_file_manage_0", com.wellazo.filelibrary.R.layout.activity_file_manage);
      sKeys.put("layout/activity_live_statistics_0", com.netease.biz_live.R.layout.activity_live_statistics);
      sKeys.put("layout/activity_login_0", com.netease.yunxin.nertc.demo.basic.R.layout.activity_login);
    }
  }
}
