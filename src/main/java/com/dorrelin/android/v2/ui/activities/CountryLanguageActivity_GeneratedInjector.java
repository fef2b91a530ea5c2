/*
 * Declares the injection method a Dagger component implements for CountryLanguageActivity.
 */
package com.dorrelin.android.v2.ui.activities;

public interface CountryLanguageActivity_GeneratedInjector {
  void injectCountryLanguageActivity(CountryLanguageActivity countryLanguageActivity);
}
