/*
 * Function of one BrandResource that passes the clicked resource straight to the fragment's
 * onResourceClicked.
 */
package com.velmeria.myveeva.shared.ui.brands

import com.velmeria.engage.framework.core.data.model.BrandResource

class ResourceClickedReference(private val receiver: BrandCategoryFragment) : (BrandResource) -> Unit {
    override fun invoke(p1: BrandResource) {
        receiver.onResourceClicked(p1)
    }
}
