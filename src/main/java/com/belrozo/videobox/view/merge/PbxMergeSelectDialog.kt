/*
 * Bottom sheet that lets the user pick another call to merge with the call behind mLineCallId. The
 * init block decides whether that line call is local and caches its call info; onCreate binds the
 * views, registers sinkListener, fills the list from ConferenceManager's mergeable ids, and
 * refreshes the titles, the merge-and-hold button and the callers count. For non-local conference
 * line calls, member counts arrive later: queryConferenceMemberList sends callIdsToQuery to
 * CallParkManager, and OnQueryConferenceMemberList stores the results in nonLocalConfMap and
 * rebuilds the affected list items. A merge tap pairs mergedBean with the selected item, passes
 * the result to MergeCallback, logs the time since onStart and dismisses; onDetachedFromWindow
 * unregisters the listener.
 */
package com.belrozo.videobox.view.merge

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.ptapp.PhoneProtos
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.monitor.SipCallMonitor
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.CallParkManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPLine
import com.belrozo.videobox.sip.server.CmmSIPLineCallItem
import com.belrozo.videobox.sip.server.ISIPLineMgrEventSinkUI
import com.belrozo.videobox.sip.server.SipCallInfo
import com.belrozo.videobox.sip.server.SipCallParties
import com.belrozo.videobox.sip.server.conference.ConferenceManager
import com.belrozo.videobox.sip.server.conference.ConferenceMergeBean
import com.belrozo.videobox.sip.server.conference.ConferenceMergedBean
import com.belrozo.videobox.sip.server.conference.ConferenceNode
import com.belrozo.videobox.view.sip.cbarge.PbxBargeMenuDialog
import us.zoom.libtools.utils.StringUtils
import us.zoom.core.helper.LogHelper
import us.zoom.prism.bottomsheet.ZMPrismBottomSheetDialog
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.PbxMergeSelectBottomSheetDialogBinding

