/*
 * Timer task that, each time it runs, sets the chat view model's typing state to false.
 */
package app.chat2

import java.util.TimerTask

class TypingTimerTask(private val chatViewModel: ChatViewModel) : TimerTask() {
    override fun run() {
        chatViewModel.setTyping(false)
    }
}
