/*
 * Binds one SimilarProduct to a product card and drives an included currency sub-binding. setItem
 * and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the item's getters once, derives texts
 * and visibilities, writes them to the views, then runs the child binding. The child reports its
 * changes through onFieldChange, which marks its own bit, so a pass can run even when the item is
 * unchanged. Bits 0x1 to 0x4 mark what changed; higher bits are set only inside a pass to record
 * which branch of a condition was taken.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.itemdetailsmodel.SimilarProduct;

public class SimilarProductsViewBindingImpl extends SimilarProductsViewBinding {

    /**
     * Describes one include: the container in slot 1 hosts the currency layout, whose binding
     * lands in slot 11. The table is sized 15, the same slot count passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression, mapped to slots 12 to 14 so mapBindings can place
     * them; these get no tag clearing below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_section_currency_view"},
            new int[] {11},
            new int[] {R.layout.item_section_currency_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnFavLay, 12);
        sViewsWithIds.put(R.id.btnFav, 13);
        sViewsWithIds.put(R.id.tvShippedFrom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Text view in slot 6 showing the discount-versus-market line; like mboundView1 it has no
     * public field in the parent type.
     */
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4. Bit 0x1
     * means the currency child changed, 0x2 means the item was set and 0x4 means a full
     * invalidate; 0x8 to 0x400 appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills 15 slots, by binding tag and by sViewsWithIds,
     * before the private constructor casts them.
     */
    public SimilarProductsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SimilarProductsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observed slot, index 0, for the currency child,
        // which matches the case handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.dorrelin.android.v2.databinding.ItemSectionCurrencyViewBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        setContainedBinding(this.currencyView);
        // Clears the binding tags that mapBindings used to locate each bound view; views found
        // only by id are not touched.
        this.expressLay.setTag(null);
        this.itemImage.setTag(null);
        this.itemSectionRoot.setTag(null);
        this.itemTitle.setTag(null);
        this.ivExpressDelivery.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvExpress.setTag(null);
        this.tvGrade.setTag(null);
        this.tvOrdersMsg.setTag(null);
        // invalidateAll comes last so the first scheduled pass sees every view field already
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. The 0x4 bit alone makes executeBindings recompute every
        // item-driven view, and it also triggers the one-off setDiscountText call.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, because its bindings are run from this binding's
        // executeBindings.
        currencyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set; otherwise the child is asked, outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the same id that setItem announces through notifyPropertyChanged. Any other id
        // returns false, and the object is not stored.
        if (19 == variableId) {
            setItem((SimilarProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable SimilarProduct Item) {
        // The field is written before the lock is taken; a pass already running works from its own
        // copy, so this item shows up in the pass that the 0x2 bit triggers.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        this.currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the currency child counted by the super constructor's 1; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.ItemSectionCurrencyViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.ItemSectionCurrencyViewBinding CurrencyView, int fieldId) {
        // Only field id 0 marks the child dirty with 0x1. A pass with just that bit skips every
        // item-driven block and only runs executeBindingsOn.
        switch (fieldId) {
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
        // Snapshot and clear under the lock, so a setItem arriving mid-pass sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        SimilarProduct item = mItem;
        // item.discountPercentage
        java.lang.String itemDiscountPercentage = null;
        // item.marketPrice
        java.lang.Double itemMarketPrice = null;
        // item.marketPrice double unboxed
        double itemMarketPriceUnboxed = 0.0;
        // item.currency
        java.lang.String itemCurrency = null;
        // item.gradeCondition
        java.lang.String itemGradeCondition = null;
        // item.image
        java.lang.String itemImage = null;
        // item.isExpress
        java.lang.Boolean itemIsExpress = null;
        // item.isExpress boolean unboxed
        boolean itemIsExpressUnboxed = false;
        // item.quantity
        java.lang.Integer itemQuantity = null;
        // item.quantity > 0
        boolean itemQuantityGt0 = false;
        // item.quantity int unboxed
        int itemQuantityUnboxed = 0;
        // item.itemTitle
        java.lang.String itemItemTitle = null;
        // item.grade
        java.lang.String itemGrade = null;
        // item.quantity <= 5
        boolean quantityLte5 = false;
        // item.quantity <= 5 && item.quantity > 0
        boolean quantityLte5QuantityGt0 = false;
        // !item.isExpress
        boolean notItemIsExpress = false;
        // item.quantity <= 5 && item.quantity > 0 && !item.isExpress
        boolean showOrdersMsg = false;
        // String.valueOf(item.discountPercentage)
        java.lang.String javaLangStringValueOfItemDiscountPercentage = null;
        // item.currency + " "
        java.lang.String itemCurrencyJavaLangStringISpace = null;
        // String.valueOf(item.marketPrice)
        java.lang.String javaLangStringValueOfItemMarketPrice = null;
        // String.format(tvOrdersMsg.getResources().getString(R.string.only_five_left), item.quantity)
        java.lang.String tvOrdersMsgGetResourcesGetStringROStringOnlyFiveLeftItemQuantity = null;
        // item.grade + " | "
        java.lang.String itemGradeJavaLangStringISpace = null;
        // String.format(mboundView6.getResources().getString(R.string.less_vs_market), discountPercentage + "%")
        java.lang.String mboundView6GetResourcesGetStringROStringLessVsMarketPercentagePercentage = null;
        // String.valueOf(item.discountPercentage) + "%"
        java.lang.String itemDiscountPercentageJavaLangStringPercentage = null;
        // int
        int ivExpressDeliveryVISIBLEGONE = 0;
        // item.grade + " | " + item.gradeCondition
        java.lang.String itemGradeJavaLangStringIItemGradeCondition = null;
        // int
        int itemQuantityTvOrdersMsgVISIBLEINVISIBLE = 0;

        // Runs when the item was set (0x2) or on a full invalidate (0x4). With a null item the
        // getters are skipped, and safeUnbox turns the null price, express flag and quantity into
        // 0.0, false and 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.discountPercentage
                    itemDiscountPercentage = item.getDiscountPercentage();
                    // read item.marketPrice
                    itemMarketPrice = item.getMarketPrice();
                    // read item.currency
                    itemCurrency = item.getCurrency();
                    // read item.gradeCondition
                    itemGradeCondition = item.getGradeCondition();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.isExpress
                    itemIsExpress = item.isExpress();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.itemTitle
                    itemItemTitle = item.getItemTitle();
                    // read item.grade
                    itemGrade = item.getGrade();
                }


                // read String.valueOf(item.discountPercentage)
                javaLangStringValueOfItemDiscountPercentage = java.lang.String.valueOf(itemDiscountPercentage);
                // read item.marketPrice double unboxed
                itemMarketPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemMarketPrice);
                // read item.currency + " "
                itemCurrencyJavaLangStringISpace = itemCurrency + " ";
                // read item.isExpress boolean unboxed
                itemIsExpressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemIsExpress);
                // read String.format(tvOrdersMsg.getResources().getString(R.string.only_five_left), item.quantity)
                tvOrdersMsgGetResourcesGetStringROStringOnlyFiveLeftItemQuantity = java.lang.String.format(tvOrdersMsg.getResources().getString(R.string.only_five_left), itemQuantity);
                // read item.quantity int unboxed
                itemQuantityUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(itemQuantity);
                // read item.grade + " | "
                itemGradeJavaLangStringISpace = itemGrade + " | ";
                // read String.valueOf(item.discountPercentage) + "%"
                itemDiscountPercentageJavaLangStringPercentage = javaLangStringValueOfItemDiscountPercentage + "%";
                // read String.valueOf(item.marketPrice)
                javaLangStringValueOfItemMarketPrice = java.lang.String.valueOf(itemMarketPriceUnboxed);
                // read item.quantity <= 5
                quantityLte5 = (itemQuantityUnboxed <= 5);
                // read item.grade + " | " + item.gradeCondition
                itemGradeJavaLangStringIItemGradeCondition = itemGradeJavaLangStringISpace + itemGradeCondition;
                // Records the isExpress branch in the local copy: 0x100 when true, 0x80 when
                // false.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemIsExpressUnboxed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Records quantity <= 5 as 0x10 when true or 0x8 when false; the 0x10 bit gates
                // the > 0 check below.
                if((dirtyFlags & 0x6L) != 0) {
                    if(quantityLte5) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read String.format(mboundView6.getResources().getString(R.string.less_vs_market), discountPercentage + "%")
                mboundView6GetResourcesGetStringROStringLessVsMarketPercentagePercentage = java.lang.String.format(mboundView6.getResources().getString(R.string.less_vs_market), itemDiscountPercentageJavaLangStringPercentage);
                // read itemIsExpress ? View.VISIBLE : View.GONE
                ivExpressDeliveryVISIBLEGONE = ((itemIsExpressUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // quantity > 0 is evaluated only when quantity <= 5 held, mimicking && short-circuiting;
        // otherwise it stays false. Quantity 8, for example, sets 0x8, so this block is skipped.
        if ((dirtyFlags & 0x10L) != 0) {
            // read quantity > 0
            itemQuantityGt0 = (itemQuantityUnboxed > 0);
        }

        // Combines the range check. Quantity 3 gives true and sets 0x400; quantity 0 or 8 gives
        // false and sets 0x200.
        if ((dirtyFlags & 0x6L) != 0) {
            // read quantity <= 5 && quantity > 0
            quantityLte5QuantityGt0 = ((quantityLte5) ? (itemQuantityGt0) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(quantityLte5QuantityGt0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // !isExpress is computed only when the quantity range held, again as a short circuit.
        if ((dirtyFlags & 0x400L) != 0) {
            // read !itemIsExpress
            notItemIsExpress = !itemIsExpressUnboxed;
        }

        // The orders message is VISIBLE only for 1 to 5 units on a non-express item, and INVISIBLE
        // otherwise, so it keeps its layout space. Quantity 3 with isExpress false gives VISIBLE,
        // and with isExpress true gives INVISIBLE. A null item unboxes quantity to 0 and gives
        // INVISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // read quantity <= 5 && quantity > 0 && !itemIsExpress
            showOrdersMsg = ((quantityLte5QuantityGt0) ? (notItemIsExpress) : (false));
            if((dirtyFlags & 0x6L) != 0) {
                if(showOrdersMsg) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read showOrdersMsg ? View.VISIBLE : View.INVISIBLE
            itemQuantityTvOrdersMsgVISIBLEINVISIBLE = ((showOrdersMsg) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Writes all item-driven views in one block. The express container, icon and label share
        // one value: VISIBLE when isExpress is true, GONE otherwise.
        if ((dirtyFlags & 0x6L) != 0) {
            this.expressLay.setVisibility(ivExpressDeliveryVISIBLEGONE);
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.itemImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemItemTitle);
            this.ivExpressDelivery.setVisibility(ivExpressDeliveryVISIBLEGONE);
            // discountPercentage is turned into text and suffixed with %, so 20 becomes 20%, and
            // the result is inserted into the less_vs_market resource string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6GetResourcesGetStringROStringLessVsMarketPercentagePercentage);
            // Price text is the currency, a space, then the unboxed market price as a double
            // string: currency EUR and price 12.5 give EUR 12.5. A null price shows as 0.0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountedPrice, itemCurrencyJavaLangStringISpace + javaLangStringValueOfItemMarketPrice);
            this.tvExpress.setVisibility(ivExpressDeliveryVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, itemGradeJavaLangStringIItemGradeCondition);
            // The orders text is formatted even when the message is hidden. With a null item, the
            // quantity argument given to String.format is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrdersMsg, tvOrdersMsgGetResourcesGetStringROStringOnlyFiveLeftItemQuantity);
            this.tvOrdersMsg.setVisibility(itemQuantityTvOrdersMsgVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full invalidate, after tvDiscountedPrice's text was set above, so on
            // that pass this helper call is the last thing applied to the view. A pass triggered
            // by setItem alone leaves it out.
            com.dorrelin.android.v2.utils.ViewUtilsKt.setDiscountText(this.tvDiscountedPrice, "test");
        }
        // The child's bindings run last on every pass, including passes caused only by the child's
        // own 0x1 bit.
        executeBindingsOn(currencyView);
    }
    /* flag mapping
        flag 0 (0x1L): currencyView
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
