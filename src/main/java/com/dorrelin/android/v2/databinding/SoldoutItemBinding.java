/*
 * Base binding for the sold-out cart item row. It exposes the row's image, heart icon, wish-list
 * button and texts, and holds the cart Item being shown. setItem is implemented by
 * SoldoutItemBindingImpl, which stores the item and schedules a rebind; getItem returns whatever
 * was last stored, or null before any set. Static factories inflate R.layout.soldout_item or bind
 * an existing view, supplying the default component when none is passed.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.cartresponsenew.Item;

public abstract class SoldoutItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ConstraintLayout moveToWishListBtn;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvMoveToWishList;

  @Bindable
  protected Item mItem;

  /**
   * Receives views already located by the subclass; each one is stored unchanged in its public
   * field.
   */
  protected SoldoutItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemImg, ImageView ivHeart, ConstraintLayout moveToWishListBtn, TextView tvBrand,
      TextView tvItemTitle, TextView tvMoveToWishList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.ivHeart = ivHeart;
    this.moveToWishListBtn = moveToWishListBtn;
    this.tvBrand = tvBrand;
    this.tvItemTitle = tvItemTitle;
    this.tvMoveToWishList = tvMoveToWishList;
  }

  /**
   * SoldoutItemBindingImpl implements this by storing the item, setting its dirty bit and
   * requesting a rebind.
   */
  public abstract void setItem(@Nullable Item Item);

  @Nullable
  public Item getItem() {
    // Null until setItem has been called, or after it was called with null.
    return mItem;
  }

  @NonNull
  public static SoldoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SoldoutItemBinding>inflateInternal(inflater, R.layout.soldout_item, root, attachToRoot, component);
  }

  @NonNull
  public static SoldoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the view itself.
    return ViewDataBinding.<SoldoutItemBinding>inflateInternal(inflater, R.layout.soldout_item, null, false, component);
  }

  @NonNull
  public static SoldoutItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SoldoutItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from soldout_item.
    return (SoldoutItemBinding)bind(component, view, R.layout.soldout_item);
  }
}
