/*
 * Builds MainScreenViewModel instances from a stored FirebaseRepository provider. get asks the
 * provider for a repository and passes it to newInstance, which calls the constructor.
 */
package com.norvirix.yoomwi.ui.viewmodels;

import com.norvirix.yoomwi.data.interfaces.FirebaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenViewModel_Factory implements Factory<MainScreenViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  public MainScreenViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
  }

  @Override
  public MainScreenViewModel get() {
    // Every call constructs a new view model; nothing here caches the result. Any reuse of the
    // repository depends on the provider supplied.
    return newInstance(firebaseRepositoryProvider.get());
  }

  public static MainScreenViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider) {
    return new MainScreenViewModel_Factory(firebaseRepositoryProvider);
  }

  public static MainScreenViewModel newInstance(FirebaseRepository firebaseRepository) {
    return new MainScreenViewModel(firebaseRepository);
  }
}
