/*
 * Binds an Item model to a product card. The constructor finds the card's views through
 * mapBindings. setItem records the change in mDirtyFlags and schedules a rebind. executeBindings
 * later reads the item once and pushes the title, image, grade text, discount text, express badges
 * and stock message into the views. The included currency binding is held in currencyView;
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to it, and executeBindings ends
 * by running its bindings. In mDirtyFlags, bits 0x1, 0x2 and 0x4 are requests; higher bits are set
 * during executeBindings to record which branch each conditional took.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSectionBindingImpl extends ItemSectionBinding  {

    /**
     * Layout slot 1, the ConstraintLayout kept as mboundView1, holds an include of the currency
     * layout. The binding for that include is placed at index 11 of the 15-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"item_section_currency_view"},
            new int[] {11},
            new int[] {com.dorrelin.android.v2.R.layout.item_section_currency_view});
        // Views that have an id but no expression, mapped to their fixed indexes 12, 13 and 14 in
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnFavLay, 12);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.btnFav, 13);
        sViewsWithIds.put(com.dorrelin.android.v2.R.id.tvShippedFrom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 15-element array in which each
        // tagged view, the include and each id-only view sits at a fixed index. The private
        // constructor then casts those entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the included currency binding,
        // which onFieldChange handles. Entries 1 and 6 are not passed up but kept here as
        // mboundView1 and mboundView6.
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
        // Makes this binding the container of currencyView, so a rebind requested by the included
        // binding is routed through this one.
        setContainedBinding(this.currencyView);
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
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
        // Tags the root with this binding so it can be looked up from the view later;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4. Every view-writing block in executeBindings tests 0x4,
     * alone or through mask 0x6, so the next pass rewrites every view. The included binding is
     * invalidated too before the rebind is requested.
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
     * Work is pending if any bit of this binding is set or if the included currency binding still
     * has bindings to run.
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
     * Entry point for callers that only know a variable id. Id 19 is the id setItem notifies, and
     * its value is cast to Item, so a value of another type throws ClassCastException. Any other
     * id is ignored and reported with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item, marks bit 0x2 under the lock and requests a rebind; the views change only
     * on the next executeBindings pass. A null item is accepted: the getters are then skipped, and
     * their values stay null, false or 0.
     */
    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.Item Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included currency binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        currencyView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included currency binding, is observed; a change on any other slot
     * is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView((com.dorrelin.android.v2.databinding.ItemSectionCurrencyViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole included binding changed, so bit 0x1 is set and true is returned.
     * No block in executeBindings tests 0x1, so its only effect here is to leave this binding
     * pending.
     */
    private boolean onChangeCurrencyView(com.dorrelin.android.v2.databinding.ItemSectionCurrencyViewBinding CurrencyView, int fieldId) {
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
        // The flags are copied and cleared in one locked step, so a setter that runs while the
        // views are being written marks a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDiscountMessage = null;
        java.lang.String itemGradeCondition = null;
        java.lang.String itemImage = null;
        java.lang.String itemQuantityMsg = null;
        java.lang.Boolean itemIsExpress = null;
        java.lang.Integer itemQuantity = null;
        java.lang.String itemItemTitle = null;
        java.lang.String itemGrade = null;
        // The item is read into a local once, so the whole pass works on one reference even if
        // setItem runs meanwhile.
        com.dorrelin.android.v2.models.Item item = mItem;
        boolean hasDiscountMessage = false;
        boolean isExpress = false;
        int quantity = 0;
        boolean quantityAtMost5 = false;
        boolean quantityPositive = false;
        boolean inStockAndAtMost5 = false;
        boolean isNotExpress = false;
        boolean showOrdersMsg = false;
        java.lang.String itemGradeBar = null;
        java.lang.String tvGradeText = null;
        java.lang.String discountText = null;
        int expressVisibility = 0;
        int tvOrdersMsgVisibility = 0;

        // Mask 0x6 means the item changed or everything was invalidated; only then are item values
        // read and derived.
        if ((dirtyFlags & 0x6L) != 0) {

                // When the item is null every getter is skipped. safeUnbox then turns the null
                // Boolean and Integer into false and 0, which hides the express views and the
                // stock message.
                if (item != null) {
                    // read item.discountMessage
                    itemDiscountMessage = item.getDiscountMessage();
                    // read item.gradeCondition
                    itemGradeCondition = item.getGradeCondition();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.quantityMsg
                    itemQuantityMsg = item.getQuantityMsg();
                    // read item.isExpress
                    itemIsExpress = item.isExpress();
                    // read item.quantity
                    itemQuantity = item.getQuantity();
                    // read item.itemTitle
                    itemItemTitle = item.getItemTitle();
                    // read item.grade
                    itemGrade = item.getGrade();
                }

                // read item.discountMessage != null
                hasDiscountMessage = (itemDiscountMessage) != (null);
                // read safeUnbox(item.isExpress)
                isExpress = androidx.databinding.ViewDataBinding.safeUnbox(itemIsExpress);
                // read safeUnbox(item.quantity)
                quantity = androidx.databinding.ViewDataBinding.safeUnbox(itemQuantity);
                // read item.grade + " | "
                itemGradeBar = (itemGrade) + (" | ");

            // Records the discount-text source: 0x400 when the item has its own message, 0x200
            // when the percentage text must be formatted further down.
            if((dirtyFlags & 0x6L) != 0) {
                if(hasDiscountMessage) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read safeUnbox(item.quantity) <= 5
                quantityAtMost5 = quantity <= 5;
                // read item.grade + " | " + item.gradeCondition
                tvGradeText = (itemGradeBar) + (itemGradeCondition);

            // Bits 0x100/0x80 record the express branch and 0x10/0x8 the quantity <= 5 branch;
            // only 0x10 leads to computing quantityPositive.
            if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= isExpress ? 0x100L : 0x80L;
            }
            if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= quantityAtMost5 ? 0x10L : 0x8L;
            }

                // read isExpress ? View.VISIBLE : View.GONE
                expressVisibility = (isExpress) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // Runs only when there is no discount message. The percentage gets a "%" appended (for
        // example 15 becomes "15%") and is inserted into the less_vs_market format string.
        if ((dirtyFlags & 0x200L) != 0) {
            // read String.format(mboundView6.getResources().getString(R.string.less_vs_market), item.discountPercentage + "%")
            discountText = java.lang.String.format(this.mboundView6.getResources().getString(com.dorrelin.android.v2.R.string.less_vs_market),
                    java.lang.String.valueOf(item != null ? item.getDiscountPercentage() : null) + ("%"));
        }
        // Computed only when quantity <= 5. Otherwise it keeps false, which is harmless because
        // the false branch of the combined test below does not read it.
        if ((dirtyFlags & 0x10L) != 0) {
            // read safeUnbox(item.quantity) > 0
            quantityPositive = quantity > 0;
        }

        // Example: quantity 3 gives quantityAtMost5 true and quantityPositive true, so
        // inStockAndAtMost5 is true. Quantity 0 fails the second test and quantity 7 fails the
        // first, so both give false.
        if ((dirtyFlags & 0x6L) != 0) {

                // read quantity <= 5 ? quantity > 0 : false
                inStockAndAtMost5 = (quantityAtMost5) ? (quantityPositive) : (false);
                // read item.discountMessage != null ? item.discountMessage : String.format(...)
                discountText = (hasDiscountMessage) ? (itemDiscountMessage) : (discountText);

            // 0x1000 marks the low-stock branch, the only case in which !isExpress has to be
            // computed.
            if((dirtyFlags & 0x6L) != 0) {
                if(inStockAndAtMost5) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }

        if ((dirtyFlags & 0x1000L) != 0) {
                // read !isExpress
                isNotExpress = !isExpress;
        }

        // The message needs low stock and a non-express item. Quantity 2 with isExpress false
        // shows it; quantity 2 with isExpress true, or quantity 9, hides it.
        if ((dirtyFlags & 0x6L) != 0) {

                // read inStockAndAtMost5 ? !isExpress : false
                showOrdersMsg = (inStockAndAtMost5) ? (isNotExpress) : (false);

            if((dirtyFlags & 0x6L) != 0) {
                    dirtyFlags |= showOrdersMsg ? 0x40L : 0x20L;
            }

                // read showOrdersMsg ? View.VISIBLE : View.INVISIBLE
                tvOrdersMsgVisibility = (showOrdersMsg) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }

        // All item-driven views are written together. expressLay, ivExpressDelivery and tvExpress
        // share one visibility value, so the express parts appear or vanish as a group.
        if ((dirtyFlags & 0x6L) != 0) {

            this.expressLay.setVisibility(expressVisibility);
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.itemImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, itemItemTitle);
            this.ivExpressDelivery.setVisibility(expressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, discountText);
            this.tvExpress.setVisibility(expressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, tvGradeText);
            com.dorrelin.android.v2.utils.ViewUtilsKt.setOrderStockMsg(this.tvOrdersMsg, itemQuantityMsg);
            // INVISIBLE rather than GONE keeps the message's space in the layout while it is
            // hidden.
            this.tvOrdersMsg.setVisibility(tvOrdersMsgVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.dorrelin.android.v2.utils.ViewUtilsKt.setDiscountText(this.tvDiscountedPrice, "test");
        }
        // Runs the included currency binding's pending work after this binding's own views are
        // written.
        executeBindingsOn(currencyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
