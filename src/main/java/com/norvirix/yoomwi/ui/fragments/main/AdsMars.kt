/*
 * Runs one rewarded-video cycle with the Unity Ads SDK for the screen that holds the mars_unity
 * button. A caller creates AdsMars and calls initialize(), which starts the SDK and puts the
 * button into a non-clickable waiting state. The SDK then calls onInitializationComplete, which
 * requests an ad with a new UnityAdsLoadListener. Once the ad loads, that listener switches
 * fragment through the splash view model and shows the ad one second later with a
 * UnityAdsShowListener. The activity, settings and both view models are passed unchanged down this
 * chain, so every callback acts on the same screen and user.
 */
package com.norvirix.yoomwi.ui.fragments.main

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.Html
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.ui.totalMarsAdsView
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

class AdsMars(private val activity: Activity, var mainViewModel: MainScreenViewModel, var settings: SettingsRepositoryImpl, private var viewModel: SplashViewModel) : IUnityAdsInitializationListener {


    companion object {

        private val unityGameID = "YOUR_UNITY_GAME_ID"
        private val testMode = false
        private val adUnitIda = "rewardedVideo"
        /**
         * Placement id used by both load and show, so the ad that is shown is the one that was
         * loaded.
         */
        private val adUnitId = "Rewarded_Android"
    }

    //Тосты
    private fun showToast(msg: String) {
        val toast = Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_SHORT)
        toast.show()
    }


    /**
     * Entry point that must be called first. The button is made non-clickable here so it cannot
     * start a second cycle while one is in progress.
     */
    fun initialize() {
        // Passing this makes the SDK report back through onInitializationComplete or
        // onInitializationFailed.
        UnityAds.initialize(activity.applicationContext, unityGameID, testMode, this)
        showToast("Подготовка рекламы")
        // If the current layout lacks one of these ids, the null view throws and the catch skips
        // the remaining UI updates. The SDK call above has already been made by then.
        try {
            activity.findViewById<ConstraintLayout>(R.id.mars_unity).isClickable = false
            activity.findViewById<ConstraintLayout>(R.id.mars_unity).background = activity.resources.getDrawable(R.drawable.giftbox_waiting_background)
            activity.findViewById<TextView>(R.id.status_reklami_mars).text = Html.fromHtml(activity.getString(R.string.status_rekl_loading))
        } catch (e:Exception) {

        }
    }


    /**
     * No load is requested after a failure, so the button keeps the waiting look and stays
     * non-clickable that initialize gave it.
     */
    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
        Log.e("UnityAdsExample", "Unity Ads initialization failed with error: [$error] $message")
        showToast("Ошибка загрузки рекламы, напишите в поддержку")
    }

    private fun displayRewardedAd() {
        UnityAds.load(adUnitId, UnityAdsLoadListener(activity, mainViewModel, settings, viewModel))
    }

    /**
     * An ad is loaded only after initialization completes, because the load call needs an
     * initialized SDK.
     */
    override fun onInitializationComplete() {
        displayRewardedAd()
    }

    class UnityAdsLoadListener(private val activity: Activity, var mainViewModel: MainScreenViewModel, var settings: SettingsRepositoryImpl, private var viewModel: SplashViewModel) : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            showToast("Реклама готова")
            // The fragment switch is requested before the show. Handler() binds to the calling
            // thread's looper, and show runs 1000 ms later.
            viewModel.replaceFragment(6)
            Handler().postDelayed({
                UnityAds.show(activity, adUnitId, UnityAdsShowOptions(), UnityAdsShowListener(activity, mainViewModel, settings, viewModel))
            }, 1000)

        }

        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String
        ) {
            Log.e(
                "UnityAdsExample",
                "Unity Ads failed to load ad for $placementId with error: [$error] $message"
            )
            showToast("Ошибка загрузки рекламы")
            // Re-enables the button and restores its normal background so the user can start a new
            // attempt.
            try {
                activity.findViewById<TextView>(R.id.status_reklami_mars).text = Html.fromHtml(activity.getString(R.string.status_rekl_propusk2))
                activity.findViewById<ConstraintLayout>(R.id.mars_unity).isClickable = true
                activity.findViewById<ConstraintLayout>(R.id.mars_unity).setBackground(activity.resources.getDrawable(R.drawable.rectangle_11))
            } catch (e:Exception) {

            }
        }

        /**
         * The nested classes are not inner, so they cannot reach the outer showToast and each
         * keeps its own copy.
         */
        private fun showToast(msg: String) {
            val toast = Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_SHORT)
            toast.show()
        }
    }

    class UnityAdsShowListener(private val activity: Activity, var mainViewModel: MainScreenViewModel, var settings: SettingsRepositoryImpl, private var viewModel: SplashViewModel) : IUnityAdsShowListener {
        override fun onUnityAdsShowComplete(
            placementId: String?,
            state: UnityAds.UnityAdsShowCompletionState?
        ) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: $placementId")

            // Only COMPLETED counts as a view. SKIPPED or a null state falls through to the else
            // branch.
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                try {
                    activity.findViewById<TextView>(R.id.status_reklami_mars).text = activity.getString(R.string.status_reklmars)
                } catch (e:Exception) {

                }
                // The new total is read from totalMarsAdsView at this moment plus one, so 4 is
                // stored as 5. The login comes from the activity's private preferences.
                viewModel.setTotalUserAdsView(settings.getLogin(activity?.getPreferences(Context.MODE_PRIVATE)), totalMarsAdsView + 1)

            } else {
                try {
                    activity.findViewById<TextView>(R.id.status_reklami_mars).text = Html.fromHtml(activity.getString(R.string.status_rekl_propusk3))
                } catch (e:Exception) {

                }
            }
            // Runs for both outcomes, so the button becomes clickable again after any finished
            // show.
            try {
                activity.findViewById<ConstraintLayout>(R.id.mars_unity).isClickable = true
                activity.findViewById<ConstraintLayout>(R.id.mars_unity).setBackground(activity.resources.getDrawable(R.drawable.rectangle_11))
            } catch (e:Exception) {

            }
        }

        override fun onUnityAdsShowStart(placementId: String?) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: $placementId")
        }

        override fun onUnityAdsShowClick(placementId: String?) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: $placementId")
        }

        /**
         * Only the status text changes here. The button keeps the non-clickable waiting state set
         * by initialize.
         */
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
            Log.e(
                "UnityAdsExample",
                "Unity Ads failed to show ad for $placementId with error: [$error] $message"
            )
            try {
                activity.findViewById<TextView>(R.id.status_reklami_mars).text = Html.fromHtml(activity.getString(R.string.status_rekl_propusk3))
            } catch (e:Exception) {

            }


        }

    }
}
