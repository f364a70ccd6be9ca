/*
 * Converts each list of shortcut data emitted upstream into a list of display items and passes it
 * on to the wrapped collector. Hidden entries are dropped. Internal entries are resolved through
 * ShortcutItemBuilder into local option items. All other entries are looked up in the view model's
 * mShortcutsService. After the mapping, one custom entry is appended at the end of every emitted
 * list.
 */
package com.belrozo.videobox.viewmodel

import us.zoom.zmsg.model.ZmBuddyMetaInfo
import com.belrozo.videobox.view.adapter.composeBox.vos.LocalShortcutsOptItems
import kotlinx.coroutines.flow.FlowCollector
import us.zoom.proguard.ComposeShortcutData
import us.zoom.proguard.ComposeShortcutItem
import us.zoom.proguard.ShortcutItemBuilder
import us.zoom.proguard.ShortcutOptionItem

class ComposeShortcutsFlowCollector(
    private val collector: FlowCollector<List<ComposeShortcutItem>>,
    private val isEnabled: Boolean,
    private val metaInfo: ZmBuddyMetaInfo?,
    private val text: String,
    private val isAllowed: Boolean,
    private val viewModel: MMThreadsFragmentViewModel
) : FlowCollector<List<ComposeShortcutData>> {
    override suspend fun emit(value: List<ComposeShortcutData>) {
        collector.emit(
            value.mapNotNull { data ->

                when {

                    // A hidden entry maps to null, and mapNotNull leaves it out of the result.
                    data.data.isHide -> {
                        null
                    }

                    data.data.isInternal -> {
                        // fromValue can return null, so the safe calls drop an internal entry
                        // whose resolved id matches no local option item.
                        LocalShortcutsOptItems.fromValue(
                            ShortcutItemBuilder.resolve(
                                shortcutId = data.data.shortcutId,
                                isEnabled = isEnabled,
                                metaInfo = metaInfo,
                                text = text,
                                isAllowed = isAllowed
                            )
                        )?.optItem?.let {
                            ComposeShortcutItem(
                                optItem = it,
                                showIndicator = true,
                                hasMore = data.hasMore,
                                isLocal = true
                            )
                        }
                    }

                    else -> {
                        // An entry that the service returns no shortcut for becomes null, and
                        // mapNotNull leaves it out.
                        viewModel.mShortcutsService.getShortcuts(data.data.shortcutId)?.let {
                            // The option id is the entry's position in the source list plus 65536,
                            // so the entry at index 2 gets 65538. indexOf finds the first equal
                            // element, so entries that compare equal share that first index.
                            ComposeShortcutItem(
                                optItem = ShortcutOptionItem(
                                    value.indexOf(data) + 65536,
                                    0,
                                    0,
                                    zName = it.robotName,
                                    buddyJid = viewModel.mShortcutsService.getBuddyJid(data.data.shortcutId),
                                    shortcutId = data.data.shortcutId,
                                    shortcutsMessage = it
                                ),
                                showIndicator = true,
                                hasMore = data.hasMore,
                                isLocal = false
                            )
                        }
                    }
                }
            }.toMutableList<ComposeShortcutItem>().apply<MutableList<ComposeShortcutItem>> {
                // The custom item is added even when every entry was dropped or the input was
                // empty, so each emitted list holds at least this one item.
                add(ComposeShortcutItem(LocalShortcutsOptItems.CUSTOM.optItem, isLocal = false))
            }
        )
    }
}
