/*
 * Fills the two injected fields of a HelpScreenHistoryUserFragment, viewModelFactory and settings,
 * from a pair of Providers kept by the injector. create and the constructor take the factory
 * provider first. injectMembers then resolves the factory and the settings in that order and
 * routes each through its own static setter, which assigns the field directly.
 */
package com.norvirix.yoomwi.ui.fragments.help_screen.history;

import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpScreenHistoryUserFragment_MembersInjector implements MembersInjector<HelpScreenHistoryUserFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsRepositoryImpl> settingsProvider;

  public HelpScreenHistoryUserFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<HelpScreenHistoryUserFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    return new HelpScreenHistoryUserFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(HelpScreenHistoryUserFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectViewModelFactory(HelpScreenHistoryUserFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Direct assignment requires the fragment's settings field to be non-private and reachable from
   * this package; injectMembers on a null fragment fails with NullPointerException at the first
   * setter.
   */
  public static void injectSettings(HelpScreenHistoryUserFragment instance,
      SettingsRepositoryImpl settings) {
    instance.settings = settings;
  }
}
