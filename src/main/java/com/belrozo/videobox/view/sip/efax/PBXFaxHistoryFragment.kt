/*
 * Shows the PBX fax history as a list that the user can filter, act on one fax at a time through a
 * context menu, or act on in bulk in a multi-select mode. Data comes from PBXFaxHistoryViewModel
 * LiveData into FaxHistoryAdapter, and the view model reports list edits as ListChange values that
 * handleListOperate turns into adapter notifications. Taps on rows, menu entries and toolbar
 * buttons go back to view-model calls keyed by list position. Listeners for the PBX data service,
 * buddy sync, messenger and phone search are registered in onViewCreated and removed in
 * onDestroyView. A main-thread Handler batches the rebinding of visible rows so that it runs only
 * while the list is idle.
 */
package com.belrozo.videobox.view.sip.efax

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrozo.videobox.PBXSMSActivity
import com.belrozo.videobox.dialog.ConfirmDialog
import com.belrozo.videobox.ServiceLocator
import com.belrozo.videobox.ptapp.PhoneProtos
import app.livedata.Event
import com.belrozo.videobox.sip.PBXFeatureOptionUtils
import com.belrozo.videobox.sip.ZMPhoneSearchHelper
import com.belrozo.videobox.sip.efax.PBXFaxManager
import com.belrozo.videobox.sip.server.BillingDispatcher
import com.belrozo.videobox.sip.server.CallParkManager
import com.belrozo.videobox.sip.server.CmmSIPCallManager
import com.belrozo.videobox.sip.server.CmmSIPModuleManager
import com.belrozo.videobox.sip.server.IDataServiceListenerUI
import com.belrozo.videobox.utils.pbx.PbxUtils
import com.belrozo.videobox.view.sip.SipPickItem
import com.belrozo.videobox.view.sip.FaxActionMenuAdapter
import com.belrozo.videobox.view.sip.efax.listener.FaxItemActionListener
import com.belrozo.videobox.view.sip.efax.view.FaxDetailsFragment
import com.belrozo.videobox.view.sip.sms.ContactSelectionListener
import com.belrozo.videobox.view.sip.sms.PBXMessageContact
import com.belrozo.videobox.view.sip.sms.util.PhoneSmsUtils
import java.lang.ref.WeakReference
import us.zoom.annotation.ZmRoute
import us.zoom.business.tab.BusinessTabPage
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.prism.button.ZMPrismButton
import us.zoom.prism.common.IconDescriptor
import us.zoom.prism.dialog.PrismDialogBuilder
import us.zoom.prism.menu.MenuItem2
import us.zoom.prism.menu.PrismMenu
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.uicommon.interfaces.DialogButtonAdapter
import us.zoom.uicommon.utils.DialogUtils
import us.zoom.uicommon.utils.ZmPermissionUIUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R
import us.zoom.videomeetings.databinding.PbxFaxHistoryBinding
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zmsg.msgapp.MessengerInstance
import com.belrozo.videobox.ptapp.SimpleZoomMessengerUIListener
import us.zoom.zmsg.ptapp.trigger.ZMBuddySyncInstance
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog

@StabilityInferred(parameters = 0)
@ZmRoute(
    path = "/videbox/fragment/faxHistory"
)
/**
 * Acts as its own click listener, adapter item listener, fax action listener and contact selection
 * listener. Because of this, each UI component calls back into this one instance, and all of those
 * callbacks end in view-model calls or local selection state.
 */
