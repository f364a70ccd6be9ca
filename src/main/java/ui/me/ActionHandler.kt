/*
 * Declares nine no-argument callbacks, one per action, that an implementer must handle.
 */
package ui.me

interface ActionHandler {
    fun onProfile()
    fun onBrands()
    fun onInvite()
    fun onConnections()
    fun onOffices()
    fun onManageNotifications()
    fun onManageContacts()
    fun onPrivacySettings()
    fun onContactSupport()
}
