/*
 * Shows a chat session's files, images or whiteboards, picked by the file mode argument, as a list
 * or grid backed by MMSessionFilesViewModel. onCreateView reads the arguments, binds the views and
 * sets the title and empty text for the mode. onViewCreated then configures the view model and
 * observes its LiveData to drive the refresh spinner, the empty and error texts, the
 * authentication banner, the filter count and the adapter's items. Taps, long presses, sorting,
 * filtering, search, pull to refresh and scrolling to the end all call back into the view model or
 * open other screens. Those screens return through onActivityResult under request codes 130, 131
 * and 133, and the pending request ids and clicked file id survive recreation through the saved
 * state.
 */
package com.belrozo.videobox.view.mm

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belrozo.videobox.SimpleActivity
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.model.ZmFolder
import com.belrozo.videobox.ptapp.SearchContentResultSortType
import us.zoom.zmsg.ptapp.ZoomLogEventTracking
import com.belrozo.videobox.repository.other.Status
import com.belrozo.videobox.view.ZMSearchBar
import com.belrozo.videobox.viewmodel.MMSessionFilesViewModel
import kotlinx.coroutines.launch
import us.zoom.libtools.storage.PreferenceUtil
import us.zoom.libtools.utils.ZmMimeTypeUtils
import us.zoom.zmsg.util.fileintegration.getErrorMessage
import us.zoom.zmsg.util.fileintegration.getErrorStringRes
import us.zoom.zmsg.util.fileintegration.getStorageTypeStringRes
import us.zoom.zmsg.viewmodel.CommonErrorType
import com.belrozo.videobox.auto.BundleUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.proguard.FileRestrictionUtils
import us.zoom.libtools.utils.ActivityUtils
import us.zoom.proguard.MMFileNavigator
import us.zoom.proguard.MMFileStorageNavigator
import us.zoom.proguard.MMSessionFilesAdapter
import us.zoom.proguard.MessengerProvider
import us.zoom.proguard.ResultUtils
import us.zoom.proguard.SearchFilterNavigator
import com.belrozo.videobox.repository.other.Resource
import us.zoom.proguard.DeepLinkSettings
import us.zoom.proguard.ShareHelper
import us.zoom.proguard.ContextMenuDialog
import us.zoom.proguard.ContextMenuListAdapter
import us.zoom.proguard.SortOption
import us.zoom.proguard.SortTitleHelper
import us.zoom.proguard.SpacingItemDecoration
import us.zoom.libtools.utils.StringUtils
import us.zoom.proguard.TimeFormatUtils
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.zimmsg.module.ZmMessengerModule
import us.zoom.uicommon.dialog.ZMAlertDialog
import us.zoom.uicommon.fragment.BaseDialogFragment
import us.zoom.zmsg.model.MMZoomFile
import us.zoom.zmsg.view.mm.MMContentFileViewerFragment
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.uicommon.adapter.ZMMenuAdapter
import us.zoom.uicommon.widget.view.ZMAlertView
import us.zoom.videomeetings.R

class MMSessionFilesFragment : BaseDialogFragment() {
	
	/**
	 * These keys are used both for the launch arguments and for reading result extras in
	 * onActivityResult.
	 */
	companion object {
		const val SHARE_FILE_ID_KEY = "shareFileId"
		const val WB_LINK_KEY = "wblink"
		const val SESSION_ID_KEY = "sessionId"
		const val FILE_MODE_KEY = "fileMode"
		const val FILE_STORAGE_INFO_KEY = "fileStorageInfo"
		
		/**
		 * A blank sessionId returns without opening anything. On tablets the raw parameters go to
		 * MMFileStorageNavigator. On phones the bundle built here hosts this class inside
		 * SimpleActivity, so the bundle is only used on that branch.
		 */
		fun launch(fragment: Fragment, sessionId: String, fileMode: Int, requestCode: Int, folder: ZmFolder? = null) {
			if (sessionId.isBlank()) return
			
			val args = BundleUtils.createBundle(SESSION_ID_KEY, sessionId, FILE_MODE_KEY, fileMode)
			// The folder key is only written when a folder is given, so onCreateView reads null
			// for it otherwise.
			folder?.let { args.putSerializable(FILE_STORAGE_INFO_KEY, it) }
			
			val context = VideoBoxApplication.getNonNullInstance()
			if (ZmDeviceUtils.isTablet(context)) {
				MMFileStorageNavigator.openFileList(
					fragment.parentFragmentManager, sessionId, fileMode, folder, requestCode
				)
			} else {
				SimpleActivity.show(fragment, MMSessionFilesFragment::class.java.name, args, requestCode, true, 1)
			}
		}
	}
	
	/**
	 * Assigned from the arguments in onCreateView. A missing key becomes an empty string, which
	 * makes onCreateView finish the fragment.
	 */
	internal lateinit var sessionId: String
	private var fileMode: Int = 0
	private var folder: ZmFolder? = null
	/**
	 * These three ids are written in onSaveInstanceState and restored in onCreateView when a saved
	 * state exists.
	 */
	private var clickFileId: String? = null
	private var unshareReqId: String? = null
	private var shareReqId: String? = null
	
