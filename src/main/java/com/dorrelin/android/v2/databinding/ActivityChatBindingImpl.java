/*
 * Binds activity_chat across nine slots: the root, five id'd views, and three views without ids
 * (shop image, shop name, item title). setItem, or setVariable with 19, stores the item, sets bit
 * 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings acts when either bit is set.
 * It reads three strings from the item and pushes them into those three views.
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

public class ActivityChatBindingImpl extends ActivityChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow this table. Slots 6 to 8 have no id and are found by mapBindings,
        // giving 9 slots in all.
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.etChatMessage, 2);
        sViewsWithIds.put(R.id.msgProgressBar, 3);
        sViewsWithIds.put(R.id.rvChat, 4);
        sViewsWithIds.put(R.id.sendBtn, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind. The 0x3 mask in executeBindings covers both this bit and
            // the item bit.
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
        // 19 is BR.item; any other id returns false.
        if (19 == variableId) {
            setItem((com.dorrelin.android.v2.models.chatwithsellermodel.ChatWithSellerResult) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dorrelin.android.v2.models.chatwithsellermodel.ChatWithSellerResult item) {
        // mItem is set before the flag, so the next executeBindings reads the new item.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Copied to a local, so the three reads come from the same item even if setItem runs
        // meanwhile.
        com.dorrelin.android.v2.models.chatwithsellermodel.ChatWithSellerResult item = mItem;
        java.lang.String itemShopImage = null;
        java.lang.String itemShopName = null;
        java.lang.String itemItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null. loadImage then receives null and both
                // text views are given null text. For example, setItem(null) after a chat was
                // shown pushes nulls into the header views.
                if (item != null) {
                    // read item.shopImage
                    itemShopImage = item.getShopImage();
                    // read item.shopName
                    itemShopName = item.getShopName();
                    // read item.itemTitle
                    itemItemTitle = item.getItemTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.mboundView6, itemShopImage);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // rebinding the same item does not reset these views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemShopName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, itemItemTitle);
        }
    }
    /**
     * All ones only until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
