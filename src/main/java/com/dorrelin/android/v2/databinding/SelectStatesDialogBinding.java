/*
 * Holds typed references to the five views of the select_states_dialog layout and offers static
 * ways to obtain them. The inflate overloads build a new view tree through inflateInternal, while
 * bind wraps a view tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, so every path reaches
 * inflateInternal or the base bind with the same layout id. No data variable is declared, so the
 * class only exposes the views.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class SelectStatesDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeStatesBtn;

  @NonNull
  public final EditText etStateSearch;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvStates;

  @NonNull
  public final TextView tvSelectState;

  /**
   * Subclasses must pass the located views in this parameter order; each view is stored once in a
   * final field.
   */
  protected SelectStatesDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeStatesBtn, EditText etStateSearch, ConstraintLayout root, RecyclerView rvStates,
      TextView tvSelectState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeStatesBtn = closeStatesBtn;
    this.etStateSearch = etStateSearch;
    this.root = root;
    this.rvStates = rvStates;
    this.tvSelectState = tvSelectState;
  }

  @NonNull
  public static SelectStatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup, not the root field of this class; when attachToRoot is
    // true, the inflated dialog view is added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectStatesDialogBinding>inflateInternal(inflater, R.layout.select_states_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectStatesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectStatesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is attached to nothing and the caller must
    // add it.
    return ViewDataBinding.<SelectStatesDialogBinding>inflateInternal(inflater, R.layout.select_states_dialog, null, false, component);
  }

  public static SelectStatesDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectStatesDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view tree inflated from select_states_dialog.
    return (SelectStatesDialogBinding)bind(component, view, R.layout.select_states_dialog);
  }
}
