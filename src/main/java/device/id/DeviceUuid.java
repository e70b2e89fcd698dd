/*
 * Resolves an identifier once per instance and keeps it in memory. It prefers the advertising ID,
 * and falls back to a random UUID stored under "adgem_uuid" in the preferences file.
 */
package device.id;

import android.content.Context;
import android.content.SharedPreferences;

import util.SingletonHolder;

import java.util.UUID;

/**
 * Returns the device UUID - the advertising ID if ad tracking is not limited, or a generated UUID
 * <p>
 * The advertising ID is read through reflection.
 */
public final class DeviceUuid {
    private final Context context;
    /**
     * The holder builds the AdvertisingIdLoader from the context given to get, and both public ID
     * methods go through it.
     */
    private final SingletonHolder<AdvertisingIdLoader, Context> reflector = new SingletonHolder<>(AdvertisingIdLoader::new);
    /**
     * Volatile together with the synchronized getter makes the computed value visible to every
     * thread.
     */
    private volatile String uuid;

    public DeviceUuid(Context context) {
        this.context = context.getApplicationContext();
    }

    public synchronized String getUuid() {
        if (uuid == null) {
            SharedPreferences prefs = context.getSharedPreferences("com.adgem.android.preferences", Context.MODE_PRIVATE);
            String advertisingId = canUseAdvertisingId() ? getAdvertisingId() : null;

            // A null ID or limited tracking both lead here, and the stored fallback lets the same
            // random UUID survive restarts.
            if (advertisingId == null) {
                advertisingId = prefs.getString("adgem_uuid", null);
                if (advertisingId == null) {
                    advertisingId = UUID.randomUUID().toString();
                    prefs.edit().putString("adgem_uuid", advertisingId).apply();
                }
            }

            // The advertising ID itself is not persisted, so a new instance asks the loader again.
            uuid = advertisingId;
        }

        return uuid;
    }

    public String getAdvertisingId() {
        return reflector.get(context).getAdvertisingInfo().getId();
    }

    /**
     * Queries the advertising info separately from getAdvertisingId, so getUuid reads it twice.
     */
    public boolean canUseAdvertisingId() {
        return !reflector.get(context).getAdvertisingInfo().isLimitAdTrackingEnabled();
    }
}
