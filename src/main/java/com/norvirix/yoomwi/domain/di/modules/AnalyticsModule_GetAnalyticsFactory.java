/*
 * Supplies a List of AnalyticsHelper objects for injection by calling AnalyticsModule.getAnalytics
 * with a File taken from the file provider. The get method resolves that File and then hands off
 * to the static getAnalytics, which callers can also use directly with their own module and file.
 */
package com.norvirix.yoomwi.domain.di.modules;

import com.norvirix.yoomwi.data.interfaces.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

public final class AnalyticsModule_GetAnalyticsFactory implements Factory<List<AnalyticsHelper>> {
  private final AnalyticsModule module;

  private final Provider<File> fileProvider;

  public AnalyticsModule_GetAnalyticsFactory(AnalyticsModule module,
      Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public List<AnalyticsHelper> get() {
    // Each call asks the provider for a File and calls the module again, so this class keeps no
    // list of its own between calls.
    return getAnalytics(module, fileProvider.get());
  }

  public static AnalyticsModule_GetAnalyticsFactory create(AnalyticsModule module,
      Provider<File> fileProvider) {
    return new AnalyticsModule_GetAnalyticsFactory(module, fileProvider);
  }

  public static List<AnalyticsHelper> getAnalytics(AnalyticsModule instance, File file) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null list is never passed on.
    return Preconditions.checkNotNullFromProvides(instance.getAnalytics(file));
  }
}
