/*
 * Ties a PresentationController's network receiver and screen refresh to this fragment's
 * lifecycle.
 */
package com.velmeria.myveeva.mvde.ui.notifications

import android.os.Bundle
import com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment
import app.presentation.PresentationController

class MVDENotificationsFragment : NotificationsFragment() {

    /**
     * Set in onCreate, which runs before onResume and onDestroy use it.
     */
    internal lateinit var experienceRatingController: PresentationController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = requireActivity()
        experienceRatingController = PresentationController(activity, true)
        experienceRatingController.registerNetworkReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Undoes the registration made in onCreate.
        experienceRatingController.unregisterNetworkReceiver()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, not only the first.
        experienceRatingController.refreshScreen()

    }
}
