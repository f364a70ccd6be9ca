/*
 * Relays an owner view's visibility requests and its attach and detach events to a replaceable
 * MeetingStatusViewDelegate. The delegate defaults to a DirectStatusView built on the same owner.
 * The dispatcher also keeps the Refreshable that owners refresh after each real visibility change.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus

import com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate.DirectStatusView
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate.MeetingStatusViewDelegate
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.FakeStatusViewOwner
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces.Refreshable

class FakeStatusViewDispatcher(
    val owner: FakeStatusViewOwner,
    var viewDelegate: MeetingStatusViewDelegate = DirectStatusView(owner)
) {

    /**
     * Stays null until something sets it, and while it is null the owners skip the refresh.
     */
    var statusView: Refreshable? = null

    fun updateVisibility(visibility: Int) {
        viewDelegate.applyVisibility(visibility)
    }

    fun attachView() {
        viewDelegate.hideImmediately()
    }

    fun detachView() {
        viewDelegate.restoreImmediately()
    }
}