	/**
	 * Set in onCreateView from DeepLinkSettings.isMyself. It selects which preference key the
	 * timed-chat hint reads and writes: "timed_chat_mynote" when true, "timed_chat" otherwise.
	 */
	internal var myNotes = false
	/**
	 * Refreshed by the status observer. The file-click dialog computes its own local copy instead
	 * of reading this field.
	 */
	private var authTypeText: String = ""
	
	internal lateinit var viewModel: MMSessionFilesViewModel
	/**
	 * setupRecyclerView replaces this on every call, and the shown code assigns it nowhere else,
	 * so it always matches the adapter currently set on recyclerView.
	 */
	internal lateinit var adapter: MMSessionFilesAdapter
	
	private lateinit var recyclerView: RecyclerView
	private lateinit var swipeRefreshLayout: SwipeRefreshLayout
	private lateinit var txtTitle: TextView
	private lateinit var searchBar: ZMSearchBar
	private lateinit var emptyText: TextView
	internal lateinit var sortByButton: TextView
	private lateinit var filterButton: Button
	private lateinit var authFileStorageButton: TextView
	private lateinit var loadingErrorText: TextView
	private lateinit var authTypeTextView: TextView
	private lateinit var authenticateFileStorageLayout: ConstraintLayout
	private lateinit var sortFilterView: ConstraintLayout
	private lateinit var panelTimedChatHint: ZMAlertView
	
	/**
	 * Holds at most one sort menu. It is dismissed and cleared on pause and before a new menu is
	 * built.
	 */
	private var sortDialog: ContextMenuDialog? = null
	
	/**
	 * One shared instance, so the remove-then-add in setupRecyclerView never leaves two copies
	 * attached.
	 */
	private val spacingDecoration = SpacingItemDecoration(10, 10)
	
