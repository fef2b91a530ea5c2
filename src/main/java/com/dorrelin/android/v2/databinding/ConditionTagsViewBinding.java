/*
 * Binds the condition_tags_view resource without exposing any view field; callers reach the root
 * through ViewDataBinding's getRoot. The static methods inflate the layout or bind an inflated
 * view, taking DataBindingUtil's default component when none is given.
 * ConditionTagsViewBindingImpl extends this class.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class ConditionTagsViewBinding extends ViewDataBinding {
  /**
   * Needs no view arguments, since no fields are declared.
   */
  protected ConditionTagsViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view.
   */
  @NonNull
  public static ConditionTagsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConditionTagsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConditionTagsViewBinding>inflateInternal(inflater, R.layout.condition_tags_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent.
   */
  @NonNull
  public static ConditionTagsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConditionTagsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ConditionTagsViewBinding>inflateInternal(inflater, R.layout.condition_tags_view, null, false, component);
  }

  /**
   * The cast in the next overload throws ClassCastException if the binding found is of another
   * type.
   */
  public static ConditionTagsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConditionTagsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConditionTagsViewBinding)bind(component, view, R.layout.condition_tags_view);
  }
}
