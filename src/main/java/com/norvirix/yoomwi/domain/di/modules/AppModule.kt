package com.norvirix.yoomwi.domain.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides
import java.io.File

@Module
class AppModule(private val context: Context) {

    // The file LoggerHelper writes the events to
    @Provides
    fun getLoggerFile(): File = File(context.filesDir, "log.txt")
}
