/*
 * Binds an item-details screen by mapping a 74-slot view array to typed fields and then copying
 * four variables (a detail activity, a grade, an item result and item-passing data) into text
 * views and image loaders. Each of the four setters stores its value, sets one bit in mDirtyFlags
 * and requests a rebind. executeBindings later snapshots and clears those bits and updates only
 * the views whose mask matches. Five of the included layouts are owned as child bindings, and
 * invalidation, lifecycle owner, pending checks and binding passes are all forwarded to them. One
 * click listener on tvLearnMore calls back into the activity.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

/**
 * Implements the click-listener interface as well, so that mCallback17 can route a click on
 * tvLearnMore back to _internalCallbackOnClick on this instance.
 */
public class ItemDetailsViewBindingImpl extends ItemDetailsViewBinding implements com.dorrelin.android.v2.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots hold included layouts; it is static, so every instance shares
     * it, and each constructor reads it once.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24–73 so that mapBindings can place views that carry an id but no
     * binding tag; the constructor reads each view from the slot given here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 74 slots, matching the count passed to mapBindings: indices 0–23 are tagged views and
        // includes, 24–73 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(74);
        // Arguments are the slot of the parent view that holds the include, then parallel arrays
        // of layout name, slot for its binding and layout resource: the toolbar include inside
        // slot 1 lands in slot 19.
        sIncludes.setIncludes(1, 
            new String[] {"common_custom_toolbar"},
            new int[] {19},
            new int[] {com.dorrelin.android.v2.R.layout.common_custom_toolbar});
        // Slot 2 holds two includes, so the arrays run in parallel: general_empty_state_layout
        // goes to slot 21 and loading_layout goes to slot 22.
        sIncludes.setIncludes(2, 
            new String[] {"general_empty_state_layout", "loading_layout"},
            new int[] {21, 22},
            new int[] {com.dorrelin.android.v2.R.layout.general_empty_state_layout,
                com.dorrelin.android.v2.R.layout.loading_layout});
        sIncludes.setIncludes(4, 
            new String[] {"item_details_currency_view"},
            new int[] {20},
            new int[] {com.dorrelin.android.v2.R.layout.item_details_currency_view});
        sIncludes.setIncludes(17, 
            new String[] {"cart_total_currency_view"},
            new int[] {23},
            new int[] {com.dorrelin.android.v2.R.layout.cart_total_currency_view});
        // Id slots start at 24, right after the last include slot 23; each put must use a distinct
        // slot below 74, or two views would collide or fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dividerr, 24);
        sViewsWithIds.put(R.id.scrollView, 25);
        sViewsWithIds.put(R.id.imagesLayout, 26);
        sViewsWithIds.put(R.id.mvFav, 27);
        sViewsWithIds.put(R.id.ivHeart, 28);
        sViewsWithIds.put(R.id.mvShare, 29);
        sViewsWithIds.put(R.id.btnShare, 30);
        sViewsWithIds.put(R.id.itemImages, 31);
        sViewsWithIds.put(R.id.itemImagesIndicator, 32);
        sViewsWithIds.put(R.id.clMain, 33);
        sViewsWithIds.put(R.id.itemFrom, 34);
        sViewsWithIds.put(R.id.itemRetailPrice, 35);
        sViewsWithIds.put(R.id.itemReturnLayout, 36);
        sViewsWithIds.put(R.id.tvCannotReturn, 37);
        sViewsWithIds.put(R.id.itemLayout, 38);
        sViewsWithIds.put(R.id.rvVariations, 39);
        sViewsWithIds.put(R.id.rvServiceLay, 40);
        sViewsWithIds.put(R.id.rvService, 41);
        sViewsWithIds.put(R.id.sellerProfileLay, 42);
        sViewsWithIds.put(R.id.btnViewAllGoods, 43);
        sViewsWithIds.put(R.id.tvFreeDelivery, 44);
        sViewsWithIds.put(R.id.itemDeliveryTime, 45);
        sViewsWithIds.put(R.id.askQuestionBtn, 46);
        sViewsWithIds.put(R.id.ratingText, 47);
        sViewsWithIds.put(R.id.btnViewAllGoodsOld, 48);
        sViewsWithIds.put(R.id.chooseUsView, 49);
        sViewsWithIds.put(R.id.rvWarrantyTypes, 50);
        sViewsWithIds.put(R.id.specsLay, 51);
        sViewsWithIds.put(R.id.specTabLayout, 52);
        sViewsWithIds.put(R.id.btnSpecs, 53);
        sViewsWithIds.put(R.id.btnDes, 54);
        sViewsWithIds.put(R.id.rvSpecs, 55);
        sViewsWithIds.put(R.id.descView, 56);
        sViewsWithIds.put(R.id.similarProductsView, 57);
        sViewsWithIds.put(R.id.similarText, 58);
        sViewsWithIds.put(R.id.rvSimilarProducts, 59);
        sViewsWithIds.put(R.id.contentGroup, 60);
        sViewsWithIds.put(R.id.itemDetailStickyView, 61);
        sViewsWithIds.put(R.id.addToWishListLay, 62);
        sViewsWithIds.put(R.id.ivAddToWishList, 63);
        sViewsWithIds.put(R.id.tvMoveToWishList, 64);
        sViewsWithIds.put(R.id.myCartStickyView, 65);
        sViewsWithIds.put(R.id.addRemoveLay, 66);
        sViewsWithIds.put(R.id.cartQuantityRemove, 67);
        sViewsWithIds.put(R.id.cartQuantityAdd, 68);
        sViewsWithIds.put(R.id.tvTotal, 69);
        sViewsWithIds.put(R.id.amountLayBarrier, 70);
        sViewsWithIds.put(R.id.btnAddToCart, 71);
        sViewsWithIds.put(R.id.shimmerItemLay, 72);
        sViewsWithIds.put(R.id.layoutTopViews, 73);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2, the container that holds the empty-state and loading includes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    /**
     * mapBindings walks the root view once and fills a 74-entry array by binding tag and by the
     * sViewsWithIds table; the count must match the sIncludes capacity.
     */
    public ItemDetailsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observed local fields, one for each included binding,
     * matching onFieldChange ids 0–4. Each cast assumes its slot holds that view class, so a
     * layout that changes a view's type makes this throw ClassCastException.
     */
    private ItemDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[62]
            , (androidx.constraintlayout.widget.Barrier) bindings[70]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[54]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageButton) bindings[68]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageButton) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[60]
            , (com.dorrelin.android.v2.databinding.ItemDetailsCurrencyViewBinding) bindings[20]
            , (android.webkit.WebView) bindings[56]
            , (android.view.View) bindings[24]
            , (com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) bindings[21]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[31]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[19]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[28]
            , (bindings[73] != null) ? com.dorrelin.android.v2.databinding.ItemDetailsTopViewsBinding.bind((android.view.View) bindings[73]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[22]
            , (android.widget.TextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.FrameLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.dorrelin.android.v2.databinding.CartTotalCurrencyViewBinding) bindings[23]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[69]
            );
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again
        // after binding.
        this.cartQuantityCount.setTag(null);
        // Links the included binding to this one as its container; the later setContainedBinding
        // calls do the same for the other includes.
        setContainedBinding(this.currencyView);
        setContainedBinding(this.emptyState);
        this.gradeDescImg.setTag(null);
        this.itemAvailability.setTag(null);
        this.itemFromBrandName.setTag(null);
        this.itemImage.setTag(null);
        this.itemMarketPrice.setTag(null);
        this.itemPriceSave.setTag(null);
        this.itemRLayout.setTag(null);
        this.itemTile.setTag(null);
        setContainedBinding(this.itemToolbarLayout);
        // Slots 0 and 2 are not among the arguments to super, so they are read and untagged here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.progressLayout);
        this.sellerName.setTag(null);
        this.sellerProfileImage.setTag(null);
        this.soldByText.setTag(null);
        this.toolbar.setTag(null);
        this.totalAmountLay.setTag(null);
        setContainedBinding(this.totalCurrencyView);
        this.tvLearnMore.setTag(null);
        this.tvMarketPriceSecondary.setTag(null);
        this.tvShippedFromUAE.setTag(null);
        // Stores this binding on the root view, so it can be found again from the view, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback17 = new com.dorrelin.android.v2.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first binding pass; without this call, no pass
        // would run until a setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Each included binding is invalidated too, because its pass runs from executeBindingsOn
        // at the end of this class's executeBindings.
        itemToolbarLayout.invalidateAll();
        currencyView.invalidateAll();
        emptyState.invalidateAll();
        progressLayout.invalidateAll();
        totalCurrencyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemToolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (totalCurrencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setDetailActivity((com.dorrelin.android.v2.ui.activities.ItemDetailsActivity) variable);
        }
        else if (16 == variableId) {
            setGrade((com.dorrelin.android.v2.models.itemdetailsmodel.Grade) variable);
        }
        else if (21 == variableId) {
            setItemResult((com.dorrelin.android.v2.models.itemdetailsmodel.Result) variable);
        }
        else if (20 == variableId) {
            setItemDetails((com.dorrelin.android.v2.models.ItemDetailPassingData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailActivity(@Nullable com.dorrelin.android.v2.ui.activities.ItemDetailsActivity DetailActivity) {
        this.mDetailActivity = DetailActivity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setGrade(@Nullable com.dorrelin.android.v2.models.itemdetailsmodel.Grade Grade) {
        this.mGrade = Grade;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setItemResult(@Nullable com.dorrelin.android.v2.models.itemdetailsmodel.Result ItemResult) {
        this.mItemResult = ItemResult;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setItemDetails(@Nullable com.dorrelin.android.v2.models.ItemDetailPassingData ItemDetails) {
        this.mItemDetails = ItemDetails;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemToolbarLayout.setLifecycleOwner(lifecycleOwner);
        currencyView.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        totalCurrencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.ItemDetailsCurrencyViewBinding) object, fieldId);
            case 1 :
                return onChangeTotalCurrencyView((com.dorrelin.android.v2.databinding.CartTotalCurrencyViewBinding) object, fieldId);
            case 2 :
                return onChangeItemToolbarLayout((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
            case 3 :
                return onChangeEmptyState((com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) object, fieldId);
            case 4 :
                return onChangeProgressLayout((com.dorrelin.android.v2.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the data-binding id for "all properties", counts as a change and marks bit
     * 0x1. No mask in executeBindings tests 0x1–0x10, but the bit keeps hasPendingBindings true
     * until the next pass clears the flags.
     */
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.ItemDetailsCurrencyViewBinding CurrencyView, int fieldId) {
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
    /**
     * Same pattern for the cart-total include, bit 0x2.
     */
    private boolean onChangeTotalCurrencyView(com.dorrelin.android.v2.databinding.CartTotalCurrencyViewBinding TotalCurrencyView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the toolbar include, bit 0x4.
     */
    private boolean onChangeItemToolbarLayout(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding ItemToolbarLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the empty-state include, bit 0x8.
     */
    private boolean onChangeEmptyState(com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding EmptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for the loading include, bit 0x10.
     */
    private boolean onChangeProgressLayout(com.dorrelin.android.v2.databinding.LoadingLayoutBinding ProgressLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        // Each field is copied once, so every view in this pass sees the same values even if a
        // setter runs at the same time.
        com.dorrelin.android.v2.ui.activities.ItemDetailsActivity detailActivity = mDetailActivity;
        com.dorrelin.android.v2.models.itemdetailsmodel.Grade grade = mGrade;
        com.dorrelin.android.v2.models.itemdetailsmodel.Result itemResult = mItemResult;
        com.dorrelin.android.v2.models.ItemDetailPassingData itemDetails = mItemDetails;
        boolean hasWarranty = false;
        java.lang.String soldByString = null;
        java.lang.String shippedFromString = null;
        java.lang.String brand = null;
        java.lang.String shopImage = null;
        java.lang.String minBuyableQtyString = null;
        java.lang.String shopName = null;
        java.lang.String availabilityString = null;
        java.lang.String priceSaveString = null;
        java.lang.String itemTitle = null;
        java.lang.String image = null;
        java.lang.String gradeDescImgWarrantyUrl = null;
        java.lang.String gradeDescImgUrl = null;
        java.lang.String gradeImageUrl = null;

        // Mask 0x2c0 is full rebind (0x200), itemResult (0x80) and grade (0x40); any of these
        // requires recomputing hasWarranty and the grade image.
        if ((dirtyFlags & 0x2c0L) != 0) {
            // Mask 0x280 skips re-reading the itemResult strings when only the grade changed. A
            // null itemResult leaves brand, shopName and the others null, and both format calls
            // still run with null arguments.
            if ((dirtyFlags & 0x280L) != 0) {
                java.lang.Integer minBuyableQty = null;
                java.lang.String country = null;
                if (itemResult != null) {
                    brand = itemResult.getBrand();
                    shopImage = itemResult.getShopImage();
                    minBuyableQty = itemResult.getMinBuyableQty();
                    shopName = itemResult.getShopName();
                    country = itemResult.getCountry();
                }
                // A null minimum quantity leaves the text null; for example, 3 becomes "3".
                if (minBuyableQty != null) {
                    minBuyableQtyString = minBuyableQty.toString();
                }
                // The pattern is looked up through the view's own resources, and the shop name
                // fills the sold_by_item_name format.
                soldByString = java.lang.String.format(soldByText.getResources().getString(R.string.sold_by_item_name), shopName);
                shippedFromString = java.lang.String.format(tvShippedFromUAE.getResources().getString(R.string.shipped_from_uae), country);
            }
            // itemResult.hasWarranty == 1 selects the warranty grade image
            hasWarranty = androidx.databinding.ViewDataBinding.safeUnbox(itemResult != null ? itemResult.getHasWarranty() : null) == 1;
            // The branch is recorded only in the local flags, as 0x800 (warranty) or 0x400 (none),
            // so the 0xc00 block reads just one URL. Example: getHasWarranty() returns 1, so 0x800
            // is set and getGradeDescImgWarranty() is read; a null value unboxes to 0, so 0x400 is
            // set and getGradeDescImg() is read.
            if (hasWarranty) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
        }
        // Mask 0x300 is full rebind (0x200) plus itemDetails (0x100).
        if ((dirtyFlags & 0x300L) != 0) {
            java.lang.String discountPercentage = null;
            java.lang.Integer quantity = null;
            if (itemDetails != null) {
                itemTitle = itemDetails.getItem_title();
                image = itemDetails.getImage();
                discountPercentage = itemDetails.getDiscount_percentage();
                quantity = itemDetails.getQuantity();
            }
            // The quantity is passed to the limited_stock_available pattern unchanged, including
            // when it is null.
            availabilityString = java.lang.String.format(itemAvailability.getResources().getString(R.string.limited_stock_available), quantity);
            // Example: a discount of "15" becomes the argument "15%"; a null discount yields
            // "null%", because String.valueOf prints null as text.
            priceSaveString = java.lang.String.format(itemPriceSave.getResources().getString(R.string.less_vs_market), java.lang.String.valueOf(discountPercentage) + "%");
        }
        // Only one of 0x400 and 0x800 is set in a pass, so only one grade URL is read; a null
        // grade leaves both null, and the image loader then receives null.
        if ((dirtyFlags & 0xc00L) != 0) {
            if ((dirtyFlags & 0x800L) != 0 && grade != null) {
                gradeDescImgWarrantyUrl = grade.getGradeDescImgWarranty();
            }
            if ((dirtyFlags & 0x400L) != 0 && grade != null) {
                gradeDescImgUrl = grade.getGradeDescImg();
            }
        }
        // Uses the same mask as the block that computed hasWarranty, so it never reads the default
        // false from a skipped computation.
        if ((dirtyFlags & 0x2c0L) != 0) {
            gradeImageUrl = hasWarranty ? gradeDescImgWarrantyUrl : gradeDescImgUrl;
        }

        // Views are written only after all values have been computed, and each write block uses
        // the same mask as the block that produced its values.
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartQuantityCount, minBuyableQtyString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemFromBrandName, brand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerName, shopName);
            // The image URLs go through ViewUtilsKt helpers rather than setText; a null shopImage
            // is passed to the helper unchanged.
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadRoundedProfileImage(this.sellerProfileImage, shopImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldByText, soldByString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippedFromUAE, shippedFromString);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.gradeDescImg, gradeImageUrl);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAvailability, availabilityString);
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.itemImage, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPriceSave, priceSaveString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTile, itemTitle);
        }
        // Runs only on a full rebind (0x200), so the click listener is attached once and is not
        // reattached when a variable changes.
        if ((dirtyFlags & 0x200L) != 0) {
            com.dorrelin.android.v2.utils.ViewUtilsKt.setDiscountText(this.itemMarketPrice, "test");
            this.tvLearnMore.setOnClickListener(mCallback17);
            com.dorrelin.android.v2.utils.ViewUtilsKt.setDiscountText(this.tvMarketPriceSecondary, "test");
        }
        // The included bindings run their own pending work after this binding's views, in the same
        // fixed order used elsewhere.
        executeBindingsOn(itemToolbarLayout);
        executeBindingsOn(currencyView);
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
        executeBindingsOn(totalCurrencyView);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detailActivity
        com.dorrelin.android.v2.ui.activities.ItemDetailsActivity detailActivity = mDetailActivity;
        // detailActivity != null
        boolean detailActivityJavaLangObjectNull = false;



        // sourceId is not checked because mCallback17, with id 1, is the only callback; a click
        // before setDetailActivity, or after it has been set to null, does nothing.
        detailActivityJavaLangObjectNull = (detailActivity) != (null);
        if (detailActivityJavaLangObjectNull) {


            detailActivity.showNonRefundableDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
