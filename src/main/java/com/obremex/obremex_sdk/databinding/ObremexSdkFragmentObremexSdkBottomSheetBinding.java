/*
 * Gives typed access to the bottom-sheet layout's single FragmentContainerView and static
 * factories that inflate or bind that layout through Android data binding. The overloads without a
 * component argument pass DataBindingUtil's default component to the overloads that take one.
 * Those overloads hand the layout resource to ViewDataBinding.inflateInternal, and bind casts the
 * binding found for an already inflated view.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.obremex.obremex_sdk.R;

public abstract class ObremexSdkFragmentObremexSdkBottomSheetBinding extends ViewDataBinding {
  /**
   * Holds the container view found in the inflated layout. It is final, so it stays the same view
   * for the life of this binding.
   */
  @NonNull
  public final FragmentContainerView obremexSdkFragmentContainer;

  protected ObremexSdkFragmentObremexSdkBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView obremexSdkFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.obremexSdkFragmentContainer = obremexSdkFragmentContainer;
  }

  @NonNull
  public static ObremexSdkFragmentObremexSdkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps binding adapters resolved the same way as in
    // DataBindingUtil's own inflate calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentObremexSdkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObremexSdkFragmentObremexSdkBottomSheetBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ObremexSdkFragmentObremexSdkBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObremexSdkFragmentObremexSdkBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached and no parent layout params are
    // applied to it.
    return ViewDataBinding.<ObremexSdkFragmentObremexSdkBottomSheetBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet, null, false, component);
  }

  public static ObremexSdkFragmentObremexSdkBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObremexSdkFragmentObremexSdkBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, because the binding looked up for
    // that resource id is this type's implementation.
    return (ObremexSdkFragmentObremexSdkBottomSheetBinding)bind(component, view, R.layout.obremex_sdk_fragment_obremex_sdk_bottom_sheet);
  }
}
