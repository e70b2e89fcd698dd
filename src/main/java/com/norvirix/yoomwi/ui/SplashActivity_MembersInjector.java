/*
 * Fills the viewModelFactory, auth and settings fields of a SplashActivity from three providers.
 * The injectMembers method reads each provider once per call and writes the three fields in that
 * order, and the static inject methods let a caller set any one field with a value it already has.
 * The fields are assigned directly, so they must be visible from this package.
 */
package com.norvirix.yoomwi.ui;

import com.google.firebase.auth.FirebaseAuth;
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FirebaseAuth> authProvider;

  /**
   * Provides the settings repository that injectMembers stores in the activity's settings field.
   */
  private final Provider<SettingsRepositoryImpl> settingsProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FirebaseAuth> authProvider, Provider<SettingsRepositoryImpl> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authProvider = authProvider;
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FirebaseAuth> authProvider,
      Provider<SettingsRepositoryImpl> settingsProvider) {
    return new SplashActivity_MembersInjector(viewModelFactoryProvider, authProvider, settingsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider's get is called on every injection, so an activity injected twice receives
    // whatever the providers return the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuth(instance, authProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelFactory viewModelFactory) {
    // This overwrites any value already in the field and does not check for null.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuth(SplashActivity instance, FirebaseAuth auth) {
    // The FirebaseAuth is stored exactly as given, null included.
    instance.auth = auth;
  }

  public static void injectSettings(SplashActivity instance, SettingsRepositoryImpl settings) {
    // Like the other setters, this replaces the field's current value without any check.
    instance.settings = settings;
  }
}
