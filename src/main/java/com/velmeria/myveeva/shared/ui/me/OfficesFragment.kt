/*
 * Shows the user's offices and the contact offices they can join, and lets them open an office,
 * join one or start creating a new one. onCreate asks the view model to observe memberships.
 * onCreateView then inflates the binding and hands it the view model, this fragment and the view
 * lifecycle owner. Only after that does setupObservers fill both Compose lists from view model
 * LiveData, and it scrolls back to the top when a join event fires.
 */
package com.velmeria.myveeva.shared.ui.me

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.LoggingService
import app.chatui.ToolbarConfig
import app.databinding.OfficesBinding
import ui.me.AccountActionListener
import ui.me.HiltOfficesFragment
import app.livedata.observeTrigger
import app.navigation.transitions.FadeAnimation
import app.navigation.transitions.navigateToUri
import app.profile.OfficeViewModel
import app.ui.components.ContactOfficeList
import app.ui.components.MyOfficeList
import app.ui.setComposeContent
import com.velmeria.engage.framework.core.data.model.Office
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OfficesFragment: HiltOfficesFragment<ConfigurableFragment.NoConfig>(), AccountActionListener  {
    val viewModel: OfficeViewModel by viewModels()
    /**
     * Assigned in onCreateView, so reading it earlier (for example from onCreate) throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OfficesBinding

    /**
     * Navigate to office details screen
     */
    private fun goToOfficeDetails(office: Office) {
        findNavController().navigateToUri("veevaengage://home/offices/${office.id}", FadeAnimation)
    }

    /**
     * Join office for user
     */
    private fun joinOffice(office: Office) {
        LoggingService.info("Join Office button tapped")
        // The screen does not update the lists here; changes arrive through the view model's
        // LiveData, and joinEvent triggers the scroll below.
        viewModel.joinOffice(office)
    }

    /**
     *  Update available offices and memberships
     */
    private fun setupObservers() {

        // Load offices into the list
        binding.myOfficesList.setComposeContent {
            val offices by viewModel.offices.observeAsState()
            // A null value (before the first emission) or an empty list leaves this container with
            // no content; it recomposes whenever the LiveData changes.
            if (offices.isNullOrEmpty()) return@setComposeContent
            offices?.let { list ->
                MyOfficeList(list) {
                    goToOfficeDetails(it)
                }
            }
        }

        // Load contact offices into the list
        binding.contactOfficesList.setComposeContent {
            val members by viewModel.members.observeAsState()
            if (members.isNullOrEmpty()) return@setComposeContent
            members?.let { list ->
                ContactOfficeList(list, { joinOffice(it) }) {
                    goToOfficeDetails(it)
                }
            }
        }

        // Scroll back to the top when triggered
        viewModel.joinEvent.observeTrigger(viewLifecycleOwner) {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }

    override fun createActionBarConfig(context: Context) = ToolbarConfig(
        centerTitle = context.getString(R.string.offices_title)
    )

    /**
     * Act when create office is tapped. Navigate to the edit office screen
     */
    override fun onAction() {
        LoggingService.info("Create new office button tapped")
        findNavController().navigateToUri("veevaengage://home/edit_office", FadeAnimation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment instance rather than each time the view is recreated.
        viewModel.observeMemberships()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.info("Offices screen shown")

        // Set up binding for views and list
        binding = OfficesBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.officesFragmentInterface = this
        binding.lifecycleOwner = viewLifecycleOwner

        // Must come after the binding is inflated, because it reads binding's list and scroll
        // views.
        setupObservers()

        return binding.root
    }
}
