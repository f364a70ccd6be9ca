/*
 * Forwards each accepted navigation target, unchanged, to the home event handler's
 * openChatMessages, with no filtering of its own.
 */
package com.velmeria.myveeva.shared

import app.chat4.NavigationTarget
import app.config2.HomeEventHandler
import io.reactivex.rxjava3.functions.Consumer

internal class ClientEventForwarder(private val homeEventHandler: HomeEventHandler) : Consumer<NavigationTarget> {
        override fun accept(t: NavigationTarget) {
            homeEventHandler.openChatMessages(t)
        }
    }
