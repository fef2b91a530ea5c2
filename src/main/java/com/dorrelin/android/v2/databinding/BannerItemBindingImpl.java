/*
 * Shows one banner. The banner model is set through setBanner or through setVariable with id 5.
 * executeBindings reads it and passes its image string, with the imgSlider view, to
 * ViewUtilsKt.loadImage. Setting the banner raises dirty bit 0x1, a full invalidation raises 0x2,
 * and a pass does the image work when either bit is set.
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

public class BannerItemBindingImpl extends BannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerRootLayout, 1);
        sViewsWithIds.put(R.id.imgSlider, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; it stays clear of the banner bit 0x1 so both can be pending
            // together.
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
        // Only id 5 is accepted; any other id returns false and changes nothing.
        if (5 == variableId) {
            setBanner((com.dorrelin.android.v2.models.Banner) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBanner(@Nullable com.dorrelin.android.v2.models.Banner banner) {
        this.mBanner = banner;
        synchronized(this) {
            // ORs in the banner bit, so a pending full rebind is kept.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrelin.android.v2.models.Banner banner = mBanner;
        java.lang.String bannerImage = null;

        // Mask 0x3 covers both bits: after setBanner the flags are 0x1, after invalidateAll they
        // are 0x2, and on the first pass all bits are set, so each case reaches the image read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null banner the image stays null, and that null is passed on to
                // loadImage.
                if (banner != null) {
                    // read banner.image
                    bannerImage = banner.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.imgSlider, bannerImage);
        }
    }
    /**
     * Starts as all ones, so the first pass gets past the 0x3 mask check.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
