/*
 * Shows the user's account screen: balance figures, total output, a progress bar and an editable
 * player ID. These are read from shared values in the ui package. They are written once on
 * creation and written again each time the offerwall state becomes RELOAD_VALUES. Saving the ID
 * filters it and sends it with the stored login to MainScreenViewModel. Signing out clears Google
 * sign-in, the saved login and the offerwall flag, then switches fragment and wipes user data.
 * Both view models are activity-scoped, so their state is shared with the host activity.
 */
package com.norvirix.yoomwi.ui.fragments.account

import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.databinding.BalanceBinding
import com.norvirix.yoomwi.databinding.FragmentMainAccountBinding
import com.norvirix.yoomwi.databinding.ToolbarMainBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.SnackbarState
import com.norvirix.yoomwi.domain.models.StateTapJoy
import com.norvirix.yoomwi.ui.connectedToOffertoto
import com.norvirix.yoomwi.ui.current
import com.norvirix.yoomwi.ui.percent
import com.norvirix.yoomwi.ui.playerId
import com.norvirix.yoomwi.ui.remain
import com.norvirix.yoomwi.ui.totalOut
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import com.norvirix.yoomwi.util.extensions.getLogin
import com.norvirix.yoomwi.util.extensions.hideKeyboard
import javax.inject.Inject

class AccountScreenFragment : Fragment() {

    private var _binding: FragmentMainAccountBinding? = null
    /**
     * Throws if read while _binding is null, which is why the reload observer tests _binding
     * directly.
     */
    private val binding get() = _binding!!
    private lateinit var mainViewModel: MainScreenViewModel
    private lateinit var activityViewModel: SplashViewModel
    private lateinit var balanceBinding: BalanceBinding
    private lateinit var imageUrl: String
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var settings: SettingsRepositoryImpl

    private lateinit var toolbarBinding: ToolbarMainBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Fills both viewModelFactory and settings; the view model lookups and the click handlers
        // below rely on them.
        App.appComponent.inject(this)
        _binding = FragmentMainAccountBinding.inflate(layoutInflater)
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainScreenViewModel::class.java]
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]
        toolbarBinding = binding.toolbar
        // Only RELOAD_VALUES triggers a refresh; any other state is ignored.
        activityViewModel.stateTapjoyOfferwall.observe(viewLifecycleOwner){
            if(it == StateTapJoy.RELOAD_VALUES){
            if (_binding != null) {
                val balanceCurrent =
                    binding.root.context.getString(R.string.balance_current_valued)
                // Each resource is a format string whose placeholder is filled with the shared
                // value; the result is then rendered as HTML.
                val balanceCurrentString = String.format(balanceCurrent, current)
                val balanceRemain =
                    binding.root.context.getString(R.string.balance_remain_valued)
                val balanceRemainString = String.format(balanceRemain, remain)
                val totalOutFormat =
                    binding.root.context.getString(R.string.account_total_outd)
                val totalOutString = String.format(totalOutFormat, totalOut)
                binding.accountTotalOut.text = Html.fromHtml(totalOutString)
                binding.balanceRemainValue.text =
                    Html.fromHtml(balanceRemainString)
                binding.balanceCurrentValue.text =
                    Html.fromHtml(balanceCurrentString)
                // Overwrites whatever the user has typed but not yet saved with the shared
                // playerId.
                binding.playerIdEdit.setText(playerId)
            }
        }}
        // Same fill as the reload path, done at creation so the screen shows values before any
        // reload event; this local holds the total-out format despite its name.
        val balanceCurrent =
            binding.root.context.getString(R.string.account_total_outd)
        val balanceCurrentString = String.format(balanceCurrent, totalOut)
        binding.accountTotalOut.text = Html.fromHtml(balanceCurrentString)
        binding.playerIdEdit.setText(playerId)
        val balanceRemain =
            binding.root.context.getString(R.string.balance_remain_valued)
        val balanceRemainString = String.format(balanceRemain, remain)
        binding.balanceRemainValue.text =
            Html.fromHtml(balanceRemainString)
        val curr =
            binding.root.context.getString(R.string.balance_current_valued)
        val currString = String.format(curr, current)
        binding.balanceCurrentValue.text =
            Html.fromHtml(currString)
        // Deferred with post so it runs after the bar is attached. With percent 100 the full
        // drawable is used, and with 99 or any other value the custom back drawable.
        binding.balanceProgressBar.post {
            binding.balanceProgressBar.progress = percent
            if (percent == 100) {
                binding.balanceProgressBar.progressDrawable = resources.getDrawable(R.drawable.progress_filled_full)
            } else {
                binding.balanceProgressBar.progressDrawable = resources.getDrawable(R.drawable.progress_custom_back)
            }
        }
        binding.savePlayerIdButton.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_acc_save", null)
            // This local shadows the imported top-level playerId.
            val playerId = binding.playerIdEdit.text.toString()
            // Keep only letters, digits, underscores and hyphens
            val filteredPlayerId = playerId.replace(Regex("[^a-zA-Z0-9_\\-]"), "")
            // For example "ab c!_1" becomes "abc_1"; input made only of other characters becomes
            // an empty string, and that is still sent.
            mainViewModel.setPlayerId(getLogin(settings), filteredPlayerId)
            hideKeyboard()
            // postValue delivers on the main thread later; whoever observes snackbarState shows
            // the message.
            activityViewModel.snackbarState.postValue(SnackbarState.PLAYER_ID_SAVED)
        }
        binding.exitAccount.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_acc_exit", null)
            // Built with default sign-in options; the signOut below returns without waiting for
            // its result.
            val googleSignInClient = GoogleSignIn.getClient(
                requireActivity(),
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).build()
            )
            googleSignInClient.signOut()
            // Overwrites the stored login in the activity's private preferences with an empty
            // string.
            settings.saveLogin(requireActivity().getPreferences(Context.MODE_PRIVATE),"")
            // Resets the shared offerwall connection flag so later screens see the user as
            // disconnected.
            connectedToOffertoto = false
            activityViewModel.replaceFragment(0)
            // Runs last, after the login and flag have been reset and the fragment switch
            // requested.
            deleteCache()
        }
        toolbarBinding.prevScreen.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_acc_nazad", null)
            parentFragmentManager.popBackStack()
        }
        return binding.root
    }

    private fun updateBackground(imageUrl: String){
        context?.let {context ->
            Glide.with(context)
                .load(imageUrl)
                .into(object : SimpleTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        binding.accountFlow.background = resource
                    }
                })
        }

    }

    // Wipes all of the app's user data
    private fun deleteCache(){
        // Below KitKat this does nothing, so no user data is cleared there.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val activityManager = requireContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.clearApplicationUserData()
        }
    }

    override fun onStop() {
        // Runs on every stop, so the cache is cleared whenever this screen leaves view, not only
        // on sign-out.
        super.onStop()
        val appUtils = AppUtils()
        appUtils.deleteCache(requireActivity().applicationContext)
    }

}
