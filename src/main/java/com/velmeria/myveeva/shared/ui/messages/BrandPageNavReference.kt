/*
 * Wraps a MessagesFragment as a three-argument function taking a Brand and two nullable strings,
 * and its invoke passes all three unchanged to the fragment's loadBrandPage.
 */
package com.velmeria.myveeva.shared.ui.messages

import com.velmeria.engage.framework.core.data.model.Brand
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

class BrandPageNavReference(receiver: Any?) : FunctionReferenceImpl(
    3,
    receiver,
    MessagesFragment::class.java,
    "confirmBrandPageNavFromMessage",
    "confirmBrandPageNavFromMessage(Lcom/velmeria/engage/framework/core/data/model/Brand;Ljava/lang/String;Ljava/lang/String;)V",
    0
), Function3<Brand, String?, String?, Unit> {
    override fun invoke(p1: Brand, p2: String?, p3: String?) {
        navigateToBrandPage(p1, p2, p3)
    }

    /**
     * The receiver must be a MessagesFragment, or the cast throws before any navigation happens.
     */
    fun navigateToBrandPage(brand: Brand, tab: String?, sfCode: String?) {
        (receiver as MessagesFragment).loadBrandPage(brand, tab, sfCode)
    }
}
