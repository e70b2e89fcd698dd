/*
 * Mutable user record holding balance, ad-view counters, referral, promo and ban state, stamped
 * with the app build's version code.
 */
package com.norvirix.yoomwi.domain.models

import com.norvirix.yoomwi.BuildConfig

class User(
    var acceptedRules: Boolean,
    var balance: Long,
    var playerId: String,
    var welcomeStatus: Long,
    var totalOut: Long,
    var bonuses: Long,
    var totalFromOffertoro: Long,
    var totalMarsAdsView: Long,
    var checkPayMarsAds: Long,
    var totalGftBxAdsView: Long,
    var znachenieOtziva: Long,
    var username: String,
    var email: String,
    var codeWaiting: Long,
    var lastSeen: Long,
    var questComplete: Long,
    var refCount: Long,
    var usedPromo: Boolean,
    var userPromocode: String,
    var promocodeValueUsed: String,
    var banned: Boolean,
    var lastGiftboxOpenTime: Long
        ) {
    /**
     * Not a constructor parameter, so each instance takes the current build's VERSION_CODE at
     * creation, whichever constructor is used.
     */
    var programVersion: Int = BuildConfig.VERSION_CODE

    /**
     * No-arg constructor sets acceptedRules to true, every Long to zero, every String to empty and
     * the other Booleans to false.
     */
    constructor() : this(true, 0, "", 0, 0, 0,0,0,0,0,0, "", "", 0, 0L, 0L, 0, false, "", "", false, 0L)
}
