/*
 * Gives typed access to the views of layout activity_country_language and creates instances either
 * by inflating that layout or by binding a view tree already inflated from it. Every factory
 * method ends in a static helper of the data binding library's ViewDataBinding, passing
 * R.layout.activity_country_language. Because the class is abstract, what comes back is always a
 * subclass instance that the library builds. The ten view fields are filled once in the
 * constructor and never reassigned. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which stays null unless a default component was
 * installed.
 */
package com.dorrelin.android.v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrelin.android.v2.R;

public abstract class ActivityCountryLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView arLanguage;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final TextView doneBtn;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgCartlow;

  @NonNull
  public final TextView language;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Receives views already found in the inflated tree, in the order of its parameters.
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   */
  protected ActivityCountryLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arLanguage, ImageView closeBtn, TextView countryName, Spinner countrySpinner,
      TextView doneBtn, ImageView imageView4, ImageView imgCartlow, TextView language,
      TextView textView, TextView tvWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arLanguage = arLanguage;
    this.closeBtn = closeBtn;
    this.countryName = countryName;
    this.countrySpinner = countrySpinner;
    this.doneBtn = doneBtn;
    this.imageView4 = imageView4;
    this.imgCartlow = imgCartlow;
    this.language = language;
    this.textView = textView;
    this.tvWelcome = tvWelcome;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters. A null root gives a detached tree.
   */
  @NonNull
  public static ActivityCountryLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths reach inflateInternal, either here or through the overload further below,
   * with the same layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityCountryLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryLanguageBinding>inflateInternal(inflater, R.layout.activity_country_language, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout parameters taken
   * from a container.
   */
  @NonNull
  public static ActivityCountryLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountryLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryLanguageBinding>inflateInternal(inflater, R.layout.activity_country_language, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_country_language, because the
   * layout id used for mapping is fixed and not read from the view.
   */
  public static ActivityCountryLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountryLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a generic ViewDataBinding, so the result is cast to this type.
    return (ActivityCountryLanguageBinding)bind(component, view, R.layout.activity_country_language);
  }
}
