/*
 * Declares the binding type for one installment plan item. It exposes the select radio button, the
 * period container and text, the cost text and the main container as final fields. No variables
 * are declared, so any text or checked state is set on the exposed views directly. The static
 * inflate and bind methods all resolve to the obremex_sdk_item_installment_plan layout.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ObremexSdkItemInstallmentPlanBinding extends androidx.databinding.ViewDataBinding {

        

        

        

        
        /**
         * Exposed as is; this type binds no checked state to it.
         */
        public final android.widget.RadioButton itemInstallmentRbSelect;
    
        

        

        

        
        public final android.widget.LinearLayout layoutItemInstallmentPlanPeriod;
    
        

        

        

        
        public final android.widget.RelativeLayout obremexSdkBankInstallmentMain;
    
        

        

        
        /**
         * Plain text view; its text is not bound by this type.
         */
        public final android.widget.TextView tvItemInstallmentPlanCost;
    
        

        

        
        public final android.widget.TextView tvItemInstallmentPlanPeriod;
    
        

        

        /**
         * Receives the views already resolved by the subclass and stores each in its final field.
         * _localFieldCount tells the base class how many observables it may track.
         */
        protected ObremexSdkItemInstallmentPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton itemInstallmentRbSelect
        , android.widget.LinearLayout layoutItemInstallmentPlanPeriod
        , android.widget.RelativeLayout obremexSdkBankInstallmentMain
        , android.widget.TextView tvItemInstallmentPlanCost
        , android.widget.TextView tvItemInstallmentPlanPeriod
        ) {
            super(_bindingComponent, _root, _localFieldCount);
                    this.itemInstallmentRbSelect = itemInstallmentRbSelect;
                    this.layoutItemInstallmentPlanPeriod = layoutItemInstallmentPlanPeriod;
                    this.obremexSdkBankInstallmentMain = obremexSdkBankInstallmentMain;
                    this.tvItemInstallmentPlanCost = tvItemInstallmentPlanCost;
                    this.tvItemInstallmentPlanPeriod = tvItemInstallmentPlanPeriod;
                }


        /**
         * Uses the default binding component. With attachToRoot false the parent only supplies
         * layout parameters.
         */
        @NonNull
        public static ObremexSdkItemInstallmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ObremexSdkItemInstallmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // inflateInternal inflates the item layout and returns the binding mapped to it, which
            // is cast to this type.
            return (ObremexSdkItemInstallmentPlanBinding)androidx.databinding.ViewDataBinding.<ObremexSdkItemInstallmentPlanBinding>inflateInternal(inflater, com.obremex.obremex_sdk.R.layout.obremex_sdk_item_installment_plan, root, attachToRoot, component);
        }
        /**
         * Inflates with no parent and no attachment, so the item root gets no layout parameters
         * from a container.
         */
        @NonNull
        public static ObremexSdkItemInstallmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ObremexSdkItemInstallmentPlanBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
            return (ObremexSdkItemInstallmentPlanBinding)androidx.databinding.ViewDataBinding.<ObremexSdkItemInstallmentPlanBinding>inflateInternal(inflater, com.obremex.obremex_sdk.R.layout.obremex_sdk_item_installment_plan, null, false, component);
        }
        /**
         * The view must be the root of obremex_sdk_item_installment_plan, the layout id passed to
         * bind.
         */
        @NonNull
        public static ObremexSdkItemInstallmentPlanBinding bind(@NonNull android.view.View view) {
            return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
        }
        @NonNull
        @Deprecated
        public static ObremexSdkItemInstallmentPlanBinding bind(@NonNull android.view.View view, @Nullable Object component) {
            // bind picks the binding class mapped to this layout id, so a view from another layout
            // does not produce this type.
            return (ObremexSdkItemInstallmentPlanBinding)bind(component, view, com.obremex.obremex_sdk.R.layout.obremex_sdk_item_installment_plan);
        }
    }
