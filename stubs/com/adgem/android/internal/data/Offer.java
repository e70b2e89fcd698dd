// Stand-in for AdGem's internal SDK classes (the SDK is not served): the members that app/network, cache and
// device/id call, written from those callers.
package com.adgem.android.internal.data;

public final class Offer {
    /** A response body type of ApiService; no caller reads its fields. */
    public static final class Completion {
    }
}
