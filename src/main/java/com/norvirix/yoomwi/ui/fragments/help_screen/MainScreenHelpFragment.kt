/*
 * Builds a help screen of expandable questions, with links and navigation buttons. onCreateView
 * inflates the binding and injects the factory first, then gets activity-scoped view models. It
 * observes meta info to set the background and wires every click listener, and each listener logs
 * a Firebase Analytics event before acting. Navigation is handed to
 * SplashViewModel.replaceFragment with a numeric code, and external links open through ACTION_VIEW
 * intents. onStop clears the cache each time the fragment stops.
 */
package com.norvirix.yoomwi.ui.fragments.help_screen

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.BuildConfig
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.databinding.FragmentMainHelpBinding
import com.norvirix.yoomwi.databinding.ToolbarMainBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.ui.metaInfo
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import com.norvirix.yoomwi.util.extensions.isOnline
import com.norvirix.yoomwi.util.extensions.updateBackground

import javax.inject.Inject

class MainScreenHelpFragment : Fragment(){
    /**
     * Nullable backing field for the view binding; it is assigned in onCreateView before any
     * listener or observer can read it.
     */
    private var _binding: FragmentMainHelpBinding? = null
    /**
     * Non-null accessor over _binding; it throws if read while _binding is null, so it is only
     * safe between inflation and the end of the view's life.
     */
    private val binding get() = _binding!!
    /**
     * Holds the toolbar binding included in the main layout; it is set from binding.toolbar before
     * its back button listener is attached.
     */
    private lateinit var toolbarBinding: ToolbarMainBinding

    /**
     * Set only inside the meta info observer, so reading it before the first emission would throw.
     */
    private lateinit var imageUrl: String

    /**
     * Field-injected by App.appComponent.inject; it must be injected before the ViewModelProvider
     * calls in onCreateView read it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Both view models are scoped to the host activity, so the same instances are shared with
     * other fragments of that activity.
     */
    private lateinit var mainViewModel: MainScreenViewModel
    private lateinit var activityViewModel: SplashViewModel

