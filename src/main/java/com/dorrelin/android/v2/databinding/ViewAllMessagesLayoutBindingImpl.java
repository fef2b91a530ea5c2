/*
 * Binds one Result item into a card layout, loading its image into an image view and its title and
 * message into two text views. setItem, also reached through setVariable with id 19, stores the
 * item, sets dirty bit 0x1, notifies property 19 and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings takes the flags under the lock and, if either bit is set, reads the
 * getters and pushes the values to the views.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dorrelin.android.v2.R;

public class ViewAllMessagesLayoutBindingImpl extends ViewAllMessagesLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemImg, 1);
        sViewsWithIds.put(R.id.messagesRootView, 2);
        sViewsWithIds.put(R.id.msgDate, 3);
        sViewsWithIds.put(R.id.tvItemTitle, 4);
        sViewsWithIds.put(R.id.tvMsg, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAllMessagesLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewAllMessagesLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, and the cast throws ClassCastException if the value is not a
        // Result. Any other id returns false without touching state.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.contactsellermodel.Result) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.contactsellermodel.Result item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 19 are notified before the rebind is requested; the views
        // themselves change only when executeBindings runs.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.contactsellermodel.Result item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemItemTitle = null;
        java.lang.String itemMessage = null;

        // Mask 0x3 covers both setItem's bit and the invalidate bit. After setItem alone the flags
        // are 0x1, and 0x1 & 0x3 = 1, so the views update; after invalidateAll they are 0x2 and
        // also pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null, and those nulls are still sent to
                // the image loader and both text setters below.
                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.itemTitle
                    itemItemTitle = item.getItemTitle();
                    // read item.message
                    itemMessage = item.getMessage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.itemImg, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, itemItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, itemMessage);
        }
    }
    /**
     * Replaced by 0x2 in the constructor, so the first pass binds whatever item is set by then, or
     * null if none is.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
