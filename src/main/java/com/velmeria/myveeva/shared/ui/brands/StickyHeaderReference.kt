/*
 * Two-argument callable that forwards an Int and a BrandCategoryBinding, in the same order, to the
 * fragment's setStickyHeaderVisibility.
 */
package com.velmeria.myveeva.shared.ui.brands

import app.databinding.BrandCategoryBinding

class StickyHeaderReference(private val receiver: BrandCategoryFragment) : (Int, BrandCategoryBinding) -> Unit {
    override fun invoke(p1: Int, p2: BrandCategoryBinding) {
        receiver.setStickyHeaderVisibility(p1, p2)
    }
}
