/*
 * Builds the landing screen. On creation it inflates the layout, attaches the landing navigation
 * graph to the nav host, then reads the launch intent and, when it carries an account-deleted
 * flag, shows a dialog that can only be closed with its button. The navigation controller is
 * looked up lazily through companion extension helpers.
 */
package com.velmeria.myveeva.mvde.ui.landing

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import app.environment.list.DefaultListener
import app.environment.list.HiltLandingActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velmeria.engage.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EngageLandingActivity : HiltLandingActivity(), DefaultListener {

    /**
     * Must not be read before setContentView, because the lookup needs the
     * landing_nav_host_fragment view to exist.
     */
    private val navController by lazy {
        findLandingNavController
    }

    private fun setupNavGraph() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.landing_nav_host_fragment) as NavHostFragment
        val navInflater = navHostFragment.navController.navInflater
        val graph = navInflater.inflate(R.navigation.landing_nav_graph)
        // The graph is inflated with the host fragment's own inflater but set through the
        // controller found by the same view id, so both refer to one host.
        navController.graph = graph
    }

    override fun onEnvironmentGearTapped() {
    }

    override fun onJoinMeetingTapped() {
    }

    override fun onSignInTapped() {
    }

    companion object {
        private val EngageLandingActivity.findLandingNavController: NavController
            inline get() = findNavControllerForActivity(this)

        private fun EngageLandingActivity.findNavControllerForActivity(activity: EngageLandingActivity) =
            activity.findNavController(R.id.landing_nav_host_fragment)

        private fun EngageLandingActivity.cancelDialog(dialog: DialogInterface, which: Int) =
            dialog.cancel()


        private fun EngageLandingActivity.handleIntent(intent: Intent?) {
            val bundle = intent?.extras
            // A missing intent, extras bundle or key gives null or false, so only an explicit true
            // shows the dialog.
            val isAccountDeleted = bundle?.getBoolean("wasAccountDeleted")
            if (isAccountDeleted == true) {
                showAccountDeletedDialog()
            }
        }
    }


    fun showAccountDeletedDialog() {
        val accountDeletedDialog =
            MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog).apply {
                setMessage(R.string.account_has_been_deleted)
                // With cancel disabled, back presses and outside taps leave the dialog open, so
                // the Close button is the only way to dismiss it.
                setCancelable(false)
                setNegativeButton(R.string.close_modal) { dialog, _ -> cancelDialog(dialog, 0) }
            }.create()
        accountDeletedDialog.setTitle(R.string.account_deleted)
        accountDeletedDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.landing_activity)
        setupNavGraph()
        handleIntent(intent)
    }

}
