package com.belrozo.videobox.view.sip.sms

import androidx.lifecycle.Observer
import com.belrozo.videobox.view.sip.ZmPhoneToastMsgDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import us.zoom.core.event.EventInfo
import us.zoom.core.event.EventRunnable
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.prism.dialog.PrismDialogBuilder

class SmsScheduleMsgListFragment {

    class ShowToastEvent(
        eventID: String?,
        private val text: String?,
        private val type: Int,
        private val fragment: SmsScheduleMsgListFragment
    ) : EventRunnable(eventID) {

        /**
         * The toast shows only when the event is delivered to a SmsScheduleMsgListFragment, and
         * any other receiver is logged as a null pointer. The dialog attaches through the captured
         * fragment's activity, not the receiver's.
         */
        override fun run(ui: EventInfo) {
            (ui as? SmsScheduleMsgListFragment)?.let {
                ZmPhoneToastMsgDialog.newInstance(text, type, true, false)
                    .show(
                        fragment.activity?.supportFragmentManager,
                        SmsScheduleMsgListFragment::class.java.name
                    )
            } ?: ErrorReporter.logNullPointer("SmsScheduleMsgListFragment $eventID")
        }
    }

    class DeleteConfirmEvent(
        eventID: String,
        private val title: String,
        private val message: String,
        private val postiveBtn: String,
        private val cancelBtn: String,
        private val fragment: SmsScheduleMsgListFragment,
        private val item: SmsScheduleMessageItem,
        private val position: Int
    ) : EventRunnable(eventID) {

        override fun run(ui: EventInfo) {
            // Without an activity, nothing is shown and nothing is logged. Confirm runs
            // performItemAction with the captured item and position, and cancel only dismisses.
            if (ui is SmsScheduleMsgListFragment) {
                val context = ui.activity ?: return

                val builder = PrismDialogBuilder(context)
                builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(postiveBtn) { _, _ ->
                        fragment.performItemAction(item, position)
                    }
                    .setNegativeButton(cancelBtn, null)

                builder.show()
                return
            }
            ErrorReporter.logNullPointer("SmsScheduleMsgListFragment $eventID")
        }
    }

    /**
     * Equality and hash follow the wrapped function, so two observers built from the same function
     * compare equal. An observer that is not a FunctionAdapter never does.
     */
    private class FunctionObserver(private val function: Function1<Any?, Unit>) :
            Observer<Any?>, FunctionAdapter {
            override fun onChanged(o: Any?) = function(o)

            override fun getFunctionDelegate() = function

            override fun equals(other: Any?) = when (other) {
                is Observer<*> ->
                    if (other !is FunctionAdapter) false else function == other.functionDelegate
                else -> false
            }

            override fun hashCode() = function.hashCode()
        }

}
