/*
 * Typed view holder for the activity_web_view layout, exposing its progress bar, its web view and
 * the binding of the included back-button toolbar as public final fields. All static inflate and
 * bind overloads funnel into the data binding library with R.layout.activity_web_view and return
 * this abstract type. Change tracking is left to a concrete subclass.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ActivityWebViewBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final WebView webView;
    public final ToolbarWithBackButtonBinding webViewToolbar;

    /**
     * Called by a subclass with objects already pulled from the mapped view array;
     * _localFieldCount reserves the observable slots for nested bindings.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ProgressBar progressBar, WebView webView, ToolbarWithBackButtonBinding webViewToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
        this.webViewToolbar = webViewToolbar;
    }

    /**
     * Delegates with the default component; attachToRoot decides whether the inflated root is
     * added to root.
     */
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater,
                R.layout.activity_web_view, root, attachToRoot, component);
    }

    /**
     * Inflates detached, the same as passing a null parent and false.
     */
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ActivityWebViewBinding>inflateInternal(inflater,
                R.layout.activity_web_view, null, false, component);
    }

    /**
     * For a view already inflated from activity_web_view; the cast in the component overload
     * relies on that layout id.
     */
    public static ActivityWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWebViewBinding bind(@NonNull View view,
                                              @Nullable Object component) {
        return (ActivityWebViewBinding) bind(component, view, R.layout.activity_web_view);
    }
}
