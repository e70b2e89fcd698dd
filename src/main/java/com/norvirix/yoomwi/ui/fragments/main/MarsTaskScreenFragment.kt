/*
 * Shows a ladder of eight ad-watching goals and pays each goal's reward once the total of watched
 * ads passes it. When the activity-scoped SplashViewModel posts RELOAD_VALUES on its offerwall
 * state, onTapjoyState finds the first threshold above the shared totalMarsAdsView count. It draws
 * earlier bars as done, that bar as active and later bars as pending, then shows the count. When
 * the total sits in the band just past a goal and checkPayMarsAds matches the goal before it,
 * setMarsChanges records the step and, 2.5 seconds later, asks the view model to add the reward.
 * onCreateView must run injection before the view models are fetched.
 */
package com.norvirix.yoomwi.ui.fragments.main

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.norvirix.yoomwi.App
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.databinding.FragmentMainMarsBinding
import com.norvirix.yoomwi.databinding.ToolbarMainBinding
import com.norvirix.yoomwi.databinding.ToolbarMarsTasBinding
import com.norvirix.yoomwi.domain.di.factory.ViewModelFactory
import com.norvirix.yoomwi.domain.models.StateTapJoy
import com.norvirix.yoomwi.domain.models.TypeEvent
import com.norvirix.yoomwi.ui.checkPayMarsAds
import com.norvirix.yoomwi.ui.current
import com.norvirix.yoomwi.ui.totalMarsAdsView
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.norvirix.yoomwi.util.extensions.AppUtils
import javax.inject.Inject

/**
 * Reads the ui-level values totalMarsAdsView, checkPayMarsAds and current but never writes them,
 * so they must already be up to date when the offerwall state changes.
 */
class MarsTaskScreenFragment : Fragment() {

    @Inject
    lateinit var settings: SettingsRepositoryImpl

    /**
     * Filled by App.appComponent.inject in onCreateView, and it must be set before either
     * ViewModelProvider call there.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateView and never cleared in this class; the binding getter below unwraps it
     * with !! and throws if it is read before inflation.
     */
    private var _binding: FragmentMainMarsBinding? = null
    /**
     * Scoped to the host activity, so any fragment that asks the same provider with
     * requireActivity gets this same instance.
     */
    private lateinit var activityViewModel: SplashViewModel
    /**
     * Assigned only inside the click handlers, right before each use.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var toolbarBinding: ToolbarMainBinding
    private lateinit var mainViewModel: MainScreenViewModel

    /**
     * One binding per goal bar, A to H, in rising threshold order; onTapjoyState pairs each one
     * with its threshold and reward.
     */
    private lateinit var toolMarsBindingA: ToolbarMarsTasBinding
    private lateinit var toolMarsBindingB: ToolbarMarsTasBinding
    private lateinit var toolMarsBindingC: ToolbarMarsTasBinding
    private lateinit var toolMarsBindingD: ToolbarMarsTasBinding
    private lateinit var toolMarsBindingE: ToolbarMarsTasBinding
    private lateinit var toolMarsBindingF: ToolbarMarsTasBinding
    private lateinit var toolMarsBindingG: ToolbarMarsTasBinding
    private lateinit var toolMarsBindingH: ToolbarMarsTasBinding
    private lateinit var toolMarsBindingX: ToolbarMarsTasBinding

    /**
     * Read once when the fragment is constructed, from the system resources rather than the
     * fragment's context. It turns dp sizes into pixels in changeMarsToolbarPrev.
     */
    private val dp = Resources.getSystem().displayMetrics.density

    private val binding get() = _binding!!

    private fun showToast(msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflates without a parent container; the root is returned at the end and attached by the
        // fragment manager.
        _binding = FragmentMainMarsBinding.inflate(layoutInflater)

        // Injection has to come first, because viewModelFactory is lateinit and the two provider
        // calls below would throw if it were unset.
        App.appComponent.inject(this@MarsTaskScreenFragment)
        mainViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(MainScreenViewModel::class.java)
        activityViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)
                .get(SplashViewModel::class.java)

