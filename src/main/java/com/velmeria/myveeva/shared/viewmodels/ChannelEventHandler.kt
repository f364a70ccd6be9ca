/*
 * Passes each channel it receives straight to saveChannel on the view model it was built with.
 */
package com.velmeria.myveeva.shared.viewmodels

import com.velmeria.engage.framework.core.data.model.Channel2
import io.reactivex.rxjava3.functions.Consumer

class ChannelEventHandler(private val model: HomeViewModel) : Consumer<Channel2> {

    override fun accept(channel: Channel2) {
        model.saveChannel(channel)
    }
}
