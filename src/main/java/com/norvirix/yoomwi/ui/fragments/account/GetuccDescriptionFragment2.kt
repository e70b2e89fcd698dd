/*
 * Works like the first description screen but inflates the second description layout and logs its
 * own event names. Injection has to run before the activity-scoped SplashViewModel is obtained.
 * The back button logs an event and pops the back stack, the get-UC button logs an event and asks
 * the view model to open its task dialog, and onStop passes the application context to
 * AppUtils.deleteCache.
 */
package com.norvirix.yoomwi.ui.fragments.account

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
import com.norvirix.yoomwi.databinding.FragmentGetuccDescription2Binding
import com.norvirix.yoomwi.databinding.GetUcYoomwiBinding
import com.norvirix.yoomwi.databinding.ToolbarAccYoomwiBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import javax.inject.Inject

class GetuccDescriptionFragment2 : Fragment() {
    private lateinit var getUcBinding: GetUcYoomwiBinding
    private var _binding: FragmentGetuccDescription2Binding? = null
    /**
     * Reading this before onCreateView sets _binding throws NullPointerException through the `!!`.
     */
    private val binding get() = _binding!!
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var imageUrl: String? = null
    private lateinit var toolbarBinding: ToolbarAccYoomwiBinding
    private lateinit var activityViewModel: SplashViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Fills viewModelFactory, which the next statement reads; reversing the order throws
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        // Using requireActivity() as the owner returns the same SplashViewModel the activity's
        // other fragments get.
        activityViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(SplashViewModel::class.java)
        _binding = FragmentGetuccDescription2Binding.inflate(layoutInflater)


        getUcBinding = binding.getUc
        toolbarBinding = binding.toolbar

        // No listener is attached if prevScreen is null in this layout.
        toolbarBinding.prevScreen?.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent(
                "btn_description2_nazad",
                null
            )
            parentFragmentManager.popBackStack()
        }
        getUcBinding.getUcYoomwi.setOnClickListener {
            // Firebase.analytics is read again on every click before logging the parameterless
            // event.
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent(
                "btn_getuc_description2_uc",
                null
            )
            // The dialog is opened through the shared view model using this fragment's context and
            // inflater.
            activityViewModel.openTaskDialog(requireContext(), layoutInflater)
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, including when another screen covers this one.
        AppUtils().deleteCache(requireActivity().applicationContext)
    }
}
