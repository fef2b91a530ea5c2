/*
 * Wraps the obremex_sdk_powered_by layout, a LinearLayout root with one TextView tv_secured_by
 * exposed as tvSecuredBy; both inflate overloads end in bind, which looks the text view up by id
 * and throws when it is absent.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obremex.obremex_sdk.R;

public final class ObremexSdkPoweredByBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvSecuredBy;

    private ObremexSdkPoweredByBinding(LinearLayout rootView, TextView tvSecuredBy) {
        this.rootView = rootView;
        this.tvSecuredBy = tvSecuredBy;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ObremexSdkPoweredByBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ObremexSdkPoweredByBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent here only supplies layout params; attaching is a separate step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.obremex_sdk_powered_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ObremexSdkPoweredByBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.tv_secured_by;
            TextView tvSecuredBy = ViewBindings.findChildViewById(rootView, id);
            // A missing view jumps past the labelled block, where its resource name is reported.
            if (tvSecuredBy == null) {
                break missingId;
            }

            return new ObremexSdkPoweredByBinding((LinearLayout) rootView, tvSecuredBy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException naming the missing id instead of returning a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
