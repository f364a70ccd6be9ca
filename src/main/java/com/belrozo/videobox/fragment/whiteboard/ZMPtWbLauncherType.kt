/*
 * Defines the integer launcher roles stored in `ZMPtWbViewModel.role`. With SOURCE retention, the
 * annotation is gone after compilation.
 */
package com.belrozo.videobox.fragment.whiteboard

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ZMPtWbLauncherType {
    companion object {
        const val SETTING_OR_ZR_PAIR = 0
        const val IM_CHAT_DEFAULT = 1

        const val IM_CHANNEL_TAB = 2
        const val MAIN_TAB = 3
    }
}
