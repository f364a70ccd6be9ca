package com.belrozo.videobox.view.sip.phonetab

/**
 * Title and message text shown by the empty-list row.
 */
data class PhoneTabEmptyItem(val title: CharSequence, val msg: CharSequence)
