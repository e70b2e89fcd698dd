/*
 * Drives the running app under Robolectric as a user would, through the helpers it inherits from
 * AppDriver: seeding user documents and meta data in the store, starting with or without a saved
 * e-mail, clicking views, and waiting for a screen or a text. Sign-in is answered by hand: the
 * intent the activity starts for a result is answered with a result intent, which the GoogleSignIn
 * stub reads back as an account or a cancelled sign-in. The tests check which screen each start
 * leads to (sign-in, main, ban, update, welcome tour, rules) and the values the main screen shows.
 * They also check account, help and mail actions, that leaving screens does not leave extra
 * LiveData observers, and that a recreated activity keeps its screen and credits an offer once.
 */
package com.norvirix.yoomwi.ui

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.arch.core.internal.SafeIterableMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.adgem.android.AdGem
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.domain.models.HistoryUserUC
import com.norvirix.yoomwi.ui.fragments.account.AccountScreenFragment
import com.norvirix.yoomwi.ui.fragments.ban.BannedUserEmailScreen
import com.norvirix.yoomwi.ui.fragments.ban.BannedUserScreen
import com.norvirix.yoomwi.ui.fragments.bonus.BonusScreenFragment
import com.norvirix.yoomwi.ui.fragments.giftbox.GiftBoxScreenFragment
import com.norvirix.yoomwi.ui.fragments.help_screen.HelpScreenEmailFragment
import com.norvirix.yoomwi.ui.fragments.help_screen.MainScreenHelpFragment
import com.norvirix.yoomwi.ui.fragments.help_screen.history.HelpScreenHistoryUserFragment
import com.norvirix.yoomwi.ui.fragments.login.LoginPrivacyFragment
import com.norvirix.yoomwi.ui.fragments.login.LoginSignInFragment
import com.norvirix.yoomwi.ui.fragments.login.WelcomeOneFragment
import com.norvirix.yoomwi.ui.fragments.login.WelcomeTwoFragment
import com.norvirix.yoomwi.ui.fragments.main.MainScreenFlowFragment
import com.norvirix.yoomwi.ui.fragments.needUpdate.NeedUpdateFragment
import com.norvirix.yoomwi.ui.fragments.payment.PaymentScreenFragment
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The start and the screens it leads to, driven as a user taps through the running app. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppDriver() {
    /**
     * Clicks the sign-in button, takes the intent the activity started for a result, and answers
     * it. A non-null e-mail is sent with RESULT_OK as an extra, which the stub turns into a
     * signed-in account; null sends RESULT_CANCELED with no extra, which the stub turns into a
     * failed task.
     */
    private fun signIn(email: String?) {
        click(R.id.login_sign_in_button)
        // Must be read after the click, because the shadow hands out the next intent that was
        // started for a result.
        val request = shadowOf(activity).nextStartedActivityForResult.intent
        val result = Intent().apply { if (email != null) putExtra(GoogleSignIn.EXTRA_EMAIL, email) }
        shadowOf(activity).receiveResult(request, if (email != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
    }

    @Test
    fun startsWithSignInWithoutSavedLogin() {
        start()
        awaitScreen<LoginSignInFragment>()
    }

    @Test
    fun savedLoginShowsTheMainScreenValuesAndTiles() {
        addUser("main@x.ru") { welcomeStatus = 1; balance = 40; totalOut = 300; bonuses = 7 }
        start("main@x.ru")
        // Waits for the screen and the loaded balance together, so the following assertions never
        // read the view before the user's values arrive.
        await { screen() is MainScreenFlowFragment && text(R.id.balance_current_value) == "Баланс: 40 p" }
        assertEquals("До кода: 10 p", text(R.id.balance_remain_value))
        assertTrue(text(R.id.main_total_out).endsWith("Выведено: 300 p"))
        assertTrue(text(R.id.main_bonus_total).endsWith("7 p"))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.getUcButton).visibility)
        // Each tile opens its screen and prev_screen returns to main, so every pass of the loop
        // starts again from the main screen.
        for ((tile, target) in listOf(
            R.id.account_layout to AccountScreenFragment::class.java, R.id.payment_layout to PaymentScreenFragment::class.java,
            R.id.box_layout to GiftBoxScreenFragment::class.java, R.id.bonus_layout to BonusScreenFragment::class.java,
            R.id.help_button to MainScreenHelpFragment::class.java,
        )) {
            click(tile)
            await { target.isInstance(screen()) }
            click(R.id.prev_screen)
            awaitScreen<MainScreenFlowFragment>()
        }
    }

    @Test
    fun liveBalanceChangeReachesTheMainScreen() {
        val user = addUser("live@x.ru")
        start("live@x.ru")
        await { screen() is MainScreenFlowFragment && text(R.id.balance_current_value) == "Баланс: 0 p" }
        // Changes the stored document after the screen is shown; the following wait passes only if
        // the main screen follows live updates of the user rather than a single read.
        user.update("balance", 25L)
        await { text(R.id.balance_current_value) == "Баланс: 25 p" }
    }

    @Test
    fun bannedUserSeesTheBanScreenAndItsHelp() {
        addUser("banned@x.ru") { welcomeStatus = 1; banned = true }
        start("banned@x.ru")
        awaitScreen<BannedUserScreen>()
        click(R.id.help_button)
        awaitScreen<BannedUserEmailScreen>()
        click(R.id.prev_screen)
        awaitScreen<BannedUserScreen>()
    }

    @Test
    fun newerProgramVersionShowsTheUpdateScreen() = withMeta({ programVersion = 81 }) {
        addUser("old@x.ru")
        start("old@x.ru")
        awaitScreen<NeedUpdateFragment>()
        assertEquals("Версия 80", text(R.id.version))
        click(R.id.update)
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        // Help on the update screen opens the same mail screen that banned users get.
        click(R.id.help)
        awaitScreen<BannedUserEmailScreen>()
    }

    @Test
    fun newUserGetsTheWelcomeTourWithNextAndSkip() {
        addUser("new@x.ru") { welcomeStatus = 0 }
        start("new@x.ru")
        awaitScreen<WelcomeOneFragment>()
        click(R.id.next_welcome)
        awaitScreen<WelcomeTwoFragment>()
        click(R.id.skip_welcome)
        awaitScreen<MainScreenFlowFragment>()
        // Skipping the tour stores welcomeStatus 1, read back as a Long.
        assertEquals(1L, userOf("new@x.ru").welcomeStatus)
    }

    @Test
    fun signInGoesToMainWhenRulesWereAcceptedElseToTheRules() {
        addUser("rules-known@x.ru")
        // The accepted-rules flag is keyed by "acceptedRules" plus the e-mail, so it applies only
        // to that account.
        preferences.edit().putBoolean("acceptedRules" + "rules-known@x.ru", true).commit()
        start()
        awaitScreen<LoginSignInFragment>()
        signIn("rules-known@x.ru")
        awaitScreen<MainScreenFlowFragment>()
        assertEquals("rules-known@x.ru", preferences.getString("email", ""))

        // Starts again with no saved login; the second e-mail has no flag and no user document, so
        // sign-in leads to the rules screen instead.
        start()
        awaitScreen<LoginSignInFragment>()
        signIn("rules-new@x.ru")
        awaitScreen<LoginPrivacyFragment>()
    }

    @Test
    fun failedSignInStaysOnSignInAndOfflineShowsAToast() {
        start()
        awaitScreen<LoginSignInFragment>()
        // A cancelled sign-in leaves the sign-in screen in place and saves no e-mail.
        signIn(null)
        awaitScreen<LoginSignInFragment>()
        assertEquals("", preferences.getString("email", ""))

        val connectivity = activity.getSystemService(ConnectivityManager::class.java)
        // With no active network the click shows the toast at once, so the toast is read without
        // waiting.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        click(R.id.login_sign_in_button)
        assertEquals("Проверьте подключение к интернету", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rulesMustBeCheckedThenCreateTheUserOrDeclineSignsOut() {
        start()
        awaitScreen<LoginSignInFragment>()
        signIn("rules@x.ru")
        awaitScreen<LoginPrivacyFragment>()
        // Accepting without ticking the checkbox only shows a snackbar and stays on the rules
        // screen.
        click(R.id.login_privacy_accept)
        await { snackbar() == "Примите правила, чтобы продолжить" }

        click(R.id.login_privacy_decline)
        awaitScreen<LoginSignInFragment>()

        signIn("rules@x.ru")
        awaitScreen<LoginPrivacyFragment>()
        // Once the box is ticked, accepting creates the user, who starts with the welcome tour.
        activity.findViewById<CheckBox>(R.id.privacy_checkbox).isChecked = true
        click(R.id.login_privacy_accept)
        awaitScreen<WelcomeOneFragment>()
        assertEquals("rules@x.ru", preferences.getString("email", ""))
        // Polled until a user document with this e-mail exists; the check after it expects a
        // six-character promo code in that document.
        await { store.collection("users").whereEqualTo("email", "rules@x.ru").get().result.documents.isNotEmpty() }
        assertEquals(6, userOf("rules@x.ru").userPromocode.length)
    }

    @Test
    fun accountSavesAFilteredPlayerIdAndExitSignsOut() {
        addUser("acc@x.ru") { welcomeStatus = 1; playerId = "old" }
        start("acc@x.ru")
        awaitScreen<MainScreenFlowFragment>()
        click(R.id.account_layout)
        await { screen() is AccountScreenFragment && text(R.id.player_id_edit) == "old" }
        // "pl ayer_1-!" is saved as "player_1-": the space and the "!" are dropped, while letters,
        // digits, "_" and "-" are kept.
        activity.findViewById<EditText>(R.id.player_id_edit).setText("pl ayer_1-!")
        click(R.id.save_player_id_button)
        await { userOf("acc@x.ru").playerId == "player_1-" }
        await { snackbar() == "ID игрока сохранён" }

        // Exit signs out and clears the saved e-mail, so the next start would go to sign-in.
        click(R.id.exit_account)
        awaitScreen<LoginSignInFragment>()
        assertEquals("", preferences.getString("email", ""))
    }

    @Test
    fun helpQuestionsMailAndHistory() {
        val user = addUser("help@x.ru") { welcomeStatus = 1; balance = 5 }
        // A history entry of type "PROMO", which the history screen is expected to show as
        // "Промокод".
        user.collection("history").add(HistoryUserUC("PROMO", 1_700_000_000, 5, 5, true))
        start("help@x.ru")
        awaitScreen<MainScreenFlowFragment>()
        click(R.id.help_button)
        awaitScreen<MainScreenHelpFragment>()
        // The first click on a question shows its answer and a second click hides it again.
        click(R.id.question1_cl)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.answer_1).visibility)
        click(R.id.question1_cl)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.answer_1).visibility)

        click(R.id.privacy)
        // Privacy and EULA open their pages as started activities with the page address as data.
        assertEquals("https://yoomwi.example/privacy", shadowOf(activity).nextStartedActivity.dataString)
        click(R.id.eula)
        assertEquals("https://yoomwi.example/eula", shadowOf(activity).nextStartedActivity.dataString)

        click(R.id.help_email)
        awaitScreen<HelpScreenEmailFragment>()
        activity.findViewById<EditText>(R.id.message_et).setText("Где мой код?")
        // Sending starts an ACTION_SENDTO intent whose text begins with the typed message.
        click(R.id.message_send)
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Где мой код?"))
        // From here on Robolectric starts an activity only if some installed activity resolves the
        // intent, so with no mail app the second send fails and a snackbar says so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        click(R.id.message_send)
        await { snackbar() == "Почтовое приложение не найдено" }

        click(R.id.prev_screen)
        awaitScreen<MainScreenHelpFragment>()
        click(R.id.history_user_actions)
        // History rows are drawn after the entries load, so the wait also requires the row's view
        // to exist before its text is read.
        await { screen() is HelpScreenHistoryUserFragment && activity.findViewById<View>(R.id.history_type) != null }
        assertEquals("Промокод", text(R.id.history_type))
    }

    @Test
    fun screensLeftBehindStopObserving() {
        addUser("observer@x.ru")
        start("observer@x.ru")
        awaitScreen<MainScreenFlowFragment>()
        // These are the activity-scoped view models, the same instances the screens of this
        // activity get.
        val splash = ViewModelProvider(activity)[SplashViewModel::class.java]
        val main = ViewModelProvider(activity)[MainScreenViewModel::class.java]
        // Reads LiveData's private observer map by reflection to count the observers registered on
        // each value.
        val observers = LiveData::class.java.getDeclaredField("mObservers").apply { isAccessible = true }
        fun count() = listOf(splash.stateTapjoyOfferwall, splash.metaInfoState, main.userHistory, main.promocodeState)
            .sumOf { (observers.get(it) as SafeIterableMap<*, *>).size() }
        // The observer count while the main screen is shown is the baseline that every round trip
        // must return to.
        val onMain = count()
        for (number in listOf(2, 3, 5, 7, 9, 12)) {
            // Each number opens a screen through the view model; the wait below needs a screen
            // other than main that has reached the resumed state.
            splash.replaceFragment(number)
            await { screen() !is MainScreenFlowFragment && screen()!!.isResumed }
            click(R.id.prev_screen)
            awaitScreen<MainScreenFlowFragment>()
            // A screen that added observers on entry and kept them after going back would raise
            // the count and fail here, naming the screen number.
            assertEquals("after screen $number", onMain, count())
        }
    }

    @Test
    fun aRecreatedActivityKeepsItsScreensAndCreditsOfferRewardsOnce() {
        val user = addUser("rotate@x.ru")
        start("rotate@x.ru")
        awaitScreen<MainScreenFlowFragment>()
        click(R.id.account_layout)
        awaitScreen<AccountScreenFragment>()
        // After the activity is recreated, the account screen is expected to still be shown.
        recreate()
        awaitScreen<AccountScreenFragment>()
        click(R.id.prev_screen)
        awaitScreen<MainScreenFlowFragment>()

        // Queues a completed offer worth 4; choosing the planet in the dialog that getUcButton
        // opens credits it, so the balance goes from 0 to 4.
        AdGem.get().completedOffers.add(4)
        click(R.id.getUcButton)
        dialogView(R.id.rlPlanetSaturn)!!.performClick()
        await { userOf("rotate@x.ru").balance == 4L }
        // Gives pending work ten more turns, so a second credit would have time to arrive; exactly
        // one history entry then proves the reward was credited once.
        repeat(10) { await { true } }
        assertEquals(1, user.collection("history").get().result.documents.size)
    }
}
