/*
 * Binds a chat Message to its row by loading the message's user image into both the left and the
 * right image views; the row's text views are not written here. setItem stores the message, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings then takes
 * and clears the flags under the lock, and if either bit is set it reads getUserImage once and
 * passes the result to loadImage twice. Ten view ids map to slots 1 to 10, and the root takes slot
 * 0.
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

public class ChatItemLayoutBindingImpl extends ChatItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.dateLay, 2);
        sViewsWithIds.put(R.id.left_image, 3);
        sViewsWithIds.put(R.id.leftLay, 4);
        sViewsWithIds.put(R.id.leftMsg, 5);
        sViewsWithIds.put(R.id.leftTime, 6);
        sViewsWithIds.put(R.id.right_image, 7);
        sViewsWithIds.put(R.id.rightLay, 8);
        sViewsWithIds.put(R.id.rightMsg, 9);
        sViewsWithIds.put(R.id.rightTime, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots: the root plus the ten id-mapped views. No view outside the table is
        // bound, so only the root's tag is reset below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ChatItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags to 0x2 outright, discarding any earlier bits; the 0x3 mask still
            // treats that as a full rebind.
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
        // Accepts only id 19. Other ids return false, and a value that is not a Message fails the
        // cast.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.chatwithsellermodel.Message) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.chatwithsellermodel.Message item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies under the same id that setVariable checks, then schedules the rebind instead of
        // loading the images at once.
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
        com.dorrelin.android.v2.models.chatwithsellermodel.Message item = mItem;
        java.lang.String itemUserImage = null;

        // Example: a fresh binding holds 0x2 and setItem makes it 0x3. This pass copies 0x3,
        // resets the field to 0 and reads the image because the mask matches.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the image string null, and that null still goes to both
                // loadImage calls.
                if (item != null) {
                    // read item.userImage
                    itemUserImage = item.getUserImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.leftImage, itemUserImage);
            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.rightImage, itemUserImage);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
