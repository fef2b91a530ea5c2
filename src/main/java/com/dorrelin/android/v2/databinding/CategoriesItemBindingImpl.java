/*
 * Fills a category row from a Category: its icon goes through loadImage to the row's image view,
 * and its name goes to btnCategoryItem. setCategory and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the flags under the
 * object's lock and pushes both values to the views if either bit is set.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelin.android.v2.R;

public class CategoriesItemBindingImpl extends CategoriesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts btnCategoryItem in slot 1 of the bindings array. The root takes slot 0 and the
        // image view, which is not listed here, takes slot 2, for 3 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCategoryItem, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public CategoriesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoriesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. It is separate from 0x1, which setCategory sets,
            // and the 0x3 mask in executeBindings covers both.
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
        // Returns true only for variable id 7. A value of another class fails the cast with a
        // ClassCastException.
        boolean variableSet = true;
        if (7 == variableId) {
            setCategory((com.dorrelin.android.v2.models.Category) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.dorrelin.android.v2.models.Category category) {
        this.mCategory = category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under the same id that setVariable accepts, then schedules a rebind
        // instead of updating the views at once.
        notifyPropertyChanged(7);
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
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.Category category = mCategory;
        java.lang.String categoryIcon = null;
        java.lang.String categoryName = null;

        // Example: after construction the flags are 0x2 and setCategory makes them 0x3. This pass
        // copies 0x3 and resets the field to 0, and because 0x3 & 0x3 is non-zero it reads and
        // applies the model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category both strings stay null, and those nulls are still passed to
                // the views below.
                if (category != null) {
                    // read category.icon
                    categoryIcon = category.getIcon();
                    // read category.name
                    categoryName = category.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.mboundView2, categoryIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCategoryItem, categoryName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
