/*
 * Declares the typed view handles and the Item and heading variables for the search_list_item_grid
 * layout, together with the static inflate and bind factories that produce a binding for it. Each
 * factory delegates to ViewDataBinding.inflateInternal or bind with that layout id, which yields
 * the concrete subclass; that subclass fills these fields through the protected constructor and
 * implements setItem and setHeading. Those setters write mItem and mHeading, which the getters
 * return and the subclass reads when it rebinds.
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
import com.dorrelin.android.v2.models.newsearchmodel.Item;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

public abstract class SearchListItemGridBinding extends ViewDataBinding {

    public final ImageView btnFav;
    public final ConstraintLayout btnFavLay;
    public final ImageCarousel carousel;
    public final ConstraintLayout carouselLay;
    @Bindable
    protected Item mItem;
    @Bindable
    protected String mHeading;

    /**
     * Each view argument is stored unchanged into its final field; _localFieldCount tells the base
     * class how many observed children, such as the included currencyView, it tracks.
     */
    protected SearchListItemGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnFav
        , ConstraintLayout btnFavLay
        , ImageCarousel carousel
        , ConstraintLayout carouselLay
        , ItemSectionCurrencyViewBinding currencyView
        , ConstraintLayout expressLay
        , ImageView itemImage
        , TabLayout itemImagesIndicator
        , ConstraintLayout itemImagesIndicatorLay
        , TextView itemTitle
        , ImageView ivExpressDelivery
        , MaterialCardView topBannerLay
        , TextView tvDiscountedPrice
        , TextView tvExpress
        , TextView tvGrade
        , TextView tvOrdersMsg
        , TextView tvShippedFrom
        , TextView tvTopHeading
        , MaterialCardView viewAllItemRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnFav = btnFav;
        this.btnFavLay = btnFavLay;
        this.carousel = carousel;
        this.carouselLay = carouselLay;
        this.currencyView = currencyView;
        this.expressLay = expressLay;
        this.itemImage = itemImage;
        this.itemImagesIndicator = itemImagesIndicator;
        this.itemImagesIndicatorLay = itemImagesIndicatorLay;
        this.itemTitle = itemTitle;
        this.ivExpressDelivery = ivExpressDelivery;
        this.topBannerLay = topBannerLay;
        this.tvDiscountedPrice = tvDiscountedPrice;
        this.tvExpress = tvExpress;
        this.tvGrade = tvGrade;
        this.tvOrdersMsg = tvOrdersMsg;
        this.tvShippedFrom = tvShippedFrom;
        this.tvTopHeading = tvTopHeading;
        this.viewAllItemRoot = viewAllItemRoot;
    }

    /**
     * The concrete binding implements this: it stores the value, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setHeading(@Nullable String Heading);

    @Nullable
    public String getHeading() {
        return mHeading;
    }
    /**
     * These fields are declared after the constructor, but as final instance fields they are still
     * assigned there.
     */
    public final ItemSectionCurrencyViewBinding currencyView;
    public final ConstraintLayout expressLay;
    public final ImageView itemImage;
    public final TabLayout itemImagesIndicator;
    public final ConstraintLayout itemImagesIndicatorLay;
    public final TextView itemTitle;
    public final ImageView ivExpressDelivery;
    public final MaterialCardView topBannerLay;
    public final TextView tvDiscountedPrice;
    public final TextView tvExpress;
    public final TextView tvGrade;
    public final TextView tvOrdersMsg;
    public final TextView tvShippedFrom;
    public final TextView tvTopHeading;
    public final MaterialCardView viewAllItemRoot;

    public abstract void setItem(@Nullable Item Item);

    @Nullable
    public Item getItem() {
        return mItem;
    }

    /**
     * Uses the default DataBindingComponent; when attachToRoot is true, the inflated tree is added
     * to root.
     */
    @NonNull
    public static SearchListItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchListItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class inflateInternal builds, and the result is
        // returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_list_item_grid, root, attachToRoot, component);
    }

    @NonNull
    public static SearchListItemGridBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so no parent layout params are applied to
        // the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchListItemGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_list_item_grid, null, false, component);
    }

    @NonNull
    public static SearchListItemGridBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view tree that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchListItemGridBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from search_list_item_grid.
        return (SearchListItemGridBinding ) bind(component, view, R.layout.search_list_item_grid);
    }

}
