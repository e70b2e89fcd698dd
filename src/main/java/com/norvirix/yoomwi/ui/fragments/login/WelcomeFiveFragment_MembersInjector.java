/*
 * Injects a ViewModelFactory and a SettingsRepositoryImpl into a WelcomeFiveFragment. create
 * returns the injector as the MembersInjector interface, so callers use only injectMembers. That
 * method reads both Providers in order, factory then settings, and assigns each result through a
 * static setter. The setters stay public so one field can be set on its own.
 */
package com.norvirix.yoomwi.ui.fragments.login;

import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeFiveFragment_MembersInjector implements MembersInjector<WelcomeFiveFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsRepositoryImpl> settingsProvider;

  public WelcomeFiveFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<WelcomeFiveFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    return new WelcomeFiveFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(WelcomeFiveFragment instance) {
    // If the factory provider's get() throws, the settings field is left untouched because the
    // second step never runs.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectViewModelFactory(WelcomeFiveFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettings(WelcomeFiveFragment instance,
      SettingsRepositoryImpl settings) {
    instance.settings = settings;
  }
}
