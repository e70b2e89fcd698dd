/*
 * Builds and holds the app's object graph: the Builder collects three modules, the private
 * constructor hands them to initialize, which wires a chain of providers, and each inject overload
 * fills the fields of one activity or fragment. Every screen gets a ViewModelFactory that maps two
 * view model classes to their providers, and some screens also get Firebase auth or the settings
 * repository. Providers wrapped in DoubleCheck return one shared instance for the component's
 * lifetime, while the others ask their factory again on each get(). The constructor runs
 * initialize before any inject call is possible, because the Builder is the only way to get an
 * instance.
 */
package com.norvirix.yoomwi.domain.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.norvirix.yoomwi.data.impl.FirebaseRepositoryImpl;
import com.norvirix.yoomwi.data.impl.FirebaseRepositoryImpl_Factory;
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl;
import com.norvirix.yoomwi.data.interfaces.AnalyticsHelper;
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory;
import com.norvirix.yoomwi.domain.di.modules.AnalyticsModule;
import com.norvirix.yoomwi.domain.di.modules.AnalyticsModule_GetAnalyticsFactory;
import com.norvirix.yoomwi.domain.di.modules.AppModule;
import com.norvirix.yoomwi.domain.di.modules.AppModule_GetLoggerFileFactory;
import com.norvirix.yoomwi.domain.di.modules.DispatchersModule;
import com.norvirix.yoomwi.domain.di.modules.FirebaseModule;
import com.norvirix.yoomwi.domain.di.modules.FirebaseModule_ProvidesFirebaseAuthFactory;
import com.norvirix.yoomwi.domain.di.modules.FirebaseModule_ProvidesFirebaseFirestoreFactory;
import com.norvirix.yoomwi.domain.di.modules.RepositoriesModule_Companion_GetSettingsRepositoryFactory;
import com.norvirix.yoomwi.ui.SplashActivity;
import com.norvirix.yoomwi.ui.SplashActivity_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.account.AccountDescriptionFragment;
import com.norvirix.yoomwi.ui.fragments.account.AccountDescriptionFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.account.AccountScreenFragment;
import com.norvirix.yoomwi.ui.fragments.account.AccountScreenFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.account.GetuccDescriptionFragment;
import com.norvirix.yoomwi.ui.fragments.account.GetuccDescriptionFragment2;
import com.norvirix.yoomwi.ui.fragments.account.GetuccDescriptionFragment2_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.account.GetuccDescriptionFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.ban.BannedUserEmailScreen;
import com.norvirix.yoomwi.ui.fragments.ban.BannedUserEmailScreen_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.ban.BannedUserScreen;
import com.norvirix.yoomwi.ui.fragments.ban.BannedUserScreen_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.bonus.BonusScreenFragment;
import com.norvirix.yoomwi.ui.fragments.bonus.BonusScreenFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.giftbox.GiftBoxScreenFragment;
import com.norvirix.yoomwi.ui.fragments.giftbox.GiftBoxScreenFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.help_screen.HelpScreenEmailFragment;
import com.norvirix.yoomwi.ui.fragments.help_screen.HelpScreenEmailFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.help_screen.MainScreenHelpFragment;
import com.norvirix.yoomwi.ui.fragments.help_screen.MainScreenHelpFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.help_screen.history.HelpScreenHistoryUserFragment;
import com.norvirix.yoomwi.ui.fragments.help_screen.history.HelpScreenHistoryUserFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.login.LoginPrivacyFragment;
import com.norvirix.yoomwi.ui.fragments.login.LoginPrivacyFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.login.LoginSignInFragment;
import com.norvirix.yoomwi.ui.fragments.login.LoginSignInFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.login.WelcomeFiveFragment;
import com.norvirix.yoomwi.ui.fragments.login.WelcomeFiveFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.login.WelcomeFourFragment;
import com.norvirix.yoomwi.ui.fragments.login.WelcomeFourFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.login.WelcomeOneFragment;
import com.norvirix.yoomwi.ui.fragments.login.WelcomeOneFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.login.WelcomeThreeFragment;
import com.norvirix.yoomwi.ui.fragments.login.WelcomeThreeFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.login.WelcomeTwoFragment;
import com.norvirix.yoomwi.ui.fragments.login.WelcomeTwoFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.main.MainScreenFlowFragment;
import com.norvirix.yoomwi.ui.fragments.main.MainScreenFlowFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.main.MarsTaskScreenFragment;
import com.norvirix.yoomwi.ui.fragments.main.MarsTaskScreenFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.needUpdate.NeedUpdateFragment;
import com.norvirix.yoomwi.ui.fragments.needUpdate.NeedUpdateFragment_MembersInjector;
import com.norvirix.yoomwi.ui.fragments.payment.PaymentScreenFragment;
import com.norvirix.yoomwi.ui.fragments.payment.PaymentScreenFragment_MembersInjector;
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel;
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel_Factory;
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel;
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.List;
import java.util.Map;

