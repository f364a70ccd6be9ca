/*
 * Contract for putting an item's data onto any View.
 */
package us.zoom.zmsg.view.adapter.smartreply.vos

import android.view.View

interface ViewBinder {
    fun <V : View> bind(v: V)
}
