/*
 * Populates a MarsTaskScreenFragment's view model factory and settings fields. It takes one value
 * from each stored provider per injectMembers call and writes it through a static setter. The
 * setters assign the fields directly, so the fragment's fields must stay accessible from this
 * package.
 */
package com.norvirix.yoomwi.ui.fragments.main;

import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarsTaskScreenFragment_MembersInjector implements MembersInjector<MarsTaskScreenFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsRepositoryImpl> settingsProvider;

  public MarsTaskScreenFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<MarsTaskScreenFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    return new MarsTaskScreenFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(MarsTaskScreenFragment instance) {
    // The factory is written first and settings second. An exception from the second get leaves
    // the fragment partly injected, with only viewModelFactory replaced.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectViewModelFactory(MarsTaskScreenFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettings(MarsTaskScreenFragment instance,
      SettingsRepositoryImpl settings) {
    // Calling this twice simply overwrites the field with the later value. No earlier value is
    // checked or kept.
    instance.settings = settings;
  }
}
