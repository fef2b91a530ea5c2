/*
 * Binds one Item and a heading string into a grid-card layout. setItem and setHeading each store
 * their value, set their own bit in mDirtyFlags and request a rebind; executeBindings then
 * snapshots the bits, derives texts and visibilities from the Item and writes them to the card,
 * while the heading is written in a separate guarded step. Beyond the four input bits,
 * executeBindings also sets bits in its local copy to record which way each condition went, and
 * later steps read those bits. The included currency binding is local field 0 and receives this
 * binding's invalidations, lifecycle owner, pending checks and rebind passes.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.newsearchmodel.Item;
import com.dorrelin.android.v2.utils.ViewUtilsKt;

public class SearchListItemGridBindingImpl extends SearchListItemGridBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 22 bound slots; the container in slot 2 includes
        // item_section_currency_view, whose binding object takes slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(
                2, new String[]{"item_section_currency_view"},
                new int[]{12},
                new int[]{R.layout.item_section_currency_view});
        // Views that carry only an id take slots 13 to 21, so the constructor still receives them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBannerLay, 13);
        sViewsWithIds.put(R.id.carouselLay, 14);
        sViewsWithIds.put(R.id.carousel, 15);
        sViewsWithIds.put(R.id.itemImagesIndicatorLay, 16);
        sViewsWithIds.put(R.id.itemImagesIndicator, 17);
        sViewsWithIds.put(R.id.viewAllItemRoot, 18);
        sViewsWithIds.put(R.id.btnFavLay, 19);
        sViewsWithIds.put(R.id.btnFav, 20);
        sViewsWithIds.put(R.id.tvShippedFrom, 21);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final TextView mboundView7;
    // all bindings start out dirty
    private long mDirtyFlags = -1L;

    public SearchListItemGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private SearchListItemGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field id 0 for the currency binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (org.imaginativeworld.whynotimagecarousel.ImageCarousel) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (com.dorrelin.android.v2.databinding.ItemSectionCurrencyViewBinding) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[13]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[18]
        );
        this.expressLay.setTag(null);
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        this.ivExpressDelivery.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 =  (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvExpress.setTag(null);
        this.tvGrade.setTag(null);
        this.tvOrdersMsg.setTag(null);
        this.tvTopHeading.setTag(null);
        setContainedBinding(this.currencyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because each later check masks with 0xa (Item or
                // invalidation) or 0xc (heading or invalidation).
                mDirtyFlags = 0x8L;
        }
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
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 19 and 17 go to setItem and setHeading; any other id returns false.
        if (19 == variableId) {
            setItem((Item) variable);
        }
        else if (17 == variableId) {
            setHeading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        this.mItem = Item;
        // Item and heading use separate bits, so a new heading redraws only tvTopHeading and a new
        // Item leaves the heading alone.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView(((ItemSectionCurrencyViewBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeCurrencyView(ItemSectionCurrencyViewBinding CurrencyView, int fieldId) {
            // Field id 0 is taken as a whole-child change and sets 0x1; other ids return false.
            if (fieldId == 0) {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // leaves its bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.newsearchmodel.Item item = mItem;
        java.lang.String heading = mHeading;
        // 0xa is the Item bit 0x2 together with the invalidation bit 0x8.
        long itemDirtyFlags = dirtyFlags & 0xaL;
        // Starts as VISIBLE and is switched to INVISIBLE further down unless the orders message
        // qualifies.
        int tvOrdersMsgVisibility = View.VISIBLE;
        java.lang.String discountMessage;
        java.lang.String image;
        int itemQuantityInt;
        boolean itemQuantityInt5Boolean;
        java.lang.String itemGradeGradeCondition;
        boolean itemIsExpress;
        java.lang.String itemItemTitle;
        int expressIsExpressViewVISIBLEViewGone;
        java.lang.String costTextString;
        boolean itemDiscountMessage;
        java.lang.String tvOrdersMsgString;
        if (itemDirtyFlags != 0) {
                // marketPrice ends up as the currency, a space, then String.valueOf of the unboxed
                // double, e.g. "USD 12.5", with no fixed decimal count; a missing price gives
                // "0.0".
                java.lang.Double marketPrice;
                java.lang.Boolean expressIsExpress;
                java.lang.Integer itemQuantity;
                java.lang.String currency;
                java.lang.String gradeCondition;
                // grade and gradeCondition are joined as grade, " | ", condition, e.g. "A | Good".
                java.lang.String grade;

                if (item != null) {
                    // read item.getDiscountMessage()
                    discountMessage = item.getDiscountMessage();
                    // read item.getMarketPrice()
                    marketPrice = item.getMarketPrice();
                    // read item.getCurrency()
                    currency = item.getCurrency();
                    // read item.getGradeCondition()
                    gradeCondition = item.getGradeCondition();
                    // read item.getImage()
                    image = item.getImage();
                    // read item.isExpress()
                    expressIsExpress = item.isExpress();
                    // read item.getQuantity()
                    itemQuantity = item.getQuantity();
                    // read item.getItemTitle()
                    itemItemTitle = item.getItemTitle();
                    // read item.getGrade()
                    grade = item.getGrade();
                }
                else {
                    // With no Item every read becomes null, so safeUnbox gives price 0.0, express
                    // false and quantity 0.
                    grade = null;
                    gradeCondition = null;
                    image = null;
                    currency = null;
                    discountMessage = null;
                    marketPrice = null;
                    expressIsExpress = null;
                    itemQuantity = null;
                    itemItemTitle = null;
                }
                // read item.getDiscountMessage() != null
                itemDiscountMessage = discountMessage != null;

                // read ViewDataBinding.safeUnbox(item.getMarketPrice())
                double itemMarketPrice1 = ViewDataBinding.safeUnbox(marketPrice);
                // read (item.getCurrency()) + (" ")
                String costText = currency + " ";
                // read ViewDataBinding.safeUnbox(item.isExpress())
                itemIsExpress = ViewDataBinding.safeUnbox(expressIsExpress);
                // read String.format(tvOrdersMsg.getResources().getString(R.string.only_five_left), item.getQuantity())
                tvOrdersMsgString = String.format(tvOrdersMsg.getResources().getString(R.string.only_five_left), itemQuantity);
                // read ViewDataBinding.safeUnbox(item.getQuantity())
                itemQuantityInt = ViewDataBinding.safeUnbox(itemQuantity);
                // read (item.getGrade()) + (" | ")
                String gradeString = grade + " | ";
                // A non-null discountMessage records 0x20 and a null one records 0x10; only the
                // 0x10 case builds the less-vs-market text further down.
                if ((itemDirtyFlags) != 0) {
                            if (itemDiscountMessage) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                // read String.valueOf(ViewDataBinding.safeUnbox(item.getMarketPrice()))
                String itemMarketPrice1StringValue = String.valueOf(itemMarketPrice1);
                // read ViewDataBinding.safeUnbox(item.getQuantity()) <= 5
                itemQuantityInt5Boolean = itemQuantityInt <= 5;
                // read (item.getGrade()) + (" | ") + (item.getGradeCondition())
                itemGradeGradeCondition = gradeString + gradeCondition;
                if ((dirtyFlags & 0xaL) != 0) {
                            if (itemIsExpress) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                // Quantity 3, or a missing quantity unboxed to 0, sets 0x80; quantity 6 sets 0x40.
                if ((dirtyFlags & 0xaL) != 0) {
                            if (itemQuantityInt5Boolean) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                // read (item.getCurrency() + " ") + (String.valueOf(ViewDataBinding.safeUnbox(item.getMarketPrice())))
                costTextString = costText + itemMarketPrice1StringValue;
                // Express Items show the three express views; other Items hide them with GONE, so
                // they take no space.
                expressIsExpressViewVISIBLEViewGone = itemIsExpress ? View.VISIBLE : View.GONE;
        }
        else {
                // These defaults never reach a view, because every view write below is guarded by
                // the same 0xa mask.
                itemDiscountMessage = false;
                expressIsExpressViewVISIBLEViewGone = 0;
                itemIsExpress = false;
                itemQuantityInt = 0;
                itemQuantityInt5Boolean = false;
                itemGradeGradeCondition = null;
                costTextString = null;
                itemItemTitle = null;
                image = null;
                tvOrdersMsgString = null;
                discountMessage = null;
        }
        java.lang.String textViewMboundView7AndroidStringLessVsMarket;
        // The percentage is unboxed, with null becoming 0, and suffixed with "%", e.g. 20 becomes
        // "20%", which is then formatted into the less_vs_market resource string.
        if ((dirtyFlags & 0x10L) != 0) {
                    // read (item.getDiscountPercentage()) + ("%")
                    String discountPercentage = String.valueOf(ViewDataBinding.safeUnbox(item != null ? item.getDiscountPercentage() : null)) + "%";
                    // read String.format(mboundView7.getResources().getString(R.string.less_vs_market), (item.getDiscountPercentage()) + ("%"))
                    textViewMboundView7AndroidStringLessVsMarket = String.format(mboundView7.getResources().getString(R.string.less_vs_market), discountPercentage);
        }
        else {
                    textViewMboundView7AndroidStringLessVsMarket = null;
        }
        // the orders message is shown only for 0 < quantity <= 5 on items that are not express
        boolean itemQuantityInStock;
        // With quantity 3, bit 0x80 is set and 3 > 0, so this is true; quantity 0 also has 0x80
        // but fails the second test.
        if ((dirtyFlags & 0x80L) != 0 && itemQuantityInt > 0) {
                    itemQuantityInStock = true;
        }
        else {
                    itemQuantityInStock = false;
        }
        long itemDirtyFlags1 = dirtyFlags & 0xaL;
        // When a discountMessage exists it replaces the computed text, so it takes priority; a
        // quantity above 5 forces the stock flag to false here.
        if (itemDirtyFlags1 != 0) {
                    if (itemDiscountMessage) {
                            textViewMboundView7AndroidStringLessVsMarket = discountMessage;
                    }
                    if (!itemQuantityInt5Boolean) {
                            itemQuantityInStock = false;
                    }
                    if (itemDirtyFlags1 != 0) {
                            // 0x2000 records a qualifying quantity and 0x1000 a non-qualifying
                            // one; 0x2000 gates the express check that follows.
                            if (itemQuantityInStock) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                    }
            }
        else {
                    itemQuantityInStock = false;
                    textViewMboundView7AndroidStringLessVsMarket = null;
            }
        boolean tvOrdersMsgShown;
        // For quantity 3 on a non-express Item this gives true; an express Item gives false.
        if ((dirtyFlags & 0x2000L) != 0) {
                    // read !item.isExpress()
                    tvOrdersMsgShown = !itemIsExpress;
        }
        else {
                    tvOrdersMsgShown = false;
        }
        long itemDirtyFlags2 = dirtyFlags & 0xaL;
        if (itemDirtyFlags2 != 0) {
                    // 0x200 or 0x100 records the final decision; when it is false the message
                    // becomes INVISIBLE, which keeps its space in the layout, unlike the GONE used
                    // for the express views. Quantity 8, for example, ends here as INVISIBLE.
                    if (!itemQuantityInStock) {
                            tvOrdersMsgShown = false;
                    }
                    if (itemDirtyFlags2 != 0) {
                            if (tvOrdersMsgShown) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                    }
                    if (!tvOrdersMsgShown) {
                            tvOrdersMsgVisibility = View.INVISIBLE;
                    }
            }
        // All Item-driven views are written together only when 0x2 or 0x8 is set, so a change
        // reported only by the currency child (0x1) writes none of them.
        if ((dirtyFlags & 0xaL) != 0) {
            this.expressLay.setVisibility(expressIsExpressViewVISIBLEViewGone);
            // item.image
            ViewUtilsKt.loadImage(this.itemImage, image);
            // item.itemTitle
            TextViewBindingAdapter.setText(this.itemTitle, itemItemTitle);

            this.ivExpressDelivery.setVisibility(expressIsExpressViewVISIBLEViewGone);
            // item.discountMessage or the less-vs-market text
            TextViewBindingAdapter.setText(this.mboundView7, textViewMboundView7AndroidStringLessVsMarket);
            // item.marketPrice
            TextViewBindingAdapter.setText(this.tvDiscountedPrice, costTextString);

            this.tvExpress.setVisibility(expressIsExpressViewVISIBLEViewGone);
            // item.grade and item.gradeCondition
            TextViewBindingAdapter.setText(this.tvGrade, itemGradeGradeCondition);
            // read String.format(tvOrdersMsg.getResources().getString(R.string.only_five_left), item.getQuantity())
            TextViewBindingAdapter.setText(this.tvOrdersMsg, tvOrdersMsgString);
            // The orders text is set even when the message ends up INVISIBLE.
            this.tvOrdersMsg.setVisibility(tvOrdersMsgVisibility);
        }
        // setDiscountText receives the literal "test", and only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewUtilsKt.setDiscountText(this.tvDiscountedPrice, "test");
        }
        // 0xc is the heading bit 0x4 or the invalidation bit 0x8; the heading goes through
        // setHtmlTextt, and a null heading is passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {

                com.dorrelin.android.v2.utils.ViewUtilsKt.
                    setHtmlTextt(this.tvTopHeading, 

                           heading

                );
        }
        // The included currency binding is flushed last, within the same pass.
        executeBindingsOn(currencyView);
    }
}
