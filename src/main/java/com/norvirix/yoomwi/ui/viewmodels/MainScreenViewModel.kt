package com.norvirix.yoomwi.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvirix.yoomwi.data.interfaces.FirebaseRepository
import com.norvirix.yoomwi.domain.models.Code
import com.norvirix.yoomwi.domain.models.HistoryUserUC
import com.norvirix.yoomwi.domain.models.State
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class MainScreenViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository
) : ViewModel() {
    val codeHistory = MutableLiveData<List<Code>>()
    val codeValues = MutableLiveData<List<Long>>()
    val userHistory = MutableLiveData<List<HistoryUserUC>>()
    val giftboxState = MutableLiveData<State>()
    val promocodeState = MutableLiveData<State>()
    val updateStatus = MutableLiveData<State>()

    fun buyCode(userId: String, balance: Long, cost: Long, totalOut: Long) =
        collect(firebaseRepository.buyCode(userId, balance, cost, totalOut)) { updateStatus.postValue(it) }

    fun loadCodeValues() = collect(firebaseRepository.collectCodeValues()) {
        if (it is State.Success_Values) codeValues.postValue(it.values)
    }

    fun loadUserHistory(userId: String) = collect(firebaseRepository.loadUserHistory(userId)) {
        if (it is State.Success_History) codeHistory.postValue(it.history)
    }

    fun loadUserHistoryHelp(userId: String) = collect(firebaseRepository.getUserHistoryHelp(userId)) {
        if (it is State.Success_User_History_Help) userHistory.postValue(it.history)
    }

    fun openGiftbox(userId: String, winChance: Int) =
        collect(firebaseRepository.openGiftbox(userId, winChance)) { giftboxState.postValue(it) }

    fun sendPromocode(promocode: String, login: String) =
        collect(firebaseRepository.sendPromocode(promocode, login)) { promocodeState.postValue(it) }

    fun setPlayerId(userId: String, playerId: String) = collect(firebaseRepository.setPlayerId(userId, playerId)) {}

    private fun collect(flow: Flow<State>?, onState: (State) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            flow?.collect { onState(it) }
        }
    }
}
