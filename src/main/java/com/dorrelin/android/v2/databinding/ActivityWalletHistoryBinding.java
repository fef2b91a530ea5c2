/*
 * Typed view holder for the activity_wallet_history layout. The constructor stores each child view
 * and each included-layout binding in a public final field. The static factories either inflate
 * that layout or bind an existing view tree through the data binding library, and return this
 * abstract type. Callers reach the toolbar, both lists, the tab strips, the withdrawal button and
 * the two empty-state layouts directly through the fields, while a concrete subclass supplies
 * change tracking.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrelin.android.v2.R;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityWalletHistoryBinding extends ViewDataBinding {
    /**
     * These are nested bindings for included layouts, not plain views, so each keeps its own
     * pending-binding state that the subclass forwards to.
     */
    public final NoDataFoundLayoutBinding emptyState;
    public final CommonCustomToolbarBinding itemToolbarLayout;
    public final GeneralEmptyStateLayoutBinding noInternet;
    public final TextView requestWithdrawalBtn;
    public final RecyclerView rvHistory;
    public final RecyclerView rvWalletTransactions;
    public final TabLayout tabLay;
    public final androidx.constraintlayout.widget.ConstraintLayout transactionTypeTabLay;

    /**
     * Called only from a subclass, which passes the objects it located while mapping the layout;
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    protected ActivityWalletHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           NoDataFoundLayoutBinding emptyState, CommonCustomToolbarBinding itemToolbarLayout,
                                           GeneralEmptyStateLayoutBinding noInternet, TextView requestWithdrawalBtn,
                                           RecyclerView rvHistory, RecyclerView rvWalletTransactions,
                                           TabLayout tabLay,
                                           androidx.constraintlayout.widget.ConstraintLayout transactionTypeTabLay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyState = emptyState;
        this.itemToolbarLayout = itemToolbarLayout;
        this.noInternet = noInternet;
        this.requestWithdrawalBtn = requestWithdrawalBtn;
        this.rvHistory = rvHistory;
        this.rvWalletTransactions = rvWalletTransactions;
        this.tabLay = tabLay;
        this.transactionTypeTabLay = transactionTypeTabLay;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether the
     * inflated root is added to root or root only supplies layout params.
     */
    public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletHistoryBinding>inflateInternal(inflater,
                R.layout.activity_wallet_history, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and no attachment.
     */
    public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletHistoryBinding>inflateInternal(inflater,
                R.layout.activity_wallet_history, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_wallet_history; the component overload casts the
     * library's result for that layout id to this type.
     */
    public static ActivityWalletHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWalletHistoryBinding bind(@NonNull View view,
                                                    @Nullable Object component) {
        return (ActivityWalletHistoryBinding) bind(component, view, R.layout.activity_wallet_history);
    }
}
