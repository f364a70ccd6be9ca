package com.velmeria.myveeva.mvde.ui.landing

/**
 * A class that provides functionality to handle URL clicks.
 *
 * It provides a callback function that is invoked when a URL is clicked
 * and forwards the URL to [ProfileRepSignedOutFragment.onUrlClicked].
 *
 * @param receiver The [ProfileRepSignedOutFragment] instance that handles the URL clicks.
 */
class UrlClickFunction(private val receiver: Any) : Function1<String, Unit> {
    /**
     * Handles the URL clicks.
     *
     * @param url [String] The clicked URL.
     */
    fun handleUrl(url: String) {
        (receiver as ProfileRepSignedOutFragment).openExternalUrl(url)
    }

    /**
     * Throws ClassCastException when the receiver is not a ProfileRepSignedOutFragment, since
     * handleUrl casts without a check.
     */
    override fun invoke(p1: String) {
        handleUrl(p1)
    }
}
