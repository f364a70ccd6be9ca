/*
 * Builds the participant list shown by the list feature as an ordered list of one-entry maps, one
 * per section. The sections are the host label for the self user, the co-host label for the other
 * participants, and the participants label for the visible participants. Every user is wrapped in
 * PlistUser. The label callbacks accept, show and expand every label.
 */
package us.zoom.component.businessline.meeting.feature.plist

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.businessline.meeting.utils.ParticipantListUtils
import us.zoom.component.features.plist.api.PListDataSource
import us.zoom.component.features.plist.api.PListUser
import us.zoom.component.sdk.meetingsdk.api.MeetingSdkApi
import us.zoom.videomeetings.R

class PlistProvider(appCtx: Context, mainScope: CoroutineScope, sdk: MeetingSdkApi):
    PListDataSource {

    private val context = appCtx
    private val sdk = sdk
    private val scope = mainScope

    override fun getPListData(): List<Map<String, List<PListUser>>> {
        // Example: one self user, no other participants and three visible participants produce
        // [{host: [1 user]}, {participants: [3 users]}]. The co-host section is dropped because
        // its list is empty.
        val resultList = mutableListOf<Map<String, List<PListUser>>>()

        val resHostLabel = context.resources.getString(R.string.zm_plist_label_host_819649)
        // An empty label string skips the whole section, so no untitled group is added.
        if (resHostLabel.isNotEmpty()) {
            // takeIf turns a null or empty list into null, so the let below adds nothing for that
            // case.
            val hostsList = ParticipantListUtils.getSelfAsList()
                    .takeIf { !it.isNullOrEmpty() }
                    ?.map { PlistUser(it) }

            hostsList?.let {

                val hostMap = mapOf(resHostLabel to it)

                resultList.add(hostMap)
            }
        }
        val resCoHostLabel = context.resources.getString(R.string.zm_plist_label_cohost_819649)
        if (resCoHostLabel.isNotEmpty()) {
            // This section is labeled co-host but is filled from getOtherParticipants.
            val coHostsList = ParticipantListUtils.getOtherParticipants()
                    .takeIf { !it.isNullOrEmpty() }
                    ?.map { PlistUser(it) }

            coHostsList?.let {

                val coHostMap = mapOf(resCoHostLabel to it)

                resultList.add(coHostMap)
            }
        }
        val resParticipantsLabel = context.resources.getString(R.string.zm_plist_label_participants_819649)
        if (resParticipantsLabel.isNotEmpty()) {
            val participants = ParticipantListUtils.getVisibleParticipants()
            // Here emptiness is checked directly, so getVisibleParticipants is used without a null
            // check.
            if (participants.isNotEmpty()) {
                val userList = participants
                        .map { PlistUser(it) }

                val participantsMap = mapOf(resParticipantsLabel to userList)

                resultList.add(participantsMap)
            }
        }

        // Section order is fixed: host, then co-host, then participants.
        return resultList
    }

    override fun beginLabel(label: String): Boolean {
        return true
    }

    override fun isLabelVisible(label: String): Boolean {
        return true
    }

    override fun isLabelExpanded(label: String): Boolean {
        return true
    }

    companion object {
        private const val TAG = "ZmPListAPI"
    }
}
