/*
 * Writes the title of a SimilarProductItemsData into similarText; the other views of the section
 * are only looked up and exposed. setSimilarProduct marks bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings performs the single text update whenever either bit
 * is set (mask 0x3).
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSimilarProductsViewBindingImpl extends ItemSimilarProductsViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only similarText at index 1 carries a binding expression. The three id-only views take
        // indexes 2 to 4 of the 5-slot array, and the root takes 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.dummyView, 2);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.similarProductsView, 3);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvSimilarProducts, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSimilarProductsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSimilarProductsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the product is read once per pass and not observed, so a later
        // change to its title shows only after setSimilarProduct or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags left on the root child and the title view once both are held in
        // fields.
        this.similarText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * No setter sets 0x2, so it stands for a full rebind; it lies within mask 0x3 and forces the
     * title to be rewritten.
     */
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
        // 35 matches the id notified by setSimilarProduct. Other ids return false and change
        // nothing; a value of another type throws ClassCastException.
        if (35 == variableId) {
            setSimilarProduct((com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProductItemsData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSimilarProduct(@Nullable com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProductItemsData SimilarProduct) {
        // Stores the product and marks bit 0x1 under the lock; similarText changes only when
        // executeBindings next runs.
        this.mSimilarProduct = SimilarProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String similarProductTitle = null;
        com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProductItemsData similarProduct = mSimilarProduct;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product the title stays null, so similarText is shown empty.
                if (similarProduct != null) {
                    // read similarProduct.title
                    similarProductTitle = similarProduct.getTitle();
                }
        }
        // Example: setSimilarProduct alone leaves flags 0x1, and 0x3 & 0x1 is nonzero, so the
        // title is written. With no bits set, the view keeps its text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.similarText, similarProductTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): similarProduct
        flag 1 (0x2L): null
    flag mapping end*/
}
