/*
 * Abstract binding type for the order-success screen. It holds thirteen public final view
 * references, two of them nested bindings, each assigned once by the protected constructor. Static
 * inflate and bind factories create instances for R.layout.activity_order_successfull. A concrete
 * subclass supplies the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

/**
 * Callers use this type, while the instances that inflateInternal and bind return come from the
 * concrete subclass.
 */
public abstract class ActivityOrderSuccessfullBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnGoToHome;

    @NonNull
    public final BuybackViewBinding buyBackView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout buyBackViewLay;

    @NonNull
    public final ImageView imgEmptyState;

    @NonNull
    public final ImageView ivCartlow;

    @NonNull
    public final RateYourExperienceLayoutBinding rateYourExperience;

    @NonNull
    public final ConstraintLayout thankYouConstraintLay;

    @NonNull
    public final NestedScrollView thankYouNestedLay;

    @NonNull
    public final ConstraintLayout toolbarLay;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvOrderIDs;

    @NonNull
    public final TextView tvOrderNum;

    @NonNull
    public final TextView tvThankYou;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its table of observed fields. The view
     * arguments must come in this exact order, since the subclass passes them positionally.
     */
    protected ActivityOrderSuccessfullBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnGoToHome, BuybackViewBinding buyBackView,
        androidx.constraintlayout.widget.ConstraintLayout buyBackViewLay, ImageView imgEmptyState,
        ImageView ivCartlow, RateYourExperienceLayoutBinding rateYourExperience,
        ConstraintLayout thankYouConstraintLay, NestedScrollView thankYouNestedLay,
        ConstraintLayout toolbarLay, TextView tvMsg, TextView tvOrderIDs, TextView tvOrderNum,
        TextView tvThankYou) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGoToHome = btnGoToHome;
        this.buyBackView = buyBackView;
        this.buyBackViewLay = buyBackViewLay;
        this.imgEmptyState = imgEmptyState;
        this.ivCartlow = ivCartlow;
        this.rateYourExperience = rateYourExperience;
        this.thankYouConstraintLay = thankYouConstraintLay;
        this.thankYouNestedLay = thankYouNestedLay;
        this.toolbarLay = toolbarLay;
        this.tvMsg = tvMsg;
        this.tvOrderIDs = tvOrderIDs;
        this.tvOrderNum = tvOrderNum;
        this.tvThankYou = tvThankYou;
    }

    /**
     * Uses the default binding component. attachToRoot follows LayoutInflater: when true the view
     * is added to root, and when false root only supplies layout parameters.
     */
    @NonNull
    public static ActivityOrderSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and returns its binding, cast to this type through the generic type
     * argument.
     */
    @NonNull
    @Deprecated
    public static ActivityOrderSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOrderSuccessfullBinding>inflateInternal(inflater, R.layout.activity_order_successfull, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view is not attached anywhere.
     */
    @NonNull
    public static ActivityOrderSuccessfullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityOrderSuccessfullBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null parent and attachToRoot false, matching the single-argument inflate above.
        return ViewDataBinding.<ActivityOrderSuccessfullBinding>inflateInternal(inflater, R.layout.activity_order_successfull, null, false, component);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static ActivityOrderSuccessfullBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOrderSuccessfullBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the binding that ViewDataBinding.bind produces for this layout id to this type.
        return (ActivityOrderSuccessfullBinding)bind(component, view, R.layout.activity_order_successfull);
    }
}
