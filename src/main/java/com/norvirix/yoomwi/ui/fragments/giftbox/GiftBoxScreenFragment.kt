/*
 * Runs the daily gift box screen, where the user taps the box to open a chest at the chance held
 * in metaInfo. Both view models are scoped to the activity: MainScreenViewModel does the opening
 * and reports the result through giftboxState, and SplashViewModel carries the Tapjoy reload
 * signal and snackbar requests. Each handled result shows a win or lose dialog and is then reset
 * to State.Loading. Whether the box is locked is worked out from lastGiftboxOpenTime, in seconds,
 * against a 24 hour window.
 */
package com.norvirix.yoomwi.ui.fragments.giftbox

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.databinding.FragmentMainGiftboxBinding
import com.norvirix.yoomwi.databinding.ToolbarMainBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.SnackbarState
import com.norvirix.yoomwi.domain.models.State
import com.norvirix.yoomwi.domain.models.StateTapJoy
import com.norvirix.yoomwi.ui.lastGiftboxOpenTime
import com.norvirix.yoomwi.ui.metaInfo
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import com.norvirix.yoomwi.util.extensions.isOnline
import java.util.Calendar
import javax.inject.Inject

@SuppressLint("SetTextI18n", "ResourceType")
class GiftBoxScreenFragment : Fragment() {
    private var imageUrl: String? = null
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only non-null while the view
     * exists.
     */
    private var _binding: FragmentMainGiftboxBinding? = null
    /**
     * Obtained from requireActivity(), so other fragments of the same activity share this instance
     * and its LiveData.
     */
    private lateinit var mainViewModel: MainScreenViewModel
    private lateinit var activityViewModel: SplashViewModel
    private lateinit var toolbarBinding: ToolbarMainBinding
    /**
     * Not set at creation; each handler assigns Firebase.analytics just before logging, so it is
     * never read unassigned.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Throws if used before onCreateView or after onDestroyView, including from late callbacks.
     */
    private val binding get() = _binding!!

    /**
     * Filled by App.appComponent.inject(this) in onCreateView, which must run before the factory
     * is used.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var settings: SettingsRepositoryImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainGiftboxBinding.inflate(layoutInflater)
        // Must come before the ViewModelProvider calls below, which read the injected
        // viewModelFactory.
        App.appComponent.inject(this)
        mainViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[MainScreenViewModel::class.java]
        activityViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[SplashViewModel::class.java]
        toolbarBinding = binding.toolbar
        // Only RELOAD_VALUES is acted on; it re-checks whether the daily window has passed and
        // shows either the countdown or the ready state.
        activityViewModel.stateTapjoyOfferwall.observe(viewLifecycleOwner) { state ->
            if (state == StateTapJoy.RELOAD_VALUES) {
                // Whole seconds since the epoch, the same unit as lastGiftboxOpenTime.
                val currentTime = java.util.Calendar.getInstance().timeInMillis / 1000
                with(binding) {
                    // Guards against resources access after the fragment is detached, which would
                    // throw.
                    if (isAdded) {
                        // The gift box can be opened once per day (86400 seconds)
                        if (currentTime - lastGiftboxOpenTime < 86400) {
                            lockUiWaiting()
                        } else {
                            // Restores the ready look and text only; the enabled flag of cl1 is
                            // not changed here.
                            cl1.background = resources.getDrawable(R.drawable.rectangle_11)
                            giftboxEnableTv.text =
                                Html.fromHtml(binding.root.context.getString(R.string.giftbox_ready_text))
                        }
                    }
                }
            }
        }

        // Back arrow: logs the tap, then pops this fragment off the parent back stack.
        toolbarBinding.prevScreen.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_priz_nazad", null)
            parentFragmentManager.popBackStack()
        }
        with(binding) {
            giftboxLabel.text =
                Html.fromHtml(binding.root.context.getString(R.string.giftbox_label))
            // The string resource holds a literal "15%" that is swapped for giftChance divided by
            // 25, coloured; for example a giftChance of 250 shows as 10.0%.
            chanceWinTv.text = Html.fromHtml(
                binding.root.context.getString(R.string.win_chance_text).replace(
                    "15%",
                    "<font color='#FFDEC2'>${
                        (metaInfo?.giftChance?.toDouble()?.div(
                            25
                        ))
                    }%</font>"
                )
            )
            winSumTv.text = Html.fromHtml(binding.root.context.getString(R.string.win_sum_text))
            // LiveData hands its last value to each new observer, so every handled branch posts
            // State.Loading afterwards; otherwise a recreated view would show the same dialog
            // again.
            mainViewModel.giftboxState.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is State.Success_Loading_Giftbox -> {
                        firebaseAnalytics = Firebase.analytics
                        firebaseAnalytics.logEvent("btn_priz_WIN", null)
                        // A win shows the amount, then switches the box to the locked countdown.
                        openGiftboxUI(true, state.gftBxRnd)
                        lockUiWaiting()
                        mainViewModel.giftboxState.postValue(State.Loading)
                    }
                    is State.Failure_Giftbox -> {
                        firebaseAnalytics = Firebase.analytics
                        firebaseAnalytics.logEvent("btn_priz_LOSE", null)
                        // A loss has no amount, so 0 is passed. The box is re-enabled and given
                        // the ready background again, and it does not enter the countdown.
                        openGiftboxUI(false, 0)
                        cl1.isEnabled = true
                        cl1.background = resources.getDrawable(R.drawable.rectangle_11)
                        mainViewModel.giftboxState.postValue(State.Loading)
                    }
                    is State.Error -> {
                        // Failures are shown as a snackbar by the activity, not here.
                        activityViewModel.snackbarState.postValue(SnackbarState.GIFTBOX_UNAVAILABLE)
                        mainViewModel.giftboxState.postValue(State.Loading)
                    }
                    else -> {}
                }
            }
            // Does nothing when metaInfo is null. When offline it only shows a snackbar, and the
            // box stays enabled.
            cl1.setOnClickListener {
                firebaseAnalytics = Firebase.analytics
                firebaseAnalytics.logEvent("btn_priz_open", null)
                metaInfo?.let { metaInfo ->
                    if (requireContext().isOnline()) {
                        // Disabling before the request blocks repeat taps while the result is
                        // pending; the win, lose or reload path restores the look afterwards.
                        binding.cl1.isEnabled = false
                        binding.cl1.background =
                            resources.getDrawable(R.drawable.giftbox_waiting_background)
                        showToast("Открываю лотерею")
                        mainViewModel.openGiftbox(
                            settings.getLogin(activity?.getPreferences(Context.MODE_PRIVATE)),
                            metaInfo.giftChance
                        )
                    } else {
                        activityViewModel.snackbarState.postValue(SnackbarState.CONNECTION_ERROR)
                    }
                }

            }
        }
        return binding.root
    }

    fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * Chooses the dialog layout: the win dialog shows gftBxRnd, and the lose dialog ignores it.
     */
    private fun openGiftboxUI(isWon: Boolean, gftBxRnd: Long) {
        if (isWon) {
            openTaskDialog(
                requireContext(), layoutInflater,
                activityViewModel, gftBxRnd
            )
        } else {
            openTaskDialogG(
                requireContext(), layoutInflater,
                activityViewModel, gftBxRnd
            )

        }
    }

