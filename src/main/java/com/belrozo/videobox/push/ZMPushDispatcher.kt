package com.belrozo.videobox.push

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.belrozo.videobox.push.type.ZMPushHandleFactoryType
import us.zoom.libtools.utils.StringUtils

/**
 * This class is to dispatch the push to the strategy group of the matching [ZMPushHandleFactoryType]
 */
class ZMPushDispatcher private constructor() {

    /**
     * The instance is built once by the nested holder object, so every caller shares a single
     * dispatcher.
     */
    companion object {
        /**
         * The instance of [ZMPushDispatcher]
         */
        @JvmStatic
        val instance: ZMPushDispatcher = ZMPushDispatcherHolder.dispatcher
    }

    /**
     * A helper class to hold [ZMPushDispatcher]
     */
    object ZMPushDispatcherHolder {

        /**
         * The instance of [ZMPushDispatcher]
         */
        val dispatcher = ZMPushDispatcher()

    }

    /**
     * Dispatch the push to the strategy groups according to the push data
     */
    fun dispatchPush(context: Context, data: Map<String, String>, remoteMessage: RemoteMessage) {
        // Records whether any type matched, so the chat fallback runs only when none did.
        var found = false
        // The loop does not stop at the first match: every type whose tag list matches gets the
        // push, so one push can be handled by several strategy groups.
        for (pushHandleFactoryType in ZMPushHandleFactoryType.values()) {
            if (pushHandleFactoryType
                    .strategyGroup.serverPushTagList.any {
                        // Empty or null tags are skipped, so they never match a key in the push
                        // data.
                        !StringUtils.isEmptyOrNull(it) && data.containsKey(it)
                    }
            ) {
                found = true
                //show the push
                pushHandleFactoryType.strategyGroup.handlePush(context, data, remoteMessage)
            }
        }

        // With an empty data map nothing matches, so the push still reaches the default chat
        // handling.
        if (!found) {
            // no type matched, fall back to the default chat handling
            (ZMPushHandleFactoryType.CHAT.strategyGroup as? ZMPushChatStrategyGroup)?.handleChatDefaultPush(
                context,
                data,
                remoteMessage
            )
        }
    }
}