import javax.inject.Provider;

/**
 * Warnings are suppressed because providers are cast to the raw Provider type, both in the view
 * model map and in initialize.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private final DaggerAppComponent appComponent = this;

  // Wrapped in DoubleCheck, so every repository built through firebaseRepositoryImplProvider
  // receives the same Firestore instance.
  private Provider<FirebaseFirestore> providesFirebaseFirestoreProvider;

  // Not wrapped in DoubleCheck, so each get() goes back to the factory rather than to a cached
  // object; what the two view model providers receive depends on that.
  private Provider<FirebaseRepositoryImpl> firebaseRepositoryImplProvider;

  // Feeds the view model map under MainScreenViewModel.class; it depends only on the repository
  // provider.
  private Provider<MainScreenViewModel> mainScreenViewModelProvider;

  // Not cached; its only consumer here is the analytics provider below.
  private Provider<File> getLoggerFileProvider;

  // Builds the list of analytics helpers from the analytics module together with the logger file
  // provider.
  private Provider<List<AnalyticsHelper>> getAnalyticsProvider;

  // Depends on both the repository provider and the analytics list, so both must be assigned
  // before this one in initialize.
  private Provider<SplashViewModel> splashViewModelProvider;

  // Cached with DoubleCheck, so SplashActivity, the only screen here that receives auth, gets the
  // same FirebaseAuth object on every injection from one component.
  private Provider<FirebaseAuth> providesFirebaseAuthProvider;

  // Cached and created without any module argument, so every screen that takes settings shares a
  // single SettingsRepositoryImpl per component.
  private Provider<SettingsRepositoryImpl> getSettingsRepositoryProvider;

  // Private and reached only from Builder.build, which has already defaulted or checked each
  // module, so initialize never sees a null module from that path.
  private DaggerAppComponent(FirebaseModule firebaseModuleParam, AppModule appModuleParam,
      AnalyticsModule analyticsModuleParam) {

    initialize(firebaseModuleParam, appModuleParam, analyticsModuleParam);

  }

  // Entry point for creating the component: configure modules on the returned Builder, then call
  // build().
  public static Builder builder() {
    return new Builder();
  }

  // Lookup table for ViewModelFactory, keyed by view model class. A screen whose view model class
  // is not a key here cannot get it from the factory.
  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The raw casts are needed because Provider<MainScreenViewModel> is not a Provider<ViewModel>
    // under Java's invariant generics. ImmutableMap.of throws on duplicate keys, so a new view
    // model needs a distinct class key here plus a provider assigned in initialize.
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>of(MainScreenViewModel.class, ((Provider) mainScreenViewModelProvider), SplashViewModel.class, ((Provider) splashViewModelProvider));
  }

  // A new factory and a new map are built on every injection, but they wrap the same provider
  // fields, so caching behaviour is unchanged: cached providers still hand out shared instances.
  private ViewModelFactory viewModelFactory() {
    return new ViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // The assignment order matters: each provider takes as input a field set on an earlier line. If,
  // for example, the repository line ran before the Firestore line, the repository factory would
  // receive a null provider. Two chains run here: Firestore to repository to both view models, and
  // logger file to analytics to the splash view model.
  @SuppressWarnings("unchecked")
  private void initialize(final FirebaseModule firebaseModuleParam, final AppModule appModuleParam,
      final AnalyticsModule analyticsModuleParam) {
    // DoubleCheck computes the Firestore instance on the first get() and returns that same object
    // afterwards.
    this.providesFirebaseFirestoreProvider = DoubleCheck.provider(FirebaseModule_ProvidesFirebaseFirestoreFactory.create(firebaseModuleParam));
    this.firebaseRepositoryImplProvider = FirebaseRepositoryImpl_Factory.create(providesFirebaseFirestoreProvider);
    // The raw cast lets the FirebaseRepositoryImpl provider be passed where the view model factory
    // declares a differently typed provider parameter.
    this.mainScreenViewModelProvider = MainScreenViewModel_Factory.create((Provider) firebaseRepositoryImplProvider);
    // Each get() asks the app module for the file again, because this provider is not cached.
    this.getLoggerFileProvider = AppModule_GetLoggerFileFactory.create(appModuleParam);
    // The analytics list is not cached either, so each splash view model request rebuilds it from
    // the module and the logger file.
    this.getAnalyticsProvider = AnalyticsModule_GetAnalyticsFactory.create(analyticsModuleParam, getLoggerFileProvider);
    // The same raw cast as for the main screen view model. This view model also takes the
    // analytics list.
    this.splashViewModelProvider = SplashViewModel_Factory.create((Provider) firebaseRepositoryImplProvider, getAnalyticsProvider);
    // Cached like Firestore, so every injection of auth from this component returns one
    // FirebaseAuth object.
    this.providesFirebaseAuthProvider = DoubleCheck.provider(FirebaseModule_ProvidesFirebaseAuthFactory.create(firebaseModuleParam));
    // The settings repository comes from a companion-object factory that takes no module instance,
    // which is why no builder module is involved.
    this.getSettingsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_Companion_GetSettingsRepositoryFactory.create());
  }

  // Each public inject overload delegates to a matching private method and discards the returned
  // instance. The caller passes an object it already owns, and only that object's fields change.
  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(MainScreenFlowFragment mainScreenFlowFragment) {
    injectMainScreenFlowFragment(mainScreenFlowFragment);
  }

  @Override
  public void inject(LoginSignInFragment loginSingInFilePickerProvider) {
    injectLoginSignInFragment(loginSingInFilePickerProvider);
  }

  @Override
  public void inject(AccountScreenFragment accountScreenFragment) {
    injectAccountScreenFragment(accountScreenFragment);
  }

  @Override
  public void inject(AccountDescriptionFragment accountDescriptionFragment) {
    injectAccountDescriptionFragment(accountDescriptionFragment);
  }

  @Override
  public void inject(PaymentScreenFragment paymentScreenFragment) {
    injectPaymentScreenFragment(paymentScreenFragment);
  }

  @Override
  public void inject(GetuccDescriptionFragment getuccDescriptionFragment) {
    injectGetuccDescriptionFragment(getuccDescriptionFragment);
  }

  @Override
  public void inject(GetuccDescriptionFragment2 getuccDescriptionFragment2) {
    injectGetuccDescriptionFragment2(getuccDescriptionFragment2);
  }

  @Override
  public void inject(BonusScreenFragment bonusScreenFragment) {
    injectBonusScreenFragment(bonusScreenFragment);
  }

  @Override
  public void inject(MarsTaskScreenFragment marsTaskScreenFragment) {
    injectMarsTaskScreenFragment(marsTaskScreenFragment);
  }

  @Override
  public void inject(MainScreenHelpFragment mainScreenHelpFragment) {
    injectMainScreenHelpFragment(mainScreenHelpFragment);
  }

  @Override
  public void inject(HelpScreenHistoryUserFragment helpScreenHistoryUserFragment) {
    injectHelpScreenHistoryUserFragment(helpScreenHistoryUserFragment);
  }

  @Override
  public void inject(HelpScreenEmailFragment helpScreenEmailFragment) {
    injectHelpScreenEmailFragment(helpScreenEmailFragment);
  }

  @Override
  public void inject(LoginPrivacyFragment loginPrivacyFragment) {
    injectLoginPrivacyFragment(loginPrivacyFragment);
  }

  @Override
  public void inject(GiftBoxScreenFragment giftBoxScreenFragment) {
    injectGiftBoxScreenFragment(giftBoxScreenFragment);
  }

  @Override
  public void inject(BannedUserScreen bannedUserScreen) {
    injectBannedUserScreen(bannedUserScreen);
  }

  @Override
  public void inject(BannedUserEmailScreen bannedUserEmailScreen) {
    injectBannedUserEmailScreen(bannedUserEmailScreen);
  }

  @Override
  public void inject(NeedUpdateFragment needUpdateFragment) {
    injectNeedUpdateFragment(needUpdateFragment);
  }

  @Override
  public void inject(WelcomeOneFragment welcomeOneFragment) {
    injectWelcomeOneFragment(welcomeOneFragment);
  }

  @Override
  public void inject(WelcomeTwoFragment welcomeTwoFragment) {
    injectWelcomeTwoFragment(welcomeTwoFragment);
  }

  @Override
  public void inject(WelcomeThreeFragment welcomeThreeFragment) {
    injectWelcomeThreeFragment(welcomeThreeFragment);
  }

  @Override
  public void inject(WelcomeFourFragment welcomeFourFragment) {
    injectWelcomeFourFragment(welcomeFourFragment);
  }

  @Override
  public void inject(WelcomeFiveFragment welcomeFiveFragment) {
    injectWelcomeFiveFragment(welcomeFiveFragment);
  }

  // Sets three fields: a fresh view model factory, plus auth and settings taken from their cached
  // providers. A second injection therefore gets a new factory object but the same auth and
  // settings objects.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    SplashActivity_MembersInjector.injectAuth(instance, providesFirebaseAuthProvider.get());
    SplashActivity_MembersInjector.injectSettings(instance, getSettingsRepositoryProvider.get());
    return instance;
  }

  // This screen and the others that receive settings share the one SettingsRepositoryImpl held by
  // this component, so changes made through it on one screen are visible to the others.
  private MainScreenFlowFragment injectMainScreenFlowFragment(MainScreenFlowFragment instance) {
    MainScreenFlowFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    MainScreenFlowFragment_MembersInjector.injectSettings(instance, getSettingsRepositoryProvider.get());
    return instance;
  }

  private LoginSignInFragment injectLoginSignInFragment(LoginSignInFragment instance) {
    LoginSignInFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    LoginSignInFragment_MembersInjector.injectSettings(instance, getSettingsRepositoryProvider.get());
    return instance;
  }

  private AccountScreenFragment injectAccountScreenFragment(AccountScreenFragment instance) {
    AccountScreenFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    AccountScreenFragment_MembersInjector.injectSettings(instance, getSettingsRepositoryProvider.get());
    return instance;
  }

  // Receives only the view model factory and no settings repository.
  private AccountDescriptionFragment injectAccountDescriptionFragment(
      AccountDescriptionFragment instance) {
    AccountDescriptionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Settings are injected before the factory here, unlike on most screens; the two values are
  // obtained independently, so the order has no effect on the result.
  private PaymentScreenFragment injectPaymentScreenFragment(PaymentScreenFragment instance) {
    PaymentScreenFragment_MembersInjector.injectSettings(instance, getSettingsRepositoryProvider.get());
    PaymentScreenFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Receives only the view model factory.
  private GetuccDescriptionFragment injectGetuccDescriptionFragment(
      GetuccDescriptionFragment instance) {
    GetuccDescriptionFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Receives only the view model factory, like its sibling fragment above.
  private GetuccDescriptionFragment2 injectGetuccDescriptionFragment2(
      GetuccDescriptionFragment2 instance) {
    GetuccDescriptionFragment2_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Gets both the view model factory and the shared settings repository.
  private BonusScreenFragment injectBonusScreenFragment(BonusScreenFragment instance) {
    BonusScreenFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    BonusScreenFragment_MembersInjector.injectSettings(instance, getSettingsRepositoryProvider.get());
    return instance;
  }

  // Gets both the view model factory and the shared settings repository.
  private MarsTaskScreenFragment injectMarsTaskScreenFragment(MarsTaskScreenFragment instance) {
    MarsTaskScreenFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    MarsTaskScreenFragment_MembersInjector.injectSettings(instance, getSettingsRepositoryProvider.get());
    return instance;
  }

  // Receives only the view model factory.
  private MainScreenHelpFragment injectMainScreenHelpFragment(MainScreenHelpFragment instance) {
    MainScreenHelpFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Gets the view model factory and the shared settings repository.
  private HelpScreenHistoryUserFragment injectHelpScreenHistoryUserFragment(
      HelpScreenHistoryUserFragment instance) {
    HelpScreenHistoryUserFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    HelpScreenHistoryUserFragment_MembersInjector.injectSettings(instance, getSettingsRepositoryProvider.get());
    return instance;
  }

  // Receives only the view model factory.
  private HelpScreenEmailFragment injectHelpScreenEmailFragment(HelpScreenEmailFragment instance) {
    HelpScreenEmailFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Gets the view model factory and the shared settings repository.
  private LoginPrivacyFragment injectLoginPrivacyFragment(LoginPrivacyFragment instance) {
    LoginPrivacyFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    LoginPrivacyFragment_MembersInjector.injectSettings(instance, getSettingsRepositoryProvider.get());
    return instance;
  }

  // As with the payment screen, settings are set before the factory; the two are independent.
  private GiftBoxScreenFragment injectGiftBoxScreenFragment(GiftBoxScreenFragment instance) {
    GiftBoxScreenFragment_MembersInjector.injectSettings(instance, getSettingsRepositoryProvider.get());
    GiftBoxScreenFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Receives only the view model factory.
  private BannedUserScreen injectBannedUserScreen(BannedUserScreen instance) {
    BannedUserScreen_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Receives only the view model factory.
  private BannedUserEmailScreen injectBannedUserEmailScreen(BannedUserEmailScreen instance) {
    BannedUserEmailScreen_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Receives only the view model factory.
  private NeedUpdateFragment injectNeedUpdateFragment(NeedUpdateFragment instance) {
    NeedUpdateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // The welcome fragments one through four each receive only the view model factory.
  private WelcomeOneFragment injectWelcomeOneFragment(WelcomeOneFragment instance) {
    WelcomeOneFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private WelcomeTwoFragment injectWelcomeTwoFragment(WelcomeTwoFragment instance) {
    WelcomeTwoFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private WelcomeThreeFragment injectWelcomeThreeFragment(WelcomeThreeFragment instance) {
    WelcomeThreeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  private WelcomeFourFragment injectWelcomeFourFragment(WelcomeFourFragment instance) {
    WelcomeFourFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    return instance;
  }

  // Unlike the earlier welcome fragments, this one also receives the shared settings repository.
  private WelcomeFiveFragment injectWelcomeFiveFragment(WelcomeFiveFragment instance) {
    WelcomeFiveFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory());
    WelcomeFiveFragment_MembersInjector.injectSettings(instance, getSettingsRepositoryProvider.get());
    return instance;
  }

  // Collects module instances before build(). Firebase and analytics modules have defaults; the
  // app module has none and must be supplied.
  public static final class Builder {
    /**
     * Stays null unless firebaseModule(...) is called; build() then substitutes a default
     * instance.
     */
    private FirebaseModule firebaseModule;

    /**
     * Has no default; build() fails if this is still null.
     */
    private AppModule appModule;

    /**
     * Stays null unless analyticsModule(...) is called; build() then substitutes a default
     * instance.
     */
    private AnalyticsModule analyticsModule;

    /**
     * Private, so instances come only from DaggerAppComponent.builder().
     */
    private Builder() {
    }

    /**
     * Rejects null but stores no reference, so the module passed here has no effect on the built
     * component.
     */
    @Deprecated
    public Builder dispatchersModule(DispatchersModule dispatchersModule) {
      Preconditions.checkNotNull(dispatchersModule);
      return this;
    }

    /**
     * Throws NullPointerException on null; otherwise replaces the default that build() would
     * create.
     */
    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }

    /**
     * Throws NullPointerException on null. This call is required before build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Throws NullPointerException on null; otherwise replaces the default that build() would
     * create.
     */
    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    /**
     * Each call returns a new component with its own cached Firestore, auth and settings
     * instances, so two built components do not share them.
     */
    public AppComponent build() {
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      // Throws IllegalStateException if appModule(...) was never called, since the logger file
      // provider needs this module.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      // All three modules are non-null at this point: two were defaulted if missing, and the app
      // module was checked above.
      return new DaggerAppComponent(firebaseModule, appModule, analyticsModule);
    }
  }
}
