/*
 * Concrete binding for the dispute chat row. It maps fifteen views from the layout but binds only
 * the message's user image, loading it into both the left and the right image views. Setting the
 * item sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings clears the flags under the
 * lock and reloads both images when either bit is set. All other views are exposed as fields for
 * callers to fill.
 */
package com.dorrelin.android.v2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.disputechatmodel.Message;
import com.dorrelin.android.v2.utils.ViewUtilsKt;

public class DisputeChatLayoutBindingImpl extends DisputeChatLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots 3 through 14. Slots 1 and 2, the leftImage and rightImage
   * fields, are found through their binding tags instead of by id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dateLay, 3);
    sViewsWithIds.put(R.id.date, 4);
    sViewsWithIds.put(R.id.leftLay, 5);
    sViewsWithIds.put(R.id.leftCorner, 6);
    // The left_image id fills slot 7, which the constructor passes as leftImage1, not leftImage.
    sViewsWithIds.put(R.id.left_image, 7);
    sViewsWithIds.put(R.id.leftMsg, 8);
    sViewsWithIds.put(R.id.leftTime, 9);
    sViewsWithIds.put(R.id.rightLay, 10);
    sViewsWithIds.put(R.id.rightCorner, 11);
    sViewsWithIds.put(R.id.right_image, 12);
    sViewsWithIds.put(R.id.rightMsg, 13);
    sViewsWithIds.put(R.id.rightTime, 14);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public DisputeChatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fifteen slots: the root in slot 0 plus fourteen child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DisputeChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[1]
        , (ImageView) bindings[7]
        , (RelativeLayout) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (ImageView) bindings[11]
        , (ImageView) bindings[2]
        , (ImageView) bindings[12]
        , (RelativeLayout) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[14]
        );
    // Clears the mapping tags on the views that were found by tag.
    this.leftImage.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rightImage.setTag(null);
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
    // Only id 19 is accepted; setItem passes the same id to notifyPropertyChanged.
    if (19 == variableId) {
      setItem((Message) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable Message Item) {
    this.mItem = Item;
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
    // A null item leaves itemUserImage null, and that null is still passed to both image loads.
    Message item = mItem;
    String itemUserImage = null;

    if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.getUserImage()
                    itemUserImage = item.getUserImage();
                }

        // Both sides receive the same image; this binding does not set the visibility of either
        // side.
        ViewUtilsKt.loadImage(leftImage, itemUserImage);
        ViewUtilsKt.loadImage(rightImage, itemUserImage);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
