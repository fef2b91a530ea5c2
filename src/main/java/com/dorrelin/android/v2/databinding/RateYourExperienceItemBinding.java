/*
 * Declares the binding for a review reason item: a card root and one text view, with no bindable
 * variables. Callers reach both views through the public fields. The static helpers create or
 * attach the binding through the library's inflateInternal or bind for
 * R.layout.rate_your_experience_item. The overloads without a component fill in DataBindingUtil's
 * default.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.google.android.material.card.MaterialCardView;

public abstract class RateYourExperienceItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView rootLayout;

  @NonNull
  public final TextView tReviewText;

  /**
   * The local field count comes from the subclass; both views are stored as given.
   */
  protected RateYourExperienceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView rootLayout, TextView tReviewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tReviewText = tReviewText;
  }

  /**
   * Attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static RateYourExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateYourExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RateYourExperienceItemBinding>inflateInternal(inflater, R.layout.rate_your_experience_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller adds the root view itself.
   */
  @NonNull
  public static RateYourExperienceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateYourExperienceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RateYourExperienceItemBinding>inflateInternal(inflater, R.layout.rate_your_experience_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  @NonNull
  public static RateYourExperienceItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RateYourExperienceItemBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to this layout.
    return (RateYourExperienceItemBinding)bind(component, view, R.layout.rate_your_experience_item);
  }
}
