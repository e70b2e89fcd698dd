/*
 * Dagger module that builds analytics helpers from an injected File: a singleton LoggerHelper
 * under the Logger qualifier, and a list of helpers under AllAnalytics.
 */
package com.norvirix.yoomwi.domain.di.modules

import com.norvirix.yoomwi.data.impl.analytics.LoggerHelper
import com.norvirix.yoomwi.data.interfaces.AnalyticsHelper
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

@Module
class AnalyticsModule {

    @Provides
    @Singleton
    @Logger
    fun getLogger(file: File): AnalyticsHelper =
        LoggerHelper(file)

    @Provides
    @AllAnalytics
    fun getAnalytics(
        file: File
    ): List<AnalyticsHelper> =
        listOf<AnalyticsHelper>(
            getLogger(file),
        )

}
