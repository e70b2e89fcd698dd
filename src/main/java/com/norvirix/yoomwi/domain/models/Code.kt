/*
 * Mutable model of a code with cost, timestamp and bought flag. The empty constructor leaves every
 * field at its default.
 */
package com.norvirix.yoomwi.domain.models

class Code() {

    var code: String = ""
    var cost: Long = 0L
    var timestamp: Long = 0L
    var bought: Boolean = false

    constructor(
        code: String,
        cost: Long,
        data: Long,
        bought: Boolean
    ) : this() {
        this.code = code
        this.cost = cost
        // The constructor's data argument is stored as the timestamp.
        this.timestamp = data
        this.bought = bought
    }
}
