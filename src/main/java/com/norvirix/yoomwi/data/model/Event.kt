/*
 * Holds a tagged log message with an optional throwable. toString renders it as a text block: a
 * dashed header with the tag, the message, a starred section with the stack trace when an
 * exception is present, and a dashed footer.
 */
package com.norvirix.yoomwi.data.model

import java.io.PrintWriter
import java.io.StringWriter

class Event(
    val tag: String,
    val message: String,
    val exception: Throwable? = null
) {

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("---------------$tag---------------")
        sb.append("\n\n")
        sb.append(message)
        sb.append("\n\n")
        if (exception != null) {
            // The stack trace is printed into a PrintWriter backed by a StringWriter, so it
            // becomes a string that can be appended to the block.
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            exception.printStackTrace(pw)
            sb.append("*********************Exception*********************")
            sb.append("\n\n")
            sb.append(sw.toString())
            sb.append("\n\n")
            sb.append("***************************************************")
            sb.append("\n\n")
        }
        sb.append("------------------------------------")
        sb.append("\n\n")
        sb.append("\n\n")
        return sb.toString()
    }
}
