/*
 * Forwards room-switch events from the meeting SDK's feature UI sink to the app's feature
 * callback, and only for the main conference instance. startObserving and stopObserving attach and
 * detach this object on the sink from MeetingSdkManager's conf container. Each callback first
 * resolves a target through findCallback, using confInstInfo.confInstType. Only type 1 yields
 * ZmFeatureManagerSink; any other type yields null, and the ?. call then drops the event without
 * error.
 */
package com.belrozo.videobox.compat

import com.belrozo.videobox.confapp.ZmFeatureManagerSink
import com.belrozo.videobox.conference.jni.IZmFeatureCallback
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.meeting.MeetingRoomSwitchListener

object FeatureCallbackCompat : MeetingRoomSwitchListener {

    private const val TAG = "ZmOldFeatureUICallbackCompat"

    fun startObserving() {
        MeetingSdkManager.getConfContainer().getFeatureUiSink().observe(this)
    }

    fun stopObserving() {
        MeetingSdkManager.getConfContainer().getFeatureUiSink().unobserve(this)
    }

    // Only the main conference instance (type 1) has a feature callback.
    private fun findCallback(confInstType: Int): IZmFeatureCallback? {
        // For example, an instance of type 5 falls to else, so none of the room-switch events
        // reach a callback.
        return when (confInstType) {

            1 -> {
                ZmFeatureManagerSink.getsInstance()
            }

            else -> {
                null
            }
        }
    }

    /**
     * The success flag and feature type go to onFeatureCreated.
     */
    override fun onRoomSwitchResult(
        confInstInfo: ConfInstInfo,
        isOK: Boolean,
        featureType: Int
    ) {
        val callback = findCallback(confInstInfo.confInstType)
        callback?.onFeatureCreated(isOK, featureType)
    }

    /**
     * A switch failure is delivered as onPrepareFeatureMaterial, carrying only the feature type.
     */
    override fun onRoomSwitchFailed(
        confInstInfo: ConfInstInfo,
        featureType: Int
    ) {
        val callback = findCallback(confInstInfo.confInstType)
        callback?.onPrepareFeatureMaterial(featureType)
    }

    /**
     * The status callback becomes onFeatureDestroying.
     */
    override fun onRoomSwitchStatus(
        confInstInfo: ConfInstInfo,
        featureType: Int
    ) {
        val callback = findCallback(confInstInfo.confInstType)
        callback?.onFeatureDestroying(featureType)
    }

    /**
     * The new-room, old-room and details byte arrays are forwarded in that order to
     * onBeginSwitchFeature, without being read here.
     */
    override fun onRoomSwitchDetails(
        confInstInfo: ConfInstInfo,
        newRoomBytes: ByteArray,
        oldRoomBytes: ByteArray,
        swithDetailsBytes: ByteArray
    ) {
        val callback = findCallback(confInstInfo.confInstType)
        callback?.onBeginSwitchFeature(newRoomBytes, oldRoomBytes, swithDetailsBytes)
    }

    /**
     * The final-room and result bytes go to onSwitchFeature.
     */
    override fun onRoomSwitchFinished(
        confInstInfo: ConfInstInfo,
        finalRoomBytes: ByteArray,
        switchResultBytes: ByteArray
    ) {
        val callback = findCallback(confInstInfo.confInstType)
        callback?.onSwitchFeature(finalRoomBytes, switchResultBytes)
    }
}
