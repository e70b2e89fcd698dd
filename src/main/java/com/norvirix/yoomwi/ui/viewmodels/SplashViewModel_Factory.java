/*
 * Builds SplashViewModel instances from two providers, one for a FirebaseRepository and one for a
 * list of AnalyticsHelper. get takes one value from each and passes them to newInstance, which
 * calls the constructor.
 */
package com.norvirix.yoomwi.ui.viewmodels;

import com.norvirix.yoomwi.data.interfaces.AnalyticsHelper;
import com.norvirix.yoomwi.data.interfaces.FirebaseRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  /**
   * Supplies the whole list in one get call. This factory does not assemble the list, filter it or
   * check whether it is empty.
   */
  private final Provider<List<AnalyticsHelper>> analyticsHelpersProvider;

  public SplashViewModel_Factory(Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<List<AnalyticsHelper>> analyticsHelpersProvider) {
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.analyticsHelpersProvider = analyticsHelpersProvider;
  }

  @Override
  public SplashViewModel get() {
    // The repository is requested before the helper list, and each call yields a new
    // SplashViewModel. If either get throws, no view model is built.
    return newInstance(firebaseRepositoryProvider.get(), analyticsHelpersProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<List<AnalyticsHelper>> analyticsHelpersProvider) {
    return new SplashViewModel_Factory(firebaseRepositoryProvider, analyticsHelpersProvider);
  }

  public static SplashViewModel newInstance(FirebaseRepository firebaseRepository,
      List<AnalyticsHelper> analyticsHelpers) {
    return new SplashViewModel(firebaseRepository, analyticsHelpers);
  }
}
