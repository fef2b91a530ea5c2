/*
 * Concrete binding for the order-status row that copies the item's status and creation date into
 * two TextViews. It tracks which inputs changed in a bit mask. setItem and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings later reads and clears the mask under the
 * same lock and writes the texts. The bits are 0x1 for the item and 0x2 for a full refresh, as the
 * flag mapping at the end records.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.orderdetailsmodel.OrderStatusesItem;

public class ItemOrderStatusBindingImpl extends ItemOrderStatusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to fixed slots in the bindings array: slots 3 to 5 hold views found by id, and
    // slots 0 to 2 are the root and the two text views that receive data.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBox, 3);
    sViewsWithIds.put(R.id.rightView, 4);
    sViewsWithIds.put(R.id.leftView, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * -1 sets every bit, so work is pending from construction until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemOrderStatusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the size of the bindings array, covering slots 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemOrderStatusBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tags on the root and both TextViews removes the layout markers that mapBindings
    // used to find them.
    this.mboundView0.setTag(null);
    this.tvStatus.setTag(null);
    this.tvStatusDate.setTag(null);
    // Stores this binding on the root so bind(view) can return it later.
    setRootTag(root);
    // Schedules a first pass so the texts get written even before setItem is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing leaves only the refresh bit; 0x2 still passes the 0x3 test in
      // executeBindings, so both texts are rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 is the variable id this layout uses for item; any other id returns false to report it
    // unhandled.
    if (19 == variableId) {
      setItem((OrderStatusesItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable OrderStatusesItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // Example: after construction the mask is 0x2; setItem makes it 0x3, and one executeBindings
      // clears it to 0 and applies the new item.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 19 before the rebind runs.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change triggers a
    // rebind here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Because the mask is copied and cleared under the lock, a setItem arriving during the pass
    // sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OrderStatusesItem item = mItem;
    java.lang.String tvStatusTxt = null;
    java.lang.String tvStatusDateTxt = null;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item both strings stay null, and null is written to each TextView.
        if (item != null) {
          // read Item.status
          tvStatusTxt = item.getStatus();
          // read Item.createdAt
          tvStatusDateTxt = item.getCreatedAt();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The data binding text adapter skips the update when the text is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, tvStatusTxt);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDate, tvStatusDateTxt);
    }
  }
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
