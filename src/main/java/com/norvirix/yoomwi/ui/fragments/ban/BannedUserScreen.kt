/*
 * Shows the screen a banned user lands on, where back closes the whole activity and a help button
 * asks the shared SplashViewModel to switch screens. The help tap logs an analytics event before
 * navigating. The app cache is cleared each time the fragment stops.
 */
package com.norvirix.yoomwi.ui.fragments.ban

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.databinding.FragmentBanFlowBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import javax.inject.Inject

class BannedUserScreen : Fragment() {

    private var _binding: FragmentBanFlowBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var activityViewModel: SplashViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBanFlowBinding.inflate(layoutInflater)
        App.appComponent.inject(this)
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]
        // Finishing the activity, rather than popping the back stack, keeps the user from leaving
        // this screen. The callback is tied to viewLifecycleOwner, so it is removed when this view
        // is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
        binding.helpButton.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_ban_help", null)
            // Navigation is left to the activity-scoped view model, which receives only this
            // numeric argument.
            activityViewModel.replaceFragment(15)
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // The application context is passed, so the cache deletion does not depend on this
        // fragment's context.
        AppUtils().deleteCache(context = requireActivity().applicationContext)
    }
}
