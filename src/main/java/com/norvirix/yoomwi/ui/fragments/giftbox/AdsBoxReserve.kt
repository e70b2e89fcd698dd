/*
 * Runs the same initialize, load and show sequence for a rewarded Unity Ads placement as AdsBox,
 * but needs only an activity and touches no views, view models or counters. AdsBoxReserve receives
 * the initialization callback and starts the load, UnityAdsLoadListener shows the ad as soon as it
 * loads, and UnityAdsShowListener only logs what happens. A failure at any stage is logged and the
 * sequence stops there.
 */
package com.norvirix.yoomwi.ui.fragments.giftbox

import android.app.Activity
import android.util.Log

import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

/**
 * Takes only the activity, which the show call needs to host the ad.
 */
class AdsBoxReserve(
    private val activity: Activity,

) : IUnityAdsInitializationListener {
    companion object {
        private const val unityGameID = "YOUR_UNITY_GAME_ID"
        private const val adUnitId = "Rewarded_Android"
        private const val adUnitIda = "rewardedVideo"
        private const val testMode = false // Set to false if you want to disable test mode
    }


    /**
     * Starts initialization with this object as the listener; nothing visible happens until the ad
     * is shown.
     */
    fun initialize() {
        UnityAds.initialize(activity.applicationContext, unityGameID, testMode, this)
    }


    override fun onInitializationComplete() {
        displayRewardedAd()
    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
        Log.e(
            "UnityAdsExample",
            "Unity Ads initialization failed with error: [$error] $message"
        )
    }

    private fun displayRewardedAd() {
        UnityAds.load(
            adUnitId,
            UnityAdsLoadListener(
                activity,

                )
        )
    }

    class UnityAdsLoadListener(
        private val activity: Activity,

        ) : IUnityAdsLoadListener {

        /**
         * Shows the ad immediately on load, with no delay and no screen change, unlike AdsBox.
         */
        override fun onUnityAdsAdLoaded(placementId: String?) {
            UnityAds.show(
                activity,
                adUnitId,
                UnityAdsShowOptions(),
                UnityAdsShowListener()
            )
        }

        /**
         * A load failure is only logged; the round ends here with no toast or status update.
         */
        override fun onUnityAdsFailedToLoad(
            placementId: String?,
            error: UnityAds.UnityAdsLoadError?,
            message: String?
        ) {
            Log.e(
                "UnityAdsExample",
                "Unity Ads failed to load ad for $placementId with error: [$error] $message"
            )
        }
    }

    /**
     * Has no constructor parameters because none of its callbacks need the activity or any other
     * state.
     */
    class UnityAdsShowListener() : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String?,
            error: UnityAds.UnityAdsShowError?,
            message: String?
        ) {
            Log.e(
                "UnityAdsExample",
                "Unity Ads failed to show ad for $placementId with error: [$error] $message"
            )
        }

        override fun onUnityAdsShowStart(placementId: String?) {
            Log.v("UnityAdsExample", "onUnityAdsShowStart: $placementId")
        }

        override fun onUnityAdsShowClick(placementId: String?) {
            Log.v("UnityAdsExample", "onUnityAdsShowClick: $placementId")
        }

        override fun onUnityAdsShowComplete(
            placementId: String?,
            state: UnityAds.UnityAdsShowCompletionState?
        ) {
            Log.v("UnityAdsExample", "onUnityAdsShowComplete: $placementId")
            // A COMPLETED show is only logged; this class grants no reward and updates no counter.
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                Log.d("xuy999", "EHF")
            }
        }
    }
}
