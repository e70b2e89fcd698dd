/*
 * Shows a welcome screen that shares the activity-scoped SplashViewModel and blocks the back
 * button with a toast. Its next and skip listeners are attached as soon as the view is created.
 * Next logs an analytics event and asks the view model for fragment 22, with no connectivity
 * check. Skip logs an event, stores welcome status 1 for the current user's email when one is
 * known, and asks for fragment 1 after a one-second delay. The app cache is cleared on every stop.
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
import com.norvirix.yoomwi.databinding.WelcomeScreenTwoBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import javax.inject.Inject

class WelcomeTwoFragment : Fragment() {

    private var _binding: WelcomeScreenTwoBinding? = null
    /**
     * Throws when _binding is null, so only valid once onCreateView has inflated the layout.
     */
    private val binding: WelcomeScreenTwoBinding get()=_binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var activityViewModel: SplashViewModel
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private fun showToast(msg: String) =
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        _binding= WelcomeScreenTwoBinding.inflate(layoutInflater)

        App.appComponent.inject(this)
        // Must run after inject(), which fills viewModelFactory. Using the activity as owner makes
        // the view model shared with the activity.
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SplashViewModel::class.java)
        // The always-enabled callback swallows back presses while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showToast("Нажмите ПРОДОЛЖИТЬ или ПРОПУСТИТЬ")
                }
            })

        binding.pointlast.visibility=View.GONE

        binding.nextWelcome.setOnClickListener{
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics!!.logEvent("btn_welc2_next", null)

            activityViewModel.replaceFragment(22)
        }
        binding.skipWelcome.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics!!.logEvent("btn_welc2_skip", null)

            // When no user, second part, or email is present, saving is skipped but navigation to
            // fragment 1 still happens.
            activityViewModel.stateUser.value?.second?.email?.let { email->
                activityViewModel.setWelcomeStatus(email,1)
            }
            // Created during a click, so it posts to the main thread's looper. Fragment 1 is
            // requested 1000 ms later.
            val handler = Handler()
            handler.postDelayed({
                activityViewModel.replaceFragment(1)
            },1000)
        }

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when the app goes to the background.
        AppUtils().deleteCache(requireActivity().applicationContext)
    }
}
