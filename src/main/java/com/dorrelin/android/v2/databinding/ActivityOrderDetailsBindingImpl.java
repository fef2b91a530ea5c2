/*
 * Binds the order-details screen layout to its views and keeps them in step with three bound
 * values: a fragment, a shipping address and an order result. The constructor resolves every view
 * into a 45-slot array via mapBindings, using the static include table and id map, and passes the
 * typed views to the parent class. Setters store a value, set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, rewrites only
 * the views whose inputs changed, and then runs the three nested bindings. A click on the
 * late-message close button comes back through _internalCallbackOnClick to the fragment.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

/**
 * Implements the click listener interface so that the single callback built in the constructor
 * (source id 1) can route clicks back into _internalCallbackOnClick on this object.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding implements com.dorrelin.android.v2.generated.callback.OnClickListener.Listener {

    /**
     * Table of included layouts per containing slot, which mapBindings uses to create nested
     * bindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that mapBindings must find by id rather than by tag
     * (slots 16 and 20 to 44).
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 45 is the total slot count and must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        // The three arrays are parallel: include name, slot index and layout resource. Here the
        // root (slot 0) includes the toolbar at slot 17 and the loading layout at slot 19.
        sIncludes.setIncludes(0, 
            new String[] {"common_custom_toolbar", "loading_layout"},
            new int[] {17, 19},
            new int[] {com.dorrelin.android.v2.R.layout.common_custom_toolbar,
                com.dorrelin.android.v2.R.layout.loading_layout});
        // The container at slot 15 holds the summary include at slot 18, which the constructor
        // casts to OrderDetailsSummaryLayoutBinding.
        sIncludes.setIncludes(15, 
            new String[] {"order_details_summary_layout"},
            new int[] {18},
            new int[] {com.dorrelin.android.v2.R.layout.order_details_summary_layout});
        // Every slot from 20 to 44 is filled by id only. No expression in executeBindings touches
        // these views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 16 is wrapped with RateYourExperienceLayoutBinding.bind in the constructor, and
        // only when the view was found. Otherwise null is passed.
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.ratingLay, 16);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.lateDeliveryMsgLay, 20);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.deliveryMsgBarrier, 21);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rateExperienceTextLay, 22);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.ivHappy, 23);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvRateExperienceText, 24);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.closeBtn, 25);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.addressLay, 26);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvAddress, 27);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.orderDetailLay, 28);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.storeLay, 29);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.icDeliver, 30);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvExpDelivery, 31);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.divider, 32);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.orderDateLay, 33);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.orderOnDate, 34);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.expectedOnDate, 35);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvOrderStatuses, 36);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.statusesBarrier, 37);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.trackingLay, 38);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvShippingID, 39);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.trackingDetailsView, 40);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.rvOrderItems, 41);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.paymentTypeLay, 42);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvPaymentMethod, 43);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.paymentMethodImg, 44);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    /**
     * mapBindings walks the root's view tree and fills the 45-slot array. The private constructor
     * then casts each slot into its typed field.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indexes must match those in sIncludes and sViewsWithIds. A swapped index would cast
     * the wrong view and fail with ClassCastException, or bind the wrong widget.
     */
    private ActivityOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: the summary, toolbar and loading bindings,
        // handled as cases 0 to 2 in onFieldChange. The arguments that follow must keep the parent
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.dorrelin.android.v2.databinding.OrderDetailsSummaryLayoutBinding) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (com.dorrelin.android.v2.databinding.LoadingLayoutBinding) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , bindings[16] != null ? com.dorrelin.android.v2.databinding.RateYourExperienceLayoutBinding.bind((android.view.View) bindings[16]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[37]
            , (android.widget.LinearLayout) bindings[29]
            , (com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Views that carry binding expressions have their tags cleared once mapped, so the tag
        // holds nothing from the layout.
        this.clRating.setTag(null);
        this.closeLateMsgBtn.setTag(null);
        this.ivLateIcon.setTag(null);
        // The root container is kept privately because the parent class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the nested summary binding as contained by this one, so its updates run under
        // this binding's scheduling. The toolbar and loading bindings below are registered the
        // same way.
        setContainedBinding(this.orderDetailSummary);
        this.orderID.setTag(null);
        this.orderSummaryLay.setTag(null);
        setContainedBinding(this.progressLayout);
        this.shippingID.setTag(null);
        setContainedBinding(this.toolbarr);
        this.tvDelivery.setTag(null);
        this.tvExpectOn.setTag(null);
        this.tvFullName.setTag(null);
        this.tvLateTitle.setTag(null);
        this.tvNumber.setTag(null);
        this.tvOrderOn.setTag(null);
        this.tvPaymentType.setTag(null);
        this.tvShippingMsg.setTag(null);
        this.tvStoreTitle.setTag(null);
        // Stores this binding on the root view so a later lookup of the root's binding returns
        // this object.
        setRootTag(root);
        // listeners
        mCallback15 = new com.dorrelin.android.v2.generated.callback.OnClickListener(this, 1);
        // Marks the binding dirty so the first scheduled pass sets every bound view.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and its three nested bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Because 0x80 lies inside both masks, 0xa0 (0x80|0x20)
                // and 0xc0 (0x80|0x40), this one bit makes executeBindings run the address block,
                // the result block and the one-time setup block.
                mDirtyFlags = 0x80L;
        }
        // Each nested binding keeps its own dirty state, so each must be invalidated separately.
        toolbarr.invalidateAll();
        orderDetailSummary.invalidateAll();
        progressLayout.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    /**
     * Returns true if this binding or any nested binding still has work. Only this object's own
     * flags are read under its lock; the children are asked afterwards.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarr.hasPendingBindings()) {
            return true;
        }
        if (orderDetailSummary.hasPendingBindings()) {
            return true;
        }
        if (progressLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes numeric variable ids to the typed setters: 19 item, 15 fragment, 2 address, 21
     * itemResult. Any other id returns false and stores nothing. A value of the wrong type makes
     * the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.orderdetailsmodel.Item) variable);
        }
        else if (15 == variableId) {
            setFragment((com.dorrelin.android.v2.ui.fragments.OrderDetailsFragment) variable);
        }
        else if (2 == variableId) {
            setAddress((com.dorrelin.android.v2.models.orderdetailsmodel.Shipping) variable);
        }
        else if (21 == variableId) {
            setItemResult((com.dorrelin.android.v2.models.orderdetailsmodel.Result) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No dirty bit is set and no rebind is requested, and
     * executeBindings reads no item value.
     */
    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.orderdetailsmodel.Item Item) {
        this.mItem = Item;
    }

    /**
     * Sets bit 0x10. No executeBindings block tests that bit, so the pass it triggers changes no
     * views. The fragment is read only when the close button is clicked.
     */
    @Override
    public void setFragment(@Nullable com.dorrelin.android.v2.ui.fragments.OrderDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners on this binding that variable id 15 changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x20 falls within mask 0xa0, so the next pass recomputes the delivery line, full name,
     * phone and their visibility.
     */
    @Override
    public void setAddress(@Nullable com.dorrelin.android.v2.models.orderdetailsmodel.Shipping Address) {
        this.mAddress = Address;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Bit 0x40 falls within mask 0xc0, so the next pass recomputes the order number, shipping
     * number, payment, store and late-delivery views.
     */
    @Override
    public void setItemResult(@Nullable com.dorrelin.android.v2.models.orderdetailsmodel.Result ItemResult) {
        this.mItemResult = ItemResult;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the three nested bindings so that they observe against the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarr.setLifecycleOwner(lifecycleOwner);
        orderDetailSummary.setLifecycleOwner(lifecycleOwner);
        progressLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId numbers the three observed nested bindings in the order they were counted in
     * the constructor. Returns true only when a dirty bit was set, which the parent treats as a
     * reason to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderDetailSummary((com.dorrelin.android.v2.databinding.OrderDetailsSummaryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeToolbarr((com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding) object, fieldId);
            case 2 :
                return onChangeProgressLayout((com.dorrelin.android.v2.databinding.LoadingLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change of the nested summary binding. It sets bit 0x1, which no
     * view block in executeBindings tests.
     */
    private boolean onChangeOrderDetailSummary(com.dorrelin.android.v2.databinding.OrderDetailsSummaryLayoutBinding OrderDetailSummary, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 for a field-0 change of the toolbar binding. Other field ids are ignored.
     */
    private boolean onChangeToolbarr(com.dorrelin.android.v2.databinding.CommonCustomToolbarBinding Toolbarr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for a field-0 change of the loading binding. Other field ids are ignored.
     */
    private boolean onChangeProgressLayout(com.dorrelin.android.v2.databinding.LoadingLayoutBinding ProgressLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views, grouped by dirty mask so that each group is read and
     * written only when one of its inputs changed.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // then sets bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values.
        com.dorrelin.android.v2.ui.fragments.OrderDetailsFragment fragment = mFragment;
        com.dorrelin.android.v2.models.orderdetailsmodel.Shipping address = mAddress;
        com.dorrelin.android.v2.models.orderdetailsmodel.Result itemResult = mItemResult;
        java.lang.String runningLateImage = null;
        java.lang.String itemResultPaymentMode = null;
        java.lang.String itemResultOrderIdToString = null;
        java.lang.String runningLateMessage = null;
        java.lang.String itemResultShippingShippingIdToString = null;
        java.lang.String tvDeliveryAndroidStringDeliveryAddressInStringCountry = null;
        java.lang.String runningLateTitle = null;
        java.lang.Integer itemResultOrderId = null;
        int itemResultOrderIdInt = 0;
        java.lang.String addressPhone = null;
        com.dorrelin.android.v2.models.orderdetailsmodel.Shipping itemResultShipping = null;
        java.lang.Integer itemResultShippingShippingId = null;
        com.dorrelin.android.v2.models.orderdetailsmodel.OrderRunningLate itemResultOrderRunningLate = null;
        java.lang.String itemResultStoreName = null;
        java.lang.String itemResultStoreNameToTvStoreTitleAndroidStringSoldBy = null;
        boolean addressPhoneJavaLangObjectNull = false;
        boolean addressFullNameJavaLangObjectNull = false;
        int addressPhoneViewGONEViewVISIBLE = 0;
        int addressFullNameViewGONEViewVISIBLE = 0;
        java.lang.String addressName = null;
        java.lang.String addressCountry = null;

        // Runs when the address changed (0x20) or after invalidateAll (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {



                // With a null address, phone, name and country stay null. Both rows become GONE,
                // and Java string concatenation appends "null" to the delivery line. With country
                // "India" the line is the delivery_address_in text, then a space, then "India".
                if (address != null) {
                    // read address.phone
                    addressPhone = address.getPhone();
                    // read address.fullName
                    addressName = address.getFullName();
                    // read address.country
                    addressCountry = address.getCountry();
                }


                // read address.phone == null
                addressPhoneJavaLangObjectNull = (addressPhone) == (null);
                // read address.fullName == null
                addressFullNameJavaLangObjectNull = (addressName) == (null);
                // read tvDelivery.getResources().getString(R.string.delivery_address_in)
                tvDeliveryAndroidStringDeliveryAddressInStringCountry = tvDelivery.getResources().getString(R.string.delivery_address_in);
                // read tvDelivery.getResources().getString(R.string.delivery_address_in) + " " + address.country
                tvDeliveryAndroidStringDeliveryAddressInStringCountry = (((tvDeliveryAndroidStringDeliveryAddressInStringCountry) + (" ")) + (addressCountry));
                // The nested mask checks repeat the outer condition. Bits 0x400/0x800 record which
                // phone branch was taken, and 0x100/0x200 do the same for the name; they go only
                // into the local copy.
                if((dirtyFlags & 0xa0L) != 0) {
                    if(addressPhoneJavaLangObjectNull) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0xa0L) != 0) {
                    if(addressFullNameJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read address.phone == null ? View.GONE : View.VISIBLE
                addressPhoneViewGONEViewVISIBLE = ((addressPhoneJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
                // read address.fullName == null ? View.GONE : View.VISIBLE
                addressFullNameViewGONEViewVISIBLE = ((addressFullNameJavaLangObjectNull) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs when the order result changed (0x40) or after invalidateAll (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {



                // With a null result or missing ids, safeUnbox turns null into 0, so both number
                // fields read "#0". An order id of 1234 gives "#1234". The store line becomes the
                // sold_by text, a space, then the store name, or "null" when none is set.
                if (itemResult != null) {
                    // read itemResult.orderId
                    itemResultOrderId = itemResult.getOrderId();
                    // read itemResult.paymentMode
                    itemResultPaymentMode = itemResult.getPaymentMode();
                    // read itemResult.shipping
                    itemResultShipping = itemResult.getShipping();
                    // read itemResult.orderRunningLate
                    itemResultOrderRunningLate = itemResult.getOrderRunningLate();
                    // read itemResult.storeName
                    itemResultStoreName = itemResult.getStoreName();
                }
                // read itemResult != null ? itemResult.orderId : null
                itemResultOrderId = ((itemResult) != (null)) ? (itemResultOrderId) : (null);
                // read safeUnbox(itemResult != null ? itemResult.orderId : null)
                itemResultOrderIdInt = ViewDataBinding.safeUnbox(itemResultOrderId);
                // read tvStoreTitle.getResources().getString(R.string.sold_by)
                itemResultStoreNameToTvStoreTitleAndroidStringSoldBy = tvStoreTitle.getResources().getString(R.string.sold_by);
                // read tvStoreTitle.getResources().getString(R.string.sold_by) + " " + itemResult.storeName
                itemResultStoreNameToTvStoreTitleAndroidStringSoldBy = ((itemResultStoreNameToTvStoreTitleAndroidStringSoldBy) + (" ")) + (itemResultStoreName);
                // read itemResult.shipping != null ? itemResult.shipping.shippingId : null
                itemResultShippingShippingId = ((itemResultShipping) != (null)) ? (itemResultShipping.getShippingId()) : (null);
                // read itemResult.orderRunningLate != null ? itemResult.orderRunningLate.runningLateImage : null
                runningLateImage = ((itemResultOrderRunningLate) != (null)) ? (itemResultOrderRunningLate.getRunningLateImage()) : (null);
                // read itemResult.orderRunningLate != null ? itemResult.orderRunningLate.runningLateTitle : null
                runningLateTitle = ((itemResultOrderRunningLate) != (null)) ? (itemResultOrderRunningLate.getRunningLateTitle()) : (null);
                // read itemResult.orderRunningLate != null ? itemResult.orderRunningLate.runningLateMessage : null
                runningLateMessage = ((itemResultOrderRunningLate) != (null)) ? (itemResultOrderRunningLate.getRunningLateMessage()) : (null);
                // read "#" + safeUnbox(itemResult != null ? itemResult.orderId : null)
                itemResultOrderIdToString = ("#") + (java.lang.String.valueOf(itemResultOrderIdInt));
                // read "#" + safeUnbox(itemResult.shipping != null ? itemResult.shipping.shippingId : null)
                itemResultShippingShippingIdToString = ("#") + (java.lang.String.valueOf(ViewDataBinding.safeUnbox(itemResultShippingShippingId)));
        }

            // Bit 0x80 comes only from invalidateAll or the initial all-ones value, so the click
            // listener and the two fixed labels are set once per full refresh.
            if ((dirtyFlags & 0x80L) != 0) {

                this.closeLateMsgBtn.setOnClickListener(mCallback15);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpectOn, tvExpectOn.getResources().getString(R.string.expect_on));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderOn, tvOrderOn.getResources().getString(R.string.order_on));
            }
            // Writes the running-late image, title and message, the order and shipping numbers,
            // the payment mode and the store line computed above. Values that resolved to null are
            // passed as null.
            if ((dirtyFlags & 0xc0L) != 0) {

                com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.ivLateIcon, runningLateImage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderID, itemResultOrderIdToString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shippingID, itemResultShippingShippingIdToString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLateTitle, runningLateTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentType, itemResultPaymentMode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShippingMsg, runningLateMessage);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreTitle, itemResultStoreNameToTvStoreTitleAndroidStringSoldBy);
            }
            // Each row's visibility is set together with its text. For example, a null phone gives
            // an empty number view marked GONE.
            if ((dirtyFlags & 0xa0L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDelivery, tvDeliveryAndroidStringDeliveryAddressInStringCountry);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullName, addressName);
                this.tvFullName.setVisibility(addressFullNameViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, addressPhone);
                this.tvNumber.setVisibility(addressPhoneViewGONEViewVISIBLE);
            }
        // The nested bindings run after this binding's own views on every pass, whatever this
        // binding's flags were.
        executeBindingsOn(toolbarr);
        executeBindingsOn(orderDetailSummary);
        executeBindingsOn(progressLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.dorrelin.android.v2.ui.fragments.OrderDetailsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read once into a local. When it is null the click is ignored. sourceId
        // is not checked because only one callback, id 1, is created.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {

            ((com.dorrelin.android.v2.ui.fragments.OrderDetailsFragment) fragment).hideDeliveryLateMsgLay();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderDetailSummary
        flag 1 (0x2L): toolbarr
        flag 2 (0x4L): progressLayout
        flag 3 (0x8L): item
        flag 4 (0x10L): fragment
        flag 5 (0x20L): address
        flag 6 (0x40L): itemResult
        flag 7 (0x80L): null
        flag 8 (0x100L): address.fullName == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): address.fullName == null ? View.GONE : View.VISIBLE
        flag 10 (0x400L): address.phone == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): address.phone == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
