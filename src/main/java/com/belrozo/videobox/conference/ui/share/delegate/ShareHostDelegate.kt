/*
 * Gives share components access to the conference host's view model, activity, control layout and
 * main content layout; every getter may return null, so callers must check.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import com.belrozo.videobox.conference.ui.ZmConfActivity
import com.belrozo.videobox.conference.ui.view.ZmBaseMainControlLayout
import com.belrozo.videobox.conference.ui.view.ZmMainContentLayout
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel

interface ShareHostDelegate {
    fun getViewModel(): ZmBaseConfViewModel?
    fun getActivity(): ZmConfActivity?
    fun getControlLayout(): ZmBaseMainControlLayout?
    fun getMainContentLayout(): ZmMainContentLayout?
}
