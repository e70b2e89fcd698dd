/*
 * Enumerates event kinds, from referral and quest types to OTHER.
 */
package com.norvirix.yoomwi.domain.models

enum class TypeEvent() {
    REFERRAL,
    TAPJOY_QUEST,
    ADGEM_QUEST,
    OFFERTORO_QUEST,
    ADGATE_QUEST,
    BUY,
    PROMO,
    OTZIV,
    MARS,
    GIFTBOX,
    OTHER
}
