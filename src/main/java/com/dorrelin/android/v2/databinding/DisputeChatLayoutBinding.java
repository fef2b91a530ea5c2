/*
 * Base binding type for the dispute_chat_layout chat row. It holds a date header and a left and a
 * right block, each with a corner image, images, message text and time, plus a bindable Message
 * item. The subclass implements setItem and decides what the item drives. The inflate and bind
 * methods build instances through the data binding library, using the default component unless one
 * is supplied.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.disputechatmodel.Message;

public abstract class DisputeChatLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout dateLay;

  @NonNull
  public final ImageView leftCorner;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView leftImage1;

  @NonNull
  public final RelativeLayout leftLay;

  @NonNull
  public final TextView leftMsg;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final ImageView rightCorner;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView rightImage1;

  @NonNull
  public final RelativeLayout rightLay;

  @NonNull
  public final TextView rightMsg;

  @NonNull
  public final TextView rightTime;

  /**
   * The Message currently bound; getItem returns it and the subclass reads it during rebinding.
   * Null means no item has been set.
   */
  @Bindable
  protected Message mItem;

  /**
   * Receives every view the layout exposes, in the order the subclass takes them from its binding
   * array; the parameter order must match that call.
   */
  protected DisputeChatLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, RelativeLayout dateLay, ImageView leftCorner, ImageView leftImage,
      ImageView leftImage1, RelativeLayout leftLay, TextView leftMsg, TextView leftTime,
      ImageView rightCorner, ImageView rightImage, ImageView rightImage1, RelativeLayout rightLay,
      TextView rightMsg, TextView rightTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateLay = dateLay;
    this.leftCorner = leftCorner;
    this.leftImage = leftImage;
    this.leftImage1 = leftImage1;
    this.leftLay = leftLay;
    this.leftMsg = leftMsg;
    this.leftTime = leftTime;
    this.rightCorner = rightCorner;
    this.rightImage = rightImage;
    this.rightImage1 = rightImage1;
    this.rightLay = rightLay;
    this.rightMsg = rightMsg;
    this.rightTime = rightTime;
  }

  /**
   * Implementations record the item and schedule a rebind instead of updating views directly.
   */
  public abstract void setItem(@Nullable Message item);

  @Nullable
  public Message getItem() {
    return mItem;
  }

  /**
   * Inflates with the default component; when attachToRoot is true the inflated row is added to
   * root.
   */
  @NonNull
  public static DisputeChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DisputeChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DisputeChatLayoutBinding>inflateInternal(inflater, R.layout.dispute_chat_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DisputeChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied until the row is added
   * to one.
   */
  @NonNull
  @Deprecated
  public static DisputeChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DisputeChatLayoutBinding>inflateInternal(inflater, R.layout.dispute_chat_layout, null, false, component);
  }

  public static DisputeChatLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view already inflated from this layout; the cast fails if the mapped binding
   * is of another type.
   */
  @Deprecated
  public static DisputeChatLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DisputeChatLayoutBinding)bind(component, view, R.layout.dispute_chat_layout);
  }
}
