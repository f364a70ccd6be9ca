/*
 * Logging sink given to a PushFilter through setLogger; each method takes a tag and a nullable
 * message.
 */
package com.belrozo.videobox.push.handle

interface PushLogger {
    fun logError(tag: String, body: CharSequence?)
    fun logException(tag: String, ex:Throwable?, body: CharSequence?)
    fun logWarning(tag: String, body: CharSequence?)
    fun logDebug(tag: String, body: CharSequence?)
}
