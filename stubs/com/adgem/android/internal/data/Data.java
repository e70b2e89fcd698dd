// Stand-in for AdGem's internal SDK classes (the SDK is not served): the members that app/network, cache and
// device/id call, written from those callers.
package com.adgem.android.internal.data;

import com.squareup.moshi.Moshi;

public final class Data {
    private static final Moshi MOSHI = new Moshi.Builder().build();

    private Data() {
    }

    public static Moshi getMoshi() {
        return MOSHI;
    }
}
