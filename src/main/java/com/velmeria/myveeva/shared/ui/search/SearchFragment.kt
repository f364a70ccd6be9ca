/*
 * Text typed in the search bar goes into a PublishSubject that the view model subscribes to in
 * onCreate. The view model's LiveData (current term, recent items, results, no-results flag,
 * join-office flag) drives the Compose screen. Picking a result adds it to recents and then
 * navigates: people by deep link, brands to the brand page with a built Config, and regulatory
 * links to an external URL. Field injection happens in onAttach, so it must finish before onCreate
 * and any read of the @Inject fields.
 */
package com.velmeria.myveeva.shared.ui.search

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.auth.LoggingService
import app.chat.search.Searchbar
import app.chatui.ToolbarConfig
import app.config2.HomeConfig
import app.connect.RegistrationConsentEntryPoint
import app.contacts.UserProfileRepository
import app.contacts4.SystemIntents
import app.di.viewmodel.SearchViewModel
import app.search.JoinOfficeDialog
import app.search.SearchList
import app.ui.KeyboardUtils
import app.ui.components.SearchTabActionBar
import app.ui.setComposeContent
import com.velmeria.engage.framework.core.data.model.Brand
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.engage.framework.core.data.model.RegLink
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ActionBarFragment
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.brands.BrandPageFragment
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject

/**
 * Search for people and brands, showing recent searches until a term is typed. It has no Hilt
 * base: it builds its fragment component itself and is injected through
 * RegistrationConsentEntryPoint.
 */
class SearchFragment : ActionBarFragment<ConfigurableFragment.NoConfig>(), GeneratedComponentManagerHolder {

    @Inject
    lateinit var mvConfig: HomeConfig

    @Inject
    lateinit var profileRepository: UserProfileRepository

    /**
     * Built lazily on the first componentManager or generatedComponent call, which happens in
     * onAttach.
     */
    private val fragmentComponentManager by lazy { FragmentComponentManager(this) }

    private val viewModel: SearchViewModel by viewModels()

    /**
     * A PublishSubject gives each subscriber only the values emitted after it subscribed. The view
     * model subscribes in onCreate, before the search bar exists, so no typed text is missed.
     */
    private val searchTerms = PublishSubject.create<String>()

    override fun componentManager(): FragmentComponentManager = fragmentComponentManager

    override fun generatedComponent(): Any = fragmentComponentManager.generatedComponent()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (generatedComponent() as RegistrationConsentEntryPoint).injectSearchFragment(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    override fun createActionBarConfig(context: Context): ToolbarConfig = ToolbarConfig(hidden = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subscribed once per fragment instance, while searchTerms lives as long as the fragment.
        viewModel.observeSearchText(searchTerms)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        LoggingService.log("Search screen shown")
        // Runs on every view creation, so recent brands are reloaded each time the screen is
        // rebuilt.
        viewModel.loadRecentBrands()
        return ComposeView(requireContext()).apply {
            setComposeContent {
                val searchText by viewModel.searchTextLive.observeAsState("")
                val recentSearches by viewModel.recentSearchResults.observeAsState(emptyList())
                val results by viewModel.searchResults.observeAsState(emptyList())
                val noResults by viewModel.noResults.observeAsState(false)
                val showJoinOffice by viewModel.isSearchEnabled.observeAsState(false)
                // The field keeps its own text, starting from the view model's term; the view model hears every change
                var query by remember { mutableStateOf(viewModel.searchTextLive.value.orEmpty()) }
                Column {
                    SearchTabActionBar()
                    Searchbar(
                        query = query,
                        placeholder = stringResource(R.string.searchTitle),
                        onQueryChange = {
                            query = it
                            searchTerms.onNext(it)
                        },
                        hasQuery = query.isNotEmpty(),
                        isActive = true,
                        autoFocus = true,
                    )
                    SearchList(
                        currentUserId = profileRepository.authState.person?.id.orEmpty(),
                        items = if (searchText.isEmpty()) recentSearches else results,
                        showNoResults = noResults,
                        query = searchText,
                        product = mvConfig.sessionStore,
                        onScroll = { KeyboardUtils.hideKeyboard(requireContext(), this@apply) },
                        onPersonSelect = ::openPerson,
                        onBrandSelect = ::openBrand,
                        onLinkSelect = ::openRegLink,
                    )
                }
                if (showJoinOffice) {
                    // Drawn while isSearchEnabled is true. The dialog's callback navigates to the
                    // offices screen.
                    JoinOfficeDialog { findNavController().navigate(R.id.officesFragment) }
                }
            }
        }
    }

    fun openPerson(person: Person) {
        viewModel.addPersonToRecent(person)
        // HCPs open the profileHCP route and every other person opens profileRep. The id goes in
        // the path, and the link is marked as coming from SEARCH.
        val profile = if (person is Person.HCP) "profileHCP" else "profileRep"
        findNavController().navigate(Uri.parse("veevaengage://home/$profile/${person.id}?from=SEARCH&ref="))
    }

    fun openBrand(brand: Brand) {
        viewModel.addBrandToRecent(brand)
        // The brand is recorded in recents and its opening reported to the view model before
        // navigating.
        viewModel.openBrandProfile(brand)
        findNavController().navigate(
            R.id.brandPageFragment,
            ConfigurableFragment.buildArguments(BrandPageFragment.Config(brand))
        )
    }

    fun openRegLink(brand: Brand, link: RegLink) {
        viewModel.openRegulatoryLink(brand, link.id)
        // The opening is reported with the link id, then the URL opens through a system intent.
        SystemIntents.openUrl(requireContext(), link.url)
    }
}
