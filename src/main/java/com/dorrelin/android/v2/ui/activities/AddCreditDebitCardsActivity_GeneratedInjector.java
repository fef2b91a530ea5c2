/*
 * Declares the injection method a Dagger component implements for AddCreditDebitCardsActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface AddCreditDebitCardsActivity_GeneratedInjector {
  void injectAddCreditDebitCardsActivity(AddCreditDebitCardsActivity addCreditDebitCardsActivity);
}
