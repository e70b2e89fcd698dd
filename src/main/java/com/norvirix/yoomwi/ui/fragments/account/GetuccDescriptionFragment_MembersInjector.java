/*
 * Sets the viewModelFactory field of a GetuccDescriptionFragment from a held provider. The
 * injectMembers method reads the provider and calls the static injectViewModelFactory, which
 * callers can also use directly.
 */
package com.norvirix.yoomwi.ui.fragments.account;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetuccDescriptionFragment_MembersInjector implements MembersInjector<GetuccDescriptionFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GetuccDescriptionFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GetuccDescriptionFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Each call builds a new injector that wraps the given provider.
    return new GetuccDescriptionFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GetuccDescriptionFragment instance) {
    // The provider is read on each injection, so repeated injection picks up the provider's
    // current result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GetuccDescriptionFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct write that overwrites any earlier value, requires the field to be visible
    // from this package, and stores null unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
