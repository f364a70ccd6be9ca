/*
 * Lets an owner hand its delegate to a shared dispatcher, which then holds the strategy in use.
 */
package com.belrozo.videobox.conference.ui.container.control.meetingstatus.interfaces

import com.belrozo.videobox.conference.ui.container.control.meetingstatus.FakeStatusViewDispatcher
import com.belrozo.videobox.conference.ui.container.control.meetingstatus.delegate.MeetingStatusViewDelegate

/**
 * 将本地的 FakeStatusView 委托类直接托管给 FakeStatusViewDispatcher
 */
interface DispatchingStatusViewOwner : FakeStatusViewOwner {
    fun getViewDispatcher(): FakeStatusViewDispatcher
    fun dispatchDelegate(delegate: MeetingStatusViewDelegate) {
        // Replaces any delegate the dispatcher held before.
        getViewDispatcher().viewDelegate = delegate
    }
}
