/*
 * Gives typed access to one help list item: a ConstraintLayout field named helpItemRootView and a
 * TextView named tvPageName, both set once in the constructor. The inflate overloads resolve
 * R.layout.help_list_item through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * of that layout that is already inflated. The overloads that take a component argument are
 * deprecated; the others pass DataBindingUtil.getDefaultComponent().
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class HelpListItemBinding extends ViewDataBinding {
  /**
   * This field is filled from slot 1 of the mapped views, so it is a child of the inflated root;
   * the root sits in slot 0 and the subclass keeps it privately.
   */
  @NonNull
  public final ConstraintLayout helpItemRootView;

  @NonNull
  public final TextView tvPageName;

  protected HelpListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout helpItemRootView,
      TextView tvPageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpItemRootView = helpItemRootView;
    this.tvPageName = tvPageName;
  }

  @NonNull
  public static HelpListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HelpListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HelpListItemBinding>inflateInternal(inflater, R.layout.help_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HelpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and with attachToRoot false, so the caller attaches the returned root
   * itself.
   */
  @Deprecated
  @NonNull
  public static HelpListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HelpListItemBinding>inflateInternal(inflater, R.layout.help_list_item, null, false, component);
  }

  public static HelpListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelpListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (HelpListItemBinding)bind(component, view, R.layout.help_list_item);
  }
}
