/*
 * The referralId getter prefers overrideReferralId, which stays null, so reads return the assigned
 * id.
 */
package com.norvirix.yoomwi.domain.models

class Referral(referralId: String) {
    val overrideReferralId: String? = null

    var referralId: String = referralId
        get() = overrideReferralId ?: field
}
