/*
 * Declares one method that injects dependencies into a PDFInvoiceActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface PDFInvoiceActivity_GeneratedInjector {
  void injectPDFInvoiceActivity(PDFInvoiceActivity pDFInvoiceActivity);
}
