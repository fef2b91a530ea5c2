/*
 * Fills a search-suggestion row from a SearchHistory item: it loads the item's image and shows
 * either the discount message or a formatted percentage, and also drives an included currency
 * sub-binding. setItem sets bit 0x2, invalidateAll sets bit 0x4, and a whole-object change
 * reported by the currency binding sets bit 0x1. executeBindings reads and clears these under the
 * lock, adds 0x8 or 0x10 to choose the discount-text branch, and then updates only the views whose
 * bits call for it. Each rebind finishes by executing the child currency binding, and
 * invalidation, pending checks and the lifecycle owner are all passed on to it.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

public class SearchSuggessionItemNewBindingImpl extends SearchSuggessionItemNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root at 0, tagged views at 1 to 3, the include at 4, and views found by id
        // at 5 to 7, matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The include is a child of the root view at index 0, and its binding is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"currency_view_with_extra_small_text"},
            new int[] {4},
            new int[] {com.dorrelin.android.v2.R.layout.currency_view_with_extra_small_text});
        // These views have ids but no expressions, so they are located by id and given the fixed
        // slots 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemTitle, 5);
        sViewsWithIds.put(R.id.orderBarrier, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    @NonNull
    private final android.widget.TextView mboundView3;

    public SearchSuggessionItemNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchSuggessionItemNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the currency binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBinding) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the child binding so its changes arrive through onFieldChange with local id 0.
        setContainedBinding(this.currencyView);
        this.itemImage.setTag(null);
        // The discount-text view has no public field, so it is kept here for executeBindings.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rootView.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, otherwise it would keep its old values after a full
        // refresh.
        currencyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts as pending for this row.
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.searchHistory.SearchHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.searchHistory.SearchHistory Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner so it can observe live data on the same
        // schedule.
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CurrencyViewWithExtraSmallTextBinding CurrencyView, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1 and returns true; other field ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.dorrelin.android.v2.models.searchHistory.SearchHistory item = mItem;
        boolean ItemDiscountMessageNotNull = false;
        java.lang.String itemDiscountMessage = null;
        java.lang.String itemImage = null;
        java.lang.String discountText = null;
        java.lang.String lessVsMarketText = null;

        // Mask 0x6 means the item changed or a full invalidation is pending; a null item leaves
        // image and message null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.discountMessage
                    itemDiscountMessage = item.getDiscountMessage();
                }

                // read (item.discountMessage) != (null)
                ItemDiscountMessageNotNull = (itemDiscountMessage)!=(null);

                // mark which branch of the discount text has to be evaluated
                if((dirtyFlags & 0x6L) != 0) {
                    // A non-null message sets 0x10; a null one sets 0x8, which asks for the
                    // fallback text to be built below.
                    if(ItemDiscountMessageNotNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }

        // Example: discountPercent 15 gives "15%", which is formatted into the less_vs_market
        // string; a null item gives "null%", since String.valueOf of a null object returns "null".
        if ((dirtyFlags & 0x8L) != 0) {

                    // read (item.discountPercent) + '%'
                    java.lang.String discountPercentText = java.lang.String.valueOf(item != null ? item.getDiscountPercent() : null) + "%";

                    // read @string/less_vs_market
                    lessVsMarketText = java.lang.String.format(mboundView3.getResources().getString(R.string.less_vs_market), discountPercentText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Either the item's own message is shown as is, or the formatted fallback is shown
                // when the message is null.
                discountText = ItemDiscountMessageNotNull ? itemDiscountMessage : lessVsMarketText;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.itemImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, discountText);
        }
        // Runs only on full invalidation, because its argument does not depend on the item.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorrelin.android.v2.utils.ViewUtilsKt.setDiscountText(this.tvDiscountedPrice, "test");
        }
        // The child binding is executed on every call, after this row's own views are written.
        executeBindingsOn(currencyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
