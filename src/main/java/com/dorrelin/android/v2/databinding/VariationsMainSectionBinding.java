/*
 * Exposes the variations_main_section layout views as final fields: a list, a progress bar, a
 * section header with title, selected value and learn-more texts, and an enclosing constraint
 * layout. The protected constructor only stores the views the concrete subclass extracts from the
 * inflated hierarchy. Static inflate overloads pass the layout resource to
 * ViewDataBinding.inflateInternal and bind overloads pass it to the base bind, supplying
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class VariationsMainSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemSectionLayout;

  @NonNull
  public final ProgressBar pb;

  /**
   * Only the view is held here; adapter and layout manager are left to the caller to set.
   */
  @NonNull
  public final RecyclerView rvVariations;

  @NonNull
  public final ConstraintLayout sectionHeader;

  @NonNull
  public final TextView selectedVariation;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView variationTitle;

  protected VariationsMainSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemSectionLayout, ProgressBar pb,
      RecyclerView rvVariations, ConstraintLayout sectionHeader, TextView selectedVariation,
      TextView tvLearnMore, TextView variationTitle) {
    // The base class keeps the hierarchy root and the observable field count; this constructor
    // only copies the seven views into final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSectionLayout = itemSectionLayout;
    this.pb = pb;
    this.rvVariations = rvVariations;
    this.sectionHeader = sectionHeader;
    this.selectedVariation = selectedVariation;
    this.tvLearnMore = tvLearnMore;
    this.variationTitle = variationTitle;
  }

  @NonNull
  public static VariationsMainSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VariationsMainSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VariationsMainSectionBinding>inflateInternal(inflater, R.layout.variations_main_section, root, attachToRoot, component);
  }

  @NonNull
  public static VariationsMainSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component, which inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VariationsMainSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view detached, and LayoutInflater then
    // ignores the root element's layout parameters.
    return ViewDataBinding.<VariationsMainSectionBinding>inflateInternal(inflater, R.layout.variations_main_section, null, false, component);
  }

  public static VariationsMainSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VariationsMainSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout resource lets the library choose the binding registered for it; the result is
    // cast to this type.
    return (VariationsMainSectionBinding)bind(component, view, R.layout.variations_main_section);
  }
}
