/*
 * Is true only above zero, so 0 and negative values give false.
 */
package com.velmeria.myveeva.shared.viewmodels

object PositiveIntPredicate : (Int) -> Boolean {
    override fun invoke(value: Int): Boolean {
        return value > 0
    }
}
