/*
 * Gives typed access to the two views of the banks_dropdown_view layout, an image and a name text,
 * with no bindable variables. The static inflate overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which inflate the layout through
 * ViewDataBinding.inflateInternal. bind wraps a view that was already inflated from the same
 * layout.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class BanksDropdownViewBinding extends ViewDataBinding {
    /**
     * Image view for a bank entry in the dropdown; nothing here loads it, so the calling code sets
     * its content.
     */
    @NonNull
    public final ImageView bankImage;

    /**
     * Text view for the bank name, also filled by the calling code.
     */
    @NonNull
    public final TextView bankName;

    /**
     * The two views come in as arguments that a concrete binding supplies after mapping the
     * layout.
     */
    protected BanksDropdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView bankImage, TextView bankName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankImage = bankImage;
        this.bankName = bankName;
    }

    @NonNull
    public static BanksDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BanksDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The view is added to root only when attachToRoot is true; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<BanksDropdownViewBinding>inflateInternal(inflater, R.layout.banks_dropdown_view, root, attachToRoot, component);
    }

    @NonNull
    public static BanksDropdownViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BanksDropdownViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned view is detached and has no parent layout parameters.
        return ViewDataBinding.<BanksDropdownViewBinding>inflateInternal(inflater, R.layout.banks_dropdown_view, null, false, component);
    }

    public static BanksDropdownViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BanksDropdownViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for a view inflated from banks_dropdown_view.
        return (BanksDropdownViewBinding)bind(component, view, R.layout.banks_dropdown_view);
    }
}
