/*
 * Declares the Icons variable for the home_welcome_bottom_icons layout, which has no public view
 * fields, along with the static factories that create a binding for it. Overloads without a
 * component use the default DataBindingComponent. inflate hands the layout to ViewDataBinding, and
 * bind reuses a view already inflated from it. The concrete subclass stores the model in setData
 * and turns it into view updates.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.homemodels.Icons;

public abstract class HomeWelcomeBottomIconsBinding extends ViewDataBinding {
  /**
   * The last value given to setData. It is null until then, and getData returns it unchanged.
   */
  @Bindable
  protected Icons mData;

  /**
   * Passes no views, since this layout exposes none by id.
   */
  protected HomeWelcomeBottomIconsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable Icons data);

  @Nullable
  public Icons getData() {
    return mData;
  }

  @NonNull
  public static HomeWelcomeBottomIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeWelcomeBottomIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeWelcomeBottomIconsBinding>inflateInternal(inflater, R.layout.home_welcome_bottom_icons, root, attachToRoot, component);
  }

  @NonNull
  public static HomeWelcomeBottomIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeWelcomeBottomIconsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view stays detached.
    return ViewDataBinding.<HomeWelcomeBottomIconsBinding>inflateInternal(inflater, R.layout.home_welcome_bottom_icons, null, false, component);
  }

  public static HomeWelcomeBottomIconsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeWelcomeBottomIconsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views of this layout.
    return (HomeWelcomeBottomIconsBinding)bind(component, view, R.layout.home_welcome_bottom_icons);
  }
}
