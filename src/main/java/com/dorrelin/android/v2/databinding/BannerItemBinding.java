/*
 * Declares the views and the Banner variable of the banner_item layout, a CardView root around a
 * slider image. The inflate overloads without a component pass DataBindingUtil's default component
 * on to the deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.banner_item. bind wraps a view already inflated from that layout. setBanner is
 * abstract, so the concrete binding decides how the banner reaches imgSlider, while getBanner
 * returns the stored value.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.Banner;

public abstract class BannerItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView bannerRootLayout;

    /**
     * The image view inside the card where the banner content is shown.
     */
    @NonNull
    public final ImageView imgSlider;

    /**
     * Holds the banner last passed to setBanner; it is null until that call.
     */
    @Bindable
    protected Banner mBanner;

    /**
     * _localFieldCount tells the superclass how many observable fields the subclass watches.
     */
    protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView bannerRootLayout, ImageView imgSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerRootLayout = bannerRootLayout;
        this.imgSlider = imgSlider;
    }

    public abstract void setBanner(@Nullable Banner banner);

    @Nullable
    public Banner getBanner() {
        return mBanner;
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new card is added to root or only takes layout
        // parameters from it.
        return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, root, attachToRoot, component);
    }

    @NonNull
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false returns a detached card view.
        return ViewDataBinding.<BannerItemBinding>inflateInternal(inflater, R.layout.banner_item, null, false, component);
    }

    public static BannerItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing banner_item view and casts the binding to this type.
        return (BannerItemBinding)bind(component, view, R.layout.banner_item);
    }
}
