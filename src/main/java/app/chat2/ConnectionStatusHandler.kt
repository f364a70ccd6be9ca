/*
 * Handles a connection status result: runs onStart, stores the status string on the chat view
 * model, then either posts that a connection is required or calls onConnected.
 */
package app.chat2

import com.velmeria.engage.framework.core.data.model.Person
import io.reactivex.rxjava3.functions.Consumer

internal class ConnectionStatusHandler(
    private val onStart: () -> Unit,
    private val chat: ChatViewModel,
    private val onConnected: () -> Unit
) : Consumer<Pair<String, List<Person>>> {
    override fun accept(it: Pair<String, List<Person>>) {
        onStart()
        val status = it.first
        chat.setConnectionStatus(status)
        // Statuses other than the five listed do nothing beyond being stored.
        when (status) {
            "INVALID",
            "SELF" -> {
                chat.connectionRequired.postValue(true)
            }
            "HIDE" -> onConnected()
            "AUTOCONNECT" -> onConnected()
            "VALID" -> onConnected()
            else -> {
            }
        }
    }
}
