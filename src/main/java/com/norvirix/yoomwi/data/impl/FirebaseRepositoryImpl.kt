/*
 * Reads and writes the app's Firestore data: user documents in "users", purchasable codes in
 * "codes", pending purchases in "waitingCodes" and the shared "meta-data/data" document. Most
 * methods first find the user by matching the "email" field against the given userId and work on
 * the first match; when nothing matches, the writes through that reference are skipped. Most flow
 * methods emit a loading state and then one result state, while the suspend setters write a single
 * field and swallow exceptions. setNewBalance is the shared balance path: buyCode, sendPromocode
 * and openGiftbox credit or debit through it, and it calls itself to pay referrers.
 */
package com.norvirix.yoomwi.data.impl

import android.content.ContentValues.TAG
import android.util.Log
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.norvirix.yoomwi.data.interfaces.FirebaseRepository
import com.norvirix.yoomwi.domain.models.Code
import com.norvirix.yoomwi.domain.models.HistoryUserUC
import com.norvirix.yoomwi.domain.models.MetaInfo
import com.norvirix.yoomwi.domain.models.Referral
import com.norvirix.yoomwi.domain.models.State
import com.norvirix.yoomwi.domain.models.TypeEvent
import com.norvirix.yoomwi.domain.models.User
import com.norvirix.yoomwi.domain.models.WaitingCodeModel
import com.norvirix.yoomwi.ui.metaInfo
import com.norvirix.yoomwi.ui.lastGiftboxOpenTime
import java.util.Calendar
import javax.inject.Inject
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await

/**
 * Injected repository whose only state is the Firestore instance; every call goes straight to the
 * database, with no local caching between calls.
 */
