/*
 * Pushes six bound values onto an input field, its label and a logo, and writes every text edit
 * back into the bound MutableStateFlow. Each setter stores its value, sets the single dirty bit
 * and requests a rebind. executeBindings later clears the bit and reapplies every value at once,
 * because all variables share that one bit. Text moves both ways: the watcher installed in the
 * constructor copies typed text into the flow, and executeBindings copies the flow value into the
 * field only when it differs. The flow itself is not observed, so a value put into it elsewhere
 * appears only on the next rebind.
 */
package com.obremex.obremex_sdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obremex.obremex_sdk.BR;

/**
 * Binds hint, label, input type, length and the logo flag of an input field, and keeps its text in the value flow.
 */
public class ObremexSdkEditTextBindingImpl extends ObremexSdkEditTextBinding {

    /**
     * Both stay null because the layout includes no other layouts, so mapBindings resolves all
     * four views from the layout's binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings fills a four-slot array: index 0 the root LinearLayout, 1 the EditText, 2 the
     * logo, 3 the label.
     */
    public ObremexSdkEditTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObremexSdkEditTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        // Clears the binding markers the views carried, once they have been mapped into fields.
        this.cardLogo.setTag(null);
        this.editText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Two-way text: each edit is written to the value flow and reported as a change of "value".
        this.editText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Reads the field once so the null check and the write use the same flow; with no
                // flow bound the text is dropped, but the change is still reported.
                kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> value = mValue;
                if (value != null) {
                    value.setValue(s.toString());
                }
                notifyPropertyChanged(BR.value);
            }
        });
        // Sets the dirty bit so the first executeBindings pass pushes the initial values onto the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for all six variables; assigning instead of OR-ing is enough
                // because no other bit is ever used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from any setter call until executeBindings clears the bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare. safeUnbox turns null into 0 or false, so setVariable(BR.input, null) calls
     * setInput(0), which later leaves the layout's own input type in place.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fieldHint == variableId) {
            setFieldHint((java.lang.String) variable);
        }
        else if (BR.fieldName == variableId) {
            setFieldName((java.lang.String) variable);
        }
        else if (BR.input == variableId) {
            setInput(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.isLogoVisible == variableId) {
            setIsLogoVisible(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) variable));
        }
        else if (BR.length == variableId) {
            setLength(androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Integer) variable));
        }
        else if (BR.value == variableId) {
            setValue((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps the same order: store the value, mark dirty under the lock, notify
     * observers of that property, then schedule the rebind that applies it.
     */
    public void setFieldHint(@Nullable java.lang.String FieldHint) {
        this.mFieldHint = FieldHint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fieldHint);
        super.requestRebind();
    }

    public void setFieldName(@Nullable java.lang.String FieldName) {
        this.mFieldName = FieldName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fieldName);
        super.requestRebind();
    }

    public void setInput(int Input) {
        this.mInput = Input;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.input);
        super.requestRebind();
    }

    public void setIsLogoVisible(boolean IsLogoVisible) {
        this.mIsLogoVisible = IsLogoVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLogoVisible);
        super.requestRebind();
    }

    public void setLength(int Length) {
        this.mLength = Length;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.length);
        super.requestRebind();
    }

    public void setValue(@Nullable kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns false because no observable fields are registered (local field count 0), so nothing
     * here triggers a rebind by itself.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter called during this pass marks
     * the binding dirty again and is applied on the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.editText.setHint(mFieldHint);
            // A null name hides the label, while an empty string still leaves it visible but
            // blank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mFieldName);
            this.mboundView3.setVisibility(mFieldName == null ? android.view.View.GONE : android.view.View.VISIBLE);
            // 0 means no input type was given, so the type set in the layout stays.
            if (mInput != 0) {
                this.editText.setInputType(mInput);
            }
            // Only a positive length caps the text: setLength(16) limits the field to 16
            // characters, while 0 or a negative value keeps whatever limit was there before.
            if (mLength > 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, mLength);
            }
            this.cardLogo.setVisibility(mIsLogoVisible ? android.view.View.VISIBLE : android.view.View.GONE);
            java.lang.String valueText = mValue != null ? mValue.getValue() : null;
            // Skipping equal text keeps setText from running the watcher again for text just
            // typed, which would write the same value back and report it once more. A null flow or
            // a null value leaves the field as it is.
            if (valueText != null && !valueText.equals(this.editText.getText().toString())) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, valueText);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
