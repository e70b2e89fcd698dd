/*
 * Runs one rewarded-ad round for the gift box. It initializes Unity Ads, loads a rewarded
 * placement once initialization succeeds, and shows it. When the ad is fully watched, it updates
 * view counters and asks the main view model to open the gift box. Control passes through three
 * listeners in order: AdsBox for initialization, then UnityAdsLoadListener, then
 * UnityAdsShowListener, each created by the step before and handed the same activity, view models
 * and settings repository. All of them work on the activity's views cl1, statusReklami and
 * textsunduk, putting cl1 into a waiting state while an ad is pending and restoring or restyling
 * it on each outcome.
 */
package com.norvirix.yoomwi.ui.fragments.giftbox

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.text.Html
import android.util.Log
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.norvirix.yoomwi.R
import com.norvirix.yoomwi.data.impl.SettingsRepositoryImpl
import com.norvirix.yoomwi.ui.metaInfo
import com.norvirix.yoomwi.ui.totalGftBxAdsView
import com.norvirix.yoomwi.ui.viewmodels.MainScreenViewModel
import com.norvirix.yoomwi.ui.viewmodels.SplashViewModel
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

/**
 * Holds the objects every later stage needs and passes them on unchanged; it handles only the
 * initialization callbacks, while load and show results go to the nested listener classes.
 */
