/*
 * Provides the TaggedLogger ZappLog starts with, mapping w, e and i to LogHelper warn, error and
 * info with the caller's tag.
 */
package us.zoom.zapp.common.jni

import us.zoom.core.helper.LogHelper

object ZoomLogFactory {

    val defaultLogger: TaggedLogger = object : TaggedLogger{
        override fun w(message: String, tag: String) {
            LogHelper.warn(tag, message)
        }

        override fun e(message: String, tag: String) {
            LogHelper.error(tag, message)
        }

        override fun i(message: String, tag: String) {
            LogHelper.info(tag, message)
        }
    }
}
