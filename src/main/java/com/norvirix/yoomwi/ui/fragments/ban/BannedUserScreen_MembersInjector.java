/*
 * Supplies a BannedUserScreen with its ViewModelFactory. The stored Provider is asked for a value
 * on each injectMembers call, and that value is assigned straight to the screen's field.
 */
package com.norvirix.yoomwi.ui.fragments.ban;

import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BannedUserScreen_MembersInjector implements MembersInjector<BannedUserScreen> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BannedUserScreen_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BannedUserScreen> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BannedUserScreen_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BannedUserScreen instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so BannedUserScreen must keep viewModelFactory non-private and
   * visible within this package; a null instance throws NullPointerException here.
   */
  public static void injectViewModelFactory(BannedUserScreen instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
