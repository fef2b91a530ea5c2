/*
 * Binds a Category model to a three-view item: a ConstraintLayout root, an ImageView for the icon
 * and a TextView for the name. setCategory, or setVariable with id 7, stores the model, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings later reads
 * and clears the bits under the lock, then writes the name and icon into the views whenever either
 * bit is set.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SearchSubcategoryItemBindingImpl extends SearchSubcategoryItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public SearchSubcategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 3-slot array; with no include or id table, only
        // tagged views are found, in slots 0 to 2 as the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchSubcategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that marked these views for mapping are cleared once the views are captured.
        this.btnCategoryItem.setTag(null);
        this.imgCategory.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // Starts from the full-invalidation bit, so the first executeBindings writes the views
        // even if no category was ever set.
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
        // Only variable id 7 is handled here; any other id returns false, telling the caller this
        // layout has no such variable.
        if (7 == variableId) {
            setCategory((com.dorrelin.android.v2.models.Category) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable com.dorrelin.android.v2.models.Category Category) {
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 7 before scheduling the rebind, so observers see the new
        // category even before the views update.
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
        java.lang.String categoryName = null;
        java.lang.String categoryIcon = null;

        // Mask 0x3 covers both the category bit and the invalidate bit; with a null category both
        // strings stay null and the views are given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (category != null) {
                    // read category.name
                    categoryName = category.getName();
                    // read category.icon
                    categoryIcon = category.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.imgCategory, categoryIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
