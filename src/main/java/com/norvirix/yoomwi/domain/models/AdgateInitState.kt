/*
 * Immutable user email and app id pair, compared by value.
 */
package com.norvirix.yoomwi.domain.models

data class AdgateInitState(
    val userEmail: String,
    val appId: String
)
