/*
 * Binds one push-notification entry to a card holding an image and two text views, taking
 * store-side values and falling back to user- or order-side ones when a store value is null.
 * setItem stores the item, sets a bit in the shared mDirtyFlags under the instance lock and
 * requests a rebind. executeBindings then takes and clears those flags before reading the item.
 * Bit 0x1 means the item changed and 0x2 means a full invalidation; either one rebinds all three
 * views.
 */
package com.dorrelin.android.v2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.pushnotificationmodel.PushNotificationsResult;
import com.dorrelin.android.v2.utils.ViewUtilsKt;

public class NotificationsLayoutBindingImpl extends NotificationsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts the msgDate view in slot 4 of the bindings array, so mapBindings keeps a reference to
     * it even though no expression targets it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.msgDate, 4);
    }

    public NotificationsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are scanned: slot 0 is the root card, slots 1 to 3 are the image and the two
        // texts that get values, and slot 4 is the date view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemImg.setTag(null);
        this.notiRootView.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvMsg.setTag(null);
        setRootTag(root);
        // The field starts as all ones, but invalidateAll replaces that with 0x2 before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment drops any pending bits, which is harmless because executeBindings
            // tests the mask 0x3 and 0x2 alone passes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 is the item; any other id changes nothing and returns false.
        if (19 == variableId) {
            setItem((PushNotificationsResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable PushNotificationsResult Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing in 0x1 keeps a pending full invalidation.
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
        // Reading and zeroing the flags in one locked step means a setItem that arrives during
        // binding sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PushNotificationsResult item = mItem;
        java.lang.String itemStoreImage = null;
        java.lang.String itemStoreName = null;
        java.lang.String itemMessage = null;
        java.lang.String itemUserImage = null;
        java.lang.String itemUserName = null;
        java.lang.String itemOrderMessage = null;
        boolean itemStoreImageIsNull = false;
        boolean itemStoreNameIsNull = false;
        boolean itemMessageIsNull = false;
        java.lang.String productImage = null;
        java.lang.String productName = null;
        java.lang.String messageText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves every store value null, so all three fallback branches are
                // taken and, with no item to read, null reaches every view.
                if (item != null) {
                    // read item.storeImage
                    itemStoreImage = item.getStoreImage();
                    // read item.storeName
                    itemStoreName = item.getStoreName();
                    // read item.message
                    itemMessage = item.getMessage();
                }

                itemStoreImageIsNull = itemStoreImage == null;
                itemStoreNameIsNull = itemStoreName == null;
                itemMessageIsNull = itemMessage == null;

            // Each null test is kept as a pair of bits in the local copy: 0x80 or 0x40 for the
            // store image, 0x20 or 0x10 for the store name, 0x8 or 0x4 for the message; only the
            // null-side bits gate the reads below.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStoreImageIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemStoreNameIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemMessageIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // user fields are only read when the matching store field is missing
        if ((dirtyFlags & 0x20L) != 0) {

                if (item != null) {
                    // read item.userName
                    itemUserName = item.getUserName();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                if (item != null) {
                    // read item.orderMessage
                    itemOrderMessage = item.getOrderMessage();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (item != null) {
                    // read item.userImage
                    itemUserImage = item.getUserImage();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                    // Example: storeImage null sets 0x80, so userImage is read above and becomes
                    // productImage; a non-null storeImage is used directly and userImage is never
                    // read.
                    productImage = itemStoreImageIsNull ? itemUserImage : itemStoreImage;
                    productName = itemStoreNameIsNull ? itemUserName : itemStoreName;
                    messageText = itemMessageIsNull ? itemOrderMessage : itemMessage;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Any of the three values can be null here, for example when the item itself is null.
            ViewUtilsKt.loadRoundedImage(this.itemImg, productImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, productName);
            ViewUtilsKt.setHtmlTextt(this.tvMsg, messageText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
