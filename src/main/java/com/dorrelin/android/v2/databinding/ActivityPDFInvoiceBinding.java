/*
 * Exposes the activity_p_d_f_invoice layout as two typed fields, an included toolbar binding and a
 * WebView, and offers factories that inflate that layout or bind to an existing view. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that take one, which pass the layout id to ViewDataBinding.
 * ActivityPDFInvoiceBindingImpl maps the views and calls the protected constructor.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ActivityPDFInvoiceBinding extends ViewDataBinding {

    /**
     * This is a binding of an included layout, not a view, so the toolbar's own views are reached
     * through it.
     */
    public final ToolbarWithBackButtonBinding helpContentToolbar;
    public final WebView pdfWebView;
    protected ActivityPDFInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ToolbarWithBackButtonBinding helpContentToolbar, WebView pdfWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.helpContentToolbar = helpContentToolbar;
        this.pdfWebView = pdfWebView;
    }
    @NonNull
    public static ActivityPDFInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is true the tree is added to root; the binding is returned either way.
     */
    @NonNull
    public static ActivityPDFInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPDFInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPDFInvoiceBinding>inflateInternal(inflater, R.layout.activity_p_d_f_invoice, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityPDFInvoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root stays unattached.
        return ViewDataBinding.<ActivityPDFInvoiceBinding>inflateInternal(inflater, R.layout.activity_p_d_f_invoice, null, false, component);
    }
    public static ActivityPDFInvoiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPDFInvoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from R.layout.activity_p_d_f_invoice.
        return (ActivityPDFInvoiceBinding)bind(component, view, R.layout.activity_p_d_f_invoice);
    }
}
