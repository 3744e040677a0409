/*
 * Maps two data binding layouts, activity_add_password and activity_show_passcode, to their
 * binding classes. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then match that layout's expected tag string
 * before a binding is built, and layouts not in the lookup yield null. collectDependencies lists
 * the mappers of the base adapters and Calldorado libraries.
 */
package com.selnotor.simple.notepad;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnotor.simple.notepad.databinding.ActivityAddPasswordBindingImpl;
import com.selnotor.simple.notepad.databinding.ActivityShowPasscodeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYADDPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYSHOWPASSCODE = 2;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_password, LAYOUT_ACTIVITYADDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_passcode, LAYOUT_ACTIVITYSHOWPASSCODE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A handled layout whose root view has no tag is rejected with RuntimeException rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPASSWORD: {
          // The tag must match exactly; a view tagged layout/activity_add_password_1 throws
          // IllegalArgumentException instead of falling back.
          if ("layout/activity_add_password_0".equals(tag)) {
            return new ActivityAddPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for activity_add_password is invalid. Received: " + tag));
        }
        case  LAYOUT_ACTIVITYSHOWPASSCODE: {
          if ("layout/activity_show_passcode_0".equals(tag)) {
            return new ActivityShowPasscodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(("The tag for activity_show_passcode is invalid. Received: " + tag));
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Neither layout is handled in multi-view form. A null or empty array returns null before any
    // lookup, and after the tag check every path returns null.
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
    // Reverse direction: a tag string maps to its layout resource id, and 0 is returned for a null
    // or unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 3 return null, as SparseArray.get does for missing keys.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calldorado.android.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Names for local ids 0 to 3, read by convertBrIdToString.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(4);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "includingz");
      brNames.put(2, "includus");
      brNames.put(3, "onClickClass");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder checks; each maps back to its layout
     * resource id.
     */
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(2);

    static {
      layoutIdMap.put("layout/activity_add_password_0", R.layout.activity_add_password);
      layoutIdMap.put("layout/activity_show_passcode_0", R.layout.activity_show_passcode);
    }
  }
}
