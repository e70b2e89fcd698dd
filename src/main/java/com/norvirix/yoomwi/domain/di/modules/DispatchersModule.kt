/*
 * Supplies the IO coroutine dispatcher to the graph.
 */
package com.norvirix.yoomwi.domain.di.modules

import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
class DispatchersModule {

    @Provides
    @Named("IO")
    fun provideDispatcherIO(): CoroutineDispatcher = Dispatchers.IO
}
