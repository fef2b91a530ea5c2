/*
 * Binds a HomeBottomWarrantyData item to an icon and a title. setItem records the value and sets a
 * dirty bit, and executeBindings later reads both properties and writes them to the views.
 * mDirtyFlags is guarded by the instance lock and tells each pass what changed.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeBottomWarrantyItemBindingImpl extends HomeBottomWarrantyItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id map, all three slots, the root included, are found through tags set in the
    // layout.
    sViewsWithIds = null;
  }

  public HomeBottomWarrantyItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HomeBottomWarrantyItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the lookup tags on all three views now that they have been mapped.
    this.icWarranty.setTag(null);
    this.rootView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-refresh bit 0x2, so the first pass binds
    // even when no item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // 19 is the binding id of the item variable
    if (19 == variableId) {
      setItem((com.dorrelin.android.v2.models.HomeBottomWarrantyData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.dorrelin.android.v2.models.HomeBottomWarrantyData Item) {
    this.mItem = Item;
    synchronized(this) {
      // The bit is set unconditionally, so passing the same item again still refreshes the views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under the lock means a setItem that lands during this pass
      // marks a bit for the next pass.
      mDirtyFlags = 0;
    }
    com.dorrelin.android.v2.models.HomeBottomWarrantyData item = mItem;
    // With a null item, the icon stays 0 and the title stays null, and these defaults are still
    // pushed to the views.
    int itemWarrantyIcon = 0;
    java.lang.String itemWarrantyTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
        if (item != null) {
            // read item.warrantyIcon
            itemWarrantyIcon = item.getWarrantyIcon();
            // read item.warrantyTitle
            itemWarrantyTitle = item.getWarrantyTitle();
        }
    }
    // Example: flags of 0x1 after setItem give 0x1 & 0x3 = 0x1, and 0x2 after invalidateAll gives
    // 0x2. Either way both views are rewritten.
    if ((dirtyFlags & 0x3L) != 0) {
        com.dorrelin.android.v2.utils.ViewUtilsKt.loadDrawable(this.icWarranty, itemWarrantyIcon);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemWarrantyTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
