/*
 * Sets the single injectable field of a NeedUpdateFragment, its view model factory. injectMembers
 * takes one value from the stored provider and passes it to a static setter that assigns the field
 * directly.
 */
package com.norvirix.yoomwi.ui.fragments.needUpdate;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedUpdateFragment_MembersInjector implements MembersInjector<NeedUpdateFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NeedUpdateFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NeedUpdateFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NeedUpdateFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NeedUpdateFragment instance) {
    // The provider is queried on every call. Injecting the same fragment again replaces the
    // factory with whatever the provider returns then.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NeedUpdateFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
