/*
 * Wires the home_banner_item views into the binding without any data. The constructor looks up
 * eight views by slot, and each later pass only clears the dirty flags. mboundView0 is the root
 * layout, kept here because the base class exposes no field for it.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class HomeBannerItemBindingImpl extends HomeBannerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the eight-element array that mapBindings fills.
    // Slot 0 is the root, which is reached through its tag rather than an id.
    sViewsWithIds.put(R.id.dummyView, 1);
    sViewsWithIds.put(R.id.topBannerLay, 2);
    sViewsWithIds.put(R.id.carousel, 3);
    sViewsWithIds.put(R.id.itemImagesIndicatorLay, 4);
    sViewsWithIds.put(R.id.itemImagesIndicator, 5);
    sViewsWithIds.put(R.id.covidMessageLay, 6);
    sViewsWithIds.put(R.id.covidMessage, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HomeBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private HomeBannerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's lookup tag now that the view has been mapped.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with a single bit, so hasPendingBindings reports one
    // pending pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so field change notifications never trigger a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from data, so a pass only clears the flags. This makes hasPendingBindings
    // return false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
