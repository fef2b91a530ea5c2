/*
 * Gives typed access to the single TextView of contact_topics_layout and declares one bindable
 * variable, item, of type Result. Here the variable is only a field. setItem is abstract, so each
 * concrete subclass decides what storing an item does to the views, and getItem returns whatever
 * was last stored. Instances come from the static inflate methods, which create a new tree, or
 * from bind, which wraps an existing one. Overloads without a component forward DataBindingUtil's
 * default component, and the final step is delegated to ViewDataBinding.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.contactsellermodel.Result;

public abstract class ContactTopicsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView topics;

  @Bindable
  protected Result mItem;

  /**
   * Called by the concrete subclass once the topics view has been located. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ContactTopicsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topics = topics;
  }

  /**
   * Implementations store the value in mItem. Passing null is allowed and leaves getItem returning
   * null.
   */
  public abstract void setItem(@Nullable Result item);

  @Nullable
  public Result getItem() {
    return mItem;
  }

  /**
   * With a non-null root and attachToRoot true, the new tree is added to root. With false, root
   * only lends layout parameters.
   */
  @NonNull
  public static ContactTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ContactTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactTopicsLayoutBinding>inflateInternal(inflater, R.layout.contact_topics_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ContactTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ContactTopicsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactTopicsLayoutBinding>inflateInternal(inflater, R.layout.contact_topics_layout, null, false, component);
  }

  /**
   * Wraps an existing tree that is expected to have been built from contact_topics_layout.
   */
  public static ContactTopicsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ContactTopicsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactTopicsLayoutBinding)bind(component, view, R.layout.contact_topics_layout);
  }
}
