// Stand-in for AdGem's internal SDK classes (the SDK is not served): the members that app/network, cache and
// device/id call, written from those callers.
package com.adgem.android.internal.data;

import android.content.SharedPreferences;

import java.io.File;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/** A native ad with its downloaded files, kept as one JSON record in the preferences. */
public final class CachedNativeAd {
    public final NativeAd ad;
    public final File cover;
    public final File video;
    public final File skipDelayVideo;

    public CachedNativeAd(NativeAd ad, File cover, File video, File skipDelayVideo) {
        this.ad = ad;
        this.cover = cover;
        this.video = video;
        this.skipDelayVideo = skipDelayVideo;
    }

    public void save(SharedPreferences prefs, String key) {
        try {
            String record = new JSONObject()
                    .put("videoType", ad.videoType.name())
                    .put("coverUrl", ad.coverUrl)
                    .put("videoUrl", ad.videoUrl)
                    .put("skipDelayVideoUrl", ad.skipDelayVideoUrl)
                    .put("cover", cover.getPath())
                    .put("video", video.getPath())
                    .put("skipDelayVideo", skipDelayVideo.getPath())
                    .toString();
            prefs.edit().putString(key, record).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CachedNativeAd load(SharedPreferences prefs, String key) {
        String record = prefs.getString(key, null);
        if (record == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(record);
            NativeAd ad = new NativeAd(VideoType.valueOf(json.getString("videoType")),
                    json.optString("coverUrl", null), json.optString("videoUrl", null),
                    json.optString("skipDelayVideoUrl", null));
            return new CachedNativeAd(ad, new File(json.getString("cover")), new File(json.getString("video")),
                    new File(json.getString("skipDelayVideo")));
        } catch (JSONException | IllegalArgumentException e) {
            return null;
        }
    }

    /** Whether both records use the same files. */
    public boolean isSameAs(CachedNativeAd other) {
        return Objects.equals(cover, other.cover) && Objects.equals(video, other.video)
                && Objects.equals(skipDelayVideo, other.skipDelayVideo);
    }

    public void deleteFiles() {
        for (File file : new File[] {cover, video, skipDelayVideo}) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
