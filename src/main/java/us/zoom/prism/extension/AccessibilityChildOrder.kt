/*
 * Reorders an accessibility node's children by an order value carried in each child's layout
 * params, and leaves the node alone unless some child has a nonzero value.
 */
package us.zoom.prism.extension

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import us.zoom.prism.accessibility.AccessibilityValue

/**
 * Re-adds the children to the node sorted by their accessibility order value,
 * if any child has a non-zero value.
 */
fun ViewGroup.addSortedChildren(info: AccessibilityNodeInfo) {
    val allChildren = collectAllChildren()
    if (allChildren.isEmpty()) {
        return
    }

    val isAnyChildrenHasContentChangeType = allChildren.any { child ->
        val value = child.layoutParams as? AccessibilityValue
        value != null && value.value != 0
    }

    if (!isAnyChildrenHasContentChangeType) {
        return
    }
    // Only children that were actually removed from the node are collected, so views not already
    // in the node are never added to it.
    val children = mutableListOf<View>()
    allChildren.forEach { child ->
        if (info.removeChild(child)) {
            children.add(child)
        }
    }

    // sortedWith is stable. Children without an AccessibilityValue count as 0, and ties keep their
    // original order. For example, values 2, 0, 1 become the order 0, 1, 2, and negative values
    // come before unset children.
    children.sortedWith { v1, v2 ->
        val v1Value = (v1.layoutParams as? AccessibilityValue)?.value ?: 0
        val v2Value = (v2.layoutParams as? AccessibilityValue)?.value ?: 0
        return@sortedWith compareValues(v1Value, v2Value)
    }.forEach { view ->
        info.addChild(view)
    }
}
