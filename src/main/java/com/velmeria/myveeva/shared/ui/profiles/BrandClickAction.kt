/*
 * Function object that hands each Brand it receives to navigateToBrand on the given
 * ProfileRepFragment.
 */
package com.velmeria.myveeva.shared.ui.profiles

import com.velmeria.engage.framework.core.data.model.Brand

class BrandClickAction(private val receiver: ProfileRepFragment) : (Brand) -> Unit {
    override fun invoke(p1: Brand) {
        receiver.navigateToBrand(p1)
    }
}
