/*
 * Holds direct references to the seven views of the confirmation_dialog_layout resource, six
 * TextViews and one ConstraintLayout, each as a public final field. Callers get an instance in one
 * of two ways: the static inflate methods build a new view tree from the layout, and bind wraps a
 * tree that already exists. Both routes end in ViewDataBinding, which creates the concrete
 * subclass and passes the located views into the protected constructor. No variables are declared,
 * so the fields serve only to reach the views directly.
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

public abstract class ConfirmationDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvCartlow;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSmarter;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses call this, passing views already found in the tree. _localFieldCount goes
   * unchanged to ViewDataBinding, and each view argument is stored in the field of the same name.
   */
  protected ConfirmationDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNo, TextView btnYes, ConstraintLayout roott,
      TextView tvCartlow, TextView tvDescription, TextView tvSmarter, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.roott = roott;
    this.tvCartlow = tvCartlow;
    this.tvDescription = tvDescription;
    this.tvSmarter = tvSmarter;
    this.tvTitle = tvTitle;
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With false,
   * root only supplies layout parameters and the caller must add the view. Uses the component set
   * through DataBindingUtil.setDefaultComponent, which is null if none was set.
   */
  @NonNull
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. inflateInternal inflates
    // R.layout.confirmation_dialog_layout and returns the binding typed as this class.
    return ViewDataBinding.<ConfirmationDialogLayoutBinding>inflateInternal(inflater, R.layout.confirmation_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The returned root view has no parent layout
    // parameters until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ConfirmationDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmationDialogLayoutBinding>inflateInternal(inflater, R.layout.confirmation_dialog_layout, null, false, component);
  }

  /**
   * Use this when the views already exist rather than inflating new ones. The view is expected to
   * be the root of a tree built from confirmation_dialog_layout.
   */
  public static ConfirmationDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ConfirmationDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding class by layout id, and the result is cast to this type.
    return (ConfirmationDialogLayoutBinding)bind(component, view, R.layout.confirmation_dialog_layout);
  }
}
