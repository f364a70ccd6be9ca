/*
 * Declares lifecycle callbacks, activity attachment and share source intent handling for a share
 * component to implement.
 */
package com.belrozo.videobox.conference.ui.share.delegate

import androidx.fragment.app.FragmentActivity
import us.zoom.meeting.sharesource.intent.ShareSourceIntent

interface ShareLifecycleDelegate {
    fun onCreate()
    fun onResume()
    fun onDestroy()
    fun attachActivity(attachedActivity: FragmentActivity)
    fun handleIntent(intent: ShareSourceIntent)
}
