// Stand-in for AdGem's internal SDK classes (the SDK is not served): the members that app/network, cache and
// device/id call, written from those callers.
package com.adgem.android.internal.data;

import android.content.SharedPreferences;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/** A web ad with its downloaded page, kept as one JSON record in the preferences. */
public final class CachedWebAd {
    public final WebAd ad;
    public final File file;

    public CachedWebAd(WebAd ad, File file) {
        this.ad = ad;
        this.file = file;
    }

    public void save(SharedPreferences prefs, String key) {
        try {
            prefs.edit().putString(key, new JSONObject().put("url", ad.url).put("file", file.getPath()).toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CachedWebAd load(SharedPreferences prefs, String key) {
        String record = prefs.getString(key, null);
        if (record == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(record);
            return new CachedWebAd(new WebAd(json.getString("url")), new File(json.getString("file")));
        } catch (JSONException e) {
            return null;
        }
    }
}
