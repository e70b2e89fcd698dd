/*
 * Fills the viewModelFactory field of a WelcomeOneFragment from a Provider captured when the
 * injector is built by create or the constructor. injectMembers resolves it on each call and
 * delegates the assignment to the static setter.
 */
package com.norvirix.yoomwi.ui.fragments.login;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeOneFragment_MembersInjector implements MembersInjector<WelcomeOneFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WelcomeOneFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomeOneFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WelcomeOneFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelcomeOneFragment instance) {
    // A provider that throws leaves the field at its previous value.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(WelcomeOneFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
