/*
 * Holds the share info label's three text fields and the toolbar visibility, and pushes every real
 * change to each registered InfoContentListener at once, in the order the listeners were added.
 * Each setter compares the new value with the stored one first, so assigning an equal value, null
 * to null included, notifies no one.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy

/**
 * ShareInfoLabel 的数据代理。
 *
 * 文案内容与 Toolbar 可见性字段发生变化时，会立即通知所有监听者。
 */
class ShareInfoLabelProxy {

    /**
     * addListener keeps this list free of duplicates, so a listener added twice is still called
     * only once per change.
     */
    private val listeners = mutableListOf<InfoContentListener>()

    fun addListener(listener: InfoContentListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: InfoContentListener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener)
        }
    }

    private fun notifyAllListeners(action: (InfoContentListener) -> Unit) {
        for (listener in listeners) {
            action(listener)
        }
    }

    var contentProvider: (() -> String?)? = null

    var waitingInfoContent: String? = null
        set(value) {
            if (field != value) {
                // The field is stored before listeners are notified, so a listener that reads the
                // proxy inside its callback sees the new value.
                field = value
                notifyAllListeners { it.onWaitingInfoContentChanged(value) }
            }
        }
        
    var pausedInfoContent: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyAllListeners { it.onPausedInfoContentChanged(value) }
            }
        }

    var shareUserInfoContent: String? = null
        set(value) {
            if (field != value) {
                field = value
                notifyAllListeners { it.onShareUserInfoContentChanged(value) }
            }
        }

    /**
     * Starts as false, so if the first value assigned is also false, no listener is notified.
     */
    var toolbarVisibility: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyAllListeners { it.onToolbarVisibilityChanged(value) }
            }
        }
}
