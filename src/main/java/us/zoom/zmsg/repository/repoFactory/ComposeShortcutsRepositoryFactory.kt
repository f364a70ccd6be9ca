/*
 * Builds the compose-shortcuts repository by wrapping the given messenger instance and navigation
 * component in a CustomizeComposeShortcutsRepository, returned as the ComposeShortcutsRepository
 * interface so callers depend only on it.
 */
package us.zoom.zmsg.repository.repoFactory

import androidx.compose.runtime.internal.StabilityInferred

import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.repository.CustomizeComposeShortcutsRepository
import us.zoom.zmsg.repository.interfaces.ComposeShortcutsRepository

@StabilityInferred(parameters = 1)
object ComposeShortcutsRepositoryFactory {
    /**
     * Each call constructs a new repository; nothing is cached or shared between calls.
     */
    fun createComposeShortcutsRepository(
        inst: MessengerInstance,
        navContext: NavigationComponent,
    ): ComposeShortcutsRepository =
        CustomizeComposeShortcutsRepository(inst, navContext)
}
