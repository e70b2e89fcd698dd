/*
 * Holds a user id, code cost, timestamp and mail, all mutable.
 */
package com.norvirix.yoomwi.domain.models

class WaitingCodeModel(
    var userId: String,
    var codeCost: Long,
    var timestamp: Long,
    var userMail: String
    ) {
    /**
     * Defaults both strings to empty and both numbers to zero.
     */
    constructor() : this("", 0, 0, "")
}
