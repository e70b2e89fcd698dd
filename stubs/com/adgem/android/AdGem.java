// Stand-in for the AdGem offer wall SDK (ad services are not rebuilt here). The wall is ready as soon as
// a callback is registered; showing it reports a reward for each offer in completedOffers (the user's
// completed offers, which only a test adds here) to every registered callback, and closes.
package com.adgem.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class AdGem {
    private static final AdGem INSTANCE = new AdGem();

    public final List<Integer> completedOffers = new ArrayList<>();
    private final List<OfferwallCallback> callbacks = new ArrayList<>();

    public static AdGem get() {
        return INSTANCE;
    }

    public void registerOfferwallCallback(OfferwallCallback callback) {
        callbacks.add(callback);
        callback.onOfferwallStateChanged(OfferwallCallback.STATE_READY);
    }

    public void unregisterOfferwallCallback(OfferwallCallback callback) {
        callbacks.remove(callback);
    }

    public void showOfferWall(Context context) {
        for (int amount : completedOffers) {
            for (OfferwallCallback callback : callbacks) callback.onOfferwallRewardReceived(amount);
        }
        completedOffers.clear();
    }
}
