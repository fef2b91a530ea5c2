/*
 * Fills a product card from an Item: image, title, grade text and color, a save-percentage label
 * and a currency-prefixed price. It also drives a nested currency binding. setItem sets dirty bit
 * 0x2, a change reported by currencyView sets 0x1, and invalidateAll sets 0x4 and invalidates the
 * nested binding too. executeBindings snapshots and clears the flags, builds every string from the
 * item when 0x2 or 0x4 is set, writes them to the views, and then always lets currencyView run its
 * own pending work.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.newsearchmodel.Item;

public class HomeCatSectionListItemBindingImpl extends HomeCatSectionListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots are: root card 0, inner layout 1, image 2, title 3, grade 4, price 5,
        // discount text 6, the included currency binding 7 and the cart image 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // The parent index is 1, so the currency_view layout sits inside the inner
        // ConstraintLayout, and its binding lands in slot 7.
        sIncludes.setIncludes(1, 
            new String[] {"currency_view"},
            new int[] {7},
            new int[] {R.layout.currency_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // The cart image has an id but no expression, so it is found through this table rather
        // than by tag.
        sViewsWithIds.put(R.id.addtoCartImg, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HomeCatSectionListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HomeCatSectionListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 means one observed local field. The currency binding is field 0, which
        // onFieldChange depends on.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Registers the nested binding so that its changes reach onFieldChange on this binding.
        setContainedBinding(this.currencyView);
        this.itemImage.setTag(null);
        this.itemSectionRoot.setTag(null);
        this.itemTitle.setTag(null);
        // The inner layout has no public field; it is kept here only so its tag can be cleared.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textView7.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvGrade.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 matches the 0x6 item mask and also the separate 0x4 check that runs only on
                // full invalidation.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags, so it has to be invalidated separately.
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
        // This binding also counts as pending when the included currency binding has unfinished
        // work.
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the item variable id; any other id returns false.
        if (19 == variableId) {
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable Item Item) {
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
        // Passes the owner down so the included layout observes the same lifecycle as this one.
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CurrencyViewBinding CurrencyView, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true, which requests a rebind; any other
            // field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        java.lang.String itemMarketPrice = null;
        com.dorrelin.android.v2.models.newsearchmodel.Item item = mItem;
        java.lang.String itemGradeColorItemGrade = null;
        java.lang.String itemIsDiscount = null;
        java.lang.String itemImage = null;
        java.lang.String itemCurrencyN = null;
        java.lang.String itemSaveItem = null;
        java.lang.Integer itemDiscountPercentage = null;
        int itemGradeColor = 0;
        java.lang.String itemItemTitle = null;
        java.lang.Double itemMarketPrice2 = null;
        java.lang.String itemCurrency = null;
        java.lang.String itemGrade = null;

        // 0x6 covers an item change (0x2) and a full invalidation (0x4). A currency-only change
        // (0x1) skips this whole block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item every local stays null or 0, and the strings below are built
                // from those values.
                if (item != null) {
                    // read item.discountPercentage
                    itemDiscountPercentage = item.getDiscountPercentage();
                    // read item.gradeColor
                    itemGradeColorItemGrade = item.getGradeColor();
                    // read item.marketPrice
                    itemMarketPrice2 = item.getMarketPrice();
                    // read item.currency
                    itemCurrency = item.getCurrency();
                    // read item.itemTitle
                    itemItemTitle = item.getItemTitle();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.grade
                    itemGrade = item.getGrade();
                }


                // read safeUnbox(item.discountPercentage)
                itemSaveItem = this.textView7.getResources().getString(R.string.save) + " " + java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemDiscountPercentage));
                // read Color.parseColor(item.gradeColor)
                if (itemGradeColorItemGrade != null) {
                    // Color.parseColor throws IllegalArgumentException for a string it cannot
                    // parse. With a null color, itemGradeColor stays 0 and is never applied.
                    itemGradeColor = android.graphics.Color.parseColor(itemGradeColorItemGrade);
                }
                // read String.format("%.2f", item.marketPrice)
                itemMarketPrice = java.lang.String.format("%.2f", itemMarketPrice2);


                // Finishes the discount label as the save string, a space, the percentage and "%".
                // For example, a percentage of 15 becomes "<save> 15%", and safeUnbox turns a null
                // percentage into 0.
                itemIsDiscount = itemSaveItem +"%";


                itemCurrencyN = itemCurrency +" ";


                // The price reads as currency, space, then the price with two decimals. For
                // example, currency "EUR" and 12.5 give "EUR 12.50". A null currency appears as
                // the text "null" through string concatenation.
                itemMarketPrice = itemCurrencyN + itemMarketPrice;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five views are written together whenever the item changed or everything was
            // invalidated.
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.itemImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, itemIsDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountedPrice, itemMarketPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, itemGrade);
            // Without a color string, the grade keeps whatever text color it already had.
            if (itemGradeColorItemGrade != null) {
                this.tvGrade.setTextColor(itemGradeColor);
            }
        }
        // This runs only after invalidateAll, not when setItem alone marked the item.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorrelin.android.v2.utils.ViewUtilsKt.setDiscountText(this.tvDiscountedPrice, "test");
        }
        // The nested binding runs its pending work last on every pass, whatever the flags were, so
        // the currency layout stays in step with this one.
        androidx.databinding.ViewDataBinding.executeBindingsOn(currencyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyView
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
