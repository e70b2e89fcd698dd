/*
 * Model of a user history entry whose getters prefer the nullable short-keyed values a to e over
 * the full fields. Setters and the secondary constructor write only the full fields, so the short
 * values take over as soon as one is assigned.
 */
package com.norvirix.yoomwi.domain.models

class HistoryUserUC() {

    // Short-keyed values; when set they take priority over the full fields below
    var a: String? = null
    var b: Long? = null
    var c: Long? = null
    var d: Long? = null
    var e: Boolean? = null

    constructor(
        type: String,
        timestamp: Long,
        amount: Long,
        balance: Long,
        isAdd: Boolean
    ) : this() {
        this.type = type
        this.timestamp = timestamp
        this.amount = amount
        this.balance = balance
        this.isAdd = isAdd
    }

    /**
     * If a is "x" and type is set to "y", the getter still returns "x".
     */
    var type: String = ""
        get() = a ?: field

    var timestamp: Long = 0L
        get() = b ?: field

    var amount: Long = 0L
        get() = c ?: field

    var balance: Long = 0L
        get() = d ?: field

    var isAdd: Boolean = false
        get() = e ?: field
}
