/*
 * Shows the scheduled SMS messages of one session or of all sessions, and lets the user copy,
 * edit, reschedule, send now or delete them. A SmsScheduleMsgViewModel owns the list, and LiveData
 * observers push it into SmsScheduleMsgListAdapter and drive the empty and refreshing states.
 * Callbacks from the schedule-message sink, module, PTUI and data-service listeners either go
 * straight to the view model or, when they match a request this screen made, dismiss the waiting
 * dialog and report the result. Before any edit or send, the engagement of the session and the
 * schedule's creator are checked again. Listeners are registered in onViewCreated and removed in
 * onDestroyView.
 */
package com.belrozo.videobox.view.sip.sms

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.common.eventbus.Subscribe
import com.belrozo.videobox.PBXSMSActivity
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.eventbus.SmsScheduleMsgEvent
import com.belrozo.videobox.ptapp.PTUI
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.CmmSIPMessageManager
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import com.belrozo.videobox.sip.server.IPBXModuleListenerUI
import com.belrozo.videobox.sip.server.IPBXScheduleMessageServiceEventSinkUI
import com.belrozo.videobox.view.sip.sms.SmsScheduleMessageItem.ScheduleMessageInfo
import com.belrozo.videobox.view.sip.sms.SmsScheduleMsgViewModel.SoftType
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils

import us.zoom.business.interfaces.PTUIListener
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.eventbus.EventBusManager
import us.zoom.libtools.helper.EventTaskManager
import us.zoom.libtools.utils.StringUtils
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.fragment.WaitingDialog
import us.zoom.uicommon.model.MenuItemModel
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.uicommon.utils.FragmentManagerUtils
import us.zoom.uicommon.widget.view.ZMButton
import us.zoom.videomeetings.R
import us.zoom.zimmsg.module.ZmMessengerModule
import com.belrozo.cmmlib.CmmTime
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog
import us.zoom.zmsg.view.mm.message.ReactionListAdapter
import com.belrozo.videobox.view.sip.ZmPhoneToastMsgDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter
import us.zoom.core.event.EventInfo
import us.zoom.core.event.EventRunnable
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.prism.dialog.PrismDialogBuilder

