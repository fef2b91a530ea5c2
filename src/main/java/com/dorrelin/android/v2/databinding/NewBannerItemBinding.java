/*
 * Gives typed access to the card and image views of the new_banner_item layout and holds the
 * Banner shown there. The inflate and bind factories pass the layout id to the Data Binding
 * library, which returns the concrete subclass. In that subclass, setBanner stores the banner and
 * schedules the image view to be refreshed. Callers read the views from the public final fields
 * and the current banner from getBanner.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.Banner;

public abstract class NewBannerItemBinding extends ViewDataBinding {
  /**
   * Root card of the layout.
   */
  @NonNull
  public final CardView bannerRootLayout;

  @NonNull
  public final ImageView imgSlider;

  /**
   * Current banner, set through the subclass's setBanner and null until then.
   */
  @Bindable
  protected Banner mBanner;

  /**
   * Views arrive already found in the inflated tree; the local field count goes straight to the
   * base class.
   */
  protected NewBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bannerRootLayout, ImageView imgSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerRootLayout = bannerRootLayout;
    this.imgSlider = imgSlider;
  }

  /**
   * Implemented by the concrete binding, which stores the banner and asks for a rebind.
   */
  public abstract void setBanner(@Nullable Banner banner);

  @Nullable
  public Banner getBanner() {
    return mBanner;
  }

  @NonNull
  public static NewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; attachToRoot decides whether the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewBannerItemBinding>inflateInternal(inflater, R.layout.new_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view stays detached.
    return ViewDataBinding.<NewBannerItemBinding>inflateInternal(inflater, R.layout.new_banner_item, null, false, component);
  }

  public static NewBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from new_banner_item, since the library chooses the binding class by that
    // layout id.
    return (NewBannerItemBinding)bind(component, view, R.layout.new_banner_item);
  }
}
