// Stand-in for the AdGate Media offer wall SDK (ad services are not rebuilt here): the wall loads and
// closes at once; the conversions reported are the offers in completedOffers (which only a test adds
// here), each reported once.
package com.adgatemedia.sdk.classes;

import android.content.Context;

import com.adgatemedia.sdk.model.Conversion;
import com.adgatemedia.sdk.network.OnConversionsReceived;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AdGateMedia {
    private static final AdGateMedia INSTANCE = new AdGateMedia();

    public final List<Conversion> completedOffers = new ArrayList<>();

    public static AdGateMedia getInstance() {
        return INSTANCE;
    }

    public void loadOfferWall(Context context, String wallCode, String userId, HashMap<String, String> subIds,
            OnOfferWallLoadSuccess onSuccess, OnOfferWallLoadFailed onFailed) {
        onSuccess.onOfferWallLoadSuccess();
    }

    public void showOfferWall(Context context, OnOfferWallClosed onClosed) {
        onClosed.onOfferWallClosed();
    }

    public void getConversions(String wallCode, String userId, HashMap<String, String> subIds, OnConversionsReceived callback) {
        List<Conversion> conversions = new ArrayList<>(completedOffers);
        completedOffers.clear();
        callback.onSuccess(conversions);
    }

    public interface OnOfferWallLoadSuccess {
        void onOfferWallLoadSuccess();
    }

    public interface OnOfferWallLoadFailed {
        void onOfferWallLoadFailed(String reason);
    }

    public interface OnOfferWallClosed {
        void onOfferWallClosed();
    }
}
