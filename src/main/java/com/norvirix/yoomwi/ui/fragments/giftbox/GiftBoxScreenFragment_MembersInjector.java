/*
 * Injects a SettingsRepositoryImpl and a ViewModelFactory into a GiftBoxScreenFragment. Both
 * providers are captured at construction, with settings first in both the constructor and create.
 * injectMembers resolves them in that same order, settings before factory, and assigns each
 * through its static setter.
 */
package com.norvirix.yoomwi.ui.fragments.giftbox;

import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftBoxScreenFragment_MembersInjector implements MembersInjector<GiftBoxScreenFragment> {
  private final Provider<SettingsRepositoryImpl> settingsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The two parameters have different Provider types, so passing them in swapped order fails to
   * compile instead of mixing up the fields.
   */
  public GiftBoxScreenFragment_MembersInjector(
      Provider<SettingsRepositoryImpl> settingsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GiftBoxScreenFragment> create(
      Provider<SettingsRepositoryImpl> settingsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GiftBoxScreenFragment_MembersInjector(settingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GiftBoxScreenFragment instance) {
    injectSettings(instance, settingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSettings(GiftBoxScreenFragment instance,
      SettingsRepositoryImpl settings) {
    instance.settings = settings;
  }

  public static void injectViewModelFactory(GiftBoxScreenFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
