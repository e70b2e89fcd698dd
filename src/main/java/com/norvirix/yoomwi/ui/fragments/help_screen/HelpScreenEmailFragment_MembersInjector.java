/*
 * Gives a HelpScreenEmailFragment its ViewModelFactory. create wraps the Provider in a new
 * injector, and injectMembers resolves one value per call and stores it on the fragment through
 * injectViewModelFactory.
 */
package com.norvirix.yoomwi.ui.fragments.help_screen;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpScreenEmailFragment_MembersInjector implements MembersInjector<HelpScreenEmailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HelpScreenEmailFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HelpScreenEmailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HelpScreenEmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HelpScreenEmailFragment instance) {
    // A null provider passed to the constructor is not checked there; it surfaces here as a
    // NullPointerException on get().
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HelpScreenEmailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
