/*
 * Exposes the views of the home_brands_item layout (a title, a view-all button, a RecyclerView and
 * their container) and holds one bindable Section. Instances come from inflate, which inflates the
 * layout and wraps it, or from bind, which wraps an existing view. setSection then hands the data
 * to the concrete subclass.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.Section;

public abstract class HomeBrandsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemSectionLayout;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final Button sectionBtnViewAll;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Null until setSection is first called. It is written through the subclass implementation and
   * read back by getSection.
   */
  @Bindable
  protected Section mSection;

  /**
   * Each view is stored once in a final field, so the binding keeps pointing at the views it was
   * built with.
   */
  protected HomeBrandsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemSectionLayout, RecyclerView itemsList, Button sectionBtnViewAll,
      TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSectionLayout = itemSectionLayout;
    this.itemsList = itemsList;
    this.sectionBtnViewAll = sectionBtnViewAll;
    this.sectionTitle = sectionTitle;
  }

  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  @NonNull
  public static HomeBrandsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component for callers that do not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBrandsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. A non-null root also supplies layout
    // parameters.
    return ViewDataBinding.<HomeBrandsItemBinding>inflateInternal(inflater, R.layout.home_brands_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBrandsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBrandsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeBrandsItemBinding>inflateInternal(inflater, R.layout.home_brands_item, null, false, component);
  }

  public static HomeBrandsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBrandsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from home_brands_item work here, because the lookup is keyed by that
    // layout id before the cast.
    return (HomeBrandsItemBinding)bind(component, view, R.layout.home_brands_item);
  }
}
