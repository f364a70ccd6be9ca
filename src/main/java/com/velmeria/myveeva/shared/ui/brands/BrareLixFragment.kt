/*
 * Shows a brand's contacts as a vertical list. The fragment receives a parcelable Config with the
 * brand and its reps grouped by job function, and hands it to the view model in onCreate. The
 * adapter is redrawn each time the view model's sections LiveData emits, and onResume asks the
 * view model to fetch again. Tapping a rep records a profile event and navigates by deep-link URI.
 */
package com.velmeria.myveeva.shared.ui.brands

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ExperienceScreen
import app.auth.LoggingService
import app.brand.BrareLixViewModel
import app.brarelix.BaseConfigFragment
import app.brarelix.BrareLixAdapter
import app.chatui.ToolbarConfig
import app.core.enums.JobFunction
import app.databinding.ContactsListBinding
import app.navigation.transitions.ScaleAnimation2
import app.navigation.transitions.navigateToUri
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class BrareLixFragment : BaseConfigFragment<BrareLixFragment.Config>() {

    /**
     * Parcelable so the brand and its grouped reps can travel inside a Bundle.
     */
    @Parcelize
    data class Config(
        val brand: Brand,
        val contacts: Map<JobFunction, List<Person.Rep>>
    ) : Parcelable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.log("Brand contacts screen shown")
        val binding = ContactsListBinding.inflate(inflater, container, false)
        setupContactsList(binding)
        return binding.root
    }

    private fun setupContactsList(binding: ContactsListBinding) {
        binding.contactsList.let { list ->
            list.layoutManager = LinearLayoutManager(requireContext())
            // Starts with no rows; contacts appear only once sectionsLiveData emits through the
            // observer below.
            list.adapter = BrareLixAdapter(
                emptyList(),
                getHomeViewModel().userContext,
                getHomeViewModel().currentUserId,
                ::contactClicked
            )
            // subscribe to contact updates
            viewModel.sectionsLiveData.observe(viewLifecycleOwner) { contacts ->
                (list.adapter as BrareLixAdapter).setContacts(contacts!!)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, not on each view recreation, so the initial contacts
        // are loaded only once.
        viewModel.loadContacts(fragmentConfig.brand, fragmentConfig.contacts)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so the list refreshes after leaving the screen.
        viewModel.fetchBrareLix()
    }

    override fun createActionBarConfig(context: Context): ToolbarConfig {
        return ToolbarConfig(
            centerTitle = getString(R.string.brand_contacts_title),
            customBackground = fragmentConfig.brand.gradientDrawable
        )
    }

    private fun contactClicked(rep: Person.Rep) {
        viewModel.trackPersonProfile(rep)
        val personId = rep.id
        val url = "veevaengage://home/profileRep/$personId?from=${ExperienceScreen.BRAND_PROFILE_CONTACTS}&ref=${fragmentConfig.brand.id}"
        findNavController().navigateToUri(
            url,
            ScaleAnimation2
        )
    }

    /**
     * Scoped to this fragment and created lazily on first access, which happens in onCreate.
     */
    private val viewModel: BrareLixViewModel by viewModels()
}
