// Stand-in for the AdGem offer wall SDK (ad services are not rebuilt here): showing the wall is a no-op.
package com.adgem.android;

import android.content.Context;

public final class AdGem {
    private static final AdGem INSTANCE = new AdGem();

    public static AdGem get() {
        return INSTANCE;
    }

    public void showOfferWall(Context context) {
    }
}
