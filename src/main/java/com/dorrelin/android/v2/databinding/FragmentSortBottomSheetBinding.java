/*
 * Exposes the sort bottom-sheet layout's two text views and its recycler view as public final
 * fields. It also offers static factories to inflate fragment_sort_bottom_sheet or to attach to an
 * existing view. The overloads without a component fill in DataBindingUtil's default component and
 * then delegate to the deprecated overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrelin.android.v2.R;

public abstract class FragmentSortBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDismiss;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final RecyclerView rvSorting;

  /**
   * The subclass must pass the views in this order. btnDismiss and btnReset are both TextViews, so
   * swapping them would compile but invert the fields.
   */
  protected FragmentSortBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnDismiss,
      TextView btnReset,
      RecyclerView rvSorting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnReset = btnReset;
    this.rvSorting = rvSorting;
  }

  @NonNull
  public static FragmentSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the result stays detached.
    return ViewDataBinding.<FragmentSortBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_sort_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached view that the caller must place.
    return ViewDataBinding.<FragmentSortBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_sort_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view that already exists rather than inflating a new one.
   */
  public static FragmentSortBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_sort_bottom_sheet.
    return (FragmentSortBottomSheetBinding)bind(component, view, R.layout.fragment_sort_bottom_sheet);
  }
}
