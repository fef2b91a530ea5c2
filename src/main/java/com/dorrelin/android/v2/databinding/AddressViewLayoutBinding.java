/*
 * Typed view holder for address_view_layout. It exposes the root container, the edit, check,
 * location and menu images, and the name, address and mobile text views as public final fields,
 * plus one bindable model slot of type AddressesResult. The static inflate and bind overloads
 * route through the data binding library for R.layout.address_view_layout. setAddress is abstract,
 * so storing the model and refreshing the views is left to a concrete subclass, while getAddress
 * reads mAddress back.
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
import com.dorrelin.android.v2.models.addressListModel.AddressesResult;

public abstract class AddressViewLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout addressRootView;
    public final ImageView btnEdit;
    public final ImageView checkBox;
    public final ImageView imgLocation;
    public final ImageView imgOrderStatusMenu;
    public final TextView tvFullName;
    public final TextView tvUserAddress;
    public final TextView tvUserMobile;
    @Bindable
    protected AddressesResult mAddress;

    /**
     * Called by a subclass with the views it mapped; unlike the activity bindings here, no nested
     * bindings are passed.
     */
    protected AddressViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout addressRootView, ImageView btnEdit, ImageView checkBox,
                                       ImageView imgLocation, ImageView imgOrderStatusMenu, TextView tvFullName,
                                       TextView tvUserAddress, TextView tvUserMobile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressRootView = addressRootView;
        this.btnEdit = btnEdit;
        this.checkBox = checkBox;
        this.imgLocation = imgLocation;
        this.imgOrderStatusMenu = imgOrderStatusMenu;
        this.tvFullName = tvFullName;
        this.tvUserAddress = tvUserAddress;
        this.tvUserMobile = tvUserMobile;
    }

    /**
     * Default-component overload; with attachToRoot false, a given parent only shapes the root's
     * layout params.
     */
    public static AddressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AddressViewLayoutBinding>inflateInternal(inflater,
                R.layout.address_view_layout, root, attachToRoot, component);
    }

    /**
     * Parentless, detached inflation through the default component.
     */
    public static AddressViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        return ViewDataBinding.<AddressViewLayoutBinding>inflateInternal(inflater,
                R.layout.address_view_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from address_view_layout; the component overload casts the
     * library's result to this type.
     */
    public static AddressViewLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddressViewLayoutBinding bind(@NonNull View view,
                                                @Nullable Object component) {
        return (AddressViewLayoutBinding) bind(component, view, R.layout.address_view_layout);
    }

    public abstract void setAddress(@Nullable AddressesResult address);

    /**
     * Returns the field itself, which is null until a value is stored.
     */
    @Nullable
    public AddressesResult getAddress() {
        return mAddress;
    }
}
