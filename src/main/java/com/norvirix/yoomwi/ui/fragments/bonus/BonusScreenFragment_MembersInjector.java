/*
 * Populates a BonusScreenFragment with two dependencies, a ViewModelFactory and a
 * SettingsRepositoryImpl, each drawn from its own Provider. injectMembers fetches the factory
 * first and then the settings, handing each to a static setter that writes the fragment's field.
 * The setters can also be called on their own to set one field without touching the other.
 */
package com.norvirix.yoomwi.ui.fragments.bonus;

import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BonusScreenFragment_MembersInjector implements MembersInjector<BonusScreenFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsRepositoryImpl> settingsProvider;

  public BonusScreenFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<BonusScreenFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    return new BonusScreenFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(BonusScreenFragment instance) {
    // Each get() runs once per call, so injecting the same fragment twice replaces both fields
    // with whatever the providers return at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectViewModelFactory(BonusScreenFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettings(BonusScreenFragment instance,
      SettingsRepositoryImpl settings) {
    instance.settings = settings;
  }
}
