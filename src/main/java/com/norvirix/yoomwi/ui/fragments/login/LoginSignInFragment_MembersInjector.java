/*
 * Supplies a LoginSignInFragment with its viewModelFactory and settings fields. The injector
 * stores one Provider per dependency. Every injectMembers call fetches a value from each, factory
 * before settings, and hands it to a static setter that overwrites the field.
 */
package com.norvirix.yoomwi.ui.fragments.login;

import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginSignInFragment_MembersInjector implements MembersInjector<LoginSignInFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsRepositoryImpl> settingsProvider;

  public LoginSignInFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<LoginSignInFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    return new LoginSignInFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  /**
   * Injection can be repeated: each call reads the providers again and replaces both fields.
   */
  @Override
  public void injectMembers(LoginSignInFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectViewModelFactory(LoginSignInFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Overwrites any settings value already present; passing null sets the field to null, since
   * nothing here checks the argument.
   */
  public static void injectSettings(LoginSignInFragment instance,
      SettingsRepositoryImpl settings) {
    instance.settings = settings;
  }
}
