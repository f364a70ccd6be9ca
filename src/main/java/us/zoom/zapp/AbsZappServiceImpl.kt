/*
 * Starts the subclass's AccountManager on login success and stops it, clearing its view models, on
 * logout.
 */
package us.zoom.zapp

import us.zoom.module.api.zapp.IZmZappService

abstract class AbsZappServiceImpl : IZmZappService {
    abstract val accountManager: AccountManager

    override fun onLoginSuccess() {
        accountManager.start()
    }

    override fun onLogout() {
        accountManager.stop()
    }
}