        toolbarBinding = binding.toolbar
        toolMarsBindingA = binding.toolbarMarsA
        toolMarsBindingB = binding.toolbarMarsB
        toolMarsBindingC = binding.toolbarMarsC
        toolMarsBindingD = binding.toolbarMarsD
        toolMarsBindingE = binding.toolbarMarsE
        toolMarsBindingF = binding.toolbarMarsF
        toolMarsBindingH = binding.toolbarMarsH
        toolMarsBindingG = binding.toolbarMarsG

        // Logs the back tap, then pops the back stack of the parent fragment manager.
        toolbarBinding.prevScreen.setOnClickListener {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_mars_nazad", null)
            this@MarsTaskScreenFragment.parentFragmentManager.popBackStack()
        }

        // thresholds of watched ads for each reward level
        activityViewModel.stateTapjoyOfferwall.observe(viewLifecycleOwner,
            Observer {
                // The eight thresholds are cumulative totals, not per-level counts. They must rise
                // strictly for the branch chain in onTapjoyState to pick the right band. Because
                // the observer is tied to viewLifecycleOwner, the bars are rebuilt whenever a new
                // state is posted, and again when the view becomes active while RELOAD_VALUES is
                // still the held value.
                onTapjoyState(15, 44, 85, 153, 245, 375, 925, 1695, it)
            })

        // Only logs the tap and shows a toast saying the category is under development; it opens
        // no screen.
        binding.marsUnity.setOnClickListener() {
            firebaseAnalytics = Firebase.analytics
            firebaseAnalytics.logEvent("btn_Mars_GO_unity", null)
            showToast("Категория в разработке. Извините за неудобства.")
        }

