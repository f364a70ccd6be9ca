/*
 * Helpers for the page stack: a string key naming one activity instance, and removal by name from
 * a list of window records.
 */
package com.belrozo.videobox.provider.stack

import androidx.fragment.app.FragmentActivity
import us.zoom.bridge.core.interfaces.service.PageWindowManager
import us.zoom.core.helper.LogHelper

fun FragmentActivity.activityKey(): String {
    return buildActivityKey(this)
}

private fun buildActivityKey(activity: FragmentActivity): String {
    // Class name, a colon and the hex hashCode; a hashCode of 255 gives the suffix ff.
    return "${activity.javaClass.name}:${Integer.toHexString(activity.hashCode())}"
}

fun MutableList<PageWindowManager.WindowRecord>.removeRecord(name: String) {
    iterator().run {
        while (hasNext()) {
            val cur = next()
            // Only the first record with a matching name is removed.
            if (cur.name == name) {
                remove()
                LogHelper.info("MutableList<PageRecord>", "[remove] remove $cur")
                break
            }
        }
    }
}
