/*
 * Runs the meeting-join flow in a portrait-locked, title-less window whose screens come from the
 * engage_meeting_nav_graph navigation graph. onCreate and onNewIntent both read join details from
 * the intent and hand them to EngageMeetingViewModel; onNewIntent also swaps in the new intent and
 * restarts the graph. The view model's navigateEvent moves the user to the meeting-name screen,
 * and NetworkMonitorReceiver reports connectivity back through onConnectionChanged. Receivers
 * registered in onCreate are released in onDestroy, so the two calls must stay paired.
 */
package com.velmeria.myveeva.mvde.ui.engageMeeting

import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Window
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.clientconfig.ClientConfigViewModel
import app.clm.InitMeetingDetails
import app.meeting.EngageMeetingViewModel
import app.meetings.injection.AlertDialogHelper
import app.model2.SupportContact
import app.navigation.ActivityNavigator2
import android.net.Uri
import app.navigation2.BaseActivity
import app.livedata.observeTrigger
import app.auth.LoggingService
import app.contacts4.SystemIntents
import app.zoom.meeting.NetworkMonitorReceiver
import app.presentation.PresentationController
import app.ui.DialogHelper
import app.ui.ScreenUtils
import app.ui.databinding.MeetingActivityBinding
import com.velmeria.engage.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EngageMeetingActivity : BaseActivity(), NetworkMonitorReceiver.FragmentCallbacks {
    companion object {
        const val VELMERIA_ENGAGE_DOMAIN = "veevaengage.com"
    }

    /**
     * Lazy so the nav host lookup happens only after setContentView has inflated the layout that
     * contains it.
     */
    private val navController: NavController by lazy { findNavController(R.id.engage_nav_host_fragment) }
    
    private val meetingViewModel: EngageMeetingViewModel by viewModels()
    private val experienceViewModel: ClientConfigViewModel by viewModels()
    
    @Inject lateinit var activityNavigationActions: ActivityNavigator2
    
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LoggingService.info("Started EngageMeetingActivity")

        // Window features must be requested before setContentView, so this has to stay above the
        // inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ScreenUtils.lockPortrait(this)

        val binding = MeetingActivityBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)

        // ensure nav graph is valid
        try {
            // Reading the graph throws when none has been set, and the catch then inflates a fresh
            // one so later navigate calls have a graph.
            navController.graph
        } catch (ignored: Exception) {
            resetNavGraph()
        }

        // network monitor
        networkMonitorReceiver = NetworkMonitorReceiver(this)
        // Called once directly with no intent, before registration, so the receiver runs once
        // without waiting for a broadcast.
        networkMonitorReceiver.onReceive(this, null)
        val filter = IntentFilter("CONNECTIVITY_CHANGE")
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering broadcasts to this receiver.
        ContextCompat.registerReceiver(this, networkMonitorReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        // restore session
        meetingViewModel.initFromSession()

        // A nested "bundle" extra wins. Without one, the extras themselves are used, and with no
        // extras at all the bundle is null.
        val bundle: Bundle? =
            intent.extras?.getBundle("bundle") ?: intent.extras
        meetingViewModel.applyJoinDetails(InitMeetingDetails.fromBundle(bundle))

        // Listen for navigation events from ViewModel
        observeNavigation()
        
        experienceRatingController = PresentationController(this, true)
        experienceRatingController.registerNetworkReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        networkMonitorReceiver.unregister()
        experienceRatingController.unregisterNetworkReceiver()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The flag is added before the extras are read, so when no nested "bundle" exists the join
        // details are built from extras that include useOpenAPI = true.
        intent.putExtra("useOpenAPI", true)

        val bundle: Bundle? =
            intent.extras?.getBundle("bundle") ?: intent.extras
        meetingViewModel.applyJoinDetails(InitMeetingDetails.fromBundle(bundle))

        // Later getIntent calls see the new intent, and resetting the graph restarts the flow at
        // its start destination.
        setIntent(intent)
        resetNavGraph()
    }

    override fun onResume() {
        super.onResume()
        experienceViewModel.observeClientConfig()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The check `== true` treats a null value as not loaded. As task root, back opens the main
        // screen rather than leaving an empty task.
        if (isTaskRoot && meetingViewModel.isClientConfigLoaded.value == true) {
            activityNavigationActions.launchEngage()
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun showInvalidCredentialsError() {
        // The graph is reset first, so the dialog appears over the start destination.
        resetNavGraph()
        showErrorDialog(
            getString(R.string.invalidAttendeeOrPassword),
            getString(R.string.errorTitle)
        )
    }

    fun onEnterEmailHelpTapped() {
        LoggingService.debug("Enter email help button tapped")
        SystemIntents.sendEmail(this, arrayOf(SupportContact.SUPPORT_EMAIL.address))
    }

    fun openSupportWebsite() {
        SystemIntents.openUrl(this, VELMERIA_ENGAGE_DOMAIN)
    }

    private fun resetNavGraph() {
        val graph = navController.navInflater.inflate(R.navigation.engage_meeting_nav_graph)
        navController.graph = graph
    }

    private fun onMeetingNameRequested() {
        navigateToMeetingName()
        // Navigation happens first, then verification runs with a null argument.
        meetingViewModel.verifyMeetingIdAndPassword(null)
    }

    private fun observeNavigation() {
        meetingViewModel.navigateEvent.observeTrigger(this) {
            onMeetingNameRequested()
        }
    }

    fun navigateToMeetingName() {
        // This deep link must match a destination declared in the nav graph, or navigate throws.
        navController.navigate(Uri.parse("veevaengage://engageMeeting/meetingName"))
    }

    override fun onConnectionChanged(isNetworkAvailable: Boolean) {
        meetingViewModel.setNetworkReady(isNetworkAvailable)
    }

    fun showErrorDialog(message: String?, title: String?) {
        // Skipped while finishing so no dialog is attached to a closing window.
        if (isFinishing) return
        AlertDialogHelper.showAlertDialog(this, message, title)
    }

    fun showMessageDialog(message: String) {
        DialogHelper.showAlertDialog(this, closeId = R.string.ok, message = message)
    }

    fun showExperienceRating() {
        experienceRatingController.refreshScreen()
    }

    /**
     * Set in onCreate. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MeetingActivityBinding

    private lateinit var networkMonitorReceiver: NetworkMonitorReceiver

    /**
     * Set in onCreate and read in onDestroy, which therefore depends on onCreate having completed.
     */
    private lateinit var experienceRatingController: PresentationController
}
