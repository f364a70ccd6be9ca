package app.config2

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import com.velmeria.engage.framework.core.config.model.SocketEvent
import com.velmeria.myveeva.mvde.R

/**
 * The app's navigation graphs and the navigation actions the home screen delegates; the app binds
 * its implementation in the singleton component.
 */
interface NavigationConfig {

    /** Graph the splash screen's nav host starts with. */
    val splashGraph: Int
        get() = R.navigation.splash_nav_graph

    /** Graph RegistrationActivity inflates when its intent names no start destination. */
    val registrationNavGraph: Int
        get() = R.navigation.registration_nav_graph

    /**
     * Opens the meeting screens from home: the meeting's details when showDetails is true,
     * otherwise the join screen with the "meetingID"/"pwd" extras of bundle.
     */
    fun transitionTo(navController: NavController, bundle: Bundle, showDetails: Boolean)

    /** Offers to join the remote CLM presentation announced by event. */
    fun showRemoteClm(fragmentManager: FragmentManager, event: SocketEvent.RemoteClmEvent)

    /** Joins the remote CLM session whose pin came with a "REMOTE_CLM_STARTED" push. */
    fun startWithExtras(pin: String)

    /** Applies the server's bottom navigation options to navView. */
    fun applyNavBarConfig(navView: BottomNavigationView, config: NavBarConfig)

    /** Listener that routes bottom navigation selections through navController. */
    fun createListener(navController: NavController): NavigationBarView.OnItemSelectedListener
}
