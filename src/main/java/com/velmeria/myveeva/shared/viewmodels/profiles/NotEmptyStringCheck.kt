/*
 * False for null or an empty string; whitespace-only text still passes.
 */
package com.velmeria.myveeva.shared.viewmodels.profiles

object NotEmptyStringCheck : (String?) -> Boolean {
    override fun invoke(value: String?): Boolean = !value.isNullOrEmpty()
}
