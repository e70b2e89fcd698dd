/*
 * Injects a ViewModelFactory into a WelcomeThreeFragment. The Provider given to create is kept in
 * a final field, and each injectMembers call resolves it once and stores the result on the
 * fragment through the static setter.
 */
package com.norvirix.yoomwi.ui.fragments.login;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeThreeFragment_MembersInjector implements MembersInjector<WelcomeThreeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public WelcomeThreeFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WelcomeThreeFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new WelcomeThreeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(WelcomeThreeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A null fragment triggers NullPointerException on the assignment; a null factory is stored as
   * is.
   */
  public static void injectViewModelFactory(WelcomeThreeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
