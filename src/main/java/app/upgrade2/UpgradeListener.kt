/*
 * Single-method callback for signalling that an upgrade is needed.
 */
package app.upgrade2

interface UpgradeListener {
    fun onUpgradeRequired()
}
