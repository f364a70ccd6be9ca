package com.belrozo.videobox.view.sip.efax.listener

/**
 * Notified if fax item needs to be operated.
 */
interface FaxItemActionListener {
    /**
     * Positions index the list currently shown; callers must re-resolve them if the list changes
     * first.
     */
    fun onSendAt(position: Int)
    fun onHideAt(position: Int)
    fun onForwardAt(position: Int)
    fun onDeleteAt(position: Int)
    fun onTopAt(position: Int)
    fun onLockAt(position: Int)
    fun onMoveAt(position: Int)
    fun onMarkAt(position: Int)
}
