package us.zoom.uicommon.interfaces

import android.content.Context

/**
 * A row of a single-choice list: its label, an optional second line, and whether it is the chosen
 * one. init runs once with the list's context before the row is shown.
 */
interface SelectableItem {
    fun init(context: Context)

    fun getLabel(): String?

    fun isSelected(): Boolean

    fun getSecondaryLabel(): String?
}