class FirebaseRepositoryImpl @Inject constructor(
    internal val mFirestore: FirebaseFirestore
) : FirebaseRepository {


    override fun loadUserData(
        account: GoogleSignInAccount?,
        email: String?
    ): Flow<State> = flow {
        // Hands the flow collector to FirebaseRepositoryImplLoadUserDataClosure, so whatever it
        // emits becomes this flow's output; flowOn moves that work onto the IO dispatcher.
        FirebaseRepositoryImplLoadUserDataClosure(account, email, this@FirebaseRepositoryImpl)(this)
    }.flowOn(Dispatchers.IO)

    /**
     * Emits Loading, then a State.Success_User for every snapshot of the matched user document
     * until the collector cancels.
     */
    override fun setFirestoreListener(userId: String): Flow<State> = callbackFlow<State> {
        trySend(State.Loading)
        val collectionReference = mFirestore
            .collection("users")
            .whereEqualTo("email", userId)
            .limit(3)
            .get()
            .await()
            .documents
            .getOrNull(0)
            ?.reference
        val listener = collectionReference?.addSnapshotListener { snapshot, e ->
            if (e != null) {
                // Listener errors are only logged; the flow is not closed, so the collector simply
                // receives nothing for that event.
                Log.w(TAG, "Listen failed.", e)
                return@addSnapshotListener
            }
            if (snapshot != null) {
                val user = snapshot.toObject(User::class.java)
                trySend(State.Success_User(user))
            }
        }
        // Keeps the callbackFlow alive until cancellation and then detaches the snapshot listener,
        // so no updates arrive after the collector stops.
        awaitClose { listener?.remove() }
    }

    override fun setPlayerId(userId: String, playerId: String): Flow<State> = flow {
        emit(State.Loading)
        val query = mFirestore
            .collection("users")
            .whereEqualTo("email", userId)
            .limit(3)
            .get()
            .await()
        val refUsers = query.documents.getOrNull(0)?.reference
        // With no matching user the update is skipped, but Success_Loading_PlayerID is still
        // emitted.
        refUsers?.run{
            update("playerId", playerId).await()
        }
        emit(State.Success_Loading_PlayerID)
    }



    /**
     * Sells one code of exactly the requested cost: it checks the hourly volume against the
     * metadata, then either hands over a stored unbought code or records a waiting request. In
     * both cases the user is debited through setNewBalance.
     */
    override fun buyCode(
        userId: String,
        balance: Long,
        cost: Long,
        totalOut: Long): Flow<State> = flow {
        emit(State.Loading_Download)

        // Epoch seconds; the same value stamps the sold code, the waiting request and the one-hour
        // window below.
        val time = Calendar.getInstance().timeInMillis / 1000

        val query = mFirestore
            .collection("users")
            .whereEqualTo("email", userId)
            .limit(3)
            .get()
            .await()

        val refUsers = query.documents.getOrNull(0)?.reference
        // limit(1) means at most one unbought code of this exact cost is ever taken per purchase.
        val refCodes = mFirestore
            .collection("codes")
            .whereEqualTo("cost", cost)
            .whereEqualTo("bought", false)
            .limit(1)
            .get()
            .await()

        // Codes bought and codes waiting during the last hour
        val queryCodesTime = mFirestore
            .collection("codes")
            .whereGreaterThanOrEqualTo("timestamp", (time - 3600))
            .get()
            .await()

        val queryWaitingCodes = mFirestore
            .collection("waitingCodes")
            .whereGreaterThanOrEqualTo("timestamp", (time - 3600))
            .get()
            .await()

        val recentCodes = mutableListOf<Code?>()
        // Each matched document is fetched again by reference, costing one extra read per recent
        // code.
        queryCodesTime.documents.forEach { document ->
            val snapshot = document.reference.get().await()
            recentCodes.add(snapshot.toObject(Code::class.java))
        }

        val allWaitingCodes = mutableListOf<WaitingCodeModel?>()
        queryWaitingCodes.documents.forEach { document ->
            val snapshot = document.reference.get().await()
            allWaitingCodes.add(snapshot.toObject(WaitingCodeModel::class.java))
        }

        var recentCodesCost = 0L
        recentCodes.forEach { code ->
            recentCodesCost += code?.cost ?: 0
        }
        var waitingCodesCost = 0L
        allWaitingCodes.forEach { code ->
            waitingCodesCost += code?.codeCost ?: 0
        }

        // Total cost moved in the last hour, e.g. recent codes costing 50 and 100 plus a waiting
        // request of 200 give 350.
        val commonCount = recentCodesCost + waitingCodesCost

        val ref = mFirestore
            .collection("meta-data")
            .document("data")
        val mets = ref.get().await().toObject(MetaInfo::class.java)
        Log.d("TEST_size", queryCodesTime.documents.size.toString())
        // The elvis binds before the comparison, so a missing metadata document makes the limit 0
        // and every purchase stops here. When the total reaches mets.g, stopBuy is set to true for
        // all later calls, not just this one.
        if (commonCount >= mets?.g ?: 0){
            ref.update("stopBuy", true).await()
            emit(State.Error)
            return@flow
        }
        // Reached only when the hourly total is under the limit, so an already-set stopBuy flag
        // still blocks the purchase.
        if (mets!!.stopBuy) {
            emit(State.Error_Stop_Stream_UC)
            return@flow
        }

        if (refCodes.documents.isNotEmpty()) {
            refCodes.documents.forEach {
                // The code is marked bought and timestamped before it is re-read, so the copy
                // added to the user's codes subcollection carries bought = true and this purchase
                // time.
                val refById = it.reference
                refById.update("bought", true).await()
                refById.update("timestamp", time).await()
                val codeById = refById.get().await().toObject(Code::class.java)
                refUsers?.collection("codes")?.add(codeById!!)?.await()
            }

            // Debit path of setNewBalance (isAdd false), so the firstRef flag has no effect here;
            // the written balance is the caller's balance minus cost.
            setNewBalance(userId, balance, cost, false, TypeEvent.BUY, true)
            // totalOut is written as an absolute value computed from the caller's figure, not
            // incremented in the database.
            refUsers?.update("totalOut", (totalOut + cost))?.await()
            emit(State.Success_Loading_NewBalance)
        } else {
            // No stored code was available, so the user gets a code entry with fixed text in place
            // of a real code, plus a waitingCodes record to be fulfilled later.
            val code = Code("В процессе...", cost, time, false)
            refUsers?.collection("codes")?.add(code)?.await()
            val user = refUsers?.get()?.await()?.toObject(User::class.java)
            // Read-then-write increment of codeWaiting using the value fetched on the previous
            // line.
            refUsers?.update("codeWaiting", (user?.codeWaiting?.plus(1)))?.await()

            setNewBalance(userId, balance, cost, false, TypeEvent.BUY, true)
            refUsers?.update("totalOut", (totalOut + cost))?.await()

            val wc = WaitingCodeModel(
                refUsers?.id ?: "",
                cost,
                time,
                user?.email ?: ""
            )
            // Waiting requests count toward the hourly total checked above, so pending purchases
            // still use up the limit.
            mFirestore.collection("waitingCodes").add(wc).await()

            emit(State.Success_Loading)
        }
    }



    /**
     * Writes an absolute balance of balance ± amount from the caller's value, e.g. 100 and 30 give
     * 130 when adding and 70 when spending. It also appends a history entry that carries the
     * pre-change balance. Any exception is printed and swallowed, so callers continue as if it
     * succeeded.
     */
    override suspend fun setNewBalance(
        userId: String?,
        balance: Long,
        amount: Long,
        isAdd: Boolean,
        typeEvent: TypeEvent?,
        firstRef: Boolean
    ) {
        try {
            val timeNow = Calendar.getInstance().timeInMillis / 1000
            val query = mFirestore
                .collection("users")
                .whereEqualTo("email", userId)
                .limit(3)
                .get()
                .await()
            val refUsers = query.documents.getOrNull(0)?.reference
            if (isAdd) {
                refUsers?.update("balance", (balance + amount))?.await()
                // Only the two quest event types bump questComplete; other credits leave it
                // unchanged.
                if (typeEvent == TypeEvent.TAPJOY_QUEST || typeEvent == TypeEvent.OFFERTORO_QUEST) {
                    refUsers?.update("questComplete", FieldValue.increment(1))?.await()
                }
                refUsers?.collection("history")?.add(
                    HistoryUserUC(
                        typeEvent.toString(),
                        timeNow,
                        amount,
                        balance,
                        isAdd
                    )
                )
                // On a first-level credit, every user whose userPromocode equals the promocode
                // this user redeemed gets countAmount(amount). The recursive call passes firstRef
                // false, so rewards reach one level only.
                if (firstRef) {
                    val user = refUsers?.get()?.await()?.toObject(User::class.java)
                    val querySnapshot = mFirestore
                        .collection("users")
                        .whereEqualTo("userPromocode", user?.promocodeValueUsed)
                        .limit(1000)
                        .get()
                        .await()
                    for (document in querySnapshot.documents) {
                        val referrer = document.toObject(User::class.java)
                        if (referrer != null) {
                            // The referrer's balance comes from the snapshot just read and is
                            // written back absolutely with the reward added.
                            setNewBalance(
                                referrer.email,
                                referrer.balance,
                                countAmount(amount),
                                true,
                                TypeEvent.REFERRAL,
                                false
                            )
                        }
                    }
                } else {
                    // Credits that are not first-level, such as referral rewards or the promo
                    // bonus, also accumulate into the bonuses counter.
                    refUsers?.update("bonuses", FieldValue.increment(amount))?.await()
                }
            } else {
                refUsers?.update("balance", (balance - amount))?.await()
                refUsers?.collection("history")?.add(
                    HistoryUserUC(
                        typeEvent.toString(),
                        timeNow,
                        amount,
                        balance,
                        isAdd
                    )
                )?.await()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Single-field setter used by the setters below as well: it finds the user by email, returns
     * silently when none matches, and prints any Firestore failure instead of throwing.
     */
    override suspend fun setTotalFromOffertoro(userId: String?, totalFromOffertoro: Long) {
        try {
            val query = mFirestore
                .collection("users")
                .whereEqualTo("email", userId)
                .limit(3)
                .get()
                .await()
            val refUsers = query.documents.getOrNull(0)?.reference ?: return
            refUsers.update("totalFromOffertoro", totalFromOffertoro).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun setTotalUserAdsView(userId: String?, totalMarsAdsView: Long) {
        try {
            val query = mFirestore
                .collection("users")
                .whereEqualTo("email", userId)
                .limit(3)
                .get()
                .await()
            val refUsers = query.documents.getOrNull(0)?.reference ?: return
            refUsers.update("totalMarsAdsView", totalMarsAdsView).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun setWelcomeStatus(userId: String?, welcomeStatus: Long) {
        try {
            val query = mFirestore
                .collection("users")
                .whereEqualTo("email", userId)
                .limit(3)
                .get()
                .await()
            val refUsers = query.documents.getOrNull(0)?.reference ?: return
            refUsers.update("welcomeStatus", welcomeStatus).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun setTotalUserGftBoxAdsView(userId: String?, totalGftBxAdsView: Long) {
        try {
            val query = mFirestore
                .collection("users")
                .whereEqualTo("email", userId)
                .limit(3)
                .get()
                .await()
            val refUsers = query.documents.getOrNull(0)?.reference ?: return
            refUsers.update("totalGftBxAdsView", totalGftBxAdsView).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike its neighbours, this matches a meta-data document by its offertotoKey field rather
     * than a user by email.
     */
    override suspend fun setTotalUnityViewGiftBoxAdss(
        offertotoKey: String?,
        totalUnityAdsGiftBoxView: Long
    ) {
        try {
            val query = mFirestore
                .collection("meta-data")
                .whereEqualTo("offertotoKey", offertotoKey)
                .limit(3)
                .get()
                .await()
            val ref = query.documents.getOrNull(0)?.reference ?: return
            ref.update("totalUnityAdsGiftBoxView", totalUnityAdsGiftBoxView).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun setTriggerMarsAdsStep(userId: String?, checkPayMarsAds: Long) {
        try {
            val query = mFirestore
                .collection("users")
                .whereEqualTo("email", userId)
                .limit(3)
                .get()
                .await()
            val refUsers = query.documents.getOrNull(0)?.reference ?: return
            refUsers.update("checkPayMarsAds", checkPayMarsAds).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun setLastGiftBoxOpenTester(userId: String?, lastGiftboxOpenTime: Long) {
        try {
            val query = mFirestore
                .collection("users")
                .whereEqualTo("email", userId)
                .limit(3)
                .get()
                .await()
            val refUsers = query.documents.getOrNull(0)?.reference ?: return
            refUsers.update("lastGiftboxOpenTime", lastGiftboxOpenTime).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun setTotalOtziv(userId: String?, znachenieOtziva: Long) {
        try {
            val query = mFirestore
                .collection("users")
                .whereEqualTo("email", userId)
                .limit(3)
                .get()
                .await()
            val refUsers = query.documents.getOrNull(0)?.reference ?: return
            refUsers.update("znachenieOtziva", znachenieOtziva).await()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Referral reward: 1 for amounts from 1 to 5, otherwise 20% of the amount, rounded
    private fun countAmount(countValue: Long): Long {
        // Example: 3 gives 1, 12 gives round(2.4) = 2, 13 gives round(2.6) = 3; 0 and negative
        // amounts fall to the multiplication and give 0 or a negative reward.
        return if (countValue in 1..5) 1 else round(countValue * 0.2).toLong()
    }

    /**
     * Emits the user's codes subcollection as a list; an unknown user yields an empty list, not an
     * error.
     */
    override fun loadUserHistory(userId: String): Flow<State> = flow {
        emit(State.Loading)
        val history = mutableListOf<Code>()
        val querySnapshot = mFirestore
            .collection("users")
            .whereEqualTo("email", userId)
            .limit(3)
            .get()
            .await()
        val ref = querySnapshot?.documents?.getOrNull(0)?.reference
        val query = ref?.collection("codes")?.get()?.await()
        query?.documents?.forEach { document ->
            val code = document.toObject(Code::class.java)
            code?.let { history.add(it) }
        }
        emit(State.Success_History(history))
    }

    /**
     * Collects the distinct costs of all codes, bought or not; the list order follows the HashSet
     * and is not sorted.
     */
    override fun collectCodeValues(): Flow<State> = flow {
        emit(State.Loading)
        val snapshot = mFirestore
            .collection("codes")
            .get()
            .await()
        val codeValues = hashSetOf<Long>()
        snapshot.documents.forEach { document ->
            val code = document.toObject(Code::class.java)
            code?.let { codeValues.add(it.cost) }
        }
        emit(State.Success_Values(codeValues.toList()))
    }

    /**
     * Emits the cost of the cheapest unbought code, or falls back to the metadata's lowestCost
     * when none is left. If that metadata is also missing, only Loading is emitted.
     */
    override fun getLowestCost(): Flow<State> = flow {
        emit(State.Loading)
        val snapshot = mFirestore
            .collection("codes")
            .orderBy("cost")
            .whereEqualTo("bought", false)
            .limit(1)
            .get()
            .await()
        val refMetaData = mFirestore
            .collection("meta-data")
            .document("data")
        val metaDocument = refMetaData.get().await()
        // The metadata is read on both branches, although only the empty branch uses it.
        if (snapshot.isEmpty){
            val mets = metaDocument.toObject(MetaInfo::class.java)
            mets?.let{ emit(State.Success_Lowest_Cost(it.lowestCost)) }
        } else {
            // limit(1) makes this loop run at most once, so a single cost state is emitted.
            snapshot.documents.forEach { document ->
                val code = document.toObject(Code::class.java)
                code?.let{
                    emit(State.Success_Lowest_Cost(it.cost))
                }
            }
        }
    }

    /**
     * Redeems another user's promocode; whereNotEqualTo stops a user from redeeming their own. No
     * loading state is emitted before the result.
     */
    override fun sendPromocode(
        promocode: String,
        userId: String
    ): Flow<State> = flow {
        val querySnapshot = mFirestore
            .collection("users")
            .whereNotEqualTo("email", userId)
            .whereEqualTo("userPromocode", promocode)
            .limit(3)
            .get()
            .await()
        if (querySnapshot.isEmpty) {
            emit(State.Error)

        } else {
            val userSnapshot = mFirestore
                .collection("users")
                .whereEqualTo("email", userId)
                .limit(3)
                .get()
                .await()
            val refUsers = userSnapshot.documents.getOrNull(0)?.reference
            val promoUser = refUsers?.get()?.await()?.toObject(User::class.java)
            // A redemption is accepted only if the caller has no stored promocode, exists and has
            // usedPromo false; any other case yields ErrorPhomocodeHas.
            if (promoUser?.promocodeValueUsed.isNullOrEmpty()) {
                if (promoUser == null || promoUser.usedPromo){
                    emit(State.ErrorPhomocodeHas)
                } else {
                    // Every owner of the code (up to three matches) gets a Referral entry and a
                    // refCount increment.
                    for (document in querySnapshot) {
                        val dr = document.reference
                        val ref = Referral(userId)
                        dr.collection("referrals").add(ref).await()
                        dr.update("refCount", FieldValue.increment(1))
                    }
                    refUsers?.update("usedPromo", true)?.await()
                    refUsers?.update("promocodeValueUsed", promocode)?.await()
                    // A fixed credit of 15 with firstRef false, so it also raises the caller's
                    // bonuses and pays no referrer.
                    setNewBalance(userId, promoUser.balance, 15, true, TypeEvent.PROMO, false)
                    emit(State.Success_Loading_Promocode)
                }
            } else {
                emit(State.ErrorPhomocodeHas)
            }
        }
    }


    /**
     * Unlike most methods, this walks all matched user documents (up to three) and concatenates
     * their history entries into one list.
     */
    override fun getUserHistoryHelp(userId: String): Flow<State> = flow {
        emit(State.Loading)
        val history = mutableListOf<HistoryUserUC>()
        val snapshot = mFirestore
            .collection("users")
            .whereEqualTo("email", userId)
            .limit(3)
            .get()
            .await()
        snapshot.forEach { document ->
            val historySnapshot = document.reference.collection("history").get().await()
            historySnapshot.documents.forEach { historyDocument ->
                val data = historyDocument.toObject(HistoryUserUC::class.java)
                data?.let { history.add(it) }
            }
        }
        emit(State.Success_User_History_Help(history))
    }



    override fun getMetaInfo(): Flow<State> = flow {
        emit(State.Loading)
        val refMetaData = mFirestore
            .collection("meta-data")
            .document("data")
        val mets = refMetaData.get().await().toObject(MetaInfo::class.java)
        // If the metadata document is missing, nothing follows the Loading state.
        mets?.let { emit(State.Success_Meta_Info(it)) }
    }

    override fun acceptRules(userId: String): Flow<State> = flow {
        emit(State.Loading)
        val snapshot = mFirestore
            .collection("users")
            .whereEqualTo("email", userId)
            .limit(3)
            .get()
            .await()
        // Sets acceptedRules on every matched document rather than only the first, then reports
        // success even when none matched.
        snapshot.forEach {
            it.reference.update("acceptedRules", true)
        }
        emit(State.Success_Loading)
    }

    /**
     * Opens at most one gift box per 24 hours. The prize is drawn from the inclusive range between
     * metaInfo.giftBoxOT and giftBoxDO held in shared UI state; if either bound is missing, the
     * prize is null.
     */
    override fun openGiftbox(
        userId: String,
        winChance: Int
    ): Flow<State> = flow {
        emit(State.Loading)
        val timeNow = Calendar.getInstance().timeInMillis / 1000
        val prizeMin = metaInfo?.giftBoxOT
        val prizeMax = metaInfo?.giftBoxDO
        // If giftBoxOT is greater than giftBoxDO, the range is empty and random() throws.
        val rand = if (prizeMin != null && prizeMax != null) {
            (prizeMin..prizeMax).random()
        } else {
            null
        }
        val snapshotUser = mFirestore
            .collection("users")
            .whereEqualTo("email", userId)
            .limit(3)
            .get()
            .await()
        val refUsers = snapshotUser.documents.getOrNull(0)?.reference
        val user = refUsers?.get()?.await()?.toObject(User::class.java)
        if (user == null) {
            emit(State.Error)
            return@flow
        }
        val lastTime = user.lastGiftboxOpenTime
        // randResult lies in 0..10000, so winChance reads as parts per ten thousand: 2500 wins
        // when the draw is at most 2500, about one time in four.
        val randRandomed = Math.random() * 10000
        val randResult = round(randRandomed)
        // 86400 seconds is one day; an earlier opening within that time is rejected with Error,
        // and the stored time is left unchanged.
        if ((timeNow - lastTime) < 86400) {
            emit(State.Error)
        } else {
            // The shared in-memory time and the stored field are both set before the draw, so a
            // losing opening still starts the cooldown.
            lastGiftboxOpenTime = timeNow
            refUsers?.update("lastGiftboxOpenTime", timeNow)
            if (winChance >= randResult) {
                // A win with no prize range emits nothing after Loading, and the balance is left
                // unchanged.
                rand?.let {
                    setNewBalance(userId, user.balance, it, true, TypeEvent.GIFTBOX, false)
                    emit(State.Success_Loading_Giftbox(it))
                }
            } else {
                emit(State.Failure_Giftbox)
            }
        }
    }
}
