package com.velmeria.engage.framework.chat.ui.viewmodel

import io.reactivex.rxjava3.functions.Consumer

/**
 * Error consumer for typing-state sends, so a failed send never reaches the caller.
 */
object TypingErrorIgnorer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Failures to send the typing state are ignored.
    }
}
