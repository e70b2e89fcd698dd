/*
 * Dagger module that maps the FirebaseRepository interface to its implementation and provides
 * SettingsRepositoryImpl as a singleton.
 */
package com.norvirix.yoomwi.domain.di.modules

import com.norvirix.yoomwi.data.impl.FirebaseRepositoryImpl
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.data.interfaces.FirebaseRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
interface RepositoriesModule {

    @Binds
    fun firestoreRepository(firebaseRepositoryImpl: FirebaseRepositoryImpl): FirebaseRepository

    /**
     * Because the module is an interface, its concrete provider sits in the companion object. The
     * provider returns SettingsRepositoryImpl as an object reference, not a constructor call.
     */
    companion object {
        @Provides
        @Singleton
        fun getSettingsRepository() = SettingsRepositoryImpl
    }

}
