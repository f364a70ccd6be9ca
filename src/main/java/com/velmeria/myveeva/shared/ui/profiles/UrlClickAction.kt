/*
 * Function object that hands each String it receives to openExternalLink on the given
 * ProfileRepFragment.
 */
package com.velmeria.myveeva.shared.ui.profiles

class UrlClickAction(private val receiver: ProfileRepFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        receiver.openExternalLink(p1)
    }
}
