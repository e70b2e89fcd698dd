/*
 * Immutable pairing of a user email and an app id, compared by value.
 */
package com.norvirix.yoomwi.domain.models

data class OffertotoInitState(val userEmail: String, val appId: String)
