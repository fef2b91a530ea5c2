/*
 * Supplies WriteReviewViewModel instances to Dagger from a single repository provider. create
 * wraps the provider, and get() takes a repository from it on every call and passes it to
 * newInstance, which calls the view model's constructor directly.
 */
package com.dorrelin.android.v2.viewmodels;

import com.dorrelin.android.v2.repositories.WriteReviewRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WriteReviewViewModel_Factory implements Factory<WriteReviewViewModel> {
  private final Provider<WriteReviewRepository> writeReviewRepositoryProvider;

  public WriteReviewViewModel_Factory(
      Provider<WriteReviewRepository> writeReviewRepositoryProvider) {
    this.writeReviewRepositoryProvider = writeReviewRepositoryProvider;
  }

  @Override
  public WriteReviewViewModel get() {
    // A repository is requested per call, so whether view models share one depends on how that
    // provider is scoped.
    return newInstance(writeReviewRepositoryProvider.get());
  }

  public static WriteReviewViewModel_Factory create(
      Provider<WriteReviewRepository> writeReviewRepositoryProvider) {
    return new WriteReviewViewModel_Factory(writeReviewRepositoryProvider);
  }

  public static WriteReviewViewModel newInstance(WriteReviewRepository writeReviewRepository) {
    return new WriteReviewViewModel(writeReviewRepository);
  }
}
