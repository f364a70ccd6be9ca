/*
 * Shows a context menu dialog with two ways to start billing for the current SIP call, created and
 * shown through a nested Builder. onCreateView inflates the layout. onViewCreated then caps the
 * content width and rounds the start-billing outline when a host context is set, reads the current
 * call id once, and binds both rows to that id. Tapping "from now" calls
 * BillableHoursManager.onCallBillingResumed and tapping "from beginning" calls onCallBillingEnded,
 * each with the captured id.
 */
package com.belrozo.videobox.view.sip.billing.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.view.sip.billing.BillableHoursManager
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.BaseReactionContextMenuDialog

class BillingContextMenuDialog : BaseReactionContextMenuDialog() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_start_billing_context_menu_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both sizing steps need the host context. Without it the layout keeps its default width
        // and square outline. For example, a display max size of 2400 px caps the width at 1200
        // px.
        val ctx = hostContext
        if (ctx != null) {
            view.findViewById<ConstraintLayout>(R.id.content_layout)
                ?.maxWidth = UiUtils.getDisplayMaxSize(ctx) / 2
            view.findViewById<LinearLayout>(R.id.layout_start_billing)?.let {
                UiUtils.setRoundedOutline(it, UiUtils.dpToPx(ctx, 16f))
            }
        }

        // The id is read once, when the view is created. Later clicks use the call that was
        // current then, even if the current call changes.
        val callId = CmmSIPCallManager.getInstance().getCurrentCallId()

        val layoutStartFromNow =
            view.findViewById<LinearLayout>(R.id.layout_start_billing_from_now)
        val layoutStartFromBeginning =
            view.findViewById<LinearLayout>(R.id.layout_start_billing_from_beginning)

        // The safe calls mean a layout without one of these rows simply leaves it unbound instead
        // of failing.
        layoutStartFromNow?.setOnClickListener { onFromNowClicked(callId, it) }
        layoutStartFromBeginning?.setOnClickListener { onFromBeginningClicked(callId, it) }
    }

    class Builder {
        private var context: Context? = null
        private var anchorView: View? = null
        private var useMaxHeight = false
        private var show = false
        private var hasItemDecoration = true

        fun setContext(context: Context?) = apply {
            this.context = context
        }

        fun setHasItemDecoration(hasItemDecoration: Boolean) = apply {
            this.hasItemDecoration = hasItemDecoration
        }

        fun setAnchorView(anchorView: View?) = apply {
            this.anchorView = anchorView
        }

        fun setUseMaxHeight(isUseMaxHeight: Boolean) = apply {
            this.useMaxHeight = isUseMaxHeight
        }

        fun setShow(show: Boolean) = apply {
            this.show = show
        }

        /**
         * Each build applies the stored settings to a new dialog. hasItemDecoration starts as
         * true, so dividers show unless it is turned off. The other flags start as false.
         */
        fun build() = BillingContextMenuDialog().also { dialog ->
            dialog.setShowDivider(hasItemDecoration)
            dialog.setHostContext(context)
            dialog.setExtraInfoView(anchorView)
            dialog.setShowScrollbar(show)
            dialog.setFixedSize(useMaxHeight)
        }

        /**
         * Every call builds and shows a new dialog under the same fixed fragment tag, and returns
         * that dialog.
         */
        fun show(fragmentManager: FragmentManager?) = build().also {
            it.show(fragmentManager, "BaseReactionContextMenuDialog")
        }
    }

    companion object {

        @JvmStatic
        private fun onFromNowClicked(callId: String?, v: View) {
            BillableHoursManager.onCallBillingResumed(callId)
        }

        @JvmStatic
        private fun onFromBeginningClicked(callId: String?, v: View) {
            BillableHoursManager.onCallBillingEnded(callId)
        }
    }
}
