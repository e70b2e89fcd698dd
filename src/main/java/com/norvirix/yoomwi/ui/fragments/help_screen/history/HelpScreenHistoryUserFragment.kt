/*
 * Shows the user's help history list with balance texts and a progress bar, using two view models
 * shared at activity scope. onCreateView inflates the binding and injects dependencies. It then
 * wires observers: meta info sets the background, offerwall state refreshes the balances, and
 * history feeds the adapter. Finally it asks for the history of the stored login. The binding is
 * valid only between onCreateView and onDestroyView.
 */
package com.norvirix.yoomwi.ui.fragments.help_screen.history

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.databinding.FragmentHelpHistoryBinding
import com.norvirix.yoomwi.databinding.ToolbarMainBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.HistoryUserUC
import com.norvirix.yoomwi.domain.models.StateTapJoy
import com.norvirix.yoomwi.ui.current
import com.norvirix.yoomwi.ui.percent
import com.norvirix.yoomwi.ui.remain
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.updateBackground
import javax.inject.Inject

class HelpScreenHistoryUserFragment : Fragment() {
    private var _binding: FragmentHelpHistoryBinding? = null
    private lateinit var imageUrl: String

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var mainViewModel: MainScreenViewModel
    private lateinit var activityViewModel: SplashViewModel
    @Inject
    lateinit var settings: SettingsRepositoryImpl
    private lateinit var toolbarBinding: ToolbarMainBinding
    private var userHistory = mutableListOf<HistoryUserUC>()
    private val historyAdapter = HelpHistoryUserAdapter(userHistory)

    /**
     * Throws once onDestroyView has cleared _binding, so callbacks must not read it after the view
     * is gone.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentHelpHistoryBinding.inflate(layoutInflater)
        // Must run before the view models are built, because viewModelFactory is lateinit and only
        // set by injection.
        App.appComponent.inject(this)
        // Activity scope means these instances are the ones other fragments of the same activity
        // also get.
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[MainScreenViewModel::class.java]
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]

        activityViewModel.metaInfoState.observe(viewLifecycleOwner){
            imageUrl = it.helpUrl
            try {
                // Any exception from loading the background is swallowed, so the previous
                // background stays.
                updateBackground(requireContext(), imageUrl, binding.helpHistory)
            } catch (e: Exception) {}
        }

        toolbarBinding = binding.toolbar

        toolbarBinding.prevScreen.setOnClickListener {
            // Leaves the rest of the navigation to the shared view model rather than this
            // fragment.
            activityViewModel.replaceFragment(1)
        }

        // Balances are redrawn only on RELOAD_VALUES and only while the binding exists, since this
        // state can change while the view is being torn down.
        activityViewModel.stateTapjoyOfferwall.observe(viewLifecycleOwner) { state ->
            if (state == StateTapJoy.RELOAD_VALUES && _binding != null) {
                val balanceTextCurrentValue =
                    String.format(binding.root.context.getString(R.string.balance_current_value), current)
                val balanceTextRemainValue =
                    String.format(binding.root.context.getString(R.string.balance_remain_value), remain)
                // The formatted strings are parsed as HTML before being shown.
                binding.balanceRemainValue.text = Html.fromHtml(balanceTextRemainValue)
                binding.balanceCurrentValue.text = Html.fromHtml(balanceTextCurrentValue)
            }
        }

        mainViewModel.userHistory.observe(viewLifecycleOwner){
            // The cast throws unless the emitted list is a MutableList; the adapter then gets this
            // new list instead of the one it was built with.
            userHistory = it as MutableList<HistoryUserUC>
            historyAdapter.updateList(userHistory)
        }

        binding.helpHistoryUserRv.adapter = historyAdapter
        binding.balanceRemainValue.text = Html.fromHtml(
            String.format(
                binding.root.context.getString(R.string.balance_remain_value), remain
            )
        )
        binding.balanceCurrentValue.text = Html.fromHtml(
            String.format(
                binding.root.context.getString(R.string.balance_current_value), current
            )
        )
        // Posting defers the update until the bar has been laid out; exactly 100 switches to the
        // full drawable, any other percent uses the custom back drawable.
        binding.balanceProgressBar.post {
            binding.balanceProgressBar.progress = percent
            if (percent == 100) {
                binding.balanceProgressBar.progressDrawable = resources.getDrawable(
                    R.drawable.progress_filled_full
                )
            } else {
                binding.balanceProgressBar.progressDrawable = resources.getDrawable(
                    R.drawable.progress_custom_back
                )
            }
        }
        // Preferences mode 0 is private mode; the login read from them selects whose history is
        // loaded.
        mainViewModel.loadUserHistoryHelp(settings.getLogin(activity?.getPreferences(0)))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the destroyed view can be collected.
        _binding = null
    }
}
