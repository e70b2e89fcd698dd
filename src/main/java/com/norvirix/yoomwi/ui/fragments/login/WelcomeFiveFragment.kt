/*
 * Shows a welcome screen whose two buttons each log a Firebase Analytics event before acting. The
 * watch button builds AdsWelcome from the activity-scoped MainScreenViewModel and SplashViewModel
 * plus the injected settings, but only when the device is online. The skip button records welcome
 * status 1 for the current user's email, then asks SplashViewModel for fragment 1. Back only shows
 * a toast, and every onStop clears the app cache.
 */
package com.norvirix.yoomwi.ui.fragments.login

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.databinding.WelcomeScreenFiveBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.ui.fragments.main.AdsWelcome
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import com.norvirix.yoomwi.util.extensions.isOnline
import javax.inject.Inject

class WelcomeFiveFragment : Fragment() {

    private var _binding: WelcomeScreenFiveBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    private lateinit var mainViewModel: MainScreenViewModel
    private lateinit var activityViewModel: SplashViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var settings: SettingsRepositoryImpl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WelcomeScreenFiveBinding.inflate(layoutInflater)

        // Must run before either ViewModelProvider call, since viewModelFactory is filled by
        // injection.
        App.appComponent.inject(this)
        mainViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            )[MainScreenViewModel::class.java]
        // Both view models are scoped to the activity, so they are shared with the other fragments
        // of that activity.
        activityViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            )[SplashViewModel::class.java]

        // Back is swallowed here, so leaving the screen takes one of the two buttons.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showToast("Нажмите СМОТРЕТЬ или ПРОПУСТИТЬ")
                }
            })

        binding.gowelcomeads.setOnClickListener {
            // Assigned on every click; the lateinit field is never read before this line.
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_welc5_goAds", null)

            if (requireContext().isOnline())
                // The same settings and view model instances this fragment holds are passed in,
                // and initialize() runs immediately.
                AdsWelcome(
                    activity = requireActivity(),
                    mainViewModel,
                    settings,
                    activityViewModel
                ).initialize()
            else
                showToast("Проверьте подключение к интернету")
        }

        binding.skipWelcome.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_welc5_skip", null)

            // With no user state or a null email, the status is not saved, but navigation below
            // still happens.
            val email = activityViewModel.stateUser.value?.second?.email
            email?.let {
                activityViewModel.setWelcomeStatus(it, 1)
            }

            // The no-argument Handler binds to the click thread's looper, so replaceFragment(1)
            // runs after this listener returns, roughly 1 ms later.
            Handler().postDelayed({
                activityViewModel.replaceFragment(1)
            }, 1L)
        }

        return binding.root
    }

    /**
     * Runs on every stop, including when the app goes to the background, and passes the
     * application context rather than the activity.
     */
    override fun onStop() {
        super.onStop()
        val utils = AppUtils()
        utils.deleteCache(requireActivity().applicationContext)
    }
}
