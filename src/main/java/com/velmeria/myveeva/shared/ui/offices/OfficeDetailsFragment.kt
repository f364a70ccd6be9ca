/*
 * Shows one office's details on a Compose page and routes the page's actions to navigation, phone
 * dialing and the view model. The office id comes from the fragment arguments and is loaded into
 * OfficeViewModel on every resume. The Compose content observes the view model's LiveData, and
 * each membership change rebuilds the options menu. Join, call, edit and hours actions are logged
 * first and then call the view model or navigate by URI, while leaving, from the menu, the page or
 * Trigger.fire, first shows a confirmation dialog.
 */
package com.velmeria.myveeva.shared.ui.offices

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.framework.core.data.model.OfficePhone
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment

import dagger.hilt.android.AndroidEntryPoint

import office.viewmodel.OfficeViewModel
import app.auth.LoggingService
import origin.ExperienceType
import app.office.ui.HiltFragmentBase
import app.office.ui.OfficePage
import app.office.ui.Trigger
import app.contacts4.SystemIntents
import app.navigation.transitions.FadeAnimation
import app.navigation.transitions.navigateToUri
import app.ui.ComposeViewHelper
import app.ui.fadeInViews
import app.chatui.ToolbarConfig
import app.datetime.ResourceProvider

@AndroidEntryPoint
class OfficeDetailsFragment :
    HiltFragmentBase<ConfigurableFragment.NoConfig>(),
    Trigger {
    val viewModel: OfficeViewModel by viewModels()

    private val officeId: String by lazy {
        // The !! throws if the arguments lack an officeId, and that happens on first read, which
        // is onResume.
        arguments?.getString(OFFICE_ID_ARGUMENT_KEY)!!
    }
    val previousHcpId: String? by lazy {
        // Optional, so isPreviousHcp compares each person's id against null when no previous HCP
        // was passed.
        arguments?.getString(PREV_HCP_ARGUMENT_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the framework never calls onCreateOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(
        menu: Menu,
        inflater: MenuInflater,
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // The check is != false, so the edit menu is inflated while membership is true or still
        // unloaded (null), and hidden only once it is known to be false.
        if (viewModel.isUserMember.value != false) {
            inflater.inflate(R.menu.office_edit_menu, menu)
            for (i in 0 until menu.size()) {
                val item: MenuItem = menu.getItem(i)
                // Each title is rebuilt as a SpannableString with one color span from index 0 to
                // its length, so the whole title uses the menu_text color.
                val titleString = SpannableString(menu.getItem(i).title.toString())
                titleString.setSpan(
                    ForegroundColorSpan(
                        ResourceProvider.getColor(R.color.menu_text),
                    ),
                    0,
                    titleString.length,
                    0,
                )
                item.title = titleString
            }
        }
    }

    override fun createActionBarConfig(context: Context): ToolbarConfig =
        ToolbarConfig(
            elevation = 0f,
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        LoggingService.log("Offices screen shown")
        return ComposeView(requireContext()).apply {
            ComposeViewHelper.setComposeContent(this) {
                // Registers the loading and membership observers, tied to viewLifecycleOwner, from
                // inside the content block.
                observeViewModel()
                val office by viewModel._office.observeAsState()
                val hcps by viewModel._members.observeAsState()
                val isCurrentUserMember by viewModel.isUserMember.observeAsState()
                val officeName by viewModel.officeTitle.observeAsState()
                val canUpdateOffice by viewModel.canLeave.observeAsState()
                val isUpdating by viewModel._isUpdating.observeAsState()
                val canJoinOffice by viewModel.canJoin.observeAsState()
                val subtitle by viewModel.formattedSubtitle.observeAsState()
                val experienceType: ExperienceType = viewModel.config
                val isCurrentUserId = viewModel.currentUser.id
                OfficePage(
                    office = office,
                    hcps = hcps,
                    experienceType = experienceType,
                    isCurrentUserMember = isCurrentUserMember ?: false,
                    isCurrentUserId = isCurrentUserId,
                    officeName = officeName,
                    distance = subtitle,
                    canUpdateOffice = canUpdateOffice,
                    isUpdating = isUpdating,
                    canJoinOffice = canJoinOffice,
                    onEditHoursClicked = ::onEditHours,
                    onCallClicked = ::callOffice,
                    onPersonCardClicked = ::navigateToProfile,
                    onJoinClicked = ::joinOffice,
                    onLeaveClicked = ::onLeaveOffice,
                )
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Returning true marks the item as handled, so the base class does not see it.
            R.id.action_edit_office -> {
                editOffice()
                true
            }

            R.id.action_leave_office -> {
                onLeaveOffice()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }

    override fun onResume() {
        super.onResume()
        // Load office details
        viewModel.openOffice(officeId)
    }

    private fun observeViewModel() {
        viewModel._isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (!isLoading) {
                // Fades the views in over 250 ms each time loading turns false, and does nothing
                // while it is true.
                fadeInViews(250L)
            }
        }

        viewModel.isUserMember.observe(viewLifecycleOwner) {
            // Invalidating makes the framework call onCreateOptionsMenu again, which reads the new
            // isUserMember value.
            requireActivity().invalidateOptionsMenu()
        }
    }

    fun onEditHours() {
        LoggingService.log("Add/edit office hours button tapped")
        // Does nothing if the office has not loaded yet, because the route needs its id.
        viewModel._office.value?.let {
            findNavController().navigateToUri("veevaengage://home/office/edit_hours?officeId=${it.id}")
        }
    }

    fun callOffice(officePhone: OfficePhone) {
        LoggingService.log("User tapped phone number")
        SystemIntents.dialNumber(
            requireContext(),
            officePhone.number,
            officePhone.extension,
        )
    }

    fun navigateToProfile(person: Person) {
        LoggingService.log("User selects person card and is routed to HCP profile")
        // Opens the profile only if an invite can be sent and the person is not the previous HCP.
        // For example, when previousHcpId is "p1", tapping p1's card goes back instead.
        if (person.canSendInviteTo(
                getHomeViewModel().currentUserId,
            ) &&
            !person.isPreviousHcp()
        ) {
            findNavController().navigateToUri(
                "veevaengage://home/profileHCP/${person.id}" +
                    "?from=OFFICE_DETAIL&ref=$officeId",
                animation = FadeAnimation,
            )
        } else {
            // Any other tap acts as a system back press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Compares with the lazily read previousHcpId argument.
     */
    fun Person.isPreviousHcp() = id == previousHcpId

    internal fun joinOffice() {
        LoggingService.log("Clicked Join Office")
        viewModel.joinOffice()
    }

    /**
     * Edit menu item on header menu create/edit the Office
     */
    fun editOffice() {
        LoggingService.log("Edit office button tapped")
        viewModel._office.value?.let {
            findNavController().navigateToUri(
                uri = "veevaengage://home/edit_office?officeId=${it.id}",
                animation = FadeAnimation,
            )
        }
    }

    /**
     * override leave dialog method from Trigger interface
     */
    override fun fire() = onLeaveOffice()

    fun onLeaveOffice() {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
            .setMessage(getString(R.string.are_you_sure_leave_office, viewModel._office.value?.name))
            .setCancelable(false)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.cancel()
                // The view model leaves the office only after the user confirms.
                viewModel.leaveOffice()
            }.setNegativeButton(R.string.no) { dialog, _ ->
                dialog.cancel()
            }.create()
            .also {
                // The title is set on the created dialog before show.
                it.setTitle(R.string.are_you_sure)
            }.show()
    }

    companion object {
        /**
         * These keys must match the ones the caller puts in the fragment's argument bundle.
         */
        private const val OFFICE_ID_ARGUMENT_KEY = "officeId"
        private const val PREV_HCP_ARGUMENT_KEY = "previousHcpId"
    }
}
