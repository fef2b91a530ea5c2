/*
 * Holds the view handles and the Category variable for the search_subcategory_item layout, with
 * static inflate and bind factories that build the concrete binding through ViewDataBinding. The
 * concrete subclass implements setCategory and fills the three view fields through the protected
 * constructor, and getCategory returns whatever that setter last stored.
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
import com.dorrelin.android.v2.models.Category;

public abstract class SearchSubcategoryItemBinding extends ViewDataBinding {

    @Bindable
    protected Category mCategory;
    public final ConstraintLayout btnCategoryItem;
    public final ImageView imgCategory;
    public final TextView tvCategory;

    public abstract void setCategory(@Nullable Category Category);

    @Nullable
    public Category getCategory() {
        return mCategory;
    }

    /**
     * Passes the component, root and local field count to the base class and stores the three
     * views exactly as given.
     */
    protected SearchSubcategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout btnCategoryItem, ImageView imgCategory, TextView tvCategory) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnCategoryItem = btnCategoryItem;
        this.imgCategory = imgCategory;
        this.tvCategory = tvCategory;
    }

    @NonNull
    public static SearchSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; when attachToRoot is true, the tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class inflateInternal creates, and the result is
        // returned as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_subcategory_item, root, attachToRoot, component);
    }

    @NonNull
    public static SearchSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchSubcategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and never attaches, so no parent layout params are applied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search_subcategory_item, null, false, component);
    }

    @NonNull
    public static SearchSubcategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchSubcategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from search_subcategory_item.
        return (SearchSubcategoryItemBinding)bind(component, view, R.layout.search_subcategory_item);
    }

}
