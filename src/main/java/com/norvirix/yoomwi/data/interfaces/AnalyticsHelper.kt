/*
 * Declares one method, sendEvent, through which an Event is handed to an implementation.
 */
package com.norvirix.yoomwi.data.interfaces

import com.norvirix.yoomwi.data.model.Event

interface AnalyticsHelper {

    fun sendEvent(event: Event)
}
