/*
 * View binding for the custom_tab layout. It inflates or wraps the tab view and exposes its root
 * frame, background image, container, icon and label as fields. bind looks up each child by id and
 * fails fast with the resource name of the first one it cannot find. Callers therefore get either
 * a fully populated binding or an exception.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorrelin.android.v2.R;

public final class CustomTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * Same object as rootView, exposed under the layout's own id for the root.
   */
  @NonNull
  public final FrameLayout roott;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView tabImageView;

  @NonNull
  public final TextView tabTextView;

  private CustomTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull FrameLayout roott, @NonNull LinearLayout tabContainer,
      @NonNull ImageView tabImageView, @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.bg = bg;
    this.roott = roott;
    this.tabContainer = tabContainer;
    this.tabImageView = tabImageView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view itself, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.custom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View rootView) {
    // Tracks the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so breaking out of the block leaves id naming
    // the missing view.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // The root itself is used for this field; a root that is not a FrameLayout throws
      // ClassCastException here.
      FrameLayout roott = (FrameLayout) rootView;

      id = R.id.tabContainer;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tabImageView;
      ImageView tabImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabImageView == null) {
        break missingId;
      }

      id = R.id.tabTextView;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      return new CustomTabBinding((FrameLayout) rootView, bg, roott, tabContainer, tabImageView,
          tabTextView);
    }
    // Example: if the tabTextView child is absent, the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
