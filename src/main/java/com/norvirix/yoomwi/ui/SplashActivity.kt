package com.norvirix.yoomwi.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.adgem.android.AdGem
import com.adgem.android.OfferwallCallback
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.databinding.ActivitySplashBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.MetaInfo
import com.norvirix.yoomwi.domain.models.OffertotoInitState
import com.norvirix.yoomwi.domain.models.SnackbarState
import com.norvirix.yoomwi.domain.models.StateAdGem
import com.norvirix.yoomwi.domain.models.TypeEvent
import com.norvirix.yoomwi.domain.models.User
import com.norvirix.yoomwi.ui.fragments.account.AccountDescriptionFragment
import com.norvirix.yoomwi.ui.fragments.account.AccountScreenFragment
import com.norvirix.yoomwi.ui.fragments.account.GetuccDescriptionFragment
import com.norvirix.yoomwi.ui.fragments.account.GetuccDescriptionFragment2
import com.norvirix.yoomwi.ui.fragments.ban.BannedUserEmailScreen
import com.norvirix.yoomwi.ui.fragments.ban.BannedUserScreen
import com.norvirix.yoomwi.ui.fragments.bonus.BonusScreenFragment
import com.norvirix.yoomwi.ui.fragments.giftbox.GiftBoxScreenFragment
import com.norvirix.yoomwi.ui.fragments.help_screen.HelpScreenEmailFragment
import com.norvirix.yoomwi.ui.fragments.help_screen.MainScreenHelpFragment
import com.norvirix.yoomwi.ui.fragments.help_screen.history.HelpScreenHistoryUserFragment
import com.norvirix.yoomwi.ui.fragments.login.LoginPrivacyFragment
import com.norvirix.yoomwi.ui.fragments.login.LoginSignInFragment
import com.norvirix.yoomwi.ui.fragments.login.WelcomeFiveFragment
import com.norvirix.yoomwi.ui.fragments.login.WelcomeFourFragment
import com.norvirix.yoomwi.ui.fragments.login.WelcomeOneFragment
import com.norvirix.yoomwi.ui.fragments.login.WelcomeThreeFragment
import com.norvirix.yoomwi.ui.fragments.login.WelcomeTwoFragment
import com.norvirix.yoomwi.ui.fragments.main.MainScreenFlowFragment
import com.norvirix.yoomwi.ui.fragments.main.MarsTaskScreenFragment
import com.norvirix.yoomwi.ui.fragments.needUpdate.NeedUpdateFragment
import com.norvirix.yoomwi.ui.fragments.payment.PaymentScreenFragment
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.offertoro.sdk.OfferToro
import javax.inject.Inject

// The values the screens share, filled from the loaded user and meta info.
var metaInfo: MetaInfo? = null
var googleAccount: GoogleSignInAccount? = null
var current: Long = 0L
var remain: Long = 0L
var percent: Int = 0
var totalOut: Long = 0L
var bonuses: Long = 0L
var refCount: Long = 0L
var playerId: String = ""
var playerPromocode: String = ""
var promocodeValueUsed: String = ""
var usedPromocode: Boolean = false
var lastGiftboxOpenTime: Long = 0L
var totalMarsAdsView: Long = 0L
var checkPayMarsAds: Long = 0L
var totalGftBxAdsView: Long = 0L
var welcomeStatus: Long = 0L
var znachenieOtziva: Long = 0L
var connectedToOffertoto: Boolean = false

class SplashActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var auth: FirebaseAuth

    @Inject
    lateinit var settings: SettingsRepositoryImpl

    private lateinit var binding: ActivitySplashBinding
    private lateinit var viewModel: SplashViewModel
    private var banShown = false
    private var awaitingUser = false
    private var snackbar: Snackbar? = null
    private val offerwallCallback = object : OfferwallCallback {
        override fun onOfferwallStateChanged(state: Int) {
            viewModel.adgemState.postValue(StateAdGem.values()[state])
        }

        override fun onOfferwallRewardReceived(amount: Int) {
            credit(amount.toLong(), TypeEvent.ADGEM_QUEST)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.appComponent.inject(this)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this, viewModelFactory)[SplashViewModel::class.java]

        // A recreated activity keeps the screens it restores: the screen number, update error and ban that its
        // new observers receive again are not shown twice
        val restored = savedInstanceState != null
        var screenRestored = restored && viewModel.state.value != null
        var errorRestored = restored && viewModel.errorState.value != null
        banShown = restored && viewModel.stateUser.value?.second?.banned == true
        viewModel.state.observe(this) { if (screenRestored) screenRestored = false else showScreen(it) }
        viewModel.stateUser.observe(this) { (lowestCost, user) -> onUser(lowestCost, user) }
        viewModel.metaInfoState.observe(this) {
            metaInfo = it
            viewModel.reloadValues()
        }
        viewModel.errorState.observe(this) {
            if (errorRestored) errorRestored = false
            else if (it == SplashViewModel.ErrorStates.NEED_UPDATE) show(NeedUpdateFragment())
        }
        viewModel.snackbarState.observe(this) { showSnackbar(it) }
        viewModel.offerTotoState.observe(this) { openOfferToro(it) }
        AdGem.get().registerOfferwallCallback(offerwallCallback)

        if (savedInstanceState == null) {
            val login = settings.getLogin(getPreferences(MODE_PRIVATE))
            if (login.isEmpty()) {
                viewModel.replaceFragment(0)
            } else {
                viewModel.loadUserData(email = login)
                viewModel.setFirestoreListener(login)
                viewModel.loadMetaInfo()
                awaitingUser = true
            }
        } else {
            // Recreated while the user loads: the main screen still follows the loaded user
            awaitingUser = viewModel.state.value == null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AdGem.get().unregisterOfferwallCallback(offerwallCallback)
    }

    private fun onUser(lowestCost: Long, user: User) {
        current = user.balance
        remain = (lowestCost - user.balance).coerceAtLeast(0)
        percent = if (lowestCost <= 0) 100 else (user.balance * 100 / lowestCost).coerceIn(0, 100).toInt()
        totalOut = user.totalOut
        bonuses = user.bonuses
        refCount = user.refCount
        playerId = user.playerId
        playerPromocode = user.userPromocode
        promocodeValueUsed = user.promocodeValueUsed
        usedPromocode = user.usedPromo
        lastGiftboxOpenTime = user.lastGiftboxOpenTime
        totalMarsAdsView = user.totalMarsAdsView
        checkPayMarsAds = user.checkPayMarsAds
        totalGftBxAdsView = user.totalGftBxAdsView
        welcomeStatus = user.welcomeStatus
        znachenieOtziva = user.znachenieOtziva
        when {
            user.banned -> if (!banShown) {
                banShown = true
                show(BannedUserScreen())
            }
            user.welcomeStatus == 0L && viewModel.state.value !in 20..24 -> viewModel.replaceFragment(20)
            // With a saved login the main screen follows the loaded user, unless an update is needed
            awaitingUser && viewModel.errorState.value == null -> viewModel.state.value = 1
        }
        awaitingUser = false
        viewModel.reloadValues()
    }

    // Offer wall rewards are credited to the signed-in user, with the referral share for its friend
    private fun credit(amount: Long, type: TypeEvent): User? =
        viewModel.stateUser.value?.second?.also { viewModel.setNewBalance(it.email, current, amount, true, type, true) }

    private fun openOfferToro(state: OffertotoInitState) {
        val wall = OfferToro.getInstance()
        if (!connectedToOffertoto) {
            wall.init(this, state.appId, state.userEmail) { amount ->
                credit(amount.toLong(), TypeEvent.OFFERTORO_QUEST)?.let {
                    viewModel.setTotalFromOffertoro(it.email, it.totalFromOffertoro + amount.toLong())
                }
            }
            connectedToOffertoto = true
        }
        wall.showOfferWall(this)
    }

    private fun showScreen(number: Int) {
        val screen: Fragment = when (number) {
            0 -> LoginSignInFragment()
            1 -> MainScreenFlowFragment()
            2 -> AccountScreenFragment()
            3 -> PaymentScreenFragment()
            4 -> GiftBoxScreenFragment()
            5 -> BonusScreenFragment()
            6 -> MarsTaskScreenFragment()
            7 -> MainScreenHelpFragment()
            9 -> AccountDescriptionFragment()
            10 -> LoginPrivacyFragment()
            12 -> HelpScreenHistoryUserFragment()
            13 -> HelpScreenEmailFragment()
            15 -> BannedUserEmailScreen()
            18 -> GetuccDescriptionFragment()
            19 -> GetuccDescriptionFragment2()
            20 -> WelcomeOneFragment()
            21 -> WelcomeTwoFragment()
            22 -> WelcomeThreeFragment()
            23 -> WelcomeFourFragment()
            24 -> WelcomeFiveFragment()
            else -> return
        }
        show(screen)
    }

    // Every screen goes on the back stack: the back arrows return to the screen before.
    private fun show(screen: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, screen).addToBackStack(null).commit()
    }

    private fun showSnackbar(state: SnackbarState) {
        snackbar?.dismiss()
        if (state == SnackbarState.HIDE_SNACKBAR) return
        snackbar = Snackbar.make(binding.root, snackbarText(state), Snackbar.LENGTH_LONG).apply { show() }
    }

    private fun snackbarText(state: SnackbarState) = when (state) {
        SnackbarState.CODE_LOAD_LATER -> "Код появится в истории позже"
        SnackbarState.PLAYER_ID_SAVED -> "ID игрока сохранён"
        SnackbarState.CODE_ISSUANCE_STOPPED -> "Выдача кодов временно остановлена"
        SnackbarState.PROMOCODE_COPIED -> "Промокод скопирован"
        SnackbarState.PROMOCODE_COPIED2 -> "Код скопирован"
        SnackbarState.PROMOCODE_USE_SUCCESS -> "Промокод активирован"
        SnackbarState.PROMOCODE_NOT_FOUND -> "Промокод не найден"
        SnackbarState.CONNECTION_ESTABLISHING -> "Устанавливается соединение"
        SnackbarState.SERVER_NOT_RESPONDING -> "Сервер не отвечает"
        SnackbarState.INFO_LOADING -> "Информация загружается"
        SnackbarState.NEED_APPROVE_RULES -> "Примите правила, чтобы продолжить"
        SnackbarState.GIFTBOX_PRIZE_SUCCESS -> "Приз начислен"
        SnackbarState.GIFTBOX_PRIZE_FAILURE -> "В этот раз без приза"
        SnackbarState.GIFTBOX_UNAVAILABLE -> "Подарок ещё недоступен"
        SnackbarState.MAIL_SENDED_SUCCESS -> "Письмо отправлено"
        SnackbarState.MAIL_SENDED_ERROR -> "Не удалось отправить письмо"
        SnackbarState.MAIL_SENDED_CLIENT_NOT_FOUND -> "Почтовое приложение не найдено"
        SnackbarState.PROMOCODE_ENTERED_BEFORE -> "Промокод уже был введён"
        SnackbarState.EMPTY_FIELD_ERROR -> "Заполните поле"
        SnackbarState.CONNECTION_ERROR -> "Ошибка соединения"
        SnackbarState.HIDE_SNACKBAR -> ""
    }
}
