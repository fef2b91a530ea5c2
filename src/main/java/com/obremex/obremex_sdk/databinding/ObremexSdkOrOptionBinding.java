/*
 * Holds the single TextView tv_or_text of the obremex_sdk_or_option layout under a LinearLayout
 * root, got either by inflating the layout or by binding an existing view; bind fails fast when
 * that text view is absent.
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

public final class ObremexSdkOrOptionBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final TextView tvOrText;

    private ObremexSdkOrOptionBinding(LinearLayout rootView, TextView tvOrText) {
        this.rootView = rootView;
        this.tvOrText = tvOrText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ObremexSdkOrOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ObremexSdkOrOptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false so the parent only supplies layout params; it is added
        // explicitly when requested, which needs a non-null parent or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.obremex_sdk_or_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ObremexSdkOrOptionBinding bind(View rootView) {
        int id;
        // Breaking out of the labelled block reaches the error path with id still holding the view
        // that was not found.
        missingId: {
            id = R.id.tv_or_text;
            TextView tvOrText = ViewBindings.findChildViewById(rootView, id);
            if (tvOrText == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout, and any other root type throws
            // ClassCastException.
            return new ObremexSdkOrOptionBinding((LinearLayout) rootView, tvOrText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
