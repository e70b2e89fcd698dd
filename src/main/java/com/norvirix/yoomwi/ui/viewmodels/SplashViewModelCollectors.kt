package com.norvirix.yoomwi.ui.viewmodels

import com.norvirix.yoomwi.BuildConfig
import com.norvirix.yoomwi.data.model.Event
import com.norvirix.yoomwi.domain.models.State
import com.norvirix.yoomwi.domain.models.User
import kotlinx.coroutines.flow.FlowCollector

// What SplashViewModel does with the repository's flows: a loaded or changed user leads to its lowest
// code cost, and then stateUser = Pair(lowest cost, user); the meta info goes to metaInfoState.

internal fun loadUserDataCollector(viewModel: SplashViewModel) = FlowCollector<State> { state ->
    if (state is State.Success_User) state.user?.let { viewModel.getLowestCost(it) }
}

// A change pushed by the listener is handled as a loaded user
internal fun setFirestoreListenerCollector(viewModel: SplashViewModel) = loadUserDataCollector(viewModel)

internal fun getLowestCostCollector(user: User, viewModel: SplashViewModel) = FlowCollector<State> { state ->
    if (state is State.Success_Lowest_Cost) viewModel.stateUser.postValue(Pair(state.cost, user))
}

internal fun loadMetaInfoCollector(viewModel: SplashViewModel) = FlowCollector<State> { state ->
    if (state is State.Success_Meta_Info) {
        viewModel.metaInfoState.postValue(state.metaInfo)
        if (state.metaInfo.programVersion > BuildConfig.VERSION_CODE) {
            viewModel.errorState.postValue(SplashViewModel.ErrorStates.NEED_UPDATE)
        }
    }
}

private fun SplashViewModel.errorHandler(tag: String): suspend FlowCollector<State>.(Throwable) -> Unit = { error ->
    analyticsHelpers.forEach { it.sendEvent(Event(tag, "Error: ${error.message}", error)) }
}

internal fun loadUserDataErrorHandler(viewModel: SplashViewModel) = viewModel.errorHandler("loadUserData")

internal fun SplashViewModel.setFirestoreListenerErrorHandler() = errorHandler("setFirestoreListener")

internal fun SplashViewModel.getLowestCostErrorHandler() = errorHandler("getLowestCost")

internal fun SplashViewModel.loadMetaInfoErrorHandler() = errorHandler("loadMetaInfo")