    /**
     * Draws the disabled waiting state and the hours left before the next opening.
     */
    private fun lockUiWaiting() {
        with(binding) {
            val currentTime = Calendar.getInstance().timeInMillis / 1000
            if (isAdded) {

                // Seconds since the last opening. Once a full day or more has passed, the modulo
                // keeps only the part of the current day, so 90000 s becomes 3600 s while 7200 s
                // stays 7200 s.
                val timeDifferenceSeconds = if (currentTime - lastGiftboxOpenTime >= 86400) {
                    ((currentTime - lastGiftboxOpenTime) % 86400)
                } else {
                    currentTime - lastGiftboxOpenTime
                }

                cl1.background = resources.getDrawable(R.drawable.giftbox_waiting_background)
                textsunduk.setTextColor(Color.parseColor("#734437"))
                cl1.isEnabled = false
                // Hours left until the gift box can be opened again
                val numberBeautiful: Int =
                    (24 - kotlin.math.round(timeDifferenceSeconds / 3600.0).toInt())
                // The resource has a literal "24" that is replaced with the hours left, bold and
                // gold. For example, 7200 s elapsed rounds to 2 hours, which shows as 22.
                val htmlString =
                    binding.root.context.getString(R.string.timer_reload_text).replace(
                        "24",
                        "<font color='#F5CF6C'><b>${numberBeautiful}</b></font>"
                    )

                // Setting the text inside post queues it on the view's UI thread message queue
                // instead of assigning it right away.
                giftboxEnableTv.post {
                    giftboxEnableTv.text = Html.fromHtml(htmlString)
                }

            }
        }
    }

    @SuppressLint("Range")
    private fun openTaskDialog(
        context: Context, layoutInflater: LayoutInflater,
        activityViewModel: SplashViewModel, gftBxRnd: Long
    ) {
        // Plain Dialog with a transparent window background, so the layout's own shape shows
        // through.
        val dialog = Dialog(context)
        val promptView =
            layoutInflater.inflate(R.layout.dialog_giftbox_result, null)

        dialog.setContentView(promptView)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = WindowManager.LayoutParams()
        // Copies the window's current attributes so that only the width changes when they are
        // written back.
        lp.copyFrom(dialog.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        val textView = promptView.findViewById<TextView>(R.id.textViewxx)
        // The amount is built by concatenation, and the format string has no specifiers, so the
        // extra "" argument is unused; for example 50 becomes "+50p".
        textView.text = (String.format("+" + gftBxRnd + "p", ""))
        promptView.findViewById<ImageButton>(R.id.btnCancel).setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_priz_close_win", null)
            dialog.dismiss()
        }
        dialog.show()
        // The full-width attributes are applied after show().
        dialog.window?.attributes = lp

    }

    @SuppressLint("Range")
    private fun openTaskDialogG(
        context: Context, layoutInflater: LayoutInflater,
        activityViewModel: SplashViewModel, gftBxRnd: Long
    ) {
        // Same window setup as the win dialog but with the no-win layout and no amount; only the
        // logged event differs on close.
        val dialog = Dialog(context)
        val promptView =
            layoutInflater.inflate(R.layout.dialog_giftbox_result_no, null)

        dialog.setContentView(promptView)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val lp = WindowManager.LayoutParams()
        lp.copyFrom(dialog.window?.attributes)
        lp.width = WindowManager.LayoutParams.MATCH_PARENT

        promptView.findViewById<ImageButton>(R.id.btnCancel).setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_priz_close_lose", null)
            dialog.dismiss()
        }
        dialog.show()
        dialog.window?.attributes = lp

    }


    override fun onStop() {
        super.onStop()
        // Clears the app cache through AppUtils every time the fragment stops, including when it
        // is only going into the background.
        AppUtils().deleteCache(requireActivity().applicationContext)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept by the fragment; binding
        // throws after this.
        _binding = null
    }
}
