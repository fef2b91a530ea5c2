/*
 * Typed base binding for the chat_item_layout row. It exposes a date line and two mirrored message
 * blocks, left and right, each with a container, an image, a message text and a time text. It also
 * holds the bindable Message item: the subclass implements setItem, and getItem returns the last
 * stored value, which may be null. The static inflate and bind overloads resolve to
 * ViewDataBinding with R.layout.chat_item_layout, using the default component when none is passed.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.chatwithsellermodel.Message;

public abstract class ChatItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout dateLay;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ConstraintLayout leftLay;

  @NonNull
  public final TextView leftMsg;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout rightLay;

  @NonNull
  public final TextView rightMsg;

  @NonNull
  public final TextView rightTime;

  /**
   * Set through setItem; the subclass reads only the user image from it when rebinding.
   */
  @Bindable
  protected Message mItem;

  /**
   * Arguments are stored in the same-named fields in the listed order, and the subclass passes
   * them in this order from its mapped views array.
   */
  protected ChatItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      ConstraintLayout dateLay,
      ImageView leftImage,
      ConstraintLayout leftLay,
      TextView leftMsg,
      TextView leftTime,
      ImageView rightImage,
      ConstraintLayout rightLay,
      TextView rightMsg,
      TextView rightTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateLay = dateLay;
    this.leftImage = leftImage;
    this.leftLay = leftLay;
    this.leftMsg = leftMsg;
    this.leftTime = leftTime;
    this.rightImage = rightImage;
    this.rightLay = rightLay;
    this.rightMsg = rightMsg;
    this.rightTime = rightTime;
  }

  /**
   * Implementations store the value and schedule a rebind rather than writing to the views at
   * once.
   */
  public abstract void setItem(@Nullable Message item);

  @Nullable
  public Message getItem() {
    return mItem;
  }

  @NonNull
  public static ChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatItemLayoutBinding>inflateInternal(inflater, R.layout.chat_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the returned root has no parent yet.
    return ViewDataBinding.<ChatItemLayoutBinding>inflateInternal(inflater, R.layout.chat_item_layout, null, false, component);
  }

  public static ChatItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view built from chat_item_layout; for any other view the cast does not
    // hold.
    return (ChatItemLayoutBinding)bind(component, view, R.layout.chat_item_layout);
  }
}
