/*
 * Populates a PaymentScreenFragment's settings and view model factory fields. It pulls one value
 * from each stored provider per injectMembers call and assigns each through a static setter. The
 * constructor and create take the settings provider first, the reverse of the other fragment
 * injectors shown, so the arguments must be passed in that order.
 */
package com.norvirix.yoomwi.ui.fragments.payment;

import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentScreenFragment_MembersInjector implements MembersInjector<PaymentScreenFragment> {
  private final Provider<SettingsRepositoryImpl> settingsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentScreenFragment_MembersInjector(Provider<SettingsRepositoryImpl> settingsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.settingsProvider = settingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentScreenFragment> create(
      Provider<SettingsRepositoryImpl> settingsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PaymentScreenFragment_MembersInjector(settingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentScreenFragment instance) {
    // Here settings is injected before the factory. If the factory provider throws, settings has
    // already been replaced and viewModelFactory keeps its previous value.
    injectSettings(instance, settingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectSettings(PaymentScreenFragment instance, SettingsRepositoryImpl settings) {
    instance.settings = settings;
  }

  public static void injectViewModelFactory(PaymentScreenFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field assignment, which requires the fragment's field to be reachable from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}
