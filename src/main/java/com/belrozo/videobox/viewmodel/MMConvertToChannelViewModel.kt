/*
 * Renames a group and clears its isMuc flag so that it becomes a channel, then reports the outcome
 * through LiveData. setGroupId must be called first, because it stores the id that the conversion
 * and the listener both read, and it publishes the group's names. convertToChannelWithName checks
 * the new name and submits the changed group property. The final result is posted by the messenger
 * listener, which is registered in init and removed in onCleared, when the matching group action
 * comes back.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrozo.videobox.ptapp.IZoomMessengerUIListener
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import com.belrozo.videobox.ptapp.ZoomMessengerUIListenerMgr
import us.zoom.zmsg.model.GroupAction
import kotlinx.coroutines.launch
import us.zoom.proguard.LiveDataUtil
import us.zoom.proguard.MessengerProvider
import app.livedata.Event
import com.belrozo.videobox.repository.other.Resource
import us.zoom.libtools.utils.StringUtils

class MMConvertToChannelViewModel : ViewModel() {

    /**
     * Holds Loading, Success or Error states wrapped in Event. Both the conversion coroutine and
     * the messenger listener post to it.
     */
    private val resultsData: MutableLiveData<Event<Resource<String>>> =
        MutableLiveData()
    private val groupNameData = MutableLiveData<String>()
    private val displayNameData = MutableLiveData<String>()

    /**
     * Stays empty until setGroupId runs. While it is blank, updateGroupName returns false.
     */
    private var groupId = ""

    private val messengerListener: IZoomMessengerUIListener = object : SimpleZoomMessengerUIListener() {
        override fun onGroupAction(
            result: Int,
            action: GroupAction,
            msgId: String?
        ) {
            // Only an action on this group, started by the current user, ends the conversion. A
            // result of 0 posts success, and any other code is posted as its decimal string, so 5
            // becomes "5".
            if (!StringUtils.isSameString(action.groupId, groupId)) return
            val messenger = MessengerProvider.getZoomMessenger() ?: return
            val myself = messenger.myself ?: return
            if (!StringUtils.isSameString(myself.jid, action.actionOwnerId)) return
            if (result == 0) {
                LiveDataUtil.postSuccess(resultsData)
            } else {
                LiveDataUtil.postError(resultsData, result.toString())
            }
        }
    }

    init {
        ZoomMessengerUIListenerMgr.getInstance().addListener(messengerListener)
    }

    fun getResults(): LiveData<Event<Resource<String>>> {
        return resultsData
    }

    fun getDisplayName(): LiveData<String> {
        return displayNameData
    }

    fun getGroupName(): LiveData<String> {
        return groupNameData
    }

    override fun onCleared() {
        ZoomMessengerUIListenerMgr.getInstance().removeListener(messengerListener)
        super.onCleared()
    }

    /**
     * If the group has a chat topic, its display name is returned and also posted to
     * displayNameData. Otherwise a name is built from the topic-name list helper. Returns "" when
     * the messenger or the group is missing.
     */
    private fun loadGroupDisplayName(): String {
        val messenger = MessengerProvider.getZoomMessenger() ?: return ""
        val group = messenger.getGroupById(groupId) ?: return ""
        return if (group.hasChatTopic()) {
            group.getGroupDisplayName(null).orEmpty().also {
                displayNameData.postValue(it)
            }
        } else {
            group.getChatTopicDisplayNameListHelper(true, 3).orEmpty()
        }
    }

    fun setGroupId(id: String) {
        groupId = id
        // Uses postValue, so observers receive the name later on the main thread.
        groupNameData.postValue(loadGroupDisplayName())
    }

    fun convertToChannelWithName(name: String) {
        viewModelScope.launch {
            // Loading is posted first. The success case normally arrives later through
            // onGroupAction.
            LiveDataUtil.postLoading(resultsData)
            val messenger = MessengerProvider.getZoomMessenger()
            if (messenger == null) {
                LiveDataUtil.postSuccess(resultsData)
                return@launch
            }
            if (messenger.checkChannelNameExists(name)) {
                LiveDataUtil.postError(
                    resultsData,
                    us.zoom.videomeetings.R.string.zm_mm_create_same_group_name_error_59554.toString()
                )
                return@launch
            }
            // A false result posts an error here. A true result posts nothing, which leaves the
            // outcome to the listener.
            if (!updateGroupName(groupId, name)) {
                LiveDataUtil.postError(resultsData, "10")
            }
        }
    }

    /**
     * Returns false for a blank id or name, or for a missing messenger, group or property, or for
     * a group that is not isMuc. Otherwise it returns whatever modifyGroupProperty reports.
     */
    private fun updateGroupName(
        groupId: String,
        groupName: String,
    ): Boolean {
        if (groupId.isBlank() || groupName.isBlank()) {
            return false
        }
        val messenger = MessengerProvider.getZoomMessenger() ?: return false
        val zoomGroup = messenger.getGroupById(this.groupId) ?: return false
        val property = zoomGroup.groupProperty ?: return false
        if (!property.isMuc) {
            return false
        }
        // Copies the existing property, replaces the name, carries over the description and
        // classification, and turns isMuc off.
        val gMod = property.toBuilder()
            .setName(groupName)
            .setDesc(zoomGroup.groupDesc)
            .setClassificationID(zoomGroup.groupClassificationID)
            .setIsMuc(false)
            .build()
        return messenger.modifyGroupProperty(this.groupId, gMod)
    }
}
