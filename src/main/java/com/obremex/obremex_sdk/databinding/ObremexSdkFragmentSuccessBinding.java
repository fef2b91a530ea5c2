/*
 * Declares the success screen binding: the root `LinearLayout` and the Done button as public
 * views, plus bindable handler and view model fields that the subclass's setters fill. The static
 * `inflate` and `bind` overloads all resolve to `ViewDataBinding` with the success layout id.
 * Overloads without a component argument pass `DataBindingUtil`'s default component.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obremex.obremex_sdk.R;
import com.obremex.obremex_sdk.ui.result.success.SuccessHandler;
import com.obremex.obremex_sdk.ui.result.success.SuccessViewModel;
import com.obremex.obremex_sdk.ui.utils.SDKCustomButton;

public abstract class ObremexSdkFragmentSuccessBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutParentNewCard;
    @NonNull
    public final SDKCustomButton successBtnDone;
    /**
     * These are read back by the getters and by the subclass's binding pass and click callback.
     */
    @Bindable
    protected SuccessHandler mSuccessHandler;
    @Bindable
    protected SuccessViewModel mSuccessViewModel;

    protected ObremexSdkFragmentSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutParentNewCard, SDKCustomButton successBtnDone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutParentNewCard = layoutParentNewCard;
        this.successBtnDone = successBtnDone;
    }

    /**
     * Forwards to the deprecated overload with the default component. With `attachToRoot` true the
     * inflated tree is added to `root`.
     */
    public static ObremexSdkFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkFragmentSuccessBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_success, root, attachToRoot, component);
    }

    @NonNull
    public static ObremexSdkFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ObremexSdkFragmentSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the caller must add the returned root view to a
        // hierarchy itself.
        return ViewDataBinding.<ObremexSdkFragmentSuccessBinding>inflateInternal(inflater, R.layout.obremex_sdk_fragment_success, null, false, component);
    }

    /**
     * Binds to a view that is already inflated, using the default component.
     */
    public static ObremexSdkFragmentSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ObremexSdkFragmentSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from obremex_sdk_fragment_success for the cast to hold.
        return (ObremexSdkFragmentSuccessBinding)bind(component, view, R.layout.obremex_sdk_fragment_success);
    }

    /**
     * The implementation stores the handler, sets a dirty bit and requests a rebind.
     */
    public abstract void setSuccessHandler(@Nullable SuccessHandler successHandler);

    @Nullable
    public SuccessHandler getSuccessHandler() {
        return mSuccessHandler;
    }

    public abstract void setSuccessViewModel(@Nullable SuccessViewModel successViewModel);

    @Nullable
    public SuccessViewModel getSuccessViewModel() {
        return mSuccessViewModel;
    }
}
