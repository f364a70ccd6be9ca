/*
 * Sealed set of list updates: single-item insert, remove or change, a moved range, or no change.
 */
package com.belrozo.videobox.view.sip.efax

sealed class ListChange {
    class ItemInserted(val position: Int) : ListChange()

    class ItemRemoved(val position: Int) : ListChange()

    class RangeMoved(val start: Int, val count: Int) : ListChange()

    class ItemChanged(val position: Int) : ListChange()

    object NoChange : ListChange()
}
