/*
 * Acts as the flow collector for compose shortcuts: each list it receives is posted unchanged into
 * the view model's composeShortcuts live data.
 */
package com.belrozo.videobox.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ComposeShortcutItem

class ComposeShortcutsCollector(private val model : MMThreadsFragmentViewModel) : FlowCollector<List<ComposeShortcutItem>> {
    override suspend fun emit(value: List<ComposeShortcutItem>) {
        model.composeShortcuts.postValue(value)
    }
}
