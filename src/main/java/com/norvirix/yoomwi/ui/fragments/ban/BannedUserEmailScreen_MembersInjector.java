/*
 * Fills a BannedUserEmailScreen's view-model factory field through Dagger's MembersInjector
 * contract. create or the constructor stores a Provider, and each injectMembers call pulls one
 * ViewModelFactory from it and writes it into the screen through the static setter.
 */
package com.norvirix.yoomwi.ui.fragments.ban;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannedUserEmailScreen_MembersInjector implements MembersInjector<BannedUserEmailScreen> {
  /**
   * A Provider is kept instead of a resolved factory, so the value is fetched at injection time,
   * once per injectMembers call.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BannedUserEmailScreen_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BannedUserEmailScreen> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BannedUserEmailScreen_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BannedUserEmailScreen instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BannedUserEmailScreen instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
