/*
 * Sets a WelcomeTwoFragment's viewModelFactory field. The injector holds one Provider, and
 * injectMembers pulls a value from it and passes it to injectViewModelFactory, which can also be
 * called directly without an injector.
 */
package com.norvirix.yoomwi.ui.fragments.login;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeTwoFragment_MembersInjector implements MembersInjector<WelcomeTwoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WelcomeTwoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomeTwoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WelcomeTwoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelcomeTwoFragment instance) {
    // Calling this again on the same fragment reads the provider anew and replaces the earlier
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WelcomeTwoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
