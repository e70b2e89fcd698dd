/*
 * Signs the user in with Google from a single button and routes the result through the
 * activity-scoped SplashViewModel. When the device is online, loginByGoogle launches the sign-in
 * intent, and onActivityResult picks up the account under LOGIN_REQUEST_CODE. A successful account
 * goes to loadData, which stores it in googleAccount and checks a per-email acceptedRules flag in
 * the activity's preferences. If the flag is set, it starts the user data loads and asks for
 * fragment 1; otherwise it asks for fragment 10. A failed result signs out through logOut, and the
 * view model's progress LiveData shows or hides the spinner throughout.
 */
package com.norvirix.yoomwi.ui.fragments.login

import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.databinding.FragmentLoginSignInBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.ui.googleAccount
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.isOnline
import javax.inject.Inject

/**
 * Top-level constant, so any Log call in this package can use it.
 */
const val TAG = "LoginSignIn"
/**
 * Links the launched sign-in intent to onActivityResult; results carrying any other request code
 * are ignored there.
 */
const val LOGIN_REQUEST_CODE = 120

class LoginSignInFragment : Fragment() {

    private var _binding: FragmentLoginSignInBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Fetched from requireActivity(), so WelcomeFiveFragment gets this same instance.
     */
    private lateinit var activityViewModel: SplashViewModel
    private lateinit var googleSignInClient: GoogleSignInClient

    @Inject
    lateinit var settings: SettingsRepositoryImpl

    @Inject
    lateinit var viewModelFactory: ViewModelFactory


    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginSignInBinding.inflate(layoutInflater)

        // Must come before the ViewModelProvider call, because viewModelFactory is a lateinit
        // field that injection fills.
        App.appComponent.inject(this)
        activityViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]


        // Tied to viewLifecycleOwner, so it is removed with the view; while it is active, Back
        // closes the activity instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })

        binding.loginSignInButton.setOnClickListener {
            if (requireContext().isOnline())
                loginByGoogle()
            else
                showToast("Проверьте подключение к интернету")
        }

        activityViewModel.progress.observe(viewLifecycleOwner) {
            binding.progress.visibility = if (it) View.VISIBLE else View.GONE
        }

        return binding.root
    }

    private fun loginByGoogle() {
        if (requireContext().isOnline()) {
            // The ID token is requested with the web client id resource, and email is requested
            // because loadData keys the rules flag and the login by email.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(binding.root.context.getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

            googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            val signInIntent = googleSignInClient.signInIntent
            // The result comes back through onActivityResult with request code 120.
            startActivityForResult(signInIntent, LOGIN_REQUEST_CODE)
        } else {
            showToast("Проверьте подключение к интернету")
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOGIN_REQUEST_CODE) {
            // When offline, the returned intent is not parsed at all; only the toast is shown.
            if (requireContext().isOnline()) {
                activityViewModel.progress.postValue(true)
                val acc = GoogleSignIn.getSignedInAccountFromIntent(data)
                val ex = acc.exception
                // Success is checked first, so the ApiException catch only covers getResult itself
                // throwing.
                if (acc.isSuccessful) {
                    try {
                        val account = acc.getResult(
                            ApiException::class.java
                        )
                        Log.d(
                            TAG,
                            "firebaseAuthWithGoogle:" + account!!.id
                        )
                        // loadData hides the progress it was just asked to show.
                        loadData(account)
                    } catch (e: ApiException) {
                        Log.w(TAG, "Google sign in failed", e)
                        activityViewModel.progress.postValue(false)
                    }
                } else {
                    Log.w(TAG, "$ex")
                    // Signs out and asks for fragment 0 before the spinner is hidden.
                    logOut()
                    activityViewModel.progress.postValue(false)
                }
            } else {
                showToast("Проверьте подключение к интернету")
            }
        }
    }

    private fun loadData(account: GoogleSignInAccount) {
        activityViewModel.progress.postValue(false)
        Log.d(TAG, "signInWithCredential:success")
        googleAccount = account

        if (requireContext().isOnline()) {
            // The activity's own private preferences; with no activity, pref is null and
            // isAccepted falls back to false.
            val pref = activity?.getPreferences(MODE_PRIVATE)
            val isAccepted =
                pref?.getBoolean("acceptedRules${account.email ?: ""}", false) ?: false
            // A null or empty email always goes to fragment 10, even if the bare key holds true.
            if (isAccepted && !account.email.isNullOrEmpty()) {
                settings.saveLogin(activity?.getPreferences(MODE_PRIVATE), email = account.email ?: "")
                activityViewModel.loadUserData(account)
                activityViewModel.setFirestoreListener(account.email ?: "")
                activityViewModel.loadMetaInfo()
                activityViewModel.replaceFragment(1)
            } else {
                activityViewModel.replaceFragment(10)
            }
        } else {
            showToast("Проверьте подключение к интернету")
        }
    }

    private fun logOut() {
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .build()
        // These default options request no ID token; signOut returns a Task that is not awaited,
        // so replaceFragment(0) runs at once.
        var googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
        googleSignInClient.signOut()
        activityViewModel.replaceFragment(0)
    }

}
