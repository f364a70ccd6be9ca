/*
 * Shows a list where the user reorders and toggles the compose shortcuts of one chat session and
 * optional thread, then saves them or resets them to the defaults through a view model.
 * openWithThread packs the session, thread and end-to-end flag into arguments. onViewCreated reads
 * them, resolves room and buddy info, builds the draggable list and subscribes to the view model's
 * live data. Each shortcut list from the model is filtered before display, and a type 12 shortcut
 * is held back and put back in on save. A finished save closes the screen, while a successful
 * reset or a refresh with code 0 reloads the list.
 */
package com.belrozo.videobox.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belrozo.videobox.SimpleActivity
import us.zoom.zmsg.model.ZmBuddyMetaInfo
import us.zoom.zmsg.view.mm.MessageItem
import com.belrozo.videobox.viewmodel.CustomizeComposeShortcutsViewModel
import kotlin.jvm.JvmStatic
import com.belrozo.videobox.auto.BundleUtils
import us.zoom.proguard.ComposeShortcutItem
import us.zoom.proguard.ComposeShortcutsAdapter
import us.zoom.proguard.ContextMenuDialog
import us.zoom.uicommon.model.MenuItemModel
import us.zoom.uicommon.adapter.BaseListAdapter
import us.zoom.zimmsg.module.ChatOptionHolder
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zmsg.msgapp.MessengerInstance
import us.zoom.zmsg.msgapp.model.ChatOption
import us.zoom.zmsg.navigation.NavigationComponent
import us.zoom.zmsg.viewmodel.factory.CustomizeComposeShortcutsViewModelFactory
import us.zoom.proguard.ContextMenuListAdapter
import us.zoom.videomeetings.databinding.CustomizeComposeShortcutsBinding
import us.zoom.proguard.DeepLinkSettings
import us.zoom.proguard.MessengerProvider
import us.zoom.proguard.OnShortcutOptActionListener
import us.zoom.zmsg.view.adapter.composeBox.viewHelper.ShortcutItemTouchCallback
import us.zoom.proguard.ShortcutPermissionChecker
import us.zoom.proguard.ShortcutPermissionRequest
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.videomeetings.R

/**
 * This fragment allow user to customize the compose shortcuts.
 */
open class MMCustomizeComposeShortcutsFragment : BaseDialogFragment(), SimpleActivity.FragmentListener {

    /**
     * The argument keys are written by openWithThread and read back in initData.
     */
    companion object {
        private const val ARG_SESSION_ID = "session_id"
        private const val ARG_THREAD_ID = "thread_id"
        private const val ARG_IS_E2E_CHAT = "is_e2e_chat"

        /**
         * This is the action id of the only context-menu entry, and handleMenuItem matches on it.
         */
        private const val RESET_ACTION_ID = 1

        @JvmStatic
        fun open(fragment: Fragment, sessionId: String?, requestCode: Int) {
            // Opens with no thread and end-to-end chat off.
            openWithThread(fragment, sessionId, null, false, requestCode)
        }

        @JvmStatic
        @SuppressLint("UnsafeCast")
        fun openWithThread(fragment: Fragment, sessionId: String?, threadId: String?, isE2EChat: Boolean, requestCode: Int) {
            var args: Bundle? = null
            // The screen opens only when shouldShow returns true for this class name; otherwise
            // the call has no effect.
            if (BaseDialogFragment.shouldShow(
                    fragment.parentFragmentManager,
                    MMCustomizeComposeShortcutsFragment::class.java.name,
                    null
                )
            ) {
                args = BundleUtils.createBundle(ARG_SESSION_ID, sessionId, ARG_THREAD_ID, threadId)
                args.putBoolean(ARG_IS_E2E_CHAT, isE2EChat)
                SimpleActivity.show(fragment, MMCustomizeComposeShortcutsFragment::class.java.name, args, requestCode)
            }
        }
    }


    /**
     * Dispatches clicks by view id: the back button saves and the more-options button opens the
     * reset menu.
     */
    private val onClickListener by lazy {
        View.OnClickListener {
            when (it.id) {
                R.id.btnBack -> saveShortcuts()
                R.id.moreOptionsBtn -> showContextMenu()
            }
        }
    }

