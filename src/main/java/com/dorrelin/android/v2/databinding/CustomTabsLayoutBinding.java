/*
 * View binding for the custom_tabs_layout layout, exposing the ConstraintLayout root, the tab icon
 * and the tab title. bind resolves the two children by id and throws a NullPointerException naming
 * the first one that is absent. inflate can optionally attach the result to a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelin.android.v2.R;

public final class CustomTabsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final TextView tabTitle;

  /**
   * Holds the same view as rootView, the root of the layout.
   */
  @NonNull
  public final ConstraintLayout tabsRoot;

  private CustomTabsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView tabIcon,
      @NonNull TextView tabTitle, @NonNull ConstraintLayout tabsRoot) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabTitle = tabTitle;
    this.tabsRoot = tabsRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps inflation and attachment separate; a null
    // parent with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.custom_tabs_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabsLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required view that is missing.
    int id;
    // The labeled block lets any missing child jump to the shared error path with id still set to
    // that child.
    missingId: {
      id = R.id.tabIcon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // The root needs no lookup: it is the passed view itself and must be a ConstraintLayout.
      ConstraintLayout tabsRoot = (ConstraintLayout) rootView;

      return new CustomTabsLayoutBinding((ConstraintLayout) rootView, tabIcon, tabTitle, tabsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
