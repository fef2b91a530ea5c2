/*
 * Declares the bindable state of one input field: hint, label, input type, maximum length, logo
 * flag and a MutableStateFlow of its text. It also exposes the two child views the layout
 * provides. Values are read through plain getters, while each setter is left to the subclass,
 * which records the value, marks the binding dirty and schedules a rebind. Instances come from the
 * static inflate and bind factories, which pass this layout's id to the data binding library so it
 * builds the matching subclass.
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
 * Base binding for R.layout.obremex_sdk_edit_text: a labelled input field whose text is kept in a MutableStateFlow.
 */
public abstract class ObremexSdkEditTextBinding extends ViewDataBinding {
    /**
     * Backing fields that the getters read and the subclass setters write; the subclass reads them
     * again when it applies values to the views.
     */
    @Bindable
    protected java.lang.String mFieldHint;
    @Bindable
    protected java.lang.String mFieldName;
    @Bindable
    protected int mInput;
    @Bindable
    protected boolean mIsLogoVisible;
    @Bindable
    protected int mLength;
    @Bindable
    protected kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> mValue;
    @NonNull
    public final android.widget.ImageView cardLogo;
    @NonNull
    public final android.widget.EditText editText;
    /**
     * Receives views already located in the inflated hierarchy; the local field count tells the
     * base class how many observable fields to track.
     */
    protected ObremexSdkEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cardLogo, android.widget.EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLogo = cardLogo;
        this.editText = editText;
    }
    /**
     * Abstract so the subclass can also mark the binding dirty and request a rebind; assigning the
     * field alone would leave the views stale.
     */
    public abstract void setFieldHint(@Nullable java.lang.String fieldHint);
    @Nullable
    public java.lang.String getFieldHint() {
        return mFieldHint;
    }
    public abstract void setFieldName(@Nullable java.lang.String fieldName);
    @Nullable
    public java.lang.String getFieldName() {
        return mFieldName;
    }
    public abstract void setInput(@Nullable int input);
    @Nullable
    public int getInput() {
        return mInput;
    }
    public abstract void setIsLogoVisible(@Nullable boolean isLogoVisible);
    @Nullable
    public boolean getIsLogoVisible() {
        return mIsLogoVisible;
    }
    public abstract void setLength(@Nullable int length);
    @Nullable
    public int getLength() {
        return mLength;
    }
    public abstract void setValue(@Nullable kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> value);
    @Nullable
    public kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> getValue() {
        return mValue;
    }
    /**
     * Uses the default binding component; when attachToRoot is true the inflated root is added to
     * the given parent.
     */
    @NonNull
    public static ObremexSdkEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with an explicit component; the library picks the binding class matched to this
     * layout id.
     */
    @NonNull
    @Deprecated
    public static ObremexSdkEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkEditTextBinding>inflateInternal(inflater, R.layout.obremex_sdk_edit_text, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so no layout parameters from a container are applied.
     */
    @NonNull
    public static ObremexSdkEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObremexSdkEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ObremexSdkEditTextBinding>inflateInternal(inflater, R.layout.obremex_sdk_edit_text, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ObremexSdkEditTextBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ObremexSdkEditTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from this layout; a view from another layout
        // maps to a different binding class.
        return (ObremexSdkEditTextBinding)bind(component, view, R.layout.obremex_sdk_edit_text);
    }
}