    /**
     * This is built on first access, scoped to this fragment's store, so the first use in initData
     * needs the activity attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            CustomizeComposeShortcutsViewModelFactory(requireActivity().application, getMessengerInst(), getNavContext()),
        )[CustomizeComposeShortcutsViewModel::class.java]
    }

    /**
     * This is set in onCreateView, and the setup methods dereference it with !!, so they must run
     * after it.
     */
    private var binding: CustomizeComposeShortcutsBinding? = null
    private var adapter: ComposeShortcutsAdapter? = null
    /**
     * -1 and a null pending shortcut mean nothing is held back; filterShortcuts sets both and
     * saveShortcuts reads them.
     */
    private var insertPosition: Int = -1
    private var pendingShortcut: ComposeShortcutItem? = null

    private var sessionId: String? = null
    private var threadId: String? = null
    private var isRoom: Boolean = false
    /**
     * This becomes true only when a thread id yields a message item in initData.
     */
    private var hasMessage: Boolean = false
    private var isE2EChat: Boolean = false
    private var buddyInfo: ZmBuddyMetaInfo? = null
    private var messageItem: MessageItem? = null

    /**
     * Caches the menu adapter after the first menu opens.
     */
    private var contextMenuAdapter: BaseListAdapter<MenuItemModel>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = CustomizeComposeShortcutsBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    /**
     * Reloads the shortcuts every time the screen resumes; with no session id nothing is
     * requested.
     */
    override fun onResume() {
        super.onResume()
        sessionId?.let { sessionId ->
            viewModel.getShortcuts(sessionId, isRoom, hasMessage, isE2EChat, buddyInfo)
        }

    }

