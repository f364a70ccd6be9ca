/*
 * Lets callers report failures; implementations choose whether to actually throw them.
 */
package us.zoom.zapp.common.jni

interface Logger2 {
    fun throwIllegalStateException(message: String, cause: Throwable? = null)
    fun throwRuntimeException(message: String, cause: Throwable? = null)
}
