/*
 * Supplies the File that AppModule.getLoggerFile returns, reading it from the held module each
 * time get is called.
 */
package com.norvirix.yoomwi.domain.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class AppModule_GetLoggerFileFactory implements Factory<File> {
  private final AppModule module;

  public AppModule_GetLoggerFileFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return getLoggerFile(module);
  }

  public static AppModule_GetLoggerFileFactory create(AppModule module) {
    return new AppModule_GetLoggerFileFactory(module);
  }

  public static File getLoggerFile(AppModule instance) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNullFromProvides(instance.getLoggerFile());
  }
}
