/*
 * Callback for a tap on a hyperlink entry, receiving the tapped view, its entry and position.
 */
package us.zoom.zmsg.view.adapter

import android.view.View
import us.zoom.zmsg.view.adapter.javabeans.HyperLinkItemEntry

interface HyperLinkClickListener {
    fun onHyperLinkClick(view: View, data: HyperLinkItemEntry, position: Int)
}
