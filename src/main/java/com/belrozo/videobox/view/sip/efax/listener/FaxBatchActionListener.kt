/*
 * Receives batch fax actions, each given the list of positions it applies to.
 */
package com.belrozo.videobox.view.sip.efax.listener

interface FaxBatchActionListener {
    fun onBatchDelete(posList: List<Int>)
    fun onBatchMove(posList: List<Int>)
    fun onBatchForward(posList: List<Int>)
    fun onBatchMark(posList: List<Int>)
}
