/*
 * Declares the binding type for the failure result layout. It holds a FailHandler, a FailViewModel
 * and three views: the cancel text, the try-again button and the root layout. Each inflate
 * overload passes the layout id to inflateInternal, and each bind overload calls
 * ViewDataBinding.bind. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The variable setters are abstract, so storing a value and
 * scheduling view updates happen in the subclass, while the getters here just return the stored
 * fields.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.result.fail.FailHandler;
import com.obremex.obremex_sdk.ui.result.fail.FailViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

/**
 * Base binding for R.layout.obremex_sdk_fragment_fail. The Impl subclass supplies the setters and
 * the actual view updates.
 */
public abstract class ObremexSdkFragmentFailBinding extends ViewDataBinding {
    @Bindable
    protected FailHandler mFailHandler;
    @Bindable
    protected FailViewModel mViewModel;
    @NonNull
    public final TextView failBtnCancel;
    @NonNull
    public final SDKCustomButton failBtnTryAgain;
    @NonNull
    public final LinearLayout layoutParentNewCard;
    /**
     * Receives views that are already resolved from the mapped bindings array. The local field
     * count is passed through unchanged to ViewDataBinding.
     */
    protected ObremexSdkFragmentFailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView failBtnCancel, SDKCustomButton failBtnTryAgain, LinearLayout layoutParentNewCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.failBtnCancel = failBtnCancel;
        this.failBtnTryAgain = failBtnTryAgain;
        this.layoutParentNewCard = layoutParentNewCard;
    }
    public abstract void setFailHandler(@Nullable com.obremex.obremex_sdk.ui.result.fail.FailHandler failHandler);
    @Nullable
    public com.obremex.obremex_sdk.ui.result.fail.FailHandler getFailHandler() {
        return mFailHandler;
    }
    public abstract void setViewModel(@Nullable com.obremex.obremex_sdk.ui.result.fail.FailViewModel viewModel);
    @Nullable
    public com.obremex.obremex_sdk.ui.result.fail.FailViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static ObremexSdkFragmentFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and attachToRoot false, so the caller must add the returned root view
        // to a parent.
        return ViewDataBinding.<ObremexSdkFragmentFailBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_fail, null, false, component);
    }
    @NonNull
    public static ObremexSdkFragmentFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentFailBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_fail, root, attachToRoot, component);
    }
    @NonNull
    public static ObremexSdkFragmentFailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkFragmentFailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from obremex_sdk_fragment_fail, so
        // that ViewDataBinding.bind returns this binding type.
        return (ObremexSdkFragmentFailBinding)bind(component, view, R.layout.obremex_sdk_fragment_fail);
    }
}
