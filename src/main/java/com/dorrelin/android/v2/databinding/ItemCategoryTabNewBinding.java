/*
 * Declares the binding for item_category_tab_new, which exposes an image view, an inner
 * ConstraintLayout and a text view as final public fields and has no bindable variables. The
 * constructor stores the three views handed in by the concrete class. The static overloads without
 * a component forward, with DataBindingUtil's default component, to inflateInternal or bind for
 * the same layout id.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class ItemCategoryTabNewBinding extends ViewDataBinding {
  /**
   * The three view references are non-null and fixed once the binding is built, so callers can set
   * images and text on them directly.
   */
  @NonNull
  public final ImageView imgCategory;

  /**
   * This is a child view with that id, separate from the binding's root view. The concrete class
   * takes the root from slot 0 and this view from slot 2.
   */
  @NonNull
  public final ConstraintLayout tabRootLayout;

  @NonNull
  public final TextView tvCategory;

  protected ItemCategoryTabNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCategory,
      ConstraintLayout tabRootLayout,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategory = imgCategory;
    this.tabRootLayout = tabRootLayout;
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ItemCategoryTabNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTabNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot go straight to the inflater. A null root with attachToRoot false
    // yields a detached view.
    return ViewDataBinding.<ItemCategoryTabNewBinding>inflateInternal(inflater, R.layout.item_category_tab_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryTabNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryTabNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryTabNewBinding>inflateInternal(inflater, R.layout.item_category_tab_new, null, false, component);
  }

  public static ItemCategoryTabNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryTabNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_category_tab_new.
    return (ItemCategoryTabNewBinding)bind(component, view, R.layout.item_category_tab_new);
  }
}
