/*
 * Passes each input to the callback cut to at most maxLength characters, so with maxLength 3
 * "abcdef" becomes "abc".
 */
package com.velmeria.myveeva.mvde.viewmodels.office

class MaxLengthTruncator(
    private val maxLength: Int,
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) = callback(
        if (it.length > maxLength) {
            it.substring(0, maxLength)
        } else {
            it
        }
    )
}
