/*
 * Gives typed access to the eight views with ids in the common_custom_toolbar resource: six
 * TextViews and two ImageViews. It also offers static methods to inflate the layout or bind an
 * existing one. The overloads without a component use DataBindingUtil's default component and
 * forward to the deprecated overloads, which name the layout. CommonCustomToolbarBindingImpl
 * extends this class and passes the located views to the protected constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class CommonCustomToolbarBinding extends ViewDataBinding {
  /**
   * The buttons are typed as TextView. The subclass sets no listener or text on any of these
   * views, so that work is left to code holding the binding.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnFavourite;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnShare;

  /**
   * imgOrientation and toolbarLogo are the only ImageView fields. The rest are TextViews.
   */
  @NonNull
  public final ImageView imgOrientation;

  @NonNull
  public final TextView menuBtn;

  @NonNull
  public final ImageView toolbarLogo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order must match the casts in the subclass constructor, slots 1 to 8: btnBack is
   * slot 1 and tvTitle is slot 8.
   */
  protected CommonCustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack,
      TextView btnFavourite,
      TextView btnSearch,
      TextView btnShare,
      ImageView imgOrientation,
      TextView menuBtn,
      ImageView toolbarLogo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFavourite = btnFavourite;
    this.btnSearch = btnSearch;
    this.btnShare = btnShare;
    this.imgOrientation = imgOrientation;
    this.menuBtn = menuBtn;
    this.toolbarLogo = toolbarLogo;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view.
   */
  @NonNull
  public static CommonCustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonCustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonCustomToolbarBinding>inflateInternal(inflater, R.layout.common_custom_toolbar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static CommonCustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonCustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonCustomToolbarBinding>inflateInternal(inflater, R.layout.common_custom_toolbar, null, false, component);
  }

  /**
   * Use this for a view already inflated from this layout. The cast in the next overload throws
   * ClassCastException if the binding found is of another type.
   */
  public static CommonCustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonCustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonCustomToolbarBinding)bind(component, view, R.layout.common_custom_toolbar);
  }
}
