/*
 * Gives a WelcomeFourFragment its ViewModelFactory. The injector keeps a single Provider, and
 * injectMembers takes one value from it per call and writes that value into the fragment through
 * injectViewModelFactory.
 */
package com.norvirix.yoomwi.ui.fragments.login;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFourFragment_MembersInjector implements MembersInjector<WelcomeFourFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WelcomeFourFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomeFourFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WelcomeFourFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelcomeFourFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is written directly, so WelcomeFourFragment must expose viewModelFactory to this
   * package.
   */
  public static void injectViewModelFactory(WelcomeFourFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
