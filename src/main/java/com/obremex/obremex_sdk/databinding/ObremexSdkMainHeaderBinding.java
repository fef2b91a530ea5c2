/*
 * Abstract data binding for the main header layout. It exposes the bottom-sheet ConstraintLayout,
 * an ImageView and the title TextView as final fields. It also holds three @Bindable variables: a
 * HeaderHandler, a title string and a HeaderData. Their getters return the protected fields, while
 * their setters are left to the concrete binding. The static inflate and bind overloads go through
 * ViewDataBinding with this layout's id and use the DataBindingUtil default component unless one
 * is given.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;

/**
 * Base binding for R.layout.obremex_sdk_main_header: app logo, title and the header actions.
 */
public abstract class ObremexSdkMainHeaderBinding extends ViewDataBinding {
    @Bindable
    protected com.obremex.obremex_sdk.ui.base.header.HeaderHandler mHandler;
    @Bindable
    protected java.lang.String mTitleString;
    @Bindable
    protected com.obremex.obremex_sdk.ui.base.header.HeaderData mHeader;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout designBottomSheet;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final android.widget.TextView tvHeaderTitle;
    /**
     * The views are handed in by the concrete binding and kept for the binding's whole lifetime.
     */
    protected ObremexSdkMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout designBottomSheet, android.widget.ImageView imageView2, android.widget.TextView tvHeaderTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.designBottomSheet = designBottomSheet;
        this.imageView2 = imageView2;
        this.tvHeaderTitle = tvHeaderTitle;
    }
    /**
     * Abstract: storing the value and any rebind are left to the concrete binding, and getHandler
     * returns null until then.
     */
    public abstract void setHandler(@Nullable com.obremex.obremex_sdk.ui.base.header.HeaderHandler handler);
    @Nullable
    public com.obremex.obremex_sdk.ui.base.header.HeaderHandler getHandler() {
        return mHandler;
    }
    public abstract void setTitleString(@Nullable java.lang.String titleString);
    @Nullable
    public java.lang.String getTitleString() {
        return mTitleString;
    }
    public abstract void setHeader(@Nullable com.obremex.obremex_sdk.ui.base.header.HeaderData header);
    @Nullable
    public com.obremex.obremex_sdk.ui.base.header.HeaderData getHeader() {
        return mHeader;
    }
    @NonNull
    public static ObremexSdkMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the header to root; false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkMainHeaderBinding>inflateInternal(inflater, R.layout.obremex_sdk_main_header, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkMainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkMainHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so no layout parameters apply until the header is added to a
        // ViewGroup.
        return ViewDataBinding.<ObremexSdkMainHeaderBinding>inflateInternal(inflater, R.layout.obremex_sdk_main_header, null, false, component);
    }
    public static ObremexSdkMainHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ObremexSdkMainHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ObremexSdkMainHeaderBinding)bind(component, view, R.layout.obremex_sdk_main_header);
    }
}
