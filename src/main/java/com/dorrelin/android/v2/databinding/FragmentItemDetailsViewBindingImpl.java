/*
 * Binds the item details screen from five variables: grade, item result, affiliate offer, passed
 * item details and the fragment. Their data fills a 109-slot view tree and five included
 * sub-layouts. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, derives texts, images and visibilities only
 * for the sections whose bits are set, writes them to the views, and finally rebinds every
 * include. Click listeners made in the constructor carry a source number that
 * _internalCallbackOnClick routes to a method on the fragment read at click time. invalidateAll,
 * called at the end of the constructor, makes the first pass cover every section, including the
 * listener wiring, which runs only on a full pass.
 */
package com.dorrelin.android.v2.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.generated.callback.OnClickListener;
import com.dorrelin.android.v2.models.ItemDetailPassingData;
import com.dorrelin.android.v2.models.itemdetailsmodel.AmazonAffiliate;
import com.dorrelin.android.v2.models.itemdetailsmodel.Grade;
import com.dorrelin.android.v2.models.itemdetailsmodel.MobocheckStamp;
import com.dorrelin.android.v2.models.itemdetailsmodel.Result;
import com.dorrelin.android.v2.models.itemdetailsmodel.TabbyEmiBlock;
import com.dorrelin.android.v2.models.itemdetailsmodel.TamaraEmiBlock;
import com.dorrelin.android.v2.models.itempriceandquantity.PriceDrop;
import com.dorrelin.android.v2.ui.fragments.ItemDetailsFragment;
import com.dorrelin.android.v2.utils.ViewUtilsKt;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class FragmentItemDetailsViewBindingImpl extends FragmentItemDetailsViewBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which included layouts sit inside which container slot and which slot each
     * include's binding takes; one static table shared by all instances.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids of views that carry no binding expressions to their slot in the bindings
     * array, so mapBindings can still find and store them for the superclass fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 109 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor; the highest slot used below is 108, so every index fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(109);
        // Slot 1, which the constructor casts to an AppBarLayout, hosts the common_custom_toolbar
        // include, whose binding is stored in slot 41.
        sIncludes.setIncludes(1, 
            new String[] {"common_custom_toolbar"},
            new int[] {41},
            new int[] {com.dorrelin.android.v2.R.layout.common_custom_toolbar});
        // Slot 2, kept as mboundView2, hosts two includes: the empty-state layout in slot 43 and
        // the loading layout in slot 44.
        sIncludes.setIncludes(2, 
            new String[] {"general_empty_state_layout", "loading_layout"},
            new int[] {43, 44},
            new int[] {com.dorrelin.android.v2.R.layout.general_empty_state_layout,
                com.dorrelin.android.v2.R.layout.loading_layout});
        // Slot 3 hosts the item currency include, whose binding goes to slot 42.
        sIncludes.setIncludes(3, 
            new String[] {"item_details_currency_view"},
            new int[] {42},
            new int[] {com.dorrelin.android.v2.R.layout.item_details_currency_view});
        // Slot 39 hosts the cart total currency include, whose binding goes to slot 45.
        sIncludes.setIncludes(39, 
            new String[] {"cart_total_currency_view"},
            new int[] {45},
            new int[] {com.dorrelin.android.v2.R.layout.cart_total_currency_view});
        // Id lookups take slots 46 to 108, after the include slots 41 to 45, so the two ranges
        // never collide.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.scrollView, 46);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.imagesLayout, 47);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.mvFav, 48);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.ivHeart, 49);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.mvShare, 50);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnShare, 51);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.itemImages, 52);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.itemImagesIndicator, 53);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.clMain, 54);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.itemFrom, 55);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.brandGroup, 56);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.priceDropStatusLay, 57);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.itemRetailPrice, 58);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.marketPriceGroup, 59);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.itemAvailability, 60);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.itemReturnLayout, 61);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvCannotReturn, 62);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.itemLayout, 63);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvVariations, 64);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvServiceLay, 65);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvService, 66);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.ivTabby, 67);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.ivTamra, 68);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.sellerProfileLay, 69);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnViewAllGoods, 70);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvFreeDelivery, 71);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.itemDeliveryTime, 72);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.askQuestionBtn, 73);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.ratingText, 74);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnViewAllGoodsOld, 75);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.chooseUsView, 76);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvWarrantyTypes, 77);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.buyBackView, 78);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvWantToGet, 79);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.icHandsExchange, 80);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvWeWillBuyBack, 81);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnAssesYourItem, 82);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.specsLay, 83);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.specTabLayout, 84);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnSpecs, 85);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnDes, 86);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvSpecs, 87);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.descView, 88);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.descViewText, 89);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.readMore, 90);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.similar_items_progress, 91);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.similarProductsView, 92);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvSimilarProducts, 93);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.contentGroup, 94);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.itemDetailStickyView, 95);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.addToWishListLay, 96);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.loadingWishlistGif, 97);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.addToWishListInnerLay, 98);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.ivAddToWishList, 99);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvMoveToWishList, 100);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.myCartStickyView, 101);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.addRemoveLay, 102);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.cartQuantityRemove, 103);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.cartQuantityAdd, 104);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvTotal, 105);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.amountLayBarrier, 106);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnAddToCart, 107);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.loadingCartGif, 108);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Container at slot 2 that holds the empty-state and loading includes; it gets its tag cleared
     * but no binding expressions of its own.
     */
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * Listener fields are created once in the constructor and attached to their views only on a
     * full pass. The field names do not follow the source ids: mCallback16 carries id 1 and sits
     * on tvLearnMore, so its clicks reach showNonRefundableDialog.
     */
    @NonNull
    private final View.OnClickListener mCallback16;
    /**
     * Carries source id 5 and is attached to amazonView, so its clicks reach amazonSiteView.
     */
    @NonNull
    private final View.OnClickListener mCallback19;
    /**
     * Carries source id 6 and is attached to seeMoreMobileLay, so its clicks reach
     * navigateToSeeMoreCategory.
     */
    @NonNull
    private final View.OnClickListener mCallback17;
    /**
     * Carries source id 3 and is attached to tvTamaraLearnMore, so its clicks reach
     * showTamaraSplitView.
     */
    @NonNull
    private final View.OnClickListener mCallback14;
    /**
     * Carries source id 4 and is attached to moboCheckView, so its clicks reach mobocheckSiteView.
     */
    @NonNull
    private final View.OnClickListener mCallback15;
    /**
     * Carries source id 2 and is attached to tvTabbyLearnMore, so its clicks reach
     * showTabbySplitView.
     */
    @NonNull
    private final View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root view, using sIncludes and sViewsWithIds to fill a 109-element
     * array of views and included bindings, which the private constructor then unpacks by index.
     */
    public FragmentItemDetailsViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 109, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into the superclass fields; the 5 passed to super matches the five
     * local field ids, 0 to 4, that onFieldChange handles, one per included binding.
     */
    private FragmentItemDetailsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[102]
            , (ConstraintLayout) bindings[98]
            , (ConstraintLayout) bindings[96]
            , (ConstraintLayout) bindings[29]
            , (Group) bindings[34]
            , (Barrier) bindings[106]
            , (TextView) bindings[73]
            , (Group) bindings[56]
            , (TextView) bindings[107]
            , (TextView) bindings[82]
            , (TextView) bindings[86]
            , (ImageView) bindings[51]
            , (TextView) bindings[85]
            , (TextView) bindings[70]
            , (TextView) bindings[75]
            , (ConstraintLayout) bindings[78]
            , (ImageButton) bindings[104]
            , (TextView) bindings[38]
            , (ImageButton) bindings[103]
            , (ConstraintLayout) bindings[76]
            , (ConstraintLayout) bindings[54]
            , (Group) bindings[94]
            , (ItemDetailsCurrencyViewBinding) bindings[42]
            , (ConstraintLayout) bindings[88]
            , (WebView) bindings[89]
            , (GeneralEmptyStateLayoutBinding) bindings[43]
            , (ImageView) bindings[11]
            , (ImageView) bindings[80]
            , (ConstraintLayout) bindings[47]
            , (TextView) bindings[60]
            , (TextView) bindings[72]
            , (ConstraintLayout) bindings[95]
            , (TextView) bindings[55]
            , (TextView) bindings[5]
            , (ViewPager2) bindings[52]
            , (TabLayout) bindings[53]
            , (ConstraintLayout) bindings[63]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[58]
            , (ConstraintLayout) bindings[61]
            , (TextView) bindings[4]
            , (CommonCustomToolbarBinding) bindings[41]
            , (ImageView) bindings[99]
            , (ImageView) bindings[30]
            , (ImageView) bindings[49]
            , (ImageView) bindings[25]
            , (ImageView) bindings[6]
            , (ImageView) bindings[67]
            , (ImageView) bindings[68]
            , (ConstraintLayout) bindings[108]
            , (ConstraintLayout) bindings[97]
            , (Group) bindings[59]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[48]
            , (ConstraintLayout) bindings[50]
            , (ConstraintLayout) bindings[101]
            , (ConstraintLayout) bindings[57]
            , (LoadingLayoutBinding) bindings[44]
            , (TextView) bindings[74]
            , (TextView) bindings[90]
            , (RecyclerView) bindings[66]
            , (ConstraintLayout) bindings[65]
            , (RecyclerView) bindings[93]
            , (RecyclerView) bindings[87]
            , (RecyclerView) bindings[64]
            , (RecyclerView) bindings[77]
            , (NestedScrollView) bindings[46]
            , (ConstraintLayout) bindings[35]
            , (TextView) bindings[23]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[69]
            , (ProgressBar) bindings[91]
            , (ConstraintLayout) bindings[92]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[84]
            , (ConstraintLayout) bindings[83]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[37]
            , (AppBarLayout) bindings[1]
            , (ConstraintLayout) bindings[39]
            , (CartTotalCurrencyViewBinding) bindings[45]
            , (TextView) bindings[33]
            , (TextView) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[13]
            , (TextView) bindings[62]
            , (TextView) bindings[71]
            , (TextView) bindings[10]
            , (TextView) bindings[40]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[100]
            , (TextView) bindings[7]
            , (TextView) bindings[36]
            , (TextView) bindings[21]
            , (TextView) bindings[28]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[105]
            , (TextView) bindings[79]
            , (TextView) bindings[81]
            );
        // Clears the tags that mapBindings read to locate each view that executeBindings later
        // writes; the root is tagged separately by setRootTag at the end.
        this.amazonView.setTag(null);
        this.amazonViewGroup.setTag(null);
        this.cartQuantityCount.setTag(null);
        // Links each include to this binding, so a rebind request raised by the include is
        // forwarded here instead of running on its own.
        setContainedBinding(this.currencyView);
        setContainedBinding(this.emptyState);
        this.gradeDescImg.setTag(null);
        this.itemFromBrandName.setTag(null);
        this.itemMarketPrice.setTag(null);
        this.itemPriceSave.setTag(null);
        this.itemRLayout.setTag(null);
        this.itemTile.setTag(null);
        setContainedBinding(this.itemToolbarLayout);
        this.ivAmazon.setTag(null);
        this.ivMoboCheck.setTag(null);
        this.ivPriceDrop.setTag(null);
        // Slot 0 is the root layout; it is kept only so its tag can be cleared.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.moboCheckView.setTag(null);
        setContainedBinding(this.progressLayout);
        this.seeMoreMobileLay.setTag(null);
        this.sellerName.setTag(null);
        this.sellerProfileImage.setTag(null);
        this.soldByText.setTag(null);
        this.splitTabbyPurchaseView.setTag(null);
        this.splitTamaraPurchaseView.setTag(null);
        this.stockMsg.setTag(null);
        this.toolbar.setTag(null);
        this.totalAmountLay.setTag(null);
        setContainedBinding(this.totalCurrencyView);
        this.tvAmazonAffDesc.setTag(null);
        this.tvAmazonProductName.setTag(null);
        this.tvAmazonProductPrice.setTag(null);
        this.tvBuyNowPayLater.setTag(null);
        this.tvLearnMore.setTag(null);
        this.tvMarketPriceSecondary.setTag(null);
        this.tvMoboCheck.setTag(null);
        this.tvMoboCheckDesc.setTag(null);
        this.tvPriceDropStatus.setTag(null);
        this.tvSeeMoreMobile.setTag(null);
        this.tvShippedFromUAE.setTag(null);
        this.tvStillWantAmazon.setTag(null);
        this.tvTabbyDescription.setTag(null);
        this.tvTabbyLearnMore.setTag(null);
        this.tvTamaraBuyNowPayLater.setTag(null);
        this.tvTamaraDescription.setTag(null);
        this.tvTamaraLearnMore.setTag(null);
        // Stores this binding on the root view so the binding can be fetched again from that view.
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        // Each listener pairs this binding with a source id; a click calls
        // _internalCallbackOnClick with that id.
        mCallback19 = new OnClickListener(this, 5);
        mCallback17 = new OnClickListener(this, 6);
        mCallback14 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 4);
        mCallback18 = new OnClickListener(this, 2);
        // Marks every section dirty and schedules the first bind; until that pass runs, no text is
        // written and no click listener is attached.
        invalidateAll();
    }

    /**
     * Sets only bit 0x400, which is part of every section mask tested in executeBindings, so this
     * one bit makes each section rerun. The includes keep their own flags, so each is invalidated
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces earlier bits; since 0x400 already selects every
                // section, no pending change is skipped.
                mDirtyFlags = 0x400L;
        }
        itemToolbarLayout.invalidateAll();
        currencyView.invalidateAll();
        emptyState.invalidateAll();
        progressLayout.invalidateAll();
        totalCurrencyView.invalidateAll();
        // The includes were invalidated first, so the scheduled pass, which ends by rebinding each
        // of them, refreshes them too.
        requestRebind();
    }

    /**
     * True if this binding or any of its five includes still has dirty bits; the checks run in a
     * fixed order and stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock that the setters and executeBindings use.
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

    /**
     * Routes each known variable id to its typed setter, where the cast throws ClassCastException
     * for an object of the wrong type; null passes the cast and clears the variable, and an
     * unknown id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setGrade((Grade) variable);
        }
        else if (21 == variableId) {
            setItemResult((Result) variable);
        }
        else if (4 == variableId) {
            setAmazonAffiliate((AmazonAffiliate) variable);
        }
        else if (20 == variableId) {
            setItemDetails((ItemDetailPassingData) variable);
        }
        else if (11 == variableId) {
            setDetailFragment((ItemDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, OR its bit under the lock, notify
     * observers with the variable id, then request a rebind. Grade uses 0x20, which only feeds the
     * grade image section through masks 0x460 and 0x560.
     */
    @Override
    public void setGrade(@Nullable Grade Grade) {
        this.mGrade = Grade;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in masks 0x440, 0x460, 0x4c0, 0x540 and 0x560 but not in 0x480 or 0x500, so
     * a new result recomputes most of the screen but not the title or the affiliate texts.
     */
    @Override
    public void setItemResult(@Nullable Result ItemResult) {
        this.mItemResult = ItemResult;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the affiliate texts through mask 0x480 and, together with the item result,
     * the affiliate group visibility through mask 0x4c0.
     */
    @Override
    public void setAmazonAffiliate(@Nullable AmazonAffiliate AmazonAffiliate) {
        this.mAmazonAffiliate = AmazonAffiliate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x100 drives the title through mask 0x500 and the price-save text through mask 0x540,
     * which reads the discount percentage from this object.
     */
    @Override
    public void setItemDetails(@Nullable ItemDetailPassingData ItemDetails) {
        this.mItemDetails = ItemDetails;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in no mask that executeBindings tests, so the pass it triggers writes nothing
     * for it; the field is only read when a click arrives.
     */
    @Override
    public void setDetailFragment(@Nullable ItemDetailsFragment DetailFragment) {
        this.mDetailFragment = DetailFragment;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Hands the same owner to each include, so all of them observe against the lifecycle this
     * binding uses.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemToolbarLayout.setLifecycleOwner(lifecycleOwner);
        currencyView.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        totalCurrencyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed include reports a change; localFieldId picks the include: 0 total
     * currency, 1 currency, 2 toolbar, 3 empty state, 4 progress. Returning true asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotalCurrencyView((CartTotalCurrencyViewBinding) object, fieldId);
            case 1 :
                return onChangeCurrencyView((ItemDetailsCurrencyViewBinding) object, fieldId);
            case 2 :
                return onChangeItemToolbarLayout((CommonCustomToolbarBinding) object, fieldId);
            case 3 :
                return onChangeEmptyState((GeneralEmptyStateLayoutBinding) object, fieldId);
            case 4 :
                return onChangeProgressLayout((LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this include's bit (0x1) and returns true; any other id returns false.
     * No mask in executeBindings tests bits 0x1 to 0x10, so the effect is a rebind pass, which
     * ends by rebinding the include.
     */
    private boolean onChangeTotalCurrencyView(CartTotalCurrencyViewBinding TotalCurrencyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, with bit 0x2 for the item currency include.
     */
    private boolean onChangeCurrencyView(ItemDetailsCurrencyViewBinding CurrencyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x4 for the toolbar include.
     */
    private boolean onChangeItemToolbarLayout(CommonCustomToolbarBinding ItemToolbarLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x8 for the empty-state include.
     */
    private boolean onChangeEmptyState(GeneralEmptyStateLayoutBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, with bit 0x10 for the loading include.
     */
    private boolean onChangeProgressLayout(LoadingLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a local copy of the dirty bits. Bits 0x20 to 0x400 select sections, and bits above
     * 0x400 are added to the copy as branch markers, recording a true or false outcome that later
     * steps test, so each value is read only on the branch that needs it. The markers never reach
     * mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works on one set of values even
        // if a setter runs meanwhile.
        Grade grade = mGrade;
        Result itemResult = mItemResult;
        AmazonAffiliate amazonAffiliate = mAmazonAffiliate;
        ItemDetailPassingData itemDetails = mItemDetails;
        // 0 is View.VISIBLE; the group becomes GONE only when the offer checks below fail.
        int amazonGroupVisibility = 0;
        boolean mobocheckTitleNotNull;
        boolean hasTabbyTitle;
        boolean hasTamaraTitle;
        String discountMessage;
        boolean hasDiscountMessage;
        String minBuyableQtyText;
        String brand;
        String shopImage;
        String shopName;
        String priceDropTitle;
        String tabbyText;
        String shippedFromText;
        String mobocheckDescription;
        String tamaraText;
        String mobocheckTitle;
        boolean hasWarranty;
        String priceDropIconImage;
        boolean tamaraEnabledValue;
        String mobocheckImage;
        boolean tabbyEnabledValue;
        boolean categoryTitleNull;
        String soldByValue;
        String stockNotify;
        String categoryTitle;
        String tabbyTitle;
        String tamaraTitle;
        // 0x560 means grade, item result, item details or a full pass; every value derived from
        // the item result is computed inside this block.
        if ((dirtyFlags & 0x560L) != 0) {
            // 0x440 means the item result changed or a full pass; a null item result turns every
            // value read from it into null.
            if ((dirtyFlags & 0x440L) != 0) {
                TabbyEmiBlock tabbyEmiBlock;
                Boolean tamaraEnabled;
                MobocheckStamp mobocheckStamp;
                Boolean tabbyEnabled;
                TamaraEmiBlock tamaraEmiBlock;
                Integer minBuyableQty;
                String country;
                PriceDrop priceDrop;
                if (itemResult != null) {
                    tabbyEmiBlock = itemResult.getTabbyEmiBlock();
                    tamaraEnabled = itemResult.getTamaraEnabled();
                    mobocheckStamp = itemResult.getMobocheckStamp();
                    tabbyEnabled = itemResult.getTabbyEnabled();
                    brand = itemResult.getBrand();
                    shopImage = itemResult.getShopImage();
                    shopName = itemResult.getShopName();
                    categoryTitle = itemResult.getCategoryTitle();
                    tamaraEmiBlock = itemResult.getTamaraEmiBlock();
                    minBuyableQty = itemResult.getMinBuyableQty();
                    country = itemResult.getCountry();
                    priceDrop = itemResult.getPriceDrop();
                    stockNotify = itemResult.getStockNotify();
                } else {
                    tabbyEmiBlock = null;
                    tamaraEnabled = null;
                    mobocheckStamp = null;
                    tabbyEnabled = null;
                    brand = null;
                    shopImage = null;
                    shopName = null;
                    categoryTitle = null;
                    tamaraEmiBlock = null;
                    minBuyableQty = null;
                    country = null;
                    priceDrop = null;
                    stockNotify = null;
                }
                if (tabbyEmiBlock != null) {
                    tabbyText = tabbyEmiBlock.getText();
                    tabbyTitle = tabbyEmiBlock.getTitle();
                } else {
                    tabbyTitle = null;
                    tabbyText = null;
                }
                // safeUnbox turns a null Boolean into false, so a missing enabled flag hides that
                // installment view.
                tamaraEnabledValue = ViewDataBinding.safeUnbox(tamaraEnabled);
                tabbyEnabledValue = ViewDataBinding.safeUnbox(tabbyEnabled);
                // Builds the seller line from the sold_by_item_name resource with shopName as the
                // format argument.
                soldByValue = String.format(soldByText.getResources().getString(R.string.sold_by_item_name), shopName);
                categoryTitleNull = categoryTitle == null;
                shippedFromText = String.format(tvShippedFromUAE.getResources().getString(R.string.shipped_from_uae), country);
                // Marker 0x10000 records a null category title and 0x8000 a present one; the
                // emptiness test below runs only on the 0x8000 branch.
                if (categoryTitleNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
                if (mobocheckStamp != null) {
                    mobocheckTitle = mobocheckStamp.getTitle();
                    mobocheckDescription = mobocheckStamp.getDescription();
                    mobocheckImage = mobocheckStamp.getImage();
                } else {
                    mobocheckTitle = null;
                    mobocheckDescription = null;
                    mobocheckImage = null;
                }
                if (tamaraEmiBlock != null) {
                    tamaraTitle = tamaraEmiBlock.getTitle();
                    tamaraText = tamaraEmiBlock.getText();
                } else {
                    tamaraTitle = null;
                    tamaraText = null;
                }
                // The quantity is shown as decimal text; for example 2 becomes "2".
                if (minBuyableQty != null) {
                    minBuyableQtyText = minBuyableQty.toString();
                } else {
                    minBuyableQtyText = null;
                }
                if (priceDrop != null) {
                    priceDropTitle = priceDrop.getTitle();
                    priceDropIconImage = priceDrop.getIconImage();
                } else {
                    priceDropTitle = null;
                    priceDropIconImage = null;
                }
                // Markers 0x400000 or 0x200000 record whether the item has a check title; the
                // emptiness test later runs only when it does.
                mobocheckTitleNotNull = mobocheckTitle != null;
                // Markers 0x4000000 (enabled) and 0x2000000 (disabled) decide whether the tamara
                // text is checked at all.
                if (tamaraEnabledValue) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
                // Markers 0x100000000 and 0x80000000 do the same for the tabby block.
                if (tabbyEnabledValue) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
                if (mobocheckTitleNotNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
                // isEmpty treats null and "" alike, so either leaves the title marked missing;
                // markers 0x1000/0x800 and 0x1000000/0x800000 record the outcome.
                hasTabbyTitle = !TextUtils.isEmpty(tabbyTitle);
                hasTamaraTitle = !TextUtils.isEmpty(tamaraTitle);
                dirtyFlags |= hasTabbyTitle ? 0x1000L : 0x800L;
                dirtyFlags |= hasTamaraTitle ? 0x1000000L : 0x800000L;
            } else {
                // Only grade or item details changed here; these defaults are never written,
                // because every view that shows them is also gated by 0x440.
                categoryTitleNull = false;
                tabbyEnabledValue = false;
                tamaraEnabledValue = false;
                hasTabbyTitle = false;
                mobocheckTitleNotNull = false;
                hasTamaraTitle = false;
                shippedFromText = null;
                mobocheckTitle = null;
                mobocheckDescription = null;
                soldByValue = null;
                mobocheckImage = null;
                tabbyTitle = null;
                tamaraTitle = null;
                tamaraText = null;
                minBuyableQtyText = null;
                brand = null;
                shopImage = null;
                shopName = null;
                categoryTitle = null;
                priceDropTitle = null;
                priceDropIconImage = null;
                stockNotify = null;
                tabbyText = null;
            }
            // 0x540 means item result, item details or a full pass. Only null counts as no
            // message: an empty discountMessage still wins and is shown as is.
            if ((dirtyFlags & 0x540L) != 0) {
                if (itemResult != null) {
                    discountMessage = itemResult.getDiscountMessage();
                } else {
                    discountMessage = null;
                }
                hasDiscountMessage = discountMessage != null;
                if (hasDiscountMessage) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            } else {
                hasDiscountMessage = false;
                discountMessage = null;
            }
            // The warranty flag is read whenever grade or the item result changes, because the
            // grade image depends on both.
            if ((dirtyFlags & 0x460L) != 0) {
                Integer warranty;
                if (itemResult != null) {
                    warranty = itemResult.getHasWarranty();
                } else {
                    warranty = null;
                }
                // Only the value 1 counts as a warranty; null unboxes to 0, so null, 0 or 2 all
                // pick the plain grade image.
                hasWarranty = ViewDataBinding.safeUnbox(warranty) == 1;
                if (hasWarranty) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            } else {
                hasWarranty = false;
            }
        } else {
            // No item-related section is dirty, so these defaults are never written to a view.
            hasWarranty = false;
            categoryTitleNull = false;
            tabbyEnabledValue = false;
            tamaraEnabledValue = false;
            hasTabbyTitle = false;
            mobocheckTitleNotNull = false;
            hasTamaraTitle = false;
            hasDiscountMessage = false;
            priceDropIconImage = null;
            mobocheckTitle = null;
            stockNotify = null;
            soldByValue = null;
            categoryTitle = null;
            mobocheckImage = null;
            tabbyTitle = null;
            tamaraTitle = null;
            tamaraText = null;
            shippedFromText = null;
            priceDropTitle = null;
            mobocheckDescription = null;
            tabbyText = null;
            discountMessage = null;
            minBuyableQtyText = null;
            brand = null;
            shopImage = null;
            shopName = null;
        }
        boolean hasOfferTitle;
        String affiliateIcon;
        String affiliateDescription;
        String affiliateTitle;
        String offerDisplayPrice;
        String offerTitle;
        // 0x4c0 means affiliate, item result or a full pass. The four texts are read only when the
        // affiliate's own section (0x480) is dirty, while offerTitle is always read, because
        // visibility needs it.
        if ((dirtyFlags & 0x4c0L) != 0) {
            if ((dirtyFlags & 0x480L) != 0 && amazonAffiliate != null) {
                affiliateIcon = amazonAffiliate.getAffiliateIcon();
                affiliateDescription = amazonAffiliate.getAffiliateDescription();
                affiliateTitle = amazonAffiliate.getAffiliateTitle();
                offerDisplayPrice = amazonAffiliate.getOfferDisplayPrice();
            } else {
                affiliateIcon = null;
                affiliateDescription = null;
                affiliateTitle = null;
                offerDisplayPrice = null;
            }
            if (amazonAffiliate != null) {
                offerTitle = amazonAffiliate.getOfferTitle();
            } else {
                offerTitle = null;
            }
            // Marker 0x10000000 records a non-null offer title, which is the first condition for
            // showing the offer.
            hasOfferTitle = offerTitle != null;
            if (hasOfferTitle) {
                dirtyFlags |= 0x10000000L;
            } else {
                dirtyFlags |= 0x8000000L;
            }
        } else {
            hasOfferTitle = false;
            offerTitle = null;
            affiliateIcon = null;
            affiliateDescription = null;
            affiliateTitle = null;
            offerDisplayPrice = null;
        }
        // The title is read only when item details changed or on a full pass; in any other pass it
        // stays null and is not written.
        String itemTitle = (dirtyFlags & 0x500L) != 0 && itemDetails != null ? itemDetails.getItem_title() : null;
        boolean categoryTitleEmpty;
        // Evaluated only when the category title is present (marker 0x8000); a null title is
        // handled below by forcing categoryTitleEmpty to true.
        if ((dirtyFlags & 0x8000L) != 0 && categoryTitle != null) {
            categoryTitleEmpty = categoryTitle.equals("");
        } else {
            categoryTitleEmpty = false;
        }
        // Outside an item-result pass both titles are set to null; their only use, setText on the
        // two labels, is gated by 0x440 as well.
        if ((dirtyFlags & 0x440L) != 0) {
            // fall back to the default label when no installment title is given
            if (!hasTabbyTitle) {
                tabbyTitle = tvBuyNowPayLater.getResources().getString(R.string.buy_now_pay_later);
            }
            if (!hasTamaraTitle) {
                tamaraTitle = tvTamaraBuyNowPayLater.getResources().getString(R.string.buy_now_pay_later);
            }
        } else {
            tamaraTitle = null;
            tabbyTitle = null;
        }
        boolean showTamara;
        // Text is checked only when the enabled marker is set; for example enabled true with text
        // "" still gives showTamara false.
        if ((dirtyFlags & 0x4000000L) != 0) {
            showTamara = !TextUtils.isEmpty(tamaraText);
        } else {
            showTamara = false;
        }
        String gradeDescImgWarranty;
        String gradeDescImage;
        // 0x600000000 covers both warranty markers, so one of them is always set after a 0x460
        // pass; only the image for that branch is read from grade, and the other stays null.
        if ((dirtyFlags & 0x600000000L) != 0) {
            gradeDescImgWarranty = (dirtyFlags & 0x400000000L) != 0 && grade != null ? grade.getGradeDescImgWarranty() : null;
            if ((dirtyFlags & 0x200000000L) != 0 && grade != null) {
                gradeDescImage = grade.getGradeDescImg();
            } else {
                gradeDescImage = null;
            }
        } else {
            gradeDescImage = null;
            gradeDescImgWarranty = null;
        }
        boolean showTabby;
        // Same rule as the tamara check: enabled but with empty text still hides the view.
        if ((dirtyFlags & 0x100000000L) != 0) {
            showTabby = !TextUtils.isEmpty(tabbyText);
        } else {
            showTabby = false;
        }
        // The offer needs marker 0x10000000 (non-null offer title) and getShowAffiliate true on
        // the item result; a null item result or a null flag unboxes to false.
        boolean showAffiliate = (dirtyFlags & 0x10000000L) != 0
                && ViewDataBinding.safeUnbox(itemResult != null ? itemResult.getShowAffiliate() : null);
        String lessVsMarketText;
        // Marker 0x20000000 means there is no discount message, so the fallback text is built; for
        // example a discount percentage of 15 becomes "15%" inside the less_vs_market resource.
        if ((dirtyFlags & 0x20000000L) != 0) {
            String discountPercentage = String.valueOf(itemDetails != null ? itemDetails.getDiscount_percentage() : null) + "%";
            lessVsMarketText = String.format(itemPriceSave.getResources().getString(R.string.less_vs_market), discountPercentage);
        } else {
            lessVsMarketText = null;
        }
        boolean showMobocheck;
        if ((dirtyFlags & 0x400000L) != 0) {
            showMobocheck = !TextUtils.isEmpty(mobocheckTitle);
        } else {
            showMobocheck = false;
        }
        int seeMoreVisibility;
        int mobocheckVisibility;
        int tamaraVisibility;
        int tabbyVisibility;
        // Final visibility rules. Category title null or "" hides the see-more row, while "Phones"
        // shows it. A check title that is null or "" hides its view. Each installment view is
        // shown only when it is enabled and its text is not empty.
        if ((dirtyFlags & 0x440L) != 0) {
            if (categoryTitleNull) {
                categoryTitleEmpty = true;
            }
            if (!mobocheckTitleNotNull) {
                showMobocheck = false;
            }
            if (!tamaraEnabledValue) {
                showTamara = false;
            }
            if (!tabbyEnabledValue) {
                showTabby = false;
            }
            dirtyFlags |= categoryTitleEmpty ? 0x10000000000L : 0x8000000000L;
            dirtyFlags |= showMobocheck ? 0x100000L : 0x80000L;
            dirtyFlags |= showTamara ? 0x4000L : 0x2000L;
            dirtyFlags |= showTabby ? 0x4000000000L : 0x2000000000L;
            seeMoreVisibility = categoryTitleEmpty ? View.GONE : View.VISIBLE;
            mobocheckVisibility = showMobocheck ? View.VISIBLE : View.GONE;
            tamaraVisibility = showTamara ? View.VISIBLE : View.GONE;
            tabbyVisibility = showTabby ? View.VISIBLE : View.GONE;
        } else {
            mobocheckVisibility = 0;
            seeMoreVisibility = 0;
            tamaraVisibility = 0;
            tabbyVisibility = 0;
        }
        // A null offer title turns showAffiliate off even if the item result allows the offer.
        if ((dirtyFlags & 0x4c0L) != 0) {
            if (!hasOfferTitle) {
                showAffiliate = false;
            }
            if (showAffiliate) {
                dirtyFlags |= 0x1000000000L;
            } else {
                dirtyFlags |= 0x800000000L;
            }
        } else {
            showAffiliate = false;
        }
        String priceSaveText;
        if ((dirtyFlags & 0x540L) != 0) {
            // For example, a null message with a discount of 15 shows the less_vs_market text
            // built from "15%", while a message of "Save more" is shown unchanged.
            priceSaveText = hasDiscountMessage ? discountMessage : lessVsMarketText;
        } else {
            priceSaveText = null;
        }
        // For example, a warranty flag of 1 picks getGradeDescImgWarranty and any other value
        // picks getGradeDescImg; a null grade yields a null image either way.
        String gradeImage = (dirtyFlags & 0x460L) != 0 ? (hasWarranty ? gradeDescImgWarranty : gradeDescImage) : null;
        boolean showAmazonOffer;
        // Marker 0x1000000000 is set only if showAffiliate survived the checks above; a non-null
        // but empty title still fails here.
        if ((dirtyFlags & 0x1000000000L) != 0) {
            showAmazonOffer = !TextUtils.isEmpty(offerTitle);
        } else {
            showAmazonOffer = false;
        }
        // The group stays VISIBLE only if the offer title is non-null, getShowAffiliate is true
        // and the title is not empty; any failure sets GONE.
        if ((dirtyFlags & 0x4c0L) != 0) {
            if (!showAffiliate) {
                showAmazonOffer = false;
            }
            dirtyFlags |= showAmazonOffer ? 0x40000L : 0x20000L;
            if (!showAmazonOffer) {
                amazonGroupVisibility = View.GONE;
            }
        }
        // Runs only on a full pass (0x400), so listeners and these two labels are set from
        // invalidateAll and not on single-variable changes.
        if ((dirtyFlags & 0x400L) != 0) {
            amazonView.setOnClickListener(mCallback19);
            ViewUtilsKt.setDiscountText(itemMarketPrice, "test");
            moboCheckView.setOnClickListener(mCallback15);
            seeMoreMobileLay.setOnClickListener(mCallback17);
            tvLearnMore.setOnClickListener(mCallback16);
            ViewUtilsKt.setDiscountText(tvMarketPriceSecondary, "test");
            tvTabbyLearnMore.setOnClickListener(mCallback18);
            tvTamaraLearnMore.setOnClickListener(mCallback14);
        }
        // Visibility is rewritten whenever the affiliate or the item result changes, even though
        // the texts follow only the affiliate.
        if ((dirtyFlags & 0x4c0L) != 0) {
            amazonViewGroup.setVisibility(amazonGroupVisibility);
        }
        // All item-result texts, images and visibilities are written together, so a new result
        // replaces every one of them, including with nulls.
        if ((dirtyFlags & 0x440L) != 0) {
            TextViewBindingAdapter.setText(this.cartQuantityCount, minBuyableQtyText);
            TextViewBindingAdapter.setText(this.itemFromBrandName, brand);
            ViewUtilsKt.loadImage(this.ivMoboCheck, mobocheckImage);
            ViewUtilsKt.loadPriceStatusImage(this.ivPriceDrop, priceDropIconImage);
            this.moboCheckView.setVisibility(mobocheckVisibility);
            this.seeMoreMobileLay.setVisibility(seeMoreVisibility);
            TextViewBindingAdapter.setText(this.sellerName, shopName);
            ViewUtilsKt.loadRoundedProfileImage(this.sellerProfileImage, shopImage);
            TextViewBindingAdapter.setText(this.soldByText, soldByValue);
            this.splitTabbyPurchaseView.setVisibility(tabbyVisibility);
            this.splitTamaraPurchaseView.setVisibility(tamaraVisibility);
            TextViewBindingAdapter.setText(this.stockMsg, stockNotify);
            TextViewBindingAdapter.setText(this.tvBuyNowPayLater, tabbyTitle);
            ViewUtilsKt.setHtmlTextt(this.tvMoboCheck, mobocheckTitle);
            TextViewBindingAdapter.setText(this.tvMoboCheckDesc, mobocheckDescription);
            TextViewBindingAdapter.setText(this.tvPriceDropStatus, priceDropTitle);
            ViewUtilsKt.setHtmlTextt(this.tvSeeMoreMobile, categoryTitle);
            TextViewBindingAdapter.setText(this.tvShippedFromUAE, shippedFromText);
            TextViewBindingAdapter.setText(this.tvTabbyDescription, tabbyText);
            TextViewBindingAdapter.setText(this.tvTamaraBuyNowPayLater, tamaraTitle);
            TextViewBindingAdapter.setText(this.tvTamaraDescription, tamaraText);
        }
        if ((dirtyFlags & 0x460L) != 0) {
            // The grade image is reloaded when grade, item result or a full pass is dirty,
            // matching the inputs of gradeImage.
            ViewUtilsKt.loadImage(this.gradeDescImg, gradeImage);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            // Rewritten when the item result or item details change, because the text uses the
            // discount message from one and the percentage from the other.
            TextViewBindingAdapter.setText(this.itemPriceSave, priceSaveText);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            TextViewBindingAdapter.setText(this.itemTile, itemTitle);
        }
        // The affiliate texts follow mask 0x480 only, so a new item result does not reload them.
        if ((dirtyFlags & 0x480L) != 0) {
            ViewUtilsKt.loadImage(this.ivAmazon, affiliateIcon);
            TextViewBindingAdapter.setText(this.tvAmazonAffDesc, affiliateDescription);
            TextViewBindingAdapter.setText(this.tvAmazonProductName, offerTitle);
            TextViewBindingAdapter.setText(this.tvAmazonProductPrice, offerDisplayPrice);
            TextViewBindingAdapter.setText(this.tvStillWantAmazon, affiliateTitle);
        }
        // The includes are rebound at the end of every pass, whichever bits were set, so changes
        // inside them are never held back by this binding.
        executeBindingsOn(itemToolbarLayout);
        executeBindingsOn(currencyView);
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
        executeBindingsOn(totalCurrencyView);
    }

    /**
     * Routes a click by its source id to the fragment, read from mDetailFragment at click time. A
     * fragment set after binding still gets clicks, a null fragment makes the click do nothing,
     * and an id with no case is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // detailsDetailFragment.showNonRefundableDialog()
                ItemDetailsFragment detailsDetailFragment = mDetailFragment;
                // Source 1 comes from tvLearnMore.
                boolean detailsDetailFragmentJavaLangObjectNull = false;


                detailsDetailFragmentJavaLangObjectNull = (detailsDetailFragment) != (null);
                if (detailsDetailFragmentJavaLangObjectNull) {




                    // Only reached with a non-null fragment; the same guard repeats in every case.
                    detailsDetailFragment.showNonRefundableDialog();
                }
                break;
            }
            case 5: {
                // detailsDetailFragment.amazonSiteView()
                ItemDetailsFragment detailsDetailFragment = mDetailFragment;
                // Source 5 comes from amazonView.
                boolean detailsDetailFragmentJavaLangObjectNull = false;


                detailsDetailFragmentJavaLangObjectNull = (detailsDetailFragment) != (null);
                if (detailsDetailFragmentJavaLangObjectNull) {




                    detailsDetailFragment.amazonSiteView();
                }
                break;
            }
            case 6: {
                // detailsDetailFragment.navigateToSeeMoreCategory()
                ItemDetailsFragment detailsDetailFragment = mDetailFragment;
                // Source 6 comes from seeMoreMobileLay, which is hidden when the category title is
                // null or empty.
                boolean detailsDetailFragmentJavaLangObjectNull = false;


                detailsDetailFragmentJavaLangObjectNull = (detailsDetailFragment) != (null);
                if (detailsDetailFragmentJavaLangObjectNull) {




                    detailsDetailFragment.navigateToSeeMoreCategory();
                }
                break;
            }
            case 3: {
                // detailsDetailFragment.showTamaraSplitView()
                ItemDetailsFragment detailsDetailFragment = mDetailFragment;
                // Source 3 comes from tvTamaraLearnMore.
                boolean detailsDetailFragmentJavaLangObjectNull = false;


                detailsDetailFragmentJavaLangObjectNull = (detailsDetailFragment) != (null);
                if (detailsDetailFragmentJavaLangObjectNull) {




                    detailsDetailFragment.showTamaraSplitView();
                }
                break;
            }
            case 4: {
                // detailsDetailFragment.mobocheckSiteView()
                ItemDetailsFragment detailsDetailFragment = mDetailFragment;
                // Source 4 comes from moboCheckView, which is hidden when the check title is null
                // or empty.
                boolean detailsDetailFragmentJavaLangObjectNull = false;


                detailsDetailFragmentJavaLangObjectNull = (detailsDetailFragment) != (null);
                if (detailsDetailFragmentJavaLangObjectNull) {




                    detailsDetailFragment.mobocheckSiteView();
                }
                break;
            }
            case 2: {
                // detailsDetailFragment.showTabbySplitView()
                ItemDetailsFragment detailsDetailFragment = mDetailFragment;
                // Source 2 comes from tvTabbyLearnMore.
                boolean detailsDetailFragmentJavaLangObjectNull = false;


                detailsDetailFragmentJavaLangObjectNull = (detailsDetailFragment) != (null);
                if (detailsDetailFragmentJavaLangObjectNull) {




                    detailsDetailFragment.showTabbySplitView();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0x1-0x10 are the included layouts, 0x20-0x200 the variables, 0x400 invalidates everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
