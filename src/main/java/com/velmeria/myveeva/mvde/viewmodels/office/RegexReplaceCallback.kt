/*
 * Passes each input to the callback after running it through the view model's filterWithRegex with
 * this regex.
 */
package com.velmeria.myveeva.mvde.viewmodels.office

import kotlin.text.Regex

class RegexReplaceCallback(
    private val viewModel: EditOfficeViewModel,
    private val regex: Regex,
    private val callback: (String) -> Unit
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        callback(viewModel.filterWithRegex(regex, it))
    }
}
