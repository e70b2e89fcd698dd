// Stand-in for AdGem's internal SDK classes (the SDK is not served): the members that app/network, cache and
// device/id call, written from those callers.
package com.adgem.android.internal;

import android.util.Log;

public final class Logger {
    private static final String TAG = "AdGem";

    private Logger() {
    }

    public static void log(String message) {
        Log.w(TAG, message);
    }

    public static void log(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
