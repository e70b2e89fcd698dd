/*
 * Builds the main menu screen from shared values imported from the ui package and from two
 * activity-scoped view models, and routes menu taps to other screens. onCreateView injects
 * dependencies, obtains the view models, registers observers and click handlers, then fills the
 * views once through setupUI. setupUI runs again whenever the offerwall state reports
 * RELOAD_VALUES, so all displayed balances, the gift-box countdown and the layout backgrounds are
 * recomputed from the current values each time. onStop wipes the cache directory each time the
 * fragment stops.
 */
package com.norvirix.yoomwi.ui.fragments.main

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.BuildConfig
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.databinding.FragmentMainFlowBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.StateTapJoy
import com.norvirix.yoomwi.ui.bonuses
import com.norvirix.yoomwi.ui.current
import com.norvirix.yoomwi.ui.lastGiftboxOpenTime
import com.norvirix.yoomwi.ui.percent
import com.norvirix.yoomwi.ui.remain
import com.norvirix.yoomwi.ui.totalOut
import com.norvirix.yoomwi.ui.znachenieOtziva
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import com.norvirix.yoomwi.util.extensions.updateBackground

import java.io.File
import java.util.Calendar

import javax.inject.Inject

class MainScreenFlowFragment : Fragment() {

    /**
     * Holds the view binding between inflation and teardown; setupUI checks it for null before
     * touching any view.
     */
    private var _binding: FragmentMainFlowBinding? = null
    /**
     * Throws if read while _binding is null, so only use it where the view is known to exist.
     */
    private val binding get() = _binding!!
    private lateinit var activityViewModel: SplashViewModel
    private lateinit var mainViewModel: MainScreenViewModel
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned only by the metaInfoState observer; reading it before that first emission throws.
     */
    private lateinit var imageUrl: String
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var settings: SettingsRepositoryImpl

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainFlowBinding.inflate(layoutInflater)
        // Must run before the ViewModelProvider calls below, because viewModelFactory is a
        // lateinit field filled by this injection.
        App.appComponent.inject(this@MainScreenFlowFragment)
        // Scoped to the activity, so other fragments of the same activity that ask this provider
        // get the same instance.
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainScreenViewModel::class.java)
        activityViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SplashViewModel::class.java)
        // Hidden on every view creation; setupUI may only switch it back to visible, never hide it
        // again.
        binding.getUcButton.root.visibility = View.GONE
        activityViewModel.stateTapjoyOfferwall.observe(viewLifecycleOwner){ data ->
            if (data == StateTapJoy.RELOAD_VALUES){
                setupUI()
            }
        }
        activityViewModel.metaInfoState.observe(viewLifecycleOwner){ state ->
            imageUrl = state.mainUrl
            try {
                updateBackground(context = requireContext(), imageUrl = imageUrl, view = binding.mainFlow)
            } catch (e: Exception){}
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
        setupUI()
        // Checked once per view creation, so the dialog and its event can repeat each time this
        // screen is rebuilt while both conditions hold.
        if (current > 40 && znachenieOtziva < 10){
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("main_1_poyav_otziv", null)
            activityViewModel.openTaskDialogOtziv(requireContext(), getLayoutInflater())
        }
        //НАСТРОЙКИ КЛИКОВ

        binding.accountLayout.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_mainmenu_acc", null)
            // Each menu tap logs its own event name first, then asks the activity view model to
            // switch screens by the given index.
            activityViewModel.replaceFragment(2)
        }
        binding.paymentLayout.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_mainmenu_pay", null)
            activityViewModel.replaceFragment(3)
        }
        binding.boxLayout.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_mainmenu_priz", null)
            activityViewModel.replaceFragment(4)
        }
        binding.bonusLayout.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_mainmenu_bonus", null)
            activityViewModel.replaceFragment(5)
        }
        binding.helpButton.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_mainmenu_faq", null)
            activityViewModel.replaceFragment(7)
        }
        binding.getUcButton.getUcYoomwi.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_mainmenu_get_p", null)
            // Unlike the menu tiles, this opens a dialog instead of replacing the fragment.
            activityViewModel.openTaskDialog(requireContext(), getLayoutInflater())
        }
        return binding.root
    }

    private fun setupUI() {
        if (_binding != null) {
            // Seconds since the epoch, the unit lastGiftboxOpenTime is compared in below.
            val now = Calendar.getInstance().timeInMillis / 1000
            val metaInfo = activityViewModel.metaInfoState.value
            val version = metaInfo?.stopOpenDialogVersion
            Log.d("Listenerxxx", version.toString())
            // A missing metaInfo or version leaves the button in whatever visibility it already
            // has.
            if (version != null) {
                if (version > BuildConfig.VERSION_CODE) {
                    binding.getUcButton.root.visibility = View.VISIBLE
                }
            }

            val currentFormat = binding.root.context.getString(R.string.balance_current_value)
            val currentCurrency = String.format(currentFormat, current)

            val remainFormat = binding.root.context.getString(R.string.balance_remain_value)
            val remainCurrency = String.format(remainFormat, remain)

            val totalOutFormat = binding.root.context.getString(R.string.account_total_out)
            val totalOutValue = String.format(totalOutFormat, totalOut)

            val totalOutLabel = binding.root.context.getString(R.string.main_total_out)
            val bonusFormat = binding.root.context.getString(R.string.main_bonus_total_value)
            val bonusValue = String.format(bonusFormat, bonuses)
            val bonusLabel = binding.root.context.getString(R.string.main_bonus_total_label)
            val giftBoxLabel = binding.root.context.getString(R.string.gift_box_text_label)

            // Built as a lambda and invoked at once, so both branches yield a single string value.
            val giftBoxStatus = {
                if ((now - lastGiftboxOpenTime) < 86400) {
                    // Elapsed hours rounded with rint, which sends exact halves to the even
                    // neighbour: 5400 s gives 1.5 h, rounded to 2, and 9000 s gives 2.5 h, also 2;
                    // both show 22 hours left.
                    val time = (Math.rint(((now - lastGiftboxOpenTime).toDouble() / 3600)))
                    val hours = (24 - time).toInt()
                    val giftBoxFormat = binding.root.context.getString(R.string.gift_box_text_waiting)
                    String.format(giftBoxFormat, hours)
                } else {
                    val giftBoxFormat = binding.root.context.getString(R.string.gift_box_text_ready)
                    // The ready text is formatted with no arguments, so its resource string is
                    // used as is.
                    String.format(giftBoxFormat)
                }
            }.invoke()

            val totalOutText = SpannableStringBuilder(totalOutLabel)
            val bonusText = SpannableStringBuilder(bonusLabel)

            val giftBoxText = SpannableStringBuilder(giftBoxLabel)

            //спаны для прибыли
            totalOutText.setSpan(RelativeSizeSpan(1.6f), 0, totalOutLabel.length, 0)
            totalOutText.setSpan(ForegroundColorSpan(Color.rgb(246, 239, 255)), 0, totalOutLabel.length, 0)
            // totalOutText.length still equals the label length here because nothing has been
            // appended yet.
            totalOutText.setSpan(StyleSpan(Typeface.BOLD), 0, totalOutText.length, 0)
            totalOutText.append(totalOutValue)

            bonusText.setSpan(RelativeSizeSpan(1.5f), 0, bonusLabel.length, 0)
            bonusText.setSpan(ForegroundColorSpan(Color.rgb(246, 239, 255)), 0, bonusLabel.length, 0)
            bonusText.setSpan(StyleSpan(Typeface.BOLD), 0, bonusText.length, 0)
            bonusText.append(bonusValue)

            //спаны для подарка
            giftBoxText.setSpan(RelativeSizeSpan(1.5f), 0, giftBoxLabel.length, 0)
            giftBoxText.setSpan(ForegroundColorSpan(Color.rgb(246, 239, 255)), 0, giftBoxLabel.length, 0)
            giftBoxText.setSpan(StyleSpan(Typeface.BOLD), 0, giftBoxText.length, 0)
            giftBoxText.append(giftBoxStatus)


            // The formatted balance strings are parsed as HTML, so markup inside the string
            // resources is rendered rather than shown literally.
            binding.balanceCurrentValue.text = Html.fromHtml(currentCurrency)
            binding.balanceRemainValue.text = Html.fromHtml(remainCurrency)

            binding.mainTotalOut.text = totalOutText
            binding.mainBonusTotal.text = bonusText
            binding.mainGiftValue.text = giftBoxText

            // Reads the clock again rather than reusing now, and uses a strict greater-than where
            // the gift-box text uses less-than.
            if (Calendar.getInstance().timeInMillis / 1000 - lastGiftboxOpenTime > 86400) {
                binding.boxLayout.background = resources.getDrawable(R.drawable.rectangle_12)
            } else {
                binding.boxLayout.background = resources.getDrawable(R.drawable.rectangle_10)
            }
            // Above 49, the payment tile gets the same rectangle_12 background as a ready gift
            // box; 49 or less falls back to rectangle_10.
            if (current > 49) {
                binding.paymentLayout.background = resources.getDrawable(R.drawable.rectangle_12)
            } else {
                binding.paymentLayout.background = resources.getDrawable(R.drawable.rectangle_10)
            }
            // Posted to the progress bar's message queue, so the progress and drawable are applied
            // after the current pass rather than inline.
            binding.balanceProgressBar.post {
                binding.balanceProgressBar.progress = percent
                // Only an exact 100 switches to the filled drawable; any other value, including
                // values above 100, keeps the regular one.
                if (percent == 100) {
                    binding.balanceProgressBar.progressDrawable =
                        resources.getDrawable(R.drawable.progress_filled_full)
                } else {
                    binding.balanceProgressBar.progressDrawable =
                        resources.getDrawable(R.drawable.progress_custom_back)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Deletes the whole cache directory tree every time the fragment stops, before the
        // AppUtils cleanup runs.
        File(requireContext().cacheDir.path).deleteRecursively()
        val utils = AppUtils()
        utils.deleteCache(requireActivity().applicationContext)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
