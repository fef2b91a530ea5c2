/*
 * Fills the home_screen_new_layout views from a HomeWelcome model. The model's image goes to an
 * ImageView that has no id and sits at index 11, its title goes to sectionTitle and its text goes
 * to setData. Two dirty bits drive updates: setData sets 0x1 and invalidateAll sets 0x2. After
 * requestRebind, executeBindings snapshots and clears the bits under the lock, and either bit
 * makes it read all three properties and push them to the views. Because onFieldChange returns
 * false, a change inside the same model needs another setData or invalidateAll call.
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

public class HomeScreenNewLayoutBindingImpl extends HomeScreenNewLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to indices 1 to 10. Index 0 is the root, and index 11 is the ImageView that
        // mapBindings finds without an id.
        sViewsWithIds.put(R.id.bottomRootView, 1);
        sViewsWithIds.put(R.id.carousel, 2);
        sViewsWithIds.put(R.id.covidMessage, 3);
        sViewsWithIds.put(R.id.itemImagesIndicator, 4);
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.rvBottomIcons, 6);
        sViewsWithIds.put(R.id.rvCategoryItem, 7);
        sViewsWithIds.put(R.id.rvHomeSections, 8);
        sViewsWithIds.put(R.id.sectionTitle, 9);
        sViewsWithIds.put(R.id.setData, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView11;

    public HomeScreenNewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the ten id views and the image view at index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeScreenNewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept in a private field because it has no id. executeBindings loads the image into it.
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit, distinct from the 0x1 bit that setData uses.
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
        // Only id 9 is accepted. Any other id leaves the state untouched and returns false, and a
        // value that is not a HomeWelcome fails the cast with a ClassCastException.
        if (9 == variableId) {
            setData((com.dorrelin.android.v2.models.homemodels.HomeWelcome) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.dorrelin.android.v2.models.homemodels.HomeWelcome data) {
        // The model is stored before the bit is set, so a pass triggered by that bit reads the new
        // value. A null model is accepted and later binds null into all three views.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 9, the same id that setVariable accepts, and then queues
        // the pass.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a racing setData either lands
        // before the snapshot or stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that the three getters below all see the same model, even if
        // setData runs meanwhile.
        com.dorrelin.android.v2.models.homemodels.HomeWelcome data = mData;
        java.lang.String dataImage = null;
        java.lang.String dataTitle = null;
        java.lang.String dataText = null;

        // The mask 0x3 covers both bits. After setData the flags are 0x1 and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2 and 0x2 & 0x3 = 2. In both cases the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the three strings stay null.
                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.text
                    dataText = data.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.dorrelin.android.v2.utils.ViewUtilsKt.loadImage(this.mboundView11, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitle, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setData, dataText);
        }
    }
    /**
     * Starts with all bits set, which covers both masked bits, until the constructor's
     * invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
