/*
 * Declares a single injection entry point that accepts a SubmitFeedbackBottomSheet instance.
 */
package com.dorrelin.android.v2.ui.fragments;

public interface SubmitFeedbackBottomSheet_GeneratedInjector {
  void injectSubmitFeedbackBottomSheet(SubmitFeedbackBottomSheet submitFeedbackBottomSheet);
}
