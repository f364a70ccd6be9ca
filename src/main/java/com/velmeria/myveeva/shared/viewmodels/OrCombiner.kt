/*
 * Is true when first is true or second is false, so (false, true) gives false.
 */
package com.velmeria.myveeva.shared.viewmodels

object OrCombiner : (Boolean, Boolean) -> Boolean {
    override fun invoke(first: Boolean, second: Boolean): Boolean {
        return first || !second
    }
}
