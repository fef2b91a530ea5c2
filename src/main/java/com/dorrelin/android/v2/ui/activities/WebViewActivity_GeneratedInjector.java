/*
 * Declares one void method that receives a WebViewActivity for member injection.
 */
package com.dorrelin.android.v2.ui.activities;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