        return binding.root
    }

    /**
     * Any state other than RELOAD_VALUES is ignored. The branches test totalMarsAdsView against
     * the thresholds in rising order, so the first unreached threshold gives the active bar, bars
     * before it are drawn done and bars after it pending. Example with 50 watched: 50 is not below
     * 15 or 44 but is below 85, so A and B are done, C is active and D to H are pending.
     */
    internal fun onTapjoyState(thresholdA: Long, thresholdB: Long, thresholdC: Long, thresholdD: Long, thresholdE: Long,
                              thresholdF: Long, thresholdG: Long, thresholdH: Long,
                              it: StateTapJoy) {
        if (it == StateTapJoy.RELOAD_VALUES) {
            if (totalMarsAdsView < thresholdA) {
                changeMarsToolbar(toolMarsBindingA, thresholdA, 1)
                changeMarsToolbarNext(toolMarsBindingB, thresholdB, 2)
                changeMarsToolbarNext(toolMarsBindingC, thresholdC, 3)
                changeMarsToolbarNext(toolMarsBindingD, thresholdD, 5)
                changeMarsToolbarNext(toolMarsBindingE, thresholdE, 7)
                changeMarsToolbarNext(toolMarsBindingF, thresholdF, 10)
                changeMarsToolbarNext(toolMarsBindingG, thresholdG, 35)
                changeMarsToolbarNext(toolMarsBindingH, thresholdH, 50)
            } else if (totalMarsAdsView < thresholdB) {
                // In each band past the first, the reward of the goal just passed is paid only
                // when checkPayMarsAds equals the reward of the goal before it. Goal A has nothing
                // before it, so the check is against 0. This method does not change
                // checkPayMarsAds itself.
                if (checkPayMarsAds == 0L) setMarsChanges(1)
                changeMarsToolbarPrev(toolMarsBindingA, thresholdA, 1)
                changeMarsToolbar(toolMarsBindingB, thresholdB, 2)
                changeMarsToolbarNext(toolMarsBindingC, thresholdC, 3)
                changeMarsToolbarNext(toolMarsBindingD, thresholdD, 5)
                changeMarsToolbarNext(toolMarsBindingE, thresholdE, 7)
                changeMarsToolbarNext(toolMarsBindingF, thresholdF, 10)
                changeMarsToolbarNext(toolMarsBindingG, thresholdG, 35)
                changeMarsToolbarNext(toolMarsBindingH, thresholdH, 50)
            } else if (totalMarsAdsView < thresholdC) {
                // With 50 watched this branch runs, and it pays 2 (goal B's reward) only if
                // checkPayMarsAds holds 1, goal A's reward.
                if (checkPayMarsAds == 1L) setMarsChanges(2)
                changeMarsToolbarPrev(toolMarsBindingA, thresholdA, 1)
                changeMarsToolbarPrev(toolMarsBindingB, thresholdB, 2)
                changeMarsToolbar(toolMarsBindingC, thresholdC, 3)
                changeMarsToolbarNext(toolMarsBindingD, thresholdD, 5)
                changeMarsToolbarNext(toolMarsBindingE, thresholdE, 7)
                changeMarsToolbarNext(toolMarsBindingF, thresholdF, 10)
                changeMarsToolbarNext(toolMarsBindingG, thresholdG, 35)
                changeMarsToolbarNext(toolMarsBindingH, thresholdH, 50)
            } else if (totalMarsAdsView < thresholdD) {
                if (checkPayMarsAds == 2L) setMarsChanges(3)
                changeMarsToolbarPrev(toolMarsBindingA, thresholdA, 1)
                changeMarsToolbarPrev(toolMarsBindingB, thresholdB, 2)
                changeMarsToolbarPrev(toolMarsBindingC, thresholdC, 3)
                changeMarsToolbar(toolMarsBindingD, thresholdD, 5)
                changeMarsToolbarNext(toolMarsBindingE, thresholdE, 7)
                changeMarsToolbarNext(toolMarsBindingF, thresholdF, 10)
                changeMarsToolbarNext(toolMarsBindingG, thresholdG, 35)
                changeMarsToolbarNext(toolMarsBindingH, thresholdH, 50)
            } else if (totalMarsAdsView < thresholdE) {
                if (checkPayMarsAds == 3L) setMarsChanges(5)
                changeMarsToolbarPrev(toolMarsBindingA, thresholdA, 1)
                changeMarsToolbarPrev(toolMarsBindingB, thresholdB, 2)
                changeMarsToolbarPrev(toolMarsBindingC, thresholdC, 3)
                changeMarsToolbarPrev(toolMarsBindingD, thresholdD, 5)
                changeMarsToolbar(toolMarsBindingE, thresholdE, 7)
                changeMarsToolbarNext(toolMarsBindingF, thresholdF, 10)
                changeMarsToolbarNext(toolMarsBindingG, thresholdG, 35)
                changeMarsToolbarNext(toolMarsBindingH, thresholdH, 50)
            } else if (totalMarsAdsView < thresholdF) {
                if (checkPayMarsAds == 5L) setMarsChanges(7)
                changeMarsToolbarPrev(toolMarsBindingA, thresholdA, 1)
                changeMarsToolbarPrev(toolMarsBindingB, thresholdB, 2)
                changeMarsToolbarPrev(toolMarsBindingC, thresholdC, 3)
                changeMarsToolbarPrev(toolMarsBindingD, thresholdD, 5)
                changeMarsToolbarPrev(toolMarsBindingE, thresholdE, 7)
                changeMarsToolbar(toolMarsBindingF, thresholdF, 10)
                changeMarsToolbarNext(toolMarsBindingG, thresholdG, 35)
                changeMarsToolbarNext(toolMarsBindingH, thresholdH, 50)
            } else if (totalMarsAdsView < thresholdG) {
                if (checkPayMarsAds == 7L) setMarsChanges(10)
                changeMarsToolbarPrev(toolMarsBindingA, thresholdA, 1)
                changeMarsToolbarPrev(toolMarsBindingB, thresholdB, 2)
                changeMarsToolbarPrev(toolMarsBindingC, thresholdC, 3)
                changeMarsToolbarPrev(toolMarsBindingD, thresholdD, 5)
                changeMarsToolbarPrev(toolMarsBindingE, thresholdE, 7)
                changeMarsToolbarPrev(toolMarsBindingF, thresholdF, 10)
                changeMarsToolbar(toolMarsBindingG, thresholdG, 35)
                changeMarsToolbarNext(toolMarsBindingH, thresholdH, 50)
            } else if (totalMarsAdsView < thresholdH) {
                if (checkPayMarsAds == 10L) setMarsChanges(35)
                changeMarsToolbarPrev(toolMarsBindingA, thresholdA, 1)
                changeMarsToolbarPrev(toolMarsBindingB, thresholdB, 2)
                changeMarsToolbarPrev(toolMarsBindingC, thresholdC, 3)
                changeMarsToolbarPrev(toolMarsBindingD, thresholdD, 5)
                changeMarsToolbarPrev(toolMarsBindingE, thresholdE, 7)
                changeMarsToolbarPrev(toolMarsBindingF, thresholdF, 10)
                changeMarsToolbarPrev(toolMarsBindingG, thresholdG, 35)
                changeMarsToolbar(toolMarsBindingH, thresholdH, 50)
            } else {
                if (checkPayMarsAds == 35L) setMarsChanges(50)
                changeMarsToolbarPrev(toolMarsBindingA, thresholdA, 1)
                changeMarsToolbarPrev(toolMarsBindingB, thresholdB, 2)
                changeMarsToolbarPrev(toolMarsBindingC, thresholdC, 3)
                changeMarsToolbarPrev(toolMarsBindingD, thresholdD, 5)
                changeMarsToolbarPrev(toolMarsBindingE, thresholdE, 7)
                changeMarsToolbarPrev(toolMarsBindingF, thresholdF, 10)
                changeMarsToolbarPrev(toolMarsBindingG, thresholdG, 35)
                changeMarsToolbarPrev(toolMarsBindingH, thresholdH, 50)
            }
            // Shows the raw running total, not the progress toward the active goal.
            binding.eqViewMarsAds.text = totalMarsAdsView.toString()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clears the app cache every time the fragment leaves the started state, including when
        // the user only switches to another app.
        AppUtils().deleteCache(requireActivity().applicationContext)
    }

    /**
     * Does nothing when no user or email is loaded. Otherwise it records the step with
     * setTriggerMarsAdsStep at once and sends the balance update later.
     */
    private fun setMarsChanges(level: Long) {
        val email = activityViewModel.stateUser.value?.second?.email
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // when this is reached from the LiveData observer. The post is not removed in onStop, so
        // it still runs after the user leaves the screen.
        val handler4MarsDelayedTrackingEvent = Handler()
        if (email != null) {
            activityViewModel.setTriggerMarsAdsStep(email, level)
            // current is read when the delayed block runs, 2500 ms after posting, not when it is
            // posted.
            handler4MarsDelayedTrackingEvent.postDelayed({
                activityViewModel.setNewBalance(email,
                    current,
                    level, true, TypeEvent.MARS, true)
            }, 2500)
        }

    }

    /**
     * Styles the active bar and fills in its counters. It sets colours and drawables but does not
     * restore the heights, padding or hidden views that changeMarsToolbarPrev may have changed on
     * the same bar.
     */
    private fun changeMarsToolbar(
        changedBar: ToolbarMarsTasBinding,
        threshold: Long?,
        reward: Long?,
    ) {
        changedBar.toolbarMrs.background =
            context?.resources?.getDrawable(R.drawable.rectangle_10)
        changedBar.marsNagrada.background =
            context?.resources?.getDrawable(R.drawable.rectangle_11)
        // main style
        changedBar.marsNagrada.setTextColor(Color.parseColor("#fff0e4"))
        changedBar.celTextProgress.setTextColor(Color.parseColor("#8571e0"))
        changedBar.celTextProgressSkok.setTextColor(Color.parseColor("#8571e0"))
        changedBar.celTextEwe.setTextColor(Color.parseColor("#8571e0"))
        changedBar.celTextEweSkok.setTextColor(Color.parseColor("#8571e0"))
        changedBar.celText.setTextColor(Color.parseColor("#fdf6f4"))
        changedBar.celTextSkok.setTextColor(Color.parseColor("#fdf6f4"))
        changedBar.celTextPoluch.setTextColor(Color.parseColor("#fdf6f4"))
        changedBar.marsProgressBar.progressDrawable =
            context?.resources?.getDrawable(R.drawable.progress_mars_main)
        val prosmotreno = totalMarsAdsView
        // Ads still needed for this goal. It is positive here, because a bar is made active only
        // while the total is below its threshold.
        val prosmotretNeProsmotrennoe = threshold?.minus(prosmotreno)
        changedBar.celTextSkok.text =
            "${prosmotretNeProsmotrennoe} видео"
        // Integer Long division rounds down: 50 of 85 gives 5000 / 85 = 58, so the bar shows 58%.
        // A null threshold makes the !! throw, and a zero one makes the division throw. The
        // callers always pass the positive constants.
        val proc = 100 * prosmotreno / threshold!!
        changedBar.celTextProgressSkok.text = "${proc}%"
        changedBar.celTextEweSkok.text =
            "${threshold} реклам"
        changedBar.marsNagrada.text =
            "+${reward}p"
        changedBar.marsProgressBar.progress = proc.toInt()
    }

    /**
     * Updates only the texts and progress of a pending bar. Its colours, backgrounds, sizes and
     * visibility stay as the layout or an earlier call left them. With 50 watched and goal H at
     * 1695, it shows 1645 to go and 5000 / 1695 = 2%.
     */
    private fun changeMarsToolbarNext(
        changedBar: ToolbarMarsTasBinding,
        threshold: Long?,
        reward: Long?,
    ) {

        val prosmotreno = totalMarsAdsView
        val prosmotretNeProsmotrennoe = threshold?.minus(prosmotreno)
        changedBar.celTextSkok.text =
            "${prosmotretNeProsmotrennoe} видео"
        val proc = 100 * prosmotreno / threshold!!
        changedBar.celTextProgressSkok.text = "${proc}%"
        changedBar.celTextEweSkok.text =
            "${threshold} реклам"
        // Pending bars get the mars_text_poluch label; done bars switch to mars_text_polucheno in
        // changeMarsToolbarPrev.
        changedBar.celTextPoluch.text = context?.getString(R.string.mars_text_poluch)
        changedBar.marsNagrada.text =
            "+${reward}p"

        changedBar.marsProgressBar.progress = proc.toInt()
    }

    /**
     * Turns a reached goal into a compact, muted row: a full bar, the threshold shown as the
     * watched count, and the progress details hidden. No helper in this class undoes these
     * changes.
     */
    private fun changeMarsToolbarPrev(
        changedBar: ToolbarMarsTasBinding,
        threshold: Long?,
        reward: Long?,
    ) {
        // repaint style
        changedBar.toolbarMrs.background =
            context?.resources?.getDrawable(R.drawable.rectangle_20)
        changedBar.marsNagrada.background =
            context?.resources?.getDrawable(R.drawable.rectangle_19)
        changedBar.marsNagrada.setTextColor(Color.parseColor("#ab9cf1"))
        changedBar.celTextProgress.setTextColor(Color.parseColor("#6a53d9"))
        changedBar.celTextProgressSkok.setTextColor(Color.parseColor("#6a53d9"))
        changedBar.celTextEwe.setTextColor(Color.parseColor("#6a53d9"))
        changedBar.celTextEweSkok.setTextColor(Color.parseColor("#6a53d9"))
        changedBar.celText.setTextColor(Color.parseColor("#6a53d9"))
        changedBar.celTextSkok.setTextColor(Color.parseColor("#6a53d9"))
        changedBar.celTextPoluch.setTextColor(Color.parseColor("#6a53d9"))
        changedBar.marsProgressBar.progressDrawable =
            context?.resources?.getDrawable(R.drawable.progress_mars_back)
        // texts style
        changedBar.celText.text =
            context?.getString(R.string.mars_posmotreno)
        changedBar.celTextPoluch.text =
            context?.getString(R.string.mars_text_polucheno)
        // Shows the goal's threshold rather than the live total, because the goal is complete.
        changedBar.celTextSkok.text =
            "${threshold} реклам"
        changedBar.marsNagrada.text =
            "+${reward}p"
        changedBar.marsProgressBar.progress =
            100
        //resize
        val layoutParams = changedBar.marsNagrada.layoutParams

        // Converted with the system density, so 26 dp becomes 78 px on a density-3 screen. The
        // existing LayoutParams objects are changed in place.
        layoutParams.height =
            (26 * dp).toInt()
        changedBar.marsProgressBar.layoutParams.height =
            (4 * dp).toInt()
        // setPadding takes raw pixels, so unlike the heights above these paddings are not scaled
        // by density.
        changedBar.toolbarMrs.setPadding(10, 2, 10, 2)
        changedBar.marsNagrada.setPadding(2, 2, 2, 2)
        // The float setter reads 14 as scaled pixels (sp).
        changedBar.marsNagrada.textSize = 14f
        // hide
        changedBar.marsUnderProgressbar.visibility = View.GONE
        changedBar.celTextProgress.visibility = View.GONE
        changedBar.celTextProgressSkok.visibility = View.GONE
        changedBar.celTextEwe.visibility = View.GONE
        changedBar.celTextEweSkok.visibility = View.GONE
        changedBar.slash.visibility = View.GONE
    }
}
