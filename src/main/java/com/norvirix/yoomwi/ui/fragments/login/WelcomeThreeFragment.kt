/*
 * Shows a welcome screen whose next and skip buttons stay inactive until the activity-scoped
 * SplashViewModel's stateTapjoyOfferwall emits RELOAD_VALUES. The back button is blocked with a
 * toast. Next logs an analytics event and asks the view model for fragment 23, but only when the
 * device is online. Skip logs an event, stores welcome status 1 for the current user's email when
 * one is known, and one second later asks for fragment 1. The app cache is cleared each time the
 * fragment stops.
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
import com.norvirix.yoomwi.databinding.WelcomeScreenThreeBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.StateTapJoy
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import com.norvirix.yoomwi.util.extensions.isOnline
import javax.inject.Inject

class WelcomeThreeFragment : Fragment() {

    private var _binding: WelcomeScreenThreeBinding? = null
    /**
     * Throws if read while _binding is null, so it is only safe to use after onCreateView has
     * assigned _binding.
     */
    private val binding: WelcomeScreenThreeBinding get()=_binding!!

    private lateinit var activityViewModel: SplashViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var firebaseAnalytics: FirebaseAnalytics? = null

    private fun showToast(msg: String) =
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {

        _binding=WelcomeScreenThreeBinding.inflate(layoutInflater)

        App.appComponent.inject(this)
        // The view model is scoped to the activity, so this fragment shares one SplashViewModel
        // instance with the activity. This call must follow inject(), because viewModelFactory is
        // lateinit.
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            SplashViewModel::class.java)
        // Passing true enables the callback at once, so every back press is consumed and only
        // shows the toast. Binding it to viewLifecycleOwner removes the callback when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showToast("Нажмите ПРОДОЛЖИТЬ или ПРОПУСТИТЬ")
                }
            })

        // Listeners are attached only on RELOAD_VALUES, and each such emission replaces them. Any
        // other state changes nothing.
        activityViewModel.stateTapjoyOfferwall.observe(viewLifecycleOwner){
            when(it){
                StateTapJoy.RELOAD_VALUES->{
                    binding.pointlast.visibility=View.GONE
                    binding.nextWelcome.setOnClickListener{
                        firebaseAnalytics = Firebase.analytics
                        firebaseAnalytics!!.logEvent("btn_welc3_next", null)

                        // If the device is offline, the user only gets a toast and stays on this
                        // screen.
                        val isNetworkConnected = requireContext().isOnline()

                        if(isNetworkConnected){
                            activityViewModel.replaceFragment(23)

                        } else {
                            showToast("Проверьте подключение к интернету")
                        }
                    }
                    binding.skipWelcome.setOnClickListener {
                        firebaseAnalytics = Firebase.analytics
                        firebaseAnalytics!!.logEvent("btn_welc3_skip", null)

                        // If stateUser has no value, or its second part or email is null, no
                        // status is saved, but the delayed navigation below still runs.
                        activityViewModel.stateUser.value?.second?.email?.let { email->
                            activityViewModel.setWelcomeStatus(email,1)
                        }
                        // The view model is asked for fragment 1 after 1000 ms, whether or not a
                        // status was saved.
                        val handler = Handler()
                        handler.postDelayed({
                            activityViewModel.replaceFragment(1)
                        },1000)
                    }
                }
                else -> {}
            }
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // onStop runs every time the fragment leaves the foreground, so the cache is cleared on
        // each stop, not only when leaving this screen.
        AppUtils().deleteCache(requireActivity().applicationContext)
    }
}
