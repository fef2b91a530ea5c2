/*
 * Resolves each child view of the inflated search filter layout, hands the views to the parent
 * constructor, and keeps the price label in step with the currency variable. Changes are tracked
 * as bits in mDirtyFlags, guarded by synchronizing on the binding. Setters and invalidateAll set
 * bits and request a rebind; executeBindings takes and clears the mask under the same lock, then
 * does the work for the bits it took. Only the currency, or a full invalidation, changes a view;
 * the filter prices value is stored but no view reads it here.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public class SearchFilterLayoutBindingImpl extends SearchFilterLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots 0 and 1 are not
     * listed: they are the root and tvPrice, which mapBindings locates without this id table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        sViewsWithIds.put(R.id.imgDropDownPrice, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.priceLayout, 6);
        sViewsWithIds.put(R.id.tvlayout, 7);
        sViewsWithIds.put(R.id.tvMin, 8);
        sViewsWithIds.put(R.id.tvMax, 9);
        sViewsWithIds.put(R.id.pricesLayout, 10);
        sViewsWithIds.put(R.id.tvMinPrice, 11);
        sViewsWithIds.put(R.id.tvMaxPrice, 12);
        sViewsWithIds.put(R.id.rangeSeekBar, 13);
        sViewsWithIds.put(R.id.tvCondition, 14);
        sViewsWithIds.put(R.id.imgConditionsDropDown, 15);
        sViewsWithIds.put(R.id.dividerOne, 16);
        sViewsWithIds.put(R.id.rvConditions, 17);
        sViewsWithIds.put(R.id.tvConditionsLearnMore, 18);
        sViewsWithIds.put(R.id.conditionsGroup, 19);
        sViewsWithIds.put(R.id.tvCategories, 20);
        sViewsWithIds.put(R.id.imgCategoriesDropDown, 21);
        sViewsWithIds.put(R.id.categoriesDivider, 22);
        sViewsWithIds.put(R.id.etSearchCategories, 23);
        sViewsWithIds.put(R.id.rvCategories, 24);
        sViewsWithIds.put(R.id.seeAllCategories, 25);
        sViewsWithIds.put(R.id.categoriesGroup, 26);
        sViewsWithIds.put(R.id.tvBrand, 27);
        sViewsWithIds.put(R.id.imgBrandsDropDown, 28);
        sViewsWithIds.put(R.id.brandsDivider, 29);
        sViewsWithIds.put(R.id.etSearchBrands, 30);
        sViewsWithIds.put(R.id.rvBrands, 31);
        sViewsWithIds.put(R.id.seeAllBrands, 32);
        sViewsWithIds.put(R.id.brandsGroup, 33);
        sViewsWithIds.put(R.id.tvShop, 34);
        sViewsWithIds.put(R.id.imgShopsDropDown, 35);
        sViewsWithIds.put(R.id.shopsDivider, 36);
        sViewsWithIds.put(R.id.etShopsSearch, 37);
        sViewsWithIds.put(R.id.rvShops, 38);
        sViewsWithIds.put(R.id.seeAllShops, 39);
        sViewsWithIds.put(R.id.shopsGroup, 40);
        sViewsWithIds.put(R.id.btnApplyFilter, 41);
        sViewsWithIds.put(R.id.btnClearFilter, 42);
    }
    /**
     * The root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchFilterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 43 covers slots 0 to 42, one past the highest slot in sViewsWithIds; a
        // new slot would need this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private SearchFilterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type the parent expects, so a slot must match its
        // entry in sViewsWithIds; for example btnBack is slot 3 and brandsDivider slot 29. The
        // local field count is 0 because no observable objects are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[37]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.innovattic.rangeseekbar.RangeSeekBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and tvPrice, the two views found without an id in the table.
        this.mboundView0.setTag(null);
        this.tvPrice.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup on the same view can
        // return this binding.
        setRootTag(root);
        // Schedules the first bind so the price label is filled even if setCurrency is never
        // called. With a null currency, string concatenation makes the label read as the price
        // string followed by " (null)".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit (0x4); executeBindings tests 0x6, so this bit
                // alone is enough to refresh the price label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 8 select filterPrices and currency; 8 is also the id setCurrency passes to
        // notifyPropertyChanged. An unknown id returns false, telling the caller the variable is
        // not part of this layout.
        if (14 == variableId) {
            setFilterPrices((com.dorrelin.android.v2.network.responses.FilterPrices) variable);
        }
        else if (8 == variableId) {
            setCurrency((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilterPrices(@Nullable com.dorrelin.android.v2.network.responses.FilterPrices FilterPrices) {
        // Only stores the value: no dirty bit, property notification or rebind follows, and
        // executeBindings never reads it.
        this.mFilterPrices = FilterPrices;
    }
    public void setCurrency(@Nullable java.lang.String Currency) {
        this.mCurrency = Currency;
        synchronized(this) {
            // Bit 0x2 marks the currency dirty; setting it under the lock keeps it from being lost
            // when a concurrent executeBindings clears the mask.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 8, then schedules a rebind so executeBindings
        // rebuilds the label.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever needs
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setter that runs later sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyTvPriceResourcesGetStringRStringPriceCurrency = null;
        // Read once into a local, so the label is built from a single currency value.
        java.lang.String Currency = mCurrency;

        // 0x6 is currency (0x2) or invalidate-all (0x4); the filterPrices bit (0x1) alone causes
        // no work. For a price string P and currency "USD", the label becomes "P (USD)".
        if ((dirtyFlags & 0x6L) != 0) {


                currencyTvPriceResourcesGetStringRStringPriceCurrency = tvPrice.getResources().getString(R.string.price) + " (" + Currency;


                currencyTvPriceResourcesGetStringRStringPriceCurrency = (currencyTvPriceResourcesGetStringRStringPriceCurrency) + ")";
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same mask test guards applying the text, so tvPrice is only touched on passes
            // where the label was rebuilt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, currencyTvPriceResourcesGetStringRStringPriceCurrency);
        }
    }
    /**
     * Starts with every bit set, so a new binding counts as pending before the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterPrices
        flag 1 (0x2L): currency
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
