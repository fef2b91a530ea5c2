/*
 * Declares typed view references and one bindable variable for the activity_store_profile layout:
 * a search field, a store name label, tabs, an app bar, a pager and a nested binding for an
 * included toolbar. Instances come from inflate or bind, which resolve the layout id to a concrete
 * subclass. That subclass implements setStoreData, and getStoreData reads the mStoreData field the
 * setter writes. Once bindings run, the store name label shows the name taken from the Result set
 * here.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.storeprofilemodel.Result;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityStoreProfileBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView sellerStore;

  @NonNull
  public final TabLayout sellerStoreTab;

  @NonNull
  public final AppBarLayout tabanimAppbar;

  /**
   * This is a nested binding rather than a view: the toolbar comes from an included layout, so its
   * own views are reached through this object.
   */
  @NonNull
  public final CommonCustomToolbarBinding toolbar;

  @NonNull
  public final ViewPager2 vpStoreProducts;

  @Bindable
  protected Result mStoreData;

  /**
   * The parameter order must match the subclass call, which passes each view by its index in the
   * mapped bindings array.
   */
  protected ActivityStoreProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, TextView sellerStore, TabLayout sellerStoreTab,
      AppBarLayout tabanimAppbar, CommonCustomToolbarBinding toolbar,
      ViewPager2 vpStoreProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.sellerStore = sellerStore;
    this.sellerStoreTab = sellerStoreTab;
    this.tabanimAppbar = tabanimAppbar;
    this.toolbar = toolbar;
    this.vpStoreProducts = vpStoreProducts;
  }

  @NonNull
  public static ActivityStoreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityStoreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_store_profile and returns the binding the library
    // maps to that layout.
    return ViewDataBinding.<ActivityStoreProfileBinding>inflateInternal(inflater, R.layout.activity_store_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityStoreProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreProfileBinding>inflateInternal(inflater, R.layout.activity_store_profile, null, false, component);
  }

  public static ActivityStoreProfileBinding bind(@NonNull View view) {
    // Delegates with the app-wide default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityStoreProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_store_profile tree for the lookup to yield this
    // binding type.
    return (ActivityStoreProfileBinding)bind(component, view, R.layout.activity_store_profile);
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind; a null value makes the
   * store name label receive null.
   */
  public abstract void setStoreData(@Nullable Result storeData);

  @Nullable
  public Result getStoreData() {
    // Returns the last value given to setStoreData, or null before any call.
    return mStoreData;
  }
}
