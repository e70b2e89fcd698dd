/*
 * Populates the two injectable fields of a MainScreenFlowFragment. The constructor stores a
 * provider for each dependency, and injectMembers pulls one value from each and passes it to a
 * static setter that assigns the field directly. The setters can also be called on their own with
 * values obtained elsewhere.
 */
package com.norvirix.yoomwi.ui.fragments.main;

import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainScreenFlowFragment_MembersInjector implements MembersInjector<MainScreenFlowFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsRepositoryImpl> settingsProvider;

  public MainScreenFlowFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<MainScreenFlowFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    return new MainScreenFlowFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  @Override
  public void injectMembers(MainScreenFlowFragment instance) {
    // Each provider's get is called once per injection. The factory is assigned before settings,
    // so if the settings provider throws, the fragment keeps the new factory and its settings
    // field is left as it was.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectViewModelFactory(MainScreenFlowFragment instance,
      ViewModelFactory viewModelFactory) {
    // A plain field write. It compiles only because the field is visible from this package, so
    // making it private would break this assignment.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettings(MainScreenFlowFragment instance, SettingsRepositoryImpl settings) {
    instance.settings = settings;
  }
}
