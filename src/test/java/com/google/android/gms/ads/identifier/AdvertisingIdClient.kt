package com.google.android.gms.ads.identifier

import android.content.Context

/** Test double of Play services' advertising id client, which DeviceUuid reads through reflection. */
object AdvertisingIdClient {
    class Info(private val id: String?, private val limitAdTracking: Boolean) {
        fun getId() = id
        fun isLimitAdTrackingEnabled() = limitAdTracking
    }

    /**
     * Defaults to no id and limited tracking; tests replace info to change what callers read.
     */
    var info = Info(null, true)

    @JvmStatic
    fun getAdvertisingIdInfo(context: Context) = info

    /**
     * Accepted and ignored.
     */
    @JvmStatic
    fun setShouldSkipGmsCoreVersionCheck(skip: Boolean) {}
}
