/*
 * Shows the first welcome screen and routes both of its buttons through the activity-scoped
 * SplashViewModel, so the host activity and sibling fragments share the same state. onCreateView
 * inflates the binding, injects the factory and only then builds the view model. Next logs an
 * event and asks for screen 21. Skip logs an event, saves welcome status 1 for the current user
 * and switches to screen 1 a second later. Back presses only show a hint toast, and the cache is
 * cleared whenever the fragment stops.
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
import com.norvirix.yoomwi.databinding.WelcomeScreenOneBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import javax.inject.Inject

class WelcomeOneFragment : Fragment() {
    private var _binding: WelcomeScreenOneBinding? = null
    /**
     * Only valid after onCreateView assigns _binding; reading it earlier throws.
     */
    private val binding get() = _binding!!
    private lateinit var activityViewModel: SplashViewModel
    private lateinit var firebaseAnalytics : FirebaseAnalytics
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private fun showToast(msg: String) {
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        toast.show()
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?): View {

        _binding = WelcomeScreenOneBinding.inflate(layoutInflater)

        // Must run before the next line, because reading the lateinit viewModelFactory before
        // injection throws.
        App.appComponent.inject(this)
        activityViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SplashViewModel::class.java)

        // Being enabled, the callback eats every back press while this view lives, so the user can
        // only leave through the two buttons.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,object :
            OnBackPressedCallback
                (true){ //вызов колбека при нажатии кнопки "назад"
            override fun handleOnBackPressed() {
                showToast("Нажмите ПРОДОЛЖИТЬ или ПРОПУСТИТЬ")
            }})

        //  активация кнопок
        binding.pointlast.visibility =View.GONE
        binding.nextWelcome.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_welc1_next", null)
            ///переход к следующему экрану
            activityViewModel.replaceFragment(21)
        }
        binding.skipWelcome.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_welc1_skip", null)
            ///переход к экрану  1
            activityViewModel.stateUser.value?.second?.email?.let {
                activityViewModel.setWelcomeStatus(it, 1)
            }
            // The no-argument Handler uses the current (main) thread's looper and posts after 1000
            // ms.
            Handler().postDelayed({
                activityViewModel.replaceFragment(1)
            }, 1000)
        }

        return binding.root
    }
    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when the app just goes to the background.
        AppUtils().deleteCache(requireActivity().applicationContext)
    }
}
