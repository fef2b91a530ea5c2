/*
 * Exposes the views of the home_item_section layout as final fields, namely a header with title
 * and view-all text, a list, and a progress bar, together with the Section bound to them. The
 * static factories inflate the layout or bind an existing view. Each one ends in inflateInternal
 * or bind with R.layout.home_item_section, and the overloads without a component pass
 * DataBindingUtil's default. The Section is set through the abstract setSection, whose subclass
 * defers the view update to a binding pass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.Section;

@SuppressWarnings("unchecked")
public abstract class HomeItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemSectionLayout;

  @NonNull
  public final RecyclerView itemsList;

  /**
   * A ProgressBar held here only as a reference; nothing in this binding changes its state.
   */
  @NonNull
  public final ProgressBar pb;

  /**
   * Typed as TextView here, so click handling or text for it has to be set on the view directly.
   */
  @NonNull
  public final TextView sectionBtnViewAll;

  @NonNull
  public final ConstraintLayout sectionHeader;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Holds the last value given to setSection; null until then, or whenever null was passed.
   */
  @Bindable
  protected Section mSection;

  protected HomeItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemSectionLayout, RecyclerView itemsList, ProgressBar pb,
      TextView sectionBtnViewAll, ConstraintLayout sectionHeader, TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSectionLayout = itemSectionLayout;
    this.itemsList = itemsList;
    this.pb = pb;
    this.sectionBtnViewAll = sectionBtnViewAll;
    this.sectionHeader = sectionHeader;
    this.sectionTitle = sectionTitle;
  }

  /**
   * The subclass stores the section, flags it dirty and requests a rebind; it does not touch the
   * views at once.
   */
  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  @NonNull
  public static HomeItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, the parent only supplies layout params, and the caller adds the
    // returned root itself.
    return ViewDataBinding.<HomeItemSectionBinding>inflateInternal(inflater, R.layout.home_item_section, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return ViewDataBinding.<HomeItemSectionBinding>inflateInternal(inflater, R.layout.home_item_section, null, false, component);
  }

  public static HomeItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding by this layout id, and the cast assumes the view was
    // inflated from home_item_section.
    return (HomeItemSectionBinding)bind(component, view, R.layout.home_item_section);
  }
}
