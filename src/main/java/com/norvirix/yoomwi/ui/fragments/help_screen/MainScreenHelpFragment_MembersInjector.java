/*
 * Sets the viewModelFactory field of a MainScreenHelpFragment from a Provider held by the
 * injector. The only work happens in injectMembers, which takes one value from the provider and
 * passes it to the static setter.
 */
package com.norvirix.yoomwi.ui.fragments.help_screen;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainScreenHelpFragment_MembersInjector implements MembersInjector<MainScreenHelpFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainScreenHelpFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainScreenHelpFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainScreenHelpFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainScreenHelpFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Because it is static, this can set the field without an injector, for example to give a
   * fragment a specific factory directly.
   */
  public static void injectViewModelFactory(MainScreenHelpFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
