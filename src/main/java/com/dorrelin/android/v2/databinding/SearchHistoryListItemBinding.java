/*
 * Binds one search history row: inflate creates the row from its layout and bind looks up the icon
 * and text views by id. If either view is absent, bind throws a NullPointerException naming the
 * missing id's resource name. The root is also exposed as roott, the same ConstraintLayout object
 * that getRoot() returns.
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

@SuppressWarnings("unchecked")
public final class SearchHistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ConstraintLayout roott;

  @NonNull
  public final TextView tvHistory;

  private SearchHistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHistory, @NonNull ConstraintLayout roott, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.imgHistory = imgHistory;
    this.roott = roott;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the row itself rather than the parent, which bind needs.
    // The row is then added by hand, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_history_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryListItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so breaking out of the block leaves it naming the view that
    // was not found.
    missingId: {
      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      // The same object as the root view; the cast throws ClassCastException if the row's root is
      // not a ConstraintLayout.
      ConstraintLayout roott = (ConstraintLayout) rootView;

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      return new SearchHistoryListItemBinding((ConstraintLayout) rootView, imgHistory, roott,
          tvHistory);
    }
    // getResourceName turns the numeric id into its resource name, so the error message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
