/*
 * Header entry in a table list; its heading text may be null.
 */
package us.zoom.prism.tablelist

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class TableHeading(val heading: CharSequence?) : TableEntry
