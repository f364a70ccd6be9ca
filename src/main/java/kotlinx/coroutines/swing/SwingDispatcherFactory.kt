/*
 * Supplies the Swing object as the main dispatcher, with load priority 0, to the coroutines
 * main-dispatcher lookup.
 */
package kotlinx.coroutines.swing

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory

internal class SwingDispatcherFactory : MainDispatcherFactory {
    override fun createDispatcher(allFactories: List<MainDispatcherFactory>): MainCoroutineDispatcher = Swing
    override val loadPriority: Int get() = 0
}