	private val scrollListener = object : RecyclerView.OnScrollListener() {
		
		// Starts at -1 so that the first IDLE event after attaching already counts as a change of
		// state.
		var mLastScrollState = -1
		
		// Loads more only on the transition into IDLE. For example, DRAGGING then SETTLING then
		// IDLE checks once, and a repeated IDLE does nothing.
		override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
			super.onScrollStateChanged(rv, newState)
			// Load more if we have reached the end of the RecyclerView
			if (newState == RecyclerView.SCROLL_STATE_IDLE && mLastScrollState != RecyclerView.SCROLL_STATE_IDLE) {
				loadMoreIfNeeded(rv)
			}
			mLastScrollState = newState
		}
	}
	
	/**
	 * Clearing the reference makes later calls do nothing until showSortMenu builds a new dialog.
	 */
	private fun dismissSortMenu() {
		sortDialog?.dismiss()
		sortDialog = null
		
	}
	
	/**
	 * Logs only when both the messenger and the session are found, and passes whether the session
	 * is a group.
	 */
	private fun trackOpenContent() {
		MessengerProvider.getMessenger()
			?.getSessionById(sessionId)
			?.let { session ->
				ZoomLogEventTracking.eventTrackOpenFile(session.isGroup)
			}
	}
	
	internal fun trackWhiteboardPreview() {
		ZoomLogEventTracking.eventTrackWhiteboardPreview(9, 171)
	}
	
	private fun handleAuthClick() {
		openAuthLink()
	}
	
	/**
	 * Does nothing without web sign-on or a session id. Request code 0 has no branch in
	 * onActivityResult, so the search screen's result is ignored.
	 */
	private fun openSearchPage() {
		if (!ZmMessengerModule.getInstance().isWebSignedOn()) return
		
		if (sessionId.isEmpty()) return
		
		MMFileNavigator.openFileSearch(this, 0, sessionId)
	}
	
	/**
	 * Passes the current filters, which may be null, under request code 133 so the chosen filters
	 * come back to that branch of onActivityResult.
	 */
	private fun openSearchFilters() {
		val searchFilterParams = viewModel.getFilterParams().value as MMSearchFilterParams?
		SearchFilterNavigator.openFilters(
			this, 133, 0,
			sessionId, searchFilterParams, MMSessionFilesFragment::class.java.name
		)
	}
	
	/**
	 * A null or blank auth URL, or a detached fragment, leaves the call without effect.
	 */
	private fun openAuthLink() {
		
		val link = viewModel.getAuthUrl().value
		if (link.isNullOrBlank()) return
		
		UiUtils.openUrl(context ?: return, link)
	}
	
	/**
	 * The hint stays hidden once it was dismissed for the current kind of session (my notes or
	 * other). It is also hidden when the messenger reports no storage interval.
	 */
	private fun updateTimedChatHint() {
		if (myNotes && PreferenceUtil.readBooleanValue("timed_chat_mynote", false)) {
			panelTimedChatHint.visibility = View.GONE
			return
		}
		if (!myNotes && PreferenceUtil.readBooleanValue("timed_chat", false)) {
			panelTimedChatHint.visibility = View.GONE
			return
		}
		// Returning here for a detached fragment or a missing messenger leaves the hint's
		// visibility unchanged.
		val context = context ?: return
		val strChangeSetting = getString(R.string.zm_zoom_change_settings)
		val strLearnMore = getString(R.string.zm_zoom_learn_more)
		val messenger = MessengerProvider.getMessenger() ?: return
		messenger.getStorageTimeInterval(myNotes)?.let { ti ->
			val str = TimeFormatUtils.formatInterval(context, ti.year, ti.month, ti.day)
			// The hint only shows for short retention. For example, 0 years, 1 month and 15 days
			// shows it, while 0 years and 2 months hides it.
			if (ti.year <= 0 && ti.month <= 1 && ti.day <= 30) {
				// An editIMSettingGetOption value of 1 picks the template that also carries the
				// change-settings link. Any other value uses the template with only the learn-more
				// link.
				val text =
					if (messenger.editIMSettingGetOption() == 1) {
						Html.fromHtml(
							getString(
								R.string.zm_mm_msg_timed_chat_215559,
								str,
								strChangeSetting,
								strLearnMore
							)
						)
					} else {
						Html.fromHtml(
							getString(
								R.string.zm_mm_msg_timed_chat2_215559,
								str,
								strLearnMore
							)
						)
					}
				panelTimedChatHint.setText(text)
				panelTimedChatHint.visibility = View.VISIBLE
			} else {
				panelTimedChatHint.visibility = View.GONE
			}
		} ?: run {
			panelTimedChatHint.visibility = View.GONE
		}
	}
	
	/**
	 * An empty id opens no dialog. Deletion only starts from the positive button.
	 */
	private fun showDeleteFileDialog(fileWebID: String) {
		if (StringUtils.isEmpty(fileWebID)) return
		
		ZMAlertDialog.Builder(requireContext())
			.setTitle(R.string.zm_msg_delete_file_confirm_89710)
			.setMessage(R.string.zm_msg_delete_file_warning_89710)
			.setNegativeButton(R.string.zm_btn_cancel, null)
			.setPositiveButton(R.string.zm_btn_delete) { _, _ ->
				viewModel.deleteFile(fileWebID)
			}
			.create()
			.show()
	}
	
	/**
	 * The request codes pair with the callers: 130 with openFileViewer, 131 with startFileSharing
	 * and 133 with openSearchFilters. Any other code, such as 132 from sendToSharees, is ignored.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		when (requestCode) {
			130 -> {
				if (resultCode != Activity.RESULT_OK || data == null) return
				
				// A missing "action" extra defaults to 0, and onFileActionResult ignores 0.
				data.getIntExtra("action", 0).let { action ->
					onFileActionResult(action, data.getStringExtra("zoomFileWebId"))
				}
			}
			131 -> {
				if (resultCode == Activity.RESULT_OK && data != null) {
					val args = data.extras ?: return
					val shareFileId: String? = args.getString(SHARE_FILE_ID_KEY)
					args.getString(WB_LINK_KEY)
					if (shareFileId == null || shareFileId.isEmpty()) return
					
					// The single selected item is wrapped into a one-element list for the share
					// dialog.
					val selectedItems = data.getStringExtra("selectedItem")
					if (selectedItems.isNullOrEmpty()) return
					
					val sharees = arrayListOf(selectedItems)
					if (sharees.size > 0) sendToSharees(sharees, shareFileId)
				}
			}
			133 -> {
				if (resultCode == Activity.RESULT_OK && data != null) {
					val filters = data.getSerializableExtra("filters_serializable")
					if (filters is MMSearchFilterParams) {
						// Update RecyclerView layout if needed if filter is changed
						setupRecyclerView(filters.fileType == 2)
						viewModel.setFilterParams(filters)
					}
				}
			}
		}
	}
	
	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val view = inflater.inflate(R.layout.zm_mm_file_content, container, false)
		
		// All views are resolved before the arguments are read, because the mode branch below
		// writes to them.
		sortByButton = ViewCompat.requireViewById(view, R.id.sort_by_button)
		swipeRefreshLayout = ViewCompat.requireViewById(view, R.id.swipeRefreshLayout)
		recyclerView = ViewCompat.requireViewById(view, R.id.rvItems)
		txtTitle = ViewCompat.requireViewById(view, R.id.txtTitle)
		searchBar = ViewCompat.requireViewById(view, R.id.edtSearch)
		filterButton = ViewCompat.requireViewById(view, R.id.filters_btn)
		authFileStorageButton = ViewCompat.requireViewById(view, R.id.authFileStorageButton)
		authenticateFileStorageLayout = ViewCompat.requireViewById(view, R.id.authenticateFileStorageLayout)
		authTypeTextView = ViewCompat.requireViewById(view, R.id.authTypeTextView)
		sortFilterView = ViewCompat.requireViewById(view, R.id.panel_listview_content_title)
		panelTimedChatHint = ViewCompat.requireViewById(view, R.id.panelTimedChatHint)
		loadingErrorText = ViewCompat.requireViewById(view, R.id.txtLoadingError)
		// Flag 0 renders the HTML in legacy mode.
		loadingErrorText.text = HtmlCompat.fromHtml(getString(R.string.zm_lbl_content_load_error), 0)
		emptyText = ViewCompat.requireViewById(view, R.id.txtEmptyView)
		
		// Read arguments
		arguments?.let { args ->
			sessionId = args.getString(SESSION_ID_KEY) ?: ""
			fileMode = args.getInt(FILE_MODE_KEY, 0)
			folder = args.getSerializable(FILE_STORAGE_INFO_KEY) as ZmFolder?
		}
		
		val messenger = MessengerProvider.getMessenger()
		var isGroup = false
		// The group lookup runs only with a non-empty session id. isGroup and isChannel only
		// choose between the chat and channel wording of the empty text.
		messenger?.let { mm ->
			if (!StringUtils.isEmpty(sessionId)) {
				mm.getSessionById(sessionId)?.let { session ->
					isGroup = session.isGroup
				}
			}
		}
		myNotes = DeepLinkSettings.isMyself(sessionId)
		
		var isChannel = false
		if (isGroup) {
			messenger?.let { mm ->
				mm.getGroupById(sessionId)?.let { group ->
					isChannel = group.isRoom
				}
			}
		}
		
		// Mode 0 is files with the sort and filter bar, 1 is images and 2 is whiteboards, the
		// latter two without the bar. Any other value leaves the layout's defaults.
		when (fileMode) {
			0 -> {
				sortFilterView.visibility = View.VISIBLE
				txtTitle.setText(R.string.zm_mm_lbl_group_files)
				emptyText.setText(
					if (!isChannel) R.string.zm_lbl_session_content_no_result_for_file_in_chat_209757
					else R.string.zm_lbl_session_content_no_result_for_file_in_channel_209757
				)
			}
			1 -> {
				sortFilterView.visibility = View.GONE
				txtTitle.setText(R.string.zm_mm_lbl_group_images)
				emptyText.setText(
					if (!isChannel) R.string.zm_lbl_session_content_no_result_for_image_in_chat_209757
					else R.string.zm_lbl_session_content_no_result_for_image_in_channel_209757
				)
			}
			2 -> {
				sortFilterView.visibility = View.GONE
				txtTitle.setText(R.string.zm_mm_lbl_group_whiteboards_194181)
				emptyText.setText(
					if (!isChannel) R.string.zm_lbl_session_content_no_result_for_whiteboard_in_chat_209757
					else R.string.zm_lbl_session_content_no_result_for_whiteboard_in_channel_209757
				)
			}
		}
		
		// With a blank session the fragment finishes, yet the inflated view is still returned.
		if (sessionId.isNotBlank()) {
			if (savedInstanceState != null) {
				unshareReqId = savedInstanceState.getString("mUnshareReqId")
				shareReqId = savedInstanceState.getString("mShareReqId")
				clickFileId = savedInstanceState.getString("mClickFileId")
			}
			
			// Inside a folder, the search bar is hidden and the folder name replaces the mode
			// title.
			if (folder != null) {
				searchBar.visibility = View.GONE
			}
			folder?.name?.let { name ->
				txtTitle.text = name
			}
			// The hint text holds HTML links, which respond to taps only with LinkMovementMethod.
			panelTimedChatHint.setMovementMethod(LinkMovementMethod.getInstance())
			bindViewListeners(view)
			
			val context = VideoBoxApplication.getNonNullInstance()
			// Tablets show Close instead of Back and a white title bar with primary-colored title
			// text.
			if (ZmDeviceUtils.isTablet(context)) {
				ViewCompat.requireViewById<Button>(view, R.id.btnClose).visibility = View.VISIBLE
				ViewCompat.requireViewById<ImageButton>(view, R.id.btnBack).visibility = View.GONE
				ViewCompat.requireViewById<LinearLayout>(view, R.id.panelTitleBar)
					.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.zm_white))
				txtTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.zm_v2_txt_primary))
			}
		} else {
			finishFragment(false)
		}
		return view
	}
	
	override fun onPause() {
		super.onPause()
		// Prevents the sort menu from outliving the paused screen.
		dismissSortMenu()
	}
	
	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		outState.putString("mUnshareReqId", unshareReqId)
		outState.putString("mShareReqId", shareReqId)
		outState.putString("mClickFileId", clickFileId)
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		// The folder, mode and session are set before the first loadListData call so that the
		// initial load uses them.
		viewModel = ViewModelProvider(this)[MMSessionFilesViewModel::class.java]
		folder?.let { viewModel.setFolder(it) }
		viewModel.setFileMode(fileMode)
		viewModel.setSessionId(sessionId)
		
		viewModel.loadListData("onViewCreated", true)
		
		// A root folder with a non-blank id continues the search inside that root, but only when
		// this screen is not already showing a folder. Otherwise, when the root has
		// isZoomNormalSearchWithout3rdPartyFileIntegration set to true, the search continues
		// without a folder.
		viewModel.getRootFolder().observe(viewLifecycleOwner) { folder ->
			if (folder != null) {
				val withFolder = folder.id.isNotBlank()
				if (withFolder && this@MMSessionFilesFragment.folder == null) {
					viewModel.continueToSearch(folder.id)
				} else if (folder.isZoomNormalSearchWithout3rdPartyFileIntegration == true) {
					viewModel.continueToSearch(null)
				}
			}
		}
		viewModel.getStatus().observe(viewLifecycleOwner) { status ->
			val authTypeStringRes = getStorageTypeStringRes(status)
			authTypeText = if (authTypeStringRes == null) "" else getString(authTypeStringRes)
			authTypeTextView.text = getString(R.string.zm_search_authenticate_to_view_212554, authTypeText)
		}
		// The collection block is cancelled whenever the view drops below STARTED and starts again
		// when the view returns to STARTED.
		viewLifecycleOwner.lifecycleScope.launch {
			viewLifecycleOwner.lifecycle.repeatOnLifecycle(
				Lifecycle.State.STARTED,
				MMSessionFilesFragmentOnViewCreatedClosure4x1(this@MMSessionFilesFragment)
			)
		}
		// The authentication banner is visible exactly when the auth URL is non-blank.
		viewModel.getAuthUrl().observe(viewLifecycleOwner) { authUrl: String? ->
			if (authUrl.isNullOrBlank()) {
				authenticateFileStorageLayout.visibility = View.GONE
			} else {
				authenticateFileStorageLayout.visibility = View.VISIBLE
			}
		}
		viewModel.getFilterParams().observe(viewLifecycleOwner) { filterParams ->
			filterButton.text = filterParams.filtersCountText
		}
		// Error codes without a matching string resource produce no toast.
		viewModel.getErrorType().observe(viewLifecycleOwner) { errorType ->
			val errorMsgRes = getErrorStringRes(CommonErrorType.fromErrorCode(errorType.errorCode))
			if (errorMsgRes != null) {
				val errorMsg = getErrorMessage(
					requireContext(),
					errorMsgRes,
					viewModel.getStatus().value
				)
				ToastUtils.show(errorMsg, Toast.LENGTH_LONG, Gravity.CENTER)
			}
		}
		// Null loading values leave the spinner as it is.
		viewModel.getLoading2().observe(viewLifecycleOwner) { loading ->
			if (loading != null) {
				swipeRefreshLayout.isRefreshing = loading
			}
		}
		viewModel.getSearchResultsLiveData().observe(viewLifecycleOwner) { contentState ->
			onContentStateChanged(contentState)
		}
		
		// The initial layout is a grid only in image mode (1). Filter results can later switch it
		// through the fileType check in onActivityResult.
		setupRecyclerView(fileMode == 1)
	}
	
	/**
	 * During LOADING, any data already present is shown while the spinner keeps running. ERROR
	 * leaves the adapter's previous items in place and only shows the error text and a toast.
	 * Because checked() makes the when an expression, the compiler requires a branch for every
	 * Status value.
	 */
	private fun onContentStateChanged(state: Resource<List<FileListModels.MeetingTab.Item>>) {
		when (state.status) {
			Status.LOADING -> {
				swipeRefreshLayout.isRefreshing = true
				
				(state.data as List<*>?)?.let { items ->
					@Suppress("UNCHECKED_CAST")
					adapter.setItems(items)
				}
				
				loadingErrorText.visibility = View.GONE
				if ((state.data as Collection<*>?).isNullOrEmpty()) {
					emptyText.visibility = View.VISIBLE
				} else {
					emptyText.visibility = View.GONE
				}
			}
			Status.SUCCESS -> {
				swipeRefreshLayout.isRefreshing = false
				
				(state.data as List<*>?)?.let { items ->
					@Suppress("UNCHECKED_CAST")
					adapter.setItems(items)
				}
				
				if ((state.data as Collection<*>?).isNullOrEmpty()) {
					emptyText.visibility = View.VISIBLE
				} else {
					emptyText.visibility = View.GONE
				}
				loadingErrorText.visibility = View.GONE
			}
			Status.ERROR -> {
				swipeRefreshLayout.isRefreshing = false
				ToastUtils.show(
					getString(R.string.zm_msg_error_message_unknown_error_212554),
					Toast.LENGTH_LONG, Gravity.CENTER
				)
				loadingErrorText.visibility = View.VISIBLE
				emptyText.visibility = View.GONE
			}
		}.checked()
	}
	
	/**
	 * A null current sort shows no menu. The first option is alphabetical when the session is
	 * valid and relevance otherwise, and most-recent is always added. Each option's action is the
	 * enum ordinal, which applySortOption maps back.
	 */
	private fun showSortMenu(currentSort: SearchContentResultSortType?) {
		val context = context ?: return
		
		if (currentSort == null) return
		
		val simpleListAdapter = ContextMenuListAdapter<SortOption>(context)
		val options = mutableListOf<SortOption>()
		
		if (viewModel.isSessionValid) {
			options.add(
				SortOption(
					getString(R.string.zm_search_sort_by_alphabetical_212554),
					SearchContentResultSortType.NAME_A_TO_Z.ordinal,
					currentSort == SearchContentResultSortType.NAME_A_TO_Z,
					getString(R.string.zm_msg_selected_292937)
				)
			)
		} else {
			options.add(
				SortOption(
					getString(R.string.zm_lbl_search_sort_by_relevant_119637),
					SearchContentResultSortType.MOST_RELEVANT.ordinal,
					currentSort == SearchContentResultSortType.MOST_RELEVANT,
					getString(R.string.zm_msg_selected_292937)
				)
			)
		}
		options.add(
			SortOption(
				getString(R.string.zm_search_sort_by_most_recently_added_212554),
				SearchContentResultSortType.MOST_RECENTLY_ADDED.ordinal,
				currentSort == SearchContentResultSortType.MOST_RECENTLY_ADDED,
				getString(R.string.zm_msg_selected_292937)
			)
		)
		simpleListAdapter.addAll(options)
		
		// Closes any earlier menu before a new one is assigned, so only one is ever referenced.
		dismissSortMenu()
		
		// Show sort menu
		sortDialog = ContextMenuDialog.builder(context)
			.setTitle(
				SortTitleHelper.buildTitle(
					context,
					null,
					getString(R.string.zm_lbl_sort_by_119637)
				)
			)
			.setAdapter(simpleListAdapter, ContextMenuListener(simpleListAdapter, this))
			.build()

		// The menu is shown on the activity's fragment manager.
		sortDialog?.show(activity?.supportFragmentManager)
	}
	
	/**
	 * No menu appears for a file pending deletion, without a file manager or messenger user, for a
	 * web id the file manager cannot find, or while menus are locked.
	 */
	internal fun showFileMenu(file: MMZoomFile) {
		val context = context ?: return

		// A file whose deletion is still pending gets no menu.
		if (file.isDeletePending) {
			return
		}

		val fileContentMgr = MessengerProvider.getFileContentMgr() ?: return

		val messenger = MessengerProvider.getMessenger()
		val myself = messenger?.getMyself() ?: return
		
		val zoomFile = fileContentMgr.getFileWithWebFileID(file.webID) ?: return
		
		// The looked-up object only confirms that the file is known, and it is released right
		// away.
		fileContentMgr.destroyFileObject(zoomFile)
		
		if (MessengerProvider.isMenuLocked()) {
			return
		}
		
		val adapter: ZMMenuAdapter<MMContentFilesListView.MenuItem> = ZMMenuAdapter(context, false)
		
		val actions: MutableList<MMContentFilesListView.MenuItem> = ArrayList()

		if (!file.webID.isNullOrEmpty()) {
			// Share needs a web id. Delete additionally needs the current user to own the file and
			// its storage source to be 0.
			actions.add(MMContentFilesListView.MenuItem(getString(R.string.zm_btn_share), 5).apply {
				fileWebId = file.webID
			})
		}

		if (!file.webID.isNullOrEmpty()
			&& StringUtils.isSameString(myself.jid, file.ownerJid)
			&& file.fileStorageSource == 0
		) {
			actions.add(MMContentFilesListView.MenuItem(getString(R.string.zm_btn_delete), 1).apply {
				fileWebId = file.webID
			})
		}
		
		if (file.isWhiteboardPreview) {
			// Copy link has no fileWebId, but handleFileAction receives the captured file either
			// way.
			actions.add(MMContentFilesListView.MenuItem(getString(R.string.zm_mm_copy_link_68764), 6))
		}
		
		// With no actions, no dialog is shown.
		if (actions.size == 0) return
		
		adapter.addAll(actions)
		
		ZMAlertDialog.Builder(context)
			.setAdapter(adapter) { _, which ->
				val item = adapter.getItem(which)
				handleFileAction(item.action, file)
			}
			.create()
			.show()
	}
	
	/**
	 * Every call builds a new listener and adapter. Items held by the previous adapter are not
	 * copied over.
	 */
	private fun setupRecyclerView(isGrid: Boolean = false) {
		val myJid = viewModel.getMyJid() ?: ""
		
		val listener = object : MMSessionFilesAdapter.Listener {
			override fun onTimedChatHintClick() {
				TimedChatHintDialog().show(this@MMSessionFilesFragment.getFragmentManagerByType(1) ?: return, "TimedChatFragment")
			}
			
			// Files from an external storage (source not 0) open their location link directly when
			// no auth URL exists, and otherwise only after the authenticate dialog. File type 7
			// opens its integration URL as it is, whiteboard previews copy their link, and
			// anything else opens the viewer.
			override fun onFileClick(file: MMZoomFile) {
				if (file.fileStorageSource != 0) {
					val authUrl = viewModel.getAuthUrl().value
					if (authUrl.isNullOrBlank()) {
						openFileStorageLink(file.locationLink, true)
					} else {
						val status = viewModel.getStatus().value
						
						// A missing status falls back to 1 for the storage-name lookup.
						val authTypeStringRes = getStorageTypeStringRes(status ?: 1)
						val authTypeText = if (authTypeStringRes == null) "" else getString(authTypeStringRes)
						val alertDialog = ZMAlertDialog.Builder(requireContext())
							.setTitle(getString(R.string.zm_You_need_to_authenticate_to_212554, authTypeText))
							.setMessage(getString(R.string.zm_authenticate_to_212554, authTypeText))
							.setNegativeButton(
								R.string.zm_btn_cancel_160917, null
							)
							.setPositiveButton(R.string.zm_search_authenticate_212554) { _, _ ->
								openFileStorageLink(file.locationLink, true)
							}
							.create()
						alertDialog.show()
						// The positive button exists only after show(), which is why it is looked
						// up afterwards with a safe call.
						val button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
						button?.contentDescription = getString(R.string.zm_search_authenticate_link_212554)
					}
				} else if (file.fileType == 7) {
					openFileStorageLink(file.fileIntegrationUrl)
				} else if (file.isWhiteboardPreview) {
					ZmMimeTypeUtils.copyText(context, file.whiteboardLink)
					trackWhiteboardPreview()
				} else {
					openFileViewer(file.webID.orEmpty())
				}
			}
			
			override fun onFolderClick(folder: ZmFolder) {
				// Subfolders always open in mode 0 with request code 0, whatever the current mode
				// is.
				launch(this@MMSessionFilesFragment, sessionId, 0, 0, folder)
			}
			
			override fun onFileLongClick(file: MMZoomFile): Boolean {
				showFileMenu(file)
				return true
			}
			
			// Consumes the long press without any action.
			override fun onFolderLongClick(folder: ZmFolder): Boolean {
				return true
			}
		}
		adapter = MMSessionFilesAdapter(myJid, isGrid, listener)
		
		val layoutManager = createLayoutManager(isGrid)
		recyclerView.layoutManager = layoutManager
		recyclerView.adapter = adapter
		if (isGrid) {
			recyclerView.removeItemDecoration(spacingDecoration)
			recyclerView.addItemDecoration(spacingDecoration)
		} else {
			recyclerView.removeItemDecoration(spacingDecoration)
		}
		
		recyclerView.removeOnScrollListener(scrollListener)
		recyclerView.addOnScrollListener(scrollListener)
	}
	
	/**
	 * In grid mode the span count comes from resources. Items of view type 1 take one cell and
	 * every other type takes the full row; for example, with 4 per row a header spans 4.
	 */
	private fun createLayoutManager(isGrid: Boolean = false): RecyclerView.LayoutManager {
		if (isGrid) {
			val maxImagesPerRow = resources.getInteger(R.integer.zm_content_max_images_each_line)
			val gridLayoutManager = GridLayoutManager(context, maxImagesPerRow)
			gridLayoutManager.spanSizeLookup =
				object : GridLayoutManager.SpanSizeLookup() {
					override fun getSpanSize(position: Int): Int {
						return if (adapter.getItemViewType(position) != 1) {
							maxImagesPerRow
						} else 1
					}
				}
			return gridLayoutManager
		}
		return LinearLayoutManager(context)
	}
	
	/**
	 * Request code 132 has no branch in onActivityResult.
	 */
	private fun sendToSharees(sharees: ArrayList<String>, fileID: String) {
		val fm = getFragmentManagerByType(1)
		ShareHelper.showShareDialog(fm, sharees, fileID, "", sessionId, null, this, 132)
	}
	
	/**
	 * An empty id or a restricted file opens nothing. Request code 130 sends the viewer's result
	 * to onActivityResult, and tracking happens only after the viewer opens.
	 */
	internal fun openFileViewer(fileId: String) {
		if (fileId.isEmpty()) return
		
		if (!FileRestrictionUtils.isFileAllowed(activity, fileId)) return
		
		MMContentFileViewerFragment.open(
			this,
			sessionId,
			"",
			"",
			0,
			fileId,
			130
		)
		trackOpenContent()
	}
	
	/**
	 * When getCorrectLink is true the view model resolves the relative link. Otherwise the link is
	 * opened as given, and a null or blank link is ignored.
	 */
	internal fun openFileStorageLink(relativeOrigin: String?, getCorrectLink: Boolean = false) {
		if (relativeOrigin.isNullOrBlank()) return
		
		val url = if (getCorrectLink) viewModel.resolveRelativeUrl(relativeOrigin) else relativeOrigin
		UiUtils.openUrl(activity, url)
	}
	
	private fun bindViewListeners(view: View) {
		ViewCompat.requireViewById<ImageButton>(view, R.id.btnBack).setOnClickListener { finishFragment(true) }
		ViewCompat.requireViewById<Button>(view, R.id.btnClose).setOnClickListener { finishFragment(true) }
		// Dismissing the hint stores the flag for the current kind of session, and
		// updateTimedChatHint reads that flag to keep the hint hidden.
		panelTimedChatHint.setVisibilityListener(object : ZMAlertView.VisibilityListener {
			override fun onDismiss() {
				if (myNotes) {
					PreferenceUtil.saveBooleanValue("timed_chat_mynote", true)
				} else {
					PreferenceUtil.saveBooleanValue("timed_chat", true)
				}
			}
		})
		loadingErrorText.setOnClickListener { viewModel.loadListData("on error loading click", true) }
		searchBar.setOnClickListener { openSearchPage() }
		sortByButton.setOnClickListener {
			showSortMenu(viewModel.sortTypeFlow.value)
		}
		filterButton.setOnClickListener { openSearchFilters() }
		authFileStorageButton.setOnClickListener { handleAuthClick() }
		swipeRefreshLayout.setOnRefreshListener {
			viewModel.loadListData("on refresh", true)
		}
	}
	
	/**
	 * Staggered grids report one last position per span, so the largest is taken after sorting.
	 * GridLayoutManager is matched first, and any other manager is cast to LinearLayoutManager.
	 */
	fun loadMoreIfNeeded(recyclerView: RecyclerView) {
		val layoutManager = recyclerView.layoutManager ?: return
		val lastVisiblePosition = when (layoutManager) {
			is GridLayoutManager -> layoutManager.findLastVisibleItemPosition()
			is StaggeredGridLayoutManager -> {
				val spanCount = layoutManager.spanCount
				val positions = IntArray(spanCount)
				layoutManager.findLastVisibleItemPositions(positions)
				positions.sort()
				positions[spanCount - 1]
			}
			else -> (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
		}
		// Loads only when the list overflows the screen and its last item is visible. For example,
		// 50 items, 12 children and last position 49 loads more, while 10 items that are all
		// visible do not, since 10 is not greater than 10.
		if (layoutManager.childCount > 0 && layoutManager.itemCount > layoutManager.childCount
			&& lastVisiblePosition >= layoutManager.itemCount - 1
		) {
			viewModel.loadListData("reach end load more", false)
		}
	}
	
	/**
	 * The action is an ordinal set in showSortMenu, so values()[action] recovers the enum. The
	 * identity when, made an expression through checked(), forces a branch for every sort type.
	 */
	internal fun applySortOption(option: SortOption) {
		val action = option.action
		SearchContentResultSortType.values()[action]
			.let {
				when (it) {
					SearchContentResultSortType.MOST_RECENTLY_ADDED -> it
					SearchContentResultSortType.MOST_RELEVANT -> it
					SearchContentResultSortType.NAME_A_TO_Z -> it
				}
			}.checked()
			.let { viewModel.setSortType(it) }
	}
	
	/**
	 * The toast appears only when the copy reports success.
	 */
	private fun copyWhiteboardLink(file: MMZoomFile) {
		if (ZmMimeTypeUtils.copyToClipboard(context, file.whiteboardLink)) {
			ToastUtils.show(getString(R.string.zm_msg_link_copied_to_clipboard_91380), Toast.LENGTH_LONG, Gravity.CENTER)
		}
	}
	
	/**
	 * Request code 131 routes the share result to the branch that reads SHARE_FILE_ID_KEY and the
	 * selected item.
	 */
	private fun startFileSharing(file: MMZoomFile) {
		val bundle = Bundle()
		bundle.putString(SHARE_FILE_ID_KEY, file.webID)
		bundle.putString(SESSION_ID_KEY, sessionId)
		val showUnShare = MessengerProvider.isSharingAllowed()
		ZoomLogEventTracking.eventTrackIntegrationFileShare(
			file.fileIntegrationType,
			false,
			file.fileIntegrationThirdFileStorage
		)
		MMFileNavigator.openFileShare(
			this@MMSessionFilesFragment,
			MMSessionFilesFragment::class.java.name,
			bundle,
			false,
			false,
			showUnShare,
			0,
			file.isIntegrationType,
			131,
			!file.isIntegrationType && !file.fileIntegrationThirdFileStorage,
			false
		)
	}
	
	/**
	 * The action ids match those assigned in showFileMenu: 1 is delete, 5 is share and 6 is copy
	 * link.
	 */
	private fun handleFileAction(action: Int, file: MMZoomFile) {
		when (action) {
			1 -> showDeleteFileDialog(file.webID.orEmpty())
			6 -> copyWhiteboardLink(file)
			5 -> startFileSharing(file)
			else -> {}
		}.checked()
	}
	
	private fun onFileActionResult(action: Int, fileWebId: String?) {
		// A missing or blank id is ignored. Only action 1 removes the file from the view model's
		// list.
		if (fileWebId.isNullOrBlank()) return
		
		if (action == 1) {
			viewModel.removeFile(fileWebId)
		}
		
		Unit.checked()
	}
	
	/**
	 * Opened from the adapter's hint click. Learn more opens the URL stored in a string resource,
	 * and the dialog cannot be closed by touching outside it.
	 */
	class TimedChatHintDialog : BaseDialogFragment() {
		
		override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
			val dialog = ZMAlertDialog.Builder(requireActivity())
				.setMessage(R.string.zm_mm_msg_timed_chat3_33479)
				.setPositiveButton(R.string.zm_mm_msg_timed_chat_ok_33479) { _, _ -> }
				.setNegativeButton(R.string.zm_mm_msg_timed_chat_learn_more_33479) { _, _ ->
					val uri = Uri.parse(getString(R.string.zm_zoom_learn_more))
					val intent = Intent(Intent.ACTION_VIEW, uri)
					ActivityUtils.startActivityIfAllowed(activity, intent)
				}
				.create()
			dialog.setCanceledOnTouchOutside(false)
			return dialog
		}
		
		override fun onDismiss(dialog: DialogInterface) {
			super.onDismiss(dialog)
		}
	}
	
	/**
	 * Passes the value through ResultUtils.consume and returns it. Appending it to a when makes
	 * that when an expression.
	 */
	private fun <T> T.checked(): T = ResultUtils.consume(this)
}
