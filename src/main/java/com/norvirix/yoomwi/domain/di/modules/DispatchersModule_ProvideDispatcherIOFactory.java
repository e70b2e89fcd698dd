/*
 * Supplies a CoroutineDispatcher for injection by calling DispatchersModule.provideDispatcherIO on
 * the held module. The get method calls the static provideDispatcherIO, which callers can also use
 * directly with their own module instance.
 */
package com.norvirix.yoomwi.domain.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_ProvideDispatcherIOFactory implements Factory<CoroutineDispatcher> {
  private final DispatchersModule module;

  public DispatchersModule_ProvideDispatcherIOFactory(DispatchersModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    // The module is asked again on every call; whether the same dispatcher comes back depends on
    // the module method.
    return provideDispatcherIO(module);
  }

  public static DispatchersModule_ProvideDispatcherIOFactory create(DispatchersModule module) {
    return new DispatchersModule_ProvideDispatcherIOFactory(module);
  }

  public static CoroutineDispatcher provideDispatcherIO(DispatchersModule instance) {
    // A null dispatcher from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDispatcherIO());
  }
}
