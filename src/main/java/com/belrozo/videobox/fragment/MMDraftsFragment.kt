/*
 * Shows the user's message drafts in a pull-to-refresh list and lets the user open, edit or delete
 * each one. DraftsViewModel does the loading and the actions, and the fragment observes its
 * LiveData to fill the adapter, switch between list and empty states, drop rows after a delete or
 * send, and open a chat or thread when an edit is requested. On tablets the chat is added as a
 * fragment in the right-hand container on the back stack, and the list reloads when the back stack
 * shrinks to a set depth. On phones a chat activity is started and the list reloads on every
 * resume. Deep-link events from the event bus go to a suspicious-link prompt, the deep-link view
 * model or the browser.
 */
package com.belrozo.videobox.fragment

import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.viewmodel.DraftsViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.uicommon.fragment.BaseDialogFragment
import com.belrozo.videobox.utils.BrowserUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.adapter.BaseListAdapter
import us.zoom.uicommon.model.MenuItemModel
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.zimmsg.navigation.NavigationImpl
import us.zoom.zimmsg.single.DeepLinkSingleton
import us.zoom.zmsg.deeplink.DeepLinkViewModel
import us.zoom.zmsg.deeplink.DeepLinkViewModelHelper
import us.zoom.zmsg.deeplink.setupDeepLinkViewModelFor
import us.zoom.zmsg.msgapp.ErrorMessages
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog
import us.zoom.proguard.DraftItem
import us.zoom.proguard.DraftsAdapter
import us.zoom.zmsg.eventbus.DeepLinkEvent
import us.zoom.zimmsg.MMChatActivity
import us.zoom.zimmsg.MMCommentActivity
import us.zoom.zimmsg.chats.IMThreadsFragment
import us.zoom.zimmsg.fragment.IMCommentsFragment
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout
import us.zoom.videomeetings.R

class MMDraftsFragment : BaseDialogFragment() {

    /**
     * View references stay null until onViewCreated binds them, so every use goes through a safe
     * call.
     */
    private var titleBar: ZMIOSStyleTitlebarLayout? = null
    private var titleText: ZMDynTextSizeTextView? = null
    private var backButton: ImageButton? = null
    private var closeButton: Button? = null

    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var draftsRecyclerView: RecyclerView? = null
    /**
     * Built in onCreate rather than with the view, so the same adapter instance is reattached if
     * the view is recreated while the fragment lives.
     */
    private var draftsAdapter: DraftsAdapter? = null
    private var emptyLayout: LinearLayout? = null
    /**
     * Created in setupDeepLinking during onViewCreated, attached in onResume and detached in
     * onPause, so it is already set by the first resume.
     */
    private var deepLinkViewModel: DeepLinkViewModel? = null

    /**
     * Lazily created on first access and scoped to this fragment, so data and events persist
     * across view recreation; the factory supplies its construction.
     */
    private val draftsViewModel by viewModels<DraftsViewModel> { DraftsViewModelFactory() }

    /**
     * Registered only on tablets, from onResume to onPause. Each chat opened by openSession adds
     * one back-stack entry. When that entry is popped and the count returns to
     * BACK_STACK_ROOT_COUNT, the list is reloaded so drafts edited in the closed chat show up.
     */
    private val backStackListener = object : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            if (parentFragmentManager.backStackEntryCount == BACK_STACK_ROOT_COUNT) {
                draftsViewModel.loadDraftsList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        draftsAdapter = DraftsAdapter(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.zm_fragment_drafts, container, false)
    }

