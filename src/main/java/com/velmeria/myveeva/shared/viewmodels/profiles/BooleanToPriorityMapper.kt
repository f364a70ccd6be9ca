/*
 * Turns a flag into an Int as a function object: true yields 4, false yields Int.MAX_VALUE.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

/**
 * Maps booleans to priority values.
 */
object BooleanToPriorityMapper : Function1<Boolean, Int> {

    private const val TRUE_PRIORITY = 4

    override fun invoke(flag: Boolean): Int {
        return if (flag) TRUE_PRIORITY else Int.MAX_VALUE
    }
}
