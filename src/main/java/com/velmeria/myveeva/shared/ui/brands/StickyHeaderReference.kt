package com.velmeria.myveeva.shared.ui.brands

import databinding.BrandCategoryFragmentBinding

/**
 * Passes the int and the binding through to isStickyHeaderVisible in the same order.
 */
class StickyHeaderReference(private val receiver: BrandCategoryFragment) : (Int, BrandCategoryFragmentBinding) -> Unit {
    override fun invoke(p1: Int, p2: BrandCategoryFragmentBinding) {
        receiver.isStickyHeaderVisible(p1, p2)
    }
}
