/*
 * Declares the views and the Image variable of the advance_image_carousal_item layout, along with
 * static factories that inflate or bind it. Each inflate overload without a component passes
 * DataBindingUtil's default component to its deprecated sibling, and both of those call
 * ViewDataBinding.inflateInternal with the same layout id. bind wraps a view that already exists
 * instead of inflating a new one. setAdvanceImage is abstract, so the concrete binding decides how
 * the stored image reaches the views, while getAdvanceImage only returns the field.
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
import com.dorrelin.android.v2.models.Image;

public abstract class AdvanceImageCarousalItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout btnCategoryItem;

    @NonNull
    public final ImageView imgCategory;

    @NonNull
    public final TextView tvCategory;

    /**
     * Holds the last value given to setAdvanceImage; it stays null until the first call.
     */
    @Bindable
    protected Image mAdvanceImage;

    /**
     * _localFieldCount is how many observable fields the subclass watches; the concrete binding
     * passes 0.
     */
    protected AdvanceImageCarousalItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout btnCategoryItem, ImageView imgCategory,
        TextView tvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCategoryItem = btnCategoryItem;
        this.imgCategory = imgCategory;
        this.tvCategory = tvCategory;
    }

    public abstract void setAdvanceImage(@Nullable Image advanceImage);

    @Nullable
    public Image getAdvanceImage() {
        return mAdvanceImage;
    }

    @NonNull
    public static AdvanceImageCarousalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvanceImageCarousalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root; with it false, root only supplies
        // layout parameters, as LayoutInflater does.
        return ViewDataBinding.<AdvanceImageCarousalItemBinding>inflateInternal(inflater, R.layout.advance_image_carousal_item, root, attachToRoot, component);
    }

    @NonNull
    public static AdvanceImageCarousalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdvanceImageCarousalItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing a null parent and false yields a detached view with no layout parameters taken
        // from a parent.
        return ViewDataBinding.<AdvanceImageCarousalItemBinding>inflateInternal(inflater, R.layout.advance_image_carousal_item, null, false, component);
    }

    public static AdvanceImageCarousalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdvanceImageCarousalItemBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an existing view inflated from advance_image_carousal_item and casts the result to
        // this binding type.
        return (AdvanceImageCarousalItemBinding)bind(component, view, R.layout.advance_image_carousal_item);
    }
}
