/*
 * Binds a Section to the home_advance_image_section views. setSection records the value and sets a
 * dirty bit, and executeBindings later reads the label and writes it into the title. The dirty
 * bits live in mDirtyFlags under the instance lock: setters add bits, and executeBindings takes
 * and clears them in one step.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class HomeAdvanceImageSectionBindingImpl extends HomeAdvanceImageSectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root and the
    // title, are not listed here, so they are found through tags set in the layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sectionBtnViewAll, 2);
    sViewsWithIds.put(R.id.itemsList, 3);
  }

  public HomeAdvanceImageSectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private HomeAdvanceImageSectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.Button) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.itemSectionLayout.setTag(null);
    this.sectionTitle.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the full-refresh bit alone, then schedules the
    // first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask in executeBindings, so the title is refreshed even
        // when no section has been set.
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
    // 32 is the binding id of the section variable
    if (32 == variableId) {
      setSection((com.dorrelin.android.v2.models.Section) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSection(@Nullable com.dorrelin.android.v2.models.Section Section) {
    this.mSection = Section;
    synchronized(this) {
      // The bit is set unconditionally, so setting the same section again still triggers a
      // refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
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
      // Because the flags are cleared under the lock, a setSection that runs during this pass sets
      // a fresh bit for the next pass and is not lost.
      mDirtyFlags = 0;
    }
    com.dorrelin.android.v2.models.Section section = mSection;
    java.lang.String sectionLabel = null;

    // Example: after setSection alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the label is
    // read. A null section leaves the label null, and that null is still passed to setText.
    if ((dirtyFlags & 0x3L) != 0) {
        if (section != null) {
            // read section.label
            sectionLabel = section.getLabel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitle, sectionLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): section
      flag 1 (0x2L): null
    flag mapping end*/
}
