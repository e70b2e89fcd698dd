/*
 * Fills the viewModelFactory and settings fields of an AccountScreenFragment from two providers.
 * The injectMembers method reads each provider once per call and sets the factory before the
 * settings, and the static inject methods let a caller set either field with a value it already
 * has.
 */
package com.norvirix.yoomwi.ui.fragments.account;

import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountScreenFragment_MembersInjector implements MembersInjector<AccountScreenFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Provides the SettingsRepositoryImpl that injectMembers writes into the fragment's settings
   * field.
   */
  private final Provider<SettingsRepositoryImpl> settingsProvider;

  public AccountScreenFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<AccountScreenFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    // Each call returns a new injector that wraps the two given providers.
    return new AccountScreenFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(AccountScreenFragment instance) {
    // Both providers are read on every injection, so injecting twice uses the providers' current
    // results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectViewModelFactory(AccountScreenFragment instance,
      ViewModelFactory viewModelFactory) {
    // This overwrites any earlier value and does not check for null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettings(AccountScreenFragment instance, SettingsRepositoryImpl settings) {
    // The repository is stored as given; the field must be visible from this package for this
    // assignment to compile.
    instance.settings = settings;
  }
}
