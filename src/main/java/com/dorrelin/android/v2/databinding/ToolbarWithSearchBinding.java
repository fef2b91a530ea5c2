/*
 * Exposes the single search field of the search toolbar layout as a typed reference. It has no
 * bindable variables. Each static inflate and bind method goes through ViewDataBinding using the
 * toolbar_with_search layout. The inflate methods build a new tree, and the bind methods wrap one
 * that exists already.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ToolbarWithSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  protected ToolbarWithSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch) {
    // Passes the binding component, root and observed-field count to ViewDataBinding before
    // storing the search field.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
  }

  @NonNull
  public static ToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component rather than requiring the deprecated component parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_with_search and returns its binding. root may be null only
    // when attachToRoot is false.
    return ViewDataBinding.<ToolbarWithSearchBinding>inflateInternal(inflater, R.layout.toolbar_with_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a hierarchy before the field is
    // visible.
    return ViewDataBinding.<ToolbarWithSearchBinding>inflateInternal(inflater, R.layout.toolbar_with_search, null, false, component);
  }

  public static ToolbarWithSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a toolbar_with_search layout, since the result is cast to this
    // type.
    return (ToolbarWithSearchBinding)bind(component, view, R.layout.toolbar_with_search);
  }
}
