/*
 * Chooses the registered implementation with the greatest priority in one linear scan, and returns
 * null for an empty list.
 */
package us.zoom.android.spi

import us.zoom.android.spi.core.ClassData
import us.zoom.android.spi.core.ClassDataSelector
import us.zoom.android.spi.core.SpiService

/**
 * select object with highest priority
 */
class PriorityObjectSelector<T : SpiService> : ClassDataSelector<T> {
    override fun select(classDataList: MutableList<ClassData<T>>): ClassData<T>? {
        if (classDataList.isEmpty()) {
            return null
        }

        var selected = classDataList[0]
        var priority = selected.priority
        for (i in 1 until classDataList.size) {
            val c = classDataList[i].priority
            // The strict less-than keeps the first entry on ties. For example, priorities 5, 7, 7
            // select the entry at index 1.
            if (priority < c) {
                selected = classDataList[i]
                priority = c
            }
        }
        return selected
    }
}
