package com.velmeria.myveeva.shared.ui.brands

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import category.BrandCategoryViewModel
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.BrandResourceContent
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import common.BrandCategoryAdapter
import common.ConfigFragment
import common.ScrollableToEnd
import common.StickyHeaderScrollListener
import content.ResourceCategory
import content.ResourceType
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBrandCategoryBinding
import decorations.StickyHeaderItemDecoration
import device.ExternalActions
import device.Permissions
import dialogs.ContactListState
import dialogs.SendResourceDialog
import app.chatui.ToolbarConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.parcelize.Parcelize
import app.auth.LoggingService
import navigation.NavigationStyle
import navigation.navigateToDeepLink
import send.SendResourceViewModel
import sharing.ShareItem
import sharing.ShareItemType
import text.StringProvider
import views.ComposeViews

@AndroidEntryPoint
class BrandCategoryFragment
    : ConfigFragment<BrandCategoryFragment.Config>(),
    ScrollableToEnd {

    @Parcelize
    data class Config(
            val title: String,
            val resources: List<BrandResource>,
            val brand: Brand,
            val category: ResourceCategory
    ) : Parcelable

    val categoryViewModel by viewModels<BrandCategoryViewModel>()
    internal val sendViewModel by viewModels<SendResourceViewModel>()
    val disposables = CompositeDisposable()

    lateinit var binding: FragmentBrandCategoryBinding
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Refreshed again in onResume so that the send state reflects changes made while the
        // fragment was paused, such as a permission granted in settings.
        sendViewModel.refresh(requireActivity(), requireContext())
    }

    override fun onResume() {
        super.onResume()
        sendViewModel.refresh(requireActivity(), requireContext())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Loads before the binding is created, so the data binding sees the view model already
        // holding this category's brand, resources and category.
        categoryViewModel.load(requireConfig().brand, requireConfig().resources, requireConfig().category)

        LoggingService.log("Brand Categories: ${requireConfig().title} screen shown")

        binding = FragmentBrandCategoryBinding.inflate(inflater, container, false)
        binding.apply {
            setHeaderImage(R.drawable.brand_category_header)
            setFragment(this@BrandCategoryFragment)
            setViewModel(categoryViewModel)
            // Uses the view lifecycle owner so that LiveData bound in the layout stops updating
            // once the view is destroyed, while the fragment itself may live on.
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(binding)
    }

    private fun setupRecyclerView(binding: FragmentBrandCategoryBinding) {
        recyclerView = binding.brandCategoryResourceList

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        recyclerView.adapter = BrandCategoryAdapter(
            emptyList(),
            ResourceClickedReference(this),
            SendToClickedReference(this),
            HeaderClickedReference(this),
            mainViewModel.resourceListStyle()
        )

        categoryViewModel.refreshEvent.observe(viewLifecycleOwner, CallbackObserver { _ ->
            categoryViewModel.reload()
        })
        categoryViewModel.resourceItems.observe(viewLifecycleOwner, CallbackObserver { brandResources ->
            val adapter = recyclerView.adapter as BrandCategoryAdapter
            // The !! throws if the LiveData emits null.
            adapter.setData(brandResources!!)

            // The stickyHeaderAdded flag lives in the view model, so a recreated view or a later
            // list emission does not attach a second decoration and scroll listener. Those are
            // attached to this RecyclerView only once per view model.
            if (categoryViewModel.hasStickyHeader && !categoryViewModel.stickyHeaderAdded) {
                // the sticky header sits two rows above the end of the list
                val headerPosition = adapter.items.size - 2
                addStickyHeaderDecoration(headerPosition = headerPosition, binding = binding)
                recyclerView.addOnScrollListener(StickyHeaderScrollListener(
                    binding = binding,
                    headerPosition = headerPosition,
                    categoryViewModel = categoryViewModel)
                )
                categoryViewModel.stickyHeaderAdded = true
            }
        })
    }

    //region Brand Sticky Header
    private fun addStickyHeaderDecoration(headerPosition: Int, binding : FragmentBrandCategoryBinding) {
        val onHeaderClicked = HeaderClickedAltReference(this)
        val onStickyHeader = StickyHeaderReference(this)

        val stickyHeaderDecoration = StickyHeaderItemDecoration(
                recyclerView = recyclerView,
                headerItemPosition = headerPosition,
                binding = binding,
                onHeaderClickCallback = onHeaderClicked,
                onStickyHeaderCallback = onStickyHeader,
                isHeaderPositionCallback = { position: Int ->
                    position >= 0 &&
                        position < recyclerView.adapter?.itemCount!! &&
                        recyclerView.adapter?.getItemViewType(position) == 2
                })
        recyclerView.addItemDecoration(stickyHeaderDecoration)
    }

    internal fun setStickyHeaderVisibility(headerPosition: Int, binding : FragmentBrandCategoryBinding) {
        // Runs only until stickyHeaderInitialized is set, and the flag is set even when neither
        // branch applies. Later calls never change the sticky view's visibility here.
        if (!categoryViewModel.stickyHeaderInitialized) {
            val headerViewHolder = recyclerView.findViewHolderForAdapterPosition(headerPosition)
            val headerTop = headerViewHolder?.itemView
            val stickyBinding = binding.stickyHeader
            when {
                // A null holder means the header row is not laid out, for example when it is
                // scrolled off screen, so the sticky copy is shown instead.
                headerTop == null -> stickyBinding.visibility = View.VISIBLE
                // The real header row is above the sticky view's top, so the sticky copy is
                // hidden. If the row is at or below it, visibility is left unchanged.
                headerTop.top < stickyBinding.top -> stickyBinding.visibility = View.GONE
            }
        }
        categoryViewModel.stickyHeaderInitialized = true
    }

    override fun createToolbarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(
            topTitle = requireConfig().title,
            bottomTitle = requireConfig().brand.name
        )
    }

    // Targets itemCount - 2, the same row treated as the sticky header position when the observer
    // adds the decoration. With 10 items it scrolls to index 8. If the adapter is null, nothing is
    // scrolled.
    override fun scrollToEnd() {
        val lastIndex = recyclerView.adapter?.itemCount?.minus(2)

        lastIndex?.let { index ->
            val smoothScroller = BottomSnapScrollerAlt(context, 0)
            smoothScroller.targetPosition = index

            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    internal fun scrollToLastItem() {
        recyclerView.adapter?.let {
            val lastIndex = it.itemCount - 2
            val holder = recyclerView.findViewHolderForAdapterPosition(lastIndex)
            val view = holder?.itemView
            val prevIndex = it.itemCount - 3

            val smoothScroller = BottomSnapScroller(context, 0)
            val linearSmoothScroller = TopSnapScroller(context, 0)

            when {
                // If the last-but-one row is laid out with its top below the list's top, it snaps
                // to the bottom. Otherwise, when the row is off screen or at or above the top, the
                // row before it (itemCount - 3) snaps to the top.
                view != null && view.top > 0 -> {
                    smoothScroller.targetPosition = lastIndex
                    recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
                }
                else -> {
                    linearSmoothScroller.targetPosition = prevIndex
                    recyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
                }
            }
        }
    }
    //endregion

    //region Send Resource Event
    internal fun onResourceClicked(resource: BrandResource) {
        LoggingService.log("Resource ${resource.name} clicked")

        categoryViewModel.selectResource(resource)

        // Only EMAIL, PHONE and LINK trigger an external action. Other types are only selected in
        // the view model.
        when (resource.type) {
            ResourceType.EMAIL -> ExternalActions.sendEmail(requireContext(), arrayOf(resource.value))
            ResourceType.PHONE -> ExternalActions.dial(requireContext(), resource.value)
            ResourceType.LINK -> ExternalActions.openUrl(requireContext(), resource.value)
        }
    }

    internal fun showSendDialog(resource: BrandResource) {
        // Registered on every dialog open, using viewLifecycleOwner, so it is tied to the current
        // view.
        sendViewModel.observeSendState(
                mainViewModel,
                viewLifecycleOwner,
                { enabled: Boolean -> sendViewModel.sendEnabled.postValue(enabled) },
                parentFragmentManager
        )
        val brand = categoryViewModel.brand.value
        // reopens the dialog on the first composition after it is shown again
        var resetDialog = true
        val user = sendViewModel.currentUser()
        val isHcp = user is Person.HCP
        // If the view model has no brand yet, nothing is shown and no contact search starts.
        if (brand != null) {
            LoggingService.log("Brand send resource screen shown")
            val shareItem = ShareItem.create(
                    content = BrandResourceContent(resource, brand),
                    type = ShareItemType.BRAND_RESOURCE
            )
            // An empty query with address book search off preloads the contacts for this brand and
            // resource before the dialog appears.
            searchAddressBookFor("", resource.id, false)
            val sendDialog = binding.SendBrandResourceDialog
            ComposeViews.show(sendDialog) {
                val openDialog = remember { mutableStateOf(true) }
                if (resetDialog) {
                    openDialog.value = true
                    resetDialog = false
                }
                val contacts = sendViewModel.contacts.observeAsState()
                val isSearching = sendViewModel.isSearching.observeAsState()
                val permissionStatus = mainViewModel.contactsPermission.observeAsState()
                val emailRows = sendViewModel.emailRows.observeAsState()
                val sendEnabled = sendViewModel.sendEnabled.observeAsState(true)
                SendResourceDialog(
                        openDialog = openDialog,
                        title = StringProvider.getString(R.string.send_resource_title),
                        contacts = contacts.value ?: emptyList(),
                        defaultMessage = sendViewModel.defaultMessage(),
                        onEmailRowChecked = EmailRowCheckReference(sendViewModel),
                        isSearching = isSearching.value ?: false,
                        onEmailRowClickReset = EmailRowClickResetReference(sendViewModel),
                        contactListState = ContactListState(
                                emailRows.value ?: emptyList(),
                                isHcp && permissionStatus.value != Permissions.Status.GRANTED
                        ),
                        userName = sendViewModel.currentUser().displayName,
                        sendDisabled = isHcp && !sendEnabled.value,
                        onSearch = { query: String ->
                            searchAddressBookFor(query, resource.id, permissionStatus.value == Permissions.Status.GRANTED)
                        },
                        onEmailEntered = { email: String, selectOnValid: () -> Unit, doOnResponse: () -> Unit ->
                            sendViewModel.checkEmail(email, brand.id, resource.id, selectOnValid, doOnResponse)
                        },
                        onRequestAddressBookAccess = {
                            sendViewModel.requestAddressBookAccess(
                                    mainViewModel,
                                    parentFragmentManager,
                                    requireActivity(),
                                    requireContext()
                            )
                        },
                        onSend = { optionalMessage, recipientId, recipientEmail, recipientDisplayName ->
                            sendMessage(optionalMessage, recipientId, recipientEmail, resource.id, recipientDisplayName, openDialog)
                        },
                        onOpenUrl = { _, url, _ ->
                            ExternalActions.openUrl(requireContext(), url)
                        },
                        onContactClicked = { isEmail, recipientAddress, _ ->
                            if (isEmail) {
                                ExternalActions.sendEmail(requireContext(), arrayOf(recipientAddress))
                            } else {
                                ExternalActions.dial(requireContext(), recipientAddress)
                            }
                        },
                        onRegLinkClicked = { _, regLink, _, _, _ ->
                            ExternalActions.openUrl(requireContext(), regLink.url)
                        },
                        shareItem = shareItem,
                        isReadOnly = false,
                        preselectedRecipient = null
                )
            }
        }
    }

    private fun searchAddressBookFor(query: String, resourceId: String, shouldSearchAddressBook: Boolean) {
        sendViewModel.searchContacts(requireConfig().brand.id, resourceId, query, shouldSearchAddressBook)
    }

    private fun sendMessage(
            optionalMessage: String? = null,
            recipientId: String? = null,
            recipientEmail: String? = null,
            resourceId : String,
            recipientDisplayName : String?,
            openDialog : MutableState<Boolean>
    ) {
        // Results are delivered on the main thread because the success path navigates. The
        // subscription is added to disposables.
        sendViewModel.sendResource(optionalMessage, recipientId, recipientEmail, resourceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The emitted value is placed in the chat deep link, so the app opens
                            // the conversation the resource was sent to.
                            findNavController().navigateToDeepLink("veevaengage://chat/messages/$it", NavigationStyle.STANDARD)
                            LoggingService.log("Successfully Sent Brand Resource")
                        },
                        SendFailureHandler(openDialog, this, recipientDisplayName, recipientEmail)
                )
                .addTo(disposables)
    }

    //endregion
}
