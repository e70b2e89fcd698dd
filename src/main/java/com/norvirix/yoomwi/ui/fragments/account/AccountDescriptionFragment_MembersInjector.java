/*
 * Sets the viewModelFactory field of an AccountDescriptionFragment from a held provider. The
 * injectMembers method reads the provider and passes the result to the static
 * injectViewModelFactory, which callers can also use directly with a factory they already have.
 */
package com.norvirix.yoomwi.ui.fragments.account;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountDescriptionFragment_MembersInjector implements MembersInjector<AccountDescriptionFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    public AccountDescriptionFragment_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AccountDescriptionFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider) {
        // Each call builds a new injector around the given provider; no injector is shared between
        // calls.
        return new AccountDescriptionFragment_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AccountDescriptionFragment instance) {
        // The provider is read on every injection, so a fragment injected again gets the
        // provider's current result.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(AccountDescriptionFragment instance,
                                              ViewModelFactory viewModelFactory) {
        // This writes straight to the field, so the field must be visible from this package; a
        // null argument is stored as is.
        instance.viewModelFactory = viewModelFactory;
    }
}
