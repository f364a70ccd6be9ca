package ui.me

/**
 * Receives one callback for each entry on the Me tab.
 */
interface ActionHandler {
    fun onEditProfile()
    fun onManageNotifications()
    fun onDeleteAccount()
    fun onSignOut()
    fun onHelp()
    fun onPrivacyPolicy()
    fun onTermsOfUse()
    fun onAbout()
    fun onFeedback()
}
