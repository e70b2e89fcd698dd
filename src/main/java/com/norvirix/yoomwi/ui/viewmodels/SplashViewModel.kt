/*
 * Holds the splash screen's state and passes user actions on to FirebaseRepository. The setters
 * start fire-and-forget IO coroutines and expose no result. The loaders collect repository flows
 * and hand each flow to an error handler and a collector that receive this ViewModel, so those
 * helpers can fill the LiveData fields. openTaskDialog reads metaInfoState and stateUser, so it
 * depends on loadMetaInfo and loadUserData having already delivered values. Every injected
 * analytics helper receives the timing events.
 */
package com.norvirix.yoomwi.ui.viewmodels

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.norvirix.yoomwi.BuildConfig
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.norvirix.yoomwi.data.interfaces.AnalyticsHelper
import com.norvirix.yoomwi.data.interfaces.FirebaseRepository
import com.norvirix.yoomwi.data.model.Event
import com.norvirix.yoomwi.domain.di.modules.AllAnalytics
import com.norvirix.yoomwi.domain.models.AdgateInitState
import com.norvirix.yoomwi.domain.models.MetaInfo
import com.norvirix.yoomwi.domain.models.OffertotoInitState
import com.norvirix.yoomwi.domain.models.SnackbarState
import com.norvirix.yoomwi.domain.models.StateAdGem
import com.norvirix.yoomwi.domain.models.StateTapJoy
import com.norvirix.yoomwi.domain.models.TypeEvent
import com.norvirix.yoomwi.domain.models.User
import com.norvirix.yoomwi.util.extensions.openTaskDialogOtziv
import com.norvirix.yoomwi.util.extensions.openTaskDialogOtzivChe
import com.norvirix.yoomwi.util.extensions.openTaskDialogOtzivDva
import com.norvirix.yoomwi.util.extensions.openTaskDialogOtzivPt
import com.norvirix.yoomwi.util.extensions.openTaskDialogOtzivSh
import com.norvirix.yoomwi.util.extensions.openTaskDialogOtzivTri
import com.norvirix.yoomwi.util.extensions.openTaskDialogPlanet
import com.norvirix.yoomwi.util.extensions.openTaskDialogZaim
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    private val firebaseRepository: FirebaseRepository,
    @AllAnalytics
    val analyticsHelpers: List<@JvmSuppressWildcards AnalyticsHelper>
) : ViewModel() {
    /**
     * Apart from progress and errorState, these fields start with no value, so readers must handle
     * null until something is posted.
     */
    val state = MutableLiveData<Int>()
    val stateTapjoyOfferwall = MutableLiveData<StateTapJoy>()
    val metaInfoState = MutableLiveData<MetaInfo>()
    val stateUser = MutableLiveData<Pair<Long, User>>()
    val snackbarState = MutableLiveData<SnackbarState>()
    val tapjoyState = MutableLiveData<StateTapJoy>()
    val progress = MutableLiveData(false)
    /**
     * Nullable so that null can mean no error; NEED_UPDATE is the only non-null value.
     */
    val errorState = MutableLiveData<ErrorStates?>(null)
    val adgemState = MutableLiveData<StateAdGem>()
    val offerTotoState = MutableLiveData<OffertotoInitState>()
    /**
     * Written with setValue rather than postValue, so the dialog openers below must run on the
     * main thread.
     */
    val dialogState = MutableLiveData<Dialog>()

    /**
     * postValue can be called from any thread, but several posts made before the main thread runs
     * keep only the last number.
     */
    fun replaceFragment(number: Int) {
        state.postValue(number)
    }

    fun setNewBalance(
        userId: String,
        balance: Long,
        amount: Long,
        isAdd: Boolean,
        type: TypeEvent,
        firstRef: Boolean
    ) {
        // Returns at once, reports neither success nor failure, and is cancelled along with
        // viewModelScope when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.setNewBalance(userId, balance, amount, isAdd, type, firstRef)
        }
    }

    /**
     * Each setter down to setTotalOtziv follows the same pattern: one repository write on
     * Dispatchers.IO, with its arguments passed unchanged.
     */
    fun setTotalFromOffertoro(userId: String, totalFromOffertoro: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.setTotalFromOffertoro(userId, totalFromOffertoro)
        }
    }

    fun setTotalUserAdsView(userId: String, totalMarsAdsView: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.setTotalUserAdsView(userId, totalMarsAdsView)
        }
    }

    fun setWelcomeStatus(userId: String, welcomeStatus: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.setWelcomeStatus(userId, welcomeStatus)
        }
    }

    fun setTotalUserGftBoxAdsView(userId: String, totalGftBxAdsView: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.setTotalUserGftBoxAdsView(userId, totalGftBxAdsView)
        }
    }

    fun setTotalUnityViewGiftBoxAdss(offertotoKey: String, totalUnityAdsGiftBoxView: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.setTotalUnityViewGiftBoxAdss(offertotoKey, totalUnityAdsGiftBoxView)
        }
    }

    fun setLastGiftBoxOpenTester(userId: String, lastGiftboxOpenTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.setLastGiftBoxOpenTester(userId, lastGiftboxOpenTime)
        }
    }

    fun setTriggerMarsAdsStep(userId: String, checkPayMarsAds: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.setTriggerMarsAdsStep(userId, checkPayMarsAds)
        }
    }

    fun setTotalOtziv(userId: String, znachenieOtziva: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.setTotalOtziv(userId, znachenieOtziva)
        }
    }

    fun loadUserData(
        account: GoogleSignInAccount? = null,
        email: String? = null
    ) {
        // catch comes before collect, so it handles only failures from the repository flow; an
        // exception thrown inside the collector is not caught by it.
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.loadUserData(account, email)
                .catch(loadUserDataErrorHandler(this@SplashViewModel))
                .collect(loadUserDataCollector(this@SplashViewModel))
        }
    }

    /**
     * Every call starts a separate collecting coroutine, so calling this twice for a user leaves
     * two collectors running until viewModelScope is cancelled.
     */
    fun setFirestoreListener(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.setFirestoreListener(userId)
                .catch(setFirestoreListenerErrorHandler())
                .collect(setFirestoreListenerCollector(this@SplashViewModel))
        }
    }

    /**
     * The given user goes to the collector unchanged, so the result is combined with that snapshot
     * and not with the current stateUser value.
     */
    internal fun getLowestCost(user: User) {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.getLowestCost()
                .catch(getLowestCostErrorHandler())
                .collect(getLowestCostCollector(user, this@SplashViewModel))
        }
    }

    /**
     * Together with reloadValues, this only posts a state to stateTapjoyOfferwall; tapjoyState is
     * not touched.
     */
    fun loadOfferwall() {
        stateTapjoyOfferwall.postValue(StateTapJoy.LOADING_OFFERWALL)
    }

    fun reloadValues() {
        stateTapjoyOfferwall.postValue(StateTapJoy.RELOAD_VALUES)
    }

    /**
     * openTaskDialog's version check reads the MetaInfo delivered here, and so does its offertoto
     * and adgate key lookup.
     */
    fun loadMetaInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            firebaseRepository.getMetaInfo()
                .catch(loadMetaInfoErrorHandler())
                .collect(loadMetaInfoCollector(this@SplashViewModel))
        }
    }

    // The task dialog opens only when the remote stop version is above the app's version code
    fun openTaskDialog(context: Context, layoutInflater: LayoutInflater) {
        // If stopOpenDialogVersion is missing, it counts as 0. For example, a stop version of 120
        // opens the dialog when VERSION_CODE is 115, but not when VERSION_CODE is 120, because the
        // comparison is strict. A missing email or key reaches the init states through orEmpty.
        if ((metaInfoState.value?.stopOpenDialogVersion?:0) > BuildConfig.VERSION_CODE) {
            dialogState.value = openTaskDialogPlanet(
                context,
                layoutInflater,
                this,
                OffertotoInitState(
                    stateUser.value?.second?.email.orEmpty(),
                    metaInfoState.value?.offertotoKey.orEmpty()
                ),
                AdgateInitState(
                    stateUser.value?.second?.email.orEmpty(),
                    metaInfoState.value?.adgateKey.orEmpty()
                )
            )
        }
    }

    /**
     * Unlike openTaskDialog, this opener and the ones below have no version check and overwrite
     * dialogState on every call.
     */
    fun openTaskDialogOtziv(context: Context, layoutInflater: LayoutInflater) {
        dialogState.value = openTaskDialogOtziv(
            context,
            layoutInflater,
            this)
    }

    fun openTaskDialogZaim(context: Context, layoutInflater: LayoutInflater) {
        dialogState.value = openTaskDialogZaim(
            context,
            layoutInflater,
            this)
    }

    /**
     * ocenka is passed on without any range check; openTaskDialogOtzivTri, Sh and Pt do the same.
     */
    fun openTaskDialogOtzivDva(context: Context, layoutInflater: LayoutInflater, ocenka: Long) {
        dialogState.value = openTaskDialogOtzivDva(
            context,
            layoutInflater,
            ocenka,
            this)
    }

    fun openTaskDialogOtzivTri(context: Context, layoutInflater: LayoutInflater, ocenka: Long) {
        dialogState.value = openTaskDialogOtzivTri(
            context,
            layoutInflater,
            ocenka,
            this)
    }

    fun openTaskDialogOtzivSh(context: Context, layoutInflater: LayoutInflater, ocenka: Long) {
        dialogState.value = openTaskDialogOtzivSh(
            context,
            layoutInflater,
            ocenka,
            this)
    }

    fun openTaskDialogOtzivChe(context: Context, layoutInflater: LayoutInflater) {
        dialogState.value = openTaskDialogOtzivChe(
            context,
            layoutInflater,
            this)
    }

    fun openTaskDialogOtzivPt(context: Context, layoutInflater: LayoutInflater, ocenka: Long) {
        dialogState.value = openTaskDialogOtzivPt(
            context,
            layoutInflater,
            ocenka,
            this)
    }


    /**
     * A separate Event is built for each helper; with an empty helper list, nothing is sent.
     */
    private fun sendEvent(tag: String, message: String, throwable: Throwable? = null) {
        analyticsHelpers.forEach { it.sendEvent(Event(tag, message, throwable)) }
    }

    /**
     * block runs on the caller's thread between a "Before" event and an "After" event. If block
     * throws an Exception, the "After" event carries it and the exception is not rethrown. A
     * Throwable that is not an Exception skips the "After" event and propagates.
     */
    fun measureTimeAndSendEvent(tag: String, message: String, block: () -> Unit) {
        sendEvent(tag, "Before : $message ---- ${Date()}")
        try {
            block()
            sendEvent(tag, "After : $message ---- ${Date()}")
        } catch (e: Exception) {
            sendEvent(tag, "After : $message ---- ${Date()}", e)
        }
    }

    /**
     * Set through errorState.
     */
    enum class ErrorStates {
        NEED_UPDATE
    }
}
