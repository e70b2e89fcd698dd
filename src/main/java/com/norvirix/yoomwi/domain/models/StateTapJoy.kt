/*
 * Enumerates connect and offerwall loading stages, plus error and reload.
 */
package com.norvirix.yoomwi.domain.models

enum class StateTapJoy {
    LOADING_CONNECT,
    SUCCESS_CONNECT,
    LOADING_OFFERWALL,
    SUCCESS_OFFERWALL,
    ERROR,
    RELOAD_VALUES
}
