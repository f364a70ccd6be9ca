package com.belrozo.videobox.view.sip.sms

/**
 * Told by the SMS chat input of layout changes, draft changes, scheduled-message edits and when its view is ready.
 */
interface ChatInputFragmentListener {
    fun onInputLayoutChanged()

    fun scrollToBottom()

    fun onDraftChanged(draftText: String?, draftId: String?)

    fun onEditScheduleMessage(sessionId: String?, info: SmsScheduleMessageItem.ScheduleMessageInfo)

    fun onInputViewCreated()
}
