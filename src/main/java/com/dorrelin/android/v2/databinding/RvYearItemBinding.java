/*
 * Declares the row layout binding for a year list item, exposing a root ConstraintLayout and a
 * year TextView. Every inflate and bind overload here either passes the default binding component
 * to a sibling overload or calls into ViewDataBinding with R.layout.rv_year_item, so all of them
 * produce a binding for that one layout. The two-argument inflate variants pass no parent and
 * false for attachToRoot, so the row they return is not attached to any ViewGroup.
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

public abstract class RvYearItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView year;

  /**
   * Subclasses supply the already-found views; the fields are assigned once here and never change.
   */
  protected RvYearItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView,
      TextView year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.year = year;
  }

  @NonNull
  public static RvYearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvYearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RvYearItemBinding>inflateInternal(inflater, R.layout.rv_year_item, root, attachToRoot, component);
  }

  @NonNull
  public static RvYearItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RvYearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated row is returned detached, and the
    // caller must add it to a container.
    return ViewDataBinding.<RvYearItemBinding>inflateInternal(inflater, R.layout.rv_year_item, null, false, component);
  }

  public static RvYearItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RvYearItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.rv_year_item; the layout id is passed
    // so the library can pick the matching binding class.
    return (RvYearItemBinding)bind(component, view, R.layout.rv_year_item);
  }
}
