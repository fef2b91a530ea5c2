/*
 * Declares one method that receives a HelpActivity to inject.
 */
package com.dorrelin.android.v2.ui.activities;

public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
