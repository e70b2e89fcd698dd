// Stand-in for the AdGem offer wall SDK (ad services are not rebuilt here): the wall's state and rewards.
// States run from STATE_ERROR (0) to STATE_READY (8) in the order of the app's StateAdGem.
package com.adgem.android;

public interface OfferwallCallback {
    int STATE_READY = 8;

    void onOfferwallStateChanged(int state);

    void onOfferwallRewardReceived(int amount);
}
