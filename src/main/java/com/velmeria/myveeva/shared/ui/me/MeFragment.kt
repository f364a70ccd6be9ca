/*
 * Shows the profile ("Me") tab as Compose content that reads LiveData from this fragment's
 * ProfileSettingsViewModel, the shared home view model and the config manager. Each tap in MeTab
 * calls one of the ActionHandler methods below, which either navigate within the app or open a
 * system screen through SystemIntents. The home view model's bannerState holds the READ_CONTACTS
 * status: it sets the contacts row label, picks the branch in onManageContacts and, when it
 * changes to granted, shows a confirmation modal. Launch arguments can send the user straight to
 * notifications or connections, and a sign-out signal logs out and finishes the host activity.
 */
package com.velmeria.myveeva.shared.ui.me

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.LoggingService
import app.chatui.ToolbarConfig
import app.config.ConfigManager
import app.config2.HomeConfig
import app.contacts4.PermissionChecker.PermissionStatus
import app.contacts4.SystemIntents
import app.livedata.observeTrigger
import app.model2.SupportContact
import app.navigation.transitions.ScaleAnimation2
import app.navigation.transitions.navigateToUri
import app.profile.ProfileSettingsViewModel
import app.ui.ComposeViewHelper
import com.velmeria.myveeva.shared.HomeActivity
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.connect.InviteFragment
import com.velmeria.myveeva.shared.ui.messages.AddressBookModal
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.me.ActionHandler
import ui.me.HiltMeFragment
import ui.me.MeFragmentSingletons
import ui.me.MeTab

@AndroidEntryPoint
class MeFragment : HiltMeFragment<ConfigurableFragment.NoConfig>(), ActionHandler {

    /**
     * Supplies the navigator used on logout and the sessionStore whose user role decides how
     * notification settings open.
     */
    @Inject
    lateinit var mvConfig: HomeConfig

    @Inject
    lateinit var clientConfigRepository: ConfigManager
    val viewModel: ProfileSettingsViewModel by viewModels()

    /**
     * Null only when the fragment has no arguments, and false when the key is absent, so the
     * checks in onCreate compare with true.
     */
    val manageNotificationsArg by lazy {
        arguments?.getBoolean("SHOULD_GO_TO_MANAGE_NOTIFICATIONS")
    }

    val contactsArg by lazy {
        arguments?.getBoolean("SHOULD_GO_TO_CONTACTS")
    }

    /**
     * The host activity must be a HomeActivity, or this cast throws ClassCastException.
     */
    fun checkContactsPermission() {
        (requireActivity() as HomeActivity).checkPermissionStatus(
            requireContext(),
            Manifest.permission.READ_CONTACTS
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        checkContactsPermission()

        // The null saved state limits this redirect to the first creation, so restoring the
        // fragment does not push the notifications screen again.
        if (savedInstanceState == null && manageNotificationsArg == true) {
            LoggingService.info("Navigating to manage notifications screen")
            findNavController().navigateToUri(
                uri = "veevaengage://home/manageNotifications",
                animation = ScaleAnimation2
            )
        }

        // This runs only on the first onCreate, not on re-creation from saved state.
        if (savedInstanceState == null && contactsArg == true) {
            onConnections()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.info("My Profile screen shown")
        // The returned view only holds Compose content; the loads below start each time the view
        // is created.
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                val profileData = viewModel.personLiveData.observeAsState()
                // Office count starts at 0 and the busy and brand flags start at false, while
                // person, contact count and banner state may be null until they emit.
                val stateOfficeCount = viewModel.officeCountLiveData.observeAsState(0)
                val stateSpecificContacts = viewModel.contactCountLiveData.observeAsState()
                val stateWkpShouldShow = getHomeViewModel().brandsLoaded.observeAsState(false)
                val stateIsBusy = viewModel.busyLiveData.observeAsState(false)
                val readContactsState = getHomeViewModel().bannerState.observeAsState()
                val stateSearchEnabled = clientConfigRepository.searchEnabledLive.observeAsState(false)

                // Label of the contacts row depends on whether access was granted
                val topBarTitle = if (readContactsState.value == PermissionStatus.GRANTED) {
                    R.string.manage_contact_access
                } else R.string.allow_contact_access

                Scaffold(topBar = MeFragmentSingletons.tabActionBar) { scaffoldPadding ->
                    val person = profileData.value
                    // No tab content is drawn inside the scaffold until the view model has
                    // produced a person.
                    if (person != null) {
                        MeTab(
                            modifier = Modifier.padding(scaffoldPadding),
                            person = person,
                            officeCount = stateOfficeCount.value,
                            specificContact = stateSpecificContacts.value,
                            isBusy = stateIsBusy.value,
                            wkpStatus = stateWkpShouldShow.value,
                            version = viewModel.versionLabel,
                            readContactsState = topBarTitle,
                            searchEnabled = stateSearchEnabled.value,
                            onProfile = this@MeFragment::onProfile,
                            onBrands = this@MeFragment::onBrands,
                            onInvite = this@MeFragment::onInvite,
                            onConnections = this@MeFragment::onConnections,
                            onOffices = this@MeFragment::onOffices,
                            onManageNotifications = this@MeFragment::onManageNotifications,
                            onManageContacts = this@MeFragment::onManageContacts,
                            onPrivacySettings = this@MeFragment::onPrivacySettings,
                            onContactSupport = this@MeFragment::onContactSupport,
                            onSignOut = viewModel::signOut
                        )
                    }
                }
            }
            // These refresh the user, brands, contacts and person, and start watching the
            // permission state, each time the view is rebuilt.
            getHomeViewModel().updateCurrentUser()
            getHomeViewModel().fetchBrandData()
            viewModel.bindContacts()
            observePermissionState()
            viewModel.loadPerson()
        }
    }

