/*
 * Provides the shortcut repository on demand, fetching it from ShortcutsServiceLocator's companion
 * each time it is invoked.
 */
package com.belrozo.videobox.viewmodel

import us.zoom.proguard.ComposeShortcutRepository
import us.zoom.proguard.ShortcutsServiceLocator

internal object MMThreadsFragmentViewModelMShortcutsServiceClosure2 : () -> ComposeShortcutRepository {
    override fun invoke(): ComposeShortcutRepository = ShortcutsServiceLocator.Companion.get()
}
