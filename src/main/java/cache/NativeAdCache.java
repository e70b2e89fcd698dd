/*
 * Downloads a native ad's cover, video and skip-delay video into the native-ad-cache directory and
 * records the result in shared preferences, keeping both the current ad and the one it replaced.
 * cacheAd fetches the files in order and stops at the first failed download. getCachedAd lazily
 * reloads both ads from preferences. isFresh compares the last save time with a 30-minute limit.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.adgem.android.internal.Utils;
import com.adgem.android.internal.data.CachedNativeAd;
import com.adgem.android.internal.data.NativeAd;
import com.adgem.android.internal.data.VideoType;

import app.network.ApiClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class NativeAdCache extends UrlCache {
    private static final long CACHE_TTL = TimeUnit.MINUTES.toMillis(30);
    /**
     * Keys derive from prefsName; for prefsName "p" they are "p_ad", "p_old_ad" and "p_timestamp".
     */
    private final String adKey, oldAdKey, timestampKey;
    /**
     * Both fields are null until cacheAd or getCachedAd fills them, so a new instance should call
     * getCachedAd first; otherwise the stored ads are neither rotated nor deleted by the next
     * cacheAd.
     */
    private CachedNativeAd cachedAd, oldAd;

    public NativeAdCache(Context context, ApiClient apiService, String prefsName) {
        super(context, apiService, prefsName);
        adKey = prefsName + "_ad";
        oldAdKey = prefsName + "_old_ad";
        timestampKey = prefsName + "_timestamp";
    }

    public CachedNativeAd cacheAd(NativeAd ad) {
        File cachedCover;
        boolean isOk = true;

        // Each file is fetched only when the previous step succeeded, and an asset the ad lacks is
        // represented by new File("") rather than null.
        if (ad.videoType != VideoType.NO_VIDEO) {
            cachedCover = new File(Utils.getCacheDir(appContext, "native-ad-cache"), cacheKey(ad.coverUrl));
            isOk = fetchToFile(ad.coverUrl, cachedCover);
        } else {
            cachedCover = new File("");
        }

        CachedNativeAd cachedAd = null;

        if (isOk) {
            File cachedVideo;

            isOk = true;

            if (ad.hasVideo()) {
                cachedVideo = new File(Utils.getCacheDir(appContext, "native-ad-cache"), cacheKey(ad.videoUrl));
                isOk = fetchToFile(ad.videoUrl, cachedVideo);
            } else {
                cachedVideo = new File("");
            }

            if (isOk) {
                File cachedSkipDelayVideo;

                isOk = true;
                if (ad.hasSkipDelayVideo()) {
                    cachedSkipDelayVideo = new File(Utils.getCacheDir(appContext, "native-ad-cache"), cacheKey(ad.skipDelayVideoUrl));
                    isOk = fetchToFile(ad.skipDelayVideoUrl, cachedSkipDelayVideo);
                } else {
                    cachedSkipDelayVideo = new File("");
                }

                if (isOk) {
                    cachedAd = new CachedNativeAd(ad, cachedCover, cachedVideo, cachedSkipDelayVideo);
                }
            }
        }

        // Rotation: the ad two saves back loses its files unless it matches the new one, the
        // current ad moves to oldAd and oldAdKey, and the new ad becomes current.
        if (cachedAd != null) {
            SharedPreferences prefs = getPrefs();

            cachedAd.save(prefs, adKey);

            if (oldAd != null) {
                if (!oldAd.isSameAs(cachedAd)) {
                    oldAd.deleteFiles();
                }
                getPrefs().edit().remove(oldAdKey).apply();
            }

            this.oldAd = this.cachedAd;
            if (oldAd != null) {
                oldAd.save(getPrefs(), oldAdKey);
            }
            this.cachedAd = cachedAd;
            // The timestamp is written only on success, so a failed download does not renew
            // freshness.
            prefs.edit().putLong(timestampKey, System.currentTimeMillis()).apply();
        }

        // Null means a download failed, and the fields and preferences are then left as they were.
        return cachedAd;
    }

    public boolean isFresh() {
        long last = getPrefs().getLong(timestampKey, 0);

        // With no stored timestamp the default 0 makes the ad stale; an ad saved at time t stays
        // fresh until t plus 1,800,000 ms.
        return last + CACHE_TTL > System.currentTimeMillis();
    }

    /**
     * Each field is read from preferences only while it is null, so later calls return the
     * in-memory ads.
     */
    public CachedNativeAd getCachedAd() {
        if (cachedAd == null) {
            cachedAd = CachedNativeAd.load(getPrefs(), adKey);
        }

        if (oldAd == null) {
            oldAd = CachedNativeAd.load(getPrefs(), oldAdKey);
        }

        return cachedAd;
    }
}
