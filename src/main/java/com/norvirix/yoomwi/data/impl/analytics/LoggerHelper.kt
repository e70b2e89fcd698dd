/*
 * Logs analytics events by keeping every sent event in a concurrent deque and, after each one,
 * launching a write of all of them to the file on a single-thread IO dispatcher.
 */
package com.norvirix.yoomwi.data.impl.analytics

import com.norvirix.yoomwi.data.interfaces.AnalyticsHelper
import com.norvirix.yoomwi.data.model.Event
import java.io.File
import java.util.concurrent.ConcurrentLinkedDeque
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoggerHelper(private val file: File) : AnalyticsHelper {

    private val logs = ConcurrentLinkedDeque<Event>()

    private var currentJob: Job? = null

    // One write at a time, in the order of the events, so a newer snapshot is never overwritten by an older one
    private val writer = Dispatchers.IO.limitedParallelism(1)

    override fun sendEvent(event: Event) {
        logs.add(event)
        export()
    }

    private fun export() {
        currentJob =
            CoroutineScope(writer).launch (CoroutineExceptionHandler { _, throwable -> throwable.printStackTrace() } ) {
                // The deque is never cleared, so each launch writes every event sent so far,
                // joined with no separator.
                val text = logs.joinToString(separator = "") { event -> event.toString() }
                if (!file.exists()) {
                    file.createNewFile()
                }
                // writeText replaces the previous snapshot instead of appending to it.
                file.writeText(text)
            }
    }
}
