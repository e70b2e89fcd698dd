/*
 * Dagger module that binds ViewModelFactory as the ViewModelProvider.Factory and adds each view
 * model to a multibound map keyed by its class through ViewModelKey.
 */
package com.norvirix.yoomwi.domain.di.modules

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface ViewModelModule {
    @Binds
    fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    /**
     * Every new view model needs its own Binds, IntoMap and ViewModelKey entry. Dagger rejects
     * duplicate map keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainScreenViewModel::class)
    fun mainViewModel(viewModel: MainScreenViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SplashViewModel::class)
    fun splashViewModel(viewModel: SplashViewModel): ViewModel
}
