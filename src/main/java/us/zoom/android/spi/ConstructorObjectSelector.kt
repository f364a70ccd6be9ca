/*
 * Picks, from the registered implementations of a service, one whose class has a constructor
 * taking exactly the configured parameter types. A first pass filters matching entries into a new
 * list. A second pass keeps the earliest entry with the greatest priority. Returns null when no
 * class matches.
 */
package us.zoom.android.spi

import us.zoom.android.spi.core.ClassData
import us.zoom.android.spi.core.ClassDataSelector
import us.zoom.android.spi.core.SpiService

/**
 * select object with specified constructor parameters, return object with highest priority if more than one.
 */
class ConstructorObjectSelector<T : SpiService>(
    private val parameterTypes: Array<Class<*>> = emptyArray()
) : ClassDataSelector<T> {

    override fun select(classDataList: MutableList<ClassData<T>>): ClassData<T>? {
        val collected = mutableListOf<ClassData<T>>()
        for (classData in classDataList) {
            val impl = classData.implClass
            for (constructor in impl.constructors) {
                // contentEquals compares the types element by element and needs exact equality, so
                // a supertype does not match. With the default empty array, only a no-argument
                // constructor qualifies.
                if (constructor.parameterTypes.contentEquals(parameterTypes)) {
                    collected.add(classData)
                    break
                }
            }
        }
        if (collected.isEmpty()) {
            return null
        } else {
            var selected = collected[0]
            var priority = selected.priority

            for (i in 1 until collected.size) {
                val c = collected[i].priority
                // The strict comparison keeps the earlier entry on ties: priorities 3, 8, 8 select
                // index 1.
                if (priority < c) {
                    selected = collected[i]
                    priority = c
                }
            }
            return selected
        }
    }

}