    /**
     * Order matters: initData fills the session fields used by later requests, and
     * setupRecyclerView creates the adapter before setupListeners attaches to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initData()
        setupRecyclerView()
        setupListeners()
        observeViewModel()
    }

    private fun initData() {
        arguments?.let { bundle ->
            sessionId = bundle.getString(ARG_SESSION_ID)
            threadId = bundle.getString(ARG_THREAD_ID)
            isE2EChat = bundle.getBoolean(ARG_IS_E2E_CHAT, false)
        }
        // Initialize other properties like isRoom, buddyInfo based on sessionId
        sessionId?.let { sessionId ->
            if (!StringUtils.isEmptyOrNull(sessionId)) {
                // isRoom must be known first, because the buddy lookup and message build both take
                // it.
                isRoom = viewModel.isSessionSupported(sessionId)
                buddyInfo = viewModel.getBuddyMetaInfo(sessionId, isRoom)

                // A message item is built only for a non-empty thread id, and hasMessage follows
                // whether one came back.
                if (!threadId.isNullOrEmpty()) {
                    messageItem =
                        threadId?.let {
                            viewModel.buildMessageItem(
                                sessionId,
                                it, isRoom, buddyInfo, requireContext()
                            )
                        }
                    messageItem?.let { hasMessage = true }
                }
            }
        }

    }

    /**
     * The adapter doubles as the swipe listener of the touch callback and keeps the touch helper
     * so it can start drags itself.
     */
    private fun setupRecyclerView() {
        val touchCallback = ShortcutItemTouchCallback(true, false)
        val context = requireContext()
        val itemTouchHelper = ItemTouchHelper(touchCallback)
        itemTouchHelper.attachToRecyclerView(binding!!.shortcutsRV)
        adapter = ComposeShortcutsAdapter(context, itemTouchHelper).also {
            touchCallback.onItemSwipeListener = it
        }

        binding!!.shortcutsRV.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@MMCustomizeComposeShortcutsFragment.adapter
        }
    }

    private fun setupListeners() {
        binding!!.btnBack.setOnClickListener(onClickListener)
        binding!!.moreOptionsBtn.setOnClickListener(onClickListener)

        // Action 1 starts a drag and action 3 flips the item's selection; any other action code is
        // ignored.
        adapter?.setOnShortcutOptActionListener(object : OnShortcutOptActionListener {
            override fun onAction(
                holder: RecyclerView.ViewHolder, opt: ComposeShortcutItem, action: Int, position: Int
            ) {
                when (action) {
                    1 -> { // Start dragging
                        this@MMCustomizeComposeShortcutsFragment.adapter?.startDrag(binding!!.shortcutsRV, holder)
                    }
                    3 -> { // Toggle selection
                        this@MMCustomizeComposeShortcutsFragment.adapter?.updateSelection(
                            holder as ComposeShortcutsAdapter.ShortcutViewHolder, opt, !opt.isSelected(), position
                        )
                    }
                }
            }
        }
        )
    }

    private fun observeViewModel() {
        // The observers are bound to the fragment's lifecycle, so each update, save, reset and
        // refresh result is handled only while it is active.
        viewModel.customizedComposeShortcutsLiveData.observe(this) { shortcuts ->
            updateShortcuts(shortcuts)
        }

        viewModel.updateComposeShortcutsResult.observe(this) { success ->
            onDismissRequested(success)
        }

        viewModel.resetComposeShortcutResult.observe(this) { success ->
            onRefreshRequested(success)
        }

        // Observe refresh result from ViewModel
        viewModel.refreshComposeShortcuts.observe(this) { result ->
            handleResult(result)
        }
    }

    /**
     * Only the Int half of the pair is read; the String is ignored.
     */
    private fun handleResult(pair: Pair<String, Int>) {
        val resultCode = pair.second
        // Reload the shortcuts when the result code is 0
        if (resultCode == 0) {
            sessionId?.let { sessionId ->
                viewModel.getShortcuts(sessionId, isRoom, hasMessage, isE2EChat, buddyInfo)
            }
        }
    }

    /**
     * Reloads the shortcuts when the reset succeeded.
     */
    private fun onRefreshRequested(result: Boolean) {
        if (result) {
            sessionId?.let { sessionId ->
                viewModel.getShortcuts(sessionId, isRoom, hasMessage, isE2EChat, buddyInfo)
            }
        }
    }

    /**
     * The result is ignored, so the screen finishes with -1 whether or not the update succeeded.
     */
    private fun onDismissRequested(result: Boolean) {
        finishFragment(-1)
    }

    @MainThread
    private fun updateShortcuts(shortcuts: List<ComposeShortcutItem>) {
        // Clears any earlier held-back shortcut so that a list without type 12 does not put back a
        // stale one on save.
        insertPosition = -1
        pendingShortcut = null
        adapter?.setData(filterShortcuts(shortcuts.toMutableList()))
    }

    /**
     * Copies the items it keeps. For input types [1, 12, 8], insertPosition becomes 1, and the
     * output is copies of 1 and 8, with 8's visibility set by the permission check. If several
     * type 12 items appear, the last one wins.
     */
    private fun filterShortcuts(shortcuts: MutableList<ComposeShortcutItem>): MutableList<ComposeShortcutItem> {
        val filteredShortcuts = mutableListOf<ComposeShortcutItem>()
        for (i in 0 until shortcuts.size) {
            if (shortcuts[i].getShortcut().getType() == 12) {
                // Held back from the list and put back on save
                insertPosition = i
                pendingShortcut = shortcuts[i]
            } else if (shortcuts[i].getShortcut().getType() == 8) {
                // Type 8 always stays in the list so its slot is kept. Only its visibility flag
                // switches between View.VISIBLE and View.GONE, based on whether the check returns
                // nonzero.
                val permission = ShortcutPermissionRequest(8, sessionId.orEmpty(), hasMessage, isE2EChat, buddyInfo)
                val shouldShow = ShortcutPermissionChecker.check(permission) != 0
                val item = shortcuts[i].copy().apply {
                    setVisibility(if (shouldShow) { View.VISIBLE } else { View.GONE })
                }
                filteredShortcuts.add(item)
            } else if (shortcuts[i].getShortcut().getType() == 10 && (isE2EChat || !DeepLinkSettings.isDeepLinkEnabled())) {
                continue
            } else if ((shortcuts[i].getShortcut().getType() == 2 || shortcuts[i].getShortcut()
                    .getType() == 3 || shortcuts[i].getShortcut().getType() == 9) && !isShortcutAllowed()
            ) {
                continue
            } else {
                filteredShortcuts.add(shortcuts[i].copy())
            }
        }

        return filteredShortcuts
    }

    /**
     * With no adapter or an empty list, the screen finishes at once with no update. Otherwise the
     * merged list goes to the view model, and the screen closes only when
     * updateComposeShortcutsResult reports back.
     */
    private fun saveShortcuts() {
        val currentShortcuts = adapter?.getShortcuts()

        val adapter = this@MMCustomizeComposeShortcutsFragment.adapter
        if (adapter == null || currentShortcuts.isNullOrEmpty()) {
            finishFragment(true)
            return
        }

        // Put the held-back shortcut back near its original position
        val shortcuts = ArrayList<ComposeShortcutItem>(currentShortcuts)
        pendingShortcut?.let {
            // Converts the unfiltered index to a list index by subtracting headers plus one. For
            // example, insertPosition 5 with one header gives 3. Exactly size appends at the end;
            // anything else out of range goes to 0.
            val position = insertPosition - (adapter.getHeaderCount() + 1)
            val localPos: Int = if (position > shortcuts.size) {
                0
            } else if (position < 0) {
                0
            } else {
                position
            }
            shortcuts.add(localPos, it)
        }
        // The request id comes from the view model's mode lookup with true.
        viewModel.updateScrollableCustomizedComposeShortcuts(shortcuts, viewModel.getRequestIdForMode(true))
    }

    /**
     * A tapped row's position is mapped back to its MenuItemModel, which is then dispatched; a
     * null item is skipped.
     */
    private fun showContextMenu() {
        val actionAdapter = this@MMCustomizeComposeShortcutsFragment.getContextMenuAdapter()
        ContextMenuDialog.builder(this@MMCustomizeComposeShortcutsFragment.requireContext())
            .setAdapter(actionAdapter) { _: View?, position: Int ->
                val actionItem = actionAdapter.getItem(position) as MenuItemModel?
                actionItem?.let { handleMenuItem(it) }
            }.build().show(this@MMCustomizeComposeShortcutsFragment.childFragmentManager)
    }

    /**
     * This is false when the messenger is restricted, when the buddy is a room contact, or when
     * external shortcuts are off and the buddy is external. A null buddy passes both buddy checks.
     */
    private fun isShortcutAllowed() : Boolean {
        return (!MessengerProvider.isRestricted() && !(buddyInfo != null && buddyInfo!!.isZoomRoomContact()) && !(!DeepLinkSettings.isExternalShortcutsEnabled() && (buddyInfo != null && buddyInfo!!.isExternalUser())))
    }

    private fun handleMenuItem(item: MenuItemModel) {
        // Only the reset action is handled; other action ids are ignored.
        when (item.getAction()) {
            RESET_ACTION_ID -> {
                // Reset to the default shortcuts
                viewModel.resetScrollableCustomizedComposeShortcuts()
            }
        }
    }

    /**
     * Get the context menu adapter to display the action menus
     */
    private fun getContextMenuAdapter(): BaseListAdapter<MenuItemModel> {
        // Builds the single-entry reset menu once and reuses it on later opens.
        return contextMenuAdapter ?: createAdapter(
            listOf(
                MenuItemModel(
                    RESET_ACTION_ID,
                    getString(R.string.zm_context_menu_reset_2_default_437830),
                    true,
                    MenuItemModel.ICON_REFRESH
                )
            )
        ).also {
            contextMenuAdapter = it
        }
    }

    /**
     * These are overridable sources of shared singletons; the view-model factory takes the
     * messenger instance and the navigation component.
     */
    open fun getChatOption(): ChatOption = ChatOptionHolder.getInstance()

    open fun getMessengerInst(): MessengerInstance = ZmMessengerModule.getInstance()

    open fun getNavContext(): NavigationComponent = NavigationImpl.getInstance()

    /** The adapter of the context menu's rows. */
    open fun createAdapter(data: List<MenuItemModel>): BaseListAdapter<MenuItemModel> {
        val adapter = ContextMenuListAdapter<MenuItemModel>(requireContext())
        adapter.setData(data)
        return adapter
    }

    /**
     * Back saves first and returns true to consume the press, so closing waits for the save result
     * or the empty-list shortcut.
     */
    override fun onBackPressed(): Boolean {
        saveShortcuts()
        return true
    }
}
