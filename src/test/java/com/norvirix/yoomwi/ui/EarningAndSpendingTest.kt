/*
 * Drives the whole app through AppDriver. Each test adds a user, starts SplashActivity logged in
 * by email, clicks views and waits with await until the store or the screen shows the expected
 * result. withMeta changes the meta document only for one test's block and restores it afterwards,
 * even when an assertion fails. Balances come from userOf and history entries from history(), both
 * read straight from the store, so they show what was written rather than what the screen shows.
 * Snackbar texts are compared exactly as the app sets them.
 */
package com.norvirix.yoomwi.ui

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.adgatemedia.sdk.classes.AdGateMedia
import com.adgatemedia.sdk.model.Conversion
import com.adgem.android.AdGem
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.domain.models.Code
import com.norvirix.yoomwi.domain.models.HistoryUserUC
import com.norvirix.yoomwi.domain.models.MetaInfo
import com.norvirix.yoomwi.domain.models.User
import com.norvirix.yoomwi.ui.fragments.account.GetuccDescriptionFragment
import com.norvirix.yoomwi.ui.fragments.account.GetuccDescriptionFragment2
import com.norvirix.yoomwi.ui.fragments.bonus.BonusScreenFragment
import com.norvirix.yoomwi.ui.fragments.giftbox.AdsBox
import com.norvirix.yoomwi.ui.fragments.giftbox.GiftBoxScreenFragment
import com.norvirix.yoomwi.ui.fragments.login.WelcomeFiveFragment
import com.norvirix.yoomwi.ui.fragments.login.WelcomeOneFragment
import com.norvirix.yoomwi.ui.fragments.main.AdsMars
import com.norvirix.yoomwi.ui.fragments.main.MainScreenFlowFragment
import com.norvirix.yoomwi.ui.fragments.main.MarsTaskScreenFragment
import com.norvirix.yoomwi.ui.fragments.payment.PaymentScreenFragment
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.offertoro.sdk.OfferToro
import com.unity3d.ads.UnityAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Earning and spending points from the start, on the Firestore stand-in and its seed data. */
@RunWith(RobolectricTestRunner::class)
class EarningAndSpendingTest : AppDriver() {

    /**
     * Expects exactly one user with this email; a second user with the same email fails this
     * lookup.
     */
    private fun history(email: String) = store.collection("users").whereEqualTo("email", email).get().result
        .documents.single().reference.collection("history").get().result.documents
        .map { it.toObject(HistoryUserUC::class.java)!! }

    private fun openMain(email: String, configure: User.() -> Unit) {
        // welcomeStatus 1 skips the welcome tour. znachenieOtziva 10 keeps the rating dialog away;
        // the rating test sets it to 0 and gets that dialog. configure runs last, so a test's own
        // values win.
        addUser(email) { welcomeStatus = 1; znachenieOtziva = 10; configure() }
        start(email)
        // Waits until the main screen is both shown and resumed.
        awaitScreen<MainScreenFlowFragment>()
    }

    /**
     * The leading space keeps a cost of 51 from matching a row reading " 151 p".
     */
    private fun codeItem(cost: Long) = item(R.id.code_recycler, R.id.code_value, " $cost p")

