/*
 * Callback for changes to the selected share source; by default it ignores them.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import us.zoom.meeting.sharesource.data.ShareSourceSelection

interface ShareInfoListener {
    fun onShareInfoChanged(info: ShareSourceSelection?) {}
}
