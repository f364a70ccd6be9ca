package us.zoom.ktx

import android.view.View

/** Whether the view is set VISIBLE (its parents are not looked at). */
fun View.isVisible(): Boolean = visibility == View.VISIBLE
