// Stand-in for the OfferToro offer wall SDK (ad services are not rebuilt here): a plain wall for one
// app and user. Showing it reports a reward for each offer in completedOffers (the user's completed
// offers, which only a test adds here) and closes.
package com.offertoro.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class OfferToro {
    private static final OfferToro INSTANCE = new OfferToro();

    public final List<Double> completedOffers = new ArrayList<>();
    private OfferWallListener listener;

    public interface OfferWallListener {
        void onOfferWallRewardReceived(double amount);
    }

    public static OfferToro getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity, String appId, String userId, OfferWallListener listener) {
        Log.i("OfferToro", "wall " + appId + " for " + userId);
        this.listener = listener;
    }

    public void showOfferWall(Activity activity) {
        for (double amount : completedOffers) {
            if (listener != null) listener.onOfferWallRewardReceived(amount);
        }
        completedOffers.clear();
    }
}