class PBXFaxHistoryFragment : BaseDialogFragment(), View.OnClickListener,
    BusinessTabPage, FaxHistoryAdapter.ItemClickListener, FaxItemActionListener,
    ContactSelectionListener {
    /**
     * The view fields are lateinit and are assigned from the binding in onCreateView. Any method
     * that touches them before onCreateView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutFilter: RelativeLayout
    private lateinit var tvFilter: TextView
    private lateinit var btSelect: ZMPrismButton
    private lateinit var layoutDeleteBanner: LinearLayout
    private lateinit var tvDeleteBanner: TextView
    private lateinit var layoutSelect: RelativeLayout
    private lateinit var btFollowUp: ImageButton
    private lateinit var btDelete: ImageButton
    private lateinit var btSync: ImageButton
    private lateinit var btEraser: ImageButton
    private lateinit var tvSelect: TextView
    private lateinit var btSelectAll: Button
    private lateinit var ivCreateFax: Button
    private lateinit var listView: RecyclerView
    private lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Holds the open filter dropdown so that a second tap or a teardown can dismiss it first. It
     * is set back to null by the menu's own dismiss listener and by dismissFilterMenu.
     */
    private var filterMenu: PrismMenu? = null
    /**
     * Held weakly, so once the dialog has been released the get() in dismissContextMenu returns
     * null and nothing is dismissed.
     */
    private var contextMenuDialog: WeakReference<SimpleReactionContextMenuDialog>? = null

    /**
     * Created in onViewCreated, not at construction, because it needs requireContext() and the
     * view model.
     */
    private lateinit var adapter: FaxHistoryAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Tracks the latest RecyclerView scroll state reported by scrollListener. Both scheduleRefresh
     * and refreshVisibleItems do nothing unless this is SCROLL_STATE_IDLE.
     */
    private var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Mirrors what the select-all button currently shows. toggleItemSelection sets it when the
     * count of selected positions reaches countFaxItems, and toggleSelectAll flips it after
     * updating the button.
     */
    private var allSelected: Boolean = false
    private lateinit var btnClose: Button

    /**
     * The view model is created lazily on first access through createViewModelLazy. The owner and
     * factory come from the producer objects passed in here, so the first read of viewModel builds
     * it.
     */
    private val viewModel: PBXFaxHistoryViewModel by PBXFaxHistoryFragmentSpecialInlinedViewModelsDefaultClosure(this).let { ownerProducer ->
        createViewModelLazy(
            PBXFaxHistoryViewModel::class,
            PBXFaxHistoryFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer),
            factoryProducer = PBXFaxHistoryFragmentSpecialInlinedViewModelsDefaultClosure3(ownerProducer, this),
        )
    }

    /**
     * Starts true and is set to the negation of KEY_LAUNCH_FROM_SETTINGS in onViewCreated. If
     * there are no arguments it stays true.
     */
    private var showCloseButton: Boolean = true

    /**
     * Holds adapter positions, not fax ids, for the rows checked in select mode. Every bulk action
     * passes it to the view model and then empties it, and exitSelectMode clears it too.
     */
    private val selectedPositions: ArrayList<Int> = arrayListOf()

    /**
     * Runs on the main looper, so both messages touch views on the UI thread. onDestroyView
     * removes every pending message so that none runs against a destroyed view.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_REFRESH -> refreshVisibleItems()
                MSG_INITIAL_LOAD -> doPullDownToRefresh()
            }
        }
    }

    /**
     * onScrollStateChanged keeps scrollState current. onScrolled triggers paging and refreshes
     * rows while the top of the list is shown.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            this@PBXFaxHistoryFragment.scrollState = newState
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                scheduleRefresh()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Example: with 20 items, firstVisible 3 and lastVisible 19 give 19 + 1 == 20, so
            // loadMore runs. A list that fits on screen has firstVisible 0, so it never pages from
            // this check.
            val firstVisible = layoutManager.findFirstVisibleItemPosition()
            val lastVisible = layoutManager.findLastVisibleItemPosition()

            // Reached the end of the list: load the next page
            if (firstVisible > 0 && lastVisible + 1 == adapter.items.size) {
                viewModel.loadMore()
            }

            // Fires while the first row is on screen and at least one more row is visible.
            // scheduleRefresh drops the request if a refresh is already queued.
            if (firstVisible == 0 && lastVisible > 0) {
                scheduleRefresh()
            }
        }
    }

    /**
     * Buddy changes may make cached search names stale. Each callback asks the view model to clear
     * them and schedules a delayed refresh only if something was cleared.
     */
    private val buddyListListener =
        object : ZMBuddySyncInstance.ZMBuddyListListener {
            override fun onBuddyInfoUpdate(
                presenceChangeJids: MutableList<String>?,
                infoChangeJids: MutableList<String>?,
            ) {
                clearSearchNameOnInfoUpdate(infoChangeJids)
            }

            override fun onBuddyListUpdate() {
                clearSearchOnBuddyListUpdated()
            }
        }

    private val pbxListener = object : IDataServiceListenerUI.DefaultListener() {
        // PBX user info queried = the data service is ready; the view model refetches on this
        // event through its own listener.
        override fun onPBXUserInfoQueried(isOk: Boolean, pbxWebResponse: PhoneProtos.CmmPBXWebResponseProto?) {
            scheduleRefresh()
        }
        // Both feature-option callbacks check isAdded first, because finishFragment must not run
        // on a fragment that is no longer attached.
        override fun OnPBXFeatureOptionsChanged(changedOptions: List<PhoneProtos.CmmPBXFeatureOptionBit>?){
            if (!isAdded) {
                return
            }
            onFeatureOptionsChanged(changedOptions)
        }
        override fun OnRequestDoneForUpdatePBXFeatureOptions(result: Boolean, changedOptions: List<PhoneProtos.CmmPBXFeatureOptionBit>?){
            if (!isAdded) {
                return
            }
            // A failed update request carries no applied change, so only a successful one is
            // checked.
            if (result) {
                onFeatureOptionsChanged(changedOptions)
            }
        }

    }

    /**
     * Receives the set of numbers whose search results changed and clears the cached names for
     * those numbers.
     */
    private val searchListener = ZMPhoneSearchHelper.SearchListener { numbers ->
        clearSearchName(numbers)
    }

    /**
     * Closes the screen only when option bit 109 is among the changed options and the fax feature
     * now reports disabled. Any other change is ignored.
     */
    private fun onFeatureOptionsChanged(changedOptions: List<PhoneProtos.CmmPBXFeatureOptionBit>?){
        if (PBXFeatureOptionUtils.isFeatureOptionChanged(changedOptions, 109) && !PBXFeatureOptionUtils.isFaxFeatureEnabled()) {
            finishFragment(true)
        }
    }

    /**
     * Presence changes rebind only the visible rows whose buddy jid matches. A reconnect rebinds
     * the whole list through ListChange.NoChange.
     */
    private val messengerListener = object : SimpleZoomMessengerUIListener() {
        override fun Indicate_BuddyPresenceChanged(jid: String?) {
            super.Indicate_BuddyPresenceChanged(jid)
            updateItemsForJid(jid)
        }

        override fun Indicate_OnlineBuddies(jids: MutableList<String>?) {
            super.Indicate_OnlineBuddies(jids)
            updateJidItems(jids)
        }

        override fun onConnectReturn(i: Int) {
            super.onConnectReturn(i)
            handleListOperate(ListChange.NoChange)
        }
    }

    /**
     * Shared by tvFilter and tvSelect and switched on host.id. It replaces the node text with a
     * spoken phrase that includes the current label, so it must be attached after both views
     * exist.
     */
    private val accessibilityDelegate = object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(
            host: View,
            info: AccessibilityNodeInfoCompat,
        ) {
            super.onInitializeAccessibilityNodeInfo(host, info)
            if (host.id == R.id.tvFilter) {
                info.text = "${getString(R.string.zm_pbx_fax_accessibility_select_type_913572)}, ${tvFilter.text}, ${getString(R.string.zm_msg_button_292937)}"
            } else if (host.id == R.id.tvSelect) {
                info.text = "${getString(R.string.zm_btn_back)} ${getString(R.string.zm_msg_button_292937)}, ${tvSelect.text}"
            }
        }
    }

    /**
     * Uses the view model's current filter, so a lazy load keeps the user's chosen filter. The
     * isAdded guard skips the fetch when the fragment is not attached.
     */
    override fun lazyLoadData() {
        if (isAdded) {
            viewModel.fetchFaxes(viewModel.getFilterType())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes this dialog fragment render as a plain embedded fragment instead of a dialog
        // window.
        setShowsDialog(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = PbxFaxHistoryBinding.inflate(inflater, container, false)
        layoutFilter = binding.layoutFilter
        tvFilter = binding.tvFilter
        btSelect = binding.btSelect
        layoutDeleteBanner = binding.layoutDeleteBanner
        tvDeleteBanner = binding.tvDeleteBanner
        layoutSelect = binding.layoutSelect
        btFollowUp = binding.btFollowUp
        btDelete = binding.btDelete
        btSync = binding.btSync
        btEraser = binding.btEraser
        tvSelect = binding.tvSelect
        btSelectAll = binding.btSelectAll
        ivCreateFax = binding.ivCreateFax
        listView = binding.listView
        btnClose = binding.btnClose
        refreshLayout = binding.refreshLayout
        return binding.root
    }

    /**
     * Order matters here. The adapter and layoutManager must exist before setupViews attaches
     * them, observeViewModel writes adapter.items, and setupListeners registers the adapter
     * listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            showCloseButton = !it.getBoolean(
                KEY_LAUNCH_FROM_SETTINGS, false)
        }

        adapter = FaxHistoryAdapter(requireContext(), viewModel)
        layoutManager = LinearLayoutManager(context)

        setupViews()
        observeViewModel()
        setupListeners()
        bindAccessibilityDelegates()

        // Fetches at once for the current filter, then a full refreshFaxes runs through
        // MSG_INITIAL_LOAD DELAY_INITIAL (500 ms) later.
        handler.sendEmptyMessageDelayed(MSG_INITIAL_LOAD, DELAY_INITIAL)
        viewModel.fetchFaxes(viewModel.getFilterType())
    }

    /**
     * Undoes everything setupListeners and observeViewModel registered. Dropping the event
     * callback and handler messages stops late callbacks from touching views that are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.setEventCallback(null)
        handler.removeCallbacksAndMessages(null)
        IDataServiceListenerUI.instance.removeListener(pbxListener)
        ZmMessengerModule.getInstance().getBuddySyncInstance().removeListener(buddyListListener)
        ZmMessengerModule.getInstance().messengerUIListenerMgr.removeListener(messengerListener)
        ZMPhoneSearchHelper.getInstance().removeListener(searchListener)
        dismissFilterMenu()
        // Resets the shared pending fax action and id kept in PBXFaxUtils, so no pending action
        // survives into the next view.
        PBXFaxUtils.pendingFaxAction = null
        PBXFaxUtils.pendingFaxId = -1L
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refetches only when all four checks pass: data is non-null, the result is RESULT_OK, the
        // request code is REQUEST_CREATE_FAX, and the arg_refresh_list extra is true. Any other
        // result leaves the list unchanged.
        if (data != null && resultCode == Activity.RESULT_OK && requestCode == REQUEST_CREATE_FAX) {
            val shouldRefresh = data.getBooleanExtra("arg_refresh_list", false)
            if (shouldRefresh) {
                viewModel.fetchFaxes(viewModel.getFilterType())
            }
        }
    }

    /**
     * View ids map to handlers. Every bulk action here works on selectedPositions and then leaves
     * select mode.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvFilter -> showFilterMenu()
            R.id.bt_select -> enterSelectMode()
            R.id.bt_follow_up -> followUpSelected()
            R.id.bt_delete -> deleteSelected()
            R.id.bt_sync -> syncSelected()
            R.id.bt_eraser -> eraseSelected()
            R.id.tvSelect -> exitSelectMode()
            R.id.bt_select_all -> toggleSelectAll()
            R.id.ivCreateFax -> onNewFaxClicked()
        }
    }

    override fun onMarkAt(pos: Int) {
        viewModel.onMarkAt(pos)
    }

    override fun onForwardAt(pos: Int) {
        viewModel.onForwardAt(pos)
    }

    override fun onHideAt(pos: Int) {
        viewModel.onHideAt(pos)
    }

    override fun onLockAt(pos: Int) {
        viewModel.onLockAt(pos)
    }

    override fun onMoveAt(pos: Int) {
        viewModel.onMoveAt(pos)
    }

    override fun onTopAt(pos: Int) {
        viewModel.onTopAt(pos)
    }

    /**
     * Shows the copied-number toast before copying. The copied text is the display number of the
     * row at pos, or null if the view model has no item there.
     */
    override fun onSendAt(pos: Int) {
        ToastUtils.show(
            context!!.getString(R.string.zm_sip_copy_number_toast_85339),
            Toast.LENGTH_SHORT
        )
        val item = viewModel.getGroupItemAt(pos)
        ZmMimeTypeUtils.copyText(context,
            item?.getDisplayNumber()
        )
    }

    /**
     * The delete goes through only when the user taps the positive button. Cancelling or
     * dismissing the dialog leaves the fax untouched.
     */
    override fun onDeleteAt(pos: Int) {
        val title = getString(R.string.zm_pbx_fax_delete_dialog_title_644913)
        val text = getString(R.string.zm_pbx_fax_delete_dialog_content_644913)
        val positiveText = getString(R.string.zm_btn_delete)
        val negativeText = getString(R.string.zm_btn_cancel)
        ConfirmDialog.show(
            requireContext(),
            title,
            text,
            positiveText,
            negativeText,
            object : DialogButtonAdapter() {
                override fun onPositiveClick() {
                    viewModel.onDeleteAt(pos)
                }
            }
        )
    }

    /**
     * A long-press style click opens the action menu. Plain row taps go to onItemClickAt.
     */
    override fun onItemClick(view: View, item: BaseFaxItem) {
        showContextMenu(item)
    }

    /**
     * In select mode a tap only toggles selection and announces the new checkbox state. Outside
     * select mode, the row type decides whether a fax record opens in details or a session opens
     * in the create screen.
     */
    override fun onItemClickAt(view: View, pos: Int, item: BaseFaxItem) {
        if (adapter.isMultiSelectMode) {
            toggleItemSelection(pos, item)
            if (item.isSelected()) {
                view.announceForAccessibility(getString(R.string.zm_txt_checkbox_checked_179487))
            } else {
                view.announceForAccessibility(getString(R.string.zm_txt_checkbox_unchecked_179487))
            }
            return
        }
        if (item is FaxRecordItem) {
            // A row without an id is ignored. An unread record is first passed to onTopAt, the
            // same handler that dispatchMenuAction uses for actions 4 and 10.
            val id = item.getId() ?: return
            if (item.isUnread()) {
                viewModel.onTopAt(pos)
            }
            // A record that is still uploading is marked but not opened.
            if (item.isUploading()) {
                return
            }
            FaxDetailsFragment.launch(this, id)
        } else if (item is FaxSessionItem) {
            val id = item.getId() ?: return
            PBXFaxCreateFragment.show(this, REQUEST_CREATE_FAX, id)
        }
    }

    /**
     * Wires the list and fills the filter and banner labels before any data arrives. The banner
     * count falls back to 0 when the PBX module or its data service is null.
     */
    private fun setupViews() {
        if (showCloseButton) {
            btnClose.visibility = View.GONE
        } else {
            btnClose.setOnClickListener { onCloseClicked() }
        }
        listView.adapter = adapter
        listView.layoutManager = layoutManager
        // Turning off item animations makes notifyItemChanged calls redraw rows in place without
        // animating them.
        listView.itemAnimator = null
        val unreadCount = viewModel.countStarredFaxes()
        tvFilter.text =
            if (unreadCount > 0) {
                getString(R.string.zm_pbx_fax_history_filter_inbox_number_866916, unreadCount)
            } else {
                getString(R.string.zm_pbx_fax_history_filter_inbox_866916)
            }
        tvDeleteBanner.text = getString(
            R.string.zm_pbx_fax_history_deleted_banner_day_866916,
            CmmSIPModuleManager.instance.getPbxModule(false)?.dataService?.getDeletionRecoveryRetentionPeriod() ?: 0L,
        )
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so it stops with the view. The items observer
     * replaces the whole adapter list, while the event callback set on the last line delivers the
     * fine-grained ListChange updates.
     */
    private fun observeViewModel() {
        viewModel.getItemsLiveData().observe(viewLifecycleOwner, FunctionObserver { data: List<Any> ->
            adapter.items = data
        })
        viewModel.getToastLiveData().observe(viewLifecycleOwner, FunctionObserver(PBXFaxHistoryFragmentInitViewModelClosure2(this)))
        viewModel.getOpenFaxLiveData().observe(viewLifecycleOwner, FunctionObserver(PBXFaxHistoryFragmentInitViewModelClosure3(this)))
        viewModel.getShareLiveData().observe(viewLifecycleOwner, FunctionObserver(PBXFaxHistoryFragmentInitViewModelClosure4(this)))
        viewModel.getLoadingStateLiveData().observe(viewLifecycleOwner, FunctionObserver { pullDown: Boolean ->
            refreshLayout.isRefreshing = pullDown
        })
        viewModel.getEmptyVisibilityLiveData().observe(viewLifecycleOwner, FunctionObserver(PBXFaxHistoryFragmentInitViewModelClosure6(this)))
        viewModel.setEventCallback(PBXFaxHistoryFragmentInitViewModelClosure7(this))
    }

    /**
     * Each listener added here has a matching removal in onDestroyView, so the two lists must be
     * kept in step.
     */
    private fun setupListeners() {
        adapter.setListener(this)
        listView.addOnScrollListener(scrollListener)
        refreshLayout.setOnRefreshListener { onRefreshTriggered() }

        tvFilter.setOnClickListener(this)
        btFollowUp.setOnClickListener(this)
        btDelete.setOnClickListener(this)
        btSync.setOnClickListener(this)
        btEraser.setOnClickListener(this)
        btSelect.setOnClickListener(this)
        tvSelect.setOnClickListener(this)
        btSelectAll.setOnClickListener(this)
        ivCreateFax.setOnClickListener(this)

        IDataServiceListenerUI.instance.addListener(pbxListener)
        ZmMessengerModule.getInstance().getBuddySyncInstance().addListener(buddyListListener)
        ZmMessengerModule.getInstance().messengerUIListenerMgr.addListener(messengerListener)
        ZMPhoneSearchHelper.getInstance().addListener(searchListener)
    }

    private fun bindAccessibilityDelegates() {
        ViewCompat.setAccessibilityDelegate(tvFilter, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(tvSelect, accessibilityDelegate)
    }

    /**
     * An empty list disables the select button, forces select mode off and refreshes the filter
     * title. A non-empty list only re-enables the button.
     */
    internal fun handleNoFaxes(isNoFaxes: Boolean) {
        if (isNoFaxes) {
            btSelect.isEnabled = false
            exitSelectMode()
            updateFilterTitle()
            return
        }
        btSelect.isEnabled = true
    }

    /**
     * Example: with positions 0, 2 and 5 selected, the label is formatted with 3.
     */
    private fun updateSelectCount() {
        tvSelect.text =
            getString(R.string.zm_pbx_fax_history_select_numbers_selected_866916, selectedPositions.size)
    }

    // Filter ids: 2 follow up, 3 sent, 4 drafts, 5 deleted, 6 inbox
    private fun updateFilterTitle() {
        // The title follows the view model's numeric filter type. Drafts and inbox add a count
        // only when it is above zero, and an unknown type clears the label.
        val title = when (viewModel.getFilterType()) {
            2 -> getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
            3 -> getString(R.string.zm_pbx_fax_filter_sent_644913)
            4 -> {
                val draftCount = PBXFaxManager.getDraftCount()
                if (draftCount > 0) {
                    getString(R.string.zm_pbx_fax_history_filter_drafts_number_866916, draftCount)
                } else {
                    getString(R.string.zm_scheduled_message_tab_drafts_479453)
                }
            }
            5 -> getString(R.string.zm_lbl_deleted_147326)
            6 -> {
                val unreadCount = viewModel.countStarredFaxes()
                if (unreadCount > 0) {
                    getString(R.string.zm_pbx_fax_history_filter_inbox_number_866916, unreadCount)
                } else {
                    getString(R.string.zm_pbx_fax_history_filter_inbox_866916)
                }
            }
            else -> ""
        }
        tvFilter.text = title
    }

    /**
     * The Event wrapper hands out its content through getContentIfNotHandled. A null result means
     * there is nothing to show, so no toast appears.
     */
    internal fun handleShowTipOnUI(it: Event<String>) {
        val tip = it.getContentIfNotHandled() ?: return
        ToastUtils.show(tip, Toast.LENGTH_SHORT)
    }

    /**
     * Only a picked item with status 0 goes on. Any other status, or no content, does nothing.
     */
    internal fun handlePickSip(it: Event<SipPickItem>) {
        val phone = it.getContentIfNotHandled()
        if (phone != null && phone.getStatus() == 0) {
            openFaxForNumber(phone.getPhoneNumber(), phone.getDisplayName(), phone.getPeerLocation())
        }
    }

    /**
     * Needs a ZMActivity host. Without one, the number is dropped silently.
     */
    internal fun handleSms(it: Event<String>) {
        val number = it.getContentIfNotHandled() ?: return
        val activity = activity
        if (activity == null || activity !is ZMActivity) {
            return
        }
        PBXFaxUtils.openSmsTo(activity, childFragmentManager, number)
    }

    internal fun startCall(it: Event<String>) {
        val number = it.getContentIfNotHandled() ?: return
        PBXFaxUtils.placeSipCall(number, null, null)
    }

    /**
     * A menu item whose tag is not a FaxHistoryFilter is ignored. Otherwise the label, the
     * view-model filter and the bulk-button visibility are updated together.
     */
    private fun onFilterSelected(item: MenuItem2) {
        val filter = item.tag as? FaxHistoryFilter ?: return
        tvFilter.text = item.title
        viewModel.setFilterType(filter.id)
        updateButtonVisibility(filter)
    }

    /**
     * Builds one row per FaxHistoryFilter entry. The row whose id matches the current filter type
     * is checked and selected, which shows the trailing tick only on that row.
     */
    private fun buildFilterMenuItems(): List<MenuItem2> = FaxHistoryFilter.entries
        .map { filter ->
            val title: String
            val icon: Int
            when (filter) {
                FaxHistoryFilter.ACTION_INBOX -> {
                    val unreadCount = viewModel.countStarredFaxes()
                    title = if (unreadCount > 0) {
                        getString(R.string.zm_pbx_fax_history_filter_inbox_number_866916, unreadCount)
                    } else {
                        getString(R.string.zm_pbx_fax_history_filter_inbox_866916)
                    }
                    icon = R.drawable.zm_fax_filter_menu_icon_inbox
                }
                FaxHistoryFilter.ACTION_FOLLOW_UP -> {
                    title = getString(R.string.zm_sip_voicemail_filter_follow_up_332852)
                    icon = R.drawable.zm_fax_filter_menu_icon_bookmark
                }
                FaxHistoryFilter.ACTION_SENT -> {
                    title = getString(R.string.zm_pbx_fax_filter_sent_644913)
                    icon = R.drawable.zm_fax_filter_menu_icon_sent
                }
                FaxHistoryFilter.ACTION_DRAFTS -> {
                    val draftCount = PBXFaxManager.getDraftCount()
                    title = if (draftCount > 0) {
                        getString(R.string.zm_pbx_fax_history_filter_drafts_number_866916, draftCount)
                    } else {
                        getString(R.string.zm_scheduled_message_tab_drafts_479453)
                    }
                    icon = R.drawable.zm_fax_filter_menu_icon_draft
                }
                FaxHistoryFilter.ACTION_DELETED -> {
                    title = getString(R.string.zm_lbl_deleted_147326)
                    icon = R.drawable.zm_fax_filter_menu_icon_deleted
                }
            }
            MenuItem2(title).apply {
                tag = filter
                trailingIcon =
                    IconDescriptor(
                        R.drawable.zm_ic_pbx_menu_item_selected_black
                    )
                leadingIcon = IconDescriptor(icon)
                actions.checkable = true
                actions.checked = filter.id == viewModel.getFilterType()
                // The selected (trailing) icon shows only on the checked row.
                actions.selected = actions.checked
            }
        }

    /**
     * Shown when there is no caller id to send from. With no context, nothing is shown.
     */
    private fun showNoNumberDialog() {
        context?.let {
            val builder = PrismDialogBuilder(it, 0)
            builder.setTitle(R.string.zm_pbx_fax_new_fax_no_number_dialog_title_833177)
                .setMessage(R.string.zm_pbx_fax_new_fax_unable_create_dialog_msg_907157)
                .setPositiveButton(R.string.zm_btn_ok) { dialog, _ -> dialog.dismiss() }
            builder.create().show()
        }
    }

    /**
     * Turns the numeric action chosen in buildMenuItems into a handler call, so both must use the
     * same numbers. Numbers with no case here, such as 11, do nothing.
     */
    private fun dispatchMenuAction(item: PbxFaxMoreDialogItem, pos: Int) {
        when (item.getAction()) {
            1 -> onForwardAt(pos)
            2 -> onLockAt(pos)
            3 -> onHideAt(pos)
            4 -> onTopAt(pos)
            5 -> onSendAt(pos)
            6 -> exportFaxAt(pos)
            7 -> shareFaxAt(pos)
            8 -> saveFaxAt(pos)
            9 -> onDeleteAt(pos)
            10 -> onTopAt(pos)
            12 -> onHideAt(pos)
            13 -> editDraftAt(pos)
            14 -> deleteDraftAt(pos)
            15 -> onMarkAt(pos)
            16 -> onMoveAt(pos)
        }
    }

    private fun shareFaxAt(pos: Int) {
        viewModel.shareFax(context, pos)
    }

    private fun saveFaxAt(pos: Int) {
        viewModel.saveFax(pos)
    }

    private fun exportFaxAt(pos: Int) {
        viewModel.exportFax(context, pos)
    }

    private fun deleteDraftAt(pos: Int) {
        viewModel.deleteDraftAt(pos)
    }

    /**
     * Only a FaxSessionItem with an id opens the create screen, using the same request code as a
     * new fax so onActivityResult can refresh the list.
     */
    private fun editDraftAt(pos: Int) {
        val item = viewModel.getGroupItemAt(pos)
        if (item is FaxSessionItem) {
            val id = item.getId() ?: return
            PBXFaxCreateFragment.show(this, REQUEST_CREATE_FAX, id)
        }
    }

    /**
     * Opens SMS to the contact only when it was selected and the host is a ZMActivity. A
     * deselection does nothing.
     */
    override fun onContactSelected(contact: PBXMessageContact, isSelected: Boolean) {
        val activity = activity
        if (isSelected && activity is ZMActivity) {
            PBXSMSActivity.showAsToNumbers(activity, arrayListOf(contact.phoneNumber))
        }
    }

    /**
     * Checks only the visible range against the changed jids. Each matching row goes through
     * handleListOperate, so counts and titles update too.
     */
    private fun updateJidItems(jids: List<String?>?) {
        jids ?: return
        if (jids.isEmpty()) {
            return
        }
        if (adapter.items.isEmpty()) {
            return
        }
        // These calls return RecyclerView.NO_POSITION (-1) when no row is laid out. The loop then
        // covers only -1, and getGroupItemAt decides the result for that index.
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        for (index in firstVisible..lastVisible) {
            val item = viewModel.getGroupItemAt(index) ?: continue
            val jid = item.getBuddyInfo()?.jid
            if (jid != null && jids.contains(jid)) {
                handleListOperate(ListChange.ItemChanged(index))
            }
        }
    }

    /**
     * Same scan as updateJidItems, but for a single jid. A null or empty jid returns before any
     * layout query.
     */
    private fun updateItemsForJid(jid: String?) {
        if (jid.isNullOrEmpty()) {
            return
        }
        if (adapter.items.isEmpty()) {
            return
        }
        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastVisible = layoutManager.findLastVisibleItemPosition()
        for (index in firstVisible..lastVisible) {
            val item = viewModel.getGroupItemAt(index) ?: continue
            val itemJid = item.getBuddyInfo()?.jid
            if (jid == itemJid) {
                handleListOperate(ListChange.ItemChanged(index))
            }
        }
    }

    /**
     * Applies one view-model list edit to the adapter. Every branch ends by refreshing the select
     * count and filter title, because inserts and removals can change the unread and draft counts.
     */
    internal fun handleListOperate(operation: ListChange) {
        when (operation) {
            is ListChange.ItemInserted -> {
                adapter.notifyItemInserted(operation.position)
                // When a row is inserted at 0 while the user is already at the top, scrolling back
                // to 0 keeps the new first row in view.
                if (operation.position == 0) {
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        layoutManager.scrollToPosition(0)
                    }
                }
                refreshVisibleItems(operation.position, operation.position)
            }
            is ListChange.ItemRemoved -> {
                adapter.notifyItemRemoved(operation.position)
            }
            is ListChange.ItemChanged -> {
                adapter.notifyItemChanged(operation.position)
                refreshVisibleItems(operation.position, operation.position)
            }
            is ListChange.RangeMoved -> {
                // Notified as a range insert. Example: start 0, count 3 rebinds visible rows 0 to
                // 3, clamped to what is on screen.
                adapter.notifyItemRangeInserted(operation.start, operation.count)
                if (operation.start == 0) {
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        layoutManager.scrollToPosition(0)
                    }
                }
                refreshVisibleItems(operation.start, operation.start + operation.count)
            }
            // The view model sends NoChange after reshaping the list (a clear, or the empty row
            // added or dropped), so the whole list is rebound.
            is ListChange.NoChange -> {
                adapter.notifyDataSetChanged()
            }
        }
        updateSelectCount()
        updateFilterTitle()
    }

    // Rebinds visible rows whose display name, avatar or data changed, only while the list is idle
    private fun refreshVisibleItems(start: Int = layoutManager.findFirstVisibleItemPosition(),
                                    end: Int = layoutManager.findLastVisibleItemPosition()) {
        // Rows are rebound only when the list is at rest, and scrollListener schedules a refresh
        // once scrolling stops, so changes skipped during a fling are applied afterwards.
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE && adapter.items.isNotEmpty()) {
            // Clamps the requested range to the visible one. Example: a request for 2..2 with rows
            // 5..12 visible gives firstVisible 5 and lastVisible 2, so the loop runs zero times.
            val firstVisible = maxOf(start, layoutManager.findFirstVisibleItemPosition())
            val lastVisible = minOf(end, layoutManager.findLastVisibleItemPosition())
            for (index in firstVisible..lastVisible) {
                val item = adapter.items.getOrNull(index) ?: continue
                if (item is BaseFaxItem) {
                    // Outgoing and editable rows are always rebound. isEnabled works as a one-time
                    // dirty flag: it is cleared here, so the same row is not rebound again for
                    // that change.
                    var needUpdate = item.isOutgoing()

                    if (item.isEditable()) {
                        needUpdate = true
                    }
                    if (needUpdate) {
                        LogHelper.e(
                            TAG,
                            "[doCheckAdapterVisibleDatasetDisplayName] update name/avatar position: %d, displayName: %s",
                            index,
                            item.getDisplayName()
                        )
                    }

                    if (item.isEnabled()) {
                        LogHelper.e(
                            TAG,
                            "[doCheckAdapterVisibleDatasetDisplayName] update data position: %d, displayName: %s",
                            index,
                            item.getDisplayName()
                        )
                        item.setEnabled(false)
                        needUpdate = true
                    }

                    if (needUpdate) {
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * Queues at most one MSG_REFRESH at a time, so a burst of listener callbacks collapses into
     * one rebind. Requests made while scrolling or with an empty list are dropped, and the
     * idle-scroll callback schedules a new one.
     */
    private fun scheduleRefresh(delay: Long = 0L) {
        if (scrollState == RecyclerView.SCROLL_STATE_IDLE &&
            adapter.items.isNotEmpty() &&
            !handler.hasMessages(MSG_REFRESH)
        ) {
            handler.sendEmptyMessageDelayed(MSG_REFRESH, delay)
        }
    }

    /**
     * The view model reports whether any cached name was cleared. Only then is a rebind scheduled,
     * after DELAY_REFRESH.
     */
    private fun clearSearchNameOnInfoUpdate(infoChangeJids: List<String>?) {
        LogHelper.e(TAG, "[clearDisplaySearchNameOnBuddyInfoUpdate]")
        if (viewModel.clearSearchNameForJids(infoChangeJids)) {
            scheduleRefresh(DELAY_REFRESH)
        }
    }

    private fun clearSearchOnBuddyListUpdated() {
        LogHelper.e(TAG, "[clearDisplaySearchNameOnBuddyListUpdated]")
        if (viewModel.deleteAllGroups()) {
            scheduleRefresh(DELAY_REFRESH)
        }
    }

    private fun clearSearchName(numbers: Set<String>) {
        LogHelper.e(TAG, "[clearDisplaySearchName]")
        if (viewModel.clearByNumbers(numbers)) {
            scheduleRefresh(DELAY_REFRESH)
        }
    }

    /**
     * Any open menu is dismissed first so only one dropdown exists. The menu is stored after it is
     * shown, and its dismiss listener clears the field again.
     */
    private fun showFilterMenu() {
        val ctx = context ?: return
        dismissFilterMenu()

        val menu =
            PrismMenu.create(ctx).apply {
                setItems(buildFilterMenuItems())
                setOnDismissListener { showFilterMenuDismissed() }
                setOnMenuItemClickListener(object : PrismMenu.OnMenuItemClickListener {
                    override fun onMenuItemClick(menuItem: MenuItem2) = onFilterSelected(menuItem)
                })
                // Pushes the dropdown down by the smallest padding so it sits just under tvFilter.
                yOffset = resources.getDimensionPixelOffset(R.dimen.zm_padding_smallest_size)
                showAsDropDown(tvFilter)
            }
        filterMenu = menu
    }

    private fun showFilterMenuDismissed() {
        filterMenu = null
    }

    /**
     * When the fragment is detached, this returns early without dismissing and keeps the
     * reference. Otherwise it dismisses the menu and clears the field.
     */
    private fun dismissFilterMenu() {
        if (!isAdded) {
            return
        }
        filterMenu?.dismiss()
        filterMenu = null
    }

    /**
     * Closes any previous menu, then builds the action list for this fax. The header shows the
     * fax's display name, or a fallback string when the name is null or empty.
     */
    private fun showContextMenu(fax: BaseFaxItem) {
        if (!isAdded) {
            return
        }
        dismissContextMenu()
        val adapter = FaxActionMenuAdapter<PbxFaxMoreDialogItem>(requireContext(), fax.getId())
        adapter.addAll(buildMenuItems(fax))

        // Drafts show no title header
        val anchor: View? = if (viewModel.getFilterType() != 4) {
            val displayName = fax.getDisplayName()
            DialogUtils.createTitleView(
                requireContext(),
                null,
                if (!displayName.isNullOrEmpty()) displayName
                else context?.getString(R.string.zm_pbx_fax_contact_known_695833),
            1
            )
        } else {
            null
        }

        val dialog = SimpleReactionContextMenuDialog.createBuilder(context!!)
            .setAdapter(adapter) { _, pos ->
                val item = adapter.getItem(pos) ?: return@setAdapter
                // The position is looked up by fax id when the entry is tapped, not when the menu
                // opened, so it matches the list as it is at that moment.
                dispatchMenuAction(item, viewModel.getItemIndexById(fax.getId()))
            }
            .setAnchorView(anchor)
            .build()
        dialog.show(parentFragmentManager, "BaseReactionContextMenuDialog")
        contextMenuDialog = WeakReference(dialog)
    }

    /**
     * Record items in the deleted filter (5) get only the actions 15 and 16. Other record items
     * add entries depending on forward restriction, SIP call mode, terminal, failed or pending
     * state, follow-up state and read status. Session items always get 13 and 14.
     */
    private fun buildMenuItems(fax: BaseFaxItem): List<PbxFaxMoreDialogItem> {
        val items = mutableListOf<PbxFaxMoreDialogItem>()
        val filter = viewModel.getFilterType()
        if (fax is FaxRecordItem) {
            if (filter == 5) {
                addMenuItem(items, this, 15, PbxFaxMoreDialogItem.recoverLabelRes)
                addMenuItem(items, this, 16, PbxFaxMoreDialogItem.deleteForeverLabelRes)
            } else {
                if (!PbxUtils.isFaxForwardRestricted()) {
                    addMenuItem(items, this, 1, PbxFaxMoreDialogItem.callLabelRes)
                }
                if (PhoneSmsUtils.shouldUseSipCallMode()) {
                    addMenuItem(items, this, 2, PbxFaxMoreDialogItem.sentMessagesLabelRes)
                }
                if (!PBXFaxUtils.isTerminalFax(fax)) {
                    if (!fax.isFailed() && !fax.isPending()) {
                        addMenuItem(
                            items,
                            this,
                            if (fax.isFollowUp()) 12 else 3,
                            if (fax.isFollowUp()) PbxFaxMoreDialogItem.removeFollowUpLabelRes else PbxFaxMoreDialogItem.followUpLabelRes,
                        )
                    }
                }
                if (filter != 3) {
                    // Read status 0 offers action 10 and status 1 offers action 4. Any other
                    // status, and the sent filter, adds neither entry.
                    when (fax.getReadStatus()) {
                        0 -> addMenuItem(items, this, 10, PbxFaxMoreDialogItem.markReadLabelRes)
                        1 -> addMenuItem(items, this, 4, PbxFaxMoreDialogItem.markUnreadLabelRes)
                    }
                }
                addMenuItem(items, this, 5, PbxFaxMoreDialogItem.copyNumberLabelRes)
                if (!PBXFaxUtils.isTerminalFax(fax) && fax.canDelete3()) {
                    addMenuItem(items, this, 9, PbxFaxMoreDialogItem.deleteLabelRes)
                }
            }
        } else if (fax is FaxSessionItem) {
            addMenuItem(items, this, 13, PbxFaxMoreDialogItem.editLabelRes)
            addMenuItem(items, this, 14, PbxFaxMoreDialogItem.discardLabelRes)
        }
        return items.toList()
    }

    private fun dismissContextMenu() {
        contextMenuDialog?.get()?.dismiss()
        contextMenuDialog = null
    }

    /**
     * Each bulk button appears only for the filters whose bulk action applies. The deleted-items
     * banner is shown only with the deleted filter.
     */
    private fun updateButtonVisibility(filter: FaxHistoryFilter) {
        btFollowUp.visibility =
            if (filter == FaxHistoryFilter.ACTION_INBOX || filter == FaxHistoryFilter.ACTION_SENT) View.VISIBLE else View.GONE
        btDelete.visibility =
            if (
                filter == FaxHistoryFilter.ACTION_INBOX ||
                filter == FaxHistoryFilter.ACTION_FOLLOW_UP ||
                filter == FaxHistoryFilter.ACTION_SENT ||
                filter == FaxHistoryFilter.ACTION_DELETED
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
        btSync.visibility = if (filter == FaxHistoryFilter.ACTION_DELETED) View.VISIBLE else View.GONE
        btEraser.visibility = if (filter == FaxHistoryFilter.ACTION_DRAFTS) View.VISIBLE else View.GONE
        layoutDeleteBanner.visibility = if (filter == FaxHistoryFilter.ACTION_DELETED) View.VISIBLE else View.GONE
    }

    /**
     * Terminal faxes cannot be selected and are left unchanged. Example: with countFaxItems 3 and
     * two positions selected, selecting a third makes the size 3, which switches the button to
     * "unselect all".
     */
    private fun toggleItemSelection(position: Int, item: BaseFaxItem) {
        if (PBXFaxUtils.isTerminalFax(item)) {
            return
        }
        val wasChecked = item.isSelected()
        item.setSelected(!wasChecked)
        if (wasChecked) {
            selectedPositions.remove(position)
        } else {
            selectedPositions.add(position)
        }
        if (selectedPositions.size == viewModel.countFaxItems()) {
            btSelectAll.text = getString(R.string.zm_sip_unselect_all_169819)
            btSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_fax_select_icon_checkbox2, 0, 0, 0)
            allSelected = true
        } else {
            btSelectAll.text = getString(R.string.zm_sip_select_all_61381)
            btSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_fax_select_icon_checkbox1, 0, 0, 0)
            allSelected = false
        }
        updateSelectCount()
        adapter.notifyItemChanged(position)
    }

    /**
     * Swaps the filter bar for the selection bar. The full rebind is needed so every row redraws
     * in multi-select mode.
     */
    private fun enterSelectMode() {
        layoutFilter.visibility = View.GONE
        layoutSelect.visibility = View.VISIBLE
        updateSelectCount()
        adapter.isMultiSelectMode = true
        adapter.notifyDataSetChanged()
    }

    /**
     * The button text is set to the opposite of the state being applied, and allSelected is
     * flipped last so it describes the new state.
     */
    private fun toggleSelectAll() {
        if (allSelected) {
            btSelectAll.text = getString(R.string.zm_sip_select_all_61381)
            btSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_fax_select_icon_checkbox1, 0, 0, 0)
            viewModel.setSelectAll(false)
            selectedPositions.clear()
        } else {
            btSelectAll.text = getString(R.string.zm_sip_unselect_all_169819)
            btSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_fax_select_icon_checkbox2, 0, 0, 0)
            viewModel.setSelectAll(true)
            selectAllPositions()
        }
        updateSelectCount()
        adapter.notifyDataSetChanged()
        allSelected = !allSelected
    }

    /**
     * Puts the bar, button, view-model selection and adapter mode back to their non-select state.
     * It is called after each bulk action and when the list becomes empty.
     */
    private fun exitSelectMode() {
        layoutFilter.visibility = View.VISIBLE
        layoutSelect.visibility = View.GONE
        btSelectAll.text = getString(R.string.zm_sip_select_all_61381)
        btSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.zm_fax_select_icon_checkbox1, 0, 0, 0)
        viewModel.setSelectAll(false)
        adapter.isMultiSelectMode = false
        adapter.notifyDataSetChanged()
        selectedPositions.clear()
    }

    /**
     * Each bulk handler passes the current positions to the view model before clearing them.
     * Swapping that order would send an empty list.
     */
    private fun deleteSelected() {
        viewModel.onBatchMove(selectedPositions)
        selectedPositions.clear()
        exitSelectMode()
    }

    private fun eraseSelected() {
        viewModel.onBatchDelete(selectedPositions)
        selectedPositions.clear()
        exitSelectMode()
    }

    private fun syncSelected() {
        viewModel.onBatchForward(selectedPositions)
        selectedPositions.clear()
        exitSelectMode()
    }

    private fun followUpSelected() {
        viewModel.onBatchMark(selectedPositions)
        selectedPositions.clear()
        exitSelectMode()
    }

    /**
     * Selects every non-terminal row position. Example: with 5 items and a trailing
     * FaxLoadingState, itemCount drops to 4 and positions 0 to 3 are checked. A single item is
     * selected unless it is the empty placeholder row.
     */
    private fun selectAllPositions() {
        selectedPositions.clear()
        var itemCount = adapter.items.size
        val lastItem = adapter.items[itemCount - 1]
        if (itemCount > 1) {
            // A trailing loading row is not selectable
            if (lastItem is FaxLoadingState) {
                itemCount -= 1
            }
            for (index in 0 until itemCount) {
                val item = viewModel.getGroupItemAt(index)
                if (!PBXFaxUtils.isTerminalFax(item)) {
                    selectedPositions.add(index)
                }
            }
        } else if (itemCount == 1 && lastItem !is FaxHistoryEmptyItem) {
            selectedPositions.add(0)
        }
    }

    private fun doPullDownToRefresh() {
        LogHelper.e(TAG, "doPullDownToRefresh")
        viewModel.refreshFaxes()
    }

    /**
     * Creating a fax needs at least one caller id. With none, an explanatory dialog opens instead
     * of the create screen.
     */
    private fun onNewFaxClicked() {
        if (CallParkManager.getInstance().getCallerIdList().isNullOrEmpty()) {
            showNoNumberDialog()
        } else {
            PBXFaxCreateFragment.show(this, REQUEST_CREATE_FAX, null)
        }
    }

    private fun onCloseClicked() {
        finishFragment(true)
    }

    private fun onRefreshTriggered() {
        doPullDownToRefresh()
    }

    /**
     * Returns for a null or empty number, a missing activity or a restricted call. It places a SIP
     * call right away when no permissions are missing, and otherwise requests them with code 11.
     */
    private fun openFaxForNumber(number: String?, displayName: String?, localNumber: String?) {
        if (number?.isNotEmpty() != true) {
            return
        }
        val activity = activity
        if (activity == null || CmmSIPCallManager.getInstance().isCallRestricted(activity, number)) {
            return
        }
        val permissions = ZmPermissionUIUtils.checkPermissionsForMakeCall(this)
        if (permissions.isEmpty()) {
            PBXFaxUtils.placeSipCall(number, displayName, localNumber)
        } else {
            zm_requestPermissions(permissions, 11)
        }
    }

    /**
     * Resolves the title resource through the given fragment and appends an item that carries the
     * numeric action used later by dispatchMenuAction.
     */
    private fun addMenuItem(
        items: MutableList<PbxFaxMoreDialogItem>,
        fragment: PBXFaxHistoryFragment,
        action: Int,
        title: Int,
    ) {
        items.add(PbxFaxMoreDialogItem(action, fragment.getString(title)))
    }

    companion object {
        private const val TAG = "PBXFaxHistoryFragment"

        /**
         * The message ids let scheduleRefresh check hasMessages for MSG_REFRESH without confusing
         * it with the initial-load message. Both delays are in milliseconds.
         */
        private const val MSG_REFRESH = 1371
        private const val MSG_INITIAL_LOAD = 1372
        private const val DELAY_REFRESH = 500L
        private const val DELAY_INITIAL = 500L

        /**
         * Passed to PBXFaxCreateFragment.show and checked in onActivityResult. The two must match
         * for a refresh to happen.
         */
        private const val REQUEST_CREATE_FAX = 100

        /**
         * Argument key read in onViewCreated. A true value sets showCloseButton to false.
         */
        const val KEY_LAUNCH_FROM_SETTINGS = "is_launch_from_settings"
        const val ARG_FAX_ID = "arg_fax_id"
        const val ARG_FAX_ACTION = "arg_fax_action"
    }
}
