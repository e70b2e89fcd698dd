/*
 * Wires a LoginPrivacyFragment with a ViewModelFactory and a SettingsRepositoryImpl. Each
 * dependency has its own Provider field, set once in the constructor. injectMembers asks both
 * providers for a value, factory first, and writes the results into the fragment's fields through
 * the matching static setters.
 */
package com.norvirix.yoomwi.ui.fragments.login;

import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPrivacyFragment_MembersInjector implements MembersInjector<LoginPrivacyFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsRepositoryImpl> settingsProvider;

  public LoginPrivacyFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    // Both fields are final and never reassigned, so one injector always draws from the same two
    // providers for every fragment it fills.
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<LoginPrivacyFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    return new LoginPrivacyFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(LoginPrivacyFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectViewModelFactory(LoginPrivacyFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettings(LoginPrivacyFragment instance,
      SettingsRepositoryImpl settings) {
    instance.settings = settings;
  }
}
