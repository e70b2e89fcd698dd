/*
 * Sets the viewModelFactory field of a GetuccDescriptionFragment2 from a held provider. The
 * injectMembers method reads the provider and calls the static injectViewModelFactory, which
 * callers can also use directly with a factory they already have.
 */
package com.norvirix.yoomwi.ui.fragments.account;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetuccDescriptionFragment2_MembersInjector implements MembersInjector<GetuccDescriptionFragment2> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GetuccDescriptionFragment2_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GetuccDescriptionFragment2> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Each call returns a new injector that wraps the given provider.
    return new GetuccDescriptionFragment2_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GetuccDescriptionFragment2 instance) {
    // The provider is read again on every injection; this class stores no factory of its own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(GetuccDescriptionFragment2 instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the field must be visible from this package, and a null
    // argument is stored unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
