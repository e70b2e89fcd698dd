/*
 * Supplies a SettingsRepositoryImpl by calling the static
 * RepositoriesModule.Companion.getSettingsRepository, so no module instance is needed. Every
 * create call returns the one shared factory held by InstanceHolder.
 */
package com.norvirix.yoomwi.domain.di.modules;

import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoriesModule_Companion_GetSettingsRepositoryFactory implements Factory<SettingsRepositoryImpl> {
  @Override
  public SettingsRepositoryImpl get() {
    // Each call goes back to the companion method; whether one repository instance is shared
    // depends on that method.
    return getSettingsRepository();
  }

  public static RepositoriesModule_Companion_GetSettingsRepositoryFactory create() {
    // The same factory object is returned every time, because it holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static SettingsRepositoryImpl getSettingsRepository() {
    // A null repository makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoriesModule.Companion.getSettingsRepository());
  }

  /**
   * Java runs a nested class's static initializer only on its first use, so INSTANCE is built on
   * the first create call, and the JVM makes that initialization happen only once across threads.
   */
  private static final class InstanceHolder {
    private static final RepositoriesModule_Companion_GetSettingsRepositoryFactory INSTANCE = new RepositoriesModule_Companion_GetSettingsRepositoryFactory();
  }
}
