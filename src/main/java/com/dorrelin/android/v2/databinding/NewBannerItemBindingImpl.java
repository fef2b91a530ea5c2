/*
 * Implements the new_banner_item binding with a dirty-flag bit set that controls when the banner
 * image is reloaded. setBanner and invalidateAll mark flags and request a rebind. executeBindings
 * then swaps the flags to zero under the instance lock, reads the banner's image URL and passes it
 * with imgSlider to ViewUtilsKt.loadImage. Every touch of the flags after construction is
 * synchronized, since setters and executeBindings both use them.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.models.Banner;
import com.dorrelin.android.v2.utils.ViewUtilsKt;

public class NewBannerItemBindingImpl extends NewBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views; mapBindings finds both views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NewBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the root card and slot 1 the image view, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NewBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[1]
            );
        // Removes the tags that were used to locate the views.
        this.bannerRootLayout.setTag(null);
        this.imgSlider.setTag(null);
        setRootTag(root);
        // Schedules a first bind, so imgSlider is handled even before any banner is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2; a pending 0x1 is covered, since
                // executeBindings checks 0x3.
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
        // Only this id sets the banner; other ids leave variableSet false, so the caller learns
        // the variable is unknown here.
        if (5 == variableId) {
            setBanner((Banner) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBanner(@Nullable Banner Banner) {
        this.mBanner = Banner;
        synchronized(this) {
            // Keeps any pending 0x2 by ORing in 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Same id that setVariable matches for the banner.
        notifyPropertyChanged(5);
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
            // Reads and resets the flags atomically, so a banner set afterwards marks new work for
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Banner banner = mBanner;
        java.lang.String bannerImage = null;

        // Example: a fresh binding has flags 0x2, so 0x2 & 0x3 is nonzero and the image loads;
        // after setBanner the flags are 0x1 and pass the same test.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null banner leaves bannerImage null, and loadImage is still called with it.
                if (banner != null) {
                    // read banner.image
                    bannerImage = banner.getImage();
                }


                // read ViewUtilsKt.loadImage(imgSlider, bannerImage)
                ViewUtilsKt.loadImage(this.imgSlider, bannerImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): banner
        flag 1 (0x2L): null
    flag mapping end*/
}
