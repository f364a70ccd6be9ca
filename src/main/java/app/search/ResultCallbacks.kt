/*
 * Declares the retry and dismiss callbacks for a search result screen.
 */
package app.search

interface ResultCallbacks {

    fun onRetry()

    fun onDismiss()
}
