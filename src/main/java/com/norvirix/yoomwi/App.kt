package com.norvirix.yoomwi

import android.app.Application
import com.norvirix.yoomwi.domain.di.AppComponent
import com.norvirix.yoomwi.domain.di.DaggerAppComponent
import com.norvirix.yoomwi.domain.di.modules.AppModule

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        appComponent = DaggerAppComponent.builder().appModule(AppModule(this)).build()
    }

    companion object {
        lateinit var appComponent: AppComponent
    }
}
