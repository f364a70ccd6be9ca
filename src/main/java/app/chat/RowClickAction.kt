/*
 * No-argument click callback that passes its stored channel to onSelected.
 */
package app.chat

import com.velmeria.engage.framework.core.data.model.Channel2

class RowClickAction(val onSelected: (Channel2) -> Unit, val channel: Channel2) :
    () -> Unit {
    override fun invoke() {
        onSelected(channel)
    }
}
