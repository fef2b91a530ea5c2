/*
 * Holds typed references to the views of the home_images_item layout and the Section shown in
 * them. It also offers static factories that either inflate that layout or attach to a view that
 * already exists. Every factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.home_images_item, so the object returned is the concrete subclass the library builds
 * for that layout. Callers hand over data only through setSection, and getSection reads back what
 * was stored.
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

@SuppressWarnings("unchecked")
public abstract class HomeImagesItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemSectionLayout;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final Button sectionBtnViewAll;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Written only by the subclass's setSection; it stays null until a section is set, or when null
   * is passed.
   */
  @Bindable
  protected Section mSection;

  protected HomeImagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemSectionLayout, RecyclerView itemsList, Button sectionBtnViewAll,
      TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSectionLayout = itemSectionLayout;
    this.itemsList = itemsList;
    this.sectionBtnViewAll = sectionBtnViewAll;
    this.sectionTitle = sectionTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  @NonNull
  public static HomeImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to whatever default component is registered on DataBindingUtil, which can be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the parent only supplies layout params
    // and the caller must add the view itself.
    return ViewDataBinding.<HomeImagesItemBinding>inflateInternal(inflater, R.layout.home_images_item, root, attachToRoot, component);
  }

  @NonNull
  public static HomeImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<HomeImagesItemBinding>inflateInternal(inflater, R.layout.home_images_item, null, false, component);
  }

  public static HomeImagesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeImagesItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view; the cast assumes that
    // view came from home_images_item.
    return (HomeImagesItemBinding)bind(component, view, R.layout.home_images_item);
  }
}
