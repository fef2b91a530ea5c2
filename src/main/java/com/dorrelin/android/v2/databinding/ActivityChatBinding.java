/*
 * Abstract binding for activity_chat. It exposes the back button, message field, progress bar,
 * chat list and send button, plus the ChatWithSellerResult item shown in the header views. setItem
 * is implemented by ActivityChatBindingImpl, and getItem returns the last item set, or null. Every
 * inflate and bind overload resolves to the same layout id, substituting DataBindingUtil's default
 * component when none is passed.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.models.chatwithsellermodel.ChatWithSellerResult;

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText etChatMessage;

  @NonNull
  public final ProgressBar msgProgressBar;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView sendBtn;

  /**
   * Holds the item whose shop image, shop name and item title the implementation binds; it stays
   * null until setItem runs.
   */
  @Bindable
  protected ChatWithSellerResult mItem;

  /**
   * The five views arrive in the same order as ActivityChatBindingImpl's slots 1 to 5.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBtn,
      EditText etChatMessage,
      ProgressBar msgProgressBar,
      RecyclerView rvChat,
      TextView sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.etChatMessage = etChatMessage;
    this.msgProgressBar = msgProgressBar;
    this.rvChat = rvChat;
    this.sendBtn = sendBtn;
  }

  public abstract void setItem(@Nullable ChatWithSellerResult item);

  @Nullable
  public ChatWithSellerResult getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated root is added to root; the binding is returned either way.
   */
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root gets no layout params from a container, and the caller must attach
   * it.
   */
  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The cast holds only if view is the root of activity_chat.
   */
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
