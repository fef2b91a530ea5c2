/*
 * Typed view holder for activity_wish_list, holding the list, the swipe-to-refresh container and
 * three nested bindings: an empty-state layout, a loading layout and a toolbar. Each static
 * factory either inflates R.layout.activity_wish_list or binds an existing view through the data
 * binding library, and returns this abstract type. A concrete subclass fills the fields and tracks
 * changes.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;

public abstract class ActivityWishListBinding extends ViewDataBinding {
    public final EmptyStateLayoutBinding emptyState;
    public final LoadingLayoutBinding progressLayout;
    public final RecyclerView rvWishList;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    /**
     * The subclass binds this from a plain view rather than through the include table, so it is
     * null when that view is absent.
     */
    public final ToolbarCustomBinding toolbarr;

    /**
     * Receives the objects the subclass mapped; because the fields are final, they are fixed for
     * the binding's lifetime.
     */
    protected ActivityWishListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      EmptyStateLayoutBinding emptyState, LoadingLayoutBinding progressLayout,
                                      RecyclerView rvWishList,
                                      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
                                      ToolbarCustomBinding toolbarr) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.progressLayout = progressLayout;
        this.rvWishList = rvWishList;
        this.swipeRefresh = swipeRefresh;
        this.toolbarr = toolbarr;
    }

    /**
     * Uses DataBindingUtil's default component with the given parent and attach flag.
     */
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater,
                R.layout.activity_wish_list, root, attachToRoot, component);
    }

    /**
     * Same as passing a null parent and false for attachment.
     */
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWishListBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object component) {
        return ViewDataBinding.<ActivityWishListBinding>inflateInternal(inflater,
                R.layout.activity_wish_list, null, false, component);
    }

    /**
     * Binds an existing view tree; the component overload casts the library's result for
     * activity_wish_list to this type.
     */
    public static ActivityWishListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWishListBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        return (ActivityWishListBinding) bind(component, view, R.layout.activity_wish_list);
    }
}
