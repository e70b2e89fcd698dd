/*
 * Shows a screen where a banned user types a message and hands it to the device's default mail
 * app, with a back arrow that pops this fragment off the back stack. Both buttons log an analytics
 * event first. If the mail app cannot be started, the failure goes to the activity-scoped
 * SplashViewModel as a snackbar state rather than being shown here. The cache is cleared every
 * time the fragment stops.
 */
package com.norvirix.yoomwi.ui.fragments.ban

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
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.databinding.FragmentHelpEmailBinding
import com.norvirix.yoomwi.databinding.ToolbarMainBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.SnackbarState
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import com.norvirix.yoomwi.util.extensions.hideKeyboard
import com.norvirix.yoomwi.util.extensions.startDefaultMailApp
import javax.inject.Inject

class BannedUserEmailScreen : Fragment() {

    private var _binding: FragmentHelpEmailBinding? = null
    /**
     * Throws if read while _binding is null; it is only set in onCreateView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var activityViewModel: SplashViewModel
    private lateinit var toolbarBinding: ToolbarMainBinding

    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHelpEmailBinding.inflate(layoutInflater)
        // Injection must run before the next line, because reading the lateinit viewModelFactory
        // earlier would throw.
        App.appComponent.inject(this)
        // Scoping to requireActivity() shares this SplashViewModel instance with the hosting
        // activity and other fragments, which lets them see snackbarState.
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]
        toolbarBinding = binding.toolbar
        toolbarBinding.labelText.setText(binding.root.context.getString(R.string.go_back))
        toolbarBinding.prevScreen.setOnClickListener {
            // firebaseAnalytics is lateinit and assigned only inside click handlers, so it must be
            // set here before logEvent.
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_ban_nazad", null)
            parentFragmentManager.popBackStack()
        }
        binding.messageSend.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_ban_sendhelp", null)
            // Blank input becomes an empty string and is still passed on.
            val message = binding.messageEt.text.toString().trim()
            try{
                requireContext().startDefaultMailApp(message)
            }catch (e:Exception){
                // Any exception from launching the mail app is reported through postValue, which
                // also works off the main thread.
                activityViewModel.snackbarState.postValue(SnackbarState.MAIL_SENDED_CLIENT_NOT_FOUND)
            }
            // Runs whether or not the mail app was started.
            hideKeyboard()
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        AppUtils().deleteCache(context = requireActivity().applicationContext)
    }
}
