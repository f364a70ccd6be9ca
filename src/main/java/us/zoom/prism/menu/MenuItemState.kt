/*
 * Holds mutable per-item flags. The defaults are: enabled true, every other flag false, no
 * accessibility listener, and the leading-icon-first order.
 */
package us.zoom.prism.menu

import androidx.compose.runtime.internal.StabilityInferred

// internal state for item
@StabilityInferred(parameters = 0)
class MenuItemState {
    var checkable = false
    var checked = false
    var highlighted = false
    var selected = false
    var expanded = false
    var loading = false
    var accessibilityListener: AccessibilityInfoListener? = null
    var enabled = true
    var order: MenuElementOrder = MenuElementOrder.LeadingIconFirstOrder
}
