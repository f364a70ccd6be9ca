/*
 * Mirrors the two protocol shortcut action types, so callers can hold a local enum and convert it
 * with get() when a protocol value is needed.
 */
package com.belrozo.videobox.repository.bos.webhook

import com.belrozo.videobox.ptapp.ZMsgProtos

enum class ShortcutActionType {
    ShortcutInMessage,
    ShortcutInCompose;

    fun get(): ZMsgProtos.ShortcutParam.ShortcutActionType {
        return when (this) {
            ShortcutInMessage -> ZMsgProtos.ShortcutParam.ShortcutActionType.ShortcutInMessage
            ShortcutInCompose -> ZMsgProtos.ShortcutParam.ShortcutActionType.ShortcutInCompose
        }
    }

}
