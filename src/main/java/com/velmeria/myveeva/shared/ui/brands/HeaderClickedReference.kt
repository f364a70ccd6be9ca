/*
 * Each invocation calls scrollToLastItem on the BrandCategoryFragment passed in.
 */
package com.velmeria.myveeva.shared.ui.brands

class HeaderClickedReference(private val receiver: BrandCategoryFragment) : () -> Unit {
    override fun invoke() {
        receiver.scrollToLastItem()
    }
}
