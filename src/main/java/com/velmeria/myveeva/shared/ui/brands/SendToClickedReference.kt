/*
 * One-argument callable that hands each BrandResource it receives to the fragment's
 * showSendDialog.
 */
package com.velmeria.myveeva.shared.ui.brands

import com.velmeria.engage.framework.core.data.model.BrandResource

class SendToClickedReference(private val receiver: BrandCategoryFragment) : (BrandResource) -> Unit {
    override fun invoke(p1: BrandResource) {
        receiver.showSendDialog(p1)
    }
}
