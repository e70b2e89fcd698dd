/*
 * Reads the Google Play services advertising ID through reflection, so the code runs whether or
 * not that library is on the classpath. The constructor looks up AdvertisingIdClient once and asks
 * it to skip its version check. getAdvertisingInfo calls the static getAdvertisingIdInfo and wraps
 * the result in AdvertisingIdInfo, whose getters also use reflection. Reflective failures are
 * logged or ignored, and the getters turn the resulting nulls into default values.
 */
package device.id;

import android.content.Context;

import com.adgem.android.internal.Logger;

import java.lang.reflect.Method;

final class AdvertisingIdLoader {
    /**
     * Null when the class is absent; every method checks it before reflecting, so the loader then
     * does nothing.
     */
    private final Class gmsClass;
    private final Context appContext;
    AdvertisingIdLoader(Context context) {
        appContext = context.getApplicationContext();

        Class gmsClass = null;
        try {
            gmsClass = Class.forName("com.google.android.gms.ads.identifier.AdvertisingIdClient");
        } catch (ClassNotFoundException ignored) {
        }
        this.gmsClass = gmsClass;

        setSkipVersionCheck(true);
    }

    private void setSkipVersionCheck(boolean shouldSkip) {
        if (gmsClass != null) {
            try {
                Method setShouldSkipMethod = gmsClass.getMethod("setShouldSkipGmsCoreVersionCheck", boolean.class);
                setShouldSkipMethod.invoke(null, shouldSkip);
            } catch (Exception e) {
                Logger.log("Could not setShouldSkipGmsCoreVersionCheck", e);
            }
        }
    }

    /**
     * Never returns null: a missing class or any exception from the invoked method, including one
     * it throws itself, leaves info null inside the wrapper.
     */
    AdvertisingIdInfo getAdvertisingInfo() {
        Object info = null;

        if (gmsClass != null) {
            try {
                Method getAdvertisingIdInfoMethod = gmsClass.getMethod("getAdvertisingIdInfo", Context.class);
                info = getAdvertisingIdInfoMethod.invoke(null, appContext);
            } catch (Exception e) {
                Logger.log("Could not getAdvertisingIdInfo", e);
            }
        }

        return new AdvertisingIdInfo(info);
    }

    static final class AdvertisingIdInfo {
        private final Object adInfo; // result of AdvertisingIdClient.getAdvertisingIdInfo
        private final Method isLimitAdTrackingMethod, getIdMethod;

        private AdvertisingIdInfo(Object adInfo) {
            this.adInfo = adInfo;

            Method isLimitAdTrackingMethod = null, getIdMethod = null;

            if (adInfo != null) {
                Class<?> infoClass = adInfo.getClass();
                try {
                    // Both lookups share one try, so if isLimitAdTrackingEnabled is missing, getId
                    // is never looked up and both getters fall back to defaults.
                    isLimitAdTrackingMethod = infoClass.getMethod("isLimitAdTrackingEnabled");
                    getIdMethod = infoClass.getMethod("getId");
                } catch (NoSuchMethodException ignored) {
                }
            }

            this.isLimitAdTrackingMethod = isLimitAdTrackingMethod;
            this.getIdMethod = getIdMethod;
        }

        String getId() {
            if (adInfo != null && getIdMethod != null) {
                try {
                    return (String) getIdMethod.invoke(adInfo);
                } catch (Exception ignored) {
                }
            }

            return null;
        }

        boolean isLimitAdTrackingEnabled() {
            if (adInfo != null && isLimitAdTrackingMethod != null) {
                try {
                    // A null Boolean fails on unboxing inside the try and falls through to the
                    // default.
                    return (Boolean) isLimitAdTrackingMethod.invoke(adInfo);
                } catch (Exception ignored) {
                }
            }

            // Defaults to true, so tracking is treated as limited whenever the value cannot be
            // read.
            return true;
        }
    }
}
