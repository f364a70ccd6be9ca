/*
 * Passes each accepted UI effect, unchanged, to the home event handler's handleEvent, with no
 * filtering of its own.
 */
package com.velmeria.myveeva.shared

import app.chat4.UiEffect
import app.config2.HomeEventHandler
import io.reactivex.rxjava3.functions.Consumer

internal class FrameworkEventForwarder(private val homeEventHandler: HomeEventHandler) : Consumer<UiEffect> {
        override fun accept(t: UiEffect) {
            homeEventHandler.handleEvent(t)
        }
    }
