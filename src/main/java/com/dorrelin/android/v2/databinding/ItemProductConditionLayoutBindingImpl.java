/*
 * Concrete binding for the product-condition item that copies five strings from a HomeGrades data
 * value into five TextViews. setData and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the mask under a lock, reads title, percentage,
 * bottomText, upTo and lessVsNew, and writes them out. setMainTitle only stores its value, because
 * no bound expression reads it. The bits are 0x2 for data and 0x4 for a full refresh, as the flag
 * mapping at the end records.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.homemodels.HomeGrades;

public class ItemProductConditionLayoutBindingImpl extends ItemProductConditionLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 to 10 hold views located by id; slots 0 to 5 are the root and the five text views
    // tagged in the layout.
    sViewsWithIds.put(R.id.productConditionDescLay, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.rvProperties, 8);
    sViewsWithIds.put(R.id.productItemDescLay, 9);
    sViewsWithIds.put(R.id.btnSeeProduct, 10);
  }

  /**
   * -1 marks everything dirty until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ItemProductConditionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 is the size of the bindings array, covering slots 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemProductConditionLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the superclass constructor parameters: 10 is the button, 7 the
    // divider, 0 the root, 6 and 9 the containers, 8 the list, and 1 to 5 the text views that
    // receive data.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags that mapBindings relied on for the root and the data-bound text views.
    this.itemProductConditionsRoot.setTag(null);
    this.tvProductItemDesc.setTag(null);
    this.tvProductLessVsNew.setTag(null);
    this.tvProductPriceSave.setTag(null);
    this.tvProductSelectedVariation.setTag(null);
    this.tvProductUpTo.setTag(null);
    // Stores this binding on the root so bind(view) can find it later.
    setRootTag(root);
    // Schedules the first pass so the text views are written even before setData is called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the refresh bit remains; 0x4 passes the 0x6 test, so all five texts are rewritten.
      mDirtyFlags = 0x4L;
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
    // 22 routes to mainTitle and 9 to data; any other id returns false so the caller knows it was
    // not handled.
    if (22 == variableId) {
      setMainTitle((HomeGrades) variable);
    }
    else if (9 == variableId) {
      setData((HomeGrades) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMainTitle(@Nullable HomeGrades MainTitle) {
    // Only stores the value: it sets no flag and requests no rebind, since executeBindings never
    // reads mMainTitle.
    this.mMainTitle = MainTitle;
  }

  @Override
  public void setData(@Nullable HomeGrades Data) {
    this.mData = Data;
    synchronized(this) {
      // Example: starting from 0x4 after construction, setData makes the mask 0x6; one pass clears
      // it to 0 and applies the new data.
      mDirtyFlags |= 0x2L;
    }
    // 9 matches the id that setVariable routes to data.
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (count 0), so field changes never mark anything dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask inside the lock lets a setData made during the pass set a new
    // bit and schedule another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HomeGrades data = mData;
    java.lang.String dataTitle = null;
    java.lang.String dataPercentage = null;
    java.lang.String dataBottomText = null;
    java.lang.String dataUpTo = null;
    java.lang.String dataLessVsNew = null;

    if ((dirtyFlags & 0x6L) != 0) {
        // With null data all five strings stay null, and null is written to every view.
        if (data != null) {
          // read data.title
          dataTitle = data.getTitle();
          // read data.percentage
          dataPercentage = data.getPercentage();
          // read data.bottomText
          dataBottomText = data.getBottomText();
          // read data.upTo
          dataUpTo = data.getUpTo();
          // read data.lessVsNew
          dataLessVsNew = data.getLessVsNew();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Mapping: bottomText goes to the item description, percentage to the price-save view, title
      // to the selected-variation view, and upTo and lessVsNew to their own views; the adapter
      // skips unchanged text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductItemDesc, dataBottomText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductLessVsNew, dataLessVsNew);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductPriceSave, dataPercentage);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductSelectedVariation, dataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductUpTo, dataUpTo);
    }
  }
  /* flag mapping
      flag 1 (0x2L): data
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
