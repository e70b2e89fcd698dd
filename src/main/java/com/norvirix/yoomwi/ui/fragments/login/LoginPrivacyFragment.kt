/*
 * Shows the login consent screen, whose text links to the privacy policy and EULA, and turns the
 * user's choice into navigation on the activity-scoped SplashViewModel. onCreateView does all the
 * wiring: it injects dependencies, gets the shared view model, registers the back handler, renders
 * the links and re-renders them whenever metaInfoState emits. Accepting needs a connection and a
 * ticked checkbox, then stores the acceptance and starts loading the account's data. Declining or
 * pressing back signs out of Google.
 */
package com.norvirix.yoomwi.ui.fragments.login

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.databinding.FragmentLoginPrivacyBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.SnackbarState
import com.norvirix.yoomwi.ui.googleAccount
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.isOnline
import javax.inject.Inject

class LoginPrivacyFragment : Fragment() {

    /**
     * Comes from the activity's ViewModelProvider, so it is the instance shared by the activity's
     * other fragments.
     */
    private lateinit var activityViewModel: SplashViewModel

    private var _binding: FragmentLoginPrivacyBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var settings: SettingsRepositoryImpl

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLoginPrivacyBinding.inflate(layoutInflater)

        // Must run before the ViewModelProvider call below, which reads the injected
        // viewModelFactory.
        App.appComponent.inject(this)

        activityViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(SplashViewModel::class.java)

        // Registered with viewLifecycleOwner, so it is removed when this fragment's view is
        // destroyed. While active, back signs out and closes the whole activity instead of popping
        // back.
        val callback: OnBackPressedCallback = object :
            OnBackPressedCallback(true /* enabled by default */) {
            override fun handleOnBackPressed() {
                logOut()
                requireActivity().finish()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )
        // Empty links until the meta info with the real URLs arrives
        val privacyUrl = ""
        val eulaUrl = ""
        // Wraps the localized link label in an anchor, with a trailing space kept inside the
        // formatted piece.
        val urlPolicy = String.format(
            "<a href=\"%s\">" + binding.root.context
                .getString(R.string.privacy_policy_login) + "</a> ", privacyUrl
        )
        val urlEula = String.format(
            "<a href=\"%s\">" + binding.root.context
                .getString(R.string.eula_login) + "</a> ", eulaUrl
        )
        // privacy_label needs two %s slots, filled with the policy anchor first and the EULA
        // anchor second.
        binding.loginPrivacyText.text = Html.fromHtml(
            String.format(
                binding.root.context.getString(R.string.privacy_label),
                urlPolicy,
                urlEula
            )
        )

        // Without LinkMovementMethod the anchors render styled but do not respond to taps.
        binding.loginPrivacyText.movementMethod = LinkMovementMethod.getInstance()

        // Each emission rebuilds both anchors from the received privacyUrl and eulaUrl and
        // replaces the placeholder text set above.
        activityViewModel.metaInfoState.observe(viewLifecycleOwner) {
            val policy = String.format(
                "<a href=\"%s\">" + binding.root.context
                    .getString(R.string.privacy_policy_login) + "</a> ", it.privacyUrl
            )
            val eula = String.format(
                "<a href=\"%s\">" + binding.root.context
                    .getString(R.string.eula_login) + "</a> ", it.eulaUrl
            )
            binding.loginPrivacyText.text = Html.fromHtml(
                String.format(
                    binding.root.context.getString(R.string.privacy_label), policy, eula
                )
            )
            binding.loginPrivacyText.movementMethod = LinkMovementMethod.getInstance()

        }

        binding.loginPrivacyAccept.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_start_accept", null)

            // When offline, the checkbox is never checked and the flow returns to fragment index
            // 0.
            if (!requireContext().isOnline()) {
                showToast("Проверьте подключение к интернету для завершения")
                activityViewModel.replaceFragment(0)
            } else {
                if (binding.privacyCheckbox.isChecked) {

                    val acc = googleAccount

                    with(activity?.getPreferences(Context.MODE_PRIVATE)?.edit()) {
                        this?.putBoolean("acceptedRules${acc?.email ?: ""}", true)
                        this?.apply()
                    }

                    // The flow continues only when an account exists. Otherwise only the flag
                    // above is written and the screen stays.
                    acc?.run {
                        settings.saveLogin(
                            activity?.getPreferences(Context.MODE_PRIVATE),
                            acc.email ?: ""
                        )
                        activityViewModel.loadUserData(this)
                        activityViewModel.setFirestoreListener(acc.email ?: "")
                        activityViewModel.loadMetaInfo()
                        activityViewModel.replaceFragment(1)
                    }
                } else {
                    // postValue hands the state to snackbarState's observers asynchronously.
                    activityViewModel.snackbarState.postValue(SnackbarState.NEED_APPROVE_RULES)
                }
            }

        }

        binding.loginPrivacyDecline.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_start_cancel", null)

            logOut()
            activityViewModel.replaceFragment(0)
        }

        return binding.root
    }

    /**
     * signOut returns a Task that is not awaited, so callers finish the activity or switch
     * fragments immediately.
     */
    private fun logOut() {
        val googleSignInOptions = GoogleSignInOptions.Builder(
            GoogleSignInOptions.DEFAULT_SIGN_IN
        ).build()

        val googleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions)
        googleSignInClient.signOut()
    }


}
