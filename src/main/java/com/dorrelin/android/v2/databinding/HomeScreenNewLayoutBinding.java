/*
 * Declares the typed view handles and the HomeWelcome variable for home_screen_new_layout, and
 * leaves the binding logic to a concrete subclass. Callers get an instance through the static
 * inflate or bind methods. Each short overload passes the default DataBindingComponent to a longer
 * one, which asks ViewDataBinding to inflate the layout or to bind an existing view. The subclass
 * passes the ten views to the protected constructor and implements setData, while getData just
 * returns the stored model.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.homemodels.HomeWelcome;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeScreenNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomRootView;

  @NonNull
  public final RecyclerView carousel;

  @NonNull
  public final TextView covidMessage;

  @NonNull
  public final TabLayout itemImagesIndicator;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBottomIcons;

  @NonNull
  public final RecyclerView rvCategoryItem;

  @NonNull
  public final RecyclerView rvHomeSections;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final TextView setData;

  /**
   * Holds the last value given to setData. It stays null until then, and getData returns it
   * unchanged.
   */
  @Bindable
  protected HomeWelcome mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in the same order as the fields declared above.
   */
  protected HomeScreenNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomRootView,
      RecyclerView carousel,
      TextView covidMessage,
      TabLayout itemImagesIndicator,
      ConstraintLayout rootView,
      RecyclerView rvBottomIcons,
      RecyclerView rvCategoryItem,
      RecyclerView rvHomeSections,
      TextView sectionTitle,
      TextView setData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRootView = bottomRootView;
    this.carousel = carousel;
    this.covidMessage = covidMessage;
    this.itemImagesIndicator = itemImagesIndicator;
    this.rootView = rootView;
    this.rvBottomIcons = rvBottomIcons;
    this.rvCategoryItem = rvCategoryItem;
    this.rvHomeSections = rvHomeSections;
    this.sectionTitle = sectionTitle;
    this.setData = setData;
  }

  /**
   * Implementations store the model and request a rebind, so the bound views take its image, title
   * and text.
   */
  public abstract void setData(@Nullable HomeWelcome data);

  @Nullable
  public HomeWelcome getData() {
    return mData;
  }

  @NonNull
  public static HomeScreenNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which may be null if none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root. When attachToRoot is false, root only supplies layout params and the
    // view is not added to it.
    return ViewDataBinding.<HomeScreenNewLayoutBinding>inflateInternal(inflater, R.layout.home_screen_new_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeScreenNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeScreenNewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view comes back detached for the caller to place.
    return ViewDataBinding.<HomeScreenNewLayoutBinding>inflateInternal(inflater, R.layout.home_screen_new_layout, null, false, component);
  }

  public static HomeScreenNewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeScreenNewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from home_screen_new_layout. The cast holds
    // only for views of that layout.
    return (HomeScreenNewLayoutBinding)bind(component, view, R.layout.home_screen_new_layout);
  }
}
