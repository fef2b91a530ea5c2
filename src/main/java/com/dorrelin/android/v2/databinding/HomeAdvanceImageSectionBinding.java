/*
 * Exposes the views of the home_advance_image_section layout as typed fields, and holds one
 * bindable Section whose label appears in the title. Instances come from the static inflate
 * methods, which inflate the layout and wrap it, or from bind, which wraps a view already inflated
 * from that layout. setSection then supplies the data.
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

public abstract class HomeAdvanceImageSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemSectionLayout;

  @NonNull
  public final RecyclerView itemsList;

  @NonNull
  public final Button sectionBtnViewAll;

  @NonNull
  public final TextView sectionTitle;

  /**
   * Backing value for the section variable. It is null until setSection is first called, is
   * written through the subclass implementation of setSection, and is returned as is by
   * getSection.
   */
  @Bindable
  protected Section mSection;

  protected HomeAdvanceImageSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemSectionLayout, RecyclerView itemsList, Button sectionBtnViewAll,
      TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSectionLayout = itemSectionLayout;
    this.itemsList = itemsList;
    this.sectionBtnViewAll = sectionBtnViewAll;
    this.sectionTitle = sectionTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind instead of updating the
   * views right away.
   */
  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  @NonNull
  public static HomeAdvanceImageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdvanceImageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. A non-null root also supplies
    // the layout parameters.
    return ViewDataBinding.<HomeAdvanceImageSectionBinding>inflateInternal(inflater, R.layout.home_advance_image_section, root, attachToRoot, component);
  }

  @NonNull
  public static HomeAdvanceImageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeAdvanceImageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeAdvanceImageSectionBinding>inflateInternal(inflater, R.layout.home_advance_image_section, null, false, component);
  }

  public static HomeAdvanceImageSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeAdvanceImageSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from home_advance_image_section, because the lookup is
    // keyed by that layout id and the result is cast to this type.
    return (HomeAdvanceImageSectionBinding)bind(component, view, R.layout.home_advance_image_section);
  }
}
