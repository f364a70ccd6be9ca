package com.belrozo.videobox.view.sip.phonetab

/**
 * The prompt row at the head of a phone tab list (e.g. how long items stay in the trash).
 */
data class PhoneTabTrashPromptItem(val promptText: CharSequence)
