/*
 * Declares the Firebase-backed operations for a user's account, balance, ad counters, promocodes,
 * codes, history and gift box. Reads and request-style calls return a Flow of State, so results
 * arrive as they are collected. The other operations are suspend functions that return nothing.
 * Most of those suspend setters take a nullable userId, while the Flow-returning calls mostly
 * require a non-null one.
 */
package com.norvirix.yoomwi.data.interfaces

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.norvirix.yoomwi.domain.models.State
import com.norvirix.yoomwi.domain.models.TypeEvent
import kotlinx.coroutines.flow.Flow

interface FirebaseRepository {

    /**
     * Запрашиваем данные с Firebase о текущем пользователе
     *
     */
    fun loadUserData(account: GoogleSignInAccount?, email: String?): Flow<State>

    /*Флоу для получения обновлений с Firebase
    */
    fun setFirestoreListener(userId: String): Flow<State>

    /*
    Нам для теста нужно установить время последнего открытия ГифтБокса
    */
    suspend fun setLastGiftBoxOpenTester(userId: String?, lastGiftboxOpenTime: Long)

    /**
     * Takes both the current balance and the amount of the change. firstRef defaults to false, so
     * callers may omit it.
     */
    suspend fun setNewBalance(
        userId: String?,
        balance: Long,
        amount: Long,
        isAdd: Boolean,
        typeEvent: TypeEvent?,
        firstRef: Boolean = false
    )

    suspend fun setWelcomeStatus(
        userId: String?,
        welcomeStatus: Long
    )

    /**
     * checkPayMarsAds defaults to 1, as does totalMarsAdsView in the next method, so both can be
     * called with only a user id.
     */
    suspend fun setTriggerMarsAdsStep(userId: String?, checkPayMarsAds: Long = 1)

    suspend fun setTotalUserAdsView(userId: String?, totalMarsAdsView: Long = 1)

    suspend fun setTotalUserGftBoxAdsView(userId: String?, totalGftBxAdsView: Long)

    fun sendPromocode(promocode: String, userId: String): Flow<State>

    /**
     * The returned Flow is nullable here, as it is for acceptRules, buyCode, collectCodeValues and
     * both history calls, so callers must check for null before collecting.
     */
    fun setPlayerId(userId: String, playerId: String): Flow<State>?

    suspend fun setTotalOtziv(userId: String?, znachenieOtziva: Long)

    suspend fun setTotalUnityViewGiftBoxAdss(offertotoKey: String?, totalUnityAdsGiftBoxView: Long)

    suspend fun setTotalFromOffertoro(userId: String?, totalFromOffertoro: Long)

    fun acceptRules(userId: String): Flow<State>?

    fun buyCode(userId: String, balance: Long, cost: Long, totalOut: Long): Flow<State>?

    fun collectCodeValues(): Flow<State>?

    fun getLowestCost(): Flow<State>

    fun loadUserHistory(userId: String): Flow<State>?

    fun getUserHistoryHelp(userId: String): Flow<State>?

    fun getMetaInfo(): Flow<State>

    /**
     * winChance is an Int, unlike the Long values the setters take; the outcome is delivered as a
     * State through the returned Flow.
     */
    fun openGiftbox(userId: String, winChance: Int): Flow<State>

}
