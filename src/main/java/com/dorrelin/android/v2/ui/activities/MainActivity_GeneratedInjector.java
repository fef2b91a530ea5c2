/*
 * Declares one method that injects dependencies into a MainActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
