/*
 * Fills a product card from an Item: title, image, price and discount texts, a grade line, express
 * markers and a low-stock message, plus an included currency sub-binding. setItem or setVariable
 * store the item and set bit 0x2, invalidateAll sets 0x4 and invalidates the sub-binding, and a
 * change reported by the sub-binding sets 0x1; all of these bits live in mDirtyFlags under the
 * object's lock. executeBindings snapshots and clears the bits, derives each text and visibility
 * when 0x2 or 0x4 is set, writes them to the views, and ends by running the currency binding's
 * pending work.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.storeproductsmodel.Item;
import com.dorrelin.android.v2.utils.ViewUtilsKt;
import com.google.android.material.card.MaterialCardView;

public class SellerStoreProductViewBindingImpl extends SellerStoreProductViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are fifteen binding slots in all. Slot 1, the inner layout, contains the
    // item_section_currency_view include, whose binding goes into slot 11.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
            new String[] {"item_section_currency_view"},
            new int[] {11},
            new int[] {R.layout.item_section_currency_view});
    sViewsWithIds = new SparseIntArray();
    // These three views are found by id and fill slots 12 to 14; executeBindings never writes data
    // to them.
    sViewsWithIds.put(R.id.btnFav, 12);
    sViewsWithIds.put(R.id.imgFav, 13);
    sViewsWithIds.put(R.id.tvShippedFrom, 14);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView1;

  @NonNull
  private final TextView mboundView6;

  public SellerStoreProductViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private SellerStoreProductViewBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 matches the single observed field, the currency binding, which
    // onFieldChange handles as local field 0.
    super(bindingComponent, root, 1, (MaterialCardView) bindings[12], (ItemSectionCurrencyViewBinding) bindings[11], (ConstraintLayout) bindings[7], (ImageView) bindings[13], (ImageView) bindings[2], (TextView) bindings[3], (ImageView) bindings[8], (MaterialCardView) bindings[0], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[14]);
    setContainedBinding(this.currencyView);
    this.expressLay.setTag(null);
    this.itemImage.setTag(null);
    this.itemTitle.setTag(null);
    this.ivExpressDelivery.setTag(null);
    // The inner layout and the discount label have no public field, so they are kept here from
    // slots 1 and 6.
    this.mboundView1 = (ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.storeProductRoot.setTag(null);
    this.tvDiscountedPrice.setTag(null);
    this.tvExpress.setTag(null);
    this.tvGrade.setTag(null);
    this.tvOrdersMsg.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x6 mask, so the next bind recomputes every text and visibility. The
      // currency binding is invalidated as well because it rebinds according to its own flags.
      mDirtyFlags = 0x4L;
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
    // Pending work in the included binding also counts, since executeBindings runs it as part of
    // this binding.
    if (currencyView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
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
    // Passes the same owner down, so the included layout observes with the same lifecycle as the
    // card.
    currencyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCurrencyView((ItemSectionCurrencyViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrencyView(ItemSectionCurrencyViewBinding CurrencyView, int fieldId) {
    // Only field id 0 sets 0x1. That bit is outside the masks tested in executeBindings, so it
    // marks work as pending until the next bind clears it.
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Item item = mItem;
    String itemImage = null;
    String itemItemTitle = null;
    String discountedPriceText = null;
    String lessVsMarketText = null;
    String gradeText = null;
    String ordersMsgText = null;
    boolean itemIsExpress = false;
    int itemQuantity = 0;
    boolean itemQuantityAtMostFive = false;
    int expressVisibility = 0;

    // 0x6 means either a new item or a full invalidation. With a null item, every field stays null
    // and safeUnbox turns price, express flag and quantity into 0.0, false and 0. String.valueOf
    // and string concatenation render null fields as the text null.
    if ((dirtyFlags & 0x6L) != 0) {
      Integer itemDiscountPercentage = null;
      Double itemMarketPrice = null;
      String itemCurrency = null;
      String itemGradeCondition = null;
      Boolean itemExpress = null;
      Integer itemQuantityBoxed = null;
      String itemGrade = null;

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
        itemExpress = item.isExpress();
        // read item.quantity
        itemQuantityBoxed = item.getQuantity();
        // read item.itemTitle
        itemItemTitle = item.getItemTitle();
        // read item.grade
        itemGrade = item.getGrade();
      }

      // read String.valueOf(item.discountPercentage)
      String stringValueOfItemDiscountPercentage = String.valueOf(itemDiscountPercentage);
      // read ViewDataBinding.safeUnbox(item.marketPrice)
      double itemMarketPriceValue = ViewDataBinding.safeUnbox(itemMarketPrice);
      // read item.currency + (" ")
      String itemCurrencySpace = itemCurrency + " ";
      // read ViewDataBinding.safeUnbox(item.isExpress)
      itemIsExpress = ViewDataBinding.safeUnbox(itemExpress);
      // read String.format(tvOrdersMsg.getResources().getString(R.string.only_five_left), item.quantity)
      ordersMsgText = String.format(tvOrdersMsg.getResources().getString(R.string.only_five_left), itemQuantityBoxed);
      // read ViewDataBinding.safeUnbox(item.quantity)
      itemQuantity = ViewDataBinding.safeUnbox(itemQuantityBoxed);
      // read item.grade + (" | ")
      String itemGradeSeparator = itemGrade + " | ";
      // read String.valueOf(item.discountPercentage) + ("%")
      String itemDiscountPercentagePercent = stringValueOfItemDiscountPercentage + "%";
      // read String.valueOf(ViewDataBinding.safeUnbox(item.marketPrice))
      String stringValueOfItemMarketPrice = String.valueOf(itemMarketPriceValue);
      // read ViewDataBinding.safeUnbox(item.quantity) <= 5
      itemQuantityAtMostFive = itemQuantity <= 5;
      // read item.grade + (" | ") + item.gradeCondition
      gradeText = itemGradeSeparator + itemGradeCondition;
      // These bits exist only in the local dirtyFlags and record which branch each condition took;
      // 0x10 and 0x400 gate later steps.
      if ((dirtyFlags & 0x6L) != 0) {
        if (itemIsExpress) {
          dirtyFlags |= 0x100L;
        }
        else {
          dirtyFlags |= 0x80L;
        }
      }
      if ((dirtyFlags & 0x6L) != 0) {
        // Quantity 3 sets 0x10. Quantity 8 sets 0x8, which leaves itemQuantityPositive false
        // below.
        if (itemQuantityAtMostFive) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
      // read String.format(mboundView6.getResources().getString(R.string.less_vs_market), String.valueOf(item.discountPercentage) + ("%"))
      lessVsMarketText = String.format(mboundView6.getResources().getString(R.string.less_vs_market), itemDiscountPercentagePercent);
      // read item.currency + (" ") + String.valueOf(ViewDataBinding.safeUnbox(item.marketPrice))
      discountedPriceText = itemCurrencySpace + stringValueOfItemMarketPrice;
      // read ViewDataBinding.safeUnbox(item.isExpress) ? View.VISIBLE : View.INVISIBLE
      expressVisibility = itemIsExpress ? View.VISIBLE : View.INVISIBLE;
    }

    // The orders message is shown only for non-express items with 1 to 5 pieces left.
    boolean itemQuantityPositive = false;
    // The comparison with zero runs only when the quantity is at most 5.
    if ((dirtyFlags & 0x10L) != 0) {
      // read ViewDataBinding.safeUnbox(item.quantity) > 0
      itemQuantityPositive = itemQuantity > 0;
    }
    boolean itemFewLeft = false;
    if ((dirtyFlags & 0x6L) != 0) {
      // Quantity 3 gives true and sets 0x400. Quantity 0, or a null item whose quantity unboxes to
      // 0, gives false and sets 0x200.
      itemFewLeft = itemQuantityAtMostFive ? itemQuantityPositive : false;
      if (itemFewLeft) {
        dirtyFlags |= 0x400L;
      }
      else {
        dirtyFlags |= 0x200L;
      }
    }
    boolean showOrdersMsg = false;
    // Express status enters the decision only once few items are known to be left.
    if ((dirtyFlags & 0x400L) != 0) {
      // read !ViewDataBinding.safeUnbox(item.isExpress)
      showOrdersMsg = !itemIsExpress;
    }
    int ordersMsgVisibility = 0;
    if ((dirtyFlags & 0x6L) != 0) {
      // Quantity 3 without express gives fewLeft true, showOrdersMsg true and VISIBLE. Quantity 3
      // with express, or quantity 7, ends INVISIBLE.
      showOrdersMsg = itemFewLeft ? showOrdersMsg : false;
      if (showOrdersMsg) {
        dirtyFlags |= 0x40L;
      }
      else {
        dirtyFlags |= 0x20L;
      }
      // INVISIBLE still reserves the message's space, so the card keeps the same layout whether or
      // not the message shows.
      ordersMsgVisibility = showOrdersMsg ? View.VISIBLE : View.INVISIBLE;
    }

    if ((dirtyFlags & 0x6L) != 0) {

      // One visibility value drives the express layout, its icon and its label, so all three
      // appear or hide together.
      this.expressLay.setVisibility(expressVisibility);
      // loadImage receives the item's image string, which is null when there is no item.
      ViewUtilsKt.loadImage(this.itemImage, itemImage);
      TextViewBindingAdapter.setText(this.itemTitle, itemItemTitle);
      this.ivExpressDelivery.setVisibility(expressVisibility);
      TextViewBindingAdapter.setText(this.mboundView6, lessVsMarketText);
      TextViewBindingAdapter.setText(this.tvDiscountedPrice, discountedPriceText);
      this.tvExpress.setVisibility(expressVisibility);
      TextViewBindingAdapter.setText(this.tvGrade, gradeText);
      // The text is set even when the message is hidden, so it already matches the item if the
      // message is shown.
      TextViewBindingAdapter.setText(this.tvOrdersMsg, ordersMsgText);
      this.tvOrdersMsg.setVisibility(ordersMsgVisibility);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      ViewUtilsKt.setDiscountText(this.tvDiscountedPrice, "test");
    }
    executeBindingsOn(currencyView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): currencyView
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
