/*
 * Holds direct references to the seven views of the activity_review_store layout, and offers
 * static factories that inflate that layout or attach to a view already inflated from it. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin does the work through ViewDataBinding. The subclass fills the final
 * fields once in its constructor, so callers read the views without findViewById.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;

public abstract class ActivityReviewStoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar cancelOrderToolbar;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final EditText etReviewTitle;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView submitBtn;

  /**
   * The views arrive in field order after the three base arguments. _localFieldCount is the number
   * of observable fields the binding tracks, and the subclass passes 0 for it.
   */
  protected ActivityReviewStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar cancelOrderToolbar,
      EditText etMessage,
      EditText etReviewTitle,
      ImageView itemImage,
      TextView itemTitle,
      RatingBar ratingBar,
      TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelOrderToolbar = cancelOrderToolbar;
    this.etMessage = etMessage;
    this.etReviewTitle = etReviewTitle;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.ratingBar = ratingBar;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ActivityReviewStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component, so any component set through
    // DataBindingUtil.setDefaultComponent applies to this binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflation and view mapping both go through inflateInternal keyed on
    // R.layout.activity_review_store, so the result is always a binding for this layout.
    return ViewDataBinding.<ActivityReviewStoreBinding>inflateInternal(inflater, R.layout.activity_review_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReviewStoreBinding>inflateInternal(inflater, R.layout.activity_review_store, null, false, component);
  }

  public static ActivityReviewStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_review_store, because ViewDataBinding.bind
    // picks the binding class from that layout id.
    return (ActivityReviewStoreBinding)bind(component, view, R.layout.activity_review_store);
  }
}