    @Test
    fun buyingAFreeCodeChargesTheBalanceAndAddsItToTheHistory() {
        store.collection("codes").add(Code("YW-051-FREE", 51, 0, false))
        openMain("buyer@x.ru") { balance = 60; totalOut = 5 }
        click(R.id.payment_layout)
        // This test does not add the 100 row.
        await { screen() is PaymentScreenFragment && codeItem(51) != null && codeItem(100) != null }
        // With a balance of 60, the shortfall hint is hidden for the 51 code and shown for the 100
        // code.
        assertEquals(View.GONE, codeItem(51)!!.findViewById<View>(R.id.not_enough_uc).visibility)
        assertEquals(View.VISIBLE, codeItem(100)!!.findViewById<View>(R.id.not_enough_uc).visibility)

        codeItem(51)!!.findViewById<View>(R.id.code_layout).performClick()
        // 60 less 51 leaves 9, and the bought code also appears in the history list on screen.
        await { userOf("buyer@x.ru").balance == 9L && item(R.id.code_history_recycler, R.id.payment_code, "YW-051-FREE") != null }
        // The earlier 5 plus the 51 spent.
        assertEquals(56L, userOf("buyer@x.ru").totalOut)
        assertEquals("BUY", history("buyer@x.ru").single().type)
        assertTrue(store.collection("codes").whereEqualTo("code", "YW-051-FREE").get().result.documents.single()
            .toObject(Code::class.java)!!.bought)

        // Copying puts the code on the clipboard and opens a dialog.
        item(R.id.code_history_recycler, R.id.payment_code, "YW-051-FREE")!!.findViewById<View>(R.id.copy_code).performClick()
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("YW-051-FREE", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertTrue(dialogView(R.id.tvHeaderxD) != null)
    }

    @Test
    fun withoutAFreeCodeTheBuyWaits() {
        store.collection("codes").add(Code("YW-101-SOLD", 101, 0, true))
        openMain("waiter@x.ru") { balance = 150 }
        click(R.id.payment_layout)
        await { codeItem(101) != null }
        codeItem(101)!!.findViewById<View>(R.id.code_layout).performClick()
        // With only a sold 101 code available, the buy becomes a waiting code.
        await { userOf("waiter@x.ru").codeWaiting == 1L }
        await { snackbar() == "Код появится в истории позже" }
        // The buy is charged at once: 150 less 101.
        assertEquals(49L, userOf("waiter@x.ru").balance)
        assertTrue(store.collection("waitingCodes").whereEqualTo("codeCost", 101L).get().result.documents.isNotEmpty())
    }

    @Test
    fun theHourlyLimitStopsSales() = withMeta({ g = 1 }) {
        openMain("limited@x.ru") { balance = 500 }
        store.collection("codes").add(Code("YW-050-HOUR", 50, System.currentTimeMillis() / 1000, true))
        click(R.id.payment_layout)
        await { codeItem(50) != null }
        codeItem(50)!!.findViewById<View>(R.id.code_layout).performClick()
        await { snackbar() == "Выдача кодов временно остановлена" }
        assertTrue(store.collection("meta-data").document("data").get().result.toObject(MetaInfo::class.java)!!.stopBuy)
        // A refused buy leaves the balance untouched.
        assertEquals(500L, userOf("limited@x.ru").balance)
    }

    @Test
    fun stoppedSalesShowTheirSnackbar() = withMeta({ stopBuy = true }) {
        openMain("stopped@x.ru") { balance = 500 }
        click(R.id.payment_layout)
        // This test does not add the 500 row.
        await { codeItem(500) != null }
        codeItem(500)!!.findViewById<View>(R.id.code_layout).performClick()
        await { snackbar() == "Выдача кодов временно остановлена" }
        assertEquals(500L, userOf("stopped@x.ru").balance)
    }

    @Test
    fun giftBoxWinsOnceADay() = withMeta({ giftChance = 10000; giftBoxOT = 7; giftBoxDO = 7 }) {
        openMain("lucky@x.ru") { balance = 3 }
        click(R.id.box_layout)
        awaitScreen<GiftBoxScreenFragment>()
        click(R.id.cl1)
        await { (dialogView(R.id.textViewxx) as? TextView)?.text == "+7p" }
        await { userOf("lucky@x.ru").balance == 10L }
        assertEquals("GIFTBOX", history("lucky@x.ru").single().type)

        click(R.id.cl1)
        // A second open on the same day is refused and credits nothing.
        await { snackbar() == "Подарок ещё недоступен" }
        assertEquals(10L, userOf("lucky@x.ru").balance)
    }

    @Test
    fun giftBoxCanLose() = withMeta({ giftChance = 0 }) {
        openMain("unlucky@x.ru") { balance = 3 }
        click(R.id.box_layout)
        awaitScreen<GiftBoxScreenFragment>()
        click(R.id.cl1)
        await { dialogView(R.id.chance_win_tvx) != null }
        assertEquals(3L, userOf("unlucky@x.ru").balance)
    }

    @Test
    fun bonusShowsCopiesAndSharesThePromocodeAndTakesAFriendsOnce() {
        addUser("friend@x.ru") { welcomeStatus = 1; userPromocode = "FRND01" }
        openMain("newbie@x.ru") { userPromocode = "NEWB01" }
        click(R.id.bonus_layout)
        await { screen() is BonusScreenFragment && text(R.id.promocode_value) == "NEWB01" }
        click(R.id.copy_button)
        assertEquals("NEWB01", activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        await { snackbar() == "Промокод скопирован" }
        click(R.id.share_button)
        // The started intent wraps the share intent under EXTRA_INTENT, as a chooser does.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Мой промокод в YoomWi: NEWB01", share.getStringExtra(Intent.EXTRA_TEXT))

        val edit = activity.findViewById<EditText>(R.id.promocode_edit)
        // The field is still empty at this point.
        click(R.id.send_promocode_button)
        await { snackbar() == "Заполните поле" }
        edit.setText("NOSUCH")
        click(R.id.send_promocode_button)
        await { snackbar() == "Промокод не найден" }
        edit.setText("FRND01")
        click(R.id.send_promocode_button)
        await { snackbar() == "Промокод активирован" }
        // The new user's 15 comes from the promocode bonus, and the friend's referral count rises
        // to 1.
        await { userOf("newbie@x.ru").balance == 15L && userOf("friend@x.ru").refCount == 1L }
        edit.setText("FRND01")
        click(R.id.send_promocode_button)
        await { snackbar() == "Промокод уже был введён" }
        // A repeated code credits nothing more.
        assertEquals(15L, userOf("newbie@x.ru").balance)
    }

    @Test
    fun aFriendGetsTheReferralShareOfOfferRewards() {
        addUser("referrer@x.ru") { welcomeStatus = 1; userPromocode = "REFR01" }
        openMain("referred@x.ru") { promocodeValueUsed = "REFR01"; usedPromo = true }
        // The completed offer is queued in AdGem before the dialog opens, and clicking the Saturn
        // row claims it.
        AdGem.get().completedOffers.add(3)
        click(R.id.getUcButton)
        dialogView(R.id.rlPlanetSaturn)!!.performClick()
        // 3 points go to the referred user and 1 to the referrer.
        await { userOf("referred@x.ru").balance == 3L && userOf("referrer@x.ru").balance == 1L }
        assertEquals("REFERRAL", history("referrer@x.ru").single().type)
    }

    @Test
    fun planetDialogCreditsTheOfferWallsAndExplainsThem() {
        openMain("planets@x.ru") { balance = 0 }
        click(R.id.getUcButton)
        // Queued after the dialog opened; the Saturn click still collects the 4.
        AdGem.get().completedOffers.add(4)
        dialogView(R.id.rlPlanetSaturn)!!.performClick()
        // The dialog closes after crediting.
        await { userOf("planets@x.ru").balance == 4L && dialogView(R.id.rlPlanetSaturn) == null }
        assertEquals("ADGEM_QUEST", history("planets@x.ru").single().type)

        click(R.id.getUcButton)
        AdGateMedia.getInstance().completedOffers.add(Conversion(6.0))
        // The Jupiter row is clicked only once it is enabled.
        await { dialogView(R.id.rlPlanetJupiter)!!.isEnabled }
        dialogView(R.id.rlPlanetJupiter)!!.performClick()
        await { history("planets@x.ru").any { it.type == "ADGATE_QUEST" && it.amount == 6L } }

        OfferToro.getInstance().completedOffers.add(5.0)
        // The dialog is still open after the Jupiter credit, so Earth is clicked without reopening
        // it.
        dialogView(R.id.rlPlanetEarth)!!.performClick()
        await { userOf("planets@x.ru").totalFromOffertoro == 5L }
        // The Earth click also sets the shared connectedToOffertoto flag.
        assertTrue(connectedToOffertoto)
        assertTrue(history("planets@x.ru").any { it.type == "OFFERTORO_QUEST" && it.amount == 5L })
        // questComplete reads 1 after these three credits.
        assertEquals(1L, userOf("planets@x.ru").questComplete)

        // Each question row opens its description screen, and prev_screen returns to the main
        // screen, after which the dialog has to be opened again.
        dialogView(R.id.tvQuestion1)!!.performClick()
        awaitScreen<GetuccDescriptionFragment>()
        click(R.id.prev_screen)
        awaitScreen<MainScreenFlowFragment>()
        click(R.id.getUcButton)
        dialogView(R.id.tvQuestion2)!!.performClick()
        awaitScreen<GetuccDescriptionFragment2>()
        click(R.id.prev_screen)
        awaitScreen<MainScreenFlowFragment>()
        click(R.id.getUcButton)
        dialogView(R.id.btnCancel)!!.performClick()
        assertNull(dialogView(R.id.btnCancel))
    }

    @Test
    fun highRatingLeadsToTheStoreAndLowRatingToAMessage() {
        // znachenieOtziva 0 makes the rating dialog appear on the main screen.
        openMain("rater@x.ru") { balance = 50; znachenieOtziva = 0 }
        await { dialogView(R.id.iv5star) != null }
        dialogView(R.id.iv5star)!!.performClick()
        // Five stars credit 3, so 50 becomes 53.
        await { userOf("rater@x.ru").balance == 53L }
        dialogView(R.id.rlPlanetGoPm)!!.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // Following the store link sets znachenieOtziva to 151.
        await { userOf("rater@x.ru").znachenieOtziva == 151L }

        // start() closes the previous activity before the second user's run.
        openMain("critic@x.ru") { balance = 50; znachenieOtziva = 0 }
        await { dialogView(R.id.iv2star) != null }
        dialogView(R.id.iv2star)!!.performClick()
        // Two stars credit 2, so 50 becomes 52.
        await { userOf("critic@x.ru").balance == 52L }
        (dialogView(R.id.messageEt) as EditText).setText("Мало заданий")
        dialogView(R.id.rlPlanetGoMsg)!!.performClick()
        // The typed message leads the EXTRA_TEXT of the started intent.
        assertTrue(shadowOf(activity).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Мало заданий"))
        // Sending the message sets znachenieOtziva to 121, unlike the 151 set after the store
        // link.
        await { userOf("critic@x.ru").znachenieOtziva == 121L }
    }

    @Test
    fun welcomeAdCreditsOnePointAndEndsTheTour() {
        // welcomeStatus 0 makes the app begin the welcome tour.
        addUser("viewer@x.ru") { welcomeStatus = 0 }
        start("viewer@x.ru")
        awaitScreen<WelcomeOneFragment>()
        // The tour's fourth screen leads to the main screen; the ad screen (24) is reached by its number
        ViewModelProvider(activity)[SplashViewModel::class.java].replaceFragment(24)
        awaitScreen<WelcomeFiveFragment>()
        // The ad loads but fails to show: both buttons work again
        click(R.id.gowelcomeads)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Clears a static UnityAds field by reflection, which is why null is the receiver, so the
        // show that follows fails.
        UnityAds::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        await { text(R.id.welcome_textads) == "Реклама не загрузилась" }
        // After the failure, both buttons take clicks again.
        assertTrue(activity.findViewById<View>(R.id.gowelcomeads).isClickable && activity.findViewById<View>(R.id.skipWelcome).isClickable)
        click(R.id.gowelcomeads)
        awaitScreen<MainScreenFlowFragment>()
        // Leaving the tour this way credits 1 point, marks the tour done and writes a PROMO entry.
        await { userOf("viewer@x.ru").balance == 1L }
        assertEquals(1L, userOf("viewer@x.ru").welcomeStatus)
        assertEquals("PROMO", history("viewer@x.ru").single().type)
    }

    @Test
    fun marsCreditsAReachedLevelOnce() {
        openMain("mars@x.ru") { totalMarsAdsView = 20; balance = 2 }
        // Only the Mars ad's load leads here; the screen is reached by its number
        ViewModelProvider(activity)[SplashViewModel::class.java].replaceFragment(6)
        // The screen shows the stored view count of 20.
        await { screen() is MarsTaskScreenFragment && text(R.id.eq_view_mars_ads) == "20" }
        // Reaching the screen with 20 views credits a level once; the credit is recorded as MARS
        // and marked by checkPayMarsAds.
        await { history("mars@x.ru").map { it.type } == listOf("MARS") && userOf("mars@x.ru").checkPayMarsAds == 1L }
        // Each await { true } idles the looper for 100 ms, so 3 seconds pass in which a second
        // credit would show up.
        repeat(30) { await { true } }
        // 2 plus one point, with still a single history entry.
        assertEquals(3L, userOf("mars@x.ru").balance)
        assertEquals(1, history("mars@x.ru").size)
    }

    @Test
    fun loanDialogOpensItsLinksAndOutlivesAMissingBrowser() {
        openMain("loan@x.ru") {}
        // Opens the loan dialog directly through the view model.
        ViewModelProvider(activity)[SplashViewModel::class.java].openTaskDialogZaim(activity, activity.layoutInflater)
        dialogView(R.id.rlZaim1)!!.performClick()
        assertEquals("https://yoomwi.example/zaim/1", shadowOf(activity).nextStartedActivity.dataString)
        // From here on, an intent that no activity handles makes startActivity throw, as with no
        // browser installed, and the second link's click has to survive that.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        dialogView(R.id.rlZaim2)!!.performClick()
        // Nothing was started, and reaching this line shows the click handled the throw.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    // Nothing in the app starts these two ads yet (the gift box opens directly, Mars's ad button says
    // "in development"); they run here on their own screens as their code expects.
    @Test
    fun giftBoxAdOpensTheGiftBoxAfterTheAd() = withMeta({ giftChance = 10000; giftBoxOT = 2; giftBoxDO = 2 }) {
        // 4 views before the ad, 5 expected after it.
        openMain("boxad@x.ru") { totalGftBxAdsView = 4 }
        click(R.id.box_layout)
        awaitScreen<GiftBoxScreenFragment>()
        val models = ViewModelProvider(activity)
        // Built and initialized by hand, using the activity's own view models and
        // SettingsRepositoryImpl.
        AdsBox(activity, models[MainScreenViewModel::class.java], SettingsRepositoryImpl, models[SplashViewModel::class.java]).initialize()
        // A range of 2 to 2 fixes the prize at 2.
        await { (dialogView(R.id.textViewxx) as? TextView)?.text == "+2p" }
        await { userOf("boxad@x.ru").balance == 2L && userOf("boxad@x.ru").totalGftBxAdsView == 5L }
    }

    @Test
    fun marsAdCountsAView() {
        openMain("marsad@x.ru") { totalMarsAdsView = 7; checkPayMarsAds = 0 }
        val models = ViewModelProvider(activity)
        // Initializing the Mars ad leads to the Mars screen and counts one more view, taking the
        // count from 7 to 8.
        AdsMars(activity, models[MainScreenViewModel::class.java], SettingsRepositoryImpl, models[SplashViewModel::class.java]).initialize()
        awaitScreen<MarsTaskScreenFragment>()
        await { userOf("marsad@x.ru").totalMarsAdsView == 8L }
    }
}
