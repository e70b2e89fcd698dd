/*
 * Builds the app's Dagger object graph from the six listed modules and fills the @Inject fields of
 * the splash activity and the screen fragments through members-injection methods. Each screen must
 * call its matching inject overload before reading any injected field; until then those fields
 * stay unset, and lateinit ones throw when accessed.
 */
package com.norvirix.yoomwi.domain.di

import com.norvirix.yoomwi.domain.di.modules.AnalyticsModule
import com.norvirix.yoomwi.domain.di.modules.AppModule
import com.norvirix.yoomwi.domain.di.modules.DispatchersModule
import com.norvirix.yoomwi.domain.di.modules.FirebaseModule
import com.norvirix.yoomwi.domain.di.modules.RepositoriesModule
import com.norvirix.yoomwi.domain.di.modules.ViewModelModule
import com.norvirix.yoomwi.ui.SplashActivity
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
import dagger.Component
import javax.inject.Singleton

/**
 * All bindings from these modules join one graph, so binding the same type and qualifier in two
 * modules is a Dagger compile-time error.
 */
@Component(
    modules = [
        DispatchersModule::class,
        FirebaseModule::class,
        RepositoriesModule::class,
        ViewModelModule::class,
        AppModule::class,
        AnalyticsModule::class
    ])
@Singleton
interface AppComponent {

    // activities
    fun inject(activity: SplashActivity)

    // fragments
    fun inject(fragment: WelcomeOneFragment)
    /**
     * Dagger matches these overloads by exact declared type, so every new fragment needing
     * injection must get its own overload here; passing a subclass to a parent's overload injects
     * only the parent's fields.
     */
    fun inject(fragment: WelcomeTwoFragment)
    fun inject(fragment: WelcomeThreeFragment)
    fun inject(fragment: WelcomeFourFragment)
    fun inject(fragment: WelcomeFiveFragment)
    fun inject(fragment: AccountScreenFragment)
    fun inject(fragment: AccountDescriptionFragment)
    fun inject(fragment: LoginPrivacyFragment)
    fun inject(fragment: BonusScreenFragment)
    fun inject(fragment: GiftBoxScreenFragment)
    fun inject(fragment: HelpScreenEmailFragment)
    fun inject(fragment: MainScreenHelpFragment)
    fun inject(fragment: HelpScreenHistoryUserFragment)
    fun inject(fragment: MainScreenFlowFragment)
    fun inject(fragment: NeedUpdateFragment)
    fun inject(fragment: PaymentScreenFragment)
    fun inject(fragment: BannedUserScreen)
    fun inject(fragment: BannedUserEmailScreen)
    fun inject(fragment: LoginSignInFragment)
    fun inject(fragment: MarsTaskScreenFragment)
    fun inject(fragment: GetuccDescriptionFragment)
    fun inject(fragment: GetuccDescriptionFragment2)
}
