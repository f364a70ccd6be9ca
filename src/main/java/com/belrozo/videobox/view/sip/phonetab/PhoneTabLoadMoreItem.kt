package com.belrozo.videobox.view.sip.phonetab

/**
 * Tells the load-more row whether a load is in progress.
 */
data class PhoneTabLoadMoreItem(val loading: Boolean)
