/*
 * Saves each channel received after a channel event into the home view model through saveChannel.
 */
package app.chatui

import com.velmeria.engage.framework.core.data.model.Channel2
import io.reactivex.rxjava3.functions.Consumer

class ChannelEventConsumer(
    private val homeViewModel: HomeViewModel
) : Consumer<Channel2> {
    override fun accept(it: Channel2) {
        homeViewModel.saveChannel(it)
    }
}
