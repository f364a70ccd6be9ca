/*
 * Relays incoming AIC-related messages to UI observers: each on* method launches a coroutine in
 * viewModelScope that emits its argument, or the constant true, into its own private
 * MutableSharedFlow. Each flow is exposed both as a read-only SharedFlow and as a LiveData. The
 * flows have no replay, so a value emitted while nothing is collecting is lost, and a late
 * observer sees only later events. The manager passed to attach is held only so that detach, run
 * directly or from onCleared, can hand this view model back to the manager's detach and then drop
 * the reference.
 */
package us.zoom.aicplus.conf.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import us.zoom.aicplus.base.viewmodel.TrackedViewModel
import us.zoom.aicplus.conf.data.OnReceiveChangeQueryPrivilegeSettingReqMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableAICMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableQueryMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToEnableSummaryMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToStartQueryMsgData
import us.zoom.aicplus.conf.data.OnReceiveRequestToStartSummaryMsgData
import us.zoom.aicplus.conf.data.OnReceiveSwitchAICRequestMsgData
import us.zoom.aicplus.conf.mgr.AicPlusReceiveAic2Manager

class AicPlusReceiveAic2ViewModel : TrackedViewModel() {

    /**
     * Set by attach and cleared by detach. The shown code reads it only to call its detach, so it
     * stays null until attach is called.
     */
    private var manager: AicPlusReceiveAic2Manager? = null

    /**
     * A default MutableSharedFlow has no replay and no extra buffer. Emit suspends until every
     * current collector has taken the value, and it returns at once with the value dropped when
     * there are none. The same settings hold for every flow below.
     */
    private val _startSummaryMsg = MutableSharedFlow<OnReceiveRequestToStartSummaryMsgData>()
    val startSummaryMsg: SharedFlow<OnReceiveRequestToStartSummaryMsgData> =
        _startSummaryMsg.asSharedFlow()
    /**
     * asLiveData collects the flow only while the LiveData has an active observer, and keeps
     * collecting for a short timeout after the last one goes inactive. Each LiveData here runs its
     * own collection beside any direct SharedFlow collectors, so one emit reaches both.
     */
    val startSummaryMsgLiveData: LiveData<OnReceiveRequestToStartSummaryMsgData> =
        _startSummaryMsg.asLiveData()

    /**
     * Carries only true, as a signal, so the value itself holds no state an observer could read.
     */
    private val _summaryFeatureStatus = MutableSharedFlow<Boolean>()
    val summaryFeatureStatusFlow: SharedFlow<Boolean> =
        _summaryFeatureStatus.asSharedFlow()
    val summaryFeatureStatusLiveData: LiveData<Boolean> =
        _summaryFeatureStatus.asLiveData()

    private val _startSummaryRsp = MutableSharedFlow<Boolean>()
    val startSummaryRsp: SharedFlow<Boolean> = _startSummaryRsp.asSharedFlow()
    val startSummaryRspLiveData: LiveData<Boolean> = _startSummaryRsp.asLiveData()

    /**
     * Holds the switchAction integer from the response message unchanged, and nothing here
     * interprets it.
     */
    private val _switchAic = MutableSharedFlow<Int>()
    val switchAic: SharedFlow<Int> = _switchAic.asSharedFlow()
    val switchAicLiveData: LiveData<Int> = _switchAic.asLiveData()

    private val _switchAicRequest = MutableSharedFlow<OnReceiveSwitchAICRequestMsgData>()
    val switchAicRequest: SharedFlow<OnReceiveSwitchAICRequestMsgData> =
        _switchAicRequest.asSharedFlow()
    val switchAicRequestLiveData: LiveData<OnReceiveSwitchAICRequestMsgData> =
        _switchAicRequest.asLiveData()

    private val _enableSummary = MutableSharedFlow<OnReceiveRequestToEnableSummaryMsgData>()
    val enableSummary: SharedFlow<OnReceiveRequestToEnableSummaryMsgData> =
        _enableSummary.asSharedFlow()
    val enableSummaryLiveData: LiveData<OnReceiveRequestToEnableSummaryMsgData> =
        _enableSummary.asLiveData()

    private val _enableQuery = MutableSharedFlow<OnReceiveRequestToEnableQueryMsgData>()
    val enableQuery: SharedFlow<OnReceiveRequestToEnableQueryMsgData> = _enableQuery.asSharedFlow()
    val enableQueryLiveData: LiveData<OnReceiveRequestToEnableQueryMsgData> =
        _enableQuery.asLiveData()

    private val _enableAic = MutableSharedFlow<OnReceiveRequestToEnableAICMsgData>()
    val enableAic: SharedFlow<OnReceiveRequestToEnableAICMsgData> = _enableAic.asSharedFlow()
    val enableAicLiveData: LiveData<OnReceiveRequestToEnableAICMsgData> = _enableAic.asLiveData()

