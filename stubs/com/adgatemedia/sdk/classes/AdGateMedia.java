// Stand-in for the AdGate Media offer wall SDK (ad services are not rebuilt here): the wall loads and
// closes at once, and no conversions are reported.
package com.adgatemedia.sdk.classes;

import android.content.Context;

import com.adgatemedia.sdk.network.OnConversionsReceived;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdGateMedia {
    private static final AdGateMedia INSTANCE = new AdGateMedia();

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
        callback.onSuccess(new ArrayList<>());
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