class AdsBox(
    private val activity: Activity,
    var mainViewModel: MainScreenViewModel,
    var settings: SettingsRepositoryImpl,
    private var viewModel: SplashViewModel
) : IUnityAdsInitializationListener {
    companion object {
        private const val unityGameID = "YOUR_UNITY_GAME_ID"
        private const val adUnitId = "Rewarded_Android"
        private const val adUnitIda = "rewardedVideo"
        private const val testMode = false // Set to false if you want to disable test mode
    }

private fun showToast(msg: String) {
    Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_SHORT).show()
}
    /**
     * Entry point of a round: starts SDK initialization, then shows a toast and puts cl1 into a
     * waiting state (not clickable, waiting background, loading status text). If cl1 or
     * statusReklami is absent from the current layout, findViewById returns null, the typed call
     * throws, and the catch lets the round continue without the UI change.
     */
    fun initialize() {
        // Passing this as the listener sends success to onInitializationComplete and failure to
        // onInitializationFailed.
        UnityAds.initialize(activity.applicationContext, unityGameID, testMode, this)
        showToast("Подготовка рекламы");
        try{
            activity.findViewById<ConstraintLayout>(R.id.cl1).setClickable(false);
            activity.findViewById<ConstraintLayout>(R.id.cl1).setBackground(activity.resources.getDrawable(R.drawable.giftbox_waiting_background));
            activity.findViewById<TextView>(R.id.statusReklami).setText(Html.fromHtml(activity.getString(R.string.status_rekl_loading)));
        }catch (e:Exception){

        }
    }
    override fun onInitializationComplete() {
        displayRewardedAd()
    }

    /**
     * Only logs and shows a toast, so after a failed initialization cl1 keeps the waiting state
     * set by initialize.
     */
    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
        Log.e(
            "UnityAdsExample",
            "Unity Ads initialization failed with error: [$error] $message"
        )
        showToast("Ошибка загрузки рекламы, напишите в поддержку");
    }

    /**
     * Requests the adUnitId placement; the new load listener carries the same activity, view
     * models and settings so that the show stage can reach them.
     */
    private fun displayRewardedAd() {
        UnityAds.load(
            adUnitId,
            UnityAdsLoadListener(
                activity,
                mainViewModel,
                settings,
                viewModel
            )
        )
    }

    /**
     * Second stage: on success it schedules the show, and on failure it restores cl1 so the gift
     * box can be tapped again.
     */
    class UnityAdsLoadListener(
        private val activity: Activity,
        var mainViewModel: MainScreenViewModel,
        var settings: SettingsRepositoryImpl,
        private var viewModel: SplashViewModel
    ) : IUnityAdsLoadListener {
        private fun showToast(msg: String) {
            Toast.makeText(activity.applicationContext, msg, Toast.LENGTH_SHORT).show()
        }
        override fun onUnityAdsAdLoaded(placementId: String?) {
            showToast("Реклама готова");
            // Switches the screen through SplashViewModel's replaceFragment with index 4 before
            // the ad is shown.
            viewModel.replaceFragment(4);
            // A Handler built with no argument binds to the calling thread's Looper, so the show
            // call and the cl1 re-enable run on that thread 1000 ms after the load callback.
            val mHandler = Handler()
            mHandler.postDelayed({
            UnityAds.show(
                activity,
                adUnitId,
                UnityAdsShowOptions(),
                UnityAdsShowListener(
                    activity,
                    mainViewModel,
                    settings,
                    viewModel
                )
            )
                // cl1 becomes clickable again right after show is requested, whatever the show's
                // outcome, so the show listener's failure path does not touch cl1.
                try{
                    activity.findViewById<ConstraintLayout>(R.id.cl1).setClickable(true);
                }catch (e:Exception){}
            }, 1000)
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String?,
            error: UnityAds.UnityAdsLoadError?,
            message: String?
        ) {
            Log.e(
                "UnityAdsExample",
                "Unity Ads failed to load ad for $placementId with error: [$error] $message"
            )
            showToast("Ошибка загрузки рекламы");
            // Undoes the waiting state from initialize: skipped status text, clickable cl1 and the
            // rectangle_11 background.
            try {
                activity.findViewById<TextView>(R.id.statusReklami)
                        .setText(Html.fromHtml(activity.getString(R.string.status_rekl_propusk2)))
                activity.findViewById<ConstraintLayout>(R.id.cl1).setClickable(true);
                activity.findViewById<ConstraintLayout>(R.id.cl1).setBackground(activity.resources.getDrawable(R.drawable.rectangle_11));
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Final stage: only a COMPLETED show grants the reward; failures and other completion states
     * just set a status text.
     */
    class UnityAdsShowListener(
        private val activity: Activity,
        var mainViewModel: MainScreenViewModel,
        var settings: SettingsRepositoryImpl,
        private var viewModel: SplashViewModel
    ) : IUnityAdsShowListener {
        /**
         * Only the status text changes here; cl1 was already re-enabled by the delayed show
         * runnable.
         */
        override fun onUnityAdsShowFailure(
            placementId: String?,
            error: UnityAds.UnityAdsShowError?,
            message: String?
        ) {
            Log.e(
                "UnityAdsExample",
                "Unity Ads failed to show ad for $placementId with error: [$error] $message"
            )
            try {
                activity.findViewById<TextView>(R.id.statusReklami)
                        .setText(Html.fromHtml(activity.getString(R.string.status_rekl_propusk)))
            } catch (e: Exception) {

            }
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
            // Any other state, including a skipped ad or a null state, takes the else branch and
            // grants nothing.
            if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                try{
                    activity.findViewById<TextView>(R.id.statusReklami).setText(activity.getString(R.string.status_rekl))
                    }catch (e:Exception){

                    }
                // Stores the login's gift-box ad view count as the shared totalGftBxAdsView plus
                // one, so 5 is sent as 6. The login is read from the activity's private
                // preferences through the settings repository.
                viewModel.setTotalUserGftBoxAdsView(
                    settings.getLogin(activity?.getPreferences(Context.MODE_PRIVATE)),
                    totalGftBxAdsView + 1
                )
                // Copying metaInfo into a local val lets the null check smart-cast it, and both
                // uses below read the same object. When it is null, the counter above is still
                // written but no gift box opens.
                val metaInfo = metaInfo
                if (metaInfo != null) {
                    // Writes metaInfo's totalUnityAdsGiftBoxView plus one, as a Long, under the
                    // fixed key passed here.
                    viewModel.setTotalUnityViewGiftBoxAdss(
                        "14584",
                        (metaInfo.totalUnityAdsGiftBoxView + 1L)
                    )
                    // Opens the gift box for the same login, passing the gift chance held in
                    // metaInfo.
                    mainViewModel.openGiftbox(
                        settings.getLogin(activity?.getPreferences(Context.MODE_PRIVATE)),
                        metaInfo.giftChance
                    )
                    // After opening, cl1 is disabled with setEnabled rather than setClickable and
                    // gets the waiting background, and textsunduk gets a fixed text color.
                    try{
                        activity.findViewById<ConstraintLayout>(R.id.cl1).setEnabled(false);
                        activity.findViewById<ConstraintLayout>(R.id.cl1).setBackground(activity.resources.getDrawable(R.drawable.giftbox_waiting_background));
                        activity.findViewById<TextView>(R.id.textsunduk).setTextColor(Color.parseColor("#734437"));
                    }catch (e:Exception){

                    }
                }
            } else {
                try {
                    activity.findViewById<TextView>(R.id.statusReklami)
                            .setText(Html.fromHtml(activity.getString(R.string.status_rekl_propusk)))
                } catch (e: Exception) {

                }
            }
        }
    }
}
