/*
 * Downloads a web ad's url into the web-ad-cache directory, then persists the cached ad and a save
 * timestamp in shared preferences and serves them back lazily. Unlike the native cache, it keeps
 * only the latest ad.
 */
package cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.adgem.android.internal.data.CachedWebAd;
import com.adgem.android.internal.data.WebAd;

import app.network.ApiClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

public final class WebAdCache extends UrlCache {
    private static final long CACHE_TTL = TimeUnit.MINUTES.toMillis(30);
    private final String adKey, timestampKey;
    private CachedWebAd cachedAd;

    public WebAdCache(Context context, ApiClient apiService, String prefsName) {
        super(context, apiService, prefsName);
        // For prefsName "p" the keys are "p_web_view_ad" and "p_timestamp".
        adKey = prefsName + "_web_view_ad";
        timestampKey = prefsName + "_timestamp";
    }

    public CachedWebAd cacheWebAd(WebAd ad) {
        File cached = new File(com.adgem.android.internal.Utils.getCacheDir(appContext, "web-ad-cache"), cacheKey(ad.url));
        CachedWebAd cachedAd = null;

        // Only a successful download produces an ad; on failure null is returned and the saved ad,
        // the field and the timestamp stay untouched.
        if (fetchToFile(ad.url, cached)) {
            cachedAd = new CachedWebAd(ad, cached);
        }

        if (cachedAd != null) {
            SharedPreferences prefs = getPrefs();

            cachedAd.save(prefs, adKey);
            this.cachedAd = cachedAd;
            prefs.edit().putLong(timestampKey, System.currentTimeMillis()).apply();
        }

        return cachedAd;
    }

    public boolean isFresh() {
        long last = getPrefs().getLong(timestampKey, 0);

        // Fresh for 1,800,000 ms after the last successful save; a missing timestamp reads as 0
        // and therefore as stale.
        return last + CACHE_TTL > System.currentTimeMillis();
    }

    /**
     * Preferences are read only while the field is null.
     */
    public CachedWebAd getCachedAd() {
        if (cachedAd == null) {
            cachedAd = CachedWebAd.load(getPrefs(), adKey);
        }

        return cachedAd;
    }
}
