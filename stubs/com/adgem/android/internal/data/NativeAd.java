// Stand-in for AdGem's internal SDK classes (the SDK is not served): the members that app/network, cache and
// device/id call, written from those callers.
package com.adgem.android.internal.data;

public final class NativeAd {
    public final VideoType videoType;
    public final String coverUrl;
    public final String videoUrl;
    public final String skipDelayVideoUrl;

    public NativeAd(VideoType videoType, String coverUrl, String videoUrl, String skipDelayVideoUrl) {
        this.videoType = videoType;
        this.coverUrl = coverUrl;
        this.videoUrl = videoUrl;
        this.skipDelayVideoUrl = skipDelayVideoUrl;
    }

    public boolean hasVideo() {
        return videoUrl != null && !videoUrl.isEmpty();
    }

    public boolean hasSkipDelayVideo() {
        return skipDelayVideoUrl != null && !skipDelayVideoUrl.isEmpty();
    }
}
