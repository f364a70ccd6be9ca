/*
 * Leveled logging sink; each call uses tag zapp-common-jni unless given another.
 */
package us.zoom.zapp.common.jni

interface TaggedLogger {
    fun w(message: String, tag: String = "zapp-common-jni")
    fun e(message: String, tag: String = "zapp-common-jni")
    fun i(message: String, tag: String = "zapp-common-jni")
}