class SmsScheduleMsgListFragment :
    BaseDialogFragment(),
    SmsScheduleMsgListAdapter.OnItemActionListener,
    View.OnClickListener {

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: SmsScheduleMsgListAdapter? = null
    private var emptyLayout: LinearLayout? = null
    private var sortButton: ZMButton? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Last RecyclerView scroll state reported by scrollListener.
     */
    private var pendingAction = RecyclerView.SCROLL_STATE_IDLE

    private lateinit var scheduleViewModel: SmsScheduleMsgViewModel
    private var sessionId: String? = null
    /**
     * Request id of the send-now or delete request in flight. While it is non-empty, sendNow and
     * deleteSchedule start nothing new, and the matching callback resets it to "".
     */
    private var pendingRequestId: String? = null
    /**
     * Update passed in through showList. checkNeedToRequestUpdate submits it on resume and then
     * clears it.
     */
    private var updateInfo: ScheduleMessageInfo? = null
    /**
     * Schedule whose update this screen is waiting for. Update and upload callbacks are handled
     * only when their schedule id matches this value, and they clear it.
     */
    private var scheduleId: String? = null
    private var backButton: ImageButton? = null

    private val moduleListener: IPBXModuleListenerUI.IPBXModuleListenerAdapter =
        object : IPBXModuleListenerUI.IPBXModuleListenerAdapter() {
            // Only a new status of 1 triggers a resync; other transitions are ignored.
            override fun onZPNSLoginStatus(previous_status: Int, now_status: Int) {
                if (now_status == 1) {
                    reloadList()
                }
            }
        }

    private val ptuiListener: PTUIListener = object : PTUIListener {
        override fun onPTAppEvent(event: Int, result: Long) {
            when (event) {
                // Event 0 triggers a resync; every other app event is ignored.
                0 -> reloadList()
            }
        }

        override fun onPTAppCustomEvent(event: Int, result: Long) {
        }

        override fun onDataNetworkStatusChanged(connected: Boolean) {
        }
    }

    private val dataServiceListener: IDataServiceListenerUI.IDataServiceListener = object : IDataServiceListenerUI.DefaultListener() {
        override fun OnPBXFeatureOptionsChanged(changedBits: List<PhoneProtos.CmmPBXFeatureOptionBit>?) {
            if (changedBits != null && !changedBits.isEmpty()) {
                // The screen closes only when option 186 is among the changed bits and is now
                // disabled. A change that leaves it enabled keeps the screen open.
                val isOptionChanged: Boolean = PBXFeatureOptionUtils.isFeatureOptionChanged(changedBits, 186)
                if (isOptionChanged && !BillingDispatcher.isFeatureEnabled(186L)) {
                    closeFragment(false)
                }
            }
        }
    }

    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            setPendingAction(newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val firstVisiblePos: Int = getFirstVisiblePosition()
            val lastVisiblePos: Int = getLastVisiblePosition()
            // Loading more needs a first visible position above 0, so a list that fits on screen
            // without scrolling does not trigger it, and the last visible row must be the
            // adapter's last row. For example, 20 rows with rows 12 to 19 visible give 19 + 1 ==
            // 20, so older messages load if the view model reports idle.
            if (firstVisiblePos > 0) {
                val adapter = getAdapter()
                if (adapter != null && lastVisiblePos + 1 == adapter.getItemCount()) {
                    if (getViewModel().isCallIdle()) {
                        // Load more data when scrolling to the bottom
                        getViewModel().loadOldScheduleMessages()
                    }
                }
            }
        }
    }

    private val scheduleEventSink: IPBXScheduleMessageServiceEventSinkUI.EmptyScheduleMessageListener =
        object : IPBXScheduleMessageServiceEventSinkUI.EmptyScheduleMessageListener() {
            override fun onRequestDoneForCreateScheduleMessage(result: Int, schedule_id: String?, req_id: String?, errInfo: String?) {
                // Only successful creates reach the view model. The session id is looked up from
                // the message manager by the schedule id.
                if (result == 0) {
                    getViewModel().onScheduleMessageCreated(schedule_id, getScheduleSessionId(schedule_id))
                }
            }

            override fun onRequestDoneForUpdateScheduleMessage(result: Int, schedule_id: String?, req_id: String?, errInfo: String?) {
                // Ignores updates this screen did not start. Clearing scheduleId means a repeated
                // callback for the same id is dropped.
                if (StringUtils.isSameString(getScheduleId(), schedule_id)) {
                    dismissWaitingDialog()
                    setScheduleId(null)
                    val resId: Int = if (result == 0) R.string.zm_sip_sms_schedule_msg_update_success_647297 else R.string.zm_sip_sms_schedule_msg_update_fail_647297
                    val activity: FragmentActivity? = getActivity()
                    if (activity != null) {
                        val msg: String? = activity.getString(resId)
                        if (msg != null) {
                            postResultTask(msg, result, "OnRequestDoneForUpdateScheduleMessage")
                        }
                    }
                    if (result == 0) {
                        getViewModel().onScheduleMessageUpdated(schedule_id, getScheduleSessionId(schedule_id))
                    }
                }
            }

            override fun onRequestDoneForDeleteScheduleMessages(result: Int, req_id: String?, schedule_ids: List<String>?) {
                // Matched by request id, not by schedule id. Resetting pendingRequestId to "" lets
                // the next send or delete start.
                if (StringUtils.isSameString(getPendingRequestId(), req_id)) {
                    setPendingRequestId("")
                    dismissWaitingDialog()
                    val resId: Int = if (result == 0) R.string.zm_sip_sms_schedule_msg_delete_success_647297 else R.string.zm_sip_sms_schedule_msg_delete_fail_647297
                    val activity: FragmentActivity? = getActivity()
                    if (activity != null) {
                        val msg: String? = activity.getString(resId)
                        if (msg != null) {
                            postResultTask(msg, result, "OnRequestDoneForDeleteScheduleMessages")
                        }
                    }
                    // Only a successful delete removes the ids from the view model; a failure only
                    // shows the message.
                    if (result == 0) {
                        getViewModel().onScheduleMessagesDeleted(schedule_ids)
                    }
                }
            }

            override fun onRequestDoneForSendScheduleMessage(result: Int, schedule_id: String?, req_id: String?, errInfo: String?) {
                // Unlike delete, a successful send does not touch the view model here; it only
                // reports the result.
                if (StringUtils.isSameString(getPendingRequestId(), req_id)) {
                    setPendingRequestId("")
                    dismissWaitingDialog()
                    val resId: Int = if (result == 0) R.string.zm_sip_sms_schedule_msg_send_success_647297 else R.string.zm_sip_sms_schedule_msg_send_fail_647297
                    val activity: FragmentActivity? = getActivity()
                    if (activity != null) {
                        val msg: String? = activity.getString(resId)
                        if (msg != null) {
                            postResultTask(msg, result, "OnRequestDoneForSendScheduleMessage")
                        }
                    }
                }
            }

            override fun onRequestDoneForISyncScheduleMessages(
                result: Int,
                req_id: String?,
                new_ids: List<String>?,
                updated_ids: List<String>?,
                deleted_ids: List<String>?
            ) {
                // Sync, full-sync and load-old results are passed on unfiltered, together with
                // their request ids.
                getViewModel().onSyncRequestDone(
                    result, req_id, new_ids, updated_ids, deleted_ids
                )
            }

            override fun onRequestDoneForFullSyncScheduleMessages(result: Int, req_id: String?) {
                getViewModel().onPullDownRequestDone(result, req_id)
            }

            override fun onRequestDoneForSyncOldScheduleMessages(result: Int, req_id: String?, old_ids: List<String>?) {
                getViewModel().onLoadOldRequestDone(result, req_id, old_ids)
            }

            override fun onScheduleMessageCreated(schedule_id: String?, sessionId: String?) {
                // These notifications of created, updated or deleted schedules go straight to the
                // view model, whichever request caused them.
                getViewModel().onScheduleMessageCreated(schedule_id, sessionId)
            }

            override fun onScheduleMessageUpdated(schedule_id: String?, sessionId: String?) {
                getViewModel().onScheduleMessageUpdated(schedule_id, sessionId)
            }

            override fun onScheduleMessagesDeleted(schedule_ids: List<String>?) {
                getViewModel().onScheduleMessagesDeleted(schedule_ids)
            }

            // Only a failed upload for the schedule being edited is reported. A success sends no
            // message, because the update result follows through onUpdateDone. A failure also
            // dismisses the waiting dialog.
            override fun onScheduleFileTransferUploaded(webFileIndex: PhoneProtos.WebFileIndex?, result: Int) {
                if (StringUtils.isSameString(getScheduleId(), webFileIndex?.getScheduleId()) && result != 0) {
                    dismissWaitingDialog()
                    setScheduleId(null)
                    val activity: FragmentActivity? = getActivity()
                    if (activity != null) {
                        val msg: String? = activity.getString(R.string.zm_sip_sms_schedule_msg_update_fail_647297)
                        if (msg != null) {
                            postResultTask(msg, result, "OnRequestDoneForUpdateScheduleMessage")
                        }
                    }
                }
            }

            override fun onScheduleFileTransferUploadTimeout(webFileIndex: PhoneProtos.WebFileIndex?) {
                // A timeout reports the update failure with result -1, the same code used when a
                // request could not be started.
                if (StringUtils.isSameString(getScheduleId(), webFileIndex?.getScheduleId())) {
                    dismissWaitingDialog()
                    setScheduleId(null)
                    val activity: FragmentActivity? = getActivity()
                    if (activity != null) {
                        val msg: String? = activity.getString(R.string.zm_sip_sms_schedule_msg_update_fail_647297)
                        if (msg != null) {
                            postResultTask(msg, -1, "OnScheduleFileTransferUploadTimeout")
                        }
                    }
                }
            }
        }

    /**
     * Runs on the main looper, so reloadList calls the view model on the UI thread. onDestroyView
     * removes its pending messages.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_REFRESH) reloadList()
        }
    }

    companion object {
        private const val TAG = "SmsScheduleMsgListFragment"
        const val COPY_LABEL_KEY: String = "smsScheduleMessageCopyLabel"

        /**
         * These values travel as errorCode into ConfirmDialogTask. Only EDIT_STATE_NEED_REPLY
         * makes its positive button open the session.
         */
        private const val EDIT_STATE_OTHER_REPLYING: Int = 1
        private const val EDIT_STATE_NEED_REPLY: Int = 2
        private const val EDIT_STATE_NOT_CREATOR: Int = 3

        private const val UPDATE_INFO_KEY: String = "smsScheduleMessageUpdateInfo"
        private const val MSG_REFRESH = 1001
        private const val REFRESH_DELAY_MS = 1500L // Refresh once 1.5s

        /**
         * Menu item action values. handleAction reads them back from the tapped item, so they do
         * not depend on the item's position in the menu.
         */
        private const val ACTION_COPY = 0
        private const val ACTION_EDIT_TIME = 1
        private const val ACTION_EDIT_MESSAGE = 2
        private const val ACTION_SEND_NOW = 3
        private const val ACTION_DELETE = 4

        @JvmStatic
        fun showList(fragment: Fragment?, sessionID: String?) {
            showList(fragment, sessionID, null)
        }

        @JvmStatic
        fun showList(fragment: Fragment?, sessionID: String?, scheduleMessageUpdateInfo: ScheduleMessageInfo?) {
            if (fragment == null) return

            val args = Bundle().apply {
                putString("sessionID", sessionID)
                putSerializable(UPDATE_INFO_KEY, scheduleMessageUpdateInfo)
            }

            SimpleActivity.show(
                fragment,
                SmsScheduleMsgListFragment::class.java.name,
                args,
                0,
                false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here rather than with the view, so it outlives view recreation;
        // onDestroyView only detaches it.
        adapter = SmsScheduleMsgListAdapter(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.zm_pbx_sms_fragment_schedule_msg_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backButton = view.findViewById(R.id.btnBack)

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout)
        recyclerView = view.findViewById(R.id.recyclerview)
        emptyLayout = view.findViewById(R.id.empty_layout)
        sortButton = view.findViewById(R.id.sort_button)

        layoutManager = LinearLayoutManager(activity)

        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addOnScrollListener(scrollListener)

        adapter?.setListener(this)
        backButton?.setOnClickListener(this)

        // sessionId must be read before setupViews, which uses it to choose the sort button's
        // visibility and label.
        sessionId = arguments?.getString("sessionID")
        updateInfo = arguments?.getSerializable(UPDATE_INFO_KEY) as? ScheduleMessageInfo

        // setupViewModel initializes the lateinit view model, so it must run before the listeners
        // below are registered, because their callbacks call into it.
        setupViewModel()
        setupViews()

        EventBusManager.getInstance().register(this)
        IPBXScheduleMessageServiceEventSinkUI.getInstance().addListener(scheduleEventSink)
        IDataServiceListenerUI.instance
            .addListener(dataServiceListener)
        IPBXModuleListenerUI.instance
            .addListener(moduleListener)
        PTUI.getInstance().addPTUIListener(ptuiListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter, which lives as long as the fragment, from the RecyclerView that is
        // being destroyed.
        recyclerView?.adapter = null

        EventBusManager.getInstance().unregister(this)
        IPBXScheduleMessageServiceEventSinkUI.getInstance().removeListener(scheduleEventSink)
        IDataServiceListenerUI.instance
            .removeListener(dataServiceListener)
        IPBXModuleListenerUI.instance
            .removeListener(moduleListener)
        PTUI.getInstance().removePTUIListener(ptuiListener)
        // Drops any queued MSG_REFRESH so reloadList does not run after the view is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onStart() {
        super.onStart()

        // Each start queues one resync REFRESH_DELAY_MS later.
        scheduleDelayedRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, then submits any pending update, so the reload is requested
        // before the update request.
        loadData()
        checkNeedToRequestUpdate()
    }

    private fun setupViews() {
        emptyLayout?.apply {
            contentDescription = buildString {
                append(getString(R.string.zm_scheduled_message_empty_title_479453))
                append("\n")
                append(getString(R.string.zm_sip_sms_schedule_msg_list_empty_hint_647297))
            }
        }

        // Without a session there is nothing to switch to, so the button is hidden
        val isSessionEmpty: Boolean = sessionId.isNullOrEmpty()
        sortButton?.apply {
            visibility = if (isSessionEmpty) View.GONE else View.VISIBLE
            text = getString(
                if (isSessionEmpty) R.string.zm_sip_sms_schedule_msg_list_siwtch_all_session_647297
                else R.string.zm_sip_sms_schedule_msg_list_siwtch_current_session_new_647297
            )
            setOnClickListener {
                onSwitchButtonClick(it)
            }
        }

        // A pull-down refresh asks the view model for a full refresh; loadingStateLive then drives
        // the spinner.
        swipeRefreshLayout?.setOnRefreshListener { onRefreshSchedules() }
    }

    private fun setupViewModel() {
        // Scoped to this fragment, so the view model and its list survive view recreation. The
        // observers use viewLifecycleOwner and stop with the view.
        scheduleViewModel = ViewModelProvider(this).get(SmsScheduleMsgViewModel::class.java)

        // Observe schedule messages
        scheduleViewModel.scheduleMessagesData.observe(
            viewLifecycleOwner,
            Observer { scheduleList ->
                LogHelper.e(TAG, "SmsScheduleMsgViewModel scheduleListLiveData item size: %d", scheduleList.size)
                adapter?.submitItems(scheduleList)
            }
        )

        // Observe empty state
        scheduleViewModel.emptyStateLive.observe(
            viewLifecycleOwner,
            Observer { isEmpty ->
                if (isEmpty) {
                    // The empty state swaps out the whole refresh container, not just the list.
                    emptyLayout?.visibility = View.VISIBLE
                    swipeRefreshLayout?.visibility = View.GONE
                } else {
                    emptyLayout?.visibility = View.GONE
                    swipeRefreshLayout?.visibility = View.VISIBLE
                }
            }
        )

        // Observe loading state
        scheduleViewModel.loadingStateLive.observe(
            viewLifecycleOwner,
            Observer { isLoading ->
                swipeRefreshLayout?.setRefreshing(isLoading)
            }
        )
    }

    private fun loadData() {
        // The fragment's own session id is set before every reload, including reloads on resume
        // that follow an All choice from the switch menu.
        scheduleViewModel.setSessionId(this.sessionId)
        scheduleViewModel.reloadScheduleMessages()
    }

    private fun scheduleDelayedRefresh() {
        // Because of the hasMessages check, several starts within the delay queue only one
        // refresh.
        if (handler.hasMessages(MSG_REFRESH)) return // Already queued and waiting for processing

        handler.sendEmptyMessageDelayed(MSG_REFRESH, REFRESH_DELAY_MS)
    }

    private fun reloadList() {
        // The isAdded check covers callbacks that arrive after the fragment is detached.
        if (!isAdded) return

        scheduleViewModel.requestSyncScheduleMessages(false, 0)
    }

    private fun onRefreshSchedules() {
        scheduleViewModel.pullDownToRefresh()
    }

    private fun onSwitchButtonClick(view: View?) {
        showSwitchMenu()
    }

    /**
     * Menu ids are SoftType values, but onSortTypeSelected maps the tapped position with
     * SoftType.fromValue, so the order of the add calls must match those values.
     */
    private fun showSwitchMenu() {
        val activity = activity ?: return

        val menuAdapter =
            ReactionListAdapter(requireContext(), ZmMessengerModule.getInstance())
        menuAdapter.add(
            MenuItemModel(
                SmsScheduleMsgViewModel.SoftType.Current.value,
                getString(R.string.zm_sip_sms_schedule_msg_list_siwtch_current_session_new_647297)
            )
        )
        menuAdapter.add(
            MenuItemModel(
                SmsScheduleMsgViewModel.SoftType.All.value,
                getString(R.string.zm_sip_sms_schedule_msg_list_siwtch_all_session_647297)
            )
        )

        SimpleReactionContextMenuDialog.createBuilder(activity)
            .setAdapter(menuAdapter) { view: View?, position: Int ->
                onSortTypeSelected(view, position)
            }
            .build().show(getFragmentManagerByType(1), "BaseReactionContextMenuDialog")
    }

    private fun showWaitingDialog() {
        val fragmentManager: FragmentManager = FragmentManagerUtils.getFragmentManager(this) ?: return

        val dialog = WaitingDialog.newInstance(R.string.zm_msg_waiting)
        // Cancelable, so the user can close it. The pending request id stays set until its
        // callback arrives.
        dialog.isCancelable = true
        dialog.show(fragmentManager, "WaitingDialog")
    }

    /**
     * Returns true only when a dialog tagged WaitingDialog was found. dismissAllowingStateLoss
     * lets a callback close it even after the activity has saved its state.
     */
    private fun dismissWaitingDialog(): Boolean {
        val fragmentManager: FragmentManager = FragmentManagerUtils.getFragmentManager(this) ?: return false

        val fragment: Fragment? = fragmentManager.findFragmentByTag("WaitingDialog")
        if (fragment != null && fragment is BaseDialogFragment) {
            fragment.dismissAllowingStateLoss()
            return true
        }

        return false
    }

    private fun onSortTypeSelected(view: View?, position: Int) {
        // Positions that map to neither All nor Current change nothing.
        val softType: SoftType = SoftType.fromValue(position)

        when (softType) {
            SoftType.All -> {
                sortButton?.text = getString(R.string.zm_sip_sms_schedule_msg_list_siwtch_all_session_647297)
                // An empty id selects all sessions. Current restores the id this screen was opened
                // with.
                scheduleViewModel.setSessionIdAndReload("")
            }

            SoftType.Current -> {
                sortButton?.text = getString(R.string.zm_sip_sms_schedule_msg_list_siwtch_current_session_new_647297)
                scheduleViewModel.setSessionIdAndReload(sessionId)
            }

            else -> {}
        }
    }

    private fun setPendingAction(action: Int) {
        this.pendingAction = action
    }

    private fun setScheduleId(scheduleId: String?) {
        this.scheduleId = scheduleId
    }

    private fun setPendingRequestId(requestId: String?) {
        this.pendingRequestId = requestId
    }

    private fun closeFragment(withAnimation: Boolean) {
        finishFragment(withAnimation)
    }

    /**
     * Returns -1 without a layout manager, which also fails the firstVisiblePos > 0 check in
     * scrollListener.
     */
    private fun getFirstVisiblePosition(): Int {
        val layoutManager: LinearLayoutManager? = this.layoutManager
        return if (layoutManager != null) {
            layoutManager.findFirstVisibleItemPosition()
        } else -1
    }

    private fun getLastVisiblePosition(): Int {
        val layoutManager: LinearLayoutManager? = this.layoutManager
        return if (layoutManager != null) {
            layoutManager.findLastVisibleItemPosition()
        } else -1
    }

    private fun getScheduleId(): String? {
        return scheduleId
    }

    private fun getPendingRequestId(): String? {
        return pendingRequestId
    }

    /**
     * Results are not shown at once. A PostResultTask keyed by the action name is pushed to the
     * fragment's EventTaskManager, and it shows an OK dialog when it runs. Nothing is queued when
     * the fragment is not added, the text is empty, or there is no task manager.
     */
    private fun postResultTask(text: String?, errorCode: Int, action: String?) {
        if (!isAdded || text == null || text.isEmpty()) {
            return
        }

        val fragment = this
        val taskManager: EventTaskManager? = eventTaskManager
        if (taskManager != null) {
            taskManager.push(PostResultTask(action, text, errorCode, fragment))
        }
    }

    /**
     * Null when the message manager has no schedule with this id.
     */
    private fun getScheduleSessionId(scheduleId: String?): String? {
        return CmmSIPMessageManager.getInstance().getScheduledMessageById(scheduleId)?.sessionId
    }

    private fun showAlertConfirmDialog(
        title: String?,
        msg: String?,
        positiveStr: String?,
        negativeStr: String?,
        onPositive: (() -> Unit)?,
        onNegative: (() -> Unit)?
    ) {
        // Needs an activity; without one, nothing is shown and neither callback runs.
        val context = activity ?: return
        val builder = PrismDialogBuilder(context)
        builder.setTitle(title)
            .setMessage(msg)
            .setPositiveButton(positiveStr) { _, _ -> onPositive?.invoke() }
        // The negative button is added only for a non-empty label, so a null label gives a
        // single-button dialog.
        if (!negativeStr.isNullOrEmpty()) {
            builder.setNegativeButton(negativeStr) { _, _ -> onNegative?.invoke() }
        }
        builder.show()
    }

    private fun performItemAction(item: SmsScheduleMessageItem, position: Int) {
        // Ignores position and deletes through deleteSchedule, which still checks for a request in
        // flight.
        deleteSchedule(item)
    }

    private fun getViewModel(): SmsScheduleMsgViewModel {
        return scheduleViewModel
    }

    private fun getAdapter(): SmsScheduleMsgListAdapter? {
        return adapter
    }

    @Subscribe
    fun onMessageEvent(event: SmsScheduleMsgEvent) {
    }

    override fun onItemClick(data: SmsScheduleMessageItem?) {
        if (data == null) return

        val myJid: String? = PhoneSmsUtils.getMyJid()
        // Without a session these defaults stand, so for levels 2 and 3 only the creator check
        // remains. With a session, the engaged record counts only while expirationTime minus now
        // is above 0. For example, 5000 - 4000 = 1000 keeps it, but 4000 - 4000 = 0 expires it. An
        // expired or missing record clears both flags.
        var isCurrentUserEngaged = true
        var isOtherUserEngaged = false

        val session = CmmSIPMessageManager.getInstance().getSessionById(data.getSessionId2())
        if (session != null) {
            val engagedHelper = SessionEngagedHelper()
            engagedHelper.fromMessageSession(session)
            val engaged = engagedHelper.getSessionEngaged()
            val isExpired = if (engaged != null) {
                engaged.expirationTime - CmmTime.getMMNow() <= 0
            } else {
                true
            }

            val extension: PhoneProtos.PBXExtension? = if (isExpired) {
                null
            } else {
                engaged?.extension
            }
            // The current user is engaged when the record's jid matches our own jid. The
            // other-user flag uses isEqualNonNull on the same jid.
            isCurrentUserEngaged = extension?.getJid()?.let {
                StringUtils.isSameString(it, myJid)
            } ?: false
            isOtherUserEngaged = extension?.getJid()?.let {
                !StringUtils.isEqualNonNull(it, myJid)
            } ?: false
        }

        val isCreator: Boolean = StringUtils.isSameString(myJid, data.getOwnerContact()?.getJid())
        val level: Int? = data.getForwardExtension()?.getLevel()
        // Levels 2 and 3 need the user to be the creator and to hold the engagement. Any other
        // level, or no forward extension, can always edit.
        val isCreatedByMyself: Boolean =
            if (level == 2 || level == 3) (isCreator && isCurrentUserEngaged) else true

        tryEditMessage(data, isCreatedByMyself, isCreator, isCurrentUserEngaged, isOtherUserEngaged)
    }

    /**
     * Always consumes the long press and opens the context menu, the same path the row's more
     * button takes.
     */
    override fun onItemLongClick(data: SmsScheduleMessageItem?): Boolean {
        showContextMenu(data)
        return true
    }

    override fun onProgress(count: Int, total: Int) {
    }

    private fun tryEditMessage(
        data: SmsScheduleMessageItem,
        isEnableEdit: Boolean,
        isCreator: Boolean,
        isCurrentUserEngaged: Boolean,
        isOtherUserEngaged: Boolean
    ) {
        if (!isAdded) return

        // Reasons are checked in order: not the creator, someone else engaged, user not engaged.
        // The first match picks the dialog texts and the state passed on. Only the need-to-reply
        // case gets a Close negative button and a go-to-session positive button, which then opens
        // the session through ConfirmDialogTask.
        if (isEnableEdit) {
            openSession(data)
        } else {
            var title: String? = null
            var msg: String? = null
            var negativeStr: String? = null
            var eventTaskAction = 0

            var positiveBtnStr = getString(R.string.zm_btn_close)

            if (!isCreator) {
                title = getString(R.string.zm_sip_sms_schedule_msg_list_item_unable_to_edit_title_885542)
                msg = getString(R.string.zm_sip_sms_schedule_msg_list_item_unable_to_edit_msg_885542)
                eventTaskAction = EDIT_STATE_NOT_CREATOR
            } else if (isOtherUserEngaged) {
                title = getString(R.string.zm_sip_sms_schedule_msg_list_item_unable_to_edit_due_to_other_replying_title_885542)
                msg = getString(R.string.zm_sip_sms_schedule_msg_list_item_unable_to_edit_msg_due_to_other_replying_885542)
                eventTaskAction = EDIT_STATE_OTHER_REPLYING
            } else if (!isCurrentUserEngaged) {
                title = getString(R.string.zm_sip_sms_schedule_msg_list_item_need_to_reply_title_885542)
                msg = getString(R.string.zm_sip_sms_schedule_msg_list_item_need_to_reply_for_edit_msg_new_885542)
                eventTaskAction = EDIT_STATE_NEED_REPLY
                negativeStr = getString(R.string.zm_btn_close)
                positiveBtnStr = getString(R.string.zm_sip_sms_schedule_msg_list_item_need_to_reply_for_go_to_session_885542)
            }

            if (!StringUtils.isEmptyOrNull(msg)) {
                showConfirmDialog(data, title, msg, positiveBtnStr, negativeStr, "ACTION_EDIT_MESSAGE", eventTaskAction)
            }
        }
    }

    private fun tryEditScheduledTime(
        data: SmsScheduleMessageItem,
        isEnableEdit: Boolean,
        isCreator: Boolean,
        isCurrentUserEngaged: Boolean,
        isOtherUserEngaged: Boolean
    ) {
        if (!isAdded) return

        // Same checks and order as tryEditMessage with time-specific texts. When allowed, it opens
        // the schedule editor instead of the session.
        if (isEnableEdit) {
            openScheduleEditor(data)
        } else {
            var title: String? = null
            var msg: String? = null
            var negativeStr: String? = null
            var eventTaskAction = 0

            var positiveBtnStr = getString(R.string.zm_btn_close)

            if (!isCreator) {
                title = getString(R.string.zm_sip_sms_schedule_msg_list_item_unable_to_edit_title_885542)
                msg = getString(R.string.zm_sip_sms_schedule_msg_list_item_unable_to_edit_time_885542)
                eventTaskAction = EDIT_STATE_NOT_CREATOR
            } else if (isOtherUserEngaged) {
                title = getString(R.string.zm_sip_sms_schedule_msg_list_item_unable_to_edit_due_to_other_replying_title_885542)
                msg = getString(R.string.zm_sip_sms_schedule_msg_list_item_unable_to_edit_time_due_to_other_replying_885542)
                eventTaskAction = EDIT_STATE_OTHER_REPLYING
            } else if (!isCurrentUserEngaged) {
                title = getString(R.string.zm_sip_sms_schedule_msg_list_item_need_to_reply_title_885542)
                msg = getString(R.string.zm_sip_sms_schedule_msg_list_item_need_to_reply_for_edit_time_885542)
                eventTaskAction = EDIT_STATE_NEED_REPLY
                negativeStr = getString(R.string.zm_btn_close)
                positiveBtnStr = getString(R.string.zm_sip_sms_schedule_msg_list_item_need_to_reply_for_go_to_session_885542)
            }

            if (!StringUtils.isEmptyOrNull(msg)) {
                showConfirmDialog(data, title, msg, positiveBtnStr, negativeStr, "ACTION_EDIT_SCHEDULED_TIME", eventTaskAction)
            }
        }
    }

    private fun copyMessage(data: SmsScheduleMessageItem?) {
        if (!isAdded) return

        // While feature 201 is on, copying is replaced by a notice. The state -1 makes its OK
        // button do nothing more.
        if (PhoneSmsUtils.isSipFeature201Enabled() && data != null) {
            val title = getString(R.string.zm_sip_restrictions_not_allow_sms_copy_dialog_title_894328)
            val msg = getString(R.string.zm_sip_restrictions_not_allow_sms_copy_dialog_content_894328)
            val positiveBtnStr = getString(R.string.zm_btn_ok)
            showConfirmDialog(data, title, msg, positiveBtnStr, null, "copyText", -1)
            return
        }

        val text = data?.getText2()
        // A null text copies nothing and reports nothing. A failed copy is reported with -1.
        if (text != null) {
            val isCopied: Boolean = ZmMimeTypeUtils.copyText(context, text)
            if (isCopied) {
                val content = getString(R.string.zm_sip_sms_schedule_msg_copy_success_647297)
                postResultTask(content, 0, "copyText")
            } else {
                val content = getString(R.string.zm_sip_sms_schedule_msg_copy_fail_647297)
                postResultTask(content, -1, "copyText")
            }
        }
    }

    private fun openScheduleEditor(data: SmsScheduleMessageItem?) {
        if (!isAdded) return

        val info: ScheduleMessageInfo? = SmsScheduleMessageItem.toScheduleInfo(data)
        if (info != null) {
            val scheduleId = info.getScheduleId()
            // scheduleId is recorded before the editor opens, so the later update callback is
            // recognized. A missing or empty id opens nothing.
            if (scheduleId != null && !scheduleId.isEmpty()) {
                this.scheduleId = info.getScheduleId()
                val activity: FragmentActivity? = this.getActivity()
                if (activity != null) {
                    ScheduleEditDialog.show(activity, info)
                }
            }
        }
    }

    private fun trySendNow(data: SmsScheduleMessageItem, isEnableSendNow: Boolean, isOtherUserEngaged: Boolean) {
        if (!isAdded) return

        if (isEnableSendNow) {
            sendNow(data)
        } else {
            var title: String? = null
            var msg: String? = null
            var eventTaskAction = 0

            val positiveStr = getString(R.string.zm_btn_close)

            // The only reason offered for a refused send is someone else's engagement. Without
            // that reason, no dialog is shown.
            if (isOtherUserEngaged) {
                title = getString(R.string.zm_sip_sms_schedule_msg_list_item_unable_to_edit_due_to_other_replying_title_885542)
                msg = getString(R.string.zm_sip_sms_schedule_msg_list_item_unable_to_send_msg_due_to_other_replying_885542)
                eventTaskAction = EDIT_STATE_OTHER_REPLYING
            }

            if (!StringUtils.isEmptyOrNull(msg)) {
                showConfirmDialog(data, title, msg, positiveStr, null, "ACTION_SEND_NOW", eventTaskAction)
            }
        }
    }

    private fun sendNow(data: SmsScheduleMessageItem?) {
        if (!isAdded) return

        // Only one send or delete can run at a time, so a pending request id blocks a new one.
        if (!pendingRequestId.isNullOrEmpty()) return

        val scheduleId = data?.getScheduleId2()
        pendingRequestId = CmmSIPMessageManager.getInstance().requestSendScheduleMessageNow(scheduleId)

        // An empty returned id means the request did not start, which is reported at once as a
        // failure with -1.
        if (!pendingRequestId.isNullOrEmpty()) {
            showWaitingDialog() // Show loading UI
            return
        }

        // sending request failed
        val result = -1
        val msg = getString(R.string.zm_sip_sms_schedule_msg_send_fail_647297)
        postResultTask(msg, result, "sendNowSchedule")
    }

    private fun showContextMenu(data: SmsScheduleMessageItem?) {
        data ?: return

        if (!isAdded) return

        val scheduleId = data.getScheduleId2()
        if (scheduleId.isNullOrEmpty()) return

        val context = context ?: return

        val myJid: String? = PhoneSmsUtils.getMyJid()

        var isOtherUserEngaged = false

        // Only the other-user flag is needed to build the menu. handleAction computes both flags
        // again when an item is tapped, so the action uses the state at tap time.
        val session = CmmSIPMessageManager.getInstance().getSessionById(data.getSessionId2())
        if (session != null) {
            val engagedHelper = SessionEngagedHelper()
            engagedHelper.fromMessageSession(session)
            val engaged = engagedHelper.getSessionEngaged()
            val isExpired: Boolean = if (engaged == null) {
                true
            } else {
                engaged.expirationTime - CmmTime.getMMNow() <= 0
            }

            val extension: PhoneProtos.PBXExtension? = if (isExpired) null else engaged?.extension
            isOtherUserEngaged = extension?.getJid()?.let {
                !StringUtils.isEqualNonNull(it, myJid)
            } ?: false
        }

        val isCreator = StringUtils.isSameString(myJid, data.getOwnerContact()?.getJid())
        val forwardExtension = data.getForwardExtension()
        val isGroupChat = forwardExtension?.getLevel() == 2 || forwardExtension?.getLevel() == 3
        // For levels 2 and 3, the edit items are hidden when the user is not the creator or
        // someone else is engaged, and send now is hidden when someone else is engaged. For
        // example, at level 3 a creator who sees another user engaged gets only copy (if there is
        // text) and delete.
        val needToReply = isGroupChat && (!isCreator || isOtherUserEngaged)
        val otherUserEngaged = isGroupChat && isOtherUserEngaged

        val menuAdapter =
            ReactionListAdapter(requireContext(), ZmMessengerModule.getInstance())

        val messageText = data.getText2()
        if (!messageText.isNullOrEmpty()) {
            val copyMenuItem = MenuItemModel(
                ACTION_COPY,
                getString(R.string.zm_scheduled_message_menu_copy_858379),
                ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary),
                R.drawable.zm_menu_icon_copy
            )
            menuAdapter.add(copyMenuItem)
        }

        if (!needToReply) {
            menuAdapter.add(
                MenuItemModel(
                    ACTION_EDIT_TIME,
                    getString(R.string.zm_scheduled_message_menu_edit_scheduled_time_479453),
                    ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary),
                    R.drawable.zm_schedule_menu_edit_time
                )
            )

            menuAdapter.add(
                MenuItemModel(
                    ACTION_EDIT_MESSAGE,
                    getString(R.string.zm_scheduled_message_menu_edit_message_479453),
                    ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary),
                    R.drawable.zm_schedule_menu_edit_message
                )
            )
        }

        if (!otherUserEngaged) {
            menuAdapter.add(
                MenuItemModel(
                    ACTION_SEND_NOW,
                    getString(R.string.zm_scheduled_message_menu_send_now_479453),
                    ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary),
                    R.drawable.zm_schedule_menu_send_now
                )
            )
        }

        // Delete is added last and offered in every case.
        menuAdapter.add(
            MenuItemModel(
                ACTION_DELETE,
                getString(R.string.zm_scheduled_message_menu_delete_schedule_479453),
                ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_desctructive),
                R.drawable.zm_schedule_menu_delete
            )
        )

        SimpleReactionContextMenuDialog.createBuilder(context)
            .setAdapter(menuAdapter) { _: View?, position: Int ->
                val item = menuAdapter.getItem(position)
                // The action is read from the tapped item, not from its position, so omitted items
                // do not shift the mapping. A missing item gives -1, which matches no branch.
                val action = item?.action ?: -1
                handleAction(data, action, isGroupChat, isCreator)
            }
            .build().show(getFragmentManagerByType(1), "BaseReactionContextMenuDialog")
    }

    private fun handleAction(data: SmsScheduleMessageItem, action: Int, isGroupChat: Boolean, isCreator: Boolean) {
        val myJid: String? = PhoneSmsUtils.getMyJid()

        var isCurrentUserEngaged = true
        var isOtherUserEngaged = false

        val session = CmmSIPMessageManager.getInstance().getSessionById(data.getSessionId2())
        if (session != null) {
            val helper = SessionEngagedHelper()
            helper.fromMessageSession(session)

            val engaged = helper.getSessionEngaged()
            val isExpired = if (engaged != null) {
                engaged.expirationTime - CmmTime.getMMNow() <= 0
            } else {
                true
            }

            val engagedExtension: PhoneProtos.PBXExtension? = if (isExpired) null else engaged?.extension
            isCurrentUserEngaged = engagedExtension?.getJid()?.let {
                StringUtils.isSameString(it, myJid)
            } ?: false

            isOtherUserEngaged = engagedExtension?.getJid()?.let {
                !StringUtils.isEqualNonNull(it, myJid)
            } ?: false
        }

        // For levels 2 and 3, editing needs the creator plus the user's own engagement, and
        // sending needs no one else engaged. Other levels allow both.
        val enableEdit = if (isGroupChat) (isCreator && isCurrentUserEngaged) else true
        val enableSendNow = if (isGroupChat) !isOtherUserEngaged else true

        when (action) {
            ACTION_COPY -> copyMessage(data)
            ACTION_EDIT_TIME -> tryEditScheduledTime(data, enableEdit, isCreator, isCurrentUserEngaged, isOtherUserEngaged)
            ACTION_EDIT_MESSAGE -> tryEditMessage(data, enableEdit, isCreator, isCurrentUserEngaged, isOtherUserEngaged)
            ACTION_SEND_NOW -> trySendNow(data, enableSendNow, isOtherUserEngaged)
            // Deletion is confirmed first, in a dialog on the front activity. Only its positive
            // button calls deleteSchedule.
            ACTION_DELETE -> DialogUtils.showDialog(
                ZMActivity.getFrontActivity(),
                null,
                getString(R.string.zm_sip_sms_schedule_msg_delete_dialog_content_647297),
                R.string.zm_scheduled_message_delete_schedule_button_479453,
                R.string.zm_scheduled_message_delete_schedule_cancel_button_479453,
                true,
                { _: DialogInterface?, _: Int ->
                    deleteSchedule(data)
                },
                null
            )
        }
    }

    private fun deleteSchedule(data: SmsScheduleMessageItem?) {
        if (!isAdded) return

        if (!pendingRequestId.isNullOrEmpty()) return

        // A null item or id still sends a request, with an empty list.
        val scheduleIds = data?.getScheduleId2()?.let { listOf(it) } ?: emptyList()
        pendingRequestId = CmmSIPMessageManager.getInstance().requestDeleteScheduleMessages(scheduleIds)

        if (!pendingRequestId.isNullOrEmpty()) {
            showWaitingDialog() // Show loading UI
            return
        }

        // delete failed
        val result = -1
        val msg = getString(R.string.zm_sip_sms_schedule_msg_delete_fail_647297)
        postResultTask(msg, result, "sendNowSchedule")
    }

    private fun showConfirmDialog(
        data: SmsScheduleMessageItem?,
        title: String?,
        msg: String?,
        positiveBtnStr: String?,
        negativeStr: String?,
        eventTaskAction: String?,
        errorCode: Int
    ) {
        // Empty messages are dropped. Otherwise a ConfirmDialogTask is queued with the action name
        // as its id and the edit state as errorCode.
        if (StringUtils.isEmptyOrNull(msg)) return
        val fragment = this
        val taskManager: EventTaskManager? = eventTaskManager
        if (taskManager != null) {
            taskManager.push(
                ConfirmDialogTask(eventTaskAction, title, msg, positiveBtnStr, negativeStr, fragment, data, errorCode)
            )
        }
    }

    private fun openSession(data: SmsScheduleMessageItem?) {
        if (!isAdded || data == null) return

        val messageId = data.getScheduleId2()
        // Needs a non-empty schedule id and a ZMActivity host; otherwise nothing happens and the
        // screen stays open.
        if (messageId != null && !messageId.isEmpty() && getActivity() is ZMActivity) {
            // Records scheduleId so a later update callback for this schedule is handled here.
            this.scheduleId = data.getScheduleId2()

            // open session chat
            var sessionParams: PBXSessionParams
            val session = CmmSIPMessageManager.getInstance().getSessionById(data.getSessionId2())
            // Drafts are supported only when the screen was opened without a session id.
            val isSupportDraft: Boolean = StringUtils.isEmptyOrNull(sessionId)
            if (session != null) {
                // exist session, open old session
                sessionParams = PBXSessionParams(
                    data.getSessionId2(),
                    null, null, false, null,
                    null,
                    false,
                    false,
                    messageId,
                    isSupportDraft,
                    null,
                    null
                )
                PBXSMSActivity.showAsSession(getActivity() as ZMActivity, sessionParams)
            } else {
                // open new session
                val nums: ArrayList<String>? = PhoneSmsUtils.getContactPhoneNumbers(data.getToContactsList())
                val fromNum: String? = data.getFromContact()?.phoneNumber
                sessionParams = PBXSessionParams(
                    null, null, null, false, nums,
                    fromNum,
                    false,
                    false,
                    messageId,
                    isSupportDraft,
                    null,
                    null
                )
                PBXSMSActivity.showAsNewSession(getActivity() as ZMActivity, sessionParams)
            }

            // Posts the schedule id on the event bus, then closes this screen.
            val event = SmsScheduleMsgEvent()
            event.setScheduleId(data.getScheduleId2())
            EventBusManager.getInstance().post(event)
            closeFragment(false)
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnBack) {
            closeFragment(false)
        }
    }

    private fun checkNeedToRequestUpdate() {
        if (!isAdded) return

        val scheduleInfo = updateInfo

        if (scheduleInfo != null) {
            val scheduleId = scheduleInfo.getScheduleId()
            if (scheduleId != null && !scheduleId.isEmpty()) {
                // The whole ScheduleMessageInfo from the arguments is submitted as the update
                // request.
                val requestId = CmmSIPMessageManager.getInstance().requestUpdateScheduleMessage(updateInfo)

                if (!requestId.isNullOrEmpty()) {
                    showWaitingDialog() // Show loading UI
                    // scheduleId is set only when the request started, so the update callback can
                    // be matched. A start that fails is reported at once with -1.
                    this.scheduleId = scheduleInfo.getScheduleId()
                } else {
                    // update failed
                    val result = -1
                    val msg = getString(R.string.zm_sip_sms_schedule_msg_update_fail_647297)
                    postResultTask(msg, result, "checkNeedToRequestUpdate")
                }

                // Cleared after one attempt, so later resumes do not resubmit it. An info with an
                // empty schedule id is left in place but does nothing.
                updateInfo = null
            }
        }
    }

    /**
     * Shows the confirm dialog when run. Its positive button calls openSessionIfEngaged with the
     * stored state, which acts only for EDIT_STATE_NEED_REPLY. reqId is asserted non-null with !!.
     */
    open class ConfirmDialogTask(
        reqId: String?,
        private val title: String?,
        private val msg: String?,
        private val positiveStr: String?,
        private val negativeStr: String?,
        private val fragment: SmsScheduleMsgListFragment,
        private val data: SmsScheduleMessageItem?,
        private val errorCode: Int
    ) : EventRunnable(reqId!!) {

        override fun run(eventInfo: EventInfo) {
            fragment.showAlertConfirmDialog(title, msg, positiveStr, negativeStr, {
                fragment.openSessionIfEngaged(data, errorCode)
            }, {
                // do nothing
            })
        }

    }

    /**
     * Checks isAdded when it runs, because the task may run after the fragment has been detached.
     * Only the message is shown; the stored result is not used.
     */
    class PostResultTask(
        reqId: String?,
        private val msg: String?,
        private val result: Int,
        private val fragment: SmsScheduleMsgListFragment
    ) : EventRunnable(reqId!!) {

        override fun run(eventInfo: EventInfo) {
            if (this.fragment.isAdded) {
                this.fragment.showAlertConfirmDialog(null, msg, this.fragment.getString(R.string.zm_btn_ok), null, null, null)
            }
        }

    }

    /**
     * Acts only for the need-to-reply state and an existing session. It opens the session without
     * a message id, posts an event with backToSession set, and closes this screen. With no
     * session, or a host that is not a ZMActivity, nothing happens.
     */
    private fun openSessionIfEngaged(data: SmsScheduleMessageItem?, errorCode: Int) {
        if (errorCode != EDIT_STATE_NEED_REPLY || data == null) return

        var sessionParams: PBXSessionParams
        val session = CmmSIPMessageManager.getInstance().getSessionById(data.getSessionId2())
        val isSupportDraft: Boolean = StringUtils.isEmptyOrNull(sessionId)
        if (session != null) {
            // exist session, open old session
            sessionParams = PBXSessionParams(
                data.getSessionId2(),
                null, null, false, null,
                null,
                false,
                false,
                null,
                isSupportDraft,
                null,
                null
            )
            val activity: FragmentActivity? = getActivity()
            if (activity is ZMActivity) {
                activity.let {
                    PBXSMSActivity.showAsSession(it, sessionParams)
                }

                val event = SmsScheduleMsgEvent()
                event.setBackToSession(true)
                EventBusManager.getInstance().post(event)
                closeFragment(false)
            }
        }
    }

    /**
     * Shows a toast dialog only when it runs on this fragment type, taking the fragment manager
     * from the captured fragment's activity. Any other target is logged as a null pointer.
     */
    class ShowToastEvent(
        eventID: String?,
        private val text: String?,
        private val type: Int,
        private val fragment: SmsScheduleMsgListFragment
    ) : EventRunnable(eventID) {

        override fun run(ui: EventInfo) {
            (ui as? SmsScheduleMsgListFragment)?.let {
                val fragmentManager = fragment.activity?.supportFragmentManager
                if (fragmentManager != null) {
                    ZmPhoneToastMsgDialog.newInstance(text, type, true, false)
                        .show(
                            fragmentManager,
                            SmsScheduleMsgListFragment::class.java.name
                        )
                }
            } ?: ErrorReporter.logNullPointer("SmsScheduleMsgListFragment $name")
        }
    }

    /**
     * Shows a confirm dialog using the activity of the fragment it runs on. The positive button
     * deletes the item through the captured fragment's performItemAction, and any other target is
     * logged.
     */
    class DeleteConfirmEvent(
        eventID: String,
        private val title: String,
        private val message: String,
        private val postiveBtn: String,
        private val cancelBtn: String,
        private val fragment: SmsScheduleMsgListFragment,
        private val item: SmsScheduleMessageItem,
        private val position: Int
    ) : EventRunnable(eventID) {

        override fun run(ui: EventInfo) {
            if (ui is SmsScheduleMsgListFragment) {
                val context = ui.activity ?: return

                val builder = PrismDialogBuilder(context)
                builder.setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(postiveBtn) { _, _ ->
                        fragment.performItemAction(item, position)
                    }
                    .setNegativeButton(cancelBtn, null)

                builder.show()
                return
            }
            ErrorReporter.logNullPointer("SmsScheduleMsgListFragment $name")
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer. Equality and hash follow the wrapped
     * function, so two wrappers of the same function count as the same observer.
     */
    private class FunctionObserver(private val function: Function1<Any?, Unit>) :
            Observer<Any?>, FunctionAdapter {
            override fun onChanged(o: Any?) = function(o)

            override fun getFunctionDelegate() = function

            override fun equals(other: Any?) = when (other) {
                is Observer<*> ->
                    if (other !is FunctionAdapter) false else function == other.functionDelegate
                else -> false
            }

            override fun hashCode() = function.hashCode()
        }
}
