/*
 * Shows a blocking update screen with update and help buttons and the build's version code.
 * onViewCreated injects dependencies, gets the activity-scoped SplashViewModel, then wires back
 * handling, clicks and the version text from one binding. Help logs an analytics event and asks
 * the shared view model to switch fragments. Update logs an event and opens the store page in URL.
 * Back finishes the whole activity, and every stop runs a cache deletion.
 */
package com.norvirix.yoomwi.ui.fragments.needUpdate

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.BuildConfig
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.databinding.FragmentNeedUpdateBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import javax.inject.Inject

const val URL = "https://play.google.com/store/apps/details?id=com.example.pubcash20"

class NeedUpdateFragment: Fragment(R.layout.fragment_need_update)  {
    private lateinit var activityViewModel: SplashViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject lateinit var viewModelFactory: ViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the next line, since viewModelFactory is lateinit and reading it
        // uninitialized throws.
        App.appComponent.inject(this)
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SplashViewModel::class.java)
        val binding= FragmentNeedUpdateBinding.bind(view)

        initOnBackPressed()
        initClicks(binding)
        initViews(binding)
    }

    private fun initOnBackPressed() {
        // Tied to the view lifecycle, so the callback is dropped when the view is destroyed; back
        // closes the activity rather than leaving this screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    private fun initClicks(binding: FragmentNeedUpdateBinding) {
        binding.help.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_new_help", null)
            activityViewModel.replaceFragment(15)
        }

        binding.update.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_new_update", null)
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URL)))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    private fun initViews(binding: FragmentNeedUpdateBinding) {
        binding.version.text = binding.root.context.getString(R.string.version, BuildConfig.VERSION_CODE)
    }

    override fun onStop() {
        super.onStop()

        AppUtils().deleteCache(requireContext())
    }
}
