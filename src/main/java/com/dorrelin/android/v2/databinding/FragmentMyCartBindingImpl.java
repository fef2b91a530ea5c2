/*
 * Concrete binding for the cart layout. It maps the inflated view tree into 40 slots, wires five
 * included layout bindings, and copies four bindable variables into the text and visibility of the
 * address, pickup and total views. Setters record a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes only the sections whose bits
 * are set, and then flushes each included binding. Bit 0x200 means a full refresh and is part of
 * every section mask, so invalidateAll refreshes everything. The single click listener, on the
 * shipping-message close button, forwards to the bound fragment.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

/**
 * Implements the callback Listener so that the OnClickListener created in the constructor can
 * route clicks back here by source id.
 */
public class FragmentMyCartBindingImpl extends FragmentMyCartBinding implements com.dorrelin.android.v2.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is mapped into 40 slots. Slots 0–10 are tagged views, 11–15 are included
        // layouts, and 16–39 are views found by id. Each setIncludes entry names the parent slot
        // (0, 1, 2, 9) that hosts those includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        // Slot 0 is the root layout. Slot 11 becomes emptyState and slot 12 becomes
        // progressLayout, matching the casts in the private constructor.
        sIncludes.setIncludes(0, 
            new String[] {"general_empty_state_layout", "loading_layout"},
            new int[] {11, 12},
            new int[] {com.dorrelin.android.v2.R.layout.general_empty_state_layout,
                com.dorrelin.android.v2.R.layout.loading_layout});
        sIncludes.setIncludes(1, 
            new String[] {"common_custom_toolbar"},
            new int[] {13},
            new int[] {com.dorrelin.android.v2.R.layout.common_custom_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"order_summary_layout"},
            new int[] {14},
            new int[] {com.dorrelin.android.v2.R.layout.order_summary_layout});
        sIncludes.setIncludes(9, 
            new String[] {"cart_total_currency_view"},
            new int[] {15},
            new int[] {com.dorrelin.android.v2.R.layout.cart_total_currency_view});
        // Each entry maps a view id to the slot that the constructor later reads. For example,
        // R.id.rvMyCartItems lands in slot 34 and becomes rvMyCartItems.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tabanim_appbar, 16);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.cartContentView, 17);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.outOfStockMsgLay, 18);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.closeOutOfStockBtn, 19);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvOutOfStockMsg, 20);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.freeShippingMsgLay, 21);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.addressLay, 22);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.deliveryAddressTypeLay, 23);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.deliveryAddressTabLay, 24);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.deliveryAddressLay, 25);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.imgAddressMenu, 26);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvFullName, 27);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvAddress, 28);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnChangeORAddAddress, 29);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnEdit, 30);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.pickUpAddressLay, 31);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvPickupAddress, 32);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnChangeORAddPickupAddress, 33);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvMyCartItems, 34);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.continueBtn, 35);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.loadingCartGif, 36);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.constraintLayout18, 37);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.itemNotAvailableUnFavPopupLay, 38);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.itemNotAvailableText, 39);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView1;
    /**
     * mboundView1 (slot 1, a Toolbar hosting the common toolbar include) and mboundView2 (slot 2,
     * hosting the order summary include) are tagged views held only here, with no public field in
     * the base class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Built with source id 1. It is attached to closeShippingMsgBtn on a full refresh and calls
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root once and fills the 40-slot array from the view tags, the include
     * table and the id table, before the private constructor casts the slots into fields.
     */
    public FragmentMyCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 5 as the local field count, one per included binding watched through onFieldChange.
     * Each cast takes a fixed slot; for example, bindings[0] is cartRootLayout and bindings[10] is
     * tvTotal. Changing the slot tables without updating these indices hands a view to the wrong
     * field or fails with ClassCastException.
     */
    private FragmentMyCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (com.dorrelin.android.v2.databinding.CartTotalCurrencyViewBinding) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dorrelin.android.v2.databinding.OrderSummaryLayoutBinding) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // Tagged views have their tag reset to null after mapping, so the tag no longer carries
        // the layout marker.
        this.cartRootLayout.setTag(null);
        this.closeShippingMsgBtn.setTag(null);
        // Registers each include as nested in this binding; the includes are then invalidated,
        // checked, given the lifecycle owner and executed together with this binding in the
        // methods below.
        setContainedBinding(this.currencyView);
        setContainedBinding(this.emptyState);
        this.mboundView1 = (androidx.appcompat.widget.Toolbar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.myCartStickyView.setTag(null);
        setContainedBinding(this.orderSummaryLay);
        setContainedBinding(this.progressLayout);
        setContainedBinding(this.toolbar);
        this.tvNumber.setTag(null);
        this.tvPickupName.setTag(null);
        this.tvPickupNumber.setTag(null);
        this.tvShippingAddress.setTag(null);
        this.tvShippingMsg.setTag(null);
        this.tvTotal.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback18 = new com.dorrelin.android.v2.generated.callback.OnClickListener(this, 1);
        // Must come after the field setup. The mDirtyFlags initializer set every bit, and this
        // call replaces that with 0x200, so the first executeBindings fills every view and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 to 0x10 are the five includes, 0x20 fragment, 0x40 address, 0x80
                // pickup address, 0x100 result, 0x200 full refresh. Assigning rather than OR-ing
                // drops any pending include bits, which is acceptable because each include is
                // invalidated directly below.
                mDirtyFlags = 0x200L;
        }
        emptyState.invalidateAll();
        progressLayout.invalidateAll();
        toolbar.invalidateAll();
        orderSummaryLay.invalidateAll();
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
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (orderSummaryLay.hasPendingBindings()) {
            return true;
        }
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setFragment((com.dorrelin.android.v2.ui.fragments.CartFragment) variable);
        }
        else if (2 == variableId) {
            setAddress((com.dorrelin.android.v2.models.cartresponsenew.Shipping) variable);
        }
        else if (27 == variableId) {
            setPickupAddress((com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult) variable);
        }
        else if (30 == variableId) {
            setResult((com.dorrelin.android.v2.models.cartresponsenew.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dorrelin.android.v2.ui.fragments.CartFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setAddress(@Nullable com.dorrelin.android.v2.models.cartresponsenew.Shipping Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPickupAddress(@Nullable com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult PickupAddress) {
        this.mPickupAddress = PickupAddress;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setResult(@Nullable com.dorrelin.android.v2.models.cartresponsenew.Result Result) {
        this.mResult = Result;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyState.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        orderSummaryLay.setLifecycleOwner(lifecycleOwner);
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CartTotalCurrencyViewBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
            case 2 :
                return onChangeEmptyState((com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding) object, fieldId);
            case 3 :
                return onChangeProgressLayout((com.dorrelin.android.v2.databinding.LoadingLayoutBinding) object, fieldId);
            case 4 :
                return onChangeOrderSummaryLay((com.dorrelin.android.v2.databinding.OrderSummaryLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the include as a whole changed. Each handler sets its own bit (0x1 here, up
     * to 0x10 for the order summary) and returns true so that a rebind follows; any other field id
     * is ignored.
     */
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CartTotalCurrencyViewBinding CurrencyView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(com.dorrelin.android.v2.databinding.GeneralEmptyStateLayoutBinding EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressLayout(com.dorrelin.android.v2.databinding.LoadingLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderSummaryLay(com.dorrelin.android.v2.databinding.OrderSummaryLayoutBinding OrderSummaryLay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        com.dorrelin.android.v2.ui.fragments.CartFragment fragment = mFragment;
        com.dorrelin.android.v2.models.cartresponsenew.Shipping address = mAddress;
        com.dorrelin.android.v2.models.pickupaddress.PickUpAddressesResult pickupAddress = mPickupAddress;
        com.dorrelin.android.v2.models.cartresponsenew.Result result = mResult;
        java.lang.String tvShippingAddressAndroidStringShippingAddressIn = null;
        java.lang.String addressPhone = null;
        int tvNumberAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String pickupAddressPhone = null;
        java.lang.String pickupAddressNickName = null;
        java.lang.String addressCountry = null;
        int tvShippingAddressAndroidVisibilityVISIBLEViewGONE = 0;
        java.lang.String resultFreeShippingMessage = null;
        int tvPickupNameAndroidVisibilityVISIBLEViewGONE = 0;
        int tvPickupNumberAndroidVisibilityVISIBLEViewGONE = 0;
        boolean pickupAddressPhoneNull = false;
        boolean addressPhoneNull = false;
        boolean pickupAddressNickNameNull = false;
        java.lang.String resultPriceLabel = null;

        // Mask 0x240 is the address bit plus the full-refresh bit. A null address leaves phone and
        // country null, so tvNumber and tvShippingAddress both go GONE. Example: country X yields
        // the resource string, a space, then X; a null country is appended as the text null by
        // string concatenation.
        if ((dirtyFlags & 0x240L) != 0) {
            if (address != null) {
                // read address.phone
                addressPhone = address.getPhone();
                // read address.country
                addressCountry = address.getCountry();
            }


            // read address.phone == null
            addressPhoneNull = (addressPhone) == (null);
            // Bits 0x1000 and 0x2000 only record which phone branch was taken, in the local copy;
            // mDirtyFlags was already cleared and is not touched.
            if((dirtyFlags & 0x240L) != 0) {
                if(addressPhoneNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read @string/shipping_address_in
            tvShippingAddressAndroidStringShippingAddressIn = tvShippingAddress.getResources().getString(R.string.shipping_address_in);


            // read @string/shipping_address_in + " " + address.country
            tvShippingAddressAndroidStringShippingAddressIn = tvShippingAddressAndroidStringShippingAddressIn + " " + addressCountry;
            // read address.phone == null ? View.GONE : View.VISIBLE
            tvNumberAndroidVisibilityVISIBLEViewGONE = ((addressPhoneNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read address.phone == null ? View.GONE : View.VISIBLE
            tvShippingAddressAndroidVisibilityVISIBLEViewGONE = ((addressPhoneNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Pickup section, mask 0x280. Phone and nickname are tested separately, so a pickup
        // address with a nickname but no phone shows tvPickupName and hides tvPickupNumber.
        if ((dirtyFlags & 0x280L) != 0) {
            if (pickupAddress != null) {
                // read pickupAddress.phone
                pickupAddressPhone = pickupAddress.getPhone();
                // read pickupAddress.nickName
                pickupAddressNickName = pickupAddress.getNickName();
            }


            // read pickupAddress.phone == null
            pickupAddressPhoneNull = (pickupAddressPhone) == (null);
            if((dirtyFlags & 0x280L) != 0) {
                if(pickupAddressPhoneNull) {
                        // A null phone sets 0x800 and 0x8000 and a present phone sets 0x400 and
                        // 0x4000, again only in the local copy.
                        dirtyFlags |= 0x8800L;
                }
                else {
                        dirtyFlags |= 0x4400L;
                }
            }

            // read pickupAddress.nickName == null
            pickupAddressNickNameNull = (pickupAddressNickName) == (null);
            if((dirtyFlags & 0x280L) != 0) {
                if(pickupAddressNickNameNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }


            // read pickupAddress.phone == null ? View.GONE : View.VISIBLE
            tvPickupNumberAndroidVisibilityVISIBLEViewGONE = ((pickupAddressPhoneNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read pickupAddress.nickName == null ? View.GONE : View.VISIBLE
            tvPickupNameAndroidVisibilityVISIBLEViewGONE = ((pickupAddressNickNameNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Result section, mask 0x300. A null result leaves the message and the price label null,
        // and both are still passed to the views below.
        if ((dirtyFlags & 0x300L) != 0) {
            if (result != null) {
                // read result.freeShippingMessage
                resultFreeShippingMessage = result.getFreeShippingMessage();
                // read result.priceLabel
                resultPriceLabel = result.getPriceLabel();
            }
        }

        // Only a full refresh attaches the listener, so it is set once after invalidateAll and not
        // on every variable change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.closeShippingMsgBtn.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, and null
            // ends up as empty text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, addressPhone);
            this.tvNumber.setVisibility(tvNumberAndroidVisibilityVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingAddress, tvShippingAddressAndroidStringShippingAddressIn);
            this.tvShippingAddress.setVisibility(tvShippingAddressAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickupName, pickupAddressNickName);
            this.tvPickupName.setVisibility(tvPickupNameAndroidVisibilityVISIBLEViewGONE);
            // Inside this block the mask test is always true, so the text is the phone, or an
            // empty string when the phone is null; in that case the view is GONE anyway.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickupNumber, (dirtyFlags & 0x280L) != 0 ? ((pickupAddressPhoneNull) ? "" : pickupAddressPhone) : null);
            this.tvPickupNumber.setVisibility(tvPickupNumberAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // The free-shipping message goes through the project helper setHtmlTextt instead of
            // setText; tvTotal gets the price label as plain text.
            com.dorrelin.android.v2.utils.ViewUtilsKt.setHtmlTextt(this.tvShippingMsg, resultFreeShippingMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, resultPriceLabel);
        }
        // Includes are flushed after this binding's own views, in the same order used by
        // invalidateAll.
        executeBindingsOn(emptyState);
        executeBindingsOn(progressLayout);
        executeBindingsOn(toolbar);
        executeBindingsOn(orderSummaryLay);
        executeBindingsOn(currencyView);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.dorrelin.android.v2.ui.fragments.CartFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.hideFreeShippingMsgLay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
