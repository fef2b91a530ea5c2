/*
 * Maps layout resource ids and view tags to binding classes for this library's one data-bound
 * layout, dialog_choose_app. getDataBinder turns the resource id into a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds a DialogChooseAppBindingImpl.
 * getLayoutId does the reverse lookup, from tag to resource id. collectDependencies names the
 * androidx base adapters mapper as the one further mapper to consult.
 */
package com.github.dhaval2404.imagepicker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.dhaval2404.imagepicker.databinding.DialogChooseAppBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not handled here.
   */
  private static final int LAYOUT_DIALOGCHOOSEAPP = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.github.dhaval2404.imagepicker.R.layout.dialog_choose_app, LAYOUT_DIALOGCHOOSEAPP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCHOOSEAPP: {
          // The tag must be exactly the layout name followed by _0. Any other tag on a view of
          // this layout throws; it does not fall through to null.
          if("layout/dialog_choose_app_0".equals(tag)) {
            return new DialogChooseAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_app is invalid. Received: " + tag);
        }
      }
    }
    // A layout id that is not in the lookup gets null back, not an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns early, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the known layout this overload only checks that a tag exists. After that, null is
    // returned for every layout id.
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
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table. Only id 0 is listed.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/dialog_choose_app_0", com.github.dhaval2404.imagepicker.R.layout.dialog_choose_app);
    }
  }
}
