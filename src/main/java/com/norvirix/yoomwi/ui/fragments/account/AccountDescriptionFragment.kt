/*
 * Shows an account help screen. It inflates its layout and fills the label and five step texts
 * from HTML string resources. Whenever the activity-scoped SplashViewModel publishes meta info, it
 * sets the account image URL as the background. Injection must run before the view model lookup,
 * because that lookup needs the injected factory. The back arrow logs an analytics event and pops
 * the back stack, and every stop clears the cache through AppUtils.
 */
package com.norvirix.yoomwi.ui.fragments.account

import android.os.Bundle
import android.text.Html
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
import com.norvirix.yoomwi.databinding.FragmentAccountDescriptionBinding
import com.norvirix.yoomwi.databinding.ToolbarAccYoomwiBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import com.norvirix.yoomwi.util.extensions.updateBackground
import javax.inject.Inject

class AccountDescriptionFragment : Fragment() {

    private var _binding: FragmentAccountDescriptionBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding, so it is only used from view creation
     * onward.
     */
    private val binding get() = _binding!!
    private lateinit var activityViewModel: SplashViewModel
    private lateinit var imageUrl: String
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private lateinit var toolbarBinding: ToolbarAccYoomwiBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must come first: it fills viewModelFactory, and reading that lateinit field before
        // injection would throw.
        App.appComponent.inject(this)
        // Scoped to the activity, so this fragment gets the same SplashViewModel instance as other
        // fragments of that activity.
        activityViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]
        _binding = FragmentAccountDescriptionBinding.inflate(layoutInflater)
        toolbarBinding = binding.toolbar
        toolbarBinding.prevScreen.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_acc_descr_nazad", null)
            parentFragmentManager.popBackStack()
        }
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed; LiveData hands
        // over any value it already holds at once, so the background is set on opening.
        activityViewModel.metaInfoState.observe(viewLifecycleOwner) {
            imageUrl = it.accountUrl
            try {
                updateBackground(requireContext(), imageUrl, binding.accountDescription)
            } catch (e: Exception){}

        }
        // fromHtml turns markup in the resource strings into styled text.
        binding.descriptionLabel.text =
            Html.fromHtml(binding.root.context.getString(R.string.pubg_label))
        binding.step1.text = Html.fromHtml(binding.root.context.getString(R.string.step1))
        binding.step2.text = Html.fromHtml(binding.root.context.getString(R.string.step2))
        binding.step3.text = Html.fromHtml(binding.root.context.getString(R.string.step3))
        binding.step4.text = Html.fromHtml(binding.root.context.getString(R.string.step4))
        binding.step5.text = Html.fromHtml(binding.root.context.getString(R.string.step5))
        return binding.root
    }

    override fun onStop() {
        // Runs each time the fragment leaves the screen, including after the back arrow, so the
        // cache is cleared on every exit.
        super.onStop()
        val appUtils = AppUtils()
        appUtils.deleteCache(requireActivity().applicationContext)
    }

}
