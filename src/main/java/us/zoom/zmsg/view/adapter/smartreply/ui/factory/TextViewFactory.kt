/*
 * Creates the styled and the plain TextView used for reply rows.
 */
package us.zoom.zmsg.view.adapter.smartreply.ui.factory

import android.content.Context
import android.widget.TextView

interface TextViewFactory {
    fun createTextView(context: Context): TextView
    fun createPlainTextView(context: Context): TextView
}