    private val _querySwitchStatus = MutableSharedFlow<Boolean>()
    val querySwitchStatus: SharedFlow<Boolean> = _querySwitchStatus.asSharedFlow()
    val querySwitchStatusLiveData: LiveData<Boolean> = _querySwitchStatus.asLiveData()

    private val _startQuery = MutableSharedFlow<OnReceiveRequestToStartQueryMsgData>()
    val startQuery: SharedFlow<OnReceiveRequestToStartQueryMsgData> = _startQuery.asSharedFlow()
    val startQueryLiveData: LiveData<OnReceiveRequestToStartQueryMsgData> = _startQuery.asLiveData()

    private val _startQueryRsp = MutableSharedFlow<Boolean>()
    val startQueryRsp: SharedFlow<Boolean> = _startQueryRsp.asSharedFlow()
    val startQueryRspLiveData: LiveData<Boolean> = _startQueryRsp.asLiveData()

    private val _changeQueryPrivilege =
        MutableSharedFlow<OnReceiveChangeQueryPrivilegeSettingReqMsgData>()
    val changeQueryPrivilege: SharedFlow<OnReceiveChangeQueryPrivilegeSettingReqMsgData> =
        _changeQueryPrivilege.asSharedFlow()
    val changeQueryPrivilegeLiveData: LiveData<OnReceiveChangeQueryPrivilegeSettingReqMsgData> =
        _changeQueryPrivilege.asLiveData()

    private val _changeQueryPrivilegeRsp = MutableSharedFlow<Boolean>()
    val changeQueryPrivilegeRsp: SharedFlow<Boolean> = _changeQueryPrivilegeRsp.asSharedFlow()
    val changeQueryPrivilegeRspLiveData: LiveData<Boolean> = _changeQueryPrivilegeRsp.asLiveData()

    /**
     * Only stores the reference, and a second call replaces the previous manager without detaching
     * from it.
     */
    fun attach(dispatcher: AicPlusReceiveAic2Manager) {
        manager = dispatcher
    }

    fun onReceiveRequestToStartSummaryMsg(msg: OnReceiveRequestToStartSummaryMsgData) {
        // The launch lets a non-suspending caller trigger the suspending emit. viewModelScope is
        // cancelled when the view model is cleared, so a call made after that never runs the emit
        // and the message is lost.
        viewModelScope.launch {
            _startSummaryMsg.emit(msg)
        }
    }

    fun onReceiveSwitchAICResponseMsg(switchAction: Int) {
        viewModelScope.launch {
            _switchAic.emit(switchAction)
        }
    }

    fun onReceiveSwitchAICRequestMsg(data: OnReceiveSwitchAICRequestMsgData) {
        viewModelScope.launch {
            _switchAicRequest.emit(data)
        }
    }

    fun onReceiveRequestToEnableSummaryMsg(data: OnReceiveRequestToEnableSummaryMsgData) {
        viewModelScope.launch {
            _enableSummary.emit(data)
        }
    }

    fun onReceiveRequestToEnableQueryMsg(data: OnReceiveRequestToEnableQueryMsgData) {
        viewModelScope.launch {
            _enableQuery.emit(data)
        }
    }

    fun onReceiveRequestToEnableAICMsg(data: OnReceiveRequestToEnableAICMsgData) {
        viewModelScope.launch {
            _enableAic.emit(data)
        }
    }

    fun onReceiveRequestToStartQueryMsg(data: OnReceiveRequestToStartQueryMsgData) {
        viewModelScope.launch {
            _startQuery.emit(data)
        }
    }

    fun onReceiveChangeQueryPrivilegeSettingReqMsg(data: OnReceiveChangeQueryPrivilegeSettingReqMsgData) {
        viewModelScope.launch {
            _changeQueryPrivilege.emit(data)
        }
    }

    /**
     * Forwards decline as received, so unlike the other Boolean flows this one can carry false.
     */
    fun onReceiveChangeQueryPrivilegeSettingRspMsg(decline: Boolean) {
        viewModelScope.launch {
            _changeQueryPrivilegeRsp.emit(decline)
        }
    }

    /**
     * Like the three methods after it, emits the constant true rather than any received data.
     */
    fun onQuerySwitchStatusChangedData() {
        viewModelScope.launch {
            _querySwitchStatus.emit(true)
        }
    }

    fun onReceiveStartQueryResponseMsg() {
        viewModelScope.launch {
            _startQueryRsp.emit(true)
        }
    }

    fun onReceiveStartSummaryRspMsg() {
        viewModelScope.launch {
            _startSummaryRsp.emit(true)
        }
    }

    fun onSummaryFeatureOnStatusChanged() {
        viewModelScope.launch {
            _summaryFeatureStatus.emit(true)
        }
    }

    /**
     * Passes this view model to the manager's detach before clearing the field. A second call does
     * nothing because manager is already null.
     */
    fun detach() {
        manager?.detach(this)
        manager = null
    }

    /**
     * Calling detach here hands this view model to the manager's detach once the owner is
     * destroyed, so callers need not call detach themselves.
     */
    override fun onCleared() {
        super.onCleared()
        detach()
    }
}