open class PbxMergeSelectDialog(
    private val mContext: Context,
    private val mLineCallId: String?,
    private val mIsFromLine: Boolean
): ZMPrismBottomSheetDialog(mContext), View.OnClickListener {

    companion object {
        const val TAG = "PbxMergeSelectDialog"
    }

    /**
     * Receives the results of queryConferenceMemberList and line updates from CallParkManager; it
     * is registered in onCreate and removed in onDetachedFromWindow.
     */
    private val sinkListener: ISIPLineMgrEventSinkUI.SimpleSinkListener = object : ISIPLineMgrEventSinkUI.SimpleSinkListener() {
        // Results are stored in nonLocalConfMap before the adapter items are updated, so they are
        // kept even when the adapter holds no items.
        override fun OnQueryConferenceMemberList(list: List<PhoneProtos.PBXQueryConferenceMemberListResultProto>?) {
            // A null result list is treated as empty, so the map keeps its earlier entries and
            // only the adapter refresh below runs.
            for (memberListResult in list ?: emptyList()) {
                nonLocalConfMap[memberListResult.lineCallId] = memberListResult.plist
            }
            // The items are copied into a mutable list, matching entries are replaced in the copy,
            // and the copy is handed back to the adapter with setItems.
            val elementList = adapter?.getItems()?.toMutableList()
            elementList?.let{
                for ((index, item) in it.withIndex()) {
                    for (memberListResult in list ?: emptyList()) {
                        // kind 1: line call item
                        if (item.getKind() == 1
                            && StringUtils.isSameString(
                                memberListResult.lineCallId,
                                item.getId()
                            )
                        ) {
                            // The count is shown only when the line call is still a conference;
                            // otherwise the rebuilt item gets 0, for example when the conference
                            // ended while the query was running.
                            val lineCallItem =
                                CallParkManager.getInstance().getLineCallItem(item.getId())
                            // A new item is built with the old title and subtitle, and it takes
                            // the old item's place at the same index.
                            val newItem = PbxMergeSelectItem(item.getId(), 1)
                            newItem.setTitleName(item.getTitleName())
                            newItem.setSubTitleName(item.getSubTitleName())
                            newItem.setCallerCount(
                                if (lineCallItem != null && lineCallItem.isConference()) memberListResult.plist.pListCount else 0
                            )
                            it[index] = newItem
                            LogHelper.e(
                                TAG, ("OnQueryConferenceMemberList,"
                                        + " change PbxMergeSelectItem info, old:"
                                        + item) + ", new:" + newItem
                            )
                        }
                    }
                }
            }
            // When the adapter is null, elementList is null and nothing is set.
            elementList?.let { adapter?.setItems(it) }
            // nonLocalConfMap is not empty here, so refreshCallersCount reads the stored counts
            // and does not send the query again.
            if (!nonLocalConfMap.isEmpty()) {
                refreshCallersCount()
            } else {
                LogHelper.e(
                    TAG,
                    "OnQueryConferenceMemberList, error, mNonLocalConfMap no data"
                )
            }
        }

        // Whatever line changed, the dialog checks its own line call again, which either refreshes
        // the views or dismisses the dialog.
        override fun onLineUpdated(lineId: String?) {
            onLineChanged(mLineCallId)
        }
    }

    /**
     * The barge menu shown for monitored calls; it is kept so that showBargeMenu can close the
     * previous menu before opening a new one.
     */
    private var bargeDialog: PbxBargeMenuDialog? = null
    /**
     * Set in onStart and read by doMergeCall to measure how long the sheet was open before the
     * merge; reportMergeDuration resets it to 0.
     */
    private var startTimeMs = 0L

    lateinit var cancelBtn: TextView
    lateinit var mergeBtn: Button
    lateinit var mergeAndHoldBtn: Button
    private lateinit var mListView: RecyclerView
    /**
     * Null until initListView runs in onCreate; the methods that read it use safe calls or run
     * only after onCreate.
     */
    private var adapter: PbxMergeSelectAdapter? = null
    /**
     * The call the others are merged into, as an id and a kind (1 for a line call, 0 for a SIP
     * call); it is set by initMergedBean or selectMergedBean.
     */
    var mergedBean: ConferenceMergedBean? = null


    lateinit var mergeCalleeName: TextView
    lateinit var mergeCallCallerName: TextView
    lateinit var mCallersDialog: TextView
    lateinit var mArrow: AppCompatImageView

    /**
     * When no callback is set, doMergeCall still dismisses the dialog, but the merge request goes
     * nowhere.
     */
    private var mergeCallback: MergeCallback? = null

    /**
     * Order matters here: the views must be bound before any refresh, and initListView must run
     * before updateMergeAndHoldBtn, because it creates the adapter and sets mergedBean.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = PbxMergeSelectBottomSheetDialogBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        mergeCallCallerName = binding.mergeCallCallerName
        mergeCalleeName = binding.mergeCalleeName
        mListView = binding.callList
        mergeBtn = binding.mergeBtn
        mergeAndHoldBtn = binding.mergeAndHoldBtn
        cancelBtn = binding.cancelBtn
        mCallersDialog = binding.callersDialog
        mArrow = binding.arrow

        mergeBtn.setOnClickListener(this)
        mergeAndHoldBtn.setOnClickListener(this)
        cancelBtn.setOnClickListener(this)
        mCallersDialog.setOnClickListener(this)
        mArrow.setOnClickListener(this)

        // Registered before the list is built, so the answer to any member-list query started by
        // initListView or refreshCallersCount is received.
        CallParkManager.getInstance().addListener(sinkListener);

        initListView();
        refreshTitles();
        updateMergeAndHoldBtn();
        // For a non-local line call, this may start the member query; the count is shown once the
        // sink callback returns.
        refreshCallersCount();

        updateCancelButtonDescription();
    }

    /**
     * A change of selection can change whether merge-and-hold is allowed, so the button is checked
     * again.
     */
    private val itemClickListener: PbxMergeSelectAdapter.ItemClickListener = object : PbxMergeSelectAdapter.ItemClickListener {
        override fun onItemClick(item: PbxMergeSelectItem, position: Int) {
            updateMergeAndHoldBtn()
        }
    }

    /**
     * Whether the line call is handled locally; otherwise its member list is queried.
     */
    private var isLocal = true
    /**
     * SIP call id of this dialog's line call, taken from callInfo in init; it may be null when
     * CallParkManager has no info for the line call.
     */
    private var callId : String ?= null

    private var callInfo: SipCallInfo? = null
    /**
     * Conference member lists of non-local line calls, keyed by line call id. Only
     * OnQueryConferenceMemberList fills it, and an empty map means no answer has arrived yet.
     */
    private val nonLocalConfMap: HashMap<String, PhoneProtos.ConferenceParticipantListProto?> = HashMap()

    /**
     * Line call ids whose members are queried in one batch; init adds the dialog's own line call
     * and initListView adds the non-local mergeable ones.
     */
    private val callIdsToQuery: MutableList<String> = ArrayList()

    /**
     * Display name of the call, or an empty string when it is unknown.
     */
    fun getCallDisplayName(callId: String?): String {
        // The manager's display name is tried first, and the peer name is used when that is empty;
        // an unknown call id gives an empty string.
        val sipCall = CmmSIPCallManager.getInstance().getCallById(callId)
        var name: String? = null

        if (sipCall != null) {
            name = CmmSIPCallManager.getInstance().getDisplayName(sipCall)
        }
        if (TextUtils.isEmpty(name) && sipCall != null) {
            name = sipCall.getPeerName()
        }

        return name ?: ""
    }

    /**
     * The title of a line call: the SIP call's display name, or the peer display name from the
     * call info when the call gives none.
     */
    private fun getBeanDisplayName(bean: SipCallInfo): String {
        var displayName: String = getCallDisplayName(bean.getCallId())
        if (TextUtils.isEmpty(displayName)) {
            displayName = bean.getPeerDisplayName()
        }
        return displayName

    }

    /**
     * Returns the "you" string when the line call is owned by the user; otherwise it looks up a
     * contact name for the peer number and falls back to the display number, then to an empty
     * string.
     */
    private fun getBeanCallerName(bean: SipCallInfo): String {
        val lineCallItem = CallParkManager.getInstance().getLineCallItem(bean.getLineCallId())
        if (lineCallItem != null && lineCallItem.isOwnedBySelf()) return VideoBoxApplication.getNonNullInstance().getString(R.string.zm_qa_you)
        val remoteName = ZMPhoneSearchHelper.getInstance().getDisplayNameByNumber(bean.getPeerNumber(), false)
        return (if (StringUtils.isEmpty(remoteName)) bean.getDisplayNumber() else remoteName) ?: ""
    }

    /**
     * The description wraps the cancel label in the accessibility "button" string.
     */
    private fun updateCancelButtonDescription() {
        cancelBtn.contentDescription = context.getString(
            R.string.zm_accessibility_button_99142,
            context.getString(R.string.zm_pbx_live_transcript_search_cancel_288876)
        )
    }

    /**
     * The button is hidden unless both the hold feature and merge-and-hold are enabled, and it is
     * also hidden when a row is selected while the current call is monitored.
     */
    private fun updateMergeAndHoldBtn() {
        var doNotShowBtn = !(PBXFeatureOptionUtils.isHoldFeatureEnabled()
                && PBXFeatureOptionUtils.isMergeAndHoldEnabled())
        var isEnableBtn = true
        // If adapter is null, the safe call skips its argument, so adapter!! is not evaluated and
        // item is null.
        val item = adapter?.getItemOrNull(adapter!!.getSelectedPosition())

        // With no selection, or with mergedBean null, the button stays enabled and only its
        // visibility is decided.
        item?.let{ selected ->
            val isMonitor = !isCallMergeable()
            doNotShowBtn = doNotShowBtn || isMonitor

            mergedBean?.let{
                val bean = ConferenceMergeBean(
                    it.getId(), it.getKind(), selected.getId(), selected.getKind(), true
                )
                // canMerge is asked about a merge with hold set to true, since that is what this
                // button would send.
                isEnableBtn = ConferenceManager.getInstance().canMerge(bean)

                LogHelper.e(
                    TAG, "updateMergeAndHoldBtn, doNotShowBtn:$doNotShowBtn,isEnableBtn:$isEnableBtn",
                )
            }
        }

        if (doNotShowBtn) {
            mergeAndHoldBtn.visibility = View.GONE
        } else {
            mergeAndHoldBtn.visibility = View.VISIBLE
        }
        // The enabled state is applied even when the button is hidden.
        mergeAndHoldBtn.isEnabled = isEnableBtn
    }

    /**
     * Runs the same steps as the end of onCreate, without building the list again.
     */
    private fun refreshAll() {
        refreshTitles()
        updateMergeAndHoldBtn()
        refreshCallersCount()
        updateCancelButtonDescription()
    }

    open fun refreshTitles() {
        updateTitles()
    }

    /** The dialog's title line (the call's name) and the line under it (the caller). */
    val titleView: TextView
        get() = mergeCallCallerName
    val subTitleView: TextView
        get() = mergeCalleeName

    /**
     * getTitleText and getSubTitleText give the same title and self label that initListView uses
     * for single-call rows.
     */
    fun getTitleText(callId: String?): String = getCallDisplayName(callId)

    fun getSubTitleText(callId: String): String = getSelfLabel(callId)

    /**
     * The titles change only when both the cached call info and the line call item exist;
     * otherwise the old text stays.
     */
    open fun updateTitles() {
        val item = CallParkManager.getInstance().getLineCallItem(mLineCallId)
        if (callInfo != null && item != null) {
            var name: String? = getBeanDisplayName(callInfo!!)
            val callerName = getBeanCallerName(callInfo!!)
            mergeCalleeName.text = callerName
            // When the display name equals the caller line, the title switches to the peer display
            // name, so the two lines do not show the same text.
            if (StringUtils.isEqualString(name, callerName)) {
                name = callInfo!!.getPeerDisplayName()
            }
            mergeCallCallerName.text = name
        }
    }

    /** Whether the current call can be merged and held; a monitored call cannot. */
    open fun isCallMergeable(): Boolean = !isCurrentCallMonitored()

    /**
     * Uses the callId cached in init, not the selected row.
     */
    open fun isCurrentCallMonitored(): Boolean {
        val sipCall = CmmSIPCallManager.getInstance().getCallById(callId)
        return SipCallMonitor.getInstance().isMonitoredCall(sipCall)
    }

    /**
     * A local line call counts the participants of its SIP call. A non-local one uses
     * nonLocalConfMap; if the map is still empty, the query is sent and the views stay as they are
     * until the callback calls this method again.
     */
    open fun refreshCallersCount() {
        if (isLocal) {
            updateCallersCountText(callId)
            return
        }
        // When mLineCallId is null on a non-local call, the callers views are left unchanged.
        if (mLineCallId != null) {
            if (nonLocalConfMap.isEmpty()) {
                queryConferenceMemberList(mLineCallId)
                return
            }
            // Example: a stored list with pListCount 3 shows the plural string for 3 and makes the
            // label and arrow visible; a missing entry or a count of 0 hides both.
            val list = nonLocalConfMap[mLineCallId]
            if (list != null && list.pListCount > 0) {
                mCallersDialog.visibility = View.VISIBLE
                mArrow.visibility = View.VISIBLE
                val number = context.resources.getQuantityString(
                    R.plurals.zm_pbx_merge_select_call_dialog_callers_num_745327,
                    list.pListCount, list.pListCount
                )
                mCallersDialog.text = number
                mCallersDialog.contentDescription = context.getString(
                    R.string.zm_accessibility_button_99142,
                    number
                )
                return
            }
            mCallersDialog.visibility = View.GONE
            mArrow.visibility = View.GONE
        }
    }

    /**
     * The query is sent only when the line call sits on a shared line, is connected and is a
     * conference. It sends the whole callIdsToQuery batch, whatever id was passed in.
     */
    private fun queryConferenceMemberList(lineCallId: String?) {

        val lineCallItem: CmmSIPLineCallItem? = CallParkManager.getInstance().getLineCallItem(lineCallId)

        val currentLine: CmmSIPLine? = lineCallItem?.let {
            CallParkManager.getInstance().getLine(
                it.getLineId()
            )
        }
        // lineCallItem is checked again because the compiler cannot tell that a non-null
        // currentLine means a non-null item.
        if (currentLine != null && currentLine.isShared() && lineCallItem != null && lineCallItem.isConnected() && lineCallItem.isConference()) {
            if (!callIdsToQuery.isEmpty()) {
                CallParkManager.getInstance().queryConferenceMemberList(callIdsToQuery)
                LogHelper.e(
                    TAG,
                    "queryConferenceMemberList, list:$callIdsToQuery"
                )
            }
        }
    }

    /**
     * A monitored call opens the barge menu for its SIP call id. Any other call opens the callers
     * sheet for the line call (kind 1), filled with the members stored for it, or with null before
     * the query has answered.
     */
    open fun handleCallSelected(lineCallId: String?) {
        val key = CallParkManager.getInstance().getCallIdByLineCallId(lineCallId)
        val sipCall = CmmSIPCallManager.getInstance().getCallById(key)
        if (SipCallMonitor.getInstance().isMonitoredCall(sipCall)) {
            showBargeMenu(key)
        } else {
            // An empty id returns before anything is shown and also skips reportCallEvent.
            if (StringUtils.isEmpty(lineCallId)){
                return
            }
            val mergedBean = ConferenceMergedBean(
                lineCallId!!, 1
            )
            val pbxMergeSelectCallersDialog = PbxMergeSelectCallersDialog(
                context, mergedBean
            )
            pbxMergeSelectCallersDialog.setFullScreen(false)
            pbxMergeSelectCallersDialog.setHandleVisibility(View.INVISIBLE)
            pbxMergeSelectCallersDialog.behavior.isDraggable = false
            pbxMergeSelectCallersDialog.setBackgroundTint(ColorStateList.valueOf(
                pbxMergeSelectCallersDialog.context
                    .getColor(R.color.zm_v2_bottom_sheet_bg)
            ))
            // The members come only from nonLocalConfMap, so a local line call passes null here.
            val confParticipantListProto = nonLocalConfMap[lineCallId]
            pbxMergeSelectCallersDialog.setParticipants(confParticipantListProto?.pListList)
            pbxMergeSelectCallersDialog.show()
        }
        reportCallEvent(lineCallId)
    }

    /**
     * Same steps as handleCallSelected; initListView uses it for taps on line-call rows, while
     * onClick uses handleCallSelected for the dialog's own call.
     */
    private fun handleCallClick(lineCallId: String?) {
        val key = CallParkManager.getInstance().getCallIdByLineCallId(lineCallId)
        val sipCall = CmmSIPCallManager.getInstance().getCallById(key)
        if (SipCallMonitor.getInstance().isMonitoredCall(sipCall)) {
            showBargeMenu(key)
        } else {
            if (StringUtils.isEmpty(lineCallId)){
                return
            }
            val mergedBean = ConferenceMergedBean(
                lineCallId!!, 1
            )
            val pbxMergeSelectCallersDialog = PbxMergeSelectCallersDialog(
                context, mergedBean
            )
            pbxMergeSelectCallersDialog.setFullScreen(false)
            pbxMergeSelectCallersDialog.setHandleVisibility(View.INVISIBLE)
            pbxMergeSelectCallersDialog.behavior.isDraggable = false
            pbxMergeSelectCallersDialog.setBackgroundTint(ColorStateList.valueOf(
                pbxMergeSelectCallersDialog.context
                    .getColor(R.color.zm_v2_bottom_sheet_bg)
            ))
            val confParticipantListProto = nonLocalConfMap[lineCallId]
            pbxMergeSelectCallersDialog.setParticipants(confParticipantListProto?.pListList)
            pbxMergeSelectCallersDialog.show()
        }
        reportCallEvent(lineCallId)
    }

    /**
     * An empty id does nothing; otherwise any open barge menu is closed before the new one is
     * created.
     */
    private fun showBargeMenu(callId: String?) {
        if (TextUtils.isEmpty(callId)) return
        closeBargeMenu()
        // The barge menu is a fragment dialog, so it needs a ZMActivity's support fragment
        // manager; in any other context nothing is shown.
        if (mContext is ZMActivity) {
            bargeDialog = PbxBargeMenuDialog.newInstance(callId!!)
            (bargeDialog as PbxBargeMenuDialog).show(mContext.supportFragmentManager, PbxBargeMenuDialog::class.java.name)
        }
    }

    /**
     * Logs the SIP call id when the line call has call info, and the raw line call id otherwise;
     * the last argument is 8 when opened from a line and 4 otherwise.
     */
    private fun reportCallEvent(lineCallId: String?) {
        val info = CallParkManager.getInstance().getCallInfo(lineCallId)
        CmmSIPCallManager.getInstance().logCallAction(
            if (info != null) info.getCallId() else lineCallId,
            30,
            2,
            5,
            155,
            if (mIsFromLine) 8 else 4
        )
    }

    /**
     * Same routing as handleCallSelected, but for a plain SIP call (kind 0).
     */
    fun openCallersDialog(callId: String) {
        val sipCall = CmmSIPCallManager.getInstance().getCallById(callId)
        if (SipCallMonitor.getInstance().isMonitoredCall(sipCall)) {
            showBargeMenu(callId)
        } else {
            val mergedBean = ConferenceMergedBean(
                callId, 0
            )
            val pbxMergeSelectCallersDialog = PbxMergeSelectCallersDialog(
                context, mergedBean
            )
            pbxMergeSelectCallersDialog.setFullScreen(false)
            pbxMergeSelectCallersDialog.setHandleVisibility(View.INVISIBLE)
            pbxMergeSelectCallersDialog.behavior.isDraggable = false
            pbxMergeSelectCallersDialog.setBackgroundTint(ColorStateList.valueOf(
                pbxMergeSelectCallersDialog.context
                    .getColor(R.color.zm_v2_bottom_sheet_bg)
            ))
            // Participants are passed as null; for a kind 0 bean, the callers sheet has nothing
            // from this dialog to show.
            pbxMergeSelectCallersDialog.setParticipants(null)
            pbxMergeSelectCallersDialog.show()
        }
        reportCallEventById(callId)
    }

    /**
     * Same log as reportCallEvent, but with the SIP call id given directly instead of one resolved
     * from a line call.
     */
    private fun reportCallEventById(callId: String?) {
        CmmSIPCallManager.getInstance().logCallAction(
            callId,
            30,
            2,
            5,
            155,
            if (mIsFromLine) 8 else 4
        )
    }

    /**
     * Only a menu that is still showing is dismissed and its reference cleared.
     */
    private fun closeBargeMenu() {
        if (bargeDialog == null) return
        if (bargeDialog!!.isDialogShowing()) {
            bargeDialog!!.dismiss()
            bargeDialog = null
        }
    }


    /**
     * The callers label and the arrow both open the callers view for this dialog's own line call.
     */
    override fun onClick(v: View?) {
        if (v == mergeBtn) {
            doMergeCall(false)
        } else if (v == mergeAndHoldBtn) {
            doMergeCall(true)
        } else if (v == cancelBtn) {
            dismiss()
        } else if (v == mCallersDialog || v == mArrow) {
            handleCallSelected(mLineCallId)
        }
    }

    /**
     * Merges only when a row is selected and mergedBean is set; in every case the dialog is
     * dismissed afterwards.
     */
    private fun doMergeCall(isHold: Boolean) {
        val selectedItem = adapter?.getItemOrNull(adapter!!.getSelectedPosition());
        // The bean pairs the target call (mergedBean) with the selected row, each with its own id
        // and kind, and carries isHold.
        selectedItem?.also {
            mergedBean?.also { mineItem->
                val bean = ConferenceMergeBean(
                    mineItem.getId(),
                    mineItem.getKind(),
                    it.getId(),
                    it.getKind(),
                    isHold
                )
                mergeCallback?.onMerge(bean, mIsFromLine);
                // Whole seconds since onStart, with the remainder dropped: a sheet started at
                // 10000 ms and tapped at 17500 ms gives 7.
                val duration = ((System.currentTimeMillis() - startTimeMs) / 1000).toInt()
                reportMergeDuration(mLineCallId, duration);
                LogHelper.e(TAG, "doMergeCall ,bean: $bean")
            }
        }
        dismiss()
    }

    /**
     * A local line call is counted right away from its SIP call.
     */
    private fun resolveParticipantCount(lineCallId: String?): Int {
        return if (CallParkManager.getInstance().isLocalLineCall(lineCallId)) {
            val callId = CallParkManager.getInstance().getCallIdByLineCallId(lineCallId)
            getParticipantCount(callId)
        } else {
            // A non-local call starts the query and returns 0 for now; OnQueryConferenceMemberList
            // later replaces the row with the real count.
            queryConferenceMemberList(lineCallId)
            0
        }
    }

    /**
     * A null or unknown call gives 0.
     */
    fun getParticipantCount(callID: String?): Int {
        val sipCall = CmmSIPCallManager.getInstance().getCallById(callID)
        // A monitored call counts the parties reported for the call, while other calls count the
        // participants of their conference node; a call without a node gives 0.
        return if (sipCall != null && SipCallMonitor.getInstance().isMonitoredCall(sipCall)) {
            val callParties: SipCallParties? = sipCall.getCallParties()
            if (callParties != null) callParties.getPartyCount() else 0
        } else {
            val node: ConferenceNode? = sipCall?.getConferenceNode()
            if (node != null) {
                node.getParticipantList()?.size ?: 0
            } else {
                0
            }
        }
    }

    /**
     * Every row gets the same label, built from the current user's name; the callId is not read.
     */
    fun getSelfLabel(callId: String): String {
        return mContext.getString(
            R.string.zm_pbx_you_100064,
            ZmPTApp.getInstance().userApp.getUserName()
        )
    }

    /**
     * Logs how long the sheet was open before the merge, with the same id fallback as
     * reportCallEvent.
     */
    private fun reportMergeDuration(lineCallId: String?, duration: Int) {
        val info = CallParkManager.getInstance().getCallInfo(lineCallId)
        CmmSIPCallManager.getInstance().logCallActionWithDuration(
            if (info != null) info.getCallId() else lineCallId,
            30,
            2,
            5,
            46,
            if (mIsFromLine) 8 else 4,
            duration
        )
        // Reset so that a later merge is not measured from this sheet's start time.
        startTimeMs = 0L
    }

    /**
     * Runs after the property initializers above it, so callIdsToQuery and nonLocalConfMap already
     * exist here; moving this block above them would make it use uninitialized fields.
     */
    init {
        // This decides once, for the dialog's whole life, whether counts come from the SIP call or
        // from the member query.
        isLocal = CallParkManager.getInstance().isLocalLineCall(mLineCallId)
        if (!isLocal) {
            if (!StringUtils.isEmpty(mLineCallId)) {
                callIdsToQuery.add(mLineCallId!!)
            }
        }
        // callInfo and callId are read only here, so a call id that changes later is not picked
        // up.
        callInfo = CallParkManager.getInstance().getCallInfo(mLineCallId)
        callId = callInfo?.getCallId()
    }

    /**
     * The timer restarts each time the dialog starts.
     */
    override fun onStart() {
        super.onStart()
        startTimeMs = System.currentTimeMillis()
    }

    /**
     * Removes the listener added in onCreate, so that member-list results and line updates do not
     * reach a dialog that is no longer attached.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        CallParkManager.getInstance().removeListener(sinkListener);
    }

    /**
     * Receives the merge request that doMergeCall builds, together with whether the dialog was
     * opened from a line.
     */
    interface MergeCallback {
        fun onMerge(bean: ConferenceMergeBean, isFromLine: Boolean)
    }

    /**
     * A no-op callback for callers that need an instance but do not act on merges.
     */
    open class DefaultMergeCallback : MergeCallback {
        override fun onMerge(bean: ConferenceMergeBean, isFromLine: Boolean) {
        }
    }

    /**
     * Tapping a row opens its callers view: kind 0 (a SIP call id) goes to openCallersDialog, and
     * any other kind (a line call id) goes to handleCallClick.
     */
    private fun initListView() {
        // kind 0: single call, otherwise a line call
        adapter = PbxMergeSelectAdapter { item, position ->
            if (item.getKind() == 0) {
                openCallersDialog(item.getId())
            } else {
                handleCallClick(item.getId())
            }
        }
        // Selection changes go through itemClickListener, which checks the merge-and-hold button
        // again.
        adapter!!.setItemClickListener(itemClickListener)
        mListView.adapter = adapter

        val elementList: MutableList<PbxMergeSelectItem> = ArrayList()
        // This must run before mergedBean is read below; if no bean can be made, the list stays
        // empty.
        confirmSelection()
        mergedBean?.let { mineItem ->

            val needToLine = if (BillingDispatcher.isFeatureEnabled(65L)) {
                // Feature 65 chooses which of two ConferenceManager lists of mergeable ids becomes
                // the kind 0 rows; the value is used as it stands.
                ConferenceManager.getInstance().getCanMergedCallIds(mineItem)
            } else {
                ConferenceManager.getInstance().getCanMergedLocalIds(mineItem)
            }

            // Line-call rows come first, then single-call rows. An id whose line call is not local
            // is added to callIdsToQuery before its count is resolved, so the query it may start
            // includes it.
            ConferenceManager.getInstance().getCanMergedNonLocalIds(mineItem).forEach {id ->
                if (!CallParkManager.getInstance().isLocalLineCall(id)) {
                    callIdsToQuery.add(id)
                }

                // An id without call info gets no row.
                val info = CallParkManager.getInstance().getCallInfo(id)
                if (info != null) {
                    val item = PbxMergeSelectItem(id, 1)
                    item.setTitleName(getBeanDisplayName(info))
                    item.setSubTitleName(getBeanCallerName(info))
                    val callerCount = resolveParticipantCount(id)
                    item.setCallerCount(callerCount)
                    elementList.add(item)
                }
            }

            // needToLine may be null, and then no single-call rows are added.
            needToLine?.forEach {id->
                val item = PbxMergeSelectItem(id, 0)
                item.setTitleName(getCallDisplayName(id))
                item.setSubTitleName(getSelfLabel(id))
                item.setCallerCount(getParticipantCount(id))
                elementList.add(item)
            }
        }
        // The adapter gets the list even when it is empty, for example when mergedBean is null.
        adapter!!.setItems(elementList)
    }

    /** Picks the call the others are merged into (mergedBean). */
    open fun confirmSelection() {
        initMergedBean()
    }

    /**
     * initListView calls confirmSelection, so a bean set here before onCreate is replaced whenever
     * initMergedBean can build one.
     */
    fun selectMergedBean(bean: ConferenceMergedBean?) {
        mergedBean = bean
    }

    /** A line (or call) changed: the dialog follows it. */
    open fun onLineChanged(lineCallId: String?) {
        updateLine(lineCallId)
    }

    /** Refreshes the dialog for the line call (or call), or closes it when that call is gone. */
    fun updateLine(id: String?) {
        // The dialog is dismissed only when a non-empty id matches neither a line call item nor a
        // SIP call; an empty id just refreshes.
        if (!StringUtils.isEmpty(id)
            && CallParkManager.getInstance().getLineCallItem(id) == null
            && CmmSIPCallManager.getInstance().getCallById(id) == null
        ) {
            dismissCall()
            return
        }
        refreshAll()
    }

    /** Closes the dialog because its call is gone. */
    open fun dismissCall() {
        dismissWithCallId(mLineCallId)
    }

    /**
     * Dismisses only when the dialog is showing.
     */
    fun dismissWithCallId(callId: String?) {
        if (isShowing) {
            dismiss()
        }
    }

    /**
     * Opened from a line, the bean is the line call (kind 1); otherwise it is the SIP call behind
     * it (kind 0). A null mLineCallId or an empty call id leaves mergedBean as it was.
     */
    open fun initMergedBean() {
        mLineCallId?.also {
            if (mIsFromLine) {
                mergedBean = ConferenceMergedBean(it, 1)
            } else {
                // This uses the call info cached in init, so a call id that changes later is not
                // seen here.
                val id = callInfo?.getCallId()
                if (!StringUtils.isEmpty(id)) {
                    mergedBean = ConferenceMergedBean(id!!, 0)
                }
            }
        }
    }

    /**
     * Used for local calls. Example: a count of 2 shows the plural string for 2 and makes the
     * label and arrow visible, while 0 hides both.
     */
    fun updateCallersCountText(callId: String?) {
        // An empty id leaves the views as they are.
        if (StringUtils.isEmpty(callId)) {
            return
        }

        val selfCount = getParticipantCount(callId)
        if (selfCount > 0) {
            mCallersDialog.visibility = View.VISIBLE
            mArrow.visibility = View.VISIBLE
            mCallersDialog.text = context
                .resources.getQuantityString(
                    R.plurals.zm_pbx_merge_select_call_dialog_callers_num_745327,
                    selfCount, selfCount
                )
        } else {
            mCallersDialog.visibility = View.GONE
            mArrow.visibility = View.GONE
        }
    }

    private fun registerSinkListener() {
        CallParkManager.getInstance().addListener(sinkListener)
    }

    /**
     * Must be set before the merge tap; doMergeCall reads it at that moment.
     */
    fun setMergeCallback(callback: MergeCallback) {
        mergeCallback = callback
    }

}
