/*
 * Creates CountryLanguageViewModel instances for Dagger from three repository Providers: cart,
 * home and country-language. The Providers are stored at construction. get() takes one value from
 * each and hands them to newInstance, which passes them to the view-model constructor in that
 * fixed order.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.CountryLanguageRepository;
import com.dorrelin.android.v2.repositories.HomeRepository;
import com.dorrelin.android.v2.repositories.MyCartRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryLanguageViewModel_Factory implements Factory<CountryLanguageViewModel> {
  private final Provider<MyCartRepository> cartRepositoryProvider;

  private final Provider<HomeRepository> homeRepositoryProvider;

  private final Provider<CountryLanguageRepository> countryLanguageRepositoryProvider;

  public CountryLanguageViewModel_Factory(Provider<MyCartRepository> cartRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CountryLanguageRepository> countryLanguageRepositoryProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.homeRepositoryProvider = homeRepositoryProvider;
    this.countryLanguageRepositoryProvider = countryLanguageRepositoryProvider;
  }

  @Override
  public CountryLanguageViewModel get() {
    // Java evaluates the three get() calls left to right, so the cart repository is resolved first
    // and the country-language one last. Each call builds a new view model.
    return newInstance(cartRepositoryProvider.get(), homeRepositoryProvider.get(), countryLanguageRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the Providers exactly as passed and does not
   * null-check them here.
   */
  public static CountryLanguageViewModel_Factory create(
      Provider<MyCartRepository> cartRepositoryProvider,
      Provider<HomeRepository> homeRepositoryProvider,
      Provider<CountryLanguageRepository> countryLanguageRepositoryProvider) {
    return new CountryLanguageViewModel_Factory(cartRepositoryProvider, homeRepositoryProvider, countryLanguageRepositoryProvider);
  }

  /**
   * Public and static, so a caller can build the view model straight from concrete repositories.
   * The argument order must stay cart, home, country-language to match the constructor.
   */
  public static CountryLanguageViewModel newInstance(MyCartRepository cartRepository,
      HomeRepository homeRepository, CountryLanguageRepository countryLanguageRepository) {
    return new CountryLanguageViewModel(cartRepository, homeRepository, countryLanguageRepository);
  }
}
