/*
 * Holds the audio profile choice for the audio settings screen and publishes it as one-shot Event
 * LiveData. Alongside it, the LiveData carry whether the profile controls are enabled and whether
 * the personalized isolation entry is visible. Construction reads the current profile from
 * AudioSettingHelper and normalizes it. User actions go through selectAudioProfile, which applies
 * the mode, updates the billing flag and reposts both the profile and the enabled state. As a
 * lifecycle observer, it listens for call, conference-process and audio-setting changes only
 * between onCreate and onDestroy, recomputing the enabled or visible state on each. signApp caches
 * the login app info for both sign-in checks.
 */
package com.belrozo.videobox.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belrozo.videobox.ConfProcessListener
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.cci.CciLogFormatter
import app.livedata.Event
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.ICallServiceListenerUI
import us.zoom.common.setting.audio.AudioSettingCallback
import us.zoom.common.setting.audio.AudioSettingHelper
import us.zoom.common.setting.audio.AudioSettingObserver
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.module.api.sign.IZmSignService
import us.zoom.module.api.sign.LoginAppInfo

/**
 * viewmodel for audio setting related features
 */
class SettingAudioViewModel : ViewModel(), DefaultLifecycleObserver {

    companion object {
        private const val TAG = "SettingAudioViewModel"
    }

    /**
     * Profile type paired with whether the UI should focus that item; wrapping in Event lets each
     * post be consumed once.
     */
    private var profileResult = MutableLiveData<Event<Pair<Int, Boolean>>>()
    private var visibleLiveData = MutableLiveData<Event<Boolean>>()
    private var enabledLiveData = MutableLiveData<Event<Boolean>>()

    private var signApp: LoginAppInfo? = null

    fun getProfileResult(): LiveData<Event<Pair<Int, Boolean>>> {
        return profileResult
    }

    fun getEnabledLiveData(): LiveData<Event<Boolean>> {
        return enabledLiveData
    }

    fun getVisibleLiveData(): LiveData<Event<Boolean>> {
        return visibleLiveData
    }

    fun postVisibleState(isVisible : Boolean){
        // Assigning value is LiveData's setValue, which must run on the main thread, so this and
        // the other post methods need main-thread callers.
        visibleLiveData.value = Event(isVisible)
    }

    /** Deletes the recorded voice signature; on success the profile falls back to the default one. */
    fun deleteAudioIso(): Boolean {
        // After a successful delete the stored profile is re-read and reset to 1 unless it is 1, 2
        // or 4; a failed delete changes nothing.
        val deleted = AudioSettingHelper.getInstance().deletePersonalizedAudioSignature()
        if (deleted) {
            selectDefaultProfile()
        }
        return deleted
    }

    fun refreshAudioProfile(profileNeedFocus : Boolean) {
        selectDefaultProfile(profileNeedFocus)
    }

    /**
     * post profile type to UI
     */
    fun postProfileResult(audioProfileType : Int, profileNeedFocus : Boolean = false) {
        val result = Pair(audioProfileType,profileNeedFocus)
        profileResult.value = Event(result)
    }

    /**
     *  处理用户选择的音频模式
     *  @param profileNeedFocus 是否需要focus对应 item
     */
    fun selectAudioProfile(audioProfileType: Int, profileNeedFocus : Boolean = false) {
        LogHelper.e(TAG, CciLogFormatter.format("selectAudioProfile, ",audioProfileType,",",profileNeedFocus))
        // Only 1, 2 and 4 change the helper mode, and the music flag is true for 4 alone. Any
        // other value, e.g. 3, leaves the mode untouched but is still posted to the UI along with
        // the enabled state.
        when(audioProfileType){
            1->{
                AudioSettingHelper.getInstance().setAudioProfileMode1()
                BillingDispatcher.setMusicProfileSelected(false)
            }
            2->{
                AudioSettingHelper.getInstance().setAudioProfileMode2()
                BillingDispatcher.setMusicProfileSelected(false)
            }
            4->{
                AudioSettingHelper.getInstance().setAudioProfileMode4()
                BillingDispatcher.setMusicProfileSelected(true)
            }
        }
        postProfileResult(audioProfileType,profileNeedFocus)
        postEnabledState(isAudioSwitchable())
    }

    /**
     *  根据切换的情况，选择manager的适配记录，恢复状态
     */
    private fun selectDefaultProfile(profileNeedFocus : Boolean = false) {
        // A stored profile of 1, 2 or 4 is only posted, not reapplied. Anything else, or no
        // profile at all, goes through selectAudioProfile(1), so the helper mode is actually set
        // and the billing flag cleared.
        val profileResult = AudioSettingHelper.getInstance().audioProfile
        profileResult?.let {result->
            if (result.profile == 4 || result.profile == 2 || result.profile == 1){
                postProfileResult(result.profile,profileNeedFocus)
            }else{
                selectAudioProfile(1,profileNeedFocus)
            }
        }?: run {
            selectAudioProfile(1,profileNeedFocus)
        }
        // This path only disables; enabling comes from selectAudioProfile and the listeners, so a
        // valid stored profile never posts enabled true from here.
        if (!isAudioSwitchable()) {
            enabledLiveData.value =Event(false)
        }

        // The isolation entry shows only when the feature is on, the web sign-in check passes and
        // the device is neither a tablet nor a TV.
        val shouldVisible = AudioSettingHelper.getInstance().isPersonalizedAudioIsolationEnabled() &&
        isWebSignedIn() &&
        !ZmDeviceUtils.isTabletNew() &&
        !ZmDeviceUtils.isTV(VideoBoxApplication.getNonNullInstance())

        postVisibleState(shouldVisible)
    }

