/*
 * Declares one method that receives an InstallmentsActivity to inject.
 */
package com.dorrelin.android.v2.ui.activities;

public interface InstallmentsActivity_GeneratedInjector {
  void injectInstallmentsActivity(InstallmentsActivity installmentsActivity);
}
