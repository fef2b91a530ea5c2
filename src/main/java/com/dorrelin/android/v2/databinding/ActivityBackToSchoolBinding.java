/*
 * Abstract binding for activity_back_to_school. It exposes the progress bar and web view and holds
 * the BackToSchoolActivity variable that the click handling reads. setActivity is left to
 * ActivityBackToSchoolBindingImpl, which records the change and requests a rebind. getActivity
 * returns whatever was last set, or null before any call. The inflate and bind overloads use that
 * layout id, filling in DataBindingUtil's default component when none is given.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dorrelin.android.v2.R;
import com.dorrelin.android.v2.ui.activities.BackToSchoolActivity;

public abstract class ActivityBackToSchoolBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Written by setActivity and marked bindable under BR.activity (1), the id setActivity reports
   * in notifyPropertyChanged.
   */
  @Bindable
  protected BackToSchoolActivity mActivity;

  protected ActivityBackToSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setActivity(@Nullable BackToSchoolActivity activity);

  @Nullable
  public BackToSchoolActivity getActivity() {
    return mActivity;
  }

  /**
   * With attachToRoot true the inflated root is added to root; the binding is returned either way.
   */
  @NonNull
  public static ActivityBackToSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackToSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackToSchoolBinding>inflateInternal(inflater, R.layout.activity_back_to_school, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ActivityBackToSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBackToSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBackToSchoolBinding>inflateInternal(inflater, R.layout.activity_back_to_school, null, false, component);
  }

  public static ActivityBackToSchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when view is the root of activity_back_to_school.
   */
  @Deprecated
  public static ActivityBackToSchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBackToSchoolBinding)bind(component, view, R.layout.activity_back_to_school);
  }
}
