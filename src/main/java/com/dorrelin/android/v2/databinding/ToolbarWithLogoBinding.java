/*
 * Typed references to the cart button, favourite button and image view of the logo toolbar layout.
 * It has no bindable variables. The static factory methods all go through ViewDataBinding using
 * the toolbar_with_logo layout. The inflate methods create a new tree, and the bind methods wrap
 * an existing one.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ToolbarWithLogoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnCart;

  @NonNull
  public final ImageView btnFav;

  @NonNull
  public final ImageView imageView;

  protected ToolbarWithLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCart, ImageView btnFav, ImageView imageView) {
    // Hands the binding component, root and observed-field count to ViewDataBinding, then keeps
    // the three view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCart = btnCart;
    this.btnFav = btnFav;
    this.imageView = imageView;
  }

  @NonNull
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so this is the overload to use instead of the
    // deprecated one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_with_logo and returns the matching binding. root and
    // attachToRoot work as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ToolbarWithLogoBinding>inflateInternal(inflater, R.layout.toolbar_with_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no parent, and its root must be added to a container by the
    // caller.
    return ViewDataBinding.<ToolbarWithLogoBinding>inflateInternal(inflater, R.layout.toolbar_with_logo, null, false, component);
  }

  public static ToolbarWithLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of a toolbar_with_logo layout, since the result is cast
    // to this type.
    return (ToolbarWithLogoBinding)bind(component, view, R.layout.toolbar_with_logo);
  }
}
