/*
 * Lets the user write a help message and hand it to the default mail app. A toolbar button goes
 * back instead. onCreateView inflates the layout, injects the factory and gets the activity-scoped
 * SplashViewModel, then wires both buttons, each logging an analytics event. onStop clears the app
 * cache.
 */
package com.norvirix.yoomwi.ui.fragments.help_screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.databinding.FragmentHelpEmailBinding
import com.norvirix.yoomwi.databinding.ToolbarMainBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.SnackbarState
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import com.norvirix.yoomwi.util.extensions.hideKeyboard
import com.norvirix.yoomwi.util.extensions.startDefaultMailApp
import javax.inject.Inject

class HelpScreenEmailFragment : Fragment() {

    private var _binding: FragmentHelpEmailBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var activityViewModel: SplashViewModel

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var toolbarBinding: ToolbarMainBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        firebaseAnalytics = Firebase.analytics
        _binding = FragmentHelpEmailBinding.inflate(layoutInflater)
        // Must run before ViewModelProvider below, since viewModelFactory is lateinit and unset
        // until injected.
        App.appComponent.inject(this)

        // Scoped to the activity, so snackbarState posted here reaches observers of the same
        // SplashViewModel outside this fragment.
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            SplashViewModel::class.java)
        toolbarBinding = binding.toolbar

        toolbarBinding.prevScreen.setOnClickListener{
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_help_nazad", null)
            parentFragmentManager.popBackStack()
        }

        binding.messageSend.setOnClickListener {
            val helpText =
                binding.messageEt.text.toString().trim() + "\n\n\nYoomWi version: 1.1.31.423"

            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_help_send", null)
            // Any exception from launching mail, such as having no mail client, is reported as a
            // snackbar state.
            try {
                requireContext().startDefaultMailApp(helpText)
            } catch (e: Exception){
                activityViewModel.snackbarState.postValue(SnackbarState.MAIL_SENDED_CLIENT_NOT_FOUND)
            }
            // Runs whether or not the mail app opened.
            hideKeyboard()
        }

        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Clears the cache each time the fragment stops.
        val appUtils = AppUtils()
        appUtils.deleteCache(requireActivity().applicationContext)
    }

}
