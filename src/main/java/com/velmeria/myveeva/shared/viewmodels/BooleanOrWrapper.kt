/*
 * Wraps the logical or of two flags in a BooleanWrapper, so (false, true) wraps true.
 */
package com.velmeria.myveeva.shared.viewmodels

import d2.BooleanWrapper

object BooleanOrWrapper : (Boolean, Boolean) -> BooleanWrapper {
    override fun invoke(first: Boolean, second: Boolean): BooleanWrapper {
        return BooleanWrapper(first || second)
    }
}
