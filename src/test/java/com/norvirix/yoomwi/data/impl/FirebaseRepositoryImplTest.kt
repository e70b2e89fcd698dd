/*
 * Checks FirebaseRepositoryImpl against a FirebaseFirestore created afresh for each test and
 * filled through the helpers below. Repository calls return flows of State. last() collects a
 * whole flow and keeps its final state, so each call must finish its flow. Reads use get().result
 * directly, so every store call must have completed by the time it returns. meta() keeps the
 * stored meta document and the shared metaInfo in step; the tests change the hourly sum, stopBuy,
 * the prize range and the lowest cost through it.
 */
package com.norvirix.yoomwi.data.impl

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.norvirix.yoomwi.domain.models.Code
import com.norvirix.yoomwi.domain.models.HistoryUserUC
import com.norvirix.yoomwi.domain.models.MetaInfo
import com.norvirix.yoomwi.domain.models.State
import com.norvirix.yoomwi.domain.models.TypeEvent
import com.norvirix.yoomwi.domain.models.User
import com.norvirix.yoomwi.domain.models.WaitingCodeModel
import com.norvirix.yoomwi.ui.metaInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirebaseRepositoryImplTest {
    private lateinit var store: FirebaseFirestore
    private lateinit var repository: FirebaseRepositoryImpl
    /**
     * Seconds, recomputed on every read; this is the unit of the code times and gift times used
     * below.
     */
    private val now get() = System.currentTimeMillis() / 1000

    @Before
    fun setUp() {
        store = FirebaseFirestore()
        repository = FirebaseRepositoryImpl(store)
        meta(g = 1000, stopBuy = false)
    }

    private fun meta(g: Int, stopBuy: Boolean, lowestCost: Long = 100) {
        val info = MetaInfo()
        info.g = g
        info.stopBuy = stopBuy
        info.lowestCost = lowestCost
        // With these bounds, prizes fall from 3 to 7, as the gift box test checks.
        info.giftBoxOT = 3
        info.giftBoxDO = 7
        store.collection("meta-data").document("data").set(info)
        metaInfo = info
    }

    /**
     * toList().last() throws on an empty flow and !! throws on a null one, so either case fails
     * the test.
     */
    private fun last(flow: Flow<State>?) = runBlocking { flow!!.toList().last() }

    private fun user(email: String, balance: Long = 0, promocode: String = "ABCDEF", lastGift: Long = 0): DocumentReference {
        val u = User()
        u.email = email
        u.balance = balance
        u.userPromocode = promocode
        u.lastGiftboxOpenTime = lastGift
        // The document gets a generated id; tests find the user again through this reference or by
        // email.
        return store.collection("users").document().also { it.set(u) }
    }

    private fun DocumentReference.user() = get().result.toObject(User::class.java)!!

    private fun DocumentReference.list(name: String) = collection(name).get().result.documents

    /**
     * The nanoTime suffix keeps codes of the same cost distinct; bought and time record whether
     * and when a code was sold.
     */
    private fun code(cost: Long, bought: Boolean = false, time: Long = 0) =
        store.collection("codes").add(Code("C$cost-${System.nanoTime()}", cost, time, bought))

    @Test
    fun firstLoadCreatesUserAndSecondUpdatesIt() {
        val created = last(repository.loadUserData(GoogleSignInAccount("a@x.ru", "Ann"), null)) as State.Success_User
        // Six uppercase letters or digits.
        assertTrue(created.user!!.userPromocode.matches(Regex("[A-Z0-9]{6}")))
        val ref = store.collection("users").whereEqualTo("email", "a@x.ru").get().result.documents.single().reference
        assertEquals("Ann", ref.user().username)
        // A new user starts with one document in each of these subcollections.
        listOf("codes", "history", "referrals").forEach { assertEquals(1, ref.list(it).size) }

        store.collection("waitingCodes").add(WaitingCodeModel(ref.id, 100, now, "a@x.ru"))
        store.collection("waitingCodes").add(WaitingCodeModel(ref.id, 100, now, "a@x.ru"))
        // Zeroed so that the later check shows the second load wrote a new lastSeen.
        ref.update("lastSeen", 0L)
        val loaded = last(repository.loadUserData(null, "a@x.ru")) as State.Success_User
        // Both waiting codes for this user id are counted into codeWaiting, in the returned user
        // and in the stored one.
        assertEquals(2L, loaded.user!!.codeWaiting)
        assertEquals(2L, ref.user().codeWaiting)
        assertTrue(ref.user().lastSeen > 0)
        // Loading by email updates the existing user rather than adding a second one.
        assertEquals(1, store.collection("users").get().result.documents.size)
    }

    @Test
    fun buyingAFreeCodeMarksItBoughtAndCharges() {
        val ref = user("b@x.ru", balance = 500)
        code(200); code(100)
        // A balance of 500 less the cost of 200 leaves 300; totalOut becomes 210, the cost plus
        // the 10 passed.
        assertEquals(State.Success_Loading_NewBalance, last(repository.buyCode("b@x.ru", 500, 200, 10)))
        val bought = store.collection("codes").whereEqualTo("cost", 200).get().result.documents.single().toObject(Code::class.java)!!
        assertTrue(bought.bought)
        // Only the 200 code is taken; the 100 code stays free.
        assertEquals(listOf(bought.code), ref.list("codes").map { it.toObject(Code::class.java)!!.code })
        assertEquals(300L, ref.user().balance)
        assertEquals(210L, ref.user().totalOut)
        assertEquals("BUY", ref.list("history").single().toObject(HistoryUserUC::class.java)!!.type)
    }

    @Test
    fun buyingWithoutAFreeCodeLeavesAWaitingCode() {
        val ref = user("c@x.ru", balance = 500)
        // With no free code, the buy still charges the 200 and leaves a placeholder code, a
        // waiting count of one and a waitingCodes entry.
        assertEquals(State.Success_Loading, last(repository.buyCode("c@x.ru", 500, 200, 0)))
        assertEquals("В процессе...", ref.list("codes").single().toObject(Code::class.java)!!.code)
        assertEquals(1L, ref.user().codeWaiting)
        assertEquals(300L, ref.user().balance)
        val waiting = store.collection("waitingCodes").get().result.documents.single().toObject(WaitingCodeModel::class.java)!!
        assertEquals(ref.id, waiting.userId)
        assertEquals(200L, waiting.codeCost)
    }

    @Test
    fun hourlyLimitAndStoppedSalesRefuseTheCode() {
        user("d@x.ru", balance = 500)
        meta(g = 300, stopBuy = false)
        // Of the two sales, only this one falls within the last hour; the 100 sold 7200 seconds
        // ago is older.
        code(200, bought = true, time = now - 60)
        code(100, bought = true, time = now - 7200)
        // With g at 300, this buy of 50 passes, and with no free code it becomes a waiting code.
        assertEquals(State.Success_Loading, last(repository.buyCode("d@x.ru", 500, 50, 0)))
        store.collection("waitingCodes").add(WaitingCodeModel("x", 100, now, ""))
        // After another 100 is left waiting, the next 50 is refused, and the refusal stores
        // stopBuy as true. The 450 passed is the balance after the first charge.
        assertEquals(State.Error, last(repository.buyCode("d@x.ru", 450, 50, 0)))
        assertTrue(store.collection("meta-data").document("data").get().result.toObject(MetaInfo::class.java)!!.stopBuy)

        meta(g = 100000, stopBuy = true)
        // With stopBuy set, the buy fails with its own state even though g is now far above the
        // sums involved.
        assertEquals(State.Error_Stop_Stream_UC, last(repository.buyCode("d@x.ru", 450, 50, 0)))
    }

    @Test
    fun giftboxOpensOncePerDayWithAPrizeInRange() {
        // Last opened exactly one day ago, which is long enough to open again.
        val ref = user("e@x.ru", balance = 10, lastGift = now - 86400)
        // A chance of 10000 wins here, while -1 loses further down.
        val won = last(repository.openGiftbox("e@x.ru", 10000)) as State.Success_Loading_Giftbox
        assertTrue(won.gftBxRnd in 3..7)
        assertEquals(10 + won.gftBxRnd, ref.user().balance)
        // One second of slack covers a clock tick between the write and this check.
        assertTrue(ref.user().lastGiftboxOpenTime >= now - 1)
        // Opening again straight away is refused.
        assertEquals(State.Error, last(repository.openGiftbox("e@x.ru", 10000)))

        ref.update("lastGiftboxOpenTime", 0L)
        assertEquals(State.Failure_Giftbox, last(repository.openGiftbox("e@x.ru", -1)))
    }

    @Test
    fun promocodeUnknownValidAndUsedBefore() {
        val friend = user("f@x.ru", promocode = "FRIEND")
        val me = user("g@x.ru", balance = 5, promocode = "MINE00")
        // Both an unknown promocode and the user's own promocode are refused.
        assertEquals(State.Error, last(repository.sendPromocode("NOSUCH", "g@x.ru")))
        assertEquals(State.Error, last(repository.sendPromocode("MINE00", "g@x.ru")))
        assertEquals(State.Success_Loading_Promocode, last(repository.sendPromocode("FRIEND", "g@x.ru")))
        // The starting 5 plus the 15 promocode bonus gives 20.
        assertEquals(20L, me.user().balance)
        assertEquals(15L, me.user().bonuses)
        assertEquals("FRIEND", me.user().promocodeValueUsed)
        assertEquals(1L, friend.user().refCount)
        assertEquals(1, friend.list("referrals").size)
        // A second activation by the same user is refused with a state of its own.
        assertEquals(State.ErrorPhomocodeHas, last(repository.sendPromocode("FRIEND", "g@x.ru")))
    }

    @Test
    fun referralRewardReachesTheFriend() {
        val friend = user("h@x.ru", balance = 100, promocode = "FRIEND")
        val me = user("i@x.ru", promocode = "MINE00")
        me.update("promocodeValueUsed", "FRIEND")
        // Crediting 2 from a balance of 0 gives the friend 1.
        runBlocking { repository.setNewBalance("i@x.ru", 0, 2, true, TypeEvent.ADGATE_QUEST, true) }
        assertEquals(101L, friend.user().balance)
        // Crediting 12 from 2 gives the friend 2 more, making 103. The friend's bonuses total 1
        // plus 2, and this user ends at 2 plus 12.
        runBlocking { repository.setNewBalance("i@x.ru", 2, 12, true, TypeEvent.ADGATE_QUEST, true) }
        assertEquals(103L, friend.user().balance)
        assertEquals(3L, friend.user().bonuses)
        assertEquals(14L, me.user().balance)
        assertEquals(listOf("REFERRAL", "REFERRAL"), friend.list("history").map { it.toObject(HistoryUserUC::class.java)!!.type })
    }

    @Test
    fun lowestCostCodeValuesAndHistories() {
        // With no free codes, the lowest cost is the meta value of 100.
        assertEquals(State.Success_Lowest_Cost(100), last(repository.getLowestCost()))
        code(300); code(50, bought = true); code(200); code(300)
        // The bought 50 is skipped, so 200 is the lowest free code.
        assertEquals(State.Success_Lowest_Cost(200), last(repository.getLowestCost()))
        // The values include bought codes and list each cost once, so 300 appears once though it
        // was added twice.
        assertEquals(listOf(50L, 200L, 300L), (last(repository.collectCodeValues()) as State.Success_Values).values.sorted())

        val ref = user("j@x.ru", balance = 40)
        ref.collection("codes").add(Code("XYZ", 200, 1, true))
        runBlocking { repository.setNewBalance("j@x.ru", 40, 2, true, TypeEvent.OTZIV, false) }
        // The history lists the codes held in the user's own codes subcollection.
        assertEquals(listOf("XYZ"), (last(repository.loadUserHistory("j@x.ru")) as State.Success_History).history.map { it.code })
        val help = (last(repository.getUserHistoryHelp("j@x.ru")) as State.Success_User_History_Help).history.single()
        // The help entry records the event type, the amount, the balance passed before the credit,
        // and that it was an addition.
        assertEquals(listOf("OTZIV", 2L, 40L, true), listOf(help.type, help.amount, help.balance, help.isAdd))
    }
}
