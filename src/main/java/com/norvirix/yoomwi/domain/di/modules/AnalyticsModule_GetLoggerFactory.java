/*
 * Supplies one AnalyticsHelper for injection by calling AnalyticsModule.getLogger with a File from
 * the file provider. The get method resolves that File and then calls the static getLogger, which
 * callers can also use directly.
 */
package com.norvirix.yoomwi.domain.di.modules;

import com.norvirix.yoomwi.data.interfaces.AnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class AnalyticsModule_GetLoggerFactory implements Factory<AnalyticsHelper> {
  private final AnalyticsModule module;

  private final Provider<File> fileProvider;

  public AnalyticsModule_GetLoggerFactory(AnalyticsModule module, Provider<File> fileProvider) {
    this.module = module;
    this.fileProvider = fileProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // The File is resolved on every call, and the module is asked for a new result each time;
    // nothing is cached here.
    return getLogger(module, fileProvider.get());
  }

  public static AnalyticsModule_GetLoggerFactory create(AnalyticsModule module,
      Provider<File> fileProvider) {
    return new AnalyticsModule_GetLoggerFactory(module, fileProvider);
  }

  public static AnalyticsHelper getLogger(AnalyticsModule instance, File file) {
    // A null result from getLogger causes checkNotNullFromProvides to throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getLogger(file));
  }
}
