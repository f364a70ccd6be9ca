/*
 * Passes the given Channel to openChannel on the held ChatListFragment, as a (Channel) -> Unit
 * callback.
 */
package com.velmeria.myveeva.shared.ui.chat

import com.velmeria.engage.framework.core.data.model.Channel2 as Channel

internal class ChannelNavigationRef(
    private val receiver: ChatListFragment
) : (Channel) -> Unit {
    override fun invoke(p1: Channel) {
        receiver.openChannel(p1)
    }
}
