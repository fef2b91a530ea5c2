/*
 * Holds a typed handle to the search field of the toolbar_with_search_non_editable layout and
 * offers static ways to obtain it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout resource, and every bind overload ends in the base bind with the same resource,
 * so the data binding library picks the concrete binding object. Overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent() before delegating.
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

public abstract class ToolbarWithSearchNonEditableBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  protected ToolbarWithSearchNonEditableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
  }

  @NonNull
  public static ToolbarWithSearchNonEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithSearchNonEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ToolbarWithSearchNonEditableBinding>inflateInternal(inflater, R.layout.toolbar_with_search_non_editable, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithSearchNonEditableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithSearchNonEditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
    // ignores the root element's layout parameters.
    return ViewDataBinding.<ToolbarWithSearchNonEditableBinding>inflateInternal(inflater, R.layout.toolbar_with_search_non_editable, null, false, component);
  }

  public static ToolbarWithSearchNonEditableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithSearchNonEditableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout resource lets the library choose the binding registered for it; the result is
    // cast to this type.
    return (ToolbarWithSearchNonEditableBinding)bind(component, view, R.layout.toolbar_with_search_non_editable);
  }
}
