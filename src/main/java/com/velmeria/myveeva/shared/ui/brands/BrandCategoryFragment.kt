/*
 * Shows one brand category's resources in a list, opens a resource by email, phone or link, and
 * sends a resource to a recipient through a Compose dialog. The base class supplies
 * fragmentConfig. onCreateView asks BrandViewModel to load that brand and binds the layout.
 * onViewCreated then wires the RecyclerView to two LiveData observers: a load emission triggers
 * buildItems, and each items emission refills the adapter and, once per view, attaches the sticky
 * header. Sending goes through RecipientSearchViewModel, and its Rx subscriptions are kept in a
 * CompositeDisposable that is cleared when the view is destroyed.
 */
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
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.BrandResource
import com.velmeria.engage.framework.core.data.model.BrandResourceMetadata
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import app.brand.BrandViewModel
import app.brarelix.BrandCategoryAdapter
import app.brarelix.BrandResourceViewModel
import app.brarelix.HiltBrandCategoryBase
import app.brarelix.StickyHeaderScrollListener
import app.core.enums.ContactChannel
import app.core.enums.InquiryCategory
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.BrandCategoryBinding
import ui.stickyheader.StickyHeaderDecoration
import app.contacts4.SystemIntents
import app.contacts4.PermissionChecker.PermissionStatus
import app.chat.messages.AddressBook
import app.chat.messages.MessageSendingDialog
import app.chatui.ToolbarConfig
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.parcelize.Parcelize
import app.auth.LoggingService
import app.navigation.transitions.navigateToUri
import app.contactsearch.RecipientSearchViewModel
import app.message.LocalMessage
import app.message.MessageType
import app.datetime.ResourceProvider
import app.ui.ComposeViewHelper