    /**
     * Reassigned from Firebase.analytics inside each click handler right before logging, so the
     * lateinit is never read unset.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Inflation comes first because the observer and all listeners below read binding.
        _binding = FragmentMainHelpBinding.inflate(layoutInflater)
        // Injection must precede the two ViewModelProvider lines, which read the lateinit
        // viewModelFactory.
        App.appComponent.inject(this@MainScreenHelpFragment)
        mainViewModel = ViewModelProvider(requireActivity(),viewModelFactory)[MainScreenViewModel::class.java]
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // does not touch a dead binding. Each emission replaces imageUrl and reapplies the help
        // background.
        activityViewModel.metaInfoState.observe(viewLifecycleOwner){
            imageUrl = it.helpUrl
            try {
                // Any exception from updateBackground is swallowed, leaving the current background
                // unchanged.
                updateBackground(requireContext(), imageUrl, binding.helpFlow)
            } catch (e: Exception) {
            }
        }

        toolbarBinding = binding.toolbar

        // The back button logs an event, then pops the parent fragment manager's back stack to
        // return to the previous screen.
        toolbarBinding.prevScreen.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_faq_nazad", null)
            parentFragmentManager.popBackStack()
        }

        binding.apply {
            // All seven question listeners are registered only when isAdded is true; the link and
            // navigation listeners below are registered either way.
            if (isAdded){
                // Each question row toggles its own answer, using the answer's visibility as the
                // only state. For example, a hidden answer1 becomes visible on click, arrow1 turns
                // up and the row gets the selected background. A second click reverses all three.
                // Rows 2 to 7 repeat this pattern with their own views and event names.
                question1Cl.setOnClickListener {
                    firebaseAnalytics = Firebase.analytics
                    firebaseAnalytics.logEvent("btn_faq_question1", null)
                    if (answer1.isVisible){
                        answer1.isVisible = false
                        arrow1.setImageResource(R.drawable.ic_arrow_down)
                        question1Cl.background = resources.getDrawable(R.drawable.help_question_background_unselected)
                    } else {
                        answer1.isVisible = true
                        arrow1.setImageResource(R.drawable.ic_arrow_up)
                        question1Cl.background = resources.getDrawable(R.drawable.help_question_background_selected)
                    }
                }
                question2Cl.setOnClickListener {
                    firebaseAnalytics = Firebase.analytics
                    firebaseAnalytics.logEvent("btn_faq_question2", null)
                    if (answer2.isVisible){
                        answer2.isVisible = false
                        arrow2.setImageResource(R.drawable.ic_arrow_down)
                        question2Cl.background = resources.getDrawable(R.drawable.help_question_background_unselected)
                    } else {
                        answer2.isVisible = true
                        arrow2.setImageResource(R.drawable.ic_arrow_up)
                        question2Cl.background = resources.getDrawable(R.drawable.help_question_background_selected)
                    }
                }
                question3Cl.setOnClickListener {
                    firebaseAnalytics = Firebase.analytics
                    firebaseAnalytics.logEvent("btn_faq_question3", null)
                    if (answer3.isVisible){
                        answer3.isVisible = false
                        arrow3.setImageResource(R.drawable.ic_arrow_down)
                        question3Cl.background = resources.getDrawable(R.drawable.help_question_background_unselected)
                    } else {
                        answer3.isVisible = true
                        arrow3.setImageResource(R.drawable.ic_arrow_up)
                        question3Cl.background = resources.getDrawable(R.drawable.help_question_background_selected)
                    }
                }
                question4Cl.setOnClickListener {
                    firebaseAnalytics = Firebase.analytics
                    firebaseAnalytics.logEvent("btn_faq_question4", null)
                    if (answer4.isVisible){
                        answer4.isVisible = false
                        arrow4.setImageResource(R.drawable.ic_arrow_down)
                        question4Cl.background = resources.getDrawable(R.drawable.help_question_background_unselected)
                    } else {
                        answer4.isVisible = true
                        arrow4.setImageResource(R.drawable.ic_arrow_up)
                        question4Cl.background = resources.getDrawable(R.drawable.help_question_background_selected)
                    }
                }
                question5Cl.setOnClickListener {
                    firebaseAnalytics = Firebase.analytics
                    firebaseAnalytics.logEvent("btn_faq_question5", null)
                    if (answer5.isVisible){
                        answer5.isVisible = false
                        arrow5.setImageResource(R.drawable.ic_arrow_down)
                        question5Cl.background = resources.getDrawable(R.drawable.help_question_background_unselected)
                    } else {
                        answer5.isVisible = true
                        arrow5.setImageResource(R.drawable.ic_arrow_up)
                        question5Cl.background = resources.getDrawable(R.drawable.help_question_background_selected)
                    }
                }
                question6Cl.setOnClickListener {
                    firebaseAnalytics = Firebase.analytics
                    firebaseAnalytics.logEvent("btn_faq_question6", null)
                    if (answer6.isVisible){
                        answer6.isVisible = false
                        arrow6.setImageResource(R.drawable.ic_arrow_down)
                        question6Cl.background = resources.getDrawable(R.drawable.help_question_background_unselected)
                    } else {
                        answer6.isVisible = true
                        arrow6.setImageResource(R.drawable.ic_arrow_up)
                        question6Cl.background = resources.getDrawable(R.drawable.help_question_background_selected)
                    }
                }
                question7Cl.setOnClickListener {
                    firebaseAnalytics = Firebase.analytics
                    firebaseAnalytics.logEvent("btn_faq_question7", null)
                    if (answer7.isVisible){
                        answer7.isVisible = false
                        arrow7.setImageResource(R.drawable.ic_arrow_down)
                        question7Cl.background = resources.getDrawable(R.drawable.help_question_background_unselected)
                    } else {
                        answer7.isVisible = true
                        arrow7.setImageResource(R.drawable.ic_arrow_up)
                        question7Cl.background = resources.getDrawable(R.drawable.help_question_background_selected)
                    }
                }
            }
            // Navigates only when the device is online, as reported by the isOnline extension.
            // Otherwise a short toast asks the user to check the connection, and the screen stays
            // put.
            welcomeMore.setOnClickListener {
                firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent("btn_faq_welcome_start", null)
                if (requireContext().isOnline()) {
                    activityViewModel.replaceFragment(20)
                } else {
                    showToast("Для корректной работы - проверьте подключение к интернету")
                }
            }
            privacy.setOnClickListener {
                firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent("btn_faq_privacy", null)
                // metaInfo may be null, in which case the click only logs the event and does
                // nothing else.
                metaInfo?.let {
                    try {
                        // Opens the privacy URL in whatever app handles ACTION_VIEW. If no app can
                        // handle it, ActivityNotFoundException is caught and the click has no
                        // visible effect.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.privacyUrl)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            eula.setOnClickListener {
                firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent("btn_faq_eula", null)
                // Works like the privacy link but uses eulaUrl. A null metaInfo or a missing
                // handler leaves the screen unchanged.
                metaInfo?.let {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.eulaUrl)))
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
            helpEmail.setOnClickListener {
                firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent("btn_faq_help", null)
                // Navigation is delegated to the shared SplashViewModel with a numeric screen code
                // instead of a direct fragment transaction.
                activityViewModel.replaceFragment(13)
            }
            historyUserActions.setOnClickListener {
                firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent("btn_faq_history", null)
                // Uses the same delegation as helpEmail, with a different screen code.
                activityViewModel.replaceFragment(12)
            }
            // Fills the version string resource with BuildConfig.VERSION_CODE, which is the
            // integer build code rather than the version name.
            version.text = root.context.getString(R.string.version, BuildConfig.VERSION_CODE)
        }
        // Returns the root that was inflated at the start, with every listener already attached.
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Clears the cache through the application context every time this fragment stops,
        // including when another screen replaces it.
        AppUtils().deleteCache(requireActivity().applicationContext)
    }
}
