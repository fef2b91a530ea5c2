/*
 * Binds one search-result Item into a list-row layout. setItem, or setVariable with id 19, stores
 * the Item, sets a dirty bit in mDirtyFlags and requests a rebind. executeBindings later snapshots
 * those bits, reads the Item and writes the image, grade, offer text and price text into the row's
 * views. The included currency binding is tracked as local field 0, and this binding forwards to
 * it invalidation, the lifecycle owner, pending-binding checks and each rebind pass. mDirtyFlags
 * is the state shared between the setters and executeBindings, and every access to it synchronizes
 * on the binding.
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

public class SearchListItemBindingImpl extends SearchListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has 10 bound slots, numbered 0 to 9; the container in slot 1 includes
        // currency_view, whose binding object goes into slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(
                1, new String[]{"currency_view"},
                new int[]{6},
                new int[]{R.layout.currency_view});
        // Views that carry an id but no binding expression get slots 7 to 9, so mapBindings can
        // still hand them to the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.itemTitle, 7);
        sViewsWithIds.put(R.id.addtoCartImg, 8);
        sViewsWithIds.put(R.id.imgFavourite, 9);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView5;
    // all bindings start out dirty
    private long mDirtyFlags = -1L;

    public SearchListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by slot, which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SearchListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves local field id 0 for the currency binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[8]
                , (com.dorrelin.android.v2.databinding.CurrencyViewBinding) bindings[6]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[0]
        );
        // Clearing each tag removes the marker that mapBindings used to locate the view, so the
        // view tags are free again once binding is set up.
        this.itemImage.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 =  (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvDiscountedPrice.setTag(null);
        this.tvGrade.setTag(null);
        this.viewAllItemRoot.setTag(null);
        // Registering the included binding as a child ties it to this binding's rebind cycle.
        setContainedBinding(this.currencyView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, because 0x4 on its own already makes
                // executeBindings refresh every Item-driven view.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so that its views are also fully redrawn when this
        // binding next executes.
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
        // Pending work in the included binding counts as pending for this row, so a caller that
        // checks before flushing also picks up the currency view.
        if (currencyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (19 == variableId) {
            setItem((Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable Item Item) {
        // The field is written before the dirty bit is set, so the next executeBindings, which
        // reads mItem after clearing the flags, sees the new Item.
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
        this.currencyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCurrencyView(((CurrencyViewBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is taken as a change of the whole child binding and sets bit 0x1; every other
     * field id is ignored and returns false.
     */
    private boolean onChangeCurrencyView(CurrencyViewBinding CurrencyView, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // leaves fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer discountPercentage = null;
        java.lang.Double marketPrice = null;
        java.lang.String costText = null;
        java.lang.String offerText = null;
        java.lang.String grade = null;
        java.lang.String currency = null;
        java.lang.String image = null;

        com.dorrelin.android.v2.models.newsearchmodel.Item item = mItem;
        // 0x6 joins the Item bit 0x2 and the invalidation bit 0x4, so the Item-driven views
        // refresh on either one.
        long itemDirtyFlags = dirtyFlags & 0x6L;
        int itemDiscountPercentage;
        String itemMarketPrice;

        String costTextString = null;
        String textViewMboundView5AndroidStringSaveItemDiscountPercentageString;
        String textViewMboundView5AndroidStringSave;
        String textViewMboundView5AndroidStringSaveItemDiscountPercentage;
        // The price text is the currency, a space, then the price formatted with "%.2f" in the
        // default locale; for example 12.5 becomes "12.50", which in some locales reads "12,50".
        if (itemDirtyFlags != 0) {

                // With a null Item every read stays null, and safeUnbox then turns the missing
                // discount percentage into 0.
                if (item != null) {
                    // read item.getDiscountPercentage()
                    discountPercentage = item.getDiscountPercentage();
                    // read item.getMarketPrice()
                    marketPrice = item.getMarketPrice();
                    // read item.getCurrency()
                    currency = item.getCurrency();
                    // read item.getImage()
                    image = item.getImage();
                    // read item.getGrade()
                    grade = item.getGrade();
                }

                // read ViewDataBinding.safeUnbox(item.getDiscountPercentage())
                itemDiscountPercentage = ViewDataBinding.safeUnbox(discountPercentage);
                // read String.format("%.2f", item.getMarketPrice())
                itemMarketPrice = String.format("%.2f", marketPrice);
                // read item.getCurrency() + " "
                costText = currency + " ";
                // read String.valueOf(ViewDataBinding.safeUnbox(item.getDiscountPercentage()))
                textViewMboundView5AndroidStringSaveItemDiscountPercentageString = String.valueOf(itemDiscountPercentage);

                // The save label is read from resources on each pass; with a discountPercentage of
                // 15 the offer text becomes the label, a space, then "15%".
                textViewMboundView5AndroidStringSave = mboundView5.getResources().getString(R.string.save);

                textViewMboundView5AndroidStringSaveItemDiscountPercentage = textViewMboundView5AndroidStringSave + " " + textViewMboundView5AndroidStringSaveItemDiscountPercentageString;
                offerText = textViewMboundView5AndroidStringSaveItemDiscountPercentage + "%";
                // read (item.getCurrency() + " ") + (String.format("%.2f", item.getMarketPrice()))
                costTextString = costText + itemMarketPrice;
        }
        // These setters run only when the Item bits are dirty, so a change reported only by the
        // currency child (0x1) leaves these views untouched.
        if (itemDirtyFlags != 0) {
            // item.image
                ViewUtilsKt.loadImage(this.itemImage, image);
            
            TextViewBindingAdapter.setText(this.mboundView5, offerText);

            // item.marketPrice
            TextViewBindingAdapter.setText(this.tvDiscountedPrice, costTextString);

            // item.grade
            TextViewBindingAdapter.setText(this.tvGrade, grade);
        }
        // setDiscountText receives the literal "test", and only on a full invalidation, not on a
        // plain Item change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtilsKt.setDiscountText(this.tvDiscountedPrice, "test");
        }
        // The included currency binding is flushed last, within the same pass as this row's views.
        executeBindingsOn(currencyView);
    }
}
