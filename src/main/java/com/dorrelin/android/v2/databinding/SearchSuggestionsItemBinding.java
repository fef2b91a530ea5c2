/*
 * Declares the view handles and the SearchHistory variable for the search_suggestions_item layout.
 * It also provides static factories that inflate that layout or wrap a view already inflated from
 * it. Overloads without a component pass DataBindingUtil's default one to the overloads that call
 * inflateInternal or bind with R.layout.search_suggestions_item. The subclass implements setItem.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.searchHistory.SearchHistory;

public abstract class SearchSuggestionsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView copyImg;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final ConstraintLayout searchRoot;

  @NonNull
  public final TextView suggestions;

  /**
   * Held item returned by getItem; the subclass's setItem stores it.
   */
  @Bindable
  protected SearchHistory mItem;

  /**
   * Views arrive already found and cast, so these final fields stay fixed for the binding's life.
   */
  protected SearchSuggestionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView copyImg, ImageView searchImg, ConstraintLayout searchRoot, TextView suggestions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyImg = copyImg;
    this.searchImg = searchImg;
    this.searchRoot = searchRoot;
    this.suggestions = suggestions;
  }

  public abstract void setItem(@Nullable SearchHistory item);

  @Nullable
  public SearchHistory getItem() {
    return mItem;
  }

  @NonNull
  public static SearchSuggestionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view with no parent layout params.
    return ViewDataBinding.<SearchSuggestionsItemBinding>inflateInternal(inflater, R.layout.search_suggestions_item, null, false, component);
  }

  @NonNull
  public static SearchSuggestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root is used only for layout
    // params.
    return ViewDataBinding.<SearchSuggestionsItemBinding>inflateInternal(inflater, R.layout.search_suggestions_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchSuggestionsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchSuggestionsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_suggestions_item.
    return (SearchSuggestionsItemBinding)bind(component, view, R.layout.search_suggestions_item);
  }
}
