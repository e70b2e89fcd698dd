// Stand-in for AdGem's internal SDK classes (the SDK is not served): the members that app/network, cache and
// device/id call, written from those callers.
package com.adgem.android.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/** The app's AdGem settings, read from the manifest's meta-data (com.adgem.appId, com.adgem.logging). */
public final class AppConfig {
    public final int appId;
    public final boolean loggingEnabled;

    private AppConfig(int appId, boolean loggingEnabled) {
        this.appId = appId;
        this.loggingEnabled = loggingEnabled;
    }

    public static AppConfig from(Context context) {
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (metaData == null) {
            metaData = new Bundle();
        }
        return new AppConfig(metaData.getInt("com.adgem.appId"), metaData.getBoolean("com.adgem.logging"));
    }
}
