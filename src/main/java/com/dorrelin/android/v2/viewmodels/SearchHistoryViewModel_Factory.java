/*
 * Produces SearchHistoryViewModel instances. get() takes a SearchHistoryRepository from its
 * provider on every call and hands it to newInstance(), which alone invokes the constructor;
 * create() builds the factory around a given provider.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.SearchHistoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchHistoryViewModel_Factory implements Factory<SearchHistoryViewModel> {
  private final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public SearchHistoryViewModel_Factory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public SearchHistoryViewModel get() {
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static SearchHistoryViewModel_Factory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new SearchHistoryViewModel_Factory(searchHistoryRepositoryProvider);
  }

  /**
   * Usable without a provider when a repository is already at hand.
   */
  public static SearchHistoryViewModel newInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new SearchHistoryViewModel(searchHistoryRepository);
  }
}