@AndroidEntryPoint
class BrandCategoryFragment
    : HiltBrandCategoryBase<BrandCategoryFragment.Config>(),
    BrandResourceViewModel {

    // Parcelable so it can travel in a Bundle; title feeds the toolbar and log lines, brand,
    // resources and category go to loadBrand, and brand.id scopes every address-book search.
    @Parcelize
    data class Config(
            val title: String,
            val resources: List<BrandResource>,
            val brand: Brand,
            val category: InquiryCategory
    ) : Parcelable

    // Scoped to this fragment, so it outlives view recreation; the sticky header scroll listener
    // receives this same instance and shares its flags.
    val categoryViewModel by viewModels<BrandViewModel>()
    // Handles the contacts permission, recipient search, email validation and the invite request
    // used when sending.
    internal val sendViewModel by viewModels<RecipientSearchViewModel>()
    // Cleared rather than disposed in onDestroyView, so the same container stays usable for sends
    // made after the view is recreated.
    val disposables = CompositeDisposable()

    // Assigned in onCreateView; any access before that throws because the property is lateinit.
    lateinit var binding: BrandCategoryBinding
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onResume repeats this request, so on a fresh start it runs twice, once here and once on
        // resume.
        sendViewModel.requestContactsPermission(requireActivity(), requireContext())
    }

    override fun onResume() {
        super.onResume()
        sendViewModel.requestContactsPermission(requireActivity(), requireContext())
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Runs on every view creation, so returning from the back stack loads the brand again with
        // the same config.
        categoryViewModel.loadBrand(fragmentConfig.brand, fragmentConfig.resources, fragmentConfig.category)

        LoggingService.log("Brand Categories: ${fragmentConfig.title} screen shown")

        // Not attached to the container here, because the fragment manager adds the returned root
        // view itself.
        binding = BrandCategoryBinding.inflateIntoRoot(inflater, container, false)
        binding.apply {
            setCategoryId(R.drawable.brand_category_header)
            setResourceViewModel(this@BrandCategoryFragment)
            setRegulatoryViewModel(categoryViewModel)
            lifecycleOwner = viewLifecycleOwner
            // Applies the bound variables at once, so the first layout pass already has them
            // instead of waiting for the next frame.
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView(binding)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    private fun setupRecyclerView(binding: BrandCategoryBinding) {
        recyclerView = binding.brandCategoryResourceList
        // Both flags are reused as sticky header state; resetting them for each new view lets the
        // decoration and initial visibility run again on this view.
        categoryViewModel.isLoading = false
        categoryViewModel.isError = false

        recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Starts with no items and fills from itemsLiveData; currentPerson is read once here, when
        // the adapter is built.
        recyclerView.adapter = BrandCategoryAdapter(
            emptyList(),
            ResourceClickedReference(this),
            SendToClickedReference(this),
            HeaderClickedReference(this),
            sendViewModel.currentPerson
        )

        // Bound to viewLifecycleOwner, so both observers are removed with the view and are not
        // stacked on recreation.
        categoryViewModel.loadedLiveData.observe(viewLifecycleOwner, CallbackObserver { _ ->
            categoryViewModel.buildItems()
        })
        categoryViewModel.itemsLiveData.observe(viewLifecycleOwner, CallbackObserver { brandResources ->
            val adapter = recyclerView.adapter as BrandCategoryAdapter
            // The non-null assertion throws if itemsLiveData ever emits null.
            adapter.setData(brandResources!!)

            // The sticky-header-added flag (isLoading) is reset for each new view, so a later
            // list emission does not attach a second decoration and scroll listener. Those are
            // attached to this RecyclerView only once per view.
            if (categoryViewModel.hasContactInfo && !categoryViewModel.isLoading) {
                // the sticky header sits two rows above the end of the list
                val headerPosition = adapter.itemCount - 2
                // Adds the decoration only when the brand has contact info, and reuses
                // headerPosition so the decoration and scroll listener agree on the same row.
                addStickyHeaderDecoration(headerPosition = headerPosition, binding = binding)
                recyclerView.addOnScrollListener(StickyHeaderScrollListener(
                    binding = binding,
                    headerPosition = headerPosition,
                    viewModel = categoryViewModel)
                )
                categoryViewModel.isLoading = true
            }
        })
    }

    //region Brand Sticky Header
    private fun addStickyHeaderDecoration(headerPosition: Int, binding : BrandCategoryBinding) {
        // Both callbacks are built on this fragment, so decoration events come back to its
        // methods.
        val onHeaderClicked = HeaderClickedAltReference(this)
        val onStickyHeader = StickyHeaderReference(this)

        val stickyHeaderDecoration = StickyHeaderDecoration(
                parent = recyclerView,
                headerPosition = headerPosition,
                binding = binding,
                headerClicked = onHeaderClicked,
                checkInitialState = onStickyHeader,
                isHeader = { position: Int ->
                    position >= 0 &&
                        position < recyclerView.adapter?.itemCount!! &&
                        recyclerView.adapter?.getItemViewType(position) == 2
                })
        recyclerView.addItemDecoration(stickyHeaderDecoration)
    }

    internal fun setStickyHeaderVisibility(headerPosition: Int, binding : BrandCategoryBinding) {
        // Runs only until the sticky-header-initialized flag (isError) is set, and the flag is set even when neither
        // branch applies. Later calls never change the sticky view's visibility here.
        if (!categoryViewModel.isError) {
            // Returns null when that row is not laid out, for example when it is scrolled off
            // screen; in that case the sticky copy is shown.
            val headerViewHolder = recyclerView.findViewHolderForAdapterPosition(headerPosition)
            val headerTop = headerViewHolder?.itemView
            val stickyBinding = binding.stickyHeader
            when {
                headerTop == null -> stickyBinding.visibility = View.VISIBLE
                // Hidden when the real header row already sits above the sticky view's top; if
                // neither case holds, visibility is left as it was.
                headerTop.top < stickyBinding.top -> stickyBinding.visibility = View.GONE
            }
        }
        categoryViewModel.isError = true
    }

    // The category title passed in the config becomes the centered toolbar title.
    override fun createActionBarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(
            centerTitle = fragmentConfig.title
        )
    }

    override fun onAction() {
        // Targets the same header row as the sticky decoration; with 12 items this is index 10,
        // and if there is no adapter nothing scrolls.
        val lastIndex = recyclerView.adapter?.itemCount?.minus(2)

        lastIndex?.let { index ->
            val smoothScroller = BottomSnapScrollerAlt(context, 0)
            smoothScroller.targetPosition = index

            recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    // Chooses a scroller by where the header row is. If that row is laid out with its top below 0,
    // it scrolls to that row. Otherwise it scrolls to the row before it. With 12 items, a visible
    // header at top 40 targets 10, while an off-screen header targets 9.
    internal fun scrollToLastItem() {
        recyclerView.adapter?.let {
            val lastIndex = it.itemCount - 2
            val holder = recyclerView.findViewHolderForAdapterPosition(lastIndex)
            val view = holder?.itemView
            // prevIndex is one row above the header and is used only when the header view is
            // missing or its top is at or above 0.
            val prevIndex = it.itemCount - 3

            val smoothScroller = BottomSnapScroller(context, 0)
            val linearSmoothScroller = TopSnapScroller(context, 0)

            when {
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
        // The view is tracked before the system intent starts, so it is recorded even if no app
        // handles the intent.
        LoggingService.log("Resource ${resource.title} clicked")

        categoryViewModel.trackResourceView(resource)

        // Only email, phone and link channels launch anything; any other type is tracked and
        // logged but opens nothing.
        when (resource.type) {
            ContactChannel.EMAIL -> SystemIntents.sendEmail(requireContext(), arrayOf(resource.value))
            ContactChannel.PHONE -> SystemIntents.dialNumber(requireContext(), resource.value)
            ContactChannel.LINK -> SystemIntents.openUrl(requireContext(), resource.value)
        }
    }

    internal fun showSendDialog(resource: BrandResource) {
        // Pushes each permission state change into emailValid, which the dialog below reads to
        // enable or disable the address book.
        sendViewModel.observePermissionState(
                getHomeViewModel(),
                viewLifecycleOwner,
                { enabled: Boolean -> sendViewModel.emailValid.postValue(enabled) },
                parentFragmentManager
        )
        // If the brand has not loaded yet, no dialog is composed; only the observer above is
        // registered.
        val brand = categoryViewModel.brandLiveData.value
        // reopens the dialog on the first composition after it is shown again
        var resetDialog = true
        val user = sendViewModel.currentPerson
        // Only HCP users get the address-book features; isHcp gates both the banner flag and
        // addressBookEnabled.
        val isHcp = user is Person.HCP
        if (brand != null) {
            LoggingService.log("Brand send resource screen shown")
            val shareItem = LocalMessage.createTemporary(
                    content = BrandResourceMetadata(resource, brand),
                    messageType = MessageType.BRAND_RESOURCE
            )
            // Primes the results with an empty query and no device address-book search, so the
            // dialog opens with brand-scoped results.
            searchAddressBookFor("", resource.id, false)
            val sendDialog = binding.sendBrandResourceDialog
            ComposeViewHelper.setComposeContent(sendDialog) {
                // remember keeps this state across recompositions. resetDialog is a captured local
                // that becomes false after the first composition, so later recompositions keep
                // whatever the dialog set.
                val openDialog = remember { mutableStateOf(true) }
                if (resetDialog) {
                    openDialog.value = true
                    resetDialog = false
                }
                val contacts = sendViewModel.recipients.observeAsState()
                val permissionStatus = getHomeViewModel().bannerState.observeAsState()
                val emailRows = sendViewModel.addressBookResults.observeAsState()
                val sendEnabled = sendViewModel.emailValid.observeAsState(true)
                val showBanner = sendViewModel.showBanner.observeAsState()
                MessageSendingDialog(
                        dialogOpen = openDialog,
                        dialogTitle = ResourceProvider.getString(R.string.send_resource_title),
                        recipients = contacts.value ?: emptyList(),
                        emailRowClicked = EmailRowCheckReference(sendViewModel),
                        emailRowClickReset = EmailRowClickResetReference(sendViewModel),
                        addressBook = AddressBook(
                                emailRows.value ?: emptyList(),
                                isHcp && permissionStatus.value != PermissionStatus.GRANTED
                        ),
                        emailStatus = sendViewModel.status,
                        showInvalidEmailBanner = showBanner.value ?: false,
                        currentUserId = sendViewModel.currentPerson.id,
                        addressBookEnabled = isHcp && !sendEnabled.value,
                        search = { query: String ->
                            searchAddressBookFor(query, resource.id, permissionStatus.value == PermissionStatus.GRANTED)
                        },
                        checkAddressBookContactEmail = { email: String?, selectOnValid: () -> Unit, doOnResponse: () -> Unit ->
                            sendViewModel.validateRecipientEmail(email.orEmpty(), brand.id, resource.id, selectOnValid, doOnResponse)
                        },
                        addMyContactsClicked = {
                            sendViewModel.showPermissionPopup(
                                    getHomeViewModel(),
                                    parentFragmentManager,
                                    requireActivity(),
                                    requireContext()
                            )
                        },
                        shareMessage = { optionalMessage, recipientId, recipientEmail, recipientDisplayName ->
                            sendMessage(optionalMessage, recipientId, recipientEmail, resource.id, recipientDisplayName, openDialog)
                        },
                        onUrlClicked = { _, url, _ ->
                            SystemIntents.openUrl(requireContext(), url)
                        },
                        onEmailOrPhoneClicked = { isEmail, recipientAddress, _ ->
                            if (isEmail) {
                                SystemIntents.sendEmail(requireContext(), arrayOf(recipientAddress))
                            } else {
                                SystemIntents.dialNumber(requireContext(), recipientAddress)
                            }
                        },
                        onRegLinkClick = { _, regLink, _, _, _ ->
                            SystemIntents.openUrl(requireContext(), regLink.url)
                        },
                        message = shareItem,
                        isForwarding = false
                )
            }
        }
    }

    private fun searchAddressBookFor(query: String, resourceId: String, shouldSearchAddressBook: Boolean) {
        // Always uses the config's brand id, not the brand from brandLiveData.
        sendViewModel.searchBrandResources(fragmentConfig.brand.id, resourceId, query, shouldSearchAddressBook)
    }

    private fun sendMessage(
            optionalMessage: String? = null,
            recipientId: String? = null,
            recipientEmail: String? = null,
            resourceId : String,
            recipientDisplayName : String?,
            openDialog : MutableState<Boolean>
    ) {
        // Results are observed on the main thread, because success navigates to the chat messages
        // screen for the returned id. SendFailureHandler takes the dialog state and recipient
        // details, and the subscription is added to disposables.
        sendViewModel.requestBrandInvite(optionalMessage, recipientId, recipientEmail, resourceId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            findNavController().navigateToUri("veevaengage://chat/messages/$it")
                            LoggingService.log("Successfully Sent Brand Resource")
                        },
                        SendFailureHandler(openDialog, this, recipientDisplayName, recipientEmail)
                )
                .addTo(disposables)
    }

    //endregion
}
