/*
 * Implements the confirmation item binding on the framework's dirty-flag scheme. Setters and
 * change callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and writes the item's fields into the views. When the item or
 * the whole binding is dirty, it reads device name, grade title, reason, nickname, order id, image
 * and status from the item. It then derives visibility for the reason and nickname views and
 * pushes the values through the text and image adapters. The included currency view is a nested
 * binding that is invalidated, re-executed and given the lifecycle owner together with this one.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrelin.android.v2.R;

public class BuybackOrderConfirmationItemBindingImpl extends BuybackOrderConfirmationItemBinding {

    /**
     * sIncludes has 22 slots, the same count passed to mapBindings; the single include sits inside
     * the view at slot 1 and its binding is stored in slot 10.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"currency_view_with_small_text"},
            new int[] {10},
            new int[] {R.layout.currency_view_with_small_text});
        // Views known only by id, not by binding tag, map to slots 11 to 21. The tagged views take
        // slots 0 to 9 and the include takes slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderHistoryCardView, 11);
        sViewsWithIds.put(R.id.tvOrderID, 12);
        sViewsWithIds.put(R.id.tvOrderOn, 13);
        sViewsWithIds.put(R.id.tvDevice, 14);
        sViewsWithIds.put(R.id.orderOnDate, 15);
        sViewsWithIds.put(R.id.tvPrice, 16);
        sViewsWithIds.put(R.id.tvCondition, 17);
        sViewsWithIds.put(R.id.tvStatus, 18);
        sViewsWithIds.put(R.id.tvConfirmAddress, 19);
        sViewsWithIds.put(R.id.tvAddress, 20);
        sViewsWithIds.put(R.id.tvNumber, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the view tree once and returns an array indexed by those slots, which the
     * private constructor then casts into fields.
     */
    public BuybackOrderConfirmationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed as local field count is the nested currency binding, observed as local field 0.
     * Slot order differs from parameter order: condition is slot 5 and rootView is slot 0. Any
     * layout change must keep these indices in step with the slot tables above.
     */
    private BuybackOrderConfirmationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.dorrelin.android.v2.utils.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // Tags are cleared on the tagged views in slots 0 to 9 once they are mapped; setRootTag
        // then ties the root view to this binding.
        this.condition.setTag(null);
        // Registers the include so that its property changes reach onFieldChange as local field 0.
        setContainedBinding(this.currencyView);
        this.deviceName.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.orderID.setTag(null);
        this.orderItemImage.setTag(null);
        this.orderStatus.setTag(null);
        this.reason.setTag(null);
        this.rootView.setTag(null);
        this.tvName.setTag(null);
        this.tvReason.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view; this overwrites
        // the all-ones value mDirtyFlags got from its initializer.
        invalidateAll();
    }

    /**
     * Dirty bits: 0x1 means the nested currency binding changed, 0x2 means the item was set, and
     * 0x4 means full invalidation. Assigning 0x4 instead of OR-ing drops other pending bits, but
     * 0x4 lies inside the 0x6 mask that gates every view update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        currencyView.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's bits first and then the nested binding, so a pending currency change
     * alone still reports true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 19 is accepted, and it goes to setItem. Any other id changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 under the lock, then notifies listeners of id 19 and schedules a rebind. Null
     * is allowed: the text views later get null, the reason and name views are hidden, and orderID
     * shows 0.
     */
    public void setItem(@Nullable com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding as well, so both use the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the currency binding, is observed; any other id returns false, so no
     * rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the framework's all-properties change id. It sets bit 0x1 and returns true so a
     * rebind is requested; other field ids are ignored.
     */
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.CurrencyViewWithSmallTextBinding CurrencyView, int fieldId) {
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
        // Copying and clearing the flags in one locked step means a setter that runs during the
        // update sets fresh bits and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDeviceName = null;
        java.lang.String itemGradeTitle = null;
        java.lang.String itemReason = null;
        java.lang.String itemNickname = null;
        com.dorrelin.android.v2.models.buybackmodel.BuyBackOrderConfirmationData item = mItem;
        java.lang.String stringValueOf = null;
        java.lang.Integer itemOrderId = null;
        java.lang.String itemImage = null;
        java.lang.String itemOrderStatus = null;
        boolean itemReasonIsNullOrEmpty = false;
        boolean itemReasonIsEmpty = false;
        int itemNicknameVisibility = 0;
        int itemReasonVisibility = 0;
        boolean itemReasonIsNull = false;
        boolean itemNicknameIsNull = false;

        // 0x6 matches when the item was set or the binding was fully invalidated. With a null item
        // every read below stays null.
        if ((dirtyFlags & 0x6L) != 0) {
                    if (item != null) {
                        // read item.deviceName
                        itemDeviceName = item.getDeviceName();
                        // read item.gradeTitle
                        itemGradeTitle = item.getGradeTitle();
                        // read item.reason
                        itemReason = item.getReason();
                        // read item.nickname
                        itemNickname = item.getNickname();
                        // read item.orderId
                        itemOrderId = item.getOrderId();
                        // read item.image
                        itemImage = item.getImage();
                        // read item.orderStatus
                        itemOrderStatus = item.getOrderStatus();
                    }


                    // read item.reason == null
                    itemReasonIsNull = (itemReason) == (null);
                    // read item.nickname == null
                    itemNicknameIsNull = (itemNickname) == (null);
                // These bits go only into the local copy. 0x8 marks a non-null reason so its
                // isEmpty check runs below; 0x10 marks a null one.
                if((dirtyFlags & 0x6L) != 0) {
                    if(itemReasonIsNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                        dirtyFlags |= itemNicknameIsNull ? 0x100L : 0x80L;
                }
                // read item.nickname == null ? GONE : VISIBLE
                itemNicknameVisibility = ((itemNicknameIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Guarding on 0x8 keeps isEmpty off a null reason. Example: reason "" sets 0x8 and isEmpty
        // gives true, so the reason views are hidden; reason "abc" makes them visible.
        if ((dirtyFlags & 0x8L) != 0) {


            if ((itemReason) != null) {
                // read item.reason.isEmpty()
                itemReasonIsEmpty = itemReason.isEmpty();
            }
        }

        // A null reason counts as empty, so both null and "" hide the reason views; only a
        // non-empty reason shows them.
        if ((dirtyFlags & 0x6L) != 0) {

                // read item.reason == null ? true : item.reason.isEmpty()
                itemReasonIsNullOrEmpty = ((itemReasonIsNull) ? (true) : (itemReasonIsEmpty));
            if((dirtyFlags & 0x6L) != 0) {
                if(itemReasonIsNullOrEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read item.reason == null ? true : item.reason.isEmpty() ? GONE : VISIBLE
                itemReasonVisibility = ((itemReasonIsNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // read String.valueOf(item.orderId)
                stringValueOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(itemOrderId));
        }
        // This binding's own views all update together, and only when bit 0x2 or 0x4 is set. A
        // change signalled only by 0x1 skips them.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.condition, itemGradeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, itemDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderID, stringValueOf);
            // The image string goes to the loadImage helper instead of a text adapter, and a null
            // value is handed to it as is.
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.orderItemImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderStatus, itemOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reason, itemReason);
            // reason and tvReason take the same visibility value, so they always show or hide
            // together.
            this.reason.setVisibility(itemReasonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemNickname);
            this.tvName.setVisibility(itemNicknameVisibility);
            this.tvReason.setVisibility(itemReasonVisibility);
        }
        // Runs outside the 0x6 block, so the included currency view executes its own pending
        // bindings on every pass, including one caused only by bit 0x1.
        executeBindingsOn(currencyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
