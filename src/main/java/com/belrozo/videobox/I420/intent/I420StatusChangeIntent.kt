package com.belrozo.videobox.I420.intent

/**
 * Intent for I420 related status change
 */
sealed class I420StatusChangeIntent : II420Intent {

    object Changed : I420StatusChangeIntent()

    override fun toString(): String {
        /**
         * Yields the object's simple class name, e.g. "[I420StatusChangeIntent] Changed".
         */
        return "[I420StatusChangeIntent] " + this::class.java.simpleName
    }
}
