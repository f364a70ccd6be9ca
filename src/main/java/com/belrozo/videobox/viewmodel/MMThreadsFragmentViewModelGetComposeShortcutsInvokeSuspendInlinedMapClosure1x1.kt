/*
 * Wraps a source flow of shortcut data lists into a flow of display item lists. Each list is
 * mapped by a ComposeShortcutsFlowCollector built from the captured flags, text, meta info and
 * view model. Nothing runs until collect is called, and each call collects the source again.
 */
package com.belrozo.videobox.viewmodel

import us.zoom.zmsg.model.ZmBuddyMetaInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ComposeShortcutData
import us.zoom.proguard.ComposeShortcutItem

class MMThreadsFragmentViewModelGetComposeShortcutsInvokeSuspendInlinedMapClosure1x1(
    private val source: Flow<List<ComposeShortcutData>>,
    private val isEnabled: Boolean,
    private val metaInfo: ZmBuddyMetaInfo?,
    private val text: String,
    private val isAllowed: Boolean,
    private val viewModel: MMThreadsFragmentViewModel

) : Flow<List<ComposeShortcutItem>> {
    override suspend fun collect(collector: FlowCollector<List<ComposeShortcutItem>>) {
        source.collect(
            ComposeShortcutsFlowCollector(
                collector,
                isEnabled,
                metaInfo,
                text,
                isAllowed,
                viewModel
            )
        )
    }
}