    /**
     * Checks again on resume so a permission changed in system settings, which onManageContacts
     * can open, is seen on return.
     */
    override fun onResume() {
        super.onResume()
        checkContactsPermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so a sign-out signal is acted on only while the view
        // exists.
        viewModel.signOutState.observeTrigger(viewLifecycleOwner) {
            navigateHomeAndFinish()
        }
    }

    /**
     * The navigator's logout runs first, while the context and nav controller are still valid, and
     * then the whole activity is closed.
     */
    private fun navigateHomeAndFinish() {
        mvConfig.navigator.onLogOut(requireContext(), findNavController())
        requireActivity().finish()
    }

    // MeTabActionBar draws the tab's own bar, so the activity's toolbar is hidden.
    override fun createActionBarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(hidden = true)
    }

    override fun onBrands() {
        // Does nothing until brands are loaded; at that point brands and secondaryBrands must be
        // non-null, or the !! throws.
        if (getHomeViewModel().brandsLoaded.value == true) {
            findNavController().navigate(
                R.id.meBrandsFragment,
                ConfigurableFragment.buildArguments(
                    MeBrandsFragment.Config(
                        getHomeViewModel().brands.value!!,
                        getHomeViewModel().secondaryBrands.value!!
                    )
                )
            )
        }
    }

    override fun onInvite() {
        LoggingService.info("Invite button tapped")
        // Opens the invite screen with its Config built from true.
        findNavController().navigate(
            R.id.inviteUsersFragment,
            ConfigurableFragment.buildArguments(InviteFragment.Config(true))
        )
    }

    override fun onOffices() {
        LoggingService.info("Offices button tapped")
        findNavController().navigateToUri("veevaengage://home/offices", ScaleAnimation2)
    }

    override fun onManageNotifications() {
        LoggingService.info("Manage notifications button tapped")
        // HCP users get the in-app notifications screen, rep users the system notification
        // settings, and any other user gets nothing.
        if (mvConfig.sessionStore.isHCPUser()) {
            findNavController().navigateToUri("veevaengage://home/manageNotifications", ScaleAnimation2)
        } else if (mvConfig.sessionStore.isRepUser()) {
            SystemIntents.openNotificationSettings(requireContext())
        }
    }

    /**
     * Also called from onCreate for the contacts launch argument; the isFromMeTab flag is passed
     * to the connections search screen.
     */
    override fun onConnections() {
        findNavController().navigate(
            R.id.connectionsSimpleSearchFragment,
            Bundle().apply { putBoolean("isFromMeTab", true) }
        )
    }

    override fun onContactSupport() {
        // Opens an email intent addressed only to the support address.
        SystemIntents.sendEmail(
            requireContext(),
            arrayOf(SupportContact.SUPPORT_EMAIL.address)
        )
    }

    override fun onProfile() {
        // Goes to blockedUserFragment with an empty argument bundle.
        findNavController().navigate(R.id.blockedUserFragment, Bundle())
    }

    override fun onPrivacySettings() {
        LoggingService.info("Privacy and Settings button tapped")
        findNavController().navigateToUri("veevaengage://home/privacySettings", ScaleAnimation2)
    }

    override fun onManageContacts() {
        // A granted permission can only be changed in app settings; a not-yet-granted one gets a
        // modal whose action asks for it; when the system prompt can no longer appear, the modal's
        // action opens settings; a null state ignores the tap.
        when (getHomeViewModel().bannerState.value) {
            PermissionStatus.GRANTED -> {
                LoggingService.info("READ_CONTACTS permission has previously been granted, navigating to settings")
                SystemIntents.openAppSettings(requireContext())
            }
            PermissionStatus.SHOW -> {
                LoggingService.info("READ_CONTACTS permission has not been granted, showing modal")
                AddressBookModal.show(
                    parentFragmentManager, true, true,
                    {
                        // The request is made on the activity with code 101, so the result goes to
                        // the activity's onRequestPermissionsResult, not to this fragment.
                        requireActivity().requestPermissions(
                            arrayOf(Manifest.permission.READ_CONTACTS),
                            101
                        )
                    })
            }
            PermissionStatus.DO_NOT_SHOW -> {
                LoggingService.info("READ_CONTACTS permission popup cannot be shown")
                AddressBookModal.show(
                    parentFragmentManager, true, true,
                    { SystemIntents.openAppSettings(requireContext()) })
            }
            null -> {}
        }
    }

    /**
     * Shows the granted modal only on a real change to GRANTED, not for the value LiveData
     * delivers again when the observer attaches.
     */
    private fun observePermissionState() {
        var previousValue = getHomeViewModel().bannerState.value
        getHomeViewModel().bannerState.observe(viewLifecycleOwner) {
            // A state that was null at setup takes the first emitted value as its baseline, so
            // that first value never shows the modal. Example: null, then SHOW is adopted
            // silently, then GRANTED differs and shows the modal, and a repeated GRANTED shows
            // nothing.
            if (previousValue == null) {
                previousValue = it
            }
            if (it != previousValue) {
                previousValue = it
                if (it == PermissionStatus.GRANTED) {
                    // Shown with false as the third argument and an empty action, unlike the two
                    // modals in onManageContacts.
                    AddressBookModal.show(
                        parentFragmentManager, true, false, {}
                    )
                }
            }
        }
    }

}
