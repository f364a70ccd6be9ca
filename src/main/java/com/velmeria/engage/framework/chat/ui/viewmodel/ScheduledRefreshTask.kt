/*
 * Timer task that switches the view model's typing indicator off when it fires.
 */
package com.velmeria.engage.framework.chat.ui.viewmodel

import java.util.TimerTask

class ScheduledRefreshTask(private val model: MessagesViewModel) : TimerTask() {
    override fun run() {
        model.setTypingIndicator(false)
    }

}
