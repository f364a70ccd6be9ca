/*
 * Passes each input on to the callback with its first letter capitalized.
 */
package com.velmeria.myveeva.mvde.viewmodels.office

class CapitalizeCallback(
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override operator fun invoke(input: String) = callback(input.capitalize())
}
