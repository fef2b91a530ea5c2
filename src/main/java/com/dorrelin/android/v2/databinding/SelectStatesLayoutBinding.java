/*
 * Declares the views and the bindable State item of a list row from select_states_layout, and
 * leaves setItem to a subclass that refreshes the views when the item changes. The static inflate
 * and bind overloads mirror each other. Those without a component use DataBindingUtil's default
 * component and forward to the deprecated variants, which pass the layout id to inflateInternal or
 * to the base bind.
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

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.statesmodel.State;

public abstract class SelectStatesLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView topics;

  /**
   * getItem reads this field back; SelectStatesLayoutBindingImpl assigns it in setItem and reads
   * it in executeBindings.
   */
  @Bindable
  protected State mItem;

  protected SelectStatesLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ConstraintLayout rootView, TextView topics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rootView = rootView;
    this.topics = topics;
  }

  @NonNull
  public static SelectStatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectStatesLayoutBinding>inflateInternal(inflater, R.layout.select_states_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SelectStatesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStatesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned row is not attached to any view group.
    return ViewDataBinding.<SelectStatesLayoutBinding>inflateInternal(inflater, R.layout.select_states_layout, null, false, component);
  }

  public static SelectStatesLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectStatesLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectStatesLayoutBinding)bind(component, view, R.layout.select_states_layout);
  }

  @Nullable
  public State getItem() {
    return mItem;
  }

  /**
   * SelectStatesLayoutBindingImpl stores the item, sets dirty bit 0x1 and requests a rebind, so
   * topics later shows the state name.
   */
  public abstract void setItem(@Nullable State item);
}
