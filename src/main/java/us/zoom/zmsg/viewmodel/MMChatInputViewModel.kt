package us.zoom.zmsg.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import us.zoom.videomeetings.richtext.spans.RichTextSpan
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.viewmodel.bo.SessionLogEvent

/**
 * The chat input's view model: collects the input's session log events, with the formats in use
 * when each was submitted, and hands them on as one batch on flush.
 */
class MMChatInputViewModel(
    application: Application,
    private val mZmMessengerInst: MessengerInstance
) : AndroidViewModel(application) {

    private val pendingLogs = ArrayList<Pair<SessionLogEvent, List<Class<out RichTextSpan>>>>()
    private var formatters: List<Class<out RichTextSpan>> = emptyList()
    private val sessionLogs = MutableLiveData<List<Pair<SessionLogEvent, List<Class<out RichTextSpan>>>>>()

    fun getSessionLogs(): LiveData<List<Pair<SessionLogEvent, List<Class<out RichTextSpan>>>>> = sessionLogs

    fun submitLog(log: SessionLogEvent) {
        synchronized(pendingLogs) {
            pendingLogs.add(Pair(log, formatters))
        }
    }

    fun setFormatters(formatClzs: List<Class<out RichTextSpan>>) {
        formatters = formatClzs.toList()
    }

    fun flush() {
        val batch = synchronized(pendingLogs) {
            val logs = pendingLogs.toList()
            pendingLogs.clear()
            logs
        }
        if (batch.isNotEmpty()) {
            sessionLogs.postValue(batch)
        }
    }
}
