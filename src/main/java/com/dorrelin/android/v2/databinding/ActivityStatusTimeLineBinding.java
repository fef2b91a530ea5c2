/*
 * Holds typed references to the views of the activity_status_time_line layout: a close button, a
 * status list, a toolbar with its divider and a title. Callers get an instance from an inflate
 * method, which inflates the layout, or from bind, which wraps a view tree that already exists.
 * Each non-deprecated overload only adds DataBindingUtil's default component and delegates to its
 * deprecated twin. The class is abstract, so the data binding library resolves the layout id to
 * the subclass that fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class ActivityStatusTimeLineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView rvStatuses;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already located in the inflated tree; the local field count tells
   * ViewDataBinding how many observable objects this binding tracks.
   */
  protected ActivityStatusTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeBtn, RecyclerView rvStatuses, ConstraintLayout toolbar, View toolbarDivider,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.rvStatuses = rvStatuses;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityStatusTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered for the whole app, which may
    // be null.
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
  public static ActivityStatusTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityStatusTimeLineBinding>inflateInternal(inflater, R.layout.activity_status_time_line, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatusTimeLineBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityStatusTimeLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attaching give a detached tree whose root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityStatusTimeLineBinding>inflateInternal(inflater, R.layout.activity_status_time_line, null, false, component);
  }

  public static ActivityStatusTimeLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityStatusTimeLineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_status_time_line tree, because the cast relies on
    // the library returning the binding registered for that layout id.
    return (ActivityStatusTimeLineBinding)bind(component, view, R.layout.activity_status_time_line);
  }
}
