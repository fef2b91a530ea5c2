/*
 * Declares the views of the banks_dialog_layout layout: a close button, a title, a bank list and
 * the ConstraintLayout root. It has no bindable variables, so it only gives typed access to these
 * views. The inflate overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal with the dialog layout id.
 * bind wraps a view already inflated from that layout.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class BanksDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeBtn;

    /**
     * This field holds the dialog's ConstraintLayout and is separate from the ViewGroup parameter
     * named root in the inflate methods, which is the parent.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * The bank list view; it gets its adapter and items from the code that uses this binding.
     */
    @NonNull
    public final RecyclerView rvBanks;

    @NonNull
    public final TextView tvSelectBank;

    /**
     * The views arrive as separate arguments, and the concrete binding sets them from its slot
     * array by index.
     */
    protected BanksDialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView closeBtn, ConstraintLayout root, RecyclerView rvBanks, TextView tvSelectBank) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeBtn = closeBtn;
        this.root = root;
        this.rvBanks = rvBanks;
        this.tvSelectBank = tvSelectBank;
    }

    @NonNull
    public static BanksDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BanksDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The ViewGroup named root here is the parent, and it is attached only when attachToRoot
        // is true.
        return ViewDataBinding.<BanksDialogLayoutBinding>inflateInternal(inflater, R.layout.banks_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static BanksDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BanksDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflating without a parent gives a detached dialog view.
        return ViewDataBinding.<BanksDialogLayoutBinding>inflateInternal(inflater, R.layout.banks_dialog_layout, null, false, component);
    }

    public static BanksDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BanksDialogLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from banks_dialog_layout.
        return (BanksDialogLayoutBinding)bind(component, view, R.layout.banks_dialog_layout);
    }
}
