/*
 * Shows the user's contacts as a Compose screen and sends taps on to profile screens or the invite
 * flow. onCreate starts the view model's contact observation, and onCreateView builds a
 * ComposeView that recomposes whenever the contacts LiveData emits. The isFromMeTab argument, read
 * lazily from the fragment arguments, decides both the toolbar setup and whether an action bar is
 * drawn inside the content. Tapped people are turned into deep-link URIs that the nav controller
 * opens with a fade.
 */
package com.velmeria.myveeva.shared.ui.connections

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.ExperienceScreen
import app.auth.LoggingService
import app.config2.HomeConfig
import app.chatui.ToolbarConfig
import app.contacts2.ContactsViewModel
import app.datetime.ResourceProvider
import app.navigation.transitions.FadeAnimation
import app.navigation.transitions.navigateToUri
import app.ui.setComposeContent
import app.ui.components.ConnectionsTabActionBar
import com.velmeria.engage.framework.core.data.model.Person
import com.velmeria.myveeva.shared.R
import com.velmeria.myveeva.shared.ui.ConfigurableFragment
import com.velmeria.myveeva.shared.ui.connect.InviteFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.connections.BaseHiltFragment
import ui.connections.Connections

@AndroidEntryPoint
class ConnectionsFragment: BaseHiltFragment<ConfigurableFragment.NoConfig>() {

    /**
     * Scoped to this fragment, so the observation started in onCreate lasts as long as the
     * fragment does.
     */
    val viewModel: ContactsViewModel by viewModels()

    @Inject
    lateinit var mvConfig: HomeConfig

    // isFromMeTab determines what kind of header is shown
    val isFromMeTab: Boolean by lazy {
        // Both missing arguments and a missing key give false, so by default the screen uses the
        // tab layout.
        arguments?.getBoolean(ARG_IS_FROM_ME_TAB) ?: false
    }

    /**
     * From the Me tab the toolbar shows a centred title; otherwise the toolbar is hidden and the
     * in-content action bar is drawn instead.
     */
    override fun createActionBarConfig(context: Context): ToolbarConfig = ToolbarConfig(
        hidden = !isFromMeTab,
        centerTitle = if (isFromMeTab) ResourceProvider.getString(R.string.connectionsTitle) else null
    )

    /**
     * Opens the add connection flow
     */
    private fun goToAddConnection() {
        LoggingService.info("Add connection button tapped")

        val direction = R.id.inviteDestination
        // The invite flow is always told comingFromMeTab = false, even when isFromMeTab is true.
        findNavController().navigate(direction, ConfigurableFragment.buildArguments(InviteFragment.Config(comingFromMeTab = false)))
    }

    /**
     * Opens the person the user tapped on
     */
    fun personClicked(person: Person) {
        LoggingService.info("Connections list item tapped")
        val ref = ""
        // The two branches differ only in the profile path segment, so a Rep with id 7 goes to
        // profileRep/7 with the same from and ref query.
        when (person) {
            is Person.HCP -> {
                val uri = "veevaengage://home/profileHCP/${person.id}?from=${ExperienceScreen.CONNECTIONS}&ref=$ref"
                val navController = findNavController()
                navController.navigateToUri(uri, FadeAnimation)
            }
            is Person.Rep -> {
                val uri = "veevaengage://home/profileRep/${person.id}?from=${ExperienceScreen.CONNECTIONS}&ref=$ref"
                val navController = findNavController()
                navController.navigateToUri(uri, FadeAnimation)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs here rather than in onCreateView, so observation starts once per fragment and
        // not each time the view is rebuilt.
        viewModel.observeContacts()
    }

    /**
     * Sets up the list
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LoggingService.info("Connections list screen shown")

        return ComposeView(requireContext()).apply {
            setComposeContent {
                // Stays null until the LiveData first emits, so Connections must cope with null
                // contacts.
                val contacts by viewModel.contacts.observeAsState()
                Column(modifier = Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {

                    if (!isFromMeTab) {
                        // A null config snapshot counts as no search permission, so the icon only
                        // appears for HCP users with canSearch true.
                        val showAddButton = getHomeViewModel().configSnapshot.value?.canSearch == true && mvConfig.sessionStore.isHCPUser()
                        ConnectionsTabActionBar(withIcon = showAddButton, leadingSpacer = false,
                            onButtonClick = { if (showAddButton) goToAddConnection() })
                    }

                    // This add-connection callback, unlike the action bar's, is not gated by
                    // showAddButton.
                    Connections(getHomeViewModel().currentUserId,
                        contacts,
                        getHomeViewModel().currentPersonOrNull,
                        mvConfig.sessionStore,
                        { person -> personClicked(person) },
                        { goToAddConnection() })
                }
            }
        }
    }

    companion object {
        const val ARG_IS_FROM_ME_TAB = "isFromMeTab"
    }

}
