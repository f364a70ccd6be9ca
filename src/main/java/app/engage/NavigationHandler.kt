package app.engage

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.navOptions
import app.clm.RemoteClmJoiner
import app.config.MeetingClickHandler
import app.config2.NavBarConfig
import app.config2.NavigationConfig
import app.meetings.injection.RemoteCLMBottomSheet
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.engage.framework.core.data.model.Meeting
import com.velmeria.myveeva.mvde.R
import com.velmeria.myveeva.mvde.ui.meetings.MeetingsFragment
import com.velmeria.myveeva.shared.ui.ConfigurableFragment

/**
 * This app's NavigationConfig: meeting links open the meetings tab, remote CLM offers and pushes
 * go through the remote CLM joiner, and bottom navigation selections go to the item's destination.
 */
class NavigationHandler(
    private val clmMeetingJoiner: RemoteClmJoiner,
    private val meetingSourceRepository: MeetingClickHandler,
) : NavigationConfig {

    override fun transitionTo(navController: NavController, bundle: Bundle, showDetails: Boolean) {
        val config = if (showDetails) {
            MeetingsFragment.Config(meeting = bundle.getParcelable<Meeting>("MEETING_DETAILS"))
        } else {
            MeetingsFragment.Config(meetingId = bundle.getString("meetingID"), password = bundle.getString("pwd"))
        }
        navController.navigate(R.id.meetingsFragment, ConfigurableFragment.buildArguments(config))
    }

    override fun showRemoteClm(fragmentManager: FragmentManager, event: SocketEvent.RemoteClmEvent) {
        RemoteCLMBottomSheet.show(fragmentManager, event)
    }

    override fun startWithExtras(pin: String) {
        meetingSourceRepository.onClickMeetingPush(pin, true)
        clmMeetingJoiner.joinWithPin(pin)
    }

    /**
     * The fourth tab: search where the server allows it (the Me tab then lists the connections), else
     * the connections list. A bar holds at most five tabs, so the one takes the other's place.
     */
    override fun applyNavBarConfig(navView: BottomNavigationView, config: NavBarConfig) {
        val (shown, title) = if (config.canSearch) R.id.searchFragment to R.string.nav_search else R.id.contactsFragment to R.string.nav_contacts
        val icon = if (config.canSearch) R.drawable.nav_tab_search else R.drawable.nav_tab_contacts
        val replaced = navView.menu.findItem(if (config.canSearch) R.id.contactsFragment else R.id.searchFragment) ?: return
        navView.menu.removeItem(replaced.itemId)
        navView.menu.add(Menu.NONE, shown, replaced.order, title).setIcon(icon)
    }

    override fun createListener(navController: NavController): NavigationBarView.OnItemSelectedListener =
        BottomNavListener(this, navController)

    companion object {
        /** A tab is top-level: it takes the place of the whole back stack, as HomeActivity.navigateToFragment does. */
        @JvmStatic
        fun handleNavItemSelected(handler: NavigationHandler, navController: NavController, menuItem: MenuItem) {
            navController.navigate(menuItem.itemId, null, navOptions { popUpTo(navController.graph.id) { inclusive = true } })
        }
    }
}
