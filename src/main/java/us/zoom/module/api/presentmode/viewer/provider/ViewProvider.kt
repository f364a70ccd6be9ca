/*
 * Declares a way to collect views from a lazily supplied, possibly null container.
 */
package us.zoom.module.api.presentmode.viewer.provider

import android.view.View
import android.view.ViewGroup

interface ViewProvider {
    fun findViews(containerCallback: () -> ViewGroup?): List<View>
}
