/*
 * Passes each input to the callback, cut just before the first regex match beyond maxMatches;
 * input with few enough matches passes whole.
 */
package com.velmeria.myveeva.mvde.viewmodels.office

import kotlin.text.Regex

class RegexLimiter(private val regex: Regex, private val maxMatches: Int, private val callback: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(it: String) {

        // Cut the input right before the first match that exceeds maxMatches
        var result = it
        var currentMatches = 0
        // any stops at the first true, so scanning ends at the cut; with maxMatches 2 and matches
        // at 1, 4 and 7, the result is the first 7 characters.
        regex.findAll(it).any { match ->
            currentMatches++
            if (currentMatches > maxMatches) {
                result = it.substring(0, match.range.first)
                true
            } else {
                false
            }
        }

        callback(result)
    }

}
