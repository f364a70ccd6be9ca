/*
 * A hook that lets callers adjust an item's accessibility node after the defaults are filled in.
 */
package us.zoom.prism.menu

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

interface AccessibilityInfoListener {
    fun applyInfo(info: AccessibilityNodeInfoCompat)
}