    /**
     * 处理 joinAudio，判断 AudioSettingHelper.getInstance().activateVoicePrint()是否返回true,
     * 返回true时选中默认模式
     */
    fun joinAudioIfPossible() :  Boolean{
        // On success profile 1 is applied with focus and BillingDispatcher is told the voice print
        // is active; on failure neither happens.
        val canExecuteAudio = AudioSettingHelper.getInstance().activateVoicePrint()
        if (canExecuteAudio) {
            selectAudioProfile(1, true)
            BillingDispatcher.onVoicePrintActivated()
        }
        return canExecuteAudio
    }

    fun selectCustomAudio(){
        selectAudioProfile(4,true)
    }


    /**
     * post enabled state
     */
    fun postEnabledState(enabled : Boolean = false){
        enabledLiveData.value = Event(enabled)
    }

    /**
     * Must stay below the LiveData fields, because Kotlin runs initializers in declaration order
     * and selectDefaultProfile posts to them. The listener fields further down are only used from
     * onCreate, after construction.
     */
    init {
        LogHelper.e(TAG,"init")
        selectDefaultProfile()
    }

    private fun isAudioSwitchable(): Boolean {
        // Switching is allowed when voice print data exists or no call or meeting is running. E.g.
        // an active SIP call with no voice print data gives false, which disables the controls.
        return isAudioAvailable() || !isInCall()
    }

    private fun isWebSignedIn() : Boolean{
        // The sign service is looked up only until a login app is found. While the service is
        // missing, every call retries the lookup and returns false. The cached value is shared
        // with isLoggedIn.
        if (signApp == null) {
            val signService = ServiceLocator.getService(IZmSignService::class.java) as IZmSignService?
            if (signService != null) {
                signApp = signService.loginApp
            }
        }
        signApp?.let {
            return@isWebSignedIn it.isWebSignedOn
        }
        return false
    }

    fun isAudioAvailable() : Boolean{
        return AudioSettingHelper.getInstance().isVoicePrintDataExist(true)
    }

    fun isInCall() : Boolean{
        // True if either a SIP call is active or the conference process is running.
        return CmmSIPCallManager.getInstance().hasActiveCall() || VideoBoxApplication.getNonNullSelfInstance().isConfProcessRunning
    }

    fun isLoggedIn() : Boolean{
        if (signApp == null) {
            val signService = ServiceLocator.getService(IZmSignService::class.java) as IZmSignService?
            if (signService != null) {
                signApp = signService.loginApp
            }
        }
        signApp?.let {
            return@isLoggedIn it.isWebSignedOn()
        }
        return false
    }

    fun isNotLoggedIn() : Boolean{
        return !isLoggedIn()
    }

    /**
     * 判断当前设备是否支持音频设置
     */
    fun isAudioSettingSupported() : Boolean{
        // Requires Android O or later, a device that is neither a tablet nor a TV, and support
        // reported by the helper.
        return ZmOsUtils.isAtLeastO() && !ZmDeviceUtils.isTabletNew() &&
                !ZmDeviceUtils.isTV(VideoBoxApplication.getNonNullInstance()) &&
                AudioSettingHelper.getInstance().isSupported()
    }

    override fun onCleared() {
        super.onCleared()
        LogHelper.e(TAG,"onCleared")

    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        LogHelper.e(TAG,"onCreate")
        // These registrations are undone in onDestroy. No change events arrive unless the owner
        // adds this ViewModel to its lifecycle.
        ICallServiceListenerUI.instance.addListener(callListener)
        VideoBoxApplication.getNonNullSelfInstance().addConfProcessListener(confProcessListener)
        AudioSettingCallback.getInstance().observe(audioSettingCallback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LogHelper.e(TAG,"onDestroy")
        ICallServiceListenerUI.instance.removeListener(callListener)
        VideoBoxApplication.getNonNullSelfInstance().removeConfProcessListener(confProcessListener)
        AudioSettingCallback.getInstance().unObserve(audioSettingCallback)
    }

    //************************************************Listener 相关逻辑处理**********************************************///

    private val callListener =
        object : ICallServiceListenerUI.ICallServiceListenerAdapter() {
            // Both call start and call end can flip isInCall, so the enabled state is recomputed
            // on each.
            override fun OnCallTerminate(callId: String, reason: Int) {
                super.OnCallTerminate(callId, reason)
                postEnabledState(isAudioSwitchable())
            }

            override fun OnNewCallGenerated(callId: String, callType: Int) {
                super.OnNewCallGenerated(callId, callType)
                postEnabledState(isAudioSwitchable())
            }
        }

    private val confProcessListener = object : ConfProcessListener {
        override fun onConfProcessStarted() {
            postEnabledState(isAudioSwitchable())
        }

        override fun onConfProcessStopped() {
            postEnabledState(isAudioSwitchable())
        }
    }

    private val audioSettingCallback = object : AudioSettingObserver {
        // Posts the new flag, then re-reads the profile with focus, which may reset it to 1.
        // selectDefaultProfile then recomputes visibility from all its conditions, and that later
        // post is the one that stands.
        override fun onPersonalizedAudioIsolationEnableChanged(curren_enable: Boolean) {
            postVisibleState(curren_enable)
            refreshAudioProfile(true)
        }

        override fun onManualSpkEmbStatusChanged(success: Boolean) {

        }
    }

}