    override fun onStart() {
        super.onStart()
        // Loads the list every time the fragment becomes visible. On phones onResume loads it
        // again.
        draftsViewModel.loadDraftsList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DeepLinkEvent?) {
        // Skips events when the fragment is neither added nor resumed.
        if (!isAdded && !isResumed) return
        if (event != null && context != null) {
            // Without a messenger instance, neither the suspicious-link check nor deep-link
            // routing can run, so the event is dropped.
            val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger ?: return
            val isShowSuspiciousPrompt =
                zoomMessenger.isSuspiciousWhenOpenLink(event.url, event.linkText)
            // Reads whether the suspicious-link explanation has already been shown, defaulting to
            // false when the stored key is absent.
            val isExplainedFTE = PreferenceUtil.readBooleanValue(
                ErrorMessages.getPreferenceKey("FTE_SUSPICIOUS_LINK_REMIND", ZmMessengerModule.getInstance()), false
            )
            // The warning dialog appears only for a link flagged as suspicious while that
            // explanation is still unread. Otherwise the link opens directly: in-app for deep
            // links, in the browser for all others.
            if (isShowSuspiciousPrompt && !isExplainedFTE) {
                NavigationImpl.getInstance().navigationHelper.showSessionDialog(childFragmentManager, event.linkText, event.url)
            } else {
                if (ZmMessengerModule.getInstance().isDeepLink(event.url)) {
                    deepLinkViewModel?.handleDeepLink(event.url)
                } else {
                    BrowserUtils.openUrl(this, event.url, null)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so the listener never outlives the resumed
        // state.
        parentFragmentManager.removeOnBackStackChangedListener(backStackListener)
        deepLinkViewModel?.detach()
    }

    override fun onResume() {
        super.onResume()
        // On tablets the chat opens beside the list and this fragment stays resumed, so reloading
        // waits for the back stack to shrink. On phones the chat is a separate activity, and
        // returning from it triggers this reload.
        if (ZmDeviceUtils.isTabletNew(context)) {
            parentFragmentManager.addOnBackStackChangedListener(backStackListener)
        } else {
            draftsViewModel.loadDraftsList()
        }
        deepLinkViewModel?.attach(viewLifecycleOwner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.apply {
            titleBar = findViewById(R.id.panelTitleBar)
            titleText = findViewById(R.id.txtTitle)
            backButton = findViewById(R.id.btnBack)
            closeButton = findViewById(R.id.btnClose)

            emptyLayout = findViewById(R.id.empty_draft_layout)
            swipeRefreshLayout = findViewById(R.id.draft_swipe_refresh_layout)
            draftsRecyclerView = findViewById(R.id.draft_recyclerview)

            // The layout manager is set right after the adapter so the RecyclerView can lay out
            // rows as soon as data arrives.
            draftsRecyclerView?.adapter = draftsAdapter
            draftsRecyclerView?.layoutManager = LinearLayoutManager(activity)
        }

        // Views must be bound before these calls, since setupViews and the observers write to
        // them. The deep-link model is created last, before onResume attaches it.
        setupViews()
        observeLiveData()
        observeErrorType()
        setupDraftAdapter()
        setupDeepLinking()
    }

    private fun setupDraftAdapter() {
        // Computed but not read by the listener below.
        val isLargeMode = ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())
        draftsAdapter?.setOnDraftItemListener(object : DraftsAdapter.OnDraftItemListener {
            override fun onDraftLongClick(draft: DraftItem?): Boolean {
                // If the fragment is detached, no menu is shown, but the long press is still
                // reported as consumed.
                activity?.run {
                    // Start zm dialog here.
                    val adapter = BaseListAdapter<MenuItemModel>(this@MMDraftsFragment.requireContext()).apply {
                        // Menu ids 0 and 1 match the list positions that the click handler below
                        // switches on.
                        add(
                            MenuItemModel(
                                0, this@MMDraftsFragment.getString(R.string.zm_draft_tab_edit_426252),
                                ContextCompat.getColor(
                                    this@MMDraftsFragment.requireContext(),
                                    R.color.zm_v2_txt_primary
                                ), R.drawable.zm_ic_draft_pen
                            )
                        )
                        add(
                            MenuItemModel(
                                1,
                                this@MMDraftsFragment.getString(R.string.zm_draft_tab_delete_426252),
                                ContextCompat.getColor(
                                    this@MMDraftsFragment.requireContext(),
                                    R.color.zm_v2_txt_desctructive
                                ), R.drawable.zm_ic_draft_delete
                            )
                        )
                    }
                    SimpleReactionContextMenuDialog.createBuilder(this)
                        .setAdapter(adapter) { _, position ->
                            // Item 0 edits the draft, item 1 deletes it.
                            when (position) {
                                0 -> draftsViewModel.requestToEdit(draft?.sessionId, draft?.threadId)
                                // A null draft sends null ids, and a missing creation time becomes
                                // 0L.
                                1 -> draftsViewModel.requestToDelete(draft?.sessionId, draft?.threadId, draft?.createdTime ?: 0L)
                            }
                        }
                        .apply {
                            // The dialog picks its tablet or phone form by itself.
                            show(this@MMDraftsFragment.parentFragmentManager)
                        }
                }
                // Returning true consumes the long press so it does not also fire as a normal
                // click.
                return true
            }

            override fun onDraftClick(draft: DraftItem?) {
                // A tap goes through the same view-model edit request as the menu's first item.
                // The result returns via editEvent to onOpenSessionRequested.
                draftsViewModel.requestToEdit(draft?.sessionId, draft?.threadId)
            }
        })
    }

    private fun setupDeepLinking() {
        // Tied to the activity and the messenger module. The last argument passed to the setup
        // helper lets deep-link handling close the drafts screen through dismiss.
        deepLinkViewModel = DeepLinkViewModelHelper.createDeepLinkViewModel(
            requireActivity(), DeepLinkSingleton.getInstance(), ZmMessengerModule.getInstance())
        context?.let { ctx ->
            deepLinkViewModel?.let { viewModel ->
                setupDeepLinkViewModelFor(
                    ctx,
                    viewModel,
                    viewLifecycleOwner,
                    childFragmentManager,
                    this,
                    null,
                    ZmMessengerModule.getInstance(),
                    { dismiss() })
            }
        }
    }

    private fun setupViews() {
        /**
         * On large screens:
         * 1. Replace the back button with the close button in landscape mode
         * 2. Set title bar color rules
         * 3. Set title bar text color rules
         * 4. Set back button style rules
         * */
        if (ZmDeviceUtils.isTabletNew(VideoBoxApplication.getNonNullInstance())) {
            // Only the starting orientation is handled here. Later rotations are handled in
            // onConfigurationChanged.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                backButton?.visibility = View.GONE
                closeButton?.visibility = View.VISIBLE
            }
            titleBar?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.zm_white))
            titleText?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.zm_v2_txt_primary
                )
            )
            backButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.zm_ic_back_tablet
                )
            )
        }
        backButton?.setOnClickListener { onBackClicked(it) }
        closeButton?.setOnClickListener { onCloseClicked(it) }
        swipeRefreshLayout?.setOnRefreshListener { onRefresh() }

        // Title and body are joined so accessibility services read the empty state as one
        // announcement.
        emptyLayout?.contentDescription =
            getString(R.string.zm_draft_tab_empty_title_426252) + "\n" +
            getString(R.string.zm_draft_tab_empty_content_426252)
    }

    private fun observeLiveData() {
        // Every observer is bound to viewLifecycleOwner, so it stops when the view is destroyed
        // and is bound anew when the view is recreated. Delete and send events share one handler
        // because both remove the draft's row.
        draftsViewModel.draftsList.observe(viewLifecycleOwner, this::updateDrafts)
        draftsViewModel.deleteEvent.observe(viewLifecycleOwner, this::onDraftUpdated)
        draftsViewModel.sendEvent.observe(viewLifecycleOwner, this::onDraftUpdated)
        draftsViewModel.editEvent.observe(viewLifecycleOwner, this::onOpenSessionRequested)
        draftsViewModel.isEmpty.observe(viewLifecycleOwner, this::updateEmptyState)
        draftsViewModel.isLoading.observe(viewLifecycleOwner, this::updateRefreshing)
    }

    private fun observeErrorType() {
        draftsViewModel.errorType.observe(viewLifecycleOwner, this::showDraftsError)
    }

    /**
     * Does nothing when the session id is null, the messenger is missing or the id matches no
     * session. For example, group session "g1" with no thread on a tablet gives a bundle with
     * isGroup=true and groupId="g1" and routes to IMThreadsFragment. With thread "t9" it adds
     * threadId="t9" and routes to IMCommentsFragment.
     */
    private fun openSession(sessionId: String?, threadId: String?) {
        if (sessionId == null) return
        val zoomMessenger = ZmMessengerModule.getInstance().zoomMessenger ?: return
        val session = zoomMessenger.getSessionById(sessionId) ?: return
        val isGroup = session.isGroup
        if (ZmDeviceUtils.isTabletNew(requireContext())) {
            val bundle = Bundle().apply {
                putBoolean("isGroup", isGroup)
                if (isGroup) {
                    putString("groupId", sessionId)
                } else {
                    putString("buddyId", sessionId)
                }
                putString("route_action", "fragment_route_open")
                putBoolean("fragment_route_args_returnable", true)
            }
            // An empty or null thread id opens the whole chat; otherwise the specific thread's
            // comments open.
            if (StringUtils.isEmptyOrNull(threadId)) {
                bundle.putString("route_classname", IMThreadsFragment::class.java.name)
                // The fragment is added rather than replaced, so the drafts list stays underneath.
                // addToBackStack lets back pop the chat and fire backStackListener.
                parentFragmentManager.beginTransaction().run {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    // Custom animations apply only to operations added after this call, so they
                    // must come before add. Their order is enter, exit, pop-enter, pop-exit.
                    setCustomAnimations(
                        R.anim.zm_slide_in_right,
                        R.anim.zm_fade_out,
                        R.anim.zm_fade_in,
                        R.anim.zm_slide_out_right
                    )
                    add(R.id.rightFragmentContainer, IMThreadsFragment::class.java, bundle)
                    commit()
                }
            } else {
                bundle.putString("threadId", threadId)
                bundle.putLong("threadSvr", 0L)
                bundle.putString(
                    "route_classname",
                    IMCommentsFragment::class.java.name
                )
                parentFragmentManager.beginTransaction().run {
                    setReorderingAllowed(true)
                    addToBackStack(null)
                    setCustomAnimations(
                        R.anim.zm_slide_in_right,
                        R.anim.zm_fade_out,
                        R.anim.zm_fade_in,
                        R.anim.zm_slide_out_right
                    )
                    add(R.id.rightFragmentContainer, IMCommentsFragment::class.java, bundle)
                    commit()
                }
            }
        } else {
            if (StringUtils.isEmptyOrNull(threadId)) {
                val intent = Intent(activity, MMChatActivity::class.java)
                // SINGLE_TOP reuses an existing chat activity at the top of the task instead of
                // stacking a duplicate.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("isGroup", isGroup)
                if (isGroup) {
                    intent.putExtra("groupId", sessionId)
                } else {
                    intent.putExtra("buddyId", sessionId)
                }
                intent.putExtra("pushNotification", false)
                intent.putExtra("jump_to_chat_thread", false)

                ActivityUtils.startActivityIfAllowed(activity, intent)
                // Applied immediately after the start request so the slide replaces the default
                // activity transition.
                activity?.overridePendingTransition(
                    R.anim.zm_slide_in_right,
                    R.anim.zm_slide_out_left
                )
            } else {
                val intent = Intent(activity, MMCommentActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                // Threads open with the session's own kind, group or one-to-one, as session.isGroup says.
                intent.putExtra("isGroup", isGroup)
                if (isGroup) {
                    intent.putExtra("groupId", sessionId)
                } else {
                    intent.putExtra("buddyId", sessionId)
                }
                intent.putExtra("threadId", threadId)
                intent.putExtra("threadSvr", 0)
                ActivityUtils.startActivityIfAllowed(activity, intent)
                activity?.overridePendingTransition(
                    R.anim.zm_slide_in_right,
                    R.anim.zm_slide_out_left
                )
            }
        }
    }

    /**
     * This method close the drafts tab and close drafts fragment
     * */
    override fun dismiss() {
        // On tablets the screen is closed by sending a close route result through the chats route
        // key. If no manager of that type is found, nothing happens.
        if (ZmDeviceUtils.isTabletNew(activity)) {
            getFragmentManagerByType(1)?.let {
                FragmentRouteHelper.sendRouteResult(
                    "route_action",
                    "fragment_route_close",
                    it,
                    "tablet_chats_fragment_route"
                )
            }
        } else {
            finishFragment(FINISH_CODE)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        context?.let {
            // Close replaces back only on a tablet in landscape. Every other case restores back
            // and hides close, undoing a landscape swap when the device rotates to portrait. Title
            // bar colors from setupViews are left as they are.
            if (ZmDeviceUtils.isTabletNew(it) && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                backButton?.visibility = View.GONE
                closeButton?.visibility = View.VISIBLE
            } else {
                backButton?.visibility = View.VISIBLE
                closeButton?.visibility = View.GONE
            }
        }
    }

    private fun onBackClicked(v: View) {
        dismiss()
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    private fun onRefresh() {
        draftsViewModel.loadDraftsList()
    }

    private fun updateDrafts(draftList: List<DraftItem?>?) {
        // Replaces the adapter's rows with the latest list from the view model.
        draftsAdapter?.setDrafts(draftList)
    }

    private fun onDraftAdded(draftPair: Pair<String?, String?>?) {
        // A pair with a null session id is dropped; a new draft's row comes with the reloaded list.
        draftPair?.first?.let {
            draftsViewModel.loadDraftsList()
        }
    }

    private fun onDraftUpdated(draftPair: Pair<String?, String?>?) {
        // Events with a null session id are ignored. Otherwise the row matching the session and
        // thread ids is removed locally, without reloading.
        draftPair?.first?.let {
            draftsAdapter?.removeDraft(it, draftPair.second)
        }
    }

    private fun onOpenSessionRequested(sessionPair: Pair<String?, String?>?) {
        // Unpacks the view model's session id and thread id pair. openSession itself filters out a
        // null session id.
        openSession(sessionPair?.first, sessionPair?.second)
    }

    private fun updateEmptyState(isEmpty: Boolean?) {
        // A null value counts as not empty, so the list stays visible.
        if (isEmpty == true) {
            swipeRefreshLayout?.visibility = View.GONE
            emptyLayout?.visibility = View.VISIBLE
        } else {
            swipeRefreshLayout?.visibility = View.VISIBLE
            emptyLayout?.visibility = View.GONE
        }
    }

    private fun updateRefreshing(isRefreshing: Boolean?) {
        // A null loading state stops the refresh spinner.
        swipeRefreshLayout?.isRefreshing = isRefreshing == true
    }

    private fun showDraftsError(errorType: DraftsViewModel.DraftsErrorType?) {
        // Only the two known error types show a dialog, each with a single OK button that closes
        // it. A null or any other value shows nothing.
        when (errorType) {
            DraftsViewModel.DraftsErrorType.NoSession -> {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.zm_draft_tab_error_no_channel_426252)
                    .setNeutralButton(R.string.zm_btn_ok, null)
                    .show()
            }
            DraftsViewModel.DraftsErrorType.NoThread -> {
                AlertDialog.Builder(requireContext())
                    .setMessage(R.string.zm_draft_tab_error_no_thread_426252)
                    .setNeutralButton(R.string.zm_btn_ok, null)
                    .show()
            }
            else -> Unit
        }
    }

    companion object {
        private const val FINISH_CODE = 0
        /**
         * The back-stack depth at which backStackListener reloads the list.
         */
        private const val BACK_STACK_ROOT_COUNT = 3

        /** The drafts view model of [fragment]. */
        fun getModelOf(fragment: MMDraftsFragment): DraftsViewModel? = fragment.draftsViewModel

        /**
         * Opens the fragment inside SimpleActivity by its class name. sessionId and serverTime are
         * not passed through.
         */
        fun show(activity: ZMActivity, sessionId: String? = null, serverTime: Long? = null) {
            SimpleActivity.show(
                activity, MMDraftsFragment::class.java.name, null, 0, false
            )
        }
    }

}
